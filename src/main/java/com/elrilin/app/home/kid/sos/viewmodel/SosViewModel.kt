/*
 * Sends an alert to the parent through the repository and exposes the call's state as LiveData.
 * Each call posts loading to the same LiveData. It then posts either a success through
 * ResourceLoadFailureListener or an error carrying a message.
 */
package com.elrilin.app.home.kid.sos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import kotlinx.coroutines.launch

class SosViewModel(private val repository: KidRepository) : ViewModel() {

    /**
     * The property shares its name with the sending function; inside the coroutine, the bare name
     * refers to this LiveData.
     */
    private val sendAlertToParent = MutableLiveData<Resource<DefaultResponseModel>>()

    fun observeSendAlertToParentResponse(): LiveData<Resource<DefaultResponseModel>> =
        sendAlertToParent

    fun sendAlertToParent(alertType: Int, activityDateTime: String, kidLocation: String) =
        viewModelScope.launch {
            sendAlertToParent.postValue(Resource.loading())
            // The alert type, time and location go to the repository unchanged.
            val response = repository.sendAlertToParent(alertType, activityDateTime, kidLocation)
            if (response.isSuccessful) {
                ResourceLoadFailureListener.postSuccess(
                    response,
                    Resource,
                    sendAlertToParent
                )
            } else {
                // The body's message is used first, then the parsed error body, then the status
                // code as text, for example "500".
                val errorMsg = response.body()?.message
                    ?: HandleErrorBody.parseError(response).let { parsed ->
                        if (parsed != null) parsed.message else response.code().toString()
                    }
                sendAlertToParent.postValue(Resource.error(errorMsg, null))
            }
        }
}
