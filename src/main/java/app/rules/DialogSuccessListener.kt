package app.rules

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.setrule.presentation.fragment.CallAndSmsMonitoringFragment
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet

class DialogSuccessListener(
    val mode: Int,
    val handler: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        // Modes 0 and 1 both call handler directly. Mode 2 goes to CallAndSmsMonitoringFragment,
        // and any other value calls handler directly too.
        if (mode == 0 || mode == 1) {
            handler(result)
        } else if (mode == 2) {
            CallAndSmsMonitoringFragment.invokeGetSetRuleCallback(handler, result)
        } else {
            handler(result)
        }
    }
}
