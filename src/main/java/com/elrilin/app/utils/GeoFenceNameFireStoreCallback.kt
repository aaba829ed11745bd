/*
 * Callback that checks the point against each geolocation in the received list and writes the
 * first containing fence's name to geofenceName. Each miss writes the outside text plus that
 * fence's name, so with no match the last fence checked remains. A null or empty list writes "".
 */
package com.elrilin.app.utils

import com.elrilin.app.apiclient.domain.model.common.Geolocation
import kotlin.jvm.internal.Ref

class GeoFenceNameFireStoreCallback(private val geofenceName: Ref.ObjectRef<String>, private val latitude: Double, private val longitude: Double, private val outside: String) : (ArrayList<Geolocation>?) -> Unit {

    override fun invoke(list: ArrayList<Geolocation>?) {
        if (!list.isNullOrEmpty()) {
            list.forEach { geolocation ->
                if (CommonFunctions.isInsideGeofence(latitude, longitude, geolocation)) {
                    geofenceName.element = geolocation.geofence_name
                    // Returns from invoke itself, ending the scan at the first match.
                    return
                } else {
                    geofenceName.element = "$outside ${geolocation.geofence_name}"
                }
            }
        } else {
            geofenceName.element = ""

        }

    }

}
