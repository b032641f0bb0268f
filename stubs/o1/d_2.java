/*
 * Stand-in for the sticky-header library's StickyHeaderPositioner (not served), under its minified
 * name: j is the elevation given to a stuck header. StickyLayoutManager's stand-in creates none.
 */
package o1;

public class d_2 {
    public int j;
}
