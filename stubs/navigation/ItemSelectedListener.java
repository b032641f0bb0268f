/* Stand-in for Material's internal bottom-navigation selection listener type as R8 left it. The real listener sits in a private field of BottomNavigationView, out of reach: the app registers its own (nav.NavItemSelectedListener). */
package navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface ItemSelectedListener {
    static ItemSelectedListener of(BottomNavigationView view) {
        return null;
    }
}
