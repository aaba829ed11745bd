package melmevia

import android.view.View
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter

class NeedHelpParentClickListener(
    private val adapter: DashboardAlertAdapter,
    private val position: Int,
    private val data: DashboardAlertData
) : View.OnClickListener {
    /**
     * Forwards the click with its bound position and alert to the adapter's listener.
     */
    override fun onClick(view: View?) {
        adapter.listener.onNeedHelpParentDashboard(position, data)
    }
}
