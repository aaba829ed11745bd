/*
 * Passes a row click to the adapter listener's onTaskClick, with the position and task fixed at
 * construction; the clicked view is ignored.
 */
package adapter.click

import android.view.View
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.home.kid.task.adapter.ChildTaskAdapter

class ChildTaskClickListener(
    private val adapter: ChildTaskAdapter,
    private val position: Int,
    private val item: ResultKidTask
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(adapter) {
            listener.onTaskClick(position,item)
        }
    }
}
