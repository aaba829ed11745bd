/*
 * Splits an app list into the fragment's all, allowed, blocked and warned lists, then shows the
 * ALL selection and hides the progress view. The fragment's binding must already be a
 * FragmentMonitoringAppListBinding, or the cast throws.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.utils.hideView
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus

class RefreshAppsByStatusCoroutine(
    private val fragment: MonitoringWiseAppListFragment,
    private val list: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>,
) {
    fun execute() {
        // The fragment keeps this same list object, but each filtered list is a new copy; entries
        // with any other status appear only here.
        fragment.allApps = list
        fragment.allowedApps =
            list.filter { it.status == AppStatus.ALLOWED.value }.toCollection(ArrayList())
        fragment.blockedApps =
            list.filter { it.status == AppStatus.BLOCKED.value }.toCollection(ArrayList())
        fragment.warnedApps =
            list.filter { it.status == AppStatus.WARNED.value }.toCollection(ArrayList())
        // This runs after all four lists are assigned, so the selection uses the new data; for
        // example, statuses allowed, blocked and allowed give 2 allowed, 1 blocked and 0 warned.
        fragment.setSelection(AppStatus.ALL)
        (fragment.binding as FragmentMonitoringAppListBinding).progressView.root.hideView()
    }
}
