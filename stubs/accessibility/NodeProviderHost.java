/* Stand-in for core's AccessibilityNodeProviderCompat host side (package-private internals): the provider hooks a merged class offers. */
package accessibility;

public interface NodeProviderHost {
}
