/*
 * Stands in for Material's touch-exploration lambda of the dropdown end-icon delegate, whose target
 * is that delegate (app.widget.Updatable), as the copied
 * accessibility/compat/TouchExplorationStateListener (dead library code) reads it.
 */
package delegate;

public final class DelegateHost {
    public Object target;
}
