/*
 * Starts ChildWebActivity from the hosting activity and puts the kid ID in the "kidId" extra;
 * requireActivity throws if the fragment is detached.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.content.Intent
import com.elrilin.app.home.parent.webActivity.ChildWebActivity

internal fun ChildDetailsDashboard.openChildWebActivity() {
    val intent = Intent(
        requireActivity(), ChildWebActivity::class.java
    )
    intent.putExtra("kidId", kidData.ID)
    requireActivity().startActivity(intent)
}
