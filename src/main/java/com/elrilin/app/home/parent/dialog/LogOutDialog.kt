/*
 * Shows a full-screen logout confirmation dialog with a transparent background, whose texts come
 * from the app's language map, and reports a confirmed logout to the caller's LogoutListener.
 * Close and cancel only dismiss the dialog, while the logout button dismisses it and then calls
 * the listener.
 */
package com.elrilin.app.home.parent.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import app.sync.LanguageTextBinder
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogLogoutBinding
import com.elrilin.app.utils.EventLogger

object LogOutDialog {
    @SuppressLint("InflateParams")
    fun showWithCustomButton(
        logoutListener: LogoutListener,
        context: Context,
    ) {
        // Logged each time the dialog is built, before it is shown.
        EventLogger.getInstance().screenViewAnalytics("PARENT", "LOGOUT (PARENT)")
        val binding: DialogLogoutBinding = DialogLogoutBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)
            .create()

        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A zero color is fully transparent, so only the layout's own drawing shows.
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        val app = Application.applicationContext() as Application
        // When the map is null, no key is bound and the views keep the layout's text.
        app.languageMap?.let { map ->
            LanguageTextBinder.bind(map, "LOGOUT_TITLE", binding.tvTitle)
            LanguageTextBinder.bind(map, "LOGOUT_DESC", binding.tvDescription)
            LanguageTextBinder.bind(map, "LOGOUT_BUTTON_CANCEL", binding.btnCancel)
            LanguageTextBinder.bind(map, "LOGOUT_BUTTON_LOGOUT", binding.btnLogout)
        }


        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.btnLogout.setOnClickListener {
            dialog.dismiss()
            // Called after dismiss, so the listener runs with the dialog already closing.
            logoutListener.onSuccessClick()

        }

        // Back press also dismisses without calling the listener.
        dialog.setCancelable(true)
        dialog.show()

    }

}
