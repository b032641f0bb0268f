package app.ui.listener;

import functions.ActionListener;

/**
 * The listener a binding gives its search widget (SearchView.setListener) or a long-pressed key:
 * the action is passed to the binding, with the id of the listener.
 */
public final class SearchListener implements ActionListener {
    public final SearchClearCallback target;
    public final int sourceId;

    public SearchListener(SearchClearCallback target, int sourceId) {
        this.target = target;
        this.sourceId = sourceId;
    }

    @Override
    public void onAction() {
        onSearch();
    }

    public void onSearch() {
        this.target.onClearClick();
    }
}
