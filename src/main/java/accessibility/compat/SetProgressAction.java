/*
 * Argument-class marker attached to AccessibilityActionCompat's set-progress action; declares no
 * members.
 */
package accessibility.compat;

import binding.TextBindingAdapter;

public abstract class SetProgressAction extends TextBindingAdapter {
}
