/*
 * Holds a Discount with InitialParentCount and FinalParentCount, all zero by default.
 */
package com.elrilin.app.home.parent.settings.model

data class DiscountModel(
    val InitialParentCount: Int = 0,
    val FinalParentCount: Int = 0,
    val Discount: Int = 0
) {

}
