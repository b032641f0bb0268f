package visibility;

import android.view.View;

/** Binding adapter: a view bound to a "gone" flag is hidden (GONE) while the flag is set. */
public final class VisibilityAdapter {
    private VisibilityAdapter() {
    }

    public static void bindVisibility(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
