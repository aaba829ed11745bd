/*
 * Doubly linked nodes whose links are read and written through atomic field updaters, so nodes can
 * be unlinked without locks. getNext reports the closed marker as null. remove splices a node out:
 * it points its nearest live successor back at its nearest live predecessor, points that
 * predecessor forward at the successor, and retries when a neighbour changes meanwhile.
 */
package app.concurrency

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LinkedListNode<N : LinkedListNode<N>>(prev: N?)
{
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = prev

    fun clearPrev() {
        prevUpdater.set(this, null)
    }

    fun getNext(): N? {
        val next = nextUpdater.get(this)
        if (next === ClosedMarker.MARKER) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        return next as N?
    }

    abstract fun isRemoved(): Boolean

    // Unlinks this node by joining its nearest live neighbours; retries while they change
    fun remove() {
        // A node with no successor is left linked; this covers the tail and any node whose next
        // holds the closed marker.
        if (getNext() == null) return
        outer@ while (true) {
            var prev = prevUpdater.get(this) as LinkedListNode<*>?
            while (prev != null && prev.isRemoved()) prev = prevUpdater.get(prev) as LinkedListNode<*>?
            var next: LinkedListNode<*> = getNext()!!
            while (next.isRemoved()) {
                next = next.getNext() ?: break
            }
            while (true) {
                val oldPrev = prevUpdater.get(next)
                // A successor whose prev was cleared by clearPrev keeps null, so it is not linked
                // back to an earlier node.
                val newPrev = if (oldPrev == null) null else prev
                // The CAS is retried while next's prev still equals oldPrev; once another thread
                // changes it, the inner loop reads it again.
                do {
                    if (prevUpdater.compareAndSet(next, oldPrev, newPrev)) {
                        if (prev != null) nextUpdater.set(prev, next)
                        // If either neighbour was removed while the splice ran, the whole walk
                        // starts over from this node's links.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue@outer
                        }
                        return
                    }
                } while (prevUpdater.get(next) === oldPrev)
            }
        }
    }

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LinkedListNode<*>, Any> = AtomicReferenceFieldUpdater.
        newUpdater(LinkedListNode::class.java, Any::class.java, "_next")

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LinkedListNode<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            LinkedListNode::class.java,
            Any::class.java,
            "_prev")
    }
}
