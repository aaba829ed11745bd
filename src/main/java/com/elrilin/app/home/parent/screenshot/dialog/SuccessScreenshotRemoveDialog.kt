/*
 * Shows a full-screen notice that a screenshot was removed from the activity. It uses the shared
 * centred, transparent window setup. Its button dismisses the dialog and then calls
 * RemoveSuccessListener.onSuccessClick, while the close icon only dismisses it.
 */
package com.elrilin.app.home.parent.screenshot.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogScreenshotSuccessRemoveBinding

object SuccessScreenshotRemoveDialog {
    fun showWithCustomButton(
        listener: RemoveSuccessListener, context: Context
    ) {
        val binding = DialogScreenshotSuccessRemoveBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)

        val dialog = builder.create()
        dialog.window?.setGravity(android.view.Gravity.CENTER_VERTICAL)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        // Handlers are attached unconditionally here, since no language-map lookup guards them.
        binding.btn.setOnClickListener {
            dialog.dismiss()
            listener.onSuccessClick()
        }
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // Literal texts, so they do not follow the app's language map.
        binding.tvDescription.text = "Successfully removed from the activity!"
        binding.btn.text = "Got it"

        // The back key can close the notice without calling the listener.
        dialog.setCancelable(true)
        dialog.show()

    }

}
