/*
 * Forwards a click on a keystroke row to the adapter's onSelection with the position and keystroke
 * data captured when the listener was created.
 */
package selbevo

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityKeyStrokeAdapter

class KeystrokeClickListener(
    val activity: AppActivityKeyStrokeAdapter,
    val pos: Int,
    val model: AppActivityDetailResponse.Result.KeystrokeData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onSelection(pos, model)
    }
}
