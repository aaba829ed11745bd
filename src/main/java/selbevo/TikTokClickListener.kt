/*
 * Reports a tap on a TikTok row by invoking the adapter's onItemSelected callback with the
 * bind-time position and that row's TikTok data.
 */
package selbevo

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityTikTokAdapter

class TikTokClickListener(
    val activity: AppActivityTikTokAdapter,
    val pos: Int,
    val model: AppActivityDetailResponse.Result.TikTokData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onItemSelected.invoke(pos, model)
    }
}
