/* Stands in for a merged Glide class (a model/data converter picked by kind) that R8 left in merged code. */
package imageengine;

public class MergedDataConverter {
    public final int kind;

    public MergedDataConverter(int kind) {
        this.kind = kind;
    }
}
