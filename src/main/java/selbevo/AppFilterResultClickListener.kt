/*
 * Forwards a click on a filtered-app row to the adapter's onItemClick, passing the position and
 * result fixed when the listener was built.
 */
package selbevo

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.AppFromCategoryResponse
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityFilterAdapter

class AppFilterResultClickListener(
    val activity: AppActivityFilterAdapter,
    val pos: Int,
    val model: AppFromCategoryResponse.Result
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onItemClick(pos, model)
    }
}
