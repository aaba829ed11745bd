/*
 * Shows a full-screen acknowledgement dialog with the same centred, full-size,
 * transparent-background window setup as DeleteVideoDialog. Only the Got it button reaches the
 * RemoveSuccessListener, while the close icon and the back key only dismiss.
 */
package com.elrilin.app.home.parent.youtube.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogNuditySuccessRemoveBinding

object SuccessNudityRemoveDialog {

    fun showWithCustomButton(listener: RemoveSuccessListener, context: Context) {
        val binding = DialogNuditySuccessRemoveBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)
            .create()

        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        binding.btn.setOnClickListener {
            // Dismissing first means the listener runs while the dialog is already closing, and
            // closing by the icon or back never invokes it.
            dialog.dismiss()
            listener.onSuccessClick()
        }

        binding.ivClose.setOnClickListener { dialog.dismiss() }

        // Strings set here replace any text from the layout.
        binding.tvDescription.text = "Successfully removed from the activity!"
        binding.btn.text = "Got it"

        dialog.setCancelable(true)
        dialog.show()
    }
}
