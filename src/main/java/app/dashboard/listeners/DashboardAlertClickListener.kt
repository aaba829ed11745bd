/*
 * Routes a click on a dashboard alert row to its adapter's listener, passing the row position and
 * alert data through unchanged; the listener keeps no state of its own.
 */
package app.dashboard.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.ChildDashboardAlertAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter

// type 0: credit alert of the child dashboard; otherwise: update-subscription alert of the parent dashboard
class DashboardAlertClickListener(val adapter: RecyclerView.Adapter<*>, val position: Int, val data:DashboardAlertData,val type:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // The adapter is cast in each branch, so a type that does not match the adapter's real
        // class throws ClassCastException on click.
        when(type){
            0->{
                (adapter as ChildDashboardAlertAdapter).listener.onCreditClick(position,data)
            }
            else->{
                (adapter as DashboardAlertAdapter).listener.onUpdatePackageClick(position,data)
            }
        }
    }
}
