/*
 * Reports a tap on a screenshot row by invoking the adapter's onSelection callback with the
 * position and screenshot data captured when the listener was built.
 */
package selbevo

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityScreenShotAdapter

class ScreenshotItemClickListener(
    val pos: Int,
    val model: AppActivityDetailResponse.Result.ScreenshotData,
    val activity: AppActivityScreenShotAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onSelection.invoke(pos, model)
    }
}
