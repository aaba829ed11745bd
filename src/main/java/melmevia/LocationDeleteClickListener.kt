/*
 * Sends a delete request for a geofence row to the location click listener. It passes the holder's
 * current adapter position and the fields of the captured geofence entry.
 */
package melmevia

import android.view.View

import com.elrilin.app.apiclient.domain.model.parent.ResultGetLocationGeofence
import com.elrilin.app.home.parent.dashboard.presentation.adapter.LocationSettingsAdapter

class LocationDeleteClickListener : View.OnClickListener {
    private val listener: LocationSettingsAdapter.LocationClickListener
    private val viewHolder: LocationSettingsAdapter.LocationSettingsViewHolder
    private val location: ResultGetLocationGeofence
    constructor(
        listener: LocationSettingsAdapter.LocationClickListener,
        viewHolder: LocationSettingsAdapter.LocationSettingsViewHolder,
        location: ResultGetLocationGeofence
    ) : super() {
        this.listener = listener
        this.viewHolder = viewHolder
        this.location = location
    }

    override fun onClick(v: View) {
        // Read at click time, so the position reflects the row's place in the adapter now, not
        // when the listener was bound.
        val absoluteAdapterPosition: Int = viewHolder.getAbsoluteAdapterPosition()
        val id: Int? = location.id
        // A null id is sent as 0. A null radius stays null, otherwise it is converted to Float.
        // The address and name fields pass through unchanged.
        listener.onLocationDelete(
            absoluteAdapterPosition, id ?: 0, location.radius?.toFloat(),
            location.latitude, location.longitude, location.geofence_address, location.geofence_name
        )
    }
}
