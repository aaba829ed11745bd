/*
 * Shows a centered, full-screen confirmation dialog for deleting social media communication
 * activity. The dialog is built from its view binding with a custom style and a transparent
 * window, and its texts come from the application's language map. Confirming dismisses the dialog
 * and then calls the SuccessListener; cancel and close only dismiss it.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogDeleteSocialMediaCommunicationActivityBinding
import com.elrilin.app.home.parent.socialmediacommunication.presentation.helper.SuccessListener
import com.elrilin.app.utils.getLangValue

object DeleteSocialCommunicationActivityDialog {

    fun showWithCustomButton(successListener: SuccessListener, context: Context) {
        val binding = DialogDeleteSocialMediaCommunicationActivityBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle).setView(binding.root).create()
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows
        // around the content.
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }


        val spf = (Application.applicationContext() as Application).languageMap
        // All three click handlers are set inside this block, so with no language map the buttons
        // do nothing and only the back key closes the dialog, since it is cancelable.
        spf?.let {
            binding.tvDescription.text = getLangValue(it, "SOCIAL_MEDIA_COMMUNICATION_HISTORY_DELETE_DIALOG_TITLE")
            binding.btnCancel.text = getLangValue(it, "SOCIAL_MEDIA_COMMUNICATION_HISTORY_DELETE_DIALOG_CANCEL")
            binding.btnYes.text = getLangValue(it, "SOCIAL_MEDIA_COMMUNICATION_WIPE_DATA_DIALOG_BUTTON_YES")

            binding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            binding.btnYes.setOnClickListener {
                // Closes before notifying, so the caller's work runs with the dialog already gone.
                dialog.dismiss()
                successListener.onSuccessClick()
            }

            binding.ivClose.setOnClickListener { dialog.dismiss() }
        }

        dialog.setCancelable(true)
        dialog.show()
    }
}
