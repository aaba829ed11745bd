/*
 * Uploads an app-install record through the parent repository on the IO dispatcher and exposes the
 * outcome through getAppInstalls. saveAppInstallsApiCall posts loading, then either success with
 * the raw body or an error. The error message falls back from the body, to the parsed error body,
 * to the HTTP status code. Any Exception raised inside the try block is caught locally, logged
 * with debug and reported as an error with an empty message. The inline CoroutineExceptionHandler
 * is therefore reached only by failures outside that block.
 */
package com.elrilin.app.auth.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SaveAppInstallRequest
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.utils.debug
import errorhandling.CoroutineErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SaveAppInstallsViewModel(private val repository: ParentRepository) : ViewModel() {

    private val saveAppInstallsResponse = MutableLiveData<Resource<DefaultResponseModel?>>()

    fun getAppInstalls(): LiveData<Resource<DefaultResponseModel?>> {
        return saveAppInstallsResponse
    }

    fun saveAppInstallsApiCall(model: SaveAppInstallRequest): Job {
        // A new handler is built on each call and applies only to the coroutine launched by that
        // call.
        return viewModelScope.launch(Dispatchers.IO +
                CoroutineExceptionHandler { _, e ->
                    CoroutineErrorHandler.handleError(e, Resource, null, saveAppInstallsResponse)
                }) {
            saveAppInstallsResponse.postValue(Resource.loading())
            try {
                val appInstallResponse = repository.saveAppInstalls(model)
                if (appInstallResponse.isSuccessful) {
                    // The body is passed through directly and may be null; no shared success
                    // helper is used here.
                    saveAppInstallsResponse.postValue(Resource.success(appInstallResponse.body()))
                } else {
                    val responseModel = appInstallResponse.body()
                    var errMsg = responseModel?.message
                    // Example: a 500 with no message in the body but a parsable error body reports
                    // the error body's message; if that parse returns null, the text is "500".
                    if (errMsg == null) {
                        val errorResponse = HandleErrorBody.parseError(appInstallResponse)
                        if (errorResponse != null) {
                            errMsg = errorResponse.message
                        } else {
                            errMsg = appInstallResponse.code().toString()
                        }
                    }
                    saveAppInstallsResponse.postValue(Resource.error(errMsg, null))
                }
            } catch (ex: Exception) {
                // This catch covers exceptions from the request and from the error-body parsing
                // above, and turns each into an error with an empty message and no data.
                debug("ioexp :::  $ex")
                saveAppInstallsResponse.postValue(
                    Resource.error("", null))

            }
        }
    }
}
