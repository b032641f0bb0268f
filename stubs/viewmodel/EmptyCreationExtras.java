/*
 * Stands in for lifecycle's CreationExtras.Empty, the extras the copied viewmodel/MutableCreationExtras
 * (dead library code) starts from when given none.
 */
package viewmodel;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }
}
