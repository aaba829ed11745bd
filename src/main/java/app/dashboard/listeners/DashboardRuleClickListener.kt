/*
 * Forwards a click on a rule row to the rule adapter's listener, passing the position and rule
 * data captured at construction time.
 */
package app.dashboard.listeners

import android.view.View
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardRuleData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.DashboardRuleAdapter

class DashboardRuleClickListener(val adapter: DashboardRuleAdapter, val position: Int, val data:DashboardRuleData): View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onRuleClick(position,data)
    }
}
