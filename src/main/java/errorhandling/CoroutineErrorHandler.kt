package errorhandling

import androidx.lifecycle.MutableLiveData
import com.elrilin.app.apiclient.utils.Resource

/**
 * What the view models' CoroutineExceptionHandlers do with a failed call: the screen's LiveData
 * gets an error Resource that carries the exception's message.
 */
object CoroutineErrorHandler {
    @JvmStatic
    fun <T> handleError(error: Throwable, resource: Resource.Companion, data: T?, liveData: MutableLiveData<Resource<T>>) {
        liveData.postValue(resource.error(error.message.toString(), data))
    }
}
