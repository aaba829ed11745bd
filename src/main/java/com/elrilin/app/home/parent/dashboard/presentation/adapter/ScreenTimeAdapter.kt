/*
 * Renders one screen-time card per child in a RecyclerView, with usage totals, an allocation
 * progress bar, category chips, a mostly-used app list and an hourly stacked bar chart. Filter
 * taps, calendar taps and device picks are only reported outward, through dateListener and
 * ScreenTimeListener. New results come back through updateGraphData, updateDayFilter and
 * updateValue, which change the stored models and rebind the card. Binding reads screenTimeData
 * while the device callbacks index result, so both lists must hold the same children in the same
 * order. Each bind posts chart work to the main thread, where graph points pass through
 * convertToMinuteData, are grouped per hour by groupGraphData, and are drawn as stacked bars over
 * 25 background bars.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.DevicesMobile
import com.elrilin.app.apiclient.domain.model.parent.GraphDataScreenTimeModel
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenTimeModel
import com.elrilin.app.apiclient.domain.model.parent.TopApp
import com.elrilin.app.databinding.IncludeScreenTimeBinding
import com.elrilin.app.databinding.LayoutSpinnerScreenTimeDeviceBinding
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.RoundBarChartRenderer
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.showView
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Takes two model lists: rows are counted and bound from screenTimeData, while onDeviceSelected
 * and updateValue index result, so a card's position has to mean the same child in both. The
 * adapter is also the listener handed to every device chooser it opens.
 */
class ScreenTimeAdapter(
    private val context: Context,
    private val result: List<ResultScreenTimeModel>,
    private val timeListener: ScreenTimeListener,
    private val screenTimeData: ArrayList<ResultScreenTimeModel>,
    val dateListener: (Int, Day, Int, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ScreenTimeMobileDevicesAdapter.ScreenTimeMobileDevicesListener {

    /**
     * Assigned from the chart each time filterGraphData runs, so it holds the axis of whichever
     * card was styled last; reading it before any chart is built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var xAxis: XAxis
    /**
     * Replaced by a new Dialog each time a card's device spinner is tapped; only the latest one is
     * kept.
     */
    var mAlertDialog: Dialog? = null
    /**
     * Recreated with the tapped card's devices, position and binding every time setDeviceDialog
     * runs.
     */
    private lateinit var mScreenTimeMostlyDeviceUsedAdapter: ScreenTimeMobileDevicesAdapter

    init {
        Utility.getCurrentDay()
    }

    /**
     * The count follows screenTimeData, not result.
     */
    override fun getItemCount(): Int = screenTimeData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds a ScreenTimeViewHolder for every view
        // type.
        val datum = screenTimeData[position]
        (holder as ScreenTimeViewHolder).bind(position, datum)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = ScreenTimeViewHolder(
        IncludeScreenTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )

    /**
     * Stores freshly loaded totals, graph points and top apps into the card at position and
     * rebinds only that card. Binding treats the used times as seconds and totalAllocatedTime as
     * minutes.
     */
    fun updateGraphData(
        position: Int,
        webUsedTime: String,
        totalAllocatedTime: Int?,
        totalUsedTime: Int,
        totalUsedTimeApp: Int,
        totalUsedTimeWeb: Int,
        todayUsedTimeApp: Int,
        todayUsedTimeWeb: Int,
        newData: ArrayList<GraphDataScreenTimeModel>,
        mTopApplist: ArrayList<TopApp>,
        startDate: String?,
        endDate: String?,
    ) {
        // A position past the end is ignored without notice.
        if (screenTimeData.size > position) {
            screenTimeData[position].webUsedTime = webUsedTime
            screenTimeData[position].totalAllocated = totalAllocatedTime
            screenTimeData[position].totalUsedTime = totalUsedTime
            screenTimeData[position].todayUsedTimeApp = todayUsedTimeApp
            screenTimeData[position].todayUsedTimeWeb = todayUsedTimeWeb
            screenTimeData[position].totalUsedTimeApp = totalUsedTimeApp
            screenTimeData[position].totalUsedTimeWeb = totalUsedTimeWeb
            screenTimeData[position].startDate = startDate
            screenTimeData[position].endDate = endDate
            // The existing lists are refilled in place, so a card whose graphData or topApps is
            // null keeps null and the new entries are not stored.
            screenTimeData[position].graphData?.clear()
            screenTimeData[position].graphData?.addAll(newData)
            screenTimeData[position].topApps?.clear()
            screenTimeData[position].topApps?.addAll(mTopApplist)
            // Rebinding reruns bind, which rebuilds the chips and the chart from the new
            // graphData.
            notifyItemChanged(position)
        }
    }

    /**
     * Marks the card as using a custom date range and collapses its mostly-used list. No rebind is
     * requested, so the highlight and the day-count label change on the card's next bind.
     */
    fun setCalenderFilterToBeSelected(position: Int) {
        if (position < screenTimeData.size) {
            screenTimeData[position].isMostlyUsedExpended = false
            screenTimeData[position].dayFilterSelection = Day.CAL
            screenTimeData[position].devices?.firstOrNull { it.isSelected }?.deviceId
        }
    }

    /**
     * Every bind reattaches all click listeners, so each listener closes over the position and
     * model from the latest bind of this holder.
     */
    inner class ScreenTimeViewHolder(val mBinding: IncludeScreenTimeBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: ResultScreenTimeModel) = with(mBinding) {
            // Each tab click collapses the mostly-used list, stores the new filter and highlights
            // the tab at once, but reports to dateListener only when a device is marked selected;
            // otherwise nothing is loaded and the old numbers stay. A missing kidId is sent as 0.
            tvToday.setOnClickListener { view ->
                data.isMostlyUsedExpended = false
                data.dayFilterSelection = Day.TODAY
                changeDateFilter(view)
                data.devices?.firstOrNull { it.isSelected }?.deviceId?.let { selectedDeviceId ->
                    dateListener.invoke(
                        position,
                        Day.TODAY,
                        selectedDeviceId,
                        data.kidId ?: 0,
                    )
                }
            }
            tvSeven.setOnClickListener { view ->
                data.isMostlyUsedExpended = false
                data.dayFilterSelection = Day.DAY_7
                changeDateFilter(view)
                data.devices?.firstOrNull { it.isSelected }?.deviceId?.let { selectedDeviceId ->
                    dateListener.invoke(position, Day.DAY_7, selectedDeviceId, data.kidId ?: 0)
                }
            }
            tvFourteen.setOnClickListener { view ->
                data.isMostlyUsedExpended = false
                data.dayFilterSelection = Day.DAY_14
                changeDateFilter(view)
                data.devices?.firstOrNull { it.isSelected }?.deviceId?.let { selectedDeviceId ->
                    dateListener.invoke(
                        position,
                        Day.DAY_14,
                        selectedDeviceId,
                        data.kidId ?: 0,
                    )
                }
            }
            tvMonth.setOnClickListener { view ->
                data.isMostlyUsedExpended = false
                data.dayFilterSelection = Day.DAY_30
                changeDateFilter(view)
                data.devices?.firstOrNull { it.isSelected }?.deviceId?.let { selectedDeviceId ->
                    dateListener.invoke(
                        position,
                        Day.DAY_30,
                        selectedDeviceId,
                        data.kidId ?: 0,
                    )
                }
            }

            // Unlike the tabs, the calendar icon changes neither the stored filter nor the
            // highlight here. It starts the host loader and sends Day.CAL with the selected
            // device, and does nothing when no device is selected.
            ivCalendar.setOnClickListener {
                data.devices?.firstOrNull { it.isSelected }?.deviceId?.let { selectedDeviceId ->
                    timeListener.updateLoaderApi(Day.TODAY)
                    dateListener.invoke(
                        position,
                        Day.CAL,
                        selectedDeviceId,
                        data.kidId ?: 0,
                    )
                }
            }

            (Application.applicationContext() as Application).languageMap?.let {
                // Tab labels come from the app-wide language map; with no map loaded they keep
                // their layout text.
                tvToday.text = it.getLangValue("PARENT_TASK_FILTER_TODAY")
                tvSeven.text = it.getLangValue("PARENT_TASK_FILTER_7_DAY")
                tvFourteen.text = it.getLangValue("PARENT_TASK_FILTER_14_DAY")
                tvMonth.text = it.getLangValue("PARENT_TASK_FILTER_30_DAY")
            }
            // Without a language map these labels are set to empty text.
            screenTimePlaceholder.tvApps.text =
                (Application.applicationContext() as Application).languageMap?.let { it.getLangValue("PARENT_DASHBOARD_APPS") } ?: "".toString()
            screenTimePlaceholder.tvWebTxt.text =
                (Application.applicationContext() as Application).languageMap?.let { it.getLangValue("PARENT_DASHBOARD_WEB") } ?: "".toString()
            editTextMostlyUsed.text = (Application.applicationContext() as Application).languageMap?.let { it.getLangValue("MOSTLY_USED") } ?: "".toString()

            screenTimePlaceholder.tvKidName.text = data.childName

            // Summary label for the active filter; a model with no filter yet counts as TODAY.
            familyScreenTimePlaceholder.tvToday.text = (Application.applicationContext() as Application).languageMap?.let {
                when (data.dayFilterSelection ?: Day.TODAY) {
                    Day.TODAY -> it.getLangValue("PARENT_TASK_FILTER_TODAY")
                    Day.DAY_7 -> it.getLangValue("PARENT_TASK_FILTER_7_DAY")
                    Day.DAY_14 -> it.getLangValue("PARENT_TASK_FILTER_14_DAY")
                    Day.DAY_30 -> it.getLangValue("PARENT_TASK_FILTER_30_DAY")
                    Day.CAL -> {
                        buildString {
                            // For a custom range the label is the day count from
                            // Utility.diffNoOfDaysTwoDateTime followed by the SCREEN_TIME_D text,
                            // so a 5-day range shows 5 and then that suffix.
                            val diffDays = Utility.diffNoOfDaysTwoDateTime(
                                data.startDate,
                                data.endDate,
                            )
                            append(diffDays)
                            append(it.getLangValue("SCREEN_TIME_D"))
                        }
                    }
                }
            }

            // Recycled views keep the highlight of whatever card used them before, so the tab is
            // recolored from the stored filter on every bind.
            changeDateFilter(getSelectedView(data.dayFilterSelection ?: Day.TODAY))
            // Today's web and app times are stored in seconds and turned into milliseconds here; a
            // null counts as 0.
            screenTimePlaceholder.tvWebValue.text =
                Utility.getDurationBreakdownNew((data.todayUsedTimeWeb ?: 0).toLong() * 1000L)

            screenTimePlaceholder.tvAppsValue.text =
                Utility.getDurationBreakdownNew((data.todayUsedTimeApp ?: 0).toLong() * 1000L)

            // Sum of today's web and app use, shown as the card's usage line.
            val totalAppDurationInMillis =
                ((data.todayUsedTimeWeb ?: 0).toLong() * 1000L) + ((data.todayUsedTimeApp ?: 0).toLong() * 1000L)
            // totalAllocated is in minutes while the used totals are in seconds; both become
            // milliseconds. Example: 90 minutes allocated gives 5,400,000 ms, and 3,000 s of apps
            // plus 600 s of web gives 3,600,000 ms.
            val allocatedDurationMs = ((data.totalAllocated ?: 0).toLong() * 60) * 1000L
            val consumedScreenTimeMs = ((data.totalUsedTimeApp ?: 0) + (data.totalUsedTimeWeb ?: 0)).toLong() * 1000L
            screenTimePlaceholder.tvAppUseTime.text = Utility.getDurationBreakdownTimeUsages(totalAppDurationInMillis)
            screenTimePlaceholder.ivKidImage.loadKidListImageWithoutPlaceholder(
                data.image ?: "",
                data.gender ?: "",
                3,
                data.thumbnail ?: "",
                data.childName ?: "",
            )

            val remainingScreenDurationMs = allocatedDurationMs - consumedScreenTimeMs
            familyScreenTimePlaceholder.tvTotalConsumed.text =
                Utility.getDurationBreakdownTimeUsagesScreenTime(consumedScreenTimeMs)
            familyScreenTimePlaceholder.tvRemainingScreenTime.text = Utility.getDurationBreakdownTimeUsagesScreenTime(allocatedDurationMs)
            // Also covers an allocation of 0 or null: the bar is shown full and the division
            // below, which would divide by zero, is skipped.
            if (allocatedDurationMs <= consumedScreenTimeMs) {
                familyScreenTimePlaceholder.progressBar.setProgress(100, false)
            } else {

                // Integer percentage, rounded down: 3,600,000 * 100 / 5,400,000 gives 66.
                val progressValue = (consumedScreenTimeMs * 100 / allocatedDurationMs).toInt()
                familyScreenTimePlaceholder.progressBar.setProgress(progressValue, false)
            }

            TALogError("allocatedDurationMs:", allocatedDurationMs.toString())
            TALogError("consumedScreenTimeMs:", consumedScreenTimeMs.toString())
            TALogError("remainingScreenDurationMs:", remainingScreenDurationMs.toString())

            // Category chips are built from the graph points; with none the chip row is hidden.
            if (!(data.graphData.isNullOrEmpty())) {
                /*.... Category Indicators Adapter Set ....*/
                setCategoryIndicatorAdapterData(data.graphData!!)
                familyScreenTimePlaceholder.rvCategoryIndicators.showView()
            } else {
                familyScreenTimePlaceholder.rvCategoryIndicators.hideView()
            }

            // Top apps decide whether the mostly-used section, the divider and the chart show.
            // This runs after the chips and can undo the chart visibility they set, and the chart
            // coroutine below may change it again.
            if (!data.topApps.isNullOrEmpty()) {
                viewDevider.showView()
                llMostlyUsedApp.showView()
                if (data.isMostlyUsedExpended) {
                    rvMostUsed.showView()
                } else {
                    rvMostUsed.hideView()
                }
                familyScreenTimePlaceholder.screenTimePlaceholder.root.hideView()
                familyScreenTimePlaceholder.barChart.showView()
            } else {
                viewDevider.hideView()
                llMostlyUsedApp.hideView()
                rvMostUsed.hideView()
                familyScreenTimePlaceholder.screenTimePlaceholder.root.showView()
                familyScreenTimePlaceholder.barChart.hideView()
            }

            // The arrow is turned 180 degrees while the list is expanded.
            imgMosltyUsed.rotation = if (data.isMostlyUsedExpended) 180f else 0f
            if (data.isMostlyUsedExpended) {
                rvMostUsed.showView()
                // A new list adapter is built on each bind of an expanded card, from the current
                // topApps.
                val mostlyDeviceUsedAdapter = ScreenTimeMostlyUsedAdapter(data.topApps ?: ArrayList())
                val virtualLayoutManager = LinearLayoutManager(context)
                this.rvMostUsed.layoutManager = virtualLayoutManager
                this.rvMostUsed.adapter = mostlyDeviceUsedAdapter
                // The inner list does not scroll on its own inside the outer list.
                rvMostUsed.isNestedScrollingEnabled = false
                imgMosltyUsed.rotation = 180f
            } else {
                rvMostUsed.hideView()
                imgMosltyUsed.rotation = 0f
            }

            // The toggle calls notifyDataSetChanged, which rebinds every card, not just this one.
            this.llMostlyUsedApp.setOnClickListener {
                data.isMostlyUsedExpended = !data.isMostlyUsedExpended
                notifyDataSetChanged()
            }

            // Chart work is launched on the main thread in a new scope per bind and runs after
            // bind returns.
            CoroutineScope(Dispatchers.Main).launch {
                // The elvis branch runs only when graphData is null or empty, because
                // filterGraphData returns Unit, which is not null.
                data.graphData?.takeIf { it.isNotEmpty() }?.let {
                    filterGraphData(it, mBinding)
                } ?: withContext(Dispatchers.Main) {
                    // Reset the chart when there is no graph data
                    mBinding.familyScreenTimePlaceholder.barChart.apply {
                        // Resets zoom, data and hour labels, so a recycled chart does not keep
                        // another card's bars.
                        fitScreen()
                        clear()
                        this.xAxis.valueFormatter = null
                        notifyDataSetChanged()
                        // The no-data text color set to transparent in filterGraphData stays on a
                        // recycled chart, which can leave this message invisible.
                        setNoDataText("No data available")
                        invalidate()
                    }
                }
            }

            // Device name and battery come from the first device marked selected; with none
            // selected the name is empty.
            try {
                mBinding.editMobileDevice.text =
                    data.devices?.firstOrNull { it.isSelected }?.model ?: ""
                mBinding.editMobileDevice.text =
                    data.devices?.firstOrNull { it.isSelected }?.model ?: ""
                // The stored battery percentage is shown first, then replaced by the value
                // CommonFunctions.getBatteryPercentage passes to its callback.
                mBinding.tvBatteryStatus.text =
                    "${data.devices?.firstOrNull { it.isSelected }?.batteryPercentage}%"
                try {
                    CommonFunctions.getBatteryPercentage(
                        data.devices?.firstOrNull { it.isSelected }?.deviceId,
                        {
                            mBinding.tvBatteryStatus.text = "$it%"
                        },
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Opens the device chooser for this card with its device list, or an empty list when
            // devices is null.
            spinnerMobileDevicesFilter.setOnClickListener {
                setDeviceDialog(data.devices ?: arrayListOf(), position)
            }
        }
    }

    /**
     * Resets all four tabs and the calendar icon to unselected colors, then highlights the given
     * view. An ImageView is taken as the calendar; any other view must be a TextView or the cast
     * fails.
     */
    fun IncludeScreenTimeBinding.changeDateFilter(view: View) {
        tvToday.setTextColor(getTextColor(false))
        tvSeven.setTextColor(getTextColor(false))
        tvFourteen.setTextColor(getTextColor(false))
        tvMonth.setTextColor(getTextColor(false))

        ivCalendar.setImageResource(R.drawable.ic_calendar_gray)
        ivCalendar.setBackgroundColor(getBackgroundColor(false))

        tvToday.setBackgroundColor(getBackgroundColor(false))
        tvSeven.setBackgroundColor(getBackgroundColor(false))
        tvFourteen.setBackgroundColor(getBackgroundColor(false))
        tvMonth.setBackgroundColor(getBackgroundColor(false))

        if (view is ImageView) {
            ivCalendar.setImageResource(R.drawable.ic_calendar)
            ivCalendar.setBackgroundColor(getBackgroundColor(true))
        } else {
            val currentTextView = view as TextView
            currentTextView.setTextColor(getTextColor(true))
            currentTextView.setBackgroundColor(getBackgroundColor(true))
        }
    }

    /**
     * Resolves the highlight or plain background color against the adapter's context.
     */
    private fun getBackgroundColor(isSelected: Boolean): Int {
        val color = if (isSelected) R.color.color_D9E6EF_30 else R.color.white
        return ContextCompat.getColor(context, color)
    }

    /**
     * Selected tabs get the dark text color, the others the gray one also used for the chart's
     * hour labels.
     */
    private fun getTextColor(isSelected: Boolean): Int {
        val color = if (isSelected) R.color.color_001A33 else R.color.color_919EB1
        return ContextCompat.getColor(context, color)
    }

    /**
     * Maps a filter to the view changeDateFilter should highlight; the when covers every Day
     * value, so it needs no else.
     */
    private fun IncludeScreenTimeBinding.getSelectedView(day: Day): View =
        when (day) {
            Day.TODAY -> tvToday
            Day.DAY_7 -> tvSeven
            Day.DAY_14 -> tvFourteen
            Day.DAY_30 -> tvMonth
            Day.CAL -> ivCalendar
        }

    /**
     * Builds the category chips: points without an app name are dropped, equal points collapse in
     * the HashSet, and one point is kept per category, compared without case. Games from one app
     * and GAMES from another give one chip. HashSet order is not fixed, so which point stands for
     * a category can vary.
     */
    private fun IncludeScreenTimeBinding.setCategoryIndicatorAdapterData(graphData: ArrayList<GraphDataScreenTimeModel>) {
        val deviceCategoryList = ArrayList<GraphDataScreenTimeModel>()
        deviceCategoryList.addAll(graphData)
        deviceCategoryList.removeIf { it.appName.isNullOrEmpty() }

        val distinct = deviceCategoryList.toHashSet()

        val newData = HashSet<GraphDataScreenTimeModel>()
        distinct.forEach {
            val uppercase = it.category?.uppercase()
            // String?.equals treats two null categories as equal, so all points without a category
            // share one chip.
            val existingItem = newData.find { item ->
                item.category?.uppercase().equals(uppercase, false)
            }
            if (existingItem == null) {
                newData.add(it)
            }
        }
        // No chips left means no usable data, so the placeholder replaces the chart; later steps
        // in bind may change this again.
        if (newData.isEmpty()) {
            familyScreenTimePlaceholder.screenTimePlaceholder.root.showView()
            familyScreenTimePlaceholder.barChart.hideView()
        } else {
            familyScreenTimePlaceholder.screenTimePlaceholder.root.hideView()
            familyScreenTimePlaceholder.barChart.showView()
        }
        // A fresh indicator adapter is attached on every bind.
        val indicatorAdapter = ScreenTimeIndicatorAppAdapter(
            1,
            context,
        )
        familyScreenTimePlaceholder.rvCategoryIndicators.adapter = indicatorAdapter
        indicatorAdapter.addItem(newData)
    }

    /**
     * Builds and shows the device chooser for one card. The device adapter gets this adapter as
     * its listener plus the card position and binding, so a pick comes back through
     * onDeviceSelected with that position.
     */
    fun IncludeScreenTimeBinding.setDeviceDialog(
        devices: ArrayList<DevicesMobile>,
        position: Int,
    ) {
        mScreenTimeMostlyDeviceUsedAdapter =
            ScreenTimeMobileDevicesAdapter(context, devices, this@ScreenTimeAdapter, position, this)
        val binding = LayoutSpinnerScreenTimeDeviceBinding.inflate(LayoutInflater.from(spinnerMobileDevicesFilter.context))
        mAlertDialog = Dialog(spinnerMobileDevicesFilter.context)
        mAlertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog?.setContentView(binding.root)
        val mWindow = mAlertDialog?.window
        mWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (mWindow != null) {
            // A transparent window background lets the layout's own shape show; the window is full
            // width and sized to its content.
            mWindow.setBackgroundDrawable(ColorDrawable(0))
        }
        mWindow?.attributes?.windowAnimations = R.style.DialogAnimation

        // Title from the language map, empty when none is loaded.
        binding.toolbar.headerNameTxt.text = (Application.applicationContext() as Application).languageMap?.let { it.getLangValue("SCREEN_TIME_SELECT_DEVICE") } ?: "".toString()

        binding.rvScreenTimeDevicesMobile.layoutManager = LinearLayoutManager(
            spinnerMobileDevicesFilter.context,
        )
        binding.rvScreenTimeDevicesMobile.adapter = mScreenTimeMostlyDeviceUsedAdapter
        binding.rvScreenTimeDevicesMobile.isNestedScrollingEnabled = false

        // The toolbar's leading image closes the dialog; back and outside taps also close it, as
        // it is cancelable.
        binding.toolbar.headerPrefixImg.setOnClickListener {
            mAlertDialog?.dismiss()
        }

        mAlertDialog?.setCancelable(true)
        if ((mAlertDialog?.isShowing) == false) {
            mAlertDialog?.show()
        }
    }

    /**
     * Styles the card's bar chart and fills it with one stacked bar per hour over a row of
     * background bars. A failure in the data part, such as an hour key that is not a number, is
     * logged and leaves the chart styled but holding its previous data.
     */
    private fun filterGraphData(
        graphData: List<GraphDataScreenTimeModel>,
        viewBinding: IncludeScreenTimeBinding,
    ) {
        viewBinding.familyScreenTimePlaceholder.barChart.apply {

            // With touch off the user cannot scroll or zoom; only moveViewToX below positions the
            // chart.
            setTouchEnabled(false)
            axisLeft.setDrawGridLines(false)
            // Hides the library's no-data text while the chart is empty.
            setNoDataTextColor(Color.TRANSPARENT)
            axisRight.setDrawLabels(false)

            legend.isEnabled = false
            description.isEnabled = false
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false

            // Set X Axis
            this@ScreenTimeAdapter.xAxis = xAxis
            // The chart's X axis goes into the adapter field first, so the field points to the
            // last chart styled.
            this@ScreenTimeAdapter.xAxis.apply {
                axisMinimum = 0f
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                textSize = 8f
                setDrawLabels(true)
                setDrawAxisLine(false)
                textColor = this@ScreenTimeAdapter.context.resources.getColor(
                    R.color.color_919EB1,
                    null,
                )
            }

            // Set Y Axis
            axisLeft.apply {
                // Y labels and grid are off; the axis only sets the scale for the bars.
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                setDrawGridLines(false)
                textSize = 10f
                granularity = 0f
                setDrawLabels(false)
            }
            axisRight.isEnabled = false
            axisLeft.setDrawAxisLine(false)
            axisRight.setDrawAxisLine(false)
            viewBinding.familyScreenTimePlaceholder.barChart.legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                form = Legend.LegendForm.SQUARE
                formSize = 9f
                textSize = 11f
                xEntrySpace = 4f
            }

            // Rounded bar renderer
            this.renderer = RoundBarChartRenderer(this, this.animator, this.viewPortHandler)
                .apply {
                    this@ScreenTimeAdapter.context.resources?.let { safeResources ->
                        this.setRadius(
                            (safeResources.getDimension(R.dimen.dp_6)).toInt(),
                        )
                    }
                }
            try {
                // Durations go through convertToMinuteData first, then are grouped per hour into
                // value and color lists.
                val dataMap = groupGraphData(convertToMinuteData(graphData))
                // The casts are unchecked; they match the map types groupGraphData stores under
                // Data and Color.
                val groupedEntries: Map<String, List<Float>> =
                    dataMap["Data"] as Map<String, List<Float>>
                val groupedColor: Map<String, List<Int>> =
                    dataMap["Color"] as Map<String, List<Int>>
                // Height shared by all background bars, taken from CommonFunctions.getMaxValue
                // over the grouped values.
                val value: Float = CommonFunctions.getMaxValue(groupedEntries)

                val data: ArrayList<IBarDataSet> = ArrayList()
                // Background bars for every hour of the day
                for (indexInt in 0..24) {
                    // x from 0 to 24 inclusive gives 25 single-entry data sets at the shared
                    // height; they are added before the real bars, so they are drawn behind them.
                    val index = indexInt
                    val mData1: List<BarEntry> =
                        listOf(BarEntry(index.toFloat(), value))

                    val dt1 = BarDataSet(mData1, index.toString())
                    dt1.setColor(Color.parseColor("#4DE5F3FF"))

                    dt1.setHighlightEnabled(false)
                    data.add(dt1)
                }

                // --- Add real colored stacked bars ---
                for (entry in groupedEntries.entries) {
                    // The hour key must parse as a number: 9 becomes x = 9, and a non-numeric key
                    // throws into the catch below.
                    val hour = entry.key.toFloat()
                    // All durations of that hour form one stacked entry, drawn with one color per
                    // segment; if a color failed in groupGraphData, the color list is shorter than
                    // the stack.
                    val stackedValues: FloatArray = entry.value.toFloatArray()

                    val mData1: List<BarEntry> =
                        listOf(BarEntry(hour, stackedValues))
                    val dt1 = BarDataSet(mData1, entry.key)
                    val colors = groupedColor[entry.key]

                    dt1.setColors(colors)
                    dt1.setHighlightEnabled(false)
                    data.add(dt1)
                }

                if (data.isEmpty()) {
                    viewBinding.familyScreenTimePlaceholder.screenTimePlaceholder.root.showView()
                    viewBinding.familyScreenTimePlaceholder.barChart.hideView()
                } else {
                    // When CommonFunctions.isDurationAppZeroInScreenTime reports zero app time,
                    // the placeholder is shown instead of the chart.
                    val isAppOpenZero = CommonFunctions.isDurationAppZeroInScreenTime(graphData)
                    viewBinding.familyScreenTimePlaceholder.screenTimePlaceholder.root.hideView()
                    viewBinding.familyScreenTimePlaceholder.barChart.showView()
                    if (isAppOpenZero) {
                        viewBinding.familyScreenTimePlaceholder.screenTimePlaceholder.root.showView()
                        viewBinding.familyScreenTimePlaceholder.barChart.hideView()
                    } else {
                        viewBinding.familyScreenTimePlaceholder.screenTimePlaceholder.root.hideView()
                        viewBinding.familyScreenTimePlaceholder.barChart.showView()
                        // The data sets are the 25 background sets plus one per hour, so
                        // labelCount below is 25 plus the number of hours.
                        val barData = BarData(data.toMutableList())
                        // The anonymous formatter keeps the default ValueFormatter behavior.
                        barData.setValueFormatter(object : ValueFormatter() {})
                        barData.setDrawValues(true)
                        this.setDrawBarShadow(false)
                        this.data = barData
                        this.data.notifyDataChanged()

                        // Bar width is in x units, so each bar fills 0.85 of its hour slot.
                        barData.barWidth = 0.85f

                        this.xAxis.granularity = 1f
                        this.xAxis.labelCount = data.size
                        // At most 10 hours are visible, and the view starts six hours before the
                        // current one; at 15:00 it starts at x = 9.
                        this.setVisibleXRangeMaximum(10f)
                        val calendar = Calendar.getInstance()
                        val currentHour = calendar[Calendar.HOUR_OF_DAY]
                        TALogDebug("current hours: ", "$currentHour")
                        this.moveViewToX(
                            (currentHour - 6f),
                        )
                        this.invalidate()
                    }
                }
            } catch (e: Exception) {
                Log.e("setChart: ", "${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * ScreenTimeMobileDevicesAdapter sends the device id as text, the device's row in the chooser
     * and the card's position (its viewMode); the host gets the card, the row, and the device and
     * kid ids it loads with.
     */
    override fun onDeviceSelected(
        deviceName: String,
        listingView: View?,
        deviceIndex: Int,
        position: Int,
        flag: Int,
        textSize: Int,
        editMobileDevice: TextView?,
    ) {
        // Positions outside result are ignored. The card's list is collapsed and the pick is
        // passed on with the model and id of the device at deviceIndex; when that index has no
        // device, the id is parsed from deviceName, which throws NumberFormatException if it is
        // not a number.
        if (result.size > position) {
            result[position].isMostlyUsedExpended = false
            val device = result[position].devices?.getOrNull(deviceIndex)
            timeListener.updateValue(
                device?.model ?: deviceName,
                position,
                deviceIndex,
                device?.deviceId ?: deviceName.toInt(),
                result[position].kidId ?: 0,
                result[position].dayFilterSelection ?: Day.TODAY,
            )
        }
    }

    /**
     * Stores dateTemp on the card and rebinds it; out-of-range positions are ignored.
     */
    fun updateDayFilter(position: Int, dateTemp: Int) {
        if (screenTimeData.size > position) {
            screenTimeData[position].dateTemp = dateTemp
            notifyItemChanged(position)
        }
    }

    /**
     * Marks only the device at deviceIndex as selected in result and rebinds the card, which then
     * shows that device's name and battery. There are no bounds checks: position must be inside
     * result and deviceIndex inside its devices, or get throws.
     */
    fun updateValue(
        deviceName: String,
        position: Int,
        deviceIndex: Int,
    ) {
        result[position].apply {
            devices?.forEach { device ->
                device.isSelected = false
            }
            devices?.get(deviceIndex)?.apply {
                isSelected = true
            }
        }
        notifyItemChanged(position)
    }

    companion object {

        /**
         * Groups points by their hour string, keeping first-seen hour order in the LinkedHashMaps,
         * and returns them under Data, with null durations as 0, and Color. Example: hour 9 with
         * 10 and 5 and hour 10 with 3 gives Data {9=[10, 5], 10=[3]}.
         */
        fun groupGraphData(graphDataList: ArrayList<GraphDataScreenTimeModel>): LinkedHashMap<String, Any> {
            val groupedData = LinkedHashMap<String, MutableList<Float>>()
            val groupedColors = LinkedHashMap<String, MutableList<Int>>()
            graphDataList.forEach { graphData: GraphDataScreenTimeModel ->
                val hour = graphData.hour // Direct assignment without null check

                // Handle duration groups
                if (groupedData.containsKey(hour)) {
                    // A color that throws in getColor is skipped, so this hour's color list falls
                    // one short of its values.
                    groupedData[hour]!!.add(graphData.duration ?: 0f)
                    try {
                        groupedColors[hour]!!.add(graphData.getColor())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A new hour starts both lists with this point.
                    groupedData[hour.orEmpty()] =
                        arrayListOf(graphData.duration ?: 0f)
                    try {
                        groupedColors[hour.orEmpty()] = arrayListOf(graphData.getColor())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val resultMap = LinkedHashMap<String, Any>()
            resultMap["Data"] = groupedData
            resultMap["Color"] = groupedColors
            return resultMap
        }

        /**
         * Copies only points whose hourRange is present and not empty, converting each duration
         * with Utility.convertToMin, a null duration as 0. The input list is not changed.
         */
        fun convertToMinuteData(graphData: List<GraphDataScreenTimeModel>): ArrayList<GraphDataScreenTimeModel> {
            val list = ArrayList<GraphDataScreenTimeModel>()
            graphData.forEach { data ->
                data.hourRange?.apply {
                    if (this.isNotEmpty()) {
                        // Convert the duration to minutes
                        list.add(
                            GraphDataScreenTimeModel(
                                category = data.category,
                                duration = Utility.convertToMin(
                                    data.duration ?: 0f,
                                ),
                                hour = data.hour,
                                hourRange = data.hourRange,
                                color = data.color,
                            ),
                        )
                    }
                }
            }
            return list
        }
    }

    /**
     * Callbacks the host implements: updateValue receives a device pick with the card's kid and
     * current filter, and updateLoaderApi is called before a calendar request is reported.
     */
    interface ScreenTimeListener {
        fun updateValue(
            model: String,
            position: Int,
            deviceIndex: Int,
            deviceId: Int,
            kidId: Int,
            filterDaySelected: Day,
        )

        fun updateLoaderApi(filterDaySelected: Day)
    }
}
