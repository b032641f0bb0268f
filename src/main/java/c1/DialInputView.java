/*
 * A view whose text size DialInputState fits (AutoFitEdittext registers itself in its listeners).
 */
package c1;

public interface DialInputView {
}
