/*
 * Nullable country code for Gson; @Keep stops code shrinking from removing this class.
 */
package com.elrilin.app.home.parent.settings.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryIdDataModel(
    @SerializedName("countryCode")
    var countryCode: String? = ""
)
