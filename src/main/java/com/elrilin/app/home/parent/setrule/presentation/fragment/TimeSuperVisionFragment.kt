package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.home.parent.setrule.presentation.helper.RuleChecks
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.setrule.listeners2.AppsMonitoringCheckDispatcher
import app.setrule.listeners2.FragmentCheckChangeDispatcher
import app.setrule.listeners2.TimeIntervalClickDispatcher
import app.setrule.listeners2.TimeSuperVisionCheckDispatcher
import app.setrule.listeners2.TimeSuperVisionFifthFilter
import app.setrule.listeners2.TimeSuperVisionFirstFilter
import app.setrule.listeners2.TimeSuperVisionFourthFilter
import app.setrule.listeners2.TimeSuperVisionSecondFilter
import app.setrule.listeners2.TimeSuperVisionSeventhFilter
import app.setrule.listeners2.TimeSuperVisionSixthFilter
import app.setrule.listeners2.TimeSuperVisionThirdFilter
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.HouseRuleChangeModel
import com.elrilin.app.apiclient.domain.model.parent.ScheduleSingle
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.BottomSheetAddTimeIntervalBinding
import com.elrilin.app.databinding.FragmentTimeSuperVisionBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.StartAndEndTimeSlotAdapter
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import java.util.Locale
import java.util.function.Predicate
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * Time supervision of a kid device: the device time-supervision switch with its mode (block web
 * and apps, allow and warn, allow and monitor), the allowed time intervals of each weekday, and a
 * daily limit per weekday. Save writes them into the device's rules document
 * ({deviceId}/SetRuleDataModel, timesupervison) and sends them to the server.
 */
@AndroidEntryPoint(BaseFragment::class)
class TimeSuperVisionFragment :
    Hilt_TimeSuperVisionFragment<FragmentTimeSuperVisionBinding>(FragmentTimeSuperVisionBinding::inflate) {

    private val viewModel: SetRuleDataViewModel by viewModels()
    var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()
    var kidId = 0
    var kidDeviceId = 0
    /** One slot adapter per weekday, in the order of [days]. */
    private val slotAdapters = ArrayList<StartAndEndTimeSlotAdapter>()
    /** The day whose time interval the open bottom sheet adds. */
    private var intervalDay = 0
    /** The slot of [intervalDay] that the open bottom sheet replaces, or -1 when it adds one. */
    private var editSlotPosition = -1
    private var selectedLimitDay = WeekCalender.Day.MONDAY
    private var bottomSheet: BottomSheetDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        val args = arguments?.let { TimeSuperVisionFragmentArgs.fromBundle(it) } ?: TimeSuperVisionFragmentArgs()
        val session = SessionManager.getInstance(requireContext())
        kidId = args.KidId.takeIf { it != 0 } ?: session?.kidId?.takeIf { it != 0 } ?: AppStates.SELECTED_KID_ID
        kidDeviceId = args.DeviceId.takeIf { it != 0 }
            ?: session?.kidDeviceIdAssociatedWithParent?.takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID
        AppStates.timeSupervisionData.kidId = kidId.toString()
        AppStates.timeSupervisionData.deviceId = kidDeviceId.toString()
        days.forEachIndexed { index, day ->
            val adapter = StartAndEndTimeSlotAdapter(object : StartAndEndTimeSlotAdapter.SlotEditListener {
                override fun onSlotEditClick(startTime: String, endTime: String, editTimeType: String, position: Int) {
                    showIntervalSheet(index)
                    editSlotPosition = position
                }
            }) { position, _ -> removeSlot(index, position) }
            slotAdapters.add(adapter)
            dayRecycler(index).layoutManager = LinearLayoutManager(requireContext())
            dayRecycler(index).adapter = adapter
        }
        binding.progressView.progressLayout.showView()
        FirestoreSingleton.getInstance().collection(kidDeviceId.toString()).document("SetRuleDataModel").get()
            .addOnSuccessListener { document ->
                if (document != null && document.exists()) {
                    setRuleDataModel = Gson().fromJson(Gson().toJson(document.data), SetRuleDataModel::class.java)
                }
                if (isAdded) showTimeSupervision()
            }
            .addOnFailureListener { if (isAdded) binding.progressView.progressLayout.hideView() }
    }

    override fun listener() {
        binding.apply {
            header.headerPrefixImg.setImageResource(
                if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
            )
            header.headerPrefixImg.setOnClickListener { handleClick(this@TimeSuperVisionFragment, it) }
            scDeviceTimeSupervision.setOnCheckedChangeListener(AppsMonitoringCheckDispatcher(this@TimeSuperVisionFragment, 1))
            scBlockWebApps.setOnCheckedChangeListener(TimeSuperVisionCheckDispatcher(this@TimeSuperVisionFragment, 1))
            scAllowAndWarnTheChild.setOnCheckedChangeListener(FragmentCheckChangeDispatcher(this@TimeSuperVisionFragment, 1))
            scAllowAndMonitor.setOnCheckedChangeListener(FragmentCheckChangeDispatcher(this@TimeSuperVisionFragment, 1))
            tvSetAllowAppsAndContacts.setOnClickListener { onTimeSuperVisionClick(this@TimeSuperVisionFragment, it) }
            tvSetASchedule.setOnClickListener { handleViewClick(this@TimeSuperVisionFragment, it) }
            etStartTime.setOnClickListener { onPrimaryViewClick(this@TimeSuperVisionFragment, it) }
            etEndTime.setOnClickListener { onSecondaryViewClick(this@TimeSuperVisionFragment, it) }
            listOf(tvMondayAddTimeInterval, tvTuesdayAddTimeInterval, tvWednesdayAddTimeInterval, tvThursdayAddTimeInterval,
                tvFridayAddTimeInterval, tvSaturdayAddTimeInterval, tvSundayAddTimeInterval).forEach {
                it.setOnClickListener { v -> handleButtonClick(this@TimeSuperVisionFragment, v) }
            }
            listOf(cbMondayApplyToAllDays, cbTuesdayApplyToAllDays, cbWednesdayApplyToAllDays, cbThursdayApplyToAllDays,
                cbFridayApplyToAllDays, cbSaturdayApplyToAllDays, cbSundayApplyToAllDays).forEachIndexed { index, box ->
                box.setOnCheckedChangeListener { button, isChecked -> if (button.isPressed && isChecked) applySlotsToAllDays(index) }
            }
            wcDailyLimitCalender.setOnDateSelectListener(object : WeekCalender.OnDateSelectListener {
                override fun onDateSelected(selectedDates: Set<WeekCalender.Day>, selectedDate: WeekCalender.Day, view: View) {
                    selectedLimitDay = selectedDate
                    showDailyLimit()
                }
            })
            tvSaveChangesButton.setOnClickListener { onSaveClicked(this, this@TimeSuperVisionFragment, it) }
        }
    }

    override fun setText() {
        val map = (Application.applicationContext() as Application).languageMap ?: return
        binding.apply {
            header.headerNameTxt.text = getLangValue(map, "TIME_SUPERVISION_TITLE")
            listOf(
                tvSeTimeRule to "TIME_SUPERVISION_SET_RULE_DESC",
                tvDeviceTimeSupervisionLabel to "TIME_SUPERVISION_DEVICE_TIME_SUPERVISION_ENABLE",
                tvBlockWebAppsLabel to "TIME_SUPERVISION_BLOCK_WEB_APPS",
                tvAllowAndWarnTheChildLabel to "TIME_SUPERVISION_ALLOW_AND_WARN_THE_CHILD",
                tvAllowAndMonitorTheChild to "TIME_SUPERVISION_ALLOW_AND_MONITOR_THE_CHILD",
                tvSetAllowAppsAndContacts to "TIME_SUPERVISION_SET_ALLOWED_APPS_CONTACT_IN_TIME_OF_BLOCK",
                tvSetASchedule to "TIME_SUPERVISION_SET_A_SCHEDULE",
                tvSetDailyLimit to "TIME_SUPERVISION_SET_A_DAILY_LIMIT",
                tvSetHoursLabel to "TIME_SUPERVISION_SET_HOURS",
                tvSetMinutesLabel to "TIME_SUPERVISION_SET_MINUTE",
                tvLabelToday to "TIME_SUPERVISION_TODAY",
                tvSaveChangesButton to "TIME_SUPERVISION_SAVE_CHANGES",
                cbDailyLimitCalenderApplyToAllDays to "TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS"
            ).forEach { (view, key) -> view.text = getLangValue(map, key) }
            listOf(tvMondayLabel, tvTuesdayLabel, tvWednesdayLabel, tvThursdayLabel, tvFridayLabel, tvSaturdayLabel, tvSundayLabel)
                .forEachIndexed { index, label -> label.text = getLangValue(map, "TIME_SUPERVISION_SET_SCHEDULE_${days[index].uppercase()}") }
            listOf(tvMondayAddTimeInterval, tvTuesdayAddTimeInterval, tvWednesdayAddTimeInterval, tvThursdayAddTimeInterval,
                tvFridayAddTimeInterval, tvSaturdayAddTimeInterval, tvSundayAddTimeInterval)
                .forEach { it.text = getLangValue(map, "TIME_SUPERVISION_ADD_TIME_INTERVAL") }
        }
    }

    /** Shows the time supervision of the rules document. */
    private fun showTimeSupervision() {
        val time = setRuleDataModel.timesupervison ?: SetRuleDataModel.Timesupervision().also { setRuleDataModel.timesupervison = it }
        binding.apply {
            scDeviceTimeSupervision.isChecked = time.isDeviceTimeSupervisionEnabled == 1
            scBlockWebApps.isChecked = time.isBlockWebAndAppEnabled == 1
            scAllowAndWarnTheChild.isChecked = time.isWarnKidByAlertEnabled == 1
            scAllowAndMonitor.isChecked = time.isAllowAndMonitorParentsEnabled == 1
        }
        days.forEachIndexed { index, day ->
            slotAdapters[index].replaceAllSlots(ArrayList(time.schedule.filter { it.day.equals(day, true) && it.isInsert == 1 }
                .map { ScheduleSingle(it.day, it.startTime, it.endTime) }))
        }
        showDailyLimit()
        binding.progressView.progressLayout.hideView()
    }

    private fun showDailyLimit() {
        val minutes = dailyLimitOf(selectedLimitDay) ?: 0
        binding.etStartTime.setText((minutes / 60).toString())
        binding.etEndTime.setText((minutes % 60).toString())
    }

    private fun dailyLimitOf(day: WeekCalender.Day): Int? = setRuleDataModel.timesupervison?.dailyLimit?.let {
        when (day) {
            WeekCalender.Day.MONDAY -> it.monday
            WeekCalender.Day.TUESDAY -> it.tuesday
            WeekCalender.Day.WEDNESDAY -> it.wednesday
            WeekCalender.Day.THURSDAY -> it.thursday
            WeekCalender.Day.FRIDAY -> it.friday
            WeekCalender.Day.SATURDAY -> it.saturday
            WeekCalender.Day.SUNDAY -> it.sunday
        }
    }

    /** Sets the daily limit, in minutes, of the selected day, or of every day when so chosen. */
    fun setDailyLimit(minutes: Int) {
        val time = setRuleDataModel.timesupervison ?: return
        val limit = time.dailyLimit ?: SetRuleDataModel.DailyLimit().also { time.dailyLimit = it }
        val targets = if (binding.cbDailyLimitCalenderApplyToAllDays.isChecked) WeekCalender.Day.values().toList() else listOf(selectedLimitDay)
        targets.forEach {
            when (it) {
                WeekCalender.Day.MONDAY -> limit.monday = minutes
                WeekCalender.Day.TUESDAY -> limit.tuesday = minutes
                WeekCalender.Day.WEDNESDAY -> limit.wednesday = minutes
                WeekCalender.Day.THURSDAY -> limit.thursday = minutes
                WeekCalender.Day.FRIDAY -> limit.friday = minutes
                WeekCalender.Day.SATURDAY -> limit.saturday = minutes
                WeekCalender.Day.SUNDAY -> limit.sunday = minutes
            }
        }
    }

    private fun dayRecycler(index: Int): RecyclerView = with(binding) {
        listOf(rvMondayTimeSlotsRecycler, rvTuesdayTimeSlotsRecycler, rvWednesdayTimeSlotsRecycler, rvThursdayTimeSlotsRecycler,
            rvFridayTimeSlotsRecycler, rvSaturdayTimeSlotsRecycler, rvSundayTimeSlotsRecycler)[index]
    }

    private fun removeSlot(dayIndex: Int, position: Int) {
        slotAdapters[dayIndex].removeSlot(position)
    }

    private fun applySlotsToAllDays(dayIndex: Int) {
        val slots = slotAdapters[dayIndex].slots
        days.forEachIndexed { index, day ->
            if (index != dayIndex) slotAdapters[index].replaceAllSlots(ArrayList(slots.map { ScheduleSingle(day, it.startTime, it.endTime) }))
        }
    }

    /**
     * Adds an interval to a day. One whose end is not after its start, or that overlaps an interval
     * the day already has, is refused with a message.
     */
    fun addTimeInterval(dayIndex: Int, start: String, end: String): Boolean {
        val editing = editSlotPosition
        val others = slotAdapters[dayIndex].slots.filterIndexed { i, _ -> i != editing }
        val problem = RuleChecks.intervalProblem(start, end, others.map { it.startTime to it.endTime })
        if (problem != null) {
            CustomToast.makeText(requireContext(), getLangValue((Application.applicationContext() as Application).languageMap, problem.messageKey))
            return false
        }
        val startTime = RuleChecks.parseTime(start)!!
        val endTime = RuleChecks.parseTime(end)!!
        if (editing >= 0) slotAdapters[dayIndex].removeSlot(editing)
        editSlotPosition = -1
        slotAdapters[dayIndex].addSlot(ScheduleSingle(days[dayIndex], startTime.toString() + ":00", endTime.toString() + ":00"))
        return true
    }

    private fun showIntervalSheet(dayIndex: Int) {
        intervalDay = dayIndex
        editSlotPosition = -1
        val sheetBinding = BottomSheetAddTimeIntervalBinding.inflate(LayoutInflater.from(requireContext()))
        val sheet = BottomSheetDialog(requireContext())
        sheet.setContentView(sheetBinding.root)
        (Application.applicationContext() as Application).languageMap?.let { map ->
            sheetBinding.tvTitleHeader.text = getLangValue(map, "TIME_SUPERVISION_BOTTOM_SHEET_ADD_TIME_INTERVAL_TITLE")
            sheetBinding.tvStartWith.text = getLangValue(map, "TIME_SUPERVISION_BOTTOM_SHEET_START_TIME")
            sheetBinding.tvEndWith.text = getLangValue(map, "TIME_SUPERVISION_BOTTOM_SHEET_END_TIME")
            sheetBinding.btnSave.text = getLangValue(map, "TIME_SUPERVISION_BOTTOM_SHEET_SAVE_BUTTON")
            sheetBinding.btnCancel.text = getLangValue(map, "TIME_SUPERVISION_BOTTOM_SHEET_CANCLE_BUTTON")
        }
        sheetBinding.tvTitle.text = days[dayIndex]
        sheetBinding.tvStartTime.setOnClickListener(TimeIntervalClickDispatcher(0, this, sheetBinding))
        sheetBinding.tvEndTime.setOnClickListener(TimeIntervalClickDispatcher(0, this, sheetBinding))
        sheetBinding.btnSave.setOnClickListener { onTimeIntervalSaveClick(sheetBinding, this, it) }
        sheetBinding.btnCancel.setOnClickListener { sheet.dismiss() }
        sheetBinding.ivClose.setOnClickListener { sheet.dismiss() }
        bottomSheet = sheet
        sheet.show()
    }

    private fun showNumberPopup(anchor: EditText, values: List<String>) {
        val popup = ListPopupWindow(requireContext())
        popup.anchorView = anchor
        popup.setAdapter(ArrayAdapter(requireContext(), R.layout.layout_spinner_text, values))
        popup.setOnItemClickListener { _, view, position, _ ->
            anchor.setText(values[position])
            val hours = binding.etStartTime.text.toString().toIntOrNull() ?: 0
            val minutes = binding.etEndTime.text.toString().toIntOrNull() ?: 0
            setDailyLimit(hours * 60 + minutes)
            onPopupWindowClick(popup, view)
        }
        popup.show()
    }

    /** Applies one of the four switches to the time supervision of the rules document. */
    private fun onSwitch(button: CompoundButton, isChecked: Boolean) {
        val time = setRuleDataModel.timesupervison ?: return
        val value = if (isChecked) 1 else 0
        when (button.id) {
            R.id.scDeviceTimeSupervision -> {
                time.isDeviceTimeSupervisionEnabled = value
                if (button.isPressed) sendEnableDisableTimeSupervisionDataToAnalytics(1, isChecked)
            }
            R.id.scBlockWebApps -> time.isBlockWebAndAppEnabled = value
            R.id.scAllowAndWarnTheChild -> time.isWarnKidByAlertEnabled = value
            R.id.scAllowAndMonitor -> time.isAllowAndMonitorParentsEnabled = value
        }
        // The three ways of supervising exclude one another.
        if (isChecked && button.id != R.id.scDeviceTimeSupervision) {
            listOf(binding.scBlockWebApps, binding.scAllowAndWarnTheChild, binding.scAllowAndMonitor)
                .filter { it.id != button.id && it.isChecked }.forEach { it.isChecked = false }
            if (button.isPressed) sendEnableDisableTimeSupervisionDataToAnalytics(
                when (button.id) { R.id.scBlockWebApps -> 2; R.id.scAllowAndWarnTheChild -> 3; else -> 4 }, true)
        }
    }

    /**
     * Writes the time supervision into the rules document and sends it to the server. Turning
     * device time supervision on needs one of the three ways of supervising.
     */
    fun saveTimeSupervision() {
        val time = setRuleDataModel.timesupervison ?: return
        if (time.isDeviceTimeSupervisionEnabled == 1 && time.isBlockWebAndAppEnabled != 1 &&
            time.isWarnKidByAlertEnabled != 1 && time.isAllowAndMonitorParentsEnabled != 1) {
            CustomToast.makeText(requireContext(), getLangValue((Application.applicationContext() as Application).languageMap,
                "TIME_SUPERVISION_ENABLE_ONE_OF_THE_OPTIONS_TO_ENABLE_TIME_SUPERVISION"))
            return
        }
        if (!CommonFunctions.isNetworkAvailable(requireContext())) {
            noInternetToast()
            return
        }
        val filters: List<(Function1<Any?, Boolean>) -> Predicate<Any?>> = listOf(
            { f -> TimeSuperVisionFirstFilter(f) }, { f -> TimeSuperVisionSecondFilter(f) }, { f -> TimeSuperVisionThirdFilter(f) },
            { f -> TimeSuperVisionFourthFilter(f) }, { f -> TimeSuperVisionFifthFilter(f) }, { f -> TimeSuperVisionSixthFilter(f) },
            { f -> TimeSuperVisionSeventhFilter(f) })
        days.forEachIndexed { index, day ->
            val ofDay: (Any?) -> Boolean = { (it as SetRuleDataModel.ScheduleSingle).day.equals(day, true) }
            time.schedule.removeIf(filters[index](ofDay))
            slotAdapters[index].slots.forEach { time.schedule.add(SetRuleDataModel.ScheduleSingle(day, it.startTime, it.endTime)) }
        }
        time.kidId = kidId.toString()
        time.deviceId = kidDeviceId.toString()
        setRuleDataModel.setRulesActiveInActiveStatus?.timeSupervisionEnabled = time.isDeviceTimeSupervisionEnabled == 1
        binding.progressView.progressLayout.showView()
        FirestoreSingleton.getInstance().collection(kidDeviceId.toString()).document("SetRuleDataModel").set(setRuleDataModel)
            .addOnSuccessListener {
                if (!isAdded) return@addOnSuccessListener
                binding.progressView.progressLayout.hideView()
                CustomToast.makeText(requireContext(), getLangValue((Application.applicationContext() as Application).languageMap, "SETTINGS_SAVED_SUCCESSFULLY"))
            }
            .addOnFailureListener { e ->
                if (!isAdded) return@addOnFailureListener
                binding.progressView.progressLayout.hideView()
                CustomToast.makeText(requireContext(), e.localizedMessage ?: e.toString())
            }
        AppStates.timeSupervisionData.apply {
            IsDeviceTimeSupervisionEnabled = time.isDeviceTimeSupervisionEnabled
            IsBlockWebAndAppEnabled = time.isBlockWebAndAppEnabled
            IsWarnKidByAlertEnabled = time.isWarnKidByAlertEnabled
            IsAllowAndMonitorParentsEnabled = time.isAllowAndMonitorParentsEnabled
            is_enable_supervision = if (setRuleDataModel.enableSupervision == true) 1 else 0
            Schedule = ArrayList(time.schedule.map { ScheduleSingle(it.day, it.startTime, it.endTime) })
            DailyLimit = time.dailyLimit?.let {
                com.elrilin.app.apiclient.domain.model.parent.DailyLimitObject(it.friday, it.monday, it.saturday, it.sunday, it.thursday, it.tuesday, it.wednesday)
            }
        }
        viewModel.updateTimeSupervisionSetting(AppStates.timeSupervisionData)
        viewModel.houseRulesChanges(HouseRuleChangeModel(kidDeviceId, Utility.getCurrentDateAndTime()))
        sendEnableDisableTimeSupervisionDataToAnalytics(5, time.dailyLimit?.let {
            listOf(it.monday, it.tuesday, it.wednesday, it.thursday, it.friday, it.saturday, it.sunday).any { m -> (m ?: 0) > 0 }
        } == true)
    }

    companion object {
        /** The weekdays in the order of the screen's rows. */
        val days = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        private val hours = (0..23).map { it.toString() }
        private val minutes = (0..55 step 5).map { it.toString() }

        @Suppress("UNCHECKED_CAST")
        private fun match(function: Function1<*, *>, arg: Any?): Boolean = (function as Function1<Any?, Any?>).invoke(arg) == true

        @JvmStatic fun matchFirstFilter(function: Function1<*, *>, arg: Any?) = match(function, arg)
        @JvmStatic fun matchSecondFilter(function: Function1<*, *>, arg: Any?) = match(function, arg)
        @JvmStatic fun matchThirdFilter(function: Function1<*, *>, arg: Any?) = match(function, arg)
        @JvmStatic fun matchFourthFilter(function: Function1<*, *>, arg: Any?) = match(function, arg)
        @JvmStatic fun matchFifthFilter(function: Function1<*, *>, arg: Any?) = match(function, arg)
        @JvmStatic fun matchSixthFilter(function: Function1<*, *>, arg: Any?) = match(function, arg)
        @JvmStatic fun matchSeventhFilter(function: Function1<*, *>, arg: Any?) = match(function, arg)

        /** Back. */
        @JvmStatic
        fun handleClick(fragment: TimeSuperVisionFragment, v: View) {
            fragment.findNavController().popBackStack()
        }

        /** A day's "add time interval": opens the interval sheet for that day. */
        @JvmStatic
        fun handleButtonClick(fragment: TimeSuperVisionFragment, v: View) {
            val labels = with(fragment.binding) {
                listOf(tvMondayAddTimeInterval, tvTuesdayAddTimeInterval, tvWednesdayAddTimeInterval, tvThursdayAddTimeInterval,
                    tvFridayAddTimeInterval, tvSaturdayAddTimeInterval, tvSundayAddTimeInterval)
            }
            val day = labels.indexOf(v)
            if (day >= 0) fragment.showIntervalSheet(day)
        }

        /** "Set a schedule": folds or unfolds the weekdays' intervals. */
        @JvmStatic
        fun handleViewClick(fragment: TimeSuperVisionFragment, v: View) {
            val layout = fragment.binding.clSetAScheduleLayout
            layout.visibility = if (layout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        /** Allowed apps and contacts during blocked time. */
        @JvmStatic
        fun onTimeSuperVisionClick(fragment: TimeSuperVisionFragment, v: View) {
            fragment.findNavController().navigate(
                TimeSuperVisionFragmentDirections.actionNavigationTimesupervisionToAllowAppsAndContacts(fragment.kidDeviceId)
            )
        }

        /** The daily limit's hours. */
        @JvmStatic
        fun onPrimaryViewClick(fragment: TimeSuperVisionFragment, v: View) = fragment.showNumberPopup(fragment.binding.etStartTime, hours)

        /** The daily limit's minutes. */
        @JvmStatic
        fun onSecondaryViewClick(fragment: TimeSuperVisionFragment, v: View) = fragment.showNumberPopup(fragment.binding.etEndTime, minutes)

        @JvmStatic
        fun onPopupWindowClick(popup: ListPopupWindow, v: View?) = popup.dismiss()

        /** The interval sheet's start or end time: picks a time for it. */
        @JvmStatic
        fun onAddTimeIntervalClick(sheetBinding: BottomSheetAddTimeIntervalBinding, fragment: TimeSuperVisionFragment, v: View) {
            val field = v as TextView
            val current = RuleChecks.parseTime(field.text.toString()) ?: LocalTime.of(0, 0)
            TimePickerDialog(fragment.requireContext(), { _, hour, minute ->
                field.text = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)
            }, current.hour, current.minute, true).show()
        }

        /** The interval sheet's save: adds the interval to its day. */
        @JvmStatic
        fun onTimeIntervalSaveClick(sheetBinding: BottomSheetAddTimeIntervalBinding, fragment: TimeSuperVisionFragment, v: View) {
            if (fragment.addTimeInterval(fragment.intervalDay, sheetBinding.tvStartTime.text.toString(), sheetBinding.tvEndTime.text.toString())) {
                fragment.bottomSheet?.dismiss()
            }
        }

        @JvmStatic
        fun onTimeSuperVisionSwitchChanged(fragment: TimeSuperVisionFragment, buttonView: CompoundButton, isChecked: Boolean) =
            fragment.onSwitch(buttonView, isChecked)

        @JvmStatic
        fun onTimeSuperVisionCheckChanged(fragment: TimeSuperVisionFragment, buttonView: CompoundButton, isChecked: Boolean) =
            fragment.onSwitch(buttonView, isChecked)

        @JvmStatic
        fun onTimeSwitchToggled(fragment: TimeSuperVisionFragment, buttonView: CompoundButton, isChecked: Boolean) =
            fragment.onSwitch(buttonView, isChecked)

        @JvmStatic
        fun onSaveClicked(binding: FragmentTimeSuperVisionBinding, fragment: TimeSuperVisionFragment, v: View?) =
            fragment.saveTimeSupervision()
    }
}
