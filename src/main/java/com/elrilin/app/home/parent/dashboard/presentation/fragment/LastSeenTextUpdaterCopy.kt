/*
 * Sets the fragment's time label to the localized CHILD_LOCATION_SINCE prefix, a space, and the
 * timestamp formatted as hours, minutes, AM/PM, month, day and year.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.Application
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

internal class LastSeenTextUpdaterCopy(
    private val timestamp: String?,
    private val fragment: LocateFamilyFragment
) {
    fun run() {
        val formattedDateTimeNotification: String? =
            CommonFunctions.getFormattedDateTimeNotification(
                "hh:mm aa, MMM dd, yyyy",
                timestamp ?: "",
                1
            )
        val txtTime = fragment.binding.txtTime
        // The cast throws ClassCastException unless the application context is the app's own
        // Application, which holds languageMap.
        val instance: Application =
            Application.applicationContext() as Application
        // A null formatted value is not filtered out, so it appears as the word "null".
        txtTime.text = instance.languageMap.getLangValue("CHILD_LOCATION_SINCE") +
            " " + formattedDateTimeNotification
    }
}
