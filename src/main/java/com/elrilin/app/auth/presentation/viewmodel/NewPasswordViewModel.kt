/*
 * Sends a password reset through AuthRepository and exposes the outcome as a Resource via
 * read-only LiveData. resetPasswordApiCall posts loading, then either hands a successful response
 * to ResourceLoadFailureListener.postSuccess or posts an error whose data is
 * DefaultResponseModel("", null).
 */
package com.elrilin.app.auth.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResetPasswordRequestModel
import com.elrilin.app.apiclient.domain.repository.AuthRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import kotlinx.coroutines.launch
import java.io.IOException

class NewPasswordViewModel(private val repository: AuthRepository) :
    ViewModel() {

    private val _resetPasswordResponse = MutableLiveData<Resource<DefaultResponseModel>>()

    val resetPasswordResponse: LiveData<Resource<DefaultResponseModel>>
        get() = _resetPasswordResponse

    fun resetPasswordApiCall(
        model: ResetPasswordRequestModel
    ) = viewModelScope.launch {
        // This is posted with postValue, so it may be coalesced with a value posted right after
        // it.
        _resetPasswordResponse.postValue(Resource.loading())
        val response = try {
            repository.resetPassword(model)
        } catch (e: IOException) {
            _resetPasswordResponse.postValue(
                Resource.error(e.message ?: "", DefaultResponseModel("", null))
            )
            return@launch
        }
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(
                response,
                Resource,
                _resetPasswordResponse
            )
        } else {
            // The error body is parsed before the branch but its message is used only when the
            // response body's message is null. A failed parse falls back to the defaults of
            // DefaultResponseModel().
            val errorResponse = HandleErrorBody.parseError(response) ?: DefaultResponseModel()
            _resetPasswordResponse.postValue(
                Resource.error(
                    response.body()?.message ?: errorResponse.message,
                    DefaultResponseModel("", null)
                )
            )
        }
    }
}
