package com.elrilin.app.utils

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.internal.ads.f_2
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import dialogs.setupDialog

/**
 * Builds and shows the app's modal dialogs. Each call creates a new Dialog tied to the given
 * Activity. All labels come from the application's languageMap, and no reference to a dialog is
 * kept after show().
 */
class DialogUtils {

    fun showScreenshotFullViewDialogFromAppDetails(
        context: Activity,
        result: AppActivityDetailResponse.Result.ScreenshotData
    ) {
        val dialog = Dialog(context)

        dialog.apply {
            // This must run before setupDialog adds content, because Android rejects window
            // feature requests once content exists.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setupDialog(R.layout.dialog_screenshot_fullview, false, false)

            // These lookups only work once setupDialog has put the layout in place.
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
                // The dialog fills the screen both ways so the screenshot gets the full display.
                // This runs after the layout is set, which it would otherwise override.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                f_2.b(0, this)
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            // Tapping outside or the cancel icon only dismisses the dialog; neither reports back
            // to the caller.
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    /**
     * Calls action with 1 for the Play Store button and 2 for the Stripe button. Those codes are
     * the contract with callers. actionCancel runs only from the Cancel button; dismissing by
     * tapping outside calls neither callback.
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
            setupDialog(R.layout.layout_dialog_subscriptions, false, false)

            val txtTitle = dialog.findViewById<AppCompatTextView>(R.id.txtTitle)
            val btnPlaystoreSubscription = dialog.findViewById<Button>(R.id.btnPlaystoreSubscription)
            val btnStripeSubscription = dialog.findViewById<Button>(R.id.btnStripeSubscription)
            val btnCancelSubscription = dialog.findViewById<Button>(R.id.btnCancel)

            // If languageMap or a key is missing, the chain yields null and the view shows empty
            // text.
            txtTitle.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIPTION_DIALOG_TITLE")?.trim())
            btnPlaystoreSubscription.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIPTION_GOOGLE_PLAY")?.trim())
            btnStripeSubscription.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIPTION_STRIPE")?.trim())
            btnCancelSubscription.setText((Application.applicationContext() as Application).languageMap?.getLangValue("CANCEL")?.trim())

            btnPlaystoreSubscription.setOnClickListener {
                // Dismissal is requested before the callback runs, so the callback can open
                // another dialog without stacking on this one.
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
                f_2.b(0, this)
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    /**
     * Only type 1 shows the restriction-removed texts and success image. Null and every other
     * value show the request-sent texts and keep the layout's default image.
     */
    fun showTimeExtensionRequestDialog(
        context: Activity,
        action: () -> Unit,
        type: Int?,
    ) {
        val dialog = Dialog(context)

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setupDialog(R.layout.layout_dialog_request_time_extension, false, false)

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
                f_2.b(0, this)
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    /**
     * Only alertFlag 1 counts as accepted; null or any other value shows the reject message and
     * image.
     */
    fun showTimeExtensionRequestDialogSuccess(
        context: Activity,
        action: () -> Unit,
        alertFlag: Int?,
    ) {
        val dialog = Dialog(context)

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setupDialog(R.layout.custom_dialog_ui, false, false)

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

            // The close icon and Okay both dismiss and run the same action, so action runs once
            // whichever is used.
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
                f_2.b(0, this)
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            // With outside taps disabled, the two handlers above are the on-screen ways to close
            // it.
            setCanceledOnTouchOutside(false) // Set to false if you don't want the dialog to be dismissed when tapped outside
            show()
        }
    }

    /**
     * action means accept and actionCancel means reject. Closing by tapping outside calls neither.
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
            setupDialog(R.layout.layout_dialog_request_time_extension_accept_reject, false, false)

            val txtReason = dialog.findViewById<AppCompatTextView>(R.id.txtEnterReason)
            val txtHeader = dialog.findViewById<AppCompatTextView>(R.id.txtTimeExtensionRequest)
            val txtRequestedTime = dialog.findViewById<AppCompatTextView>(R.id.txtTime)
            val edDescription = dialog.findViewById<AppCompatEditText>(R.id.edDescription)
            val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
            val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)

            // Format the requested time text
            val requestedTime = buildString {
                // For example, extraTime "15" gives "15 " followed by the TIME_EXTENSION_MIN
                // label. If that lookup is null, StringBuilder appends the text "null" after the
                // space.
                append(extraTime)
                append(' ')
                append((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_MIN")?.trim())
            }
            txtRequestedTime.text = requestedTime

            txtHeader.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REQUEST_HEADER")?.trim())
            txtReason.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REASON")?.trim())

            // The hint uses the header key. Because reason is set as the text next, the hint only
            // shows when reason is empty.
            edDescription.hint = (Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REQUEST_HEADER")?.trim()

            btnCancel.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_REJECT_REQUEST")?.trim())
            btnOkay.setText((Application.applicationContext() as Application).languageMap?.getLangValue("TIME_EXTENSION_ACCEPT_REQUEST")?.trim())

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
                f_2.b(0, this)
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            setCanceledOnTouchOutside(true)
            show()
        }
    }
}
