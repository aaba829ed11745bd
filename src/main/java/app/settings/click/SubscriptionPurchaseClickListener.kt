/*
 * Handles a tap on a subscription card: selects the product in the shared adapter, records the
 * Stripe record's id, applies the bound discount percentage and reports the card to the adapter's
 * click listener before rebinding all rows.
 */
package app.settings.click

import android.view.View
import com.elrilin.app.home.parent.settings.adapter.ManageSubscriptionAdapter
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import com.elrilin.app.home.parent.settings.model.ResultStripeData
import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel

/** Handles subscription card taps by selecting the product and forwarding price data. */
class SubscriptionPurchaseClickListener(
    private val viewHolder: ManageSubscriptionAdapter.LayoutSubscriptionViewHolder,
    private val adapter: ManageSubscriptionAdapter,
    private val promotionsProductsList: PromotionProductsModel,
    private val subscriptionData: ResultStripeData,
    private val gpsProducts: SubscriptionProductsModel,
    private val discountAmount: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Called first, so any change it makes to adapter state, such as selectedIndex, is in
        // place before the branch below reads it.
        adapter.selectItem(gpsProducts)
        adapter.selectId = subscriptionData.id
        // discountAmount is the percent the row was bound with: price 1000, discount
        // 15 gives 1000 - 150 = 850.
        val totalAmount = gpsProducts.formattedPriceGps - gpsProducts.formattedPriceGps * discountAmount / 100
        // Comparing with true sends both a null and a false gpsEnabled to the else branch.
        if (adapter.gpsEnabled == true) {
            // The branches differ only in the position passed: the adapter's selectedIndex here,
            // the holder's absolute position below.
            adapter.manageSubscriptionClickListener.onItemClick(
                adapter.selectedIndex, 0, "", "", 0, totalAmount,
                gpsProducts.currencyCode, promotionsProductsList.title,
                gpsProducts.interval.ifEmpty { promotionsProductsList.interval }
            )
        } else {
            adapter.manageSubscriptionClickListener.onItemClick(
                viewHolder.absoluteAdapterPosition, 0, "", "", 0, totalAmount,
                gpsProducts.currencyCode, promotionsProductsList.title,
                gpsProducts.interval.ifEmpty { promotionsProductsList.interval }
            )
        }
        adapter.notifyDataSetChanged()
    }
}
