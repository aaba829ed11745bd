package melmevia

import android.view.View
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter

class PickupAlertClickListener(
    private val adapter: DashboardAlertAdapter,
    private val position: Int,
    private val data: DashboardAlertData
) : View.OnClickListener {
    /**
     * Passes the bound position and alert data to listener.onAlertClick; nothing else changes
     * here.
     */
    override fun onClick(view: View?) {
        adapter.listener.onAlertClick(position, data)
    }
}
