/*
 * Pairs a contact id with an integer allow flag, which Gson reads from the JSON keys named in the
 * annotations.
 */
package com.elrilin.app.apiclient.domain.model.parent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllowedContact(
    @SerializedName("contactId")
    var contactId: Int? = 0,
    @SerializedName("isAllow")
    var isAllow: Int? = 0
)
