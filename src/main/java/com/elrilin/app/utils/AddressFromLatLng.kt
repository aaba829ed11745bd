/*
 * Turns a coordinate into a readable address with the platform Geocoder, in the session's language
 * or English. It takes the first non-empty address line among up to three results and saves it to
 * AddressCache. An IOException or no usable line returns an empty string.
 */
package com.elrilin.app.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.elrilin.app.utility.AddressCache
import java.io.IOException
import java.util.Locale

suspend fun getAddressFromLatLng(
    context: Context,
    latitude: Double,
    longitude: Double,
): String {
    var currentLocation = ""
    try {
        val session = SessionManager.getInstance(context)
        val locale = Locale(session?.language ?: "en")
        val geocoder = Geocoder(context, locale)
        val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 3)
        if (!addresses.isNullOrEmpty()) {
            // Stops at the first result with a non-empty first line, so each call caches at most
            // one address.
            for (i in addresses.indices) {
                if (addresses[i].getAddressLine(0)?.isNotEmpty() == true) {
                    currentLocation = addresses[i].getAddressLine(0)
                    AddressCache.saveAddress(context, latitude, longitude, currentLocation)
                    break
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return currentLocation
}
