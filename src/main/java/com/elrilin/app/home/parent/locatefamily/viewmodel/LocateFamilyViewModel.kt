/*
 * Fetches the location data of all kid devices through the repository and publishes the request's
 * progress and outcome as Resource values on a LiveData that the UI observes. Each call to
 * getAllKidLocations runs in viewModelScope and first posts loading. A successful response is
 * handed, with the same LiveData, to ResourceLoadFailureListener.postSuccess. Any other response
 * posts an error whose message falls back from the body message, to the parsed error body, to the
 * HTTP status code.
 */
package com.elrilin.app.home.parent.locatefamily.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import com.elrilin.app.home.parent.locatefamily.model.AllKidLocationDataResponse
import com.elrilin.app.utils.extensionsFunctions.debug
import kotlinx.coroutines.launch

class LocateFamilyViewModel(
   private val repository: ParentRepository) : ViewModel() {
   /**
    * Only this ViewModel writes to this backing value; observers get the read-only view below.
    */
   private val getAllKidDeviceLocationsResponse = MutableLiveData<Resource<AllKidLocationDataResponse>>()

   val allKidDeviceLocations: LiveData<Resource<AllKidLocationDataResponse>>
      get() = getAllKidDeviceLocationsResponse

   fun getAllKidLocations(map: Map<String, String>) = viewModelScope.launch {
      getAllKidDeviceLocationsResponse.postValue(Resource.loading())
      val response = repository.getAllKidDeviceLocations(map)
      debug("Response ${response.toString()}")
      if (response.isSuccessful) {
         Log.e("response","res===")
         ResourceLoadFailureListener.postSuccess(response, Resource.Companion, getAllKidDeviceLocationsResponse)
      } else {
         // Example: a 404 whose body and error body both lack a message yields the text "404".
         val mgs = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
         getAllKidDeviceLocationsResponse.postValue(Resource.error(mgs, null))
         Log.e("response","res==="+response.body()?.message)
      }
   }
}
