/*
 * Switches a coroutine's ThreadContextElements onto the current thread and back, using the count
 * from CountElementsFold to choose one of three states. updateThreadContext returns the value that
 * restore later needs. That value is the noThreadElements symbol when there are no elements, the
 * single element's saved value when there is one, or a ThreadState of all elements and values when
 * there are several.
 */
package app.concurrency

import kotlinx.coroutines.ThreadContextElement

import kotlin.coroutines.CoroutineContext

object ThreadContext
{
    @JvmField
    val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

    val countFold = CountElementsFold
    val findFirstFold = FindFirstElementFold
    val appendFold = AppendElementFold

    fun initialState(context: CoroutineContext): Any = context.fold(0, countFold)!!

    // A non-null oldState is taken as the count or element that initialState already computed,
    // which avoids folding the context again.
    fun updateThreadContext (context: CoroutineContext, oldState: Any?): Any? = when(val countOrElement = oldState ?: initialState(context))
    {
        0 -> noThreadElements
        is Int -> context.fold(ThreadState(context, countOrElement), appendFold)
        else -> @Suppress("UNCHECKED_CAST"  )
        (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }

    fun restore (context: CoroutineContext, oldState: Any?) {
        when (oldState) {
            // nothing to restore in this context
            noThreadElements -> {}
            // restore every element, the last one first
            is ThreadState -> for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
            // restore the single element
            else -> {
                @Suppress("UNCHECKED_CAST")
                (context.fold(null, findFirstFold) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
            }
        }
    }
}
