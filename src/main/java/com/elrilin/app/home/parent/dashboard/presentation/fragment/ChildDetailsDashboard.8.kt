package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.databinding.FragmentChildDetailsDashboardBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardRuleData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.RuleListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertListener
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import dagger.hilt.android.AndroidEntryPoint
import i18n.getLocalizedValue
import java.time.LocalTime

@AndroidEntryPoint
class ChildDetailsDashboard : Hilt_ChildDetailsDashboard<FragmentChildDetailsDashboardBinding>(), AlertListener, RuleListener {

    private lateinit var kidData: ResultKidList
    private var deviceList: ArrayList<ResultDeviceList>? = null
    private var setRuleDataModel: SetRuleDataModel? = null


    private var hasLimitedAccessForTestC : Boolean = false
    private var isModeFAdsAccessEnabled: Boolean = false
    private var downloadFullVersion: String? = null
    private var limitedAccessAlertText: String? = null
    var shouldContinueProcessing: Boolean = false

    override fun onRuleClick(type: Int, data: DashboardRuleData) {
        when (type) {
            0 -> {
                // Uses the kid name stored in onViewCreated, upper-cased, so the event name
                // changes per child.
                sendParentChildDashboardDataToAnalytics(
                    "${(AppStates.HOME_SELECTED_KID_NAME.uppercase())} TASK",
                    "TASK BTN",
                    "N_PARENT_CHILD_DETAIL_DASHBOARD_TASK"
                )

                showAdThenNavigate {
                    findNavController().navigate(
                        ChildDetailsDashboardDirections.actionChildDetailDashboardToParentTaskFragment(
                            Gson().toJson(deviceList),
                            args.kidData
                        )
                    )
                }
            }

            // Shows null text until setText() has filled downloadFullVersion.
            1 -> CustomToast.makeText(
                requireActivity(),
                downloadFullVersion
            )

            2 -> {
                val sessionManager = SessionManager.getInstance(requireActivity())
                // Either test flag lets an expired subscription through.
                val hasAdsAccess = hasLimitedAccessForTestC || isModeFAdsAccessEnabled
                // A null session manager makes this comparison false, so the flow goes on to the
                // ad as if subscribed.
                if (sessionManager?.isSubscriptionAvailable() == 0 && !hasAdsAccess) {
                    CustomToast.makeText(
                        requireActivity(),
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"
                        )?.trim()
                    )
                    return
                }
                showAdThenNavigate {
                    // With no rule model loaded, the ad still runs but nothing follows it.
                    if (setRuleDataModel != null) {
                        if (setRuleDataModel?.getLockChildDevice() != null && setRuleDataModel?.getLockChildDevice()
                                ?.getLockChildDeviceStatus() == true
                        ) {
                            // Within the lock window the device can be unlocked, outside it locked
                            try {
                                // A start time that is null or not ISO text such as "09:00" throws
                                // here and is caught below. With a 09:00–17:00 window, 08:30 and
                                // 18:00 show the lock dialog and 12:00 the unlock dialog.
                                if (LocalTime.now().isBefore(
                                        LocalTime.parse(
                                            setRuleDataModel?.getLockChildDevice()?.getStartTime()
                                        )
                                    )
                                ) {
                                    showLockDeviceDialog()
                                } else {
                                    if (LocalTime.now().isAfter(
                                            LocalTime.parse(
                                                setRuleDataModel?.getLockChildDevice()?.getEndTime()
                                            )
                                        )
                                    ) {
                                        showLockDeviceDialog()
                                    } else {
                                        showUnlockDeviceDialog()
                                    }
                                }
                            } catch (e: Exception) {
                                // Any failure to read the start or end time falls back to the
                                // unlock dialog.
                                showUnlockDeviceDialog()
                            }
                        } else {
                            // Locking is off or absent, so only locking is offered.
                            showLockDeviceDialog()
                        }
                    }
                }
            }

        }

    }


    /**
     * The alert callbacks are not used on this screen and do nothing.
     */
    override fun onSetRulesClick(type: Int, data: DashboardAlertData) = Unit

    override fun onSetRulesCancelClick(type: Int, data: DashboardAlertData) = Unit

    override fun onSupervisionClick(type: Int, data: DashboardAlertData) = Unit

    override fun onUpdatePackageClick(type: Int, data: DashboardAlertData) = Unit


    enum class EnumActivity {
        ALL,
        WEBSITE_VISITED,
        KEY_STROKES,
        KEYSTROKE_ACTIVITY,
        VIDEO_LINKS,
        SMS,
        SCREENSHOTS,
        CALL_LOGS,
        GEO_FENCING,
        NUDITY_ALERTS,
        APP_USAGE,
        CAROUSEL,
        SCREEN_TIME,
        MANUAL_SCREENSHOTS,
        CHILD_REQUESTS,
        GALLERY,
        TIKTOK,
        SOCIAL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each time the view is created, the selected day goes back to today and the custom date
        // range is cleared.
        SessionManager.getInstance(requireActivity())?.setSelectedDay(Day.TODAY.dateValue)
        SessionManager.getInstance(requireActivity())?.setStartDate("")
        SessionManager.getInstance(requireActivity())?.setEndDate("")


        // args.kidData holds the child as JSON; the same string is passed on to the task screen.
        kidData = Gson().fromJson(args.kidData, ResultKidList::class.java)
        AppStates.HOME_SELECTED_KID_NAME = "${kidData.getChildName()}"
        SessionManager.getInstance(requireContext())?.setKidId(kidData.getID())
        // Throws if the child has no ID, after that null has already been written to the session.
        AppStates.SELECTED_KID_ID = kidData.getID()!!

        childDetailsSharedViewModel.setKidData(kidData)

        // Prefers the ID just stored in the session, then the parsed one, with 0 as a last
        // default.
        viewModel.childDashboardAlertListApiCall(
            SessionManager.getInstance(requireContext())?.getKidId() ?: kidData.getID() ?: 0
        )



        toCheckTypeC()
        toCheckTypeF()

        initialized()
        listener()

        AdsManager.preloadAds(requireActivity())
    }

    override fun setText() {
        binding.apply {
            // The header is shown in capitals whatever case the name and title have.
            toolbar.headerNameTxt.isAllCaps = true
            (Application.applicationContext() as Application).languageMap?.let { languageMap ->
                downloadFullVersion = languageMap.getLocalizedValue("PLEASE_DOWNLOAD_FULL_VERSION_IN_YOUR_KID_DEVICE")
                toolbar.headerNameTxt.setText("${kidData.getChildName()} ${languageMap.getLangValue("CHILD_DETAIL_TITLE")}")

                pendingDeviceAttach.apply {
                    // No space is put between the name and the second text, so any gap or
                    // punctuation must come from that translation.
                    tvError.setText("${languageMap.getLangValue("CHILD_DETAIL_PENDING_DEVICE_1")} ${kidData.getChildName()}${languageMap.getLangValue("CHILD_DETAIL_PENDING_DEVICE_2")}")
                    btnContinue.setText(languageMap.getLangValue("CHILD_DETAIL_PENDING_DEVICE_BUTTON_CONTINUE"))
                }


                layoutSocialMedia.apply {
                    tvTitle.setText(languageMap.getLangValue("CHILD_DETAILS_SOCIAL_MEDIA"))
                }

                // A missing translation leaves an empty string rather than null.
                limitedAccessAlertText = languageMap.getLangValue("SETRULE_LIMITED_ACCESS_ALERT")?.trim() ?: ""

                layoutKeywords.apply {
                    tvWebMonitoringTime.setText(languageMap.getLangValue("CHILD_DETAIL_WEB_MONITOR_NO_DATA_FOUND"))
                    tvSetByParentTime.setText(languageMap.getLangValue("CHILD_DETAIL_SET_BY_PARENT_NO_DATA_FOUND"))
                    tvUsedByChildTime.setText(languageMap.getLangValue("CHILD_DETAIL_USED_BY_CHILD_NO_DATA_FOUND"))
                }
                layoutKeywords.apply {
                    tvTitle.setText(languageMap.getLangValue("CHILD_DETAIL_KEYWORD_STATS"))
                    tvWebMonitoring.setText(languageMap.getLangValue("CHILD_DETAIL_WEB_MONITOR"))
                    tvSetByParent.setText(languageMap.getLangValue("CHILD_DETAIL_SET_BY_PARENT"))
                    tvUsedByChild.setText(languageMap.getLangValue("CHILD_DETAIL_USED_BY_CHILD"))
                }

                layoutScreenTime.apply {
                    tvTitle.setText(languageMap.getLangValue("CHILD_DETAIL_SCREEN_TIME"))
                }
                layoutChildProfile.apply {
                    tvLocation.setText(languageMap.getLangValue("CHILD_DETAIL_LOCATION"))
                    tvCurrentLocation.setText(languageMap.getLangValue("PARENT_CHILD_DETAIL_CURRENT_LOCATION"))
                }
                layoutAppActivity.apply {
                    tvTitle.setText(languageMap.getLangValue("CHILD_DETAIL_APP_ACTIVITY"))
                }
                btnSetRule.setText(languageMap.getLangValue("CHILD_DETAIL_BUTTON_SET_RULE"))
            }

        }
    }
}
