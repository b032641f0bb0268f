/*
 * Upserts a transport context's next request time in the transport_contexts table when run as a
 * SqliteCallback with an SQLiteDatabase argument. It first updates next_request_ms on rows
 * matching backend_name and priority, and it always returns null.
 */
package app.eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.priority.PriorityMapping;
import app.transport.TransportInfo;

public final class TransportContextUpdater implements SqliteCallback {
    public final long nextRequestMs;
    public final TransportInfo transportContext;

    public Object execute(final Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.nextRequestMs));
        // Insert the row only when no existing context was updated
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{this.transportContext.backendName, String.valueOf(PriorityMapping.toValue(this.transportContext.priority))}) < 1) {
            // Key columns are added to the same ContentValues only for the insert, so the update
            // never rewrites them. Priority is stored as the PriorityMapping.toValue integer,
            // which the update matched as its decimal string.
            contentValues.put("backend_name", this.transportContext.backendName);
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toValue(this.transportContext.priority)));
            sQLiteDatabase.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    public TransportContextUpdater(final long nextRequestMs, final TransportInfo transportContext) {
        super();
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }
}
