/*
 * Holds one installed app's display and policy details, copied from constructor parameters into
 * properties.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

/**
 * Only the first four parameters are required; the rest default to false, zero or empty text.
 */
class InstalledAppInfoModel(appName: String?, icon: String?, packageName: String?, category: CharSequence?, isAppSync: Boolean = false, isSystemApp: Int = 0, disableStatus: Int = 0, contentRating: Int = 0, appPegiValue: String = "", uuid: String? = "") : Serializable {
    var appName : String? = appName
    var appIcon : String? = icon
    var packageName : String? = packageName
    var category : CharSequence? = category
    var isSync : Boolean = isAppSync
    /**
     * The only read-only property, so the system-app marker is fixed at construction.
     */
    val isSystemApp : Int = isSystemApp

    var isDisabled : Int = disableStatus
    var contentRating : Int = contentRating
    var appPegiValue : String = appPegiValue
    var appUuid : String? = uuid
}
