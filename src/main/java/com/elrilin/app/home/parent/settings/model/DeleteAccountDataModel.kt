/*
 * Mutable reason and comment for deleting an account, both empty by default.
 */
package com.elrilin.app.home.parent.settings.model

data class DeleteAccountDataModel(
    var reason: String = "",
    var comment: String = ""
)
