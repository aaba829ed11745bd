/*
 * Does the same camera fit as the other bounds callback: after the map loads, it moves the
 * activity's camera to show the bounds with 250 pixels of padding.
 */
package app.sos.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.elrilin.app.home.parent.sos.SosActivity

class CameraBoundsFallbackCallback(
    val activity: SosActivity,
    val boundsBuilder: LatLngBounds,
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        activity.googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(boundsBuilder, 250)
        )
    }
}
