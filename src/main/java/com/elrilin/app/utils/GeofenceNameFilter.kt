/*
 * Predicate keeping geolocations whose deivce_id differs from the session's child device id, using
 * 0 when that id or the session is null.
 */
package com.elrilin.app.utils

import android.content.Context
import com.elrilin.app.apiclient.domain.model.common.Geolocation

class GeofenceNameFilter(private val context: Context) : (Geolocation) -> Boolean {
    override fun invoke(it: Geolocation): Boolean =
        it.deivce_id != (SessionManager.getInstance(context)?.deviceIDAssociatedWithChild ?: 0)
}
