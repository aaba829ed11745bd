/*
 * Handles the checkbox on a call-log row. When the user's own tap changes it, the row's result is
 * marked selected or not, the adapter's isCheckAll is set to -1, and the adapter's listener is
 * told the new state and the row position.
 */
package melmevia

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.parent.ActivityCallResponse
import com.elrilin.app.home.parent.dashboard.presentation.adapter.CallLogsAdapter

class CallLogCheckedChangeListener(
        val position: Int,
        val result: ActivityCallResponse.Result,
        val myAdapter: CallLogsAdapter) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, check: Boolean) {
        // isPressed is false when the checked state is set from code, so only changes made while
        // the user presses the box reach the model and the listener.
        if (compoundButton.isPressed) {
            result.isSelected = check
            myAdapter.isCheckAll = -1
            myAdapter.listener.onCheckBoxClick(check, result, position)
        }
    }
}
