/*
 * Keeps scheduled tasks in an array-based binary min-heap where each node stores its own index and
 * the heap it belongs to, so a task can be removed at its position. insert appends a node and
 * sifts it up. removeAt swaps the target with the last slot, then moves the swapped-in node up or
 * down. swap keeps both nodes' indexes in step with the array, and the size is read and written
 * through a field updater.
 */
package app.concurrency

import app.concurrency2.TaskScheduler

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Binary min-heap whose nodes keep track of their own index in it.
 */
public open class PriorityHeap<T> where T : SuccessHandlersAlt, T : Comparable<T> {
    @JvmField
    var items: Array<T?>? = null

    @Volatile
    private var _size = 0

    @PublishedApi
    internal fun insert(node: TaskScheduler.ScheduledTask) {
        // The node is bound to this heap before it is placed; removeAt clears that binding with
        // bindHeap(null).
        node.bindHeap(this as TaskScheduler.ScheduledTaskQueue)

        val sizeUpdater = SUCCESS_HANDLERS_ALT_HEAP_SIZE
        var items = items
        if (items == null) {
            @Suppress("UNCHECKED_CAST")
            items = arrayOfNulls<SuccessHandlersAlt>(4) as Array<T?>
            this.items = items
        } else if (_size >= items.size) {
            this.items = items.copyOf(_size * 2)
            items = this.items!!
        }

        // Size grows first, so the new node goes at the old size: with 3 nodes it lands at index
        // 3.
        sizeUpdater.set(this, sizeUpdater.get(this) + 1)
        val i = sizeUpdater.get(this) - 1
        @Suppress("UNCHECKED_CAST")
        items[i] = node as T
        node.index = i
        siftUp(i)
    }

    @PublishedApi
    internal fun removeAt(i: Int): T {
        val items = items!!

        val sizeUpdater = SUCCESS_HANDLERS_ALT_HEAP_SIZE
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)
        // Unless the removed node was the last one, it trades places with the last node. The moved
        // node then goes up if it is smaller than its parent, and down otherwise.
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this))
            // Parent index: removing at i = 4 compares with index 1.
            val j = (i - 1) / 2
            if (i > 0 && items[i]!! < items[j]!!) {
                swap(i, j)
                siftUp(j)
            } else {
                var k = i
                while (true) {
                    var l = 2 * k + 1
                    if (l < sizeUpdater.get(this)) {
                        // Picking the smaller child keeps the parent no greater than both children
                        // after the swap.
                        if (l + 1 < sizeUpdater.get(this) && items[l + 1]!! < items[l]!!)
                            l++
                        if (items[k]!! > items[l]!!) {
                            swap(k, l)
                            k = l
                            continue
                        }
                    }
                    break
                }
            }
        }

        // After any swap the removed node sits at the old last index, where it is unbound, given
        // index -1 and cleared from the array.
        val last = items[sizeUpdater.get(this)]!!
        last.bindHeap(null)
        last.setIndex(-1)
        items[sizeUpdater.get(this)] = null
        return last
    }

    fun siftUp(i: Int) {
        var k = i
        while (k > 0) {
            val items = items!!
            val j = (k - 1) / 2
            // Stops once the parent is no greater than the child, so equal keys are never swapped.
            if (items[j]!! <= items[k]!!) break
            swap(k, j)
            k = j
        }
    }

    fun swap(i: Int, j: Int) {
        val items = items!!

        val jNode = items[j]!!
        val iNode = items[i]!!

        items[i] = jNode
        items[j] = iNode

        jNode.setIndex(i)
        iNode.setIndex(j)
    }

    public companion object {
        @JvmField
        val SUCCESS_HANDLERS_ALT_HEAP_SIZE: AtomicIntegerFieldUpdater<PriorityHeap<*>> =
            AtomicIntegerFieldUpdater.newUpdater(PriorityHeap::class.java, "_size")
    }
}
