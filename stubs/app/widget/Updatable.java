/*
 * Stands in for Material's private dropdown end-icon delegate (DropdownMenuEndIconDelegate, in
 * material's textfield package), inlined under this name into TouchActionListener's default kind,
 * which nothing constructs: the time of the last dropdown toggle, whether a touch may toggle, and
 * the toggle itself.
 */
package app.widget;

public abstract class Updatable {
    public long lastTime;
    public boolean enabled;

    public abstract void refresh();
}
