/*
 * Builds and shows modal dialogs from an Activity or Context, fills them with localized text
 * looked up by key in the Application's languageMap, and wires their buttons to lambdas the caller
 * supplies. Most show* and dialog* methods follow the same steps: create a fresh Dialog, drop the
 * title bar, inflate a layout, find views, set texts and listeners, size and style the window, and
 * call show() last. Some button handlers dismiss first and then run the callback, and others run
 * the callback first and then dismiss; which order applies is fixed per handler. The public *Click
 * methods forward to private *Action handlers and reorder the arguments on the way, and the ones
 * marked @JvmStatic can be called from Java as static methods. The three video dialogs store their
 * dialog in the shared dialog field instead of a local, and the permission and YouTube close
 * handlers dismiss whatever that field holds.
 */
package com.elrilin.app.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.media3.exoplayer.ExoPlayer
import com.elrilin.app.apiclient.domain.model.parent.NudityAlert
import com.elrilin.app.Application
import com.elrilin.app.home.kid.timeextension.model.RequestAccessListener
import com.elrilin.app.home.parent.settings.SettingActivity
import com.elrilin.app.home.parent.ExoPlayerSingleton
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.internal.Ref
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.elrilin.app.R
import app.ui2.UiUtils
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.Toast
import android.view.Gravity
import android.annotation.SuppressLint
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import com.elrilin.app.home.parent.dashboard.presentation.adapter.PromotionProductsAdapter
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import com.elrilin.app.home.parent.settings.model.ResultPromotion
import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.extensionsFunctions.loadImageNudity
import app.listener.CallClickListener
import app.listener.SmsClickListener
import app.listeners3.NotificationActionClickListener
import app.listeners3.NotificationMenuClickListener
import selbevo.ScreenshotClickListener
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import androidx.lifecycle.LifecycleOwner
import app.listeners3.GalleryHistoryClickListener
import com.elrilin.app.apiclient.utils.UserTypeFlow
import app.listeners.EditProfileClickListener

/**
 * Apart from the dialog field declared near the video dialogs, nothing here keeps state between
 * calls; every other dialog lives in a local and is reachable only through the listeners that
 * capture it.
 */
object DialogUtils {
    /**
     * Callback the remove-restriction handlers use to hand over the open Dialog instead of
     * dismissing it themselves, so the implementer decides when it closes.
     */
    interface DialogLister {
        fun setDialog(dialog: Dialog)
    }

    /**
     * Shared body of showDialog's negative button and of dialogDismissClick: closes the dialog the
     * click came from and ignores which button index was pressed.
     */
    private fun dialogDismissAction(dialog2: DialogInterface, i: Int) {
        dialog2.dismiss()
    }

    /**
     * Same as the full overload with allCaps = true, so both buttons are forced to all caps.
     */
    fun showDialog(context: Context?, title: String?, message: String?, positiveText: String?, negativeText: String?, action: () -> Unit) {
        showDialog(context, title, message, positiveText, negativeText, true, action)
    }

    /**
     * Key handler for a dialog whose back key should close the whole screen, not only the dialog;
     * returning true tells the dialog the key was handled, so its own cancel on back does not run.
     */
    private fun installedApplicationKeyListener(activity: Activity, dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release of the back key
        // finishes the activity. Key-down and all other keys return false and are left to default
        // handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event?.action != KeyEvent.ACTION_UP) {
            return false
        }
        activity.finish()
        return true
    }

    /**
     * Builds an AlertDialog whose positive button dismisses and then runs action and whose
     * negative button only dismisses. The context is unwrapped with !! before the try block, so a
     * null context throws to the caller instead of being caught. A null title or message leaves
     * that part out, and any exception while building or showing is printed and swallowed, in
     * which case action is never run.
     */
    fun showDialog(context: Context?, title: String?, message: String?, positiveText: String?, negativeText: String?, allCaps: Boolean?, action: () -> Unit) {
        val builder = AlertDialog.Builder(context!!)
        try {
            if (message != null) {
                builder.setMessage(message)
            }
            title?.let {
                builder.setTitle(it)
            }
            // Non-cancelable means back and outside taps do nothing, so one of the two buttons has
            // to be pressed to close this dialog.
            builder.setCancelable(false)
            // The dialog is dismissed before action runs, so by the time the callback executes
            // this dialog is already closing.
            builder.setPositiveButton(positiveText, DialogInterface.OnClickListener { dialog2, i ->
                dialog2.dismiss()
                action()
            })
            builder.setNegativeButton(negativeText, DialogInterface.OnClickListener { dialog2, i -> dialogDismissAction(dialog2, i) })
            val alertDialog = builder.create()
            alertDialog.show()
            // A null allCaps leaves the button caps as the theme sets them.
            if (allCaps != null) {
                // getButton returns the buttons only after show(), so this must stay below
                // alertDialog.show().
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(allCaps)
            }
            // Same rule for the negative button; with allCaps false both labels keep the case of
            // the strings passed in.
            if (allCaps != null) {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(allCaps)
            }
        } catch (e: Exception) {
            // Reaching this block means the dialog may not have appeared; the caller gets no error
            // and no callback.
            e.printStackTrace()
        }
    }

    /**
     * The public *Click methods below only forward to a private handler, swapping arguments where
     * the handler takes action before dialog; the handler's body, not the forwarder's name,
     * decides whether dismissal or the callback comes first.
     */
    fun downloadAppPlayStoreClick(dialog: Dialog, action: () -> Unit, view: View) = downloadAppPlayStoreAction(action, dialog, view)

    fun emailVerificationWebsiteCancelClick(dialog: Dialog, action: () -> Unit, view: View) = emailVerificationCancelAction(action, dialog, view)

    fun timeExtensionSuccessClick(dialog: Dialog, action: () -> Unit, view: View) = timeExtensionSuccessAction(dialog, action, view)

    fun timeExtensionRequestClick(dialog: Dialog, action: () -> Unit, view: View) = timeExtensionRequestAction(dialog, action, view)

    /**
     * Dismisses first, then runs action; the cancel forwarder for the same dialog does the
     * reverse.
     */
    fun deleteUsedWebsiteClick(dialog: Dialog, action: () -> Unit, view: View) = deleteUsedWebsiteAction(dialog, action, view)

    /**
     * The player arrives inside a Ref.ObjectRef so the handler can skip the stop when the Ref
     * holds null; the singleton release, the action and the dismissal still happen in that case.
     */
    fun galleryHistoryVideoFullViewClick(exoPlayer: Ref.ObjectRef<ExoPlayer?>, action: () -> Unit, dialog: Dialog, view: View) = galleryHistoryVideoFullViewAction(exoPlayer, action, dialog, view)

    fun referralClick(dialog: Dialog, action: () -> Unit, view: View) = referralAction(action, dialog, view)

    @JvmStatic
    fun dialogUninstallAppClick(dialog: Dialog, action: () -> Unit, view: View) = uninstallAppAction(dialog, action, view)

    /**
     * Stops the given player and closes the dialog; unlike the gallery variant it does not release
     * the singleton player.
     */
    fun nudityVideoFullViewClick(exoPlayer: ExoPlayer, dialog: Dialog, view: View) = nudityVideoFullViewAction(exoPlayer, dialog, view)

    /**
     * Dismisses, then runs action; the permission cancel forwarder further down runs action first
     * and dismisses afterwards.
     */
    fun permissionDialogClick(dialog: Dialog, action: () -> Unit, view: View) = permissionAction(dialog, action, view)

    fun childDeviceConnectedClick(dialog: Dialog, action: () -> Unit, view: View) = childDeviceConnectedAction(dialog, action, view)

    fun emailVerificationWebsiteDismissClick(dialog: Dialog, action: () -> Unit, view: View) = emailVerificationDismissAction(action, dialog, view)

    @JvmStatic
    fun emailVerificationWebsiteActionClick(dialog: Dialog, action: () -> Unit, view: View) = emailVerificationAction(dialog, action, view)

    fun copySettingCancelClick(dialog: Dialog, action: () -> Unit, view: View) = copySettingCancelAction(dialog, action, view)

    fun needHelpParentCallClick(dialog: Dialog, action: () -> Unit, view: View) = needHelpParentCallAction(action, dialog, view)

    fun permissionActionCancelClick(dialog: Dialog, action: () -> Unit, view: View) = permissionActionCancelAction(action, dialog, view)

    /**
     * Releases the player view passed in, then dismisses the shared dialog field rather than a
     * dialog argument, so it closes whichever video dialog is stored there.
     */
    fun youtubeVideoDialogClick(youTubePlayerView: YouTubePlayerView, view: View) = youtubeVideoDialogAction(youTubePlayerView, view)

    /**
     * Dismisses, then runs action with no argument; the two subscription forwarders further down
     * pass the clicked view to their action instead.
     */
    fun subscriptionDialogClick(dialog: Dialog, action: () -> Unit, view: View) = subscriptionDismissAction(dialog, action, view)

    fun promotionPopupClick(dialog: Dialog, action: () -> Unit, view: View) = promotionPopupAction(action, dialog, view)

    fun pickUpRequestClick(dialog: Dialog, action: () -> Unit, view: View) = pickUpRequestAction(dialog, action, view)

    /**
     * None of the three remove-restriction handlers dismiss anything: each hands the dialog to
     * dialogLister.setDialog and then runs action.
     */
    fun removeRestrictionClick(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, view: View) = removeRestrictionAction(dialogLister, dialog, action, view)

    /**
     * Closes the shared dialog when one is stored; the view argument is not consulted.
     */
    @JvmStatic
    fun permissionVideoDialogClick(view: View) = permissionVideoClickAction(view)

    /**
     * dialog is a non-null parameter, so the ?. call always reaches dismiss; no callback runs.
     */
    private fun accessibilityDialog_dismiss(dialog: Dialog, view: View) {
        dialog?.dismiss()
    }

    fun youtubeVideoOnboardingClick(youTubePlayerView: YouTubePlayerView, view: View) = youtubeVideoOnboardingAction(youTubePlayerView, view)

    /**
     * Releases the player view when one is given, then dismisses the shared dialog; a null view
     * still lets the dismissal happen.
     */
    @JvmStatic
    fun onPlayerViewClicked(youTubePlayerView: YouTubePlayerView?, view: View) = showYoutubeVideoDialogOnboardingCloseClick(youTubePlayerView, view)

    fun deleteUsedWebsiteCancelClick(dialog: Dialog, action: () -> Unit, view: View) = deleteUsedWebsiteCancelAction(action, dialog, view)

    @JvmStatic
    fun downloadAppDismissClick(dialog: Dialog, action: () -> Unit, view: View) = downloadAppDismissAction(action, dialog, view)

    /**
     * Pattern used by many handlers here: dialog.dismiss().also { action() } dismisses first and
     * then runs action, and the expression's value is Unit.
     */
    private fun childDeviceConnectedAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    /**
     * Reverse pattern: action().also { dialog.dismiss() } runs action first and dismisses only
     * after it returns, so an exception thrown from action leaves the dialog open.
     */
    private fun childDeviceConnectedCancelAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun dialogDeleteChildAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun dialogDeleteChildCancelAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun dialogDeleteChildDismissAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun permissionAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun permissionCancelAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun permissionActionCancelAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun uninstallAppAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    /**
     * The uninstall confirm, cancel and dismiss handlers share one body: dismiss, then action.
     */
    private fun uninstallCancelAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun uninstallDismissAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    /**
     * Reads the shared dialog field, not a parameter; copying the mutable field into a local lets
     * the null check and the dismiss act on the same value, since Kotlin does not smart-cast a var
     * property.
     */
    private fun permissionGifCloseAction(view: View) {
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    @JvmStatic
    fun permissionGifDialogDismissClick(view: View) = permissionGifDismissAction(view)

    /**
     * Despite its name this shows nothing: it closes the shared dialog through
     * permissionGifCloseAction.
     */
    @JvmStatic
    fun showPermissionGifDialog2(view: View) = permissionGifCloseAction(view)

    @JvmStatic
    fun requestAccessCancelClick(dialog: Dialog, action: () -> Unit, view: View) = requestAccessCancelAction(dialog, action, view)

    /**
     * Has the DialogInterface.OnClickListener shape (dialog, which), so it can be passed where an
     * AlertDialog button listener is expected.
     */
    @JvmStatic
    fun dialogDismissClick(dialog: DialogInterface, i: Int) = dialogDismissAction(dialog, i)

    @JvmStatic
    fun permissionVideoDialogDismissClick(view: View) = permissionVideoDismissAction(view)

    fun confirmationClick(dialog: Dialog, action: () -> Unit, view: View) = confirmationAction(dialog, action, view)

    fun copySettingClick(dialog: Dialog, action: () -> Unit, view: View) = copySettingAction(dialog, action, view)

    fun needHelpParentChatClick(dialog: Dialog, action: () -> Unit, view: View) = needHelpParentChatAction(action, dialog, view)

    /**
     * Forwards to the delete-child dismiss handler, which runs action before dismissing;
     * dialogDeleteChildCancelAction has an identical body.
     */
    fun dialogDeleteChildCancelClick(dialog: Dialog, action: () -> Unit, view: View) = dialogDeleteChildDismissAction(action, dialog, view)

    /**
     * Consent gate: with the box ticked, runs action and then dismisses; unticked, the dialog
     * stays open and message.element is shown as a toast. The Ref is read at click time, so the
     * toast shows whatever value it holds then.
     */
    private fun installedApplicationConfirmAction(checkBox: CheckBox, activity: Activity, message: Ref.ObjectRef<String>, action: () -> Unit, dialog: Dialog, view: View) {
        if (checkBox.isChecked) {
            action()
            dialog.dismiss()
            return
        }
        Utility.showToast(activity, message.element)
    }

    fun downloadAppServerClick(dialog: Dialog, action: () -> Unit, view: View) = downloadAppServerAction(action, dialog, view)

    @JvmStatic
    fun timeExtensionSuccessCloseClick(dialog: Dialog, action: () -> Unit, view: View) = timeExtensionSuccessCloseAction(dialog, action, view)

    fun pickUpRequestCancelClick(dialog: Dialog, action: () -> Unit, view: View) = pickUpRequestCancelAction(action, dialog, view)

    /**
     * action takes Any?, and the handler passes the clicked view as that argument after
     * dismissing.
     */
    fun subscriptionDialogActionClick(dialog: Dialog, action: (Any?) -> Unit, view: View) = subscriptionConfirmAction(dialog, action, view)

    fun dialogUninstallCancelClick(dialog: Dialog, action: () -> Unit, view: View) = uninstallCancelAction(dialog, action, view)

    fun subscriptionDialogCancelClick(dialog: Dialog, action: (Any?) -> Unit, view: View) = subscriptionCancelAction(dialog, action, view)

    fun installedApplicationCancelClick(dialog: Dialog, action: () -> Unit, view: View) = installedApplicationCancelAction(action, dialog, view)

    @JvmStatic
    fun dialogDeleteChildClick(dialog: Dialog, action: () -> Unit, view: View) = dialogDeleteChildAction(dialog, action, view)

    fun accessibilityDismissClick(dialog: Dialog, view: View) = accessibilityDialog_dismiss(dialog, view)

    fun removeRestrictionCancelClick(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, view: View) = removeRestrictionCancelAction(dialogLister, dialog, action, view)

    fun timeRequestClick(dialog: Dialog, action: () -> Unit, view: View) = timeRequestAction(dialog, action, view)

    fun youtubeVideoOnboardingActionClick(youTubePlayerView: YouTubePlayerView, action: () -> Unit, view: View) = youtubeVideoOnboardingPlayAction(youTubePlayerView, action, view)

    fun needHelpParentDismissClick(dialog: Dialog, view: View) = needHelpParentDismissAction(dialog, view)

    @JvmStatic
    fun needHelpParentBookSessionClick(dialog: Dialog, action: () -> Unit, view: View) = needHelpParentBookSessionAction(action, dialog, view)

    fun removeRestrictionConfirmClick(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, view: View) = removeRestrictionConfirmAction(dialogLister, dialog, action, view)

    @JvmStatic
    fun timeRequestCancelClick(dialog: Dialog, action: () -> Unit, view: View) = timeRequestCancelAction(dialog, action, view)

    @JvmStatic
    fun galleryHistoryFullViewDismissClick(dialog: Dialog, view: View) = galleryHistoryFullViewDismissAction(dialog, view)

    @JvmStatic
    fun dialogUninstallDismissClick(dialog: Dialog, action: () -> Unit, view: View) = uninstallDismissAction(dialog, action, view)

    private fun confirmationAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun confirmationCancelAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun copySettingAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun copySettingCancelAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun deleteUsedWebsiteAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun deleteUsedWebsiteCancelAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun deleteUsedWebsiteDismissAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun emailVerificationAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun emailVerificationCancelAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun emailVerificationDismissAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    /**
     * Validates and submits the reason typed into the request dialog. The text is trimmed first,
     * so input of only spaces counts as empty: the dialog stays open, a localized prompt is shown
     * and neither the listener nor action runs. Otherwise the listener gets the trimmed reason
     * with fromWhere, isTimeType and from unchanged, and only then is the dialog dismissed and
     * action run.
     */
    private fun requestAccessAction(acEtNoteForParent: AppCompatEditText, activity: Activity, requestAccessClickListener: RequestAccessListener, fromWhere: Int, isTimeType: Int, from: String?, dialog: Dialog, action: () -> Unit, view: View) {
        val reason = acEtNoteForParent.text.toString().trim()
        if (reason.length == 0) {
            CustomToast.makeText(activity, (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_PLEASE_ENTER_YOUR_REASON")?.trim())
            return
        }
        requestAccessClickListener.onRequestSendClick(reason, fromWhere, isTimeType, from)
        dialog.dismiss()
        action()
    }

    private fun requestAccessCancelAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun successAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun successDismissAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    // Returns true only for a touch outside the window, keeping a 50px margin at the right and bottom
    private fun successTouchListener(window: Window, action: () -> Unit, dialog: Dialog, view: View, motionEvent: MotionEvent): Boolean {
        val x = motionEvent.x
        val y = motionEvent.y
        // isInside is true inside the decor view shrunk by 50px on the right and bottom. For example,
        // with a 1080x600 decor view, a touch counts as inside for x in 0..1030 and y in 0..550.
        val isInside = x >= 0.0f && x <= (window.decorView.width - 50).toFloat() && y >= 0.0f && y <= (window.decorView.height - 50).toFloat()
        // Only an outside touch that also falls outside
        // the shrunk area returns true and consumes the event.
        if (motionEvent.action == MotionEvent.ACTION_OUTSIDE && !isInside) {
            action()
            dialog.dismiss()
            return true
        }
        // Any other touch that reaches the decor-view listener, inside or outside the bounds, also
        // runs action and dismisses; it differs only in returning false, so the event goes on to
        // the view's normal touch handling.
        action()
        dialog.dismiss()
        return false
    }

    private fun downloadAppServerAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun downloadAppPlayStoreAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun downloadAppDismissAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun galleryHistoryFullViewDismissAction(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Teardown order: stop the player held in the Ref, release the singleton player, run the
     * caller's action, and only then dismiss. A Ref holding null skips only the stop.
     */
    private fun galleryHistoryVideoFullViewAction(exoPlayer: Ref.ObjectRef<ExoPlayer?>, action: () -> Unit, dialog: Dialog, view: View) {
        val player = exoPlayer.element
        if (player != null) {
            player.stop()
        }
        ExoPlayerSingleton.releasePlayer()
        action()
        dialog.dismiss()
    }

    private fun needHelpParentDismissAction(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun needHelpParentCallAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun needHelpParentChatAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun needHelpParentBookSessionAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun nudityFullViewDismissAction(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Only stops the player; nothing here releases it.
     */
    private fun nudityVideoFullViewAction(exoPlayer: ExoPlayer, dialog: Dialog, view: View) {
        exoPlayer.stop()
        dialog.dismiss()
    }

    private fun permissionGifDismissAction(view: View) {
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    /**
     * Same body as the other permission-video handlers but with no view parameter; it closes the
     * shared dialog when one is stored.
     */
    private fun permissionVideoCloseAction() {
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    private fun permissionVideoDismissAction(view: View) {
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    private fun permissionVideoClickAction(view: View) {
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    /**
     * The player view is released before the shared dialog closes; the field itself is not
     * cleared, so it still refers to the dismissed dialog afterwards.
     */
    private fun youtubeVideoOnboardingAction(youTubePlayerView: YouTubePlayerView, view: View) {
        youTubePlayerView.release()
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    private fun youtubeVideoDialogAction(youTubePlayerView: YouTubePlayerView, view: View) {
        youTubePlayerView.release()
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    /**
     * Same consent gate as installedApplicationConfirmAction; accessibilityDialog's Enable Now
     * button calls it.
     */
    private fun accessibilityConfirmAction(checkBox: CheckBox, activity: Activity, message: Ref.ObjectRef<String>, action: () -> Unit, dialog: Dialog, view: View) {
        if (checkBox.isChecked) {
            action()
            dialog.dismiss()
            return
        }
        Utility.showToast(activity, message.element)
    }

    private fun installedApplicationCancelAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun pickUpRequestAction(dialog: Dialog, action: () -> Unit, view: View) = action().also { dialog.dismiss() }

    private fun pickUpRequestCancelAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun promotionPopupAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    /**
     * These three never call dismiss; closing is left to whoever receives the dialog through
     * setDialog, which runs before action.
     */
    private fun removeRestrictionAction(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, view: View) = dialogLister.setDialog(dialog).also { action() }

    private fun removeRestrictionCancelAction(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, view: View) = dialogLister.setDialog(dialog).also { action() }

    private fun removeRestrictionConfirmAction(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, view: View) = dialogLister.setDialog(dialog).also { action() }

    /**
     * Passes the clicked view to action as its Any? argument, after the dismiss.
     */
    private fun subscriptionConfirmAction(dialog: Dialog, action: (Any?) -> Unit, view: View) = dialog.dismiss().also { action(view) }

    private fun subscriptionCancelAction(dialog: Dialog, action: (Any?) -> Unit, view: View) = dialog.dismiss().also { action(view) }

    private fun subscriptionDismissAction(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    private fun referralAction(action: () -> Unit, dialog: Dialog, view: View) = action().also { dialog.dismiss() }

    private fun timeExtensionSuccessAction(dialog: Dialog, action: () -> Unit, view: View) = action().also { dialog.dismiss() }

    private fun timeExtensionSuccessCloseAction(dialog: Dialog, action: () -> Unit, view: View) = action().also { dialog.dismiss() }

    private fun timeExtensionRequestAction(dialog: Dialog, action: () -> Unit, view: View) = action().also { dialog.dismiss() }

    private fun timeRequestAction(dialog: Dialog, action: () -> Unit, view: View) = action().also { dialog.dismiss() }

    private fun timeRequestCancelAction(dialog: Dialog, action: () -> Unit, view: View) = action().also { dialog.dismiss() }

    /**
     * Releases the YouTube player view and then runs action; no dialog is dismissed here.
     */
    private fun youtubeVideoOnboardingPlayAction(youTubePlayerView: YouTubePlayerView, action: () -> Unit, view: View) = youTubePlayerView.release().also { action() }
    /**
     * Each show*Click handler from here on closes its dialog and runs one callback in the order
     * its body states; the OK-style handlers dismiss first, while the pick-up cancel and close
     * handlers run the callback first.
     */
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

    /**
     * With a selection, hands the selected item to getStarted and then registers a
     * ReceiptValidationDialogListener, built from the dialog, refreshScreen and context, as the
     * Application's subscribe callback; this handler does not dismiss the dialog. Without a
     * selection it only shows a localized prompt to pick a plan.
     */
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
            getStarted(selectedPromotionProduct)
            // as? here means a context that is not the Application skips the registration, while
            // the else branch below uses a plain as and would throw in that case.
            val application = Application.applicationContext() as? Application
            application?.setSubscribeFragmentCallback(
                ReceiptValidationDialogListener(dialog, refreshScreen, context)
            )
        } else {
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

    /**
     * Passes the raw, untrimmed text to action only when it is non-empty, along with the dialog,
     * so the receiver decides whether to close it; an empty field does nothing.
     */
    private fun showReferralDialogSubmitClick(
        editText: AppCompatEditText,
        action: (String, Dialog) -> Unit,
        dialog: Dialog,
        view: View
    ) {
        val referralCode = editText.text.toString()
        if (referralCode.isNotEmpty()) {
            action(referralCode, dialog)
        }
    }

    private fun showReferralDialogContinueAnywayClick(continueAnyway: () -> Unit, dialog: Dialog, view: View) {
        continueAnyway()
        dialog.dismiss()
    }

    /**
     * Hands the dialog to listener first and runs action without dismissing; the cancel and close
     * variants below also dismiss before running actionCancel.
     */
    private fun showRemoveRestrictionDialogOkClick(
        listener: DialogLister,
        dialog: Dialog,
        action: () -> Unit,
        view: View
    ) {
        listener.setDialog(dialog)
        action()
    }

    private fun showRemoveRestrictionDialogCancelClick(
        listener: DialogLister,
        dialog: Dialog,
        actionCancel: () -> Unit,
        view: View
    ) {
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

    /**
     * The plan number given to action is 1 here and 2 in the second-plan handler, the same values
     * showSubscriptionDialog's two buttons send.
     */
    private fun showSubscriptionDialogFirstPlanClick(dialog: Dialog, action: (Int) -> Unit, view: View) {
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

    /**
     * Used by the trial popup's button: getStarted runs before the dismiss.
     */
    private fun showTrialCongratulationPopupOnCreatePinScreenGetStartedClick(
        getStarted: () -> Unit,
        dialog: Dialog,
        view: View
    ) {
        getStarted()
        dialog.dismiss()
    }

    /**
     * Works on the shared dialog field; a null player view skips the release, but the dismissal
     * still happens.
     */
    private fun showYoutubeVideoDialogCloseClick(youTubePlayerView: YouTubePlayerView?, view: View) {
        youTubePlayerView?.release()
        dialog?.dismiss()
    }

    private fun showYoutubeVideoDialogOnboardingCloseClick(youTubePlayerView: YouTubePlayerView?, view: View) {
        youTubePlayerView?.release()
        dialog?.dismiss()
    }

    /**
     * Release and dismissal come before onContinueClicked, so the callback runs with the video
     * dialog already closing.
     */
    private fun showYoutubeVideoDialogOnboardingContinueClick(
        youTubePlayerView: YouTubePlayerView?,
        onContinueClicked: () -> Unit,
        view: View
    ) {
        youTubePlayerView?.release()
        dialog?.dismiss()
        onContinueClicked()
    }

    /**
     * Shows a full-screen accessibility consent dialog. Cancel only dismisses and runs no
     * callback; Enable Now runs action and dismisses only when the consent box is ticked,
     * otherwise it shows the consent label as a toast. All texts are set only when languageMap is
     * non-null; otherwise the layout's own texts stay.
     */
    fun accessibilityDialog(
        context: Activity,
        action: () -> Unit
    ) {
        // Each dialog here is a fresh plain Dialog; FEATURE_NO_TITLE is requested before
        // UiUtils.setupDialog receives the layout.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.dialog_accessiblity_concent, false, false)


        val tvCancel = dialog.findViewById(R.id.tvCancel) as TextView
        val tvEnableNow = dialog.findViewById(R.id.tvEnableNow) as TextView
        val tvAccessibilityTitle = dialog.findViewById(R.id.tvAccessibilityTitle) as TextView
        val tvAccessibilityDescription = dialog.findViewById(R.id.tvAccessibilityDescription) as TextView
        val tvToAllowAccess = dialog.findViewById(R.id.tvToAllowAccess) as TextView
        val tvAllowAccessSteps = dialog.findViewById(R.id.tvAllowAccessSteps) as TextView
        val cbAccessibilityConcent = dialog.findViewById(R.id.cbAccessibilityConsent) as CheckBox
        // Declared outside the languageMap block so the Enable Now listener can read it later; it
        // keeps its initial value when languageMap is null.
        var provideYourConcent = ""

        val app = Application.applicationContext() as Application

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

        // A new Ref is built on each tap from the current provideYourConcent, the same text shown
        // as the checkbox label.
        tvEnableNow.setOnClickListener {
            accessibilityConfirmAction(
                cbAccessibilityConcent,
                context,
                Ref.ObjectRef<String>().apply { element = provideYourConcent },
                action,
                dialog,
                it
            )
        }

        // Window setup comes after the views are wired and before show(): full width and height, a
        // transparent ColorDrawable background so only the layout's own drawing shows, and the
        // shared DialogAnimation style.
        val window = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Confirmation for deleting a profile: type 1 loads the parent texts, and any other value,
     * null included, loads the child texts. Okay dismisses and then runs action; the close image
     * and Cancel both run actionCancel and then dismiss.
     */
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
        // The message color is set before either text branch, so the parent and child variants
        // both use it.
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

        btnOkay.setOnClickListener {
            dialog.dismiss()
            action()
        }
        imgClose.setOnClickListener { dialogDeleteChildCancelAction(actionCancel, dialog, it) }
        btnCancel.setOnClickListener {
            actionCancel()
            dialog.dismiss()
        }

        val window = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        // No cancel listener is set, so an outside tap closes the dialog without running action or
        // actionCancel.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * One-button notice whose message is the localized text with name inserted. Okay dismisses and
     * then runs action; the close image runs actionCancel and then dismisses; an outside tap runs
     * neither.
     */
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
        // replace substitutes every %s, not only the first, after the trim; for example a text
        // "cannot delete %s" with name "Tablet" becomes "cannot delete Tablet".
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
        // Okay dismisses before action, while the close image below goes through the handler that
        // runs actionCancel first.
        btnOkay.setOnClickListener {
            dialog.dismiss()
            action()
        }
        imgClose.setOnClickListener {
            childDeviceConnectedCancelAction(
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
    /**
     * Reuses the delete-child layout for a yes/no permission prompt: the title comes from
     * LOCATION_SETTINGS_PERMISSION and the message is msg as given. Okay dismisses and then runs
     * action; the close image runs actionCancel before dismissing and Cancel dismisses before
     * actionCancel, so both paths end in actionCancel.
     */
    fun dialogPermission(
        context: Activity,msg:String,
        action: () -> Unit,
        actionCancel: () -> Unit
    ) {
        val dialog =
            Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(
            dialog,
            R.layout.layout_dialog_delete_child,
            false,
            false
        )
        val close = dialog.findViewById<ImageView>(R.id.imgClose)
        val title = dialog.findViewById<AppCompatTextView>(R.id.txtDeleteAccount)
        val message = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val okay = dialog.findViewById<Button>(R.id.btnOkay)
        val cancel = dialog.findViewById<Button>(R.id.btnCancel)

        title.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("LOCATION_SETTINGS_PERMISSION")?.trim()

        message.text = msg

        okay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("LOCATION_SETTINGS_YES").toString().trim()

        cancel.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("LOCATION_SETTINGS_NO")?.trim().toString()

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
        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    /**
     * Reuses the same layout for uninstall confirmation; the message joins two localized sentences
     * with one space. Okay dismisses and then runs action; the close image and Cancel both dismiss
     * and then run actionCancel.
     */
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
            false,
            false
        )
        val close = dialog.findViewById<ImageView>(R.id.imgClose)
        val title = dialog.findViewById<AppCompatTextView>(R.id.txtDeleteAccount)
        val message = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val okay = dialog.findViewById<Button>(R.id.btnOkay)
        val cancel = dialog.findViewById<Button>(R.id.btnCancel)
        message.setTextColor(ContextCompat.getColor(context, R.color.color_EE292A))

        title.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("UNINSTALL_APP_HEADER")?.trim()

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
        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    /**
     * Getting the mimetype from Url
     */
    fun getMimeTypeFromUrl(url:String):String?{
        // Picks a MIME type from the text after the last dot; a URL with no dot yields an empty
        // extension and therefore null. Matching is exact and case-sensitive: "clip.mp4" gives
        // video/mp4, while "clip.MP4" or "clip.mp4?t=1" (extension "mp4?t=1") give null.
        return when(url.substringAfterLast('.', "")){
            "mp3" -> "audio/mpeg"
            "mp4" -> "video/mp4"
            "m3u8" -> "application/x-mpegURL"
            else -> null
        }
    }

    /**
     * Full-screen consent for reading installed applications. Accept needs the consent box ticked,
     * otherwise it toasts the agree-to-privacy-policy text; Deny dismisses and then runs
     * actionCancel. The consent sentence gets a tappable span over the privacy-policy phrase that
     * opens privacyPolicyUrl, and the back key finishes the whole Activity.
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
            false,
            false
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

        // Both are filled inside the languageMap block and read later, one by the span search and
        // one by the Accept toast.
        var language = ""
        var permissionAgreePrivacyPolicy = ""

        val applicationContext = Application.applicationContext() as Application
        val messages = applicationContext.languageMap
        // Every text, the span and the toast message are set only when languageMap is non-null;
        // with a null map the layout's texts stay and no link is added.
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
                    // Starts an ACTION_VIEW intent for the URL; if no installed app can handle it,
                    // startActivity throws ActivityNotFoundException.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
                }
            }

            val startIndex = fullText.indexOf(language)
            val endIndex = startIndex + language.length

            // When the phrase is absent, indexOf returns -1 and no span is set; consentText is
            // then not assigned here and keeps the layout's text.
            if (startIndex != -1 && endIndex != -1) {
                spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                consentText.text = spannableString
                // Without LinkMovementMethod the ClickableSpan would not receive taps; the
                // transparent highlight hides the selection color while the link is pressed.
                consentText.movementMethod = LinkMovementMethod.getInstance()
                consentText.highlightColor = Color.TRANSPARENT
            }
        }

        deny.setOnClickListener {
            dialog.dismiss()
            actionCancel.invoke()
        }

        // The box is read only when Accept is tapped; ticking it triggers nothing by itself.
        accept.setOnClickListener {
            if (consentCheckBox.isChecked) {
                dialog.dismiss()
                action.invoke()
            } else {
                Toast.makeText(context, permissionAgreePrivacyPolicy, Toast.LENGTH_SHORT).show()
            }
        }

        val window: Window? = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Back finishes the host Activity instead of only cancelling the dialog. The check ignores
        // the key action, so the key-down event already calls finish, and returning true stops the
        // dialog from handling back itself.
        dialog.setOnKeyListener { di: DialogInterface, i: Int, keyEvent: KeyEvent ->
            if (i == KeyEvent.KEYCODE_BACK) {
                context.finish()
                true
            } else {
                false
            }
        }
    }

    /**
     * Yes/No confirmation on the copy-setting layout: status 1 uses the pick-me-up arrival texts,
     * and any other value, null included, uses the default-settings texts; both use the same Yes
     * and No labels. Yes dismisses and then runs action; No dismisses and then runs actionCancel.
     */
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
            false,
            false
        )
        val title = dialog.findViewById<AppCompatTextView>(R.id.txtTitle)
        val message = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val okay = dialog.findViewById<Button>(R.id.btnOkay)
        val cancel = dialog.findViewById<Button>(R.id.btnCancel)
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
        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    /**
     * Asks whether to copy settings to another device; unlike showConfirmationDialog, both buttons
     * run their callback first and dismiss afterwards.
     */
    fun showCopySettingDialog(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.layout_dialog_copy_setting, false, false)
        val txtTitle = dialog.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtMessage = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

        txtTitle.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MANAGE_NOTIFICATION_COPY_OF_SETTINGS")?.trim()

        txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MANAGE_NOTIFICATION_DO_YOU_COPY_SETTING_TO_OTHER_KID_DEVICE")?.trim()

        btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MANAGE_NOTIFICATION_COPY_YES")?.trim()

        btnCancel.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MANAGE_NOTIFICATION_COPY_NO")?.trim()

        btnOkay.setOnClickListener {
            action.invoke()
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.dismiss()
        }

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Delete confirmation whose message depends on fromWhere: 1 uses the call-log text, 2 the
     * SMS-log text, and anything else, null included, the web-activity text. The button labels are
     * the web-activity ones in every case, and Yes, the close image and Cancel all run their
     * callback before dismissing.
     */
    fun showDialogDeleteUsedWebsite(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
        fromWhere: Int?,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.layout_dialog_delete_website, false, false)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
        val txtMessage = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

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

        imgClose.setOnClickListener {
            actionCancel.invoke()
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            deleteUsedWebsiteCancelAction(actionCancel, dialog, it)
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * fromWhere 1 and 2 turn the dialog into a single-button notice by hiding Cancel; any other
     * value shows Cancel with the resend texts. In every case Okay runs action before dismissing,
     * and the close image and Cancel run actionCancel before dismissing, so closing a notice with
     * the image still triggers actionCancel.
     */
    fun showDialogEmailVerificationWebsite(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
        fromWhere: Int?,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.layout_dialog_email_link_verification, false, false)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
        val txtMessage = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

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

        btnCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.dismiss()
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Lets the user type a reason and send it. Send goes through requestAccessAction, which keeps
     * the dialog open on an empty reason; the close image runs actionCancel and then dismisses.
     * fromWhere, isTimeType and from only pass through to the listener on send.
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
        UiUtils.setupDialog(dialog, R.layout.layout_dialog_request_access_app_web, false, false)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
        val txtRequest = dialog.findViewById<AppCompatTextView>(R.id.txtRequest)
        val txtEnterReason = dialog.findViewById<AppCompatTextView>(R.id.txtEnterReason)
        val edDescription = dialog.findViewById<AppCompatEditText>(R.id.edDescription)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)

        txtRequest.text = (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_REQUEST").toString().trim()

        txtEnterReason.text = (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_ENTER_YOUR_REASON")?.trim()

        edDescription.hint = (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_ENTER_YOUR_REASON")?.trim()

        btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_SEND")?.trim()

        btnOkay.setOnClickListener {
            requestAccessAction(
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

        // Centers the window; none of the other dialogs here set gravity.
        dialog.window?.setGravity(Gravity.CENTER)

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    // Shows a success dialog; [type] picks the image, message and button text,
    // and [message] replaces $MIN$ in the pause, wipe and check-in messages.
    fun showDialogSuccess(
        context: Activity,
        action: () -> Unit,
        type: Int? = 0,
        message: String? = ""
    ) {
        // type defaults to 0 and message to an empty string; 0, null and any number without its
        // own case take the else branch, which shows the same texts as type 25. The close image
        // and Okay both go through successAction, which dismisses and then runs action.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.custom_dialog_ui, false, false)
        val txtMessage: AppCompatTextView = dialog.findViewById(R.id.txtMessage)
        val btnOkay: Button = dialog.findViewById(R.id.btnOkay)
        val imgClose: ImageView = dialog.findViewById(R.id.imgClose)
        val imgSuccess: ImageView = dialog.findViewById(R.id.imgSuccess)

        // Cases that call AppContextTextHelper set the message through it and look up the button
        // label on the Application it returns; the other cases set txtMessage directly. Cases that
        // do not call setImageResource keep the layout's image.
        when (type) {
            1 -> {
                // Falls back to the given English sentence when languageMap or the lookup is null;
                // cases 17 to 21 and 23 to 24 pass the lookup with no fallback.
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("SELECT_CHILD_COPY_SUCCESSFULLY_PERFORMED")
                            ?.trim() ?: "It was successfully deleted.",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("SELECT_CHILD_GOT_IT")?.trim()
            }

            2 -> {
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("DEFAULT_SETTING_ACTIVATION_COMPLETED")
                            ?.trim()
                            ?: "Default settings activation has been completed",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            3 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_WEBSITE_ALLOW")
                            ?.trim()
                            ?: "Default settings activation has been completed",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            4 -> {
                imgSuccess.setImageResource(R.drawable.ic_block_screen_website)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_WEBSITE_BLOCK")
                            ?.trim()
                            ?: "Default settings activation has been completed",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            5 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_CATEGORY_ALLOW")
                            ?.trim()
                            ?: "Default settings activation has been completed",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            6 -> {
                imgSuccess.setImageResource(R.drawable.ic_block_screen_website)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_CATEGORY_BLOCK")
                            ?.trim()
                            ?: "Default settings activation has been completed",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            7 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_SUCCESSFULLY_REMOVED_ACTIVITY")
                            ?.trim()
                            ?: "Default settings activation has been completed",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            // Example for type 8: a localized text "Paused for $MIN$ minutes" with message "30"
            // becomes "Paused for 30 minutes"; the replacement runs before the trim, and types 9
            // and 10 follow the same steps.
            8 -> {
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("PAUSE_SUPERVISION_SUCCESS_MESSAGE")
                    .toString()
                    .replace("\$MIN\$", message.toString())
                    .trim()
                btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("PAUSE_SUPERVISION_GOT_IT").toString().trim()
            }

            9 -> {
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("WIPE_DATA_SUCCESSFULLY_COMPLETED")
                    .toString()
                    .replace("\$MIN\$", message.toString())
                    .trim()
                btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("PAUSE_SUPERVISION_GOT_IT").toString().trim()
            }

            10 -> {
                txtMessage.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue("CHECK_IN_SUCCESS_MESSAGE")
                        .toString().replace("\$MIN\$", message.toString()).trim()
                btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("CHECK_IN_GOT_IT").toString().trim()
            }

            11 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                // Types 11 to 15 set the message without trimming it; only their button labels are
                // trimmed.
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue(LanguageConstant.EMAIL_VERIFIVATION_PLEASE_VERIFY_YOUR_EMAIL)
                    .toString()
                btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue(LanguageConstant.EMAIL_VERIFIVATION_GOT_IT).toString().trim()
            }

            12 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_CHILD_PROFILE_DELETED_SUCCESSFULLY")
                    .toString()
                btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue(LanguageConstant.EMAIL_VERIFIVATION_GOT_IT).toString().trim()
            }

            13 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_PARENT_ADDED_SUCCESSFULLY")
                    .toString()
                btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_PARENT_GOT_IT").toString().trim()
            }

            14 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_PARENT_UPDATED_SUCCESSFULLY")
                    .toString()
                btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_PARENT_GOT_IT").toString().trim()
            }

            15 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_PARENT_DELETED_SUCCESSFULLY")
                    .toString()
                btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_PARENT_GOT_IT").toString().trim()
            }

            16 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_APP_ALLOW")
                            ?.trim()
                            ?: "Default settings activation has been completed",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            17 -> {
                imgSuccess.setImageResource(R.drawable.ic_block_screen_website)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_APP_BLOCK")
                            ?.trim(),
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            18 -> {
                imgSuccess.setImageResource(R.drawable.ic_block_screen_website)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_CATEGORY_ALLOW")
                            ?.trim(),
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            19 -> {
                imgSuccess.setImageResource(R.drawable.ic_block_screen_website)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_CATEGORY_BLOCK")
                            ?.trim(),
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            20 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_APP_BLOCK")
                            ?.trim(),
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            21 -> {
                imgSuccess.setImageResource(R.drawable.ic_block_screen_website)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WEB_ACTIVITY_APP_ALLOW")
                            ?.trim(),
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            22 -> {
                // Type 22 joins the no-internet title and description with one space into a single
                // message and switches to the no-internet image.
                val internetTitle = (Application.applicationContext() as Application).languageMap?.getLangValue("NO_INTERNET_TITLE")
                    ?.trim()
                val internetDesc = (Application.applicationContext() as Application).languageMap?.getLangValue("NO_INTERNET_DESC")
                    ?.trim()
                imgSuccess.setImageResource(R.drawable.no_internet_connection)
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        "$internetTitle $internetDesc",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("NO_INTERNET_BUTTON")?.trim()
            }

            // 23 and 24 share one branch and look identical on screen.
            23, 24 -> {
                imgSuccess.setImageResource(R.drawable.ic_success_image)
                val requestSuccess =
                    (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_SUCCESS")
                        ?.trim()
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        requestSuccess,
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("DEFAULT_SETTING_GOT_IT")?.trim()
            }

            25 -> {
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WIPE_DEVICE_DATA_SUCCESS_REQUEST")?.trim()
                            ?: "It was successfully deleted.",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("WIPE_DEVICE_DATA_GOT_IT").toString().trim()
            }

            else -> {
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("WIPE_DEVICE_DATA_SUCCESS_REQUEST")?.trim()
                            ?: "It was successfully deleted.",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("WIPE_DEVICE_DATA_GOT_IT").toString().trim()
            }
        }

        imgClose.setOnClickListener {
            successAction(dialog, action, imgClose)
        }

        btnOkay.setOnClickListener {
            successAction(dialog, action, btnOkay)
        }

        val window = dialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )

        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        val wlp = window?.attributes
        wlp?.windowAnimations = R.style.DialogAnimation

        // Outside taps do not cancel this dialog by themselves; the decor-view touch listener
        // below handles touches instead, and every touch it receives runs action and dismisses.
        dialog.setCanceledOnTouchOutside(false)
        // A touch listener on the decor view only sees touches no child consumed, so taps on Okay
        // and the close image reach their click listeners instead.
        window?.decorView?.setOnTouchListener { view, motionEvent ->
            successTouchListener(window, action, dialog, view, motionEvent)
        }

        dialog.show()
    }

    /**
     * Shared by the three video dialogs below. It keeps the last dialog after that one is
     * dismissed, and the show methods only skip creating a new one while the stored one isShowing.
     * The lint annotation silences the warning about keeping a Context-holding object in a static
     * field.
     */
    @SuppressLint("StaticFieldLeak")
    var dialog: Dialog? = null
    fun showPermissionVideoDialog(context: Activity, permissionGifUrl: String, title: String) {
        // Returns without doing anything while a previous shared dialog is showing, so a second
        // call cannot stack two video dialogs; the new URL and title are dropped.
        if (dialog != null && dialog?.isShowing == true)
            return

        dialog = Dialog(context)
        // requestWindowFeature has to run before setContentView; Android throws if a window
        // feature is requested after content is added.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog?.setContentView(R.layout.layout_dialog_permission_video)

        // The last setCanceledOnTouchOutside call is the one that applies, so the true near the
        // end of this method overrides this false for outside taps.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        val video = dialog?.findViewById(R.id.videoView) as VideoView?
        val gifImageView = dialog?.findViewById(R.id.imageGif) as ImageView?
        val progressView = dialog?.findViewById(R.id.progress_view) as RelativeLayout?
        progressView?.showView()
        TALogDebug("gif_permission_url ", permissionGifUrl)
        // When findViewById gives no VideoView, no URI or listeners are set and the progress view,
        // already shown, stays visible.
        if (video != null) {
            video.setVideoURI(Uri.parse(permissionGifUrl))
            video.setOnPreparedListener(PermissionVideoPreparedListener(progressView, gifImageView, video))
            video.setOnCompletionListener(PermissionVideoCompletionListener())
        }

        val btnCancel = dialog?.findViewById(R.id.btnCancel) as Button?
        val headerPrefixImg = dialog?.findViewById(R.id.headerPrefixImg) as ImageView?
        val headerNameTxt = dialog?.findViewById(R.id.headerNameTxt) as AppCompatTextView?

        val drawableRes = if(CommonFunctions.getLanguageIsRtl(context))R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        // getLanguageIsRtl picks the mirrored back arrow for right-to-left languages.
        headerPrefixImg?.setImageResource(drawableRes)

        btnCancel?.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("REMOVE_RESTRICTION_DIALOG_CANCEL")?.toString()?.trim()
        btnCancel?.setOnClickListener(PermissionVideoDismissClickListener())
        // The Cancel button gets its label and listener but is then hidden, so the header image is
        // the remaining on-screen control.
        btnCancel?.visibility = View.GONE
        headerPrefixImg?.setOnClickListener(PermissionVideoClickListener())
        headerNameTxt?.text = title
        val window = dialog?.window
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()

    }
        /**
         * Continue/Cancel prompt with msg as its message; integer 1 uses the check-in header, and
         * any other value, null included, the pick-me-up header. Okay and Cancel use listener
         * classes built with the dialog and the matching callback; the close image dismisses and
         * then runs actionCancel.
         */
        fun showPickUpRequestDialog(  context: Activity,msg: String, action:  () -> Unit,actionCancel:  () -> Unit,integer: Int?) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog,R.layout.layout_dialog_pick_up_request,false,false)
        val imgClose = dialog.findViewById(R.id.imgClose) as ImageView
        val txtCheckIn = dialog.findViewById(R.id.txtCheckIn) as AppCompatTextView
        val txtMessage = dialog.findViewById(R.id.txtMessage) as AppCompatTextView
        val btnOkay = dialog.findViewById(R.id.btnOkay) as Button
        val btnCancel = dialog.findViewById(R.id.btnCancel) as Button

        if(integer==1) {
            val headerValues = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("CHECK_IN_HEADER")?.toString()?.trim()
            txtCheckIn.text=headerValues

        }
        else {
            val headerValues = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("PICK_ME_UP_CHECK_IN")?.toString()?.trim()
            txtCheckIn.text=headerValues
        }

        txtMessage.text=msg


        val btnOkayKey = (Application.applicationContext() as Application).languageMap?.getLangValue("PICK_ME_UP_CONTINUE").toString().trim()
        val btnCancelKey = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("PICK_ME_UP_CANCEL").toString().trim()

        btnOkay.text=btnOkayKey
        btnCancel.text=btnCancelKey

        btnOkay.setOnClickListener(SmsClickListener(1,dialog, action))

        imgClose.setOnClickListener{
            dialog.dismiss()
            actionCancel()

        }
        btnCancel.setOnClickListener(ScreenshotClickListener(1,actionCancel,dialog))
        val window = dialog.window
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

    }

    /**
     * Shows a promotion with a list of products. Apply passes the chosen model to getStarted when
     * the selection flag is set; otherwise it opens SettingActivity with IS_FROM_PROMOTION_POPUP
     * and calls refreshScreen. Either way the dialog closes afterwards. The cross runs
     * dismissPopupScreen and then dismisses.
     */
    fun showPromotionPopup(
        context: Activity,
        result: ResultPromotion,
        promotionsProductsList: MutableList<PromotionProductsModel>,
        gpsProductsList: MutableList<SubscriptionProductsModel>,
        getStarted: (item: PromotionProductsModel) -> Unit,
        dismissPopupScreen: () -> Unit,
        refreshScreen: () -> Unit,

    ) {

        // Shared with the product list listener, which reads the adapter once it is set
        val productAdapter = Ref.ObjectRef<PromotionProductsAdapter>()
        // Starts as an empty PromotionProductsModel, so the !! at Apply meets null only if the
        // selection listener stores null.
        val selectedPromotionProductsModel = Ref.ObjectRef<PromotionProductsModel>()
        selectedPromotionProductsModel.element       = PromotionProductsModel()
        // BooleanRef starts false, so without any change by the selection listener, Apply takes
        // the SettingActivity branch.
        val isSelectedYearBoolean = Ref.BooleanRef()
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog,R.layout.layout_promotion_popup,false,false)
        val imageViewCross = dialog.findViewById(R.id.imageViewCross) as ImageView
        val imageViewBanner = dialog.findViewById(R.id.imageViewBanner) as ImageView
        val btnApplyPromotion = dialog.findViewById(R.id.btnApplyPromotion) as AppCompatButton
        val tvPopupTitle = dialog.findViewById(R.id.tvPopupTitle) as AppCompatTextView
        val tvPopupDescription = dialog.findViewById(R.id.tvPopupDescription) as AppCompatTextView
        val recyclerView = dialog.findViewById(R.id.rclViewPromotion) as RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is built with a listener that already holds productAdapter, before the Ref
        // is filled; the Ref lets that listener reach the adapter once this assignment has run.
        productAdapter.element = PromotionProductsAdapter(context,promotionsProductsList,gpsProductsList,PromotionSelectionListener(isSelectedYearBoolean,selectedPromotionProductsModel,promotionsProductsList,productAdapter))
        recyclerView.adapter = productAdapter.element

        // Set promotions data
        btnApplyPromotion.text = result.buttonText?.getKeyString()
        tvPopupTitle.text = result.name?.getKeyString()
        // The $DISCOUNT_PERCENTAGE$ placeholder is always replaced with the fixed text 50%,
        // whatever the promotion data holds.
        tvPopupDescription.text = result.description?.getKeyString()?.replace("\$DISCOUNT_PERCENTAGE\$", "50%")
        result.promotionImage?.let { imageViewBanner.loadImageNudity(it) }


        // Apply button click
        btnApplyPromotion.setOnClickListener {
            if (isSelectedYearBoolean.element){
                getStarted(selectedPromotionProductsModel.element!!)
            }
            else{
                // The subscription screen opened from the promotion popup (SettingActivity shows it
                // for this extra).
                context.startActivity(Intent(context, SettingActivity::class.java).putExtra(AppConstants.IS_FROM_PROMOTION_POPUP, true))
                // refreshScreen runs right after the Activity start is requested and before the
                // dialog is dismissed.
                refreshScreen()

            }
            dialog.dismiss()

        }

        // Close button click
        imageViewCross.setOnClickListener {
            dismissPopupScreen()
            dialog.dismiss()
        }

        // Dialog properties
        val window = dialog.window
        if (window != null) {
            window.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(0))
            window.attributes?.windowAnimations = R.style.DialogAnimation
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Asks for a referral code. Submit trims the input and, when it is not blank, calls action
     * with the code and this dialog, leaving the dialog open for action to close; a blank entry
     * does nothing. Skip runs continueAnyway and then dismisses. Texts are set only when
     * languageMap is non-null, and unlike most dialogs here they are not trimmed.
     */
    fun showReferralDialog(
        context: Context,
        action: (referralCode: String, dialog: Dialog) -> Unit,
        continueAnyway: () -> Unit
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.layout_dialog_referral_code, false, false)

        val tvTitle = dialog.findViewById<ArabicTextView>(R.id.tvReferralTitle)
        val tvSubtitle = dialog.findViewById<ArabicTextView>(R.id.tvReferralSubtitle)
        val etReferralCode = dialog.findViewById<AppCompatEditText>(R.id.etReferralCodeNew)
        val btnSubmit = dialog.findViewById<AppCompatButton>(R.id.btnSubmitReferral)
        val tvSkip = dialog.findViewById<AppCompatButton>(R.id.tvSkipReferral)

        val applicationContext = (Application.applicationContext() as Application).languageMap

        applicationContext?.let {
            tvTitle.text = it.getLangValue("DO_YOU_HAVE_REFERRAL_CODE")
            tvSubtitle.text = it.getLangValue("START_FREE_TRIAL_WITH_REFERRAL")
            etReferralCode.setHint(it.getLangValue("ENTER_REFERRAL_CODE"))
            btnSubmit.text = it.getLangValue("PAYMENT_SUBMIT")
            tvSkip.text = it.getLangValue("NO_CODE_CONTINUE_ANYWAY")
        }

        btnSubmit.setOnClickListener {

            val code = etReferralCode.text.toString().trim()

            if (code.isNotBlank()) {
                action(code,dialog)
            }
        }

        tvSkip.setOnClickListener {
            continueAnyway() // Trigger skip behavior
            dialog.dismiss()
        }

        val window = dialog.window
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    /**
     * Full-screen confirmation for removing restrictions. Continue, Cancel and the header back
     * image each get a listener class built with the DialogLister, the dialog and a callback:
     * action for Continue, actionCancel for the other two.
     */
    fun showRemoveRestrictionDialog(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
        listener: DialogLister
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.layout_dialog_remove_restriction, false, false)

        val tvDialogTitle = dialog.findViewById<AppCompatTextView>(R.id.tvDialogTitle)
        val tvDialogDescription = dialog.findViewById<AppCompatTextView>(R.id.tvDialogDescription)

        val headerTitle = dialog.findViewById<AppCompatTextView>(R.id.headerNameTxt)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

        val headerPrefixImg = dialog.findViewById<ImageView>(R.id.headerPrefixImg)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)

        headerTitle.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("CHILD_NAV_REMOVE_RESTRICTIONS")?.toString()?.trim()

        tvDialogTitle.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("REMOVE_RESTRICTION_DIALOG_TITLE")?.toString()?.trim()

        tvDialogDescription.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("REMOVE_RESTRICTION_DIALOG_DESCRITION")?.toString()?.trim()

        btnCancel.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("REMOVE_RESTRICTION_DIALOG_CANCEL")?.toString()?.trim()

        btnOkay.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("REMOVE_RESTRICTION_DIALOG_CONTINUE")?.toString()?.trim()

        btnOkay.setOnClickListener(NotificationActionClickListener(2,listener,dialog, action))

        btnCancel.setOnClickListener(CallClickListener(1,listener,dialog, actionCancel))

        headerPrefixImg.setOnClickListener(
            NotificationMenuClickListener(3,listener,dialog, actionCancel))
        val window = dialog.window
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

    }

    /**
     * Shows a screenshot full screen through Utility.displayScreenshotImageView using
     * screenShotUrl converted with toString; the cancel image only dismisses and no callback is
     * involved.
     */
    fun showScreenshotFullViewDialog(context: Activity,result:ResultScreenshotResponse) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog,R.layout.dialog_screenshot_fullview,false,false)
        val ivCancel = dialog.findViewById(R.id.ivCancel) as ImageView
        val mainScreenshotIv = dialog.findViewById(R.id.ivScreenshot) as ImageView

        val strUrl= if(result.screenshot_type=="2") result.screenShotUrl.toString() else result.screenShotUrl.toString()
       Utility.displayScreenshotImageView(mainScreenshotIv,context,strUrl)

        ivCancel.setOnClickListener{
            dialog.dismiss()
        }
        val window = dialog.window
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

    }

    /**
     * Same viewer for app-detail screenshots; inside apply, this and dialog are the same object,
     * so both spellings reach it.
     */
    fun showScreenshotFullViewDialogFromAppDetails(
        context: Activity,
        result: AppActivityDetailResponse.Result.ScreenshotData
    ) {
        val dialog = Dialog(context)

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            UiUtils.setupDialog(this, R.layout.dialog_screenshot_fullview, false, false)

            val ivCancel = dialog.findViewById<ImageView>(R.id.ivCancel)
            val ivImageview = dialog.findViewById<ImageView>(R.id.ivScreenshot)
            val imageUrl = result.screenshotUrl.toString()
            Utility.displayScreenshotImageView(ivImageview,
                context,
                imageUrl
            )
            ivCancel.setOnClickListener {
                dialog.dismiss()
            }

            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                this.setBackgroundDrawable(ColorDrawable(0))
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    /**
     * Offers two subscription buttons and Cancel: the first dismisses and calls action(1), the
     * second dismisses and calls action(2), and Cancel dismisses and calls actionCancel.
     */
    fun showSubscriptionDialog(
        context: Activity,
        action: (Int) -> Unit,
        actionCancel : () -> Unit,
        iapRequiredToShow:Boolean?
    ) {
        val dialog = Dialog(context)

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            UiUtils.setupDialog(this, R.layout.layout_dialog_subscriptions, false, false)

            val txtTitle = dialog.findViewById<AppCompatTextView>(R.id.txtTitle)
            val btnPlaystoreSubscription = dialog.findViewById<Button>(R.id.btnPlaystoreSubscription)
            val btnStripeSubscription = dialog.findViewById<Button>(R.id.btnStripeSubscription)
            val btnCancelSubscription = dialog.findViewById<Button>(R.id.btnCancel)

            txtTitle.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIPTION_DIALOG_TITLE")?.trim())
            btnPlaystoreSubscription.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIPTION_GOOGLE_PLAY")?.trim())
            btnStripeSubscription.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIPTION_STRIPE")?.trim())
            btnCancelSubscription.setText((Application.applicationContext() as Application).languageMap?.getLangValue("CANCEL")?.trim())

            btnPlaystoreSubscription.setOnClickListener {
                dialog.dismiss()
                action.invoke(1)
            }
            btnStripeSubscription.setOnClickListener {
                dialog.dismiss()
                action.invoke(2)
            }

            btnCancelSubscription.setOnClickListener {
                dialog.dismiss()
                actionCancel.invoke()
            }

            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.setBackgroundDrawable(ColorDrawable(0))
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    /**
     * Single-button notice: type 1 shows the success image with the remove-restriction texts, and
     * any other value, null included, shows the time-extension-sent texts over the layout's own
     * image. Okay dismisses and then runs action.
     */
    fun showTimeExtensionRequestDialog(
        context: Activity,
        action: () -> Unit,
        type: Int?,
    ) {
        val dialog = Dialog(context)

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            UiUtils.setupDialog(this, R.layout.layout_dialog_request_time_extension, false, false)

            val txtTitle = dialog.findViewById<AppCompatTextView>(R.id.txtTimeExtensionRequest)
            val txtYourReqSent = dialog.findViewById<AppCompatTextView>(R.id.txtRequestSent)
            val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)
            val imageView =
                dialog.findViewById<ImageView>(R.id.imgRequestSuccess)

            when (type) {
                1 -> {
                    imageView.setImageResource(R.drawable.ic_success_image)
                    txtTitle.setText((Application.applicationContext() as Application).languageMap?.getLangValue("REMOVE_RESTRICTION_HEADER")?.trim())
                    txtYourReqSent.setText((Application.applicationContext() as Application).languageMap?.getLangValue("REMOVE_RESTRICTION_HAVE_BEEN_REMOVED")?.trim())
                    btnOkay.setText((Application.applicationContext() as Application).languageMap?.getLangValue("REMOVE_RESTRICTION_GET_BACK")?.trim())
                }

                else -> {
                    txtTitle.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REQUEST_HEADER")?.trim())
                    txtYourReqSent.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_YOUR_REQUEST_HAS_BEEN_SENT")?.trim())
                    btnOkay.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_BTN_OKAY")?.trim())
                }
            }

            btnOkay.setOnClickListener {
                // Handle "Okay" click
                dialog.dismiss()
                action.invoke()
            }

            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                this.setBackgroundDrawable(ColorDrawable(0))
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    /**
     * Shows the answer to a time-extension request: alertFlag 1 gives the accepted text and image,
     * and any other value, null included, the rejected ones. The close image and Okay both dismiss
     * and then run action.
     */
    fun showTimeExtensionRequestDialogSuccess(
        context: Activity,
        action: () -> Unit,
        alertFlag: Int?,
    ) {
        val dialog = Dialog(context)

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            UiUtils.setupDialog(this, R.layout.custom_dialog_ui, false, false)

            val txtMessage = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
            val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)
            val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
            val imgSuccess =
                dialog.findViewById<ImageView>(R.id.imgSuccess)

            when (alertFlag) {
                1 -> {
                    txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REQUEST_ACCEPTED_MESSAGE")?.trim()
                    imgSuccess.setImageResource(R.drawable.ic_success_hand)
                }

                else -> {
                    txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REQUEST_REJECT_MESSAGE")?.trim()
                    imgSuccess.setImageResource(R.drawable.ic_reject_hand)
                }
            }
            btnOkay.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_GOT_IT")?.trim())

            imgClose.setOnClickListener {
                dialog.dismiss()
                action.invoke()
            }
            btnOkay.setOnClickListener {
                // Handle "Okay" click
                dialog.dismiss()
                action.invoke()
            }

            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.setBackgroundDrawable(ColorDrawable(0))
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            setCanceledOnTouchOutside(false) // Set to false if you don't want the dialog to be dismissed when tapped outside
            show()
        }
    }

    /**
     * Shows a time request to accept or reject, with the header, the requested amount and the
     * reason placed in edDescription. Accept dismisses and then runs action; Reject dismisses and
     * then runs actionCancel.
     */
    fun showTimeRequestDialog(
        context: Activity,
        reason: String,
        extraTime: String,
        action: () -> Unit,
        actionCancel: () -> Unit
    ) {
        val dialog = Dialog(context)

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            UiUtils.setupDialog(this, R.layout.layout_dialog_request_time_extension_accept_reject, false, false)

            val txtReason = dialog.findViewById<AppCompatTextView>(R.id.txtEnterReason)
            val txtHeader = dialog.findViewById<AppCompatTextView>(R.id.txtTimeExtensionRequest)
            val txtRequestedTime = dialog.findViewById<AppCompatTextView>(R.id.txtTime)
            val edDescription = dialog.findViewById<AppCompatEditText>(R.id.edDescription)
            val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
            val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)

            // Format the requested time text
            val requestedTime = buildString {
                append(extraTime)
                append(' ')
                append((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_MIN")?.trim())
            }
            // For example, extraTime "15" and a localized unit "min" give "15 min".
            txtRequestedTime.text = requestedTime

            txtHeader.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REQUEST_HEADER")?.trim())
            txtReason.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REASON")?.trim())

            edDescription.hint = (Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REQUEST_HEADER")?.trim()

            btnCancel.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REJECT_REQUEST")?.trim())
            btnOkay.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_ACCEPT_REQUEST")?.trim())

            // The reason goes into an edit field; its hint, the header text, shows only while the
            // field is empty.
            edDescription.setText(reason)

            btnOkay.setOnClickListener {
                // Handle "Okay" click
                dialog.dismiss()
                action.invoke()
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
                actionCancel.invoke()
            }

            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                this.setBackgroundDrawable(ColorDrawable(0))
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            setCanceledOnTouchOutside(true)
            show()
        }
    }
    /**
     * Chooses the popup's title and description from the plan state, checking in this order:
     * shouldShowForFreePlan, then a TEST_C user with no trial days left, then TEST_B, TEST_D or
     * TEST_E users, then the default trial text. Only the add-child button is wired: it runs
     * getStarted and then dismisses.
     */
    fun showTrialCongratulationPopupOnCreatePinScreen(
        context: Activity,
        learnMore: () -> Unit,
        getStarted: () -> Unit,
        dismissPopupScreen: () -> Unit,
        shouldShowForFreePlan: Boolean
    ) {
        val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            UiUtils.setupDialog(this, R.layout.layout_trial_popup_1, false, false)
        }

        val btnAddAChildToStart: AppCompatButton =
            dialog.findViewById(R.id.btnAddAChildToStart)
        val tvTrialHeader: AppCompatTextView = dialog.findViewById(R.id.tvTrialHeader)
        val tvTrialPopupTitle: AppCompatTextView =
            dialog.findViewById(R.id.tvTrialPopupTitle)
        val tvTrialPopupDescription: AppCompatTextView =
            dialog.findViewById(R.id.tvTrialPopupDescription)

        val languageMap =
            (Application.applicationContext() as Application).languageMap

        tvTrialHeader.text =
            languageMap?.getLangValue("PARENT_ADD_YOUR_CHILDS_DEVICE_TO_START")
                .toString().trim()

        btnAddAChildToStart.text =
            languageMap?.getLangValue("PARENT_ADD_A_CHILD_DEVICE_TO_START")
                .toString().trim()


        val sessionManager = SessionManager.getInstance(Application.applicationContext())

        // A null SessionManager gives 0 days and makes every user-type check false, so the default
        // branch is chosen and shows 0 as its day count.
        val remainingDays = sessionManager?.trialPeriodRemainingDays ?: 0

        // Example: shouldShowForFreePlan false, remainingDays 0 and registerUserType equal to
        // TEST_C's value picks the lifetime title; the same user type with 5 days left skips that
        // branch and, not being B, D or E, ends on the default trial title.
        tvTrialPopupTitle.text = if (shouldShowForFreePlan) {
            languageMap?.getLangValue("PARENT_YOU_ARE_ON_FREE_PLAN")
                .toString().trim()
        } else if (remainingDays <= 0 && (sessionManager?.registerUserType == UserTypeFlow.TEST_C.value)) {

            languageMap?.getLangValue("TESTC_LIFETIME_ACCESS_TO_PREMIUM_TOOLS")
                .toString().trim()
        } else if (sessionManager?.let {
                it.registerUserType == UserTypeFlow.TEST_B.value
                        || it.registerUserType == UserTypeFlow.TEST_D.value
                        || it.registerUserType == UserTypeFlow.TEST_E.value
            } == true) {
            languageMap?.getLangValue("PARENT_WELCONE_TO_PREMIUM_YOUR_ACCOUNT_IS_NOW_FULLY_UPGRADED")
                .toString().trim()
        } else {
            languageMap?.getLangValue("PARENT_YOUR_FREE_TRIAL_HAS_STARTED")
                .toString().trim()
        }

        // Uses the same conditions in the same order as the title, so title and description always
        // come from the same case.
        tvTrialPopupDescription.text = if (shouldShowForFreePlan) {
            languageMap?.getLangValue("PARENT_FREE_PLAN_DESCRIPTION")
                .toString().trim()
        } else if (remainingDays <= 0 && (sessionManager?.registerUserType == UserTypeFlow.TEST_C.value)) {
            languageMap?.getLangValue("PARENT_ENJOY_LIFETIME_FREE_ACCESS_TO_FEATURE")
                .toString().trim()
        } else if (sessionManager?.let {
                it.registerUserType == UserTypeFlow.TEST_B.value
                        || it.registerUserType == UserTypeFlow.TEST_D.value
                        || it.registerUserType == UserTypeFlow.TEST_E.value
            } == true) {
            languageMap?.getLangValue("PARENT_THANKYOU_FOR_YOUR_PURCHASE")
                .toString()
        } else {
            val descriptionText = languageMap?.getLangValue("PARENT_ENJOY_FULL_ACCESS_TO_PREMIUM_FEATURES_FOR_THE_NEXT_NO_OF_DAYS")
                .toString()
                .trim()

            // Replaces $NO_DAYS$ case-sensitively; with remainingDays 7, a text "for the next
            // $NO_DAYS$ days" becomes "for the next 7 days".
            descriptionText.replace(
                "\$NO_DAYS\$",
                remainingDays.toString(),
                ignoreCase = false
            )
        }

        btnAddAChildToStart.setOnClickListener {
            showTrialCongratulationPopupOnCreatePinScreenGetStartedClick(getStarted, dialog, it)
        }

        val window = dialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    /**
     * Opens a full-screen video guide in the shared dialog field and returns at once while that
     * dialog is showing. YoutubeVideoDialogListener receives the video id and the player view, and
     * the back image releases the player and dismisses the shared dialog.
     */
    fun showYoutubeVideoDialog(context: Activity, watchGuideId: String, title: String) {
        if (dialog?.isShowing == true) {
            return
        }
        // Overwrites the field with the new dialog, so the close handlers from now on act on this
        // one.
        dialog = Dialog(context)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_setrule_watch_guide)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        val youtubePlayerView = dialog?.findViewById<YouTubePlayerView>(R.id.youTubePlayerView)


        // Registering the player view as a lifecycle observer ties it to the Activity's lifecycle;
        // the plain as cast throws ClassCastException when context is not a LifecycleOwner.
        youtubePlayerView?.let {
            (context as LifecycleOwner).lifecycle.addObserver(it)
        }
        youtubePlayerView?.addYouTubePlayerListener(
            YoutubeVideoDialogListener(
                watchGuideId, youtubePlayerView
            )
        )
        TALogDebug("watchGuideID ", watchGuideId)

        // For Toolbar
        val headerPrefixImg = dialog?.findViewById<ImageView>(R.id.headerPrefixImg)
        val tvTitle = dialog?.findViewById<AppCompatTextView>(R.id.headerNameTxt)

        val drawableBack =
            if (CommonFunctions.getLanguageIsRtl(context)) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_back_arrow

        headerPrefixImg?.setImageResource(drawableBack)

        // Set onClick Listener
        headerPrefixImg?.setOnClickListener { showYoutubeVideoDialogCloseClick(youtubePlayerView, it) }

        // Set Title Text Here
        tvTitle?.text = title

        //For Dialog Layout
        val window = dialog?.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }

        window?.attributes?.windowAnimations = R.style.DialogAnimation
        // This true replaces the false set at creation, so an outside tap dismisses the dialog.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }


    /**
     * Onboarding variant with its own dialog style and a Continue button. The back image and
     * Continue use listener classes given the player view, and Continue also receives
     * onContinueClicked. Like the other video dialogs, it returns at once while the shared dialog
     * is showing.
     */
    fun showYoutubeVideoDialogOnboarding(
        context: Activity,
        watchGuideId: String,
        title: String,
        onContinueClicked: () -> Unit,
    ) {
        if (dialog?.isShowing == true) {
            return
        }
        // Uses the CustomMaterialDialog style instead of the default dialog theme.
        dialog = Dialog(context, R.style.CustomMaterialDialog)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_onbaording_content)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        val youtubePlayerView = dialog?.findViewById<YouTubePlayerView>(R.id.youTubePlayerViewOnBoarding)
        // The as? cast means a context that is not a LifecycleOwner skips registration rather than
        // throwing as in showYoutubeVideoDialog.
        youtubePlayerView?.let {
            (context as? LifecycleOwner)?.lifecycle?.addObserver(it)
        }
        youtubePlayerView?.addYouTubePlayerListener(
            YoutubeVideoOnboardingListener(
                watchGuideId,
                youtubePlayerView
            )
        )

        // For Toolbar
        val headerPrefixImg = dialog?.findViewById<ImageView>(R.id.headerPrefixImg)
        val btnContinue = dialog?.findViewById<TextView>(R.id.btnContinue)
        val tvTitle = dialog?.findViewById<AppCompatTextView>(R.id.headerNameTxt)

        // Right-to-left languages get the mirrored arrow; left-to-right uses an
        // onboarding-specific arrow rather than ic_back_arrow.
        val drawableBack =
            if (CommonFunctions.getLanguageIsRtl(context)) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_arrow_back_onbaording_content

        headerPrefixImg?.setImageResource(drawableBack)

        // Set onClick Listener
        headerPrefixImg?.setOnClickListener(
            EditProfileClickListener(youtubePlayerView, 6)
        )

        // For continue
        btnContinue?.setText((Application.applicationContext() as Application).languageMap.getLangValue("CONTINUE"))

        // Set onClick Listener
        btnContinue?.setOnClickListener(
            GalleryHistoryClickListener(2, youtubePlayerView, onContinueClicked)
        )

        // Set Title Text Here
        tvTitle?.text = title

        //For Dialog Layout
        val window = dialog?.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }

        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }

    // The dialogs and click handlers that callers use and the merged pieces lack (written from
    // their callers, with the layouts they name).

    fun onDialogActionClick(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    fun onDialogButtonClick(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    @JvmStatic
    fun onDialogCallbackClick(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    /**
     * Despite the name it shows nothing: it dismisses the given dialog and then runs action, the
     * same as successAction.
     */
    fun showDialogSuccess2(dialog: Dialog, action: () -> Unit, view: View) = dialog.dismiss().also { action() }

    /** Asks for confirmation with the given message; Yes runs action, No runs actionCancel. */
    fun showDialogAlert(context: Activity, message: String, action: () -> Unit, actionCancel: () -> Unit) {
        // The labels fall back to "Yes" and "No" when languageMap or a lookup is null. The dialog
        // stays cancelable, so back closes it without running either callback.
        val languageMap = (Application.applicationContext() as Application).languageMap
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(languageMap?.getLangValue("YES")?.trim() ?: "Yes") { dialog, _ -> dialog.dismiss(); action() }
            .setNegativeButton(languageMap?.getLangValue("NO")?.trim() ?: "No") { dialog, _ -> dialog.dismiss(); actionCancel() }
            .show()
    }

    /** Plays a gallery video full screen; closing stops the player and runs onClose. */
    fun showGalleryHistoryVideoFullViewDialog(context: Context, exoPlayer: ExoPlayer, url: String?, onClose: () -> Unit) {
        // A full-screen black dialog; the caller's ExoPlayer is bound to its PlayerView and
        // playback is started before show(). A null url becomes an empty Uri.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_gallery_video_fullview)
        dialog.findViewById<androidx.media3.ui.PlayerView>(R.id.playerView).player = exoPlayer
        // setMediaItem replaces whatever item the player already held before prepare and play.
        exoPlayer.setMediaItem(androidx.media3.common.MediaItem.fromUri(url ?: ""))
        exoPlayer.prepare()
        exoPlayer.play()
        // Wrapped in a Ref to match galleryHistoryVideoFullViewAction's parameter; the cancel
        // listener below reads the same Ref.
        val player = Ref.ObjectRef<ExoPlayer?>().apply { element = exoPlayer }
        dialog.findViewById<ImageView>(R.id.ivCancel).setOnClickListener { galleryHistoryVideoFullViewAction(player, onClose, dialog, it) }
        // Back cancels through here and repeats the close button's teardown, stop, release of the
        // singleton player and onClose, with no dismiss because the dialog is already closing.
        dialog.setOnCancelListener {
            player.element?.stop()
            ExoPlayerSingleton.releasePlayer()
            onClose()
        }
        dialog.show()
    }

    fun showNudityVideoFullViewDialog(context: Activity, info: NudityAlert, exoPlayer: ExoPlayer) {
        // Uses the same layout and player binding as the gallery viewer, but the address is
        // Utility's nudity base URL followed by nudityUrl, or by nothing when it is null, and both
        // closing and cancelling only stop the player.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_gallery_video_fullview)
        dialog.findViewById<androidx.media3.ui.PlayerView>(R.id.playerView).player = exoPlayer
        exoPlayer.setMediaItem(androidx.media3.common.MediaItem.fromUri(Utility.S3_FULL_IMAGE_BASE_URL_NUDITY() + (info.nudityUrl ?: "")))
        exoPlayer.prepare()
        exoPlayer.play()
        dialog.findViewById<ImageView>(R.id.ivCancel).setOnClickListener { nudityVideoFullViewAction(exoPlayer, dialog, it) }
        dialog.setOnCancelListener { exoPlayer.stop() }
        dialog.show()
    }

    /**
     * Image variant: loads nudityUrl, or an empty string when null, through loadFullImageNudity.
     * Only the cancel image is wired, and back still closes the dialog because it stays
     * cancelable.
     */
    fun showNudityFullViewDialog(context: Activity, info: NudityAlert) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_gallery_image_fullview)
        dialog.findViewById<ImageView>(R.id.ivGalleryImage).loadFullImageNudity(info.nudityUrl ?: "")
        dialog.findViewById<ImageView>(R.id.ivCancel).setOnClickListener { nudityFullViewDismissAction(dialog, it) }
        dialog.show()
    }

    /**
     * Offers the full app: from the server (action), from the Play Store (actionPlayStore), or
     * closing (actionDismiss).
     */
    fun showDownloadAppDialog(context: Activity, action: () -> Unit, actionPlayStore: () -> Unit, actionDismiss: () -> Unit) {
        val languageMap = (Application.applicationContext() as Application).languageMap
        // Non-cancelable, so back does nothing and one of the three buttons has to be pressed;
        // each dismisses before its callback, and the labels fall back to fixed English words when
        // a lookup gives null.
        AlertDialog.Builder(context)
            .setMessage(languageMap?.getLangValue("PLEASE_DOWNLOAD_FULL_VERSION_IN_YOUR_KID_DEVICE")?.trim() ?: "")
            .setPositiveButton(languageMap?.getLangValue("DOWNLOAD")?.trim() ?: "Download") { dialog, _ -> dialog.dismiss(); action() }
            .setNeutralButton(languageMap?.getLangValue("PLAY_STORE")?.trim() ?: "Play Store") { dialog, _ -> dialog.dismiss(); actionPlayStore() }
            .setNegativeButton(languageMap?.getLangValue("CANCEL")?.trim() ?: "Cancel") { dialog, _ -> dialog.dismiss(); actionDismiss() }
            .setCancelable(false)
            .show()
    }

}
