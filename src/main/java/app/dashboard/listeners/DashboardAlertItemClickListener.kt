/*
 * Serves two unrelated click cases through one class. Each constructor fixes a type code and
 * stores its arguments in untyped target and payload fields, and onClick casts them back according
 * to that code. Type 0 forwards an alert click to the child adapter's listener. Type 1 edits the
 * nudity filter adapter's collection of selected category names.
 */
package app.dashboard.listeners

import android.view.View
import com.elrilin.app.databinding.ItemNudityFilterCategoryBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.ChildDashboardAlertAdapter
import com.elrilin.app.home.parent.nudity.adapter.NudityImageCategorizationFilterKeywordAdapter

// type 0: update-package alert click; type 1: toggles a keyword category in the nudity filter list
class DashboardAlertItemClickListener : View.OnClickListener {
    /**
     * Set only by the constructors: 0 from the alert constructor and 1 from the keyword
     * constructor; onClick treats anything but 0 as the keyword case.
     */
    val type: Int
    val target: Any
    val position: Int
    val payload: Any

    constructor(
        target: ChildDashboardAlertAdapter,
        position: Int,
        payload: DashboardAlertData
    ) {
        type = 0;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    constructor(
        target: ItemNudityFilterCategoryBinding,
        payload: NudityImageCategorizationFilterKeywordAdapter,
        position: Int
    ) {
        type = 1;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (target as ChildDashboardAlertAdapter).listener.onUpdatePackageClick(
                    position,
                    payload as DashboardAlertData
                )
            }

            else -> {
                val keywordBinding = (target as ItemNudityFilterCategoryBinding)
                // Reads the checkbox when the click is handled and adds or removes the item's name
                // to match that state; a null name is added or removed as the empty string.
                if (keywordBinding.cbSelectKeywords.isChecked) {
                    (payload as NudityImageCategorizationFilterKeywordAdapter).selectedCategory.add(
                        (payload as NudityImageCategorizationFilterKeywordAdapter).itemsList.get(
                            position
                        ).name ?: ""
                    )
                } else {
                    (payload as NudityImageCategorizationFilterKeywordAdapter).selectedCategory.remove(
                        (payload as NudityImageCategorizationFilterKeywordAdapter).itemsList.get(
                            position
                        ).name ?: ""
                    )
                }
            }
        }

    }
}
