package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ChildDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultX
import com.elrilin.app.apiclient.domain.model.parent.SocialApps
import com.elrilin.app.databinding.FragmentChildDetailsDashboardBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardRuleData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.DashboardRuleAdapter
import com.elrilin.app.home.kid.dashboard.presentation.adapter.RuleListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertType
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SocialAppListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SocialMediaAdapter
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Parent-side dashboard for one child: social media row, rule grid, app grid and the alert list.
 * It handles rule and alert callbacks itself; the app grid uses its own listener.
 */
@AndroidEntryPoint
class ChildDetailsDashboard :
    BaseFragment<FragmentChildDetailsDashboardBinding>(R.layout.fragment_child_details_dashboard),
    AlertListener,
    RuleListener
{

    private lateinit var ruleAdapter: DashboardRuleAdapter

    private lateinit var appAdapter: DashboardRuleAdapter


    var deviceList: ArrayList<ResultDeviceList> = ArrayList()
    var devicePos = 0
    // When true, every app tile shows the limited-access alert instead of logging and navigating.
    // It is read at tap time, so changing it later still takes effect.
    var hasLimitedAccessForTestC = false

    // ---------- Social Media ----------
    private lateinit var socialMediaAdapter: SocialMediaAdapter

    // ---------- Alerts ----------
    private var listAlert: ArrayList<DashboardAlertData> = ArrayList()
    // Raw alert rows. setAlertList turns each one into zero, one or two entries in listAlert.
    private var dashboardAlertList: ArrayList<ResultX> = ArrayList()
    private lateinit var alertAdapter: DashboardAlertAdapter

    // Logs one analytics event per tap. The method value is, for example, "CLICKED on GALLERY
    // BTN".
    private fun sendParentChildDashboardDataToAnalytics(
        screenName: String,
        clickLabel: String,
        eventName: String,
    ) {

        EventLogger.getInstance().logFirebaseEvent(
            eventName, mapOf(
                "screen_name" to screenName.toString(),
                "method" to ("CLICKED on " + clickLabel)
            )
        )
    }

    private fun setAdapter() {

        // ---------------- Social Media ----------------
        socialMediaAdapter = SocialMediaAdapter(object : SocialAppListener {

            override fun onClick(position: Int, data: SocialApps) {

                val gson = Gson()
                // The whole device list is sent as JSON, with devicePos as a string. The
                // destination receives both only as strings.
                findNavController().navigate(
                    ChildDetailsDashboardDirections
                        .actionChildDetailDashboardToSocialMediaCommunicationHistoryFragment(
                            gson.toJson(deviceList),
                            devicePos.toString()
                        )
                )
            }

        })


        val linearLayoutManager1 =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        binding.layoutSocialMedia.rvMedia.layoutManager = linearLayoutManager1

        binding.layoutSocialMedia.rvMedia.adapter = socialMediaAdapter

        binding.layoutSocialMedia.rvMedia.viewTreeObserver.addOnGlobalLayoutListener {

            binding.layoutSocialMedia.rvMedia.invalidate()
        }
        // ---------------- Rules ----------------

        val languageMap = (Application.applicationContext() as Application).getLanguageMap()

        // With no language map, neither grid is built and ruleAdapter and appAdapter stay
        // uninitialized. Touching them afterwards throws UninitializedPropertyAccessException.
        if (languageMap != null) {

            val ruleList = arrayListOf(
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_TASK"), R.drawable.ic_child_task),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_SCREENSHOT"), R.drawable.ic_screenshot),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_DEVICE_LOCK"), R.drawable.ic_child_lock)
            )

            ruleAdapter = DashboardRuleAdapter(requireContext(), ruleList, this)

            // Three columns: the three rules fill one row and the six apps fill two.
            binding.recyclerViewTask.layoutManager =
                GridLayoutManager(requireContext(), 3)

            binding.recyclerViewTask.adapter = ruleAdapter

            // The grids do not scroll on their own, so the surrounding layout handles scrolling.
            binding.recyclerViewTask.isNestedScrollingEnabled = false

            // ---------------- Apps ----------------
            val appList = arrayListOf(
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_YOUTUBE"), R.drawable.ic_youtube),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_CALL_AND_SMS"), R.drawable.ic_call_and_sms),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_GALLERY"), R.drawable.ic_app_gallery),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_NUDITY"), R.drawable.ic_app_nudity),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_KEYSTROKE"), R.drawable.ic_app_keystroke),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_APP_SCREENSHOT"), R.drawable.ic_app_screenshot)
            )

            appAdapter = DashboardRuleAdapter(requireContext(), appList,
                object : RuleListener {

                    override fun onRuleClick(position: Int, data: DashboardRuleData) {

                        val isLimited = hasLimitedAccessForTestC

                        // Positions follow the order of appList. Reordering or inserting tiles
                        // there means updating these branches to match.
                        when (position) {

                            0 -> if (isLimited) showLimitedAccessAlert() else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "YOUTUBE MONITORING",
                                    clickLabel = "YOUTUBE MONITORING BTN",
                                    eventName = "N_PARENT_CHILD_YOUTUBE_MONITORING")
                                // The event is logged at tap time, before showAdThenNavigate runs.
                                showAdThenNavigate{
                                    VideoMonitorNavigation(this@ChildDetailsDashboard)
                                }
                            }

                            1 -> if (isLimited) showLimitedAccessAlert() else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "CALL & SMS",
                                    clickLabel = "CALL & SMS BTN",
                                    eventName = "N_PARENT_CHILD_CALL_AND_SMS")

                                // Copies the current devices into a ChildDeviceList when the tile
                                // is tapped. This local shadows the field, hence the qualified
                                // this.
                                val deviceList = ChildDeviceList().apply {
                                    addAll(this@ChildDetailsDashboard.deviceList)
                                }

                                showAdThenNavigate{
                                    CallAndSmsLogsNavigation(this@ChildDetailsDashboard, deviceList)
                                }
                            }

                            2 -> if (isLimited) showLimitedAccessAlert() else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "GALLERY",
                                    clickLabel = "GALLERY BTN",
                                    eventName = "N_PARENT_CHILD_GALLERY")
                                showAdThenNavigate {
                                    GalleryHistoryNavigation(this@ChildDetailsDashboard)
                                }
                            }

                            3 -> if (isLimited) showLimitedAccessAlert() else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "NUDITY & IMAGE CATEGORISATION",
                                    clickLabel = "NUDITY & IMAGE CATEGORISATION BTN",
                                    eventName="N_PARENT_CHILD_NUDITY_IMAGE_CAT")
                                showAdThenNavigate {
                                    NudityNavigation(this@ChildDetailsDashboard)
                                }
                            }

                            4 -> if (isLimited) showLimitedAccessAlert() else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "KEYSTROKES",
                                    clickLabel = "KEYSTROKES BTN",
                                    eventName = "N_PARENT_CHILD_KEYSTROKES")
                                showAdThenNavigate{
                                    KeystrokeNavigation(this@ChildDetailsDashboard)
                                }
                            }

                            5 -> if (isLimited) {
                                showLimitedAccessAlert()
                            } else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "SCREENSHOTS",
                                    clickLabel = "SCREENSHOTS BTN",
                                    eventName = "N_PARENT_CHILD_SCREENSHOTS")
                                showAdThenNavigate {
                                    ScreenshotNavigation(this@ChildDetailsDashboard)
                                }
                            }

                        }
                    }

                })

            binding.recyclerViewApps.layoutManager =
                GridLayoutManager(requireContext(), 3)

            binding.recyclerViewApps.adapter = appAdapter

            binding.recyclerViewApps.isNestedScrollingEnabled = false
        }
    }



    private fun setAlertList() {

        // Cleared first so each call rebuilds the list instead of appending to the previous
        // result.
        listAlert.clear()

        // A row flagged for both pick-up and SOS produces two entries, with the pick-up entry
        // first.
        for (i in dashboardAlertList.indices) {

            // Pick-Up Alert
            if (dashboardAlertList[i].isPickMeAlert == 1) {

                val alert = DashboardAlertData(
                    alertType = AlertType.PICK_UP_ALERT.num,
                    parentId = dashboardAlertList[i].parentId,
                    kidId = dashboardAlertList[i].kidId,
                    childName = dashboardAlertList[i].childName,
                    deviceId = dashboardAlertList[i].deviceId,
                    deviceName = dashboardAlertList[i].deviceName,
                    image = dashboardAlertList[i].image,
                    gender = dashboardAlertList[i].gender,
                    isGeofence = dashboardAlertList[i].is_set_geofence_enabled,
                    kidLatitude = dashboardAlertList[i].kidLatitude,
                    kidLongitude = dashboardAlertList[i].kidLongitude,
                    address = dashboardAlertList[i].address,
                    sosTime = dashboardAlertList[i].sosTime,
                    isPickMeAlert = dashboardAlertList[i].isPickMeAlert
                )

                // contains relies on DashboardAlertData.equals. Duplicates are dropped only as far
                // as that equality treats them as equal.
                if (!listAlert.contains(alert)) {
                    listAlert.add(alert)
                }
            }

            //SOS Alert
            if (dashboardAlertList[i].receiveSosAlert == 1) {

                // Unlike the pick-up entry, this one does not pass isPickMeAlert, so it keeps the
                // constructor's default.
                val alert = DashboardAlertData(
                    alertType = AlertType.ALERT.num,
                    parentId = dashboardAlertList[i].parentId,
                    kidId = dashboardAlertList[i].kidId,
                    childName = dashboardAlertList[i].childName,
                    deviceId = dashboardAlertList[i].deviceId,
                    deviceName = dashboardAlertList[i].deviceName,
                    image = dashboardAlertList[i].image,
                    gender = dashboardAlertList[i].gender,
                    isGeofence = dashboardAlertList[i].is_set_geofence_enabled,
                    kidLatitude = dashboardAlertList[i].kidLatitude,
                    kidLongitude = dashboardAlertList[i].kidLongitude,
                    address = dashboardAlertList[i].address,
                    sosTime = dashboardAlertList[i].sosTime
                )

                if (!listAlert.contains(alert)) {
                    listAlert.add(alert)
                }
            }
        }

        // A new adapter is created on every call and bound to the freshly rebuilt listAlert.
        alertAdapter = DashboardAlertAdapter(
            requireContext(),
            listAlert,
            this
        )

        binding.rvAlert.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAlert.adapter = alertAdapter
        // Unlike the rule and app grids, the alert list keeps nested scrolling on.
        binding.rvAlert.isNestedScrollingEnabled = true

        if (alertAdapter.itemCount == 0) {
            hideView(binding.rvAlert)
        } else {
            hideView(binding.rvAlert)
        }
    }


}
