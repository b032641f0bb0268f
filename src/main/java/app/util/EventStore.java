/*
 * Bundles several small callbacks into one class whose two final fields, store and key, each
 * method casts to whatever type it needs. readEvents loads a batch of persisted events for one
 * destination context and attaches their metadata rows. execute deletes events by id, and create
 * builds an object from a device or package attribute picked by the extractor's kind. onComplete
 * settles a task source, and handle passes an event to two handlers. A method called when the
 * fields hold other types fails with ClassCastException.
 */
package app.util;

import completion.CompletionListener;

import components.ComponentFactory;
import components.NumberBinding;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import http.MetadataBuilder;

import listeners.EventForwarder;

import persistence.EventDatabase;
import persistence.MetadataEntry;
import persistence.Operation;
import app.eventstore.PersistedEvent;

import platform.VersionExtractor;

import readers.EventCursorReader;

import results.OperationResult;

import scheduling.UploadWorker;

import sync.CriticalSection;

import tasks.TaskSource;

import transport.DestinationContext;
import transport.TransportEvent;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

public final class EventStore implements ComponentFactory, CriticalSection, Operation, EventHandler, CompletionListener {

    /**
     * Cast per method: EventDatabase in readEvents, UploadWorker in execute, String in create,
     * TaskSource in onComplete, EventHandler in handle.
     */
    public final Object store;
    /**
     * Cast per method: DestinationContext in readEvents, an Iterable of ids in execute,
     * VersionExtractor in create, OperationResult in onComplete, EventForwarder in handle.
     */
    public final Object key;

    public EventStore(Object store, Object key) {
        this.store = store;
        this.key = key;
    }

    /**
     * Works inside the database handle the caller passes in. It first reads up to one batch of
     * events for the context, then runs one metadata query for every loaded id, then replaces each
     * event that has metadata with a rebuilt copy, keeping list order.
     */
    @Override
    public Object readEvents(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        EventDatabase store = (EventDatabase) this.store;
        // Throws NullPointerException here if store is null, before any query runs.
        store.getClass();
        ArrayList events = new ArrayList();
        DestinationContext key = (DestinationContext) this.key;
        // When the context has no row, targetId is null, the events query is skipped and the list
        // stays empty.
        Long targetId = EventDatabase.getContextId(db, key);
        if (targetId != null) {
            // The limit argument caps the batch, e.g. a loadBatchSize of 200 yields at most 200
            // rows; no ordering is requested.
            Cursor eventCursor = db.query(
                    "events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                    "context_id = ?",
                    new String[]{targetId.toString()},
                    null,
                    null,
                    null,
                    String.valueOf(store.config.loadBatchSize));
            // The reader fills events from the cursor; the cursor is closed in finally even if
            // reading throws.
            Operation cursorConsumer = new EventCursorReader(store, events, key);
            try {
                cursorConsumer.readEvents(eventCursor);
            } finally {
                eventCursor.close();
            }
        }

        HashMap eventIdMap = new HashMap();  // event id -> Set<MetadataEntry>

        // Builds a comma-separated id list, e.g. ids 3, 7 and 9 give event_id IN (3,7,9); no comma
        // follows the last id.
        StringBuilder whereClause = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            PersistedEvent event = (PersistedEvent) events.get(i);
            whereClause.append(event.id);
            if (i < events.size() - 1) {
                whereClause.append(',');
            }
        }
        whereClause.append(')');

        Cursor metadataCursor = db.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                whereClause.toString(),
                null, null, null, null);
        try {
            // Groups rows by event id, creating an id's set on its first row and adding to it on
            // later rows.
            while (metadataCursor.moveToNext()) {
                long eventId = metadataCursor.getLong(0);
                Set metadataSet = (Set) eventIdMap.get(eventId);
                if (metadataSet == null) {
                    metadataSet = new HashSet();
                    eventIdMap.put(eventId, metadataSet);
                }
                metadataSet.add(new MetadataEntry(metadataCursor.getString(1), metadataCursor.getString(2)));
            }
        } finally {
            metadataCursor.close();
        }

        // Rebuild each event that has metadata with that metadata attached
        ListIterator iterator = events.listIterator();
        // Events with no metadata are left as loaded; iterator.set swaps the rebuilt event in
        // place, so positions do not change.
        while (iterator.hasNext()) {
            PersistedEvent eventBuilder = (PersistedEvent) iterator.next();
            if (!eventIdMap.containsKey(eventBuilder.id)) {
                continue;
            }
            MetadataBuilder builder = eventBuilder.event.toBuilder();
            long eventId = eventBuilder.id;
            for (MetadataEntry m : (Set<MetadataEntry>) eventIdMap.get(eventId)) {
                builder.addMetadata(m.name, m.value);
            }
            TransportEvent newBuiltEvent = builder.build();
            // The rebuilt event keeps the same id and transport context, and only its payload
            // object gains the metadata.
            iterator.set(new PersistedEvent(eventId, eventBuilder.transportContext, newBuiltEvent));
        }
        return events;
    }

    /**
     * Deletes all given ids with one statement; an empty iterable issues no SQL. Always returns
     * null.
     */
    @Override
    public Object execute() {
        EventDatabase database = (EventDatabase) ((UploadWorker) this.store).eventStore;
        Iterable ids = (Iterable) this.key;
        if (ids.iterator().hasNext()) {
            String statement = "DELETE FROM events WHERE _id in " + EventDatabase.toInClause(ids);
            database.getDatabase().compileStatement(statement).execute();
        }
        return null;
    }

    /**
     * Reads a string attribute chosen by extractor.kind and pairs it with the store string. Each
     * branch falls back to an empty string when the attribute is not available.
     */
    @Override
    public Object create(NumberBinding container) {
        Context context = (Context) container.get(Context.class);

        String name;
        VersionExtractor extractor = (VersionExtractor) this.key;
        switch (extractor.kind) {
            // Form factors are checked in a fixed order (tv, watch, auto), so a device that
            // reports several gets the first match. Embedded is only queried on API 26 and above.
            case 9:
                int sdk = Build.VERSION.SDK_INT;
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    name = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    name = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    name = "auto";
                } else {
                    if (sdk >= 26) {
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            name = "embedded";
                        } else {
                            name = "";
                        }
                    } else {
                        name = "";
                    }
                }
                break;
            case 8:
                ApplicationInfo minInfo = context.getApplicationInfo();
                // The SDK level becomes a decimal string, e.g. 21 gives "21"; no application info
                // gives an empty string.
                name = minInfo != null ? String.valueOf(minInfo.minSdkVersion) : "";
                break;
            case 7:
                ApplicationInfo targetInfo = context.getApplicationInfo();
                name = targetInfo != null ? String.valueOf(targetInfo.targetSdkVersion) : "";
                break;
            default:
                PackageManager packageManager = context.getPackageManager();
                String installer = packageManager.getInstallerPackageName(context.getPackageName());
                // Spaces and slashes in the installer name become underscores, e.g. "a b/c" gives
                // "a_b_c"; no installer gives an empty string.
                name = installer != null ? installer.replace(' ', '_').replace('/', '_') : "";
        }

        return new MakeApi((String) this.store, name);
    }

    /**
     * A null exception means success, so the task completes with key as its result; otherwise the
     * task fails with the exception.
     */
    @Override
    public void onComplete(Exception exception) {
        TaskSource completion = (TaskSource) this.store;
        if (exception != null) {
            completion.setException(exception);
        } else {
            completion.setResult((OperationResult) this.key);
        }
    }

    /**
     * Calls store first, then key; if the first handler throws, the second is not called.
     */
    @Override
    public void handle(Event event) {
        ((EventHandler) this.store).handle(event);
        ((EventForwarder) this.key).handle(event);
    }
}
