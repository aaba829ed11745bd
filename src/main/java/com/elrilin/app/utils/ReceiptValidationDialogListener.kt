/*
 * Reacts in the dialog to a receipt validation result. On success it sets subscriptionAvailable to
 * 1, dismisses the dialog and runs refreshScreen. On error it shows a localized toast and leaves
 * the dialog open.
 */
package com.elrilin.app.utils

import android.app.Activity
import android.app.Dialog
import com.elrilin.app.Application
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import org.json.JSONObject

class ReceiptValidationDialogListener(private val dialog: Dialog,
                                      private val refreshScreen : () -> Unit,
                                      private val context: Activity) : Application.ReceiptValidationListener{
    override fun onValidationSuccess(response: JSONObject) {
        TALogError("Success>>>", "onValidationSuccess from dialog")
        // Because of the ?., a null SessionManager instance skips the flag, but the dialog is
        // still dismissed and refreshed.
        SessionManager.getInstance(Application.applicationContext())
                ?.subscriptionAvailable = 1
        dialog.dismiss()
        refreshScreen()
    }
    override fun onValidationError(errorCode: Any?, errorMessage: String) {
        TALogError("Error>>>", "onValidationError from dialog")
        var msg: String? = null
        try {
            TALogError("validate-receipt:", "Error $errorCode $errorMessage")
            // errorCode is Any?, so this matches only a boxed Int equal to 1. A Long 1 or the
            // string "1" falls through to the generic key.
            if (errorCode == 1) {
                msg = "SUBSCRIPTION_USER_CANCELED_PAYMENT_PROCESS"
            } else {
                msg = "SETTING_SUBSCRIPTION_GOOGLE_PLAY_ERROR"
            }
            // If languageMap is null, msg becomes null here, and that null is what reaches the
            // toast.
            msg = (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(it, msg)
            }
            CustomToast.makeText(context, msg)
        } catch (e: Exception) {
            msg = (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(it, "SETTING_SUBSCRIPTION_GOOGLE_PLAY_ERROR")
            }
            CustomToast.makeText(context, msg)
        }
    }
}
