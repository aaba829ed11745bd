/*
 * Orders promotion products by interval, largest first: with intervals 1 and 12, the product with
 * 12 comes first.
 */
package com.elrilin.app.home.parent

import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import java.util.Comparator

class PromotionIntervalComparator : Comparator<PromotionProductsModel> {
    override fun compare(o1: PromotionProductsModel, o2: PromotionProductsModel): Int {
        return compareValues(o2.interval, o1.interval)
    }
}
