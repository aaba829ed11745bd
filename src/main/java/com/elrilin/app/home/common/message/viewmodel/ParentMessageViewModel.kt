/*
 * Loads one page of parent messages on the IO dispatcher and publishes each stage as a Resource on
 * a single LiveData, which the UI reads through observeParentMessageListRequest. A call posts
 * loading first, then success or an error message, and thrown exceptions go to
 * CoroutineErrorHandler with the same LiveData.
 */
package com.elrilin.app.home.common.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.MessageListResponseModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import errorhandling.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ParentMessageViewModel(
    private val repository: ParentRepository,
    private val kidRepository: KidRepository
) : ViewModel() {

    private val parentMessageListResponse = MutableLiveData<Resource<MessageListResponseModel>>()

    /**
     * Returns the Job so callers can cancel or join it, and overlapping calls post to one
     * LiveData, so their states overwrite each other.
     */
    fun getMessageList(pageIndex: Int): Job {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            CoroutineErrorHandler.handleError(throwable, Resource.Companion, null, parentMessageListResponse)
        }
        // The block runs on an IO thread, which is why it uses postValue throughout instead of
        // setValue.
        return viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            parentMessageListResponse.postValue(Resource.loading())
            val response = repository.getMessageList(pageIndex)
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(response, Resource.Companion, parentMessageListResponse)
            } else {
                // The body's message is tried first, then the parsed error body's message, then
                // the status code as text, so a 404 with neither gives "404".
                val errorMsg = response.body()?.message
                    ?: HandleErrorBody.parseError(response).let { error ->
                        if (error != null) error.message else response.code().toString()
                    }
                parentMessageListResponse.postValue(Resource.error(errorMsg, null))
            }
        }
    }

    fun observeParentMessageListRequest(): LiveData<Resource<MessageListResponseModel>> {
        return parentMessageListResponse
    }
}
