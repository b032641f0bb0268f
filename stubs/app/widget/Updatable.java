/*
 * Stands in for Material's private dropdown end-icon delegate (DropdownMenuEndIconDelegate, in
 * material's textfield package), inlined under this name into TouchActionListener's default kind,
 * which nothing constructs: the time of the last dropdown toggle, whether a touch may toggle, and
 * the toggle itself. ClickHandler's kind 2 (as textfield.Updatable) and accessibility's touch
 * exploration listener (as widget.Updatable) name the same delegate: its field and update().
 */
package app.widget;

public abstract class Updatable {
    public long lastTime;
    public boolean enabled;

    public android.widget.AutoCompleteTextView autoCompleteTextView;
    public android.view.View view;

    public abstract void refresh();

    public abstract void update();
}
