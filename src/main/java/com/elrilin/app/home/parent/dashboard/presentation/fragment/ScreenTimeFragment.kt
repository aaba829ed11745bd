/*
 * Shows a parent's screen-time dashboard, with one card per kid from a list request, then
 * refreshes a single card when the parent changes its day filter or device. initialized attaches
 * two LiveData observers and then requests today's list. The list observer marks each kid's
 * selected device and builds the adapter. invoke (day filter) and updateValue (device) both store
 * parentPosition before requesting device data, because the device observer reads that field to
 * decide which card gets the new graph, totals and top apps. Calendar ranges come from a date
 * range picker that allows only past days.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.apiclient.domain.model.parent.GraphDataScreenTimeModel
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenTimeModel
import com.elrilin.app.apiclient.domain.model.parent.TopApp
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentScreenTimeBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeAdapter
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ScreenTimeViewModel
import com.elrilin.app.home.parent.task.adapter.TaskListener
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.extensionsFunctions.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.elrilin.app.utils.CustomToast
import com.google.android.material.datepicker.DateValidatorPointBackward

/**
 * The fragment is passed to ScreenTimeAdapter both as a listener and as this function-type
 * callback, whose invoke handles a card's day-filter change.
 */
@AndroidEntryPoint(BaseFragment::class)
class ScreenTimeFragment :
    Hilt_ScreenTimeFragment<FragmentScreenTimeBinding>(FragmentScreenTimeBinding::inflate), TaskListener,
    ScreenTimeAdapter.ScreenTimeListener, (Int, Day, Int, Int) -> Unit {

    /**
     * Created only on a successful, non-empty list response; invoke, updateValue, the picker
     * callback and the device observer all use it, so they require that response to have arrived
     * first.
     */
    private lateinit var screenTimeAdapter: ScreenTimeAdapter
    private val viewModel: ScreenTimeViewModel by viewModels()
    /**
     * Never changed in this class, so every request sends pageOffset 1.
     */
    private var pageNo = 1
    /**
     * Cards from the last list response; cleared on each success and searched by kidId to read or
     * store a kid's calendar range.
     */
    private val mResultScreenTimeModel: ArrayList<ResultScreenTimeModel> = ArrayList()
    /**
     * Graph points from the last device response, cleared and refilled on each success before
     * being handed to the adapter.
     */
    private val mScreenTimeSingleCardDeviceChange: ArrayList<GraphDataScreenTimeModel> =
        ArrayList()

    /**
     * Top apps from the last device response, refilled together with the graph points.
     */
    private val mTopApplist: ArrayList<TopApp> =
        ArrayList()

    /**
     * Calendar range last confirmed for a card whose filter is CAL, as yyyy-MM-dd in UTC; null
     * otherwise. It is forwarded to the adapter with every device result.
     */
    private var selectedStartDate: String? = null
    private var selectedEndDate: String? = null

    /**
     * Adapter position of the card whose device data was last requested; the device observer
     * updates this card.
     */
    private var parentPosition: Int = 0
    /**
     * Index of the chosen filter in the order TODAY, DAY_7, DAY_14, DAY_30, CAL; updateValue
     * resets it to 0.
     */
    private var dayFilterPosition: Int = 0

    /**
     * The title is set only when the language map is loaded. The observers are attached before the
     * request so the progress view also sees this request's LOADING state, since LiveData replays
     * only the latest value to a late observer.
     */
    override fun initialized() {
        (Application.applicationContext() as Application).languageMap?.let {

            binding.toolbar.headerNameTxt.text =
                getLangValue(it, "SCREEN_TIME_TITLE")
        }
        observeLiveData()
        observeLiveDataMobileDevice()
        // Offline, only a toast is shown and no list is requested.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // Dates are ignored for TODAY, so empty strings are passed.
            loadAppListFromApi(pageNo, Day.TODAY, "", "")
        } else {
            noInternetToast()
        }

    }

    /**
     * Nothing is set here; the title comes from initialized.
     */
    override fun setText() {}

    /**
     * Sets the toolbar's back arrow and its click action.
     */
    override fun listener() {
        // The back arrow follows the direction of the selected language.
        val imgBack = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }

        binding.toolbar.apply {
            headerPrefixImg.setImageResource(imgBack)

            headerPrefixImg.setOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Required by TaskListener; no loader update is needed on this screen.
     */
    override fun updateLoaderApi(day: Day) {
    }

    /**
     * Required by TaskListener; task clicks are not handled here.
     */
    override fun onTaskClick(position: Int, data: ResultKidTask) {
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adjust-pan keeps the layout from resizing when the keyboard opens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        super.onViewCreated(view, savedInstanceState)
        // initialized and listener run here, after super.onViewCreated, so the view lifecycle
        // owner used by the observers exists.
        initialized()
        listener()
    }

    /**
     * Handles the all-kids list response: builds the cards on success, toasts the message on error
     * and shows the progress view while loading.
     */
    private fun observeLiveData() {
        viewModel.observeGetScreeTimeDataResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    // Clearing first makes a repeated response replace the cards rather than
                    // append to them.
                    mResultScreenTimeModel.clear()
                    val list = it.data?.result
                    // Every card starts with its most-used section expanded.
                    list?.forEach { result ->
                        result.isMostlyUsedExpended = true
                    }
                    if (list != null && list.isNotEmpty()) {
                        binding.tvNoData.hideView()
                        list.forEach { mainList ->
                            val selectedDevice = mainList.SelectedDevice
                            val mainMobileList = mainList.devices
                            if (!mainMobileList.isNullOrEmpty()) {
                                if (selectedDevice != null) {
                                    mainMobileList.firstOrNull { mobileItem -> mobileItem.deviceId == selectedDevice }
                                        ?.let { mobileItem -> mobileItem.isSelected = true }
                                        ?: run {
                                            mainMobileList[0].isSelected = true
                                        }
                                } else {
                                    mainMobileList[0].isSelected = true
                                }
                            }
                            mResultScreenTimeModel.add(mainList)
                        }
                        // A new adapter is built on each success. It receives the same card
                        // objects twice, once as list and once through mResultScreenTimeModel.
                        screenTimeAdapter = ScreenTimeAdapter(
                            requireContext(),
                            list,
                            this@ScreenTimeFragment,
                            mResultScreenTimeModel,
                            this@ScreenTimeFragment,
                        )
                        with(binding.rvScreenTime) {
                            layoutManager = LinearLayoutManager(requireContext())
                            adapter = screenTimeAdapter
                            // Disabled so the list scrolls with its parent instead of on its own.
                            isNestedScrollingEnabled = false
                            visibility = View.VISIBLE
                        }
                    } else {
                        // When the list is empty, only the no-data text is shown; the list view's
                        // visibility is left as it was.
                        binding.tvNoData.showView()
                        (Application.applicationContext() as Application).languageMap?.let { langmap ->
                            binding.tvNoData.text = getLangValue(
                                langmap,
                                "SCREEN_TIME_NO_ACTIVITY_PERFORMED_ON_KIDS_DEVICE"
                            )
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    CustomToast.makeText(context, "" + it.message)
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }

                else -> {}
            }
        }
    }

    /**
     * Handles one kid's device response and pushes the result into the card at parentPosition.
     */
    private fun observeLiveDataMobileDevice() {
        viewModel.observeGetScreeTimeMobileDeviceDataResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    mScreenTimeSingleCardDeviceChange.clear()
                    mTopApplist.clear()

                    // Only the first result element is used. When the result is null or empty, the
                    // two lists are still cleared but the card is not updated.
                    it.data?.result?.takeIf { r -> r.isNotEmpty() }?.also { item ->
                        mScreenTimeSingleCardDeviceChange.addAll(item[0].graphData ?: ArrayList<GraphDataScreenTimeModel>())
                        mTopApplist.addAll(item[0].topApps ?: ArrayList<TopApp>())
                        // selectedFilter is always passed as 0; null totals become 0 and a null
                        // web time becomes an empty string.
                        updateGraphDataForCard(
                            parentPosition,
                            item[0].webUsedTime ?: "",
                            item[0].totalAllocated,
                            0,
                            item[0].totalUsedTimeApp ?: 0,
                            item[0].totalUsedTimeWeb ?: 0,
                            item[0].todayUsedTimeApp ?: 0,
                            item[0].todayUsedTimeWeb ?: 0,
                            mScreenTimeSingleCardDeviceChange,
                            mTopApplist,
                            selectedStartDate,
                            selectedEndDate
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    CustomToast.makeText(context, "" + it.message)
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()

                }

                else -> {}
            }
        }
    }

    /**
     * Returns the local date shifted by i days as yyyy-MM-dd. For example, i = -6 gives the date
     * six days before today, so a range ending today covers 7 calendar days.
     */
    private fun getCurrentDay(i: Int): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, i)
        return dateFormat.format(calendar.time)
    }

    /**
     * Builds the same query as loadAppListFromApi, adding deviceId and kidId to narrow it to one
     * kid's device.
     */
    private fun loadApiListFromMobileDevices(
        pageNo: Int,
        type: Day,
        startDate: String,
        endDate: String,
        deviceId: Int,
        kidId: Int
    ) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

            // LinkedHashMap keeps the parameters in insertion order.
            val params = LinkedHashMap<String, String>()
            params["pageOffset"] = pageNo.toString()
            params["pageLimit"] = "10"
            params["deviceId"] = deviceId.toString()
            params["kidId"] = kidId.toString()
            // Preset ranges include today. For example, DAY_14 starts at getCurrentDay(-13): 13
            // earlier days plus today make 14.
            when (type) {
                Day.TODAY -> {
                    params["startDate"] = currentDate!!
                    params["endDate"] = currentDate
                }
                Day.DAY_7 -> {
                    params["startDate"] = getCurrentDay(-6)
                    params["endDate"] = currentDate!!
                }
                Day.DAY_14 -> {
                    params["startDate"] = getCurrentDay(-13)
                    params["endDate"] = currentDate!!
                }
                Day.DAY_30 -> {
                    params["startDate"] = getCurrentDay(-29)
                    params["endDate"] = currentDate!!
                }
                // CAL uses the caller's strings as given; updateValue passes empty strings when
                // the card has no stored range.
                Day.CAL -> {
                    params["startDate"] = startDate
                    params["endDate"] = endDate
                }
            }
            viewModel.getScreenTimeDataMobileDeviceResponse(params)
        } else {
            noInternetToast()
        }
    }

    /**
     * Requests every kid's screen time for the chosen range; the success response reaches
     * observeLiveData.
     */
    private fun loadAppListFromApi(pageNo: Int, type: Day, startDate: String, endDate: String) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

            val params = LinkedHashMap<String, String>()
            params["pageOffset"] = pageNo.toString()
            params["pageLimit"] = "10"
            when (type) {
                Day.TODAY -> {
                    params["startDate"] = currentDate!!
                    params["endDate"] = currentDate
                }
                Day.DAY_7 -> {
                    params["startDate"] = getCurrentDay(-6)
                    params["endDate"] = currentDate!!
                }
                Day.DAY_14 -> {
                    params["startDate"] = getCurrentDay(-13)
                    params["endDate"] = currentDate!!
                }
                Day.DAY_30 -> {
                    params["startDate"] = getCurrentDay(-29)
                    params["endDate"] = currentDate!!
                }
                Day.CAL -> {
                    params["startDate"] = startDate
                    params["endDate"] = endDate
                }
            }
            viewModel.getScreenTimeDataResponse(params)
        } else {
            noInternetToast()
        }
    }


    /**
     * Called by the adapter when a card's day filter changes. It records the card and the filter
     * index, updates the adapter's highlight, then opens the picker for CAL or loads the preset
     * range directly.
     */
    @SuppressLint("SetTextI18n")
    override fun invoke(
        parentPos: Int,
        selectedFilter: Day,
        deviceId: Int,
        kidId: Int
    ) {
        val pos = when (selectedFilter) {
            Day.TODAY -> 0
            Day.DAY_7 -> 1
            Day.DAY_14 -> 2
            Day.DAY_30 -> 3
            Day.CAL -> 4
        }
        parentPosition = parentPos
        dayFilterPosition = pos
        screenTimeAdapter.updateDayFilter(parentPos, pos)
        // Comparing toString values of enum constants gives the same result as comparing the
        // constants.
        if (selectedFilter.toString() == Day.CAL.toString()) {
            showDateRangePicker(deviceId, kidId)
        } else {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                loadApiListFromMobileDevices(pageNo, selectedFilter, "", "", deviceId, kidId)
            } else {
                noInternetToast()
            }
        }
    }

    /**
     * Opens a calendar-mode range picker whose future days are disabled; confirming it stores the
     * range and loads that kid's device data.
     */
    private fun showDateRangePicker(deviceId: Int, kidId: Int) {
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        (Application.applicationContext() as Application).languageMap?.let {
            builder.setTitleText(getLangValue(it, "PARENT_TASK_SELECT_START_AND_END_DATE"))
        }
        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        builder.setCalendarConstraints(constraintsBuilder.build())
        builder.setTheme(R.style.MyDatePickerTheme)
        val picker = builder.build()
        // MaterialDatePicker reports each selected day as UTC midnight in milliseconds, so
        // formatting in UTC keeps the chosen date from shifting to a neighbouring day.
        picker.addOnPositiveButtonClickListener { selection ->
            val itemSelectedArr: Pair<Long, Long> = selection
            // Marks the calendar filter as selected on the card at parentPosition.
            screenTimeAdapter.setCalenderFilterToBeSelected(parentPosition)

            val startDateMilli: Long? = itemSelectedArr.first // start
            val endDateMilli: Long? = itemSelectedArr.second // end
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            if (AppUtils.isNetworkAvailable(requireContext())) {
                // The range is stored on the card and in the fields only when that kid's card
                // already has CAL selected; otherwise both are cleared. In either case the request
                // below uses the chosen range.
                val it1 = mResultScreenTimeModel.firstOrNull {
                    it.kidId == kidId
                }
                if (it1 != null && it1.dayFilterSelection == Day.CAL) {
                    it1.startDate = dateFormat.format(Date(startDateMilli!!))
                    it1.endDate = dateFormat.format(Date(endDateMilli!!))
                    selectedStartDate =  dateFormat.format(Date(startDateMilli))
                    selectedEndDate =  dateFormat.format(Date(endDateMilli))

                } else {
                    it1?.startDate = null
                    it1?.endDate = null
                    selectedStartDate =  null
                    selectedEndDate =  null
                }
                loadApiListFromMobileDevices(
                    pageNo,
                    Day.CAL,
                    dateFormat.format(Date(startDateMilli!!)),
                    dateFormat.format(Date(endDateMilli!!)),
                    deviceId,
                    kidId
                )
            } else {
                noInternetToast()
            }
        }
        // The picker's toString value serves as its fragment tag.
        picker.show(
            parentFragmentManager,
            picker.toString()
        )
    }

    /**
     * Passes the device response through to the adapter unchanged.
     */
    private fun updateGraphDataForCard(
        position: Int,
        webUsedTime: String,
        totalAllocated: Int?,
        selectedFilter: Int,
        totalUsedTimeApp: Int,
        totalUsedTimeWeb: Int,
        todayUsedTimeApp: Int,
        todayUsedTimeWeb: Int,
        toBeUpdatedList: ArrayList<GraphDataScreenTimeModel>,
        topAppList: ArrayList<TopApp>,
        selectedStartDate: String?,
        selectedEndDate: String?
    ) {
        screenTimeAdapter.updateGraphData(
            position,
            webUsedTime,
            totalAllocated,
            selectedFilter,
            totalUsedTimeApp,
            totalUsedTimeWeb,
            todayUsedTimeApp,
            todayUsedTimeWeb,
            toBeUpdatedList,
            topAppList,
            selectedStartDate,
            selectedEndDate
        )
    }

    /**
     * Called when the parent picks another device on a card. It resets the filter index, shows the
     * new device name, reloads data with the card's current filter and stored range, then closes
     * the adapter's device dialog.
     */
    override fun updateValue(
        deviceName: String,
        parentPosition: Int,
        otherItemPosition: Int,
        deviceId: Int,
        kidId: Int,
        selectedDayFilter: Day
    ) {
        this.parentPosition = parentPosition
        dayFilterPosition = 0
        screenTimeAdapter.updateValue(deviceName, parentPosition, otherItemPosition)
        val card = mResultScreenTimeModel.firstOrNull { it.kidId == kidId }
        // Stored dates matter only for CAL; for the preset filters loadApiListFromMobileDevices
        // works out its own range.
        loadApiListFromMobileDevices(pageNo, selectedDayFilter, card?.startDate ?: "", card?.endDate ?: "", deviceId, kidId)
        screenTimeAdapter.apply {
            // The dialog is dismissed only if the adapter created it and it is still showing.
            if (this.mAlertDialog != null && this.mAlertDialog?.isShowing ?: false) {
                this.mAlertDialog?.dismiss()
            }
        }
    }
}
