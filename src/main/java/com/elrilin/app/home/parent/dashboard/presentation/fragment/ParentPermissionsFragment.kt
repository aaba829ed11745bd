/*
 * Shows a parent which permissions the linked child device has granted during device setup, and
 * decides where the setup wizard goes next. When the view is created, the screen disables the
 * continue button and starts a live Firestore listener on the ParentPermissionsModel document for
 * the device id stored in SessionManager. It then fills in the fixed texts and icons. Each
 * snapshot switches between the main and optional permission sections, marks granted rows, and
 * enables continue once both overall flags are 1. While the screen is resumed, a local
 * permission-update broadcast stores kid and device details from the intent, then reads
 * SetRuleDataModel for that device and navigates either to rule setup or to the congratulations
 * screen.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ParentPermissionsModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentPermissionsParentBinding
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.safeNavigate

class ParentPermissionsFragment :
    BaseFragment<FragmentPermissionsParentBinding>(FragmentPermissionsParentBinding::inflate) {
    /**
     * Holds the enableSupervision value from the last SetRuleDataModel document read. It starts as
     * false and is never reset, so the missing-document and read-failure branches of
     * fetchSetRuleFirestoreData act on whatever an earlier successful read left here.
     */
    private var enableSupervision: Boolean? = false
    /**
     * Handle for the snapshot listener added in fetchFirestoreParentPermissionsModel.
     * onDestroyView removes it and sets it to null, so no snapshot callback writes to the binding
     * after the view is gone.
     */
    private var permissionsListenerRegistration: ListenerRegistration? = null
    /**
     * Registered in onResume and unregistered in onPause, so it only reacts while this screen is
     * in the foreground. It copies the intent extras into SessionManager first and only then
     * starts the rule read with the parsed device id.
     */
    private var permissionUpdateAlertReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                TALogDebug(
                    "BROADCAST_PERMISSION_UPDATE_ALERT", "1 broadcast $intent"
                )
                val pref = SessionManager.getInstance(requireContext())
                TALogDebug("BROADCAST_PERMISSION_UPDATE_ALERT ", "2")
                val pKidName = intent.getStringExtra("pKidName").toString()
                var pDeviceName = intent.getStringExtra("deviceName").toString()
                val extras = intent.extras
                // The device id is read through Bundle.get and turned into text before parsing, so
                // the sender may store it as a number or as a string. For example, an Int 42 and a
                // String "42" both give 42. The value must be numeric text, because this handler
                // has no catch around the parse.
                var pDeviceId = Integer.parseInt(extras?.get("deviceID").toString())
                val pKidId = intent.getStringExtra("kidID").toString()
                val gender = intent.getStringExtra("gender").toString()
                val elrilinAppVersion =
                    intent.getStringExtra("elriLinAppVersion").toString()
                // The kid id extra is also converted with toInt, so it must be numeric text, just
                // like the device id.
                pref?.setKidId(pKidId.toInt())
                pref?.setKidGenderType(gender)
                pref?.setKidName(pKidName)
                pref?.setKidDeviceIdAssociatedWithParent(pDeviceId)
                TALogDebug(
                    "kidProfilePicUrl", "AddDeviceFragment ${pref?.getSetUpWizardKidProfilePic()}"
                )
                pref?.setSetUpWizardDeviceName(pDeviceName)
                // An empty version extra is stored as 0 instead of being parsed. For example, ""
                // stores 0 and "57" stores 57.
                if (elrilinAppVersion.length == 0) {
                    pref?.setElriLinAppVersion(0)
                } else {
                    pref?.setElriLinAppVersion(Integer.parseInt(elrilinAppVersion))
                }
                // Called after every session write above. The fetch enables continue immediately
                // and then navigates away from this screen once its read of the rule document
                // completes.
                fetchSetRuleFirestoreData(pDeviceId)
                TALogDebug("PUSH_TYPE_DEVICE_SETUP", "170")
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the tracker name set in onResume, as onPause also does, so this screen is no
        // longer reported as current once it is destroyed.
        AddDeviceFragment.AddDeviceFragmentTracker.currentFragment = null
        val mgr = LocalBroadcastManager.getInstance(requireActivity())
        // The receiver is removed in onPause and again here. An alert that arrives while the
        // screen is paused is not handled.
        mgr.unregisterReceiver(permissionUpdateAlertReceiver)
    }

    override fun onPause() {
        super.onPause()
        AddDeviceFragment.AddDeviceFragmentTracker.currentFragment = null
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(permissionUpdateAlertReceiver)
    }

    override fun onDestroyView() {
        // Removes the live snapshot listener before the base class tears down the view, so no
        // later snapshot can reach a binding that no longer exists.
        permissionsListenerRegistration?.remove()
        permissionsListenerRegistration = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Publishes this screen's name in the shared AddDeviceFragment tracker only while the
        // screen is resumed. onPause and onDestroy both reset it to null.
        AddDeviceFragment.AddDeviceFragmentTracker.currentFragment = "ParentPermissionsFragment"
        val mgr = LocalBroadcastManager.getInstance(requireActivity())
        // The action string must match the one the sender uses. LocalBroadcastManager delivers
        // only within this app's process, so system-wide broadcasts with the same action never
        // reach this receiver.
        mgr.registerReceiver(permissionUpdateAlertReceiver, IntentFilter("BROADCAST_PERMISSION_UPDATE_ALERT"))

    }

    /**
     * Disables continue before the listener starts. The button then stays disabled until a
     * snapshot reports both overall flags as 1, or until a broadcast runs
     * fetchSetRuleFirestoreData.
     */
    override fun initialized() {
        disableContinueButton()
        fetchFirestoreParentPermissionsModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_PAN makes the window pan instead of resizing when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // initialized registers the listener before setText writes its texts. Firestore delivers
        // snapshots asynchronously, so the first document overwrites the header, title and
        // description that setText set. setText's values for those three views remain only while
        // no document has arrived.
        initialized()
        listener()
        setText()
    }

    override fun listener() {

        // Goes straight to the congratulations screen. The button can only be tapped after
        // enableContinueButton has run, either from a snapshot with both flags at 1 or from a
        // broadcast.
        binding.btnContinueActivePermission.setOnClickListener {
            findNavController().safeNavigate(
                ParentPermissionsFragmentDirections.actionParentPermissionFragmentToCongratulationsParentForDeviceSetup()
            )
        }

    }

    /**
     * Keeps the button visible but disabled, tinted color_FFB3D1. enableContinueButton reverses
     * the same three properties, using color_FF669E.
     */
    private fun disableContinueButton() {
        binding.btnContinueActivePermission.visibility = View.VISIBLE
        binding.btnContinueActivePermission.isEnabled = false
        binding.btnContinueActivePermission.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.color_FFB3D1
            )
        )
    }

    private fun fetchFirestoreParentPermissionsModel() {
        val path = "ParentPermissionsModel"
        try {
            val db = FirestoreSingleton.getInstance()
            val pref = SessionManager.getInstance(Application.applicationContext())
            // The device id from SessionManager is used as the Firestore collection name, and each
            // model type is a document inside that collection. fetchSetRuleFirestoreData uses the
            // same layout for SetRuleDataModel.
            val selectedDeviceId = pref?.getKidDeviceIdAssociatedWithParent().toString()
            val docRef = db.collection(selectedDeviceId).document(path)
            // The listener fires on every change to the document until onDestroyView removes it,
            // so the rows, sections and button follow permission changes made on the child device
            // while this view exists.
            permissionsListenerRegistration = docRef.addSnapshotListener { snapshot, e ->
                if (e != null) {
                    // Listener errors are dropped without logging, and the screen keeps whatever
                    // state the last good snapshot produced.
                    return@addSnapshotListener
                }
                if (snapshot != null && snapshot.exists()) {
                    try {
                        // Round-trips the Firestore field map through JSON so Gson can map it onto
                        // ParentPermissionsModel by field name. Firestore numbers are written out
                        // as JSON numbers, so the permission flags can then be compared with 1.
                        val serviceData = Gson().toJson(snapshot.data)
                        val modelData = Gson().fromJson(
                            serviceData.toString(), ParentPermissionsModel::class.java
                        )

                        val parentPermissionsStatus = modelData.parentPermissionsStatus
                        // A value of 1 for activeAllPermissionParent means the required set is
                        // complete: the main section is hidden, the optional section is shown, and
                        // the texts switch to the _2 keys. Any other value, for example 0, shows
                        // the main section with the _1 keys.
                        if (parentPermissionsStatus.activeAllPermissionParent == 1) {
                            binding.lLMainActivePermission.visibility = View.GONE
                            binding.lLOptionalPermission.visibility = View.VISIBLE
                            val languageMap =
                                (Application.applicationContext() as Application).languageMap
                            if (languageMap != null) {
                                binding.toolbar.headerNameTxt.text =
                                    languageMap.getLangValue("PARENT_PERMISSION_HEADER_TITLE_2".trim())
                                binding.tvParentPermissionTitle.text =
                                    languageMap.getLangValue("PARENT_PERMISSION_TITLE_2".trim())
                                binding.tvParentPermissionDescription.text =
                                    languageMap.getLangValue("PARENT_PERMISSION_DESCRIPTION_2".trim())
                            }
                        } else {
                            binding.lLMainActivePermission.visibility = View.VISIBLE
                            binding.lLOptionalPermission.visibility = View.GONE
                            val languageMap =
                                (Application.applicationContext() as Application).languageMap
                            if (languageMap != null) {
                                binding.toolbar.headerNameTxt.text =
                                    languageMap.getLangValue("PARENT_PERMISSION_HEADER_TITLE_1".trim())
                                binding.tvParentPermissionTitle.text = languageMap.getLangValue("PARENT_PERMISSION_TITLE_1".trim())

                                binding.tvParentPermissionDescription.text = languageMap.getLangValue("PARENT_PERMISSION_DESCRIPTION_1".trim())
                            }
                        }

                        // Continue is enabled only when both overall flags are 1. A later snapshot
                        // in which either flag has dropped does not disable the button again.
                        if ((parentPermissionsStatus.activeAllPermissionParent == 1) && (parentPermissionsStatus.optionalAllPermissionParent == 1)) {
                            enableContinueButton()
                        }
                        // Each row is switched to ic_allow_parent when its flag is 1. A flag of 0
                        // leaves the row's image unchanged, so a row marked by an earlier snapshot
                        // stays marked. The same pattern repeats for every row below.
                        if (parentPermissionsStatus.accessibilityPermissionParent == 1) {
                            binding.accessibilityPermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                        if (parentPermissionsStatus.deviceAdminPermissionParent == 1) {
                            binding.deviceAdminPermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                        if (parentPermissionsStatus.appUsagesAccessPermissionParent == 1) {
                            binding.appUsagesAccessPermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                        if (parentPermissionsStatus.displayOverOtherAppsPermissionParent == 1) {
                            binding.displayOverOtherAppsPermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                        if (parentPermissionsStatus.locationPermissionParent == 1) {
                            binding.locationPermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                        if (parentPermissionsStatus.batteryOptimizationPermissionParent == 1) {
                            binding.batteryOptimizationPermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                        if (parentPermissionsStatus.callSmsLogPermissionParent == 1) {
                            binding.callSmsLogPermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                        if (parentPermissionsStatus.phonePermissionParent == 1) {
                            binding.phonePermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                        if (parentPermissionsStatus.vpnPermissionParent == 1) {
                            binding.vpnPermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                        if (parentPermissionsStatus.accessNotificationPermissionParent == 1) {
                            binding.accessNotificationPermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                        if (parentPermissionsStatus.screenRecordingPermissionParent == 1) {
                            binding.screenRecordingPermissionParent.imageViewAllowDisAllow.background =
                                ContextCompat.getDrawable(
                                    Application.applicationContext(),
                                    R.drawable.ic_allow_parent
                                )
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing or updating views skips the rest of this
                        // snapshot only. The listener stays registered and handles the next
                        // change.
                        e.printStackTrace()
                    }
                } else {
                    // Reached when the document does not exist yet, for example before the child
                    // device has written it. It is only logged, and the listener keeps waiting for
                    // a snapshot in which the document exists.
                    TALogError("ParentPermissionsModel>>>>", "No such document - device id: $selectedDeviceId")
                }
            }
        } catch (e: Exception) {
            // Catches exceptions thrown while getting the Firestore instance or registering the
            // listener. In that case no listener is stored and the rows are never updated.
            e.printStackTrace()
        }
    }

    private fun enableContinueButton() {
        // Needed because this method is also called from Firestore callbacks and from the
        // receiver, which may run when the fragment is not attached. Reading resources requires an
        // attached context.
        if (!isAdded || context == null) {
            return
        }

        binding.btnContinueActivePermission.visibility = View.VISIBLE
        binding.btnContinueActivePermission.isEnabled = true
        binding.btnContinueActivePermission.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.color_FF669E
            )
        )
    }

    private fun fetchSetRuleFirestoreData(pDeviceId: Int) {
        // Runs before the device id check. An id of -1 or 0 skips the read and any navigation but
        // still leaves the button enabled. For example, a broadcast with deviceID 0 only enables
        // continue.
        enableContinueButton()
        val db = FirestoreSingleton.getInstance()
        val pref = SessionManager.getInstance(requireContext())
        // Both -1 and 0 are treated as no device, and no Firestore read is made.
        if ((pDeviceId != -1) && (pDeviceId != 0)) {
            var path = "SetRuleDataModel"
            val docRef = db.collection(pDeviceId.toString()).document(path)
            docRef.get().addOnSuccessListener {
                if (it.exists()) {
                    val serviceData = Gson().toJson(it.data)
                    val modelData = Gson().fromJson(
                        serviceData.toString(), SetRuleDataModel::class.java
                    )

                    // Saved in the field so that a later broadcast whose rule document is missing,
                    // or whose read fails, reuses this value.
                    enableSupervision = modelData.enableSupervision
                    val setRulesActiveInActiveStatus = modelData.setRulesActiveInActiveStatus
                    if (binding != null) {
                        EventLogger.getInstance().logFirebaseEvent(
                            "N_PARENT_CHILD_DEVICE_CONNECTED",
                            mapOf(
                                "screen_name" to "PARENT PERMISSION",
                                "value" to "PARENT PERMISSION UPDATE"
                            )
                        )
                        DashboardFragment.setCallKidListApi(true)
                        // Any active rule (or supervision) sends the parent on to set up rules
                        if (enableSupervision == true ||
                            (setRulesActiveInActiveStatus?.timeSupervisionEnabled == true) ||
                            (setRulesActiveInActiveStatus?.appMonitoringEnabled == true) ||
                            (setRulesActiveInActiveStatus?.webMonitoringEnabled == true) ||
                            (setRulesActiveInActiveStatus?.galleryMonitoringEnabled == true) ||
                            (setRulesActiveInActiveStatus?.socialMediaCommunications == true) ||
                            (setRulesActiveInActiveStatus?.screenshotsEnabled == true) ||
                            (setRulesActiveInActiveStatus?.locationAndGeofencingEnable == true) ||
                            (setRulesActiveInActiveStatus?.keysrtrokesMonitoringEnabled == true) ||
                            (setRulesActiveInActiveStatus?.callsAndSMSMonitoringEnabled == true) ||
                            (setRulesActiveInActiveStatus?.nudityAndImageCategorizationEnabled == true)
                        ) {
                            // The setup-wizard flag is set only on the paths that lead to rule
                            // setup. The congratulations paths leave it unchanged.
                            pref?.setNavigationFromSetupWizard(true)
                            findNavController().safeNavigate(
                                ParentPermissionsFragmentDirections.actionParentPermissionFragmentToNavSetRules()
                            )
                        } else {
                            findNavController().safeNavigate(
                                ParentPermissionsFragmentDirections.actionParentPermissionFragmentToCongratulationsParentForDeviceSetup()
                            )
                        }
                    }
                } else {
                    // No rule document exists for this device, so the destination depends only on
                    // the stored enableSupervision. That value is false unless an earlier read in
                    // this fragment set it to true.
                    if (enableSupervision == true) {
                        pref?.setNavigationFromSetupWizard(true)
                        findNavController().safeNavigate(
                            ParentPermissionsFragmentDirections.actionParentPermissionFragmentToNavSetRules()
                        )
                    } else {
                        findNavController().safeNavigate(
                            ParentPermissionsFragmentDirections.actionParentPermissionFragmentToCongratulationsParentForDeviceSetup()
                        )
                    }
                }
            }.addOnFailureListener {
                // A failed read makes the same choice as a missing document, so a valid device id
                // still moves the wizard off this screen.
                TALogError("SetRuleDataModel ", "Error")
                if (enableSupervision == true) {
                    pref?.setNavigationFromSetupWizard(true)
                    findNavController().safeNavigate(
                        ParentPermissionsFragmentDirections.actionParentPermissionFragmentToNavSetRules()
                    )
                } else {
                    findNavController().safeNavigate(
                        ParentPermissionsFragmentDirections.actionParentPermissionFragmentToCongratulationsParentForDeviceSetup()
                    )
                }
            }
        }
    }

    /**
     * Sets each row's leading permission icon. Only the accessibility row also has its
     * allow/disallow image set here, to ic_disallow_parent; the other rows keep the image from
     * their layout until a snapshot marks them. It is called only from setText, and only when
     * languageMap is non-null.
     */
    private fun setAllImageIcon() {
        binding.accessibilityPermissionParent.imageViewAllowDisAllow.background =
            ContextCompat.getDrawable(
                Application.applicationContext(), R.drawable.ic_disallow_parent
            )
        binding.accessibilityPermissionParent.ivPermissionIcon.background = ContextCompat.getDrawable(
            Application.applicationContext(),
            R.drawable.ic_accessibility_parent
        )
        binding.deviceAdminPermissionParent.ivPermissionIcon.background = ContextCompat.getDrawable(
            Application.applicationContext(),
            R.drawable.ic_device_admin_parent
        )
        binding.appUsagesAccessPermissionParent.ivPermissionIcon.background = ContextCompat.getDrawable(
            Application.applicationContext(),
            R.drawable.ic_app_usages_access_parent
        )
        binding.displayOverOtherAppsPermissionParent.ivPermissionIcon.background =
            ContextCompat.getDrawable(
                Application.applicationContext(),
                R.drawable.ic_display_over_ther_apss_parent
            )
        binding.locationPermissionParent.ivPermissionIcon.background = ContextCompat.getDrawable(
            Application.applicationContext(),
            R.drawable.ic_location_parent
        )
        binding.batteryOptimizationPermissionParent.ivPermissionIcon.background =
            ContextCompat.getDrawable(
                Application.applicationContext(),
                R.drawable.ic_battery_parent
            )
        binding.callSmsLogPermissionParent.ivPermissionIcon.background = ContextCompat.getDrawable(
            Application.applicationContext(),
            R.drawable.ic_call_sms_log_parent
        )
        binding.phonePermissionParent.ivPermissionIcon.background = ContextCompat.getDrawable(
            Application.applicationContext(),
            R.drawable.ic_phone_parent
        )
        binding.vpnPermissionParent.ivPermissionIcon.background = ContextCompat.getDrawable(
            Application.applicationContext(),
            R.drawable.ic_vpn_parent
        )
        binding.accessNotificationPermissionParent.ivPermissionIcon.background =
            ContextCompat.getDrawable(
                Application.applicationContext(), R.drawable.icn_access_notification
            )
        binding.screenRecordingPermissionParent.ivPermissionIcon.background =
            ContextCompat.getDrawable(
                Application.applicationContext(),
                R.drawable.ic_screen_recording_parent
            )
    }

    /**
     * Everything here is skipped when languageMap is null, including the icons from
     * setAllImageIcon, so the rows then keep their layout defaults.
     */
    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            // INVISIBLE hides the toolbar prefix image while keeping its space, so the header
            // title does not shift.
            binding.toolbar.headerPrefixImg.visibility = View.INVISIBLE
            binding.toolbar.headerNameTxt.text =
                languageMap.getLangValue("PARENT_PERMISSION_HEADER_TITLE_1".trim())
            // The title and description start with the congratulation keys. The snapshot listener
            // replaces them with the PARENT_PERMISSION_TITLE and PARENT_PERMISSION_DESCRIPTION
            // keys once a document is read.
            binding.tvParentPermissionTitle.text =
                languageMap.getLangValue("PARENT_CONGRATULATIONS_YOU_ALL_ARE_SET")

            binding.tvParentPermissionDescription.text =
                languageMap.getLangValue("PARENT_CONGRATULATIONS_DESCRIPTION")

            binding.btnContinueActivePermission.text = languageMap.getLangValue("CONTINUE")
            binding.btnContinueOptionalPermissions.text = languageMap.getLangValue("CONTINUE")
            setAllImageIcon()
            binding.accessibilityPermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_ACCESSIBILITY")
            binding.accessibilityPermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_ACCESSIBILITY_DESC")
            binding.deviceAdminPermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_DEVICE_ADMIN")
            binding.deviceAdminPermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_DEVICE_ADMIN_DESC")
            binding.appUsagesAccessPermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_APP_USAGE_ACCESS")
            binding.appUsagesAccessPermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_APP_USAGE_ACCESS_DESC")
            binding.displayOverOtherAppsPermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_DISPLAY_OVER_OTHER_APPS")
            binding.displayOverOtherAppsPermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_DISPLAY_OVER_OTHER_APPS_DESC")
            binding.locationPermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_LOCATION")
            binding.locationPermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_LOCATION_DESC")
            binding.batteryOptimizationPermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_BATTERY_OPTIMIZATION")
            binding.batteryOptimizationPermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_BATTERY_OPTIMIZATION_DESC")
            binding.callSmsLogPermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_CALLS_SMS_LOGS")
            binding.callSmsLogPermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_CALLS_SMS_LOGS_DESC")
            binding.phonePermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_PHONE")
            binding.phonePermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_PHONE_DESC")
            binding.vpnPermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_VPN")
            binding.vpnPermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_VPN_DESC")
            binding.accessNotificationPermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_NOTIFICATION")
            binding.accessNotificationPermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_NOTIFICATION_DESC")
            // The screen-recording row shows the PERMISSIONS_STORAGE keys for its title and
            // description.
            binding.screenRecordingPermissionParent.tvPermissionTitle.text =
                languageMap.getLangValue("PERMISSIONS_STORAGE")
            binding.screenRecordingPermissionParent.tvPermissionDescription.text =
                languageMap.getLangValue("PERMISSIONS_STORAGE_DESC")
        }
    }

}
