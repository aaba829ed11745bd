/*
 * Backs the parent setup wizard with four remote operations: submitting the wizard, loading
 * default settings, and reading and updating keystroke status. Each operation owns one LiveData of
 * Resource. Its call posts loading, then success with the response body, or an error message taken
 * from the body, the parsed error body or the status code. A caught exception becomes an error
 * with an empty message. The wizard and default-setting calls run in viewModelScope. The keystroke
 * calls run in their own IO scope and return a Job.
 */
package com.elrilin.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.parent.DefaultSettingResponse
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.KeyStrokeUpdateModel
import com.elrilin.app.apiclient.domain.model.parent.SetUpWizardRequest
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import com.elrilin.app.utils.TALogDebug
import com.miribex.app.model.parent_models.KeystrokeStatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetupWizardViewModel(private val repository: ParentRepository) : ViewModel() {
    /**
     * This is public and mutable, and it is also exposed read-only through getSetUpWizardResponse,
     * so outside code can post into it directly.
     */
    val setUpWizardResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val getDefaultSettingData = MutableLiveData<Resource<DefaultSettingResponse>>()
    private val keyStrockSTatus = MutableLiveData<Resource<KeystrokeStatusResponse>>()
    private val updateKeyStrockSTatus = MutableLiveData<Resource<DefaultResponseModel>>()

    fun getSetUpWizardResponse(): LiveData<Resource<DefaultResponseModel>> {
        return setUpWizardResponse
    }

    /**
     * This launches in viewModelScope, so the request is cancelled when the ViewModel is cleared.
     * The returned Job lets the caller track or cancel it.
     */
    fun setWizardApiCall(requestModel: SetUpWizardRequest) = viewModelScope.launch {
        setUpWizardResponse.postValue(Resource.loading())
        try {
            val response = repository.setUpWizard(requestModel)
            if (response.isSuccessful) {
                setUpWizardResponse.postValue(Resource.success(response.body()))
            } else {
                // The message falls back to the HTTP status code when neither the body nor the
                // parsed error body carries one.
                val message = response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString()
                setUpWizardResponse.postValue(Resource.error(message, null))
            }
        } catch (e: Exception) {
            TALogDebug("setWizardApiCall ", e.toString())
            setUpWizardResponse.postValue(Resource.error("", null))
        }
    }

    fun getDefaultSettingResponse(): LiveData<Resource<DefaultSettingResponse>> {
        return getDefaultSettingData
    }

    fun getDefaultSettingDataResponse(parentId: Int) = viewModelScope.launch {
        viewModelScope.launch {
            getDefaultSettingData.postValue(Resource.loading())
            try {
                val response = repository.getDefaultSettingResponse(parentId)
                if (response.isSuccessful) {
                    getDefaultSettingData.postValue(Resource.success(response.body()))
                } else {
                    val message =
                        response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                        ?: response.code().toString()
                    getDefaultSettingData.postValue(Resource.error(message, null))
                }
            } catch (e: java.lang.Exception) {
                TALogDebug("setWizardApiCall ", e.toString())
                getDefaultSettingData.postValue(Resource.error("", null))
            }
        }
    }

    /**
     * A fresh CoroutineScope on Dispatchers.IO is not tied to the ViewModel's lifecycle, so the
     * request keeps running after the ViewModel is cleared unless the caller cancels the returned
     * Job.
     */
    fun getKeystrokeStatus(parentId: Int, kidId: Int): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            keyStrockSTatus.postValue(Resource.loading())
            try {
            val response = repository.getKeystrokeStatus(parentId, kidId)
            // On success the response, the Resource companion and the target LiveData are handed
            // to ResourceLoadFailureListener.postSuccess, which publishes the result.
            if (response.isSuccessful) ResourceLoadFailureListener.postSuccess(
                response,
                Resource,
                keyStrockSTatus
            )
            else {
                // Declaring this as String holds because the last fallback, the status code text,
                // is never null.
                val message: String =
                    response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                    ?: response.code().toString()
                keyStrockSTatus.postValue(Resource.error(message, null))
            }
            } catch (e: Exception) {
                TALogDebug("getKeystrokeStatus ", e.toString())
                keyStrockSTatus.postValue(Resource.error("", null))
            }
        }
    }

    fun observGetKeyStrokeStatus(): LiveData<Resource<KeystrokeStatusResponse>> {
        return keyStrockSTatus
    }
    fun observUpdateKeyStrokeStatus(): LiveData<Resource<DefaultResponseModel>> {
        return updateKeyStrockSTatus
    }
    /**
     * This mirrors getKeystrokeStatus but posts to its own LiveData, so a status read and an
     * update can be observed independently. Its request is also detached from viewModelScope.
     */
    fun updateKeystrokeStatus(model: KeyStrokeUpdateModel): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            updateKeyStrockSTatus.postValue(Resource.loading())
            try {
            val response = repository.updateKeyStrokeAppStatus(model)
            if (response.isSuccessful) ResourceLoadFailureListener.postSuccess(
                response,
                Resource,
                updateKeyStrockSTatus
            )
            else {
                val message: String =
                    response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                    ?: response.code().toString()
                updateKeyStrockSTatus.postValue(Resource.error(message, null))
            }
            } catch (e: Exception) {
                TALogDebug("updateKeystrokeStatus ", e.toString())
                updateKeyStrockSTatus.postValue(Resource.error("", null))
            }
        }
    }
}
