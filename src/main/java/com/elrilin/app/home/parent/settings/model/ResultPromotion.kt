/*
 * Carries one promotion's text, images, identifiers and paired monthly and yearly price, product
 * and description strings, and can be passed between Android components as a Parcelable.
 */
package com.elrilin.app.home.parent.settings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcel reading and writing are generated from the constructor properties, so new fields travel
 * across parcels without extra code.
 */
@Parcelize
data class ResultPromotion(
    var name: String? = "",
    var description: String? = "",
    var buttonText: String? = "",
    var buttonImage: String? = "",
    var promotionAdsId: Int? = 0,
    var promotionImage: String? = "",
    var UserRoleID: Int? = 0,
    var publishDate: String? = "",
    var monthlyPrice: String? = "",
    var yearlyPrice: String? = "",
    var monthlyInAppProduct: String? = "",
    var yearlyInAppProduct: String? = "",
    var monthlyPlaystoreDescription: String? = "",
    var yearlyPlaystoreDescription: String? = "",
) : Parcelable {
    /**
     * Overrides the generated toString, so any property added to the constructor must also be
     * added to this string by hand.
     */
    override fun toString(): String {
        // A null property prints as the text null.
        return "ResultPromotion(name=$name, " +
                "description=$description, " +
                "buttonText=$buttonText, " +
                "buttonImage=$buttonImage, " +
                "promotionAdsId=$promotionAdsId, " +
                "promotionImage=$promotionImage, " +
                "UserRoleID=$UserRoleID, " +
                "publishDate=$publishDate, " +
                "monthlyPrice=$monthlyPrice, " +
                "yearlyPrice=$yearlyPrice, " +
                "monthlyInAppProduct=$monthlyInAppProduct, " +
                "yearlyInAppProduct=$yearlyInAppProduct, " +
                "monthlyPlaystoreDescription=$monthlyPlaystoreDescription, " +
                "yearlyPlaystoreDescription=$yearlyPlaystoreDescription)"
    }
}
