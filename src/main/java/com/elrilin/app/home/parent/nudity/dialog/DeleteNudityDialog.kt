/*
 * Builds and shows a confirmation dialog for deleting nudity items. The description text depends
 * on which delete scope is passed in. Only the yes button calls the success listener. Cancel,
 * close, back or a tap outside just dismiss it.
 */
package com.elrilin.app.home.parent.nudity.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.databinding.DialogDeleteNudityBinding
import com.elrilin.app.utils.extensionsFunctions.getLangValue

object DeleteNudityDialog {

    /**
     * option 1 selects the activity text, 2 selects the child text, and any other value, for
     * example 3 or 0, selects the both text. The listener type is the one from the deviceDetail
     * dialog package.
     */
    fun showWithCustomButton(
        option: Int,
        successListener: com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener,
        context: Context
    ) {
        val binding = DialogDeleteNudityBinding.inflate(LayoutInflater.from(context))
        val deactivationDialog = AlertDialog.Builder(context, com.elrilin.app.R.style.CustomDialogStyle)
            .setView(binding.root)
            .create()
        // The window is made full size with a transparent background and is centred vertically, so
        // the layout in binding.root draws its own card.
        if (deactivationDialog.window != null) {
            deactivationDialog.window!!.setGravity(Gravity.CENTER_VERTICAL)
            deactivationDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            deactivationDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }

        binding.btnCancel.setOnClickListener { deactivationDialog.dismiss() }
        binding.btnYes.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the listener never sees it
            // still on screen.
            deactivationDialog.dismiss()
            successListener.onSuccessClick()
        }

        binding.ivClose.setOnClickListener { deactivationDialog.dismiss() }

        val application = Application.applicationContext() as Application
        application.languageMap?.let { languageEntity ->
            binding.tvDescription.text = languageEntity.getLangValue(
                when (option) {
                    1 -> "NUDITY_DELETE_DIALOG_ACTIVITY_TITLE"
                    2 -> "NUDITY_DELETE_DIALOG_CHILD_TITLE"
                    else -> "NUDITY_DELETE_DIALOG_BOTH_TITLE"
                }
            )
            binding.btnCancel.text = languageEntity.getLangValue("NUDITY_DELETE_DIALOG_CANCEL")
            binding.btnYes.text = languageEntity.getLangValue("NUDITY_DELETE_DIALOG_YES")
        }

        // Back and outside taps close the dialog without calling successListener.
        deactivationDialog.setCancelable(true)
        deactivationDialog.show()
    }
}
