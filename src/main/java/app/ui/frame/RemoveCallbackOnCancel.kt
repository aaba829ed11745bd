/*
 * Cancellation handler that removes the given callback from the owner's handler, whatever the
 * cause.
 */
package app.ui.frame

import kotlin.jvm.internal.Lambda

class RemoveCallbackOnCancel(private val owner: HandlerDispatcher, private val callback: Runnable) :
    Lambda<Unit>(1), Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
    owner.handler.removeCallbacks(callback)
    }
}
