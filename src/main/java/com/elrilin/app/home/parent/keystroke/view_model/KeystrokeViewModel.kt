package com.elrilin.app.home.parent.keystroke.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.AppListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.DeleteKeystrokeData
import com.elrilin.app.apiclient.domain.model.parent.KeystrokeDataModel
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler

import kotlinx.coroutines.CoroutineExceptionHandler

import errorhandling.CoroutineErrorHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Exposes three request streams: the keystroke list, the delete result and the kid device's apps.
 * Each stream posts loading first, then success or error.
 */
class KeystrokeViewModel(private val repository: ParentRepository) : ViewModel() {

    private val keystrokeResponse = MutableLiveData<Resource<KeystrokeDataModel>>()
    private val deleteKeystrokeResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val allAppsInKid = MutableLiveData<Resource<AppListResponseModel>>()


    /**
     * The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     * postValue can be called from any thread.
     */
    fun deleteKeystrokeResponse(data: DeleteKeystrokeData) = viewModelScope.launch {
        deleteKeystrokeResponse.postValue(Resource.loading())
        val response = repository.deleteKeystrokeMonitoring(data)
        // On failure, the error text falls back in order: the body's message, then the parsed
        // error body's message, then the status code as text (e.g. 404 becomes "404").
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, deleteKeystrokeResponse)
        } else deleteKeystrokeResponse.postValue(Resource.error(response.body()?.message
            ?: HandleErrorBody.parseError(response).let { error -> if (error != null) error.message else response.code().toString() }, null)
        )
    }

    fun getAllAppsOfKidDevice(kidId: Int, deviceId: Int, pageNumber: Int, noOfResults: Int, sort: Int) {

        // Exceptions thrown during the request, such as network failures, are posted to
        // allAppsInKid as an error instead of propagating.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            CoroutineErrorHandler.handleError(exception, Resource, null, allAppsInKid)
        }
        // The request runs on Dispatchers.IO. postValue hands the results to observers on the main
        // thread.
        viewModelScope.launch (Dispatchers.IO + exceptionHandler){
            allAppsInKid.postValue(Resource.loading())
            val response = repository.getAllAppsOfKidDevice(kidId, deviceId, pageNumber, noOfResults, sort )
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(response, Resource, allAppsInKid)
            } else allAppsInKid.postValue(
                Resource.error(
                    response.body()?.message
                        ?: HandleErrorBody.parseError(response).let { error -> if (error != null) error.message else response.code().toString() }, null
                )
            )
        }
    }

    fun getKeystrokeResponse(model: Map<String, String>) = viewModelScope.launch {
        keystrokeResponse.postValue(Resource.loading())
        val response = repository.getKeystrokeMonitoring(model)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, keystrokeResponse)
        } else keystrokeResponse.postValue(Resource.error(response.body()?.message
            ?: HandleErrorBody.parseError(response).let { error -> if (error != null) error.message else response.code().toString() }, null)
        )
    }

    /**
     * These observe functions expose the backing streams. Posting happens only inside this class.
     */
    fun observeDeleteKeystroke(): LiveData<Resource<DefaultResponseModel>>{
        return deleteKeystrokeResponse
    }

    fun observeAllAppsOfKidDevice() : MutableLiveData<Resource<AppListResponseModel>>{
        return allAppsInKid
    }

    fun observeKeystroke(): LiveData<Resource<KeystrokeDataModel>> {

        return keystrokeResponse
    }
}
