/*
 * Merges the geofence entries of a Firestore rules document into a caller-owned list, then passes
 * that list to the callback. If the document is missing, the list is passed on unchanged. Each
 * entry becomes a Geolocation using deviceId or 0 and the entry id or 0, with geofence_address
 * supplied in two argument positions.
 */
package com.elrilin.app.utils

import com.google.firebase.firestore.DocumentSnapshot
import com.elrilin.app.apiclient.domain.model.common.Geolocation
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class GeoLocationDataListener(
    private val callback: (ArrayList<Geolocation>) -> Unit,
    private val geolocations: ArrayList<Geolocation>,
    private val deviceId: Int?
) : (DocumentSnapshot) -> Unit {

    override fun invoke(snapshot: DocumentSnapshot) {
        if (snapshot.exists()) {
            val setRules: SetRuleDataModel? =
                snapshot.toObject(SetRuleDataModel::class.java)
            setRules?.geoLocationData?.forEach { geoLocationFireStore ->

                val geolocation = Geolocation(
                    deviceId ?: 0, geoLocationFireStore.geofence_address,
                    geoLocationFireStore.geofence_name, geoLocationFireStore.id ?: 0,
                    geoLocationFireStore.latitude,
                    geoLocationFireStore.longitude,
                    geoLocationFireStore.radius, geoLocationFireStore.geofence_address,
                    geoLocationFireStore.type)
                // An entry whose id matches an existing one replaces it at the same index;
                // otherwise it is appended. Repeated snapshots therefore update entries rather
                // than duplicating them.
                val existingSite = geolocations.find { site -> site.id == (geoLocationFireStore.id) }
                if (existingSite != null) {
                    geolocations[geolocations.indexOf(existingSite)] = geolocation
                } else {
                    geolocations.add(geolocation)
                }

            }
            // The callback receives the same mutated list instance, so the caller's own reference
            // sees the merge as well.
            callback(geolocations)

        }else{
            callback(geolocations)
        }
    }

}
