package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.home.parent.notification.adapter.ParentFilterKidAdapter

/**
 * Click listener for a kid row in the parent dashboard's kid picker.
 *
 * The selected position is mutable adapter state (`selectedPos`), so it is read and written at
 * click time: the previous row is un-selected, this row is selected, and the listener is told
 * via `onKidSelect`.
 */
class KidFilterClickListener(
    private val adapter: ParentFilterKidAdapter,
    private val position: Int,
    private val data: ResultKidList,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val selectedPos = adapter.selectedPos
        val pos = position
        // -1 means no kid is selected yet, so there is no previous row to clear.
        if (selectedPos == -1) {
            adapter.selectedPos = pos
        } else {
            adapter.kidList[adapter.selectedPos].isSelect = false
            adapter.notifyItemChanged(adapter.selectedPos)
            adapter.selectedPos = pos
        }
        // The bind-time position must still index into the kid list.
        adapter.kidList[pos].isSelect = true
        adapter.notifyItemChanged(pos)
        // This is called even when the row was already selected; its flag is cleared and set
        // again.
        adapter.listener.onKidSelect(pos, data)
    }
}
