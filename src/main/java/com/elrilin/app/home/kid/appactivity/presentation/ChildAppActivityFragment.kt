/*
 * Shows a child's screen-time usage for a chosen period: a usage total, a progress bar against the
 * allocation, a most-used apps list, a per-hour stacked bar chart and a category legend. The
 * period tabs and the date-range picker set dayFilter and call loadAppListFromApi, which builds
 * the request map and passes it to the view model. The observer in observeLiveData takes the first
 * result and copies its fields into a new ResultScreenTimeModel through updateGraphDataForCard.
 * handelChartData then fills the list, totals and progress, and draws the chart through
 * filterGraphData, setChart and setCategoryIndicatorAdapterData. dayFilter, deviceId and kidId are
 * fragment state that every request reads.
 */
package com.elrilin.app.home.kid.appactivity.presentation

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.elrilin.app.utils.CustomToast
import com.google.android.material.datepicker.DateValidatorPointBackward
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.GraphDataScreenTimeModel
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenTimeModel
import com.elrilin.app.apiclient.domain.model.parent.TopApp
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentChildAppActivityBinding
import com.elrilin.app.home.kid.appactivity.adapter.ChildAppActivityMostUsedAdapter
import com.elrilin.app.home.kid.appactivity.viewmodel.ChildAppActivityViewModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeIndicatorAppAdapter
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.RoundBarChartRenderer
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.github.mikephil.charting.components.Legend
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The base class gets the view-binding inflater, so binding is available once the view is created;
 * viewModels() scopes the view model to this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChildAppActivityFragment() : Hilt_ChildAppActivityFragment<FragmentChildAppActivityBinding>(
    FragmentChildAppActivityBinding::inflate
) {

    private val viewModel: ChildAppActivityViewModel by viewModels()
    private lateinit var xAxis: XAxis
    /**
     * Selects the date range that loadAppListFromApi sends; the tabs and the picker set it before
     * each load.
     */
    private var dayFilter = Day.TODAY
    /**
     * Set in initialized; sent as the device id in every request, as its string form.
     */
    private var deviceId: Int? = null
    var kidId: Int? = null
    /**
     * Page passed to the load only when a custom range is picked; the tabs always request page 1.
     */
    private var pageNo = 1
    /**
     * Passed through updateGraphDataForCard into the result model. The picker callback declares
     * locals with the same names, so these properties are not assigned there.
     */
    var selectedStartDate: String? = null
    var selectedEndDate: String? = null

    /**
     * Runs before the listeners and the observer are attached, so the first request for today goes
     * out as soon as the view is created.
     */
    override fun initialized() {
        kidId = SessionManager.getInstance(requireActivity())!!.userId
        // A stored device id of 0 or null counts as missing, and AppStates.HOME_SELECTED_DEVICE_ID
        // is used instead.
        deviceId = (SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent?.takeIf { it != 0 }) ?: AppStates.HOME_SELECTED_DEVICE_ID
        // Highlights the Today tab to match the default dayFilter of Day.TODAY.
        changeDateFilter(binding.tvToday)
        loadAppListFromApi(1,"","")
    }

    override fun listener() {
        val backButton = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }
        binding.layoutToolbar.headerPrefixImg.setImageResource(backButton)

        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            requireActivity().finish()
        }

        binding.apply {
            // Each tab sets dayFilter before loading because loadAppListFromApi reads it to pick
            // the range; empty date arguments are fine, since only Day.CAL uses them.
            tvToday.setOnClickListener {
                changeDateFilter(tvToday)
                dayFilter = Day.TODAY
                tvSelectedFilterTime.setText(tvToday.text)
                loadAppListFromApi(1, "", "")
            }
            tvSeven.setOnClickListener {
                changeDateFilter(tvSeven)
                dayFilter = Day.DAY_7
                tvSelectedFilterTime.setText(tvSeven.text)
                loadAppListFromApi(1, "", "")
            }
            tvFourteen.setOnClickListener {
                changeDateFilter(tvFourteen)
                dayFilter = Day.DAY_14
                tvSelectedFilterTime.setText(tvFourteen.text)
                loadAppListFromApi(1, "", "")

            }
            tvMonth.setOnClickListener {
                changeDateFilter(tvMonth)
                dayFilter = Day.DAY_30
                tvSelectedFilterTime.setText(tvMonth.text)
                loadAppListFromApi(1, "", "")
            }
            // The picker sets dayFilter to Day.CAL and starts its own load when a range is
            // confirmed.
            ivCalendar.setOnClickListener {
                showDateRangePicker()
            }
        }
    }

    /**
     * The soft-input mode is set before super. After that, the setup steps run in order: first
     * load, localized labels, click handlers, then the response observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onViewCreated(view, savedInstanceState)

        initialized()
        setText()
        listener()
        observeLiveData()
    }

    /**
     * If the language map is null, no label is replaced and the layout's own texts stay.
     */
    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.let {
            binding.layoutToolbar.headerNameTxt.text =
                getLangValue(it, "CHILD_ACTIVITY_FRAGMENT_USAGE_TIMESHEET_TITLE")
            binding.apply {
                tvToday.text = getLangValue(it, "CHILD_ACTIVITY_FRAGMENT_USAGE_TIMESHEET_TODAY")
                tvSeven.text = getLangValue(it, "CHILD_ACTIVITY_FRAGMENT_USAGE_TIMESHEET_7_DAY")
                tvFourteen.text = getLangValue(it, "CHILD_ACTIVITY_FRAGMENT_USAGE_TIMESHEET_14_DAY")
                tvMonth.text = getLangValue(it, "CHILD_ACTIVITY_FRAGMENT_USAGE_TIMESHEET_30_DAY")
                tvMostUsed.text = getLangValue(it, "CHILD_ACTIVITY_FRAGMENT_USAGE_TIMESHEET_MOST_USED")
            }
        }
    }

    /**
     * Builds the query map for one page of ten items and hands it to the view model; with no
     * network it only shows a toast.
     */
    private fun loadAppListFromApi(page: Int, startDate: String, endDate: String) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // Locale.US keeps the digits ASCII whatever the device language, so the server always
            // receives a "yyyy-MM-dd" string.
            val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
            val today = dateFormat.format(Date())

            val parameters = mutableMapOf<String, String>().apply {
                put("pageOffset", page.toString())
                put("pageLimit", "10")
                put(DEVICE_ID, deviceId.toString())
                put("kidId", kidId.toString())
                // The preset ranges include today. For example, DAY_7 starts six days back, and
                // those six days plus today make seven. Any Day value not listed here sends no
                // start or end date.
                when (dayFilter) {
                    Day.TODAY -> {
                        put(START_DATE, today!!)
                        put(END_DATE, today)
                    }

                    Day.DAY_7 -> {
                        // getCurrentDay returns a date with the current clock time ("yyyy-MM-dd
                        // HH:mm:ss"), while the end date is the plain "yyyy-MM-dd" of today.
                        put(START_DATE, getCurrentDay(-6))
                        put(END_DATE, today!!)
                    }

                    Day.DAY_14 -> {
                        put(START_DATE, getCurrentDay(-13))
                        put(END_DATE, today!!)
                    }

                    Day.DAY_30 -> {
                        put(START_DATE, getCurrentDay(-29))
                        put(END_DATE, today!!)
                    }

                    // The custom range takes the caller's strings unchanged; the picker has
                    // already turned them into full-day bounds.
                    Day.CAL -> {
                        put(START_DATE, startDate)
                        put(END_DATE, endDate)
                    }

                    else -> {}
                }
            }
            viewModel.getScreenTimeDataResponse(parameters)
        } else {
            noInternetToast()
        }
    }

    private fun observeLiveData() {
        // Drives the progress overlay from the response status. Only a SUCCESS with at least one
        // result updates the screen.
        viewModel.observeGetScreeTimeDataResponse().observe(viewLifecycleOwner) { resp ->
            when (resp.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    // An empty or missing result list hides the spinner but leaves the previous
                    // chart and totals on screen.
                    if (resp.data?.result.isNullOrEmpty()) {
                        return@observe
                    }
                    // Only the first result is used. Its graph data and top apps are copied into
                    // new lists before being handed on.
                    val model =
                        resp.data?.result?.get(0)

                    val eventMap: ArrayList<GraphDataScreenTimeModel> = ArrayList()
                    model?.graphData?.let { eventMap.addAll(it) }

                    val mTimeUsagesArrayList = ArrayList<TopApp>()
                    mTimeUsagesArrayList.addAll(model?.topApps ?: ArrayList())

                    model?.let {
                        val webUsedTime = it.webUsedTime.orEmpty()
                        val totalAllocated = it.totalAllocated
                        val totalUsedTimeApp = it.totalUsedTimeApp ?: 0
                        val totalUsedTimeWeb = it.totalUsedTimeWeb ?: 0
                        val totalTodayAppUsedTime = it.todayUsedTimeApp ?: 0
                        val totalTodayWebUsedTime = it.todayUsedTimeWeb ?: 0
                        // Missing usage totals become 0 so the arithmetic in handelChartData never
                        // sees null. The position and used-time arguments are fixed at 0.
                        updateGraphDataForCard(
                            0, webUsedTimeInAppActivity = webUsedTime,
                            totalAllocated,
                            0,
                            totalUsedTimeApp = totalUsedTimeApp,
                            totalUsedTimeWeb = totalUsedTimeWeb,
                            totalTodayAppUsedTime = totalTodayAppUsedTime,
                            totalTodayWebUsedTime = totalTodayWebUsedTime,
                            eventMap,
                            mTimeUsagesArrayList,
                            selectedStartDate =selectedStartDate,
                            selectedEndDate =selectedEndDate
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    // The message is concatenated onto an empty string, so a null message still
                    // produces a String for the toast.
                    CustomToast.makeText(context, "" + resp.message)
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the category legend under the chart, one entry per category. It also switches between
     * the chart and the placeholder.
     */
    private fun setCategoryIndicatorAdapterData(allCategories: ArrayList<GraphDataScreenTimeModel>) {
        val allGraphModel: MutableList<GraphDataScreenTimeModel> = java.util.ArrayList()
        allGraphModel.addAll(allCategories)

        // Only entries whose appName is exactly empty are dropped; entries with a null appName are
        // kept.
        allGraphModel.removeIf { it.appName == "" }

        // distinctBy keeps the first match, and the list has been reversed, so each category keeps
        // its last entry from the original order. Categories are compared case-insensitively:
        // [A:Games, B:Social, C:games] keeps C and B. All null categories collapse into one entry.
        // The HashSet does not keep any order.
        val appCategoryList = allGraphModel.reversed().distinctBy {
            it.category?.uppercase(Locale.ROOT)
        }.toHashSet()

        // View changes are posted to the main thread.
        requireActivity().runOnUiThread {

            // The set is never null here, so this only checks whether it is empty.
            if (appCategoryList.isNullOrEmpty()) {
                binding.screenTimePlaceholder.root.showView()
                binding.barChart.hideView()
            } else {
                binding.screenTimePlaceholder.root.hideView()
                binding.barChart.showView()
            }

            // A new adapter replaces the old one on every call, so legend entries from an earlier
            // response do not build up.
            val adapter =
                ScreenTimeIndicatorAppAdapter(1, requireContext())
            binding.rvCategoryIndicators.adapter = adapter
            adapter.addItem(appCategoryList)
        }
    }

    /**
     * Draws 25 light background bars for hours 0 to 24, and on top of them one stacked bar per
     * hour with one segment per usage entry. Any exception, such as an hour string that is not a
     * number, is logged and leaves the chart as it was.
     */
    private fun setChart(dataList: List<GraphDataScreenTimeModel>, barChart: BarChart) {
        try {
            // getData drops entries without an hour range and converts durations with
            // Utility.convertToMin. divideExpensesByDate then groups durations and colors by hour
            // string.
            val dataFilter = divideExpensesByDate(getData(dataList))
            // The casts are unchecked; they hold because divideExpensesByDate always stores these
            // two map types under these keys.
            val divideExpenses = dataFilter["Data"] as Map<String, List<Float>>
            val divideColor = dataFilter["Color"] as Map<String, List<Int>>
            val entries: MutableList<BarDataSet> = ArrayList()
            val number = CommonFunctions.getMaxValue(divideExpenses)
            // Background bar for every hour of the day, as high as the largest value
            for (i in 0..24) {
                val hourDestination = listOf(
                    BarEntry(i.toFloat(), number)
                )
                val dataSet = BarDataSet(hourDestination, i.toString())
                dataSet.setColor(Color.parseColor("#4DE5F3FF"))
                dataSet.setHighlightEnabled(false)
                entries.add(dataSet)
            }
            // Each hour key becomes an x position through toFloat. For example, hour "9" with
            // durations [12, 3] becomes one bar at x = 9 with segments 12 and 3, colored by the
            // matching list in divideColor.
            for ((key, value) in divideExpenses) {
                val hour: Float =
                    key.toFloat()
                val summary = value.toFloatArray()
                val hourDestination = listOf(
                    BarEntry(hour, summary)
                )
                val dataSet = BarDataSet(hourDestination, key)
                dataSet.setColors(divideColor[key])
                dataSet.setHighlightEnabled(false)
                entries.add(dataSet)
            }
            if (entries.isEmpty()) {
                binding.screenTimePlaceholder.root.showView()
                binding.barChart.hideView()
            } else {
                // The visibility set just above is replaced at once: when this check returns true,
                // the placeholder is shown instead of the chart.
                val allZero = CommonFunctions.isDurationAppZeroInUsageAllObjects(dataList)
                binding.screenTimePlaceholder.root.hideView()
                binding.barChart.showView()
                if (allZero) {
                    binding.screenTimePlaceholder.root.showView()
                    binding.barChart.hideView()
                } else {
                    binding.screenTimePlaceholder.root.hideView()
                    binding.barChart.showView()
                }
                // The background sets were added first, so they are drawn first, and the usage bar
                // at the same x is drawn over its background bar.
                val set = BarData(entries.toList())
                set.setValueFormatter(object : ValueFormatter() {})
                set.setDrawValues(false)
                barChart.data = set
                (barChart.data as BarData).notifyDataChanged()
                val groupSpace = 0.8f
                // With granularity 1 the bars sit one unit apart, so a width of 0.8 leaves a gap
                // of 0.2 between neighbours.
                set.barWidth = groupSpace
                barChart.xAxis.granularity = 1.0f
                barChart.xAxis.labelCount = entries.size

                // This needs the data set first, because the visible range is measured against it.
                // It shows about ten hours at a time. The scroll puts the current hour toward the
                // right edge: at hour 15 the view starts at 9.
                barChart.setVisibleXRangeMaximum(10f)
                val rightNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

                TALogDebug("current hours: ",rightNow.toString())
                barChart.moveViewToX(rightNow - 6f )
                barChart.invalidate()

                // This refills the legend from the raw list, but handelChartData refills it again
                // from graphData, so whichever call runs last decides what is shown.
                setCategoryIndicatorAdapterData(ArrayList(dataList))
            }
        } catch (e: Exception) {
            Log.e("setChart: ", e.message.toString())
            e.printStackTrace()
        }
    }


    /**
     * Applies the axis, legend and rounded-bar renderer settings on every call, and then draws the
     * data through setChart. A new RoundBarChartRenderer replaces the old one each time, with its
     * radius taken from R.dimen.dp_6 when a context is present.
     */
    fun filterGraphData(data: List<GraphDataScreenTimeModel>) {
        val chart = binding.barChart
        chart.axisLeft.setDrawGridLines(false)
        chart.setNoDataTextColor(Color.TRANSPARENT)
        chart.axisRight.setDrawLabels(false)
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        xAxis = chart.xAxis
        xAxis.apply {
            axisMinimum = 0f
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textSize = 8f
            setDrawLabels(true)
            setDrawAxisLine(false)
            textColor = resources.getColor(R.color.color_919EB1, null)
        }
        val yAxis = chart.axisLeft
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.setDrawGridLines(false)
        yAxis.textSize = 10f
        yAxis.granularity = 0f
        yAxis.setDrawLabels(false)
        chart.axisRight.isEnabled = false
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisRight.setDrawAxisLine(false)
        val legend = binding.barChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.SQUARE
        legend.formSize = 9f
        legend.textSize = 11f
        legend.xEntrySpace = 4f

        val renderer = RoundBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
        context?.resources?.let {
            renderer.setRadius(it.getDimension(R.dimen.dp_6).toInt())
        }

        chart.renderer = renderer

        setChart(data, barChart = chart)
    }

    private fun getBackgroundColor(isSelected: Boolean): Int {
        return ContextCompat.getColor(requireActivity(), if (isSelected) R.color.color_D9E6EF_30 else R.color.white)
    }

    private fun getColor(isSelected: Boolean): Int {
        return ContextCompat.getColor(requireActivity(), if (isSelected) R.color.color_001A33 else R.color.color_919EB1)
    }

    /**
     * Resets all four tabs and the calendar icon to the unselected colors, then highlights the
     * given view. Any view other than an ImageView is cast to TextView, so only the tabs or
     * ivCalendar may be passed.
     */
    private fun changeDateFilter(view: View) {
        binding.let {
            it.tvToday.setTextColor(getColor(false))
            it.tvSeven.setTextColor(getColor(false))
            it.tvFourteen.setTextColor(getColor(false))
            it.tvMonth.setTextColor(getColor(false))
            it.ivCalendar.setImageResource(R.drawable.ic_calendar_gray)
            it.ivCalendar.setBackgroundColor(getBackgroundColor(false))

            it.tvToday.setBackgroundColor(getBackgroundColor(false))
            it.tvSeven.setBackgroundColor(getBackgroundColor(false))
            it.tvFourteen.setBackgroundColor(getBackgroundColor(false))
            it.tvMonth.setBackgroundColor(getBackgroundColor(false))

            if (view is ImageView) {
                binding.ivCalendar.setImageResource(R.drawable.ic_calendar)
                binding.ivCalendar.setBackgroundColor(getBackgroundColor(true))
            } else {
                (view as TextView).setTextColor(getColor(true))
                view.setBackgroundColor(getBackgroundColor(true))
            }

        }
    }

    /**
     * Shifts the current time by days; Calendar moves into the previous month or year as needed.
     * The time of day is kept and included in the output string.
     */
    private fun getCurrentDay(days: Int): String {
        val currentDay: String
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val calender = Calendar.getInstance()
        calender.time =
            Date()
        calender.add(Calendar.DAY_OF_MONTH, days)
        currentDay = formatter.format(calender.time)
        return currentDay
    }

    /**
     * Returns a map with "Data" (hour to list of durations) and "Color" (hour to list of colors).
     * An entry with no hour is grouped under the same key as an empty hour string.
     */
    private fun divideExpensesByDate(expenses: List<GraphDataScreenTimeModel>): Map<String, Any> {

        val dataByDateMap: MutableMap<String, Any> = mutableMapOf()

        val expensesByDate: MutableMap<String, MutableList<Float>> =
            mutableMapOf()
        val colorByDate: MutableMap<String, MutableList<Int>> =
            mutableMapOf()

        // Group durations and colors by hour
        for (expense in expenses) {
            if (expensesByDate.containsKey(expense.hour.orEmpty())) {
                expensesByDate[expense.hour.orEmpty()]!!.add(expense.duration ?: 0f)
                try {
                    // If getColor throws, that entry's color is skipped while its duration is
                    // kept, so an hour can end up with fewer colors than segments.
                    colorByDate[expense.hour.orEmpty()]?.add(expense.getColor())

                } catch (e: Exception) {

                }
            } else {

                expensesByDate[expense.hour.orEmpty()] =
                    mutableListOf(
                        expense.duration ?: 0f
                    )

                // If this first getColor fails, no color list is created for the hour, and the
                // safe-call add above then drops every later color for that hour as well.
                try {
                    colorByDate[expense.hour.orEmpty()] =
                        mutableListOf(expense.getColor())
                } catch (e: Exception) {
                }
            }
        }

        dataByDateMap["Data"] = expensesByDate
        dataByDateMap["Color"] = colorByDate

        return dataByDateMap
    }

    /**
     * Builds new model objects instead of changing the originals. Only category, converted
     * duration, hour, hourRange and color are carried over.
     */
    private fun getData(data: List<GraphDataScreenTimeModel>): ArrayList<GraphDataScreenTimeModel> {
        val dataList = ArrayList<GraphDataScreenTimeModel>()

        for (item in data) {
            // Entries with a null or empty hourRange are left out of the chart data.
            if (item.hourRange == null || item.hourRange.isNullOrEmpty()) continue
            dataList.add(
                GraphDataScreenTimeModel(
                    category = item.category,
                    duration = Utility.convertToMin(item.duration?.toFloat() ?: 0f),
                    hour = item.hour,
                    hourRange = item.hourRange,
                    color = item.color
                )
            )
        }

        return dataList
    }

    /**
     * Fills the most-used list, the totals, the progress bar and the chart from one repackaged
     * result. The chart is either cleared (no graph data) or redrawn through filterGraphData.
     */
    private fun handelChartData(screeTimeDataResponse: ResultScreenTimeModel) {

        // A new adapter and layout manager are attached on every response, replacing the previous
        // list contents.
        val adapter =
            ChildAppActivityMostUsedAdapter(requireActivity())
        adapter.addPaginatedData(screeTimeDataResponse.topApps ?: ArrayList())
        binding.rvMostUsed.layoutManager = LinearLayoutManager(context)
        binding.rvMostUsed.adapter = adapter

        // The chart work runs in a coroutine tied to the view lifecycle. The totals and progress
        // below are set without waiting for it.
        viewLifecycleOwner.lifecycleScope.launch {

            // With no graph data, the zoom is reset, the datasets are emptied and the chart is
            // cleared, so no bars from the previous range stay visible.
            if (screeTimeDataResponse.graphData.isNullOrEmpty()) {
                val xAxis = binding.barChart.xAxis
                binding.barChart.fitScreen()
                if (binding.barChart.data != null) {
                    val data: BarData? = binding.barChart.data as BarData?
                    val dataSets = data?.dataSets
                    dataSets?.clear()
                    data?.notifyDataChanged()

                }
                xAxis.valueFormatter = null
                binding.barChart.notifyDataSetChanged()
                binding.barChart.clear()
                binding.barChart.invalidate()
                binding.barChart.setNoDataText("No data available")
                binding.barChart.invalidate()
            } else {
                filterGraphData(screeTimeDataResponse.graphData ?: ArrayList())
            }
        }


        // Used time is the sum of app and web usage. It is multiplied by 1000 only, while the
        // allocation gets ×60×1000, so used time is handled as seconds and the allocation as
        // minutes.
        val totalUsedTime = (screeTimeDataResponse.totalUsedTimeApp ?: 0) + (screeTimeDataResponse.totalUsedTimeWeb
            ?: 0)

        binding.tvTotalConsumed.text = Utility.getDurationBreakdownTimeUsagesScreenTime(totalUsedTime * 1000L)
        binding.tvSelectedFilterTimeValue.text =  Utility.getDurationBreakdownTimeUsagesScreenTime(totalUsedTime * 1000L)

        // A null allocation gives 0 ms. tvRemainingScreenTime shows this full allocation, not
        // allocation minus usage.
        val totalAllocatedMili =
            (screeTimeDataResponse.totalAllocated?.toLong()?.times(60) ?: 0L) * 1000
        binding.tvRemainingScreenTime.text = Utility.getDurationBreakdownTimeUsagesScreenTime(totalAllocatedMili)


        // This check also covers an allocation of 0, which would otherwise be a division by zero;
        // usage at or above the allocation shows 100.
        if (totalAllocatedMili <= (totalUsedTime * 1000L))
            binding.progressBar.setProgress(100, false)
        else {
            // Long integer division that rounds down: 2,400 s used of a 60-minute (3,600,000 ms)
            // allocation gives 2,400,000 × 100 / 3,600,000 = 66.
            val usageProgress = ((totalUsedTime * 1000L) * 100 / totalAllocatedMili)
            binding.progressBar.setProgress(usageProgress.toInt(), false)
        }

        // These visibility settings run after the chart code above has set its own, so the
        // placeholder and chart visibility depend on which runs last.
        if(!screeTimeDataResponse.graphData.isNullOrEmpty()){
            setCategoryIndicatorAdapterData(screeTimeDataResponse.graphData!!)
            binding.rvCategoryIndicators.showView()
            binding.screenTimePlaceholder.root.hideView()
            binding.barChart.showView()
        }else{
            binding.rvCategoryIndicators.hideView()
            binding.barChart.showView()
            binding.screenTimePlaceholder.root.showView()

        }

    }


    /**
     * Opens a Material date-range picker whose title comes from the language map, or has no title
     * if the map is null.
     */
    private fun showDateRangePicker() {
        val constraintsBuilderRange = CalendarConstraints.Builder()
        // DateValidatorPointBackward.now() allows only today and earlier days to be picked.
        constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())
        val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText((Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "CHILD_ACTIVITY_FRAGMENT_USAGE_TIMESHEET_START_AND_END_DATE"
                )
            })
            .setCalendarConstraints(constraintsBuilderRange.build()).setTheme(R.style.MyDatePickerTheme)
            .build()
        // On confirm, the filter becomes Day.CAL and the calendar icon is highlighted before the
        // range is loaded and the label is written.
        dateRangePicker.addOnPositiveButtonClickListener { datePair ->
            dayFilter = Day.CAL
            changeDateFilter(binding.ivCalendar)
            // Get the selected start and end dates in milliseconds
            val selectedStartDate = datePair.first
            val selectedEndDate = datePair.second

            val locale = Locale("en")
            val outputFormat = SimpleDateFormat(DATE_FORMAT, locale)
            // The picker gives UTC midnight milliseconds, so formatting in UTC yields the calendar
            // day that was picked, whatever the device's time zone.
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Convert the milliseconds to Date objects
            if (AppUtils.isNetworkAvailable(requireContext())) {

                // The times 00:00:00 and 23:59:59 are appended so that both the first and the last
                // picked days are covered in full.
                loadAppListFromApi(
                    pageNo,
                    outputFormat.format(Date(selectedStartDate!!)) + " 00:00:00",
                    outputFormat.format(Date(selectedEndDate!!)) + " 23:59:59"
                )
            } else {
                noInternetToast()
            }

            (Application.applicationContext() as Application).languageMap?.let {
                // The label reads the localized "from" text, the start day, the localized "to"
                // text and the end day. It is set even when there is no network and no load was
                // made.
                binding.tvSelectedFilterTime.text =
                    getLangValue(
                        it,
                        "CHILD_ACTIVITY_FRAGMENT_USAGE_TIMESHEET_FROM"
                    ) + "  " +
                            outputFormat.format(Date(selectedStartDate!!)) + " " +
                            getLangValue(
                                it,
                                "CHILD_ACTIVITY_FRAGMENT_USAGE_TIMESHEET_TO"
                            ) + " " + outputFormat.format(Date(selectedEndDate!!))
            }
        }

        // toString() of the picker instance is used as the fragment tag.
        dateRangePicker.show(parentFragmentManager, dateRangePicker.toString())
    }

    /**
     * Copies the observed values into a new ResultScreenTimeModel tied to the current deviceId,
     * then renders it with handelChartData. position is not read.
     */
    fun updateGraphDataForCard(
        position: Int,
        webUsedTimeInAppActivity: String, totalAllocated: Int?,
        finalUsedTime: Int,
        totalUsedTimeApp: Int,
        totalUsedTimeWeb: Int,
        totalTodayAppUsedTime: Int,
        totalTodayWebUsedTime: Int,
        eventsPerHour: ArrayList<GraphDataScreenTimeModel>,
        topApps: ArrayList<TopApp>,
        selectedStartDate: String?,
        selectedEndDate: String?

    ) {
        // totalAllocated is given to the constructor and set again below. The lists are filled
        // only if the model already holds non-null lists.
        val model =  ResultScreenTimeModel(SelectedDevice = deviceId, totalAllocated = totalAllocated)
        model.webUsedTime = webUsedTimeInAppActivity
        model.totalAllocated = totalAllocated
        model.totalUsedTime = finalUsedTime
        model.todayUsedTimeApp = totalTodayAppUsedTime
        model.todayUsedTimeWeb = totalTodayWebUsedTime
        model.totalUsedTimeApp = totalUsedTimeApp
        model.totalUsedTimeWeb = totalUsedTimeWeb
        model.startDate = selectedStartDate
        model.endDate = selectedEndDate
        // Clearing before adding ensures the model holds only this response's hourly data and top
        // apps.
        model.graphData?.clear()
        model.graphData?.addAll(eventsPerHour)
        model.topApps?.clear()
        model.topApps?.addAll(topApps)

        handelChartData(model)
    }

    /**
     * DEVICE_ID, START_DATE and END_DATE are request keys in loadAppListFromApi. DATE_FORMAT
     * formats today's date and the picked dates.
     */
    companion object {
        const val PAGE_NO = "pageNo"
        const val ITEM_PER_PAGE = "itemsPerPage"
        const val DEVICE_ID = "deviceId"
        const val START_DATE = "startDate"
        const val END_DATE = "endDate"
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val APP_ID = "appId"
        const val APP_CATEGORY_ID = "appCategoryId"
    }
}
