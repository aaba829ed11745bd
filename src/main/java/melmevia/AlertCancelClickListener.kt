/*
 * Forwards a tap on an alert's cancel control to the adapter's listener as onAlertCancelClick. The
 * position and alert data are the ones captured when this listener was built, not re-read at click
 * time.
 */
package melmevia

import android.view.View

import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter

class AlertCancelClickListener : View.OnClickListener {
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
        adapter.listener.onAlertCancelClick(position, data)
    }
}
