package com.elrilin.app.home.parent.keystroke.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.DeleteKeystrokeData
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKeystrokesResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentKeystrokeBinding
import com.elrilin.app.home.parent.keystroke.adapter.KeystrokeAdapter
import com.elrilin.app.home.parent.keystroke.dialog.BottomSheetKeystrokeFilter
import com.elrilin.app.home.parent.keystroke.dialog.DeleteKeystrokeDialog
import com.elrilin.app.home.parent.keystroke.dialog.KeystrokeFilterListener
import com.elrilin.app.home.parent.keystroke.dialog.SuccessListener
import com.elrilin.app.home.parent.keystroke.view_model.KeystrokeViewModel
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.home.parent.notification.dialog.DeviceListener
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Missing from the first commit; written from its callers (the child detail's keystroke tile and
 * the notifications open it with kidData, deviceList, devicePos and createdDate), its layout, its
 * Hilt base, KeystrokeViewModel and the filter sheet and dialogs beside it: the words the child
 * typed, per app, for one device and date range, with an app and keyword filter and deletion of a
 * whole app's words or of the ticked words.
 */
@AndroidEntryPoint(BaseFragment::class)
class KeystrokeFragment : Hilt_KeystrokeFragment<FragmentKeystrokeBinding>(FragmentKeystrokeBinding::inflate),
    WeekCalender.OnDateSelectListener, KeystrokeFilterListener, KeystrokeAdapter.KeystrokeListener {

    private val args: KeystrokeFragmentArgs by navArgs()
    private val viewModel: KeystrokeViewModel by viewModels()
    private lateinit var adapter: KeystrokeAdapter
    private var kidData = ResultKidList()
    private var deviceList = ArrayList<ResultDeviceList>()
    private var devicePos = 0
    private var startDate = ""
    private var endDate = ""
    private var selectedApps = arrayListOf<String>()
    private var selectedKeywords = arrayListOf<String>()
    private var appNames = LinkedHashSet<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun initialized() {
        kidData = Gson().fromJson(args.kidData, ResultKidList::class.java) ?: ResultKidList()
        deviceList = Gson().fromJson(args.deviceList, object : TypeToken<ArrayList<ResultDeviceList>>() {}.type) ?: ArrayList()
        devicePos = args.devicePos.toIntOrNull() ?: 0
        setText()
        adapter = KeystrokeAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.rvDayFilter.setOnDateSelectListener(this)
        observeLiveData()
        // A createdDate (from a notification) starts at its range; otherwise at today.
        val range = args.createdDate.takeIf { it.isNotEmpty() }?.let { CommonFunctions.provideDateRangeHashmap(it).entries.first() }
        if (range != null) {
            binding.rvDayFilter.setSelected(range.key)
            startDate = range.value
            endDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
            callApi()
        } else {
            onDateSelected(Day.TODAY)
        }
    }

    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        languageMap?.let {
            binding.toolbar.headerNameTxt.text = it.getLangValue("KEYSTROKE_TITLE")
            binding.tvSelectDevice.text = it.getLangValue("KEYSTROKE_SELECT_DEVICE")
            binding.cbSelectAll.text = it.getLangValue("KEYSTROKE_SELECT_ALL")
            binding.btnDeleteSelected.text = it.getLangValue("KEYSTROKE_DELETE_SELECTED")
            binding.tvNoDataFound.text = it.getLangValue("KEYSTROKE_NO_DATA_FOUND")
            binding.rvDayFilter.setDaysString(it)
        }
        binding.btnDevice.text = deviceList.getOrNull(devicePos)?.name
    }

    override fun listener() {
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.toolbar.headerPrefixImg.setOnClickListener { findNavController().navigateUp() }
        binding.btnDevice.setOnClickListener {
            if (deviceList.isNotEmpty()) {
                DeviceDialog.showWithCustomButton(deviceList, object : DeviceListener {
                    override fun onDeviceClick(position: Int, data: ResultDeviceList) {
                        deviceList.forEach { it.isSelected = it.ID == data.ID }
                        devicePos = position
                        binding.btnDevice.text = data.name
                        callApi()
                    }
                }, requireContext(), false, devicePos)
            }
        }
        binding.ivFilter.setOnClickListener {
            val device = deviceList.getOrNull(devicePos) ?: return@setOnClickListener
            BottomSheetKeystrokeFilter.newInstance(
                device.ID ?: 0, kidData.ID ?: 0, false, selectedApps, selectedKeywords, ArrayList(appNames)
            ).apply { setFilterListener(this@KeystrokeFragment) }
                .show(parentFragmentManager, BottomSheetKeystrokeFilter.TAG)
        }
        binding.cbSelectAll.setOnClickListener {
            adapter.selectAll(binding.cbSelectAll.isChecked)
            onSelectionChanged()
        }
        binding.btnDeleteSelected.setOnClickListener {
            // Nothing ticked: there is nothing to delete.
            val ids = adapter.selectedIds()
            if (ids.isEmpty()) {
                toast((Application.applicationContext() as Application).languageMap.getLangValue("KEYSTROKE_PLEASE_SELECT_TO_DELETE"))
                return@setOnClickListener
            }
            confirmDelete(
                DeleteKeystrokeData(
                    deviceId = deviceList.getOrNull(devicePos)?.ID,
                    isDeleteAll = if (adapter.allSelected()) 1 else 0,
                    keystrokeActivityId = ids.joinToString(","),
                    keystrokeAlertTypeDeleteByApp = 0,
                    startDate = startDate, endDate = endDate
                )
            )
        }
        onSelectionChanged()
    }

    override fun onDateSelected(day: Day) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val endOfToday = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59) }
        endDate = format.format(endOfToday.time)
        when (day) {
            Day.TODAY -> startDate = endDate.substring(0, 10) + " 00:00:00"
            Day.DAY_7 -> startDate = CommonFunctions.getCurrentDay(-7)
            Day.DAY_14 -> startDate = CommonFunctions.getCurrentDay(-14)
            Day.DAY_30 -> startDate = CommonFunctions.getCurrentDay(-30)
            Day.CAL -> {
                showDateRangePicker()
                return
            }
            else -> return
        }
        callApi()
    }

    private fun showDateRangePicker() {
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText((Application.applicationContext() as Application).languageMap?.getLangValue("KEYSTROKE_SELECT_START_AND_END_DATE"))
            .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build())
            .setTheme(R.style.MyDatePickerTheme)
            .build()
        picker.addOnPositiveButtonClickListener { selection ->
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            startDate = format.format(Date(selection.first)) + " 00:00:00"
            endDate = format.format(Date(selection.second)) + " 23:59:59"
            binding.txtDateSelected.text = "${startDate.substring(0, 10)} - ${endDate.substring(0, 10)}"
            callApi()
        }
        picker.addOnCancelListener { binding.rvDayFilter.setSelectedDay(Day.TODAY) }
        picker.show(parentFragmentManager, picker.toString())
    }

    private fun callApi() {
        if (!CommonFunctions.isNetworkAvailable(requireContext())) {
            noInternetToast()
            return
        }
        val map = hashMapOf(
            "kidId" to "${kidData.ID ?: 0}",
            "deviceId" to "${deviceList.getOrNull(devicePos)?.ID ?: 0}",
            "startDate" to startDate,
            "endDate" to endDate
        )
        if (selectedApps.isNotEmpty()) map["appName"] = selectedApps.joinToString(",")
        if (selectedKeywords.isNotEmpty()) map["keyword"] = selectedKeywords.joinToString(",")
        if (startDate.isNotEmpty() && endDate.isNotEmpty() && !startDate.startsWith(endDate.substring(0, 10)))
            binding.txtDateSelected.text = "${startDate.substring(0, 10)} - ${endDate.substring(0, 10)}"
        viewModel.getKeystrokeResponse(map)
    }

    private fun observeLiveData() {
        viewModel.observeKeystroke().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val result = it.data?.result ?: arrayListOf()
                    result.forEach { app -> app.appName?.let { name -> appNames.add(name) } }
                    adapter.setData(result)
                    if (result.isEmpty()) binding.tvNoDataFound.showView() else binding.tvNoDataFound.hideView()
                    binding.cbSelectAll.isChecked = false
                    onSelectionChanged()
                }
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    if (!it.message.isNullOrEmpty()) toast(it.message)
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            }
        }
        viewModel.observeDeleteKeystroke().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> callApi()
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    if (!it.message.isNullOrEmpty()) toast(it.message)
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            }
        }
    }

    private fun confirmDelete(data: DeleteKeystrokeData) {
        DeleteKeystrokeDialog().showWithCustomButton(object : SuccessListener {
            override fun onSuccessClick() {
                if (CommonFunctions.isNetworkAvailable(requireContext())) viewModel.deleteKeystrokeResponse(data) else noInternetToast()
            }
        }, requireContext())
    }

    override fun onDeleteClick(item: ResultKeystrokesResponse, position: Int) {
        confirmDelete(
            DeleteKeystrokeData(
                deviceId = deviceList.getOrNull(devicePos)?.ID, isDeleteAll = 0, appName = item.appName,
                startDate = startDate, endDate = endDate
            )
        )
    }

    override fun onSelectionChanged() {
        val any = adapter.selectedIds().isNotEmpty()
        binding.btnDeleteSelected.setBackgroundResource(if (any) R.drawable.button_background else R.drawable.button_background_disabled)
        binding.cbSelectAll.isChecked = adapter.allSelected()
    }

    override fun onKeystrokeClick(
        appList: List<String>,
        keywordList: List<String>,
        isEnableFilter: Boolean,
        isCaseSensitive: Boolean,
        isMatchExact: Boolean
    ) {
        selectedApps = ArrayList(appList)
        selectedKeywords = ArrayList(keywordList)
        callApi()
    }
}
