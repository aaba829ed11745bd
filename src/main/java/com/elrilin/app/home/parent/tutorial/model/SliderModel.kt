/*
 * Parcelable data for one tutorial slide; its fields are nullable with defaults, so readers must
 * handle null.
 */
package com.elrilin.app.home.parent.tutorial.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SliderModel(
    val image: Int? = 0,
    val title: String? = "",
    val description: String? = ""
) : Parcelable
