/*
 * Divides an app list by status into the fragment's allowed, blocked and warned lists next to the
 * full list, then selects ALL and hides the progress view. The fragment's binding must be a
 * FragmentMonitoringAppListBinding when execute runs, or the cast throws.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.utils.hideView
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus

class SortAppsByStatusCoroutine(
    private val fragment: MonitoringWiseAppListFragment,
    private val list: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>,
) {
    fun execute() {
        // The fragment holds this exact list object, while each filtered list is a new copy;
        // entries with any other status appear only in this list.
        fragment.allApps = list
        fragment.allowedApps =
            list.filter { it.status == AppStatus.ALLOWED.value }.toCollection(ArrayList())
        fragment.blockedApps =
            list.filter { it.status == AppStatus.BLOCKED.value }.toCollection(ArrayList())
        fragment.warnedApps =
            list.filter { it.status == AppStatus.WARNED.value }.toCollection(ArrayList())
        // This is called only after the lists are set, so the ALL view uses the new data; for
        // example, statuses warned, warned and blocked give 0 allowed, 1 blocked and 2 warned.
        fragment.setSelection(AppStatus.ALL)
        (fragment.binding as FragmentMonitoringAppListBinding).progressView.root.hideView()
    }
}
