/*
 * Builds and shows a dialog asking the user to confirm an image download. Only the confirm button
 * calls the listener, from the screenshot dialog package. The close icon, back or an outside tap
 * dismiss it without a callback.
 */
package com.elrilin.app.home.parent.nudity.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.databinding.DialogDownloadNudityBinding
import com.elrilin.app.utils.extensionsFunctions.getLangValue

object DownloadNudityDialog {

    fun showWithCustomButton(
        listener: com.elrilin.app.home.parent.screenshot.dialog.DownloadSuccess,
        context: Context
    ) {
        val binding = DialogDownloadNudityBinding.inflate(LayoutInflater.from(context))
        val deactivationDialog = AlertDialog.Builder(context, com.elrilin.app.R.style.CustomDialogStyle)
            .setView(binding.root)
            .create()
        // Same window setup as the delete dialog: full size, transparent background and vertical
        // centring.
        if (deactivationDialog.window != null) {
            deactivationDialog.window!!.setGravity(Gravity.CENTER_VERTICAL)
            deactivationDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            deactivationDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }

        binding.btn.setOnClickListener {
            // The dialog closes first, then onSuccessClick runs, and it runs only once for each
            // tap.
            deactivationDialog.dismiss()
            listener.onSuccessClick()
        }

        binding.ivClose.setOnClickListener { deactivationDialog.dismiss() }

        val application = Application.applicationContext() as Application
        // If languageMap is null, the layout's default texts are kept.
        application.languageMap?.let { languageEntity ->
            binding.tvDescription.text = languageEntity.getLangValue("ARE_YOU_SURE_YOU_WANT_TO_DOWNLOAD_THE_IMAGE")
            binding.btn.text = languageEntity.getLangValue("SCREENSHOT_DOWNLOAD_YES")
        }

        deactivationDialog.setCancelable(true)
        deactivationDialog.show()
    }
}
