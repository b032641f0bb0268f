/* Stands in for a merged Glide class (a model/data converter picked by kind) that R8 left in merged code. */
package y1;

public class x_2 {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }
}
