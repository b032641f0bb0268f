/*
 * Stand-in for androidx.databinding.ViewDataBinding.IncludedLayouts (databinding-runtime, not served):
 * per bound view index, the names, binding indexes and layout ids of the layouts included under it.
 */
package layout;

public final class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }
}
