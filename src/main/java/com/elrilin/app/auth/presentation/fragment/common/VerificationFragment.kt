/*
 * Runs the code-entry step that follows a reset request: it checks the typed code, sends it
 * encrypted, and on success opens the new-password screen with the token it received as a
 * navigation argument. onViewCreated calls initialized first, which registers the LiveData
 * observers and, through setText, creates and starts a 120-second countdown. Only after that does
 * listener wire up the input handlers. When the countdown ends, the description becomes a tappable
 * resend link that calls forgotApiCall, and a successful resend restarts the same countdown. The
 * timer is cancelled in onDestroyView and its reference cleared in onDestroy.
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ForgotDataModel
import com.elrilin.app.apiclient.domain.model.common.VerificationDataModel
import com.elrilin.app.apiclient.domain.model.common.VerificationRequestModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.auth.presentation.viewmodel.ForgotViewModel
import com.elrilin.app.databinding.FragmentVerificationBinding
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.OtpInputValidation
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.changePinViewStroke
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.mySpannable
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.toEncrypt
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class VerificationFragment : Hilt_VerificationFragment<FragmentVerificationBinding>(
    FragmentVerificationBinding::inflate
) {
    /**
     * Supplies the email, which goes into both the verification and resend requests, and the
     * token, which is passed on to the new-password destination.
     */
    private val args: VerificationFragmentArgs by navArgs()
    private val viewModel: ForgotViewModel by viewModels()
    /**
     * Set in setText and started there. It is null before setText runs and after onDestroy.
     */
    private var cTimer: CountDownTimer? = null

    private fun observeLiveData() {
        // Handles the resend request. Success restarts the countdown from the full 120 seconds, so
        // the next tick replaces the clickable resend text with the timer again.
        viewModel.forgotResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.layoutProgress.progress.visibility = View.GONE
                    binding.tvError.visibility = View.GONE
                    CustomToast.makeText(context, "${it.data?.message}")
                    (cTimer as CountDownTimer).start()
                }

                Resource.Status.ERROR -> {
                    binding.tvError.visibility = View.VISIBLE
                    // A failed resend shows the same localized invalid-code text as a failed
                    // verification. If languageMap is null, the text is set to null and the label
                    // shows nothing.
                    binding.tvError.text =
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "VERIFICATION_CODE_INVALID_ERROR"
                        )?.trim()
                    binding.layoutProgress.progress.visibility = View.GONE
                }

                Resource.Status.LOADING -> {
                    binding.tvError.visibility = View.GONE
                    binding.layoutProgress.progress.visibility = View.VISIBLE
                }
            }
        }
        // Handles the code check. Every status updates the same progress overlay and error label
        // that the resend observer uses.
        viewModel.verificationResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.layoutProgress.progress.visibility = View.GONE
                    binding.tvError.visibility = View.GONE
                    CustomToast.makeText(context, "${it.data?.message}")
                    // The token comes from the navigation arguments, not from the response.
                    findNavController().navigate(
                        VerificationFragmentDirections.actionVerificationToNewPassword(
                            token = args.token
                        )
                    )
                }

                Resource.Status.ERROR -> {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text =
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "VERIFICATION_CODE_INVALID_ERROR"
                        )?.trim()
                    binding.layoutProgress.progress.visibility = View.GONE
                }

                Resource.Status.LOADING -> {
                    binding.tvError.visibility = View.GONE
                    binding.layoutProgress.progress.visibility = View.VISIBLE
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun listener() {
        // Picks the mirrored arrow when the activity's language reads right to left.
        val ic_back_arrow = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }
        binding.toolbar.headerPrefixImg.setImageResource(ic_back_arrow)
        binding.toolbar.headerPrefixImg.setOnClickListener {
            findNavController().navigateUp()
        }
        // Replaces the identical listener set earlier in initialized. Returning false leaves the
        // touch to the scroll view, so scrolling still works and the keyboard only hides when the
        // finger lifts.
        binding.scrollview.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    hideKeyboard()
                }
            }
            false
        }
        binding.verificationRoot.setOnClickListener {
            this.hideKeyboard()
        }
        // After every edit the error label is hidden and the stroke is recoloured. Trimmed empty
        // text gives EMPTY. Otherwise the state is VALID or INVALID, depending on what
        // ValidationHelper.isValidLength reports for a length of 4.
        binding.otpView.addTextChangedListener(afterTextChanged = {
            binding.tvError.visibility = View.GONE
            when (binding.otpView.text?.trim()?.length) {
                0 -> {
                    changePinViewStroke(
                        otpInputValidation = OtpInputValidation.EMPTY,
                        otpView = binding.otpView,
                        context = requireContext()
                    )
                }

                else -> {
                    if (ValidationHelper.isValidLength(binding.otpView.text?.trim().toString(), 4)) {
                        changePinViewStroke(
                            otpInputValidation = OtpInputValidation.VALID,
                            otpView = binding.otpView,
                            context = requireContext()
                        )
                    } else {
                        changePinViewStroke(
                            otpInputValidation = OtpInputValidation.INVALID,
                            otpView = binding.otpView,
                            context = requireContext()
                        )
                    }
                }
            }
        })
        // Repeats the live checks but also shows an error message. Empty input gives the
        // empty-code text, a failed length check gives the invalid-code text, and only a passing
        // code reaches the network branch.
        binding.btnNext.setOnClickListener {
            when (binding.otpView.text?.trim()?.length) {
                0 -> {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text =
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "CREATE_PIN_ERROR_EMPTY_CODE"
                        )?.trim()
                    changePinViewStroke(
                        otpInputValidation = OtpInputValidation.EMPTY,
                        otpView = binding.otpView,
                        context = requireContext()
                    )
                }

                else -> {
                    when (ValidationHelper.isValidLength(binding.otpView.text?.trim().toString(), 4)) {
                        false -> {
                            binding.tvError.visibility = View.VISIBLE
                            binding.tvError.text =
                                (Application.applicationContext() as Application).languageMap?.getLangValue(
                                    "VERIFICATION_CODE_INVALID_ERROR"
                                )?.trim()
                            changePinViewStroke(
                                otpInputValidation = OtpInputValidation.INVALID,
                                otpView = binding.otpView,
                                context = requireContext()
                            )
                        }

                        true -> {
                            binding.tvError.visibility = View.GONE
                            changePinViewStroke(
                                otpInputValidation = OtpInputValidation.VALID,
                                otpView = binding.otpView,
                                context = requireContext()
                            )
                            // When offline, only a toast is shown and no request is made, so the
                            // observers never see a LOADING state.
                            if (AppUtils.isNetworkAvailable(requireContext())) {
                                // The trimmed text is parsed as an Int, so leading zeros are
                                // dropped: "0042" is sent as 42. Text that is not a number throws
                                // NumberFormatException here.
                                val data: VerificationDataModel? =
                                    args.email.let { email ->
                                        VerificationDataModel(
                                            email = email,
                                            otp = Integer.parseInt(binding.otpView.text?.trim().toString())
                                        )
                                    }
                                // object to json string
                                val jData = Gson().toJson(data)
                                // encrypt the json string
                                val encryptData = jData.toEncrypt()
                                // The server receives only the encrypted JSON string, wrapped in
                                // this model.
                                val request = VerificationRequestModel(
                                    encryptedVerifyRequest = encryptData
                                )
                                viewModel.verificationNewApiCall(request)
                            } else {
                                noInternetToast()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The observers must exist before the user can trigger any request. setText also builds cTimer
     * here, and the forgot observer relies on it.
     */
    override fun initialized() {
        observeLiveData()
        setText()
        binding.scrollview.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    hideKeyboard()
                }
            }
            false
        }
    }

    /**
     * Cancelling here stops ticks from writing into a view that is being torn down. The timer
     * keeps a reference to the binding it was started with.
     */
    override fun onDestroyView() {
        cTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Clears the timer reference only while the fragment still has a context. A later view gets a
     * new timer from setText.
     */
    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            cTimer = null
        }
    }

    /**
     * ADJUST_PAN shifts the window rather than resizing it, so the code field stays visible above
     * the keyboard. initialized must run before listener, as noted there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initialized()
        listener()
    }

    /**
     * Attached to the description text when the countdown ends. A tap resends the code to the same
     * email, and a SUCCESS response restarts the countdown through the forgotResponse observer.
     */
    private var sendAgainListener: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            viewModel.forgotApiCall(
                model = ForgotDataModel(
                    email = args.email
                )
            )
        }
    }

    override fun setText() {
        // the timer keeps the binding it was started with
        val verificationBinding = binding
        (Application.applicationContext() as Application).languageMap?.let {
            verificationBinding.toolbar.headerNameTxt.text = it.getLangValue("VERIFICATION_CODE_TITLE").trim()
        }

        // Runs for 120000 ms in 1000 ms steps, so the label counts down from about 02:00 to 00:00.
        cTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds remaining. For example, millisUntilFinished of 75400 gives 75 s,
                // so mins is 1 and secs is 15, and both are zero-padded to "01:15".
                val playedTime = millisUntilFinished / 1000
                val mins = playedTime / 60
                val secs = playedTime % 60
                // Skips the update when the fragment is no longer attached, since the timer can
                // outlive that state.
                if (context != null) {
                    (Application.applicationContext() as Application).languageMap?.let { languageMap ->
                        verificationBinding.tvDescription.text =
                            "${
                                languageMap.getLangValue(
                                    "VERIFICATION_CODE_SEND_IT_AGAIN"
                                ).trim()
                            } ${if (mins <= 9) "0" else ""}$mins:${
                                if (secs <= 9) "0" else ""
                            }$secs ${languageMap.getLangValue(
                                "VERIFICATION_CODE_SEC"
                            ).trim()}"
                    }
                }
            }

            // Replaces the countdown text with the resend phrase, made clickable through
            // sendAgainListener. Nothing changes if languageMap is null.
            override fun onFinish() {
                if (context != null) {
                    if ((Application.applicationContext() as Application).languageMap != null) {
                        verificationBinding.tvDescription.mySpannable(
                            (Application.applicationContext() as Application).languageMap.getLangValue("VERIFICATION_CODE_SEND_IT_AGAIN"),
                            sendAgainListener
                        )
                    }
                }
            }
        }
        // Starts counting as soon as the screen's text is set, with no user action needed.
        cTimer?.start()

        (Application.applicationContext() as Application).languageMap?.let {
            // The title and button labels are set only when languageMap is available; otherwise
            // the layout's own text stays.
            verificationBinding.tvTitle.text = it.getLangValue("ENTER_VERIFICATION_CODE").trim()
        }

        (Application.applicationContext() as Application).languageMap?.let {
            verificationBinding.btnNext.text = it.getLangValue("VERIFICATION_CODE_BTN_TXT").trim()
        }
    }
}
