package com.elrilin.app.utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.internal.ads.f_2
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import compat.ColorResolver
import language.LanguageTextHelper
import app.ui2.UiUtils

/**
 * Holds no state. Every method builds and shows a fresh Dialog on the given Activity.
 */
class DialogUtils {


    fun dialogPermission(
        context: Activity,msg:String,
        action: () -> Unit,
        actionCancel: () -> Unit
    ) {
        val dialog =
            Dialog(context)
        // Window features must be requested before content is added, so this call stays ahead of
        // setupDialog, which receives the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(
            dialog,
            R.layout.layout_dialog_delete_child,
            useBackground = false,
            useResponsivePadding = false
        )
        val close = dialog.findViewById<ImageView>(R.id.imgClose)
        val title = dialog.findViewById<AppCompatTextView>(R.id.txtDeleteAccount)
        val message = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val okay = dialog.findViewById<Button>(R.id.btnOkay)
        val cancel = dialog.findViewById<Button>(R.id.btnCancel)

        title.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("LOCATION_SETTINGS_PERMISSION")?.trim()

        message.text = msg

        okay.text = LanguageTextHelper.toDisplayText(
            (Application.applicationContext() as Application).languageMap
                ?.getLangValue("LOCATION_SETTINGS_YES")
        )

        cancel.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("LOCATION_SETTINGS_NO")?.trim().toString()

        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed.
        okay.setOnClickListener {
            dialog.dismiss()
            action.invoke()
        }
        close.setOnClickListener {
            actionCancel.invoke()
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
            actionCancel.invoke()
        }
        val window: Window? = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.let { f_2.b(0, it) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        // A touch outside, or Back, closes the dialog without calling action or actionCancel.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    fun dialogUninstallApp(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit
    ) {
        val dialog =
            Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(
            dialog,
            R.layout.layout_dialog_delete_child,
            useBackground = false,
            useResponsivePadding = false
        )
        val close = dialog.findViewById<ImageView>(R.id.imgClose)
        val title = dialog.findViewById<AppCompatTextView>(R.id.txtDeleteAccount)
        val message = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val okay = dialog.findViewById<Button>(R.id.btnOkay)
        val cancel = dialog.findViewById<Button>(R.id.btnCancel)
        // Red text sets this warning apart from dialogPermission, which uses the same layout.
        message.setTextColor(ColorResolver.getColor(context, R.color.color_EE292A))

        title.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("UNINSTALL_APP_HEADER")?.trim()

        // Two translated sentences are joined with a single space.
        message.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("UNINSTALL_APP_ARE_YOU_SURE_UNINSTALL")?.trim()+" "+(Application.applicationContext() as Application).languageMap
            ?.getLangValue("UNINSTALL_APP_DATA_WILL_LOST")?.trim()



        okay.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("UNINSTALL_APP_BTN_UNINSTALL_KIDO")?.trim()

        cancel.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("UNINSTALL_APP_BTN_CANCEL")?.trim()

        okay.setOnClickListener {
            dialog.dismiss()
            action.invoke()
        }
        close.setOnClickListener {
            dialog.dismiss()
            actionCancel.invoke()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
            actionCancel.invoke()
        }
        val window: Window? = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.let { f_2.b(0, it) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    /**
     * Getting the mimetype from Url
     */
    fun getMimeTypeFromUrl(url:String):String?{
        // Matches only the exact lowercase text after the last dot. Example: "song.mp3" gives
        // "audio/mpeg", while "song.MP3", "song.mp3?x=1" or a URL with no dot gives null.
        return when(url.substringAfterLast('.', "")){
            "mp3" -> "audio/mpeg"
            "mp4" -> "video/mp4"
            "m3u8" -> "application/x-mpegURL"
            else -> null
        }
    }

    /**
     * Shows the full-screen consent for installed applications. action runs only after the box is
     * ticked and Accept is tapped, and actionCancel runs on Deny.
     */
    fun installedApplicationDialog(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
        privacyPolicyUrl: String
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(
            dialog,
            R.layout.dialog_installed_application_consent,
            useBackground = false,
            useResponsivePadding = false
        )

        val deny = dialog.findViewById<TextView>(R.id.tvDeny)
        val accept = dialog.findViewById<TextView>(R.id.tvAccept)
        val installedApplicationTitle = dialog.findViewById<TextView>(R.id.tvInstalledApplicationTitle)
        val installedApplicationsInformation = dialog.findViewById<TextView>(R.id.tvInstalledApplicationsInformation)
        val installedApplicationsInformationDescription = dialog.findViewById<TextView>(R.id.tvInstalledApplicationsInformationDescription)
        val dataCollectionAndStorage = dialog.findViewById<TextView>(R.id.tvDataCollectionAndStorage)
        val dataCollectionAndStorageDescription = dialog.findViewById<TextView>(R.id.tvDataCollectionAndStorageDescription)
        val purposeOfDataUsage = dialog.findViewById<TextView>(R.id.tvPurposeOfDataUsage)
        val purposeOfDataUsageDescription = dialog.findViewById<TextView>(R.id.tvPurposeOfDataUsageDescription)
        val parentalControlsAndAlerts = dialog.findViewById<TextView>(R.id.tvParentalControlsAndAlerts)
        val parentalControlsAndAlertsDescription = dialog.findViewById<TextView>(R.id.tvParentalControlsAndAlertsDescription)
        val consentCheckBox = dialog.findViewById<CheckBox>(R.id.cbInstalledApplicationConsent)
        val consentText = dialog.findViewById<TextView>(R.id.tvInstalledApplicationConsent)

        // Holds the SIGNUP_PRIVACY_POLICY phrase that is searched for in the consent text.
        var language = ""
        var permissionAgreePrivacyPolicy = ""

        val applicationContext = Application.applicationContext() as Application
        val messages = applicationContext.languageMap
        // With no language map, none of the texts below are set, and both the link phrase and the
        // toast text stay empty.
        messages?.let { map ->
            installedApplicationTitle.text = map.getLangValue("PERMISSION_INSTALLED_APPLICATION_TITAL")?.trim()
            installedApplicationsInformation.text = map.getLangValue("INSTALLED_APPLICATIONS_INFORMATION")?.trim()
            installedApplicationsInformationDescription.text = map.getLangValue("INSTALLED_APPLICATIONS_INFORMATION_DESCRIPTION")?.trim()
            dataCollectionAndStorage.text = map.getLangValue("DATA_COLLECTION_AND_STORAGE")?.trim()
            dataCollectionAndStorageDescription.text = map.getLangValue("DATA_COLLECTION_AND_STORAGE_DESCRIPTION")?.trim()
            purposeOfDataUsage.text = map.getLangValue("PURPOSE_OF_DATA_USAGE")?.trim()
            purposeOfDataUsageDescription.text = map.getLangValue("PURPOSE_OF_DATA_USAGE_DESCRIPTION")?.trim()
            parentalControlsAndAlerts.text = map.getLangValue("PARENTAL_CONTROLS_AND_ALERTS")?.trim()
            parentalControlsAndAlertsDescription.text = map.getLangValue("PARENTAL_CONTROLS_AND_ALERTS_DESCRIPTION")?.trim()
            language = map.getLangValue("SIGNUP_PRIVACY_POLICY")?.trim() ?: ""
            permissionAgreePrivacyPolicy = map.getLangValue("PERMISSION_AGREE_PRIVACY_POLICY")?.trim() ?: ""

            val fullText = map.getLangValue("PERMISSION_INSTALLED_APPLICATION_CONSENT")?.trim() ?: ""

            deny.text = map.getLangValue("PERMISSION_DENY")?.trim()
            accept.text = map.getLangValue("PERMISSION_ACCEPT")?.trim()

            val spannableString = SpannableString(fullText)
            // Opens the privacy policy when its phrase in the consent text is tapped
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
                }
            }

            val startIndex = fullText.indexOf(language)
            val endIndex = startIndex + language.length

            // The consent text is assigned only when the phrase is found. Otherwise consentText
            // keeps the text from the layout.
            if (startIndex != -1 && endIndex != -1) {
                spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                consentText.text = spannableString
                // A ClickableSpan receives taps only through LinkMovementMethod. The transparent
                // highlight hides the tap background.
                consentText.movementMethod = LinkMovementMethod.getInstance()
                consentText.highlightColor = Color.TRANSPARENT
            }
        }

        deny.setOnClickListener {
            dialog.dismiss()
            actionCancel.invoke()
        }

        accept.setOnClickListener {
            // Accept proceeds only when the box is ticked. Otherwise the dialog stays open and a
            // toast shows the PERMISSION_AGREE_PRIVACY_POLICY text, which is empty when the
            // language map is null.
            if (consentCheckBox.isChecked) {
                dialog.dismiss()
                action.invoke()
            } else {
                Toast.makeText(context, permissionAgreePrivacyPolicy, Toast.LENGTH_SHORT).show()
            }
        }

        val window: Window? = dialog.window
        // Fills the whole screen, unlike the other dialogs here, which wrap their height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { f_2.b(0, it) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Back finishes the host activity rather than only closing the dialog. Returning true
        // consumes the key, so the dialog's own Back handling does not run.
        dialog.setOnKeyListener { di: DialogInterface, i: Int, keyEvent: KeyEvent ->
            if (i == KeyEvent.KEYCODE_BACK) {
                context.finish()
                true
            } else {
                false
            }
        }
    }

    fun showConfirmationDialog(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
        status: Int?
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(
            dialog,
            R.layout.layout_dialog_copy_setting,
            useBackground = false,
            useResponsivePadding = false
        )
        val title = dialog.findViewById<AppCompatTextView>(R.id.txtTitle)
        val message = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val okay = dialog.findViewById<Button>(R.id.btnOkay)
        val cancel = dialog.findViewById<Button>(R.id.btnCancel)
        // Only status 1 picks the pick-me-up texts. Any other value, null included, shows the
        // default-setting texts, and the button labels are the same in both.
        if (status == 1){
            title.text = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("CHILD_NOTIFICATION_PICK_ME_UP_ALERT")?.trim()

            message.text = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("PICK_ME_UP_ARE_YOU_SURE_REACHED_LOCATION")?.trim()

            okay.text = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("DEFAULT_SETTINGS_YES")?.trim()

            cancel.text = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("DEFAULT_SETTINGS_NO")?.trim()
        }else {
            title.text = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("DEFAULT_SETTING_HEADING")?.trim()

            message.text = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("DEFAULT_SETTING_ARE_YOU_SURE_WANT_ACTIVATE_DEFAULT_SETTING")?.trim()

            okay.text = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("DEFAULT_SETTINGS_YES")?.trim()

            cancel.text = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("DEFAULT_SETTINGS_NO")?.trim()
        }
        okay.setOnClickListener {
            dialog.dismiss()
            action.invoke()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
            actionCancel.invoke()
        }
        val window: Window? = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.let { f_2.b(0, it) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


}
