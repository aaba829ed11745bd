/*
 * Holds primary and secondary SOS numbers with their country and phone codes; every field is
 * nullable, defaulting to empty.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

data class SosNumbers(
    val primaryNo: String? = "",
    val secondaryNo: String? = "",
    val countryCode:String? = "",
    val countryCodeSecondarySos:String? = "",
    var newPhoneCodePrimarySos:String? = "",
    var newPhoneCodeSecondarySos:String? = "",
) : Serializable
