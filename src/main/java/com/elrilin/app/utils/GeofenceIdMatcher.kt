/*
 * Predicate matching any geolocation whose id equals that of the list entry at index i.
 */
package com.elrilin.app.utils

import com.elrilin.app.apiclient.domain.model.common.Geolocation

class GeofenceIdMatcher(
    private val geolocation: ArrayList<Geolocation>,
    private val i: Int
) : (Geolocation) -> Boolean {
    override fun invoke(it: Geolocation): Boolean = it.id == geolocation[i].id
}
