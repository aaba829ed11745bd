/*
 * Asks the adapter's download listener to download a screenshot, giving it a file name taken from
 * the URL and a "Screenshot" label.
 */
package app.click.screenshots

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import com.elrilin.app.home.parent.screenshot.adapter.ScreenshotHistoryAdapter
import com.elrilin.app.utils.Utility

class ScreenshotDownloadListener(
    val data: ResultScreenshotResponse,
    val adapter: ScreenshotHistoryAdapter,
    val holder: ScreenshotHistoryAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fileName = Utility.getFileName(data.screenShotUrl.toString())
        val url = if (data.screenshot_type == "2") {
            data.screenShotUrl.toString()
        } else {
            data.screenShotUrl.toString()
        }
        // absoluteAdapterPosition is read at click time, so it follows moves since binding. It is
        // NO_POSITION (-1) if the row is no longer bound.
        adapter.downloadClickListener?.onDownloadItemClick(holder.absoluteAdapterPosition, url, "Screenshot", fileName)
    }
}
