/*
 * Listener of the search widget's clear button (ui.widget.SearchView.setListener): ClickHandler's
 * default case calls onAction when the button is tapped.
 */
package functions;

public interface ActionListener {
    void onAction();
}
