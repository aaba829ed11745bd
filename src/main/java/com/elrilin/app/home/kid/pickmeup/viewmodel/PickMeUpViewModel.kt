/*
 * Runs three kid-repository requests, each publishing its progress to its own LiveData stream that
 * the UI reads through a read-only getter. Each request posts a loading state, then awaits the
 * repository inside viewModelScope. An IOException posts an error and ends that coroutine. A
 * successful response goes to ResourceLoadFailureListener.postSuccess along with the matching
 * stream. An unsuccessful one posts an error message taken from the body, the parsed error body,
 * or the status code.
 */
package com.elrilin.app.home.kid.pickmeup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequest
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequestAcceptReject
import com.elrilin.app.home.kid.pickmeup.model.UpdateAlertModelRequest
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener

import kotlinx.coroutines.launch

import retrofit2.Response

import java.io.IOException

class PickMeUpViewModel(private val repository: KidRepository) : ViewModel() {

    /**
     * Kept mutable only inside this class; the observe functions hand them out as LiveData, so
     * observers cannot post values.
     */
    private val pickMeUpRequestResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val acceptRejectPickUpResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val updateAlertStatusResponse = MutableLiveData<Resource<DefaultResponseModel>>()

    fun observePickMeUpRequestAcceptRejectResponse(): LiveData<Resource<DefaultResponseModel>> {
        return acceptRejectPickUpResponse
    }
    fun observePickMeUpRequestResponse(): LiveData<Resource<DefaultResponseModel>>{
        return pickMeUpRequestResponse
    }

    fun observeUpdateAlertResponse(): LiveData<Resource<DefaultResponseModel>>{
        return updateAlertStatusResponse
    }

    /**
     * Returns the launched Job, so a caller can cancel or join it.
     */
    fun pickMeUpRequest(pickMeObject: PickMeUpRequest) = viewModelScope.launch {
        pickMeUpRequestResponse.postValue(Resource.loading())
        // Only IOException is caught here; any other exception type thrown by the repository is
        // not handled in this block.
        val response: Response<DefaultResponseModel> = try {
            repository.pickMeUpRequest(pickMeObject)
        } catch (e: IOException) {
            pickMeUpRequestResponse.postValue(Resource.error(e.message ?: e.toString(), null))
            // Leaving the launch block here keeps the error state from being overwritten by the
            // success or failure handling below.
            return@launch
        }
        if (response.isSuccessful){
            ResourceLoadFailureListener.postSuccess(response,Resource,pickMeUpRequestResponse)
        }else{
            // Retrofit leaves body() null for unsuccessful responses, so the message usually comes
            // from the parsed error body. If that body cannot be parsed, the status code is used,
            // e.g. a 404 gives "404".
            val errorMsg = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            pickMeUpRequestResponse.postValue(Resource.error(errorMsg,null))
        }

    }

    /**
     * Same flow as pickMeUpRequest, but it calls rejectAcceptPickUpRequest and posts to
     * acceptRejectPickUpResponse.
     */
    fun rejectAcceptPickUpRequest(pickMeObject:PickMeUpRequestAcceptReject) = viewModelScope.launch {
        acceptRejectPickUpResponse.postValue(Resource.loading())
        val response: Response<DefaultResponseModel> = try {
            repository.rejectAcceptPickUpRequest(pickMeObject)
        } catch (e: IOException) {
            acceptRejectPickUpResponse.postValue(Resource.error(e.message ?: e.toString(), null))
            return@launch
        }
        if (response.isSuccessful){
            ResourceLoadFailureListener.postSuccess(response,Resource,acceptRejectPickUpResponse)
        }else{
            val errorMsg = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            acceptRejectPickUpResponse.postValue(Resource.error(errorMsg,null))
        }
    }

    /**
     * Same flow against updateAlertStatus, but the function returns Unit, so callers get no Job to
     * cancel or join.
     */
    fun rejectAcceptWebsiteRequest(websiteRequest:UpdateAlertModelRequest) {
        viewModelScope.launch {
            updateAlertStatusResponse.postValue(Resource.loading())
            val response: Response<DefaultResponseModel> = try {
                repository.updateAlertStatus(websiteRequest)
            } catch (e: IOException) {
                updateAlertStatusResponse.postValue(Resource.error(e.message ?: e.toString(), null))
                return@launch
            }
            if (response.isSuccessful){
                ResourceLoadFailureListener.postSuccess(response,Resource,updateAlertStatusResponse)
            }else{
                // Same fallback order as the other two requests: body message, then parsed error
                // message, then status code text.
                val errorMsg = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
                updateAlertStatusResponse.postValue(Resource.error(errorMsg,null))
            }
        }
    }



}
