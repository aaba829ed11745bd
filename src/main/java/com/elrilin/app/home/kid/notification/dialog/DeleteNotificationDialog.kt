/*
 * Shows a full-screen confirmation dialog for deleting notifications, with the window sized and
 * made transparent the same way as in the filter dialog. The includeData flag picks which
 * description text is shown. includeData and the untyped data value are passed unchanged, with the
 * dialog and listener, to the Clear button's handler. Closing the dialog does not reach the
 * listener.
 */
package com.elrilin.app.home.kid.notification.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import app.sync.LanguageTextBinder
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogDeleteNotificationBinding
import ui.DeleteConfirmClickListener

object DeleteNotificationDialog {
    /**
     * includeData true selects the DIALOG_DESC text and false selects the POPUL_DESC text. data
     * itself is not read here and only passes through.
     */
    fun showWithCustomButton(listener: DeleteNotificationListener,
                             context: Context,
                             includeData: Boolean,
                             data: Any) {
        val binding = DialogDeleteNotificationBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)
            .create()

        dialog.window?.apply {
            setGravity(Gravity.CENTER_VERTICAL)
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        binding.apply {
            val languageMap = (Application.applicationContext() as Application).getLanguageMap()
            // With a null language map, neither text is bound and the layout's defaults stay.
            languageMap?.let{
                LanguageTextBinder.bind(languageMap, if (includeData) "CHILD_NOTIFICATION_DELETE_DIALOG_DESC"
                    else "CHILD_NOTIFICATION_DELETE_POPUL_DESC", tvDescription)
                LanguageTextBinder.bind(languageMap, "CHILD_NOTIFICATION_DELETE_DIALOG_CLEAR", btnClear)
            }
        }
        // The close icon and the back key dismiss the dialog without running
        // DeleteConfirmClickListener, so listener is passed only to the Clear button's handler.
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.btnClear.setOnClickListener(DeleteConfirmClickListener(dialog, listener,
            includeData, data))

        dialog.setCancelable(true)
        dialog.show()
    }
}
