package app.ui.listener;

/**
 * A binding that handles the clicks of its ClickListeners. Bindings implement it under one of
 * three names; each name passes the click on to the next, so overriding any one of them is enough.
 */
public interface ClickHandler {

    default void onClick(int sourceId) {
        handleClick(sourceId);
    }

    default void handleClick(int sourceId) {
        _internalCallbackOnClick(sourceId);
    }

    default void _internalCallbackOnClick(int sourceId) {
    }
}
