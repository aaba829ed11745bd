/*
 * Guards uninstalling the app behind the kid login PIN, then tears down the app's device setup
 * before handing off to the system uninstaller. The screen starts on the code-entry layout. Every
 * edit of otpView is watched, and once ValidationHelper accepts a 4-length code, onCodeFill runs
 * checkValidation against the PIN stored in SessionManager. A match swaps the entry layout for
 * layoutTimeSupervision, from which btnUninstall leads through a confirmation dialog to
 * callUninstallApplication. That path lifts user restrictions, deactivates the AdminReceiver
 * device admin, clears stored login and cache data, marks the session as uninstalled and fires an
 * ACTION_DELETE intent for this package; an exception there hides the progress view and shows an
 * error toast.
 */
package com.elrilin.app.home.kid.unistall

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ActivityUninstallAppBinding
import com.elrilin.app.receiver.AdminReceiver
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.OtpInputValidation
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.changePinViewStroke
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.kosalgeek.android.caching.FileCacher

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_UninstallAppActivity as a subclass of AppCompatActivity, and this class gets
 * its injection setup by extending that generated base.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class UninstallAppActivity : Hilt_UninstallAppActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every later
     * view lookup goes through this same instance.
     */
    private val binding: ActivityUninstallAppBinding by lazy { ActivityUninstallAppBinding.inflate(layoutInflater) }
    /**
     * Fallback text for the failure toast in uninstallElriLinApplication. setText replaces it with
     * the localized SOMETHING_WENT_WRONG value when the language map has one.
     */
    private var somethingWentWrong: String? = "Something went wrong, Please try again later"

    /**
     * Created enabled, so system back always closes the screen at any step of the flow.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Passing the activity as owner ties the callback to its lifecycle; onDestroy still
        // removes it explicitly.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Runs after setContentView so the layout toggles and listeners act on the views being
        // shown.
        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    fun confirmUninstall(view: View) {

        // The click is logged first, so it is recorded even if the user later declines the dialog.
        sendChildDashboardDataToAnalytics("UNINSTALL APP", "UNINSTALL KIDO PROTECT", "N_CHILD_UNINSTALL_APP_CONTINUE")
        // Restrictions are lifted as soon as the button is pressed, ahead of the dialog. A failure
        // is only printed and the dialog still opens; uninstallElriLinApplication lifts them
        // again.
        try {
            (Application.applicationContext() as Application).removeUserRestrictions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the positive action continues to callUninstallApplication. The negative action is
        // an empty lambda, which leaves the screen as it is.
        DialogUtils.dialogUninstallApp(
            this,
            { callUninstallApplication() },
            {},
        )
    }

    fun callUninstallApplication() {
        // The progress overlay is shown here and again in uninstallElriLinApplication. It is
        // hidden either by uninstallApp before it launches the system screen or by the failure
        // path.
        binding.progressView.progressLayout.showView()
        try {
            Log.d("Uninstall>>>> ", "0")
            uninstallElriLinApplication()

        } catch (e: Exception) {
            Log.d("Uninstall>>>> ", "00")
            e.printStackTrace()
        }
    }

    private fun checkValidation(pinCode: String) {
        // The stored value's toString() must equal the typed text exactly; for example, a stored
        // 1234 matches typed "1234".
        if (SessionManager.getInstance(this)?.kidLoginPin.toString() == pinCode) {
            changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this)
            binding.tvError.visibility = View.GONE
            // On a match the entry layout is hidden, and layoutTimeSupervision is shown at the end
            // of this branch.
            binding.layoutEnterCode.hideView()
            CommonFunctions.hideKeyboard(this)
            try {
                // A second, direct hide through InputMethodManager uses the otpView's window
                // token. A failure here is only printed, so the layout switch below still happens.
                val imm: InputMethodManager? = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(binding.otpView.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.layoutTimeSupervision.showView()
        } else {
            // A wrong code keeps the entry layout visible and shows the localized invalid-PIN
            // message.
            binding.tvError.text         = ((Application.applicationContext() as Application).languageMap?.getLangValue("PAUSE_SUPERVISION_ENTER_YOUR_PIN_CODE_INVALID_ERROR").toString()).trim()
            binding.tvError.visibility = View.VISIBLE
            changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, this)
        }
    }

    fun closeScreen(view: View) {
        finish()
    }

    private fun closeScreenFromHeader(view: View) {
        finish()
    }

    /**
     * Sets the stroke from the current text, then calls onCodeFill. That call re-evaluates the
     * same cases and, unlike the text watcher, also shows an error message for an empty or
     * wrong-length code.
     */
    fun validatePinOnContinue(view: View) {
        val pinCode = binding.otpView.text.toString()
        when {

            pinCode.isEmpty()         -> changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, this)

            ValidationHelper.isValidLength(pinCode, 4) -> changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this)

            else                      -> changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, this)
        }
        onCodeFill()
    }

    private fun initView() {
        // Fixes the starting state: progress and layoutTimeSupervision are hidden, and only the
        // code-entry layout is visible.
        binding.progressView.progressLayout.hideView()
        binding.layoutEnterCode.showView()
        binding.layoutTimeSupervision.hideView()
        setText()
        setListener()
        EventLogger.getInstance().screenViewAnalytics("CHILD","UNINSTALL APP (CHILD)")
    }

    /**
     * Reached from the Continue button, and from the text watcher once a valid-length code is
     * typed. Only the valid-length branch goes on to checkValidation.
     */
    private fun onCodeFill() {
        val pinCode = binding.otpView.text.toString()
        when {

            pinCode.isEmpty() -> {
                binding.tvError.text         = (Application.applicationContext() as Application).languageMap?.getLangValue("ENTER_YOUR_PIN_CODE_EMPTY_ERROR")?.trim()
                binding.tvError.visibility = View.VISIBLE
                changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, this)
            }

            ValidationHelper.isValidLength(pinCode, 4) -> {
                changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this)
                checkValidation(pinCode)
            }

            else -> {
                binding.tvError.text         = (Application.applicationContext() as Application).languageMap?.getLangValue("ENTER_YOUR_PIN_CODE_INVALID_ERROR")?.trim()
                binding.tvError.visibility = View.VISIBLE
                changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, this)
            }
        }
    }

    /**
     * Logs one Firebase event named firebaseTitle, with the screen name and a method text built
     * from buttonName, e.g. "CLICKED on UNINSTALL KIDO PROTECT".
     */
    private fun sendChildDashboardDataToAnalytics(currentScreen: String, buttonName: String, firebaseTitle: String) {
        EventLogger.getInstance().logFirebaseEvent(firebaseTitle, hashMapOf("screen_name" to currentScreen, "method" to "CLICKED on $buttonName"))
    }

    private fun setListener() {

        // Picks the mirrored back arrow for right-to-left languages so the header icon points the
        // right way.
        val imgPrefixRes = if (CommonFunctions.getLanguageIsRtl(this)) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        binding.layoutToolbar.headerPrefixImg.setImageResource(imgPrefixRes)
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { closeScreenFromHeader(it) }
        binding.btnCancel.setOnClickListener { closeScreen(it) }

        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The error is hidden on every edit; a partial or cleared PIN shows no error.
                binding.tvError.visibility = View.GONE
                val pinCode = binding.otpView.text.toString()
                when {

                    pinCode.isEmpty()         -> changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, this@UninstallAppActivity)

                    // A full-length code is checked at once, without pressing Continue, because
                    // onCodeFill runs the PIN check.
                    ValidationHelper.isValidLength(pinCode, 4) -> {
                        changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this@UninstallAppActivity)
                        onCodeFill()
                    }

                    else                      -> changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, this@UninstallAppActivity)
                }
            }
        })
        binding.btnContinue.setOnClickListener { validatePinOnContinue(it) }
        binding.btnUninstall.setOnClickListener { confirmUninstall(it) }
    }

    private fun setText() {
        // Each text comes from the app's language map by key; when the map is null, these first
        // four assignments receive null.
        binding.layoutToolbar.headerNameTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue("UNINSTALL_APP_HEADER")

        binding.txtEnterCode.text = (Application.applicationContext() as Application).languageMap?.getLangValue("UNINSTALL_APP_ENTER_CODE")
        binding.txtCodeDescription.text = (Application.applicationContext() as Application).languageMap?.getLangValue("UNINSTALL_APP_ENTER_CODE_DESCRIPTION")
        binding.btnContinue.text = (Application.applicationContext() as Application).languageMap?.getLangValue("UNINSTALL_APP_BTN_CONTINUE")

        val languageMap = (Application.applicationContext() as Application).languageMap
        // The remaining labels are set only when the map exists; otherwise they keep whatever text
        // they already have.
        if (languageMap != null) {
            binding.btnUninstall.text = languageMap.getLangValue("UNINSTALL_APP_BTN_UNINSTALL_KIDO")
            binding.btnCancel.text = languageMap.getLangValue("UNINSTALL_APP_BTN_CANCEL")
            binding.txtAreYouSure.text = languageMap.getLangValue("UNINSTALL_APP_ARE_YOU_SURE_UNINSTALL")
            binding.txtDataLost.text = languageMap.getLangValue("UNINSTALL_APP_DATA_WILL_LOST")
        }
        // This keeps the default when the language map is null.
        somethingWentWrong = (Application.applicationContext() as Application).languageMap?.getLangValue("SOMETHING_WENT_WRONG") ?: somethingWentWrong
    }

    private fun sleep() { Thread.sleep(if (Utility.isSamsung()) 100L else 50L) }

    private fun uninstallApp() {
        // Hides the progress overlay before launching the uninstaller, so it is not left showing
        // if the user returns from the system screen.
        binding.progressView.progressLayout.hideView()
        try {
            Log.d("Uninstall>>>> ", "7")
            // Builds a package: URI for this app's own packageName, so ACTION_DELETE asks the
            // system to remove this app.
            val packageURI = Uri.fromParts("package", packageName, null)
            val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
            uninstallIntent.addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK starts the system screen in its own task, NO_HISTORY drops it from the back
            // stack once left, and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
            uninstallIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            startActivity(uninstallIntent)
        } catch (e: Exception) {
            Log.e("TAG", "uninstallApp: ", e)
            Log.e("Uninstall>>>>", "8 $e")
            // The retry sends the same delete request and flags but without CATEGORY_DEFAULT. An
            // exception from this second startActivity propagates to the catch in
            // uninstallElriLinApplication.
            val intent = Intent()
            intent.action = Intent.ACTION_DELETE
            intent.data = Uri.fromParts("package", packageName, null)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(intent)
        }
    }

    private fun uninstallElriLinApplication() {
        binding.progressView.progressLayout.showView()

        try {
            // May be null; the safe call then skips storing the uninstall flag below.
            val sessionManager = SessionManager.getInstance(Application.applicationContext())
            try {
                (Application.applicationContext() as Application).removeUserRestrictions()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("Uninstall>>>> ", "1")
            val devicePolicyManager = Application.applicationContext().getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
            val adminComponent = ComponentName(Application.applicationContext(), AdminReceiver::class.java)
            // Deactivate the device admin so the app can be uninstalled
            for (i in 0..9) {
                // Runs ten passes, calling removeActiveAdmin on each pass where the admin is still
                // reported active; once it reports inactive, the remaining passes do nothing.
                if (devicePolicyManager.isAdminActive(adminComponent)) {
                    devicePolicyManager.removeActiveAdmin(adminComponent)
                    Log.d("Uninstall>>>> ", "2")
                }
            }

            // Local login data is removed before the uninstaller opens: first the auto-login
            // credentials file, then the cache named time_stamp_kido_by_cache.
            Utility.deleteAutoLoginCredentialsFile()
            val cacher = FileCacher<Any>(this, "time_stamp_kido_by_cache")
            cacher.clearCache()
            // The uninstall flag is stored before the system screen appears, so it stays set even
            // if the user then cancels the system uninstall.
            sessionManager?.setUninstallKidoApp(true)
            uninstallApp()
        } catch (e: Exception) {
            // Any failure in the steps above, including the device policy cast, hides the overlay
            // and shows the localized or default error text as a toast.
            binding.progressView.progressLayout.hideView()
            Log.e("Uninstall>>>> ", "9 $e")
            Utility.showToast(applicationContext, somethingWentWrong.toString())
            e.printStackTrace()
        }
    }
}
