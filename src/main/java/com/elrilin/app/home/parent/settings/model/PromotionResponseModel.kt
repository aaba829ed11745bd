/*
 * Holds a message, optional ResultPromotion, status and code; @Parcelize generates the Parcelable
 * implementation.
 */
package com.elrilin.app.home.parent.settings.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionResponseModel(
    var message: String,
    var result: ResultPromotion? = null,
    var status: Boolean,
    var statusCode: Int,
) : Parcelable
