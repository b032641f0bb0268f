package database.sqlite;

import java.io.Closeable;

/**
 * Opens a writable database handle and toggles write-ahead logging; it is closeable.
 */
public interface SqliteOpenHelper extends Closeable {
    SqliteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

}
