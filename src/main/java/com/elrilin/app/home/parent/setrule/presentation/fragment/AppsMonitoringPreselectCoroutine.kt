package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.home.parent.setrule.presentation.subfragments.frist
import kotlinx.coroutines.delay

// Waits one second, then re-applies the preselected app block if its switch is still on
internal suspend fun AppsMonitoringFragment.preselectOurApp() {
    // The switch is read after the one-second wait, so a change made during the wait is honoured.
    delay(1000)
    if (binding.scBlockOurPreselectedApp.isChecked) {
        frist = true
        updateBlockedApps(true)
        updateAppMonitoringData()
    }
}
