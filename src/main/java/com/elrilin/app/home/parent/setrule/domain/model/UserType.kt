/*
 * Holds a user's currentUser value and trial day count, both null until they are set.
 */
package com.elrilin.app.home.parent.setrule.domain.model

import com.google.gson.annotations.SerializedName

data class UserType(
    @SerializedName("currentUser")
    var currentUser: Int? = null,

    @SerializedName("trialDays")
    var trialDays: Int? = null
)
