/*
 * Folds a context down to its first ThreadContextElement, keeping the earliest one found, or null
 * when the context has none.
 */
package app.concurrency

import kotlinx.coroutines.ThreadContextElement

import kotlin.coroutines.CoroutineContext

object FindFirstElementFold : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?>
{
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element) = found ?: element as? ThreadContextElement<*>
}
