/*
 * Builds a full-screen confirmation dialog from an inflated binding and calls the SuccessListener
 * only when the user taps Yes. Cancel, the close icon and the back key only dismiss it, so the
 * caller hears nothing in those cases.
 */
package com.elrilin.app.home.parent.youtube.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogDeleteVideoBinding

object DeleteVideoDialog {

    fun showWithCustomButton(successListener: SuccessListener, context: Context) {
        val binding = DialogDeleteVideoBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)
            .create()


        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        // MATCH_PARENT on both axes makes the window cover the screen, so the visible card's size
        // and position come from the inflated layout.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // A ColorDrawable of colour 0 is fully transparent and replaces the theme's dialog
        // background.
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        binding.btnCancel.setOnClickListener { dialog.dismiss() }

        binding.btnYes.setOnClickListener {
            // The dialog is dismissed before the callback, so whatever the listener opens next
            // appears over a dialog that is already closing.
            dialog.dismiss()
            successListener.onSuccessClick()
        }

        binding.ivClose.setOnClickListener { dialog.dismiss() }

        // Text set here overrides whatever the layout defines.
        binding.tvDescription.text = "Are you sure you want to delete from activity? "
        binding.btnCancel.text = "Cancel"
        binding.btnYes.text = "Yes"

        dialog.setCancelable(true)
        dialog.show()
    }
}
