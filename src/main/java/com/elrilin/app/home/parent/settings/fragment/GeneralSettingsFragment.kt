/*
 * Drives a general settings screen: its rows navigate to other settings pages, start a Play in-app
 * review, share a store link, and toggle a disable-PIN flag kept in SessionManager. onViewCreated
 * builds the ReviewManager and copies fromType from a hosting SettingActivity, then runs
 * initialized, listener and setText in that order. Because listener reads fromType, the copy must
 * happen first. A review request goes through requestReviewFlow into showRatingDialog, which opens
 * the store page instead when the review info reports a no-op. Labels come from the Application
 * language map.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentGeneralSettingsBinding
import com.elrilin.app.home.parent.settings.SettingActivity
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import java.util.Locale
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class GeneralSettingsFragment :
    BaseFragment<FragmentGeneralSettingsBinding>(
        FragmentGeneralSettingsBinding::inflate
    ) {


    /**
     * Stays null until onViewCreated; while it is null, a tap on the rating row does nothing.
     */
    private var manager: ReviewManager? = null
    /**
     * A value of 1 makes listener skip this screen and go straight to account settings.
     */
    private var fromType  = 0
    override fun listener() {

        binding.txtAccountSettings.setOnClickListener {
            findNavController().navigate(
                SettingFragmentDirections.actionAccountSettings()
            )
        }

        binding.txtFeedbackRatings.setOnClickListener {
            findNavController().navigate(
                SettingFragmentDirections.actionFeedbackRatings()
            )
        }

        binding.txtEmergencyPinCode.setOnClickListener {
            findNavController().navigate(
                SettingFragmentDirections.actionEmergencyFeedback()
            )
        }


        binding.txtPlayStoreRatingSettings.setOnClickListener {
            requestReviewFlow()
        }

        // The activity's flag is reset before navigating, so a later onViewCreated reads 0 and
        // does not redirect again.
        if (fromType == 1) {
            (requireActivity() as SettingActivity).fromType = 0
            findNavController().navigate(
                SettingFragmentDirections.actionAccountSettings()
            )
        }

        binding.txtShare.setOnClickListener {
            shareApp()
        }


        val sessionManager = SessionManager.getInstance(requireActivity())

        // A null session manager or a false flag leaves the switch in its layout state.
        if (sessionManager?.isDisablePin == true) {
            binding.switchDisablePin.isChecked = true
        }

        // The handler is attached after the initial isChecked is set, and it also ignores changes
        // that were not pressed.
        binding.switchDisablePin.setOnCheckedChangeListener { button, isChecked -> onDisablePinCheckedChanged(this, button, isChecked) }
    }

    /** Requests the in-app review info from the Play Store service. */
    private fun requestReviewFlow() {
        val reviewManager = this.manager
        // Without a manager there is no task, and the click does nothing. A failed request
        // completes the task unsuccessfully, and the completion listener below then shows nothing.
        val request: Task<ReviewInfo>? = reviewManager?.requestReviewFlow()

        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The field manager is passed, which is the same instance that produced the task.
                showRatingDialog(
                    task.result!!, manager
                )
            }
        }

    }

    /** Shows the in-app review dialog, or opens the store page when the review flow is a no-op. */
    private fun showRatingDialog(
        reviewInfo: ReviewInfo,
        manager: ReviewManager?
    ) {
        // The no-op case is found by matching text in ReviewInfo's toString, so it depends on that
        // string form. For example, a string containing isNoOp=true opens the store instead of the
        // dialog.
        if (reviewInfo.toString().contains("isNoOp=true")){
            // The market scheme is tried first. If no app handles it, the https store page is
            // opened, and that second start is not wrapped in a try.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireContext().packageName)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
                    )
                )
            }

        }else {
            // The review dialog runs in Play's own activity; the flow does not say what the user
            // did.
            val flow: Task<Void>? = manager?.launchReviewFlow(requireActivity(), reviewInfo)
            // The listener is empty, so completion or failure of the flow changes nothing here.
            flow?.addOnCompleteListener { _ ->

            }
        }
    }

    private fun shareApp() {
        var langValue: String? = null

        // A null language map gives null. A value of only spaces trims to empty, so both cases
        // share just the URL.
        langValue = (Application.applicationContext() as Application).languageMap?.let { it ->
            it.getLangValue("SETTING_SUBSCRIPTION_DISCOUNT_JOIN_KIDO_PROTECT_APP_USING_THE_LINK")
                ?.trim()
        }

        val share = if (langValue.isNullOrEmpty()) "https://play.google.com/store/apps/details?id=com.elrilin.app"
        else "$langValue:: https://play.google.com/store/apps/details?id=com.elrilin.app"
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, share)
            // Any exception from building or starting the chooser is printed and dropped.
            requireActivity().startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initialized() {
    }


    override fun setText() {
        binding.apply {

            val langMap =
                (Application.applicationContext() as Application).languageMap

            // Without a language map every label keeps its layout text, and a missing key sets
            // whatever getLangValue returns.
            langMap?.let {
                txtGeneralSettings.text = it.getLangValue("SETTING_GENERAL_SETTINGS_TEXT")
                txtEmergencyPinCode.text = it.getLangValue("SETTING_EMERGENCY_PIN_CODE")
                txtFeedbackRatings.text = it.getLangValue("SETTING_FEEDBACK_RATINGS")
                txtPlayStoreRatingSettings.text = it.getLangValue("SETTING_PLAY_STORE_RATE_THE_APP")
                txtShare.text = it.getLangValue("SETTING_SHARE_WITH_FRIENDS")
                txtAccountSettings.text = it.getLangValue("SETTING_ACCOUNT_SETTINGS")
                txtDisablePin.text = it.getLangValue("SETTING_ACCOUNT_DISABLE_PIN")

            }



        }
    }


    override fun onViewCreated(view: View, savedInstanceState:Bundle?) {
        // The manager is built on the application context, and the activity is used only if that
        // is null.
        val context: Context = requireActivity().applicationContext ?: requireActivity()
        manager = ReviewManagerFactory.create(context)

        // Any other host gives 0, so no automatic navigation happens.
        fromType =   if (requireActivity() is SettingActivity) {
            (requireActivity() as SettingActivity).fromType
        }else {
            0
        }

        // setText runs last, after the listeners and the initial switch state are set.
        initialized()
        listener()
        setText()
    }

    companion object {
        @JvmStatic
        fun onDisablePinCheckedChanged(fragment: GeneralSettingsFragment, button: CompoundButton, isChecked: Boolean) {
            // Only react to user toggles, not to the programmatic initial state
            if (button.isPressed) {
                // The choice is saved on every user toggle. Only turning the switch on shows a
                // confirmation toast, and turning it off is silent.
                SessionManager.getInstance(fragment.requireActivity())?.setDisablePin(isChecked)
                if (isChecked) {
                    val langMap =
                        (Application.applicationContext() as Application).languageMap

                    val langValue =
                        langMap.getLangValue("SETTING_ACCOUNT_SUCCESSFULLY_DISABLE_PIN")

                    CustomToast.makeText(fragment.requireActivity(), langValue)
                }

            }
        }
    }
}
