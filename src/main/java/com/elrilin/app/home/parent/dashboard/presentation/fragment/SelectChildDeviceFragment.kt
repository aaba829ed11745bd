/*
 * Lets a parent choose child devices as destinations and then either copy one device's settings to
 * them, push notification settings to them, or (in location mode) pick one device whose location
 * permission is on. The navigation arguments set the mode string DES, the kid or kid ids, and the
 * notification flag. listener() asks for each kid's device list, and the observers feed the
 * adapter. Row taps keep selectedDeviceId and selectedDeviceName in step. Save either calls the
 * notification update or opens a confirm sheet whose Yes starts a copy request. When the copy
 * succeeds, Firestore rule documents are rewritten.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultSettingsModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentSelectChildDeviceBinding
import com.elrilin.app.home.parent.dashboard.domain.model.CopySettingModelRequest
import com.elrilin.app.home.parent.dashboard.domain.model.DevicePermissionKidsResponse
import com.elrilin.app.home.parent.dashboard.domain.model.Result1
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SelectDeviceAdapter
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.DevicePermissionKidsModel
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.SelectChildViewModel
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SelectChildDeviceFragment :
    Hilt_SelectChildDeviceFragment<FragmentSelectChildDeviceBinding>(FragmentSelectChildDeviceBinding::inflate),
    SelectDeviceAdapter.SelectDeviceAdapterClickListener {

    /**
     * Kid whose devices are listed in location mode; listener() dereferences its ID with !!, so it
     * must be non-null when DES is "location_fragment".
     */
    private var kidModel: ResultKidList? = null
    /**
     * Mode string from the navigation arguments; the code compares it with "location_fragment",
     * "select_child", "copy_setting" and "manage_notification_kid", and each comparison picks a
     * branch.
     */
    private var DES: String = ""
    private lateinit var locationAdapter: SelectDeviceAdapter
    /**
     * Index into listKidDevices of the last tapped row; navigateToNextScreen reads it later when
     * the permission response arrives, so it must still point at the same row then.
     */
    private var mPosition: Int = -1
    /**
     * Destination device ids, kept parallel with selectedDeviceName; onItemClick adds and removes
     * from both together.
     */
    private var selectedDeviceId = arrayListOf<Int>()
    /**
     * Devices gathered over one or more list responses, since one request is made per kid id and
     * each success appends here.
     */
    private var listKidDevices = arrayListOf<ResultDeviceList>()
    private var selectedDeviceName = arrayListOf<String>()
    private var kidIdList = arrayListOf<Int>()
    /**
     * True when the flow saves notification settings through the update call instead of requesting
     * a settings copy.
     */
    private var DES_MANAGE_NOTIFICATION = false
    /**
     * Source device id whose settings are copied; initialized() replaces the 0 default, and
     * handleSaveClick and onCopySettingConfirmed dereference it with !!.
     */
    private var kidDeviceId: Int? = 0

    private val viewModel: SelectChildViewModel by viewModels()
    private val devicePermissionKidsModel: DevicePermissionKidsModel by viewModels()

    var setRuleDataModel = SetRuleDataModel()
    private val args: SelectChildDeviceFragmentArgs by navArgs()

    /**
     * Must run before listener(), which branches on DES and iterates kidIdList.
     */
    override fun initialized() {
        DES = args.isFrom
        kidModel = args.kidList
        DES_MANAGE_NOTIFICATION = args.manageNotification
        // Precondition: the argument list must be an ArrayList at runtime, or this cast throws.
        kidIdList = args.kidIdList as ArrayList<Int>
        val v = SessionManager.getInstance(requireContext())?.getKidDeviceIdAssociatedWithParent()
        // A stored id counts only when it is non-null and non-zero; for example 42 is kept, while
        // 0 becomes null and the elvis falls back to AppStates.HOME_SELECTED_DEVICE_ID.
        kidDeviceId = (if (v != null && v != 0) v else null) ?: AppStates.HOME_SELECTED_DEVICE_ID
        binding.progressView.progressLayout.hideView()
    }

    /**
     * Clears the selection and builds a fresh empty adapter before any request, so device
     * responses fill a clean list. Location mode asks for one kid's devices; the other modes make
     * one request per kid id, and every response goes through the same observed LiveData into
     * handleKidDeviceResponse. Observers are bound to viewLifecycleOwner, so callbacks stop once
     * the view is destroyed.
     */
    override fun listener() {
        selectedDeviceId.clear()
        setAdapter()
        if (DES == "location_fragment") {
            listKidDevices.clear()
            viewModel.getKidDevicesResponse(kidModel!!.ID!!)
        } else {
            debug("id dd $kidIdList")
            listKidDevices.clear()
            kidIdList.forEach { debug("id dd $it");viewModel.getKidDevicesResponse(it) }
        }
        // The button starts disabled, though enableButton only acts in the copy_setting and
        // manage_notification_kid modes.
        enableButton(false)
        viewModel.observkidDevicesResponse()
            .observe(viewLifecycleOwner) { handleKidDeviceResponse(it) }
        devicePermissionKidsModel.observerDevicePermissionKidsResponse()
            .observe(viewLifecycleOwner) { handleDevicePermissionKidsResponse(it) }
        viewModel.observupdateManageNotificationsResponse()
            .observe(viewLifecycleOwner) { handleUpdateManageNotificationResponse(it) }
        viewModel.observCOpySetting().observe(viewLifecycleOwner) { handleCopySettingResponse(it) }

        // The back arrow is swapped for a mirrored drawable when the language is right-to-left.
        val icon = if (CommonFunctions.getLanguageIsRtl(requireActivity()))
            R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        binding.layoutToolbar.headerPrefixImg.setImageResource(icon)
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { handleBackClick(binding.root) }
        binding.btnSave.setOnClickListener { handleSaveClick(binding.root) }
    }

    /**
     * Result of the notification-settings update: success shows the server message, hides the
     * spinner and shows a success dialog whose callback moves to the set-rule screen; error shows
     * the message; loading shows the spinner.
     */
    private fun handleUpdateManageNotificationResponse(responseModel: Resource<DefaultResponseModel>) {
        when (responseModel.status) {
            Resource.Status.SUCCESS -> {
                toast("${responseModel.data?.message}")
                debug("error:  ${responseModel.message} == decode: ")
                binding.progressView.progressLayout.hideView()
                DialogUtils.showDialogSuccess(requireActivity(), {
                    findNavController().safeNavigate(
                        SelectChildDeviceFragmentDirections.actionToSetRule())
                }, 1)

            }

            Resource.Status.ERROR -> {
                val errorMessage = responseModel.data
                toast("error:  ${responseModel.message} == ${errorMessage?.message}${responseModel.message}")
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }
        }
    }

    /**
     * Location mode is single-select and checks permissions; the other modes are multi-select
     * toggles.
     */
    override fun onItemClick(mPosition: Int) {
        this.mPosition = mPosition
        Log.d("position_", "$mPosition")
        // Single-select: both lists are emptied and the row is highlighted by its device ID,
        // because selectedIndex holds a device ID, not a row position.
        if (DES == "location_fragment") {
            selectedDeviceId.clear()
            selectedDeviceName.clear()
            if (::locationAdapter.isInitialized) {
                locationAdapter.selectedIndex = listKidDevices[mPosition].ID!!
                locationAdapter.notifyDataSetChanged()
            }

            // A device with no apps is turned away at once; otherwise its permission list is
            // fetched, and navigateToNextScreen decides whether the row becomes selected.
            if (listKidDevices[mPosition].totalAppsCount == 0) {
                enableButton(false)
                locationAdapter.clearAllCheckBox()
            } else {
                devicePermissionKidsModel.getDevicePermissionKids(listKidDevices[mPosition].ID!!)
            }
        } else {
            // Toggle by device ID: tapping the row with ID 7 once adds 7 and its name and enables
            // the button; tapping it again removes both, the list is empty, and the button is
            // disabled.
            val isChechked = if (!selectedDeviceId.contains((listKidDevices[mPosition].ID!!))) {
                selectedDeviceName.add(listKidDevices[mPosition].name!!)
                selectedDeviceId.add(listKidDevices[mPosition].ID!!)
                true
            } else {
                // Removal is by value: the first equal name and the Int element itself, not an
                // index. With duplicate device names, the two lists keep the same count.
                selectedDeviceName.remove(listKidDevices[mPosition].name!!)
                selectedDeviceId.remove(listKidDevices[mPosition].ID!!)
                false
            }

            Log.d("selectedDeviceId_", "$selectedDeviceId")
            if (::locationAdapter.isInitialized) {
                // The checked state is stored on the shared row model so the adapter redraws that
                // one row's checkbox.
                listKidDevices[mPosition].isChecked = isChechked
                locationAdapter.notifyItemChanged(mPosition)
            }

            if (selectedDeviceId.size > 0) {
                enableButton(true)
            } else {
                enableButton(false)
            }
        }

    }

    /**
     * Only select_child mode does work here. With the notification flag it sends the update
     * directly, without a confirm sheet. Otherwise it needs at least one destination and then
     * opens the confirm sheet. The other modes only warn when nothing is selected.
     */
    private fun handleSaveClick(view: View) {
        if (DES == "select_child") {
            if (DES_MANAGE_NOTIFICATION) {
                AppStates.updateManageNotificationData.kidId = kidIdList
                val List = arrayListOf<Int>()
                List.addAll(selectedDeviceId)
                // The source device is appended to the targets; for example, selected [3, 5] with
                // source 9 gives deviceId [3, 5, 9]. kidDeviceId must be non-null here.
                List.addAll(arrayListOf(kidDeviceId!!))
                AppStates.updateManageNotificationData.deviceId = List
                viewModel.updateManageNotificationData(AppStates.updateManageNotificationData)
            } else {
                if (selectedDeviceName.size == 0) {
                    toast((Application.applicationContext() as Application).languageMap
                        ?.let { getLangValue(it, "SELECT_CHILD_DESTINATION_DEVICE") })
                    return
                } else {
                    // AppStates.SELECTED_DEVICE fills the sheet's source-device placeholder.
                    copySettingBottomSheet(AppStates.SELECTED_DEVICE)
                }
            }
        } else {
            if (selectedDeviceId.size <= 0) {
                toast("" + (Application.applicationContext() as Application).languageMap
                    ?.let { getLangValue(it, "SELECT_CHILD_PLEASE_SELECT_A_CHILD") }?.trim())
            }
        }
    }

    /**
     * Builds the confirm sheet. Texts come from the app's language map and stay null when the map
     * is absent.
     */
    private fun copySettingBottomSheet(s: String) {
        val dialog = BottomSheetDialog(requireContext())
        val ll = layoutInflater.inflate(R.layout.bottomsheet_copy_setting, null)
        val btnOkay = ll.findViewById<Button>(R.id.btnOkay)
        val btnCancel = ll.findViewById<Button>(R.id.btnCancel)
        val txtCopySetting = ll.findViewById<ArabicTextView>(R.id.txtCopySetting)
        val txtMessage = ll.findViewById<ArabicTextView>(R.id.txtMessage)


        txtCopySetting.text = (Application.applicationContext() as Application).languageMap
            ?.let { getLangValue(it, "SELECT_CHILD_COPY_THE_SETTINGS") }?.trim()


        var message = (Application.applicationContext() as Application).languageMap
            ?.let { getLangValue(it, "SELECT_CHILD_ARE_YOU_SURE_WANT_COPY_SETTINGS_KID_DEVICE_TO_OTHER_KID_DEVICE") }
            ?.trim()

        // The list's toString loses its brackets; for example ["Tab", "Phone"] becomes "[Tab,
        // Phone]" and then "Tab, Phone". Brackets inside device names are also removed.
        var other = selectedDeviceName.toString().replace("[", "").replace("]", "")
        if (message != null) {
            // Fills the template's $Kid_device$ and $other_devices$ placeholders; when the
            // template is missing, the message stays null.
            message = message.replace("\$Kid_device\$", "${s}")
                .replace("\$other_devices\$", other)
        }

        if (DES_MANAGE_NOTIFICATION) {
            message = (Application.applicationContext() as Application).languageMap
                ?.let { getLangValue(it, "SELECT_CHILD_ARE_YOU_SURE_WANT_COPY_SETTINGS_KID_DEVICE_TO_OTHER_KID_DEVICE") }
                ?.trim()
            if (message != null) {
                message = message.replace("\$Kid_device\$", "${s}")
                    .replace("\$other_devices\$", other)
            }
        }
        txtMessage.text = message
        btnOkay?.text = (Application.applicationContext() as Application).languageMap
            ?.let { getLangValue(it, "SELECT_CHILD_YES") }?.trim()
        btnCancel?.text = (Application.applicationContext() as Application).languageMap
            ?.let { getLangValue(it, "SELECT_CHILD_NO") }?.trim()

        // Both handlers live in the companion and receive the dialog, plus the fragment for Yes,
        // explicitly.
        btnOkay?.setOnClickListener { onCopySettingConfirmed(dialog, this, it) }

        btnCancel?.setOnClickListener { onCopySettingCancelled(dialog, it) }
        dialog.setContentView(ll)
        dialog.show()

    }

    /**
     * Restyles and toggles the save button only in the copy_setting and manage_notification_kid
     * modes; in every other mode the call leaves the button as it is.
     */
    private fun enableButton(b: Boolean) {
        if (DES == "copy_setting" || DES == "manage_notification_kid") {
            if (b) {
                binding.btnSave.setBackgroundResource(R.drawable.bg_btn_blue)
                binding.btnSave.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                )
                binding.btnSave.isEnabled = true
            } else {
                binding.btnSave.setBackgroundResource(R.drawable.bg_btn_blue_corner)
                binding.btnSave.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_001A33
                    )
                )
                binding.btnSave.isEnabled = false
            }
        }
    }


    // Copies the notification settings of the source device into the Firestore rules of the selected devices.
    private fun updateFireStoreValues(s: ArrayList<Int>, id: Int?) {


        // Every setting is taken from the shared AppStates.updateManageNotificationData with null
        // mapped to 0, except is_push_notification, which is passed through unchanged.
        val managenotification = SetRuleDataModel.Managenotification(
            is_developer_mode_enable = AppStates.updateManageNotificationData.is_developer_mode_enable
                ?: 0,
            is_push_notification = AppStates.updateManageNotificationData.is_push_notification,
            is_email_notification =
                AppStates.updateManageNotificationData.is_email_notification ?: 0,
            manage_notification = AppStates.updateManageNotificationData.manage_notification ?: 0,
            is_child_open_forbidden_website =
                AppStates.updateManageNotificationData.is_child_open_forbidden_website ?: 0,
            is_child_open_unrecommended_website =
                AppStates.updateManageNotificationData.is_child_open_unrecommended_website ?: 0,
            is_child_device_blocked_on_schedule =
                AppStates.updateManageNotificationData.is_child_device_blocked_on_schedule ?: 0,
            is_child_device_on_time_limit_was_reached =
                AppStates.updateManageNotificationData.is_child_device_on_time_limit_was_reached
                    ?: 0,
            is_child_used_device_over_limit =
                AppStates.updateManageNotificationData.is_child_used_device_over_limit ?: 0,
            is_child_tried_forbidden_app =
                AppStates.updateManageNotificationData.is_child_tried_forbidden_app ?: 0,
            is_child_uninstall_kaspersky_safe_kids =
                AppStates.updateManageNotificationData.is_child_uninstall_kaspersky_safe_kids ?: 0,
            is_new_app_found_on_child_device =
                AppStates.updateManageNotificationData.is_new_app_found_on_child_device ?: 0,
            is_child_searched_unsafe_video_on_youtube =
                AppStates.updateManageNotificationData.is_child_searched_unsafe_video_on_youtube
                    ?: 0,
            is_child_left_the_allowed_area =
                AppStates.updateManageNotificationData.is_child_left_the_allowed_area ?: 0,
            is_child_returned_allowed_area =
                AppStates.updateManageNotificationData.is_child_returned_allowed_area ?: 0,
            is_child_device_battery_level_critical =
                AppStates.updateManageNotificationData.is_child_device_battery_level_critical ?: 0,
            is_child_ignore_warning_when_accessing_blocked_site =
                AppStates.updateManageNotificationData.is_child_ignore_warning_when_accessing_blocked_site
                    ?: 0,
            is_norton_family_turned_off_any_of_child_devices =
                AppStates.updateManageNotificationData.is_norton_family_turned_off_any_of_child_devices
                    ?: 0,
            is_child_install_app_that_block_norton_family_monitoring =
                AppStates.updateManageNotificationData.is_child_install_app_that_block_norton_family_monitoring
                    ?: 0,
            is_permission_disabled = AppStates.updateManageNotificationData.is_permission_disabled
                ?: 0,
            install_a_browser_that_can_not_monitor =
                AppStates.updateManageNotificationData.install_a_browser_that_can_not_monitor ?: 0,
            nudity_detected = AppStates.updateManageNotificationData.nudity_detected ?: 0,
            bad_word_tapped = AppStates.updateManageNotificationData.bad_word_tapped ?: 0,
            bad_word_searched = AppStates.updateManageNotificationData.bad_word_searched ?: 0,
            kid_received_a_call = AppStates.updateManageNotificationData.kid_received_a_call ?: 0,
            kid_received_a_sms = AppStates.updateManageNotificationData.kid_received_a_sms ?: 0,
            kid_sent_a_call = AppStates.updateManageNotificationData.kid_sent_a_call ?: 0,
            kid_send_a_sms = AppStates.updateManageNotificationData.kid_send_a_sms ?: 0,
            kid_requested_an_authorization_on_a_web =
                AppStates.updateManageNotificationData.kid_requested_an_authorization_on_a_web
                    ?: 0,
            kid_requested_an_authorization_on_app =
                AppStates.updateManageNotificationData.kid_requested_an_authorization_on_app ?: 0,
            kid_requested_extra_time_on_device =
                AppStates.updateManageNotificationData.kid_requested_extra_time_on_device ?: 0,
            notification_by_using_app =
                AppStates.updateManageNotificationData.notification_by_using_app ?: 0,
            checkInNotification = AppStates.updateManageNotificationData.checkInNotification ?: 0,
            childUploadFile = AppStates.updateManageNotificationData.childUploadFile ?: 0,
            kidNewMessageSocialMedia =
                AppStates.updateManageNotificationData.kidNewMessageSocialMedia ?: 0,
            kidThreatFbMessage = AppStates.updateManageNotificationData.kidThreatFbMessage ?: 0,
            kidThreatScreenshotMessage =
                AppStates.updateManageNotificationData.kidThreatScreenshotMessage ?: 0,
            drugImageDetected = AppStates.updateManageNotificationData.drugImageDetected ?: 0,
            kidOpenTikTok = AppStates.updateManageNotificationData.kidOpenTikTok ?: 0,
            sosChild = AppStates.updateManageNotificationData.sosChild ?: 0,
            is_send_alert_screenshot_text_detection =
                AppStates.updateManageNotificationData.is_send_alert_screenshot_text_detection ?: 0
        )
        // Starts as an empty model. The fetch below is asynchronous and separate from the
        // rule-document fetch, so the fallback branch writes whatever value this holds when it
        // runs.
        var defaultValuesSettings: DefaultSettingsModel = DefaultSettingsModel()

        val firestore = FirestoreSingleton.getInstance()

        // Firestore layout used here: each device id names a collection holding a SetRuleDataModel
        // document, and admin defaults sit in AdminSetRuleData/DefaultSettings.
        var document = firestore.collection("AdminSetRuleData").document("DefaultSettings")
        document.get().addOnSuccessListener {
            if (it.exists()) {
                // document exists, get the data
                val gson = Gson()
                // Gson serialises the snapshot map and parses it back to turn Firestore data into
                // the model class.
                val json = gson.toJson(it.data)
                defaultValuesSettings = gson.fromJson(json, DefaultSettingsModel::class.java)
            }
        }

        // Reads the source device's rule document; a null id gives the collection name "null".
        val docRef = firestore.collection("$id").document("SetRuleDataModel")
        docRef.get().addOnSuccessListener {
            if (it.exists()) {
                // document exists, get the data
                val gson = Gson()
                val json = gson.toJson(it.data)
                val model = gson.fromJson(json, SetRuleDataModel::class.java)
                // The source model takes the new notification settings, and each geofence entry is
                // stamped with the source id, or 0 when that is null.
                model.managenotification = managenotification

                if (model.geoLocationData != null && model.geoLocationData!!.isNotEmpty()) {
                    model.geoLocationData!!.forEach {
                        it.deivce_id = id ?: 0
                    }
                }

                // Allowed apps and contacts are reset to empty lists so they are not carried to
                // other devices.
                model.timesupervison?.allowedApps = arrayListOf()

                model.callAndSmsMonitoring?.contacts = arrayListOf()


                // For each destination, a missing rule document gets the whole prepared source
                // model, and an existing one is merged.
                s.forEach { childId ->
                    val document = firestore.collection("$childId")
                        .document("SetRuleDataModel")

                    document.get().addOnSuccessListener { snapshot ->
                        if (!snapshot.exists()) {
                            // Keeps only the first six characters of the id and reparses them, so
                            // "1234567890" is stored as "123456" and "012345" becomes "12345". A
                            // shorter id is kept whole. The same model object is shared by every
                            // destination callback, so a later callback takes it as already
                            // shortened.
                            model.id =
                                model.id?.toString()?.take(6)?.toInt()?.toString()

                            // set() replaces the whole destination document; failures are only
                            // printed.
                            document.set(model)
                                .addOnFailureListener {
                                    it.printStackTrace()
                                }
                        } else {
                            // The destination keeps its own data except that notification settings
                            // are replaced; geofences, check-ins, schedule and contacts are
                            // cleared; allowed apps are emptied; and the call-and-SMS block is
                            // taken from the source.
                            val gson2 = Gson()
                            val json2 = gson2.toJson(snapshot.data)
                            var model2 = gson2.fromJson(json2, SetRuleDataModel::class.java)

                            model2?.managenotification = model.managenotification
                            model2?.geoLocationData?.clear()
                            model2?.checkInsettings?.clear()
                            model2?.schedule?.clear()
                            model2?.callAndSmsMonitoring?.contacts?.clear()

                            model2.timesupervison?.allowedApps = arrayListOf()

                            // Same six-character shortening as the missing-document branch,
                            // applied to the destination's own id.
                            model2?.id =
                                model2?.id?.toString()?.take(6)?.toInt()
                                    ?.toString()

                            model.callAndSmsMonitoring?.contacts?.clear()

                            // Every destination receives the same call-and-SMS object reference;
                            // each set() serialises it at write time.
                            model2.callAndSmsMonitoring =
                                model.callAndSmsMonitoring

                            document.set(model2)
                        }
                    }

                }


            } else {
                // document does not exist, create new document with model object
                firestore.collection("$id").document("SetRuleDataModel").get()
                    .addOnSuccessListener {
                        // Runs when the source has no rule document: the document is read again
                        // and is either created or merged.
                        val document = firestore.collection("$id").document("SetRuleDataModel")

                        document.get().addOnSuccessListener { snapshot ->
                            if (!snapshot.exists()) {
                                // set() writes the notification fields as top-level fields.
                                // deviceId is added only after the write succeeds, because a
                                // Firestore update fails on a document that does not exist.
                                document.set(managenotification).addOnSuccessListener {
                                    document.update("deviceId", id)
                                }
                                    .addOnFailureListener {
                                        it.printStackTrace()
                                    }
                            } else {
                                val gson = Gson()
                                // An existing document keeps its other rules and only its
                                // notification settings are replaced before the full rewrite.
                                val model = gson.fromJson(gson.toJson(snapshot.data), SetRuleDataModel::class.java)
                                model.managenotification = managenotification
                                document.set(model).addOnSuccessListener {
                                    document.update("deviceId", id)
                                }
                            }
                            // defaultValuesSettings has a non-null type, so this block always runs
                            // and overwrites the device's SetRuleSettingsModel document.
                            defaultValuesSettings?.let { defModel ->
                                defModel.let {
                                    firestore.collection(id.toString())
                                        .document("SetRuleSettingsModel").set(it)
                                }
                            }
                        }
                    }
                    .addOnFailureListener {
                        it.printStackTrace()
                    }
            }
        }
    }


    /**
     * Result of the copy-settings request.
     */
    private fun handleCopySettingResponse(it: Resource<DefaultResponseModel>) {
        when (it.status) {

            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                // The Firestore writes start here and are not awaited; the success dialog shows at
                // the same time. The selected-id list itself is passed, not a copy, and it is
                // iterated later inside a Firestore callback.
                updateFireStoreValues(selectedDeviceId, kidDeviceId)
                DialogUtils.showDialogSuccess(requireActivity(), {
                    findNavController().navigate(
                        SelectChildDeviceFragmentDirections.actionToSetRule()
                    )
                }, 1)
            }

            Resource.Status.ERROR -> {
                toast("${it.message}")
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }
        }
    }

    /**
     * Installs a new adapter with an empty list; handleKidDeviceResponse fills it later through
     * addData.
     */
    private fun setAdapter() {
        val gridLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        locationAdapter =
            SelectDeviceAdapter(requireActivity(), arrayListOf(), this, true)
        binding.recyclerView.adapter = locationAdapter
        // In select_child mode the empty-state text is set in advance, in case no devices arrive.
        if (DES == "select_child") {
            binding.txtNoData.text = (Application.applicationContext() as Application).languageMap
                ?.let { getLangValue(it, "SELECT_CHILD_NOT_HAVE_DEVICE") }?.trim()
        }
    }


    private fun handleBackClick(view: View) {
        findNavController().popBackStack()
    }

    /**
     * Result of the permission fetch for the tapped location-mode row. Loading shows no spinner
     * here, and success requires non-null data.
     */
    private fun handleDevicePermissionKidsResponse(it: Resource<DevicePermissionKidsResponse>) {
        when (it.status) {

            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                navigateToNextScreen(it.data!!.result)
            }

            Resource.Status.ERROR -> {
                toast("${it.message}")
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
            }
        }
    }

    /**
     * Called once per device-list response and appends to the accumulated list.
     */
    private fun handleKidDeviceResponse(it: Resource<DeviceListResponseModel>) {
        when (it.status) {

            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                // Precondition: the result must be a non-null ArrayList, or this cast throws.
                listKidDevices.addAll(it.data?.result as ArrayList<ResultDeviceList>)
                if (listKidDevices.size > 0) {
                    var List = arrayListOf<ResultDeviceList>()
                    debug("diddled ${listKidDevices} ======= ${AppStates.HOME_SELECTED_DEVICE_ID}-->${kidDeviceId}")
                    // select_child drops the source device; for example IDs [9, 3, 5] with
                    // kidDeviceId 9 become [3, 5]. listKidDevices then refers to the new filtered
                    // list, and that list is what the adapter receives.
                    if (DES.equals("select_child")) {

                        listKidDevices.forEach {
                            if (it.ID != kidDeviceId) {
                                List.add(it)
                            }
                        }
                        listKidDevices = List
                    }
                    locationAdapter.addData(listKidDevices)
                    binding.txtNoData.hideView()
                } else {
                    // An empty result shows the no-data text, with select_child using its own
                    // wording.
                    binding.txtNoData.showView()
                    if (DES == "select_child") {
                        binding.txtNoData.text = (Application.applicationContext() as Application).languageMap
                            ?.let { getLangValue(it, "SELECT_CHILD_NOT_HAVE_DEVICE") }?.trim()
                    }

                }
            }
            Resource.Status.ERROR -> {
                toast("${it.message}")
                binding.progressView.progressLayout.hideView()
            }
            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }
            else -> {

            }
        }
    }

    /**
     * Looks at the first entry with permissionID 6 and then stops. With no such entry, the
     * selection and the button stay as onItemClick left them.
     */
    private fun navigateToNextScreen(result: ArrayList<Result1>) {
        // Only the location permission entry decides whether the device can be selected
        for (item in result) {
            if (item.permissionID != 6) {
                continue
            }
            // Enabled (1): the tapped row becomes the only selection and is highlighted by device
            // ID. Any other value disables the button and asks for the permission to be turned on.
            if (item.IsEnabled == 1) {
                selectedDeviceId.clear()
                selectedDeviceName.clear()
                selectedDeviceName.add(listKidDevices[mPosition].name!!)
                selectedDeviceId.add(listKidDevices[mPosition].ID!!)
                if (::locationAdapter.isInitialized) {
                    locationAdapter.selectedIndex = listKidDevices[mPosition].ID!!
                    locationAdapter.notifyDataSetChanged()
                }
                debug(" $selectedDeviceId  =  ${listKidDevices[mPosition].ID}")
                enableButton(true)
            } else {
                enableButton(false)
                toast("" + (Application.applicationContext() as Application).languageMap
                    ?.let { getLangValue(it, "SELECT_CHILD_PLEASE_ENABLE_LOCATION_PERMISSION_ON_CHILD_DEVICE") }
                    ?.trim())
            }
            break
        }
    }

    /**
     * The call order matters: initialized() sets the mode and ids that listener() uses, and
     * setText() then fills the labels.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    /**
     * Labels are set only when the language map exists; otherwise the layout's own texts stay.
     */
    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.let {
            binding.layoutToolbar.headerNameTxt.text =
                getLangValue(it, "SELECT_CHILD_DESTINATION_DEVICE").toString().trim()
            binding.btnSave.text             = getLangValue(it, "SELECT_CHILD_CONTINUE").toString().trim()

            binding.txtSelectDestinationDevice.text =
                getLangValue(it, "SELECT_CHILD_DESTINATION_DEVICE").toString().trim()
        }
    }


    /**
     * These functions are static and take the fragment explicitly. Because they are in the same
     * class, fragment.run gives them access to its private fields and view models.
     */
    companion object {
        /** The copy-settings sheet's No closes it. */
        @JvmStatic
        fun onCopySettingCancelled(dialog: BottomSheetDialog, v: View?) = dialog.dismiss()

        /** The copy-settings sheet's Yes: it closes, and the notification settings or the device's settings are copied to the chosen devices. */
        @JvmStatic
        fun onCopySettingConfirmed(dialog: BottomSheetDialog, fragment: SelectChildDeviceFragment, v: View?) = fragment.run {
            // The sheet is dismissed before either request is sent.
            dialog.dismiss()
            // Same device-id assembly as handleSaveClick: the selected ids plus the source id,
            // which must be non-null.
            if (DES_MANAGE_NOTIFICATION) {
                AppStates.updateManageNotificationData.kidId = kidIdList
                val List = arrayListOf<Int>()
                List.addAll(selectedDeviceId)
                List.addAll(arrayListOf(kidDeviceId!!))
                AppStates.updateManageNotificationData.deviceId = List
                viewModel.updateManageNotificationData(AppStates.updateManageNotificationData)
            } else {
                // The copy request carries the destinations and the source id; its result arrives
                // in handleCopySettingResponse, which then rewrites Firestore.
                val copySettingModelRequest = CopySettingModelRequest(selectedDeviceId, kidDeviceId)
                viewModel.copySettingResponse(copySettingModelRequest)
            }

        }
    }
}
