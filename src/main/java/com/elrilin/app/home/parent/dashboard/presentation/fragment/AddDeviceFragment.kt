/*
 * Shows the screen where a parent pairs a child's device. It offers three collapsible pairing
 * methods (code, QR code, PC tool) and a button to delete the child profile. onViewCreated runs
 * initialized, listener and observeLiveData in that order. initialized fills the texts from the
 * language map, then either shows the attach code passed in the navigation args or generates a new
 * code and registers it through DashboardViewModel. While the receiver is registered, a local
 * "BROADCAST_CONNECT_DEVICE_ALERT" stores the child's details in SessionManager, and the device's
 * Firestore rule document picks the next screen; deleting the profile first looks up the public
 * IP, then calls ChildDetailViewModel.deleteKid.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ParentPinRequest
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.utils.hideView
import com.elrilin.app.databinding.FragmentAddDevice1Binding
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.home.parent.dashboard.domain.model.DeleteKidModelRequest
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.viewmodel.DashboardViewModel
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

@AndroidEntryPoint(BaseFragment::class)
class AddDeviceFragment : Hilt_AddDeviceFragment<FragmentAddDevice1Binding>(FragmentAddDevice1Binding::inflate) {
    /**
     * Starts at -1 and is overwritten in initialized from the session's
     * kidDeviceIdAssociatedWithParent. In this file it is read only for a debug log; the Firestore
     * fetch uses the id carried by the broadcast instead.
     */
    private var deviceId: Int? = -1
    /**
     * Set from the Firestore rule document on a successful read. When the document is missing or
     * the read fails, the value left over from an earlier read (false at first) chooses between
     * set rules and parent permissions.
     */
    private var enableSupervision: Boolean? = false
    /**
     * Assigned only when args.isDeviceDetail is true; reading it in the other mode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kidData : ResultKidList
    /**
     * Sends the delete-kid request and exposes the LiveData that handleDeleteKidResponse consumes.
     */
    val viewModelDeleteKid: ChildDetailViewModel by viewModels()
    private val args: AddDeviceFragmentArgs by navArgs()
    /**
     * Owns the parent PIN request and its parentPinResponse LiveData, which observeLiveData
     * watches.
     */
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * As a Kotlin object this is one process-wide slot shared by every instance of the fragment,
     * so the most recent lifecycle callback of any instance decides its value.
     */
    object AddDeviceFragmentTracker {
        var currentFragment: String? = null
    }
    /**
     * Receives the connected child's details as string extras. A missing extra becomes an empty
     * string or 0, and numeric extras are parsed with toIntOrNull. Because it is unregistered in
     * onDestroy rather than onPause, it can still run while the screen is paused.
     */
    private var connectDeviceAlertReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            TALogDebug("BROADCAST_CONNECT_DEVICE_ALERT", "1 broadcast $intent")
            val instance = SessionManager.getInstance(requireContext())
            TALogDebug("BROADCAST_CONNECT_DEVICE_ALERT ", "2")

            val kidName = intent.getStringExtra("pKidName") ?: ""
            val childDeviceName = intent.getStringExtra("deviceName") ?: ""
            val deviceId = intent.getStringExtra("deviceID") ?: ""
            // For example, a "kidID" of "42" gives 42, while an absent value or "4x" gives 0.
            val Kid_ID = intent.getStringExtra("kidID")?.toIntOrNull() ?: 0
            val genderType = intent.getStringExtra("gender") ?: ""
            val elriLinAppVersion = intent.getStringExtra("elriLinAppVersion")?.toIntOrNull() ?: 0

            // With no session instance nothing is stored, but the Firestore fetch below still
            // runs.
            instance?.let { session ->
                session.kidId = Kid_ID
                session.kidGenderType = genderType
                session.kidName = kidName
                // The device id string is parsed again for the session; an unparsable id is stored
                // as 0.
                session.kidDeviceIdAssociatedWithParent = deviceId.toIntOrNull() ?: 0
                TALogDebug("kidProfilePicUrl", "AddDeviceFragment " + session.setUpWizardKidProfilePic)
                session.setUpWizardDeviceName = childDeviceName
                session.elriLinAppVersion = elriLinAppVersion
            }

            // An unparsable id reaches the fetch as 0, and fetchSetRuleFirestoreData ignores 0. In
            // that case no navigation happens and the connect button stays disabled.
            fetchSetRuleFirestoreData(deviceId.toIntOrNull() ?: 0)
            TALogDebug("PUSH_TYPE_DEVICE_SETUP", "200")
        }
    }





    override fun onDestroy() {
        super.onDestroy()
        AddDeviceFragmentTracker.currentFragment = null
        // Unregistering here pairs with the registration in onResume, so the receiver stops
        // getting broadcasts once the fragment is destroyed.
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        localBroadcastManager.unregisterReceiver(connectDeviceAlertReceiver)
    }

    override fun onPause() {
        super.onPause()
        AddDeviceFragmentTracker.currentFragment = null
    }

    override fun onResume() {
        super.onResume()
        // The tracker holds this name only while the screen is resumed and is cleared in onPause
        // and onDestroy, so code elsewhere can tell whether this screen is in front. The receiver
        // is removed before it is registered again on each resume, and unregistered in onDestroy.
        AddDeviceFragmentTracker.currentFragment = "AddDeviceFragment"
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        val intentFilter = IntentFilter("BROADCAST_CONNECT_DEVICE_ALERT")
        // LocalBroadcastManager keeps one record per registerReceiver call. Removing the receiver
        // first keeps a second resume from making one broadcast run the receiver twice.
        localBroadcastManager.unregisterReceiver(connectDeviceAlertReceiver)
       localBroadcastManager.registerReceiver(connectDeviceAlertReceiver, intentFilter)

    }

    /**
     * Reads the document "SetRuleDataModel" in the Firestore collection named after the device id;
     * for example, id 1234 reads collection "1234". The ids -1 and 0 are rejected with no read, so
     * nothing navigates for them.
     */
    private fun fetchSetRuleFirestoreData(deviceId: Int) {
        val db = FirestoreSingleton.getInstance()
        val session = SessionManager.getInstance(requireContext())

        if (deviceId != -1 && deviceId != 0){
            val docIdRef = db.collection(deviceId.toString()).document("SetRuleDataModel")

            docIdRef.get()
                .addOnSuccessListener { document ->
                    if (document.exists()) {
                        // The Firestore field map is turned into JSON and back with Gson, which
                        // maps it onto SetRuleDataModel's fields by name.
                        val dataMap = document.data
                        val jsonMapData = Gson().toJson(dataMap)
                        val setRuleData =
                            Gson().fromJson(jsonMapData.toString(), SetRuleDataModel::class.java)

                        enableSupervision = setRuleData.enableSupervision
                        val setRuleStatus = setRuleData.setRulesActiveInActiveStatus
                        // Enables the connect button and replaces the pale disabled tint set in
                        // initialized; the navigation below then leaves the screen.
                        binding.btnConnectDevice.isEnabled = true
                        binding.btnConnectDevice.backgroundTintList = Application.applicationContext()?.resources?.getColorStateList(R.color.color_FF337E)
                        TALogDebug("add_device_nav>>>>",this@AddDeviceFragment.deviceId.toString() + " " + enableSupervision.toString())
                        EventLogger.getInstance().logFirebaseEvent("N_PARENT_CHILD_DEVICE_CONNECTED", mapOf("screen_name" to "ADD DEVICE",
                            "value" to "CHILD DEVICE CONNECTED"))
                        // Tells DashboardFragment to reload the kid list, because a device is now
                        // attached.
                        DashboardFragment.callKidListApi = true

                        // Any single true flag sends the parent to set rules, with
                        // navigationFromSetupWizard set first. For example, supervision off with
                        // only screenshotsEnabled true still goes to set rules. The "== true"
                        // checks make null flags count as off, so only when every flag is false or
                        // null does the flow go to parent permissions.
                        if (enableSupervision == true || setRuleStatus?.timeSupervisionEnabled == true || setRuleStatus?.appMonitoringEnabled == true || setRuleStatus?.webMonitoringEnabled == true
                            || setRuleStatus?.galleryMonitoringEnabled == true
                            || setRuleStatus?.socialMediaCommunications == true || setRuleStatus?.screenshotsEnabled == true || setRuleStatus?.locationAndGeofencingEnable == true
                            || setRuleStatus?.keysrtrokesMonitoringEnabled == true || setRuleStatus?.callsAndSMSMonitoringEnabled == true || setRuleStatus?.nudityAndImageCategorizationEnabled == true) {
                            session?.navigationFromSetupWizard = true
                            findNavController().safeNavigate(
                                AddDeviceFragmentDirections.actionAddDeviceToNavSetRules()
                            )
                        } else {
                            findNavController().safeNavigate(
                                AddDeviceFragmentDirections.actionAddDeviceToFragmentParentPermissions()
                            )
                        }
                    } else {
                        // With no rule document, enableSupervision keeps its earlier value, false
                        // unless a previous read set it.
                        if (enableSupervision == true) {
                            session?.navigationFromSetupWizard = true
                            findNavController().safeNavigate(
                                AddDeviceFragmentDirections.actionAddDeviceToNavSetRules()
                            )
                        } else {
                            findNavController().safeNavigate(
                                AddDeviceFragmentDirections.actionAddDeviceToFragmentParentPermissions()
                            )
                        }
                    }
                }
                .addOnFailureListener { exception ->
                    // Handle errors
                    TALogError("SetRuleDataModel ", "Error")
                    // A failed read falls back to the same choice as a missing document, using
                    // whatever enableSupervision already holds.
                    if (enableSupervision == true) {
                        session?.navigationFromSetupWizard = true
                        findNavController().safeNavigate(
                            AddDeviceFragmentDirections.actionAddDeviceToNavSetRules()
                        )
                    } else {
                        findNavController().safeNavigate(
                            AddDeviceFragmentDirections.actionAddDeviceToFragmentParentPermissions()
                        )
                    }

                }
        }
    }


    /**
     * Drives the spinner from the delete-kid request state. On SUCCESS, confirming the success
     * dialog restarts ParentHomeActivity with CLEAR_TASK and NEW_TASK, which empties the back
     * stack, and then finishes this activity.
     */
    private fun handleDeleteKidResponse(response: Resource<DefaultResponseModel?>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                hideView(binding.progressView.progressLayout)
                DialogUtils.showDialogSuccess(requireActivity(), {
                    val intent = Intent(requireContext(), ParentHomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    requireActivity().finish()

                }, 12)
            }

            // On ERROR the view model's delete response is cleared, the server message is shown
            // when it is non-empty, and the spinner is hidden so the parent can try again.
            Resource.Status.ERROR -> {
                viewModelDeleteKid.clearResponse()
                if (response.message.toString().isNotEmpty()) {
                    toast("" + response.message)
                }
                hideView(binding.progressView.progressLayout)
            }

            Resource.Status.LOADING -> {
                showView(binding.progressView.progressLayout)
            }

            else -> {}
        }
    }

    /**
     * Left empty; every screen text is set in initialized from the language map.
     */
    override fun setText() {

    }


    /**
     * Sets up the first state of the screen. The kid list is flagged for reload, and the connect
     * button starts disabled with a pale tint until a rule document is read. All texts and the QR
     * or attach code logic sit inside the language-map null check, so with no map no text is set
     * and no code is shown or requested.
     */
    override fun initialized() {
        DashboardFragment.callKidListApi = true
        val instance = SessionManager.getInstance(Application.applicationContext())
        deviceId = instance?.kidDeviceIdAssociatedWithParent
        TALogDebug("add_device_detail ", "${deviceId.toString()}")


        binding.btnConnectDevice.isEnabled = false
        binding.btnConnectDevice.backgroundTintList = Application.applicationContext()?.resources?.getColorStateList(R.color.color_FFD6E3)
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            val session = SessionManager.getInstance(requireContext())
            // With no session, toString on the null name gives the text "null" in the title.
            val kidName:String = session?.kidName.toString()
            // The title is TITLE_1, then a space, the kid name and a space, then TITLE_2; for
            // example, "A", "Mia" and "B" give "A Mia B".
            val text_1 = getLangValue(languageMap,
                "CONNECT_DEVICE_TITLE_1") + " ${kidName} " + getLangValue(
                languageMap, "CONNECT_DEVICE_TITLE_2"
            )
            binding.scrollView.isVerticalScrollBarEnabled = false
            binding.toolbar.headerNameTxt.text = text_1
            binding.tvEasyPairingOption.text = getLangValue(languageMap,"CONNECT_DEVICE_EASY_PAIRING_OPTIONS")
            binding.tvEasyPairingOptionDescription.text= getLangValue(languageMap,"CONNECT_DEVICE_EASY_PAIRING_OPTIONS_DESCRIPTION")
            binding.tvPairDeviceViaCode.text= getLangValue(languageMap,"CONNECT_DEVICE_PAIR_DEVICE_VIA_CODE")
            binding.tvPairDeviceViaCodeEffortlessPairing.text= getLangValue(languageMap,"CONNECT_DEVICE_EFFORTLESS_PAIRING_WITH_DIGIT_CODE")
            binding.tvPairViaCodeDescription.text= getLangValue(languageMap,"CONNECT_DEVICE_PAIR_VIA_CODE_DESCRIPTION")
            binding.tvPairViaQrCode.text= getLangValue(languageMap,"CONNECT_DEVICE_PAIR_VIA_QR_CODE")
            binding.tvtvPairViaQrCodeQuickAndEasyPairing.text= getLangValue(languageMap,"CONNECT_DEVICE_QUICK_AND_EASY_PAIRING_WITH_QR_CODE")
            binding.tvPairViaQrCodeDescription.text= getLangValue(languageMap,"CONNECT_DEVICE_PAIR_VIA_QR_CODE_DESCRIPTION")
            binding.tvPairViaPc.text= getLangValue(languageMap,"CONNECT_DEVICE_PAIR_VIA_PC")
            binding.tvPairSeamlesslyViaPCTool.text= getLangValue(languageMap,"CONNECT_DEVICE_PAIR_SEAMLESSLY_VIA_PC_TOOL")
            binding.tvPairViaPcDescription.text= getLangValue(languageMap,"CONNECT_DEVICE_PAIR_VIA_PC_DESCRIPTION")
            binding.btnDeleteChildProfile.text = getLangValue(languageMap,"EDIT_CHILD_DELETE_CHILD_PROFILE")
            binding.tvPairViaPcButtonCheckOurGuide.text= getLangValue(languageMap,"METHOD_1_CHECK_OUR_GUIDE")
            binding.tvScanQR.text= getLangValue(languageMap,"CONNECT_DEVICE_SCAN_QR_CODE")
            binding.tvTitle.text = getLangValue(languageMap,"CONNECT_DEVICE_ALERT")
            binding.btnConnectDevice.text = getLangValue(languageMap,"CONNECT_DEVICE_BUTTON_CONNECT")

            TALogDebug("AddDeviceFragment", args.isDeviceDetail.toString())
            // In device-detail mode the kid is already known. Its attach code comes from the JSON
            // in args.kidData and is drawn as a QR image and shown as text with no network call; a
            // null or empty code leaves both blank.
            if (args.isDeviceDetail) {
                val gson = Gson()
                kidData = gson.fromJson(args.kidData, ResultKidList::class.java)
                val kidDatad = kidData

                kidDatad.deviceAttachCode?.let { deviceAttachCode ->
                    if (deviceAttachCode.isNotEmpty()){
                        binding.ivQrcode.setImageBitmap(CommonFunctions.qrCodeGeneration(requireContext(), deviceAttachCode.toString()))
                        binding.tvQrCode.text = deviceAttachCode
                        TALogDebug("qrcode>>>>","$deviceAttachCode ${binding.tvQrCode.text}")
                    }
                }
            }else {
                // In the other mode a fresh code is generated and registered through
                // parentPinAPICall. It appears on screen only after observeLiveData sees SUCCESS.
                qrCodeVal = Utility.getRandomNumberString()
                qrCodeVal?.let { if (it.isNotEmpty()) parentPinAPICall() }
            }
        }


    }


    /**
     * Sends the session's kid id together with the generated code, which is passed in both code
     * fields. Without a session or kid id no request is made, so the spinner never appears.
     */
    private fun parentPinAPICall() {
        val kidId = SessionManager.getInstance(requireContext())?.kidId
        kidId?.let {
            viewModel.parentPinApiCall(
                ParentPinRequest(
                    it,
                    qrCodeVal ?: "",
                    qrCodeVal!!
                )
            )
        }
    }


    /**
     * Observes with viewLifecycleOwner, so the observer is removed with the view. On SUCCESS it
     * draws qrCodeVal, the code made locally in initialized, and not a value read from the
     * response. On ERROR it only hides the spinner, so no code is shown.
     */
    private fun observeLiveData(){
        viewModel.parentPinResponse.observe(viewLifecycleOwner){
            when(it.status){
                Resource.Status.SUCCESS -> {
                    hideView(binding.progressView.progressLayout)
                    binding.ivQrcode.setImageBitmap(CommonFunctions.qrCodeGeneration(requireContext(),
                        qrCodeVal ?: ""))
                    binding.tvQrCode.text = qrCodeVal
                    TALogDebug("qrcode>>>>","$qrCodeVal ${binding.tvQrCode.text}")
                }
                Resource.Status.ERROR -> {
                    hideView(binding.progressView.progressLayout)
                }
                Resource.Status.LOADING -> {
                    showView(binding.progressView.progressLayout)
                }
                else -> {

                }
            }
        }
    }
    /**
     * Builds the lookup URL from the "iplookup.url" system property or its default base, then
     * appends "api/v1?apiKey=" and the session's xmlKey. A custom base must end with a slash,
     * because the path is appended with nothing in between.
     */
    fun ipAddress(){
        val instance = SessionManager.getInstance((requireActivity()))
        run("${System.getProperty("iplookup.url", "https://ip-geolocation.whoisxmlapi.com/")}api/v1?apiKey=${instance?.xmlKey}")
    }
    /**
     * enqueue runs the request off the main thread and calls back on an OkHttp worker thread. For
     * that reason both callbacks post their UI work with ThreadUtils.runOnUiThread.
     */
    private fun run(url: String) {
        val okHttpClient = OkHttpClient()
        val request = Request.Builder().url(url).build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ThreadUtils.runOnUiThread {
                    // Skips the spinner and toast when the fragment no longer has a view by the
                    // time the request fails.
                    if (view != null) {
                        hideView(binding.progressView.progressLayout)
                        noInternetToast()
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // peekBody with Long.MAX_VALUE copies the whole body, so the response can be
                // closed before the JSON is parsed.
                val peekBody = response.peekBody(Long.MAX_VALUE)
                response.close()
                // The reply must be a JSON object with an "ip" key. Malformed JSON or a missing
                // key throws JSONException, which is routed to onFailure, so the parent sees the
                // spinner hidden and the no-internet toast.
                val ipAddress = try {
                    JSONObject(peekBody.string()).get("ip").toString()
                } catch (e: JSONException) {
                    onFailure(call, IOException(e))
                    return
                }
                // Back on the main thread it sends the kid id, kid name, looked-up IP and a fixed
                // reason text. The result arrives through the observer attached in listener.
                ThreadUtils.runOnUiThread {
                    val session = SessionManager.getInstance(requireContext())
                    viewModelDeleteKid.deleteKid(
                        DeleteKidModelRequest(session?.kidId.toString(), session?.kidName.orEmpty(), ipAddress, "Parents deleted kid profile")
                    )
                }
            }
        })
    }

    /**
     * Logs a Firebase event named by eventContent; a clickBtn of "CONNECT BTN" is recorded as
     * method "CLICKED on CONNECT BTN".
     */
    fun sendConnectDeviceDataToAnalytics(screenName: String, clickBtn: String, eventContent:String) {
        EventLogger.getInstance().logFirebaseEvent(eventContent,   mapOf("screen_name" to screenName,
            "method" to "CLICKED on $clickBtn"))

    }

    /**
     * Wires every click on the screen plus the back handling. It also attaches the delete-kid
     * observer, which must be in place before ipAddress can produce a response.
     */
    override fun listener() {

        // Right-to-left languages get the mirrored back arrow.
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
                R.drawable.ic_back_arrow_rtl
            } else  {
                R.drawable.ic_back_arrow
            }
        )
        binding.toolbar.headerPrefixImg.setOnClickListener { onViewClicked(this, it) }

        binding.btnConnectDevice.setOnClickListener { onViewClick(this, it) }

        // Confirming the dialog checks the network first. When it is up, the tap is logged, the
        // spinner is shown and the IP lookup starts; that spinner is hidden later by
        // handleDeleteKidResponse or by the request's onFailure. The cancel action is an empty
        // lambda.
        binding.btnDeleteChildProfile.setOnClickListener {

            DialogUtils.dialogDeleteChild(
                requireActivity(),
                {
                    if (CommonFunctions.isNetworkAvailable(requireContext())) {
                        val sessionManager = SessionManager.getInstance(requireContext())
                        val kidName = sessionManager?.kidName
                        sendConnectDeviceDataToAnalytics("CONNECT ${kidName?.uppercase()} DEVICE","DELETE CHILD PROFILE BTN","N_PARENT_CHILD_DELETE_CHILD_PROFILE")
                        showView(binding.progressView.progressLayout)
                        ipAddress()
                    } else {
                        noInternetToast()
                    }
                },
                {},
                null
            )
        }

        // Copies whatever code is currently shown, either the attach code or the generated code,
        // then confirms with a localized toast.
        binding.tvQrCode.setOnClickListener {
            CommonFunctions.copyText(requireContext(), binding.tvQrCode.text.toString())
            val languageMap = (Application.applicationContext() as Application).languageMap
            Toast.makeText(it.context, languageMap?.let { map -> getLangValue(map,"ADD_DEVICE_COPY_TO_CLIPBOARD") }, Toast.LENGTH_SHORT).show()
        }

        // Opens the pairing guide video
        binding.tvPairViaPcButtonCheckOurGuide.setOnClickListener {
            val languageMap = (Application.applicationContext() as Application).languageMap
            DialogUtils.showYoutubeVideoDialog(requireActivity(), "8eDJC-mwWPY", languageMap?.let { map -> getLangValue(map,"CONNECT_DEVICE_PAIR_VIA_PC") }.toString())
        }

        // Each section arrow starts with the down icon; the show and hide helpers swap it between
        // up and down.
        binding.imageViewPairCodeArrow.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.ic_down_connect_device)
        // The row and its texts forward their clicks to the arrow, so a tap anywhere on the row
        // toggles the code section.
        binding.rlPairDeviceViaCode.setOnClickListener {
            binding.imageViewPairCodeArrow.performClick()

        }
        binding.tvPairDeviceViaCode.setOnClickListener {
            binding.imageViewPairCodeArrow.performClick()

        }
        binding.tvPairDeviceViaCodeEffortlessPairing.setOnClickListener {
            binding.imageViewPairCodeArrow.performClick()

        }

        binding.tvPairViaCodeDescription.setOnClickListener {
            binding.imageViewPairCodeArrow.performClick()
        }

        // The visibility of tvQrCode serves as the open or closed state of the code section.
        // Opening it closes the QR and PC sections, while closing it touches only itself.
        binding.imageViewPairCodeArrow.setOnClickListener {

            if (binding.tvQrCode?.visibility == View.GONE) {
                showViewPairCode()
                hideViewQrCode()
                hideViewPairViaPc()
            }else{
                hideViewPairCode()
            }

        }

        binding.imageViewQrCodeArrow.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.ic_down_connect_device)
        binding.rLPairViaQrCode.setOnClickListener { onBindingClick(binding, it) }
        binding.tvPairViaQrCode.setOnClickListener { onBindingClick(binding, it) }
        binding.tvtvPairViaQrCodeQuickAndEasyPairing.setOnClickListener { onBindingClick(binding, it) }
        binding.tvPairViaQrCodeDescription.setOnClickListener { onBindingClick(binding, it) }
        // The QR section's state is read from tvPairViaQrCodeDescription; opening it closes the
        // other two sections.
        binding.imageViewQrCodeArrow.setOnClickListener {

            if (binding.tvPairViaQrCodeDescription?.visibility == View.GONE) {
                showViewQrCode()
                hideViewPairCode()
                hideViewPairViaPc()

            }else{
                hideViewQrCode()
            }
        }

        binding.imageViewPairViaPcArrow.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.ic_down_connect_device)
        binding.rLPairViaPc.setOnClickListener { onDeviceAddClick(binding, it) }
        binding.tvPairViaPc.setOnClickListener { onDeviceAddClick(binding, it) }
        binding.tvPairSeamlesslyViaPCTool.setOnClickListener { onDeviceAddClick(binding, it) }
        binding.tvPairViaPcDescription.setOnClickListener { onDeviceAddClick(binding, it) }
        // The PC section's state is read from tvPairViaPcDescription; opening it closes the other
        // two sections.
        binding.imageViewPairViaPcArrow.setOnClickListener {

            if (binding.tvPairViaPcDescription?.visibility == View.GONE){
                showViewPairViaPc()
                hideViewPairCode()
                hideViewQrCode()

            }else{
                hideViewPairViaPc()

            }
        }

        // Mirrors the toolbar back rule for the system back. It is registered with
        // viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (args.isDeviceAdded)
                    requireActivity().finish()
                else
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        viewModelDeleteKid.observeDeleteKid().observe(viewLifecycleOwner) { response ->
            handleDeleteKidResponse(response)
        }
    }

    /**
     * Holds the code generated in initialized, which parentPinAPICall and the SUCCESS observer
     * both read. In device-detail mode it stays "".
     */
    private var qrCodeVal: String? = ""

    /**
     * Collapses the code section: it hides the code and its description, shows the one-line
     * subtitle and turns the arrow down.
     */
    private fun hideViewPairCode() {
               binding.tvQrCode?.visibility = View.GONE
                binding.tvPairViaCodeDescription.visibility = View.GONE
                binding.tvPairDeviceViaCodeEffortlessPairing.visibility = View.VISIBLE
                binding.imageViewPairCodeArrow.background = null
                binding.imageViewPairCodeArrow.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_down_connect_device)


    }
    /**
     * Expands the code section, the exact reverse of hideViewPairCode, with the arrow pointing up.
     */
    private fun showViewPairCode() {
                binding.tvQrCode?.visibility = View.VISIBLE
                binding.tvPairViaCodeDescription.visibility = View.VISIBLE
                binding.tvPairDeviceViaCodeEffortlessPairing.visibility = View.GONE
                binding.imageViewPairCodeArrow.background = null
                binding.imageViewPairCodeArrow.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_up_connect_device)

    }
    /**
     * Collapses the PC section, hiding the description, guide link and image and showing the
     * one-line subtitle.
     */
    private fun hideViewPairViaPc() {
                binding.tvPairViaPcDescription.visibility = View.GONE
                binding.tvPairSeamlesslyViaPCTool.visibility = View.VISIBLE
                binding.tvPairViaPcButtonCheckOurGuide.visibility = View.GONE
                binding.imageViewPairViaPc.visibility = View.GONE
                binding.imageViewPairViaPcArrow.background = null
                binding.imageViewPairViaPcArrow.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_down_connect_device)

    }

    /**
     * Expands the PC section, revealing the description, guide link and image and hiding the
     * subtitle.
     */
    private fun showViewPairViaPc() {
                binding.tvPairViaPcDescription.visibility = View.VISIBLE
                binding.tvPairSeamlesslyViaPCTool.visibility = View.GONE
                binding.tvPairViaPcButtonCheckOurGuide.visibility = View.VISIBLE
                binding.imageViewPairViaPc.visibility = View.VISIBLE
                binding.imageViewPairViaPcArrow.background = null
                binding.imageViewPairViaPcArrow.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_up_connect_device)


    }
    /**
     * Collapses the QR section, hiding the QR image, scan hint and description and showing the
     * subtitle.
     */
    private fun hideViewQrCode() {
                binding.tvPairViaQrCodeDescription.visibility = View.GONE
                binding.tvtvPairViaQrCodeQuickAndEasyPairing.visibility =View.VISIBLE
                binding.ivQrcode.visibility = View.GONE
                binding.tvScanQR.visibility = View.GONE
                binding.imageViewQrCodeArrow.background = null
                binding.imageViewQrCodeArrow.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_down_connect_device)


    }
        /**
         * Expands the QR section, revealing the QR image, scan hint and description and hiding the
         * subtitle.
         */
        private fun showViewQrCode() {
                binding.tvPairViaQrCodeDescription.visibility = View.VISIBLE
                binding.tvtvPairViaQrCodeQuickAndEasyPairing.visibility = View.GONE
                binding.ivQrcode.visibility = View.VISIBLE
                binding.tvScanQR.visibility = View.VISIBLE
                binding.imageViewQrCodeArrow.background = null
                binding.imageViewQrCodeArrow.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_up_connect_device)


        }



    /**
     * initialized may fire the parent PIN request before observeLiveData attaches. LiveData hands
     * its latest value to an observer added later, so a response that is already posted still gets
     * drawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        observeLiveData()
    }

    companion object {
        /** The pair-by-code row's texts pass the click to its arrow, which opens or closes the section. */
        @JvmStatic
        fun onAddDeviceViewClick(binding: FragmentAddDevice1Binding, v: View?) = binding.imageViewPairCodeArrow.performClick()

        /** The pair-by-QR row's texts pass the click to its arrow. */
        @JvmStatic
        fun onBindingClick(binding: FragmentAddDevice1Binding, v: View?) = binding.imageViewQrCodeArrow.performClick()

        /** The pair-via-PC row's texts pass the click to its arrow. */
        @JvmStatic
        fun onDeviceAddClick(binding: FragmentAddDevice1Binding, v: View?) = binding.imageViewPairViaPcArrow.performClick()

        /** Connect device: logs the tap and opens the parent permissions step. */
        @JvmStatic
        fun onViewClick(fragment: AddDeviceFragment, v: View?) = fragment.run {
            val sessionManager = SessionManager.getInstance(requireContext())
            val kidName = sessionManager?.kidName
            // For a kid named "mia" the logged screen name is "CONNECT MIA DEVICE"; with no
            // session it reads "CONNECT NULL DEVICE".
            sendConnectDeviceDataToAnalytics("CONNECT ${kidName?.uppercase()} DEVICE","CONNECT BTN","N_PARENT_CHILD_CONNECT")
            findNavController().safeNavigate(
                AddDeviceFragmentDirections.actionAddDeviceToFragmentParentPermissions()
            )
        }

        /** The toolbar's back: when the screen was opened after a device was added, back closes the whole
         *  activity; otherwise it pops one navigation step. The system back callback follows the same rule. */
        @JvmStatic
        fun onViewClicked(fragment: AddDeviceFragment, v: View?) = fragment.run {
            // activity?.finish does nothing when the fragment is no longer attached to an
            // activity.
            if (args.isDeviceAdded)
                activity?.finish()
            else
            findNavController().navigateUp()
        }
    }
}
