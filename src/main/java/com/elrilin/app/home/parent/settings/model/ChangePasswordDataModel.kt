/*
 * Mutable holder of an old and a new password, both empty by default.
 */
package com.elrilin.app.home.parent.settings.model

data class ChangePasswordDataModel(
    var oldPassword: String = "",
    var newPassword: String = ""
)
