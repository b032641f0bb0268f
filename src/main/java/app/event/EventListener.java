/*
 * Answer to a confirm dialog of the dial tab (NavigationAction): onEvent when it is confirmed,
 * onCleared when it goes away.
 */
package app.event;

public interface EventListener {
    void onEvent(Object obj);

    void onCleared();
}
