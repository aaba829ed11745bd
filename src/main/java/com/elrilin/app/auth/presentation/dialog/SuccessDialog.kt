/*
 * Builds and shows a full-screen dialog with the caller's message and button label. Tapping the
 * button dismisses the dialog and then notifies the listener. No reference to the dialog is kept,
 * so nothing outside can dismiss it later, and each call opens a separate dialog.
 */
package com.elrilin.app.auth.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.databinding.DialogSuccessBinding

object SuccessDialog {

    fun showWithCustomButton(
        description: String,
        buttonText: String,
        successListener: SuccessListener,
        context: Context,
        cancelable : Boolean = false
    ) {
        val binding: DialogSuccessBinding = DialogSuccessBinding.inflate(LayoutInflater.from(context))



        AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog)
            .setView(binding.root)
            .create()
            .apply {
                window?.setGravity(Gravity.CENTER_VERTICAL)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                window?.also { it.setBackgroundDrawable(ColorDrawable(0)) }
                binding.btn.text = buttonText
                binding.tvDescription.text = description
                binding.btn.setOnClickListener {
                    // Dismissal is requested before the callback, so the listener runs after the
                    // close has begun.
                    dismiss()
                    successListener.onSuccessClick()
                    
                }
                setCancelable(cancelable)
                show()
            }


    }
}
