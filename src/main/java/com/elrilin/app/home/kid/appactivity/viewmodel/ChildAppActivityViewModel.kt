package com.elrilin.app.home.kid.appactivity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.parent.ScreenTimeMobileDeviceResponseModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChildAppActivityViewModel(private val repository : KidRepository):ViewModel(){
    private val getScreenTimeDataResponse : MutableLiveData<Resource<ScreenTimeMobileDeviceResponseModel>> = MutableLiveData()
    /**
     * Each call starts a new coroutine in viewModelScope, which is cancelled when the ViewModel is
     * cleared. The returned Job lets the caller cancel or await that request.
     */
    fun getScreenTimeDataResponse(map : Map<String, String>): Job = viewModelScope.launch {
        getScreenTimeDataResponse.postValue(Resource.loading())
        val apiResponse = try {
            repository.getScreenTimeMobileDeviceResponse(map)
        } catch (e: Exception) {
            // Rethrowing lets cancellation end the coroutine without posting an error.
            if (e is CancellationException) throw e
            getScreenTimeDataResponse.postValue(Resource.error(e.message ?: e.toString(), null))
            return@launch
        }

        if(apiResponse.isSuccessful){
            // A successful response can still carry a null body, and that null is posted as the
            // data.
            getScreenTimeDataResponse.postValue(Resource.success(apiResponse.body()))
        }else{
            getScreenTimeDataResponse.postValue(
                Resource.error(
                    apiResponse.body()?.message?:HandleErrorBody.parseError(apiResponse)?.message?:apiResponse.code().toString(),
                    null
                )
            )
        }
    }

    fun observeGetScreeTimeDataResponse(): LiveData<Resource<ScreenTimeMobileDeviceResponseModel>>
            = getScreenTimeDataResponse
}
