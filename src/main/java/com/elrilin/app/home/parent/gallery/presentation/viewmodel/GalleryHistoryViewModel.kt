/*
 * Runs the parent-side gallery requests (screenshot history, deleting an activity or today's
 * picture, and loading gallery filters) through ParentRepository and publishes each outcome as a
 * Resource on its own LiveData. Each request method launches a coroutine in viewModelScope, posts
 * loading first, then posts success through ResourceResponseHandler or an error message built from
 * the response. The screen calls a request method and watches the matching observe method, so each
 * result stream has exactly one writer and one read-only view.
 */
package com.elrilin.app.home.parent.gallery.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.DeleteTodayPictureResponse
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse
import com.elrilin.app.home.parent.gallery.domain.model.GalleryScreenshotResponse
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.DeleteActivityRequest

import errorhandling.CoroutineErrorHandler

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Keeps no state besides the four LiveData holders, so the same instance can serve repeated
 * requests; each new call overwrites what its holder last showed.
 */
class GalleryHistoryViewModel(private val parentRepository: ParentRepository) : ViewModel() {

    /**
     * Both getKidGallerySyncResults overloads write here, so an observer sees whichever call
     * posted last and cannot tell which overload produced it.
     */
    private val galleryDataResponse = MutableLiveData<Resource<GalleryScreenshotResponse>>()
    private val deleteKidActivityResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val deleteTodayPicture = MutableLiveData<Resource<DeleteTodayPictureResponse>>()
    private val galleryFilterResponse = MutableLiveData<Resource<GalleryFiltersResponse>>()

    // The repository takes page before perPageSize, so the two are passed swapped.
    fun getKidGallerySyncResults(kidId: Int, startDate: String, endDate: String, perPageSize: Int, page: Int, apiDateFilter: Int,isGalleryFilter : String, filterTagId :Int) = viewModelScope.launch {
        // Loading is posted before the request so the screen can show progress until success or
        // error replaces it.
        galleryDataResponse.postValue(Resource.loading())
        val response = parentRepository.getKidGallerySyncResults(kidId, startDate, endDate, page, perPageSize, apiDateFilter,isGalleryFilter,filterTagId)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, galleryDataResponse)
        } else {
            // The message falls back in order: the body's message, then the message parsed from
            // the error body, then the HTTP status code as text, so a 404 with neither message
            // posts "404".
            val errMsg = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
            galleryDataResponse.postValue(Resource.error(errMsg, null))
        }
    }
    /**
     * Same flow as the filtered overload, but it sends a dateRange value in place of the filter
     * string and tag id; page and perPageSize are again passed swapped.
     */
    fun getKidGallerySyncResults(kidId: Int, startDate: String, endDate: String, perPageSize: Int, page: Int, apiDateFilter: Int,dateRange : Int) = viewModelScope.launch {
        galleryDataResponse.postValue(Resource.loading())
        val response = parentRepository.getKidGallerySyncResults(kidId, startDate, endDate, page, perPageSize, apiDateFilter,dateRange)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, galleryDataResponse)
        } else {
            val errMsg = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
            galleryDataResponse.postValue(Resource.error(errMsg, null))
        }
    }
    /**
     * Unlike the last two request methods, this launch has no CoroutineExceptionHandler, so an
     * exception thrown by the repository is not handed to CoroutineErrorHandler or posted to
     * deleteKidActivityResponse.
     */
    fun deleteKidActivity(deleteActivityRequest: DeleteActivityRequest) = viewModelScope.launch {
        deleteKidActivityResponse.postValue(Resource.loading())
        val response = parentRepository.deleteActivity(deleteActivityRequest)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, deleteKidActivityResponse)
        } else {
            val errMsg = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
            deleteKidActivityResponse.postValue(Resource.error(errMsg, null))
        }
    }

    /**
     * Any exception thrown inside the coroutine, such as a failed network call, is passed with
     * deleteTodayPicture to CoroutineErrorHandler.handleError instead of reaching the scope
     * unhandled.
     */
    fun deleteTodayPictureResponse(selectedScreenshotId: Int) = viewModelScope.launch(CoroutineExceptionHandler { _, e -> CoroutineErrorHandler.handleError(e, Resource, null, deleteTodayPicture) }) {
        deleteTodayPicture.postValue(Resource.loading())
        val response = parentRepository.deleteTodayPictureRequest(selectedScreenshotId)
        if (response.isSuccessful){
            ResourceResponseHandler.postSuccess(response, Resource, deleteTodayPicture)
        }else{
            val errMsg = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
           deleteTodayPicture.postValue(if (errMsg != null) Resource.error(errMsg, null) else null)
        }
    }
    fun getGalleryFilter(page: Int, limit: Int) = viewModelScope.launch(CoroutineExceptionHandler { _, e -> CoroutineErrorHandler.handleError(e, Resource, null, galleryFilterResponse) }) {
        galleryFilterResponse.postValue(Resource.loading())
        // Here page and limit go to the repository in the order received, with no swap.
        val response = parentRepository.getGalleryFilter(page, limit)
        if (response.isSuccessful)
            ResourceResponseHandler.postSuccess(response, Resource, galleryFilterResponse)
        else {
            val errMsg = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
            galleryFilterResponse.postValue(Resource.error(errMsg, null))
        }
    }
    /**
     * The observe methods return the mutable holders typed as LiveData, so callers can watch
     * results but only this class posts them.
     */
    fun observeDeleteKidActivityResponse(): LiveData<Resource<DefaultResponseModel>> {
        return deleteKidActivityResponse
    }
    fun observeDeleteTodayPictureResponse(): LiveData<Resource<DeleteTodayPictureResponse>> {
        return deleteTodayPicture
    }
    fun observeGalleryFilterResponse(): LiveData<Resource<GalleryFiltersResponse>> {  return galleryFilterResponse }
    fun observeGalleryHistoryDataResponse(): LiveData<Resource<GalleryScreenshotResponse>> {
        return galleryDataResponse
    }

}
