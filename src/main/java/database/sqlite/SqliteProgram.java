package database.sqlite;

import java.io.Closeable;

/**
 * Binds values by position to a compiled SQL program; note that bindString takes the value before
 * the index.
 */
public interface SqliteProgram extends Closeable {
    void bindLong(int index, long value);
    void bindBlob(int index, byte[] value);
    void bindNull(int index);
    void bindString(String value, int index);
    void bindDouble(int index, double value);
}
