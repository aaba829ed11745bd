package app.rules

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.setrule.presentation.fragment.CallAndSmsMonitoringFragment
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet

class TaskSuccessListener(
    val mode: Int,
    val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        // Modes 0 and 1 both call callback directly. Mode 2 goes to CallAndSmsMonitoringFragment,
        // and any other value calls callback directly too.
        if (mode == 0 || mode == 1) {
            callback(result)
        } else if (mode == 2) {
            CallAndSmsMonitoringFragment.invokeSaveOnNextListener(callback, result)
        } else {
            callback(result)
        }
    }
}
