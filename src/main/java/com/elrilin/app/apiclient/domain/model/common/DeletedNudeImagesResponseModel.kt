/*
 * Reply listing NudeImagesResponseModel entries; without @SerializedName, JSON keys must match
 * property names.
 */
package com.elrilin.app.apiclient.domain.model.common

data class DeletedNudeImagesResponseModel(
    val message: String = "",
    val result: List<NudeImagesResponseModel> = arrayListOf(),
    val status: Boolean = false,
    val statusCode: Int = 0
)
