/*
 * Runs the screen where a four-character PIN is typed to continue into the home screen.
 * onViewCreated sets localized texts and wires the listeners, then keeps the extras of the hosting
 * SignupActivity. Each edit restyles the PIN field, and a PIN that passes the length-4 check
 * triggers onCodeFill, as does the Next button. The check reads and decrypts the stored value from
 * SessionManager on the IO dispatcher and compares it on the main thread. A match opens
 * ParentHomeActivity, a mismatch shows an error, Back finishes the activity and Forgot navigates
 * to code recovery.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.databinding.FragmentEnterCodeBinding
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.OtpInputValidation
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.changePinViewStroke
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.toDecrypt
import com.elrilin.app.utils.TALogError
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class EnterCodeFragment :
    Hilt_EnterCodeFragment<FragmentEnterCodeBinding>(FragmentEnterCodeBinding::inflate) {

    /**
     * Set in onViewCreated after the listeners are attached, and may be null; when the PIN matches
     * it is forwarded to the home activity under "notificationBundle".
     */
    private var extras: Bundle? = null
    /**
     * Resolved once from the application object on first use; if it is null, every label and error
     * text below is null, and an empty or wrong PIN then hides the error line rather than showing
     * it.
     */
    private val languageMap: Map<String, String>? by lazy {
        (Application.applicationContext() as Application).getLanguageMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode moves the window so the focused PIN field stays visible above the keyboard
        // instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initialized()
        listener()
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val activity: SignupActivity = requireActivity() as SignupActivity
        extras = activity.extras
    }

    override fun initialized() {
        setText()
    }

    override fun listener() {
        // Picks the mirrored arrow for right-to-left languages.
        val backResId = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }

        binding.toolbar.headerPrefixImg.setImageResource(backResId)
        binding.toolbar.headerPrefixImg.setOnClickListener { onBackClick(it) }
        // Returning false leaves the touch to the scroll view so scrolling still works; only
        // lifting the finger hides the keyboard.
        binding.scrollView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    hideKeyboard()
                }
            }
            false
        }
        binding.tvForgot.setOnClickListener { onForgotClick(it) }

        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit of the right length reruns the full check, so a complete PIN is verified
            // without pressing Next; clearing the field runs nothing.
            override fun afterTextChanged(s: Editable?) {
                val enteredPin = binding.otpView.text.toString()
                if (enteredPin.isNotEmpty()) {
                    updatePinView(enteredPin)
                    if (ValidationHelper.isValidLength(enteredPin, 4)) {
                        onCodeFill()
                    }
                }
            }
        })
        binding.btnNext.setOnClickListener { onNextClick(it) }
    }

    private fun onBackClick(view: View) {
        activity?.finish() // Finish the activity on back click
    }

    private fun onForgotClick(view: View) {
        val action = EnterCodeFragmentDirections.actionEnterCodeToRecoveryCode()
        findNavController().navigate(action)
    }

    private fun onNextClick(view: View) {
        onCodeFill()
    }

    companion object {
        // Static forms of the click handlers for the shared listeners in clicklisteners/.
        @JvmStatic
        fun onBackClick(fragment: EnterCodeFragment, view: View) = fragment.onBackClick(view)

        @JvmStatic
        fun onNextClick(fragment: EnterCodeFragment, view: View) = fragment.onNextClick(view)
    }

    /**
     * Next can reach all three branches, while typing reaches only the valid one: empty shows the
     * empty-PIN error, a length-4 PIN clears the error and starts the stored-PIN comparison, and
     * anything else, for example "12", shows the invalid error.
     */
    fun onCodeFill() {
        val pin = binding.otpView.text.toString()
        when {
            pin.isEmpty() -> {
                updateErrorUI(
                    languageMap?.getLangValue("ENTER_YOUR_PIN_CODE_EMPTY_ERROR")?.trim(),
                    OtpInputValidation.EMPTY
                )
            }
            ValidationHelper.isValidLength(pin, 4) -> {
                updateErrorUI(null, OtpInputValidation.VALID)
                checkValidation(pin)
            }
            else -> {
                updateErrorUI(
                    languageMap?.getLangValue("ENTER_YOUR_PIN_CODE_INVALID_ERROR")?.trim(),
                    OtpInputValidation.INVALID
                )
            }
        }
    }

    private fun checkValidation(pin: String) {
        // Storage and decryption run on IO, and every view update switches back to Main, because
        // views may only be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val storedPin =
                    SessionManager.getInstance(Application.applicationContext())?.isPinGenerated().toString().toDecrypt()
                withContext(Dispatchers.Main) {
                    // Plain string equality: the decrypted value must match the four typed
                    // characters exactly.
                    if (storedPin == pin) {
                        proceedToHome()
                    } else {
                        updateErrorUI(
                            languageMap?.getLangValue("ENTER_YOUR_PIN_CODE_INVALID_ERROR")?.trim(),
                            OtpInputValidation.INVALID
                        )
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading or decrypting ends here; the user then sees a fixed
                // English message rather than a text from languageMap.
                TALogError("EnterCodeFragment", "Error during validation")

                withContext(Dispatchers.Main) {
                    showErrorMessage("An error occurred. Please try again.")
                }
            }
        }
    }

    /**
     * Extras are attached only when present, and finishing the current activity means pressing
     * Back from the home screen does not return to this PIN screen.
     */
    private fun proceedToHome() {
        val intent = Intent(requireActivity(), ParentHomeActivity::class.java).apply {
            this@EnterCodeFragment.extras?.let { putExtra("notificationBundle", it) }
        }
        startActivity(intent)
        activity?.finish()
    }

    /**
     * A null text hides the error line, and the PIN field's stroke is set from validationState
     * whatever the text is.
     */
    private fun updateErrorUI(errorText: String?, validationState: OtpInputValidation) {
        binding.tvError.apply {
            text = errorText
            visibility = if (errorText == null) View.GONE else View.VISIBLE
        }
        changePinViewStroke(validationState, binding.otpView, requireContext())
    }

    /**
     * Called while typing, it hides any shown error and only restyles the stroke; the empty branch
     * is not reached from afterTextChanged, which skips empty input.
     */
    private fun updatePinView(pin: String) {
        binding.tvError.visibility = View.GONE
        when {
            pin.isEmpty() -> changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, requireContext())
            ValidationHelper.isValidLength(pin, 4) -> changePinViewStroke(OtpInputValidation.VALID, binding.otpView, requireContext())
            else -> changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, requireContext())
        }
    }

    /**
     * Unlike updateErrorUI, this leaves the PIN field's stroke as it was.
     */
    private fun showErrorMessage(message: String) {
        binding.tvError.text = message
        binding.tvError.visibility = View.VISIBLE
    }

    /**
     * Called from initialized(); with a null languageMap every label gets null text.
     */
    override fun setText() {
        binding.toolbar.headerNameTxt.text =
            languageMap?.getLangValue("ENTER_YOUR_PIN_CODE_TITLE")
        binding.tvTitle.text =
            languageMap?.getLangValue("ENTER_YOUR_CODE")
        binding.tvDescription.text =
            languageMap?.getLangValue("ENTER_YOUR_REGISTERED_PIN_CODE")
        binding.tvForgot.text =
            languageMap?.getLangValue("ENTER_YOUR_PIN_CODE_FORGOT_YOUR_CODE")
        binding.btnNext.text =
            languageMap?.getLangValue("ENTER_YOUR_PIN_CODE_NEXT")
    }
}
