/*
 * Sends a child's time-extension request and fetches the list of such requests through the
 * repository, exposing each result as a Resource on its own LiveData. Both calls run in
 * viewModelScope, first post a loading state, then post either the result handled by
 * ResourceLoadFailureListener.postSuccess or an error message. The error message comes from the
 * response body, then the parsed error body, then the HTTP status code. Observers should subscribe
 * through the two observe methods, which hand out the same backing LiveData as read-only views.
 */
package com.elrilin.app.home.kid.timeextension.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.kid.timeextension.model.KidExtentionRequestListResponse
import com.elrilin.app.home.kid.timeextension.model.TimeExtentionModelRequest
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import kotlinx.coroutines.launch

class RequestTimeViewModel(private val repository: KidRepository) : ViewModel() {
    /**
     * Shared state for timeExtentionApiCall; each call overwrites it, so with overlapping calls
     * observers may only see the latest posted state.
     */
    private val timeExtentionReponseModel = MutableLiveData<Resource<DefaultResponseModel>>()

    private val getListResponse = MutableLiveData<Resource<KidExtentionRequestListResponse>>()

    /**
     * The map goes unchanged to getTimeExtension; the returned Job can be used to cancel the
     * request.
     */
    fun getRequestList(map: Map<String, String>) = viewModelScope.launch {
        getListResponse.postValue(Resource.loading())
        val response = repository.getTimeExtension(map)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, getListResponse)
        } else {
            var message = response.body()?.message
            if (message == null) {
                // Fall back to the parsed error body, or the HTTP status code when it can't be parsed
                val error = HandleErrorBody.parseError(response)
                message = if (error != null) error.message else response.code().toString()
            }
            // The error Resource carries null data, so observers don't keep the previous list from
            // this value.
            getListResponse.postValue(Resource.error(message, null))
        }
    }

    fun observeGetRequestListReResponse():LiveData<Resource<KidExtentionRequestListResponse>> = getListResponse

    fun observeTimeExtResponse(): LiveData<Resource<DefaultResponseModel>> = timeExtentionReponseModel

    /**
     * The result is reported only through observeTimeExtResponse, not through the returned Job.
     */
    fun timeExtentionApiCall(model: TimeExtentionModelRequest) = viewModelScope.launch {
        timeExtentionReponseModel.postValue(Resource.loading())
        val response = repository.requestTimeExtention(model)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, timeExtentionReponseModel)
        } else {
            var message = response.body()?.message
            if (message == null) {
                // Fall back to the parsed error body, or the HTTP status code when it can't be parsed
                val error = HandleErrorBody.parseError(response)
                message = if (error != null) error.message else response.code().toString()
            }
            timeExtentionReponseModel.postValue(Resource.error(message, null))
        }
    }
}
