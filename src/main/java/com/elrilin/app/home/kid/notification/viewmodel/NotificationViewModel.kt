/*
 * Loads and deletes a kid's notifications through KidRepository and publishes each request's state
 * as a Resource on LiveData that screens observe. The get and delete requests follow the same
 * path: post loading, call the repository on an IO coroutine, then switch to Main and post either
 * success through ResourceLoadFailureListener or an error message. Exceptions thrown inside those
 * coroutines go to a CoroutineExceptionHandler that hands them to CoroutineErrorHandler. The push
 * count update is separate: its result and its errors reach no LiveData.
 */
package com.elrilin.app.home.kid.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrilin.app.apiclient.domain.model.kid.KidDeleteNotificationRequest
import com.elrilin.app.apiclient.domain.model.kid.KidNotificationListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ActivityAllResponseModel
import com.elrilin.app.apiclient.domain.model.parent.UpdatePushNotifyCount
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import errorhandling.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationViewModel(private val repository : KidRepository)  : ViewModel(){

    /**
     * Holds the latest state of the list request and is exposed only as read-only LiveData through
     * observeNotification.
     */
    private val notificationList  = MutableLiveData<Resource<KidNotificationListResponseModel>>()
    /**
     * Holds the latest state of the delete request and is exposed through
     * observeDeleteNotification.
     */
    private val deleteNotificationList  = MutableLiveData<Resource<ActivityAllResponseModel>>()

    /**
     * Get Notification List Of Kid
     */
    fun getNotificationListOfKid(request: Map<String, String>){

        // postValue can be called from any thread, so observers get the loading state before the
        // IO coroutine starts.
        notificationList.postValue(Resource.loading())

        // Catches exceptions thrown by the repository call, such as network failures, and turns
        // them into a Resource posted on notificationList.
        val handler = CoroutineExceptionHandler { _, e ->
            CoroutineErrorHandler.handleError(e, Resource.Companion, null, notificationList)
        }

        CoroutineScope(Dispatchers.IO).launch(handler) {

            val response = repository.getChildNotificationList(request)

            withContext(Dispatchers.Main) {
                if (response.isSuccessful){

                    ResourceLoadFailureListener.postSuccess(response, Resource.Companion, notificationList)

                }else{

                    // An error message is chosen in this order: the body's message, then the
                    // parsed error body's message, then the HTTP status code as text, so a 404
                    // with neither message posts "404".
                    val br =  response.body()
                    if(br?.message != null){
                        notificationList.postValue(Resource.error(br.message as String ,null))
                    }else{
                        HandleErrorBody.parseError(response)?.let{
                            notificationList.postValue(Resource.error(it.message,null))
                        } ?: notificationList.postValue(Resource.error(response.code().toString(),null))
                    }
                }
            }
        }
    }

    /**
     * Observe Notification List
     */
    fun observeNotification(): LiveData<Resource<KidNotificationListResponseModel>> {
        return notificationList
    }

    /**
     * Delete Notification List Of Kid
     */
    fun deleteNotification(model: KidDeleteNotificationRequest){

        // Posts the loading state before the delete starts, in the same way as the list request.
        deleteNotificationList.postValue(Resource.loading())

        val handler = CoroutineExceptionHandler { _, e ->
            CoroutineErrorHandler.handleError(e, Resource.Companion, null, deleteNotificationList)
        }

        CoroutineScope(Dispatchers.IO).launch(handler) {

            val response = repository.deleteNotifications(model)

            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {

                    ResourceLoadFailureListener.postSuccess(response, Resource.Companion, deleteNotificationList)

                }else{

                    // Uses the same message fallback as the list request, but posts to
                    // deleteNotificationList.
                    val br =  response.body()
                    if(br?.message != null){
                        deleteNotificationList.postValue(Resource.error(br.message as String ,null))
                    }else{
                        HandleErrorBody.parseError(response)?.let{
                            deleteNotificationList.postValue(Resource.error(it.message,null))
                        } ?: deleteNotificationList.postValue(Resource.error(response.code().toString(),null))
                    }
                }
            }
        }
    }

    /**
     * Observer for Delete Notification List
     */
    fun observeDeleteNotification(): LiveData<Resource<ActivityAllResponseModel>> {
        return deleteNotificationList
    }

    /**
     * Update Push Notification Count
     */
    fun updatePushNotifCount(model: UpdatePushNotifyCount){

        // Errors here are only printed, because no LiveData carries this call's state.
        val handler = CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
        }

        CoroutineScope(Dispatchers.IO).launch(handler) {

            val response = repository.updatePushNotifyCount(model)

            // The result is not published anywhere
            withContext(Dispatchers.Main) {
            }
        }
    }
}
