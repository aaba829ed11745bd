/*
 * Shows a child's app usage for one chosen device and date range: hourly stacked bar charts by
 * category and by app, a legend under each, and a most-used list whose rows block or allow an app
 * or its category. Startup reads the navigation arguments, restores the saved date preset and
 * requests the kid's devices. When that list arrives, a device is picked and
 * changeDateFilterBySelection sends the first activity request. loadAppListFromApi builds every
 * request from the shared fields dayFilter, selectedDevice, pageNo and the filter id lists. The
 * observed result refills the list, charts and legends, while block and allow actions go to the
 * server through the view model and to the Firestore SetRuleDataModel document.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse.Result.AppBasedData
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse.Result.AppCategoryBasedData
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse.Result.MostUsedApp
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentAppActivityBinding
import com.elrilin.app.databinding.LayoutSpinnerScreenTimeDeviceBinding
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityDeviceListAdapter
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityMostUsedAdapter
import com.elrilin.app.home.parent.appactivity.adapter.IndicatorAppAdapter
import com.elrilin.app.home.parent.appactivity.viewmodel.AppActivityViewModel
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.RoundBarChartRenderer
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 * The fragment is the callback target for three components: the week calendar (date selection),
 * the filter bottom sheet (apply, reset, dismiss) and the most-used list rows (detail, block and
 * allow for apps and categories). The view binding type is passed to the base class, which
 * inflates it.
 */
@AndroidEntryPoint(BaseFragment::class)
class AppActivityFragment :
    Hilt_AppActivityFragment<FragmentAppActivityBinding>(FragmentAppActivityBinding::inflate),
    WeekCalender.OnDateSelectListener, BottomSheetAppActivityFilter.OnTakeAction,
    AppActivityMostUsedAdapter.ChildUsedAppClickListener {
    private val args: AppActivityFragmentArgs by navArgs()

    /**
     * Copied from the navigation arguments in initialized. Both the device request and every
     * activity request are skipped while this is null.
     */
    var kidId: Int? = 0
    /**
     * Replaced as a whole by each successful device response, and shared with the device dialog
     * adapter, so positions from that dialog index into this list.
     */
    private var listKidDevices: ArrayList<ResultDeviceList> = ArrayList()
    /**
     * The preset that loadAppListFromApi switches on to build the date range. It is set by the
     * filter clicks, the date picker and changeDateFilterBySelection.
     */
    private var dayFilter: Day = Day.TODAY
    val viewModel: AppActivityViewModel by viewModels()
    val deviceSettingsViewModel: DeviceSettingViewModel by viewModels()
    /**
     * Stays 1 unless changed elsewhere. The filter handlers reset it, and
     * handleAppActivityResponse clears the list only when it is 1.
     */
    private var pageNo = 1
    /**
     * Set from the created-date range in initialized and from onDateSelected. The request range
     * itself is read from dayFilter.
     */
    private var selectedDay: Day = Day.TODAY
    private var appCategoryIdFromFilter: Int? = null
    private var appIdFromFilter: Int? = null
    /**
     * The category and app filters as sent to the server and back to the filter sheet. An empty
     * selection is stored as null so that the query parameter is left out.
     */
    private var appCategoryIdFromFilterList: List<Int>? = null
    private var appIdFromFilterList: List<Int>? = null
    private var bottomSheetAppActivityFilter: BottomSheetAppActivityFilter? = null
    var appActivityMostUsedAdapter: AppActivityMostUsedAdapter? = null
    /**
     * Merged copy of the most-used apps across responses, keyed by appId. A response with a known
     * appId replaces that entry in place instead of adding a second one.
     */
    var mostUsedAppList: ArrayList<MostUsedApp> = ArrayList()
    private var appActivityDeviceListAdapter: AppActivityDeviceListAdapter? = null
    /**
     * The device whose ID is sent as deviceId. Its isChecked flag marks it in the device dialog,
     * and blockApp and allowApp require it to be non-null.
     */
    var selectedDevice: ResultDeviceList? = null
    private var selectedDevicePosition = 0
    /**
     * Kept so that a second tap on the selector does not open another dialog while one is showing,
     * and so that the item callback can dismiss it.
     */
    private var deviceListAlertDialog: Dialog? = null
    /**
     * From the navigation arguments. When it is not empty, it picks the initial date preset
     * through CommonFunctions.provideDateRangeHashmap.
     */
    private var createdDate: String = ""
    /**
     * Status of the last block (1) or allow (0) action. It is read by handleBlockUnblockResponse
     * to pick the success dialog; -1 means no action is pending.
     */
    var appStatus = -1
    /**
     * Category status read by handleUpdateWebAppCategoryStatusResponse and updateCategoryStatus.
     * updateCategoryStatus resets it to -1 after use.
     */
    var categoryStatus = -1
    /**
     * Category id and list row used by the category-status success handler, both reset to -1 after
     * the adapter row is updated.
     */
    var selectedCategoryId = -1
    var categorySelectedPosition = -1
    /**
     * List row of the pending app block or allow. It is set in blockApp and allowApp and reset to
     * -1 once the server confirms.
     */
    var selectedPosition = -1

    /**
     * Shared by both chart builders: each setChartData method points these at its own chart before
     * calling its setChart method, which writes through the field. Whichever builder ran last owns
     * them.
     */
    private lateinit var chart: BarChart
    private lateinit var xAxis: XAxis
    /**
     * The saved preset as an Int matched against Day.dateValue. It comes from the session, falling
     * back to the Today value.
     */
    private var selectedDate = 1
    var isCategory = false
    /**
     * Guards against stacking success dialogs when several responses arrive. It is set before
     * showing a dialog and cleared in the dialog's dismiss callback.
     */
    private var isDialogShown = false
    /**
     * Stored from the filter sheet's onDismiss. This fragment only keeps the value.
     */
    private var hasCategoryFilterDataPopulated = false
    /**
     * Computed by toCheckTypeF, which must run before loadBannerAd reads it.
     */
    private var isModeFAdsAccessEnabled: Boolean = false

    /**
     * Shows and fills the banner container only when the flag is on. Otherwise the container is
     * left in whatever visibility the layout gives it.
     */
    private fun loadBannerAd() {
        if (isModeFAdsAccessEnabled) {
            binding.flBannerApp.showView()
            val displayMetrics = requireActivity().resources.displayMetrics
            // The width is converted to dp. For example, 1080 pixels at density 3.0 gives an ad
            // width of 360.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            AdsManager.loadBanner(
                requireActivity(),
                isModeFAdsAccessEnabled,
                binding.flBannerApp,
                adWidth = adWidth,
                marginDp = 16
            )
        }
    }

    /**
     * Reads the session's user type, registered type and subscription flag and sets
     * isModeFAdsAccessEnabled. If SessionManager.getInstance returns null, the flag keeps its
     * previous value.
     */
    private fun toCheckTypeF() {
        val sessionManager = SessionManager.getInstance(requireActivity())
        sessionManager?.let { manager ->

            val subscriptionTypeValue = manager.currentUserType
            val registerUserType = manager.registerUserType
            val isSubscriptionAvailable = manager.isSubscriptionAvailable

            // Since the outer check already requires isSubscriptionAvailable == 0, the result is
            // true when that holds and either the current or the registered type equals TEST_F.
            // For example, a subscription flag of 0 with only registerUserType equal to TEST_F
            // gives true, while a flag of 1 gives false regardless of the types.
            val isTestFEligible = isSubscriptionAvailable == 0 && (
                    (subscriptionTypeValue == UserTypeFlow.TEST_F.value && registerUserType == UserTypeFlow.TEST_F.value) ||
                            (registerUserType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable == 0) ||
                            (subscriptionTypeValue == UserTypeFlow.TEST_F.value && isSubscriptionAvailable == 0)
                    )
            isModeFAdsAccessEnabled = isTestFEligible
        }
    }

    /**
     * Sets pan mode so the keyboard does not resize the layout, then loads the saved preset before
     * initialized uses selectedDate and listener wires the clicks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onViewCreated(view, savedInstanceState)
        // The saved preset survives leaving the screen because each filter click writes it to the
        // session.
        selectedDate = SessionManager.getInstance(requireActivity())?.selectedDay
            ?: Day.TODAY.dateValue
        initialized()
        listener()
    }

    /**
     * Sets the localized labels, picks the starting preset, requests the device list and registers
     * the four response observers, then checks ad access and loads the banner. The app activity
     * request is not sent here; it waits until the device list arrives, so that a device id
     * exists.
     */
    override fun initialized() {
        kidId = args.kidId
        createdDate = args.createdDate

        (Application.applicationContext() as Application).languageMap?.let { langMap ->

            // Title and static text
            binding.layoutToolbar.headerNameTxt.text =
                langMap.getLangValue("APPS_ACTIVITY_TITLE")

            binding.txtDateSelected.text =
                (Application.applicationContext() as Application).languageMap.getLangValue("SCREEN_TIME_TODAY")

            binding.tvSelectDeviceLabel.text =
                langMap.getLangValue("APP_ACTIVITY_SELECT_DEVICE_LABEL")

            binding.tvByCategory.text =
                langMap.getLangValue("BY_CATEGORY")

            binding.tvByApp.text =
                langMap.getLangValue("LABEL_BY_APP")

            binding.tvMostUsed.text =
                langMap.getLangValue("MOST_USED")

            binding.tvSetTimeLimit.text =
                langMap.getLangValue("SET_TIME_LIMIT")

            // Day filters
            binding.tvToday.text = langMap.getLangValue("PARENT_TASK_FILTER_TODAY")
            binding.tvSeven.text = langMap.getLangValue("PARENT_TASK_FILTER_7_DAY")
            binding.tvFourteen.text = langMap.getLangValue("PARENT_TASK_FILTER_14_DAY")
            binding.tvMonth.text = langMap.getLangValue("PARENT_TASK_FILTER_30_DAY")
        }

        // Without a created date only the Today tab is highlighted. selectedDate keeps whatever
        // onViewCreated loaded.
        if (createdDate.isNotEmpty()) {
            // Only the first entry of the returned map is read. Its key, 0 to 4, chooses Today, 7,
            // 14, 30 days or a custom range, and for key 4 its value is used as the range start.
            val dateHashmap = CommonFunctions.provideDateRangeHashmap(createdDate)

            Log.e("DATE RANGE", "DATE RANGE321--->${dateHashmap.entries.first()}")

            // In each branch the session's saved preset, when present, overrides the branch's own
            // dateValue for selectedDate. So a saved 30-day choice still wins over a created date
            // that maps to Today.
            dateHashmap.entries.first().apply {
                when (key) {
                    0 -> {
                        selectedDay = Day.TODAY
                        changeDateFilter(binding.tvToday)
                        selectedDate = SessionManager.getInstance(requireActivity())?.selectedDay
                            ?: Day.TODAY.dateValue
                    }

                    1 -> {
                        selectedDay = Day.DAY_7
                        selectedDate = SessionManager.getInstance(requireActivity())?.selectedDay
                            ?: Day.DAY_7.dateValue
                        changeDateFilter(binding.tvSeven)
                    }

                    2 -> {
                        selectedDay = Day.DAY_14
                        selectedDate = SessionManager.getInstance(requireActivity())?.selectedDay
                            ?: Day.DAY_14.dateValue
                        changeDateFilter(binding.tvFourteen)
                    }

                    3 -> {
                        selectedDay = Day.DAY_30
                        selectedDate = SessionManager.getInstance(requireActivity())?.selectedDay
                            ?: Day.DAY_30.dateValue
                        changeDateFilter(binding.tvMonth)
                    }

                    // Custom range from the map's value up to the moment the screen opens. Both
                    // ends are stored in the session, where the calendar branch of
                    // changeDateFilterBySelection reads them.
                    4 -> {
                        selectedDay = Day.CAL
                        // Formatted with an English locale so the digits and layout match the
                        // other dates sent to the server.
                        val endDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en")).format(Date())
                        SessionManager.getInstance(requireActivity())?.startDate = value
                        SessionManager.getInstance(requireActivity())?.endDate = endDate
                        selectedDate = SessionManager.getInstance(requireActivity())?.selectedDay
                            ?: Day.CAL.dateValue
                        changeDateFilter(binding.ivCalendar)
                    }
                }
            }

        } else {
            changeDateFilter(binding.tvToday)
        }

        // The device list observer is only registered when a kid id exists, and its success
        // handler is what starts the first activity load.
        kidId?.let { kId ->
            // make api call
            if (CommonFunctions.isNetworkAvailable(requireContext())) {
                viewModel.getKidDevicesResponse(kId)
            } else {
                noInternetToast()
            }

            // DEVICES LIST
            viewModel.observeKidDevicesResponse().observe(viewLifecycleOwner) { response ->
                handleKidDeviceResponse(response)
            }
        }

        // APPS ACTIVITY
        viewModel.observeAppActivityResponse().observe(viewLifecycleOwner) { response ->
            handleAppActivityResponse(response)
        }

        // BLOCK UNBLOCK
        viewModel.observeBlockUnblockResponse().observe(viewLifecycleOwner) { response ->
            handleBlockUnblockResponse(response)
        }

        // BLOCK UNBLOCK CATEGORY
        viewModel.observeUpdateWebAppCategoryStatusResponse().observe(viewLifecycleOwner) { response ->
            handleUpdateWebAppCategoryStatusResponse(response)
        }
        // Order matters: loadBannerAd reads the flag that toCheckTypeF sets.
        toCheckTypeF()
        loadBannerAd()
    }

    /**
     * Kept empty; the labels are set in initialized.
     */
    override fun setText() {

    }

    /**
     * Picks the back arrow for the layout direction, wires the toolbar, date tabs, calendar,
     * device selector, filter and time-limit buttons, then creates the most-used adapter.
     */
    override fun listener() {
        CommonFunctions.getLanguageIsRtl(requireActivity()).let { isRTL ->
            val backButtonResId = if (isRTL) {
                R.drawable.ic_back_arrow_rtl
            } else {
                R.drawable.ic_back_arrow
            }
            binding.layoutToolbar.headerPrefixImg.setImageResource(backButtonResId)
        }
        with(binding)
        {
            layoutToolbar.headerPrefixImg.setOnClickListener { findNavController().navigateUp() }
            // The tab handlers are companion functions that take the fragment and binding
            // explicitly, and run in the fragment's scope.
            tvToday.setOnClickListener { onTodayFilterClick(this@AppActivityFragment, this, it) }
            tvSeven.setOnClickListener { onSevenDayFilterClick(this@AppActivityFragment, this, it) }
            tvFourteen.setOnClickListener { onTwoWeekFilterClick(this@AppActivityFragment, this, it) }
            tvMonth.setOnClickListener { onMonthFilterClick(this@AppActivityFragment, this, it) }
            ivCalendar.setOnClickListener {
                // The calendar preset is saved before the picker opens, so it stays saved even if
                // the picker is cancelled. The next start then falls into the calendar branch of
                // changeDateFilterBySelection with the session's stored dates.
                SessionManager.getInstance(requireActivity())?.selectedDay = Day.CAL.dateValue
                showDateRangePicker()
            }
            clSelectedDevice.setOnClickListener {
                setDeviceDialog()
            }
            ivFilter.setOnClickListener {
                val adapter = appActivityMostUsedAdapter
                // The filter sheet opens only when the most-used list has rows.
                if (adapter != null && adapter.itemCount != 0) {
                    val bundle = Bundle()
                    bundle.putInt("categoryType", 1)
                    bundle.putInt("userId", kidId ?: 0)
                    bundle.putInt("deviceId", selectedDevice?.ID ?: 0)
                    // The current selections are passed as comma-joined ids, for example [3, 7]
                    // becomes "3,7", or null when no filter is set, so the sheet can show them as
                    // preselected.
                    bundle.putString("selectedCatIds", appCategoryIdFromFilterList?.joinToString(","))
                    bundle.putString("selectedAppIds", appIdFromFilterList?.joinToString(","))
                    bottomSheetAppActivityFilter = BottomSheetAppActivityFilter.newInstance(bundle)
                    bottomSheetAppActivityFilter?.setListener(this@AppActivityFragment)
                    bottomSheetAppActivityFilter?.show(
                        parentFragmentManager,
                        bottomSheetAppActivityFilter?.tag
                    )
                }
            }
            tvSetTimeLimit.setOnClickListener {
                findNavController().safeNavigate(
                    AppActivityFragmentDirections.actionNavigationSetRulesFragmentToNavigationAppsMonitoringFragment()
                )
            }
        }
        setAdapter()
    }

    /**
     * Week-calendar callback. A custom range opens the picker, and any other day reloads at the
     * current pageNo with empty dates, since only the calendar branch of loadAppListFromApi reads
     * them.
     */
    override fun onDateSelected(selectedDate: Day) {
        selectedDay = selectedDate
        if (selectedDate == Day.CAL) {
            showDateRangePicker()
        } else {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                loadAppListFromApi(pageNo, "", "")
            } else {
                noInternetToast()
            }
        }
    }

    /**
     * Single-id filter result. It is stored and the list restarts at page 1, but the request only
     * sends the list-form filters.
     */
    override fun onFilterApply(
        appCategoryIdFromFilter: Int?,
        appIdFromFilter: Int?
    ) {
        this.appCategoryIdFromFilter = appCategoryIdFromFilter
        this.appIdFromFilter = appIdFromFilter
        pageNo = 1
        loadAppListFromApi(1, "", "")
    }

    /**
     * Clears both forms of the filter and restarts at page 1, so the next request has no
     * appCategoryId or appId parameter.
     */
    override fun onFilterReset() {
        appCategoryIdFromFilter = null
        appIdFromFilter = null
        appCategoryIdFromFilterList = null
        appIdFromFilterList = null
        pageNo = 1
        loadAppListFromApi(1, "", "")
    }

    /**
     * Multi-select filter result. It is passed straight to loadAppListFromApi as page 1 without
     * changing the pageNo field.
     */
    override fun onFilterApply(
        appCategoryIdFromFilterList: List<Int>,
        appIdFromFilterList: List<Int>
    ) {
        // An empty list becomes null so that loadAppListFromApi omits the parameter instead of
        // sending an empty value.
        this.appCategoryIdFromFilterList =
            if (appCategoryIdFromFilterList.isNullOrEmpty()) null else appCategoryIdFromFilterList
        this.appIdFromFilterList =
            if (appIdFromFilterList.isNullOrEmpty()) null else appIdFromFilterList
        loadAppListFromApi(1, "", "")
    }

    /**
     * The sheet reports whether it loaded category data; only the flag is stored.
     */
    override fun onDismiss(type: Int, hasCategoryFilterDataPopulated: Boolean) {
        this.hasCategoryFilterDataPopulated = hasCategoryFilterDataPopulated
    }

    /**
     * Resets all four text tabs and the calendar icon to the unselected look, then highlights the
     * passed view. Callers must pass one of the four tab TextViews or ivCalendar: an ImageView is
     * treated as the calendar, and anything else is cast to TextView.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun changeDateFilter(view: View) {
        binding.tvToday.setTextColor(getColor(false))
        binding.tvSeven.setTextColor(getColor(false))
        binding.tvFourteen.setTextColor(getColor(false))
        binding.tvMonth.setTextColor(getColor(false))
        binding.ivCalendar.setImageResource(R.drawable.ic_calendar_gray)
        binding.ivCalendar.setBackgroundColor(getBackgroundColor(false))

        binding.tvToday.setBackgroundColor(getBackgroundColor(false))
        binding.tvSeven.setBackgroundColor(getBackgroundColor(false))
        binding.tvFourteen.setBackgroundColor(getBackgroundColor(false))
        binding.tvMonth.setBackgroundColor(getBackgroundColor(false))

        if (view is ImageView) {
            binding.ivCalendar.setImageResource(R.drawable.ic_calendar)
            binding.ivCalendar.setBackgroundColor(getBackgroundColor(true))
        } else {
            binding.run { (view as TextView) }
                .setTextColor(getColor(true))
            binding.run { (view as TextView) }
                .setBackgroundColor(getBackgroundColor(true))
        }
    }

    /**
     * Maps a saved preset value to its tab and sends a page-1 request. Any value that matches none
     * of the four presets, including the calendar one, goes to the calendar branch, which reuses
     * the start and end dates stored in the session and the current pageNo.
     */
    private fun changeDateFilterBySelection(selectedDate: Int) {
        if (selectedDate == Day.TODAY.dateValue) {
            changeDateFilter(binding.tvToday)
            dayFilter = Day.TODAY
            loadAppListFromApi(1, "", "")
        } else if (selectedDate == Day.DAY_7.dateValue) {
            changeDateFilter(binding.tvSeven)
            dayFilter = Day.DAY_7
            loadAppListFromApi(1, "", "")
        } else if (selectedDate == Day.DAY_14.dateValue) {
            changeDateFilter(binding.tvFourteen)
            dayFilter = Day.DAY_14
            loadAppListFromApi(1, "", "")
        } else if (selectedDate == Day.DAY_30.dateValue) {
            changeDateFilter(binding.tvMonth)
            dayFilter = Day.DAY_30
            loadAppListFromApi(1, "", "")
        } else {
            changeDateFilter(binding.ivCalendar)
            dayFilter = Day.CAL
            loadAppListFromApi(
                pageNo,
                SessionManager.getInstance(requireActivity())?.startDate ?: "",
                SessionManager.getInstance(requireActivity())?.endDate ?: ""
            )
        }
    }

    /**
     * Marks the device at position as checked and shows its name. It does not uncheck the previous
     * device; setDeviceDialog clears that flag first. The position must be inside listKidDevices.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun changeDeviceDetail(position: Int) {
        selectedDevice = listKidDevices[position]
        selectedDevice?.isChecked = true
        binding.tvDeviceName.text = selectedDevice?.name
    }

    /**
     * Text colour for a date tab: the first colour when selected, the second when not.
     */
    private fun getColor(enable: Boolean): Int {
        return ContextCompat.getColor(
            requireActivity(),
            if (enable) R.color.color_001A33 else R.color.color_919EB1
        )
    }

    /**
     * Background colour for a date tab: a tinted background when selected, white when not.
     */
    private fun getBackgroundColor(enable: Boolean): Int {
        return ContextCompat.getColor(
            requireActivity(),
            if (enable) R.color.color_D9E6EF_30 else R.color.white
        )
    }

    /**
     * Builds the query map for one page of app activity and passes it to the view model. The date
     * range comes from dayFilter; the startDate and endDate arguments are only used for the
     * calendar preset. The header text is updated in the same step, and nothing is sent when the
     * network is down.
     */
    private fun loadAppListFromApi(pageNo: Int, startDate: String, endDate: String) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // End of the current day, used as the end of every preset range
            val calendar = Calendar.getInstance()
            // The end of today, at 23:59:59 local time, is the upper bound for all four presets.
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            val endOfToday = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(calendar.time)

            val query = mutableMapOf<String, String>()
            query[DEVICE_ID] = selectedDevice?.ID.toString()
            query[PAGE_NO] = pageNo.toString()
            // Each page asks for at most 50 items.
            query[ITEM_PER_PAGE] = 50.toString()
            // Filters are optional parameters. The ids are joined by
            // Utility.commaSeparatedStringBuilder and left out entirely when the list is null.
            appCategoryIdFromFilterList?.let {
                query[APP_CATEGORY_ID] = Utility.commaSeparatedStringBuilder(it)
            }
            appIdFromFilterList?.let {
                query[APP_ID] = Utility.commaSeparatedStringBuilder(it)
            }

            when (dayFilter) {
                Day.TODAY -> {
                    // Today runs from local midnight to 23:59:59, and the header shows the
                    // localized "today" label instead of dates.
                    query[START_DATE] = getCurrentDayStartingWith12AM()
                    query[END_DATE] = endOfToday
                    binding.txtDateSelected.text =
                        (Application.applicationContext() as Application).languageMap.getLangValue("SCREEN_TIME_TODAY")
                }

                Day.DAY_7 -> {
                    // getCurrentDay always returns 00:00:00, so this lower bound is the start of the
                    // day six days back. If today is day D, the query runs from D-6 00:00:00 to D
                    // 23:59:59. DAY_14 uses -13 and DAY_30 uses -29 the same way.
                    query[START_DATE] = getCurrentDay(-6)
                    query[END_DATE] = endOfToday

                    // The header shows the range with the time parts removed. For example, "D-6
                    // 00:00:00 - D 23:59:59" becomes "D-6  - D " with only the dates left.
                    binding.txtDateSelected.text =
                        "${getCurrentDay(-6)} - $endOfToday".replace(
                            "00:00:00",
                            "",
                            ignoreCase = false
                        ).replace("23:59:59", "", false)
                }

                Day.DAY_14 -> {
                    query[START_DATE] = getCurrentDay(-13)
                    query[END_DATE] = endOfToday

                    binding.txtDateSelected.text =
                        "${getCurrentDay(-13)} - $endOfToday".replace(
                            "00:00:00",
                            "",
                            ignoreCase = false
                        ).replace("23:59:59", "", false)
                }

                Day.DAY_30 -> {
                    query[START_DATE] = getCurrentDay(-29)
                    query[END_DATE] = endOfToday
                    binding.txtDateSelected.text =
                        "${getCurrentDay(-29)} - $endOfToday".replace(
                            "00:00:00",
                            "",
                            ignoreCase = false
                        ).replace("23:59:59", "", false)
                }

                // The custom range is sent exactly as given. The picker and the session store both
                // ends in UTC form, with the 00:00:00 and 23:59:59 times that the header text
                // strips.
                Day.CAL -> {
                    query[START_DATE] = startDate
                    query[END_DATE] = endDate
                    binding.txtDateSelected.text =
                        "$startDate - $endDate".replace("00:00:00", "", ignoreCase = false)
                            .replace("23:59:59", "", false)
                }

                else -> {}
            }

            // The request needs a kid id but does not send it; the query is keyed by device id.
            kidId?.let { viewModel.getAppActivityDataResponse(query) }
        } else {
            noInternetToast()
        }
    }

    /**
     * Returns the start (00:00:00) of the day that is duration days from today, in local time, as
     * "yyyy-MM-dd HH:mm:ss".
     */
    private fun getCurrentDay(duration: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.add rolls across month and year ends, so -29 near the start of a month lands in
        // the previous month.
        calendar.add(Calendar.DATE, duration)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return sdf.format(calendar.time)
    }

    /**
     * Returns local midnight of today. Setting the 12-hour HOUR to 0 together with AM_PM = AM
     * gives 00:00:00, which matches setting HOUR_OF_DAY to 0.
     */
    private fun getCurrentDayStartingWith12AM(): String {
        val calendar = Calendar.getInstance().apply {
            this[Calendar.HOUR] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.AM_PM] = Calendar.AM
        }

        val formattedDate =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(calendar.time)
        debug("filter_date_ $formattedDate")
        return formattedDate
    }

    /**
     * A new adapter is created on each listener call and bound to the most-used list. This
     * fragment receives its row clicks through the ChildUsedAppClickListener methods.
     */
    private fun setAdapter() {
        appActivityMostUsedAdapter = AppActivityMostUsedAdapter(
            requireContext(),
            this@AppActivityFragment
        )
        binding.rvMostUsed.adapter = appActivityMostUsedAdapter
    }

    /**
     * Shows progress while loading. On success it shows one success dialog, with type 18 when
     * categoryStatus is 0 and 19 otherwise, updates the adapter row with the stored position,
     * status and category id, and clears the position and id.
     */
    private fun handleUpdateWebAppCategoryStatusResponse(response: Resource<DefaultResponseModel>) {
        when (response.status) {
            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                // If a dialog is already open, the adapter is still updated, but no second dialog
                // appears.
                if(!isDialogShown) {
                    isDialogShown = true
                    DialogUtils.showDialogSuccess(requireActivity(), {
                        isDialogShown = false
                    }, if (categoryStatus == 0) 18 else 19)
                }
                appActivityMostUsedAdapter?.updateCategoryStatus(categorySelectedPosition,categoryStatus,selectedCategoryId)
                categorySelectedPosition = -1
                selectedCategoryId = -1
            }

            else -> {}
        }
    }

    /**
     * Handles the result of blockApp and allowApp. On success it shows dialog type 20 for a block
     * (appStatus 1) or 21 for an allow, then updates the stored row and clears selectedPosition.
     */
    private fun handleBlockUnblockResponse(response: Resource<DefaultResponseModel>) {
        when (response.status) {
            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                if (!isDialogShown){
                    isDialogShown = true
                    DialogUtils.showDialogSuccess(requireActivity(), {
                        isDialogShown = false
                    }, if (appStatus == 1) 20 else 21)
                }
                // The row changes only after the server confirms. The Firestore edit started in
                // blockApp or allowApp runs on its own.
                appActivityMostUsedAdapter?.updateAppStatus(selectedPosition,appStatus)
                selectedPosition = -1
            }

            else -> {}
        }
    }

    /**
     * Handles one page of app activity: it resets and merges the most-used list, shows or hides
     * that section, moves hour "0" to 24, then builds each chart before its legend.
     */
    private fun handleAppActivityResponse(resource: Resource<AppActivityResponse>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                val response = resource.data?.result as AppActivityResponse.Result

                // The first page replaces everything; later pages are merged into what is already
                // shown.
                if (pageNo == 1) {
                    appActivityMostUsedAdapter?.clear()
                    mostUsedAppList.clear()
                }

                response.mostUsedApps?.let { newList ->
                    if (newList.isNotEmpty()) {
                        // Merge by appId. For example, with stored apps {1, 2} and a new page {2,
                        // 3}, app 2 is replaced in place by the new object and app 3 is appended,
                        // giving {1, 2', 3}.
                        if (mostUsedAppList.isEmpty()) {
                            mostUsedAppList.addAll(newList)
                        } else {
                            newList.forEach { newApp ->
                                val existingApp = mostUsedAppList.find { existingApp -> existingApp.appId == newApp.appId }
                                if (existingApp != null) {
                                    existingApp.appId = newApp.appId
                                    mostUsedAppList[mostUsedAppList.indexOf(existingApp)] = newApp
                                } else {
                                    mostUsedAppList.add(newApp)
                                }
                            }
                        }
                        val seenIds = HashSet<Int?>()
                        val distinctAppIds = mostUsedAppList.filter { app ->
                            seenIds.add(app.appId)
                        }
                    }
                }

                // The adapter receives the raw page from the response, not the merged
                // mostUsedAppList.
                if (response.mostUsedApps?.isNotEmpty() == true) {
                    binding.tvMostUsed.showView()
                    binding.rvMostUsed.showView()
                    appActivityMostUsedAdapter?.addPaginatedData(response.mostUsedApps!!)
                } else {
                    binding.tvMostUsed.hideView()
                    binding.rvMostUsed.hideView()
                }

                // The response lists are cast to ArrayList because the chart and legend builders
                // take that type, and the legend builders remove entries in place.
                val appCategoryBasedData = response.appCategoryBasedData as ArrayList<AppCategoryBasedData>
                val appBasedData = response.appBasedData as ArrayList<AppBasedData>

                // Midnight is plotted at x = 24 instead of 0. For example, an entry with hour "0"
                // gets the key "24" in divideExpensesByDate and is drawn as the last of the hours
                // 0 to 24.
                for (graphData: AppCategoryBasedData in appCategoryBasedData) {
                    if (graphData.hour.equals("0")) graphData.hour = "24"
                }

                for (graphData: AppBasedData in appBasedData) {
                    if (graphData.hour.equals("0")) graphData.hour = "24"
                }

                // Order matters: each chart is built before its legend, because the legend
                // builders delete entries from the same list. The legend builders also set the
                // same placeholder and chart visibility last, so their empty-name check decides
                // what stays visible.
                setChartDataOnCategoryBasis(appCategoryBasedData)
                setCategoryIndicatorAdapterData(appCategoryBasedData)
                setChartDataOnAppBasis(appBasedData)
                setAppIndicatorAdapterData(appBasedData)
            }
            else -> {}
        }
    }

    /**
     * Handles the kid device list. It clears the shared AppStates copy while loading or on error,
     * and on success picks a device, publishes the list and count to AppStates and starts the
     * first activity load.
     */
    private fun handleKidDeviceResponse(resource: Resource<DeviceListResponseModel>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                AppStates.kidDeviceList.clear()
                AppStates.DEVICE_LIST_COUNT = 0
            }

            Resource.Status.ERROR -> {
                AppStates.kidDeviceList.clear()
                AppStates.DEVICE_LIST_COUNT = 0
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                val response = resource.data?.result
                // The result is cast to ArrayList, and the same instance is later stored in
                // AppStates.kidDeviceList, so both hold one list.
                listKidDevices = response as ArrayList<ResultDeviceList>

                if (listKidDevices.isNotEmpty()) {
                    selectedDevice = null
                    // The first device whose selectedDevice is 1 wins. For example, with flags [0,
                    // 1, 1], the device at index 1 is chosen and the loop stops there.
                    for (i in 0 until listKidDevices.size) {
                        if (listKidDevices[i].selectedDevice != null) {
                            if (listKidDevices[i].selectedDevice == 1) {
                                changeDeviceDetail(i)
                                break
                            }
                        }
                    }
                    // When no device is flagged, the first one is used. The elvis runs
                    // changeDeviceDetail(0) only while selectedDevice is still null.
                    selectedDevice ?: changeDeviceDetail(0)
                }
                AppStates.DEVICE_LIST_COUNT = listKidDevices.size
                AppStates.kidDeviceList = listKidDevices
                // This is where the first app-activity request is sent, after a device is chosen,
                // so the deviceId parameter can carry its id.
                changeDateFilterBySelection(selectedDate)
            }

            else -> {}
        }
    }

    /**
     * Builds a fresh adapter over listKidDevices on every tap, and creates and shows the device
     * dialog only when none is currently showing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setDeviceDialog() {
        // The item callback unchecks the old device before changeDeviceDetail checks the new one.
        // It then refreshes that row, closes the dialog and reloads page 1 for the new device.
        appActivityDeviceListAdapter =
            AppActivityDeviceListAdapter(
                requireActivity(),
                listKidDevices,
                selectedDevicePosition,
            ) { position: Int, currentlySelectedDevice: ResultDeviceList ->
                selectedDevice?.isChecked = false
                changeDeviceDetail(position)
                appActivityDeviceListAdapter?.notifyItemChanged(
                    position
                )
                deviceListAlertDialog?.dismiss()
                loadAppListFromApi(1, "", "")
            }

        binding.spinnerMobileDevicesFilter.let { anchorView ->
            if (deviceListAlertDialog?.isShowing != true) {
                val bindingAdd: LayoutSpinnerScreenTimeDeviceBinding =
                    LayoutSpinnerScreenTimeDeviceBinding.inflate(
                        LayoutInflater.from(anchorView.context),
                    )
                // The dialog is anchored on the spinner's context, given no title bar, sized to
                // full width and wrap-content height, and given a transparent window background so
                // that the layout's own shape shows.
                deviceListAlertDialog = Dialog(anchorView.context)
                deviceListAlertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                deviceListAlertDialog?.setContentView(bindingAdd.root)

                val dialogWindow = deviceListAlertDialog?.window
                dialogWindow?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                bindingAdd.toolbar.headerNameTxt.text =
                    (Application.applicationContext() as Application).languageMap
                        ?.getLangValue("APP_ACTIVITY_SELECT_DEVICE") ?: "".trim()

                bindingAdd.rvScreenTimeDevicesMobile.layoutManager =
                    LinearLayoutManager(anchorView.context)
                bindingAdd.rvScreenTimeDevicesMobile.adapter =
                    appActivityDeviceListAdapter
                bindingAdd.rvScreenTimeDevicesMobile.isNestedScrollingEnabled = false

                bindingAdd.toolbar.headerPrefixImg.setOnClickListener {
                    deviceListAlertDialog?.dismiss()
                }

                // Back-press and outside taps close the dialog, and so does the toolbar arrow.
                deviceListAlertDialog?.setCancelable(true)

                if (deviceListAlertDialog?.isShowing == false) deviceListAlertDialog?.show()
            }
        }
    }

    /**
     * DateValidatorPointBackward.now() limits the selection to today and earlier days. The start
     * is set to 00:00:00 and the end to 23:59:59 on the picked dates, read in UTC as the picker
     * gives them. A missing bound falls back
     * to the current time.
     */
    private fun showDateRangePicker() {
        val constraintsBuilder = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())

        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(
                (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("PARENT_TASK_SELECT_START_AND_END_DATE")
            )
            .setCalendarConstraints(constraintsBuilder.build())
            .setTheme(R.style.MyDatePickerTheme)
            .build()
        // The positive button always switches to the calendar preset and highlights the icon
        // before the network check. The range is stored in the session and requested only when a
        // connection exists.
        picker.addOnPositiveButtonClickListener { selection ->
            dayFilter = Day.CAL
            changeDateFilter(binding.ivCalendar)
            val startDate: Long? = selection.first
            val endDate: Long? = selection.second
            // Both bounds are set and formatted in UTC, matching the UTC midnight values the
            // picker returns for the chosen days. Using the local zone could shift the day by one.
            val calStart: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calStart.timeInMillis = startDate ?: System.currentTimeMillis()
            calStart[Calendar.HOUR_OF_DAY] = 0
            calStart[Calendar.MINUTE] = 0
            calStart[Calendar.SECOND] = 0

            val calEnd: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calEnd.timeInMillis = endDate ?: System.currentTimeMillis()
            calEnd[Calendar.HOUR_OF_DAY] = 23
            calEnd[Calendar.MINUTE] = 59
            calEnd[Calendar.SECOND] = 59
            val startingDate =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(calStart.time)
            val endingDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                calEnd.time,
            )
            if (AppUtils.isNetworkAvailable(requireContext())) {
                // Stored so that changeDateFilterBySelection can rebuild the same range when the
                // screen is opened again with the calendar preset.
                SessionManager.getInstance(requireActivity())?.startDate = startingDate
                SessionManager.getInstance(requireActivity())?.endDate = endingDate

                loadAppListFromApi(
                    pageNo,
                    startingDate,
                    endingDate,
                )
            } else {
                noInternetToast()
            }
        }
        picker.show(parentFragmentManager, picker.toString())
    }

    /**
     * Forwards the three-argument calendar callback to the interface's default handling; this
     * fragment adds nothing to it.
     */
    override fun onDateSelected(day: Day, selectedView: View, selectedDate: Int) {
        super.onDateSelected(day, selectedView, selectedDate)
    }

    /**
     * Styles the category chart: no grid, no labels on the Y axes, no legend or description, no
     * zoom, X labels at the bottom in 8sp. It then installs a renderer with rounded bars before
     * setChart fills the data.
     */
    private fun setChartDataOnCategoryBasis(appBasedDataList: java.util.ArrayList<AppCategoryBasedData>) {
        // setChart writes to this shared field, not to binding.barChart directly, so it must be
        // set here first.
        chart = binding.barChart
        chart.axisLeft.setDrawGridLines(false)
        chart.setNoDataTextColor(Color.TRANSPARENT)
        chart.axisRight.setDrawLabels(false)
        chart.legend.setEnabled(false)
        chart.description.setEnabled(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)

        xAxis = chart.xAxis
        xAxis.axisMinimum = 0f
        xAxis.setDrawGridLines(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawLabels(true)
        xAxis.setTextSize(8f)
        xAxis.setDrawAxisLine(false)
        xAxis.setAxisLineColor(resources.getColor(R.color.color_919EB1, null))

        val leftAxis = chart.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.setDrawGridLines(false)
        leftAxis.setTextSize(10f)
        leftAxis.granularity = 0f
        leftAxis.setDrawLabels(false)

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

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

        // The corner radius is taken from the dp_6 dimension and set only while the fragment has a
        // context.
        val renderer = RoundBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
        context?.resources?.let {
            renderer.setRadius(it.getDimension(R.dimen.dp_6).toInt())
        }
        chart.renderer = renderer
        setChart(appBasedDataList)
    }

    /**
     * Returns new copies of the category entries with each duration passed through
     * Utility.convertToMin, with a null duration treated as 0f. The response objects keep their
     * original durations.
     */
    private fun getData(apps: java.util.ArrayList<AppCategoryBasedData>): java.util.ArrayList<AppCategoryBasedData> {
        val appCat = ArrayList<AppCategoryBasedData>()
        for (app in apps) {
            val mins = app.duration

            appCat.add(
                AppCategoryBasedData(
                    app.hourRange,
                    app.hour,
                    app.category,
                    Utility.convertToMin(mins ?: 0f),
                    app.color
                )
            )
        }
        return appCat
    }

    /**
     * Builds the category chart's data: 25 background bars of equal height for hours 0 to 24, plus
     * one stacked bar per hour found in the data. It then shows the placeholder instead when every
     * duration is zero, and scrolls the chart near the current hour.
     */
    private fun setChart(appBasedDataList: java.util.ArrayList<AppCategoryBasedData>) {
        // After this call groupData maps each hour key to its durations in input order, and
        // groupColor maps the same key to the matching parsed colours.
        val breakdowns = divideExpensesByDate(getData(appBasedDataList))
        val groupData = breakdowns["Data"] as Map<String, List<Float>>
        val groupColor = breakdowns["Color"] as Map<String, List<Int>>
        // The background bars are drawn at the height of CommonFunctions.getMaxValue over the
        // grouped durations, so the track behind each hour matches the scale of the data bars.
        val maxData = CommonFunctions.getMaxValue(groupData)
        val newDatasets = ArrayList<BarDataSet>()
        val mHr = 24
        // The range 0..24 is inclusive, giving 25 bars, so hour 24, which is midnight after the
        // conversion in handleAppActivityResponse, also has a track. They are added first, so the
        // data bars for the same x are drawn over them.
        for (index in 0..mHr) {
            val values = listOf(BarEntry(index.toFloat(), maxData))
            val ds = BarDataSet(values, index.toString())
            ds.setColor(Color.parseColor("#4DE5F3FF"))
            ds.setHighlightEnabled(false)
            newDatasets.add(ds)
        }

        // One dataset per hour, with a single stacked entry. For example, "9" -> [30, 15] becomes
        // one bar at x = 9 with two segments coloured by groupColor["9"].
        for ((key, value) in groupData) {
            val hrNo = key.toFloat()
            val values = listOf(BarEntry(hrNo, value.toFloatArray()))
            val ds = BarDataSet(values, key)
            ds.setColors(groupColor[key])
            ds.setHighlightEnabled(false)
            newDatasets.add(ds)
        }
        if (newDatasets.isEmpty()) {
            binding.screenTimePlaceholderCategory.root.showView()
            binding.barChart.hideView()
        } else {
            // If every entry's duration is zero, the placeholder replaces the chart even though
            // the background datasets exist.
            val isAppDuration = CommonFunctions.isDurationAppZeroInAllObjects(appBasedDataList)
            binding.screenTimePlaceholderCategory.root.hideView()
            binding.barChart.showView()
            with(binding) {
                if (isAppDuration) {
                    screenTimePlaceholderCategory.root.showView()
                    barChart.hideView()
                } else {
                    screenTimePlaceholderCategory.root.hideView()
                    barChart.showView()
                }
            }

            // Values on the bars are turned off; the empty formatter is attached alongside that
            // setting.
            val chartData = BarData(newDatasets.toList())
            chartData.setValueFormatter(object : ValueFormatter() {})
            chartData.setDrawValues(false)
            chart.data = (chartData)
            (chart.data as BarData).notifyDataChanged()
            chart.notifyDataSetChanged()
            // Width 0.8 leaves a gap between neighbouring hours. Granularity 1 and 24 labels put
            // one label per hour.
            chartData.barWidth = 0.8F
            chart.xAxis.granularity = 1f
            chart.xAxis.labelCount = 24
            // At most 10 hours are visible at once. The chart scrolls horizontally through the
            // rest.
            chart.setVisibleXRangeMaximum(10f)
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            TALogDebug("current hours: ", hour.toString())
            // The view starts six hours before the current local hour. For example, at 15:00 it
            // starts at x = 9, so the current hour sits inside the 10-hour window.
            chart.moveViewToX((hour - 6).toFloat())
            chart.invalidate()
        }
    }

    /**
     * Groups category entries by their hour string into two insertion-ordered maps, one with
     * durations and one with colours. It returns them under the keys "Data" and "Color", which
     * setChart casts back.
     */
    private fun divideExpensesByDate(
        expenses: java.util.ArrayList<AppCategoryBasedData>,
    ): Map<String, Any> {
        val data = LinkedHashMap<String, Any>()
        val groupData = LinkedHashMap<String, Any>()
        val groupColor = LinkedHashMap<String, Any>()
        for (expense in expenses) {
            // An hour already seen appends the duration and colour to its lists, while a new hour
            // starts both lists.
            if (groupData.containsKey(expense.hour)) {
                (groupData[expense.hour.toString()] as MutableList<Float>).add(expense.duration ?: 0f)
                try {
                    (groupColor[expense.hour.toString()] as MutableList<Int>).add(
                        Color.parseColor(
                            expense.color?.takeIf { it.isNotEmpty() } ?: "#000000"
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A null duration counts as 0f, and a null or empty colour string uses the
                // fallback colour.
                groupData[expense.hour.toString()] = mutableListOf(expense.duration ?: 0f)
                try {
                    groupColor[expense.hour.toString()] =
                        mutableListOf(Color.parseColor(expense.color?.takeIf { it.isNotEmpty() } ?: "#000000"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Both maps keep insertion order, so bars and colours stay in the order the server listed
        // the entries.
        data["Data"] = groupData
        data["Color"] = groupColor
        return data
    }

    /**
     * Same grouping as divideExpensesByDate, but for per-app entries; the per-app chart stacks the
     * apps used in each hour.
     */
    private fun divideExpensesByApp(
        expenses: java.util.ArrayList<AppBasedData>,
    ): Map<String, Any> {
        val data = LinkedHashMap<String, Any>()
        val groupData = LinkedHashMap<String, Any>()
        val groupColor = LinkedHashMap<String, Any>()
        for (expense in expenses) {
            if (groupData.containsKey(expense.hour)) {
                (groupData[expense.hour.toString()] as MutableList<Float>).add(expense.duration ?: 0f)
                try {
                    (groupColor[expense.hour.toString()] as MutableList<Int>).add(
                        Color.parseColor(
                            expense.color?.takeIf { it.isNotEmpty() } ?: "#000000"
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                groupData[expense.hour.toString()] = mutableListOf(expense.duration ?: 0f)
                try {
                    groupColor[expense.hour.toString()] =
                        mutableListOf(Color.parseColor(expense.color?.takeIf { it.isNotEmpty() } ?: "#000000"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        data["Data"] = groupData
        data["Color"] = groupColor
        return data
    }

    /**
     * Applies the same styling and rounded renderer as the category chart to the per-app chart,
     * then fills it through setChartOnAppBasis.
     */
    private fun setChartDataOnAppBasis(appBasedDataList: java.util.ArrayList<AppBasedData>) {
        // The shared chart field now points at the per-app chart, and setChartOnAppBasis draws
        // through it.
        chart = binding.barChartByApp
        chart.axisLeft.setDrawGridLines(false)
        chart.setNoDataTextColor(Color.TRANSPARENT)
        chart.axisRight.setDrawLabels(false)
        chart.legend.setEnabled(false)
        chart.description.setEnabled(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)

        xAxis = chart.xAxis
        xAxis.axisMinimum = 0f
        xAxis.setDrawGridLines(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawLabels(true)
        xAxis.setTextSize(8f)
        xAxis.setDrawAxisLine(false)
        xAxis.setAxisLineColor(resources.getColor(R.color.color_919EB1, null))

        // Left Axis
        val leftAxis = chart.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.setDrawGridLines(false)
        leftAxis.setTextSize(10f)
        leftAxis.granularity = 0f
        leftAxis.setDrawLabels(false)

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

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

        setChartOnAppBasis(appBasedDataList)
    }

    /**
     * Copies the per-app entries, keeping name, package and colour and passing each duration
     * through Utility.convertToMin, with null treated as 0f.
     */
    private fun getAppBasedData(apps: java.util.ArrayList<AppBasedData>): java.util.ArrayList<AppBasedData> {
        val appCat = ArrayList<AppBasedData>()
        for (app in apps) {
            val mins = app.duration

            appCat.add(
                AppBasedData(
                    app.hourRange,
                    app.hour,
                    app.category,
                    app.appName,
                    app.packageName,
                    Utility.convertToMin(mins ?: 0f),
                    app.color
                )
            )
        }
        return appCat
    }

    /**
     * Builds the per-app chart the same way as setChart: 25 background bars, one stacked bar per
     * hour, the placeholder when every app duration is zero, and a 10-hour window starting six
     * hours before now.
     */
    private fun setChartOnAppBasis(appBasedDataList: java.util.ArrayList<AppBasedData>) {
        val breakdowns = divideExpensesByApp(getAppBasedData(appBasedDataList))
        val groupData = breakdowns["Data"] as Map<String, List<Float>>
        val groupColor = breakdowns["Color"] as Map<String, List<Int>>
        val maxData = CommonFunctions.getMaxValue(groupData)
        val newDatasets = ArrayList<BarDataSet>()
        val mHr = 24
        for (index in 0..mHr) {
            val values = listOf(BarEntry(index.toFloat(), maxData))
            val ds = BarDataSet(values, index.toString())
            ds.setColor(Color.parseColor("#4DE5F3FF"))
            ds.setHighlightEnabled(false)
            newDatasets.add(ds)
        }

        for ((key, value) in groupData) {
            val hrNo = key.toFloat()
            val values = listOf(BarEntry(hrNo, value.toFloatArray()))
            val ds = BarDataSet(values, key)
            ds.setColors(groupColor[key])
            ds.setHighlightEnabled(false)
            newDatasets.add(ds)
        }
        if (newDatasets.isEmpty()) {
            binding.screenTimePlaceholderApp.root.showView()
            binding.barChartByApp.hideView()
        } else {
            val isAppDuration = CommonFunctions.isDurationAppZeroInAllObjectsAPP(appBasedDataList)
            binding.screenTimePlaceholderApp.root.hideView()
            binding.barChartByApp.showView()
            with(binding) {
                if (isAppDuration) {
                    screenTimePlaceholderApp.root.showView()
                    barChartByApp.hideView()
                } else {
                    screenTimePlaceholderApp.root.hideView()
                    barChartByApp.showView()
                }
            }

            val chartData = BarData(newDatasets.toList())
            chartData.setValueFormatter(object : ValueFormatter() {})
            chartData.setDrawValues(false)
            chart.data = (chartData)
            (chart.data as BarData).notifyDataChanged()
            chart.notifyDataSetChanged()
            chartData.barWidth = 0.8F
            chart.xAxis.granularity = 1f
            chart.xAxis.labelCount = 24
            chart.setVisibleXRangeMaximum(10f)
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            TALogDebug("current hours: ", hour.toString())
            chart.moveViewToX((hour - 6).toFloat())
            chart.invalidate()
        }
    }

    /**
     * Fills the category legend with one entry per category name. It also sets the category
     * placeholder and chart visibility from whether any named category remains.
     */
    private fun setCategoryIndicatorAdapterData(topUsedAppList: java.util.ArrayList<AppCategoryBasedData>) {
        // This deletes nameless entries from the caller's list in place; the chart has already
        // been built from it by then.
        topUsedAppList.removeIf { it.category.isNullOrEmpty() }
        // Keep one entry per category name, compared case-insensitively
        val uniqueCategories = HashSet<AppCategoryBasedData>()
        // Names are compared in upper case with Locale.ROOT. For example, "Games" and "GAMES" give
        // one legend entry, and which of the two is kept follows the hash set's order.
        for (item in topUsedAppList.toHashSet()) {
            val name = item.category?.uppercase(Locale.ROOT)
            val existing = uniqueCategories.find {
                it.category?.uppercase(Locale.ROOT).equals(name, false)
            }
            if (existing == null) {
                uniqueCategories.add(item)
            }
        }
        if (uniqueCategories.isEmpty()) {
            binding.screenTimePlaceholderCategory.root.showView()
            binding.barChart.hideView()
        } else {
            binding.screenTimePlaceholderCategory.root.hideView()
            binding.barChart.showView()
        }
        // The first argument, 1 here and 2 for the app legend, is the mode passed to
        // IndicatorAppAdapter.
        val indicatorAdapter = IndicatorAppAdapter(1, requireActivity())
        binding.rvCategoryIndicators.adapter = indicatorAdapter
        indicatorAdapter.addItem(uniqueCategories)
    }

    /**
     * Same as the category legend, but it dedupes by app name and drives the per-app placeholder
     * and chart.
     */
    private fun setAppIndicatorAdapterData(topUsedAppList: java.util.ArrayList<AppBasedData>) {
        topUsedAppList.removeIf { it.appName.isNullOrEmpty() }
        // Keep one entry per app name, compared case-insensitively
        val uniqueApps = HashSet<AppBasedData>()
        for (item in topUsedAppList.toHashSet()) {
            val name = item.appName?.uppercase(Locale.ROOT)
            val existing = uniqueApps.find {
                it.appName?.uppercase(Locale.ROOT).equals(name, false)
            }
            if (existing == null) {
                uniqueApps.add(item)
            }
        }
        if (uniqueApps.isEmpty()) {
            binding.screenTimePlaceholderApp.root.showView()
            binding.barChartByApp.hideView()
        } else {
            binding.screenTimePlaceholderApp.root.hideView()
            binding.barChartByApp.showView()
        }
        val indicatorAdapter = IndicatorAppAdapter(2, requireActivity())
        binding.rvApps.adapter = indicatorAdapter
        indicatorAdapter.addItem(uniqueApps)
    }

    /**
     * Opens the app detail screen with the app's id, the selected device id, icon, name and
     * package. Missing values become 0 or an empty string.
     */
    override fun onAppDetailClick(position: Int, data: MostUsedApp) {
        findNavController().navigate(
            AppActivityFragmentDirections.actionAppActivityDetailFragment(
                data.appId ?: 0,
                selectedDevice?.ID ?: 0,
                data.icon ?: "",
                data.appName ?: "",
                data.packageName ?: ""
            )
        )
    }

    /**
     * Adds the row's category to the app_block_category_ids field of the SetRuleDataModel document
     * for the kid device stored in the session, then marks the row blocked (status 1). The server
     * API is not called for this.
     */
    override fun blockCategory(position: Int, data: MostUsedApp) {
        lifecycleScope.launch {
            // The collection is named by the session's kidDeviceIdAssociatedWithParent, not by
            // selectedDevice, so the rules go to the device linked in the session.
            FirestoreSingleton.instance.collection(
                SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent.toString()
            )
                .document("SetRuleDataModel")
                .get()
                .addOnSuccessListener {
                    lifecycleScope.launch {
                        val setRuleDataModel = (it.toObject(SetRuleDataModel::class.java))
                        val blockCategoryList = mutableListOf<Int>()
                        // A missing document gives a null model, so the list starts empty. Null
                        // ids in the stored list are dropped.
                        setRuleDataModel?.app_block_category_ids?.let { it2 ->
                            blockCategoryList.addAll(
                                it2.filterNotNull()
                            )
                        }
                        val categoryId = data.appCategoryId
                        // The id is added only if absent, so blocking twice keeps a single copy. A
                        // null category id leaves the list unchanged, but the list is still
                        // written.
                        if (categoryId != null && !blockCategoryList.contains(categoryId)) {
                            blockCategoryList.add(categoryId)
                        }
                        // update changes only this field of the existing document. The adapter row
                        // changes only after Firestore reports success.
                        FirestoreSingleton.instance.collection(
                            SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent.toString()
                        )
                            .document("SetRuleDataModel")
                            .update(
                                mapOf("app_block_category_ids" to blockCategoryList)
                            )
                            .addOnSuccessListener {
                                appActivityMostUsedAdapter?.updateCategoryStatus(
                                    position,
                                    1,
                                    categoryId ?: -1
                                )
                            }
                    }
                }
        }
    }

    /**
     * Removes the row's category from app_block_category_ids in the same document and, once
     * Firestore accepts the update, marks the row allowed (status 0). For example, [4, 9] with
     * category 9 becomes [4].
     */
    override fun allowCategory(position: Int, data: MostUsedApp) {
        runBlocking {
            FirestoreSingleton.instance.collection(
                SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent.toString()
            )
                .document("SetRuleDataModel")
                .get()
                .addOnSuccessListener {
                    lifecycleScope.launch {
                        val setRuleDataModel = (it.toObject(SetRuleDataModel::class.java))
                        val blockCategoryList = mutableListOf<Int>()
                        setRuleDataModel?.app_block_category_ids?.let { it2 ->
                            blockCategoryList.addAll(
                                it2.filterNotNull()
                            )
                        }
                        if (blockCategoryList.contains(data.appCategoryId)) {
                            blockCategoryList.remove(data.appCategoryId)
                        }
                        FirestoreSingleton.instance.collection(
                            SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent.toString()
                        )
                            .document("SetRuleDataModel")
                            .update(
                                mapOf("app_block_category_ids" to blockCategoryList)
                            )
                            .addOnSuccessListener {
                                appActivityMostUsedAdapter?.updateCategoryStatus(
                                    position,
                                    0,
                                    data.appCategoryId ?: -1
                                )
                            }
                    }
                }
        }
    }

    /**
     * Blocks one app: it records the row and status for handleBlockUnblockResponse, updates the
     * package lists in Firestore and sends the block request to the server. A device must be
     * selected; the !! on its id throws otherwise.
     */
    override fun blockApp(position: Int, data: MostUsedApp) {
        isCategory = false
        appStatus = 1
        selectedPosition = position
        // The request carries the app and kid ids, status 1, the device id, the constant 8 for a
        // block (13 for an allow) and the app's name and package.
        var status = BlockUnblockAppModel(
            data.appId,
            kidId,
            appStatus,
            selectedDevice?.ID!!,
            8,
            data.appName.toString(),
            data.packageName ?: ""
        )
        // The Firestore edit and the server call run side by side; the adapter row waits for the
        // server response only.
        updateBlockUnBlockApp(selectedDevice?.ID, appStatus, data.packageName)
        viewModel.blockUnblockResponse(status)
    }

    /**
     * The allow counterpart of blockApp: status 0, constant 13, and the same Firestore edit and
     * server call.
     */
    override fun allowApp(position: Int, data: MostUsedApp) {
        isCategory = false
        appStatus = 0
        selectedPosition = position
        var status = BlockUnblockAppModel(
            data.appId,
            kidId,
            appStatus,
            selectedDevice?.ID!!,
            13,
            data.appName.toString(),
            data.packageName ?: ""
        )
        updateBlockUnBlockApp(selectedDevice?.ID, appStatus, data.packageName)
        viewModel.blockUnblockResponse(status)
    }

    /**
     * Pushes categoryStatus into the adapter row after a delay, then resets it to -1.
     */
    fun updateCategoryStatus(position: Int, categoryId: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // categoryStatus is read when the 800 ms delay ends, not when this is called, so a
            // change during the wait is what reaches the adapter.
            delay(800)
            appActivityMostUsedAdapter?.updateCategoryStatus(
                position,
                categoryStatus,
                categoryId
            )
            categoryStatus = -1
        }
    }

    /**
     * Toggles one category id in the app_block_category_ids field of the given device's
     * SetRuleDataModel document. A failed read is logged.
     */
    fun allowAppBlockCategoryFirestore(
        categoryId: Int,
        status: UpdateWebAppCategoryStatus,
        kidDeviceId: Int,
        packageName: String
    ) {
        val firestore = FirestoreSingleton.instance
        // Device ids 0 and -1 are not valid devices here; for them nothing is read or written.
        if (kidDeviceId != -1 && kidDeviceId != 0) {
            val reference = firestore.collection(kidDeviceId.toString()).document("SetRuleDataModel")
            reference.get()
                .addOnSuccessListener {
                    val setRuleDataModel = it.toObject(SetRuleDataModel::class.java)
                    val blockCategoryList = mutableListOf<Int>()
                    setRuleDataModel?.app_block_category_ids?.let { ids ->
                        blockCategoryList.addAll(ids.filterNotNull())
                    }
                    // A toggle: with stored [2, 5], id 5 gives [2], and id 7 gives [2, 5, 7].
                    if (blockCategoryList.contains(categoryId)) {
                        blockCategoryList.remove(categoryId)
                    } else {
                        blockCategoryList.add(categoryId)
                    }
                    reference.update(mapOf("app_block_category_ids" to blockCategoryList))
                }
                .addOnFailureListener {
                    TALogError("WEB ACTIVITY", "WEB CATEGORY FAILED")
                }
        }
    }

    /**
     * Reads the SetRuleDataModel document from the session's kid-device collection and, when it
     * parses, writes it whole into the collection of the currently selected device.
     */
    private fun getSetRuleDataFromFireStore(
        type: Int,
        packageName: String? = null,
        appId: Int? = null,
        categoryId: Int? = null,
        status: Int? = null
    ) {
        val firestore = FirestoreSingleton.instance
        firestore.collection(
            SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent.toString()
        )
            .document("SetRuleDataModel")
            .get()
            .addOnSuccessListener {
                val setRuleDataModel = it.toObject(SetRuleDataModel::class.java)
                if (setRuleDataModel != null) {
                    saveSetRuleModelDataOnFirestore(setRuleDataModel)
                }
            }
            .addOnFailureListener { e ->
                Log.w("SetRuleDataModelFirestore", "Error getting document", e)
            }
    }

    /**
     * Replaces the SetRuleDataModel document in the selected device's collection with the given
     * model. set without merge overwrites every field, and a failure is only logged.
     */
    fun saveSetRuleModelDataOnFirestore(model: SetRuleDataModel) {
        val reference = FirestoreSingleton.instance
            .collection(selectedDevice?.ID.toString())
            .document("SetRuleDataModel")
        reference.set(model)
            .addOnSuccessListener { }
            .addOnFailureListener { e ->
                Log.w("SetRuleDataModel ", "Error adding/updating document", e)
            }
    }

    /**
     * Moves a package name between app_block_pkg_names and app_unblock_pkg_names for one device,
     * then writes both lists back in a single update. Device ids null, 0 and -1 are skipped.
     */
    private fun updateBlockUnBlockApp(kidDeviceId: Int?, status: Int, pkgName: String?) {
        if (kidDeviceId != null && kidDeviceId != -1 && kidDeviceId != 0) {
            val reference = FirestoreSingleton.instance
                .collection(kidDeviceId.toString())
                .document("SetRuleDataModel")
            reference.get().addOnSuccessListener {
                val setRuleDataModel: SetRuleDataModel?
                if (it != null) {
                    setRuleDataModel = (it.toObject(SetRuleDataModel::class.java))
                    val appPackageNameList = mutableListOf<String>()
                    setRuleDataModel?.app_block_pkg_names?.let { it1 ->
                        appPackageNameList.addAll(
                            it1.filterNotNull()
                        )
                    }
                    val appUnBlockedList = mutableListOf<String>()
                    setRuleDataModel?.app_unblock_pkg_names?.let { it1 ->
                        appUnBlockedList.addAll(
                            it1.filterNotNull()
                        )
                    }
                    // Status 0 (allow) only acts when the package is currently in the block list.
                    // For example, block [a, b] and unblock [] with package a become block [b] and
                    // unblock [a]; a package in neither list leaves both unchanged.
                    if (status == 0) {
                        if (appPackageNameList.contains(pkgName)) {
                            appPackageNameList.remove(pkgName)
                            if (appUnBlockedList.isEmpty()) {
                                appUnBlockedList.add(pkgName!!)
                            } else {
                                if (!appUnBlockedList.contains(pkgName)) {
                                    pkgName?.let { it1 -> appUnBlockedList.add(it1) }
                                }
                            }
                        }
                    } else {
                        // Any other status (block) is the mirror case: a package is moved from the
                        // unblock list to the block list only if it is already in the unblock
                        // list, and it is never added twice.
                        if (appUnBlockedList.contains(pkgName)) {
                            appUnBlockedList.remove(pkgName)
                            if (appPackageNameList.isEmpty()) {
                                appPackageNameList.add(pkgName!!)
                            } else {
                                if (!appPackageNameList.contains(pkgName)) {
                                    pkgName?.let { it1 -> appPackageNameList.add(it1) }
                                }
                            }
                        }
                    }
                    val map = HashMap<String, Any>()
                    map["app_block_pkg_names"] = appPackageNameList
                    map["app_unblock_pkg_names"] = appUnBlockedList
                    // update rewrites both fields together, so a reader never sees the package in
                    // both lists after this write.
                    reference.update(map)
                }
            }
        }
    }

    /**
     * Holds the click handlers for the date tabs and device selector, which take the fragment and
     * binding explicitly, and the query parameter names that loadAppListFromApi sends.
     */
    companion object {
        /** The 30-day preset. */
        @JvmStatic
        fun onMonthFilterClick(fragment: AppActivityFragment, binding: FragmentAppActivityBinding, v: View?) = fragment.run {
            binding.run {
                // Saving the preset to the session lets onViewCreated restore this tab the next
                // time the screen opens. The same applies to the other tab handlers.
                SessionManager.getInstance(requireActivity())?.selectedDay = Day.DAY_30.dateValue
                changeDateFilter(tvMonth)
                dayFilter = Day.DAY_30
                loadAppListFromApi(1, "", "")
            }
        }

        /** The 14-day preset. */
        @JvmStatic
        fun onTwoWeekFilterClick(fragment: AppActivityFragment, binding: FragmentAppActivityBinding, v: View?) = fragment.run {
            binding.run {
                SessionManager.getInstance(requireActivity())?.selectedDay = Day.DAY_14.dateValue
                changeDateFilter(tvFourteen)
                dayFilter = Day.DAY_14
                loadAppListFromApi(1, "", "")
            }
        }

        /** The Today preset. */
        @JvmStatic
        fun onTodayFilterClick(fragment: AppActivityFragment, binding: FragmentAppActivityBinding, v: View?) = fragment.run {
            binding.run {
                SessionManager.getInstance(requireActivity())?.selectedDay = Day.TODAY.dateValue
                changeDateFilter(tvToday)
                dayFilter = Day.TODAY
                loadAppListFromApi(1, "", "")
            }
        }

        /**
         * Query parameter names. The server reads these exact keys from the map built in
         * loadAppListFromApi.
         */
        const val APP_CATEGORY_ID = "appCategoryId"
        const val APP_ID = "appId"
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val DEVICE_ID = "deviceId"
        const val END_DATE = "endDate"
        const val ITEM_PER_PAGE = "itemsPerPage"
        const val PAGE_NO = "pageNo"
        const val START_DATE = "startDate"

        /** The device selector: opens the device list dialog. */
        @JvmStatic
        fun onDeviceSelectorClick(fragment: AppActivityFragment, v: View) = fragment.setDeviceDialog()

        /** The 7-day filter: kept in the session, highlighted, and page 1 reloaded. */
        @JvmStatic
        fun onSevenDayFilterClick(fragment: AppActivityFragment, binding: FragmentAppActivityBinding, v: View?) = fragment.run {
            // Same steps as the other preset handlers: save the preset, highlight the tab, set
            // dayFilter, then reload from page 1.
            with(binding) {
                SessionManager.getInstance(requireActivity())?.selectedDay = Day.DAY_7.dateValue
                changeDateFilter(tvSeven)
                dayFilter = Day.DAY_7
                loadAppListFromApi(1, "", "")
            }
        }
    }
}
