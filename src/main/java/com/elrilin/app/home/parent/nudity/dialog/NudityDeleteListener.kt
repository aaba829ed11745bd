/*
 * Receives three delete-scope flags from the delete-selected bottom sheet.
 */
package com.elrilin.app.home.parent.nudity.dialog

interface NudityDeleteListener {
    fun onNudityDeleteClick(visibilityLostVal: Boolean,activityVal: Boolean, deviceVal: Boolean)
}
