/*
 * Reports whether a query's result has any rows; the argument must be a Cursor, or the cast
 * throws.
 */
package app.events.store

import android.database.Cursor

import com.google.android.gms.tasks.OnFailureListener

class CursorHasRows : EventStore.Function, OnFailureListener {

    override fun apply(cursor: Any?): Any? = (cursor as Cursor).count > 0

    // Failures are ignored
    override fun onFailure(e: Exception) {
    }
}
