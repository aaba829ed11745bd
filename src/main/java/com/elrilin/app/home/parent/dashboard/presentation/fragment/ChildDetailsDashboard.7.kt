package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.content.Intent
import android.os.Handler
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.LockChildDevice
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.AreaModel
import com.elrilin.app.apiclient.domain.model.parent.AreaRequestModel
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertReadRequestModel
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentChildDetailsDashboardBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.RuleListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertListener
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.UnLockDeviceDialog
import com.elrilin.app.home.parent.dashboard.presentation.helper.SuccessListener
import com.elrilin.app.home.parent.sos.SosActivity
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Parent-side dashboard for one child. It handles the child's alerts and rule actions through
 * AlertListener and RuleListener.
 */
@AndroidEntryPoint
class ChildDetailsDashboard : CommonBaseFragment<FragmentChildDetailsDashboardBinding>(),
    AlertListener, RuleListener {

    var shouldContinueProcessing: Boolean = false

    internal lateinit var kidData: ResultKidList
    private var isPickMeAlert = 0
    private var isDeviceApiSuccess : Boolean = false
    internal var setRuleDataModel : SetRuleDataModel? = null

    private var isFistTime: Boolean = false
    private lateinit var handler: Handler
    private var alertPos: Int = 0
    private var downloadFullVersion : String? = ""
    internal var isModeFAdsAccessEnabled = false
    internal var hasLimitedAccessForTestC = false

    private fun showUnlockDeviceDialog() {
        UnLockDeviceDialog.showWithCustomButton(requireContext(), object : SuccessListener {
            override fun onSuccessListener(starTime: String, endTime: String) {
                // Unlocking needs a loaded rule model. When there is none, nothing is saved,
                // logged or toasted.
                if (setRuleDataModel != null) {
                    // The start and end times from the dialog replace any previous lock setting
                    // before the model is saved to Firestore.
                    setRuleDataModel?.lockChildDevice = LockChildDevice(false, starTime, endTime)
                    if (setRuleDataModel != null) {
                        setRuleDataModel?.let {
                            getSharedViewModel().saveSetRuleModelDataOnFireStore(it)
                        }
                    }
                    sendParentChildDashboardDataToAnalytics(
                        "UNLOCK CHILD DEVICE",
                        "UNLOCK CHILD DEVICE BTN",
                        "N_PARENT_CHILD_DETAIL_UNLOCK_CHILD_DEVICE"
                    )
                    CustomToast.makeText(
                        Application.applicationContext(),
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("SETTINGS_SAVED_SUCCESSFULLY"))
                }
            }
        })
    }

    /**
     * The target activity reads "slideType" to choose which setting to show, so the key must match
     * what it expects.
     */
    private fun startSettingActivity(activityClass:Class<*>, slideType:Int) {
        val intent = Intent(requireContext(), activityClass)
        intent.putExtra("slideType", slideType)
        startActivity(intent)
    }

    /**
     * Returns whether the kid's app version allows the feature. On false, the user has already
     * been shown downloadFullVersion.
     */
    private fun toCheckKidAppVersion() : Boolean {
        // A version of 0 means the kid app version is not known yet
        val elriLinAppVersionGot =
            SessionManager.getInstance(requireContext())?.elriLinAppVersion ?: 0
        // Unknown (0) is let through rather than blocked. For example, 9500 shows
        // downloadFullVersion and returns false, while 10000 returns true.
        if (elriLinAppVersionGot == 0 || elriLinAppVersionGot >= 10000) {
            return true
        }else {
            CustomToast.makeText(requireActivity(), downloadFullVersion)
            return false
        }
    }

    override fun initialized() {
        binding.apply {
            scrollView.isVerticalScrollBarEnabled = false
            layoutProgress.progress.showView()
        }
        observeLiveData()
        setProfileData()
        setAdapter()
        setText()
        EventLogger.getInstance().screenViewAnalytics("PARENT", "CHILD DETAILS DASHBOARD")
        loadBannerAds()
    }

    override fun listener() {
        // Under right-to-left languages the back arrow and row arrows are mirrored, so left and
        // right icons swap.
        val backArrowIcon = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }
        val arrowIcon = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_left_arrow
        } else {
            R.drawable.ic_right_arrow
        }
        binding.toolbar.headerPrefixImg.setImageResource(backArrowIcon)
        binding.layoutSocialMedia.ivArrow.setImageResource(arrowIcon)
        binding.layoutKeywords.ivArrow.setImageResource(arrowIcon)
        binding.layoutScreenTime.ivArrow.setImageResource(arrowIcon)
        binding.layoutAppActivity.ivArrow.setImageResource(arrowIcon)
        binding.layoutWebActivity.ivArrow.setImageResource(arrowIcon)
        binding.apply {
            toolbar.headerPrefixImg.setImageResource(backArrowIcon)
            toolbar.headerPrefixImg.setOnClickListener { onBackClick() }
            layoutScreenTime.root.setOnClickListener { onScreenTimeClick() }
            layoutWebActivity.root.setOnClickListener { onWebActivityClick() }
            layoutSocialMedia.root.setOnClickListener { onSocialMediaClick() }
            btnSetRule.setOnClickListener { onSetRuleClick() }
            layoutKeywords.root.setOnClickListener { onKeywordsClick() }
            layoutAppActivity.root.setOnClickListener { onAppActivityClick() }
            layoutSelectDevice.root.setOnClickListener { onSelectDeviceClick() }
            layoutChildProfile.ivEdit.setOnClickListener { onEditProfileClick() }
        }
        binding.layoutChildProfile.ivArrow.setImageResource(arrowIcon)
        binding.layoutChildProfile.ivArrow.setOnClickListener { onChildProfileClick() }
        binding.layoutChildProfile.tvLocation.setOnClickListener { onLocationClick() }
        binding.layoutChildProfile.tvCurrentLocation.setOnClickListener { onCurrentLocationClick() }
    }

    override fun onAlertClick(position: Int, data: DashboardAlertData) {
        // A pick-me alert sends an area request instead of opening the SOS screen. The request is
        // sent only when the context, kidId, deviceId and address are all non-null. Otherwise
        // nothing is sent, but isPickMeAlert stays 1.
        if (data.isPickMeAlert == 1){
            isPickMeAlert = 1
            CoroutineScope(Dispatchers.Main).launch {
                context?.let {
                    data.kidId?.let { it1 ->
                        data.deviceId?.let { it2 ->
                            data.address?.let { it3 ->
                                val areaModel = AreaModel(
                                    comment = (Application.applicationContext() as Application).languageMap
                                        ?.getLangValue("PARENT_CHILD_PICK_ME_NOTIFICATION_MSG"),
                                    area = it3,
                                    latitude = data.kidLatitude,
                                    longitude = data.kidLongitude
                                )
                                getDashboardViewModel().pickMeAreaApiCall(
                                    AreaRequestModel(
                                        areaModel = areaModel,
                                        kidId = it1,
                                        deviceId = it2
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }else{
            // Any other alert is handled as SOS. It is first marked read, which needs a network,
            // and then SosActivity opens whether or not that request was sent.
            isPickMeAlert = 0
            onAlertCancelClick(position, data)
            val intent = Intent(requireActivity(), SosActivity::class.java)
            intent.putExtra("kidName", data.childName)
            // Nullable values passed through toString() arrive as the text "null", not as a
            // missing extra.
            intent.putExtra("kidId", data.kidId.toString())
            intent.putExtra("kidDevice", data.deviceName)
            intent.putExtra("kidGender", data.gender)
            intent.putExtra("kidImage", data.image)
            intent.putExtra("kidLatitude", data.kidLatitude.toString())
            intent.putExtra("kidLongitude", data.kidLongitude.toString())
            intent.putExtra("kidAddress", data.address)
            intent.putExtra("kidSosTime", data.sosTime.toString())
            intent.putExtra("kidDeviceId", data.deviceId.toString())
            intent.putExtra("kidType", 1)
            intent.putExtra("kidGeoFenceEnabled", data.is_set_geofence_enabled.toString())

            // If SosActivity is already on top, the existing instance is reused rather than a
            // second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            requireActivity().startActivity(intent)
        }
    }

    override fun onAlertCancelClick(alertPos: Int, data: DashboardAlertData) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // alertPos is recorded only when the read request is actually sent, so an offline tap
            // leaves the previous position in place.
            this@ChildDetailsDashboard.alertPos = alertPos
            getDashboardViewModel().readDashboardAlertApiCall(
                DashboardAlertReadRequestModel(deviceId = data.deviceId, isRead = 1)
            )
        } else {
            noInternetToast(this@ChildDetailsDashboard)
        }
    }

    override fun onHowToUseClick(position: Int, data: DashboardAlertData) {

    }
    override fun onEmailUnVerifyClick(position: Int, data: DashboardAlertData) {

    }
    override fun onEmailUnVerifyCancelClick(position: Int, data: DashboardAlertData) {

    }

    override fun onHowToUseCancelClick(position: Int, data: DashboardAlertData) {

    }

    override fun onNeedHelpParentDashboard(position: Int, data: DashboardAlertData) {

    }
    override fun onReferredParentComplete(position: Int, data: DashboardAlertData) {

    }
    override fun onPickMeUpReachedComplete(position: Int, data: DashboardAlertData) {

    }

    override fun onCreditClick(position: Int, data: DashboardAlertData) {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        isFistTime = false
        // handler is lateinit, so the guard avoids an access exception when it was never assigned.
        // Passing null removes every pending callback and message.
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    private fun toCheckTypeC() {
        val sessionInstance = SessionManager.getInstance(Application.applicationContext()) ?: return
        val userType = sessionInstance.currentUserType
        val getRegisterUserType = sessionInstance.registerUserType
        val getIsSubscriptionAvailable = sessionInstance.isSubscriptionAvailable()
        // The result is true whenever the current or the registered type is TEST_C and
        // isSubscriptionAvailable() is 0. The first branch is already covered by the second, so
        // reordering these branches does not change the result.
        hasLimitedAccessForTestC = when {
            userType == UserTypeFlow.TEST_C.value && getRegisterUserType == UserTypeFlow.TEST_C.value && getIsSubscriptionAvailable == 0 -> true
            getRegisterUserType == UserTypeFlow.TEST_C.value && getIsSubscriptionAvailable == 0 -> true
            userType == UserTypeFlow.TEST_C.value && getIsSubscriptionAvailable == 0 -> true
            else -> false
        }
    }

    private fun toCheckTypeF() {
        val sessionInstance = SessionManager.getInstance(Application.applicationContext()) ?: return
        val userType = sessionInstance.currentUserType
        val getRegisterUserType = sessionInstance.registerUserType
        val getIsSubscriptionAvailable = sessionInstance.isSubscriptionAvailable()
        // Same rule as toCheckTypeF's TEST_C counterpart, applied to TEST_F. Either type matching
        // with no subscription (0) enables isModeFAdsAccessEnabled.
        isModeFAdsAccessEnabled = when {
            userType == UserTypeFlow.TEST_F.value && getRegisterUserType == UserTypeFlow.TEST_F.value && getIsSubscriptionAvailable == 0 -> true
            getRegisterUserType == UserTypeFlow.TEST_F.value && getIsSubscriptionAvailable == 0 -> true
            userType == UserTypeFlow.TEST_F.value && getIsSubscriptionAvailable == 0 -> true
            else -> false
        }
        TALogDebug("isModeFAdsAccessEnabled", "$isModeFAdsAccessEnabled")
    }

    override fun onResume() {
        super.onResume()
        // These flags are reset to true on every resume, and the device list is refetched each
        // time the screen returns.
        shouldContinueProcessing = true
        Utility.toCheckLanguageData()
        isFistTime = true
        isDeviceApiSuccess = true
        if (AppUtils.isNetworkAvailable(requireContext())) {
            CoroutineScope(Dispatchers.IO).launch {
                // kidData is lateinit and must be assigned before this fragment resumes, or this
                // line throws. The fetch is skipped when ID is null.
                kidData.ID?.let {
                    getViewModel().getKidDevicesResponse(it)
                }
            }
        } else {
            noInternetToast(this@ChildDetailsDashboard)
        }
    }
}
