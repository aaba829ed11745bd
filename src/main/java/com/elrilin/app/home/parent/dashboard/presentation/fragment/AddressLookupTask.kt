/*
 * Resolves a latitude and longitude pair to an address through CommonFunctions, using the
 * fragment's host activity as context.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.utils.CommonFunctions

internal class AddressLookupTask(
    private val latitude: Double,
    private val longitude: Double,
    private val fragment: LocateFamilyFragment
) {
    suspend fun run(): Any? {
        // requireActivity throws IllegalStateException if the fragment has no activity.
        return CommonFunctions.getAddressFromLatLng(
            fragment.requireActivity(),
            latitude,
            longitude
        )
    }
}
