/* Stands in for the private members of Glide's DiskLruCache (a final class) that its cleanup callable touches. */
package imageengine;

import java.io.IOException;

public abstract class DiskLruCache {
    public Object journalWriter;
    public int redundantOpCount;

    public abstract void trimToSize() throws IOException;

    public abstract boolean journalRebuildRequired();

    public abstract void rebuildJournal() throws IOException;
}
