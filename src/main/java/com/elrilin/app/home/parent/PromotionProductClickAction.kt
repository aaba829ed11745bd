/*
 * Handles a product picked from a promotion. It records a "promotion" click with the promotion's
 * ads id, sends Firebase event 2, and stores the promotion id application-wide. Then it starts the
 * Play Store subscription flow for the picked product.
 */
package com.elrilin.app.home.parent

import com.elrilin.app.Application
import com.elrilin.app.home.parent.settings.model.PromotionClickModel
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import com.elrilin.app.home.parent.settings.model.ResultPromotion

internal class PromotionProductClickAction(
    private val activity: ParentHomeActivity,
    private val promotion: ResultPromotion
) : Function1<PromotionProductsModel, Unit> {
    override fun invoke(selectedItem: PromotionProductsModel): Unit {
        activity.viewModel.clickPromotionBanner(
            clickModel = PromotionClickModel(
                adsId = "${promotion.promotionAdsId}",
                clickType = "promotion"
            )
        )
        activity.sendEventDataToFirebase(2)
        Application.setPromotionId(promotion.promotionAdsId)
        // Only the selected item's productId is used here. The promotion supplies the ads id for
        // the click record and the stored id.
        activity.googlePlaystoreSubscription(productId = selectedItem.productId)
    }
}
