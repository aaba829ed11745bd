/*
 * Shows a full-screen dialog asking whether to download an image, with one confirm button and a
 * close icon, all text taken from the application's language map. Confirm dismisses first and then
 * calls the SuccessListener, which is the reverse of the order in the delete dialog. When the
 * language map is null, the button gets neither text nor a click handler.
 */
package com.elrilin.app.home.parent.gallery.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogDownloadSuccessBinding
import com.elrilin.app.home.parent.gallery.presentation.helper.SuccessListener
import com.elrilin.app.utils.getLangValue

object DownloadGalleryImageDialog {
    fun showWithCustomButton(listener: SuccessListener, context: Context) {
        val dialogBinding = DialogDownloadSuccessBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle).setView(dialogBinding.root).create()

        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A transparent window background, so only the inflated layout's own drawing is visible.
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        val languageMap = (Application.applicationContext() as Application).languageMap
        languageMap?.run {
            dialogBinding.tvDescription.text = getLangValue(languageMap, "ARE_YOU_SURE_YOU_WANT_TO_DOWNLOAD_THE_IMAGE")
            dialogBinding.btn.text = getLangValue(languageMap, "SCREENSHOT_DOWNLOAD_YES")


            dialogBinding.btn.setOnClickListener {
                // Dismissing before the callback means any UI the listener opens appears after
                // this dialog has closed.
                dialog.dismiss()
                listener.onSuccessClick()
            }


            dialogBinding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.setCancelable(true)
        dialog.show()
    }
}
