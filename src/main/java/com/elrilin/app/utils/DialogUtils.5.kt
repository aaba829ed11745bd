package com.elrilin.app.utils

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.internal.ads.f_2
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import lang.LanguageTextHelper
import app.ui2.UiUtils

class DialogUtils {
    // Shows a success dialog; [type] picks the image, message and button text,
    // and [message] replaces $MIN$ in the pause, wipe and check-in messages.
    fun showDialogSuccess(
        context: Activity,
        action: () -> Unit,
        type: Int? = 0,
        message: String? = ""
    ) {
        // Only show() runs after building, so a layout or window setting added later in this
        // method is not applied until the dialog appears.
        val dialog = Dialog(context)
        // Android accepts window feature requests only before content is added, so this call must
        // stay ahead of setupDialog, which is given the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.custom_dialog_ui, false, false)
        // These four ids must exist in custom_dialog_ui. Dialog.findViewById returns a platform
        // type, so assigning null to these non-null declarations throws here.
        val txtMessage: AppCompatTextView = dialog.findViewById(R.id.txtMessage)
        val btnOkay: Button = dialog.findViewById(R.id.btnOkay)
        val imgClose: ImageView = dialog.findViewById(R.id.imgClose)
        val imgSuccess: ImageView = dialog.findViewById(R.id.imgSuccess)

        // A null type, the default 0, and any value outside 1..25 fall to the else branch. That
        // branch shows the same wipe-device message as 25.
        when (type) {
            // Branches that never call setImageResource (1, 2, 8-10, 25 and else) show whatever
            // image the layout declares for imgSuccess.
            1 -> {
                // The helper's result is cast to Application, so this branch throws
                // ClassCastException if the returned object is anything else.
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("SELECT_CHILD_COPY_SUCCESSFULLY_PERFORMED")
                            ?.trim() ?: "It was successfully deleted.",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                // If languageMap or the key is missing, the button text is set to null rather than
                // to an English fallback.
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

            8 -> {
                // If languageMap is null, the chain still calls toString() on null, so the text
                // becomes the literal "null" before the replace runs.
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue("PAUSE_SUPERVISION_SUCCESS_MESSAGE")
                    .toString()
                    .replace("\$MIN\$", message.toString())
                    .trim()
                // The same toString() rule applies here: a missing languageMap gives a button
                // labelled "null".
                btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue("PAUSE_SUPERVISION_GOT_IT").toString().trim()
            }

            9 -> {
                // Unlike the branches above, 9 shares the pause-supervision button key instead of
                // using its own.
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
                // Cases 11 to 15 trim only the button text; the message keeps any surrounding
                // whitespace from the language map.
                txtMessage.text = (Application.applicationContext() as Application).languageMap?.getLangValue(LanguageConstant.EMAIL_VERIFIVATION_PLEASE_VERIFY_YOUR_EMAIL)
                    .toString()
                btnOkay.text = (Application.applicationContext() as Application).languageMap?.getLangValue(LanguageConstant.EMAIL_VERIFIVATION_GOT_IT).toString().trim()
            }

            12 -> {
                // In 11 to 15 a missing languageMap yields the literal "null" for both message and
                // button, because toString() runs on the null result.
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

            // Only 16 among the app and category cases 16-21 has an English fallback; the others
            // pass a possibly null string to the helper.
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

            // No elvis fallback here, so a missing key hands null to setTextAndGetAppContext.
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
                // Title and description are read separately and may each be null.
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

            // 23 and 24 share one message and button, so they differ only to the caller.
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

            // 25 and else are identical, so removing this branch leaves type 25 unchanged.
            25 -> {
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        LanguageTextHelper.normalize(
                            (Application.applicationContext() as Application).languageMap?.getLangValue("WIPE_DEVICE_DATA_SUCCESS_REQUEST")
                        )
                            ?: "It was successfully deleted.",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                // Here toString() follows a safe call, so a missing languageMap produces the
                // button label "null".
                btnOkay.text = appContext.languageMap?.getLangValue("WIPE_DEVICE_DATA_GOT_IT").toString().trim()
            }

            else -> {
                val appContext =
                    AppContextTextHelper.setTextAndGetAppContext(
                        txtMessage,
                        LanguageTextHelper.normalize(
                            (Application.applicationContext() as Application).languageMap?.getLangValue("WIPE_DEVICE_DATA_SUCCESS_REQUEST")
                        )
                            ?: "It was successfully deleted.",
                        Application,
                        "null cannot be cast to non-null type com.elrilin.app.Application",
                    ) as Application
                btnOkay.text = appContext.languageMap?.getLangValue("WIPE_DEVICE_DATA_GOT_IT").toString().trim()
            }
        }

        // Both the close icon and the button go through the same handler, and each passes itself
        // so the handler can tell them apart.
        imgClose.setOnClickListener {
            dialogSuccessConfirmClick(dialog, action, imgClose)
        }

        btnOkay.setOnClickListener {
            dialogSuccessConfirmClick(dialog, action, btnOkay)
        }

        val window = dialog.window
        // MATCH_PARENT width overrides the narrower default dialog width; the height still follows
        // the content.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )

        window?.let { f_2.b(0, it) }

        // attributes gives the window's live LayoutParams, so the animation style is set on that
        // object before show().
        val wlp = window?.attributes
        wlp?.windowAnimations = R.style.DialogAnimation

        // Outside taps do not dismiss the dialog; touches on the decor view go to
        // dialogSuccessTouch instead, which also receives the action.
        dialog.setCanceledOnTouchOutside(false)
        // The listener returns whatever dialogSuccessTouch returns, so that value decides whether
        // the touch is consumed.
        window?.decorView?.setOnTouchListener { p0, p1 ->
            dialogSuccessTouch(window, action, dialog, p0, p1)
        }

        dialog.show()
    }

}
