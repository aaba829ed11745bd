/*
 * Builds the navigation request for the safe-zone action. The companion factory wraps its three
 * inputs in an ActionSafeZone, whose arguments getter packs them into a new Bundle on every read.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultGetLocationGeofence
import java.io.Serializable

class LocationSettingsFragmentDirections private constructor() {
  data class ActionSafeZone(
    public val locationPermission: Int,
    public val absoluteAdapterPosition: Int,
    public val safeZoneData: ResultGetLocationGeofence? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_safe_zone

    override public val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("locationPermission", this.locationPermission)
        result.putInt("absoluteAdapterPosition", this.absoluteAdapterPosition)
        // The geofence value is stored as Parcelable if its class implements Parcelable, else as
        // Serializable, else it is left out. A null safeZoneData is still written under its key as
        // null.
        if (Parcelable::class.java.isAssignableFrom(ResultGetLocationGeofence::class.java)) {
          result.putParcelable("safeZoneData", this.safeZoneData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultGetLocationGeofence::class.java))
            {
          result.putSerializable("safeZoneData", this.safeZoneData as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionSafeZone(
      locationPermission: Int,
      absoluteAdapterPosition: Int,
      safeZoneData: ResultGetLocationGeofence? = null
    ): NavDirections = ActionSafeZone(locationPermission, absoluteAdapterPosition, safeZoneData)
  }
}
