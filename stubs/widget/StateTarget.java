/*
 * Stands in for the other target that R8 merged into the copied sidesheet/SideSheetSettleRunnable
 * (dead library code): something that is handed a sheet state to apply.
 */
package widget;

public interface StateTarget {
    void applyState(int state);
}
