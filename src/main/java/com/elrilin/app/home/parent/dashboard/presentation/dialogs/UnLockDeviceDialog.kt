/*
 * Shows a full-screen unlock confirmation dialog with a localized title and buttons. It is laid
 * out the same way as the lock dialog: centred, full size, on a transparent window. Cancel and the
 * close icon dismiss the dialog directly. Yes hands code 0, the dialog, the context and the
 * successListener to ConfirmClickListener. When the application's languageMap is null, no texts or
 * handlers are set, yet the dialog still shows.
 */
package com.elrilin.app.home.parent.dashboard.presentation.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogUnlockDeviceLayoutBinding
import com.elrilin.app.home.parent.dashboard.presentation.helper.SuccessListener
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import app.ui.dialogs2.ConfirmClickListener

object UnLockDeviceDialog {
    val startTime=""
    val endTime=""

    @SuppressLint("SetTextI18n", "MissingInflatedId")
    fun showWithCustomButton(
        context: Context,
        successListener: SuccessListener,
    ) {
        val binding = DialogUnlockDeviceLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)
            .create()
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)        // center vertically
        // The later setCancelable(true) overrides this before show, so the back key can dismiss
        // the dialog.
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,          // full width
            ViewGroup.LayoutParams.MATCH_PARENT           // full height
        )
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }
        // The cast requires the application context to be this Application class.
        val app= Application.applicationContext() as Application
        val languageMap = app.languageMap
        if (languageMap != null) {

            binding.tvTitle.text = languageMap.getLangValue("UNLOCK_DEVICE_DIALOG_TITLE")

            binding.btnCancel.text = languageMap.getLangValue("UNLOCK_DEVICE_DIALOG_BUTTON_CANCEL")
            binding.btnYes.text = languageMap.getLangValue("UNLOCK_DEVICE_DIALOG_BUTTON_UNLOCK_DEVICE")

            // BUTTONS

            binding.btnCancel.setOnClickListener { dialog.dismiss() }
            binding.btnYes.setOnClickListener(ConfirmClickListener(0,dialog,context,successListener))
            binding.ivClose.setOnClickListener { dialog.dismiss() }
        }
        // This final setting takes effect, replacing the earlier non-cancelable one.
        dialog.setCancelable(true)
        dialog.show()
    }


}
