/*
 * Shows how long one kid's device was used over a chosen period, as an hourly stacked bar chart, a
 * total time, a category legend and a most-used app list. On view creation it reads the kid id
 * from the navigation arguments and asks the view model for the kid's devices. When the list
 * arrives it picks one device and requests screen-time data for that device and the current day
 * filter, and the screen-time observer redraws everything from the reply. The filter chips, the
 * date-range picker and the device dialog change dayFilter or selectedDevice and reload through
 * loadApiListFromMobileDevices, while a Firestore document separately supplies the daily-limit
 * label.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.GraphDataScreenTimeModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.TopApp
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentKidScreenTimeBinding
import com.elrilin.app.databinding.LayoutSpinnerScreenTimeDeviceBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DeviceListAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeIndicatorAppAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeMostlyUsedAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SelectDeviceAdapter
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ScreenTimeViewModel
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.RoundBarChartRenderer
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.State
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.setVisible
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Implements WeekCalender.OnDateSelectListener so a week calendar can report the chosen Day
 * through onDateSelected.
 */
@AndroidEntryPoint
class KidScreenTimeFragment :
    Hilt_KidScreenTimeFragment<FragmentKidScreenTimeBinding>(FragmentKidScreenTimeBinding::inflate),
    WeekCalender.OnDateSelectListener {
    private val args: KidScreenTimeFragmentArgs by navArgs()

    /**
     * The filter that every reload sends; each chip, the picker's confirm handler and initialized
     * set it before calling loadApiListFromMobileDevices.
     */
    private var dayFilter: Day = Day.TODAY
    private val viewModel: ScreenTimeViewModel by viewModels()
    /**
     * Sent as pageOffset with every screen-time request.
     */
    private var pageNo = 1
    /**
     * Set only by onDateSelected; the reload paths read dayFilter instead.
     */
    private var selectedDay = Day.TODAY
    /**
     * Reused buffers, cleared at the start of each successful screen-time reply and then refilled
     * from it.
     */
    private val graphData = ArrayList<GraphDataScreenTimeModel>()
    private val mostUsedAppList = ArrayList<TopApp>()
    /**
     * Replaced by every successful device-list reply and handed to AppStates.kidDeviceList;
     * changeDeviceDetail and the device dialog index into it.
     */
    private var listKidDevices = ArrayList<ResultDeviceList>()
    var kidId: Int? = null
    /**
     * Null until the device list arrives; while it is null the filter chips, the picker and the
     * daily-limit card send no request.
     */
    private var selectedDevice: ResultDeviceList? = null
    private var selectedDevicePosition = 0
    private lateinit var chart: BarChart
    private lateinit var xAxis: XAxis

    /** device list */
    private var selectDeviceAdapter: SelectDeviceAdapter? = null

    /**
     * Kept so that a second tap on the device selector does not open another dialog while one is
     * showing, and so that onDestroyView can dismiss it.
     */
    private var deviceListAlertDialog: Dialog? = null
    /**
     * Unit words appended to the total time; they stay empty if the language map is missing.
     */
    private var labelHours = ""
    private var labelMin = ""
    /**
     * Set only by toCheckTypeF; loadBannerAd shows nothing while it is false, so toCheckTypeF has
     * to run first.
     */
    private var isModeFAdsAccessEnabled = false

    override fun setText() {}

    /**
     * Derives isModeFAdsAccessEnabled from the session; if no SessionManager instance comes back,
     * the flag keeps its previous value.
     */
    private fun toCheckTypeF() {
        val sm = SessionManager.getInstance(requireActivity()) ?: return
        val currentUserType = sm.currentUserType
        val registerUserType = sm.registerUserType
        val isSubscriptionAvailable = sm.isSubscriptionAvailable

        TALogDebug("AdDebug", "KidScreenTime - currentUserType: $currentUserType, registerUserType: $registerUserType, isSubscriptionAvailable: $isSubscriptionAvailable")

        // The three clauses reduce to this: no subscription (value 0) and at least one of the
        // current or registered user types equal to TEST_F, because the first clause is already
        // covered by each of the other two. For example, current type TEST_F, another registered
        // type and subscription 0 give true.
        isModeFAdsAccessEnabled = (isSubscriptionAvailable == 0 &&
                currentUserType == UserTypeFlow.TEST_F.value &&
                registerUserType == UserTypeFlow.TEST_F.value) ||
                (registerUserType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable == 0) ||
                (currentUserType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable == 0)

        TALogDebug("AdDebug", "KidScreenTime - isModeFAdsAccessEnabled: $isModeFAdsAccessEnabled")
    }

    override fun initialized() {
        // args.kidId is a non-null Int, so kidId is set from here on and the later kidId!! uses
        // hold.
        kidId = args.kidId

        /*set rule data*/
        getSetRuleDataFromFirestore()
        // The Firestore request started just above replies later, so its handler can overwrite the
        // tvSetDailyLimit text set below. Without a language map every label keeps its layout
        // text.
        val languageMap = (Application.applicationContext() as Application).languageMap
        languageMap?.let { map ->
            binding.tvSelectDeviceLabel.text =
                map.getLangValue("SCREEN_TIME_SELECT_DEVICE_LABEL")
            labelHours = map.getLangValue("APP_ACTIVITY_DETAIL_HRS")
            binding.tvSetDailyLimit.text = map.getLangValue("SCREEN_TIME_SET_A_DAILY_LIMIT")
            labelMin = map.getLangValue("APP_ACTIVITY_DETAIL_MIN")
            binding.layoutToolbar.headerNameTxt.text = map.getLangValue("SCREEN_TIME_TITLE")
            binding.apply {
                tvToday.text = map.getLangValue("SCREEN_TIME_TODAY")
                tvSeven.text = map.getLangValue("SCREEN_TIME_7_DAY")
                tvFourteen.text = map.getLangValue("SCREEN_TIME_14_DAY")
                tvMonth.text = map.getLangValue("SCREEN_TIME_MONTH")
                tvLabelToday.text = map.getLangValue("SCREEN_TIME_TODAY")
                tvMostUsed.text = map.getLangValue("MOST_USED")
                tvSetTimeLimit.text = map.getLangValue("SET_TIME_LIMIT")
            }
        }

        // Opens the daily limit editor only once a device is selected, so before the device list
        // arrives the tap does nothing; args.kidData is passed through unchanged.
        binding.cvSetDailyTimeLimit.setOnClickListener {
            kidId?.let { kidIdValue ->
                selectedDevice?.ID?.let { deviceId ->
                    val newDirection =
                        KidScreenTimeFragmentDirections.actionNavigationKidScreenTimeFragmentToSetDailyTimeLimitFragment(
                            kidIdValue,
                            deviceId,
                            args.kidData
                        )
                    findNavController().navigate(newDirection)
                }
            }
        }

        binding.tvSetTimeLimit.setOnClickListener {
            findNavController().navigate(
                KidScreenTimeFragmentDirections.actionNavigationKidScreenTimeFragmentToAppsMonitoringFragment()
            )
        }

        // Today is the starting filter. It is highlighted here, but data is requested only once
        // handleKidDeviceResponse knows a device.
        dayFilter = Day.TODAY
        val tvToday = binding.tvToday
        changeDateFilter(tvToday)


        // The observer is attached once here, so every later loadApiListFromMobileDevices call is
        // rendered by this same handler.
        observeScreenTimeResponse()

        kidId?.let {
            // When offline no device request is made, so no device gets selected and the filter
            // controls cannot load anything, although the observer below is still attached.
            if (CommonFunctions.isNetworkAvailable(requireContext())) {
                viewModel.getDeviceIdsByKid(it)
            } else {
                noInternetToast()
            }

            // A null value would throw at resource!!. For a real reply, the handler picks a device
            // and starts the first screen-time load.
            viewModel.getDeviceListByKidResponse().observe(viewLifecycleOwner) { resource ->
                handleKidDeviceResponse(resource!!)
            }
        }
    }

    private fun observeLiveData() {}


    /**
     * Handles device-list replies. It picks the device to show, copies the list and its size into
     * AppStates, and starts the screen-time load for that device.
     */
    private fun handleKidDeviceResponse(resource: Resource<DeviceListResponseModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                val res = resource.data
                // A null result, or a list that is not an ArrayList, leaves an empty device list.
                listKidDevices = (res?.result as? ArrayList<ResultDeviceList>) ?: ArrayList()
                if (listKidDevices.isNotEmpty()) {
                    // Cleared so the fallback below can tell whether the loop found a flagged
                    // device. With an empty list this block is skipped and selectedDevice keeps
                    // its earlier value.
                    selectedDevice = null
                    // First try to find the selected device
                    for (index in listKidDevices.indices) {
                        // The first device with selectedDevice == 1 wins and later flagged ones
                        // are ignored. For example, flags [0, 1, 1] select index 1, and [0, 0]
                        // fall back to index 0.
                        if (listKidDevices[index].selectedDevice == 1) {
                            changeDeviceDetail(index)
                            break
                        }
                    }

                    // If no device is flagged as selected, fall back to the first item
                    if (selectedDevice == null) {
                        changeDeviceDetail(0)
                    }
                }
                // AppStates.kidDeviceList is given this same list object, so isChecked changes
                // made later through the device dialog show there too.
                AppStates.DEVICE_LIST_COUNT = listKidDevices.size
                AppStates.kidDeviceList = listKidDevices

                selectedDevice?.let { device ->
                    device.ID?.let {
                        // The first load after a device list uses whichever dayFilter is current,
                        // with empty custom dates.
                        loadApiListFromMobileDevices(pageNo, dayFilter, "", "", it, kidId!!)
                    }
                }


            }

            // On error, as while loading, the AppStates list and count read as no devices until a
            // success arrives.
            Resource.Status.ERROR -> {
                AppStates.kidDeviceList.clear()
                AppStates.DEVICE_LIST_COUNT = 0
                binding.progressView.progressLayout.hideView()

            }

            // The progress view is not shown here; the screen-time observer shows it while its own
            // request is loading.
            Resource.Status.LOADING -> {
                AppStates.kidDeviceList.clear()
                AppStates.DEVICE_LIST_COUNT = 0

            }
        }
    }


    /**
     * Builds the query for one device and one period and asks the view model for it, and the reply
     * comes back through observeScreenTimeResponse. The custom dates are used only for Day.CAL.
     * When offline it shows a toast and sends nothing.
     */
    private fun loadApiListFromMobileDevices(
        page: Int,
        day: Day,
        startDateVal: String,
        endDateVal: String,
        deviceId: Int,
        kidId: Int,
    ) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // Every date string uses this pattern with English digits, whatever the device locale.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val sdfEnd = Calendar.getInstance()
            // The end bound is today at 23:59:59 for every preset, so each range includes the
            // whole of today.
            sdfEnd[Calendar.HOUR_OF_DAY] = 23
            sdfEnd[Calendar.MINUTE] = 59
            sdfEnd[Calendar.SECOND] = 59
            val endDate = dateFormat.format(sdfEnd.time)

            val defaultParam = LinkedHashMap<String, String>()
            defaultParam["pageOffset"] = page.toString()
            defaultParam["pageLimit"] = "10"
            defaultParam[DEVICE_ID] = deviceId.toString()
            defaultParam["kidId"] = kidId.toString()

            when (day) {
                Day.TODAY -> {
                    // The range runs from today at 00:00:00 to today at 23:59:59.
                    defaultParam[START_DATE] = getCurrentDayStartingWith12AM()
                    defaultParam[END_DATE] = endDate
                    binding.apply {
                        tvLabelToday.text =
                            (Application.applicationContext() as Application).languageMap
                                ?.getLangValue("SCREEN_TIME_TODAY")
                    }
                }

                Day.DAY_7 -> {
                    // Starting six days back at 00:00:00 and ending today at 23:59:59 covers seven
                    // calendar days counting today. The offsets -13 and -29 below give 14 and 30
                    // days the same way.
                    defaultParam[START_DATE] = getCurrentDay(-6)
                    defaultParam[END_DATE] = endDate
                    binding.apply {
                        // Strips the time parts so the label shows only dates. The start is at
                        // 00:00:00 and the end at 23:59:59, so both replacements apply.
                        tvLabelToday.text =
                            (getCurrentDay(-6) + " - " + endDate).replace(
                                "00:00:00",
                                ""
                            ).replace("23:59:59", "")
                    }
                }

                Day.DAY_14 -> {
                    defaultParam[START_DATE] = getCurrentDay(-13)
                    defaultParam[END_DATE] = endDate
                    binding.apply {
                        tvLabelToday.text =
                            (getCurrentDay(-13) + " - " + endDate).replace(
                                "00:00:00", ""
                            ).replace("23:59:59", "")
                    }
                }

                Day.DAY_30 -> {
                    defaultParam[START_DATE] = getCurrentDay(-29)
                    defaultParam[END_DATE] = endDate
                    binding.apply {
                        tvLabelToday.text =
                            (getCurrentDay(-29) + " - " + endDate).replace(
                                "00:00:00", ""
                            ).replace("23:59:59", "")
                    }
                }

                // The picker has already set the start to 00:00:00 and the end to 23:59:59, and
                // the label replacements strip those times so only dates show.
                Day.CAL -> {
                    defaultParam[START_DATE] = startDateVal
                    defaultParam[END_DATE] = endDateVal

                    binding.apply {
                        tvLabelToday.text =
                            "$startDateVal - $endDateVal".replace(
                                "00:00:00", ""
                            ).replace("23:59:59", "")
                    }
                }

                else -> {}
            }

            // Any Day value not listed above reaches this call without startDate and endDate in
            // the map.
            viewModel.getScreenTimeDataMobileDeviceResponse(defaultParam)
        } else {
            noInternetToast()
        }
    }

    /**
     * Renders each screen-time reply as the total time, the chart, the category legend and the
     * most-used list. Only the first element of result is read.
     */
    private fun observeScreenTimeResponse() {
        viewModel.observeGetScreeTimeMobileDeviceDataResponse().observe(viewLifecycleOwner) { resources ->
            when (resources.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    graphData.clear()
                    mostUsedAppList.clear()
                    var totalHours = 0
                    var totalMins = 0
                    var totalUsedTimeApp = 0
                    var totalUsedTimeWeb = 0

                    // With a null result nothing is redrawn. The chart, total and legend keep the
                    // previous reply's content, while the cleared list hides the most-used card
                    // below.
                    if (resources.data?.result != null) {
                        val result = resources.data?.result?.firstOrNull()
                        totalUsedTimeApp = result?.totalUsedTimeApp ?: 0
                        totalUsedTimeWeb = result?.totalUsedTimeWeb ?: 0
                        // Times arrive in seconds. App time 3,900 plus web time 1,500 is 5,400 s,
                        // which gives 1 hour and (5,400 % 3,600) / 60 = 30 minutes.
                        totalHours += (totalUsedTimeApp + totalUsedTimeWeb) / 3600
                        totalMins += (totalUsedTimeApp + totalUsedTimeWeb) % 3600 / 60

                        binding.tvTotalTime.text =
                            "$totalHours $labelHours $totalMins $labelMin"
                        // The chart is drawn from graphData before setCategoryIndicatorAdapterData
                        // removes entries from that same list, so the chart still includes entries
                        // without a category.
                        graphData.addAll(result?.graphData ?: ArrayList())
                        setChartDataOnCategoryBasis(graphData)
                        mostUsedAppList.addAll(result?.topApps ?: ArrayList())
                        // A new adapter and a new layout manager are set on every reply instead of
                        // updating the old ones.
                        val adapter = ScreenTimeMostlyUsedAdapter(mostUsedAppList)
                        val mLayoutManager = LinearLayoutManager(context)
                        binding.rvMostUsed.layoutManager = mLayoutManager
                        binding.rvMostUsed.adapter = adapter
                        binding.rvMostUsed.isNestedScrollingEnabled = false

                        // set adapter for category
                        setCategoryIndicatorAdapterData(graphData)
                    }

                    // The most-used card and its title are hidden whenever the reply has no top
                    // apps.
                    val enable =
                        mostUsedAppList.isNotEmpty()

                    binding.cvMostUsed.setVisible(enable)

                    binding.tvMostUsed.setVisible(enable)
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()

                    // A null message would show as the text null.
                    Toast.makeText(context, "" + resources.message, Toast.LENGTH_SHORT).show()
                }

                // Each request shows the shared progress view, and both success and error hide it
                // again.
                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()

                }
            }
        }

    }

    private fun setCategoryIndicatorAdapterData(graphData: ArrayList<GraphDataScreenTimeModel>) {

        // removeIf changes the list passed in, which is the fragment's graphData, so entries
        // without a category are removed from that field as well. toHashSet then drops entries
        // that are equal by the model's equals.
        val filterList = graphData.apply {
            removeIf { it.category.isNullOrEmpty() }
        }.toHashSet()

        val characteristicList = HashSet<GraphDataScreenTimeModel>()

        // keep one entry per category, compared in upper case
        filterList.forEach { result ->
            val category = result.category?.uppercase(Locale.ROOT)
            // Categories are compared in upper case, so Games and GAMES count as one. Which entry
            // survives depends on HashSet iteration order, not on the order of the reply.
            if (characteristicList.find {
                    (it.category?.uppercase(Locale.ROOT)).equals(category, ignoreCase = false)
                } == null) {
                characteristicList.add(result)
            }
        }
        val adapter = ScreenTimeIndicatorAppAdapter(1, requireActivity())
        binding.rvCategoryIndicators.adapter = adapter
        adapter.addItem(characteristicList)
    }

    /**
     * Background for a filter control: highlighted when selected, white otherwise. getColor below
     * does the same for the text color.
     */
    private fun getBackgroundColor(selected: Boolean): Int {
        return ContextCompat.getColor(
            requireActivity(),
            if (selected) R.color.color_D9E6EF_30 else R.color.white
        )
    }

    private fun getColor(selected: Boolean): Int {
        return ContextCompat.getColor(
            requireActivity(),
            if (selected) R.color.color_001A33 else R.color.color_919EB1
        )
    }

    /**
     * Shifts today by the given number of days and always returns that day at 00:00:00. For
     * example, -6 gives six days before today at 00:00:00.
     */
    private fun getCurrentDay(day: Int): String {
        val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DATE, day)
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        return simpleDateFormat.format(cal.time)
    }

    /**
     * Setting HOUR to 0 together with AM_PM to AM gives 00:00:00 of today on the 24-hour clock,
     * the same value that getCurrentDay(0) returns.
     */
    private fun getCurrentDayStartingWith12AM(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.AM_PM, Calendar.AM)
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val filterDate = sdf.format(calendar.time)
        debug("filter_date_ $filterDate")
        return filterDate
    }

    /**
     * Makes listKidDevices[index] the selected device and shows its model and battery, so index
     * must lie inside the list. It only sets isChecked on the new device, which is why the device
     * dialog unchecks the old one first.
     */
    private fun changeDeviceDetail(index: Int) {
        selectedDevice = listKidDevices[index]
        selectedDevice?.isChecked = true
        binding.apply {
            tvDeviceName.text = selectedDevice?.model
            // The stored battery value shows at once, and the getBatteryPercentage callback then
            // overwrites it with the value it delivers.
            tvBatteryStatus.text = "${selectedDevice?.batteryPercentage}${'%'}"
            val deviceId = selectedDevice?.ID
            CommonFunctions.getBatteryPercentage(deviceId) { batteryPercentage ->
                tvBatteryStatus.text = "$batteryPercentage%"
            }
        }
    }

    /**
     * Resets the four day chips and the calendar icon to their unselected look, then highlights
     * the given view.
     */
    private fun changeDateFilter(view: View) {
        binding.apply {
            tvToday.setTextColor(getColor(false))
            tvSeven.setTextColor(getColor(false))
            tvFourteen.setTextColor(getColor(false))
            tvMonth.setTextColor(getColor(false))
            ivCalendar.setImageResource(R.drawable.ic_calendar_gray)
            ivCalendar.setBackgroundColor(getBackgroundColor(false))
            tvToday.setBackgroundColor(getBackgroundColor(false))
            tvSeven.setBackgroundColor(getBackgroundColor(false))
            tvFourteen.setBackgroundColor(getBackgroundColor(false))
            tvMonth.setBackgroundColor(getBackgroundColor(false))
            // An ImageView is treated as the calendar icon. Any other view must be a TextView, or
            // the cast throws ClassCastException.
            if (view is ImageView) {
                ivCalendar.setImageResource(R.drawable.ic_calendar)
                ivCalendar.setBackgroundColor(getBackgroundColor(true))
            } else (view as TextView).apply {
                setTextColor(getColor(true))
                setBackgroundColor(getBackgroundColor(true))
            }
        }
    }

    /**
     * Applies the chart's fixed look on every call and installs a RoundBarChartRenderer before
     * setChart supplies the data. The fixed look has no legend, grid, right axis, zoom or value
     * labels, and no left-axis labels.
     */
    private fun setChartDataOnCategoryBasis(graphData: ArrayList<GraphDataScreenTimeModel>) {
        val barChart = binding.barChart
        chart = barChart
        barChart.axisLeft.setDrawGridLines(false)
        // Color 0 is fully transparent, so the no-data text is invisible.
        chart.setNoDataTextColor(0)
        chart.axisRight.setDrawLabels(false)
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)

        xAxis = chart.xAxis
        xAxis.axisMinimum = 0.0f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 8.0f
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.textColor = resources.getColor(R.color.color_919EB1, null)

        val axisLeft = chart.axisLeft
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        axisLeft.setDrawGridLines(false)
        axisLeft.textSize = 10.0f
        axisLeft.granularity = 0.0f
        axisLeft.setDrawLabels(false)

        chart.axisRight.isEnabled = false
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisRight.setDrawAxisLine(false)

        // The legend was disabled above, so these settings have no visible effect while isEnabled
        // stays false.
        val mLegend = binding.barChart.legend
        mLegend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        mLegend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        mLegend.orientation = Legend.LegendOrientation.HORIZONTAL
        mLegend.setDrawInside(false)
        mLegend.form = Legend.LegendForm.SQUARE
        mLegend.formSize = 9.0f
        mLegend.textSize = 11.0f
        mLegend.xEntrySpace = 4.0f

        // The corner radius is the dp_6 dimension in pixels. Without a context the renderer keeps
        // its default radius.
        val renderer = RoundBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
        context?.resources?.let {
            renderer.setRadius(it.getDimension(R.dimen.dp_6).toInt())
        }
        chart.renderer = renderer

        setChart(graphData)
    }

    /**
     * Groups entries by hour in first-seen order, giving each hour key a list of durations and a
     * parallel list of colors. For entries (9, 10), (9, 5) and (10, 3) the Data map is {9: [10,
     * 5], 10: [3]}. Both maps are returned under the keys Data and Color, which setChart casts
     * back.
     */
    private fun divideExpensesByDate(list: List<GraphDataScreenTimeModel>): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        val mapValues = LinkedHashMap<String, MutableList<Float>>()
        val mapColor = LinkedHashMap<String, MutableList<Int>>()
        list.forEach {
            if (mapValues.containsKey(it.hour)) {
                mapValues[it.hour.toString()]!!.add(it.duration ?: 0.0f)
                // A null or empty color falls back to black. A color that parseColor rejects is
                // skipped after its duration has been added, which leaves that hour's color list
                // one shorter than its values.
                try {
                    mapColor[it.hour.toString()]!!
                        .add(Color.parseColor(if (it.color.isNullOrEmpty()) "#000000" else it.color))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mapValues[it.hour.toString()] = mutableListOf(it.duration ?: 0.0f)
                try {
                    mapColor[it.hour.toString()] =
                        mutableListOf(Color.parseColor(if (it.color.isNullOrEmpty()) "#000000" else it.color))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        map["Data"] = mapValues
        map["Color"] = mapColor
        return map
    }

    /**
     * Copies each entry with its duration passed through Utility.convertToMin, so the caller's
     * list keeps its original durations.
     */
    private fun getData(graphData: ArrayList<GraphDataScreenTimeModel>): ArrayList<GraphDataScreenTimeModel> {
        val graphData1 = ArrayList<GraphDataScreenTimeModel>()
        for (data in graphData) {
            val obj = GraphDataScreenTimeModel(
                data.appName,
                data.category,
                Utility.convertToMin(data.duration ?: 0.0f),
                data.hour,
                data.hourRange,
                data.color
            )
            graphData1.add(obj)
        }
        return graphData1
    }

    /**
     * Draws the chart from graphData. The converted durations, grouped per hour, become one
     * stacked bar per hour over a row of background bars.
     */
    private fun setChart(graphData: ArrayList<GraphDataScreenTimeModel>) {
        val list = getData(graphData)
        val maps = divideExpensesByDate(list)
        @Suppress("UNCHECKED_CAST")
        val expMap = maps["Data"] as Map<String, List<Float>>
        @Suppress("UNCHECKED_CAST")
        val colorMap = maps["Color"] as Map<String, List<Int>>
        // Every background bar gets the height that CommonFunctions.getMaxValue computes from the
        // grouped values.
        val maxValue = CommonFunctions.getMaxValue(expMap)
        val dataSets = ArrayList<BarDataSet>()
        // background bars for every hour slot
        for (j in 0 until 25) {
            // Slots 0 through 24 each get one translucent bar. They are added before the hour data
            // sets, so the hour bars are drawn over them.
            val yvalue = listOf(BarEntry(j.toFloat(), maxValue))
            val barDataSetCategory = BarDataSet(yvalue, j.toString())
            barDataSetCategory.setColor(Color.parseColor("#4DE5F3FF"))
            barDataSetCategory.setHighlightEnabled(false)
            dataSets.add(barDataSetCategory)
        }
        val set = expMap.entries
        for (entry in set) {
            // Each key must parse as a float because it becomes the bar's x position; an hour key
            // of 14 places its bar at x = 14.
            val xval = entry.key.toFloat()
            // Passing the values as an array makes one stacked bar whose segments are the hour's
            // durations in order, colored by the matching color list.
            val yvalue = listOf(BarEntry(xval, entry.value.toFloatArray()))
            val barDataSetCategory = BarDataSet(yvalue, entry.key)
            barDataSetCategory.setColors(colorMap[entry.key])
            barDataSetCategory.setHighlightEnabled(false)
            dataSets.add(barDataSetCategory)
        }
        val dataSets1 = dataSets.toList()
        val data = BarData(dataSets1)
        data.setValueFormatter(object : ValueFormatter() {})
        data.setDrawValues(false)
        chart.data = data
        chart.data.notifyDataChanged()
        chart.notifyDataSetChanged()
        data.barWidth = 0.8f
        chart.xAxis.granularity = 1.0f
        chart.xAxis.labelCount = 24
        chart.setVisibleXRangeMaximum(10f)

        val calendar = Calendar.getInstance()
        val currentHours = calendar.get(Calendar.HOUR_OF_DAY)
        TALogDebug("current hours: ", "$currentHours")
        // At most ten slots are visible, and the view is scrolled so the left edge sits six slots
        // before the current hour. At 15:00 the view starts at x = 9 and shows roughly slots 9 to
        // 19.
        chart.moveViewToX(currentHours - 6f)

        chart.invalidate()
    }

    /**
     * Shows only Monday's limit, which is given in minutes. Exact values map to text: 240, 180 and
     * 120 show 4, 3 and 2 hours, 60 shows 1 with the singular hour word, and 45, 30 and 0 show
     * minutes. Any other value, or a null limit, leaves tvSetDailyLimit as it was.
     */
    private fun setDataOnUI(dailyLimit: SetRuleDataModel.DailyLimit?) {
        val timeHrs = dailyLimit?.monday
        var newMonday: Int? = null
        timeHrs?.let {
            val languageMap = (Application.applicationContext() as Application).languageMap
            when (it) {
                240 -> {
                    newMonday = it / 60
                    binding.tvSetDailyLimit.text =
                        languageMap?.getLangValue("SET_DAILY_TIME_SET_THE_DAILY_TIME_LIMIT") + "   (" + newMonday + " " + languageMap?.getLangValue(
                            "SET_DAILY_TIME_HOURS"
                        ) + ")"
                }

                180 -> {
                    newMonday = it / 60
                    binding.tvSetDailyLimit.text =
                        languageMap?.getLangValue("SET_DAILY_TIME_SET_THE_DAILY_TIME_LIMIT") + "   (" + newMonday + " " + languageMap?.getLangValue(
                            "SET_DAILY_TIME_HOURS"
                        ) + ")"
                }

                120 -> {
                    newMonday = it / 60
                    binding.tvSetDailyLimit.text =
                        languageMap?.getLangValue("SET_DAILY_TIME_SET_THE_DAILY_TIME_LIMIT") + "   (" + newMonday + " " + languageMap?.getLangValue(
                            "SET_DAILY_TIME_HOURS"
                        ) + ")"
                }

                60 -> {
                    newMonday = it / 60
                    binding.tvSetDailyLimit.text =
                        languageMap?.getLangValue("SET_DAILY_TIME_SET_THE_DAILY_TIME_LIMIT") + "   (" + newMonday + " " + languageMap?.getLangValue(
                            "SET_DAILY_TIME_HOUR"
                        ) + ")"
                }

                45 -> {
                    newMonday = it
                    binding.tvSetDailyLimit.text =
                        languageMap?.getLangValue("SET_DAILY_TIME_SET_THE_DAILY_TIME_LIMIT") + "   (" + newMonday + " " + languageMap?.getLangValue(
                            "SET_DAILY_TIME_MINUTES"
                        ) + ")"
                }

                30 -> {
                    newMonday = it
                    binding.tvSetDailyLimit.text =
                        languageMap?.getLangValue("SET_DAILY_TIME_SET_THE_DAILY_TIME_LIMIT") + "   (" + newMonday + " " + languageMap?.getLangValue(
                            "SET_DAILY_TIME_MINUTES"
                        ) + ")"
                }

                0 -> {
                    newMonday = it
                    binding.tvSetDailyLimit.text =
                        languageMap?.getLangValue("SET_DAILY_TIME_SET_THE_DAILY_TIME_LIMIT") + "   (" + newMonday + " " + languageMap?.getLangValue(
                            "SET_DAILY_TIME_MINUTES"
                        ) + ")"
                }
            }
        }


    }

    /**
     * Reads the document SetRuleDataModel from the collection named after the session's
     * kidDeviceIdAssociatedWithParent, converts it to SetRuleDataModel and updates the daily-limit
     * label.
     */
    private fun getSetRuleDataFromFirestore() {
        val db = FirestoreSingleton.instance
        val sr = SessionManager.getInstance(requireContext())
        val docRef =
            db.collection(sr?.kidDeviceIdAssociatedWithParent.toString())
                .document("SetRuleDataModel")

        docRef.get().addOnSuccessListener { document ->
            if (document.exists()) {
                val docData = document.data
                // The document's map is serialized to JSON and parsed back, so the Firestore field
                // names must match SetRuleDataModel's Gson names.
                val temp = Gson().toJson(docData)
                val setRuleData = Gson().fromJson(temp.toString(), SetRuleDataModel::class.java)
                val dailyLimit = setRuleData?.timesupervison?.dailyLimit
                val timesupervison = setRuleData.timesupervison
                // The limit is shown only when blocking is enabled. Otherwise the generic
                // set-a-limit text replaces whatever was shown.
                if (timesupervison != null && timesupervison.isBlockWebAndAppEnabled == State.ENABLED.value) {
                    setDataOnUI(dailyLimit)
                } else {
                    binding.tvSetDailyLimit.text =
                        with(Application.applicationContext() as Application) {
                            languageMap?.getLangValue("SCREEN_TIME_SET_A_DAILY_LIMIT")
                        }
                }

            } else {
                // A missing document is only logged, and the label keeps the text that initialized
                // set.
                Log.d("SetRuleDataModelFirestore", "No such document")
            }
        }
            .addOnFailureListener(ErrorDispatchListener(0))
    }

    /**
     * Wires the toolbar back arrow, the four day filters, the calendar icon and the device
     * selector. Each filter path highlights its control, stores dayFilter and reloads once both
     * the kid and a device are known.
     */
    override fun listener() {
        // The back arrow image is mirrored for right-to-left languages.
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.apply {
            tvToday.setOnClickListener {
                changeDateFilter(tvToday)
                dayFilter = Day.TODAY
                if (kidId != null && selectedDevice?.ID != null) {
                    loadApiListFromMobileDevices(
                        pageNo,
                        dayFilter,
                        "",
                        "",
                        selectedDevice?.ID!!,
                        kidId!!
                    )
                }
            }
            tvSeven.setOnClickListener(KidScreenTimeClickListener(0, this@KidScreenTimeFragment, this))
            tvFourteen.setOnClickListener { onFourteenDayFilterClick(this@KidScreenTimeFragment, this, it) }

            tvMonth.setOnClickListener { onMonthFilterClick(this@KidScreenTimeFragment, this, it) }

            ivCalendar.setOnClickListener {
                showDateRangePicker()
            }

            clSelectedDevice.setOnClickListener {
                setDeviceDialog()
            }
        }
    }

    /** Highlights the tapped filter and, once the kid and a device are known, loads that period. */
    private fun selectDayFilter(view: View, day: Day) {
        changeDateFilter(view)
        dayFilter = day
        if (kidId != null && selectedDevice?.ID != null) {
            loadApiListFromMobileDevices(pageNo, dayFilter, "", "", selectedDevice?.ID!!, kidId!!)
        }
    }

    /**
     * Opens a date-range picker limited to today and earlier; on confirm it switches to Day.CAL
     * and loads the chosen days. Cancelling changes neither the filter nor the highlight, since
     * both are set only in the confirm handler.
     */
    private fun showDateRangePicker() {
        val calendarConstraints = CalendarConstraints.Builder().apply {
            setValidator(DateValidatorPointBackward.now())
        }.build()
        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker().apply {
                setTitleText(
                    (Application.applicationContext() as Application).languageMap
                        ?.getLangValue("PARENT_TASK_SELECT_START_AND_END_DATE")
                )
                setCalendarConstraints(calendarConstraints)
                setTheme(R.style.MyDatePickerTheme)
            }.build()

        dateRangePicker.addOnPositiveButtonClickListener { selection ->
            dayFilter = Day.CAL
            val ivCalendar = binding.ivCalendar
            changeDateFilter(ivCalendar)

            // The picker returns the first and last chosen days as milliseconds, and
            // pickerDayToLocal turns each into a Calendar. The times are then set so the range
            // runs from the first day at 00:00:00 to the last day at 23:59:59.
            val startMillis = selection.first
            val endMillis = selection.second

            val startCalendar = CommonFunctions.pickerDayToLocal(startMillis)
            startCalendar.set(Calendar.HOUR_OF_DAY, 0)
            startCalendar.set(Calendar.MINUTE, 0)
            startCalendar.set(Calendar.SECOND, 0)

            val endCalendar = CommonFunctions.pickerDayToLocal(endMillis)
            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
            endCalendar.set(Calendar.MINUTE, 59)
            endCalendar.set(Calendar.SECOND, 59)

            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

            if (AppUtils.isNetworkAvailable(requireContext())) {
                if (kidId != null && selectedDevice?.ID != null) {
                    loadApiListFromMobileDevices(
                        pageNo,
                        dayFilter,
                        dateFormat.format(startCalendar.time),
                        dateFormat.format(endCalendar.time),
                        selectedDevice?.ID!!,
                        kidId!!
                    )
                }
            } else {
                noInternetToast()
            }
        }

        dateRangePicker.show(parentFragmentManager, dateRangePicker.toString())
    }

    /**
     * Called by the week calendar. Day.CAL opens the range picker, while any other day only checks
     * the network and requests nothing, so only selectedDay changes.
     */
    override fun onDateSelected(selectedDate: Day) {
        selectedDay = selectedDate
        if (selectedDay == Day.CAL) {
            showDateRangePicker()
        } else {
            if (!AppUtils.isNetworkAvailable(requireContext())) {
                noInternetToast()
            }
        }
    }

    /**
     * Builds a device adapter on every call but shows the dialog only if none is currently
     * showing, so repeated taps do not stack dialogs.
     */
    private fun setDeviceDialog() {
        val deviceListAdapter = DeviceListAdapter(
            requireActivity(),
            listKidDevices,
            selectedDevicePosition
        ) { position: Int, _: ResultDeviceList ->
            selectedDevice?.isChecked = false
            // The old device was unchecked just before the new one is checked, which keeps a
            // single isChecked item. The dialog then closes and the current filter reloads for the
            // new device.
            changeDeviceDetail(position)
            selectDeviceAdapter?.notifyItemChanged(position)
            this.deviceListAlertDialog?.dismiss()
            if (kidId != null && selectedDevice?.ID != null) {
                loadApiListFromMobileDevices(
                    pageNo,
                    dayFilter,
                    "",
                    "",
                    selectedDevice?.ID!!,
                    kidId!!
                )
            }
        }
        binding.apply {
            if (this@KidScreenTimeFragment.deviceListAlertDialog == null || !this@KidScreenTimeFragment.deviceListAlertDialog!!.isShowing
            ) {
                val dialogLayoutBinding = LayoutSpinnerScreenTimeDeviceBinding.inflate(
                    LayoutInflater.from(
                        spinnerMobileDevicesFilter.context
                    )
                )
                this@KidScreenTimeFragment.deviceListAlertDialog =
                    Dialog(spinnerMobileDevicesFilter.context)
                this@KidScreenTimeFragment.deviceListAlertDialog!!.requestWindowFeature(
                    Window.FEATURE_NO_TITLE
                )
                this@KidScreenTimeFragment.deviceListAlertDialog?.setContentView(dialogLayoutBinding.root)
                val dialogWindow = this@KidScreenTimeFragment.deviceListAlertDialog?.window
                dialogWindow?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                dialogLayoutBinding.toolbar.headerNameTxt.text =
                    with(Application.applicationContext() as Application) {
                        // With no language map the title is empty; trim applies only to that empty
                        // fallback.
                        languageMap?.getLangValue("APP_ACTIVITY_SELECT_DEVICE") ?: "".trim()
                    }

                /**
                 * RecyclerView Item
                 */
                val layoutManager =
                    LinearLayoutManager(spinnerMobileDevicesFilter.context)
                dialogLayoutBinding.rvScreenTimeDevicesMobile.layoutManager = layoutManager
                dialogLayoutBinding.rvScreenTimeDevicesMobile.adapter = deviceListAdapter
                dialogLayoutBinding.rvScreenTimeDevicesMobile.isNestedScrollingEnabled = false

                /**
                 * Dialog Close Button Click
                 */
                dialogLayoutBinding.toolbar.headerPrefixImg.setOnClickListener {
                    this@KidScreenTimeFragment.deviceListAlertDialog?.dismiss()
                }

                this@KidScreenTimeFragment.deviceListAlertDialog?.setCancelable(true)
                // The dialog built just above is not yet showing, so this line shows it.
                if (!this@KidScreenTimeFragment.deviceListAlertDialog?.isShowing!!) this@KidScreenTimeFragment.deviceListAlertDialog
                    ?.show()
            }
        }
    }

    /**
     * Sets the soft input mode before the base class runs. Then initialized builds the screen and
     * listener wires the controls, and the arrow on tvSetDailyLimit is swapped for right-to-left
     * languages.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        binding.tvSetDailyLimit.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_left_arrow else R.drawable.ic_right_arrow,
            0
        )

    }

    /**
     * Dismissing first keeps a showing dialog from outliving the view. Clearing the reference
     * makes the next setDeviceDialog call build a new dialog.
     */
    override fun onDestroyView() {
        deviceListAlertDialog?.dismiss()
        deviceListAlertDialog = null
        super.onDestroyView()
    }

    /**
     * Shows the banner container and requests a banner only when toCheckTypeF has set the flag.
     * The width in dp is pixels divided by density, so 1080 px at density 3.0 gives 360.
     */
    private fun loadBannerAd() {
        if (isModeFAdsAccessEnabled) {
            binding.flBannerScreenTime.showView()
            val displayMetrics = requireActivity().resources.displayMetrics
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            AdsManager.loadBanner(
                activity = requireActivity(),
                enabled = isModeFAdsAccessEnabled,
                container = binding.flBannerScreenTime,
                adWidth = adWidth,
                marginDp = 28
            )
        }
    }


    // Shows the child's battery level as a percentage
    private fun observeBatteryStatus(binding: FragmentKidScreenTimeBinding, batteryStatus: LiveData<String>) {
        batteryStatus.observe(viewLifecycleOwner) { status ->
            binding.tvBatteryStatus.text = "$status%"
        }
    }

    // Drops graph entries that have an empty category
    private fun removeUncategorized(items: MutableList<GraphDataScreenTimeModel>) {
        // Only an empty string matches, so null categories stay, unlike CategoryFilter, which
        // returns true for both null and empty.
        items.removeAll { it.category == "" }
    }

    /** Drops graph entries whose category is null or empty (the filter of KidScreenTimePredicate). */
    class CategoryFilter : (GraphDataScreenTimeModel) -> Boolean {
        override fun invoke(item: GraphDataScreenTimeModel): Boolean = item.category.isNullOrEmpty()
    }

    companion object {
        /** The 14-day preset. */
        @JvmStatic
        fun onFourteenDayFilterClick(fragment: KidScreenTimeFragment, binding: FragmentKidScreenTimeBinding, v: View?) = fragment.run {
            // fragment.run lets this companion function use the fragment's private members, and
            // the view argument is not read.
            binding.run {
                changeDateFilter(tvFourteen)
                dayFilter = Day.DAY_14

                if (kidId != null && selectedDevice?.ID != null) {
                    loadApiListFromMobileDevices(
                        pageNo,
                        dayFilter,
                        "",
                        "",
                        selectedDevice?.ID!!,
                        kidId!!
                    )
                }
            }
        }

        /**
         * START_DATE, END_DATE and DEVICE_ID are the request-map keys set in
         * loadApiListFromMobileDevices.
         */
        const val PAGE_NO = "pageNo"
        const val START_DATE = "startDate"
        const val END_DATE = "endDate"
        const val DEVICE_ID = "deviceId"
        const val DATE_FORMAT = "yyyy-MM-dd"

        // The handlers the screen's listener classes (KidScreenTimeClickListener,
        // ErrorDispatchListener, LogEventCleanupCallback, Function1Consumer, KidScreenTimePredicate
        // and the routing click listeners) call.
        @JvmStatic
        fun onSevenDayFilterClick(fragment: KidScreenTimeFragment, binding: FragmentKidScreenTimeBinding, view: View) =
            fragment.selectDayFilter(binding.tvSeven, Day.DAY_7)

        /**
         * These helpers only forward to the fragment's private methods so that code outside the
         * instance can reach them.
         */
        @JvmStatic
        fun onCalendarClick(fragment: KidScreenTimeFragment, view: View) = fragment.showDateRangePicker()

        @JvmStatic
        fun onDeviceSelectorClick(fragment: KidScreenTimeFragment, view: View) = fragment.setDeviceDialog()

        @JvmStatic
        fun onDeviceDialogCloseClick(fragment: KidScreenTimeFragment, view: View) {
            // This only dismisses the dialog and leaves the reference set. setDeviceDialog builds
            // a new dialog once this one is no longer showing.
            fragment.deviceListAlertDialog?.dismiss()
        }

        @JvmStatic
        fun logFirestoreError(exception: Exception) {
            Log.w("SetRuleDataModelFirestore", "Error getting document", exception)
        }

        /**
         * Each invoke helper applies the given function to its argument and returns the result.
         */
        @JvmStatic
        fun invokeSetRuleCallback(callback: Function1<Any?, Unit>, result: Any?) = callback(result)

        @JvmStatic
        fun invokeDateRangeCallback(callback: Function1<Any?, Unit>, selection: Any?) = callback(selection)

        @JvmStatic
        fun invokePredicate(predicate: Function1<Any?, Boolean>, item: Any?): Boolean = predicate(item)

        /** The 30-day filter: highlighted, and the selected device's list reloaded. */
        @JvmStatic
        fun onMonthFilterClick(fragment: KidScreenTimeFragment, binding: FragmentKidScreenTimeBinding, v: View?) = fragment.run {
            with(binding) {
                changeDateFilter(tvMonth)
                dayFilter = Day.DAY_30

                if (kidId != null && selectedDevice?.ID != null) {
                    loadApiListFromMobileDevices(
                        pageNo,
                        dayFilter,
                        "",
                        "",
                        selectedDevice?.ID!!,
                        kidId!!,
                    )
                }
            }
        }
    }
}
