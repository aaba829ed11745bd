/*
 * Screen where the child enters a PIN, which is checked against the kid login PIN kept by
 * SessionManager. A TextWatcher recolours the PIN field on every edit and calls onCodeFill once
 * the length-4 check passes; the Continue button calls onCodeFill as well. onCodeFill does nothing
 * while offline. Otherwise it shows an error or passes the code to checkValidation, which, on a
 * match, hides the keyboard and opens the next screen. The intentType extra is read in initView
 * before setText and setListener, and decides the description text and where a match leads.
 */
package com.elrilin.app.home.kid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.elrilin.app.R
import com.elrilin.app.databinding.ActivityVerifyPincodeBinding
import com.elrilin.app.home.kid.permission.PermissionActivity
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.OtpInputValidation
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.changePinViewStroke
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView

class VerifyPincodeActivity : AppCompatActivity() {

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityVerifyPincodeBinding.inflate(layoutInflater) }

    /**
     * Holds PERMISSION until initView reads the extra, so a missing extra behaves like the
     * permission flow.
     */
    private var intentType: String = VerifyPinCodeIntentScreen.PERMISSION.value

    /**
     * Always enabled, so system back closes this screen exactly as the toolbar arrow does.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        initView()
    }

    private fun initView() {
        binding.progressView.progressLayout.hideView()
        binding.layoutEnterCode.showView()

        // This must run before setText, because setText picks the description text from
        // intentType.
        intentType =
            intent.getStringExtra("intentType") ?: VerifyPinCodeIntentScreen.PERMISSION.value

        setText()
        setListener()
    }

    private fun setListener() {

        // In a right-to-left language the mirrored arrow is shown.
        val backIcon = if (CommonFunctions.getLanguageIsRtl(this)) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }

        binding.layoutToolbar.headerPrefixImg.setImageResource(backIcon)

        binding.layoutToolbar.headerPrefixImg.setOnClickListener { onBackClick(it) }

        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The fourth digit runs onCodeFill(), so the PIN is checked without tapping Continue;
            // a partial PIN shows no error.
            override fun afterTextChanged(s: Editable?) {
                // Every edit clears the last error, so a stale message never stays while the child
                // retypes.
                binding.tvError.visibility = View.GONE

                val code = binding.otpView.text.toString()

                when {
                    code.isNullOrEmpty() -> {
                        changePinViewStroke(
                            OtpInputValidation.EMPTY,
                            binding.otpView,
                            this@VerifyPincodeActivity
                        )
                    }

                    ValidationHelper.isValidLength(code, 4) -> {
                        changePinViewStroke(
                            OtpInputValidation.VALID,
                            binding.otpView,
                            this@VerifyPincodeActivity
                        )
                        onCodeFill()
                    }

                    else -> {
                        // A partial PIN keeps the neutral EMPTY stroke rather than INVALID, as the
                        // existing note says.
                        changePinViewStroke(
                            OtpInputValidation.EMPTY,
                            binding.otpView,
                            this@VerifyPincodeActivity
                        )
                    }
                }
            }
        })

        binding.btnContinue.setOnClickListener { onContinueClick(it) }
    }

    private fun onCodeFill() {
        // When there is no network the method returns with no message, so a correct PIN is not
        // accepted offline and the stroke set by the caller stays.
        if (!AppUtils.isNetworkAvailable(applicationContext)) return

        val applicationClass = applicationContext as? com.elrilin.app.Application
        val mutableMapForLanguage = applicationClass?.languageMap

        val token = binding.otpView.text.toString()

        when {
            // An empty PIN on Continue shows the empty-PIN error.
            token.isNullOrEmpty() -> {
                binding.tvError.text =
                    mutableMapForLanguage?.let {
                        getLangValue(
                            it,
                            "VERIFY_PIN_CODE_ENTER_YOUR_PIN_CODE_EMPTY_ERROR"
                        )
                    }?.trim()
                binding.tvError.visibility = View.VISIBLE
                changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, this)
            }

            // This path is the one reached from the watcher; the other two branches are reached
            // only from Continue.
            ValidationHelper.isValidLength(token, 4) -> {
                changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this)
                checkValidation(token)
            }

            else -> {
                binding.tvError.text =
                    mutableMapForLanguage?.let {
                        getLangValue(
                            it,
                            "VERIFY_PIN_CODE_ENTER_YOUR_PIN_CODE_INVALID_ERROR"
                        )
                    }?.trim()
                binding.tvError.visibility = View.VISIBLE
                changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, this)
            }
        }
    }

    private fun checkValidation(onCodeFill: String) {
        val applicationClass = applicationContext as? com.elrilin.app.Application
        val mutableMapForLanguage = applicationClass?.languageMap

        val sessionManager = SessionManager.getInstance(this@VerifyPincodeActivity)

        // If the session manager is null, the stored PIN becomes an empty string, which a length-4
        // code can never equal. For example, a stored "1234" with input "1243" takes the else
        // branch.
        val pinCodeForLogin = sessionManager?.getKidLoginPin() ?: ""

        if (pinCodeForLogin == onCodeFill) {
            changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this)
            binding.tvError.visibility = View.GONE

            // The keyboard is hidden twice: once now, and once posted to the PIN view's queue so
            // that it runs after the current input event has been handled.
            CommonFunctions.hideKeyboard(this)

            binding.otpView.post { hideKeyboard() }

            // Navigation happens only after the error is hidden and the stroke is set to VALID.
            openNewScreenVerificationSuccessfully()
        } else {
            binding.tvError.text =
                mutableMapForLanguage?.let {
                    getLangValue(
                        it,
                        "VERIFY_PIN_CODE_ENTER_YOUR_PIN_CODE_INVALID_ERROR"
                    )
                }?.trim()

            binding.tvError.visibility = View.VISIBLE

            changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, this)
        }
    }

    private fun hideKeyboard() {
        try {
            val immr = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // The PIN view's window token is used, and any exception is only printed, so a failure
            // here never blocks navigation.
            immr?.hideSoftInputFromWindow(binding.otpView.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openNewScreenVerificationSuccessfully() {
        // A successful match leads somewhere only for the permission intent type; any other value
        // leaves the child on this screen with no error.
        if (intentType == VerifyPinCodeIntentScreen.PERMISSION.value) {
            sendChildDashboardDataToAnalytics(
                "CHILD PERMISSION SCREEN", "CONTINUE",
                "N_CHILD_PERMISSION_CONTINUE"
            )
            // The analytics event is logged before navigation, because goActivity finishes this
            // activity.
            goActivity(PermissionActivity::class.java)
        }
    }

    private fun sendChildDashboardDataToAnalytics(screenName: String, action: String, eventName: String) {
        // For example, the permission flow logs "N_CHILD_PERMISSION_CONTINUE" with screen_name
        // "CHILD PERMISSION SCREEN" and method "CLICKED on CONTINUE".
        EventLogger.getInstance().logFirebaseEvent(
            eventName,
            hashMapOf(
                "screen_name" to screenName,
                "method" to "CLICKED on $action"
            )
        )
    }

    private fun setText() {
        val applicationClass = applicationContext as? com.elrilin.app.Application
        val mutableMapForLanguage = applicationClass?.languageMap

        binding.layoutToolbar.headerNameTxt.text =
            mutableMapForLanguage?.let { getLangValue(it, "VERIFY_PIN_CODE_HEADER_TITLE") }

        binding.txtEnterCode.text =
            mutableMapForLanguage?.let { getLangValue(it, "VERIFY_PIN_CODE_ENTER_CODE") }

        // The description appears only for the permission flow; any other intent type gets an
        // empty string.
        binding.txtCodeDescription.text =
            if (intentType == VerifyPinCodeIntentScreen.PERMISSION.value) {
                mutableMapForLanguage?.let {
                    getLangValue(
                        it,
                        "VERIFY_PIN_CODE_ENTER_CODE_DESCRIPTION_PERMISSION"
                    )
                }
            } else ""

        // When the application's language map is null, each of these texts becomes null.
        binding.btnContinue.text =
            mutableMapForLanguage?.let { getLangValue(it, "VERIFY_PIN_CODE_BTN_CONTINUE") }
    }

    private fun goActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
        // Finishing removes this screen from the back stack, so back from the next screen skips
        // the PIN entry.
        finish()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onContinueClick(view: View?) {
        val code = binding.otpView.text.toString()

        when {
            code.isNullOrEmpty() -> {
                changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, this)
            }

            ValidationHelper.isValidLength(code, 4) -> {
                changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this)
            }

            else -> {
                changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, this)
            }
        }


        // The stroke set above may be overwritten, because onCodeFill re-checks the same code and
        // sets its own stroke and error text.
        onCodeFill()
    }

    /**
     * The value strings are matched against the "intentType" extra.
     */
    enum class VerifyPinCodeIntentScreen(val value: String) {
        PERMISSION("permission")
    }

}
