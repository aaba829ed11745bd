/*
 * Write-success callback logging, at error level, that the document for id updated.
 */
package com.elrilin.app.utils

class SetRuleModelSaveListener(
    private val id: String,
) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        TALogError("UninstallApp 4 >>>>", "Firestore data ${id} has been updated successfully")
    }
}
