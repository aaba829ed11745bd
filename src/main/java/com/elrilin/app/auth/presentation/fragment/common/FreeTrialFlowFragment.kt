/*
 * Drives a two-step free-trial screen inside one fragment. currentStep (0 or 1) decides which
 * texts, image and sizes setText applies, so every step change writes currentStep and then calls
 * setText. The Try Now button moves from step 0 to step 1, and on step 1 it navigates to the
 * subscribe destination. The toolbar back button returns to step 0 or pops the back stack. Each
 * step's view event is logged at most once per fragment instance through the two hasTracked flags,
 * and onViewCreated runs initialized before setText, listener and logging because logging reads
 * sessionManager.
 */
package com.elrilin.app.auth.presentation.fragment.common

import com.elrilin.app.utils.EventLogger
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.elrilin.app.R
import com.elrilin.app.databinding.FragmentFreeTrialFlowBinding
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FreeTrialFlowFragment :
    Hilt_FreeTrialFlowFragment<FragmentFreeTrialFlowBinding>(FragmentFreeTrialFlowBinding::inflate) {

    /**
     * lateinit and set only in initialized, so a logFirebaseEvent call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sessionManager: SessionManager
    /**
     * Only 0 and 1 are assigned, and setText renders step 1 for any non-zero value.
     */
    private var currentStep: Int = 0
    private val firebaseEventLogger = EventLogger.getInstance()
    /**
     * These guards live on the instance, so a newly created fragment starts with both false.
     */
    private var hasTrackedStep0 = false
    private var hasTrackedStep1 = false

    override fun setText() {
        // If translationMap is null, or getLangValue returns null, each text falls back to the
        // hard-coded English string after the ?: operator.
        val translationMap = (requireActivity().application as com.elrilin.app.Application).getLanguageMap()
        val displayMetrics = resources.displayMetrics

        if (currentStep == 0) {
            // ─────────────────────────────────────────────────────────────
            // STEP 0 — "You Made it!" screen
            // ─────────────────────────────────────────────────────────────

            // Header
            binding.layoutToolbar.headerNameTxt.text =
                translationMap?.let { getLangValue(it, "N_YOU_MADE_IT") } ?: "You Made it!"

            // Image: ic_you_made_it_1, 353×282dp
            binding.ivTrialImage.setImageResource(R.drawable.ic_you_made_it_1)
            // Sizes are converted from dp to pixels by density and truncated by toInt, so at
            // density 2.0, 353×282dp becomes 706×564px. Reassigning layoutParams in also is what
            // makes the view lay out again, because editing the fields alone requests no layout.
            binding.ivTrialImage.layoutParams.apply {
                width  = (353f * displayMetrics.density).toInt()
                height = (282f * displayMetrics.density).toInt()
            }.also { binding.ivTrialImage.layoutParams = it }

            // Title margin: 16dp
            (binding.tvTrialTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The cast requires tvTrialTitle to sit in a ConstraintLayout, and a
                // ClassCastException is thrown otherwise.
                topMargin = (16f * displayMetrics.density).toInt()
            }.also { binding.tvTrialTitle.layoutParams = it }

            // Title + desc
            binding.tvTrialTitle.text =
                translationMap?.let { getLangValue(it, "N_YOU_GOT_7_DAYS_FREE") } ?: "You've Got 7 Days Free!"
            binding.tvTrialDesc.text =
                translationMap?.let { getLangValue(it, "N_MONITOR_MANAGE_PROTECT") } ?: "Monitor, Manage & Protect Your Child Online – Free for 7 Days"

            // Button
            binding.btnTryNow.text =
                translationMap?.let { getLangValue(it, "N_TRY_IT_FOR_FREE") } ?: "TRY FOR FREE"

        } else {
            // ─────────────────────────────────────────────────────────────
            // STEP 1 — "We've Got You Covered" screen
            // ─────────────────────────────────────────────────────────────

            // Header
            binding.layoutToolbar.headerNameTxt.text =
                translationMap?.let { getLangValue(it, "N_WE_HAVE_GOT_YOU_COVERED") } ?: "We've Got You Covered"

            // Image: ic_we_have_got_you_covered_2, 203×203dp
            binding.ivTrialImage.setImageResource(R.drawable.ic_we_have_got_you_covered_2)
            binding.ivTrialImage.layoutParams.apply {
                width  = (203f * displayMetrics.density).toInt()
                height = (203f * displayMetrics.density).toInt()
            }.also { binding.ivTrialImage.layoutParams = it }

            // Title margin: 69dp
            (binding.tvTrialTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Step 1 uses a larger gap than step 0's 16dp, so at density 3.0 this is 207px.
                topMargin = (69f * displayMetrics.density).toInt()
            }.also { binding.tvTrialTitle.layoutParams = it }

            // Title + desc
            binding.tvTrialTitle.text =
                translationMap?.let { getLangValue(it, "N_NO_CHARGES_YET") } ?: "No Charges Yet"
            binding.tvTrialDesc.text =
                translationMap?.let { getLangValue(it, "N_WE_WILL_SEND_REMINDER") } ?: "We'll send a reminder 2 days before your trial ends."

            // Button
            binding.btnTryNow.text =
                translationMap?.let { getLangValue(it, "N_TRY_IT_FOR_FREE") } ?: "TRY FOR FREE"
        }
    }

    override fun initialized() {
        sessionManager = SessionManager.getInstance(requireContext())
    }

    override fun listener() {
        binding.btnTryNow.setOnClickListener { onTryNowClick() }

        // Toolbar back button:
        // Step 1 → go back to step 0 (stay in this screen)
        // Step 0 → pop back stack
        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            // Returning to step 0 re-renders but logs nothing, and hasTrackedStep1 stays true, so
            // advancing again does not log step 1 a second time.
            if (currentStep == 1) {
                currentStep = 0
                setText()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /** The Try Now button: the first tap shows step 1, the next one opens Subscribe. */
    fun onTryNowClick() {
        // For example, the first tap with currentStep 0 sets it to 1, re-renders and logs once,
        // and a second tap, now at step 1, navigates.
        if (currentStep == 0) {
            // Advance to step 1
            currentStep = 1
            setText()
            // Track Firebase event for step 1
            if (!hasTrackedStep1) {
                logFirebaseEvent("n_parent_we_have_got_you_covered_viewed")
                hasTrackedStep1 = true
            }
        } else {
            // Step 1: "TRY FOR FREE" button navigates to Subscribe
            navigateToSubscribe()
        }
    }

    private fun navigateToSubscribe() {
        // This session flag is written before navigate is called.
        sessionManager.fromBeforeParentSingUpTestB = true
        // Arguments are put under raw string keys into a Bundle passed with the action id, rather
        // than through FreeTrialFlowFragmentDirections, whose only argument is isFromPromotions.
        val bundle = Bundle().apply {
            putBoolean("is_from_create_pin_testb_hard_paywall", true)
            putBoolean("signup_screen_test_b", true)
            putBoolean("signup_screen_test_d", true)
            putBoolean("is_from_create_pin_testd_hard_paywall", true)
            putBoolean("signup_screen_test_f", false)
            putInt("clicked_button_type", 4)
        }
        findNavController().navigate(
            R.id.action_freeTrialFlowFragment_to_subscribeFragment,
            bundle
        )
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        setText()
        listener()

        // Track step 0 view only on a fresh launch
        if (savedInstanceState == null && !hasTrackedStep0) {
            logFirebaseEvent("n_parent_mode_d_you_made_it_viewed")
            hasTrackedStep0 = true
        }
    }

    private fun logFirebaseEvent(eventName: String) {
        // user_type falls back to "UNKNOWN" when currentUserType is null, and both parameters are
        // sent as strings.
        val params = hashMapOf(
            "screen_name" to "FREE_TRIAL_FLOW",
            "user_type" to (sessionManager.currentUserType ?: "UNKNOWN").toString()
        )
        // The parameters are written to the debug log before the event is sent.
        TALogDebug("FREE_TRIAL_FLOW", params.toString())
        firebaseEventLogger.logFirebaseEvent(eventName, params)
    }
}
