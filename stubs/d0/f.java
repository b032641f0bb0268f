/* Stands in for a merged firebase-crashlytics class (unserved): kind 13 is the v3 settings JSON transform; it also serves as the clock. */
package d0;

public class f extends e {
    public final int kind;

    public f(int kind) {
        this.kind = kind;
    }
}
