/*
 * Forwards a click to the SMS log adapter listener's onDeleteItemClick, passing the SMS record
 * first and the row position second.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ActivitySmsResponse
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SmsLogsAdapter

class SmsDeleteClickListener(
    private val position: Int,
    private val data: ActivitySmsResponse.Result,
    private val adapter: SmsLogsAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener.onDeleteItemClick(data, position)

    }
}
