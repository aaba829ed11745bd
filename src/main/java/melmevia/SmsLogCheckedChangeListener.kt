/*
 * Handles the checkbox on an SMS-log row. When the user's own tap changes it, the row's result is
 * marked selected or not, the adapter's isCheckAll is set to -1, and the adapter's listener gets
 * the new state and the row position.
 */
package melmevia

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.parent.ActivitySmsResponse
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SmsLogsAdapter

class SmsLogCheckedChangeListener(
        val position: Int,
        val result: ActivitySmsResponse.Result,
        val myAdapter: SmsLogsAdapter) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, check: Boolean) {
        // Checked states set from code leave isPressed false, so they change neither the model nor
        // the listener.
        if (compoundButton.isPressed) {
            result.isSelected = check
            myAdapter.isCheckAll = -1
            myAdapter.listener.onCheckBoxClick(check, result, position)
        }
    }
}
