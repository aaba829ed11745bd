/*
 * A predicate that is true only for permission entries whose permissionID is 12, for use with
 * removeIf.
 */
package com.elrilin.app.home.parent.deviceDetail.adapter

import com.elrilin.app.home.parent.dashboard.domain.model.Result1

// Matches the MIUI-specific permission entry
object MiuiPermissionFilter : (Result1) -> Boolean {
    override fun invoke(permission: Result1): Boolean {
        return permission.permissionID == 12
    }
}
