/* Stands in for a merged holder R8 left in merged code: the disk-cache provider (d) and job pool (b_2) Glide's decode-job factory is built from. */
package J4;

public class h_2 {
    public Object d;
    public Object b_2;
}
