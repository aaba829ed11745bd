/*
 * Forwards a tap on an alert row to the adapter's listener as onAlertClick. The position and alert
 * data are the ones captured at construction, so a stale position is passed if rows shift.
 */
package melmevia

import android.view.View

import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter

class AlertClickListener : View.OnClickListener {
    val adapter: DashboardAlertAdapter
    val position: Int
    val data: DashboardAlertData
    constructor(
        adapter: DashboardAlertAdapter,
        position: Int,
        data: DashboardAlertData
    ) : super() {
        this.adapter = adapter
        this.position = position
        this.data = data
    }

    override fun onClick(v: View) {
        adapter.listener.onAlertClick(position, data)
    }
}
