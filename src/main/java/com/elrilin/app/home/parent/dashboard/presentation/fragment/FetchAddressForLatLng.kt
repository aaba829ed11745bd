/*
 * Resolves the given map coordinate to an address through the shared lookup, passing through its
 * nullable result.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.utils.CommonFunctions

suspend fun LocateFamilyFragment.fetchAddressForLatLng(latLng: LatLng): String? {
    return CommonFunctions.getAddressFromLatLng(requireActivity(), latLng.latitude, latLng.longitude)
}
