/*
 * Argument-class marker attached to AccessibilityActionCompat's move-window action; declares no
 * members.
 */
package accessibility.compat;

import binding.TextBindingAdapter;

public abstract class MoveWindowAction extends TextBindingAdapter {
}
