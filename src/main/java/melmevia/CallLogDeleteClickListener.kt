/*
 * Reports a delete tap on a call-log row to the adapter's listener. It passes the row's result and
 * the position that was captured when this listener was created.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ActivityCallResponse
import com.elrilin.app.home.parent.dashboard.presentation.adapter.CallLogsAdapter

class CallLogDeleteClickListener(
        val position: Int,
        val result: ActivityCallResponse.Result,
        val myAdapter: CallLogsAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        myAdapter.listener.onDeleteItemClick(result, position)
    }
}
