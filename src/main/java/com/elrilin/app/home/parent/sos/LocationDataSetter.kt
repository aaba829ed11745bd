/*
 * Passes the five fields of a CurrentLocationData to the activity's setLocationData in a single
 * call.
 */
package com.elrilin.app.home.parent.sos

import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData

internal class LocationDataSetter(val activity: SosActivity, val data: CurrentLocationData) {
    public fun invoke(){
        this.activity.setLocationData(data.latitude, data.longitude, data.address, data.locationTime, data.geofenceName)

    }
}
