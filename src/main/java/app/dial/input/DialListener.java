/*
 * Receives what the number input found while formatting (DialFragmentHost, which carries the dial
 * tab); SharedTextWatcher case 1 reads the tab's view model through it.
 */
package app.dial.input;

public interface DialListener {
}
