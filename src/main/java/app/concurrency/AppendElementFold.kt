package app.concurrency

import kotlinx.coroutines.ThreadContextElement

import kotlin.coroutines.CoroutineContext

object AppendElementFold : Function2<ThreadState, CoroutineContext.Element, ThreadState>
{
    override fun invoke(tcs: ThreadState, element: CoroutineContext.Element): ThreadState = tcs.apply {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            element as ThreadContextElement<Any?>
            // Stores what updateThreadContext returns at the same index as its element, in context order,
            // so restore can pair each element with its value.
            values[index] = element.updateThreadContext(tcs.context)
            elements[index] = element
            ++index
        }
    }
}
