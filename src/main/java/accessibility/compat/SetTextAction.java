/*
 * Argument-class marker attached to AccessibilityActionCompat's action with id 2097152; no
 * members.
 */
package accessibility.compat;

import binding.TextBindingAdapter;

public abstract class SetTextAction extends TextBindingAdapter {
}
