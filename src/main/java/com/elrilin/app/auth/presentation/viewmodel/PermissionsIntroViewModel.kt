package com.elrilin.app.auth.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.PermissionGifResponse
import com.elrilin.app.apiclient.domain.model.kid.AllAppsResponse
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The permission GIF list of the select-device screen and the app catalogue of the kid home.
 * (Missing from the first commit; written from its callers and its Hilt factory.)
 */
class PermissionsIntroViewModel(private val repository: KidRepository) : ViewModel() {

    private val permissionGifResponse = MutableLiveData<Resource<PermissionGifResponse?>>()
    private val allAppsResponse = MutableLiveData<Resource<AllAppsResponse?>>()

    fun observePermissionGif(): LiveData<Resource<PermissionGifResponse?>> = permissionGifResponse

    fun observeAllApps(): LiveData<Resource<AllAppsResponse?>> = allAppsResponse

    fun getPermissionGifRequest(languageId: Int): Job = viewModelScope.launch {
        permissionGifResponse.postValue(Resource.loading())
        post(repository.getPermissionGifRequest(languageId), permissionGifResponse)
    }

    fun getAllApps(): Job = viewModelScope.launch {
        allAppsResponse.postValue(Resource.loading())
        post(repository.getAllApps(), allAppsResponse)
    }

    private fun <T> post(response: Response<T>, target: MutableLiveData<Resource<T?>>) {
        if (response.isSuccessful) {
            target.postValue(Resource.success(response.body()))
        } else {
            target.postValue(Resource.error(HandleErrorBody.parseError(response).message.ifEmpty { response.code().toString() }))
        }
    }
}
