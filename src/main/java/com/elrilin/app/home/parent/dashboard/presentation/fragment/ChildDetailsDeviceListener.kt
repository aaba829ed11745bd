/*
 * Handles device list events for the child details dashboard: adding a device, selecting one and
 * opening one's details. Every handler runs inside with(dashboard), reading and writing the
 * fragment's deviceList, devicePos, kidData and view models directly. Before navigating, handlers
 * write kid and device values into the SessionManager singleton so that later screens can read
 * them. The detail handler picks one of four outcomes from the device's IsPermissionSetup and
 * isSetupWizardComplete values.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.SelectDeviceModel
import com.elrilin.app.home.parent.notification.dialog.DeviceListener
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate

class ChildDetailsDeviceListener(
    private val dashboard: ChildDetailsDashboard
) : DeviceListener {

    /**
     * Offline, the user only gets a toast; online, AddDeviceNavigation is passed as the callback
     * to the dashboard's showAdThenNavigate.
     */
    override fun onAddNewDeviceClick(position: Int, data: ResultDeviceList) {
        super.onAddNewDeviceClick(position, data)
        with(dashboard) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                showAdThenNavigate { AddDeviceNavigation(dashboard).invoke() }
            } else {
                noInternetToast()
            }
        }
    }

    // Function called when Device is selected
    override fun onDeviceClick(position: Int, data: ResultDeviceList) {
        with(dashboard) {
            // Entries are flagged by comparing IDs, so a null data.ID flags every entry whose ID
            // is also null.
            deviceList.forEach {
                it.isSelected = it.ID == data.ID
            }
            // A null device ID is stored as 0 in both the global state and the session.
            AppStates.HOME_SELECTED_DEVICE_ID = data.ID ?: 0
            SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent =
                AppStates.HOME_SELECTED_DEVICE_ID
            // Only the server update depends on the network; the list flags, session, position and
            // refresh below run even offline.
            if (AppUtils.isNetworkAvailable(requireContext())) {
                val ID = data.ID
                if (ID != null) {
                    // The request holds the device ID, a literal 1 and the kid ID, which becomes 0
                    // when null.
                    val selectDeviceModel = SelectDeviceModel(ID, 1, kidData.ID ?: 0)
                    viewModel.updateSelectedDevice(selectDeviceModel)
                }
            } else {
                noInternetToast()
            }
            // The new position and the processing flag are set before the dashboard's two refresh
            // calls run.
            devicePos = position
            shouldContinueProcessing = true
            setDeviceData()
            getDeviceStatus()
        }
    }

    // Function called to see device details
    override fun onDeviceDetail(data: ResultDeviceList) {
        // isAllDataAvailable starts true only when the ID and both flags are non-null, and a 0 in
        // either flag clears it. Example: IsPermissionSetup 1 with isSetupWizardComplete 0 leaves
        // isTouchPermission false and sets the local isSetupWizardComplete true, so the wizard
        // branch runs. IsPermissionSetup 0 sets isTouchPermission, which wins whatever the wizard
        // value is.
        var isAllDataAvailable =
            (data.ID != null && data.IsPermissionSetup != null && data.isSetupWizardComplete != null)
        // Despite the field's name, this local is true when data.isSetupWizardComplete is 0.
        var isSetupWizardComplete = false
        var isTouchPermission = false
        if (data.IsPermissionSetup == 0) {
            isAllDataAvailable = false
        }

        if (data.IsPermissionSetup != null) {
            if (data.IsPermissionSetup == 0) {
                isTouchPermission = true
            }
        }

        if (data.isSetupWizardComplete != null) {
            if (data.isSetupWizardComplete == 0) {
                isAllDataAvailable = false
                isSetupWizardComplete = true
            }
        }
        with(dashboard) {
            // Conditions are checked top to bottom: permission beats wizard, which beats device
            // detail. The else branch is left for a null ID or a null flag.
            when {
                // if isPermissionSetup is 0 then navigate to add device
                isTouchPermission -> {
                    // Stores the kid's profile in the session for the add-device screen.
                    SessionManager.getInstance(requireContext())?.apply {
                        this.kidId = dashboard.kidData.ID
                        this.kidName = dashboard.kidData.childName
                        this.kidGender = dashboard.kidData.gender
                        this.kidImage = dashboard.kidData.image
                        this.kidThumbnailImage = dashboard.kidData.thumbnail
                    }

                    // Device fields go into the session only when the dashboard's list is
                    // non-empty; data.ID may still be null here.
                    if (deviceList.isNotEmpty()) {
                        SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent =
                            data.ID

                        SessionManager.getInstance(requireContext())?.elriLinAppVersion =
                            data.elriLinAppVersion

                        // The catch logs any failure so that navigation below still happens.
                        try {
                            SessionManager.getInstance(requireContext())?.kidDeviceLocation =
                                data.deviceLocation.toString()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                        // Rule data is registered only when the dashboard has none yet and the
                        // network is up.
                        if (setRuleDataModel == null) {
                            if (AppUtils.isNetworkAvailable(requireContext())) {
                                sharedViewModel.registerSetRuleDataModel()
                            }
                        }
                    }

                    // Both bundle flags are false on this route.
                    findNavController().navigate(
                        R.id.addDeviceFragment,
                        bundleOf("isDeviceAdded" to false, "isDeviceDetail" to false)
                    )
                }

                // Navigate to set up wizard if isSetupWizardComplete is 0 and isPermissionSetup is not 0
                isSetupWizardComplete -> {
                    // This branch writes gender to kidGenderType rather than kidGender, and stores
                    // the device's name and the kid's thumbnail for the wizard.
                    SessionManager.getInstance(requireContext())?.apply {
                        this.kidId = dashboard.kidData.ID
                        this.kidGenderType = dashboard.kidData.gender
                        this.kidName = dashboard.kidData.childName
                        this.kidDeviceIdAssociatedWithParent =
                            if (data.ID == 0 || data.ID == null) AppStates.HOME_SELECTED_DEVICE_ID else data.ID
                        this.elriLinAppVersion = data.elriLinAppVersion
                        this.setUpWizardKidProfilePic = dashboard.kidData.thumbnail
                        this.setUpWizardDeviceName = data.name
                    }

                    findNavController().navigate(
                        R.id.setupWizardFragment, bundleOf(
                            "isChildDetail" to true
                        )
                    )
                }

                // this is when all details are present and Navigate to Device Detail Fragment
                isAllDataAvailable -> {
                    // The detail screen receives kidData and this device, both as Gson JSON
                    // strings.
                    findNavController().safeNavigate(
                        ChildDetailsDashboardDirections.actionChildDetailToDeviceDetail(
                            Gson().toJson(kidData),
                            Gson().toJson(data)
                        )
                    )
                }

                else -> {
                    // Performs the same session writes and add-device navigation as the permission
                    // branch; it is reached when the ID or a flag is null.
                    SessionManager.getInstance(requireContext())?.apply {
                        this.kidId = dashboard.kidData.ID
                        this.kidName = dashboard.kidData.childName
                        this.kidGender = dashboard.kidData.gender
                        this.kidImage = dashboard.kidData.image
                        this.kidThumbnailImage = dashboard.kidData.thumbnail
                    }

                    if (deviceList.isNotEmpty()) {
                        SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent =
                            data.ID

                        SessionManager.getInstance(requireContext())?.elriLinAppVersion =
                            data.elriLinAppVersion

                        try {
                            SessionManager.getInstance(requireContext())?.kidDeviceLocation =
                                data.deviceLocation.toString()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                        if (setRuleDataModel == null) {
                            if (AppUtils.isNetworkAvailable(requireContext())) {
                                sharedViewModel.registerSetRuleDataModel()
                            }
                        }
                    }

                    findNavController().navigate(
                        R.id.addDeviceFragment,
                        bundleOf("isDeviceAdded" to false, "isDeviceDetail" to false)
                    )
                }
            }
        }
    }
}
