/*
 * A view whose text size DialInputState fits (AutoFitEdittext registers itself in its listeners).
 */
package app.dial.input;

public interface DialInputView {
}
