/*
 * Gates an APK download behind a 4-digit PIN and lets the user trigger the download through a
 * dialog with a direct-download or store option. initView shows the code-entry layout, fills
 * localized texts and wires the listeners. A PIN of accepted length, typed in or submitted with
 * Continue, passes through onCodeFill and checkValidation, which compares it with the session's
 * kidLoginPin before downloadFullVersionFromServer hands a request to DownloadManager.
 * downloadManager and isReceiverRegistered are shared by downloadAPK, the completion receiver,
 * installAPK and onDestroy. The completion receiver resolves the downloaded file and opens the
 * package installer.
 */
package com.elrilin.app.home.kid.unistall

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ActivityDownloadAppBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.OtpInputValidation
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.changePinViewStroke
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.TALogDebug
import com.elrilin.app.utils.extensionsFunctions.toast

/**
 * Two layouts are swapped here: layoutEnterCode holds the PIN entry and layoutDownload holds the
 * download options; only initView and checkValidation toggle them.
 */
class DownloadAppActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same view tree.
     */
    private val binding: ActivityDownloadAppBinding by lazy {
        ActivityDownloadAppBinding.inflate(layoutInflater)
    }
    private var downloadManager: DownloadManager? = null
    /**
     * These four texts are filled in setListener rather than setText, so they must be loaded
     * before any download toast or status label reads them.
     */
    private var downloadingStart: String = ""
    private var downloadCompleted: String = ""
    private var fullVersionDownloadingText: String = ""
    private var fullVersionDownloadedText: String = ""
    /**
     * Guards the application-context receiver: registering twice is avoided, and
     * unregisterReceiver on a receiver that is not registered throws IllegalArgumentException.
     */
    private var isReceiverRegistered = false
    /**
     * Starts at 0 and is replaced in initView; a missing SessionManager leaves it null, which maps
     * to "CHILD".
     */
    private var rollId: Int? = 0
    /**
     * Enabled from construction, so it takes every back press and simply closes the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
    private var deviceType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Passing this as owner ties the callback to the activity lifecycle, so it stops receiving
        // back events once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        initView()
    }

    private fun initView() {
        showView(binding.layoutEnterCode)
        hideView(binding.layoutDownload)
        setText()
        setListener()

        rollId = SessionManager.getInstance(applicationContext)?.rollID
        TALogDebug("DownloadAppActivity>>>", "roll_id $rollId")
        // Only roll ids 2 and 4 give "PARENT"; every other value, null included, gives "CHILD".
        deviceType = if (rollId == 2 || rollId == 4) "PARENT" else "CHILD"
    }

    /**
     * Besides wiring clicks, this loads the download status strings; when languageMap is null each
     * template still produces a String, never a Kotlin null.
     */
    private fun setListener() {
        downloadingStart = "${
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "DOWNLOAD_APP_DOWNLOADING_ELRILIN"
                )
            }
        }"
        fullVersionDownloadingText = "${
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "FULL_VERSION_DOWNLOADING"
                )
            }
        }"
        fullVersionDownloadedText = "${
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "FULL_VERSION_DOWNLOADING_COMPLETED"
                )
            }
        }"
        downloadCompleted = "${
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "DOWNLOAD_APP_DOWNLOADING_COMPLETED_ELRILIN"
                )
            }
        }"
        // The back arrow image is mirrored for right-to-left languages, and tapping it finishes
        // the activity just like the back callback.
        val backArrowDrawable =
            if (CommonFunctions.getLanguageIsRtl(this)) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        binding.layoutToolbar.headerPrefixImg.setImageResource(backArrowDrawable)
        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            finish()
        }

        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The error text is hidden on every edit, so a message from a previous attempt
            // disappears as soon as the user types.
            override fun afterTextChanged(s: Editable?) {
                binding.tvError.visibility = View.GONE

                val pin = binding.otpView.text.toString()

                when {
                    // EMPTY pin case
                    pin.isEmpty() -> {
                        changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, this@DownloadAppActivity)

                    }
                    // VALID pin case
                    ValidationHelper.isValidLength(pin, 4) -> {
                        changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this@DownloadAppActivity)
                        // Filling the PIN to an accepted length submits it at once, so the user
                        // does not need Continue for a correct code.
                        onCodeFill()
                    }
                    // Incomplete pin case
                    else -> {
                        changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, this@DownloadAppActivity)
                    }
                }
            }
        })

        // Both clicks go through the companion functions, which run in the activity's scope and so
        // can reach its private members.
        binding.btnContinue.setOnClickListener { onContinueClick(this, it) }

        binding.layoutAndroid.setOnClickListener { onAndroidDownloadClick(this, it) }
    }

    /**
     * The dialog takes three callbacks: the first downloads the APK directly, the second opens the
     * store listing, and the third closes the screen.
     */
    private fun downloadAndroidApp() {
        DialogUtils.showDownloadAppDialog(
            this,
            {
                if (CommonFunctions.isNetworkAvailable(this@DownloadAppActivity)) {
                    // The same registration block appears in downloadFullVersionFromServer; the
                    // flag makes whichever path runs first do the registration.
                    if (!isReceiverRegistered) {
                        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        Application.applicationContext()
                            .registerReceiver(
                                downloadCompleteReceiver,
                                intentFilter,
                                Context.RECEIVER_NOT_EXPORTED
                            )
                        isReceiverRegistered = true
                    }
                    // Both download paths write to the same file name in the public Downloads
                    // directory.
                    val destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/ParentalApp.apk"
                    CustomToast.makeText(this, downloadingStart)
                    downloadAPK(destination)
                } else {
                    toast("${(Application.applicationContext() as Application).languageMap?.let {
                        getLangValue(
                            it,
                            "NO_INTERNET_FOUND"
                        )
                    }}")
                }
                // Runs on both branches, with or without network; onDestroy then unregisters the
                // receiver registered above.
                finish()
            },
            {
                // The market scheme is only handled when a store app is installed; without one
                // startActivity throws ActivityNotFoundException.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.elrilin.app")
                        )
                    )
                } catch (anf: ActivityNotFoundException) {
                    // Falls back to the web listing, which a browser can open.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.elrilin.app")
                        )
                    )
                }
            },
            { finish() }
        )

    }

    /**
     * Called from the text watcher only once the length check passes, but from Continue in any
     * state, where the first two branches show an error.
     */
    private fun onCodeFill() {
        val enteredPin = binding.otpView.text.toString()
        when {
            enteredPin.isEmpty() -> {
                binding.tvError.text = (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(
                        it,
                        "ENTER_YOUR_PIN_CODE_EMPTY_ERROR"
                    )
                }?.trim()
                binding.tvError.visibility = View.VISIBLE
                changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, this@DownloadAppActivity)
            }
            // Example: "12" is not empty but fails the length check with 4, so the INVALID stroke
            // and the invalid-code message are shown.
            !ValidationHelper.isValidLength(enteredPin, 4) -> {
                binding.tvError.text = (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(
                        it,
                        "ENTER_YOUR_PIN_CODE_INVALID_ERROR"
                    )
                }?.trim()
                binding.tvError.visibility = View.VISIBLE
                changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, this@DownloadAppActivity)
            }
            else -> {
                changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this@DownloadAppActivity)
                // Only a PIN that passed both checks is compared with the stored one.
                checkValidation(enteredPin)
            }
        }
    }

    private fun checkValidation(enteredPin: String) {
        // The stored PIN is turned into a String before comparing, so a numeric value such as 1234
        // matches the typed text "1234".
        if (SessionManager.getInstance(this)?.kidLoginPin.toString() == enteredPin) {
            changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this@DownloadAppActivity)
            binding.tvError.visibility = View.GONE
            hideView(binding.layoutEnterCode)
            CommonFunctions.hideKeyboard(this)
            try {
                // Hides the keyboard a second time using the PIN field's own window token; any
                // failure is only logged, so the download still starts.
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE)
                if (inputMethodManager is InputMethodManager) {
                    inputMethodManager.apply {
                        hideSoftInputFromWindow(binding.otpView.windowToken, 0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            downloadFullVersionFromServer()
        } else {
            // A wrong PIN keeps the entry layout visible and marks the field INVALID, so the user
            // can retry.
            binding.tvError.text =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(
                        it,
                        "PAUSE_SUPERVISION_ENTER_YOUR_PIN_CODE_INVALID_ERROR"
                    )
                }.toString().trim()
            binding.tvError.visibility = View.VISIBLE
            changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, this@DownloadAppActivity)
        }
    }

    /**
     * Without network nothing happens here and no message is shown, unlike the dialog path.
     */
    private fun downloadFullVersionFromServer() {
        if (CommonFunctions.isNetworkAvailable(this)) {
            if (!isReceiverRegistered) {
                val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                Application.applicationContext()
                    .registerReceiver(
                        downloadCompleteReceiver,
                        intentFilter,
                        Context.RECEIVER_NOT_EXPORTED
                    )
                isReceiverRegistered = true
            }
            // Logged before the request is queued; the matching finish event comes from the
            // completion receiver.
            downloadFullVersionStartAnalytics()
            val destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/ParentalApp.apk"
            CustomToast.makeText(this, downloadingStart)
            // Reveals the status row, whose label the receiver later switches to the completed
            // text.
            binding.layoutFullVersion.visibility = View.VISIBLE
            binding.txtDownloadFullVersion.text = fullVersionDownloadingText
            downloadAPK(destination)
        }
    }

    /**
     * The file always comes from one fixed URL; the destination argument only decides where it is
     * saved.
     */
    private fun downloadAPK(destination: String) {
        val uri: Uri =
            Uri.parse("https://downloads.example/media/APK/ParentalApp.apk")
        val request: DownloadManager.Request =
            DownloadManager.Request(uri)

        // The system notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The destination path is turned into a file URI, which is the form setDestinationUri
        // takes for a local path.
        request.setDestinationUri(Uri.parse("file://$destination"))

        // Stored in the field because the completion receiver needs the same manager to resolve
        // the downloaded file's URI.
        downloadManager =
            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?


        if (downloadManager != null && downloadManager != null) {
            downloadManager!!.enqueue(request)
        }
    }


    /**
     * Registered on the application context, so it can outlive the activity until installAPK or
     * onDestroy removes it.
     */
    private var downloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // -1 is the default when the broadcast carries no id; any other id counts as a
            // completion and is logged before the file check.
            if (downloadId != -1L) {
                downloadFullVersionFinishedAnalytics()
                // getUriForDownloadedFile returns null for a failed download, and downloadManager
                // is null if no request was made, so the installer only opens for a successful
                // file.
                val uri = downloadManager?.getUriForDownloadedFile(downloadId)
                if (uri != null) {
                    CustomToast.makeText(this@DownloadAppActivity, downloadCompleted)
                    binding.txtDownloadFullVersion.text = fullVersionDownloadedText
                    installAPK(uri)
                }
            }
        }
    }

    /**
     * Start and finish share one event name and differ only in the value parameter.
     */
    private fun downloadFullVersionStartAnalytics() {
        EventLogger.getInstance().logFirebaseEvent(
            "N_CHILD_DOWNLOAD_FULL_VERSION_CONTINUE",
            hashMapOf(
                "screen_name" to "DOWN FULL VERSION",
                "value" to "DOWNLOAD STARTED"
            )
        )
    }
    private fun downloadFullVersionFinishedAnalytics() {
        EventLogger.getInstance().logFirebaseEvent(
            "N_CHILD_DOWNLOAD_FULL_VERSION_CONTINUE",
            hashMapOf(
                "screen_name" to "DOWN FULL VERSION",
                "value" to "DOWNLOAD FINISHED"
            )
        )
    }

    /**
     * Opens the downloaded APK with the system installer and then drops the completion receiver.
     */
    private fun installAPK(uri: Uri) {
        // View the file
        val toInstall = Intent(Intent.ACTION_VIEW)
        toInstall.setDataAndType(uri, "application/vnd.android.package-archive")
        // Lets the installer read the content URI that DownloadManager returned.
        toInstall.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // Checking for a handler first keeps startActivity from throwing ActivityNotFoundException
        // when no installer is available.
        if (toInstall.resolveActivity(Application.applicationContext().packageManager) != null) {
            try {
                startActivity(toInstall)
                // Unregister the receiver after the APK installation starts
                if (downloadCompleteReceiver != null && isReceiverRegistered) {
                    // Unregistered on the same application context that registered it, since
                    // unregisterReceiver must use the matching context.
                    Application.applicationContext().unregisterReceiver(downloadCompleteReceiver)
                    isReceiverRegistered = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * When languageMap is null every label gets null, which a TextView shows as empty text.
     */
    private fun setText() {
        binding.layoutToolbar.headerNameTxt.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_HEADER"
            )
        }
        binding.txtCodeAllow.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_ALLOW_PARENT_REMOVE_RESTRICTION"
            )
        }
        binding.txtEnterCode.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_ENTER_CODE"
            )
        }
        // Uses the same key as txtCodeAllow, so both views show identical text.
        binding.txtCodeDescription.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_ALLOW_PARENT_REMOVE_RESTRICTION"
            )
        }
        binding.txtEnterPinCode.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_ENTER_PIN_CODE"
            )
        }
        binding.btnContinue.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_BTN_CONTINUE"
            )
        }


        binding.txtDownloadBest.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_BEST_PARENTAL_CONTROL_APP"
            )
        }
        binding.txtDownloadVersion.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_BEST_PARENTAL_CONTROL_VERSION"
            )
        }
        binding.btnCancel.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_BTN_CANCEL"
            )
        }

        binding.txtAndroid.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_ANDROID"
            )
        }
        binding.txtWindows.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_WINDOWS"
            )
        }
        // The Windows and iOS labels share one "coming soon" key.
        binding.txtWindowsComingSoon.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_COMING_SOON"
            )
        }
        binding.txtIosComingSoon.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_COMING_SOON"
            )
        }
        binding.txtIos.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "DOWNLOAD_APP_IOS"
            )
        }
    }

    /**
     * Removing the callback and unregistering the receiver here covers the case where no install
     * was started, because installAPK is otherwise the only place that unregisters.
     */
    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
        if (isReceiverRegistered) {
            Application.applicationContext().unregisterReceiver(downloadCompleteReceiver)
            isReceiverRegistered = false
        }
    }

    companion object {
        /** Continue: the PIN field's stroke shows its state, then the PIN is checked. */
        @JvmStatic
        fun onContinueClick(activity: DownloadAppActivity, v: View?) = activity.run {
            // Reads the field again on each click, so the stroke reflects the text at the moment
            // Continue is pressed.
            val pin = binding.otpView.text.toString()
            when {
                // EMPTY pin case
                pin.isEmpty() -> {
                    changePinViewStroke(OtpInputValidation.EMPTY, binding.otpView, this@run)
                }
                // VALID pin case
                ValidationHelper.isValidLength(pin, 4) -> {
                    changePinViewStroke(OtpInputValidation.VALID, binding.otpView, this@run)
                }
                // INVALID pin case
                else -> {
                    changePinViewStroke(OtpInputValidation.INVALID, binding.otpView, this@run)
                }
            }
            // Runs for every state, so an empty or short PIN also gets its error text and a stroke
            // that may override the one set above.
            onCodeFill()
        }

        /** The Android row: the download dialog. */
        @JvmStatic
        fun onAndroidDownloadClick(activity: DownloadAppActivity, v: View?) = activity.downloadAndroidApp()
    }
}
