/*
 * Shows one child's device to a parent, with actions on it. onViewCreated decodes the kid and
 * device from JSON navigation arguments, then reads the device's SetRuleDataModel document from
 * Firestore and asks the view model for the device's permissions. Both results lead to setAdapter,
 * which builds a five-section list for DeviceDetailAdapter. Switch toggles, block changes and
 * contact edits from the adapter change the cached rule model and rewrite the whole Firestore
 * document. Wipe, find and delete requests go out through the view model's single device-data
 * stream. The six disable* fields copy the loaded restrictions so each rebuild of the list shows
 * the current switch states.
 */
package com.elrilin.app.home.parent.deviceDetail.presentation

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import i18n.LangPlugins
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.firestore.DocumentReference
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.AndroidRestrictions
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.apiclient.domain.model.kid.DeleteDeviceDataModel
import com.elrilin.app.apiclient.domain.model.kid.DeviceDataModel
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.DeviceData
import com.elrilin.app.apiclient.domain.model.parent.FetchContactResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentDeviceDetailBinding
import com.elrilin.app.home.parent.dashboard.domain.model.DevicePermissionKidsResponse
import com.elrilin.app.home.parent.dashboard.domain.model.Result1
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionSettingChangeListener
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType
import com.elrilin.app.home.parent.deviceDetail.adapter.DeviceDetailAdapter
import com.elrilin.app.home.parent.deviceDetail.adapter.DeviceDetailListener
import com.elrilin.app.home.parent.deviceDetail.dialog.DeleteDeviceDialog
import com.elrilin.app.home.parent.deviceDetail.dialog.DeleteDeviceListener
import com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener
import com.elrilin.app.home.parent.deviceDetail.dialog.WipeDataDialog
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.myFindDeviceSpannable
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.sync2.applyStatus

/**
 * Hilt injects the view model through the generated Hilt_DeviceDetailFragment base. The fragment
 * also acts as the AndroidRestrictionSettingChangeListener that setAdapter hands to the adapter,
 * so restriction switch toggles come back to onSettingsChangeListener.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceDetailFragment :
    Hilt_DeviceDetailFragment<FragmentDeviceDetailBinding>(FragmentDeviceDetailBinding::inflate),
    AndroidRestrictionSettingChangeListener {
    /**
     * Holds kidData and deviceData as JSON strings, which onViewCreated decodes with Gson.
     */
    private val args: DeviceDetailFragmentArgs by navArgs()
    /**
     * Replaced with a new five-item list on every setAdapter call.
     */
    private var deviceDetailList = ArrayList<DeviceData>()
    /**
     * Both lateinit values are set in onViewCreated before initialized runs. Every later method
     * reads them without a check.
     */
    private lateinit var kidData: ResultKidList
    private lateinit var deviceData: ResultDeviceList
    private val viewModel: DeviceSettingViewModel by viewModels()
    /**
     * Starts from the navigation argument's IsSettingsBlocked (1 means blocked) and is overwritten
     * by the Firestore blockSettings value once that loads. getBlockSettingList turns it back into
     * 1 or 0.
     */
    private var isSettingsBlocked: Boolean = false
    /**
     * Replaced by the contact fetch response or by non-empty rule-document contacts. It is also
     * passed as listData to every restriction row.
     */
    private var fetchContactList = ArrayList<ContactModelItem>()
    /**
     * Only the permission IDs kept by the filter in observeLiveData. The permission, wipe and find
     * sections all get this same list.
     */
    private var permissionList = ArrayList<Result1>()
    /**
     * Set only when permission 4 arrives enabled. No shown code sets it back to false.
     */
    private var isPhonePermission = false
    /**
     * Handler() with no argument binds to the Looper of the thread that builds the fragment. The
     * find-device thread posts its progress updates here.
     */
    private val handler = Handler()
    /**
     * This holds the latest count written by the progress thread.
     */
    private var pStatus = 0
    /**
     * These six flags copy the androidRestrictions values. manageSwitchData and
     * onSettingsChangeListener set them, and getBlockSettingList reads them as each switch's
     * state.
     */
    private var disableOSScreen: Boolean = false
    private var disableAppRemoval: Boolean = false
    private var disableLocation: Boolean = false
    private var disableWIFI: Boolean = false
    private var disableMobileData: Boolean = false
    private var disableAirPlaneMode: Boolean = false
    /**
     * Stays null until the Firestore read succeeds and parses. Every rule write below is skipped
     * while it is null.
     */
    private var setRuleDataModel: SetRuleDataModel? = null
    /**
     * Lets the shared device-data SUCCESS handler tell a delete apart from a wipe or find, so that
     * only a delete finishes the activity.
     */
    private var isDeviceDeleted = false


    /**
     * Observers are registered before the permission request so its LOADING and SUCCESS states
     * reach them. The Firestore read and the permission request run at the same time. Both end in
     * setAdapter, so whichever finishes second rebuilds the list.
     */
    override fun initialized() {
        DashboardFragment.setCallKidListApi(true)
        setText()
        observeLiveData()
        getSetRuleDataFromFirestore()
        if (AppUtils.isNetworkAvailable(context)) {
            // With no device ID no permission request is sent. The list is then built only if the
            // rule document loads with androidRestrictions.
            deviceData.ID
                ?.let {
                    viewModel.getDevicePermissionKids(it)
                }
        } else {
            noInternetToast()
        }
    }

    override fun listener() {
        binding.run {
            // Chooses the right-to-left arrow drawable when the activity's language is RTL.
            toolbar.headerPrefixImg.setImageResource(if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)
            // Clicks go to the companion functions, which run inside this fragment's scope.
            toolbar.headerPrefixImg.setOnClickListener { onBackClick(this@DeviceDetailFragment, it) }
            btnConnectDevice.setOnClickListener { onAddDeviceClick(this@DeviceDetailFragment, it) }
            btnDeleteDevice.setOnClickListener { onDeleteDeviceClick(this@DeviceDetailFragment, it) }
        }
    }

    /**
     * Each case updates both the cached model and the matching flag, so a later setAdapter shows
     * the new state. If the model has not loaded yet, only the flag changes and nothing is saved.
     */
    override fun onSettingsChangeListener(enabled: Boolean, data: AndroidRestrictionType) {
        when (data) {
            AndroidRestrictionType.APP_REMOVAL -> {
                this.setRuleDataModel?.androidRestrictions?.disableAppRemoval = enabled
                this.disableAppRemoval = enabled
            }

            AndroidRestrictionType.AIRPLANE_MODE -> {
                this.setRuleDataModel?.androidRestrictions?.disableAirPlaneMode = enabled
                this.disableAirPlaneMode = enabled

            }

            AndroidRestrictionType.MOBILE_DATA -> {
                this.setRuleDataModel?.androidRestrictions?.disableMobileData = enabled
                this.disableMobileData = enabled

            }

            AndroidRestrictionType.WIFI -> {
                this.setRuleDataModel?.androidRestrictions?.disableWifi = enabled
                this.disableWIFI = enabled

            }

            AndroidRestrictionType.OS_SCREEN -> {
                this.setRuleDataModel?.androidRestrictions?.disableOSScreen = enabled
                this.disableOSScreen = enabled

            }

            AndroidRestrictionType.LOCATION -> {
                this.setRuleDataModel?.androidRestrictions?.disableLocation = enabled
                this.disableLocation = enabled

            }

            else -> {}
        }
        // Passes an empty message, so neither the success branch nor onSaveSetRuleFailure shows a
        // toast.
        this.setRuleDataModel?.let {
            saveSetRuleModelDataOnFirestore(it, "")
        }
    }

    /**
     * On success the loader is hidden and a non-empty toastMsg is shown. Failures go to
     * onSaveSetRuleFailure. All three callers in this class pass an empty string, so these writes
     * never produce a toast.
     */
    private fun saveSetRuleModelDataOnFirestore(
        setRuleModel: SetRuleDataModel,
        toastMsg: String?
    ) {
        val fireDb = FirestoreSingleton.getInstance()
        // Rules live at <device ID>/SetRuleDataModel, the path getSetRuleDataFromFirestore reads
        // including its session fallback. set() replaces the whole document with this model.
        val kidCollectionInstance = fireDb.collection(
            (deviceData.ID
                ?: SessionManager.getInstance(Application.applicationContext())?.getKidDeviceIdAssociatedWithParent())
                .toString()
        )
        val setRuleDoc: DocumentReference = kidCollectionInstance.document("SetRuleDataModel")
        setRuleDoc.set(setRuleModel)
            .addOnSuccessListener {
                // Hides the loader that a view model LOADING state may have shown, because this
                // method never shows it itself.
                hideLoader()
                if (toastMsg != null) {
                    if (toastMsg.isNotEmpty()) {
                        CustomToast.makeText(context, toastMsg)
                    }
                }
            }
            .addOnFailureListener { exception -> onSaveSetRuleFailure(this, toastMsg, exception) }
    }

    /**
     * isBlock 1 blocks the settings app and any other value unblocks it. If the timesupervison
     * allowed-apps entry for com.android.settings exists, its status is also passed to
     * applyStatus. Example: isBlock 0 with a stored status equal to WARNED.value keeps WARNED, and
     * any other stored status becomes ALLOWED.
     */
    private fun blockUnblockSettinsOnFirestore(isBlock: Int) {
        setRuleDataModel?.timesupervison?.allowedApps?.firstOrNull {
            it.appPackageName.equals("com.android.settings", false)
        }?.let { appAlertModel ->

           if (isBlock == 1){
               applyStatus(AppStatus.BLOCKED, appAlertModel)
           }else{
               if (appAlertModel.status == AppStatus.WARNED.value){
                   applyStatus(AppStatus.WARNED, appAlertModel)
               }else{
                   applyStatus(AppStatus.ALLOWED, appAlertModel)
               }
           }

        }

        // Runs whether or not the settings-app entry was found. The flag and any status change are
        // then saved in one document write.
        setRuleDataModel?.blockSettings?.isSettingBlocked = isBlock
        setRuleDataModel?.let {
            saveSetRuleModelDataOnFirestore(it,"")
        }

    }

    /**
     * All four streams use viewLifecycleOwner, so a callback stops once the view is destroyed.
     */
    private fun observeLiveData() {
        // The block request only drives the loader. Any message in its response is not shown.
        viewModel.observBlockSetting().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideLoader()
                }
                Resource.Status.ERROR -> {
                    hideLoader()
                }
                Resource.Status.LOADING -> {
                    showLoader()
                }
                else -> {}
            }
        }

        // Wipe, find-device and delete all send their requests through getDevicesDataResponse, so
        // this one observer handles the responses for all three.
        viewModel.observeDeviceDataResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    CustomToast.makeText(context, "" + (it.data as DefaultResponseModel?)?.message)
                    // The loader stays up for 500 ms after the success toast before it is hidden.
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideLoader()
                    }, 500)
                    if (isDeviceDeleted) {
                        activity?.finish()
                    }
                }
                Resource.Status.ERROR -> {
                    // Cleared on error, so a later wipe or find success cannot finish the activity
                    // because of a failed delete.
                    isDeviceDeleted = false
                    CustomToast.makeText(context, "" + it.message)
                    hideLoader()
                }
                Resource.Status.LOADING -> {
                    showLoader()
                }
                else -> {}
            }
        }
        viewModel.observerDevicePermissionKidsResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideLoader()
                    val list = (it.data as DevicePermissionKidsResponse?)?.result!!
                    permissionList.clear()
                    list.forEach {
                        // isPhonePermission only becomes true from an enabled ID 4. A disabled ID
                        // 4 leaves the earlier value unchanged.
                        if (it.permissionID == 4 && it.IsEnabled == 1) {
                            isPhonePermission = it.IsEnabled == 1
                        }
                        // Keeps IDs 1 to 9, 12, 13 and 14. Example: results with IDs 3, 10 and 13
                        // leave permissionList as 3 and 13.
                        if (it.permissionID == 1 || it.permissionID == 2 || it.permissionID == 3
                            || it.permissionID == 4 || it.permissionID == 5 || it.permissionID == 6
                            || it.permissionID == 7 || it.permissionID == 8 || it.permissionID == 9 || it.permissionID == 12 || it.permissionID == 14 || it.permissionID == 13
                        ) {
                            permissionList.add(it)
                        }
                    }
                    // Uses setRuleDataModel as it is right now. If the Firestore read has not
                    // finished, this is null and the rule contacts are not merged.
                    fetchContactListFromFirestore(setRuleDataModel)
                }
                Resource.Status.ERROR -> {
                    toast("" + it.message)
                    hideLoader()
                }
                Resource.Status.LOADING -> {
                    showLoader()
                }
                else -> {}
            }
        }
        viewModel.observeFetchContactResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideLoader()
                    // The response replaces the whole contact list. The list is rebuilt only when
                    // at least one contact came back.
                    fetchContactList =
                        (it.data as FetchContactResponseModel?)?.result as ArrayList<ContactModelItem>
                    if (fetchContactList.size > 0) {
                        setAdapter()
                    }
                }
                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, "" + it.message)
                    hideLoader()
                }
                Resource.Status.LOADING -> {
                    showLoader()
                }
                else -> {}
            }
        }
    }

    /**
     * Sends nothing when the device ID is null. The result arrives through the device-data
     * observer.
     */
    private fun sendWipeRequest() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val wipeDeviceModel =
                deviceData.ID?.let { DeviceDataModel(5, it) }
            wipeDeviceModel?.let { viewModel.getDevicesDataResponse(it) }
        } else {
            noInternetToast()
        }
    }

    private fun showLoader() {
        binding.run {
            // Toggles the progress view inside the included progress layout. Every observer and
            // the Firestore write share it.
            progress.progress.visibility = View.VISIBLE
        }
    }

    public fun hideLoader() {
        binding.run {
            progress.progress.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the whole list and a new adapter on each call, using the current flags, contacts
     * and permissions. The sections are block settings, contacts, permissions, wipe and find, in
     * that order. The last three all reuse permissionList as listData.
     */
    private fun setAdapter() {
        val context = Application.applicationContext() as com.elrilin.app.Application
        deviceDetailList.clear()
        deviceDetailList =
            arrayListOf(
                DeviceData(
                    R.drawable.ic_device_lock,
                    LangPlugins.getLocalizedValue(context.languageMap, "DEVICE_DETAIL_BLOCK_SETTING"),
                    isChecked = false,
                    listData = getBlockSettingList(context.languageMap)
                ),
                DeviceData(
                    R.drawable.ic_device_contact,
                    LangPlugins.getLocalizedValue(context.languageMap, "DEVICE_DETAIL_CHILD_CONTACTS"),
                    isChecked = false,
                    listData = fetchContactList,
                    isPhonePermission = isPhonePermission
                ),
                DeviceData(
                    R.drawable.ic_device_permission,
                    LangPlugins.getLocalizedValue(context.languageMap, "DEVICE_DETAIL_DEVICE_PERMISSION"),
                    isChecked = false,
                    listData = permissionList
                ),
                DeviceData(
                    R.drawable.ic_device_delete,
                    LangPlugins.getLocalizedValue(context.languageMap, "DEVICE_DETAIL_WIPE_DEVICE_DATA"),
                    isChecked = false, listData = permissionList
                ),
                DeviceData(
                    R.drawable.ic_device_location,
                    LangPlugins.getLocalizedValue(context.languageMap, "DEVICE_DETAIL_FIND_DEVICE"),
                    isChecked = false, listData = permissionList
                )
            )

        // The adapter gets this fragment for restriction toggles and the anonymous listener below
        // for row actions.
        val adapter = DeviceDetailAdapter(requireContext(), deviceDetailList, this,
            object : DeviceDetailListener {
                override fun onWipeData(index: Int) {
                    // The wipe request is sent only after the dialog's confirm button calls
                    // onSuccessClick.
                    WipeDataDialog.showWithCustomButton(object : SuccessListener {
                        override fun onSuccessClick() {
                            sendWipeRequest()
                        }
                    }, requireContext())
                }

                override fun onFindDevice(index: Int) {
                    findDeviceBottomSheet()
                }

                // When offline, nothing changes. When online, the block value goes into
                // deviceData, is sent through the view model and is mirrored into the Firestore
                // rule document.
                override fun onBlockDevice(index: Int, data: BlockSettingModelRequest) {
                    if (AppUtils.isNetworkAvailable(requireContext())) {
                        deviceData.IsSettingsBlocked = data.isBlock
                        viewModel.blockSetting(data)
                        blockUnblockSettinsOnFirestore(data.isBlock)
                    } else {
                        noInternetToast()
                    }
                }

                override fun updateContactsDataOnFirestore(contatcsList: ArrayList<ContactModelItem>) {
                    // Nothing is saved if the rule document has not loaded. Otherwise the given
                    // contacts replace the stored ones and the whole document is rewritten.
                    setRuleDataModel?.callAndSmsMonitoring?.contacts = contatcsList
                    setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it, "") }
                }
            })
        val layoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The list's own nested scrolling is turned off.
        binding.recyclerView.isNestedScrollingEnabled = false
    }


    /**
     * The header reads "childName: deviceName". The other labels are set only when the
     * application's language map is present.
     */
    override fun setText() {
        binding.apply {
            toolbar.headerNameTxt.text = "${kidData.childName}: ${deviceData.name}"
            val context = Application.applicationContext() as com.elrilin.app.Application
            val resultJson = context.languageMap
            resultJson?.let {
                tvAction.text = resultJson.getLangValue("DEVICE_DETAIL_ACTION")
                btnDeleteDevice.text = resultJson.getLangValue("DEVICE_DETAIL_BUTTON_DELTE_DEVICE")
                tvConnectDevice.text = resultJson.getLangValue("ADD_CHILD_CONNECT_DEVICE")
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initialized and listener, because both read kidData and deviceData.
        kidData = Gson().fromJson(args.kidData, ResultKidList::class.java)
        deviceData = Gson().fromJson(args.deviceData, ResultDeviceList::class.java)
        // A device value of 1 seeds the blocked state until Firestore supplies its own value.
        isSettingsBlocked = deviceData.IsSettingsBlocked == 1
        initialized()
        listener()
    }

    /**
     * Rule-document contacts are used only when there is at least one. Otherwise fetchContactList
     * keeps its earlier value. Example: a null model or empty contacts leaves the previous list in
     * place, and the list is rebuilt either way.
     */
    private fun fetchContactListFromFirestore(setRuleDataModel: SetRuleDataModel?) {
        val contactList =
            setRuleDataModel?.callAndSmsMonitoring?.contacts ?: ArrayList<ContactModelItem>()
        if (!contactList.isNullOrEmpty()) {
            fetchContactList = contactList
        }
        setAdapter()
    }

    private fun getSetRuleDataFromFirestore() {
        Log.i("TAG", "getSetRuleDataFromFirestore: ${deviceData.ID}")
        val fireDb = FirestoreSingleton.getInstance()
        // Uses the same path and the same session fallback as saveSetRuleModelDataOnFirestore, so
        // reads and writes hit one document.
        val kidCollectionInstance = fireDb.collection(
            (deviceData.ID
                ?: SessionManager.getInstance(Application.applicationContext())?.getKidDeviceIdAssociatedWithParent())
                .toString()
        )
        val docRef: DocumentReference =
            kidCollectionInstance.document("SetRuleDataModel")
        docRef.get()
            .addOnSuccessListener {
                // The read can finish after the fragment is detached or its view destroyed. Going
                // on would reach the binding through setAdapter.
                if (!isAdded || view == null) return@addOnSuccessListener
                if (it.exists()) {
                    // The document's field map is turned into JSON so Gson can map it onto
                    // SetRuleDataModel.
                    val json = Gson().toJson(it.data)
                    try {
                        setRuleDataModel = Gson().fromJson(
                            json.toString(),
                            SetRuleDataModel::class.java
                        )
                        // The Firestore block state replaces the value seeded from the navigation
                        // argument.
                        isSettingsBlocked =
                            setRuleDataModel?.blockSettings?.isSettingBlocked == 1
                        // The list is rebuilt from here only when the document has
                        // androidRestrictions.
                        setRuleDataModel?.androidRestrictions?.let {
                            manageSwitchData(it)

                        }
                    } catch (e: Exception) {
                        // Rule data that cannot be parsed is ignored
                    }

                } else {
                    Log.d("SetRuleDataModelFirestore", "getSetRuleDataFromFirestore: DataNot Available")
                }
            }
            .addOnFailureListener {
                Log.d(
                    "SetRuleDataModelFirestore",
                    "getSetRuleDataFromFirestore: DataNot Available" + it.message
                )
            }
    }

    /**
     * Copies all six restriction values into the local flags, then rebuilds the list so the
     * switches match the stored rules.
     */
    private fun manageSwitchData(androidRestrictionsModel: AndroidRestrictions) {

        androidRestrictionsModel.disableAppRemoval.let {
            this.disableAppRemoval = it
        }
        androidRestrictionsModel.disableAirPlaneMode.let {
            this.disableAirPlaneMode = it

        }
        androidRestrictionsModel.disableOSScreen.let {
            this.disableOSScreen = it

        }
        androidRestrictionsModel.disableMobileData.let {
            this.disableMobileData = it

        }
        androidRestrictionsModel.disableWifi.let {
            this.disableWIFI = it

        }
        androidRestrictionsModel.disableLocation.let {
            this.disableLocation = it

        }
        setAdapter()
    }

    /**
     * The parameter is the language map, not an Android Context. The list mixes types: first a
     * BlockSettingModelRequest (null when the device ID is null), then six switch rows in this
     * order: OS screen, app removal, mobile data, location, WiFi and airplane mode. The boolean
     * after each switch state is always true for the OS screen row. For the other five it is true
     * only when deviceData.buildType is 1. Example: buildType 2 gives true only on the OS screen
     * row.
     */
    private fun getBlockSettingList(context: Map<String, String>?): ArrayList<Any?> {

        return arrayListOf(
            deviceData.ID?.let {
                BlockSettingModelRequest(
                    116, "com.android.settings", it,
                    kidData.ID!!, if (isSettingsBlocked) 1 else 0
                )
            },
            DeviceData(
                R.drawable.ic_app_deletion_stop,
                LangPlugins.getLocalizedValue(context, "DEVICE_DETAIL_DISABLE_OS_SCREEN"),
                false,
                fetchContactList,
                   disableOSScreen,
                  true,
                type = AndroidRestrictionType.OS_SCREEN
            ),
            DeviceData(
                R.drawable.ic_app_deletion_stop,
                LangPlugins.getLocalizedValue(context, "DEVICE_DETAIL_DISABLE_APP_REMOVAL"),
                false,
                fetchContactList,
                disableAppRemoval, (if (deviceData.buildType == 1) true else false),
                type = AndroidRestrictionType.APP_REMOVAL
            ),
            DeviceData(
                R.drawable.ic_mobile_data,
                LangPlugins.getLocalizedValue(context, "DEVICE_DETAIL_DISABLE_MOBILE_DATA"),
                false,
                fetchContactList,
              disableMobileData,
                 if (deviceData.buildType == 1) true else false,
                type = AndroidRestrictionType.MOBILE_DATA
            ),
            DeviceData(
                R.drawable.ic_device_location,
                LangPlugins.getLocalizedValue(context, "DEVICE_DETAIL_DISABLE_LOCATION"),
                false,
                fetchContactList,
                disableLocation,
                 if (deviceData.buildType == 1) true else false,
                type = AndroidRestrictionType.LOCATION
            ),
            DeviceData(
                R.drawable.ic_mobile_data,
                LangPlugins.getLocalizedValue(context, "DEVICE_DETAIL_DISABLE_WIFI"),
                false,
                fetchContactList,
                   disableWIFI,
                  if (deviceData.buildType == 1) true else false,
                type = AndroidRestrictionType.WIFI
            ),
            DeviceData(
                R.drawable.ic__airplanemode,
                LangPlugins.getLocalizedValue(context, "DEVICE_DETAIL_DISABLE_AIRPLANE_MODE"),
                false,
                fetchContactList,
                disableAirPlaneMode,
               if (deviceData.buildType == 1) true else false,
                type = AndroidRestrictionType.AIRPLANE_MODE
            )
        )
    }

    /**
     * Builds the find-device sheet: a title with the child and device names, a status line and a
     * sound button. Pressing the button runs a three-step countdown and then sends the find
     * request.
     */
    private fun findDeviceBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetView =
            layoutInflater.inflate(R.layout.bottomsheet_sound_alert, null) as View
        val iv_close: ImageView = bottomSheetView.findViewById(R.id.ivClose)
        val tv_title: ArabicTextView = bottomSheetView.findViewById(R.id.tvTitle)
        val tv_sound: ArabicTextView = bottomSheetView.findViewById(R.id.sound_txt)
        val soung_img: ImageView = bottomSheetView.findViewById(R.id.soung_img)
        val tv_status: ArabicTextView = bottomSheetView.findViewById(R.id.kid_device_status_txt)
        val green_img: ImageView = bottomSheetView.findViewById(R.id.green_img)

        val context = Application.applicationContext() as com.elrilin.app.Application
        context.languageMap?.let { map ->
            tv_title.text =
                "${map.getLangValue("DEVICE_DETAIL_FIND_DEVICE_TITLE")} ${kidData.childName} ${
                    map.getLangValue("DEVICE_DETAIL_FIND_DEVICE_TITLE_DEVICE")
                } ${deviceData.name}"

            tv_sound.text =
                map.getLangValue("DEVICE_DETAIL_FIND_DEVICE_PRESS_BUTTON")
            // The status line is filled only when the device has a status. A device_status_type of
            // 0 shows the offline text and any other value shows the online text.
            deviceData.device_status?.let {
                val kids_status_message =
                    "${kidData.childName} ${deviceData.name} ${
                        map.getLangValue("DEVICE_DETAIL_FIND_DEVICE_STATUS")
                    }"
                val kids_status =
                    if (deviceData.device_status_type == 0) map.getLangValue("CHILD_DETAIL_OFFLINE") else map.getLangValue(
                        "CHILD_DETAIL_ONLINE"
                    )
                tv_status.myFindDeviceSpannable(
                    kids_status_message,
                    kids_status,
                    deviceData.device_status_type
                )
            }
        }
        iv_close.setOnClickListener { bottomSheetDialog.dismiss() }

        var lly_sound: RelativeLayout = bottomSheetView.findViewById(R.id.lly_sound)
        // When offline, only a toast is shown. When online, the button is swapped for the hold
        // area and a background thread counts up.
        soung_img.setOnClickListener {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                soung_img.visibility = View.GONE
                lly_sound.visibility = View.VISIBLE
                val json = (context).languageMap
                val soundmesssage =
                    json?.getLangValue("DEVICE_DETAIL_FIND_DEVICE_HOLD_BUTTON")
                        ?.trim()
                tv_sound.text = soundmesssage

                val res = resources
                val done_Draw: Drawable =
                    res.getDrawable(R.drawable.circular_xml)

                val progressbar: ProgressBar =
                    bottomSheetView.findViewById(R.id.circularProgressbar)
                val tv: TextView = bottomSheetView.findViewById(R.id.tv)
                progressbar.progress = 0 // Main Progress
                progressbar.secondaryProgress = 100 // Secondary Progress
                progressbar.max = 100 // Maximum Progress
                progressbar.progressDrawable = done_Draw

                // Reset before each new thread. Each thread counts with its own step variable.
                pStatus = 0
                // init a new Thread to update the progress bar
                Thread {
                    // while progress status is less than 100 complete then update the progressbar
                    var step = 0
                    while (step < 100) {
                        step += 1
                        pStatus = step
                        // Each posted block needs its own copy of the step, because step keeps
                        // changing while earlier posts wait on the handler.
                        val current = step
                        // use handler to post the value to the progressbar
                        handler.post {
                            // update the progressbar value
                            when (current) {
                                30 -> {
                                    progressbar.progress = 30
                                    tv.text = "1"
                                }
                                60 -> {
                                    progressbar.progress = 60
                                    tv.text = "2"
                                }
                                100 -> {
                                    progressbar.progress = current
                                    tv.text = "3"

                                    // At step 100 the find request goes out through the view
                                    // model. Its result shows in the shared device-data observer.
                                    val findDeviceData = DeviceDataModel(
                                        7,
                                        deviceData.ID ?: 0
                                    )
                                    viewModel.getDevicesDataResponse(findDeviceData)

                                    lly_sound.visibility = View.GONE
                                    // A device_status_type of 3 gets the error icon and hides the
                                    // sound text. Any other value shows the success text next to
                                    // the green image.
                                    if (deviceData.device_status_type != 3) {
                                        green_img.visibility = View.VISIBLE
                                        tv_sound.visibility = View.VISIBLE
                                        val languageMap = (context).languageMap
                                        tv_sound.text =
                                            languageMap?.getLangValue("DEVICE_DETAIL_FIND_DEVICE_SUCCESS")
                                                ?.trim()
                                    } else {

                                        tv_sound.visibility = View.GONE
                                        green_img.visibility = View.VISIBLE
                                        val drawable =
                                            res.getDrawable(R.drawable.ic_error)
                                        green_img.setImageDrawable(drawable)
                                    }
                                }
                            }
                        }
                        try {

                            // Just to display the progress slowly
                            Thread.sleep(30) //thread will take approx 3 seconds to finish
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }.start()

            } else {
                noInternetToast()
            }
        }
        // The sheet is shown right away. The close icon dismisses it, and the counter thread keeps
        // running even if the sheet is dismissed.
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }

    /**
     * These static functions take the fragment and run inside its scope, so they can reach its
     * private fields and methods.
     */
    companion object {
        /** The delete button asks for confirmation; a confirmed delete sends the device-delete request. */
        @JvmStatic
        fun onDeleteDeviceClick(fragment: DeviceDetailFragment, v: View?) = fragment.run {
            val languageMap = (Application.applicationContext() as Application).languageMap
            // The localized string is what the confirmation dialog receives as its device-name
            // argument.
            val deviceName = LangPlugins.getLocalizedValue(languageMap, "DEVICE_DETAIL_DELETE_DEVICE")
            val deleteDeviceListener = object : DeleteDeviceListener {
                override fun onDeviceDelete() {
                    if (AppUtils.isNetworkAvailable(requireContext())) {
                        // This is set only when a request goes out. The delete response then
                        // finishes the activity.
                        isDeviceDeleted = kidData.ID != null
                        // No request is built when the kid ID is null. A null device ID is sent as
                        // 0.
                        val deleteDeviceModel = kidData.ID?.let { kidId ->
                            DeleteDeviceDataModel(
                                6,
                                deviceData.ID ?: 0,
                                kidId
                            )
                        }
                        // The selected device is cleared as soon as the delete is confirmed while
                        // online, before the request is sent and even when no request is sent.
                        AppStates.setSELECTED_DEVICE("")
                        if (deleteDeviceModel != null) {
                            viewModel.getDevicesDataResponse(deleteDeviceModel)
                        }
                    } else {
                        noInternetToast()
                    }

                }
            }
            DeleteDeviceDialog.showWithCustomButton(
                deviceName,
                deleteDeviceListener,
                requireContext()
            )
        }

        /** A failed rule write: hides the loader and, with a non-empty toastMsg, shows the error. */
        @JvmStatic
        fun onSaveSetRuleFailure(fragment: DeviceDetailFragment, toastMsg: String?, exception: Exception) = fragment.run {
            hideLoader()
            if (toastMsg != null) {
                if (toastMsg.isNotEmpty()) {
                    // The exception's message is shown. toastMsg only decides whether anything is
                    // shown.
                    CustomToast.makeText(context, exception.message)
                }
            }
        }

        /** Connect device, when online: the add-device screen with this kid. */
        @JvmStatic
        fun onAddDeviceClick(fragment: DeviceDetailFragment, v: View?) = fragment.run {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                // The kid goes to the add-device screen as JSON, with isDeviceDetail true to mark
                // that it came from this screen.
                val json = Gson().toJson(kidData)
                findNavController()
                    .navigate(
                        DeviceDetailFragmentDirections.actionDeviceDetailToAddDevice(
                            isDeviceAdded = false,
                            kidData = json,
                            isDeviceDetail = true
                        )
                    )
            } else {
                noInternetToast()
            }
        }

        /** Back. */
        @JvmStatic
        fun onBackClick(fragment: DeviceDetailFragment, v: View?) = fragment.run {
            // Goes back through the navigation graph rather than finishing the activity.
            findNavController().navigateUp()
        }
    }
}
