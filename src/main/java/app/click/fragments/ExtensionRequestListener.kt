/*
 * Serves two roles, chosen by which callback fires. On task failure it writes the payload, as rule
 * data, to the extension-request fragment's document reference. When the map loads, it animates
 * the family-locating fragment's map to the payload position at zoom 11.
 */
package app.click.fragments

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.home.kid.timeextension.fragment.TimeExtentionRequestFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocateFamilyFragment

/**
 * fragment and payload must match the callback that fires, because each method casts both and
 * throws ClassCastException otherwise.
 */
class ExtensionRequestListener(val fragment: BaseFragment<*>, val payload: Any) :
    OnFailureListener, GoogleMap.OnMapLoadedCallback {

    override fun onFailure(e: Exception) {
        val f = fragment as TimeExtentionRequestFragment
        val data = payload as SetRuleDataModel
        f.specificDocRef.set(data)
    }

    override fun onMapLoaded() {
        val f = fragment as LocateFamilyFragment
        val ltlng = payload as LatLng
        f.googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(ltlng, 11f))
    }
}
