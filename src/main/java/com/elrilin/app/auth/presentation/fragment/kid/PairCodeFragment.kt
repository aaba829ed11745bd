/*
 * Pairs a child device with a parent account using a six-digit code typed into an OTP view.
 * onViewCreated runs initialized (starts the FCM token fetch and binds localized texts), then
 * listener (wires the toolbar, keyboard and input events), then observeLiveData. A Next tap goes
 * through onNextClicked, which validates the code and passes it to deviceAttachModel; that method
 * builds a DeviceAttachPinRequest from device details and hands it to AddChildViewModel. The
 * encrypted reply arrives on deviceAttachPinNewResponse and is handled by
 * handleDeviceAttachResponse, which fills SessionManager and, if the reply has a child id,
 * navigates to kid selection.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.sync.LanguageTextBinder
import com.google.common.reflect.TypeToken
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.LoginNewResponseModel
import com.elrilin.app.apiclient.domain.model.kid.DeviceAttachPinRequest
import com.elrilin.app.apiclient.domain.model.kid.LoginChildResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentPairCodeBinding
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.AddChildViewModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.OtpInputValidation
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.changePinViewStroke
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.toDecrypt
import com.elrilin.app.utils.TALogError
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Injection comes through the Hilt_ base named here, which extends BaseFragment and gives access
 * to the view binding inflated by FragmentPairCodeBinding::inflate.
 */
@AndroidEntryPoint(BaseFragment::class)
class PairCodeFragment :
    Hilt_PairCodeFragment<FragmentPairCodeBinding>(FragmentPairCodeBinding::inflate) {
    /**
     * Sent as the role field of every attach request and copied into session.rollID after a
     * successful pairing. Nothing in this class reassigns it.
     */
    private var rollId : Int = 3

    /**
     * Scoped to this fragment. Both attach-response LiveData streams observed below come from this
     * instance.
     */
    private val viewModel: AddChildViewModel by viewModels()

    /**
     * Fetching the FCM token is asynchronous, so the session gets it some time after this method
     * returns. If the user submits before then, the request carries whatever token the session
     * already held. If the fetch fails, nothing is stored.
     */
    override fun initialized() {
        // Get FCM token
        FirebaseMessaging.getInstance().token.addOnSuccessListener { s ->
            val sessionManager = SessionManager.getInstance(requireContext())
            // If getInstance yields null, the safe call skips the write and the token is dropped.
            sessionManager?.fcmToken = s
        }
        // Hook up toolbar title
        (Application.applicationContext() as Application).languageMap?.let {
            // Each bind runs only when the application's languageMap is non-null. Otherwise the
            // view keeps the text set in the layout.
            LanguageTextBinder.bind(it, "PAIRING_CODE_TITLE", binding.toolbar.headerNameTxt)
        }
        binding.scrollView.isVerticalScrollBarEnabled = false
        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "PAIRING_CODE_TXT", binding.tvTitle)
        }
        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "PAIRING_CODE_DESC", binding.tvDescription)
        }
        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "PAIRING_CODE_ERROR", binding.tvError)
        }
        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "PAIRING_CODE_NEXT", binding.btnNext)
        }
    }

    override fun listener() {
        // Back navigation
        val backIcon = if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow

        // For right-to-left languages the mirrored arrow is used, so the back icon points toward
        // the leading edge.
        binding.toolbar.headerPrefixImg.setImageResource(backIcon)
        binding.toolbar.headerPrefixImg.apply {
            setOnClickListener {
                // Pops only this fragment's entry and returns to the previous destination in the
                // nav graph.
                findNavController().popBackStack()
            }
        }

        // Dismiss keyboard when a touch on the scroll view ends
        binding.scrollView.apply {
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Hides the keyboard only on ACTION_UP, so it closes once the finger lifts,
                    // not while a drag is in progress.
                    hideKeyboard()
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally.
                false
            }
        }

        // IME action
        binding.otpView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Sends the keyboard's Done action through the same validation and submit path as
                // tapping Next.
                binding.btnNext.performClick()
                // Consumes only Done. Returning false for any other action lets the editor apply
                // its default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        // Text change validation
        binding.otpView.addTextChangedListener(afterTextChanged = {
            val pinViewText = binding.otpView.text.toString()
            if (pinViewText.isEmpty()) {
                // Applies only the outline style while typing; tvError stays as it was. For
                // example, clearing the field gives the EMPTY stroke, and a partial entry that
                // fails isValidLength(text, 6) gives INVALID.
                changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, requireContext())
            } else if (ValidationHelper.isValidLength(pinViewText, 6)) {
                changePinViewStroke(OtpInputValidation.VALID, binding.otpView, requireContext())
            } else {
                changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, requireContext())
            }
        })

        // Submit button action
        binding.btnNext.setOnClickListener { onNextClicked(binding, this, it) }
    }

    /**
     * Collects device details and the pairing code into one request, then calls the view model
     * only when a network is available.
     */
    private fun deviceAttachModel(code: String) {

        // Android version reduced to "major.minor"
        val androidVersion = android.os.Build.VERSION.RELEASE
        // Keeps only "major.minor" from the release string. "12.1.0" matches, group 1 is "12.1",
        // and the trailing ".0" is dropped, giving 12.1. "14" has no dot, so nothing matches, the
        // string stays "14" and becomes 14.0.
        val getAndroidVersion = androidVersion.replace("(\\d+[.]\\d+)(.*)".toRegex(), "$1").toDouble()

        val deviceModel = Utility.deviceAndroidOrTablet(requireContext())
        // Calling toString on a nullable value turns a missing session or token into the literal
        // text "null" in the request.
        val fcmToken = SessionManager.getInstance(requireContext())?.fcmToken.toString()
        val imei = CommonFunctions.getIMEIByFileCache(requireContext())
        val modelNameNew = Utility.getModelNameNew().toString()
        val modelNumberNew = Utility.getModelNumberNew().toString()
        val androidVersionNew = getAndroidVersion.toString()
        val brandNew = Utility.getBrandNew()

        // Prepare request
        val deviceAttachModel = DeviceAttachPinRequest(
            code,
            null,
            deviceModel,
            fcmToken,
            rollId,
            imei,
            modelNameNew,
            modelNumberNew,
            androidVersionNew,
            brandNew
        )
        // Execute network call

        if (AppUtils.isNetworkAvailable(requireContext())) {
            // The result is delivered asynchronously on deviceAttachPinNewResponse and handled by
            // handleDeviceAttachResponse.
            viewModel.deviceAttachNewApiCall(deviceAttachModel)
        } else {
            // When offline, the no-internet toast is shown unless a session exists whose stored
            // rollID equals 3. In that case nothing is shown and no request is made.
            val sessionManagor = SessionManager.getInstance(requireContext())
            if (sessionManagor != null) {
                if (sessionManagor.rollID == 3) {

                } else {
                    this@PairCodeFragment.noInternetToast()
                }
            } else {
                this@PairCodeFragment.noInternetToast()
            }
        }
    }

    /**
     * Sets both visibility and text, so passing ("", GONE) hides and clears any earlier message.
     */
    private fun showError(message: String, visibility: Int) {
        binding.tvError.visibility = visibility
        binding.tvError.text = message
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
     * and are re-registered on each onViewCreated.
     */
    private fun observeLiveData() {

        viewModel.deviceAttachPinNewResponse.observe(viewLifecycleOwner, Observer {
            handleDeviceAttachResponse(it)
        })

        // Response of the older device attach call
        viewModel.deviceAttachPinResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // Handles the older attach response, whose result arrives as a parsed object
                // rather than an encrypted string. Only this path logs the pairing analytics
                // event.
                Resource.Status.SUCCESS -> {
                    binding.progressView.apply { progressLayout.hideView() }
                    sendLoginDataToAnalytics()

                    val session = SessionManager.getInstance(requireContext())

                    session.registerUserType = result.data?.result?.registerUserType
                    TALogError("registerUserType", "${session.registerUserType}")
                    // toString on a missing field stores the text "null" rather than leaving the
                    // session value empty.
                    session.phoneCode = result.data?.result?.countryCode.toString()
                    session.phoneCodeCountry = result.data?.result?.primaryPhoneCode.toString()
                    session.mandatoryPermissionGranted = false
                    session.loginToken = result.data?.result?.accessToken
                    session.onboarded = true
                    session.kidName = result.data?.result?.fullName
                    session.hasChild = true
                    session.rollID = rollId
                    session.parentPhoneNumber = result.data?.result?.phoneNo.toString()
                    session.kidLoginPin = result.data?.result?.loginPin.toString()
                    // The parent ID is kept twice: once through Utility in encrypted form, and
                    // once as plain text for the screenshot feature.
                    Utility.addEncryptedParentID(Application.applicationContext(), result.data?.result?.iD)
                    session.parentIdForScreenshotInChildApp = result.data?.result?.iD.toString()
                    // Each key is decrypted before it is stored. A null field stays null because
                    // toDecrypt is skipped by the safe call.
                    session.awsAccessKey = result.data?.result?.awsAccessKey?.toDecrypt()
                    session.awsSecretKey = result.data?.result?.awsSecretKey?.toDecrypt()
                    session.stripePublicKey = result.data?.result?.stripePublicKey?.toDecrypt()
                    session.stripeSecretKey = result.data?.result?.stripeSecretKey?.toDecrypt()
                    // Only the ID of this ResultKidList is set. All its other fields keep their
                    // defaults.
                    val rse = ResultKidList()
                    rse.ID = result.data?.result?.kidId
                    session.kidDetailsModel = rse
                    session.googleMapApiKey = result.data?.result?.googleMapApiKey?.toDecrypt()
                    Utility.readWhoIsXmlDataFromCache(requireContext(), "save_who_is_xml_data")

                    // Re-serializes the parsed result with Gson, so kidData holds JSON built from
                    // the model rather than the raw reply.
                    session.kidData = Gson().toJson(result.data?.result)

                    // Navigation happens only when childData and its id are both present. A null
                    // childData or a null id shows the same localized error toast, and the user
                    // stays on this screen.
                    result.data?.result?.childData?.let {
                        if (it.id != null) {
                            session.userId = it.id!!
                            // The value is stored as written here. The screen type is set before
                            // navigating so the next screen can read it.
                            session.childScreenType = "lid_list"
                            findNavController().navigate(
                                PairCodeFragmentDirections.actionPinCodeToSelectKid()
                            )
                        } else {
                            CustomToast.makeText(requireContext(), getLangValue((Application.applicationContext() as Application).languageMap, "PAIRING_CODE_SOMETHING_WENT_WRONG_PLEASE_CHECK_CODE").trim()
                            )
                        }
                    } ?: CustomToast.makeText(requireContext(), getLangValue((Application.applicationContext() as Application).languageMap, "PAIRING_CODE_SOMETHING_WENT_WRONG_PLEASE_CHECK_CODE").trim()
                    )
                }

                // Hides the progress view and shows the server's message. The session is left
                // untouched.
                Resource.Status.ERROR -> {
                    binding.progressView.apply { progressLayout.hideView() }
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }

                // Shows the progress overlay. A later SUCCESS or ERROR hides it again.
                Resource.Status.LOADING -> {
                    binding.progressView.apply { progressLayout.showView() }
                }
            }
        }
    }

    /**
     * Handles the current attach reply. Its result field is an encrypted string, which is
     * decrypted and then parsed with Gson into LoginChildResponse.Result via a TypeToken. The
     * session is then filled with the same fields, and the same navigation rule is used as in the
     * older observer.
     */
    private fun handleDeviceAttachResponse(result: Resource<LoginNewResponseModel>) {
        when (result.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.apply { progressLayout.hideView() }

                val session = SessionManager.getInstance(requireContext())
                // A null data or result makes decodedResult null, which skips the whole block
                // below.
                val decodedResult = result.data?.result?.toDecrypt()
                val resultmodel =
                    object : TypeToken<LoginChildResponse.Result>() {}.type

                // On a null or empty decryption result the progress view is already hidden, yet no
                // session field is written and no toast appears.
                if (!decodedResult.isNullOrEmpty()) {

                    val responseResult: LoginChildResponse.Result = Gson().fromJson(decodedResult, resultmodel)
                    session.registerUserType = responseResult.registerUserType
                    TALogError("registerUserType", "${session.registerUserType}")
                    session.phoneCode = responseResult.countryCode.toString()
                    session.phoneCodeCountry = responseResult.primaryPhoneCode.toString()
                    session.mandatoryPermissionGranted = false
                    session.loginToken = responseResult.accessToken
                    session.onboarded = true
                    session.kidName = responseResult.fullName
                    session.hasChild = true
                    session.rollID = rollId
                    session.parentPhoneNumber = responseResult.phoneNo.toString()
                    session.kidLoginPin = responseResult.loginPin.toString()
                    Utility.addEncryptedParentID(Application.applicationContext(), responseResult.iD)
                    session.parentIdForScreenshotInChildApp = responseResult.iD.toString()
                    session.awsAccessKey = responseResult.awsAccessKey?.toDecrypt()
                    session.awsSecretKey = responseResult.awsSecretKey?.toDecrypt()
                    session.stripePublicKey = responseResult.stripePublicKey?.toDecrypt()
                    session.stripeSecretKey = responseResult.stripeSecretKey?.toDecrypt()
                    val rse = ResultKidList()
                    rse.ID = responseResult.kidId
                    session.kidDetailsModel = rse
                    session.googleMapApiKey = responseResult.googleMapApiKey?.toDecrypt()
                    Utility.readWhoIsXmlDataFromCache(requireContext(), "save_who_is_xml_data")

                    // Stores the decrypted JSON string exactly as received, not a re-serialized
                    // model.
                    session.kidData = decodedResult

                    responseResult.childData?.let {
                        if (it.id != null) {
                            session.userId = it.id!!
                            session.childScreenType = "lid_list"
                            findNavController().navigate(
                                PairCodeFragmentDirections.actionPinCodeToSelectKid()
                            )
                        } else {
                            CustomToast.makeText(
                                requireContext(),
                                getLangValue(
                                    (Application.applicationContext() as Application).languageMap,
                                    "PAIRING_CODE_SOMETHING_WENT_WRONG_PLEASE_CHECK_CODE"
                                ).trim()
                            )
                        }
                    } ?: CustomToast.makeText(
                        requireContext(),
                        getLangValue(
                            (Application.applicationContext() as Application).languageMap,
                            "PAIRING_CODE_SOMETHING_WENT_WRONG_PLEASE_CHECK_CODE"
                        ).trim()
                    )
                }

            }

            // Same error handling as the older observer: the overlay is hidden and the message is
            // toasted.
            Resource.Status.ERROR -> {
                binding.progressView.apply { progressLayout.hideView() }
                Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
            }

            // Shows the progress overlay while the request is running.
            Resource.Status.LOADING -> {
                binding.progressView.apply { progressLayout.showView() }
            }
        }
    }

    /**
     * Logs one Firebase event with a screen name and a value. It is called only from the older
     * response's SUCCESS branch.
     */
    private fun sendLoginDataToAnalytics() {
        val stringStringMap: Map<String, String?> = mapOf(
            Pair("screen_name", "PARING CODE"),
            Pair("value", "PAIRING VIA CODE")
        )
        EventLogger.getInstance()
            .logFirebaseEvent("N_CHILD_PAIRING_VIA_CODE", stringStringMap)
    }

    /**
     * The order matters: views are bound and listeners attached before the observers start, so a
     * replayed LiveData value finds the UI ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        observeLiveData()
    }

    /**
     * Left empty. Texts are bound in initialized instead.
     */
    override fun setText() {
    }

    /**
     * Kept static and given the fragment explicitly. fragment.run executes inside the fragment, so
     * its private members such as showError and deviceAttachModel can be reached.
     */
    companion object {
        /** Next: checks the six-digit code and pairs the device with it. */
        @JvmStatic
        fun onNextClicked(binding: FragmentPairCodeBinding, fragment: PairCodeFragment, v: View?) = fragment.run {
            // Reads the current entry at tap time, so a partially typed code is validated as it
            // stands.
            val code = binding.otpView.text.toString()
            when {
                // Empty input
                code.isEmpty() -> {
                    // Shows the empty-code message and sets the EMPTY stroke. No request is made.
                    showError(getString(R.string.error_empty_code), View.VISIBLE)
                    changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, requireContext())
                }

                // Invalid length
                !ValidationHelper.isValidLength(code, 6) -> {
                    // Any non-empty code that fails isValidLength(code, 6) gets the invalid-code
                    // message, and nothing is sent.
                    showError(getString(R.string.error_valid_code), View.VISIBLE)
                    changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, requireContext())
                }

                // Valid input
                else -> {
                    // Hides and clears any previous error before submitting.
                    showError("", View.GONE)
                    changePinViewStroke(OtpInputValidation.VALID, binding.otpView, requireContext())
                    // Only this branch reaches the network path. Empty or wrong-length input never
                    // builds a request.
                    deviceAttachModel(code)
                }
            }
        }
    }
}
