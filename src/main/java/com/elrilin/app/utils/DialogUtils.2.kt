package com.elrilin.app.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.ui2.UiUtils

object DialogUtils {

    // Dialog currently showing a YouTube player
    private var dialog: Dialog? = null

    interface DialogLister {
        fun setDialog(dialog: Dialog)
    }

    private fun showPickUpRequestDialogOkClick(dialog: Dialog, action: () -> Unit, view: View) {
        dialog.dismiss()
        action()
    }

    private fun showPickUpRequestDialogCancelClick(actionCancel: () -> Unit, dialog: Dialog, view: View) {
        actionCancel()
        dialog.dismiss()
    }

    private fun showPickUpRequestDialogCloseClick(actionCancel: () -> Unit, dialog: Dialog, view: View) {
        actionCancel()
        dialog.dismiss()
    }

    private fun <T> showPromotionPopupGetStartedClick(
        anyItemSelected: Boolean,
        getStarted: (T) -> Unit,
        selectedPromotionProduct: T,
        context: Activity,
        dialog: Dialog,
        refreshScreen: () -> Unit,
        view: View
    ) {
        if (anyItemSelected) {
            // Runs before the callback is registered, so getStarted cannot see that callback yet.
            getStarted(selectedPromotionProduct)
            val application = Application.applicationContext() as? Application
            // The dialog stays open here and is handed to the callback along with refreshScreen.
            // If the application context is not an Application, getStarted still runs but no
            // callback is registered.
            application?.setSubscribeFragmentCallback(
                PromotionSubscribeCallback(dialog, refreshScreen, context)
            )
        } else {
            // Unlike the selected branch, this cast throws if the context is not an Application.
            val app = Application.applicationContext() as Application
            val message = app.languageMap?.getLangValue(
                "SETTING_SUBSCRIPTION_SELECT_SUBSCRIPTION_PLAN"
            ) ?: "".trim()
            CustomToast.makeText(context, message)
        }
    }

    private fun showPromotionPopupDismissClick(dismissPopupScreen: () -> Unit, dialog: Dialog, view: View) {
        dismissPopupScreen()
        dialog.dismiss()
    }

    private fun showReferralDialogSubmitClick(
        editText: AppCompatEditText,
        action: (String, Dialog) -> Unit,
        dialog: Dialog,
        view: View
    ) {
        val referralCode = editText.text.toString()
        // An empty code is ignored and the dialog stays open. The action gets the dialog so it can
        // close it itself.
        if (referralCode.isNotEmpty()) {
            action(referralCode, dialog)
        }
    }

    private fun showReferralDialogContinueAnywayClick(continueAnyway: () -> Unit, dialog: Dialog, view: View) {
        continueAnyway()
        dialog.dismiss()
    }

    private fun showRemoveRestrictionDialogOkClick(
        listener: DialogLister,
        dialog: Dialog,
        action: () -> Unit,
        view: View
    ) {
        // The OK path does not dismiss. The listener receives the dialog so the caller can close
        // it after its action.
        listener.setDialog(dialog)
        action()
    }

    private fun showRemoveRestrictionDialogCancelClick(
        listener: DialogLister,
        dialog: Dialog,
        actionCancel: () -> Unit,
        view: View
    ) {
        // The listener gets the dialog first, and the dialog is closed before the cancel action
        // runs.
        listener.setDialog(dialog)
        dialog.dismiss()
        actionCancel()
    }

    private fun showRemoveRestrictionDialogCloseClick(
        listener: DialogLister,
        dialog: Dialog,
        actionCancel: () -> Unit,
        view: View
    ) {
        listener.setDialog(dialog)
        dialog.dismiss()
        actionCancel()
    }

    private fun showScreenshotFullViewDialogCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun showScreenshotFullViewDialogFromAppDetailsCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun showSubscriptionDialogFirstPlanClick(dialog: Dialog, action: (Int) -> Unit, view: View) {
        // Plan numbers are fixed by the button: this one passes 1 and the second plan passes 2.
        dialog.dismiss()
        action(1)
    }

    private fun showSubscriptionDialogSecondPlanClick(dialog: Dialog, action: (Int) -> Unit, view: View) {
        dialog.dismiss()
        action(2)
    }

    private fun showSubscriptionDialogCancelClick(dialog: Dialog, actionCancel: () -> Unit, view: View) {
        dialog.dismiss()
        actionCancel()
    }

    private fun showTimeExtensionRequestDialogOkClick(dialog: Dialog, action: () -> Unit, view: View) {
        dialog.dismiss()
        action()
    }

    private fun showTimeExtensionRequestDialogSuccessOkClick(dialog: Dialog, action: () -> Unit, view: View) {
        dialog.dismiss()
        action()
    }

    private fun showTimeExtensionRequestDialogSuccessCloseClick(dialog: Dialog, action: () -> Unit, view: View) {
        dialog.dismiss()
        action()
    }

    private fun showTimeRequestDialogOkClick(dialog: Dialog, action: () -> Unit, view: View) {
        dialog.dismiss()
        action()
    }

    private fun showTimeRequestDialogCancelClick(dialog: Dialog, actionCancel: () -> Unit, view: View) {
        dialog.dismiss()
        actionCancel()
    }

    private fun showTrialCongratulationPopupOnCreatePinScreenGetStartedClick(
        getStarted: () -> Unit,
        dialog: Dialog,
        view: View
    ) {
        // Unlike most handlers here, the callback runs before the dialog is dismissed.
        getStarted()
        dialog.dismiss()
    }

    private fun showYoutubeVideoDialogCloseClick(youTubePlayerView: YouTubePlayerView?, view: View) {
        // The player view is handled before the dialog closes; when the view is null, only the
        // dismiss runs.
        youTubePlayerView?.a()
        // This dismisses the shared dialog field, not a parameter, so whichever YouTube dialog was
        // stored last is the one closed.
        dialog?.dismiss()
    }

    private fun showYoutubeVideoDialogOnboardingCloseClick(youTubePlayerView: YouTubePlayerView?, view: View) {
        youTubePlayerView?.a()
        dialog?.dismiss()
    }

    private fun showYoutubeVideoDialogOnboardingContinueClick(
        youTubePlayerView: YouTubePlayerView?,
        onContinueClicked: () -> Unit,
        view: View
    ) {
        youTubePlayerView?.a()
        dialog?.dismiss()
        onContinueClicked()
    }

    fun accessibilityDialog(
        context: Activity,
        action: () -> Unit
    ) {
        val dialog = Dialog(context)
        // Window features have to be requested before content is added, so this stays ahead of
        // setupDialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.dialog_accessiblity_concent, false, false)


        // Each cast throws if the id is missing from the layout, because findViewById then returns
        // null.
        val tvCancel = dialog.findViewById(R.id.tvCancel) as TextView
        val tvEnableNow = dialog.findViewById(R.id.tvEnableNow) as TextView
        val tvAccessibilityTitle = dialog.findViewById(R.id.tvAccessibilityTitle) as TextView
        val tvAccessibilityDescription = dialog.findViewById(R.id.tvAccessibilityDescription) as TextView
        val tvToAllowAccess = dialog.findViewById(R.id.tvToAllowAccess) as TextView
        val tvAllowAccessSteps = dialog.findViewById(R.id.tvAllowAccessSteps) as TextView
        val cbAccessibilityConcent = dialog.findViewById(R.id.cbAccessibilityConsent) as CheckBox
        // Declared var because it is assigned inside the let block. It stays empty when the
        // language map is null and is then passed to the enable handler.
        var provideYourConcent = ""

        val app = Application.applicationContext() as Application

        // With no language map, every view keeps the text from its layout.
        app.languageMap?.let { langMap ->

            tvAccessibilityTitle.text = langMap.getLangValue(
                "PERMISSION_ACCESSIBILITY_TITLE"
            )?.trim()

            tvAccessibilityDescription.text = langMap.getLangValue(
                "PERMISSION_ACCESSIBILITY_DETAILED_DESCRIPTION"
            )?.trim()

            tvToAllowAccess.text = langMap.getLangValue(
                "PERMISSION_TO_ALLOW_ACCESS"
            )?.trim()

            tvAllowAccessSteps.text = langMap.getLangValue(
                "PERMISSION_ACCESSIBILITY_STEPS"
            )?.trim()

            provideYourConcent = langMap.getLangValue(
                "PERMISSION_PROVIDE_YOUR_CONSENT_TO_ALLOW_ACCESSIBILITY"
            )?.trim().toString()
            cbAccessibilityConcent.text = provideYourConcent

            tvCancel.text = langMap.getLangValue(
                "CANCEL"
            )?.trim()

            tvEnableNow.text = langMap.getLangValue(
                "ENABLE_NOW"
            )?.trim()
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvEnableNow.setOnClickListener {
            // This listener does not dismiss. The dialog and consent text are passed on so the
            // handler decides whether to close.
            accessibilityDialogEnableClick(
                cbAccessibilityConcent,
                context,
                provideYourConcent,
                action,
                dialog,
                it
            )
        }

        val window = dialog.window
        // The accessibility dialog fills the screen, while the delete dialogs below only wrap
        // their content height.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // A colour of 0 is fully transparent, so only the layout's own background is drawn.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    fun dialogDeleteChild(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
        type: Int?
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.layout_dialog_delete_child, false, false)
        val imgClose = dialog.findViewById(R.id.imgClose) as ImageView
        val txtDeleteAccount = dialog.findViewById(R.id.txtDeleteAccount) as AppCompatTextView
        val txtDescription = dialog.findViewById(R.id.txtMessage) as AppCompatTextView
        val btnOkay = dialog.findViewById(R.id.btnOkay) as Button
        val btnCancel = dialog.findViewById(R.id.btnCancel) as Button
        txtDescription.setTextColor(ContextCompat.getColor(context, R.color.color_EE292A))

        // type 1 means the dialog deletes a parent instead of a child profile
        if (type == 1) {
            val app = Application.applicationContext() as Application

            txtDeleteAccount.text = app.languageMap?.getLangValue(
                "ADD_PARENT_DELETE_PARENT"
            )?.trim()

            txtDescription.text = app.languageMap?.getLangValue(
                "ADD_PARENT_ARE_YOU_SURE_WANT_TO_DELETE"
            )?.trim()
            btnOkay.text = app.languageMap?.getLangValue(
                "ADD_PARENT_BTN_DELETE"
            )?.trim()

            btnCancel.text = app.languageMap?.getLangValue(
                "ADD_PARENT_BTN_DELETE_CANCEL"
            )?.trim()
        } else {
            // Reached for a null type as well as any type other than 1.
            val app = Application.applicationContext() as Application

            txtDeleteAccount.text = app.languageMap?.getLangValue(
                "DELETE_THE_CHILD_PROFILE"
            )?.trim()

            txtDescription.text = app.languageMap?.getLangValue(
                "DELETE_CHILD_ARE_YOU_SURE_WANT_TO_DELETE"
            )?.trim()

            btnOkay.text = app.languageMap?.getLangValue(
                "DELETE_CHILD_CONTINUE"
            )?.trim()

            btnCancel.text = app.languageMap?.getLangValue(
                "DELETE_CHILD_CANCEL"
            )?.trim()
        }

        // Okay dismisses before the action runs, while Cancel runs its action first.
        btnOkay.setOnClickListener {
            dialog.dismiss()
            action()
        }
        imgClose.setOnClickListener { dialogDeleteChildCloseClick(actionCancel, dialog, it) }
        btnCancel.setOnClickListener {
            actionCancel()
            dialog.dismiss()
        }

        val window = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    fun dialogChildDeviceConnected(
        context: Activity,
        name: String,
        action: () -> Unit,
        actionCancel: () -> Unit
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.layout_dialog_delete_child_device, false, false)
        val imgClose = dialog.findViewById(R.id.imgClose) as ImageView
        val txtDeleteAccount = dialog.findViewById(R.id.txtDeleteAccount) as AppCompatTextView
        val txtDescription = dialog.findViewById(R.id.txtMessage) as AppCompatTextView
        val btnOkay = dialog.findViewById(R.id.btnOkay) as Button

        var app = Application.applicationContext() as Application
        // This is a literal replace of every "%s", not String.format, so other format tokens stay
        // as they are. For example, "Sorry, %s is connected" with name "Kid1" gives "Sorry, Kid1
        // is connected". If the map or key is missing, the text is null.
        val dialogContent = app.languageMap?.getLangValue(
            "DELETE_CHILD_SORRY_YOU_CAN_NOT_DELETE_MESSAGE"
        )?.trim()?.replace(
            "%s",
            name
        )

        txtDescription.text = dialogContent
        app = Application.applicationContext() as Application
        txtDeleteAccount.text = app.languageMap?.getLangValue(
            "DELETE_THE_CHILD_PROFILE"
        )?.trim()


        app = Application.applicationContext() as Application
        btnOkay.text = app.languageMap?.getLangValue("Continue")?.trim()
        btnOkay.setOnClickListener {
            dialog.dismiss()
            action()
        }
        imgClose.setOnClickListener {
            dialogChildDeviceConnectedCloseClick(
                actionCancel,
                dialog,
                it
            )
        }

        val window = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
