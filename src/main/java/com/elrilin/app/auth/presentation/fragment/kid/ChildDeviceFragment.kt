/*
 * Lets a child's device be named and registered, then prepares it for the permission setup step.
 * Save runs onSaveClicked, which attaches observeLiveData once and calls validateInput, and a
 * valid form calls sendCreateDevice while the view model's createDeviceResponse drives the
 * progress view. On SUCCESS the returned token, image and device id are stored in SessionManager,
 * then getAllAppsData fetches and caches the app list, writes default parent permissions to
 * Firestore and navigates on, while updateKidParentLogin copies the stored PIN into the device's
 * rule document. SessionManager is the state these steps pass to each other, so its fields must be
 * written before the calls that read them.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.listeners.FetchFireStoreRunnable
import app.sync.LanguageTextBinder
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ParentPermissionsModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.AllAppsResponse
import com.elrilin.app.apiclient.domain.model.kid.AllAppsResult
import com.elrilin.app.apiclient.domain.model.parent.CreateDeviceDataModel
import com.elrilin.app.apiclient.domain.model.parent.CreateDeviceResponseModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentChildDeviceBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SessionModuleProvider
import com.elrilin.app.onboard.presentation.viewmodel.DeviceUsageViewModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import i18n.LangPlugins
import org.json.JSONObject

/**
 * Hilt injects this fragment, and the view binding comes from FragmentChildDeviceBinding::inflate
 * passed to the base class.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChildDeviceFragment :
    Hilt_ChildDeviceFragment<FragmentChildDeviceBinding>(FragmentChildDeviceBinding::inflate) {

    /**
     * Scoped to this fragment. Its createDeviceResponse carries the LOADING, SUCCESS and ERROR
     * states of the create-device call.
     */
    private val viewModel: DeviceUsageViewModel by viewModels()
    /**
     * Copied from the navigation arguments in initialized. sendCreateDevice sends 0 while it is
     * still null.
     */
    var kidId: Int? = null

    private val args by navArgs<ChildDeviceFragmentArgs>()
    /**
     * Shown in the toasts of this screen. setText swaps it for the localized text when a language
     * map exists.
     */
    private var someThingWentWrong: String = "Something went wrong, Please try again later"
    private var downloadFullVersion: String = ""
    /**
     * Used only when the device's rule document does not exist yet. updateKidParentLogin then puts
     * the PIN into this default model and writes it.
     */
    var setRuleDataModel = SetRuleDataModel()

    /**
     * Fetches the kid's app list, caches it locally and moves to the permission screen. Every
     * outcome (offline, request error, success, exception) ends in navigateToPermissionScreen, so
     * setup never stops here. The Authorization header is read from SessionManager, so this must
     * run after observeLiveData has stored the token from the create-device response.
     */
    fun getAllAppsData() {
        // When offline, the progress view is hidden and setup moves on to the permission screen
        // without fetching.
        if (!CommonFunctions.isNetworkAvailable(Application.applicationContext())) {
            binding.progressView.progressLayout.hideView()
            navigateToPermissionScreen()
            return
        }
        TALogDebug("AllAppsData ", "v1/kid/all-apps")
        val sessionManager = SessionManager.getInstance(
            Application.applicationContext()
        )

        // The base URL comes from the backend.url system property, with a built-in default. The
        // role, token and language headers come from the session, and the !! operators throw if
        // getInstance returns null. version_code is a fixed string.
        AndroidNetworking.get(System.getProperty("backend.url", "https://api.service.example/api/") + "v1/kid/all-apps")
            .addHeaders("roll_id", sessionManager!!.rollID.toString())
            .addHeaders("Authorization", sessionManager!!.loginToken)
            .addHeaders("language", sessionManager!!.language)
            .addHeaders("timezone_offset", CommonFunctions.getTimeZoneOffsetInMinut())
            .addHeaders("version_code", "368")
            .addHeaders("Connection", "close")
            .setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {

                // On a failed request the progress view is hidden and a toast is shown before
                // moving on. Caching and the Firestore defaults are skipped.
                override fun onError(anError: ANError?) {
                    binding.progressView.progressLayout.hideView()
                    TALogDebug("AllAppsData>>>>", "v1/kid/all-apps " + anError!!.errorDetail)
                    CustomToast.makeText(Application.applicationContext(), someThingWentWrong)
                    TALogError("AllAppsData>>>>", "v1/kid/all-apps " + anError!!.errorDetail)
                    navigateToPermissionScreen()
                }

                override fun onResponse(response: JSONObject?) {
                    try {
                        binding.progressView.progressLayout.hideView()

                        val gson = Gson()
                        // Gson maps the whole JSON body. A body it cannot parse throws and goes to
                        // the catch below.
                        val mdl: AllAppsResponse =
                            gson.fromJson(response.toString(), AllAppsResponse::class.java)
                        var mappedData = HashMap<String, AllAppsResult>()
                        // Only a non-empty result is converted and cached. A null or empty list
                        // leaves mappedData empty, logs size 0 and still continues to the next
                        // steps.
                        if (mdl.result != null && mdl.result!!.isNotEmpty()) {
                            mappedData =
                                Utility.convertArrayListToHashMap(mdl.result!!)
                            Utility.saveAllAppsFromApiToLocalCache(
                                Application.applicationContext(),
                                mappedData,
                                "all_app_lists_from_api"
                            )
                        }
                        TALogDebug("AllAppsData>>>>", "v1/kid/all-apps " + mappedData.size)
                        val sessionManager = SessionManager.getInstance(requireContext())
                        // Records in the session which child screen comes next, before the
                        // navigation below.
                        sessionManager?.childScreenType = "permission_screen"

                        val handler = Handler(Looper.getMainLooper())
                        // Posted on the main looper to run 10000 ms later. Nothing here cancels
                        // it, so it runs even after this fragment has navigated away.
                        handler.postDelayed(FetchFireStoreRunnable(), 10000)

                        // Relies on deviceIDAssociatedWithChild, which observeLiveData stores
                        // before it calls getAllAppsData.
                        saveDefaultPermissionsStatusToFirestore()
                        navigateToPermissionScreen()

                    } catch (e: Exception) {
                        // Any exception in the try block still ends on the permission screen after
                        // a toast.
                        CustomToast.makeText(requireContext(), someThingWentWrong)
                        binding.progressView.progressLayout.hideView()
                        TALogDebug("AllAppsData>>>>", "v1/kid/all-apps " + e)
                        navigateToPermissionScreen()
                    }
                }
            })
    }

    private fun navigateToPermissionScreen() {
        findNavController().safeNavigate(
            ChildDeviceFragmentDirections.actionSetupPermission()
        )
    }

    /**
     * Builds the create-device request from the cached device identifier, Build.MODEL, the trimmed
     * rename text, the kid id (0 when unset) and the total storage cast to Int, then hands it to
     * the view model. When offline, no request is made. A session whose rollID is 3 returns
     * silently, and every other case gets the no-internet toast.
     */
    private fun sendCreateDevice() {
        val sm = SessionManager.getInstance(Application.applicationContext())
        // Logs only whether the FCM token is present, never its value.
        TALogError("fcm token:", if (sm?.fcmToken.isNullOrEmpty()) "missing" else "present")
        val createDeviceData = CreateDeviceDataModel(
            CommonFunctions.getIMEIByFileCache(requireContext()),
            Build.MODEL,
            SessionModuleProvider.trimmedText(binding.editBoxRenameDevice.editText),
            0,
            CommonConstants.isDataSettingBlock,
            0,
            0,
            0,
            kidId ?: 0,
            Utility.totalStorageOfDeviceNew(requireContext()).toInt()
        )
        if (AppUtils.isNetworkAvailable(requireContext())) {
            viewModel.createDeviceApiCall(createDeviceData)
        } else {
            var sessionManager= SessionManager.getInstance(requireContext())
            sessionManager?.rollID?.let {
                if(it==3){
                    return
                }
            }
            noInternetToast()
        }
    }


    /**
     * Stores the kid login PIN in the SetRuleDataModel document named by the device id. An
     * existing document is converted to SetRuleDataModel through a Gson JSON round-trip and
     * written back with the new PIN, so its other rule fields are kept. A missing document is
     * created from the fragment's default setRuleDataModel. A null DeviceID names the document
     * "null".
     */
    fun updateKidParentLogin(DeviceID: Int?, pin: String) {
        val userRef = FirestoreSingleton.getInstance().collection("SetRuleDataModel").document(DeviceID.toString())

        userRef.get()
            .addOnSuccessListener { userDoc ->
                if (userDoc.exists()) {
                    val jsonString = Gson().toJson(userDoc.data)
                    var setRuleModelRetrieved = Gson().fromJson(
                        jsonString.toString(),
                        SetRuleDataModel::class.java
                    )
                    // replace removes every ".0", so a PIN stored as "4821.0" becomes "4821".
                    setRuleModelRetrieved.kidLoginPin = pin.replace(".0", "")
                    TALogError("Login Pin", "3---> pin set")
                   // A failed write is repeated once with the same object. The result of that
                   // second attempt is not observed.
                   userRef.set(setRuleModelRetrieved).addOnSuccessListener { documentReference1 ->
                    }.addOnFailureListener{
                        userRef.set(setRuleModelRetrieved)
                    }

                } else {
                    setRuleDataModel.kidLoginPin = pin.replace(".0", "")
                    userRef.set(setRuleDataModel).addOnSuccessListener {documentReference ->
                    }.addOnFailureListener { e ->
                        userRef.set(setRuleDataModel)
                    }
                }
            }.addOnFailureListener { logLoginPinError(it) }
    }

    /**
     * Checks the two fields in order and shows the localized error on the first empty one. The
     * device is created only when both fields have text, and the device-name field is then saved
     * as childdeviceName. The save button label is reset from the language map on every call.
     */
    private fun validateInput() {
        with(binding) {
            btnSave.text = (Application.applicationContext() as Application).getLanguageMap()
                ?.getLangValue("ADD_CHILD_SAVE")?.trim()

            when {
                // setText fills this field with Utility.modelNameNew and makes it non-focusable,
                // so it is empty only when that value was empty.
                editBoxDevice.editText.text.isEmpty() -> {
                    editBoxDevice.editText.error = (Application.applicationContext() as Application).getLanguageMap()
                        ?.getLangValue("CHILD_DEVICE_ERR")?.trim()
                }

                editBoxRenameDevice.editText.text.isEmpty() -> {
                    editBoxRenameDevice.editText.error = (Application.applicationContext() as Application).getLanguageMap()
                        ?.getLangValue("CHILD_RENAME_DEVICE_ERR")?.trim()
                }
                else -> {
                    sendCreateDevice()
                    val sessionManager = SessionManager.getInstance(requireContext())
                    // Saved even when sendCreateDevice returned without a request because the
                    // device is offline.
                    sessionManager?.childdeviceName = editBoxDevice.editText.text.toString()
                }
            }
        }
    }

    /**
     * Must run before any save, because sendCreateDevice reads kidId.
     */
    override fun initialized() {
        kidId = args.kidId
        setText()
    }

    override fun listener() {
        with(binding) {
            // Returning false leaves the touch to the ScrollView, so scrolling still works while a
            // finger lift hides the keyboard.
            scrollView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    hideKeyboard()
                }
                false
            }
            // Delegates to the companion's onSaveClicked, which attaches the observer on first
            // use.
            btnSave.setOnClickListener { onSaveClicked(this@ChildDeviceFragment, it) }
        }
    }

    /**
     * Called from onSaveClicked rather than onViewCreated, and only while no observer is attached,
     * so each response is handled once. SUCCESS stores the session values before getAllAppsData
     * and saveDefaultPermissionsStatusToFirestore read the token and device id back.
     */
    fun observeLiveData() {
        viewModel.createDeviceResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    SessionManager.getInstance(requireContext())?.apply {
                        loginToken = (it.data as CreateDeviceResponseModel?)?.result?.accessToken
                    }
                    SessionManager.getInstance(requireContext())?.apply {
                        setOnboarded(true)
                    }
                    SessionManager.getInstance(requireContext())?.apply {
                        kidImage = (it.data as CreateDeviceResponseModel?)?.result?.image
                    }
                    SessionManager.getInstance(requireContext())?.apply {
                        kidDeviceName = binding.editBoxRenameDevice.editText.text.toString()
                    }


                    SessionManager.getInstance(requireContext())?.apply {
                        deviceIDAssociatedWithChild =
                            (it.data as CreateDeviceResponseModel?)?.result?.Device_ID
                    }
                    // getAllAppsData is asynchronous, so this catch covers only exceptions thrown
                    // while it starts, for example in its offline branch or while building the
                    // request.
                    try {
                        getAllAppsData()
                    } catch (e: Exception) {

                    }
                    val deviceId = (it.data as CreateDeviceResponseModel?)?.result?.Device_ID
                    // Without a stored PIN, "0" is written to the rule document.
                    var pin = SessionManager.getInstance(requireActivity())?.kidLoginPin ?: "0"
                    updateKidParentLogin(deviceId, pin)
                }
                Resource.Status.ERROR -> {
                    // An empty message gives no toast. A null message is not equal to "", so the
                    // toast shows the text "null".
                    if (it.message != ""
                    ) {
                        CustomToast.makeText(requireContext(), "" + it.message)

                    }
                    binding.progressView.progressLayout.hideView()
                }
                Resource.Status.LOADING -> {
                    // Hidden again by the ERROR branch or by getAllAppsData after SUCCESS.
                    binding.progressView.progressLayout.showView()
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode moves the window so the focused name field stays above the keyboard, without
        // resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initialized()
        listener()

    }

    /**
     * Writes a ParentPermissionsModel with a fresh default status as the ParentPermissionsModel
     * document, in a collection named after the stored device id. Firestore's set without merge
     * replaces any existing document. A missing id gives a collection named "null". Success and
     * failure are only logged, and the caller navigates without waiting.
     */
    fun saveDefaultPermissionsStatusToFirestore() {
        // Initialize Firestore
        val db = FirestoreSingleton.getInstance()
        val sessionManager = SessionManager.getInstance(
            Application.applicationContext()
        )
        var dbPath = sessionManager?.deviceIDAssociatedWithChild
        val parentPermissonsModel = ParentPermissionsModel()
        parentPermissonsModel.parentPermissionsStatus = ParentPermissionsModel.ParentPermissionsStatus()
        // Reference to the parent permissions document
        val locationDataRef = db.collection(dbPath.toString()) // Use the device id as the collection
            .document("ParentPermissionsModel")

        // Create the document in Firestore
        locationDataRef.set(parentPermissonsModel)
            .addOnSuccessListener {
                Log.d("ParentPermissionsModel ", "$dbPath DocumentSnapshot added/updated successfully!")
            }
            .addOnFailureListener { e ->
                Log.e("ParentPermissionsModel ", "$dbPath Error adding/updating document", e)
            }
    }

    override fun setText() {
        // Picks the back arrow for the layout direction, although the icon is made invisible
        // below.
        val langStatus = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }

        binding.toolbar.headerPrefixImg.setImageResource(langStatus)

        with(binding) {
            toolbar.headerPrefixImg.visibility = View.INVISIBLE
            (Application.applicationContext() as Application).getLanguageMap()?.let {
                LanguageTextBinder.bind(it, "CHILD_DEVICE_TITLE", toolbar.headerNameTxt)
            }
            scrollView.isVerticalScrollBarEnabled = false
            with(editBoxDevice) {
                (Application.applicationContext() as Application).getLanguageMap()?.let {
                    LanguageTextBinder.bind(it, "CHILD_DEVICE_NAME", tvTitle)
                }
                (Application.applicationContext() as Application).getLanguageMap()?.let {
                    editText.hint = LangPlugins.getLocalizedValue(it, "CHILD_ENTER_DEVICE_NAME")
                }
                // Both name fields start with Utility.modelNameNew. This one becomes read-only by
                // losing focusability, while the rename field stays editable.
                editText.setText(Utility.modelNameNew)
                editText.setInputType(InputType.TYPE_CLASS_TEXT)
                editText.setFocusable(false)
            }
            with(editBoxRenameDevice) {
                (Application.applicationContext() as Application).getLanguageMap()?.let {
                    LanguageTextBinder.bind(it, "CHILD_RENAME_DEVICE", tvTitle)
                }
                (Application.applicationContext() as Application).getLanguageMap()?.let {
                    editText.hint = LangPlugins.getLocalizedValue(it, "CHILD_ENTER_RENAME_DEVICE")
                }
                editText.inputType = InputType.TYPE_CLASS_TEXT
                editText.setText(Utility.modelNameNew)
            }

            // If the language map is null, the English fallback is kept.
            someThingWentWrong = (Application.applicationContext() as Application).getLanguageMap()?.let {
                LangPlugins.getLocalizedValue(it, "SOMETHING_WENT_WRONG")
            }?.toString() ?: someThingWentWrong

        }

    }

    companion object {
        /** A failed read of the rule document when the login PIN is stored. */
        @JvmStatic
        fun logLoginPinError(e: Exception) = TALogError("Login Pin", "Login Pin")

        /** Save: validates the device name and creates the device. */
        @JvmStatic
        fun onSaveClicked(fragment: ChildDeviceFragment, v: View?) = fragment.run {
            binding.run {
                // The observer is attached once, before validation, so that the LOADING, SUCCESS and
                // ERROR states from createDeviceApiCall reach this view.
                if (!viewModel.createDeviceResponse.hasObservers()) {
                    observeLiveData()
                }
                validateInput()
            }
        }
    }
}
