/*
 * Login request whose four fields are all non-null and required, with Gson keys matching the
 * property names.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName

data class LoginCredentialsModel(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("roleId") val roleId: Int
)
