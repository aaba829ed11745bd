package app.listeners2

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocateFamilyFragment

/**
 * Serves two unrelated callbacks and reads primary and secondary as different types in each, so
 * one instance is valid for only one role. As a failure listener it writes the rule data to the
 * document reference. As a map-load callback it animates the fragment's map to the given point.
 */
class RuleSaveOrMapLoadListener(
    val primary: Any,
    val secondary: Any
) : OnFailureListener, GoogleMap.OnMapLoadedCallback {

    override fun onFailure(exception: Exception) {
        val docRef = primary as DocumentReference
        val ruleData = secondary as SetRuleDataModel
        docRef.set(ruleData)
    }

    override fun onMapLoaded() {
        // Passing a listener built for the failure role here throws ClassCastException once the
        // map finishes loading.
        val fragment = primary as LocateFamilyFragment
        val latLng = secondary as LatLng
        fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
    }
}
