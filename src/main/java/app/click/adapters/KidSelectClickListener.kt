/*
 * Makes the clicked kid the adapter's only selected one, tells the adapter's listener, then
 * redraws the list.
 */
package app.click.adapters

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.auth.presentation.adapter.SelectKidAdapter

class KidSelectClickListener(val adapter: SelectKidAdapter, val position: Int, val kid: ResultKidList) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clear the previous selection before marking the clicked kid
        if (adapter.selectedPosition >= 0) {
            // A negative selectedPosition means no kid is selected yet, so there is nothing to
            // clear.
            adapter.kids!![adapter.selectedPosition].isSelect = false
        }
        adapter.selectedPosition = position
        adapter.kids!![adapter.selectedPosition].isSelect = true
        adapter.listener.onKidClick(position, kid)
        // A full refresh redraws both the old row and the new one.
        adapter.notifyDataSetChanged()
    }

}
