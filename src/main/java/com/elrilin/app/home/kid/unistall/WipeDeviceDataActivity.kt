/*
 * A child-side screen that checks the locally stored kid PIN before wiping device data. On
 * creation it reads the parent-associated device id from SessionManager and, when online, asks
 * ChildTaskViewModel for the kid's devices. When the observed response arrives, it fills in the
 * name, battery and status of the matching device. The continue button checks the PIN length, then
 * compares the PIN with the stored one. If they match and the subscription check does not return
 * 0, a dialog's action logs an analytics event, finishes the screen and triggers the wipe through
 * NotificationHelperKotlin.
 */
package com.elrilin.app.home.kid.unistall

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.kid.GetDeviceIdsModel
import com.elrilin.app.apiclient.domain.model.kid.ResultDeviceIds
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivityWipeDeviceDataBinding
import com.elrilin.app.fcm.NotificationHelperKotlin
import com.elrilin.app.home.kid.task.viewmodel.ChildTaskViewModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.OtpInputValidation
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.changePinViewStroke
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class WipeDeviceDataActivity : Hilt_WipeDeviceDataActivity() {
    
    /**
     * Device id taken from the session in initView; 0 when none is stored.
     * handleKidDeviceListResponse compares it against each returned device ID.
     */
    private var selectedDeviceId = 0
    
    /**
     * Inflated on first access, which is setContentView in onCreate; every later access reuses
     * that same binding.
     */
    private val binding: ActivityWipeDeviceDataBinding by lazy {
        ActivityWipeDeviceDataBinding.inflate(layoutInflater)
    }
    /**
     * Accumulates devices across successive SUCCESS responses; an entry is skipped when contains()
     * finds an equal ResultDeviceList.
     */
    private var listKidDevices = ArrayList<ResultDeviceList>()

    private val viewModel: ChildTaskViewModel by viewModels()
    
    /**
     * Name of the device whose ID matched selectedDeviceId, kept from the latest matching
     * response.
     */
    private var kidDeviceName: String = ""

    /**
     * Enabled from construction, so the system back action always finishes this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered with this activity as lifecycle owner; onDestroy also removes it explicitly.
        onBackPressedDispatcher.addCallback(this@WipeDeviceDataActivity, onBackPressedCallback)
        initView()
    }

    /**
     * Called only from onCodeFill after the length check passes. The stored PIN is turned into
     * text with toString(), so the comparison is purely on strings.
     */
    private fun checkValidation(enteredPin: String) = with(binding) {
        val localPin = SessionManager.getInstance(this@WipeDeviceDataActivity)?.kidLoginPin
        if (localPin.toString() == enteredPin) {
            changePinViewStroke(
                OtpInputValidation.VALID,
                otpView,
                this@WipeDeviceDataActivity
            )
            tvError.visibility = View.GONE
            // The keyboard is hidden twice, via CommonFunctions and directly via
            // InputMethodManager. Any exception from the direct call is printed and swallowed so
            // validation continues.
            CommonFunctions.hideKeyboard(this@WipeDeviceDataActivity)
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(binding.otpView.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A return value of exactly 0 shows the expiry toast and stops; any other value
            // proceeds to the confirmation dialog.
            if (SessionManager.getInstance(this@WipeDeviceDataActivity)?.isSubscriptionAvailable() == 0) {
                CustomToast.makeText(
                    this@WipeDeviceDataActivity,
                    (Application.applicationContext() as Application)
                        .languageMap
                        ?.getLangValue("SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")
                        ?.trim()
                )

            } else {
                sendWipeRequest()
            }
        } else {
            // On mismatch, the PIN stays in the field and is only restyled INVALID; the user must
            // edit it and press continue again.
            tvError.text = (Application.applicationContext() as Application).languageMap?.getLangValue("PAUSE_SUPERVISION_ENTER_YOUR_PIN_CODE_INVALID_ERROR")
                .toString().trim()
            tvError.visibility = View.VISIBLE
            changePinViewStroke(
                OtpInputValidation.INVALID,
                otpView,
                this@WipeDeviceDataActivity
            )
        }
        // Makes the with block, and so the function, return Unit rather than the value of the if
        // expression.
        Unit
    }

    private fun WipeDeviceDataActivity.initView() {
        // Falls back to 0 when there is no session or no stored id. Devices are then matched only
        // if their ID converts to 0.
        selectedDeviceId = SessionManager.getInstance(this)?.kidDeviceIdAssociatedWithParent ?:0
        binding.layoutEnterCode.showView()
        val checkConnection = AppUtils.isNetworkAvailable(this@WipeDeviceDataActivity)
        if (checkConnection) {
            val userId = SessionManager.getInstance(this)?.userId
            // With no user id, no request is made and the device details keep their layout
            // defaults.
            if (userId != null) {
                viewModel.getDeviceIdsByKid(userId)
            }
        } else {
            this.noInternetToast()
        }
        // Labels and listeners are set after the request is issued; the response observer is
        // attached inside setListener.
        setText()
        setListener()

        EventLogger.getInstance().screenViewAnalytics("CHILD", "WIPE DEVICE DATA (CHILD)")
    }

    private fun WipeDeviceDataActivity.setListener() {
        with(binding) {
            layoutToolbar.apply {
                val backArrowDrawable =
                    if (CommonFunctions.getLanguageIsRtl(this@setListener)) R.drawable.ic_back_arrow_rtl
                    else R.drawable.ic_back_arrow
                headerPrefixImg.setImageResource(backArrowDrawable)
                headerPrefixImg.setOnClickListener { finish() }
            }

            otpView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every edit clears the error text and restyles the PIN box: VALID for a 4-length
                // PIN, otherwise EMPTY. It never submits; only btnContinue leads to
                // checkValidation.
                override fun afterTextChanged(editable: Editable?) {
                    binding.tvError.visibility = View.GONE
                    val pin = binding.otpView.text.toString()
                    if (pin.isEmpty()) {
                        changePinViewStroke(
                            OtpInputValidation.EMPTY,
                            binding.otpView,
                            this@setListener
                        )
                    } else if (ValidationHelper.isValidLength(pin, 4)) {
                        changePinViewStroke(
                            OtpInputValidation.VALID,
                            binding.otpView,
                            this@setListener
                        )
                    } else {
                        changePinViewStroke(
                            OtpInputValidation.EMPTY,
                            binding.otpView,
                            this@setListener
                        )
                    }
                }
            })

            // Restyles the field by length, then delegates to onCodeFill. onCodeFill repeats the
            // same length check, sets the matching error text and runs the PIN comparison.
            btnContinue.setOnClickListener {
                val pin = binding.otpView.text.toString()
                if (pin.isEmpty()) {
                    changePinViewStroke(
                        OtpInputValidation.EMPTY,
                        binding.otpView,
                        this@setListener
                    )
                } else if (ValidationHelper.isValidLength(pin, 4)) {
                    changePinViewStroke(
                        OtpInputValidation.VALID,
                        binding.otpView,
                        this@setListener
                    )
                } else {
                    changePinViewStroke(
                        OtpInputValidation.INVALID,
                        binding.otpView,
                        this@setListener
                    )
                }
                onCodeFill()
            }

            // Tied to this activity's lifecycle; every Resource emitted is routed to
            // handleKidDeviceListResponse.
            viewModel.observeGetDeviceIdsResponse().observe(this@setListener) {
                handleKidDeviceListResponse(it)
            }
        }
    }

    /**
     * All labels come from the application's language map keyed by fixed names; a missing map or
     * key yields null text.
     */
    private fun WipeDeviceDataActivity.setText() {
        binding.layoutToolbar.headerNameTxt.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("WIPE_DEVICE_DATA_HEADER")

        binding.txtEnterCode.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("WIPE_DEVICE_DATA_ENTER_PIN_CODE")

        binding.txtFeatureDescription.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("WIPE_DEVICE_DATA_FEATURE_DELETE_ALL_DEVICE_DESCRIPTION")

        binding.btnContinue.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("WIPE_DEVICE_DATA_BTN_CONFIRM")

        binding.imgFeatureClose.setVisibility(View.GONE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the back callback registered in onCreate.
        onBackPressedCallback.remove()
    }

    /**
     * Three outcomes by content. An empty PIN shows the empty-PIN error. A PIN accepted by
     * isValidLength(pin, 4) goes to checkValidation. Anything else, e.g. two digits, shows the
     * invalid-PIN error and is never compared.
     */
    private fun WipeDeviceDataActivity.onCodeFill() {
        val pin = binding.otpView.text.toString()
        when {
            pin.length == 0 -> {
                binding.tvError.text = (Application.applicationContext() as Application).languageMap?.getLangValue("ENTER_YOUR_PIN_CODE_EMPTY_ERROR")?.trim()
                binding.tvError.visibility = View.VISIBLE
                changePinViewStroke(
                    OtpInputValidation.EMPTY,
                    binding.otpView,
                    this@onCodeFill
                )
            }

            ValidationHelper.isValidLength(pin, 4) -> {
                changePinViewStroke(
                    OtpInputValidation.VALID,
                    binding.otpView,
                    this@onCodeFill
                )
                checkValidation(pin)
            }

            else -> {
                binding.tvError.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue("ENTER_YOUR_PIN_CODE_INVALID_ERROR")?.trim()
                binding.tvError.visibility = View.VISIBLE
                changePinViewStroke(
                    OtpInputValidation.INVALID,
                    binding.otpView,
                    this@onCodeFill
                )

            }
        }

    }

    /**
     * Sends one Firebase event whose parameters are the screen name and "CLICKED on " plus the
     * method. For example, method CONFIRM becomes "CLICKED on CONFIRM". A null screenName is sent
     * as the text "null" because of toString().
     */
    private fun WipeDeviceDataActivity.sendChildDashboardDataToAnalytics(
        screenName: String?,
        method: String,
        eventName: String
    ) {
        val logger = EventLogger.getInstance()
        val params = hashMapOf<String, String?>(
            "screen_name" to screenName.toString(),
            "method" to "CLICKED on $method"
        )
        logger.logFirebaseEvent(eventName, params)
    }


    /**
     * The lambda given to DialogUtils.showDialogSuccess carries the wipe. It logs the confirm
     * event, calls finish(), then calls wipeDeviceData with this activity. finish() only schedules
     * closing, so the wipe call still runs.
     */
    private fun WipeDeviceDataActivity.sendWipeRequest() {
        DialogUtils.showDialogSuccess(this,
            {
                this.sendChildDashboardDataToAnalytics(
                    "WIPE DEVICE DATA",
                    "CONFIRM",
                    "N_CHILD_WIPE_DEVICE_DATA_CONFIRM"
                )
                finish()
                NotificationHelperKotlin().wipeDeviceData(this)
            }, 25)
    }

    /**
     * Handles each state of the device-id request: LOADING shows the progress overlay, ERROR hides
     * it after a toast, and SUCCESS fills the device details.
     */
    fun handleKidDeviceListResponse(response: Resource<GetDeviceIdsModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS without data leaves the progress overlay as it was.
                response.data?.let {

                    binding.progressView.progressLayout.visibility = View.GONE
                    // Each device ID is converted with toInt() before comparison. For example,
                    // selectedDeviceId 17 matches a device whose ID converts to 17.
                    for (deviceId in it.result as ArrayList<ResultDeviceIds>) {
                        if (selectedDeviceId == deviceId.ID.toInt()) {
                            kidDeviceName = deviceId.device_name
                            binding.txtDeviceName.text = kidDeviceName
                            // First shows the percentage from the response, e.g. "80 % ". The
                            // getBatteryPercentage callback may then replace it with its own
                            // result formatted as "80%". If that call throws, the exception is
                            // printed and the response value stays.
                            binding.txtBatteryPercentage.text = "${deviceId.batteryPercentage} % "
                            try {
                                CommonFunctions.getBatteryPercentage(deviceId.ID.toInt()) { result ->
                                    binding.txtBatteryPercentage.text = "$result%"
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The matched device is always shown in green as online; its
                            // device_status field is not consulted here.
                            binding.txtStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@WipeDeviceDataActivity,
                                    R.color.color_32A653
                                )
                            )
                            binding.txtStatus.text =
                                (Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_DETAIL_ONLINE")
                                    .toString().trim()
                        }
                        // Every device, matched or not, is copied into a ResultDeviceList and
                        // appended unless an equal entry already exists.
                        val resultDeviceList = ResultDeviceList(
                            ID = deviceId.ID.toInt(),
                            device_name = deviceId.device_name,
                            device_status = deviceId.device_status,
                            lockDuration = deviceId.lockDuration,
                            batteryPercentage = deviceId.batteryPercentage
                        )
                        if (!listKidDevices.contains(resultDeviceList)) {
                            listKidDevices.add(resultDeviceList)
                        }
                    }
                }
            }

            // Shows the response message in a toast, then hides the progress overlay.
            Resource.Status.ERROR -> {
                CustomToast.makeText(this, response.message)
                binding.progressView.progressLayout.visibility = View.GONE
            }

            // Shown until a SUCCESS with data or an ERROR hides it again.
            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.visibility = View.VISIBLE
            }

            else -> {
            }
        }
    }


}
