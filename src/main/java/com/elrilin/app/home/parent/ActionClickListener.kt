/*
 * Routes a view click by the integer type. Type 0 calls ParentHomeActivity.onPromotionBannerClick
 * with the payload as a nullable ResultPromotion. Any other type forwards the payload to the
 * notification adapter listener's viewNotification.
 */
package com.elrilin.app.home.parent

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.settings.model.ResultPromotion

// Click listener for the promotion banner (type 0) or a notification item (any other type)
class ActionClickListener(
    private val type: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The casts happen only here, so a target or payload of the wrong class for the given type
        // throws ClassCastException at click time, not at construction.
        if (type == 0) {
            (target as ParentHomeActivity).onPromotionBannerClick(payload as ResultPromotion?, v)
        } else {
            (target as ParentNotificationAdapter).listener
                .viewNotification(payload as ResultFilteredNotificationResponse)
        }
    }
}
