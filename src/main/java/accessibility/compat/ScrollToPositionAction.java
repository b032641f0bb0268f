/*
 * Argument-class marker attached to AccessibilityActionCompat's scroll-to-position action;
 * declares no members.
 */
package accessibility.compat;

import binding.TextBindingAdapter;

public abstract class ScrollToPositionAction extends TextBindingAdapter {
}
