/*
 * Orders promotion products by interval from highest to lowest because the arguments are swapped,
 * and null intervals sort last.
 */
package com.elrilin.app.home.parent.settings.fragment

import com.elrilin.app.home.parent.settings.model.PromotionProductsModel

class PromotionIntervalComparator : Comparator<PromotionProductsModel> {
    override fun compare(productTypeOne: PromotionProductsModel, productTypeTwo: PromotionProductsModel): Int {
        return compareValues(productTypeTwo.interval, productTypeOne.interval)
    }
}
