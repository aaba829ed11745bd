/*
 * Holds one benefit's name, description and drawable resource id, which has no default.
 */
package com.elrilin.app.home.parent.settings.model

data class SubscriberFeatureList(
    var benefitsName: String = "",
    var benefitsDescription: String = "",
    var drawableResId: Int
)
