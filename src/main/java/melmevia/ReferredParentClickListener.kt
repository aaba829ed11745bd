/*
 * Forwards a click on a dashboard alert to the adapter's listener through
 * onReferredParentComplete. It passes the row position and the alert data fixed when the listener
 * was built.
 */
package melmevia

import android.view.View
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter

class ReferredParentClickListener(
    private val adapter: DashboardAlertAdapter,
    private val position: Int,
    private val data: DashboardAlertData
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onReferredParentComplete(position, data)
    }
}
