/*
 * Callback that, for a non-empty list, checks the point against the geolocations held in the
 * shared reference rather than the list argument. The first containing geofence's name is written
 * to geofenceName. Each miss writes the outside text plus that fence's name, so with no match the
 * last fence checked remains. A null or empty list writes "".
 */
package com.elrilin.app.utils

import com.elrilin.app.apiclient.domain.model.common.Geolocation
import kotlin.jvm.internal.Ref

class GeoFenceNameCallback(private val geofenceName: Ref.ObjectRef<String>, private val geolocations: Ref.ObjectRef<ArrayList<Geolocation>> ,private val latitude: Double, private  val longitude: Double, private val outside: String) : (ArrayList<Geolocation>?) -> Unit {

    override fun invoke(list: ArrayList<Geolocation>?) {
        if (!list.isNullOrEmpty()) {
            geolocations.element?.forEach { geolocation ->
                if (CommonFunctions.isInsideGeofence(latitude , longitude, geolocation)) {
                    geofenceName.element = geolocation.geofence_name
                    // forEach is inline, so this return leaves invoke entirely and keeps the
                    // matched name.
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
