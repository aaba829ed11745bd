/*
 * Sends a cancel click on the unverified e-mail alert to the child alert adapter's listener, with
 * the position and data captured at construction.
 */
package app.dashboard.listeners

import android.view.View
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.ChildDashboardAlertAdapter

class EmailUnVerifyCancelClickListener(val adapter: ChildDashboardAlertAdapter, val position: Int, val data:DashboardAlertData): View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onEmailUnVerifyCancelClick(position,data)
    }
}
