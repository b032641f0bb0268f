/*
 * Argument-class marker for AccessibilityActionCompat's actions with ids 1024 and 2048.
 */
package accessibility.compat;

import binding.TextBindingAdapter;

public abstract class HtmlMovementAction extends TextBindingAdapter {
}
