/*
 * Sorts subscription products by interval from highest to lowest by swapping the arguments to
 * compareValues, and null intervals come last.
 */
package com.elrilin.app.home.parent.settings.fragment

import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel

class SubscriptionIntervalComparator : Comparator<SubscriptionProductsModel> {
    override fun compare(productTypeOne: SubscriptionProductsModel, productTypeTwo: SubscriptionProductsModel): Int {
        return compareValues(productTypeTwo.interval, productTypeOne.interval)
    }
}
