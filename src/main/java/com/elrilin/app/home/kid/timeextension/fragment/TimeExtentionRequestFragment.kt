/*
 * Lets a child ask for extra screen time: a five-step seek bar chooses 0, 30, 60, 120 or 180
 * minutes, a text box holds the reason, and Continue validates both before sending. onViewCreated
 * runs initialized, listener and setText in that order, so the progress overlay is hidden and the
 * seek bar and response observer are wired before the labels are localized. A valid request goes
 * out twice: it is appended to the child's Firestore rule document and posted through
 * RequestTimeViewModel. Only the view model's LiveData response drives the progress overlay,
 * toasts and the closing dialog. selectedTimeDuration is the state shared between the seek bar
 * listener and validation.
 */
package com.elrilin.app.home.kid.timeextension.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.sync.LanguageTextBinder
import com.elrilin.app.utils.hideView
import i18n.LangPlugins
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentTimeExtensionRequestBinding
import com.elrilin.app.home.kid.timeextension.model.TimeExtentionModelRequest
import com.elrilin.app.home.kid.timeextension.viewmodel.RequestTimeViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt_ superclass receives the binding inflater, and the annotation names BaseFragment as the
 * class it builds on.
 */
@AndroidEntryPoint(BaseFragment::class)
class TimeExtentionRequestFragment :
    Hilt_TimeExtentionRequestFragment<FragmentTimeExtensionRequestBinding>(
        FragmentTimeExtensionRequestBinding::inflate
    ) {
    /**
     * Assigned only inside updateRequestOnFireStore, on each submit.
     */
    private lateinit var db: FirebaseFirestore
    /**
     * Public lateinit set on the first Firestore write; reading it before any submit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var specificDocRef: DocumentReference


    /**
     * Scoped to this fragment, so the response LiveData lives as long as the fragment, not the
     * activity.
     */
    private val requestTimeViewModel: RequestTimeViewModel by viewModels()
    /**
     * Chosen extension in minutes, kept as text; "0" means nothing chosen and blocks submission in
     * validateInput.
     */
    private var selectedTimeDuration:String = "0"
    /**
     * Written to Firestore only when the rule document does not exist yet; the exists branch
     * parses its own local copy instead.
     */
    var setRuleDataModel:SetRuleDataModel= SetRuleDataModel()
    override fun initialized() {
        // The overlay starts hidden and is shown only by a LOADING response.
        hideView(binding.progressView.progressLayout)

        EventLogger.getInstance()
            .screenViewAnalytics("CHILD", "TIME EXTENSION (CHILD)")
    }

    override fun listener() {
        // Picks the mirrored back arrow for right-to-left languages.
        val img = if (CommonFunctions.getLanguageIsRtl(requireActivity())){R.drawable.ic_back_arrow_rtl
        }else R.drawable.ic_back_arrow

        binding.layoutToolbar.headerPrefixImg.setImageResource(img)

        binding.layoutToolbar.headerPrefixImg.setOnClickListener { onBackClicked(this, it) }
        // Labels are read once when listeners are set up, so a later change to the language map
        // does not reach the seek bar text.
        val timeI = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "TIME_EXTENSTION_I_NEED")
        val half = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "TIME_EXTENSION_30MIN")
        val one = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "TIME_EXTENSION_1H")
        val two = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "TIME_EXTENSION_2H")
        val three = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "TIME_EXTENSION_3H")
        binding.seekBarTime.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                Log.e("SEEK BAR Progress", "1-->$progress")
                when (progress) {
                    0 -> {
                        binding.txtTime.text = "" + timeI
                        selectedTimeDuration ="0"
                    }
                    1 -> {
                        binding.txtTime.text = "$timeI $half"
                        selectedTimeDuration = "30"
                    }
                    2 -> {
                        binding.txtTime.text = "$timeI $one"
                        selectedTimeDuration = "60"
                    }
                    3 -> {
                        binding.txtTime.text = "$timeI $two"
                        selectedTimeDuration = "120"
                    }
                    4 -> {
                        binding.txtTime.text = "$timeI $three"
                        selectedTimeDuration = "180"
                    }

                    else -> {
                        // Any progress outside 0–4 is treated like step 0, so submission stays
                        // blocked.
                        binding.txtTime.text = "" + timeI
                        selectedTimeDuration = "0"
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // All checks and sending happen in validateInput; the button itself does nothing else.
        binding.btnContinue.setOnClickListener {
            validateInput()
        }

        val response = requestTimeViewModel.observeTimeExtResponse()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched afterwards.
        response.observe(viewLifecycleOwner) {
            handleTimeExtensionRequestResponse(it)
        }
    }

    /**
     * Maps each Resource state to UI: LOADING shows the overlay, SUCCESS and ERROR hide it, and
     * any other status is ignored.
     */
    private fun handleTimeExtensionRequestResponse(resource: Resource<DefaultResponseModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                TALogError("-->", "${resource.message} == decode: ")
                hideView(binding.progressView.progressLayout)
                // The toast shows the server's message from the response body, which may be null.
                CustomToast.makeText(requireContext(), resource.data?.message)

                // The dialog's callback logs the continue click and then closes the whole
                // activity, ending the request flow.
                DialogUtils.showTimeExtensionRequestDialog(requireActivity(), {
                    sendChildDashboardDataToAnalytics(
                        "TIME EXTENSION",
                        "CONTINUE",
                        "N_CHILD_TIME_EXTENSION_CONTINUE"
                    )
                    requireActivity().finish()
                }, 0)
            }

            Resource.Status.ERROR -> {
                TALogError("error:  ${resource.message} == ", "${resource.data?.message}${resource.status}")
                // Shows the Resource message, not the body message, so the text comes from the
                // error path.
                toast("${resource.message}")
                hideView(binding.progressView.progressLayout)
            }

            Resource.Status.LOADING -> {
                showView(binding.progressView.progressLayout)
            }

            else -> {}
        }
    }

    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        // With no language map loaded, every label keeps the text from the layout.
        if (languageMap != null) {
            // Top header
            binding.layoutToolbar.headerNameTxt.text =
                getLangValue(languageMap, "TIME_EXTENSTION_HEADER").trim()

            // ask parent for time
            binding.txtAskParentTime.text =
                getLangValue(languageMap, "TIME_EXTENSION_ASK_PARENT_FOR_TIME").trim()

            // Sets the label to the step-0 text without adding a duration.
            binding.txtTime.text = getLangValue(languageMap, "TIME_EXTENSTION_I_NEED").trim()

            // Select the pause timeframe for device
            binding.txtSelectPause.text =
                getLangValue(languageMap, "TIME_EXTENSION_SELECT_PAUSE_TIMEFRAME").trim()

            // one hour per day max
            binding.txtHourPerMax.text =
                getLangValue(languageMap, "TIME_EXTENSION_HOUR_PER_MAX").trim()

            // Time
            binding.txtTimeOne.text = getLangValue(languageMap, "TIME_EXTENSION_ZERO").trim()
            binding.txtTimeTwo.text = getLangValue(languageMap, "TIME_EXTENSION_30MIN").trim()
            binding.txtTimeThree.text = getLangValue(languageMap, "TIME_EXTENSION_1H").trim()
            binding.txtTimeFour.text = getLangValue(languageMap, "TIME_EXTENSION_2H").trim()
            binding.txtTimeFive.text = getLangValue(languageMap, "TIME_EXTENSION_3H").trim()

            // description
            binding.txtEnterReason.text =
                getLangValue(languageMap, "TIME_EXTENSION_ENTER_YOUR_REASON").trim()
            binding.edDescription.hint =
                getLangValue(languageMap, "TIME_EXTENSION_ENTER_YOUR_REASON").trim()

            // The button text is set through LanguageTextBinder rather than getLangValue like the
            // other labels.
            LanguageTextBinder.bind(languageMap, "TIME_EXTENSION_BTN_CONTINUE", binding.btnContinue)
        }

    }

    /**
     * The call order matters: setText runs last, so it overwrites txtTime after the seek bar
     * listener is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    /**
     * Logs a Firebase event named by Key, with the screen name and "CLICKED on <MethodName>" as
     * parameters.
     */
    private fun sendChildDashboardDataToAnalytics(
        ScreenName: String,
        MethodName: String,
        Key: String
    ) {
        EventLogger.getInstance().logFirebaseEvent(
            Key,
            hashMapOf(
                "screen_name" to ScreenName.toString(),
                "method" to "CLICKED on $MethodName"
            )
        )
    }

// update in firestore
    private fun updateRequestOnFireStore(request: TimeExtentionModelRequest) {
        // Reads the document first so an existing list can be extended; the write happens
        // asynchronously and its result never reaches the UI.
        db = FirestoreSingleton.getInstance()
        // The collection is the child's associated device ID ({deviceId}/SetRuleDataModel, where the parent writes). A null session or ID turns into the
        // text "null" here.
        specificDocRef = db.collection(SessionManager.getInstance(requireContext())?.deviceIDAssociatedWithChild.toString())
            .document("SetRuleDataModel")

        specificDocRef.get().addOnSuccessListener { documentSnapshot ->
            if (documentSnapshot.exists()) {
                // Get the existing data map
                val existingDataMap = documentSnapshot.data
                // Convert the map to your model class (or JSON parser)
                val jsonString = Gson().toJson(existingDataMap)
                val setRuleDataModel =
                    Gson().fromJson(jsonString, SetRuleDataModel::class.java)
                // Add to the list inside the parsed object
                val timeExtension = SetRuleDataModel.TimeExtensionRequest(
                    time = request.time,
                    message = request.message,
                    slotId = request.slotId,
                    start_time = request.start_time,
                    activityDateTime = request.activityDateTime
                )

                // The new request is appended to the stored list.
                setRuleDataModel.timeExtensionRequest.add(timeExtension)
                // Only the request list is written back, so rule fields that the parent changed
                // meanwhile stay
                specificDocRef
                    .update("timeExtensionRequest", setRuleDataModel.timeExtensionRequest)

                    .addOnSuccessListener { }
                    .addOnFailureListener { e ->
                        TALogError("TimeExtention Request added failed", "TimeExtention Request added failed${e.message}")
                    }
            } else {
                // Document does not exist, store the fragment's SetRuleDataModel with the request
                val timeExtension = SetRuleDataModel.TimeExtensionRequest(
                    time = request.time,
                    message = request.message,
                    slotId = request.slotId,
                    start_time = request.start_time,
                    activityDateTime = request.activityDateTime
                )
                // This appends to the fragment's field, which then holds every request added in
                // this branch during the fragment's lifetime.
                setRuleDataModel.timeExtensionRequest.add(timeExtension)
                specificDocRef
                    .set(setRuleDataModel)
                    .addOnSuccessListener{ }
                    .addOnFailureListener { e ->
                        TALogError("TimeExtention Request added failed", "TimeExtention Request added failed${e.message}")
                    }
            }
        }.addOnFailureListener {
            // A failed read only logs; no write is attempted and the user is not told.
            TALogError("CHILD LOCATION", "NO CHILD DATA")

        }

    }

    /**
     * The checks run in order (duration, reason, network, subscription), and the first failure
     * shows its toast and stops.
     */
    private fun validateInput() {
        var message:String?=null
        if(selectedTimeDuration=="0"){
            // With no language map the message is null and the toast gets null.
            message = (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "PLEASE_SELECT_TIME_INTERVAL") }?.trim()
            toast(message)
        }
        else if (binding.edDescription.text.isNullOrEmpty()) {
             message = (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "TIME_EXTENSION_PLEASE_ENTER_THE_REASON") }?.trim()
            toast(message)

        }else{
            // Minutes become seconds, e.g. "30" gives 1800, sent as the text "1800".
            val  seconds = selectedTimeDuration.toInt()*60
            val request = TimeExtentionModelRequest(
                seconds.toString(),
                ""+binding.edDescription.text,
                activityDateTime = Utility.getCurrentDateAndTime().toString()
            )
            // Without a network nothing is sent and no message is shown.
            if (CommonFunctions.isNetworkAvailable(requireContext())) {

                // Any exception while hiding the keyboard is printed and ignored, so submission
                // continues.
                try {
                    val inputMethodManager = requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(binding.edDescription.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                CommonFunctions.hideKeyboard(requireActivity())
                val sessionMangaer= SessionManager.getInstance(requireContext())
                // Only a result of exactly 0 blocks; a null session manager makes the comparison
                // false, so the request is still sent.
                if(sessionMangaer?.isSubscriptionAvailable() ==0){
                    message = (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "TIME_EXTENSION_YOUR_SUBSCRIPTION_EXPIRED") }?.trim()
                    toast(message)
                }else{
                    // Firestore and the API are both called, one after the other; the UI waits
                    // only for the API response.
                    updateRequestOnFireStore(request)
                    requestTimeViewModel.timeExtentionApiCall(request)
                }


            }

        }
    }

    companion object {
        /** Back: the request screen's activity finishes. */
        @JvmStatic
        fun onBackClicked(fragment: TimeExtentionRequestFragment, v: View?) = fragment.run {
            // run makes requireActivity refer to the passed fragment, so this works from the
            // static context.
            requireActivity().finish()
        }
    }
}
