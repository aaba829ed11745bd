package com.elrilin.app.home.parent.keystroke.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogDeleteActivityBinding
import com.elrilin.app.utils.getLangValue

/**
 * Confirmation dialog for deleting keystroke records. The caller's listener runs only after a Yes
 * tap.
 */
class DeleteKeystrokeDialog {

    fun showWithCustomButton(
        successListener: SuccessListener,
        context: Context
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = DialogDeleteActivityBinding.inflate(inflater)
        val builder = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)
        val alertDialog = builder.create()
        alertDialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        // MATCH_PARENT in both directions makes the window fill the screen. The window is
        // null-checked because it may not exist yet.
        alertDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        alertDialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }


        val langMap =
            (Application.applicationContext() as com.elrilin.app.Application).getLanguageMap()
        langMap?.let {
            binding.tvDescription.text = getLangValue(it, "KEYSTROKE_DELETE_POPUP_DESC")
            binding.btnCancel.text = getLangValue(it, "KEYSTROKE_DELETE_POPUP_BUTTON_CANCEL")
            binding.btnYes.text = getLangValue(it, "KEYSTROKE_DELETE_POPUP_BUTTON_YES")
        }

        binding.btnCancel.setOnClickListener { alertDialog.dismiss() }
        // The dialog is dismissed before the listener is notified, so it is gone even if the
        // listener navigates away.
        binding.btnYes.setOnClickListener {
            alertDialog.dismiss()
            successListener.onSuccessClick()
        }
        binding.ivClose.setOnClickListener { alertDialog.dismiss() }
        // A back press dismisses the dialog without calling the listener.
        alertDialog.setCancelable(true)
        alertDialog.show()
    }
}
