/*
 * Sorts subscription products by interval, largest first: swapping o1 and o2 reverses
 * compareValues, so interval 12 precedes interval 1.
 */
package com.elrilin.app.home.parent

import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel
import java.util.Comparator

class SubscriptionIntervalComparator : Comparator<SubscriptionProductsModel> {
    override fun compare(o1: SubscriptionProductsModel, o2: SubscriptionProductsModel): Int {
        return compareValues(o2.interval, o1.interval)
    }
}
