/* Stands in for a merged holder R8 left in merged code: the four executors, two listeners and pool Glide's engine-job factory is built from. */
package j;

public class u1_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
