/*
 * Routes a click on an alert's e-mail control to the adapter's listener, choosing the callback by
 * the type fixed at construction and passing the row position and alert data as given.
 */
package app.dashboard.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.ChildDashboardAlertAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter

// type 0: unverified e-mail alert of the child dashboard; otherwise: update-subscription alert of the parent dashboard
class DashboardAlertEmailClickListener(val adapter: RecyclerView.Adapter<*>, val position: Int, val data:DashboardAlertData,val type:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // Every nonzero type takes the parent branch, and the cast there fails at click time if
        // the adapter is the child one.
        when(type){
            0->{
                (adapter as ChildDashboardAlertAdapter).listener.onEmailUnVerifyClick(position,data)
            }
            else->{
                (adapter as DashboardAlertAdapter).listener.onUpdatePackageClick(position,data)
            }
        }
    }
}
