/*
 * Runs parent add, delete, list and update requests on viewModelScope and publishes each outcome
 * on its own LiveData stream. Every request method follows the same path: it posts loading, calls
 * the repository, then posts either a success through ResourceResponseHandler.postSuccess or an
 * error message. The four streams are independent, and a repeated call overwrites that stream's
 * earlier state. postValue lets values be set from any thread, but if several are posted before
 * the main thread runs, observers see only the last one. The UI reads results through the observer
 * getters, which expose read-only LiveData.
 */
package com.elrilin.app.home.parent.addfamily.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.parent.GetParentListResponse
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.addfamily.model.AddParentModel
import com.elrilin.app.home.parent.addfamily.model.AddParentsResponseModel
import com.elrilin.app.home.parent.addfamily.model.DeleteParentModel
import com.elrilin.app.home.parent.addfamily.model.UpdateParentModel
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler

import kotlinx.coroutines.launch
import java.io.IOException

class AddParentsViewModel(private val repository: ParentRepository) : ViewModel(){

    /**
     * Holds the latest add result; observers receive the current value when they start observing.
     */
    private val addParentsResponse : MutableLiveData<Resource<AddParentsResponseModel>> = MutableLiveData()
    private val getParentsListResponse : MutableLiveData<Resource<GetParentListResponse>> = MutableLiveData()
    private val updateParentResponse : MutableLiveData<Resource<AddParentsResponseModel>> = MutableLiveData()
    /**
     * Delete results reuse the same response model as add and update.
     */
    private val deleteParentReponse : MutableLiveData<Resource<AddParentsResponseModel>> = MutableLiveData()


     /**
      * Returns the launched Job, so a caller may cancel or join it; the result itself arrives only
      * through addParentsResponse.
      */
     fun addParents(model: AddParentModel) = viewModelScope.launch {
        addParentsResponse.postValue(Resource.loading())
        // Only IOException is caught and turned into an error; return@launch stops here so the
        // code below never sees a missing response. Any other exception escapes the coroutine and
        // leaves the stream at loading.
        val response = try { repository.addParent(model) } catch (e: IOException) { addParentsResponse.postValue(Resource.error(e.toString(), null)); return@launch }
        // isSuccessful covers 2xx status codes only.
        if (response.isSuccessful){
            ResourceResponseHandler.postSuccess(response, Resource, addParentsResponse)
        } else {
            // request failed -- show message from response body or error body, else the status code.
            val message = response.body()?.message ?:  HandleErrorBody.parseError(response)?.message ?: response.code().toString()
            // Example: a 404 whose body and error body carry no message is posted as the error
            // text "404", with null data.
            addParentsResponse.postValue(Resource.error(message, null))
        }
    }

    fun deleteParents(model : DeleteParentModel ) = viewModelScope.launch {
        deleteParentReponse.postValue(Resource.loading())
        val response = try { repository.deleteParent(model) } catch (e: IOException) { deleteParentReponse.postValue(Resource.error(e.toString(), null)); return@launch }
        if (response.isSuccessful){
            ResourceResponseHandler.postSuccess(response, Resource, deleteParentReponse)
        } else {
            // request failed -- show message from response body or error body, else the status code.
            val message = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
            deleteParentReponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * Takes no filter, so each call refetches the whole list and replaces the previous result.
     */
    fun getParentsList() = viewModelScope.launch {
        getParentsListResponse.postValue(Resource.loading())
        val response = try { repository.getParentList() } catch (e: IOException) { getParentsListResponse.postValue(Resource.error(e.toString(), null)); return@launch }
        if (response.isSuccessful){
            ResourceResponseHandler.postSuccess(response, Resource, getParentsListResponse)
        } else {
            // request failed -- show message from response body or error body, else the status code.
            val message = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
            getParentsListResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * Exposed as LiveData so that observers cannot post into the stream.
     */
    fun observerAddParentsResponse(): LiveData<Resource<AddParentsResponseModel>> = addParentsResponse

    fun observerDeleteParentsResponse(): LiveData<Resource<AddParentsResponseModel>> = deleteParentReponse


    fun observerGetParentsListResponse(): LiveData<Resource<GetParentListResponse>> = getParentsListResponse

    fun updateParents(model : UpdateParentModel) = viewModelScope.launch {
        updateParentResponse.postValue(Resource.loading())
        val response = try { repository.updateParent(model) } catch (e: IOException) { updateParentResponse.postValue(Resource.error(e.toString(), null)); return@launch }
        if (response.isSuccessful){
            ResourceResponseHandler.postSuccess(response, Resource, updateParentResponse)
        } else {
            // request failed -- show message from response body or error body, else the status code.
            val message = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
            updateParentResponse.postValue(Resource.error(message, null))
        }
    }

    fun observerUpdateParentsResponse(): LiveData<Resource<AddParentsResponseModel>> = updateParentResponse

}
