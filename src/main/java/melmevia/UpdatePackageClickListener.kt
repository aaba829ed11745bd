/*
 * Forwards a click to the alert adapter listener's onUpdatePackageClick, with the row position and
 * alert data fixed when the listener was built.
 */
package melmevia

import android.view.View
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter

class UpdatePackageClickListener(
    private val adapter: DashboardAlertAdapter,
    private val position: Int,
    private val data: DashboardAlertData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener.onUpdatePackageClick(position, data)
    }
}
