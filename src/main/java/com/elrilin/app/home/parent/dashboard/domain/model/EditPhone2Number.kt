/*
 * Carries a primary and a secondary phone number, each with its own country code and new phone
 * code.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

data class EditPhone2Number(
    var phone_no:String="",
    var phone_no2:String="",
    var countryCode:String="",
    var  countryCodeSecondarySos:String="",
    var newPhoneCodePrimarySos:String="",
    var newPhoneCodeSecondarySos:String=""
)
