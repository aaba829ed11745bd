/*
 * Fetches one page of the apps on a kid's device and publishes the request's progress as Resource
 * states in a single LiveData. getAllAppsOfKidDevice runs the repository call on the IO
 * dispatcher, and callers watch the result through observeAllAppsOfKidDevice. Thrown exceptions
 * skip the in-block handling and go to CoroutineErrorHandler through the coroutine's exception
 * handler.
 */
package com.elrilin.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.parent.AppListResponseModel
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import errorhandling.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonViewModel(private val parentRepository: ParentRepository) : ViewModel() {
    private val allAppsInKid = MutableLiveData<Resource<AppListResponseModel>>()
    /**
     * All five paging and identity arguments go to the repository unchanged. Each call posts a new
     * loading state first, so observers see loading before success or error.
     */
    fun getAllAppsOfKidDevice(kidId: Int, deviceId: Int, pageNo: Int, pageSize: Int, start: Int) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, e ->
                CoroutineErrorHandler.handleError(e, Resource, null, allAppsInKid)
            }
        ) {
            // postValue is needed here because the block runs on an IO thread, not the main
            // thread.
            allAppsInKid.postValue(Resource.loading())
            val response =
                parentRepository.getAllAppsOfKidDevice(kidId, deviceId, pageNo, pageSize, start)
            if (response.isSuccessful) {
                ResourceLoadFailureListener.postSuccess(response, Resource, allAppsInKid)
            } else {
                // The error text falls back in order: the body's message, then the message parsed
                // from the error body, then the HTTP status code as text, such as "404".
                val message =
                    response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code()
                        .toString()
                allAppsInKid.postValue(Resource.error(message, null))
            }

        }
    }

    /**
     * This returns the mutable LiveData itself, so holders can also post into it.
     */
    fun observeAllAppsOfKidDevice(): MutableLiveData<Resource<AppListResponseModel>> {
        return allAppsInKid
    }
}
