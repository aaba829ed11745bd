/*
 * Kid model whose iD field maps to the JSON key "ID".
 */
package com.elrilin.app.auth.domain.model

import com.google.gson.annotations.SerializedName

data class KidData(
    val image: Int,
    val name: String? = "",
    var isSelect: Boolean = false,
    @SerializedName("ID") var iD: Int? = 0,
)
