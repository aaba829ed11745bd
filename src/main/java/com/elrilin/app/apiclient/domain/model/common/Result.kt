/*
 * Gson maps a JSON response onto this holder of account identity, contact details, tokens,
 * referral dates, service keys and status flags. Each property is bound to its wire key by
 * @SerializedName, so a Kotlin name may differ from the JSON name, as email reads "Email" and
 * fullName reads "FullName". Every parameter has a default, so Kotlin also emits a no-argument
 * constructor, and any key missing from the JSON keeps its default.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Result (
    @SerializedName("DeviceToken") var DeviceToken : String? = "",
    @SerializedName("DeviceType") var DeviceType : String? = "",
    @SerializedName("Email") var email : String? = "",
    @SerializedName("FullName") var fullName : String? = "",
    @SerializedName("ID") var ID : Int? = 0,
    @SerializedName("ReferralCode") var ReferralCode : String? = "",
    @SerializedName("UserRoleID") var userRoleID : Int? = 0,
    @SerializedName("accessToken") var accessToken : String? = "",
    @SerializedName("countryCode") var countryCode : String? = "",
    @SerializedName("primaryPhoneCode") var primaryPhoneCode : String? = "",
    @SerializedName("country") var country : String? = "",
    @SerializedName("countryCodeSecondarySos") var countryCodeSecondarySos : String? = "",
    @SerializedName("phone_no") var phone_no : String? = "",
    @SerializedName("refreshToken") var refreshToken : String? = "",
    @SerializedName("StripeCustomerId") var StripeCustomerId : String? = "",
    @SerializedName("ReferralEnd") var ReferralEnd : String? = "",
    @SerializedName("ReferralStart") var ReferralStart : String? = "",
    @SerializedName("aws_access_key") var aws_access_key : String? = "",
    @SerializedName("aws_secret_key") var aws_secret_key : String? = "",
    @SerializedName("aws_region") var aws_region : String? = "",
    @SerializedName("stripePublicKey") var stripePublicKey : String? = "",
    @SerializedName("stripeSecretKey") var stripeSecretKey : String? = "",
    @SerializedName("additional_parent_id") var additional_parent_id : Int? = 0,
    @SerializedName("googleMapApiKey") var googleMapApiKey : String? = "",
    @SerializedName("signupNotCompleted") var signupNotCompleted : Int = 0,
    @SerializedName("loginPin") var loginPin : Int? = 0,

    @SerializedName("kidId") var kidId : Int? = 0,
    @SerializedName("emailNotExists") var emailNotExists : Int? = -1,
    @SerializedName("trialPeriodRemainingDays") var trialPeriodRemainingDays : Int? = 0,
    @SerializedName("registerUserType") var registerUserType : Int? = 0
)
