/*
 * Asks for confirmation before wiping data. Every visible text, meaning the description and both
 * button labels, is read from the application's language map rather than passed in by the caller.
 * Only the Yes button reaches SuccessListener.onSuccessClick, while Cancel and back press just
 * close the dialog. Window position, size and background are set the same way as in the other
 * dialogs in this package.
 */
package com.elrilin.app.home.parent.deviceDetail.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogWipeDataBinding
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

object WipeDataDialog {
    fun showWithCustomButton(
        successListener: SuccessListener,
        context: Context
    ) {
        // The binding and builder take the caller's context; the Application lookup further down
        // shadows that name only afterwards.
        val dialogBinding = DialogWipeDataBinding.inflate(LayoutInflater.from(context))
        val alertDialog =
            AlertDialog.Builder(context, R.style.CustomDialogStyle).setView(dialogBinding.root)
                .create()

        // Set dialog position and size
        alertDialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        alertDialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        // Get language map from the application
        val context = Application.applicationContext() as Application
        // If languageMap is null, no text is set and neither button gets a click handler, so the
        // layout's own defaults are shown and only back press dismisses.
        context.languageMap?.let { languageMap ->
            dialogBinding.apply {
                tvDescription.text = languageMap.getLangValue("DEVICE_DETAIL_WIPE_DATA_DIALOG_TITLE")
                btnCancel.text = languageMap.getLangValue("DEVICE_DETAIL_WIPE_DATA_DIALOG_BUTTON_CANCEL")
                btnYes.text = languageMap.getLangValue("DEVICE_DETAIL_WIPE_DATA_DIALOG_BUTTON_YES")

                // Cancel button listener
                btnCancel.setOnClickListener {
                    alertDialog.dismiss()
                }

                // Yes button listener
                btnYes.setOnClickListener {
                    // The callback is invoked before dismiss; if it throws, the dismiss call is
                    // never reached.
                    successListener.onSuccessClick()
                    alertDialog.dismiss()
                }
            }
        }

        // Allow cancelling the dialog
        alertDialog.setCancelable(true)

        // Show dialog
        alertDialog.show()
    }
}
