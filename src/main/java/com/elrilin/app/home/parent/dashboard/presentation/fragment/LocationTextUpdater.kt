/*
 * Builds the current-location label from the localized heading and, when present, a formatted
 * location timestamp, with a limited-access flag that forces the plain heading.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.databinding.IncludeEditChildBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue

internal fun ChildDetailsDashboard.updateLocationText(
    binding: IncludeEditChildBinding,
    data: CurrentLocationData,
    map: Map<String, String>
) {
    // A null or empty locationTime gives only the heading, while any other value gives the
    // heading, a pipe separator and the time formatted with the "hh:mm aa, MMM dd, yyyy" pattern.
    binding.tvCurrentLocation.text =
        if ((data.locationTime?.length ?: 0) > 0) "${
            getLangValue(
                map,
                "PARENT_CHILD_DETAIL_CURRENT_LOCATION"
            )
        } | ${
            if (!data.locationTime.isNullOrEmpty()) CommonFunctions.getFormattedDateTimeNotification(
                "hh:mm aa, MMM dd, yyyy", data.locationTime.orEmpty(), 1
            )
            else getLangValue(map, "TIME_MOMENTS_AGO")
        }"
        else getLangValue(map, "PARENT_CHILD_DETAIL_CURRENT_LOCATION")
    // This check runs after the first assignment, so when the flag is set it replaces any
    // timestamp text with the bare heading.
    if (hasLimitedAccessForTestC) {
        binding.tvCurrentLocation.text =
            getLangValue(map, "PARENT_CHILD_DETAIL_CURRENT_LOCATION")
    }
}
