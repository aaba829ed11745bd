/*
 * Loads and updates parent-mode rule data and default settings through ParentRepository, and
 * publishes each outcome as a Resource on a private MutableLiveData that the observ getters expose
 * read-only. Every request first posts loading, then either success with the response body or
 * error with a message. The two loads run in viewModelScope, while the update runs in its own IO
 * scope.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.GetSetRuleDataResponseModel
import com.elrilin.app.apiclient.domain.model.parent.DefaultSettingResponse
import com.elrilin.app.apiclient.domain.model.parent.VideoNudititySettingModelRequest
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DefaultSettingViewModel(private val repository: ParentRepository): ViewModel() {
    private val getALlRulesDataResponse = MutableLiveData<Resource<GetSetRuleDataResponseModel>>()
    private val updateRulesDataResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val getDefaultSettingData= MutableLiveData<Resource<DefaultSettingResponse>>()
    fun getAllRulesDataResponse(kidId:Int,deviceId:Int) = viewModelScope.launch {
        // postValue hands the value to the main thread later, so if the result is posted before
        // that runs, observers may see only the final value.
        getALlRulesDataResponse.postValue(Resource.loading())
        val res = repository.getRulesDataParentMode(kidId, deviceId)
        // Error text falls back from the body's message, to the parsed error body's message, to
        // the HTTP code; for example, an unparseable 500 yields "500".
        if (res.isSuccessful) getALlRulesDataResponse.postValue(Resource.success(res.body()))
        else getALlRulesDataResponse.postValue(Resource.error(res.body()?.message ?: HandleErrorBody.parseError(res)?.message ?: res.code().toString(), null))
    }
    fun getDefaultSettingDataResponse(deviceId:Int) = viewModelScope.launch {
        getDefaultSettingData.postValue(Resource.loading())
        val res = repository.getDefaultSettingResponse(deviceId)
        if (res.isSuccessful) getDefaultSettingData.postValue(Resource.success(res.body()))
        else {
            getDefaultSettingData.postValue(Resource.error(res.body()?.message ?: HandleErrorBody.parseError(res)?.message ?: res.code().toString(), null))
        }
    }
    fun observGetDefaultSettingResponse(): LiveData<Resource<DefaultSettingResponse>> = getDefaultSettingData
    fun observGetRulesDataResponse(): LiveData<Resource<GetSetRuleDataResponseModel>> = getALlRulesDataResponse
    fun observUpdateRulesData(): LiveData<Resource<DefaultResponseModel>> = updateRulesDataResponse
    /**
     * A new CoroutineScope on Dispatchers.IO is not cancelled when the ViewModel is cleared, so
     * the update can finish after the screen is gone.
     */
    fun updateRulesDataParent(model: VideoNudititySettingModelRequest) = CoroutineScope(
        Dispatchers.IO).launch {
        updateRulesDataResponse.postValue(Resource.loading())
        val res = repository.updateRulesDataParentMode(model)
        if (res.isSuccessful) updateRulesDataResponse.postValue(Resource.success(res.body()))
        else updateRulesDataResponse.postValue(Resource.error(res.body()?.message ?: HandleErrorBody.parseError(res)?.message ?: res.code().toString(), null))
    }
}
