/* Stands in for a merged holder R8 left in merged code: q is the TaskCompletionSource a continuation completes. */
package C4;

public class c_2 {
    public Object q;
}
