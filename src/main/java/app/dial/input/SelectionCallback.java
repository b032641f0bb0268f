/*
 * Action-mode callback of the number input: it refuses the text selection menu (no cut, copy or
 * paste), so the number only changes through the keypad.
 */
package app.dial.input;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class SelectionCallback implements ActionMode.Callback {
    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }
}
