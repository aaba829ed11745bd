/*
 * Collects nodes paired with the local keys that changed under them, and inside a view callback
 * walks each attached subtree to gather the a_2 consumers that read those keys, calling v1 on each
 * of them once. flushPendingInvalidations reads two pairs of parallel queues, handling the e_2
 * entries before the a_2 ones. It clears each pair after use and calls v1 only after both pairs
 * are drained. The invalidated flag stops a second callback from being scheduled while one is
 * still pending. visitSubtreeIf does the depth-first walk and stops below any node that provides
 * the key itself.
 */
package app.layout.invalidation

import androidx.compose.ui.node.s_2
import traversal.NodeDelegator
import traversal.NodeTraversal
import vector.ResizableArray
import java.util.HashSet

/**
 * Queues nodes together with the keys that changed for them and schedules a single pass through
 * [view] that updates every consumer node which read one of those keys.
 */
class LayoutNodeInvalidator(val view: s_2) {

    /**
     * Set when a callback is scheduled and cleared as soon as that callback starts, so a flush
     * that arrives later schedules a new callback instead of being ignored.
     */
    var invalidated = false

    /**
     * Parallel to pendingLayoutNodeKeys: the callback pairs the node at index i with the key at
     * the same index, so both must be appended together.
     */
    val pendingLayoutNodes = ResizableArray(arrayOfNulls<androidx.compose.ui.node.a_2>(16))
    val pendingLayoutNodeKeys = ResizableArray(arrayOfNulls<LocalKey<*>>(16))

    /**
     * Parallel to pendingNodeKeys in the same way; these entries are walked before the layout-node
     * entries.
     */
    val pendingNodes = ResizableArray(arrayOfNulls<androidx.compose.ui.node.e_2>(16))
    val pendingNodeKeys = ResizableArray(arrayOfNulls<LocalKey<*>>(16))

    fun flushPendingInvalidations() {
        if (invalidated) return
        invalidated = true

        // All queued nodes are handled together in one callback registered with the view.
        view.r {
            invalidated = false
            // The set removes duplicate consumers reached from several queued entries or keys, so
            // each consumer gets v1 only once per callback.
            val visitedPopulatedWithLayoutRequestLayout = HashSet<androidx.compose.ui.node.a_2>()
            for (index in 0 until pendingNodes.size) {
                val node = pendingNodes.content[index] as androidx.compose.ui.node.e_2
                val key = pendingNodeKeys.content[index] as LocalKey<*>
                val head = node.x.e
                // An entry whose head fails the m check is not walked, yet it is still cleared
                // below, so it is dropped rather than retried.
                if (head.m) {
                    visitSubtreeIf(head, key, visitedPopulatedWithLayoutRequestLayout)
                }
            }
            pendingNodes.clear()
            pendingNodeKeys.clear()

            for (index in 0 until pendingLayoutNodes.size) {
                val node = pendingLayoutNodes.content[index] as androidx.compose.ui.node.a_2
                val key = pendingLayoutNodeKeys.content[index] as LocalKey<*>
                if (node.m) {
                    visitSubtreeIf(node, key, visitedPopulatedWithLayoutRequestLayout)
                }
            }
            pendingLayoutNodes.clear()
            pendingLayoutNodeKeys.clear()

            // This runs only after both queues have been walked and cleared.
            visitedPopulatedWithLayoutRequestLayout.forEach { node ->
                node.v1()
            }
        }
    }

    companion object {
        /**
         * Walks the attached subtree below [start], adds every consumer node that read [target] to [set]
         * and skips the children of nodes that provide [target] themselves.
         */
        @JvmStatic
        fun visitSubtreeIf(
            start: androidx.compose.ui.e_2.c_2,
            target: LocalKey<*>,
            set: HashSet<androidx.compose.ui.node.a_2>
        ) {
            // The walk starts from self rather than start; self must have m set, or an
            // IllegalStateException is thrown.
            val self = start.a_5
            if (!self.m) {
                throw IllegalStateException("visitSubtreeIf called on an unattached node")
            }
            val stack = ResizableArray(arrayOfNulls<androidx.compose.ui.e_2.c_2>(16))
            // If self has an f link, only that node is pushed at first; otherwise the children of
            // self are pushed.
            val child = self.f
            if (child == null) {
                NodeTraversal.addChildren(stack, self)
            } else {
                stack.add(child)
            }
            // The stack is last-in first-out, so the walk is depth-first; the children of each
            // popped node are pushed at the end unless the outer iteration is skipped.
            outer@ while (stack.isNotEmpty()) {
                val node = stack.removeAt(stack.size - 1)
                // 0x20 is the kind bit of nodes that provide or read local values
                if (node.d and 0x20 != 0) {
                    // Walks the chain from node along its f links and examines each entry whose c
                    // has the 0x20 bit.
                    var child: androidx.compose.ui.e_2.c_2? = node
                    while (child != null) {
                        if (child.c and 0x20 != 0) {
                            var item: androidx.compose.ui.e_2.c_2? = child
                            // Holds the remaining delegates when a delegator has more than one
                            // matching delegate; it is created lazily for each chain entry.
                            var mutableVector: ResizableArray<androidx.compose.ui.e_2.c_2>? = null
                            while (item != null) {
                                if (item is LocalProviderNode) {
                                    // A node is collected only if it is an a_2 whose n is a
                                    // LocalConsumer and whose q contains target.
                                    if (item is androidx.compose.ui.node.a_2 && item.n is LocalConsumer && item.q.contains(target)) {
                                        set.add(item)
                                    }
                                    // a node providing the key itself hides it from its subtree
                                    if (item.providedValues().contains(target)) {
                                        // This skips the rest of the chain and the addChildren
                                        // call, so nothing below this node is visited for this
                                        // key.
                                        continue@outer
                                    }
                                } else if (item.c and 0x20 != 0 && item is NodeDelegator) {
                                    // Counts the matching delegates. With one, item becomes that
                                    // delegate and is examined again without a pop. With three (A,
                                    // B, C), item is A after the first; on the second, A and B go
                                    // into the vector and item is nulled; then C is added, leaving
                                    // A, B and C to pop.
                                    var count = 0
                                    var delegate = item.firstDelegate
                                    while (delegate != null) {
                                        if (delegate.c and 0x20 != 0) {
                                            if (++count == 1) {
                                                item = delegate
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = ResizableArray(arrayOfNulls<androidx.compose.ui.e_2.c_2>(16))
                                                }
                                                if (item != null) {
                                                    mutableVector.add(item)
                                                    item = null
                                                }
                                                mutableVector.add(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    if (count == 1) continue
                                }
                                // Takes the next pending delegate; the inner loop ends when none
                                // remain.
                                item = NodeTraversal.pop(mutableVector)
                            }
                        }
                        child = child.f
                    }
                }
                NodeTraversal.addChildren(stack, node)
            }
        }
    }
}
