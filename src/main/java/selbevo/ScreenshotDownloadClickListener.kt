/*
 * Starts a screenshot download on click. It passes the row position, the screenshot URL as text,
 * the label "Screenshot" and a file name derived from that URL to the adapter's download callback.
 */
package selbevo

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityScreenShotAdapter
import com.elrilin.app.utils.Utility

class ScreenshotDownloadClickListener(
    val pos: Int,
    val model: AppActivityDetailResponse.Result.ScreenshotData,
    val activity: AppActivityScreenShotAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // If the URL is null, toString turns it into the text "null" before the name is derived.
        val fileName = Utility.getFileName(model.screenshotUrl.toString())
        val fn = if (model.screenshotType == "2") {
            model.screenshotUrl.toString()
        } else {
            model.screenshotUrl.toString()
        }
        activity.downloadClickListener.invoke(pos, fn, "Screenshot", fileName)
    }
}
