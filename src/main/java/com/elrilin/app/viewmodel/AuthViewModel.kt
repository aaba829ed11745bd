/*
 * Runs signup, two login variants, country list, brand promotion eligibility and referral code
 * validation calls for the UI, and exposes each result as LiveData of Resource. Each call method
 * launches in viewModelScope and posts loading. It then awaits the matching AuthRepository
 * Response and posts either success with the body or an error. The error message comes from the
 * body's message, then from the parsed error body, then from the HTTP status code. Signup and both
 * login results go through SingleLiveEvent holders, and the other results go through
 * MutableLiveData.
 */
package com.elrilin.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.BrandPromotionEligibilityResponse1
import com.elrilin.app.apiclient.domain.model.common.CountryListResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultLoginResponseModel
import com.elrilin.app.apiclient.domain.model.common.LoginDataModel
import com.elrilin.app.apiclient.domain.model.common.LoginNewResponseModel
import com.elrilin.app.apiclient.domain.model.common.LoginResponseModel
import com.elrilin.app.apiclient.domain.model.common.SignupDataModel
import com.elrilin.app.apiclient.domain.model.common.ValidateReferralCodeResponse
import com.elrilin.app.apiclient.domain.model.parent.ValidateReferralRequest
import com.elrilin.app.apiclient.domain.repository.AuthRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import kotlinx.coroutines.launch

class AuthViewModel(private val repository: AuthRepository) : ViewModel() {

    private val _countryListResponse = MutableLiveData<Resource<CountryListResponseModel>>()
    val countryListResponse: LiveData<Resource<CountryListResponseModel>> get() = _countryListResponse

    private val _brandPromotionEligibility =
        MutableLiveData<Resource<BrandPromotionEligibilityResponse1>>()
    val brandPromotionEligibility: LiveData<Resource<BrandPromotionEligibilityResponse1>> get() = _brandPromotionEligibility

    private val _validateReferralCode = MutableLiveData<Resource<ValidateReferralCodeResponse>>()
    /**
     * This getter has the same name as the call method validateReferralCode(referralCode), and
     * Kotlin tells them apart only by their parameters.
     */
    fun validateReferralCode(): LiveData<Resource<ValidateReferralCodeResponse>> = _validateReferralCode


    /**
     * Observers read this only through getSgnUpResponse.
     */
    private val signUpResponse = SingleLiveEvent<Resource<LoginResponseModel>>()

    fun getSgnUpResponse(): LiveData<Resource<LoginResponseModel>> {
        return signUpResponse
    }

    private val _loginResponse = SingleLiveEvent<Resource<LoginResponseModel>>()
    private val _loginNewResponse = SingleLiveEvent<Resource<LoginNewResponseModel>>()

    val loginResponse: LiveData<Resource<LoginResponseModel>> get() = _loginResponse
    val loginNewResponse: LiveData<Resource<LoginNewResponseModel>> get() = _loginNewResponse

    /**
     * Returns the launched Job, so a caller can cancel or join the request.
     */
    fun signUpApiCall(model: SignupDataModel) = viewModelScope.launch {
        signUpResponse.postValue(Resource.loading())
        val response = repository.signupRequest(model)

        if (response.isSuccessful) {
            signUpResponse.postValue(Resource.success(response.body()))
        } else {
            // For example, a 500 response with no message in the body and an unparseable error
            // body posts the error text "500".
            val errorMessage = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
            signUpResponse.postValue(Resource.error(errorMessage, null))
        }
    }

    fun loginApiCall(model: LoginDataModel) = viewModelScope.launch {
        _loginResponse.postValue(Resource.loading())
        val response = repository.loginRequest(model)

        if (response.isSuccessful) {
            _loginResponse.postValue(Resource.success(response.body()))
        } else {
            // When the error body cannot be parsed, a default DefaultLoginResponseModel supplies
            // the message, result and status code.
            val errorResponse = HandleErrorBody.parseErrorLogin(response) ?: DefaultLoginResponseModel()

            // The body's own message wins, and the parsed error body's message is used only when
            // the body is null or has no message.
            val errorMessage = response.body()?.message ?: errorResponse.message
            // The error body's result is carried into the error Resource's data, so observers can
            // read it even though the call failed.
            val seTPin = errorResponse.result
            val errorResponseStatus = response.body()?.statusCode ?: errorResponse.statusCode
            // The message field is left empty because the message travels separately as the
            // Resource error text.
            val finalLogin = LoginResponseModel(
                message = "",
                result = seTPin,
                errors = null,
                statusCode = errorResponseStatus
            )
            _loginResponse.postValue(Resource.error(errorMessage, finalLogin))
        }
    }

    fun loginNewApiCall(model: LoginDataModel) = viewModelScope.launch {
        _loginNewResponse.postValue(Resource.loading())
        val response = repository.loginNewApiCall(model)

        if (response.isSuccessful) {
            _loginNewResponse.postValue(Resource.success(response.body()))
        } else {
            val errorResponse = HandleErrorBody.parseErrorLogin(response) ?: DefaultLoginResponseModel()

            val errorMessage = response.body()?.message ?: errorResponse.message
            val errorResponseStatus = response.body()?.statusCode ?: errorResponse.statusCode
            // Unlike loginApiCall, this keeps only the status code and posts a null result.
            val finalLogin = LoginNewResponseModel(
                extras = "",
                message = "",
                result = null,
                statusCode = errorResponseStatus
            )
            _loginNewResponse.postValue(Resource.error(errorMessage, finalLogin))
        }
    }


    /**
     * A null companyId is passed to the repository unchanged.
     */
    fun countryListApiCall(companyId: Int?) = viewModelScope.launch {
        _countryListResponse.postValue(Resource.loading())
        val response = repository.countryListRequest(companyId)

        if (response.isSuccessful) {
            // Success posting goes through the shared ResourceResponseHandler, which receives the
            // Resource companion and the target LiveData.
            ResourceResponseHandler.postSuccess(response, Resource, _countryListResponse)
        } else {
            val errorBody = response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString()
            _countryListResponse.postValue(Resource.error(errorBody, null))
        }
    }


    /**
     * The model and device fields are forwarded to the repository in the same order they are
     * received.
     */
    fun brandPromotionEligibilityApiCall(
        modelName: String,
        modelNumber: String,
        modelBrand: String,
        modelId: Int,
        deviceIMEI: String
    ) = viewModelScope.launch {
        _brandPromotionEligibility.postValue(Resource.loading())
        val response = repository.getBrandPromotionEligibility(
            modelName,
            modelNumber,
            modelBrand,
            modelId,
            deviceIMEI
        )

        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, _brandPromotionEligibility)
        } else {
            // Same message fallback as the other calls: body message, then parsed error body
            // message, then the status code as text.
            val errorBody = response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString()
            _brandPromotionEligibility.postValue(Resource.error(errorBody, null))
        }
    }


    /**
     * Posts into the LiveData returned by the no-argument validateReferralCode().
     */
    fun validateReferralCode(referralCode: ValidateReferralRequest) =  viewModelScope.launch {
        _validateReferralCode.postValue(Resource.loading())
        val response = repository.validateReferralCode(referralCode)

        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, _validateReferralCode)
        } else {
            val errorBody = response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString()
            _validateReferralCode.postValue(Resource.error(errorBody, null))
        }
    }
}
