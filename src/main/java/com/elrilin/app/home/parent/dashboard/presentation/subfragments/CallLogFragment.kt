package com.elrilin.app.home.parent.dashboard.presentation.subfragments

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.parent.ActivityCallResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource.Status
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.DialogSuccessCallLogDeleteBinding
import com.elrilin.app.databinding.FragmentCallLogBinding
import com.elrilin.app.databinding.LayoutSpinnerDeviceListCallLogsBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.CallLogsAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.CallLogsDeviceListAdapter
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CallAndSmsLogsFragmentArgs
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.CallAndSmsViewModel
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenCallDeleteSelected
import com.elrilin.app.home.parent.screenshot.model.DeleteCallAndSmsActivityModelRequest
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.utility.EndlessRecyclerOnScrollListener
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint(BaseFragment::class)
class CallLogFragment :
    Hilt_CallLogFragment<FragmentCallLogBinding>(FragmentCallLogBinding::inflate),
    CallLogsDeviceListAdapter.ChildDeviceListListener, CallLogsAdapter.CallItemClick,
    BottomSheetScreenCallDeleteSelected.OnDeleteSelectedListener {
    private var callLogFragmentArgs: CallAndSmsLogsFragmentArgs? = null
    private var callLogsDeviceListAdapter: CallLogsDeviceListAdapter? = null
    private lateinit var callLogAdapter: CallLogsAdapter
    /**
     * -1 means the header was never applied or was reset by a row being unchecked, 1 means the
     * header is checked, and 0 means it is unchecked.
     */
    private var isSelectAll = -1
    private var kidData: ResultKidList? = null
    private var listKidDevices: ArrayList<ResultDeviceList> = arrayListOf()
    private var resultDeviceData : ResultDeviceList = ResultDeviceList()
    private lateinit var mAlertDialog: Dialog
    private var deviceSelectedPosition: Int = -1
    private var selectedDeviceId = -1
    private var selectedDeviceName = ""
    private var kidDeviceName = ""
    private var selectedIdsList: ArrayList<Int> = arrayListOf()

    private var selectedKidId = -1
    private var isModeFAdsAccessEnabled = false
    private var selectedKidName = ""
    private var currentPage = 1
    var pageNo = 1
    var startDate=""
    var endDate=""
    /**
     * Sent with every page request. pageNo is the page actually requested; currentPage is only
     * ever reset.
     */
    private var itemsPerPage = 100
    private var createdDate = ""

    private val callAndSmsViewModel: CallAndSmsViewModel by viewModels()
    private var callAndSmsList: ArrayList<ActivityCallResponse.Result> = arrayListOf()



    /**
     * Every branch rewinds pageNo to 1 and clears the adapter before fetching. Without this, the
     * new range would be requested at a later page and appended to rows of the old range.
     */
    private fun filterCalender(day: Day, dateFrom: String, dateTo: String) {
        when (day) {
            Day.TODAY -> {
                val stringDate = getCurrentDayStartingWith12AM()
                // Locale "en" keeps the digits ASCII whatever the device language, since these
                // strings are sent to the server.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en"))
                val cal: Calendar = Calendar.getInstance()
                // clear() is undone by the next line, which sets the time to now. Only the
                // time-of-day fields below change, giving today at 23:59:59.
                cal.clear()
                cal.time = Date()
                cal[Calendar.HOUR_OF_DAY] = 23
                cal[Calendar.MINUTE] = 59
                cal[Calendar.SECOND] = 59
                val stringDateTo  = simpleDateFormat.format(cal.time)
                this.startDate = stringDate
                this.endDate = stringDateTo
                pageNo=1
                callLogAdapter.clearAllLogsData()
                binding.txtDateSelected.text = (Application.applicationContext() as Application).languageMap.getLangValue("SCREEN_TIME_TODAY")
                callLogsApi(startDate,endDate)

            }
            Day.DAY_7 -> {

                val stringDateFrom = SimpleDateFormat("yyyy-MM-dd", Locale("en")).format(Date())
                val stringDateTo  = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en")).format(Date())
                this.startDate = getCurrentDay(-7)
                this.endDate = stringDateTo
                // stringDateFrom holds today's date. The replace calls strip the time parts, so
                // the label reads as the start date, a dash, then today's date.
                binding.txtDateSelected.text =
                    (getCurrentDay(-7) + " - " + stringDateFrom).replace("00:00:00", "", false)
                        .replace("23:59:59", "", false)
                pageNo=1
                callLogAdapter.clearAllLogsData()
                callLogsApi(startDate,endDate)
            }
            Day.DAY_14 -> {
                val stringDateFrom = SimpleDateFormat("yyyy-MM-dd", Locale("en")).format(Date())
                val stringDateTo  = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en")).format(Date())
                this.startDate = getCurrentDay(-14)
                this.endDate = stringDateTo
                pageNo=1
                binding.txtDateSelected.text =
                    (getCurrentDay(-14) + " - " + stringDateFrom).replace("00:00:00", "", false)
                        .replace("23:59:59", "", false)
                callLogAdapter.clearAllLogsData()
                callLogsApi(startDate,endDate)
            }
            Day.DAY_30 ->{
                val stringDateFrom = SimpleDateFormat("yyyy-MM-dd", Locale("en")).format(Date())
                val stringDateTo  = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en")).format(Date())
                this.startDate = getCurrentDay(-30)
                this.endDate = stringDateTo
                pageNo=1
                binding.txtDateSelected.text =
                    (getCurrentDay(-30) + " - " + stringDateFrom).replace("00:00:00", "", false)
                        .replace("23:59:59", "", false)
                callLogAdapter.clearAllLogsData()
                callLogsApi(startDate,endDate)

            }
            Day.CAL -> {
                pageNo=1
                callLogAdapter.clearAllLogsData()
                binding.txtDateSelected.text =
                    ("$dateFrom - $dateTo").replace("00:00:00", "", false)
                        .replace("23:59:59", "", false)
                // Both bounds are midnight of the picked days. The dates arrive as yyyy-MM-dd from
                // the picker callback.
                this.startDate = "$dateFrom 00:00:00"
                this.endDate = "$dateTo 00:00:00"
                callLogsApi("$dateFrom 00:00:00","$dateTo 00:00:00")
            }
        }
    }

    /**
     * Shifts today by the given number of days and forces the time to 23:59:59. For example,
     * getCurrentDay(-7) gives the last second of the day seven days back.
     */
    private fun getCurrentDay(days: Int): String {
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en"))
        val cal: Calendar = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DATE, days)
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        return dateFormat.format(cal.time)
    }

    /**
     * Calendar.HOUR is the 12-hour field, so AM_PM is also forced to AM. If only HOUR were zeroed,
     * an afternoon call would give 12:00:00 instead of 00:00:00.
     */
    private fun getCurrentDayStartingWith12AM(): String{
        val month = Calendar.getInstance()
        month[Calendar.HOUR] = 0
        month[Calendar.MINUTE] = 0
        month[Calendar.SECOND] = 0
        month[Calendar.AM_PM] = Calendar.AM;
        val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        val dateString = sd.format(month.getTime());
        debug("filter_date_ $dateString")
        return dateString
    }

    /**
     * Any failure in this block is only logged, whether a missing position, bad JSON or an
     * out-of-range index. The fragment then continues with selectedDeviceId -1 and an empty or
     * partial device list. A device with a null ID becomes 0, not -1.
     */
    override fun initialized() {
        try {
            // These arguments belong to the parent fragment's navigation destination, not to this
            // child fragment.
            val args: CallAndSmsLogsFragmentArgs by requireParentFragment().navArgs()
            callLogFragmentArgs = args
            deviceSelectedPosition = callLogFragmentArgs?.devicePos!!.toInt()
            createdDate= callLogFragmentArgs?.createdDate ?: ""
            kidData = Gson().fromJson(callLogFragmentArgs?.kidData, ResultKidList::class.java)
            val locDataList = object : TypeToken<ArrayList<ResultDeviceList?>?>() {}.type
            listKidDevices = Gson().fromJson(callLogFragmentArgs?.kidDeviceList, locDataList)
            resultDeviceData = listKidDevices[deviceSelectedPosition]
            selectedDeviceId = resultDeviceData.ID ?: 0
            selectedDeviceName = resultDeviceData.name ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        selectedKidId = AppStates.SELECTED_KID_ID
        selectedKidName = AppStates.HOME_SELECTED_KID_NAME
        callLogAdapter = CallLogsAdapter(requireContext(), callAndSmsList, this)

        binding.rvCallLogAdapter.layoutManager = LinearLayoutManager(context)
        binding.rvCallLogAdapter.adapter = callLogAdapter
        // onLoadMore ignores its page argument and advances pageNo instead, reusing the current
        // startDate and endDate so the next page continues the same range.
        binding.rvCallLogAdapter.addOnScrollListener(
            object : EndlessRecyclerOnScrollListener(
                binding.rvCallLogAdapter.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int) {
                    pageNo += 1
                    Log.d("pageNo",pageNo.toString())
                    callLogsApi(startDate,endDate)
                }
            },
        )

        // toCheckTypeF must run before loadBannerAd, which reads the flag it sets.
        initiallyCallLogsApi()
        observeLiveData()
        toCheckTypeF()
        loadBannerAd()
    }


    /**
     * createdDate chooses a preset through provideDateRangeHashmap, and only its first entry is
     * used. The key, 0 to 4, picks which control to highlight; any other key highlights nothing.
     * The value becomes startDate, and the end is always now.
     */
    private fun initiallyCallLogsApi() {

        if (createdDate.isNotEmpty()) {
            val range = CommonFunctions.provideDateRangeHashmap(createdDate)
            Log.e("DATE RANGE","DATE RANGE1234--->$range")
            val entrySet: Set<Map.Entry<Int, String>> = range.entries
            val firstElement: Map.Entry<Int, String> = entrySet.first()
            Log.e("DATE RANGE","DATE RANGE321--->$firstElement")
            when (firstElement.key) {
                0 -> {
                    setSelectionDate(binding.txtToday)
                }
                1 -> {
                    setSelectionDate(binding.txtSeven)
                }
                2 -> {
                    setSelectionDate(binding.txtFourteen)
                }
                3 -> {
                    setSelectionDate(binding.txtMonth)
                }
                4 -> {
                    setSelectionDate(binding.imgCalendar)
                }
            }
            startDate = firstElement.value
            Log.e("DATE RANGE","DATE RANGE--->$startDate")
        } else {
            startDate = getCurrentDayStartingWith12AM()
        }

        val stringDateTo  = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en")).format(Date())
        endDate = stringDateTo
        pageNo=1
        callLogAdapter.clearAllLogsData()
        callLogsApi(startDate,endDate)
    }

    /**
     * Sends the current pageNo with 100 items per page. When offline, it only shows a toast and
     * changes no paging or range state.
     */
    fun callLogsApi(dateFrom: String,dateTo: String) {
        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            callAndSmsViewModel.getCallData(
                selectedKidId,
                selectedDeviceId,
                ChildDetailsDashboard.EnumActivity.CALL_LOGS.toString(),
                dateFrom,
                dateTo,
                pageNo,
                itemsPerPage
            )
        } else
            noInternetToast()
    }

    override fun onCheckBoxClick(status: Boolean, data: ActivityCallResponse.Result, position: Int) {
        if (selectedIdsList.contains(data.iD)) {
            selectedIdsList.remove(data.iD)
        } else {
            selectedIdsList.add(data.iD)
        }

        if (!status) {
            isSelectAll = -1
            // When the header box was checked, unchecking it here fires its checked listener,
            // which sets isSelectAll to 0 right after this line set it to -1. The value stays -1
            // only if the header was already unchecked.
            binding.cbDailyLimitCalenderApplyToAllDays.isChecked = false
        }
    }

    override fun onDeleteItemClick(data: ActivityCallResponse.Result, position: Int) {
        if (position > -1) {
            DialogUtils.showDialogDeleteUsedWebsite(requireActivity(),
                { deleteCallLog(data, position) },
                {},
                1
            )
        }
    }

    private fun deleteCallLog(data: ActivityCallResponse.Result, position: Int){
        val deleteCallAndSmsRequest = DeleteCallAndSmsActivityModelRequest()
        // The ID list is sent only when two or more rows are ticked. With zero or one ticked, only
        // the tapped row's ID goes out, even if the single ticked row is a different one.
        if (selectedIdsList.isNotEmpty() && selectedIdsList.size>1) {
            deleteCallAndSmsRequest.activityIds = selectedIdsList
        } else {
            deleteCallAndSmsRequest.id = data.iD
        }
        deleteCallAndSmsRequest.activityType = ChildDetailsDashboard.EnumActivity.CALL_LOGS.toString()
        deleteCallAndSmsRequest.isAlertDelete = 0
        deleteCallAndSmsRequest.isDeleteAll = 0
        deleteCallAndSmsRequest.deviceId = selectedDeviceId
        deleteCallAndSmsRequest.startDate = startDate
        deleteCallAndSmsRequest.endDate = endDate

        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            callAndSmsViewModel.deleteKidActivity( deleteCallAndSmsRequest)
        } else {
            noInternetToast()
        }
    }

    override fun listener() {


        with(binding) {
            txtToday.setOnClickListener {
                setSelectionDate(binding.txtToday)
                filterCalender(Day.TODAY,"","")
            }
            txtSeven.setOnClickListener {
                setSelectionDate(binding.txtSeven)
                filterCalender(Day.DAY_7,"","")
            }
            txtFourteen.setOnClickListener {
                setSelectionDate(binding.txtFourteen)
                filterCalender(Day.DAY_14,"","")
            }
            txtMonth.setOnClickListener {
                setSelectionDate(binding.txtMonth)
                filterCalender(Day.DAY_30,"","")
            }
            imgCalendar.setOnClickListener {
                setSelectionDate(binding.imgCalendar)
                showDateRangePicker()
            }
            txtSelectDevice.setOnClickListener {
                setDeviceDialog(listKidDevices)
            }

            // isSelectAll follows every change, including programmatic ones, but the ID list and
            // adapter are touched only when the user pressed the box. Checking adds every loaded
            // ID, so IDs already ticked one by one are added a second time.
            cbDailyLimitCalenderApplyToAllDays.setOnCheckedChangeListener { compoundButton, b ->
                isSelectAll = if (b) {
                    1
                } else {
                    0
                }

                if (compoundButton.isPressed) {
                    if (b) {
                        if (!callAndSmsList.isNullOrEmpty()) {
                            selectedIdsList.addAll(callAndSmsList.map { it.iD })
                        }
                    }else {
                        selectedIdsList.clear()
                    }

                    callLogAdapter.selectAll(isSelectAll)
                }
            }
            // onViewCreated runs listener() after initialized(), so Today is selected and fetched
            // only when no created date was passed. A range initiallyCallLogsApi chose from the
            // created date therefore stays in place.
            if (createdDate.isEmpty()) {
                setSelectionDate(binding.txtToday)
                filterCalender(Day.TODAY,"","")
            }
        }
    }

    /**
     * There are three outcomes. With select-all not checked and no IDs, a toast is shown and
     * nothing is sent. With 1, the server is asked to delete everything for this device between
     * startDate and endDate, with no IDs. Any other case sends the picked IDs.
     */
    override fun onDeleteSelectedAll() {
        val bodyModel = DeleteCallAndSmsActivityModelRequest()
            if (isSelectAll != 1 && selectedIdsList.isEmpty()) {
                toast((Application.applicationContext() as Application).languageMap?.let {
                    it.getLangValue(LanguageConstant.CALLLOGS_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE_CALL_LOGS)
                        ?: "Please select any of them to delete call logs"
                })
                return
            } else if (isSelectAll == 1) {

                bodyModel.activityType = ChildDetailsDashboard.EnumActivity.CALL_LOGS.toString()
                bodyModel.isAlertDelete = 0
                bodyModel.isDeleteAll = 1
                bodyModel.deviceId = selectedDeviceId
                bodyModel.startDate = startDate
                bodyModel.endDate = endDate

            } else {
                bodyModel.activityIds = selectedIdsList
                bodyModel.activityType = ChildDetailsDashboard.EnumActivity.CALL_LOGS.toString()
                bodyModel.isAlertDelete = 0
                bodyModel.isDeleteAll = 0
                bodyModel.deviceId = selectedDeviceId
                bodyModel.startDate = startDate
                bodyModel.endDate = endDate

            }
            if (CommonFunctions.isNetworkAvailable(requireContext())) {
                // The refetch in the delete observer reads pageNo, so it is rewound here to reload
                // from the first page.
                pageNo=1
                callAndSmsViewModel.deleteKidActivity( bodyModel)
            } else
                noInternetToast()
   }

    fun onDeletedAllClicked() {
        if (isAdded) {
            BottomSheetScreenCallDeleteSelected().apply {
                setOnDeleteSelectedListener(this@CallLogFragment)
                show(this@CallLogFragment.parentFragmentManager, tag)
            }
        }
    }


    private fun observeLiveData() {


        callAndSmsViewModel.observeCallDataResponse().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val result = response.data
                    result?.result?.let { it1 ->
                        callAndSmsList.addAll(it1)
                        // Each page is appended and then de-duplicated with distinct(), which
                        // keeps the first occurrence and relies on Result's equals. The header box
                        // is disabled while nothing is loaded.
                        var distinctList: List<ActivityCallResponse.Result> = callAndSmsList.distinct()
                        callAndSmsList.clear()
                        callAndSmsList.addAll(distinctList)
                        if (callAndSmsList.size==0){
                            binding.cbDailyLimitCalenderApplyToAllDays.isChecked = false
                            binding.cbDailyLimitCalenderApplyToAllDays.isEnabled = false
                        }else{
                            binding.cbDailyLimitCalenderApplyToAllDays.isEnabled = true

                        }
                    }
                    // This runs even when the response carries no result list, so the list redraws
                    // with whatever was already loaded.
                    callLogAdapter.notifyDataSetChanged()
                }
                Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    if (response.message.toString().isNotEmpty())
                        toast("${response.message}")
                }

                Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        }


        callAndSmsViewModel.observeDeleteKidActivityResponse().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // The adapter and selection are cleared before the refetch so the reloaded rows
                // are not merged with stale ones. Unchecking the header is not a press, so the
                // adapter never sees it, and selectAll(0) is called explicitly.
                Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    callLogAdapter.clearAllLogsData()
                    if (selectedIdsList.isNotEmpty())
                            selectedIdsList.clear()

                    binding.cbDailyLimitCalenderApplyToAllDays.isChecked = false
                    callLogAdapter.selectAll(0)
                    callLogsApi(startDate,endDate)

                    showSuccessDialog()
                }
                Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    if (response.message.toString().isNotEmpty())
                        toast("${response.message}")
                }

                Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        }

    }

    /**
     * A new Dialog is built on each tap and kept in mAlertDialog so that onDeviceSelected can
     * dismiss it. Because the field is lateinit, that callback needs this method to have run
     * first.
     */
    private fun setDeviceDialog(list: ArrayList<ResultDeviceList>) {
        callLogsDeviceListAdapter = CallLogsDeviceListAdapter(list,this,selectedDeviceId)
        val bindingDialog = LayoutSpinnerDeviceListCallLogsBinding.inflate(LayoutInflater.from(context))
        mAlertDialog = Dialog(requireActivity())
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog.setContentView(bindingDialog.root)
        var windowM = mAlertDialog.window
        windowM?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        windowM?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        windowM?.attributes?.windowAnimations = R.style.DialogAnimation
        bindingDialog.toolbar.headerNameTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue(
            "CALL_LOG_SELECT_DEVICE_DIALOG_TITLE") ?: ""
        val layoutManager =  LinearLayoutManager(requireActivity())
        bindingDialog.rvScreenTimeDevicesMobile.layoutManager = layoutManager
        bindingDialog.rvScreenTimeDevicesMobile.adapter = callLogsDeviceListAdapter
        bindingDialog.rvScreenTimeDevicesMobile.isNestedScrollingEnabled = false
        bindingDialog.toolbar.headerPrefixImg.setOnClickListener {
            mAlertDialog.dismiss()
        }
        mAlertDialog.setCancelable(true)
        if (!mAlertDialog.isShowing)
            mAlertDialog.show()
    }

    /**
     * position indexes listKidDevices, so the dialog adapter must list the devices in the same
     * order. Page and list are reset so the new device's logs start at page 1 within the current
     * range.
     */
    override fun onDeviceSelected(deviceName: String, position: Int, deviceId: Int) {
        pageNo=1
        deviceSelectedPosition = position
        resultDeviceData = listKidDevices[deviceSelectedPosition]
        kidDeviceName = deviceName
        binding.txtSelectDevice.text = kidDeviceName
        selectedDeviceId = deviceId
        currentPage = 1
        callAndSmsList.clear()
        callLogsApi(startDate,endDate)
        mAlertDialog.dismiss()
    }

    private fun showSuccessDialog() {
        val bindingDialog = DialogSuccessCallLogDeleteBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog).setView(
            bindingDialog.root).create()
        dialog?.window?.setGravity(Gravity.CENTER_VERTICAL)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (Application.applicationContext() as Application).languageMap?.let {
            bindingDialog.tvDescription.text = it.getLangValue("CALL_LOG_SUCCESS_DIALOG_SUCCESSFULLY_REMOVED_FROM_THE_ACTIVITY")?.trim()
        }
        (Application.applicationContext() as Application).languageMap?.let {
            bindingDialog.btn.text = it.getLangValue("CALL_LOG_SUCCESS_DIALOG_GOT_IT")?.trim()
        }
        bindingDialog.btn.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.setCancelable(true)
        dialog?.show()
    }

    /**
     * Resets every control to the unselected look, then highlights the given one. Any ImageView is
     * treated as the calendar icon; every other view must be a TextView or the cast throws.
     */
    private fun setSelectionDate(view: View){
        with(binding) {
            txtToday.setTextColor(getColor(false))
            txtSeven.setTextColor(getColor(false))
            txtFourteen.setTextColor(getColor(false))
            txtMonth.setTextColor(getColor(false))

            imgCalendar.setImageResource(R.drawable.ic_calendar_gray)

            imgCalendar.setBackgroundColor(getBackgroundColor(false))
            txtToday.setBackgroundColor(getBackgroundColor(false))
            txtSeven.setBackgroundColor(getBackgroundColor(false))
            txtFourteen.setBackgroundColor(getBackgroundColor(false))
            txtMonth.setBackgroundColor(getBackgroundColor(false))

            if (view is ImageView){
                imgCalendar.setImageResource(R.drawable.ic_calendar)
                imgCalendar.setBackgroundColor(getBackgroundColor(true))
            }else {
                (view as TextView).setTextColor(getColor(true))
                view.setBackgroundColor(getBackgroundColor(true))
            }
        }
    }

    private fun getColor(status: Boolean): Int {
        return ContextCompat.getColor(requireActivity(),
            if (status) R.color.color_001A33 else R.color.color_919EB1
        )
    }

    private fun getBackgroundColor(status: Boolean): Int {
        return ContextCompat.getColor(requireActivity(),
            if (status) R.color.color_E5F3FF_35 else R.color.white
        )
    }

    private fun showDateRangePicker() {

        // DateValidatorPointBackward.now() allows only today and earlier days.
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())

        val datePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText((Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_LOCATION_SELECT_START_AND_END_DATE"))
                .setCalendarConstraints(constraintsBuilderRange.build())
                .setTheme(R.style.MyDatePickerTheme)
                .build()

        datePicker.addOnPositiveButtonClickListener {
            val dateFrom = it.first
            val dateTo = it.second
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en"))
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            if (AppUtils.isNetworkAvailable(requireContext())) {
                // The !! relies on the range picker confirming only when both ends are chosen.
                filterCalender(Day.CAL,sdf.format(Date(dateFrom!!)),sdf.format(Date(dateTo!!)))
            } else
                noInternetToast()
        }
        datePicker.show(parentFragmentManager, datePicker.toString())
    }

    /**
     * This runs before listener(), which sets the Today label again when no created date was
     * passed.
     */
    override fun setText() {
        binding.txtSelectDevice.text = selectedDeviceName
        (Application.applicationContext() as Application).languageMap?.let { languageMap ->
            with(binding) {
                binding.txtDateSelected.text = languageMap.getLangValue("SCREEN_TIME_TODAY")
                txtToday.text = languageMap.getLangValue("CALL_LOG_REQUEST_TODAY")?.trim()
                txtSeven.text = languageMap.getLangValue("CALL_LOG_REQUEST_7D")?.trim()
                txtFourteen.text = languageMap.getLangValue("CALL_LOG_REQUEST_14D")?.trim()
                txtMonth.text = languageMap.getLangValue("CALL_LOG_REQUEST_30D")?.trim()
                tvSelectDeviceLabel.text = languageMap.getLangValue("CALL_LOG_SELECT_DEVICE")?.trim()
                cbDailyLimitCalenderApplyToAllDays.text = languageMap.getLangValue("CALL_LOG_SELECT_ALL")?.trim()
            }
        }
    }

    /**
     * initialized() must come first, because it builds callLogAdapter, which listener()'s Today
     * fetch uses.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        setText()
        listener()
    }

    /**
     * Net rule: ads are enabled only when isSubscriptionAvailable is 0 and either the current or
     * the registered user type equals TEST_F. cond1 adds nothing beyond cond3. A null
     * SessionManager leaves the flag false.
     */
    private fun toCheckTypeF() {
        val sessionManagerInstance = SessionManager.getInstance(requireActivity())
        if (sessionManagerInstance == null) return

        val currentUserType = sessionManagerInstance.getCurrentUserType()
        val registerUserType = sessionManagerInstance.getRegisterUserType()
        val isSubscriptionAvailable = sessionManagerInstance.isSubscriptionAvailable()

        android.util.Log.d("AdDebug", "CallLog - currentUserType: $currentUserType, registerUserType: $registerUserType, isSubscriptionAvailable: $isSubscriptionAvailable")

        // Condition 1: current and register user are both mode F
        val cond1 = currentUserType == UserTypeFlow.TEST_F.value &&
                registerUserType == UserTypeFlow.TEST_F.value
        // Condition 2: register user mode F and isSubscriptionAvailable is 0
        val cond2 = registerUserType == UserTypeFlow.TEST_F.value &&
                isSubscriptionAvailable == 0
        // Condition 3: current user mode F
        val cond3 = currentUserType == UserTypeFlow.TEST_F.value &&
                isSubscriptionAvailable == 0

        isModeFAdsAccessEnabled = (cond1 || cond2 || cond3) && isSubscriptionAvailable == 0
        android.util.Log.d("AdDebug", "CallLog - isModeFAdsAccessEnabled: $isModeFAdsAccessEnabled")
    }

    private fun loadBannerAd() {
        if (isModeFAdsAccessEnabled) {
            binding.flBannerCall.showView()
            val displayMetrics = requireActivity().resources.displayMetrics
            // Converts pixels to dp for the banner width. For example, 1080 px at density 3.0
            // gives 360.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()

            AdsManager.loadBanner(
                activity = requireActivity(),
                enabled = isModeFAdsAccessEnabled,
                container = binding.flBannerCall,
                adWidth = adWidth,
                marginDp = 12
            )
        }
    }

    companion object {
        /** The 14-day range control, as the click dispatchers reach it. */
        @JvmStatic
        fun onFourteenDaysClick(fragment: CallLogFragment, binding: FragmentCallLogBinding, v: View) {
            fragment.setSelectionDate(binding.txtFourteen)
            fragment.filterCalender(Day.DAY_14, "", "")
        }
    }
}
