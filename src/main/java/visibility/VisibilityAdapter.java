package visibility;

import android.view.View;

/** Binding adapter: a view bound to a flag shows (VISIBLE) while the flag is set, and is GONE otherwise. */
public final class VisibilityAdapter {
    private VisibilityAdapter() {
    }

    public static void bindVisibility(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
