/*
 * Sends a receipt validation request through the parent repository on the IO dispatcher and
 * reports its progress as one stream of Resource states. A caller observes the LiveData returned
 * by validateReceipt, then starts createPinApiCall. The launched coroutine posts loading first,
 * then either a success through ResourceResponseHandler or an error. The error message falls back
 * from the response body, to the parsed error body, to the HTTP status code. Exceptions thrown
 * inside the coroutine go to the shared exception handler, which hands the same LiveData to
 * CoroutineErrorHandler.
 */
package com.elrilin.app.auth.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ReceiptValidateRequest
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import errorhandling.CoroutineErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReceiptValidateViewModel(private val repository: ParentRepository) : ViewModel() {

    /**
     * Every write uses postValue because the coroutine runs on Dispatchers.IO, off the main
     * thread.
     */
    private val validateReceiptResponse = MutableLiveData<Resource<DefaultResponseModel?>>()

    fun validateReceipt(): LiveData<Resource<DefaultResponseModel?>> {
        return validateReceiptResponse
    }

    /**
     * Shared by every call to createPinApiCall; uncaught exceptions from receiptValidate are
     * routed here, and CoroutineErrorHandler posts the result.
     */
    private val coroutineCreatePinExceptionHandler = CoroutineExceptionHandler { _, e ->
        CoroutineErrorHandler.handleError(e, Resource, null, validateReceiptResponse)
    }

    fun createPinApiCall(request: ReceiptValidateRequest): Job {
        return viewModelScope.launch(Dispatchers.IO +coroutineCreatePinExceptionHandler) {
            // Loading is posted before the request, so observers see it replaced by the success or
            // error value posted later.
            validateReceiptResponse.postValue(Resource.loading())
            val response = repository.receiptValidate(request)
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(response,
                    Resource,
                    validateReceiptResponse)
            } else {
                val responseModel = response.body() as DefaultResponseModel?
                var errMsg = responseModel?.message
                // Example: a 404 whose body has no message and whose error body parses to null
                // yields the error text "404".
                if (errMsg == null) {
                    val errorResponse = HandleErrorBody.parseError(response)
                    if (errorResponse != null) {
                        errMsg = errorResponse.message
                    } else {
                        errMsg = response.code().toString()
                    }
                }
                validateReceiptResponse.postValue(Resource.error(errMsg, null))
            }
        }
    }

}
