/*
 * Creates a PIN through ParentRepository and reports each stage as a Resource on the event
 * returned by createPin(). createPinApiCall posts loading, calls the repository on the IO
 * dispatcher, then posts success or an error, and thrown exceptions are routed to the exception
 * handler instead.
 */
package com.elrilin.app.auth.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.parent.CreatePinModel
import com.elrilin.app.apiclient.domain.model.parent.CreatePinResponse
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.viewmodel.SingleLiveEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreatePinViewModel(
    private val repository: ParentRepository,
) : ViewModel() {
    /**
     * Reads createPinResponse only when invoked, after construction, so declaring it above that
     * field is harmless. A throwable with no message yields the text "null".
     */
    private val coroutineCreatePinExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        createPinResponse.postValue(Resource.error(throwable.message.toString(), null))
    }

    private val createPinResponse: SingleLiveEvent<Resource<CreatePinResponse>> =
        SingleLiveEvent()

    fun createPin(): LiveData<Resource<CreatePinResponse>> = createPinResponse

    fun createPinApiCall(createPinModel: CreatePinModel) =
        viewModelScope.launch(Dispatchers.IO + coroutineCreatePinExceptionHandler) {
            // postValue, not setValue, because this runs on an IO thread.
            createPinResponse.postValue(Resource.loading())
            val response = repository.createPin(
                createPinModel
            )
            if (response.isSuccessful) {
                createPinResponse.postValue(Resource.success(response.body()))
            } else {
                // Falls back from the body's message to the parsed error body, then to the status
                // code, e.g. "500".
                val message =
                    response.body()?.message
                        ?: HandleErrorBody.parseError(response)?.message
                        ?: response.code().toString()
                createPinResponse.postValue(Resource.error(message, null))
            }
        }
}
