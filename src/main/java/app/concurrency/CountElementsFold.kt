/*
 * Counts the ThreadContextElements in a context fold: the result stays 0 when there are none,
 * becomes the element itself when there is one, and becomes an Int count when there are several.
 */
package app.concurrency

import kotlinx.coroutines.ThreadContextElement

import kotlin.coroutines.CoroutineContext

object CountElementsFold : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? = if (element is ThreadContextElement<*> ) {
        val count = when (countOrElement) {
            is Int -> countOrElement
            else -> 1
        }

        // Starting from 0, the first element is returned as itself; the next element sees that
        // element, counts it as 1 and yields 2.
        when (count) {
            0 -> element
            else -> count + 1
        }
    }
    else countOrElement
}
