/* Stands in for the private members of Glide's DiskLruCache (a final class) that its cleanup callable touches: journal writer w, redundant op count y, trimToSize T, journalRebuildRequired M, rebuildJournal R. */
package q1;

import java.io.IOException;

public abstract class c_2 {
    public Object w;
    public int y;

    public abstract void T() throws IOException;

    public abstract boolean M();

    public abstract void R() throws IOException;
}
