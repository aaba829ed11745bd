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
import com.elrilin.app.Application
import com.elrilin.app.home.kid.timeextension.model.RequestAccessListener
import com.elrilin.app.home.parent.ExoPlayerSingleton
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.internal.Ref

/**
 * Shared click handlers for app dialogs. Public *Click functions are the entry points, and each
 * forwards to a private action with its arguments reordered.
 */
object DialogUtils {
    /**
     * Single shared slot. The helpers that take no Dialog argument dismiss whatever this holds,
     * and do nothing while it is null.
     */
    private var dialog: Dialog? = null

    /**
     * Receives the dialog instead of having it dismissed, so for the removeRestriction handlers
     * the implementer decides when the dialog closes.
     */
    interface DialogLister {
        fun setDialog(dialog: Dialog?)
    }

    /**
     * Matches the DialogInterface.OnClickListener shape so it can serve as the negative-button
     * handler. The button index is ignored.
     */
    private fun dialogDismissAction(dialog2: DialogInterface, i: Int) {
        dialog2.dismiss()
    }

    /**
     * Same as the full overload with bool = true, so both buttons are forced to all caps.
     */
    fun showDialog(context: Context?, str: String?, str2: String?, str3: String?, str4: String?, action: () -> Unit) {
        showDialog(context, str, str2, str3, str4, true, action)
    }

    private fun installedApplicationKeyListener(activity: Activity, dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // keyCode 4 is KEYCODE_BACK and action 1 is ACTION_UP. Only the release of the back key
        // finishes the activity. Key-down and all other keys return false and are left to default
        // handling.
        if (keyCode != 4 || event?.action != 1) {
            return false
        }
        activity.finish()
        return true
    }

    fun showDialog(context: Context?, str: String?, str2: String?, str3: String?, str4: String?, bool: Boolean?, action: () -> Unit) {
        // A null context throws here, outside the try block, so the exception reaches the caller
        // instead of being logged.
        val builder = AlertDialog.Builder(context!!)
        try {
            if (str2 != null) {
                builder.setMessage(str2)
            }
            str?.let {
                builder.setTitle(it)
            }
            // The dialog cannot be dismissed with back or an outside touch; one of the two buttons
            // is the only way out.
            builder.setCancelable(false)
            builder.setPositiveButton(str3, DialogInterface.OnClickListener { dialog2, i ->
                dialog2.dismiss()
                // The dialog is dismissed before the callback runs, so the callback may open
                // another dialog without overlapping this one.
                action()
            })
            // The negative button only dismisses and never calls action.
            builder.setNegativeButton(str4, DialogInterface.OnClickListener { dialog2, i -> dialogDismissAction(dialog2, i) })
            val alertDialog = builder.create()
            alertDialog.show()
            // A null bool leaves the button caps as the theme sets them.
            if (bool != null) {
                // getButton returns the buttons only after show(), so this must stay below
                // alertDialog.show(). -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE.
                alertDialog.getButton(-1).setAllCaps(bool)
            }
            if (bool != null) {
                alertDialog.getButton(-2).setAllCaps(bool)
            }
        } catch (e: Exception) {
            // Any failure while building or showing the dialog, such as a window token that is no
            // longer valid, is only printed. The caller gets no signal.
            e.printStackTrace()
        }
    }

    fun downloadAppPlayStoreClick(dialog: Dialog, action: () -> Unit, action2: View) = downloadAppPlayStoreAction(action, dialog, action2)

    fun emailVerificationWebsiteCancelClick(dialog: Dialog, action: () -> Unit, action2: View) = emailVerificationCancelAction(action, dialog, action2)

    fun timeExtensionSuccessClick(dialog: Dialog, action: () -> Unit, action2: View) = timeExtensionSuccessAction(dialog, action, action2)

    fun timeExtensionRequestClick(dialog: Dialog, action: () -> Unit, action2: View) = timeExtensionRequestAction(dialog, action, action2)

    fun deleteUsedWebsiteClick(dialog: Dialog, action: () -> Unit, action2: View) = deleteUsedWebsiteAction(dialog, action, action2)

    fun galleryHistoryVideoFullViewClick(exoPlayer: Ref.ObjectRef<ExoPlayer?>, action: () -> Unit, dialog: Dialog, action2: View) = galleryHistoryVideoFullViewAction(exoPlayer, action, dialog, action2)

    fun referralClick(dialog: Dialog, action: () -> Unit, action2: View) = referralAction(action, dialog, action2)

    fun dialogUninstallAppClick(dialog: Dialog, action: () -> Unit, action2: View) = uninstallAppAction(dialog, action, action2)

    fun nudityVideoFullViewClick(exoPlayer: ExoPlayer, dialog: Dialog, action: View) = nudityVideoFullViewAction(exoPlayer, dialog, action)

    fun permissionDialogClick(dialog: Dialog, action: () -> Unit, action2: View) = permissionAction(dialog, action, action2)

    fun childDeviceConnectedClick(dialog: Dialog, action: () -> Unit, action2: View) = childDeviceConnectedAction(dialog, action, action2)

    fun emailVerificationWebsiteDismissClick(dialog: Dialog, action: () -> Unit, action2: View) = emailVerificationDismissAction(action, dialog, action2)

    fun emailVerificationWebsiteActionClick(dialog: Dialog, action: () -> Unit, action2: View) = emailVerificationAction(dialog, action, action2)

    fun copySettingCancelClick(dialog: Dialog, action: () -> Unit, action2: View) = copySettingCancelAction(dialog, action, action2)

    fun needHelpParentCallClick(dialog: Dialog, action: () -> Unit, action2: View) = needHelpParentCallAction(action, dialog, action2)

    fun permissionActionCancelClick(dialog: Dialog, action: () -> Unit, action2: View) = permissionActionCancelAction(action, dialog, action2)

    fun youtubeVideoDialogClick(youTubePlayerView: YouTubePlayerView, action: View) = youtubeVideoDialogAction(youTubePlayerView, action)

    fun subscriptionDialogClick(dialog: Dialog, action: () -> Unit, action2: View) = subscriptionDismissAction(dialog, action, action2)

    fun promotionPopupClick(dialog: Dialog, action: () -> Unit, action2: View) = promotionPopupAction(action, dialog, action2)

    fun pickUpRequestClick(dialog: Dialog, action: () -> Unit, action2: View) = pickUpRequestAction(dialog, action, action2)

    fun removeRestrictionClick(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, action2: View) = removeRestrictionAction(dialogLister, dialog, action, action2)

    fun permissionVideoDialogClick(action: View) = permissionVideoClickAction(action)

    private fun accessibilityDialog_dismiss(dialog: Dialog, action: View) {
        dialog?.dismiss()
    }

    fun youtubeVideoOnboardingClick(youTubePlayerView: YouTubePlayerView, action: View) = youtubeVideoOnboardingAction(youTubePlayerView, action)

    fun deleteUsedWebsiteCancelClick(dialog: Dialog, action: () -> Unit, action2: View) = deleteUsedWebsiteCancelAction(action, dialog, action2)

    fun downloadAppDismissClick(dialog: Dialog, action: () -> Unit, action2: View) = downloadAppDismissAction(action, dialog, action2)

    /**
     * Two orders are used below. dismiss().also { action() } closes the dialog first.
     * action().also { dismiss() } runs the callback while the dialog is still showing. Keep each
     * handler's order when editing, since callbacks may depend on it.
     */
    private fun childDeviceConnectedAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun childDeviceConnectedCancelAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun dialogDeleteChildAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun dialogDeleteChildCancelAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun dialogDeleteChildDismissAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun permissionAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun permissionCancelAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun permissionActionCancelAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun uninstallAppAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun uninstallCancelAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun uninstallDismissAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun permissionGifCloseAction(action: View) {
        // Copies the mutable property into a local so the null check and the dismiss see the same
        // instance.
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    fun permissionGifDialogDismissClick(action: View) = permissionGifDismissAction(action)

    fun requestAccessCancelClick(dialog: Dialog, action: () -> Unit, action2: View) = requestAccessCancelAction(dialog, action, action2)

    /**
     * Public form of the negative-button handler, for callers building their own AlertDialog.
     */
    fun dialogDismissClick(dialog: DialogInterface, i: Int) = dialogDismissAction(dialog, i)

    fun permissionVideoDialogDismissClick(action: View) = permissionVideoDismissAction(action)

    fun confirmationClick(dialog: Dialog, action: () -> Unit, action2: View) = confirmationAction(dialog, action, action2)

    fun copySettingClick(dialog: Dialog, action: () -> Unit, action2: View) = copySettingAction(dialog, action, action2)

    fun needHelpParentChatClick(dialog: Dialog, action: () -> Unit, action2: View) = needHelpParentChatAction(action, dialog, action2)

    fun dialogDeleteChildCancelClick(dialog: Dialog, action: () -> Unit, action2: View) = dialogDeleteChildDismissAction(action, dialog, action2)

    /**
     * Confirming requires the checkbox to be ticked. Otherwise only the toast is shown and the
     * dialog stays open. The message is read through the Ref when clicked, so it can be assigned
     * after the listener is created.
     */
    private fun installedApplicationConfirmAction(checkBox: CheckBox, activity: Activity, str: Ref.ObjectRef<String>, action: () -> Unit, dialog: Dialog, action2: View) {
        if (checkBox.isChecked) {
            action()
            dialog.dismiss()
            return
        }
        Utility.showToast(activity, str.element)
    }

    fun downloadAppServerClick(dialog: Dialog, action: () -> Unit, action2: View) = downloadAppServerAction(action, dialog, action2)

    fun timeExtensionSuccessCloseClick(dialog: Dialog, action: () -> Unit, action2: View) = timeExtensionSuccessCloseAction(dialog, action, action2)

    fun pickUpRequestCancelClick(dialog: Dialog, action: () -> Unit, action2: View) = pickUpRequestCancelAction(action, dialog, action2)

    fun subscriptionDialogActionClick(dialog: Dialog, action: (Any?) -> Unit, action2: View) = subscriptionConfirmAction(dialog, action, action2)

    fun dialogUninstallCancelClick(dialog: Dialog, action: () -> Unit, action2: View) = uninstallCancelAction(dialog, action, action2)

    fun subscriptionDialogCancelClick(dialog: Dialog, action: (Any?) -> Unit, action2: View) = subscriptionCancelAction(dialog, action, action2)

    fun installedApplicationCancelClick(dialog: Dialog, action: () -> Unit, action2: View) = installedApplicationCancelAction(action, dialog, action2)

    fun dialogDeleteChildClick(dialog: Dialog, action: () -> Unit, action2: View) = dialogDeleteChildAction(dialog, action, action2)

    fun accessibilityDismissClick(dialog: Dialog, action: View) = accessibilityDialog_dismiss(dialog, action)

    fun removeRestrictionCancelClick(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, action2: View) = removeRestrictionCancelAction(dialogLister, dialog, action, action2)

    fun timeRequestClick(dialog: Dialog, action: () -> Unit, action2: View) = timeRequestAction(dialog, action, action2)

    fun youtubeVideoOnboardingActionClick(youTubePlayerView: YouTubePlayerView, action: () -> Unit, action2: View) = youtubeVideoOnboardingPlayAction(youTubePlayerView, action, action2)

    fun needHelpParentDismissClick(dialog: Dialog, action: View) = needHelpParentDismissAction(dialog, action)

    fun removeRestrictionConfirmClick(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, action2: View) = removeRestrictionConfirmAction(dialogLister, dialog, action, action2)

    fun timeRequestCancelClick(dialog: Dialog, action: () -> Unit, action2: View) = timeRequestCancelAction(dialog, action, action2)

    fun galleryHistoryFullViewDismissClick(dialog: Dialog, action: View) = galleryHistoryFullViewDismissAction(dialog, action)

    fun dialogUninstallDismissClick(dialog: Dialog, action: () -> Unit, action2: View) = uninstallDismissAction(dialog, action, action2)

    private fun confirmationAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun confirmationCancelAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun copySettingAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun copySettingCancelAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun deleteUsedWebsiteAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun deleteUsedWebsiteCancelAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun deleteUsedWebsiteDismissAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun emailVerificationAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun emailVerificationCancelAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun emailVerificationDismissAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun requestAccessAction(acEtNoteForParent: AppCompatEditText, activity: Activity, requestAccessClickListener: RequestAccessListener, s: Int, key: Int, str: String?, dialog: Dialog, action: () -> Unit, action2: View) {
        // The note is trimmed, so input made only of whitespace counts as empty.
        val obj = acEtNoteForParent.text.toString().trim()
        if (obj.length == 0) {
            // The prompt comes from the app's language map. If the map or the key is missing, null
            // is passed to the toast.
            CustomToast.makeText(activity, (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_PLEASE_ENTER_YOUR_REASON")?.trim())
            return
        }
        // The listener receives the trimmed note. The dialog is closed and action runs only after
        // the request has been handed over.
        requestAccessClickListener.onRequestSendClick(obj, s, key, str)
        dialog.dismiss()
        action()
    }

    private fun requestAccessCancelAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun successAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun successDismissAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    // Returns true only for a touch outside the window, keeping a 50px margin at the right and bottom
    private fun successTouchListener(dialog: Window, action: () -> Unit, dialog2: Dialog, action2: View, motionEvent: MotionEvent): Boolean {
        val x = motionEvent.x
        val y = motionEvent.y
        // z2 is true inside the decor view shrunk by 50px on the right and bottom. For example,
        // with a 1080x600 decor view, a touch counts as inside for x in 0..1030 and y in 0..550.
        val z2 = x >= 0.0f && x <= (dialog.decorView.width - 50).toFloat() && y >= 0.0f && y <= (dialog.decorView.height - 50).toFloat()
        // Action 4 is MotionEvent.ACTION_OUTSIDE. Only an outside touch that also falls outside
        // the shrunk area returns true and consumes the event.
        if (motionEvent.action == 4 && !z2) {
            action()
            dialog2.dismiss()
            return true
        }
        // Every other touch also runs action and dismisses the dialog, but returns false so the
        // event continues through normal dispatch.
        action()
        dialog2.dismiss()
        return false
    }

    private fun downloadAppServerAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun downloadAppPlayStoreAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun downloadAppDismissAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun galleryHistoryFullViewDismissAction(dialog: Dialog, action: View) {
        dialog.dismiss()
    }

    private fun galleryHistoryVideoFullViewAction(exoPlayer: Ref.ObjectRef<ExoPlayer?>, action: () -> Unit, dialog: Dialog, action2: View) {
        // The Ref may hold null when no player was created. In that case only the singleton
        // release below runs.
        val player = exoPlayer.element
        if (player != null) {
            player.stop()
        }
        // Playback is stopped before the shared player is released, and both happen before the
        // callback and the dismiss.
        ExoPlayerSingleton.releasePlayer()
        action()
        dialog.dismiss()
    }

    private fun needHelpParentDismissAction(dialog: Dialog, action: View) {
        dialog.dismiss()
    }

    private fun needHelpParentCallAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun needHelpParentChatAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun needHelpParentBookSessionAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun nudityFullViewDismissAction(dialog: Dialog, action: View) {
        dialog.dismiss()
    }

    private fun nudityVideoFullViewAction(exoPlayer: ExoPlayer, dialog: Dialog, action: View) {
        // Only stops playback. No release happens here, so the player stays with the caller.
        exoPlayer.stop()
        dialog.dismiss()
    }

    private fun permissionGifDismissAction(action: View) {
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    private fun permissionVideoCloseAction() {
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    private fun permissionVideoDismissAction(action: View) {
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    private fun permissionVideoClickAction(action: View) {
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    private fun youtubeVideoOnboardingAction(youTubePlayerView: YouTubePlayerView, action: View) {
        // The player view is released before the shared dialog is dismissed, and the release
        // happens even when the dialog slot is null.
        youTubePlayerView.release()
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    private fun youtubeVideoDialogAction(youTubePlayerView: YouTubePlayerView, action: View) {
        youTubePlayerView.release()
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    private fun accessibilityConfirmAction(checkBox: CheckBox, activity: Activity, str: Ref.ObjectRef<String>, action: () -> Unit, dialog: Dialog, action2: View) {
        if (checkBox.isChecked) {
            action()
            dialog.dismiss()
            return
        }
        Utility.showToast(activity, str.element)
    }

    private fun installedApplicationCancelAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun pickUpRequestAction(dialog: Dialog, action: () -> Unit, action2: View) = action().also { dialog.dismiss() }

    private fun pickUpRequestCancelAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun promotionPopupAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    /**
     * None of the three removeRestriction handlers dismisses the dialog. They pass it to the
     * DialogLister and then run action.
     */
    private fun removeRestrictionAction(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, action2: View) = dialogLister.setDialog(dialog).also { action() }

    private fun removeRestrictionCancelAction(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, action2: View) = dialogLister.setDialog(dialog).also { action() }

    private fun removeRestrictionConfirmAction(dialogLister: DialogLister, dialog: Dialog, action: () -> Unit, action2: View) = dialogLister.setDialog(dialog).also { action() }

    /**
     * The callback receives the clicked view as its argument, unlike the no-argument callbacks
     * elsewhere.
     */
    private fun subscriptionConfirmAction(dialog: Dialog, action: (Any?) -> Unit, action2: View) = dialog.dismiss().also { action(action2) }

    private fun subscriptionCancelAction(dialog: Dialog, action: (Any?) -> Unit, action2: View) = dialog.dismiss().also { action(action2) }

    private fun subscriptionDismissAction(dialog: Dialog, action: () -> Unit, action2: View) = dialog.dismiss().also { action() }

    private fun referralAction(action: () -> Unit, dialog: Dialog, action2: View) = action().also { dialog.dismiss() }

    private fun timeExtensionSuccessAction(dialog: Dialog, action: () -> Unit, action2: View) = action().also { dialog.dismiss() }

    private fun timeExtensionSuccessCloseAction(dialog: Dialog, action: () -> Unit, action2: View) = action().also { dialog.dismiss() }

    private fun timeExtensionRequestAction(dialog: Dialog, action: () -> Unit, action2: View) = action().also { dialog.dismiss() }

    private fun timeRequestAction(dialog: Dialog, action: () -> Unit, action2: View) = action().also { dialog.dismiss() }

    private fun timeRequestCancelAction(dialog: Dialog, action: () -> Unit, action2: View) = action().also { dialog.dismiss() }

    /**
     * Releases the player view and then runs action. No dialog is dismissed here.
     */
    private fun youtubeVideoOnboardingPlayAction(youTubePlayerView: YouTubePlayerView, action: () -> Unit, action2: View) = youTubePlayerView.release().also { action() }
}
