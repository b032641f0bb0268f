/*
 * Declares a database handle that compiles statements, runs plain, raw or cancellable queries,
 * executes SQL and manages transactions; it is Closeable, so holders release it when done.
 */
package database.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    SqliteStatement compileStatement(String sql);
    Cursor query(SqliteQuery query);
    Cursor rawQuery(String sql);
    Cursor queryWithCancel(SqliteQuery query, CancellationSignal cancellationSignal);
    void execSQL(String sql);
    void beginTransaction();
    void setTransactionSuccessful();
    void endTransaction();
    void yieldIfContended();
    boolean inTransaction();
    boolean isOpen();
    boolean isReadOnly();
}
