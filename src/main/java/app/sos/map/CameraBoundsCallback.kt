/*
 * Fits the activity's map camera to the given bounds with 250 pixels of padding per side, once the
 * map has loaded and so has a size.
 */
package app.sos.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.elrilin.app.home.parent.sos.SosActivity

class CameraBoundsCallback(
    val activity: SosActivity,
    val boundsBuilder: LatLngBounds,
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        activity.googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(boundsBuilder, 250)
        )
    }
}
