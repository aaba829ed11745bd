/*
 * Handles a tap on a promotion product row: marks it selected in the shared adapter, discounts the
 * price by the session's stored percentage, and reports the row to the adapter's click listener
 * before rebinding all rows.
 */
package app.settings.click

import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.home.parent.settings.adapter.ManageSubscriptionAdapter
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel
import com.elrilin.app.utils.SessionManager

/** Applies the discount stored in the session when a promotion product is tapped. */
class PromotionSubscriptionClickListener(
    private val adapter: ManageSubscriptionAdapter,
    private val promotionsProductsList: PromotionProductsModel,
    private val gpsProducts: SubscriptionProductsModel,
    private val viewHolder: ManageSubscriptionAdapter.LayoutSubscriptionViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A missing session or missing discount yields 0, so the full price is reported.
        val discountAmount = SessionManager.getInstance(Application.applicationContext())?.discountAmount ?: 0
        adapter.selectId = promotionsProductsList.productId
        // Price 200 with discount 10 gives 200 - 20 = 180.
        val totalAmount = gpsProducts.formattedPriceGps - gpsProducts.formattedPriceGps * discountAmount / 100
        // The interval falls back to the promotion's own when the product's is empty.
        adapter.manageSubscriptionClickListener.onItemClick(
            viewHolder.absoluteAdapterPosition, 0, "", "", 0, totalAmount,
            gpsProducts.currencyCode, promotionsProductsList.title,
            gpsProducts.interval.ifEmpty { promotionsProductsList.interval }
        )
        adapter.notifyDataSetChanged()
    }
}
