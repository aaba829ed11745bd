/*
 * Forwards a click on a filter-list row to the adapter's onItemClick with the position and web
 * category captured at bind time.
 */
package selbevo

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultWebCategory
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityFilterAdapter

class AppFilterClickListener(
    val activity: AppActivityFilterAdapter,
    val pos: Int,
    val model: ResultWebCategory
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onItemClick(pos, model)
    }
}
