/*
 * Forwards a click on a new-task row to the adapter listener's onNewTaskClick, passing the
 * position and task fixed when this listener was built.
 */
package adapter.click

import android.view.View
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.home.kid.task.adapter.ChildNewTaskAdapter

class ChildNewTaskClickListener(
    private val adapter: ChildNewTaskAdapter,
    private val position: Int,
    private val item: ResultKidTask
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(adapter) {
            listener.onNewTaskClick(position,item)
        }
    }
}
