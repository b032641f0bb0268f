/*
 * Stands in for appcompat's ShowableListMenu as the copied widget/touch/LongPressTouchListener
 * (appcompat's ForwardingListener; dead library code) uses it: its list is appcompat's drop-down
 * list (widget.touch.PopupListView).
 */
package popup;

import androidx.appcompat.view.menu.ShowableListMenu;

import widget.touch.PopupListView;

public interface ShowablePopup extends ShowableListMenu {
    @Override
    PopupListView getListView();
}
