/*
 * Fetches the web activity list through ParentRepository and publishes loading, success or error
 * states to one LiveData. The flow matches ChildWebActivityViewModel.getWebActivity: loading is
 * posted first, then success is passed to ResourceLoadFailureListener.postSuccess, or an error
 * message is posted.
 */
package com.elrilin.app.home.parent.webActivity.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.parent.ActivityWebResponseModel
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import kotlinx.coroutines.launch

class WebActivityViewModel(
    private val repository: ParentRepository
) : ViewModel() {

    /*----------------------- INITIALIZE VARIABLES ------------------------*/
    private val activityWebResponse = MutableLiveData<Resource<ActivityWebResponseModel>>()
    fun observeActivityWebResponse(): LiveData<Resource<ActivityWebResponseModel>> {
        return activityWebResponse
    }



    /*----------------------- METHODS ------------------------*/

    fun getActivityWeb(map: Map<String, String>) = viewModelScope.launch {

        activityWebResponse.postValue(Resource.loading())
        val response = repository.getActivityWeb(map)

        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, activityWebResponse)
        } else {

            // The message is the error body's message, or the HTTP status code when the body gives
            // none, for example "500".
            val message = response.let {
                HandleErrorBody.parseError(response)?.message?.let {
                    it
                } ?: response.code()
            }
            // Error states carry null data.
            activityWebResponse.postValue(Resource.error(message.toString(), null))
        }
    }

}
