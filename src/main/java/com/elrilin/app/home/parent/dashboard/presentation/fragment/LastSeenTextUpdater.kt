/*
 * Writes the fragment's "location since" label. It formats the timestamp with a 12-hour pattern,
 * then prefixes it with the CHILD_LOCATION_SINCE text from the application's language map.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.Application
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

internal class LastSeenTextUpdater(
    private val timestamp: String?,
    private val fragment: LocateFamilyFragment
) {
    fun run() {
        // A null timestamp is sent as an empty string, so the formatter always receives a String.
        val formattedDateTimeNotification: String? =
            CommonFunctions.getFormattedDateTimeNotification(
                "hh:mm aa, MMM dd, yyyy",
                timestamp ?: "",
                1
            )
        val txtTime = fragment.binding.txtTime
        val instance: Application =
            Application.applicationContext() as Application
        // If the formatter returns null, string concatenation puts the text "null" after the
        // space.
        txtTime.text = instance.languageMap.getLangValue("CHILD_LOCATION_SINCE") +
            " " + formattedDateTimeNotification
    }
}
