/*
 * Logs the location geofencing ad-shown event through EventLogger each time it is invoked.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger

class GeofencingAdShownEvent : Function0<Unit> {
     override fun invoke() {
        EventLogger.getInstance().logFirebaseEvent("ad_shown_location_geofencing")
     }
}
