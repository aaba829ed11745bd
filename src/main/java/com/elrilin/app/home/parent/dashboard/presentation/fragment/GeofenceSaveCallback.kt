package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.kid.dashboard.presentation.fragment.DashboardFragmentListener
import kotlin.jvm.internal.Lambda

/**
 * Merges one geofence into the stored rule document and writes it back; if the document is
 * missing, the fragment's own rule model, with the geofence added, is written instead.
 */
class GeofenceSaveCallback(
    val data: SetRuleDataModel.GeoLocationData,
    val reference: DocumentReference,
    val fragment: SafeZoneFragment,
    val targetId: Int?
) : Lambda<Unit>(1), (DocumentSnapshot) -> Unit {

    override fun invoke(documentSnapshot: DocumentSnapshot) {
        if (documentSnapshot.exists()) {
            // The Gson round trip turns the snapshot's map into a typed SetRuleDataModel whose
            // list can be edited.
            val gsonString = Gson().toJson(documentSnapshot.data)
            val existingSetRule = Gson().fromJson(gsonString.toString(), SetRuleDataModel::class.java)
            val geoLocationDataArray = existingSetRule.geoLocationData
            if (geoLocationDataArray == null || geoLocationDataArray.isEmpty()) {
                existingSetRule.geoLocationData!!.add(data)
            } else {
                // Entries matched by GeoLocationIdMatcher for targetId are removed before the
                // duplicate check below.
                existingSetRule.geoLocationData!!.removeIf(FunctionPredicateAdapter(GeoLocationIdMatcher(targetId)))

                // the zone is only added when no entry already carries the fragment's id
                var bIdCHeck = false
                for (item in existingSetRule.geoLocationData!!) {
                    val id = item.id
                    val modelId = fragment.id
                    if (id != null && id == modelId) {
                        bIdCHeck = true
                        break
                    }
                }
                if (!bIdCHeck) {
                    existingSetRule.geoLocationData!!.add(data)
                }
            }
            // This overwrites the whole document with the merged model, and DualModeCallback
            // handles a failed write.
            reference.set(existingSetRule)
                .addOnSuccessListener(SafeZoneResetCallback(fragment)::invoke)
                .addOnFailureListener(DualModeCallback(0, reference, existingSetRule))
        } else {
            // When no document exists yet, the new zone is appended to the fragment's list, empty
            // or not, and the fragment's model is written as the document.
            val geoLocationDataArray6 = fragment.setRuleDataModel.geoLocationData
            if (geoLocationDataArray6 != null) {
                val geoLocationDataArray7 = fragment.setRuleDataModel.geoLocationData
                if (geoLocationDataArray7 != null) {
                    geoLocationDataArray7.add(data)
                }
            }
            reference.set(fragment.setRuleDataModel)
                .addOnSuccessListener(DashboardFragmentListener(SafeZoneResetCallback(fragment), 1))
                .addOnFailureListener(RuleSaveFailureListener(reference, fragment, 0))
        }
    }
}
