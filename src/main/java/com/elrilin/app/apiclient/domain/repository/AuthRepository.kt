/*
 * Gives callers one object for the auth-related calls: login, signup, password reset, OTP
 * verification, recovery PIN, country list, brand promotion and referral checks. Each suspend
 * method passes its arguments to ApiService and returns the Retrofit Response unchanged, so
 * callers must check isSuccessful and the body themselves. No state is shared between the calls,
 * and they may run in any order within a coroutine.
 */
package com.elrilin.app.apiclient.domain.repository

import com.elrilin.app.apiclient.data.remote.ApiService
import com.elrilin.app.apiclient.domain.model.common.BrandPromotionEligibilityResponse1
import com.elrilin.app.apiclient.domain.model.common.CountryListResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.ForgotDataModel
import com.elrilin.app.apiclient.domain.model.common.ForgotPasswordResponse
import com.elrilin.app.apiclient.domain.model.common.LoginDataModel
import com.elrilin.app.apiclient.domain.model.common.LoginNewResponseModel
import com.elrilin.app.apiclient.domain.model.common.LoginResponseModel
import com.elrilin.app.apiclient.domain.model.common.SignupDataModel
import com.elrilin.app.apiclient.domain.model.common.ValidateReferralCodeResponse
import com.elrilin.app.apiclient.domain.model.common.VerificationDataModel
import com.elrilin.app.apiclient.domain.model.common.VerificationRequestModel
import com.elrilin.app.apiclient.domain.model.common.VerificationResponse
import com.elrilin.app.apiclient.domain.model.parent.RecoveryPinDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResetPasswordRequestModel
import com.elrilin.app.apiclient.domain.model.parent.ValidateReferralRequest
import retrofit2.Response

/**
 * apiService is the only collaborator and is never replaced, so a test double passed here receives
 * every call.
 */
class AuthRepository(private val apiService: ApiService) {
    suspend fun loginRequest(loginDataModel: LoginDataModel): Response<LoginResponseModel> {
        return apiService.login(loginDataModel)
    }

    /**
     * Sends the same LoginDataModel as loginRequest but to loginNewApi and returns
     * LoginNewResponseModel; neither login method calls the other.
     */
    suspend fun loginNewApiCall(loginDataModel: LoginDataModel): Response<LoginNewResponseModel> {
        return apiService.loginNewApi(loginDataModel)
    }


    suspend fun signupRequest(signupDataModel: SignupDataModel): Response<LoginResponseModel> {
        return apiService.signup(signupDataModel)
    }

    suspend fun countryListRequest(countryId: Int?): Response<CountryListResponseModel> {
        // If countryId is null, countryId!! throws a NullPointerException before any request is
        // sent, so callers must pass a value even though the parameter is nullable.
        return apiService.getCountryList(countryId!!)
    }

    suspend fun forgotRequest(forgotDataModel: ForgotDataModel): Response<ForgotPasswordResponse> {
        return apiService.forgetPassword(forgotDataModel)
    }

    suspend fun verificationRequest(verificationDataModel: VerificationDataModel): Response<VerificationResponse> {
        return apiService.verificationOtp(verificationDataModel)
    }

    suspend fun verificationNewApiCall(verificationRequestModel: VerificationRequestModel): Response<VerificationResponse> {
        return apiService.verificationNewApiCall(verificationRequestModel)
    }

    suspend fun resetPassword(resetPasswordRequestModel: ResetPasswordRequestModel): Response<DefaultResponseModel> {
        return apiService.resetPassword(resetPasswordRequestModel)
    }

    suspend fun recoveryPin(recoveryPinDataModel: RecoveryPinDataModel): Response<DefaultResponseModel> {
        return apiService.recoveryPin(recoveryPinDataModel)
    }
    suspend fun getBrandPromotionEligibility(
        brandName: String,
        clientCountryCode: String,
        brandLocale: String,
        clientCompanyId: Int,
        deviceAuthToken: String
    ): Response<BrandPromotionEligibilityResponse1>{
        // Named arguments bind each value to the matching ApiService parameter, so reordering the
        // parameters here cannot swap brandName, brandLocale or the other strings.
        return apiService.getBrandPromotionEligibility(
            brandName = brandName,
            clientCountryCode = clientCountryCode,
            brandLocale = brandLocale,
            clientCompanyId = clientCompanyId,
            deviceAuthToken = deviceAuthToken
        )
    }
    /**
     * Forwards the ValidateReferralRequest unchanged and, like the other methods, checks nothing
     * before sending.
     */
    suspend fun validateReferralCode(
        request: ValidateReferralRequest
    ): Response<ValidateReferralCodeResponse> {
        return apiService.validateReferralCode(request)
    }
}
