package com.elrilin.app.home.kid.permission

import android.util.Log
import kotlin.jvm.internal.Ref

/** Logs a successful permission document write together with the captured count. */
class PermissionSaveLogger(
    private val countPermission: Ref.ObjectRef<Int>
) : (Void?) -> Unit {
    /**
     * The count is read when the write completes, not when this logger was created.
     */
    override fun invoke(result: Void?) {
        Log.d(
            "ParentPermissionsModel ",
            countPermission.element.toString() + " DocumentSnapshot added/updated successfully!"
        )
    }
}
