/*
 * Shows the first onboarding screen, logs a viewed event each time its view is built, and routes
 * the Start and Skip buttons. Each click logs its own analytics event, then branches on the user
 * type read when the fragment is created: in the TEST_F flow the click opens the subscribe screen
 * with a fixed argument bundle (Start only once the user is onboarded). Otherwise Start enters the
 * onboarding flow and Skip hands over to the host activity's auth screen. A shared isNavigating
 * flag drops repeated taps until onResume clears it.
 */
package com.elrilin.app.onboard.presentation.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.sync.LanguageTextBinder
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentOnboardingBinding
import com.elrilin.app.onboard.SplashActivity
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager

@AndroidEntryPoint(BaseFragment::class)
class OnboardingFragment :
    Hilt_OnboardingFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {
    /**
     * Set by either button before it navigates, so a second tap during the transition is ignored;
     * onResume clears it.
     */
    private var isNavigating = false
    /**
     * Read once at construction and falls back to 0 if either the manager or the stored value is
     * null, so a user type changed later is not seen by this fragment.
     */
    private var currentUserType = SessionManager.getInstance(Application.applicationContext())?.getCurrentUserType() ?: 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    /**
     * Runs again when the user comes back to this screen, restoring the white status bar and
     * re-enabling both buttons.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        }
        isNavigating = false
    }


    override fun initialized() {
        setText()
        // Type 0 falls to the else branch of onboardingBtnClicked and logs the viewed event.
        onboardingBtnClicked(0)

    }

    override fun listener() = with(binding) {
        btnStart.setOnClickListener {
            // Checked before the flag is set, so of two fast taps only the first logs and
            // navigates.
            if (isNavigating) return@setOnClickListener
            isNavigating = true
            onboardingBtnClicked(1)
            if (currentUserType == UserTypeFlow.TEST_F.value) {//means flow f
                // Users already onboarded (for example after tapping Skip earlier) go straight to
                // the subscribe screen instead of the onboarding flow.
                if (SessionManager.getInstance(requireContext()).isOnboarded()) {// if user already Onboarded So Direct to signup
                    SessionManager.getInstance(Application.applicationContext())
                        .setFromBeforeParentSingUpTestB(true)
                    // Built identically in the Skip handler; both bundles feed the same subscribe
                    // destination, so a change to one should be matched in the other.
                    val bundle = Bundle().apply {
                        putBoolean("is_from_create_pin_testb_hard_paywall", true)
                        putBoolean("signup_screen_test_b", true)
                        putBoolean("signup_screen_test_f", true)
                        putInt(
                            "clicked_button_type",
                            4
                        )
                    }
                    // Navigates by destination id with the bundle rather than through a generated
                    // action.
                    findNavController().navigate(
                        R.id.subscribeFragment, bundle
                    )


                } else {
                    // A TEST_F user not yet onboarded sees the onboarding flow like every other
                    // user type.
                    findNavController().navigate(
                        OnboardingFragmentDirections
                            .actionOnboardToOnboardingFlow()
                    )
                }
            } else {
                findNavController().navigate(
                    OnboardingFragmentDirections
                        .actionOnboardToOnboardingFlow()
                )
            }


        }
        // Skip marks the user as onboarded before branching, so on a later visit Start takes the
        // already-onboarded path in the TEST_F flow.
        btnSkip.setOnClickListener {
            if (isNavigating) return@setOnClickListener
            isNavigating = true
            onboardingBtnClicked(2)
            val sessionManager = SessionManager.getInstance(requireContext())
            sessionManager?.setOnboarded(true)
            // Non-TEST_F users are handed to the host activity's auth entry with
            // "select_user_type"; the cast there throws unless the fragment is hosted by
            // SplashActivity.
            if (currentUserType == UserTypeFlow.TEST_F.value) {
                SessionManager.getInstance(Application.applicationContext())
                    .setFromBeforeParentSingUpTestB(true)
                val bundle = Bundle().apply {
                    putBoolean("is_from_create_pin_testb_hard_paywall", true)
                    putBoolean("signup_screen_test_b", true)
                    putBoolean("signup_screen_test_f", true)
                    putInt(
                        "clicked_button_type",
                        4
                    )
                }
                findNavController().navigate(
                    R.id.subscribeFragment, bundle
                )

            } else {
                (activity as SplashActivity).goToAuth(
                    "select_user_type"
                )
            }

        }
    }


    /**
     * Each view's text is bound only when the application's language map is non-null; otherwise
     * the views keep their layout text.
     */
    override fun setText(): Unit = with(binding) {
        var mList = (Application.applicationContext() as Application).getLanguageMap()
        mList?.let { LanguageTextBinder.bind(it, "ONBOARD_WELCOME", tvWelcome) }
        mList?.let {
            LanguageTextBinder.bind(
                it,
                "ONBOARD_PARENT_CONTROL_APP",
                tvSubDescription
            )
        }
        mList?.let {
            LanguageTextBinder.bind(
                it,
                "ONBOARD_PARENT_CONTROL_APP_DESC",
                tvWelcomeDesc
            )
        }
        mList?.let { LanguageTextBinder.bind(it, "ONBOARD_BUTTON_START", btnStart) }
        mList?.let {
            LanguageTextBinder.bind(
                it,
                "ONBOARD_BUTTON_SKIP_FOR_NOW",
                btnSkip
            )
        }
    }

    /**
     * Maps the button type to an analytics event: 1 is Start, 2 is Skip, and any other value,
     * including the 0 sent on creation, is the viewed event.
     */
    private fun onboardingBtnClicked(buttonType: Int) {

        val eventLogger = EventLogger.getInstance()
        when (buttonType) {
            1 -> eventLogger.logFirebaseEvent(
                "N_PARENT_Main_Onboarding_started",
                hashMapOf(
                    Pair("screen_name", "MAIN ONBOARDING"),
                    Pair("value", "MAIN ONBOARDING STARTED"),
                )
            )

            2 -> eventLogger.logFirebaseEvent(
                "N_PARENT_Main_Onboarding_Skipped",
                hashMapOf(
                    Pair("screen_name", "MAIN ONBOARDING"),
                    Pair("value", "MAIN ONBOARDING SKIPPED"),
                )
            )

            else -> eventLogger.logFirebaseEvent(
                "N_PARENT_Main_Onboarding_Viewed",
                hashMapOf(
                    Pair("screen_name", "MAIN ONBOARDING"),
                    Pair("value", "MAIN ONBOARDING VIEWED"),
                )
            )
        }
    }

}
