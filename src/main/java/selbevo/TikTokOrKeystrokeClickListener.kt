/*
 * With index 0, flips a TikTok item's selected flag and redraws that row. Any other index asks the
 * keystroke adapter's listener to delete the entry. The model and item fields swap roles between
 * the branches, so each must hold the type its index expects.
 */
package selbevo

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultKeystrokesResponse
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityTikTokAdapter
import com.elrilin.app.home.parent.keystroke.adapter.KeystrokeAdapter

// Shared click listener; index selects which target handles the click.
class TikTokOrKeystrokeClickListener(
    val model: Any,
    val pos: Int,
    val index: Int,
    val item: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (index == 0) {
            val data = model as AppActivityDetailResponse.Result.TikTokData
            val adapter = item as AppActivityTikTokAdapter
            data.isSelected = !data.isSelected
            // Only the row at pos is rebound, so the toggle shows without refreshing the whole
            // list.
            adapter.notifyItemChanged(pos)
        } else {
            val adapter = model as KeystrokeAdapter
            val response = item as ResultKeystrokesResponse
            adapter.listener.onDeleteClick(response, pos)
        }
    }
}
