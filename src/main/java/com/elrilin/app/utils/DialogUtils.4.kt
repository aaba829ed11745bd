package com.elrilin.app.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.internal.ads.f_2
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.kid.timeextension.model.RequestAccessListener
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import dialogs.DialogSetup

/**
 * Stateless helpers that build a fresh Dialog on every call. Labels come from the app-wide
 * languageMap, so applicationContext() must return this app's Application subclass or the cast
 * throws.
 */
object DialogUtils {

    
    fun showCopySettingDialog(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
    ) {
        val dialog = Dialog(context)
        // Window features must be requested before content is added, so this call stays ahead of
        // the setup call.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        DialogSetup.setupDialog(dialog, R.layout.layout_dialog_copy_setting, false, false)
        val txtTitle = dialog.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtMessage = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

        // If languageMap is null or has no entry for the key, the text is set to null and the view
        // shows nothing.
        txtTitle.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MANAGE_NOTIFICATION_COPY_OF_SETTINGS")?.trim()

        txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MANAGE_NOTIFICATION_DO_YOU_COPY_SETTING_TO_OTHER_KID_DEVICE")?.trim()

        btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MANAGE_NOTIFICATION_COPY_YES")?.trim()

        btnCancel.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MANAGE_NOTIFICATION_COPY_NO")?.trim()

        // The callback runs while the dialog is still showing and is dismissed only afterwards.
        btnOkay.setOnClickListener {
            action.invoke()
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.dismiss()
        }

        // Applied after setup so the window spans the full width and wraps its content's height.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.let { f_2.b(0, it) }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // A tap outside the dialog closes it without running action or actionCancel, so callers
        // cannot count on either callback firing.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    fun showDialogDeleteUsedWebsite(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
        fromWhere: Int?,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        DialogSetup.setupDialog(dialog, R.layout.layout_dialog_delete_website, false, false)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
        val txtMessage = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

        // 1 picks the call-log text and 2 the SMS-log text. Any other value, including null, uses
        // the web-activity text. The button labels are the same in every case.
        when (fromWhere) {
            1 -> {
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("CALL_LOG_DELETE_DIALOG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_FROM_ACTIVITY")?.trim()
            }

            2 -> {
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("SMS_LOG_DELETE_DIALOG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_FROM_ACTIVITY")?.trim()
            }

            else -> {
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_ARE_YOU_SURE_WANT_TO_DELETE_THE_ACTIVITY")?.trim()
            }
        }


        btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_DELETE_YES")?.trim()

        btnCancel.text = (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_DELETE_CANCEL")?.trim()

        btnOkay.setOnClickListener {
            action.invoke()
            dialog.dismiss()
        }

        // The close icon cancels inline, while the Cancel button goes through
        // showDialogDeleteUsedWebsiteClick with the dialog and the clicked view.
        imgClose.setOnClickListener {
            actionCancel.invoke()
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            showDialogDeleteUsedWebsiteClick(actionCancel, dialog, it)
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.let { f_2.b(0, it) }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    fun showDialogEmailVerificationWebsite(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
        fromWhere: Int?,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        DialogSetup.setupDialog(dialog, R.layout.layout_dialog_email_link_verification, false, false)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
        val txtMessage = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

        // 1 and 2 are one-button notices: Cancel is hidden, leaving only Okay and the close icon.
        // Any other value, null included, shows the Send/Cancel pair with the resend text.
        when (fromWhere) {
            1 -> {
                btnCancel.visibility = View.GONE

                btnOkay.text = (
                        Application.applicationContext() as Application
                ).languageMap?.getLangValue("EMAIL_VERIFICATION_OK").toString().trim()

                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("EMAIL_VERIFICATION_NEW_LINK_SENT_SUCCESSFULLY")?.trim()
            }

            2 -> {
                btnCancel.visibility = View.GONE

                btnOkay.text = (
                        Application.applicationContext() as Application
                ).languageMap?.getLangValue("SETTING_SUBSCRIPTION_OK").toString().trim()

                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YOUR_SUBSCRIPTION_ALREADY_GOING_ON")?.trim()
            }

            else -> {
                btnCancel.visibility = View.VISIBLE

                btnOkay.text = (
                        Application.applicationContext() as Application
                ).languageMap?.getLangValue("EMAIL_VERIFICATION_SEND").toString().trim()

                txtMessage.text = (
                        Application.applicationContext() as Application
                ).languageMap?.getLangValue("EMAIL_VERIFICATION_RE_SENT_LINK").toString().trim()

                btnCancel.text = (
                        Application.applicationContext() as Application
                ).languageMap?.getLangValue("EMAIL_VERIFICATION_CANCEL").toString().trim()
            }
        }


        btnOkay.setOnClickListener {
            action.invoke()
            dialog.dismiss()
        }

        imgClose.setOnClickListener {
            actionCancel.invoke()
            dialog.dismiss()
        }

        // This listener only takes effect in the else branch, because Cancel is gone for 1 and 2.
        btnCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.dismiss()
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.let { f_2.b(0, it) }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * fromWhere, isTimeType and from do not change the layout or text here. They are only passed
     * on to showDialogRequestAccessClick.
     */
    fun showDialogRequestAccess(
        context: Activity,
        fromWhere: Int,
        isTimeType: Int,
        action: () -> Unit,
        actionCancel: () -> Unit,
        requestAccessClickListener: RequestAccessListener,
        from: String?,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        DialogSetup.setupDialog(dialog, R.layout.layout_dialog_request_access_app_web, false, false)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
        val txtRequest = dialog.findViewById<AppCompatTextView>(R.id.txtRequest)
        val txtEnterReason = dialog.findViewById<AppCompatTextView>(R.id.txtEnterReason)
        val edDescription = dialog.findViewById<AppCompatEditText>(R.id.edDescription)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)

        // This label uses toString() rather than ?., unlike the other labels in this dialog.
        txtRequest.text = (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_REQUEST").toString().trim()

        txtEnterReason.text = (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_ENTER_YOUR_REASON")?.trim()

        // The same key serves as both the prompt label and the input hint.
        edDescription.hint = (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_ENTER_YOUR_REASON")?.trim()

        btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_SEND")?.trim()

        // Send neither invokes action nor dismisses here. Both are left to
        // showDialogRequestAccessClick, which receives the dialog and action.
        btnOkay.setOnClickListener {
            showDialogRequestAccessClick(
                edDescription,
                context,
                requestAccessClickListener,
                fromWhere,
                isTimeType,
                from,
                dialog,
                action, it
            )
        }

        imgClose.setOnClickListener {
            actionCancel.invoke()
            dialog.dismiss()
        }

        // Only this dialog sets its gravity explicitly.
        dialog.window?.setGravity(Gravity.CENTER)

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.let { f_2.b(0, it) }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

}
