/*
 * Runs the remove-restriction request on the view model's coroutine scope and reports its progress
 * through LiveData. Each call first posts a loading state, then either a success through
 * ResourceLoadFailureListener or an error with a message. Observers read the read-only
 * removeRestriction view, and only this class writes the mutable backing field.
 */
package com.elrilin.app.home.kid.removerestriction.model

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

    private val removeRestrictionResponse =
        MutableLiveData<Resource<DefaultResponseModel>>()

    val removeRestriction: LiveData<Resource<DefaultResponseModel>>
        get() = removeRestrictionResponse


    fun kidRemoveRestrictionApiCall(model: RemoveRestrictionRequestModel) = viewModelScope.launch {
        // postValue hands the value to the main thread, so it works from whatever thread the
        // coroutine uses.
        removeRestrictionResponse.postValue(Resource.loading())
        val response = repository.removeRestrictionRequest(model)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(
                response,
                Resource,
                removeRestrictionResponse
            )
        } else {
            // The message comes from the response body first, then from the parsed error body,
            // then from the HTTP status code as text. For example, a 404 with an unparseable error
            // body gives "404".
            val errorMessage = response.body()?.message
                ?: HandleErrorBody.parseError(response).let { parsed ->
                    if (parsed != null) parsed.message
                    else response.code().toString() ?: "Unknown error"
                }

            removeRestrictionResponse.postValue(Resource.error(errorMessage, null))
        }
    }
}
