package app.ui.frame

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object ChoreographerSupport {

    @JvmField
    val initialState = 0

    @Volatile
    private lateinit var choreographer: Choreographer

    init {
        // A failure while creating the main-thread task is ignored.
        runCatching { HandlerDispatcher(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
    }

    /*
     * Returns an async [Handler] for the given looper, obtained through reflection.
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler =
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler

}
