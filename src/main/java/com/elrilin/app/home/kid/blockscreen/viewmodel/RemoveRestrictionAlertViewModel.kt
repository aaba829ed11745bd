/*
 * Sends a remove-restriction request through KidRepository and reports its progress and result to
 * observers as Resource values on a LiveData. Only this class writes the private MutableLiveData,
 * and the UI observes the read-only removeRestriction view of it.
 */
package com.elrilin.app.home.kid.blockscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.kid.RemoveRestrictionRequestModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener

import kotlinx.coroutines.launch

class RemoveRestrictionAlertViewModel(private val repository: KidRepository) : ViewModel() {
    private val removeRestrictionResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    val removeRestriction: LiveData<Resource<DefaultResponseModel>>
        get() = removeRestrictionResponse

    /**
     * Returns the launched Job. Each call first posts loading and then, after the repository call
     * returns, posts one success or error value.
     */
    fun kidRemoveRestrictionApiCall(model: RemoveRestrictionRequestModel) =
        viewModelScope.launch {
            removeRestrictionResponse.postValue(Resource.loading())
            val response = repository.removeRestrictionRequest(model)
            if (response.isSuccessful) {
                // A successful response, the Resource companion and the target LiveData are all
                // handed to ResourceLoadFailureListener.postSuccess, which publishes the result.
                ResourceLoadFailureListener.postSuccess(
                    response,
                    Resource,
                    removeRestrictionResponse
                )
            } else {
                // The message falls back from the body's message, to the parsed error body's
                // message, to the HTTP status code, so a 404 with neither message yields "404".
                removeRestrictionResponse.postValue(
                    Resource.error(
                        response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                        ?: response.code().toString() ?: "Unknown error", null
                    )
                )
            }
        }
}
