/*
 * On each animation frame, moves a map marker in a straight line from latLngA to location by
 * scaling the latitude and longitude differences by the animated fraction. Case 0 moves
 * PickMeUpActivity's marker and any other case moves DirectionActivity's. latLngA must be
 * non-null, or the first frame throws.
 */
package com.elrilin.app.home.kid.pickmeup

import android.animation.ValueAnimator
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.home.parent.DirectionActivity

class MarkerAnimationListener2(
    private val latLngA: LatLng?,
    private val location: Location,
    private val activity: AppCompatActivity,
    private val case: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedFraction = animator.animatedFraction
        val lngLat: LatLng
        when (case) {
            0 -> {
                // For example, going from latitude 10.0 to 12.0 at fraction 0.25 gives 10.0 + 2.0
                // × 0.25 = 10.5.
                lngLat = LatLng(
                    latLngA!!.latitude + (location.latitude - latLngA.latitude) * animatedFraction,
                    latLngA.longitude + (location.longitude - latLngA.longitude) * animatedFraction
                )
                (activity as PickMeUpActivity).marker?.position = lngLat
            }
            else -> {
                lngLat = LatLng(
                    latLngA!!.latitude + (location.latitude - latLngA.latitude) * animatedFraction,
                    latLngA.longitude + (location.longitude - latLngA.longitude) * animatedFraction
                )
                (activity as DirectionActivity).marker?.position = lngLat
            }
        }
    }
}
