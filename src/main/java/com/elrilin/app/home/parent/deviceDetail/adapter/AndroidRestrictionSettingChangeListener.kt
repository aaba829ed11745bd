/*
 * Callback for a restriction switch toggle, carrying its new state and its type.
 */
package com.elrilin.app.home.parent.deviceDetail.adapter

interface AndroidRestrictionSettingChangeListener {
    fun onSettingsChangeListener(
        isChecked: Boolean,
        restrictionType: AndroidRestrictionType
    )
}
