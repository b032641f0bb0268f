/* Stand-in for a fragment type R8 left under this name (printed only). */
package fragment;

public class ApiTarget {
}
