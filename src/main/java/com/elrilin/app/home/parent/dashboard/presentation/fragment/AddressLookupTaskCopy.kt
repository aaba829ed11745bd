/*
 * Looks up an address for fixed coordinates by passing them, with the fragment's activity, to
 * getAddressFromLatLng; the untyped result is returned unchanged.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.utils.CommonFunctions

internal class AddressLookupTaskCopy(
    private val latitude: Double,
    private val longitude: Double,
    private val fragment: LocateFamilyFragment
) {
    suspend fun run(): Any? {
        // Call only while the fragment is attached, or requireActivity throws.
        return CommonFunctions.getAddressFromLatLng(
            fragment.requireActivity(),
            latitude,
            longitude
        )
    }
}
