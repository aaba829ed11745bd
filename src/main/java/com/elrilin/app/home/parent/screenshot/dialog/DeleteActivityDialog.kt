/*
 * Shows a full-screen confirmation dialog for deleting activity. It builds an AlertDialog in
 * CustomDialogStyle over a transparent window and fills the texts from the app language map. Yes
 * closes the dialog and then calls onSuccessClick, while Cancel and the close icon only close it.
 * The SuccessListener parameter is the one imported from the device-detail dialog package, not the
 * same-named interface here.
 */
package com.elrilin.app.home.parent.screenshot.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogDeleteActivityBinding
import com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.extensionsFunctions.getLangValue

object DeleteActivityDialog {
    fun showWithCustomButton(
        successListener: SuccessListener, context: Context
    ) {
        val binding = DialogDeleteActivityBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)

        val dialog = builder.create()
        dialog.window?.setGravity(android.view.Gravity.CENTER_VERTICAL)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Colour 0 is fully transparent, so only the layout's own background is drawn.
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        // Shadows the parameter, which is used only for inflating and building the dialog.
        val context = Application.applicationContext() as Application
        val languageMap = context.languageMap
        // All click handlers are attached in this branch. With no language map, the buttons do
        // nothing and only cancelling closes the dialog.
        if (languageMap != null) {
            binding.tvDescription.text =
                languageMap.getLangValue("SCREENSHOT_HISTORY_DELETE_DIALOG_TITLE")
            binding.btnCancel.text =
                languageMap.getLangValue(LanguageConstant.SCREENSHOT_HISTORY_DELETE_DIALOG_CANCEL)
            binding.btnYes.text =
                languageMap.getLangValue("DEVICE_DETAIL_WIPE_DATA_DIALOG_BUTTON_YES")
            binding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            binding.btnYes.setOnClickListener {
                // The dialog is dismissed before the listener's work begins.
                dialog.dismiss()
                successListener.onSuccessClick()
            }
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }

        }

        // Lets the back key close the dialog without calling the listener.
        dialog.setCancelable(true)
        dialog.show()

    }

}
