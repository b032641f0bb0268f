package database.sqlite;

/**
 * Compiled statement that runs as an update or delete returning an int, or yields one long value.
 */
public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();
    long simpleQueryForLong();
}
