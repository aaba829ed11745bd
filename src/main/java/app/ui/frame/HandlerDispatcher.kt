package app.ui.frame

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

// Missing from the first commit; written from its callers (ChoreographerSupport builds one on the
// main looper's async handler, RemoveCallbackOnCancel removes a posted block from its handler):
// a coroutine dispatcher that runs each block on the handler's thread.
class HandlerDispatcher(val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
