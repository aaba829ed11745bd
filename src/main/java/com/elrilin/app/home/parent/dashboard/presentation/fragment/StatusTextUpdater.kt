/*
 * While the fragment is added, shows the offline label only when isKidOnline is 0, and the online
 * label for any other value, including 2.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.utils.getLangValue

internal fun ChildDetailsDashboard.updateStatusText(langMap: Map<String, String>) {
    if (isAdded) {
        binding.layoutChildProfile.txtStatus.text =
            if (isKidOnline == 0) getLangValue(langMap, "CHILD_DETAIL_OFFLINE")
            else getLangValue(langMap, "CHILD_DETAIL_ONLINE")
    }
}
