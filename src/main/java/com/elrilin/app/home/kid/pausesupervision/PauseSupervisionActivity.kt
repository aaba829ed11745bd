/*
 * Runs a child-device screen that asks for a PIN and then lets the user pause time supervision for
 * a number of minutes picked on a seek bar. onCreate shows the PIN layout and starts a Firestore
 * read that sets the session's supervision flag. It also sets the labels and wires the listeners.
 * A PIN matching the stored kid login PIN swaps to the time layout, where the seek bar fills
 * selectedTimeDuration and selectedDuration. Save runs validateInput, which writes the pause into
 * SessionManager and then either calls the API through the view model or, offline, shows the
 * success dialog at once. A successful API response goes through the observer to
 * handlePauseSuperVisionResponse, which rewrites the Firestore rule document.
 */
package com.elrilin.app.home.kid.pausesupervision

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.PauseSuperVisionModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivityPauseSupervisionBinding
import com.elrilin.app.home.kid.pausesupervision.viewmodel.PauseSupervisionTimeViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.OtpInputValidation
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.changePinViewStroke
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.debug
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection comes through the Hilt_PauseSupervisionActivity base, which extends the
 * AppCompatActivity named in the annotation; the viewModels() delegate below depends on this.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PauseSupervisionActivity : Hilt_PauseSupervisionActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding sees the same view tree.
     */
    private val binding by lazy { ActivityPauseSupervisionBinding.inflate(layoutInflater) }
    private val viewModelPauseSupervision: PauseSupervisionTimeViewModel by viewModels()
    /**
     * Seek bar progress in minutes, written with %02d, so 5 gives "05" and 90 gives "90". It
     * starts at "0", so saving without moving the bar hits the select-a-time toast in
     * validateInput. The value is read back with toInt(), turns into milliseconds, and becomes the
     * message of the success dialog.
     */
    private var selectedTimeDuration = "0"
    /**
     * Hours and minutes text built from the same progress; for 90 it is "01 <hr> 30 <min>". It is
     * stored in the session and sent as the model's duration text.
     */
    private var selectedDuration = "0"
    /**
     * Default model written to Firestore by updateValueOnFireStore only when the device's rule
     * document does not exist yet.
     */
    var setRuleDataModel = SetRuleDataModel()

    /**
     * Enabled from the start, so back always closes the screen; registered in onCreate and removed
     * in onDestroy.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()

            }
        }

    private fun checkValidation(otp: String) {
        // Compares text with text. When getInstance returns null the left side becomes the string
        // "null".
        if (SessionManager.getInstance(this)?.kidLoginPin.toString() == otp) {
            changePinViewStroke(
                OtpInputValidation.VALID,
                binding.otpView,
                this
            )
            binding.tvError.visibility = View.GONE
            hideView(binding.layoutEnterCode)

            // The IME hide call is wrapped so a failed cast or service call is only printed and
            // the layout swap below still happens.
            try {
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    binding.otpView.windowToken,
                    0
                )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            CommonFunctions.hideKeyboard(this)
            // The time layout is shown only on a PIN match; initView hides it until then.
            showView(binding.layoutTimeSupervision)
        } else {
            // On a mismatch the entered digits stay, and the red stroke plus message mark the
            // field.
            binding.tvError.text =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "PAUSE_SUPERVISION_ENTER_YOUR_PIN_CODE_INVALID_ERROR")
                }.toString().trim()
            binding.tvError.visibility = View.VISIBLE
            changePinViewStroke(
                OtpInputValidation.INVALID,
                binding.otpView,
                this
            )
        }
    }

    private fun initView() {
        // Starts with the PIN step visible and the time step hidden, so the pause controls can't
        // be reached without the PIN.
        showView(binding.layoutEnterCode)
        hideView(binding.layoutTimeSupervision)
        // Asynchronous; the supervision flag it sets may still be 0 if Save is pressed before the
        // read returns.
        fetchValueOnFireStore()
        setText()
        setListener()
        EventLogger.getInstance().screenViewAnalytics("CHILD", "PAUSE SUPERVISION (CHILD)")
    }

    /**
     * This runs on the continue button and when a fourth digit is typed, so the PIN check starts
     * without a button press.
     */
    private fun onCodeFill() {
        val otp = binding.otpView.text.toString()
        // Empty input and wrong length each get their own message and stroke; only an entry
        // accepted as 4 long reaches checkValidation.
        if (otp.isEmpty()) {
            binding.tvError.text =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "ENTER_YOUR_PIN_CODE_EMPTY_ERROR")?.trim()
                }
            binding.tvError.visibility = View.VISIBLE
            changePinViewStroke(
                OtpInputValidation.EMPTY,
                binding.otpView,
                this
            )


        } else if (!ValidationHelper.isValidLength(otp, 4)) {
            binding.tvError.text =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "ENTER_YOUR_PIN_CODE_INVALID_ERROR")?.trim()
                }
            binding.tvError.visibility = View.VISIBLE
            changePinViewStroke(
                OtpInputValidation.INVALID,
                binding.otpView,
                this
            )

        } else {
            // Set to VALID first; checkValidation changes it to INVALID if the PIN does not match.
            changePinViewStroke(
                OtpInputValidation.VALID,
                binding.otpView,
                this
            )
            checkValidation(otp)

        }
    }

  private fun fetchValueOnFireStore() {
      val deviceId =
          SessionManager.getInstance(Application.applicationContext())?.deviceIDAssociatedWithChild.toString()
      // Each child device has its own collection named by its device id, with the rules in one
      // document called SetRuleDataModel.
      val reference = FirestoreSingleton.getInstance().collection(deviceId)
          .document("SetRuleDataModel")

      // Reset to 0 before the read, so a missing document or a failed read leaves supervision
      // counted as disabled. validateInput then shows the already-disabled toast.
      SessionManager.getInstance(Application.applicationContext())?.setEnableSupervision(0)

      reference.get()
          .addOnSuccessListener { documentSnapshot ->

              if (documentSnapshot.exists()) {
                  val gson = Gson()
                  // The document's map goes through JSON so Gson can fill SetRuleDataModel with
                  // its usual field mapping.
                  val json = gson.toJson(documentSnapshot.data)
                  val enableSupervision = gson.fromJson(
                      json.toString(),
                      SetRuleDataModel::class.java
                  ).enableSupervision
                 SessionManager.getInstance(applicationContext)!!.setEnableSupervision(
                      if (enableSupervision!!) 1
                      else 0)
              }
          }
    }

    private fun handlePauseSuperVisionResponse(it: Resource<DefaultResponseModel>) {
        when (it.status) {

            // The session values were written in validateInput before the call; this branch adds
            // the Firestore update and then the dialog, whose callback closes the screen.
            Resource.Status.SUCCESS -> {
                CustomToast.makeText(this, it.data?.message)
                debug("${it.message} == decode: ")
                hideView(binding.progressView.progressLayout)
                updateValueOnFireStore()
                DialogUtils.showDialogSuccess(
                    this,
                    {
                        finish()
                    },
                    type = 8, message = selectedTimeDuration
                )
            }


            // Only reports the failure and hides the progress view; the pause already saved in
            // SessionManager stays in place.
            Resource.Status.ERROR -> {
                debug("${it.message} == ${it.data?.message}${it.status}")
                CustomToast.makeText(this, it.message)
                hideView(binding.progressView.progressLayout)
            }

            Resource.Status.LOADING -> {
                showView(binding.progressView.progressLayout)

            }
        }
    }

    private fun setListener() {
        // The back arrow is mirrored for right-to-left languages.
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(this@PauseSupervisionActivity)) {
                R.drawable.ic_back_arrow_rtl
            } else {
                R.drawable.ic_back_arrow
            }
        )
        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            finish()
        }
        // The stroke set here is immediately set again by onCodeFill, which also shows the
        // matching error text.
        binding.btnContinue.setOnClickListener {
            val otpFill = binding.otpView.text.toString()
            when {
                otpFill.isEmpty() -> {
                    changePinViewStroke(
                        OtpInputValidation.EMPTY,
                        binding.otpView,
                        this@PauseSupervisionActivity
                    )
                }

                ValidationHelper.isValidLength(otpFill, 4) -> {
                    changePinViewStroke(
                        OtpInputValidation.VALID,
                        binding.otpView,
                        this@PauseSupervisionActivity
                    )
                }

                else -> {
                    changePinViewStroke(
                        OtpInputValidation.INVALID,
                        binding.otpView,
                        this@PauseSupervisionActivity
                    )
                }
            }
            onCodeFill()
        }
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                // The error is hidden on every edit; onCodeFill runs only once all 4 digits are
                // in, so a partial PIN shows no error.
                binding.tvError.visibility = View.GONE
                val otpFill = binding.otpView.text.toString()
                when {
                    otpFill.isEmpty() -> {
                        changePinViewStroke(
                            OtpInputValidation.EMPTY,
                            binding.otpView,
                            this@PauseSupervisionActivity
                        )


                    }

                    // A partial entry gets the neutral EMPTY stroke, not INVALID, so typing is not
                    // marked as wrong before it is complete.
                    !ValidationHelper.isValidLength(otpFill, 4) -> {
                        changePinViewStroke(
                            OtpInputValidation.EMPTY,
                            binding.otpView,
                            this@PauseSupervisionActivity
                        )

                    }

                    else -> {
                        changePinViewStroke(
                            OtpInputValidation.VALID,
                            binding.otpView,
                            this@PauseSupervisionActivity
                        )
                        // A complete entry triggers the PIN check straight from typing.
                        onCodeFill()

                    }
                }


            }
        })
        binding.btnSave.setOnClickListener {
            validateInput()
        }
        // Tied to the activity lifecycle; every status the view model posts for the pause call
        // (loading, success, error) arrives here.
        viewModelPauseSupervision.pauseSupervisionTimeResponse.observe(this) {
            handlePauseSuperVisionResponse(it)
        }

    }


    private fun setText() {

        // Each label is looked up in the application's language map by key; if the map is null the
        // label is set to null.
        binding.layoutToolbar.headerNameTxt.text =
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "PAUSE_SUPERVISION_HEADER"
                )
            }


        binding.txtEnterCode.text =
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "PAUSE_SUPERVISION_ENTER_CODE"
                )
            }

        binding.txtCodeDescription.text =
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "PAUSE_SUPERVISION_ENTER_CODE_DESCRIPTION"
                )
            }


        binding.btnContinue.text =
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "PAUSE_SUPERVISION_BTN_CONTINUE"
                )
            }
        (Application.applicationContext() as Application).languageMap?.let { languageMap ->
            binding.txtPauseOn.text = getLangValue(languageMap, "PAUSE_SUPERVISION_PAUSE_ON")
            binding.txtSelectPause.text =
                getLangValue(languageMap, "PAUSE_SUPERVISION_SELECT_PAUSE_TIMEFRAME")
            binding.txtHourPerMax.text = getLangValue(languageMap, "PAUSE_SUPERVISION_HOUR_PER_MAX")
            binding.txtTimeOne.text = getLangValue(languageMap, "PAUSE_SUPERVISION_ZERO")
            binding.txtTimeTwo.text = getLangValue(languageMap, "PAUSE_SUPERVISION_30MIN")
            binding.txtTimeThree.text = getLangValue(languageMap, "PAUSE_SUPERVISION_1H")
            binding.txtTimeFour.text = getLangValue(languageMap, "PAUSE_SUPERVISION_2H")
            binding.txtTimeFive.text = getLangValue(languageMap, "PAUSE_SUPERVISION_3H")
            binding.btnSave.text = getLangValue(languageMap, "PAUSE_SUPERVISION_BTN_SAVE")
        }
        val textforForHr = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "PAUSE_SUPERVISION_FOR"
            )
        }.toString().trim()
        val textForMin = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "PAUSE_SUPERVISION_MIN"
            )
        }.toString().trim()
        val textForHr = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "PAUSE_SUPERVISION_HR"
            )
        }.toString().trim()

        // Initial text shows zero minutes until the bar is first moved.
        binding.txtSelectedTime.text = "$textforForHr 0  $textForMin"
        binding.seekBarTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                Log.e("SEEK BAR Progress", "1-->$progress")
                // Progress is read as minutes. For example, 150 gives hours 2 and minutes 30, so
                // the label reads "<for> 02 <hr> 30 <min>" and selectedTimeDuration becomes "150".
                val hours = progress / 60
                val minutes = progress % 60

                selectedDuration = "%02d $textForHr %02d $textForMin".format(hours, minutes)
                selectedTimeDuration = "%02d".format(progress)
                Log.e(
                    "SEEK BAR Progress",
                    "2-->${"%02d $textForHr %02d $textForMin".format(hours, minutes)}"
                )
                Log.e("SEEK BAR Progress", "3-->${"%02d".format(progress)}")

                binding.txtSelectedTime.text = "$textforForHr $selectedDuration"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun updateValueOnFireStore() {

        // Same collection and document as fetchValueOnFireStore.
        val deviceId = SessionManager.getInstance(this)?.deviceIDAssociatedWithChild.toString()
        val db = FirestoreSingleton.getInstance()
        TALogDebug("PauseSuperVision ","$deviceId DocumentSnapshot added/updated successfully!")
        val reference = db.collection(deviceId).document("SetRuleDataModel")

        // Locally marks supervision off, since a pause is now active.
        SessionManager.getInstance(this)?.setEnableSupervision(0)
        reference.get()
            .addOnSuccessListener { documentSnapshot ->
                val exists = documentSnapshot.exists()
                if (exists) {
                    val gson = Gson()
                    val json = gson.toJson(documentSnapshot.data)
                    val setRuleDataModel = gson.fromJson(
                        json.toString(),
                        SetRuleDataModel::class.java
                    )

                    // copy keeps all other time-supervision fields and only turns the pause flag
                    // on; if timesupervison is null it stays null.
                    setRuleDataModel.timesupervison = setRuleDataModel.timesupervison?.copy(isPauseSuperVisionEnable = true)
                    setRuleDataModel.enableSupervision = false
                    // Carries the resume time that validateInput stored, so the document records
                    // when supervision comes back.
                    setRuleDataModel.resumedAtLong = SessionManager.getInstance(this)?.resumedAtLong
                    setRuleDataModel.setRulesActiveInActiveStatus?.timeSupervisionEnabled = false

                    // The write runs only after a second read succeeds, and set replaces the whole
                    // document with the edited model.
                    reference.get().addOnSuccessListener {
                        reference.set(setRuleDataModel)
                    }

                } else {
                    // With no document, the default model from the field gets the same flags and
                    // is written as the new document.
                    this.setRuleDataModel.timesupervison = this.setRuleDataModel.timesupervison?.copy(isPauseSuperVisionEnable = true)
                    this.setRuleDataModel.enableSupervision = false

                    this.setRuleDataModel.setRulesActiveInActiveStatus?.timeSupervisionEnabled = false

                    reference.get().addOnSuccessListener {
                        reference.set(this.setRuleDataModel)
                    }

                }
            }
    }

    private fun validateInput() {
        // Minutes times 60; only its zero check is used, so "0" or an untouched bar stops here.
        val pauseDurationInseconds =
            selectedTimeDuration.toInt()*60
        if (pauseDurationInseconds == 0) {
            CustomToast.makeText(
                this,
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(
                        it,
                        "PAUSE_SUPERVISION_PLEASE_SELECT_TIME_FOR_PAUSE"
                    )
                }.toString().trim()
            )
        } else {
            // An active pause comes before the disabled-flag check; its message puts the stored
            // resume time, formatted by getDateCurrentTimeZone, in place of $RESUMED_TIME$.
            if (CommonFunctions.isPauseSuperVisionEnable(this)) {
                val pauseSuperVisionEnabledMessage =
                    (Application.applicationContext() as Application).languageMap?.let {
                        getLangValue(
                            it,
                            "PAUSE_SUPERVISION_DEVICE_ALREADY_PAUSED"
                        )
                    }?.trim()

                val resumedAtLong = SessionManager.getInstance(this)?.resumedAtLong

                val finalMessageValue =
                    pauseSuperVisionEnabledMessage?.replace(
                        "\$RESUMED_TIME\$",
                        CommonFunctions.getDateCurrentTimeZone(resumedAtLong!!)!!,
                        false
                    )

                CustomToast.makeText(
                    this,
                    finalMessageValue
                )
            } else if (SessionManager.getInstance(this)!!.isEnableSupervision ==0
              ) {

                CustomToast.makeText(
                    this,
                    (Application.applicationContext() as Application).languageMap?.let {
                        getLangValue(
                            it,
                            "PAUSE_SUPERVISION_ALREADY_DISABLED"
                        )
                    }?.trim()
                )
            } else {
                // Resume moment in epoch milliseconds; 90 minutes adds 5,400,000 ms to the current
                // time.
                val timeOnFocus =
                    System.currentTimeMillis() + selectedTimeDuration.toInt() * 60000
                val duration = selectedTimeDuration
                val pausedInHourAndMins = selectedDuration


                // All pause values go into the session before any network work, so the offline
                // branch below relies on them alone.
                SessionManager.getInstance(this)?.durationPausedSupervision =
                    pausedInHourAndMins
                SessionManager.getInstance(this)
                    ?.pausedTimeSupersionInt = duration.toInt()
                SessionManager.getInstance(this)
                    ?.pauseSupervisionTime = timeOnFocus
                SessionManager.getInstance(this)
                    ?.pauseSuperVisionEnabled = true
                SessionManager.getInstance(this)
                    ?.pauseSupervisionTimeEnbaledOffline = true
                SessionManager.getInstance(this)
                    ?.resumedAtLong = timeOnFocus

                try {
                    // Builds the offline message from the stored template by filling in the paused
                    // minutes and the resume time; if there is no template the value stays null,
                    // and any exception is printed without stopping the save.
                    val msgValue = SessionManager.getInstance(this)
                        ?.deviceSupervisionPausedForTimePaused?.let {
                            it.replace(
                                "\$TIME_PAUSED_SUPERVISION\$",
                                selectedTimeDuration,
                                true
                            ).replace(
                                "\$TIME_RESUME_SUPERVISION\$",
                                CommonFunctions.getDateCurrentTimeZone(timeOnFocus).toString(),
                                false
                            )
                        }
                    SessionManager.getInstance(this)
                        ?.deviceSupervisionPausedWhenDeviceIsOffline = msgValue
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Online, the pause is sent to the server and the dialog waits for the observed
                // result; offline the dialog shows at once and Firestore is not touched.
                if (CommonFunctions.isNetworkAvailable(this)) {
                    sendChildDashboardDataToAnalytics(
                        "PAUSE SUPERVISION",
                        "CONTINUE",
                        "N_CHILD_PAUSE_SUPERVISION_CONTINUE"
                    )
                    // Arguments are the device id, the hours-and-minutes text, the minutes as an
                    // int, and the formatted resume time.
                    val model = PauseSuperVisionModel(
                        SessionManager.getInstance(this)?.deviceIDAssociatedWithChild!!,
                        pausedInHourAndMins,
                        duration.toInt(),
                        CommonFunctions.getDateCurrentTimeZone(timeOnFocus).toString()
                    )
                    viewModelPauseSupervision.pauseSupervisionTimeApiCall(model)
                } else {
                    DialogUtils.showDialogSuccess(this, {
                        finish()
                    }, type = 8, message = selectedTimeDuration)
                }

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must be attached before initView, which reads and changes views through
        // binding.
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the back callback added in onCreate.
        onBackPressedCallback.remove()
    }

    /**
     * Logs a Firebase event under eventName, with the screen given as screen_name and the action
     * recorded as "CLICKED on <action>".
     */
    private fun sendChildDashboardDataToAnalytics(
        elementName: String,
        actionTaken: String,
        eventName: String
    ) {
        EventLogger.getInstance().logFirebaseEvent(
            eventName, hashMapOf(
                Pair("screen_name", elementName),
                Pair(
                    "method",
                    "CLICKED on $actionTaken"
                )
            )
        )
    }
}
