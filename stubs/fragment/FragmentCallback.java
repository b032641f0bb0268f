/* Stand-in for a fragment-manager callback interface R8 left under this name. */
package fragment;

public interface FragmentCallback {
}
