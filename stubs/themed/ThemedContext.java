/* Stand-in for appcompat's public ContextThemeWrapper with its theme resource id as the field that
   app/theme/ThemeWrapper (Material's MaterialThemeOverlay.wrap) reads. */
package themed;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
