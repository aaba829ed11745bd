/*
 * Forwards each animation frame to animateParentMarker, passing the stored position first, then
 * the activity and the animator itself. Both fields are set once in the constructor and never
 * change.
 */
package com.elrilin.app.home.kid.pickmeup;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;

// Forwards each ValueAnimator frame, together with the position, to the
// activity's animateParentMarker.
public final class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final PickMeUpActivity activity;
    public final LatLng position;

    public MarkerAnimationListener(PickMeUpActivity activity, LatLng position) {

        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        PickMeUpActivity.animateParentMarker(position, activity, animation);
    }
}
