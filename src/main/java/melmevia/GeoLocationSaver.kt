/*
 * Callback that takes a Firestore document snapshot, merges one geolocation entry into the stored
 * rule data and writes the whole model back to the same reference. A Gson round trip turns the
 * snapshot map into a SetRuleDataModel. The entry is appended when no stored entry has its id, and
 * stored entries that still carry id 0 and match every field passed here are given that id and
 * type. A missing document causes no write.
 */
package melmevia

import android.util.Log
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.utils.TALogError

class GeoLocationSaver(val geoLocation: SetRuleDataModel.GeoLocationData, val name: String?, val address: String?, val latitude: Double?, val longitude: Double?, val radius: Float?, val id: Int?, val type: Int?, val reference: DocumentReference) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Throws ClassCastException if the callback receives anything other than a
        // DocumentSnapshot.
        val snapshot = result as DocumentSnapshot
        if (snapshot.exists()) {
            val jsonObj = Gson().toJson(snapshot.data)
            val setRuleData =
                Gson().fromJson(jsonObj.toString(), SetRuleDataModel::class.java)
            if (setRuleData.geoLocationData.isNullOrEmpty()) {
                setRuleData.geoLocationData?.add(geoLocation)
            } else {
                if (setRuleData.geoLocationData?.none { it.id == id } == true) {
                    setRuleData.geoLocationData?.add(geoLocation)
                }
                for (i in 0 until setRuleData.geoLocationData!!.size) {
                    // For example, a stored entry with id 0 and the same name, address, latitude,
                    // longitude and radius gets id 12 and the given type, or 0 when type is null.
                    // The loop also covers an entry appended just above.
                    if (setRuleData.geoLocationData?.get(i)?.id == 0 &&
                        setRuleData.geoLocationData?.get(i)?.geofence_name == name && setRuleData.geoLocationData?.get(i)?.geofence_address == address
                        && setRuleData.geoLocationData?.get(i)?.latitude == latitude && setRuleData.geoLocationData?.get(
                            i
                        )?.longitude == longitude && setRuleData.geoLocationData?.get(i)?.radius == radius
                    ) {
                        setRuleData.geoLocationData?.get(i)?.id = id
                        setRuleData.geoLocationData?.get(i)?.type = type ?: 0
                    }
                }
            }
            TALogError("GEO DATA", "--->${Gson().toJson(setRuleData.geoLocationData)}")
            reference
                .set(setRuleData)
                .addOnSuccessListener { }
                .addOnFailureListener {
                    // If the write fails, the error is logged and the same data is set once more.
                    // That second attempt has no listeners.
                    val Tag = "DocumentError"
                    Log.w(Tag, "Error writing document", it)
                    reference.set(setRuleData)
                }
        }
    }


}
