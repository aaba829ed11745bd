package com.elrilin.app.home.parent.keywordstats.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.DeleteKeystrokeData
import com.elrilin.app.apiclient.domain.model.parent.KeystrokeDataModel
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import kotlinx.coroutines.launch

/**
 * Missing from the first commit (its factory and Hilt modules remain); written from them and from
 * KeywordsStatsFragment: the keystroke records behind the keyword statistics and their deletion,
 * each call posting loading and then success or error, like KeystrokeViewModel.
 */
class KeystrokeStatsViewModel(private val parentRepository: ParentRepository) : ViewModel() {

    private val keywordStatsResponse = MutableLiveData<Resource<KeystrokeDataModel>>()
    private val deleteKeywordsResponse = MutableLiveData<Resource<DefaultResponseModel>>()

    fun observeKeywordStats(): LiveData<Resource<KeystrokeDataModel>> = keywordStatsResponse
    fun observeDeleteKeywords(): LiveData<Resource<DefaultResponseModel>> = deleteKeywordsResponse

    fun getKeywordStats(map: Map<String, String>) = viewModelScope.launch {
        keywordStatsResponse.postValue(Resource.loading())
        val response = parentRepository.getKeystrokeMonitoring(map)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, keywordStatsResponse)
        } else keywordStatsResponse.postValue(
            Resource.error(response.body()?.message ?: HandleErrorBody.parseError(response).message, null)
        )
    }

    fun deleteKeywords(data: DeleteKeystrokeData) = viewModelScope.launch {
        deleteKeywordsResponse.postValue(Resource.loading())
        val response = parentRepository.deleteKeystrokeMonitoring(data)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, deleteKeywordsResponse)
        } else deleteKeywordsResponse.postValue(
            Resource.error(response.body()?.message ?: HandleErrorBody.parseError(response).message, null)
        )
    }
}
