/*
 * Records an ads id and a click type, both empty by default.
 */
package com.elrilin.app.home.parent.settings.model

data class PromotionClickModel(
    val adsId: String = "",
    val clickType: String = "",
)
