/*
 * Passes a click to the adapter listener's onHowToUseCancelClick, using the row position and alert
 * data stored when this listener was created.
 */
package melmevia

import android.view.View
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter

class HowToUseCancelClickListener(val adapter: DashboardAlertAdapter, val position: Int, val data: DashboardAlertData) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        adapter.listener.onHowToUseCancelClick(position, data)
    }
}
