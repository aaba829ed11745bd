/*
 * With index 0, opens a screenshot in full view through the adapter's optional listener. Any other
 * index passes a dialog, a callback and the view to a pick-up cancel handler. The adapter and
 * model fields change type with the index, and both branches need a non-null view.
 */
package selbevo

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityScreenShotAdapter
import com.elrilin.app.utils.DialogUtils

// Shared click listener; index selects which target handles the click.
class ScreenshotClickListener(
    val index: Int,
    val adapter: Any,
    val model: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (index == 0) {
            val screenshotAdapter = adapter as AppActivityScreenShotAdapter
            val data = model as AppActivityDetailResponse.Result.ScreenshotData
            val listener = screenshotAdapter.fullViewListener
            if (listener != null) {
                // A missing deviceId is sent as 0.
                listener.onItemFullImageViewClick(view!!, data.deviceId ?: 0, "", data)
            }
        } else {
            DialogUtils.pickUpRequestCancelClick(
                (model as Dialog), (adapter as () -> Unit), view!!
            )
        }
    }
}
