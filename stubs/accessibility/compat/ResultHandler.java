/*
 * Stands in for androidx.core's AccessibilityViewCommand under the name the copied
 * AccessibilityActionCompat (accessibility/compat, dead library code) gives its command field.
 */
package accessibility.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ResultHandler extends AccessibilityViewCommand {
}
