package database.sqlite;

/**
 * Pairs SQL text with the code that binds its arguments to a program.
 */
public interface SqliteQuery {
    String getSql();
    void bindTo(SqliteProgram program);
}
