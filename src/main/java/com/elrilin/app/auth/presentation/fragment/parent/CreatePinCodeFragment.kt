/*
 * Lets a parent type a four-digit PIN twice, checks the two entries, sends the PIN to the server,
 * and on success stores it and chooses where the app goes next. initialized() runs first: it sets
 * the texts, works out the ads flag and registers three observers. It then asks for the user-type
 * detail and the promotion data. listener() wires live checks on the two fields and the save path
 * through onSaveClick, which calls createPinApiCall; the result comes back through the createPin()
 * observer. Shared state lives in the SessionManager instance: the promotion and user-type
 * observers write flags there, and the create-pin success branch reads them to route the user.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ParentUserTypeDetailResponse
import com.elrilin.app.apiclient.domain.model.parent.CreatePinModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.auth.presentation.viewmodel.CreatePinViewModel
import com.elrilin.app.databinding.FragmentCreatePinCodeBinding
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.settings.model.PromotionResponseModel
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel
import com.elrilin.app.home.parent.tutorial.TutorialListActivity
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.OtpInputValidation
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.SessionManager.Companion.getInstance
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.changePinViewStroke
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.toEncrypt
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.extensionsFunctions.TALogError
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Extends BaseFragment through the Hilt base class, which receives the binding's inflate reference
 * so `binding` is ready in the overridden hooks.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreatePinCodeFragment :
    Hilt_CreatePinCodeFragment<FragmentCreatePinCodeBinding>(FragmentCreatePinCodeBinding::inflate) {

    /**
     * All three view models are scoped to this fragment by viewModels(); ParentHomeViewModel is
     * used here only to fetch and observe promotion data.
     */
    private val viewModel: CreatePinViewModel by viewModels()
    private val viewModelSubscriptionViewModel: SubscriptionViewModel by viewModels()
    private val viewModelPromotion: ParentHomeViewModel by viewModels()

    /**
     * Runs the request in the view model's scope, so the request lives as long as the view model
     * rather than the view. The result is delivered to the observer set up in observeLiveData().
     */
    private fun fetchPromotionData() {
        viewModelPromotion.viewModelScope.launch {
            viewModelPromotion.getPromotionData()
        }
    }

    /**
     * Called from the first trial-popup callback with TutorialListActivity and 0, so the tutorial
     * opens at slide 0 and this screen stays on the back stack.
     */
    private fun howToUseSetRuleActivity(clazz: Class<*>, pos: Int) {
        val intent = Intent(requireActivity(), clazz)
        intent.putExtra("slideType", pos)
        startActivity(intent)
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
     * initialized() calls this before it starts the fetches.
     */
    private fun observeLiveData() {
        viewModelPromotion.observePromotionLiveObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The cast allows a null model, and result may itself be null; every later
                    // access goes through `?.`.
                    val promotionData = (it.data as PromotionResponseModel?)?.result
                    val sessionManager =
                        getInstance(Application.applicationContext())
                    // A promotion counts only with a non-empty name and an id other than 0. A null
                    // result makes the name check fail and takes the else branch. A null id still
                    // passes `!= 0`. For example, name "Spring" with id 0 takes the else branch.
                    if (!promotionData?.name.isNullOrEmpty() && promotionData?.promotionAdsId != 0) {
                        // Preloads the image into Glide's disk cache with the application context,
                        // so the load does not depend on this fragment's lifecycle.
                        if (!promotionData?.promotionImage.isNullOrEmpty()) {
                            Glide.with(Application.applicationContext())
                                .load(promotionData?.promotionImage).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .preload()
                        }
                        // The create-pin success branch reads isPromotionVisible to decide between
                        // going home directly and showing the trial popup.
                        sessionManager.isPromotionVisible = true
                        // Copies the promotion's product ids, prices and store descriptions into
                        // the session, then logs the stored product ids and prices.
                        getInstance(Application.applicationContext())?.apply {
                            this.monthlyInAppProduct = promotionData?.monthlyInAppProduct
                            this.monthlyPromotionProductPrice = promotionData?.monthlyPrice
                            this.yearlyInAppProduct = promotionData?.yearlyInAppProduct
                            this.yearlyPromotionProductPrice = promotionData?.yearlyPrice
                            this.monthlyPlaystoreDescription =
                                promotionData?.monthlyPlaystoreDescription
                            this.yearlyPlaystoreDescription =
                                promotionData?.yearlyPlaystoreDescription
                            TALogDebug(
                                "SubscriptionData",
                                """ Monthly In-App Product: $monthlyInAppProduct  Monthly Promotion Price: $monthlyPromotionProductPrice  Yearly In-App Product: $yearlyInAppProduct  Yearly Promotion Price: $yearlyPromotionProductPrice  """.trimIndent()
                            )
                        }

                    } else {
                        // Clears the flag and blanks both product ids; the prices and descriptions
                        // stay as they were stored before.
                        sessionManager.isPromotionVisible = false
                        sessionManager.monthlyInAppProduct = ""
                        sessionManager.yearlyInAppProduct = ""
                    }
                }

                Resource.Status.ERROR -> {
                    CustomToast.makeText(
                        Application.applicationContext(),
                        it.message.toString()
                    )
                }

                else -> {}
            }
        }
        // Stores the current user type and the two paywall product ids in the session.
        // toCheckTypeF ran earlier in initialized(), so it used the type already saved, not this
        // response.
        viewModelSubscriptionViewModel.userTypeDetail.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Writes happen only when result is non-null; each `!!` re-reads the same
                    // result checked here.
                    if ((it.data as ParentUserTypeDetailResponse?)?.result != null) {
                        val preferenceManager =
                            getInstance(Application.applicationContext())
                        preferenceManager?.currentUserType =
                            (it.data as ParentUserTypeDetailResponse?)?.result!!.currentUser
                        preferenceManager?.hardPaywallProductId =
                            (it.data as ParentUserTypeDetailResponse?)?.result!!.productId
                        preferenceManager?.monthlyHardPaywallProductId =
                            (it.data as ParentUserTypeDetailResponse?)?.result!!.monthlyProductId
                    }
                }

                // A failed user-type request is only logged; it shows nothing to the user.
                Resource.Status.ERROR -> {
                    debug("usertype-detail: ${(it?.data as ParentUserTypeDetailResponse?)?.message}${it.status}")
                }

                else -> {}
            }
        }
        // Handles the result of the PIN request started by onSaveClick.
        viewModel.createPin().observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.tvErrorEnterCode.visibility = View.GONE
                    binding.layoutProgress.progress.visibility = View.GONE
                    val preferenceManager =
                        getInstance(Application.applicationContext())
                    // Reads the PIN from the field when the result arrives. It stores a trimmed,
                    // encrypted copy as the generated PIN and the plain text as the kid login PIN.
                    preferenceManager?.setPinGenerated(binding.otpView.text.toString().trim().toEncrypt())
                    preferenceManager?.setKidLoginPin(binding.otpView.text.toString())
                    TALogError("CurrentUserType:","currentUserType: ${preferenceManager?.currentUserType} registerUserType: " +
                            "${preferenceManager?.registerUserType} trialPeriodRemainingDays: ${preferenceManager?.trialPeriodRemainingDays} ")
                    // Event type 2 logs the "created" analytics event.
                    sentEventDataToAnalytics(2)
                    // Routing applies only when the screen was opened from signup; otherwise the
                    // user goes straight home and the activity finishes. registerUserType TEST_C
                    // is checked first, so it wins even when currentUserType is TEST_B.
                    when {
                        preferenceManager != null && preferenceManager.openCreateNewPinScreenFromSignup -> {
                            // TEST_C turns on its hard paywall flag and always shows the trial
                            // popup.
                            if (preferenceManager.registerUserType == UserTypeFlow.TEST_C.value) {
                                preferenceManager.testCHardPaywallEnabled = true
                                showTrialPopup()
                            } else if ((preferenceManager.currentUserType == UserTypeFlow.TEST_B.value ||
                                        preferenceManager.currentUserType == UserTypeFlow.TEST_D.value ||
                                        preferenceManager.currentUserType == UserTypeFlow.TEST_E.value)
                            ) {
                                // For TEST_B, TEST_D or TEST_E, the B hard paywall flag and the
                                // skip-button flag are both set before the trial check.
                                preferenceManager.testBHardPaywallEnabled = true
                                toShowSkipBtn = true
                                // With trial days remaining, the popup shows. For example, TEST_D
                                // with 0 days and isPromotionVisible true goes straight to home;
                                // with the flag false or null, it shows the popup instead.
                                if ((preferenceManager.trialPeriodRemainingDays != null &&
                                            (preferenceManager.trialPeriodRemainingDays!! > 0))
                                ) {
                                    showTrialPopup()
                                } else {
                                    if (preferenceManager.isPromotionVisible == true) {
                                        startActivity(Intent(context, ParentHomeActivity::class.java))
                                        activity?.finish()
                                    } else {
                                        showTrialPopup()
                                    }
                                }
                            } else {
                                // Any other user type clears the B paywall flag and shows the
                                // popup.
                                preferenceManager.testBHardPaywallEnabled = false
                                showTrialPopup()
                            }
                        }
                        else -> {
                            startActivity(Intent(context, ParentHomeActivity::class.java))
                            activity?.finish()
                        }
                    }
                }

                // Server errors appear under the first PIN field, and the progress view is hidden.
                Resource.Status.ERROR -> {
                    binding.tvErrorEnterCode.visibility = View.VISIBLE
                    binding.tvErrorEnterCode.text = it.message
                    binding.layoutProgress.progress.visibility = View.GONE
                }

                // While the request runs, the progress view shows and the first field's error is
                // hidden.
                Resource.Status.LOADING -> {
                    binding.tvErrorEnterCode.visibility = View.GONE
                    binding.layoutProgress.progress.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Code 1 logs the "viewed" event from initialized(), and code 2 logs the "created" event on
     * success. Any other value logs nothing.
     */
    private fun sentEventDataToAnalytics(eventType: Int) {
        val eventLogger = EventLogger.getInstance()
        when (eventType) {
            1 -> {
                eventLogger.logFirebaseEvent(
                    "N_PARENT_Pincode_Viewed", mapOf("screen_name" to "CREATE A PIN CODE", "value" to "Viewed")
                )
            }
            2 -> {
                eventLogger.logFirebaseEvent(
                    "N_PARENT_Pincode_Created", mapOf("screen_name" to "CREATE A PIN CODE", "value" to "Created")
                )
            }
        }
    }

    companion object {
        /**
         * A companion var, so it keeps its value for the whole process and can be read without an
         * instance. The shown code only ever sets it to true, in the create-pin success branch.
         */
        var toShowSkipBtn = false

        /** Save: the new PIN and its confirmation are checked in order; the first failure shows under its field. */
        @JvmStatic
        fun onSaveClick(binding: FragmentCreatePinCodeBinding, fragment: CreatePinCodeFragment, v: View?) = fragment.run {
            // Runs with the fragment as receiver, so viewModel and requireContext() belong to the
            // passed fragment. Both fields are read without trimming.
            val newPin = binding.otpView.text.toString()
            val confirmPin = binding.otpViewConfirmPassword.text.toString()
            // Only one error label is visible at a time. For example, newPin "12" with an empty
            // confirmation shows the incomplete-PIN error under the first field and skips every
            // check on the confirmation.
            if (newPin.isEmpty()) {
                binding.tvErrorEnterCode.visibility = View.VISIBLE
                binding.tvErrorConfirmCode.visibility = View.GONE
                binding.tvErrorEnterCode.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "CREATE_PIN_ERROR_EMPTY_CODE"
                    )?.trim()
                changePinViewStroke(
                    OtpInputValidation.EMPTY,
                    binding.otpView,
                    requireContext()
                )
            } else if (!ValidationHelper.isValidLength(newPin, 4)) {
                binding.tvErrorEnterCode.visibility = View.VISIBLE
                binding.tvErrorConfirmCode.visibility = View.GONE
                binding.tvErrorEnterCode.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "CREATE_PIN_ERROR_INCOMPLETE_PIN"
                    )?.trim()
                changePinViewStroke(
                    OtpInputValidation.INVALID,
                    binding.otpView,
                    requireContext()
                )
            } else if (confirmPin.isEmpty()) {
                binding.tvErrorEnterCode.visibility = View.GONE
                binding.tvErrorConfirmCode.visibility = View.VISIBLE
                binding.tvErrorConfirmCode.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "CREATE_PIN_ERROR_EMPTY_CONFIRM_CODE"
                    )?.trim()
                changePinViewStroke(
                    OtpInputValidation.EMPTY,
                    binding.otpViewConfirmPassword,
                    requireContext()
                )
            } else if (!ValidationHelper.isValidLength(confirmPin, 4)) {
                binding.tvErrorEnterCode.visibility = View.GONE
                binding.tvErrorConfirmCode.visibility = View.VISIBLE
                binding.tvErrorConfirmCode.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "CREATE_PIN_ERROR_INCOMPLETE_PIN"
                    )?.trim()
                changePinViewStroke(
                    OtpInputValidation.INVALID,
                    binding.otpViewConfirmPassword,
                    requireContext()
                )
            } else if (confirmPin != newPin) {
                // A mismatch marks the confirmation field with the EMPTY stroke, the same stroke
                // the live confirm listener uses for a mismatch.
                binding.tvErrorEnterCode.visibility = View.GONE
                binding.tvErrorConfirmCode.visibility = View.VISIBLE
                binding.tvErrorConfirmCode.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "CREATE_PIN_ERROR_CODE_AND_CONFIRM_CODE_NOT_MATCH"
                    )?.trim()
                changePinViewStroke(
                    OtpInputValidation.EMPTY,
                    binding.otpViewConfirmPassword,
                    requireContext()
                )
            } else {
                // Reached only when both entries pass the length check and are equal; both fields
                // get the VALID stroke before the request.
                binding.tvErrorEnterCode.visibility = View.GONE
                binding.tvErrorConfirmCode.visibility = View.GONE
                changePinViewStroke(
                    OtpInputValidation.VALID,
                    binding.otpView,
                    requireContext()
                )
                changePinViewStroke(
                    OtpInputValidation.VALID,
                    binding.otpViewConfirmPassword,
                    requireContext()
                )
                // The request goes out only with a network connection; its result reaches the
                // createPin() observer.
                if (AppUtils.isNetworkAvailable(requireContext())) {
                    viewModel.createPinApiCall(
                        CreatePinModel(newPin)
                    )
                } else {
                    val sessionManager =
                        getInstance(requireContext())
                    // roll id 3 gets no offline toast
                    if (sessionManager?.rollID != 3) {
                        fragment.noInternetToast()
                    }
                }
            }
        }
    }
    /**
     * Set by toCheckTypeF() during initialized() and passed to the trial popup.
     */
    private var isModeFAdsAccessEnabled = false

    /**
     * The popup takes three callbacks. The first opens the tutorial and keeps this screen. The
     * second and third open ParentHomeActivity and finish the current activity.
     */
    private fun showTrialPopup() {
        DialogUtils.showTrialCongratulationPopupOnCreatePinScreen(requireActivity(),
            {
                howToUseSetRuleActivity(TutorialListActivity::class.java, 0)
            },
            {
                startActivity(Intent(context, ParentHomeActivity::class.java))
                activity?.finish()
                Handler().postDelayed(Runnable {
                }, 200)
            },
            {
                startActivity(Intent(context, ParentHomeActivity::class.java))
                activity?.finish()
            },
            isModeFAdsAccessEnabled)
    }

    /**
     * Order matters: setText, then the ads flag from the stored session values, then observers
     * before the two fetches, then the "viewed" event. The `!!` throws if getInstance returns
     * null.
     */
    override fun initialized() {
        val preferenceManager = getInstance(requireContext())
        setText()
        binding.scrollView.isVerticalScrollBarEnabled = false
        toCheckTypeF(preferenceManager!!)
        observeLiveData()
        viewModelSubscriptionViewModel.parenUserTypeDetail()
        fetchPromotionData()
        sentEventDataToAnalytics(1)
    }

    /**
     * The back arrow follows the layout direction, using the RTL icon for right-to-left languages.
     */
    override fun listener() {
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_back_arrow
        )
        binding.toolbar.headerPrefixImg.setOnClickListener {
            // finishAffinity closes this activity and the ones below it in the same task, so back
            // leaves the flow entirely.
            activity?.finishAffinity()
        }
        // Hides the keyboard when a touch lifts; returning false lets the scroll view still handle
        // the event.
        binding.scrollView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                hideKeyboard()
            }
            false
        }
        // Each edit clears both error labels and restyles the field. Once the PIN passes the
        // length check, focus moves to the confirmation field, and the confirmation is marked
        // VALID only if it matches. For example, "1234" against a confirmation of "1234" marks
        // both fields VALID.
        binding.otpView.addTextChangedListener {
            binding.tvErrorEnterCode.visibility = View.GONE
            binding.tvErrorConfirmCode.visibility = View.GONE
            val pin = binding.otpView.text.toString()
            if (pin.isEmpty()) {
                changePinViewStroke(
                    OtpInputValidation.EMPTY,
                    binding.otpView,
                    requireContext()
                )
            } else if (!ValidationHelper.isValidLength(pin, 4)) {
                changePinViewStroke(
                    OtpInputValidation.INVALID,
                    binding.otpView,
                    requireContext()
                )
            } else {
                binding.otpViewConfirmPassword.requestFocus()
                changePinViewStroke(
                    OtpInputValidation.VALID,
                    binding.otpView,
                    requireContext()
                )
                if (pin == binding.otpViewConfirmPassword.text.toString().trim()) {
                    changePinViewStroke(
                        OtpInputValidation.VALID,
                        binding.otpViewConfirmPassword,
                        requireContext()
                    )
                } else {
                    changePinViewStroke(
                        OtpInputValidation.EMPTY,
                        binding.otpViewConfirmPassword,
                        requireContext()
                    )
                }
            }
        }
        // Mirrors the first field's listener. INVALID marks only a wrong length; a full-length
        // mismatch gets the EMPTY stroke, and only a match against the trimmed first PIN gets
        // VALID.
        binding.otpViewConfirmPassword.addTextChangedListener {
            binding.tvErrorEnterCode.visibility = View.GONE
            binding.tvErrorConfirmCode.visibility = View.GONE
            val confirmPin = binding.otpViewConfirmPassword.text.toString()
            if (confirmPin.isEmpty()) {
                changePinViewStroke(
                    OtpInputValidation.EMPTY,
                    binding.otpViewConfirmPassword,
                    requireContext()
                )
            } else if (!ValidationHelper.isValidLength(confirmPin, 4)) {
                changePinViewStroke(
                    OtpInputValidation.INVALID,
                    binding.otpViewConfirmPassword,
                    requireContext()
                )
            } else if (confirmPin != binding.otpView.text.toString().trim()) {
                changePinViewStroke(
                    OtpInputValidation.EMPTY,
                    binding.otpViewConfirmPassword,
                    requireContext()
                )
            } else {
                changePinViewStroke(
                    OtpInputValidation.VALID,
                    binding.otpViewConfirmPassword,
                    requireContext()
                )
            }
        }
        binding.otpViewConfirmPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // The keyboard's Done action presses Save, so it runs the same checks in
                // onSaveClick; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnSave.performClick()
                    return true
                }
                return false
            }
        })
        binding.btnSave.setOnClickListener { onSaveClick(binding, this, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode keeps the focused PIN field visible above the keyboard. initialized() must run
        // before listener() so the observers exist before any save can start a request.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initialized()
        listener()
    }

    /**
     * Texts come from the app's languageMap by key. If the map is null, the `?.` chain yields null
     * and the view shows no text.
     */
    override fun setText() {
        binding.toolbar.headerNameTxt.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("CREATE_PIN_TITLE")?.trim()
        binding.tvTitle.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("CREATE_PIN_DESC")?.trim()
        binding.tvDescription.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("CREATE_PIN_ENTER_CODE")
                ?.trim()
        binding.tvConfirmCode.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("CREATE_PIN_CONFIRM_CODE")
                ?.trim()
        binding.btnSave.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("CREATE_PIN_BUTTON_SAVE")
                ?.trim()
    }

    /**
     * Opens the given activity with a "slideType" extra, in the same way as
     * howToUseSetRuleActivity.
     */
    fun startAnotherActivity(clazz: Class<*>, position: Int) {
        val intent = Intent(requireActivity(), clazz)
        intent.putExtra("slideType", position)
        startActivity(intent)
    }

    /**
     * The three branches reduce to one rule: no subscription (status 0) and either the current or
     * the registered type is TEST_F. For example, status 0 with registered TEST_F and current
     * TEST_B gives true; status 1 always gives false.
     */
    private fun toCheckTypeF(preferenceManager: SessionManager) {
        val userType = preferenceManager.currentUserType
        val registerUserType = preferenceManager.registerUserType
        val subscriptionStatus = preferenceManager.isSubscriptionAvailable
        isModeFAdsAccessEnabled =
            if (subscriptionStatus == 0 && userType == UserTypeFlow.TEST_F.value && registerUserType == UserTypeFlow.TEST_F.value) {
                true
            } else if (registerUserType == UserTypeFlow.TEST_F.value && subscriptionStatus == 0) {
                true
            } else subscriptionStatus == 0 && userType == UserTypeFlow.TEST_F.value
        TALogDebug("isModeFAdsAccessEnabled", isModeFAdsAccessEnabled.toString())
    }
}
