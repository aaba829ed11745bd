/*
 * Holds the JSON reply to a child login, mapped field by field through Gson's SerializedName keys.
 * The outer envelope carries the message, status flag and status code, and its result holds the
 * session tokens, account, contact, locale and payment details. The nested ChildData sits inside
 * that result. Every field is nullable, so any key missing from the reply reads as null rather
 * than failing the mapping.
 */
package com.elrilin.app.apiclient.domain.model.kid

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three types implement Serializable, so the whole object graph can be written with Java
 * serialization; a nested type without it would make serializing the outer object throw.
 */
data class LoginChildResponse(
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: Result?,
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("statusCode")
    var statusCode: Int?
) : Serializable {
    /**
     * The defaults of 0 on kidId and loginPin apply only when Kotlin code builds the object and
     * leaves those arguments out. Password is typed Any? so it can hold whatever JSON type the
     * reply puts there.
     */
    data class Result(
        @SerializedName("accessToken")
        var accessToken: String?,
        @SerializedName("aws_access_key")
        var awsAccessKey: String?,
        @SerializedName("aws_region")
        var awsRegion: String?,
        @SerializedName("aws_secret_key")
        var awsSecretKey: String?,
        @SerializedName("childData")
        var childData: ChildData?,
        @SerializedName("country")
        var country: String?,
        @SerializedName("countryCode")
        var countryCode: String?,
        @SerializedName("primaryPhoneCode")
        var primaryPhoneCode: String?,
        @SerializedName("DeviceToken")
        var deviceToken: String?,
        @SerializedName("DeviceType")
        var deviceType: String?,
        @SerializedName("Email")
        var email: String?,
        @SerializedName("FullName")
        var fullName: String?,
        @SerializedName("googleMapApiKey")
        var googleMapApiKey: String?,
        @SerializedName("ID")
        var iD: Int?,
        @SerializedName("kidId")
        var kidId: Int? = 0,
        @SerializedName("language")
        var language: String?,
        @SerializedName("loginPin")
        var loginPin: Int? = 0,
        @SerializedName("name")
        var name: String?,
        @SerializedName("Password")
        var password: Any?,
        @SerializedName("phone")
        var phone: String?,
        @SerializedName("phone_no")
        var phoneNo: String?,
        @SerializedName("ReferralCode")
        var referralCode: String?,
        @SerializedName("ReferralEnd")
        var referralEnd: String?,
        @SerializedName("ReferralStart")
        var referralStart: String?,
        @SerializedName("refreshToken")
        var refreshToken: String?,
        @SerializedName("session_id")
        var sessionId: String?,
        @SerializedName("signupNotCompleted")
        var signupNotCompleted: Int?,
        @SerializedName("StripeCustomerId")
        var stripeCustomerId: String?,
        @SerializedName("stripePublicKey")
        var stripePublicKey: String?,
        @SerializedName("stripeSecretKey")
        var stripeSecretKey: String?,
        @SerializedName("timezone")
        var timezone: Int?,
        @SerializedName("UserRoleID")
        var userRoleID: Int?,
        @SerializedName("UserTimezoneID")
        var userTimezoneID: Int?,
        @SerializedName("registerUserType")
        var registerUserType: Int?
    ) : Serializable {
        // Keys here are lowercase "childName" and "id", unlike the capitalised "ID" used on the
        // enclosing result.
        data class ChildData(
            @SerializedName("childName")
            var childName: String?,
            @SerializedName("id")
            var id: Int?
        ) : Serializable
    }
}
