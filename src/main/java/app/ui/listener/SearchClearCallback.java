package app.ui.listener;

/**
 * A binding that handles its SearchListeners (a search widget's clear button, the dial key's long
 * press). Bindings implement it under one of three names; each passes the call on to the next, so
 * overriding any one of them is enough.
 */
public interface SearchClearCallback {

    default void onClearClick() {
        clearSearch();
    }

    default void clearSearch() {
        onLongClick();
    }

    default void onLongClick() {
    }
}
