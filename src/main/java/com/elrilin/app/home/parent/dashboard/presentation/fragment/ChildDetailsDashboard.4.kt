package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.LatestChildActivity
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentChildDetailsDashboardBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardRuleData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.DashboardRuleAdapter
import com.elrilin.app.home.kid.dashboard.presentation.adapter.RuleListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SocialMediaAdapter
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime

/**
 * Parent-side dashboard for one child device. It shows the device list, the latest activity cards
 * (web, screen time, apps, keywords) and the rule tiles, and answers alert and rule clicks.
 */
@AndroidEntryPoint
class ChildDetailsDashboard :
    BaseFragment<FragmentChildDetailsDashboardBinding>(),
    AlertListener,
    RuleListener {
    /**
     * Screen-time total exactly as the server sent it. The 1440-minute override below changes only
     * a local copy.
     */
    private var totalTime: Int = 0
    private var isFistTime = false
    private var isApiCalled: Boolean = false
    private var isDeviceApiSuccess: Boolean = false
    private lateinit var ruleAdapter: DashboardRuleAdapter

    private var setRuleDataModel: SetRuleDataModel ?= null

    private lateinit var socialMediaAdapter: SocialMediaAdapter

    var deviceList:ArrayList<ResultDeviceList> = ArrayList()
    /**
     * -1 means no device has been chosen yet. The value is kept between reloads, so a reload
     * without a server-flagged device stays on the same entry.
     */
    var devicePos:Int = -1

    /**
     * Registers every observer against viewLifecycleOwner, so a recreated view gets fresh
     * observers instead of adding to old ones.
     */
    private fun observeLiveData() {
        devicePermissionKidsModel.observerDevicePermissionKidsResponse().observe(viewLifecycleOwner) {
            handleDevicePermissionKidsResponse(it)
        }

        viewModel.childDashboardAlertList.observe(viewLifecycleOwner) {
            handleChildAlertResponse(it)
        }

        dashboardViewModel.readDashboardAlert().observe(viewLifecycleOwner) {
            handleAlertClickResponse(it)
        }

        viewModel.observeKidDevicesResponse().observe(viewLifecycleOwner) {
            when(it.status){
                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, "" + it.message)
                    hideLoader()
                }
                Resource.Status.SUCCESS ->{
                    hideLoader()
                    // Only a response requested while this flag was set gets handled. The flag is
                    // then cleared so a value LiveData hands out again (for example after the view
                    // is recreated) does not rebuild the list.
                    if(isDeviceApiSuccess){
                        isDeviceApiSuccess = false
                        deviceList.clear()
                        val result = (it.data as DeviceListResponseModel?)?.result as ArrayList<ResultDeviceList>
                        deviceList.addAll(result)
                        if (result.size > 0) {
                           // A device the server flags with selectedDevice == 1 wins. Otherwise
                           // the previous choice is kept, or the first entry on a first load.
                           // Example: three devices with index 2 flagged gives devicePos = 2.
                           val selectedDevicePosition = result.indexOfFirst { it.selectedDevice == 1 }
                            if(selectedDevicePosition == -1){
                                if(devicePos == -1){
                                    devicePos = 0
                                }
                            }else{
                                devicePos = selectedDevicePosition
                            }
                            deviceList[devicePos].selected = true
                            setDeviceData()
                            getDeviceStatus()
                        }
                    }
                }
                else -> {}
            }
        }

        viewModel.observeLatestActivityResponse().observe(viewLifecycleOwner) { it1 ->
            when(it1.status){
                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, "" + it1.message)
                    hideLoader()
                }
                Resource.Status.SUCCESS ->{
                    hideLoader()
                    // Responses that arrive while the fragment is not visible to the user are
                    // dropped without touching the cards.
                    if (userVisibleHint) {
                        // After the first shown result, later LOADING states no longer bring up
                        // the full progress overlay.
                        isFistTime = false
                        // A missing language map or result ends this update early, so none of the
                        // cards below change.
                        val languageMap =
                            (Application.applicationContext() as Application).getLanguageMap()
                                ?: return@observe
                        val latestChildActivity = it1.data as LatestChildActivity? ?: return@observe
                        val latestChildActivityResult = latestChildActivity.result ?: return@observe
                        socialMediaAdapter.updateData(latestChildActivityResult.socialApps)
                        val webActivity = latestChildActivityResult.recentWebActivity
                        if (webActivity !=null){
                            if (webActivity.size > 0) {
                                // Duration arrives in seconds and is turned into milliseconds, so
                                // 125 becomes 125000. An empty or null link shows "--:--" instead.
                                binding.layoutWebActivity.tvTime.text =
                                    if (webActivity[0].browserLink != null && webActivity[0].browserLink != ""
                                    ) Utility.getDurationBreakdownTimeUsagesWithColon((webActivity[0].duration
                                        ?: 0) * 1000L) else "--:--"
                            }
                        }
                        val screentTime = latestChildActivityResult.screenTime
                        if (screentTime != null) {
                            val ui = binding.layoutScreenTime
                            if (screentTime.isNotEmpty()) {
                                // Any failure while reading the screen-time entry leaves the card
                                // as it was and only logs the error.
                                try {
                                    var totalTime = screentTime[0].totalTime
                                    this.totalTime = totalTime.toInt()
                                    // Without a limit the whole day (in minutes) counts as the total
                                    if (screentTime[0].isAllowAndMonitorParentsEnabled == 1) {
                                        totalTime = 1440L
                                    } else if (screentTime[0].isKidEnableSupervision() == 0) {
                                        totalTime = 1440L
                                    } else if (screentTime[0].isDeviceTimeSupervisionEnabled == 0) {
                                        totalTime = 1440L
                                    }
                                    ui.tvTotalHours.text = Utility.convertToHourMinute(totalTime)
                                    ui.tvUsedTime.text =
                                        Utility.convertSecondToHourMinute(screentTime[0].totalDailyDuration?:0L)

                                    val usedTime = screentTime[0].totalDailyDuration?:0L

                                    // Both values are in seconds. Example: a 90-minute limit and
                                    // 2700 s used gives 2700 out of 5400, which is half.
                                    ui.progress.setProgress(calculateProgress(usedTime, totalTime * 60), false)
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                        val appActivity = latestChildActivityResult.recentApps
                        if (appActivity !=null){
                            if (appActivity.size > 0) {
                                val ui = binding.layoutAppActivity
                                // At most the first two recent apps are shown.
                                ui.constraintLayout2.visibility = View.VISIBLE
                                ui.tvAppName2.text = appActivity[0].appName
                                ui.tvAppName2Time.text = Utility.getDurationBreakdownTimeUsagesWithColon((appActivity[0].totalDailyDuration?:0L)*1000L)
                                if (appActivity.size > 1) {
                                    ui.constraintLayout3.visibility = View.VISIBLE
                                    ui.tvAppName3.text = appActivity[1].appName
                                    ui.tvAppName3Time.text = Utility.getDurationBreakdownTimeUsagesWithColon((appActivity[1].totalDailyDuration?:0L)*1000L)
                                }
                            }
                        }
                        val keywords = latestChildActivityResult.recentKeystrokeActivity
                        if (keywords !=null){
                            if (keywords.size>0){
                                val ui = binding.layoutKeywords
                                // ?: binds more loosely than the call chain, so the replace calls
                                // act only on the "" fallback, and a present maxKeystrokeText is
                                // used unchanged. Text containing "search?q" is treated as a
                                // search URL and reduced to its query parameter. Type 1 fills the
                                // web-monitoring row, type 2 the set-by-parent row and type 3 the
                                // used-by-child row.
                                ui.tvWebMonitoringHumping.text = if ((keywords.firstOrNull { it.type == 1 }?.maxKeystrokeText
                                                ?: "".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")
                                        ).contains("search?q")
                                 ) Utility.getParamFromQueryStingUrlChrome(keywords.firstOrNull { it.type == 1 }?.maxKeystrokeText
                                        ?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()
                                 else (keywords.firstOrNull { it.type == 1 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()
                                ui.tvSetByParentHumping.text = if ((keywords.firstOrNull { it.type == 2 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).contains("search?q")) Utility.getParamFromQueryStingUrlChrome(keywords.firstOrNull { it.type == 2 }?.maxKeystrokeText
                                        ?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()  else                                         (keywords.firstOrNull { it.type == 2 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()
                                ui.tvUsedByChildHumping.text = if ((keywords.firstOrNull { it.type == 3 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).contains("search?q")) Utility.getParamFromQueryStingUrlChrome(keywords.firstOrNull { it.type == 3 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()                                   else (keywords.firstOrNull { it.type == 3 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()

                                // A count is shown only when it is above zero. Otherwise the
                                // no-data text replaces the keyword set just above and is centred.
                                if (keywords.firstOrNull { it.type == 1 } != null && (keywords.firstOrNull { it.type == 1 }?.maxCount?:0) > 0) {
                                    ui.tvWebMonitoringTime.showView()
                                    ui.tvWebMonitoringTime.text = "${keywords.firstOrNull { it.type == 1 }?.maxCount?:1} ${getLangValue(languageMap,"CHILD_DETAIL_TIMES")}"
                                } else {
                                    ui.tvWebMonitoringTime.text = ""
                                    ui.tvWebMonitoringTime.hideView()
                                    ui.tvWebMonitoringHumping.textAlignment = View.TEXT_ALIGNMENT_CENTER
                                    ui.tvWebMonitoringHumping.text = getLangValue(languageMap,"CHILD_DETAIL_WEB_MONITOR_NO_DATA_FOUND")
                                    ui.tvWebMonitoringHumping.setTextColor(resources.getColor(R.color.color_001A33,null))
                                }

                                if (keywords.firstOrNull { it.type == 2 } != null && (keywords.firstOrNull { it.type == 2 }?.maxCount?:0) > 0) {
                                    ui.tvSetByParentTime.text ="${keywords.firstOrNull { it.type ==2}?.maxCount ?: 1} ${getLangValue(languageMap,"CHILD_DETAIL_TIMES")}"
                                    ui.tvSetByParentTime.showView()
                                } else {
                                    ui.tvSetByParentTime.text = ""
                                    ui.tvSetByParentTime.hideView()
                                    ui.tvSetByParentHumping.textAlignment = View.TEXT_ALIGNMENT_CENTER
                                    ui.tvSetByParentHumping.text = getLangValue(languageMap,"CHILD_DETAIL_WEB_MONITOR_NO_DATA_FOUND")
                                    ui.tvSetByParentHumping.setTextColor(resources.getColor(R.color.color_001A33,null))
                                }

                                if (keywords.firstOrNull { it.type == 3 } != null && (keywords.firstOrNull { it.type == 3 }?.maxCount?:0) > 0) {
                                    ui.tvUsedByChildTime.text = "${keywords.firstOrNull { it.type ==3 }?.maxCount ?: 1} ${getLangValue(languageMap,"CHILD_DETAIL_TIMES")}"
                                    ui.tvUsedByChildTime.showView()
                                } else {
                                    // Unlike the other two rows, the count view stays visible
                                    // here, with empty text.
                                    ui.tvUsedByChildTime.showView()
                                    ui.tvUsedByChildTime.text = ""
                                    ui.tvUsedByChildHumping.textAlignment = View.TEXT_ALIGNMENT_CENTER
                                    ui.tvUsedByChildHumping.text = getLangValue(languageMap,"CHILD_DETAIL_WEB_MONITOR_NO_DATA_FOUND")
                                    ui.tvUsedByChildHumping.setTextColor(resources.getColor(R.color.color_001A33,null))
                                }
                            }
                        }
                    }
                }
                Resource.Status.LOADING ->{
                    // The overlay appears only for the first load.
                    if(isFistTime){
                        binding.layoutProgress.progress.visibility = View.VISIBLE
                    }
                }
            }
        }

        viewModelDeviceSetting.observeDeviceDataResponse().observe(viewLifecycleOwner){
            when(it.status){
                Resource.Status.ERROR -> {
                    CustomToast.makeShortText(context, "" + it.message)
                    binding.layoutProgress.progress.visibility = View.GONE
                }
                Resource.Status.SUCCESS ->{
                    // Only a request started from this screen shows the toast and the screenshot
                    // dialog. The flag is cleared afterwards so a value handed out again does not
                    // show them twice.
                    if(isApiCalled){
                        CustomToast.makeShortText(context, "" + (it.data as DefaultResponseModel?)?.message)
                        binding.layoutProgress.progress.visibility = View.GONE
                        showManualScreenshotSuccessDialog()
                        isApiCalled = false
                    }
                }
                else -> {}
            }
        }

        sharedViewModel.observeSetRuleDataModelObserver().observe(viewLifecycleOwner) {
            this.setRuleDataModel = it
            // Each keyword list is copied into a new ArrayList before it is stored. A null list
            // leaves the stored keywords untouched.
            if (setRuleDataModel?.keystrokesmonitoring?.keystrokesdata?.keystroke_keywords != null)
                SessionManager.getInstance(Application.applicationContext())
                    ?.setParentKeystrokesKeywords(ArrayList<String>(setRuleDataModel?.keystrokesmonitoring?.keystrokesdata?.keystroke_keywords?:ArrayList()))
            if (setRuleDataModel?.videomonitoring?.videoKeywords != null)
                SessionManager.getInstance(Application.applicationContext())
                    ?.setParentYoutubeKeywords(ArrayList<String>(setRuleDataModel?.videomonitoring?.videoKeywords?:ArrayList()))
            if (setRuleDataModel?.lockChildDevice?.lockChildDeviceStatus == true) {
                try {
                    // The device counts as locked only while the current time is inside the lock window
                    if (!LocalTime.now().isBefore(LocalTime.parse(setRuleDataModel?.lockChildDevice?.startTime.toString())) && !LocalTime.now().isAfter(LocalTime.parse(setRuleDataModel?.lockChildDevice?.endTime.toString()))) {
                        val languageMap =
                            (Application.applicationContext() as Application).getLanguageMap()
                                ?: return@observe
                        val data = DashboardRuleData(
                            getLangValue(languageMap,"CHILD_DETAIL_DEVICE_UNLOCK"),
                            R.drawable.ic_child_locked
                        )
                        // Item 2 of the rule tiles is the lock tile. While the device is locked it
                        // shows the locked icon with the unlock label.
                        ruleAdapter.changeItem(2, data)
                    } else {
                        val languageMap =
                            (Application.applicationContext() as Application).getLanguageMap()
                                ?: return@observe
                        val data = DashboardRuleData(
                            getLangValue(languageMap,"CHILD_DETAIL_DEVICE_LOCK"),
                            R.drawable.ic_child_lock
                        )
                        ruleAdapter.changeItem(2, data)
                    }
                }catch (e:Exception){
                    val languageMap =
                        (Application.applicationContext() as Application).getLanguageMap()
                            ?: return@observe
                    val data = DashboardRuleData(
                        getLangValue(languageMap,"CHILD_DETAIL_DEVICE_UNLOCK"),
                        R.drawable.ic_child_locked
                    )
                    ruleAdapter.changeItem(2, data)
                }
            } else {
                val languageMap =
                    (Application.applicationContext() as Application).getLanguageMap()
                        ?: return@observe
                val data =
                    DashboardRuleData(getLangValue(languageMap,"CHILD_DETAIL_DEVICE_LOCK"), R.drawable.ic_child_lock)
                ruleAdapter.changeItem(2, data)
            }
        }
    }
}
