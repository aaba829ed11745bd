package com.elrilin.app.home.common.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.kid.ChatHistoryResponseModel
import com.elrilin.app.apiclient.domain.model.parent.UpdatePushNotifyCount
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import errorhandling.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParentMessageListViewModel(
    private val repository: ParentRepository,
    private val kidRepository: KidRepository
) : ViewModel() {

    private val chatHistoryResponse =
        MutableLiveData<Resource<ChatHistoryResponseModel>>()

    private val updateUnreadCount = MutableLiveData<Resource<DefaultResponseModel>>()

    fun getChatHistoryList(
        pageIndex: Int,
        pageSize: Int,
        kificationType: Int,
        readStatusOnly: Boolean
    ): Job {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            CoroutineErrorHandler.handleError(throwable, Resource.Companion, null, chatHistoryResponse)
        }
        return viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            chatHistoryResponse.postValue(Resource.loading())
            val response = repository.getChatMessageHistoryList(
                pageIndex,
                pageSize,
                kificationType,
                readStatusOnly
            )
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(response, Resource.Companion, chatHistoryResponse)
            } else {
                val errorMsg = response.body()?.message
                    ?: HandleErrorBody.parseError(response).let { error ->
                        if (error != null) error.message else response.code().toString()
                    }
                chatHistoryResponse.postValue(Resource.error(errorMsg, null))
            }
        }
    }

    fun observeChatHistoryRequest(): LiveData<Resource<ChatHistoryResponseModel>> {
        return chatHistoryResponse
    }

    fun updateKidPushNotifyCount(model: UpdatePushNotifyCount) {
        updateUnreadCount.postValue(Resource.loading())
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            CoroutineErrorHandler.handleError(throwable, Resource.Companion, null, updateUnreadCount)
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = kidRepository.updatePushNotifyCount(model)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    ResourceResponseHandler.postSuccess(response, Resource.Companion, updateUnreadCount)
                } else {
                    val errorMsg = response.body()?.message
                        ?: HandleErrorBody.parseError(response).let { error ->
                            if (error != null) error.message else response.code().toString()
                        }
                    updateUnreadCount.postValue(Resource.error(errorMsg, null))
                }
            }
        }
    }

    fun observeupdateUnreadCount(): LiveData<Resource<DefaultResponseModel>> {
        return updateUnreadCount
    }

    fun updatePushNotifyCount(model: UpdatePushNotifyCount) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            CoroutineErrorHandler.handleError(throwable, Resource.Companion, null, updateUnreadCount)
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {

            }
        }
    }
}
