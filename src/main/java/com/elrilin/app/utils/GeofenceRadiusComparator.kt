/*
 * Comparison function ordering geolocations by ascending radius, each radius first converted with
 * toInt.
 */
package com.elrilin.app.utils

import com.elrilin.app.apiclient.domain.model.common.Geolocation

object GeofenceRadiusComparator : (Geolocation, Geolocation) -> Int {
    override fun invoke(a: Geolocation, b: Geolocation): Int = a.radius.toInt().compareTo(b.radius.toInt())
}
