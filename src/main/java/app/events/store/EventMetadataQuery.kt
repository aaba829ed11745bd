/*
 * Loads a batch of events for a transport context, tops the batch up from other priorities, then
 * attaches each event's stored metadata. apply builds an IN selection over the loaded event ids
 * and reads the event_metadata rows into a map keyed by event id through IndexedCallback. Each
 * event that has metadata is then replaced by an EventRecordWithMetadata. onFailure hands the
 * failure to AddDeviceFragment.handleFailure.
 */
package app.events.store

import android.database.sqlite.SQLiteDatabase

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.gms.tasks.OnFailureListener
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.IndexedCallback

import kotlin.jvm.internal.Ref

/**
 * apply and onFailure read first and second as different types: an EventStore and an TransportContext
 * in apply, an AddDeviceFragment and a Ref.ObjectRef in onFailure. Each instance must be built for
 * one of these roles only.
 */
class EventMetadataQuery(@JvmField val first: Any?, @JvmField val second: Any?) : EventStore.Function, OnFailureListener {

    override fun apply(o: Any?): Any? {
        val store = first as EventStore
        val target = second as TransportContext
        val db = o as SQLiteDatabase
        val config = store.config
        // The target priority is loaded first, with the full batch size as its limit.
        val events = store.loadEvents(db, target, config.getLoadBatchSize())
        // Fill the rest of the batch with events of the other priorities
        for (priority in Priority.values()) {
            if (priority != target.priority) {
                // Example: a batch size of 10 with 7 target events leaves 3 for the next priority;
                // once the batch is full the loop stops.
                val remaining = config.getLoadBatchSize() - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.loadEvents(db, target.withPriority(priority), remaining))
            }
        }

        val metadata = HashMap<Long, MutableSet<EventStore.MetadataEntry>>()
        // Ids are joined with commas, so ids 5 and 9 give event_id IN (5,9).
        val selection = StringBuilder("event_id IN (")
        for (i in events.indices) {
            selection.append(events[i].id)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')

        EventStore.tryWithCursor(
            db.query("event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null, null, null, null),
            IndexedCallback(metadata, 2))

        for (i in events.indices) {
            val event = events[i]
            // Events without metadata rows stay exactly as loaded.
            val thisMetadata = metadata[event.id] ?: continue

            // The replacement keeps the id and device id and adds each metadata entry to a rebuilt
            // copy of the properties.
            events[i] = EventRecordWithMetadata(
                event.id,
                event.deviceId,
                event.properties.buildUpon().also { builder ->
                    for (entry in thisMetadata) {
                        builder.add(entry.key, entry.value)
                    }
                }.build())
        }

        return events
    }

    override fun onFailure(e: Exception) {
        AddDeviceFragment.handleFailure(first as AddDeviceFragment, second as Ref.ObjectRef<*>, e)
    }
}
