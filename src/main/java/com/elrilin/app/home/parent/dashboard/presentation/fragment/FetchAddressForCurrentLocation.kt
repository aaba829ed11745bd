/*
 * Resolves the fragment's stored latitude and longitude to an address string, or null.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.utils.CommonFunctions

suspend fun LocateFamilyFragment.fetchAddressForCurrentLocation(): String? {
    return CommonFunctions.getAddressFromLatLng(requireActivity(), latitude, longitude)
}
