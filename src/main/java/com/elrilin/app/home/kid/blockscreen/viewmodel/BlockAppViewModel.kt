/*
 * Sends a kid's app access request, website access request and alert through the repository. It
 * reports each call's progress as Resource values on a LiveData stream of its own. Each action
 * launches in viewModelScope and posts loading first, then success with the response body or error
 * with a message. Exceptions are caught and posted as errors instead of thrown. Screens start an
 * action and watch the matching observe function.
 */
package com.elrilin.app.home.kid.blockscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.kid.AlertRequest
import com.elrilin.app.apiclient.domain.model.kid.AppUsageRequestModel
import com.elrilin.app.apiclient.domain.model.kid.KidWebsiteRequestModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import kotlinx.coroutines.launch

class BlockAppViewModel(private val repository: KidRepository) : ViewModel() {
    /**
     * The mutable write side stays private, and observers reach it only as LiveData through the
     * observe functions.
     */
    private val kidAppRequestResponse: MutableLiveData<Resource<DefaultResponseModel>> =
        MutableLiveData()
    private val kidWebRequestResponse: MutableLiveData<Resource<DefaultResponseModel>> =
        MutableLiveData()
    private val alertResponse: MutableLiveData<Resource<DefaultResponseModel>> = MutableLiveData()

    fun getKidAppRequest(model: AppUsageRequestModel) = viewModelScope.launch {
        // postValue delivers to observers later on the main thread, so if success is posted before
        // that happens, observers may see only the success.
        kidAppRequestResponse.postValue(Resource.loading())
        try {
            val response = repository.kidAppRequest(model)
            if (response.isSuccessful) {
                kidAppRequestResponse.postValue(Resource.success(response.body()))
            } else {
                // The message falls back in order: body message, then parsed error message, then
                // HTTP code. For example, a 403 with no body message where parseError returns null
                // gives "403".
                val message = (response.body()?.message) ?: HandleErrorBody.parseError(response).let { error -> if (error != null) error.message else response.code().toString() }
                // If the parsed error has a null message, the HTTP code is used instead.
                kidAppRequestResponse.postValue(Resource.error(message ?: response.code().toString(), null))
            }
        } catch (e: Exception) {
            // localizedMessage can be null, which gives the text "Exception: null".
            kidAppRequestResponse.postValue(Resource.error("Exception: ${e.localizedMessage}", null))
        }
    }

    fun getKidWebRequest(model: KidWebsiteRequestModel) = viewModelScope.launch {
        // The request runs in its own coroutine; failures are reported instead of thrown
        viewModelScope.launch {
            kidWebRequestResponse.postValue(Resource.loading())
            try {
                val response = repository.kidWebRequest(model)
                if (response.isSuccessful) {
                    kidWebRequestResponse.postValue(Resource.success(response.body()))
                } else {
                    // Unlike the app request, a null parsed error gives text such as "Unknown
                    // error (500)" instead of the bare code.
                    val message = (response.body()?.message) ?: HandleErrorBody.parseError(response).let { error -> if (error != null) error.message else "Unknown error (${response.code()})" }
                    kidWebRequestResponse.postValue(Resource.error(message, null))
                }
            } catch (e: Exception) {
                kidWebRequestResponse.postValue(Resource.error("Exception: ${e.localizedMessage}", null))
            }
        }
    }

    /**
     * This uses the same flow as the app request, but posts to its own stream, so alert results
     * never mix with access request results.
     */
    fun alert(model: AlertRequest) = viewModelScope.launch {
        alertResponse.postValue(Resource.loading())
        try {
            val response = repository.alert(model)
            if (response.isSuccessful) {
                alertResponse.postValue(Resource.success(response.body()))
            } else {
                val message = (response.body()?.message) ?: HandleErrorBody.parseError(response).let { error -> if (error != null) error.message else response.code().toString() }
                // The second fallback to the code covers a parsed error whose message is null.
                alertResponse.postValue(Resource.error(message ?: response.code().toString(), null))
            }
        } catch (e: Exception) {
            alertResponse.postValue(Resource.error("Exception: ${e.localizedMessage}", null))
        }
    }


    /**
     * Exposes the app request stream as read-only LiveData, and returns the same object on every
     * call.
     */
    fun observKidAppRequest(): LiveData<Resource<DefaultResponseModel>> =
        kidAppRequestResponse

    fun observeAlertResponse(): LiveData<Resource<DefaultResponseModel>> =
        alertResponse

    fun observKidWebRequest(): LiveData<Resource<DefaultResponseModel>> =
        kidWebRequestResponse


}
