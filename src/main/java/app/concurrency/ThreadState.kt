package app.concurrency

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * What ThreadContext.updateThreadContext keeps when the context holds several thread elements
 * (missing from the first commit, written from AppendElementFold and ThreadContext.restore): each
 * element with the state its updateState returned, at the same index, so restore can undo them.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    @JvmField
    var index = 0
}
