/*
 * Reports a tap on a geofence row to the location click listener. It sends the holder's adapter
 * position read at click time and the captured geofence entry.
 */
package melmevia

import android.view.View

import com.elrilin.app.apiclient.domain.model.parent.ResultGetLocationGeofence
import com.elrilin.app.home.parent.dashboard.presentation.adapter.LocationSettingsAdapter

class LocationItemClickListener : View.OnClickListener {

    val listener: LocationSettingsAdapter.LocationClickListener
    val viewHolder: LocationSettingsAdapter.LocationSettingsViewHolder
    val location: ResultGetLocationGeofence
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
        listener.onLocationClick(viewHolder.getAbsoluteAdapterPosition(), location)
    }
}
