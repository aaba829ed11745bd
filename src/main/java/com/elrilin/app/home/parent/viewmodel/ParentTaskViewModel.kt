/*
 * Loads a kid's task list from the parent repository on an IO coroutine and publishes loading,
 * success or error states through a LiveData that the UI reads from observeTaskList. Every request
 * runs as a child of one SupervisorJob, which onCleared cancels to stop requests still in flight.
 * Values are posted rather than set because they come from background threads.
 */
package com.elrilin.app.home.parent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrilin.app.apiclient.domain.model.common.KidTaskListResponseModel
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.IOException
import kotlinx.coroutines.withContext

class ParentTaskViewModel(private val repository: ParentRepository) : ViewModel() {

    private val taskList = MutableLiveData<Resource<KidTaskListResponseModel>>()

    private val requestJob = SupervisorJob()

    fun getTaskListOfKid(map: Map<String, String>) {
        taskList.postValue(Resource.loading())
        CoroutineScope(Dispatchers.IO + requestJob).launch {
            val response = try {
                repository.getKidTaskListFromParent(map)
            } catch (e: IOException) {
                taskList.postValue(Resource.error(e.message ?: e.toString(), null))
                // A network failure leaves no response to inspect, so the coroutine stops once the
                // error is posted.
                return@launch
            }
            withContext(Dispatchers.Default) {
                if (response.isSuccessful) {
                    taskList.postValue(Resource.success(response.body()))
                } else {
                    // The message comes from the body's message, then the parsed error body, then
                    // the status code, so a 404 with neither gives the text "404".
                    val errorBody =
                        if (response.body()?.message != null) {
                            response.body()!!.message
                        } else {
                            // fall back to the parsed error body, then to the HTTP status code
                            val parsedError = HandleErrorBody.parseError(response)
                            if (parsedError != null) parsedError.message else response.code().toString()
                        }
                    taskList.postValue(Resource.error(errorBody, null))
                }

            }
        }
    }

    fun observeTaskList(): LiveData<Resource<KidTaskListResponseModel>> {
        return taskList
    }

    override fun onCleared() {
        requestJob.cancel()
        super.onCleared()
    }

}
