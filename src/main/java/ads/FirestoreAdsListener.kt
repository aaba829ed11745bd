/*
 * On each snapshot, copies a Firestore document's adsProvider and adType fields into the shared
 * AdsManager settings. A failed listen is logged and skipped, and a missing document changes
 * nothing.
 */
package ads

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.utils.TALogDebug

class FirestoreAdsListener : EventListener<DocumentSnapshot> {
    override fun onEvent(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
        if (e != null) {
            Log.e("AdsManager", "Firestore listen failed.", e)
            return
        }

        if (snapshot != null && snapshot.exists()) {
            TALogDebug("AdsManager", "Snapshot received. Content: ${snapshot.data}")
            // Update provider
            val providerStr = snapshot.getString("adsProvider")
            // If the field is absent, the current provider stays as it is. The value is uppercased
            // before lookup, so "abc" is looked up as "ABC". An unknown name throws, and the
            // exception is caught and only logged.
            providerStr?.let {
                try {
                    val newProvider = AdsManager.AdProvider.valueOf(it.uppercase())
                    if (newProvider != AdsManager.adProvider) {
                        AdsManager.adProvider = newProvider
                        TALogDebug("AdsManager", "Ads provider updated to: ${AdsManager.adProvider}")
                    }
                } catch (e: Exception) {
                    TALogDebug("AdsManager", "Invalid adsProvider in Firestore: $it")
                }
            }

            // Update ad type
            val newTypeStr = snapshot.getString("adType")
            newTypeStr?.let {
                try {
                    // Unlike the provider, the ad type is reassigned and logged on every snapshot
                    // that carries it, even when the value has not changed.
                    AdsManager.adType = AdsManager.AdType.valueOf(it.uppercase())
                    TALogDebug("AdsManager", "Active ad type updated to: ${AdsManager.adType}")
                } catch (e: Exception) {
                    TALogDebug("AdsManager", "Invalid adType in Firestore: $it")
                }
            }

        }
    }
}
