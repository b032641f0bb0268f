/*
 * Stand-in for RecyclerView's FastScroller (package-private in recyclerview), whose scroll update
 * ScrollDispatcher's kind 0 carries: the list, its size, the thumbs' sizes and places, and the
 * visibility state it switches (f).
 */
package app.ui.scroll;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller {
    public RecyclerView s;
    public int a;
    public int q;
    public int r;
    public boolean t;
    public boolean u;
    public int k;
    public int l;
    public int n;
    public int o;
    public int v;

    public void f(int state) {
        v = state;
    }
}
