/*
 * Stands in for Sparta's Boolean stack, merged by R8 into a class with another use, as the copied
 * text/tree/QueryContext (dead code) uses it: head is the top item
 * (app.dial.DialConfirmCallback, target = value, arg = the item below).
 */
package support;

public final class ButtonCallback {
    public Object head;

    public ButtonCallback(char unused, int kind) {
    }
}
