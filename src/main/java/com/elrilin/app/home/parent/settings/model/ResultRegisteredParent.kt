/*
 * Holds a registered parent's profile and payment details as non-null strings, with every field
 * defaulting to empty except memberShip.
 */
package com.elrilin.app.home.parent.settings.model

data class ResultRegisteredParent(
    val ParentName: String = "",
    val memberShip: String = "Membership",
    val DateCreated: String = "",
    val Email: String = "",
    val countryCode: String = "",
    val typeOfPayment: String = "",
    val ParentReferral: String = "",
    val image: String = "",
) {
    /**
     * Replaces the generated toString, so new properties must be added to this string by hand.
     */
    override fun toString(): String {
        return "ResultRegisteredParent(" +
                "ParentName=$ParentName, memberShip=$memberShip, DateCreated=$DateCreated, Email=$Email, countryCode=$countryCode, typeOfPayment=$typeOfPayment, ParentReferral=$ParentReferral, " +
                "image=$image" +
                ")"
    }
}
