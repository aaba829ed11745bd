/*
 * Runs two parent-mode repository calls in viewModelScope and publishes each call's progress
 * through its own LiveData. Each call first posts loading, then posts either success via
 * ResourceResponseHandler or an error message built from the failed response. Exceptions thrown
 * inside the coroutine go to CoroutineErrorHandler, which is given the same LiveData. Screens
 * observe the read-only getters and trigger the calls through the two launch methods.
 */
package com.elrilin.app.home.parent.task.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.GetSetRuleDataResponseModel
import com.elrilin.app.apiclient.domain.model.parent.CreateTaskModelRequest
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import errorhandling.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CreateChildTaskViewModel(
    private val parentRepository: ParentRepository,
) : ViewModel() {

    /**
     * Kept mutable and private so only this ViewModel posts states, and observers get it through
     * observeCreateChildTask.
     */
    private val createTaskResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val getALlRulesDataResponse = MutableLiveData<Resource<GetSetRuleDataResponseModel>>()

    fun observeCreateChildTask(): LiveData<Resource<DefaultResponseModel>> = createTaskResponse
    fun observeGetRulesDataResponse(): LiveData<Resource<GetSetRuleDataResponseModel>> = getALlRulesDataResponse

    /**
     * Returns the launched Job, and earlier jobs are not cancelled, so two overlapping calls can
     * post their results to the same LiveData in either order.
     */
    fun getAllRulesDataResponse(kidId: Int, ruleId: Int) =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            CoroutineErrorHandler.handleError(throwable, Resource, null, getALlRulesDataResponse)
        }) {
            // Posted before the request so observers can show progress while the suspend call is
            // running.
            getALlRulesDataResponse.postValue(Resource.loading())
            val response = parentRepository.getRulesDataParentMode(kidId, ruleId)
            if (response.isSuccessful)
                ResourceResponseHandler.postSuccess(response, Resource, getALlRulesDataResponse)
            else {
                // Falls back to the parsed error body, then to the HTTP status code
                val errorMessage = response.body()?.message
                    ?: HandleErrorBody.parseError(response).let { error ->
                        if (error != null) error.message else response.code().toString()
                    }
                // For example, a 404 whose body has no message and whose error body cannot be
                // parsed posts an error with the text "404".
                getALlRulesDataResponse.postValue(Resource.error(errorMessage, null))
            }
        }

    /**
     * Uses the same loading, success and error flow as getAllRulesDataResponse, but posts to
     * createTaskResponse.
     */
    fun createTaskForKids(model: CreateTaskModelRequest) =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            CoroutineErrorHandler.handleError(throwable, Resource, null, createTaskResponse)
        }) {
            createTaskResponse.postValue(Resource.loading())
            val response = parentRepository.createTaskForKid(model)
            if (response.isSuccessful)
                ResourceResponseHandler.postSuccess(response, Resource, createTaskResponse)
            else {
                // Falls back to the parsed error body, then to the HTTP status code
                val errorMessage = response.body()?.message
                    ?: HandleErrorBody.parseError(response).let { error ->
                        if (error != null) error.message else response.code().toString()
                    }
                createTaskResponse.postValue(Resource.error(errorMessage, null))
            }
        }
}
