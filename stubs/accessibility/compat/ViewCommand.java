/*
 * Stands in for androidx.core's AccessibilityViewCommand as the copied side-sheet command
 * (sidesheet/SideSheetStateListener, dead library code) implements it: its perform takes no
 * arguments, so the real perform(View, CommandArguments) hands the view on and drops them.
 */
package accessibility.compat;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    boolean perform(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return perform(view);
    }
}
