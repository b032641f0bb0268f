/* Stand-in for core's WindowInsetsCompat as R8 left it in a merged class. */
package view;

public class WindowInsetsWrapper {
}
