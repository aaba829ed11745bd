/*
 * When the Google map finishes loading, moves the fragment's map camera to the given position. The
 * Player listener event does nothing.
 */
package app.sync

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocateFamilyFragment

class FamilyMapLoadedListener(
    val fragment: LocateFamilyFragment,
    val latLng: LatLng
) : ListenerSet.Event<Player.Listener>, GoogleMap.OnMapLoadedCallback {
    override fun invoke(listener: Player.Listener) {
        // Nothing is delivered to the listener.
    }

    override fun onMapLoaded() {
        // The camera jumps without animation to zoom 11. googleMap is read from the fragment only
        // when this callback runs.
        fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f))
    }
}
