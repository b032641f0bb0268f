/*
 * Argument-class marker for AccessibilityActionCompat's actions with ids 256 and 512.
 */
package accessibility.compat;

import binding.TextBindingAdapter;

public abstract class MovementGranularityAction extends TextBindingAdapter {
}
