/*
 * Handles a click in one of two roles chosen by type. Type 0 asks the screenshot adapter's delete
 * listener to delete the screenshot. Any other type passes the dialog and callback to a dialog
 * utility.
 */
package app.click.screenshots

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import com.elrilin.app.home.parent.screenshot.adapter.ScreenshotHistoryAdapter
import com.elrilin.app.utils.DialogUtils

class ScreenshotClickListener(
    val type: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = target as ScreenshotHistoryAdapter
                val screenshot = data as ResultScreenshotResponse
                // A null ID is sent as 0, and nothing happens when deleteClickListener is null.
                adapter.deleteClickListener?.onDeleteItemClick(view, screenshot.ID ?: 0, "", screenshot)
            }
            else -> DialogUtils.emailVerificationWebsiteDismissClick(
                data as Dialog,
                target as () -> Unit,
                view
            )
        }
    }
}
