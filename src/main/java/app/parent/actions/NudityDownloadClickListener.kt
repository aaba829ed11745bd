/*
 * Dispatches a tap by action code: 0 forwards fragment, binding and view to the SMS log month
 * handler, and any other code asks the nudity adapter's listener to download an alert.
 */
package app.parent.actions

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.NudityAlert
import com.elrilin.app.databinding.FragmentSmsLogBinding
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment
import com.elrilin.app.home.parent.nudity.adapter.NudityImageCategorizationAdapter

class NudityDownloadClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> SmsLogFragment.onMonthClick(target as SmsLogFragment, payload as FragmentSmsLogBinding, v)
            else -> {
                // Here the adapter arrives as target and the alert as payload; swapping them at
                // construction fails these casts.
                val adapter = target as NudityImageCategorizationAdapter
                val alert = payload as NudityAlert
                adapter.listener.onDownloadItemClick(alert)
            }
        }
    }
}
