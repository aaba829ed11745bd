/*
 * Shows the parent's getting-started screen. Initialization fills the toolbar title, headings and
 * four step texts from the application's language map, then wires the start button. Pressing start
 * checks for a network: with one, it logs an analytics event and navigates to the add-device
 * destination; without one, it only shows a no-internet toast. setText reads binding, so
 * onViewCreated calls initialized and then listener only after the view exists.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentParentGettingStartedBinding
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import androidx.navigation.fragment.findNavController
import app.sync.LanguageTextBinder

class GettingStartedFragment :
    BaseFragment<FragmentParentGettingStartedBinding>(FragmentParentGettingStartedBinding::inflate) {
    /**
     * Builds the event parameters and prefixes the method with "CLICKED on ", so "GETTING STARTED
     * START BTN" is logged as "CLICKED on GETTING STARTED START BTN" under eventName.
     */
    private fun sendGettingStartedDataToAnalytics(
        screenName: String,
        method: String,
        eventName: String,
    ) {
        val bundle =
            mapOf(
                "screen_name" to screenName,
                "method" to "CLICKED on $method",
            )
        EventLogger.getInstance().logFirebaseEvent(eventName, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun initialized() {
        setText()
    }

    override fun setText() {
        with(binding) {
            toolbar.headerPrefixImg.visibility = View.GONE
            val data = (Application.applicationContext() as Application).languageMap
            // When a key is missing, the safe call yields null, and the TextView is given null
            // text instead of throwing.
            toolbar.headerNameTxt.text = data.getLangValue("PARENT_GETTING_STARTED_HEADER")?.trim()
            tvGettingStartedTitle.text = data.getLangValue("PARENT_GETTING_STARTED_TITLE")?.trim()
            tvGettingStartedDescription.text = data.getLangValue("PARENT_GETTING_STARTED_DESCRIPTION")?.trim()
            tvStep1GettingStarted.text = data.getLangValue("PARENT_GETTING_STARTED_STEP_1")?.trim()
            tvStep2GettingStarted.text = data.getLangValue("PARENT_GETTING_STARTED_STEP_2")?.trim()
            tvStep3GettingStarted.text = data.getLangValue("PARENT_GETTING_STARTED_STEP_3")?.trim()
            tvStep4GettingStarted.text = data.getLangValue("PARENT_GETTING_STARTED_STEP_4")?.trim()
            LanguageTextBinder.bind(data, "ONBOARD_BUTTON_START", btnGettingStartedStart)
        }
    }

    override fun listener() {
        binding.btnGettingStartedStart.setOnClickListener { onStartButtonClick(this, it) }
    }

    companion object {
        /** Start: logs the event and moves on when a network is available. */
        @JvmStatic
        fun onStartButtonClick(fragment: GettingStartedFragment, v: View?) = fragment.run {
            // The event is sent only on the online path, so an offline click produces neither an
            // event nor navigation.
            if (AppUtils.isNetworkAvailable(requireContext())) {
                sendGettingStartedDataToAnalytics(
                    "GETTING STARTED",
                    "GETTING STARTED START BTN",
                    "N_PARENT_CHILD_GETTING_STARTED_START",
                )
                // The directions' defaults are used, so the add-device screen receives
                // isDeviceAdded = false, kidData = "" and isDeviceDetail = false.
                findNavController().safeNavigate(
                    GettingStartedFragmentDirections.actionGettingStartToAddDevice()
                )
            } else {
                noInternetToast()
            }
        }
    }
}
