/*
 * Shows a full-screen dialog whose description carries a tappable link, with two close controls
 * that dismiss it and notify the listener. The current dialog and listener are kept in
 * object-level state so that the one link span, created once, acts on whichever dialog is showing.
 * A dismiss listener clears that state only while the dismissed dialog is still the current one.
 * Texts come from the application's language map.
 */
package com.elrilin.app.auth.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import app.sync.LanguageTextBinder
import com.elrilin.app.Application
import com.elrilin.app.databinding.DialogChildSignupBinding
import com.elrilin.app.utils.mySpannable
import i18n.LangPlugins

object ChildSignupDialog {

    private var dialog: AlertDialog? = null
    private var currentListener: ChildSignupListener? = null
    
    /**
     * Shared across every show, so it reads the current listener and dialog at click time instead
     * of capturing them.
     */
    private val linkClickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Captured before dismissing, since the dismiss listener clears currentListener.
            val listener = currentListener
            dialog?.dismiss()
            listener?.onLinkClick("https://www.parent-app.example/")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    fun showWithCustomButton(listener: ChildSignupListener, context: Context) {
        currentListener = listener
        val binding: DialogChildSignupBinding = DialogChildSignupBinding.inflate(LayoutInflater.from(context))


        dialog = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog)
            .setView(binding.root)
            .create()
            .apply {

                window?.setGravity(Gravity.CENTER_VERTICAL)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                // Colour 0 is fully transparent, so only the inflated layout's own background
                // shows.
                window?.also { it.setBackgroundDrawable(ColorDrawable(0)) }
            }
        // A missing language map or key leaves the text empty rather than failing.
        val txt1 = (Application.applicationContext() as Application).languageMap?.let { LangPlugins.getLocalizedValue(it, "SIGNUP_CHILD_SPAN_TXT1") } ?: ""
        val txt2 = (Application.applicationContext() as Application).languageMap?.let { LangPlugins.getLocalizedValue(it, "SIGNUP_CHILD_SPAN_TXT2") } ?: ""

        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "SIGNUP_CHILD_CLOSE", binding.btnClose)
        }
        binding.tvDescription.mySpannable( txt1 , txt2 ,linkClickSpan)

        binding.btnClose.setOnClickListener {
            dialog?.dismiss()
            listener.onCloseClick()
        }
        binding.ivClose.setOnClickListener {

            dialog?.dismiss()
            listener.onCloseClick()
        }
        dialog?.setCancelable(true)
        // The identity check stops an older dialog's dismissal from wiping state that a later call
        // has already replaced.
        dialog?.setOnDismissListener { d -> if (dialog === d) { dialog = null; currentListener = null } }

        dialog?.show()
    }
}
