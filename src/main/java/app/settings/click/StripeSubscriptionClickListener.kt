/*
 * Handles a tap on a Stripe subscription row: stores the Stripe record's id as the adapter's
 * selection, applies the discount percentage fixed when the listener was built, and reports price,
 * currency, title and interval to the adapter's click listener.
 */
package app.settings.click

import android.view.View
import com.elrilin.app.home.parent.settings.adapter.ManageSubscriptionAdapter
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import com.elrilin.app.home.parent.settings.model.ResultStripeData
import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel

/** Handles Stripe subscription card taps via the adapter callback. */
class StripeSubscriptionClickListener(
    private val viewHolder: ManageSubscriptionAdapter.LayoutSubscriptionViewHolder,
    private val adapter: ManageSubscriptionAdapter,
    private val promotionsProductsList: PromotionProductsModel,
    private val subscriptionData: ResultStripeData,
    private val gpsProducts: SubscriptionProductsModel,
    private val discountAmount: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectId = subscriptionData.id
        val totalAmount = gpsProducts.formattedPriceGps - gpsProducts.formattedPriceGps * discountAmount / 100
        // The position is read at click time, so it follows moves since binding, and is
        // RecyclerView.NO_POSITION if the holder is no longer bound.
        adapter.manageSubscriptionClickListener.onItemClick(
            viewHolder.absoluteAdapterPosition, 0, "", "", 0, totalAmount,
            gpsProducts.currencyCode, promotionsProductsList.title,
            gpsProducts.interval.ifEmpty { promotionsProductsList.interval }
        )
        // Rebinds all rows after the selection has changed.
        adapter.notifyDataSetChanged()
    }
}
