/*
 * Moves the activity's marker along a straight line in latitude and longitude, from a start point
 * to a new location, as the animator's fraction rises from 0 to 1.
 */
package app.sos.map

import android.animation.ValueAnimator
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.home.parent.sos.SosActivity

class MarkerAnimationListener(
    val startPosition: LatLng?,
    val endPosition: Location,
    val activity: SosActivity,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val t = animation.getAnimatedFraction()
        // startPosition must be set before the animator runs, because a null start throws here on
        // the first frame.
        val start = startPosition!!
        // Interpolates the marker linearly from the start position towards the new location.
        activity.marker?.setPosition(
            LatLng(
                start.latitude + t * (endPosition.latitude - start.latitude),
                start.longitude + t * (endPosition.longitude - start.longitude),
            )
        )
    }
}
