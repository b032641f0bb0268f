package app.ui.dialog;

/**
 * The answer to a two-button dialog of DialogHelper: accept for the primary button, run for the
 * secondary one.
 */
public interface ActionCallback extends Runnable {
    void accept(Object value);
}
