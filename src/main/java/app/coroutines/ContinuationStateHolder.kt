/*
 * Tracks the state of a select through one volatile field that changes only by compare-and-set
 * through stateUpdater. The state starts as REGISTERING, becomes a list as clauses register, and
 * ends as COMPLETED, a SelectedClause or CANCELLED. tryRegister adds clauses while the state is
 * still open, and onCancel moves any state other than COMPLETED to CANCELLED.
 */
package app.coroutines

import app.concurrency.IndexedContainer

import cancellation.CancellationHandler
import cancellation.SlotWaiter
import cancellation.SuspendedContinuation

import collections.FirstItemHelper
import collections.SingletonListFactory

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.coroutines.CoroutineContext

@PublishedApi
internal class ContinuationStateHolder<R> : CancellationHandler(), ClauseSelector, SlotWaiter {

    // Accessed only through stateUpdater, which looks the field up by name
    @Suppress("UNUSED")
    @Volatile
    private var `state$volatile`: Any? = SelectState.REGISTERING

    /**
     * Being called as a cancellation handler has the same effect as calling onCancel directly.
     */
    override fun invoke(cause: Throwable?) = onCancel(cause)

    override fun trySelect(clause: Any?, result: Any?): Boolean = tryRegister(clause) == 0

    override fun onCancellation(container: IndexedContainer<*>, index: Int) {}

    override fun onCancel(cause: Throwable?) {
        while (true) { // lock-free loop on state
            val updater = stateUpdater
            val cur = updater.get(this)
            // COMPLETED is final: a late cancel leaves a finished select as it is.
            if (cur === SelectState.COMPLETED) return
            val cancelled = SelectState.CANCELLED
            // The compare-and-set is retried only while the field still holds cur; once another
            // thread changes it, the outer loop reads the new state and checks it again.
            do {
                if (updater.compareAndSet(this, cur, cancelled)) return
            } while (updater.get(this) === cur)
        }
    }

    /**
     * No coroutine context is attached to this holder.
     */
    override val context: CoroutineContext?
        get() = null

    // Returns 1 once the clause is registered, 2 when cancelled, 3 when a clause is already selected
    fun tryRegister(clause: Any?): Int {
        while (true) { // lock-free loop on state
            val updater = stateUpdater
            val cur = updater.get(this)
            // A SuspendedContinuation in the field is waited out by spinning until another thread
            // replaces it.
            if (cur is SuspendedContinuation) {
                continue
            }
            if (cur == SelectState.COMPLETED || cur is ContinuationStateHolder<*>.SelectedClause) {
                return 3
            }
            if (cur == SelectState.CANCELLED) {
                return 2
            }
            if (cur == SelectState.REGISTERING) {
                // The first clause replaces REGISTERING with a one-element list holding that
                // clause.
                val update = SingletonListFactory.create(clause)
                do {
                    if (updater.compareAndSet(this, cur, update)) return 1
                } while (updater.get(this) === cur)
                continue
            }
            // Any state that is not one of the known markers or a list is treated as corrupt and
            // throws.
            if (cur !is List<*>) {
                throw IllegalStateException("Unexpected state: $cur")
            }
            // Later clauses build a new list from the current one and publish it only if no other
            // thread has changed the state in the meantime.
            val update1 = FirstItemHelper.append(clause, cur)
            do {
                if (updater.compareAndSet(this, cur, update1)) return 1
            } while (updater.get(this) === cur)
        }
    }

    companion object {
        /**
         * The updater finds its field by the name "state$volatile", so renaming that field makes
         * class initialisation fail.
         */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<ContinuationStateHolder<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ContinuationStateHolder::class.java, Any::class.java, "state\$volatile")
    }

    inner class SelectedClause
}
