/*
 * Loads a web activity list through ParentRepository and sends delete requests, publishing each
 * call's loading, success or error state to its own LiveData for the screen to observe. Each call
 * posts loading first, then either passes a successful response to
 * ResourceLoadFailureListener.postSuccess or posts an error with a message. The two flows share no
 * state. Each coroutine runs in viewModelScope and is cancelled when the ViewModel is cleared.
 */
package com.elrilin.app.home.parent.webActivity.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ActivityWebResponseModel
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import com.elrilin.app.home.parent.webActivity.model.DeleteWebActivityModel
import kotlinx.coroutines.launch

class ChildWebActivityViewModel(
    private val repository: ParentRepository
) : ViewModel() {

    /*----------------------- INITIALIZE VARIABLES ------------------------*/


    private val activityWebResponse = MutableLiveData<Resource<ActivityWebResponseModel>>()
    fun observeActivityWebResponse(): LiveData<Resource<ActivityWebResponseModel>> {
        return activityWebResponse
    }

    private val deleteWebActivity = MutableLiveData<Resource<DefaultResponseModel>>()
    fun observeDeleteWebActivityResponse(): LiveData<Resource<DefaultResponseModel>> {
        return deleteWebActivity
    }



    /*----------------------- METHODS ------------------------*/

    fun getWebActivity(map: Map<String, String>) = viewModelScope.launch {

        // Loading is posted before the request so observers can show progress. postValue queues
        // the update to the main thread, so if a result follows very quickly, observers may see
        // only the latest value.
        activityWebResponse.postValue(Resource.loading())
        val response = repository.getActivityWeb(map)

        if (response.isSuccessful) {
            // Success handling is delegated by passing the Resource companion and the LiveData to
            // post into.
            ResourceLoadFailureListener.postSuccess(response, Resource, activityWebResponse)
        } else {

            // The message is the parsed error body's message if there is one, otherwise the HTTP
            // status code, so a 404 without a readable body becomes "404" after toString.
            val message = response.let {
                HandleErrorBody.parseError(response)?.message?.let {
                    it
                } ?: response.code()
            }
            // Error states carry no data, so observers must not expect the previous list here.
            activityWebResponse.postValue(Resource.error(message.toString(), null))
        }
    }

    /**
     * Same flow as getWebActivity but published to deleteWebActivity; activityWebResponse is not
     * touched, so the list is not reloaded here.
     */
    fun deleteWebActivity(deleteWebsite: DeleteWebActivityModel) = viewModelScope.launch {

        deleteWebActivity.postValue(Resource.loading())
        val response = repository.deleteWebActivity(deleteWebsite)

        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, deleteWebActivity)
        } else {

            val message = response.let {
                HandleErrorBody.parseError(response)?.message?.let {
                    it
                } ?: response.code()
            }
            deleteWebActivity.postValue(Resource.error(message.toString(), null))
        }
    }
}
