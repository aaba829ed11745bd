/*
 * Builds and shows a full-screen confirmation dialog for deleting gallery history, with all its
 * text looked up in the application's language map. The type argument picks the title key. Cancel
 * and close only dismiss, while Yes calls the SuccessListener and then dismisses. If the language
 * map is null, no text or click handlers are set, so the dialog can only be left with the back
 * key.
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
import com.elrilin.app.databinding.DialogDeleteGalleryActivityBinding
import com.elrilin.app.home.parent.gallery.presentation.helper.SuccessListener
import com.elrilin.app.utils.getLangValue

object DeleteGalleryActivityDialog {

    fun showWithCustomButton(type: Int, successListener: SuccessListener, context: Context) {
        val dialogBinding = DialogDeleteGalleryActivityBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle).setView(dialogBinding.root).create()
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // ColorDrawable(0) is fully transparent, so the window draws no background of its own
        // behind the inflated layout.
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        // The cast throws ClassCastException if the application context is not this Application
        // subclass.
        val languageMap = (Application.applicationContext() as Application).languageMap


        languageMap?.run {
            // Worked cases: 1 gives the plain title, 2 gives the child title, and any other value
            // (0, 3, -1) falls to the both title.
            val titleKey = when (type) {
                1 -> "GALLERY_HISTORY_DELETE_DIALOG_TITLE"
                2 -> "GALLERY_HISTORY_DELETE_DIALOG_CHILD_TITLE"
                else -> "GALLERY_HISTORY_DELETE_DIALOG_BOTH_TITLE"
            }
            dialogBinding.tvDescription.text = getLangValue(languageMap, titleKey)
            dialogBinding.btnCancel.text = getLangValue(languageMap, "GALLERY_HISTORY_DELETE_DIALOG_CANCEL")
            dialogBinding.btnYes.text =  getLangValue(languageMap, "DEVICE_DETAIL_WIPE_DATA_DIALOG_BUTTON_YES")


            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.btnYes.setOnClickListener {
                // The callback runs before dismissal, so it still sees the dialog showing.
                successListener.onSuccessClick()
                dialog.dismiss()
            }

            dialogBinding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.setCancelable(true)
        dialog.show()
    }

}
