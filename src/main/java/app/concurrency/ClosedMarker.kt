package app.concurrency

/**
 * Holds the marker that LinkedListNode reads as "no successor" (missing from the first commit,
 * written from that caller).
 */
object ClosedMarker {
    @JvmField
    val MARKER = Symbol("CLOSED")
}
