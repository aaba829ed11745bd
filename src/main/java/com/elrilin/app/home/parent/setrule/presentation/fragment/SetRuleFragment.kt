/*
 * Shows the rule menu for one kid device and keeps it in step with that device's rule document in
 * Firestore. A snapshot listener turns each document into a SetRuleDataModel, and
 * setDataOnEnableSupervisionSwitch then sets the master switch and redraws every rule row. The
 * same pass copies the rule flags into AppStates.updateSwitches. initialized() works out the kid
 * and device ids, asks the view models for devices, rules and the setup-wizard call, and registers
 * the LiveData observers that receive those results. Each row's button first passes a subscription
 * and switch gate, then an ad through showAdThenNavigate, and only then navigates. The two
 * access-mode flags are computed before initialized() runs, because setText, listener and the row
 * rendering all read them.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.gson.Gson
import com.google.firebase.firestore.ListenerRegistration
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.GetSetRuleDataResponseModel
import com.elrilin.app.apiclient.domain.model.common.ResultSetRule
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRulesActiveInActiveStatus
import com.elrilin.app.apiclient.domain.model.common.SosNumbers
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.SetUpWizardRequest
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentDashboardSetRuleBinding
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.dashboard.domain.model.DefaultSettingViewModel
import app.setrule.listeners2.DeleteKidRunnable
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailSharedViewModel
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.settings.SettingActivity
import com.elrilin.app.home.parent.settings.fragment.GooglePlay.SubscriptionManager
import com.elrilin.app.home.parent.settings.fragment.OfferBottomSheetModeD
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.extensionsFunctions.shortToast
import com.elrilin.app.viewmodel.SetupWizardViewModel
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * A Hilt entry point whose view binding is inflated from FragmentDashboardSetRuleBinding. It
 * implements ReceiptValidationListener, and initialized() registers it with Application, so
 * subscription receipt results come back through onValidationSuccess and onValidationError.
 */
@AndroidEntryPoint(BaseFragment::class)
class SetRuleFragment :
    Hilt_SetRuleFragment<FragmentDashboardSetRuleBinding>(FragmentDashboardSetRuleBinding::inflate),
    Application.ReceiptValidationListener {

    /**
     * Set to the size of allowedApps in the latest rule document. A missing list gives 0, and a
     * missing document also resets it to 0.
     */
    private var totalAppsCount = 0
    /**
     * Replaced by each parsed Firestore snapshot. When parsing throws, the previous value stays,
     * so before the first good snapshot it is the empty default. The apps-monitoring button reads
     * time supervision from it.
     */
    var setRuleDataModel: SetRuleDataModel? = SetRuleDataModel()
    var sosNumbers: SosNumbers = SosNumbers()
    private var kidData: ResultKidList = ResultKidList()
    private val childDetailsSharedViewModel by activityViewModels<ChildDetailSharedViewModel>()
    val viewModel: ChildDetailViewModel by viewModels()
    val defaultResponseModel: DefaultSettingViewModel by viewModels()
    val sharedViewModel by activityViewModels<SetRulesSharedViewModel>()
    /**
     * Taken from AppStates when the fragment is constructed. initialized() overwrites it only when
     * the shared kidData has an ID; a value of 0 stops the device and rules requests.
     */
    var kidId: Int = AppStates.SELECTED_KID_ID
    /**
     * When this is 0, no Firestore listener starts and neither the rules request nor the wizard
     * call runs. A non-zero value names the Firestore collection that holds the rule document.
     */
    var kidDeviceId: Int = AppStates.HOME_SELECTED_DEVICE_ID
    private var listKidDevices = ArrayList<ResultDeviceList>()
    /**
     * Holds the first entry of the rules response, with its id overwritten by kidId.
     */
    private var rulesDATA: ResultSetRule? = null
    var kidName: String = ""
    /**
     * The localized message that toCheckSupervisionEnabled shows while the master switch is off.
     * It stays empty when setText finds no language map.
     */
    private var enableSupervision = ""
    private var downloadFullVersion = ""
    var timesupervison: SetRuleDataModel.Timesupervision? = SetRuleDataModel.Timesupervision()
    private lateinit var subscriptionManager: SubscriptionManager
    /**
     * Kept so onDestroyView can detach the snapshot listener. Without that, callbacks would keep
     * touching binding after the view is gone.
     */
    private var snapshotRegistration: ListenerRegistration? = null

    /**
     * Computed by toCheckTypeC. It lets the switch work without a subscription but sends most rule
     * rows to the limited-access alert instead.
     */
    var hasLimitedAccessForTestC: Boolean = false
    /**
     * Computed by toCheckTypeF. It makes ads run in showUnifiedAd, shows the promotion layout, and
     * bypasses the subscription gate.
     */
    var isModeFAdsAccessEnabled: Boolean = false
    private var limitedAccessAlertText: String = ""
    /**
     * True from the moment showAdThenNavigate starts an ad until its close callback runs, so
     * repeated taps in that window are ignored.
     */
    private var isAdShowing = false
    private val viewModelSetupWizard: SetupWizardViewModel by viewModels()
    /**
     * Read from the session in initialized(). Only a value of true sends back navigation to the
     * parent home; null and false pop the navigation stack.
     */
    private var isSetUpWizard: Boolean? = false


    /**
     * Starts a live listener on the document "SetRuleDataModel" in the collection named after
     * kidDeviceId, for example collection "42" for device 42. The progress view stays up until the
     * first callback arrives.
     */
    private fun fetchFirestoreSetRuleDataModel() {
        // Device id 0 means no device is selected, so nothing is listened to and the progress view
        // is never shown.
        if (kidDeviceId != 0) {
            val progressView = binding.progressView
            progressView.progressLayout.showView()
            val db = FirestoreSingleton.getInstance()
            val docRef = db.collection(kidDeviceId.toString()).document("SetRuleDataModel")
            // The listener fires once with the current document and again on every change. Each
            // delivered document rewrites the switch, the rows and AppStates. Callbacks arrive on
            // the main thread, so binding is updated directly.
            snapshotRegistration = docRef.addSnapshotListener { snapshot, e ->
                if (e != null) {
                    // On a listener error only the progress view is hidden. The switch, the rows
                    // and AppStates keep whatever the last good snapshot set.
                    binding.progressView.progressLayout.hideView()
                    return@addSnapshotListener
                }
                if (snapshot != null && snapshot.exists()) {
                    // The document's field map is written back out as JSON so Gson can map it onto
                    // SetRuleDataModel's fields in one step.
                    val json = Gson().toJson(snapshot.data)
                    try {
                        // A document that does not match the model throws here and is swallowed.
                        // Everything below then works from the previously held model, and on the
                        // very first snapshot that is the empty default.
                        setRuleDataModel = Gson().fromJson(json.toString(), SetRuleDataModel::class.java)
                    } catch (_: Exception) {
                    }
                    // For example, three allowed apps give 3, and a null time-supervision block or
                    // app list gives 0.
                    totalAppsCount = setRuleDataModel?.timesupervison?.allowedApps?.size ?: 0
                    // A missing enableSupervision counts as off, so the switch is unchecked and
                    // every row is drawn inactive.
                    val enableSupervision = setRuleDataModel?.enableSupervision ?: false
                    timesupervison = setRuleDataModel?.timesupervison
                    // The switch and rows are redrawn before AppStates is updated. In the ads mode
                    // this call ignores the subscription state; otherwise an unsubscribed account
                    // without TEST_C access is forced off here.
                    setDataOnEnableSupervisionSwitch(enableSupervision, setRuleDataModel?.setRulesActiveInActiveStatus, timesupervison)
                    setRuleDataModel?.let { rule ->
                        AppStates.IS_APP_MONITORING_ENABLE = rule.appsmonitoring?.isAppMonitoringEnabled ?: false
                        AppStates.timeSupervisionData.IsDeviceTimeSupervisionEnabled = rule.timesupervison?.isDeviceTimeSupervisionEnabled
                        AppStates.timeSupervisionData.is_enable_supervision = rule.timesupervison?.enableSupervision
                        // Set Update Switches data in Local
                        AppStates.updateSwitches.deviceId = kidDeviceId
                        // Fields that already hold nullable values are copied as they are, so a
                        // missing section leaves null. Boolean flags are stored as 1 or 0, with
                        // null counting as 0.
                        AppStates.updateSwitches.install_new_apps = rule.appsmonitoring?.installNewApps
                        AppStates.updateSwitches.is_block_addition_new_contact = rule.callAndSmsMonitoring?.blockAdditionNewContact
                        // For example, enableSupervision = true stores 1, while false or null
                        // stores 0.
                        AppStates.updateSwitches.is_enable_supervision = if (rule.enableSupervision == true) 1 else 0
                        AppStates.updateSwitches.is_load_default_settings = rule.loaddefaultsettings?.loadDefaultSettings
                        AppStates.updateSwitches.is_nudity_monitoring = rule.nudityimagecategorization?.onlyNudityEnable
                        AppStates.updateSwitches.is_show_me_sms_content = rule.callAndSmsMonitoring?.allowMeToReadSMSContent
                        AppStates.updateSwitches.is_video_keywords = rule.videomonitoring?.videoKeywords
                        AppStates.updateSwitches.is_video_monitoring = if (rule.videomonitoring?.isVideoMonitoringEnabled == true) 1 else 0
                        AppStates.updateSwitches.kidId  = kidId
                        AppStates.updateSwitches.web_filtering_type  = rule.webmonitoring?.webSupervisionType
                        // is_monitor_all_apps and IS_APP_MONITORING_ENABLE both follow
                        // appsmonitoring.isAppMonitoringEnabled, one as 1/0 and one as a Boolean.
                        AppStates.updateSwitches.is_monitor_all_apps  = if (rule.appsmonitoring?.isAppMonitoringEnabled == true) 1 else 0
                        AppStates.updateSwitches.web_safe_search  = if (rule.webmonitoring?.safeSearch == true) 1 else 0
                        AppStates.updateSwitches.web_supervision  = if (rule.webmonitoring?.webMonitoringEnabled == true) 1 else 0
                        AppStates.updateSwitches.web_safe_search_youtube  = if (rule.webmonitoring?.safeSearchYoutube == true) 1 else 0
                        // is_activate_monitoring comes from the same field as is_video_monitoring,
                        // so the two always hold the same value after a snapshot.
                        AppStates.updateSwitches.is_activate_monitoring  = if (rule.videomonitoring?.isVideoMonitoringEnabled == true) 1 else 0
                        // is_supervise_web_activity mirrors web_supervision; both come from
                        // webMonitoringEnabled.
                        AppStates.updateSwitches.is_supervise_web_activity  = if (rule.webmonitoring?.webMonitoringEnabled == true) 1 else 0
                        AppStates.updateSwitches.age_restrictions  = rule.appsmonitoring?.ageRestrictions
                        AppStates.updateSwitches.stop_app_deletion  = rule.appsmonitoring?.stopAppDeletion
                        AppStates.updateSwitches.enforce_safe_search_youtube  = if (rule.webmonitoring?.enforceSafeSearchYoutube == true) 1 else 0
                        AppStates.updateSwitches.enforce_safe_search_google  = if (rule.webmonitoring?.enforceSafeSearchGoogle == true) 1 else 0
                        AppStates.updateSwitches.enforce_safe_search_bing  = if (rule.webmonitoring?.enforceSafeSearchBing == true) 1 else 0
                        AppStates.updateSwitches.block_our_preselected_app  = rule.appsmonitoring?.blockOurPreselectedApp
                        AppStates.updateSwitches.nudity_detect_all  = rule.nudityimagecategorization?.detectAllNudityEnable
                        AppStates.updateSwitches.is_nudity_monitoring  = rule.nudityimagecategorization?.onlyNudityEnable
                        AppStates.updateSwitches.block_source_app_of_nudity  = rule.nudityimagecategorization?.blockSourceNudityEnable
                        AppStates.updateSwitches.delete_once_detect_nudity_only  = rule.nudityimagecategorization?.deleteNudePicEnable
                        AppStates.updateSwitches.delete_once_detect_nudity_all  = rule.nudityimagecategorization?.screenshotNudityEnable
                        // Gallery monitoring is 1 only when syncGalleryImageAndVideo is true.
                        AppStates.updateSwitches.is_gallery_monitoring  = if (rule.gallerysupervision?.syncGalleryImageAndVideo == true) 1 else 0
                        AppStates.updateSwitches.nudity_detect_all  = rule.nudityimagecategorization?.detectAllNudityEnable
                        // The four social-media switches each turn their own Boolean into 1 or 0,
                        // with null counting as 0.
                        AppStates.updateSwitches.social_media_communication  = if ( rule.socialmediacommunication?.enableSocialMediaCommunicationMonitoring == true) 1 else 0
                        AppStates.updateSwitches.smart_text_detection  = if ( rule.socialmediacommunication?.enableThreatDetectionOnSocialMediaMonitoring == true) 1 else 0
                        AppStates.updateSwitches.tiktok_monitoring  = if ( rule.socialmediacommunication?.enableTickTokHistoryMonitoring == true) 1 else 0
                        AppStates.updateSwitches.social_keystrokes_monitoring  = if ( rule.socialmediacommunication?.enableSocialKeyStrokesMonitoring == true) 1 else 0
                    }
                    binding.progressView.progressLayout.hideView()
                } else {
                    // A missing document draws the screen as unsupervised and resets the app
                    // count. AppStates keeps the values from any earlier snapshot.
                    binding.progressView.progressLayout.hideView()
                    totalAppsCount = 0
                    // timesupervison still holds the value from the last good snapshot, but with
                    // the switch false it is not used for drawing.
                    setDataOnEnableSupervisionSwitch(false, null, timesupervison)
                    Log.d("SetRuleDataModelFirestore  Set rule Screen", "No such document")
                }
            }
        }
    }


    /**
     * Shows the progress view and starts a Google Play subscription purchase for productId, using
     * the billing client held by Application. A new SubscriptionManager is created on every call.
     * The progress view is hidden again by onValidationSuccess or onValidationError.
     */
    fun googlePlaystoreSubscription(productId: String) {
        TALogDebug("Product-id", productId)
        binding.progressView.progressLayout.showView()
        subscriptionManager =  SubscriptionManager((Application.applicationContext() as Application).billingClient)
        subscriptionManager.startSubscriptionFlow(
            activity = requireActivity(),
            planType = productId,
            true
        )
    }



    /**
     * The listener is removed before super.onDestroyView releases the view, because its callbacks
     * write to binding.
     */
    override fun onDestroyView() {
        snapshotRegistration?.remove()
        snapshotRegistration = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is dropped together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,onBackPressedCallback)
        // Both access flags must be set before initialized(). setText reads the ads flag for the
        // promotion price, and listener reads both flags for its gates.
        toCheckTypeC()
        toCheckTypeF()
        initialized()
        listener()
        setArrowDirection()
        // Warms the ad cache so the first row tap can show an ad without waiting.
        AdsManager.preloadAds(requireActivity())
        // The root view must be focusable and focused for the key listener below to receive the
        // hardware back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Acts only on ACTION_UP of the back key and returns true so the key is consumed; all
        // other keys return false and pass on. It follows the same wizard-or-pop rule as the back
        // callbacks.
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (isSetUpWizard == true) {
                    SessionManager.getInstance(requireContext())?.setNavigationFromSetupWizard(false)
                    startActivity(Intent(context, ParentHomeActivity::class.java))
                    activity?.finishAffinity()
                } else {
                    findNavController().popBackStack()
                }
                return@setOnKeyListener true
            }
            false
        }
    }
    /**
     * Enabled from the start. In the setup wizard it clears the session's wizard flag, opens the
     * parent home and finishes every activity in this task with finishAffinity; otherwise it pops
     * one navigation step.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isSetUpWizard == true) {
                SessionManager.getInstance(requireContext())?.setNavigationFromSetupWizard(false)
                startActivity(Intent(context, ParentHomeActivity::class.java))
                activity?.finishAffinity()
            } else {
                findNavController().popBackStack()
            }
        }
    }
    /**
     * Fills every visible label from the language map held by Application. When that map is null,
     * nothing is set: the layout's own text stays and enableSupervision remains empty.
     */
    override fun setText() {
        binding.toolbar.headerNameTxt.isAllCaps = true
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            // Uses the string resource when the map has no value for this key.
            enableSupervision =
                languageMap.getLangValue(LanguageConstant.SETRULE_PLEASE_ENABLE_SUPERVISION)?.trim()
                    ?: getString(R.string.enable_supervision_txt)
            // Stays empty when the key is missing, so the limited-access toast would show blank
            // text.
            limitedAccessAlertText =
                languageMap.getLangValue("SETRULE_LIMITED_ACCESS_ALERT")?.trim() ?: ""
            binding.toolbar.headerNameTxt.text = languageMap.getLangValue("SETRULES_TITLE").trim()
            binding.tvTimeSupervision.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_TIME_SUPERVISION").trim()
            binding.tvTimeSupervision.tvSetRulesItemTitle.isSelected = true
            binding.tvAppsSupervision.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_APPS_MONITORING").trim()
            binding.tvAppsSupervision.tvSetRulesItemTitle.isSelected = true
            binding.tvWebMonitoring.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_WEB_MONITORING").trim()
            binding.tvWebMonitoring.tvSetRulesItemTitle.isSelected = true
            binding.tvGalleryMonitoring.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_GALLERY_MONITORING").trim()
            binding.tvGalleryMonitoring.tvSetRulesItemTitle.isSelected = true
            binding.tvSocialMediaCommuntications.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_SOCIAL_MEDIA_COMMUNICATIONS").trim()
            binding.tvSocialMediaCommuntications.tvSetRulesItemTitle.isSelected = true
            binding.tvLocationGeofencingSettings.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_LOCATION_AND_GEOFENCING_SETTINGS").trim()
            binding.tvLocationGeofencingSettings.tvSetRulesItemTitle.isSelected = true
            binding.tvKeystrokesMonitoring.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_KEYSTROKES_MONITORING").trim()
            binding.tvKeystrokesMonitoring.tvSetRulesItemTitle.isSelected = true
            binding.tvVideoMonitoring.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_VIDEO_MONITORING").trim()
            binding.tvVideoMonitoring.tvSetRulesItemTitle.isSelected = true
            binding.tvNudityImageCategorization.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_NUDITY_AND_IMAGE_CATEGORIZATION").trim()
            binding.tvNudityImageCategorization.tvSetRulesItemTitle.isSelected = true
            binding.tvSosSettings.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_SOS_SETTINGS").trim()
            binding.tvSosSettings.tvSetRulesItemTitle.isSelected = true
            binding.tvManageNotification.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_MANAGE_NOTIFICATION").trim()
            binding.tvManageNotification.tvSetRulesItemTitle.isSelected = true
            binding.tvCopySettingsMenu.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_COPY_SETTINGS_MENU").trim()
            binding.tvCopySettingsMenu.tvSetRulesItemTitle.isSelected = true
            binding.tvLoadDefaultSettings.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_LOAD_DEFAULT_SETTINGS").trim()
            binding.tvLoadDefaultSettings.tvSetRulesItemTitle.isSelected = true
            binding.tvDeleteChildProfile.tvSetRulesItemTitle.text =
                languageMap.getLangValue("SETRULE_DELETE_CHILDS_PROFILE").trim()
            binding.tvDeleteChildProfile.tvSetRulesItemTitle.isSelected = true

            downloadFullVersion =
                languageMap.getLangValue("PLEASE_DOWNLOAD_FULL_VERSION_IN_YOUR_KID_DEVICE").trim()

            // The same "enable now" caption goes on all ten rule rows.
            // setSetRulesActiveInActiveStatus later replaces it on rows whose rule is on.
            binding.tvTimeSupervision.btnEnableNow.text = languageMap.getLangValue("PERMISSION_ENABLE_NOW").trim()
            binding.tvAppsSupervision.btnEnableNow.text = languageMap.getLangValue("PERMISSION_ENABLE_NOW").trim()
            binding.tvWebMonitoring.btnEnableNow.text = languageMap.getLangValue("PERMISSION_ENABLE_NOW").trim()
            binding.tvGalleryMonitoring.btnEnableNow.text = languageMap.getLangValue("PERMISSION_ENABLE_NOW").trim()
            binding.tvSocialMediaCommuntications.btnEnableNow.text = languageMap.getLangValue("PERMISSION_ENABLE_NOW").trim()
            binding.tvLocationGeofencingSettings.btnEnableNow.text = languageMap.getLangValue("PERMISSION_ENABLE_NOW").trim()
            binding.tvKeystrokesMonitoring.btnEnableNow.text = languageMap.getLangValue("PERMISSION_ENABLE_NOW").trim()
            binding.tvVideoMonitoring.btnEnableNow.text = languageMap.getLangValue("PERMISSION_ENABLE_NOW").trim()
            binding.tvNudityImageCategorization.btnEnableNow.text = languageMap.getLangValue("PERMISSION_ENABLE_NOW").trim()
            binding.tvSosSettings.btnEnableNow.text = languageMap.getLangValue("PERMISSION_ENABLE_NOW").trim()
            binding.tvTimeSupervision.btnWatchGuide.text = languageMap.getLangValue("PANRET_SETRULE_WATCH_GUIDE").trim()
            binding.tvAppsSupervision.btnWatchGuide.text = languageMap.getLangValue("PANRET_SETRULE_WATCH_GUIDE").trim()
            binding.tvWebMonitoring.btnWatchGuide.text = languageMap.getLangValue("PANRET_SETRULE_WATCH_GUIDE").trim()
            binding.tvGalleryMonitoring.btnWatchGuide.text = languageMap.getLangValue("PANRET_SETRULE_WATCH_GUIDE").trim()
            binding.tvSocialMediaCommuntications.btnWatchGuide.text = languageMap.getLangValue("PANRET_SETRULE_WATCH_GUIDE").trim()
            binding.tvLocationGeofencingSettings.btnWatchGuide.text = languageMap.getLangValue("PANRET_SETRULE_WATCH_GUIDE").trim()
            binding.tvKeystrokesMonitoring.btnWatchGuide.text = languageMap.getLangValue("PANRET_SETRULE_WATCH_GUIDE").trim()
            binding.tvVideoMonitoring.btnWatchGuide.text = languageMap.getLangValue("PANRET_SETRULE_WATCH_GUIDE").trim()
            binding.tvNudityImageCategorization.btnWatchGuide.text = languageMap.getLangValue("PANRET_SETRULE_WATCH_GUIDE").trim()
            binding.tvSosSettings.btnWatchGuide.text = languageMap.getLangValue("PANRET_SETRULE_WATCH_GUIDE").trim()

            binding.tvActivateSupervisionNow.text = languageMap.getLangValue("PANRET_SETRULE_ACTIVATE_SUPERVISION_NOW").trim()
            binding.tvActivateSupervisionNowDescription.text = languageMap.getLangValue("PARENT_SETRULE_ACTIVATE_SUPERVISION_DESCRIPTION").trim()
            binding.tvUnlockAllFeatures.text = languageMap.getLangValue("PANRET_SETRULE_UNLOCK_ALL_FEATURES").trim()
            binding.btnUpgradeNow.text = languageMap.getLangValue("PARENT_DASHBOARD_UPGRADE_NOW").trim()
            binding.tvUpgradeAdsText.text = languageMap.getLangValue("PARENT_REMOVE_ADS_FOR_PRICE").trim()
            binding.btnUpgradeAdsNow.text = languageMap.getLangValue("PARENT_DASHBOARD_UPGRADE_NOW").trim()

            // The promotion price is built only in the ads mode, and only once here; a later
            // change of mode does not redraw it.
            if(isModeFAdsAccessEnabled){
                val template = languageMap.getLangValue("PARENT_PROMOTION_PRICE").trim()

                // When the lookup returns the key itself, the fixed fallback text is used instead
                // of a translation.
                val localizedText = if (template == "PARENT_PROMOTION_PRICE") {
                    "\$49.99 - Just \$24.99/year" // fallback text
                } else {
                    // Replace placeholders
                    template.replace("\$FULL_PRICE\$", "\$49.99")
                        .replace("\$NEW_PRICE\$", "\$24.99")
                }

                // Only the first occurrence of each price is styled. In the fallback "$49.99 -
                // Just $24.99/year", characters 0 to 6 are struck through and characters 14 to 20
                // are drawn 1.2 times larger.
                val spannableString = SpannableString(localizedText).apply {
                    if (localizedText.contains("\$49.99")) {
                        val start = localizedText.indexOf("\$49.99")
                        val end = start + "\$49.99".length
                        setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    if (localizedText.contains("\$24.99")) {
                        val start = localizedText.indexOf("\$24.99")
                        val end = start + "\$24.99".length
                        setSpan(RelativeSizeSpan(1.2f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                binding.tvPromotionPrice.text = spannableString
            }

            binding.btnRemoveAdsNowPromotion.text = languageMap.getLangValue("PARENT_REMOVE_ADS_NOW").trim()
            val rawText = languageMap.getLangValue("SPECIAL_OFFER_PAY_TODAY_AND_ENJOY").trim()
            // The dollar-delimited DISCOUNT placeholder is filled with 50, so a template "Save
            // $DISCOUNT$%" would read "Save 50%".
            val finalText = rawText.replace("\$DISCOUNT\$", "50")
            binding.tvBottomTextPromotion.text = finalText
        }
    }

    override fun initialized() {
        // The listener starts with the kidDeviceId held at this moment, before the session lookup
        // below can change it.
        fetchFirestoreSetRuleDataModel()
        setText()
        // In right-to-left languages the back arrow is mirrored.
        binding.toolbar.headerPrefixImg.setImageResource(if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)
        binding.toolbar.headerPrefixImg.setOnClickListener { onViewClick(this, it) }
        // This adds another back handler on top of the one from onViewCreated. The dispatcher runs
        // the most recently added enabled callback, so this one handles back presses, with the
        // same wizard-or-pop behaviour.
        if (getActivity() != null) {
            activity?.onBackPressedDispatcher?.let {
                it.addCallback(viewLifecycleOwner) {
                    if (isSetUpWizard == true) {
                        SessionManager.getInstance(requireContext())
                            ?.setNavigationFromSetupWizard(false)
                        startActivity(
                            Intent(
                                context,
                                ParentHomeActivity::class.java
                            )
                        )
                        activity?.finishAffinity()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }
        // Kid data comes from the activity-scoped view model, so it is whatever the previous
        // screen stored there.
        kidData = childDetailsSharedViewModel.kidData

        // A null ID skips the id lookup and both requests entirely. The observers below are still
        // registered.
        if (kidData.ID != null) {

            // Each source is tried in turn, and a session id of 0 or null counts as missing. For
            // example, a session value of 0 with kidData.ID = 57 gives kidId = 57.
            kidId =  SessionManager.getInstance(requireContext())?.kidId.takeIf { it != 0 }
                ?: kidData.ID
                        ?: AppStates.SELECTED_KID_ID

            // Set Kid Device Id
            kidDeviceId = SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent.takeIf { it != 0 } ?:AppStates.HOME_SELECTED_DEVICE_ID

            // Set Kid Name
            kidName =  SessionManager.getInstance(requireContext())?.kidName.takeIf { it != null }
                ?: kidData.childName
                        ?: AppStates.HOME_SELECTED_KID_NAME
            TALogDebug(
                "kiddata: ",
                "KidId: $kidId KidName: $kidName KidDeviceId: $kidDeviceId"
            )
            if (CommonFunctions.isNetworkAvailable(requireContext())) {
                // The requests run off the main thread, and results come back through the
                // observers registered below. LiveData hands each new observer its latest value,
                // so registering afterwards loses nothing. The view model is made here, on the
                // main thread: made on the IO thread while the observers make it too, one copy
                // would be cleared off the main thread and its requests lost.
                val childDetailViewModel = viewModel
                // Launched on a scope that is not tied to the fragment, so it runs on after the
                // view is destroyed. Devices are requested before rules, and rules only when a
                // device id is known.
                CoroutineScope(Dispatchers.IO).async {
                    if (kidId != 0) {
                        childDetailViewModel.getKidDevicesResponse(kidId)
                        if (kidDeviceId != 0) childDetailViewModel.getAllRulesDataResponse(
                            kidId,
                            kidDeviceId
                        )
                    }
                }.invokeOnCompletion {
                    it?.printStackTrace()
                }
            } else {
                // When offline only a toast appears; no request is made and nothing is retried
                // later.
                noInternetToast()
            }
        }

        // Every observer is tied to viewLifecycleOwner, so a result that arrives after the view is
        // destroyed is not delivered.
        viewModel.observeKidDevicesResponse()
            .observe(viewLifecycleOwner) {
            handleKidDeviceResponse(it)
        }

        viewModel.observeDeleteKid().observe(viewLifecycleOwner) {
            handleDeleteKidResponse(it)
        }
        viewModel.observeGetRulesDataResponse().observe(viewLifecycleOwner) {
            handleGetRulesDataResponse(it)
        }
        defaultResponseModel.observUpdateRulesData().observe(viewLifecycleOwner) {
            handleUpdateSetRuleDataResponse(it)
        }

        // SetupWizard Flow
        SessionManager.getInstance(requireContext())?.navigationFromSetupWizard.let { it ->
            isSetUpWizard = it
            if (isSetUpWizard == true) {
                if (kidDeviceId != 0) {
                    // Reports progress to the setup-wizard call as type 3 for this device. The
                    // result is handled in observeLiveData.
                    viewModelSetupWizard.setWizardApiCall(
                        SetUpWizardRequest(
                            deviceId = kidDeviceId,
                            type = 3
                        )
                    )
                }
            }
        }
        observeLiveData()
        EventLogger.getInstance().screenViewAnalytics("PARENT","SET RULES")
        EventLogger.getInstance().logFirebaseEvent("set_rules_screen_viewed")
        (Application.applicationContext() as Application).setSubscribeFragmentCallback(this)
    }
    /**
     * On a successful setup-wizard call, the wizard's profile picture, device name and gender are
     * cleared from the session. An error shows its message unless it is empty or the literal text
     * "null".
     */
    private fun observeLiveData() {
        viewModelSetupWizard.getSetUpWizardResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Remove the values from session for Setup Wizard after the setup is completed
                    val sessionManager = SessionManager.getInstance(requireContext())
                    sessionManager?.setSetUpWizardKidProfilePic("")
                    sessionManager?.setSetUpWizardDeviceName("")
                    sessionManager?.setKidGenderType("")

                }

                Resource.Status.ERROR -> {
                    if (!it.message.isNullOrEmpty() && it.message != "null") {
                        CustomToast.makeText(requireContext(), it.message.toString())
                    }
                    Log.d("error_setup_wizard_ ", it.message.toString())
                }

                else -> {}
            }

        }
    }
    /**
     * Handles the result of deleting the kid profile. A success dialog marks the dashboard to
     * reload its kid list and restarts the parent home on a cleared task once the user dismisses
     * it. An error resets the view model's response and toasts the message.
     */
    private fun handleDeleteKidResponse(it: Resource<DefaultResponseModel>) {
        when (it.status) {
            Resource.Status.LOADING -> {

            }

            Resource.Status.SUCCESS -> {
                DialogUtils.showDialogSuccess(this.requireActivity(), {
                    DashboardFragment.setCallKidListApi(true)
                    val intent = Intent(requireContext(), ParentHomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // This assignment replaces the flags added on the two lines above. The intent
                    // carries NEW_TASK, CLEAR_TOP and CLEAR_TASK.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    // Replaces the default activity transition with a fade.
                    requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                })
            }

            Resource.Status.ERROR -> {
                viewModel.clearResponse()
                // This tests that the message is neither null, empty nor the literal text
                // "null".
                if (!it.message.isNullOrEmpty() && it.message != "null")
                    toast("" + it.message)
            }
        }
    }

    /**
     * The server message is toasted for both SUCCESS and ERROR, read from data.message in both
     * cases. The Elvis operator binds tighter than !=, so the test is "not empty and not the text
     * null".
     */
    private fun handleUpdateSetRuleDataResponse(it: Resource<DefaultResponseModel>) {
        when (it.status) {
            Resource.Status.LOADING -> {

            }

            Resource.Status.SUCCESS -> {
                if (!it.data?.message.isNullOrEmpty() && it.data?.message ?: null != "null")
                    toast("" + it.data?.message)
            }

            Resource.Status.ERROR -> {
                if (!it.data?.message.isNullOrEmpty() && it.data?.message ?: null != "null")
                    toast("" + it.data?.message)
            }
        }
    }

    /**
     * Only the first rule entry is used, and an empty or null result changes nothing. sosNumbers
     * falls back to an empty SosNumbers. The entry's id is overwritten with kidId, and its nudity
     * block value is copied into the session. Errors are ignored.
     */
    private fun handleGetRulesDataResponse(it: Resource<GetSetRuleDataResponseModel>) {
        when (it.status) {
            Resource.Status.LOADING -> {

            }

            Resource.Status.SUCCESS -> {
                if (!it.data?.result.isNullOrEmpty()) {
                    rulesDATA = it.data?.result?.get(0)
                    sosNumbers = rulesDATA?.sosNumbers ?: SosNumbers()
                    rulesDATA!!.id = kidId
                    SessionManager.getInstance(Application.applicationContext()).let {
                        if (it != null) it.nudityDetectedBlock = rulesDATA!!.nudityBlock
                    }
                }
            }

            Resource.Status.ERROR -> {
            }
        }
    }

    /**
     * LOADING and ERROR both empty the shared device list and reset the count to 0, so other
     * screens never see a stale list during a fetch.
     */
    private fun handleKidDeviceResponse(it: Resource<DeviceListResponseModel>) {
        when (it.status) {
            Resource.Status.LOADING -> {
                AppStates.kidDeviceList.clear()
                AppStates.DEVICE_LIST_COUNT = 0
            }

            Resource.Status.SUCCESS -> {
                // AppStates.kidDeviceList is assigned this same list object. A later clear() on
                // AppStates therefore also empties listKidDevices.
                listKidDevices = it.data?.result as ArrayList<ResultDeviceList>
                AppStates.DEVICE_LIST_COUNT = listKidDevices.size
                AppStates.kidDeviceList = listKidDevices
                // The device count is also published to the activity-scoped view model for other
                // screens to read.
                childDetailsSharedViewModel.setChildDeviceCount = listKidDevices.count()
            }

            Resource.Status.ERROR -> {
                AppStates.kidDeviceList.clear()
                AppStates.DEVICE_LIST_COUNT = 0
            }
        }
    }
    /**
     * Wires every button on the screen. Each rule row first calls toCheckSupervisionEnabled, some
     * rows then apply the limited-access check, then log an event and go through
     * showAdThenNavigate. The guide buttons open a video dialog titled with the row's localized
     * name. At the end the master switch is wired.
     */
    override fun listener() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        binding.btnUpgradeNow.setOnClickListener { onSetRuleClick(this, it) }

        binding.btnUpgradeAdsNow.setOnClickListener { onSetRuleClick(this, it) }

        binding.btnRemoveAdsNowPromotion.setOnClickListener { 
            // Opens the offer sheet in the ads mode. The sheet reports back through
            // OfferSheetCallback bound to this fragment.
            val bottomSheet =OfferBottomSheetModeD(OfferSheetCallback(this), isModeFAdsAccessEnabled, true)
            bottomSheet.show(childFragmentManager, "OfferBottomSheetModeD")
        }

        // 1. Handle Time Supervision Switch
        binding.tvTimeSupervision.btnEnableNow.setOnClickListener{
            if (!toCheckSupervisionEnabled()) return@setOnClickListener

            EventLogger.getInstance().logFirebaseEvent("time_supervision_enable_tapped")

            // Preload is requested so that another ad is cached while this one is shown.
            showAdThenNavigate(true, LogAdShownTimeSupervision, NavigateTimeSupervisionAfterAdDismiss(this))
        }
        binding.tvTimeSupervision.btnWatchGuide.setOnClickListener { onRuleViewClick(this, languageMap, it) }

        // 2. Handle Apps Monitoring Switch
        binding.tvAppsSupervision.btnEnableNow.setOnClickListener{
            if (!toCheckSupervisionEnabled()) return@setOnClickListener

            EventLogger.getInstance().logFirebaseEvent("apps_games_supervision_enable_tap")

            // The time-supervision check runs only after the ad closes. A null or 0
            // isDeviceTimeSupervisionEnabled shows a toast instead of opening apps monitoring,
            // while 1 navigates.
            showAdThenNavigate(false, LogAdShownAppsGames) {
                val isDeviceTimeSupervisionEnabled = setRuleDataModel?.timesupervison?.isDeviceTimeSupervisionEnabled
                if (isDeviceTimeSupervisionEnabled == null || isDeviceTimeSupervisionEnabled == 0) {
                    CustomToast.makeText(this.requireActivity(), getString(R.string.activate_time_supervision_message))
                } else {
                    NavigateAppsMonitoringAfterAdDismiss(this).invoke()
                }
            }
        }
        binding.tvAppsSupervision.btnWatchGuide.setOnClickListener { onRuleOptionClick(this, languageMap, it) }

        // 3. Handle Web Monitoring Switch
        binding.tvWebMonitoring.btnEnableNow.setOnClickListener {
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            EventLogger.getInstance().logFirebaseEvent("web_monitoring_enable_tapped")

            showAdThenNavigate(true, LogAdShownWebMonitoring, NavigateWebMonitoringAfterAdDismiss(this))
        }
        binding.tvWebMonitoring.btnWatchGuide.setOnClickListener { onRuleActionClick(this, languageMap, it) }

        // 4. Handle Gallery Monitoring Switch
        binding.tvGalleryMonitoring.btnEnableNow.setOnClickListener {
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            // With limited access the row opens the settings screen through showLimitedAccessAlert
            // instead of the rule screen. Time, apps and web rows do not have this check.
            if(hasLimitedAccessForTestC){
                showLimitedAccessAlert()
                return@setOnClickListener
            }
            EventLogger.getInstance().logFirebaseEvent("gallery_supervision_enable_tap")

            showAdThenNavigate(false, LogAdShownGallery, NavigateGalleryMonitoringAfterAdDismiss(this))
        }
        binding.tvGalleryMonitoring.btnWatchGuide.setOnClickListener {
            DialogUtils.showYoutubeVideoDialog(
                this.requireActivity(),
                "d4_0fdhzfyI",
                languageMap.getLangValue("SETRULE_GALLERY_MONITORING").trim())
        }

        // 5. Handle Social Media Communication Switch
        binding.tvSocialMediaCommuntications.btnEnableNow.setOnClickListener{
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            if(hasLimitedAccessForTestC){
                showLimitedAccessAlert()
                return@setOnClickListener
            }


            EventLogger.getInstance().logFirebaseEvent("social_media_comms_enable_tap")

            showAdThenNavigate(true, LogAdShownSocialMedia, NavigateSocialMediaAfterAdDismiss(this))
        }
        binding.tvSocialMediaCommuntications.btnWatchGuide.setOnClickListener {
            DialogUtils.showYoutubeVideoDialog(
                this.requireActivity(),
                "jUWyokT6EmQ",
                languageMap.getLangValue("SETRULE_SOCIAL_MEDIA_COMMUNICATIONS").trim())
        }

        // 6. Handle Location and Geofencing Settings Switch
        binding.tvLocationGeofencingSettings.btnEnableNow.setOnClickListener {
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            if(hasLimitedAccessForTestC){
                showLimitedAccessAlert()
                return@setOnClickListener
            }
            // The event and the ad run only while the fragment is attached to an activity.
            if (activity != null) {
                EventLogger.getInstance().logFirebaseEvent("location_geofencing_enable_tap")

                showAdThenNavigate(false, GeofencingAdShownEvent(), GeofencingAdDismissedNavigation(this))
            }
        }
        binding.tvLocationGeofencingSettings.btnWatchGuide.setOnClickListener {
            DialogUtils.showYoutubeVideoDialog(
                this.requireActivity(), "4u5gKqWuwjA", languageMap
                    .getLangValue("SETRULE_LOCATION_AND_GEOFENCING_SETTINGS").trim())
        }

        // 7. Handle Keystrokes Monitoring Switch
        binding.tvKeystrokesMonitoring.btnEnableNow.setOnClickListener {
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            if(hasLimitedAccessForTestC){
                showLimitedAccessAlert()
                return@setOnClickListener
            }
            EventLogger.getInstance().logFirebaseEvent("keystrokes_supervision_enable_tap")

            showAdThenNavigate(true, KeystrokesAdShownEvent(), KeystrokesAdDismissedNavigation(this))
        }
        binding.tvKeystrokesMonitoring.btnWatchGuide.setOnClickListener {
            DialogUtils.showYoutubeVideoDialog(
                this.requireActivity(), "FZvGkT0K-ow", languageMap
                    .getLangValue("SETRULE_KEYSTROKES_MONITORING").trim())
        }

        // 8. Handle Video Monitoring Switch
        binding.tvVideoMonitoring.btnEnableNow.setOnClickListener{
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            if(hasLimitedAccessForTestC){
                showLimitedAccessAlert()
                return@setOnClickListener
            }

            EventLogger.getInstance().logFirebaseEvent("youtube_supervision_enable_tap")

            showAdThenNavigate(false, YoutubeAdShownEvent(), YoutubeAdDismissedNavigation(this))
        }
        binding.tvVideoMonitoring.btnWatchGuide.setOnClickListener {
            DialogUtils.showYoutubeVideoDialog(
                this.requireActivity(), "coWkkN-Q2dQ", languageMap
                    .getLangValue("SETRULE_VIDEO_MONITORING").trim())
        }

        // 9. Handle Nudity and Image Categorization Switch
        binding.tvNudityImageCategorization.btnEnableNow.setOnClickListener{
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            if(hasLimitedAccessForTestC){
                showLimitedAccessAlert()
                return@setOnClickListener
            }

            EventLogger.getInstance().logFirebaseEvent("nudity_image_cat_enable_tap")

            showAdThenNavigate(true, NudityAdShownLogger, NudityAdDismissedNavigator(this))
        }
        binding.tvNudityImageCategorization.btnWatchGuide.setOnClickListener {
            DialogUtils.showYoutubeVideoDialog(
                this.requireActivity(), "oyM-jbQR49k", languageMap
                    .getLangValue("SETRULE_NUDITY_AND_IMAGE_CATEGORIZATION").trim())
        }

        // 10. Handle SOS Settings Switch
        binding.tvSosSettings.btnEnableNow.setOnClickListener {
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            if(hasLimitedAccessForTestC){
                showLimitedAccessAlert()
                return@setOnClickListener
            }

            EventLogger.getInstance().logFirebaseEvent("sos_settings_enable_tapped")

            showAdThenNavigate(false, SosAdShownLogger, SosAdDismissedNavigator(this))
        }
        binding.tvSosSettings.btnWatchGuide.setOnClickListener {
            DialogUtils.showYoutubeVideoDialog(
                this.requireActivity(), "Ak4gOEBlra8", languageMap
                    .getLangValue("SETRULE_SOS_SETTINGS").trim())
        }

        // 11. Handle Manage Notification Settings Switch
        binding.tvManageNotification.root.setOnClickListener {
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            // No analytics event is passed for this row, so nothing is logged when the ad is
            // shown.
            showAdThenNavigate(true, null, ManageNotificationNavigator(this))
        }

        // 12. Handle Copy Settings Menu Switch
        binding.tvCopySettingsMenu.root.setOnClickListener {
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            showAdThenNavigate(false, null, SelectChildNavigator(this))
        }

        // 13. Handle Load Default Settings Switch
        binding.tvLoadDefaultSettings.root.setOnClickListener {
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            if(hasLimitedAccessForTestC){
                showLimitedAccessAlert()
                return@setOnClickListener
            }
            showAdThenNavigate(false, null, DefaultSettingsNavigator(this))

        }

        // 14. Handle Delete Child Profile Switch
        binding.tvDeleteChildProfile.root.setOnClickListener{
            // Deletion starts only after an ad, in the same way as the other rows.
            if (!toCheckSupervisionEnabled()) return@setOnClickListener
            // Deletion starts only after confirmation; its result comes back through
            // observeDeleteKid().
            showAdThenNavigate(false, null, DeleteChildDialogAction(this))
        }

        // Runs before the switch listener is attached, so unchecking the switch here for an
        // expired subscription does not trigger the ad flow. The message is null when the language
        // map is missing.
        val subscriptionSessionManager = SessionManager.getInstance(requireActivity())
        if (subscriptionSessionManager?.isSubscriptionAvailable() == 0 && !hasLimitedAccessForTestC && !isModeFAdsAccessEnabled) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            var msg : String? = null
            if (languageMap != null) {
                msg = languageMap.getLangValue("SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")?.trim()
            }
            binding.swEnableSupervision.isChecked = false
            CustomToast.makeText(requireActivity(), msg)
        }

        // Held in a var so the listener can refresh it before checking the subscription.
        var sessionManager = SessionManager.getInstance(Application.applicationContext())

        // The listener also fires when code sets isChecked, for example from a snapshot or from
        // the subscription checks. isPressed is what separates a user's toggle from those
        // programmatic changes.
        binding.swEnableSupervision.setOnCheckedChangeListener{ buttonView, isChecked ->
            // Refreshes the session and resets the switch while there is no subscription
            CoroutineScope(Dispatchers.Main).launch {
                sessionManager = SessionManager.getInstance(Application.applicationContext())
                if (sessionManager?.isSubscriptionAvailable() == 0 && !hasLimitedAccessForTestC && !isModeFAdsAccessEnabled) {
                    binding.swEnableSupervision.isChecked = false
                }
            }
            // With no subscription and neither access mode, the toggle is dropped here; the
            // coroutine above reverts the switch.
            if (sessionManager?.isSubscriptionAvailable() == 0 && !hasLimitedAccessForTestC && !isModeFAdsAccessEnabled) {
                return@setOnCheckedChangeListener
            }
            if(buttonView.isPressed){
                // A mutable flag shared by both ad callbacks, so the close action can read what
                // the shown callback recorded.
                val isAdShown = Ref.BooleanRef()
                // The toggle is applied when the ad flow finishes: the label, the analytics event
                // and the switch saved to the server and the rule document, all with the isChecked
                // value captured at the time of the toggle.
                AdsManager.showUnifiedAd(
                    activity = requireActivity(),
                    enabled = isModeFAdsAccessEnabled,
                    onShown = LogAdShownDisableSupervision(isChecked, isAdShown),
                    onAdClosed = ToggleSupervisionAction(isChecked, isAdShown, this@SetRuleFragment)
                )
            }
        }
    }
    /**
     * Runs navigation only once the ad flow reports that it closed. A second call made while a
     * flow is pending returns at once, so quick double taps cannot open two screens. The progress
     * view covers the screen for the whole time.
     */
    private fun showAdThenNavigate(
        shouldPreload: Boolean = false,
        logAdShown: (() -> Unit)? = null,
        navigation: () -> Unit
    ) {
        // The flag is cleared only in onAdClosed, so navigation on this screen waits for that
        // callback.
        if (isAdShowing) return
        isAdShowing = true
        binding.progressView.progressLayout.showView()
        if (shouldPreload) AdsManager.preloadAds(requireActivity())
        AdsManager.showUnifiedAd(
            activity = requireActivity(),
            enabled = isModeFAdsAccessEnabled,
            onShown = logAdShown,
            onAdClosed = {
                binding.progressView.progressLayout.hideView()
                isAdShowing = false
                navigation()
            }
        )
    }

    /**
     * Starts the given activity with an int "slideType" extra. The upgrade buttons and the
     * limited-access alert both pass 2.
     */
    private fun startSettingActivity(clas: Class<*>, int: Int) {
        val intent = Intent(requireContext(), clas)
        intent.putExtra("slideType", int)
        startActivity(intent)
    }

    /**
     * Only the load-defaults and delete rows have a trailing arrow, and it points left in
     * right-to-left languages.
     */
    private fun setArrowDirection() {
        val icon = if(CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_left_arrow else R.drawable.ic_right_arrow
        binding.tvLoadDefaultSettings.ivItemNext.setImageResource(icon)
        binding.tvDeleteChildProfile.ivItemNext.setImageResource(icon)
    }

    /**
     * Sets the master switch, its label and the row states from a rule document. In the ads mode
     * the subscription is ignored and the ads panel is shown. Otherwise an unsubscribed account
     * without TEST_C access is forced into the "activate now" state and the method returns early.
     * For example, a TEST_C account with enableSupervision true skips that early return and draws
     * rows from activeStatus.
     */
    private fun setDataOnEnableSupervisionSwitch(
        enableSupervisionSwitch: Boolean,
        activeStatus: SetRulesActiveInActiveStatus?,
        timesupervision: SetRuleDataModel.Timesupervision?
    ) {
        if(isModeFAdsAccessEnabled){
            binding.llModeFAdsAccess.visibility = View.VISIBLE
            binding.llActivateSupervisionNow.visibility = View.GONE
            if (enableSupervisionSwitch) {
                // Setting isChecked here fires the switch listener, but isPressed is false, so no
                // ad or server update follows.
                binding.swEnableSupervision.isChecked = true
                (Application.applicationContext() as Application).languageMap?.let {
                    // While the switch is on, the label offers to disable supervision in a dark
                    // colour; when off it offers to enable it in grey.
                    binding.tvEnableSupervision.text = it.getLangValue("SETRULE_DISABLE_SUPERVISION").trim()
                }
                binding.tvEnableSupervision.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_001A33))
                setSetRulesActiveInActiveStatus(activeStatus, timesupervision)
            } else {
                (Application.applicationContext() as Application).languageMap?.let {
                    binding.tvEnableSupervision.text = it.getLangValue("SETRULE_ENABLE_SUPERVISION").trim()
                }
                binding.tvEnableSupervision.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7E8285))
                setSetRulesInActiveStatus()
            }
        }else{
            // Without an activity the subscription check is skipped, and the rows are drawn from
            // the document as if subscribed.
            if(getActivity() != null) {
                val sessionManager = SessionManager.getInstance(requireActivity())
                if (sessionManager?.isSubscriptionAvailable() == 0 && !hasLimitedAccessForTestC) {
                    binding.swEnableSupervision.isChecked = false
                    binding.llActivateSupervisionNow.visibility = View.VISIBLE
                    binding.llModeFAdsAccess.visibility = View.GONE
                    setSetRulesInActiveStatus()
                    return
                }
            }
            binding.llActivateSupervisionNow.visibility = View.GONE
            binding.llModeFAdsAccess.visibility = View.GONE

            if (enableSupervisionSwitch) {
                binding.swEnableSupervision.isChecked = true
                (Application.applicationContext() as Application).languageMap?.let {
                    binding.tvEnableSupervision.text = it.getLangValue("SETRULE_DISABLE_SUPERVISION").trim()
                }
                binding.tvEnableSupervision.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_001A33))
                setSetRulesActiveInActiveStatus(activeStatus, timesupervision)
            } else {
                (Application.applicationContext() as Application).languageMap?.let {
                    binding.tvEnableSupervision.text = it.getLangValue("SETRULE_ENABLE_SUPERVISION").trim()
                }
                binding.tvEnableSupervision.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7E8285))
                setSetRulesInActiveStatus()
            }
        }
    }

    /**
     * Draws each row from its activeStatus flag: a filled dot and the "enabled" caption when true,
     * a light dot when false or when activeStatus is null. The background is the same in both
     * cases, and the caption of an off row is left as it was.
     */
    private fun setSetRulesActiveInActiveStatus(activeStatus: SetRulesActiveInActiveStatus?, timesupervision: SetRuleDataModel.Timesupervision?) {
        val languageMapLocal = (Application.applicationContext() as Application).languageMap

        if (activeStatus != null && activeStatus.timeSupervisionEnabled == true) {
            binding.tvTimeSupervision.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
            binding.tvTimeSupervision.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            binding.tvTimeSupervision.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
        } else {
            // Time supervision has a second source: a device-level value of exactly 1 also marks
            // the row enabled when activeStatus has it off. For example, null activeStatus with
            // isDeviceTimeSupervisionEnabled = 1 still shows the row enabled.
            if (timesupervision != null && (timesupervision.isDeviceTimeSupervisionEnabled != null) && timesupervision.isDeviceTimeSupervisionEnabled == 1) {
                binding.tvTimeSupervision.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
                binding.tvTimeSupervision.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
                binding.tvTimeSupervision.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
            } else {
                binding.tvTimeSupervision.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
                binding.tvTimeSupervision.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            }
        }

        if (activeStatus != null && activeStatus.appMonitoringEnabled == true) {
            binding.tvAppsSupervision.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
            binding.tvAppsSupervision.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            binding.tvAppsSupervision.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
        } else {
            binding.tvAppsSupervision.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
            binding.tvAppsSupervision.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
        }

        if (activeStatus != null && activeStatus.webMonitoringEnabled == true) {
            binding.tvWebMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
            binding.tvWebMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            binding.tvWebMonitoring.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
        } else {
            binding.tvWebMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
            binding.tvWebMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
        }

        if (activeStatus != null && activeStatus.galleryMonitoringEnabled == true) {
            binding.tvGalleryMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
            binding.tvGalleryMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            binding.tvGalleryMonitoring.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
        } else {
            binding.tvGalleryMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
            binding.tvGalleryMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
        }

        if (activeStatus != null && activeStatus.socialMediaCommunications == true) {
            binding.tvSocialMediaCommuntications.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
            binding.tvSocialMediaCommuntications.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            binding.tvSocialMediaCommuntications.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
        } else {
            binding.tvSocialMediaCommuntications.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
            binding.tvSocialMediaCommuntications.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
        }

        if (activeStatus != null && activeStatus.locationAndGeofencingEnable == true) {
            binding.tvLocationGeofencingSettings.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
            binding.tvLocationGeofencingSettings.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            binding.tvLocationGeofencingSettings.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
        } else {
            binding.tvLocationGeofencingSettings.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
            binding.tvLocationGeofencingSettings.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
        }

        if (activeStatus != null && activeStatus.keysrtrokesMonitoringEnabled == true) {
            binding.tvKeystrokesMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
            binding.tvKeystrokesMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            binding.tvKeystrokesMonitoring.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
        } else {
            binding.tvKeystrokesMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
            binding.tvKeystrokesMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
        }

        if (activeStatus != null && activeStatus.videoMonitoringEnabled == true) {
            binding.tvVideoMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
            binding.tvVideoMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            binding.tvVideoMonitoring.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
        } else {
            binding.tvVideoMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
            binding.tvVideoMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
        }

        if (activeStatus != null && activeStatus.nudityAndImageCategorizationEnabled == true) {
            binding.tvNudityImageCategorization.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
            binding.tvNudityImageCategorization.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            binding.tvNudityImageCategorization.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
        } else {
            binding.tvNudityImageCategorization.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
            binding.tvNudityImageCategorization.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
        }

        if (activeStatus != null && activeStatus.sosSettingsEnabled == true) {
            binding.tvSosSettings.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
            binding.tvSosSettings.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
            binding.tvSosSettings.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLED").trim()
        } else {
            binding.tvSosSettings.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
            binding.tvSosSettings.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_enable_now)
        }

        // The last four rows only change their dot; they have no enable button to restyle.
        if (activeStatus != null && activeStatus.managenotificationEnabled == true) {
            binding.tvManageNotification.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
        } else {
            binding.tvManageNotification.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        }

        if (activeStatus != null && activeStatus.copySettingsMenuEnabled == true) {
            binding.tvCopySettingsMenu.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
        } else {
            binding.tvCopySettingsMenu.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        }

        if (activeStatus != null && activeStatus.loadDefaultSettingsEnabled == true) {
            binding.tvLoadDefaultSettings.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
        } else {
            binding.tvLoadDefaultSettings.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        }

        if (activeStatus != null && activeStatus.deleteChildsProfile == true) {
            binding.tvDeleteChildProfile.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot)
        } else {
            binding.tvDeleteChildProfile.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        }
    }

    /**
     * Puts the whole screen in the unsupervised state: switch off, light dots on every row, the
     * disabled background on the ten enable buttons, and their caption reset to "enable now".
     */
    private fun setSetRulesInActiveStatus() {
        binding.swEnableSupervision.isChecked = false
        binding.tvTimeSupervision.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvTimeSupervision.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_disabled_now)
        binding.tvAppsSupervision.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvAppsSupervision.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_disabled_now)
        binding.tvWebMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvWebMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_disabled_now)
        binding.tvGalleryMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvGalleryMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_disabled_now)
        binding.tvSocialMediaCommuntications.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvSocialMediaCommuntications.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_disabled_now)
        binding.tvLocationGeofencingSettings.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvLocationGeofencingSettings.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_disabled_now)
        binding.tvKeystrokesMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvKeystrokesMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_disabled_now)
        binding.tvVideoMonitoring.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvVideoMonitoring.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_disabled_now)
        binding.tvNudityImageCategorization.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvNudityImageCategorization.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_disabled_now)
        binding.tvSosSettings.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvSosSettings.btnEnableNow.setBackgroundResource(R.drawable.bg_setrule_disabled_now)
        binding.tvManageNotification.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvCopySettingsMenu.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvLoadDefaultSettings.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)
        binding.tvDeleteChildProfile.ivSetruleItemDot.setBackgroundResource(R.drawable.shape_setrule_dot_cce6ff)

        // Captions are reset here because setSetRulesActiveInActiveStatus never turns an "enabled"
        // caption back.
        val languageMapLocal = (Application.applicationContext() as Application).languageMap
        binding.tvTimeSupervision.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLE_NOW").trim()
        binding.tvAppsSupervision.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLE_NOW").trim()
        binding.tvWebMonitoring.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLE_NOW").trim()
        binding.tvGalleryMonitoring.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLE_NOW").trim()
        binding.tvSocialMediaCommuntications.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLE_NOW").trim()
        binding.tvLocationGeofencingSettings.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLE_NOW").trim()
        binding.tvKeystrokesMonitoring.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLE_NOW").trim()
        binding.tvVideoMonitoring.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLE_NOW").trim()
        binding.tvNudityImageCategorization.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLE_NOW").trim()
        binding.tvSosSettings.btnEnableNow.text = languageMapLocal.getLangValue("PERMISSION_ENABLE_NOW").trim()
    }
    /**
     * Gate for every rule row. With no subscription and neither access mode it returns false
     * silently; with the switch off it toasts enableSupervision and returns false. The switch's
     * current state is what decides, not the last document.
     */
    private fun toCheckSupervisionEnabled(): Boolean {
        val sessionManager = SessionManager.getInstance(Application.applicationContext())
        if (sessionManager?.isSubscriptionAvailable() == 0 && !hasLimitedAccessForTestC && !isModeFAdsAccessEnabled) {
            return false
        }
        if(!binding.swEnableSupervision.isChecked) {
            shortToast(enableSupervision)
            return false
        }
        return true
    }

    // Kid app versions from 10000 on (or unknown) support every rule
    private fun toCheckKidAppVersion(): Boolean {
        // A missing session or missing version becomes 0, which passes the check.
        val kidAppVersion = SessionManager.getInstance(requireContext())?.elriLinAppVersion ?: 0
        if (kidAppVersion == 0 || kidAppVersion >= 10000) {
            return true
        }
        // An older version such as 9500 shows the download-full-version text and fails.
        CustomToast.makeText(requireActivity(), downloadFullVersion)
        return false
    }

    private fun toCheckTypeC(){
        val sessionManager = SessionManager.getInstance(requireContext()) ?: return
        val cUT = sessionManager.getCurrentUserType()
        val rUT = sessionManager.getRegisterUserType()
        val isSubscribe = sessionManager.isSubscriptionAvailable()
        val tagetUserType1 = UserTypeFlow.TEST_C.value
        // Reduces to: no subscription, and either the current or the registered user type is
        // TEST_C. For example, current TEST_C, registered something else and subscription 0 gives
        // true; the same types with subscription 1 give false. The first clause adds no case
        // beyond the other two.
        hasLimitedAccessForTestC =
            (isSubscribe == 0 && ((cUT != null && cUT == tagetUserType1) && (rUT != null && rUT == tagetUserType1)) ||
                    (rUT != null && rUT == tagetUserType1 && isSubscribe == 0) ||
                    (cUT != null && cUT == tagetUserType1 && isSubscribe == 0))
        TALogDebug("hasLimitedAccessForTestC",hasLimitedAccessForTestC.toString())
    }

    private fun toCheckTypeF(){
        val sessionManager = SessionManager.getInstance(requireContext()) ?: return
        val cUT = sessionManager.getCurrentUserType()
        val rUT = sessionManager.getRegisterUserType()
        val isSubscribe = sessionManager.isSubscriptionAvailable()
        val targetUserType2 = UserTypeFlow.TEST_F.value
        // The same rule as toCheckTypeC with TEST_F: no subscription, and the current or
        // registered type is TEST_F. The result also shows or hides the ads panel at once.
        isModeFAdsAccessEnabled =
            (isSubscribe == 0 && ((cUT != null && cUT == targetUserType2) && (rUT != null && rUT == targetUserType2)) ||
                    (rUT != null && rUT == targetUserType2 && isSubscribe == 0) ||
                    (cUT != null && cUT == targetUserType2 && isSubscribe == 0))
        TALogDebug("isModeFAdsAccessEnabled",isModeFAdsAccessEnabled.toString())
        if(isModeFAdsAccessEnabled){
            binding.llModeFAdsAccess.showView()
        }else{
            binding.llModeFAdsAccess.hideView()
        }
    }

    /**
     * The toast appears first and the settings screen opens one second later. lifecycleScope
     * follows the fragment, so the delayed start is cancelled if the fragment is destroyed first.
     */
    private fun showLimitedAccessAlert() {
        CustomToast.makeText(requireContext(),limitedAccessAlertText)
        lifecycleScope.launch {
            delay(1000)
            startSettingActivity(SettingActivity::class.java, 2)
        }
    }

    /**
     * Only type 1 logs anything. The screen name carries kidName, and the method is ENABLED or
     * DISABLED from isEnabled.
     */
    fun sendEnableDisableSetrulesDataToAnalytics(type: Int, isEnabled: Boolean) {
        val eventLogger = EventLogger.getInstance()
        if (type == 1) {
            eventLogger.logFirebaseEvent(
                "N_PARENT_SUPERVISION_ENABLE_DISABLE",
                mapOf(
                    "screen_name" to "SET RULES FOR $kidName KID",
                    "method" to if (isEnabled) "ENABLED" else "DISABLED"
                )
            )
        }
    }

    /**
     * Only type 1 logs the paywall purchase event, with fixed parameters.
     */
    fun sendEventDataToFirebase(type: Int) {
        val eventLogger = EventLogger.getInstance()
        if (type == 1) {
            eventLogger.logFirebaseEvent(
                "N_PARENT_Paywall_Purchased",
                mapOf("screen_name" to "PayWall SCREEN", "value" to "START FREE TRIAL")
            )
        }
    }

    override fun onValidationSuccess(response: JSONObject) {
        try {
            binding.progressView.progressLayout.hideView()
            val status = response.optString("status")

            // Success can come in three forms: a JSON boolean true, or a status string equal to
            // SUCCESS or true in any letter case. Any other status only hides the progress view.
            if (response.optBoolean("status", false) ||
                status.equals("SUCCESS", ignoreCase = true) ||
                status.equals("true", ignoreCase = true)) {

                // Marks the purchase in a static flag and in the session, so the restarted home
                // sees the account as subscribed.
                SubscribeFragment.googlePlaySubscriptionPurchased = true
                SessionManager.getInstance(requireContext())?.setSubscriptionAvailable(1)

                val intent = Intent(requireActivity(), ParentHomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                // The home opens on a cleared task and this activity finishes. If the fragment is
                // detached by then, requireActivity throws and the exception is only printed.
                requireActivity().finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A validation error only hides the progress view that googlePlaystoreSubscription showed.
     */
    override fun onValidationError(errorResponse: Any?, message: String) {
        binding.progressView.progressLayout.hideView()
    }

    fun ipAddress() {
        // The base address can be replaced through the system property iplookup.url. The session's
        // xmlKey is appended as the apiKey query parameter.
        run("${System.getProperty("iplookup.url", "https://ip-geolocation.whoisxmlapi.com/")}api/v1?apiKey=${SessionManager.getInstance(requireActivity())?.xmlKey}")
    }
    /**
     * This makes an asynchronous GET of this device's IP address, then deletes the kid profile
     * with it; when the lookup fails the profile is deleted without one.
     */
    private  fun run(url: String) {

        // A new client is built for each lookup, and the call runs on OkHttp's own threads.
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .build()

        client.newCall(request).enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A failed lookup still deletes the profile, with an empty IP. This runs on the
                // main thread and only while the fragment is added.
                ThreadUtils.runOnUiThread { if (this@SetRuleFragment.isAdded) DeleteKidRunnable(this@SetRuleFragment, "").run() }
            }

            override fun onResponse(call: Call, response: Response) {
                // peekBody with Long.MAX_VALUE reads the whole body, and use closes the response
                // afterwards.
                val responseBody = response.use { it.peekBody(Long.MAX_VALUE).string() }
                // A body that is not JSON, or that has no "ip" field, gives an empty IP instead of
                // failing the deletion.
                val ip = try { JSONObject(responseBody).get("ip").toString() } catch (e: Exception) { "" }
                ThreadUtils.runOnUiThread {
                    if (this@SetRuleFragment.isAdded) {
                        TALogDebug("IpAddress", ip)
                        DeleteKidRunnable(this@SetRuleFragment, ip).run()
                    }
                }
            }
        })
    }

    companion object {
        /** The toolbar's back: from the setup wizard it goes to the parent home, otherwise it pops one step. */
        @JvmStatic
        fun onViewClick(fragment: SetRuleFragment, v: View?) = fragment.run {
            // Follows the same rule as the back callbacks, so the toolbar arrow and the system
            // back key lead to the same place.
            if (isSetUpWizard == true) {
                SessionManager.getInstance(requireContext())?.setNavigationFromSetupWizard(false)
                startActivity(Intent(context, ParentHomeActivity::class.java))
                activity?.finishAffinity()
            } else {
                findNavController().popBackStack()
            }
        }

        /** The upgrade buttons open the subscription settings. */
        @JvmStatic
        fun onSetRuleClick(fragment: SetRuleFragment, v: View?) = fragment.startSettingActivity(SettingActivity::class.java, 2)

        /** Web monitoring's guide video. */
        @JvmStatic
        fun onRuleActionClick(fragment: SetRuleFragment, languageMap: Map<String, String>?, v: View?) = fragment.run {
            // The dialog title is the row's localized name, read from the map passed in when the
            // listener was set.
            DialogUtils.showYoutubeVideoDialog(
                this.requireActivity(),
                "UbBvGtSMa0E",
                languageMap.getLangValue("SETRULE_WEB_MONITORING").trim())
        }

        /** Apps monitoring's guide video. */
        @JvmStatic
        fun onRuleOptionClick(fragment: SetRuleFragment, languageMap: Map<String, String>?, v: View?) = fragment.run {
            // The languageMap argument is the one captured in listener(), so a language change
            // made later is not reflected until the listeners are set again.
            DialogUtils.showYoutubeVideoDialog(
                this.requireActivity(),
                "qdpaXeCeO1I",
                languageMap.getLangValue("SETRULE_APPS_MONITORING").trim())
        }

        /** Time supervision's guide video. */
        @JvmStatic
        fun onRuleViewClick(fragment: SetRuleFragment, languageMap: Map<String, String>?, v: View?) = fragment.run {
            // The three companion guide handlers differ only in their video id and title key.
            DialogUtils.showYoutubeVideoDialog(
                this.requireActivity(),
                "hGekjj9SyKU",
                languageMap.getLangValue("SETRULE_TIME_SUPERVISION").trim())
        }
    }
}
