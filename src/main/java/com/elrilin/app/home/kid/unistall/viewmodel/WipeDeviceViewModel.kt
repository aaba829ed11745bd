/*
 * Runs a device-data request through KidRepository and publishes its progress as Resource states
 * on one LiveData that the UI observes. getDevicesDataResponse posts loading, calls the repository
 * inside viewModelScope, then posts either success with the body or an error with a message.
 * observeDeviceDataResponse hands out that same holder as read-only LiveData.
 */
package com.elrilin.app.home.kid.unistall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import kotlinx.coroutines.launch
import java.util.TreeMap

class WipeDeviceViewModel(private val repository: KidRepository): ViewModel() {

  /**
   * Each request posts to this holder, so observers see only the state of the latest request.
   */
  private val deviceDataResponse = MutableLiveData<Resource<DefaultResponseModel>>()

  fun getDevicesDataResponse(model: TreeMap<String, Any?>) = viewModelScope.launch {
    deviceDataResponse.postValue(Resource.loading())
    val response = repository.getDeviceData(model)
    if (response.isSuccessful) {
      // A successful response with a null body posts nothing after loading.
      response.body()?.let { jsonDataResponse ->
        deviceDataResponse.postValue(Resource.success(jsonDataResponse))
      }
    } else {
      // Body message first, then the parsed error body, then the HTTP status code
      val msg = response.body()?.message ?: HandleErrorBody.parseError(response).let { errorBody ->
        if (errorBody != null) errorBody.message else "${response.code()}"
      }
      deviceDataResponse.postValue(Resource.error(msg, null))
    }
  }

  fun observeDeviceDataResponse(): LiveData<Resource<DefaultResponseModel>> {
    return deviceDataResponse
  }
}
