/*
 * Toggles a most-used app's category between blocked and allowed on click. The adapter callback is
 * chosen from the category status, and the holder's current position is passed along.
 */
package selbevo

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityMostUsedAdapter

class MostUsedCategoryClickListener(
    val mob: AppActivityResponse.Result.MostUsedApp,
    val adapter: AppActivityMostUsedAdapter,
    val item: AppActivityMostUsedAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Status 1 means the category is blocked, so the click allows it again.
        if (mob.appCategoryStatus != 1) {
            // Every status other than 1 counts as not blocked and goes to blockCategory.
            adapter.childUsedAppClickListener.blockCategory(item.absoluteAdapterPosition, mob)
        } else {
            adapter.childUsedAppClickListener.allowCategory(item.absoluteAdapterPosition, mob)
        }
    }
}
