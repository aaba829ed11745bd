/*
 * Holds one integer read from the JSON key ID, defaulting to 0 when constructed without it.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class Result(
        @SerializedName("ID")
        var iD: Int? = 0
)
