/*
 * Shows web activity for one of a parent's devices, with a day or date-range filter and an
 * optional banner ad. onViewCreated runs initialized and then listener. initialized runs setText
 * first, then reads the saved filter JSON from SessionManager and the device list from the
 * navigation args, so the restored filter label replaces anything set while wiring the day filter.
 * State is shared through fields: devicePos and deviceList drive setDeviceData, localData holds
 * the filter map, and toCheckTypeF must set isModeFAdsAccessEnabled before loadBannerAd reads it.
 */
package com.elrilin.app.home.parent.webActivity.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.parent.FilterType
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.SaveLocalData
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentWebActivityBinding
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.home.parent.notification.dialog.DeviceListener
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.home.parent.webActivity.viewModel.WebActivityViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Hilt generates Hilt_WebActivityFragment from BaseFragment, and the binding is created through
 * FragmentWebActivityBinding::inflate.
 */
@AndroidEntryPoint(BaseFragment::class)
class WebActivityFragment: Hilt_WebActivityFragment<FragmentWebActivityBinding>(FragmentWebActivityBinding::inflate) {

    /**
     * devicePos is turned into an Int with toInt, and deviceList arrives as a JSON string that
     * initialized parses.
     */
    private val args: WebActivityFragmentArgs by navArgs()
    private val viewModel: WebActivityViewModel by viewModels()
    /**
     * An index into deviceList for the device being shown. It stays -1 until initialized copies it
     * from the args, and the device dialog later replaces it.
     */
    var devicePos = -1
    private var pageNo = 1

    /**
     * toCheckTypeF writes this flag and loadBannerAd reads it, so the order of those two calls in
     * initialized matters.
     */
    private var isModeFAdsAccessEnabled = false

    /**
     * Replaced in initialized by the list decoded from the args, and later mutated in place when a
     * device is picked.
     */
    var deviceList = arrayListOf<ResultDeviceList>()
    /**
     * Tracks the current filter choice. It is set from the saved filter and again by every tap in
     * rvDayFilter.
     */
    private var selectedDay = Day.TODAY
    /**
     * A map keyed by FilterType. TASK_START_DATE and TASK_END_DATE hold yyyy-MM-dd strings written
     * by showDateRangePicker.
     */
    private var localData = SaveLocalData()

    override fun initialized() {
        setText()

        localData = Gson().fromJson(
            SessionManager.getInstance(requireContext())?.getSaveLocalDeviceData(),
            SaveLocalData::class.java
        )

        devicePos = args.devicePos.toInt()
        // The anonymous TypeToken subclass keeps the generic type ArrayList<ResultDeviceList>, so
        // Gson builds typed elements rather than plain maps.
        deviceList = Gson().fromJson(args.deviceList, object : TypeToken<ArrayList<ResultDeviceList>>() {}.type)
        // Maps the saved filter string to a Day, a label and a position for rvDayFilter. TODAY is
        // 0, DAY_7 is 1, DAY_14 is 2, DAY_30 is 3 and CAL is 4. Any other value, or a missing key,
        // falls through to TODAY.
        val dayMode = when(localData.webActivityFilter[FilterType.SELECTED_WEB_ACTIVITY_FILTER]){
            "DAY_7" -> {
                selectedDay = Day.DAY_7
                binding.tvDay.text = (Application.applicationContext() as Application).getLanguageMap()?.let { getLangValue(it, "WEB_ACTIVITY_FILTER_7_DAYS") }
                1
            }
            "DAY_14" -> {
                selectedDay = Day.DAY_14
                binding.tvDay.text = (Application.applicationContext() as Application).getLanguageMap()?.let { getLangValue(it, "WEB_ACTIVITY_FILTER_14_DAYS") }
                2
            }
            "DAY_30" -> {
                selectedDay = Day.DAY_30
                binding.tvDay.text = (Application.applicationContext() as Application).getLanguageMap()?.let { getLangValue(it, "WEB_ACTIVITY_FILTER_30_DAYS") }
                3
            }
            "CAL" -> {
                selectedDay = Day.CAL
                // For a calendar range the label is the saved start date, the localized word for
                // "to", then the saved end date.
                binding.tvDay.text =
                    "${localData.webActivityFilter[FilterType.TASK_START_DATE] as String} ${
                        (Application.applicationContext() as Application).getLanguageMap()?.let {
                            getLangValue(it, "WEB_ACTIVITY_FILTER_DATE_TO")
                        }
                    } ${localData.webActivityFilter[FilterType.TASK_END_DATE] as String}"
                4
            }

            else -> {
                selectedDay = Day.TODAY
                binding.tvDay.text =
                    (Application.applicationContext() as Application).getLanguageMap()?.let { getLangValue(it, "WEB_ACTIVITY_FILTER_TODAY") }
                0
            }
        }

        // dayMode is the position chosen above, so the filter strip highlights the same choice as
        // the label.
        binding.rvDayFilter.setSelected(dayMode)

        pageNo = 1
        setDeviceData()
        observeLiveData()
        initEndlessRecyclerOnScrollListener()
        // Must run before loadBannerAd, because it sets the flag that loadBannerAd checks.
        toCheckTypeF()
        loadBannerAd()

    }

    override fun listener() {
        // RTL languages get the mirrored arrow, so the back button points toward the leading edge.
        val backIcon = if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
        else R.drawable.ic_back_arrow
        binding.btnBack.setImageResource(backIcon)

        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Opens the device dialog over the current list. Picking a device marks only entries whose
        // ID matches as selected, stores the dialog position as devicePos, and redraws the device
        // header through setDeviceData.
        binding.clSelectedDevice.setOnClickListener {
            DeviceDialog.showWithCustomButton(
                deviceList,
                object : DeviceListener {
                    override fun onDeviceClick(position: Int, resultDeviceList: ResultDeviceList) {
                        deviceList.forEach {
                            it.isSelected = it.ID == resultDeviceList.ID
                        }
                        devicePos = position
                        setDeviceData()
                    }
                },
                requireContext(),
                false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }


    /**
     * Sets the title, passes the language map to rvDayFilter for its day strings, and registers
     * the day-select listener. The label changes right away for 7, 14 and 30 days. CAL opens the
     * range picker and sets the label only after a positive click. Any other Day, including TODAY,
     * blanks the label.
     */
    override fun setText() {

        with(binding) {
            (Application.applicationContext() as Application).getLanguageMap()?.let {

                tvTitle.text = getLangValue(it, "WEB_ACTIVITY_TITLE")

                //Days Filter
                rvDayFilter.setDaysString(it)
                rvDayFilter.setOnDateSelectListener(object : WeekCalender.OnDateSelectListener {
                    override fun onDateSelected(selectedDate: Day) {
                        selectedDay = selectedDate
                        when (selectedDate) {
                            Day.DAY_7 -> {
                                binding.tvDay.text =
                                    (Application.applicationContext() as Application).getLanguageMap()?.let { map ->
                                        getLangValue(map, "WEB_ACTIVITY_FILTER_7_DAYS")
                                    }
                            }

                            Day.DAY_14 -> {
                                binding.tvDay.text =
                                    (Application.applicationContext() as Application).getLanguageMap()?.let { map ->
                                        getLangValue(map, "WEB_ACTIVITY_FILTER_14_DAYS")
                                    }
                            }

                            Day.DAY_30 -> {
                                binding.tvDay.text =
                                    (Application.applicationContext() as Application).getLanguageMap()?.let { map ->
                                        getLangValue(map, "WEB_ACTIVITY_FILTER_30_DAYS")
                                    }
                            }

                            Day.CAL -> {
                                showDateRangePicker()
                            }

                            else -> {
                                binding.tvDay.text = ""
                            }
                        }
                    }

                })
            }
        }
    }

    /**
     * Skips the header update when deviceList is empty. Otherwise it shows the name at devicePos,
     * and the battery callback fills in the level with a percent sign, so 80 is shown as "80%".
     */
    private fun setDeviceData() {
        with(binding) {
            if (deviceList.size > 0) {
                tvDeviceName.text = deviceList[devicePos].name

                CommonFunctions.getBatteryPercentage(deviceList[devicePos].ID) {
                    tvBatteryStatus.text = "$it%"
                }
            }
        }

    }

    /**
     * DateValidatorPointForward.now() disables days before today, so both ends of the range are
     * today or later.
     */
    private fun showDateRangePicker() {
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
        val dateValidatorMin = DateValidatorPointForward.now()
        constraintsBuilderRange.setValidator(dateValidatorMin)
        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText((Application.applicationContext() as Application).getLanguageMap()?.let { getLangValue(it, "PARENT_TASK_SELECT_START_AND_END_DATE") })
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setCalendarConstraints(constraintsBuilderRange.build())
                .setTheme(R.style.MyDatePickerTheme)
                .build()

        dateRangePicker.addOnPositiveButtonClickListener { selectedDates ->
            val startDate = selectedDates.first
            val endDate = selectedDates.second

            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            // The chosen dates are written into the in-memory localData map, and the label is
            // built in the same form initialized uses for CAL.
            localData.webActivityFilter[FilterType.TASK_START_DATE] = dateFormatter.format(Date(startDate))
            localData.webActivityFilter[FilterType.TASK_END_DATE] = dateFormatter.format(Date(endDate))

            binding.tvDay.text =
                "${localData.webActivityFilter[FilterType.TASK_START_DATE] as String} ${
                    (Application.applicationContext() as Application).getLanguageMap()?.let {
                        getLangValue(it, "WEB_ACTIVITY_FILTER_DATE_TO")
                    }
                } ${localData.webActivityFilter[FilterType.TASK_END_DATE] as String}"

        }

        // The picker's toString serves as its fragment tag.
        dateRangePicker.show(parentFragmentManager, dateRangePicker.toString())
    }

    private fun initEndlessRecyclerOnScrollListener() {
    }

    /**
     * Converts the screen width from pixels to dp for the ad size. For example, 1080 px at density
     * 3.0 gives 360 dp. The banner container is made visible before the ad loads, and AdsManager
     * gets a 16 dp margin.
     */
    private fun loadBannerAd(){
        if (isModeFAdsAccessEnabled) {
            binding.flBannerWeb.showView()
            val displayMetrics = requireActivity().resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels.toFloat()
            val density = displayMetrics.density
            val adWidth = (widthPixels / density).toInt()

            AdsManager.loadBanner(
                activity = requireActivity(),
                enabled = isModeFAdsAccessEnabled,
                container = binding.flBannerWeb,
                adWidth = adWidth,
                marginDp = 16
            )
        }
    }

    /**
     * Without a SessionManager it returns early and leaves the flag false.
     */
    private fun toCheckTypeF() {
        val sessionManager = SessionManager.getInstance(requireActivity()) ?: return
        val currentUserType = sessionManager.getCurrentUserType()
        val registerUserType = sessionManager.getRegisterUserType()
        val isSubscriptionAvailable = sessionManager.isSubscriptionAvailable()

        // The flag is true only when isSubscriptionAvailable is 0 and either the current or the
        // registered user type equals TEST_F. The first clause is already covered by the other
        // two.
        isModeFAdsAccessEnabled = (isSubscriptionAvailable == 0 && (currentUserType == UserTypeFlow.TEST_F.value && registerUserType == UserTypeFlow.TEST_F.value)) ||
                (registerUserType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable == 0) ||
                (currentUserType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable == 0)
    }

    private fun observeLiveData() {

    }
}
