/*
 * Shows a full-screen dialog that asks before downloading an image. It has the same window setup
 * as DeleteActivityDialog: centred, match-parent and a transparent background. Texts come from the
 * app language map. Its single button dismisses the dialog and then calls
 * DownloadSuccess.onSuccessClick, and the close icon only dismisses it.
 */
package com.elrilin.app.home.parent.screenshot.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogDownloadSuccessBinding
import com.elrilin.app.utils.extensionsFunctions.getLangValue

object DownloadImageDialog {

    fun showWithCustomButton(
        listener: DownloadSuccess, context: Context
    ) {
        val binding = DialogDownloadSuccessBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)

        val dialog = builder.create()
        dialog.window?.setGravity(android.view.Gravity.CENTER_VERTICAL)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Colour 0 is transparent, so the layout supplies the visible background.
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }


        // Shadows the parameter, which only serves inflation and the builder.
        val context = Application.applicationContext() as Application
        val languageMap = context.languageMap
        // Click handlers exist only when the map is present; otherwise the dialog can only be
        // cancelled.
        if (languageMap != null) {
            binding.tvDescription.text = languageMap.getLangValue("ARE_YOU_SURE_YOU_WANT_TO_DOWNLOAD_THE_IMAGE")
            binding.btn.text = languageMap.getLangValue("SCREENSHOT_DOWNLOAD_YES")

            binding.btn.setOnClickListener {
                dialog.dismiss()
                listener.onSuccessClick()
            }
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }

        }

        dialog.setCancelable(true)
        dialog.show()

    }


}
