/*
 * Forwards a click to the adapter listener's onCreditClick, with the row position and alert data
 * fixed when this listener was built.
 */
package melmevia

import android.view.View
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter

class CreditClickListener(val adapter: DashboardAlertAdapter, val position: Int, val data: DashboardAlertData) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onCreditClick(position, data)

    }
}
