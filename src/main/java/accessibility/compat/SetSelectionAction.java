/*
 * Argument-class marker attached to AccessibilityActionCompat's action with id 131072; no members.
 */
package accessibility.compat;

import binding.TextBindingAdapter;

public abstract class SetSelectionAction extends TextBindingAdapter {
}
