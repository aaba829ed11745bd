/*
 * Remembers one address for one exact latitude/longitude pair in private shared preferences.
 * saveAddress replaces the single entry, and getCachedAddress returns it only when both stored
 * coordinates match the request, so any other point misses. Both methods lock on the object.
 */
package com.elrilin.app.utility

import android.content.Context

object AddressCache {

    @Synchronized
    fun getCachedAddress(context: Context, lat: Double?, lng: Double?): String? {
        // Null or exactly zero coordinates always miss, matching what saveAddress refuses to
        // store.
        if (lat == null || lat == 0.0 || lng == null || lng == 0.0) return null

        val prefs = context.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
        val latStr = prefs.getString("lat_cache", null)
        val lngStr = prefs.getString("lng_cache", null)

        var cachedLat: Double? = null
        var cachedLng: Double? = null

        try {
            latStr?.let { cachedLat = it.toDoubleOrNull() }
            lngStr?.let { cachedLng = it.toDoubleOrNull() }

            // Equality is exact: after saving 24.5, 46.5, a lookup of 24.5, 46.5 returns the
            // address, but 24.50001 returns null.
            return if (cachedLat != null && cachedLat == lat && cachedLng != null && cachedLng == lng) {
                prefs.getString("address_cache", null)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @Synchronized
    fun saveAddress(context: Context, lat: Double?, lng: Double?, address: String?) {
        if (lat == null || lat == 0.0 || lng == null || lng == 0.0 || address.isNullOrEmpty()) return

        val editor = context.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putString("lat_cache", lat.toString())
        editor.putString("lng_cache", lng.toString())
        editor.putString("address_cache", address)
        editor.apply()
    }
}
