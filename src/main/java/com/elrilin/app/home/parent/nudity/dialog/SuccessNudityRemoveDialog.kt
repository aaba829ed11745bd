/*
 * Shows a full-screen confirmation dialog with a transparent background once removal succeeds. The
 * description text is chosen by type and the button label comes from the application's language
 * map. The confirm button closes the dialog and then calls the listener, while the close icon only
 * dismisses it.
 */
package com.elrilin.app.home.parent.nudity.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogNuditySuccessRemoveBinding
import com.elrilin.app.utils.getLangValue

object SuccessNudityRemoveDialog {
    /**
     * Each call inflates a fresh binding and creates a new dialog, so repeated calls show separate
     * dialogs.
     */
    fun showWithCustomButton(listener: RemoveSuccessListener, context: Context, type: Int) {
        val binding =
            DialogNuditySuccessRemoveBinding.inflate(LayoutInflater.from(context))
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.CustomDialogStyle)
        alertDialogBuilder.setView(binding.root)
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        // Filling the parent in both directions, with the colour-0 (fully transparent) background
        // below, lets the inflated layout cover the screen without the default dialog frame
        // showing.
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        alertDialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }

        // The dialog is dismissed before the listener is notified, so the callback runs with the
        // dialog already closing.
        binding.btn.setOnClickListener {
            alertDialog.dismiss()
            listener.onSuccessClick()
        }

        binding.ivClose.setOnClickListener {
            alertDialog.dismiss()
        }

        // A null language map leaves the description null. Otherwise type 1 picks the activity
        // text and 2 the child-device text. Any other value, such as 0 or 3, falls to the text for
        // both.
        binding.tvDescription.text =
            if ((Application.applicationContext() as Application).languageMap != null) {
                    when (type) {
                        1 -> (Application.applicationContext() as Application).languageMap?.let {
                            getLangValue(
                                it,"NUDITY_AND_IMAGE_SUCCESS_ACTIVITY")
                        }
                        2 -> (Application.applicationContext() as Application).languageMap?.let {
                            getLangValue(
                                it,"NUDITY_AND_IMAGE_SUCCESS_CHILD_DEVICE")
                        }
                        else -> (Application.applicationContext() as Application).languageMap?.let {
                            getLangValue(
                                it,"NUDITY_AND_IMAGE_SUCCESS_FROM_BOTH")
                        }
                    }
            } else null
        // Unlike the description, this lookup passes the map even when it is null, so the label
        // then depends on how getLangValue handles null.
        binding.btn.text = getLangValue(
            (Application.applicationContext() as Application).languageMap,"DELETE_CHILD_GOT_IT")
        // Being cancelable lets the back key close the dialog without calling the listener.
        alertDialog.setCancelable(true)
        alertDialog.show()
    }
}
