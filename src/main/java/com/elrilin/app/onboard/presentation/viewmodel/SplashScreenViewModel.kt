/*
 * Loads the list of languages and submits a language change for the splash screen. Each result is
 * exposed through read-only LiveData as a loading, success or error Resource. Each call launches a
 * coroutine in viewModelScope on the IO dispatcher and posts loading before the request. A
 * successful response is handed to ResourceLoadFailureListener.postSuccess; otherwise an error
 * message is posted. Thrown exceptions go to a separate handler for each call.
 */
package com.elrilin.app.onboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.ChangeLanguageResponseModel
import com.elrilin.app.apiclient.domain.model.common.LanguageResponseModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import com.elrilin.app.utils.debug
import com.elrilin.app.utils.getIMEIByFileCache

import errorhandling.CoroutineErrorHandler

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashScreenViewModel(private val repository: KidRepository) : ViewModel() {
    val changeLanguage: LiveData<Resource<ChangeLanguageResponseModel>>
        get() = changeLanguageResponse
    /**
     * Only the getter above exposes this holder, so observers read it as LiveData and cannot post
     * to it.
     */
    private val changeLanguageResponse =
        MutableLiveData<Resource<ChangeLanguageResponseModel>>()
    /**
     * Exceptions thrown during the language change go to CoroutineErrorHandler, with this holder
     * as the target.
     */
    private val coroutineChangeLanguageExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        CoroutineErrorHandler.handleError(throwable, Resource, null, changeLanguageResponse)
    }

    private val languageResponse = MutableLiveData<Resource<LanguageResponseModel>>()
    /**
     * On an exception, this posts an error holding the throwable's message; a null message becomes
     * the text "null" through toString.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        languageResponse.postValue(Resource.error(throwable.message.toString(), null))
        debug("errorRespinse===>"+throwable.message)
    }

    val language: LiveData<Resource<LanguageResponseModel>>
        get() = languageResponse


    fun languageApiCall() = viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
        // postValue is needed because this runs on an IO thread rather than the main thread.
        languageResponse.postValue(Resource.loading())
        val response = repository.getLanguage()
        debug("errorResponse"+response)

        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, languageResponse)
        } else {
            // The message falls back from the body's message, to the parsed error body's message,
            // to the HTTP status code as text, e.g. "404".
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
                    ?: "Unknown error"
            languageResponse.postValue(Resource.error(errorMessage.toString(), null))
        }
    }

    fun changeLanguageApiCall(languageId: Int) =
        viewModelScope.launch(Dispatchers.IO + coroutineChangeLanguageExceptionHandler) {

            changeLanguageResponse.postValue(Resource.loading())
            // The cached device identifier is sent along with the chosen language id.
            var imei = getIMEIByFileCache(Application.applicationContext())

            val response = repository.getChangeLanguage(languageId, imei)
            if (response.isSuccessful) {
                ResourceLoadFailureListener.postSuccess(response, Resource, changeLanguageResponse)
            } else {
                val errorMessage =
                    response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
                changeLanguageResponse.postValue(Resource.error(errorMessage.toString(), null))
            }
        }
}
