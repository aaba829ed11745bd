/*
 * Shows a child's task list with a day-range row, a status dropdown and a separate list of new
 * tasks, and fetches both lists through ChildTaskViewModel, drawing them from its LiveData. The
 * filter choices (day range, custom start and end dates, status index) live in a SaveLocalData
 * object. That object is restored from SessionManager as JSON when the view is set up and written
 * back after every list request. onViewCreated runs initialized, which restores filters, wires
 * views and adapters, starts observing and issues the first load, and then listener. Tapping an
 * unread or new task first sends a read update, and navigation to the details screen waits for
 * that update's SUCCESS.
 */
package com.elrilin.app.home.kid.task.presentation

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.KidTaskListResponseModel
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.apiclient.domain.model.parent.FilterType
import com.elrilin.app.apiclient.domain.model.parent.SaveLocalData
import com.elrilin.app.apiclient.domain.model.parent.UpdatePushNotifyCount
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentChildTaskBinding
import com.elrilin.app.home.kid.task.adapter.ChildNewTaskAdapter
import com.elrilin.app.home.kid.task.adapter.ChildTaskAdapter
import com.elrilin.app.home.kid.task.adapter.NewTaskListener
import com.elrilin.app.home.kid.task.adapter.TaskListener
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.home.parent.task.viewmodel.ChildTaskViewModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CommonFunctions.Companion.addOnScrolledToEnd
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint(BaseFragment::class)
class ChildTaskFragment : Hilt_ChildTaskFragment<FragmentChildTaskBinding>(FragmentChildTaskBinding::inflate),
    WeekCalender.OnDateSelectListener, TaskListener, NewTaskListener {

    private val viewModel: ChildTaskViewModel by viewModels()
    private lateinit var adapter: ChildTaskAdapter
    private lateinit var adapterNew: ChildNewTaskAdapter
    /**
     * Set by whichever list was tapped and passed as the second argument of the details
     * navigation.
     */
    private var isNewTask = false
    /**
     * True only between sending a read update from a tap and that update's SUCCESS, so only that
     * success navigates.
     */
    private var isNewItemClick = false
    /**
     * Position in statusList picked in the dropdown; loadAppListFromApi turns it into the
     * taskStatus query value.
     */
    private var statusFilter = 0
    /**
     * Task whose read update is in flight; the update observer serializes it to JSON for the
     * details screen.
     */
    private var taskData: ResultKidTask? = null
    private var selectedDay = Day.TODAY
    /**
     * Sent as pageOffset on every request; initialized sets it to 1 before the first load.
     */
    private var pageNo = 1
    /**
     * Holds the last sorted result of the filtered list request, replaced as a whole on each
     * success.
     */
    private var kidTaskList = arrayListOf<ResultKidTask>()
    /**
     * Replaced in initialized by the copy restored from SessionManager; its taskFilter map carries
     * the day, status and custom date choices.
     */
    private var localData = SaveLocalData()

    /**
     * Choosing CAL only opens the picker, and the request for it is sent after the picker is
     * confirmed; other days load at once when online.
     */
    override fun onDateSelected(selectedDate: Day) {
        selectedDay = selectedDate
        if (selectedDate == Day.CAL) {
            showDateRangePicker()
        } else {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                loadAppListFromApi(pageNo, selectedDate)
            } else {
                noInternetToast()
            }
        }

    }

    /**
     * Built once when the fragment object is created; labels that resolve to null or empty are
     * dropped, and the remaining order gives the positions stored as statusFilter.
     */
    private val statusList: List<String?> = listOf(
        (Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_TASK_FILTER_ALL"),
        (Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_TASK_BUTTON_PENDING"),
        (Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_TASK_BUTTON_FINISHED"),
        (Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_TASK_BUTTON_CONFIRMED")
    ).filter { !it.isNullOrEmpty() }.map { str -> str?.capitalizeFirstLetter() }


    /**
     * Splits on single spaces, so "PENDING TASK" becomes "Pending Task"; null input returns null.
     */
    private fun String?.capitalizeFirstLetter(): String? {
        return this?.split(" ")?.joinToString(" ") { word ->
            word.lowercase()
                .replaceFirstChar { char -> char.uppercaseChar() }
        }
    }

    /**
     * Shifts the current time by past days in the device time zone and formats it as yyyy-MM-dd,
     * so -7 gives the date seven days before today; Locale.ENGLISH keeps the digits ASCII.
     */
    private fun getCurrentDay(past: Int): String? {
        var date: String? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, past)
        date = sdf.format(calendar.time)
        return date
    }

    /**
     * The task and the flag are stored before the request so the update observer knows where to
     * navigate; when offline nothing is stored and only a toast appears.
     */
    private fun hitTaskReadApi(data: ResultKidTask) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            taskData = data
            isNewItemClick = true
            viewModel.updateKidPushNotifyCount(
                UpdatePushNotifyCount(
                    arrayListOf(data.ID),
                    3,
                    isKidRead = 1
                )
            )
        } else {
            noInternetToast()
        }
    }

    /**
     * The first page is requested at once when pageNo is 1, and each scroll-to-end callback then
     * requests again with the current pageNo and selectedDay.
     */
    private fun initEndlessRecyclerOnScrollListener() {
        if (pageNo == 1) {
            loadAppListFromApi(pageNo, selectedDay)

        }
        binding.rvTask.addOnScrolledToEnd {
            loadAppListFromApi(pageNo, selectedDay)
        }
    }

    private fun loadAppListFromApi(pageNo: Int, selectedDate: Day) {
        val pageSize = 10
        // Written before the network check, so the chosen day is saved to the session even when no
        // request goes out.
        localData.taskFilter.put(FilterType.SELECTED_TASK_FILTER, selectedDate)
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val formatted = formatter.format(Date())
            val param: MutableMap<String, String> = mutableMapOf()
            param["pageOffset"] = pageNo.toString()
            param["pageLimit"] = pageSize.toString()
            // Dropdown position p from 1 to 3 is sent as taskStatus p minus 1, so position 2 sends
            // "1"; position 0 sends no taskStatus at all.
            when (statusFilter) {
                0 -> {}

                1 -> {
                    param["taskStatus"] = "0"
                }

                2 -> {
                    param["taskStatus"] = "1"
                }

                3 -> {
                    param["taskStatus"] = "2"
                }

                else -> {
                    param["taskStatus"] = ""
                }
            }
            localData.taskFilter.put(FilterType.TASK_STATUS, statusFilter)
            // Preset ranges end today and start N days back, so DAY_14 sends from fourteen days
            // ago to today; CAL reads the strings stored by the picker and falls back to empty
            // strings.
            when (selectedDate) {
                Day.TODAY -> {
                    param["startDate"] = formatted
                    param["endDate"] = formatted
                }

                Day.DAY_7 -> {
                    param["startDate"] = getCurrentDay(-7) ?: ""
                    param["endDate"] = formatted
                }

                Day.DAY_14 -> {
                    param["startDate"] = getCurrentDay(-14) ?: ""
                    param["endDate"] = formatted
                }

                Day.DAY_30 -> {
                    param["startDate"] = getCurrentDay(-30) ?: ""
                    param["endDate"] = formatted
                }

                Day.CAL -> {
                    param["startDate"] =
                        localData.taskFilter[FilterType.TASK_START_DATE] as? String ?: ""
                    param["endDate"] =
                        localData.taskFilter[FilterType.TASK_END_DATE] as? String ?: ""
                }
            }

            // Both requests go out together; the new-task request takes no parameters, so the day
            // and status filters do not affect it.
            viewModel.kidTaskListApiCall(param)
            viewModel.newKidTaskListApiCall()
        } else {
            noInternetToast()
        }
        // Runs whether or not a request was sent, so every filter change is written to the session
        // as JSON.
        SessionManager.getInstance(requireContext())?.saveLocalDeviceData =
            Gson().toJson(localData)
    }

    private fun observeLiveData() {
        viewModel.kidTaskList.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.visibility = View.GONE
                    // The whole list is replaced, not appended, before it is handed to the
                    // adapter.
                    kidTaskList = (it.data as KidTaskListResponseModel?)?.result as ArrayList<ResultKidTask>
                    // Newest first by dateCreated; a list of zero or one item is left as is.
                    if (kidTaskList.size > 1) {
                        kidTaskList.sortByDescending { item -> item.dateCreated }
                    }

                    if (kidTaskList.isNotEmpty() && kidTaskList.size > 0) {
                        binding.rvTask.visibility = View.VISIBLE
                        adapter.updateList(kidTaskList)
                        binding.tvTaskStatus.visibility = View.VISIBLE
                        binding.tvNoDataFound.visibility = View.GONE
                    } else {
                        binding.rvTask.visibility = View.GONE
                        binding.tvTaskStatus.visibility = View.GONE
                        binding.tvNoDataFound.visibility = View.VISIBLE
                    }

                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.visibility = View.GONE
                    binding.tvTaskStatus.visibility = View.GONE
                    CustomToast.makeText(context, "" + it.message)
                    // The error message is shown both as a toast and as the empty-state text.
                    binding.tvNoDataFound.visibility = View.VISIBLE
                    binding.tvNoDataFound.text = it.message
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        viewModel.newKidTaskList.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.visibility = View.GONE
                    // This local list shadows the field, so the field keeps the filtered list's
                    // data.
                    val kidTaskList = (it.data as KidTaskListResponseModel?)?.result as ArrayList<ResultKidTask>
                    if (kidTaskList.size > 1) {
                        kidTaskList.sortByDescending { item -> item.dateCreated }
                    }
                    if (kidTaskList.isNotEmpty() && kidTaskList.size > 0) {
                        binding.txtPending.visibility = View.VISIBLE
                        binding.rvNewTask.visibility = View.VISIBLE
                        adapterNew.updateList(kidTaskList)
                    } else {
                        binding.txtPending.visibility = View.GONE
                        binding.rvNewTask.visibility = View.GONE
                    }


                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.visibility = View.GONE
                    CustomToast.makeText(context, "" + it.message)
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
        viewModel.observeUpdateUnreadCount().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.visibility = View.GONE
                    // The flag is cleared before navigating, so a later SUCCESS delivered with the
                    // flag already false does not open the details screen again.
                    if (isNewItemClick) {
                        isNewItemClick = false
                        val jsonData = Gson().toJson(taskData)
                        findNavController().navigate(
                            ChildTaskFragmentDirections.actionChildTaskToChildTaskDetails(
                                jsonData,
                                isNewTask
                            )
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.visibility = View.GONE
                    CustomToast.makeText(requireContext(), "" + it.message)
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

    }

    private fun setSpinner() {
        binding.apply {
            val popupStatusFilter =
                ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle).apply {
                    anchorView = spinnerStatusFilter.editText
                    // Tints the popup background white when the popup has one.
                    background?.setTintList(
                        ColorStateList.valueOf(
                            spinnerStatusFilter.resources.getColor(
                                R.color.white
                            )
                        )
                    )
                        ?: BitmapDrawable(
                            spinnerStatusFilter.resources,
                            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                        ).setTintList(
                            ColorStateList.valueOf(
                                spinnerStatusFilter.resources.getColor(
                                    R.color.white
                                )
                            )
                        )
                    setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            R.layout.layout_spinner_text,
                            statusList
                        )
                    )
                    // The stored status may come back from JSON as a decimal such as "1.0";
                    // toString, trim, toFloat and toInt turn both "1.0" and "1" into 1, and a
                    // missing value gives 0.
                    setSelection(localData.taskFilter[FilterType.TASK_STATUS]?.toString()?.trim()?.toFloat()?.toInt() ?:0)
                    statusFilter =
                        localData.taskFilter[FilterType.TASK_STATUS]?.toString()?.trim()?.toFloat()?.toInt() ?:0
                    spinnerStatusFilter.editText?.setText(
                        statusList[localData.taskFilter[FilterType.TASK_STATUS]?.toString()?.trim()?.toFloat()?.toInt() ?:0]
                    )
                    // Header reads as the chosen status label followed by the translated tasks
                    // title.
                    tvTaskStatus.text = "${statusList[localData.taskFilter[FilterType.TASK_STATUS]?.toString()?.trim()?.toFloat()?.toInt() ?:0]} ${(Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_TASK_STATUS_TITLE_TASKS")}"
                    // Picking an item updates the field text and header, stores the position,
                    // reloads with the current day and closes the popup.
                    setOnItemClickListener { _, _, position, _ ->
                        spinnerStatusFilter.editText?.setText("${statusList[position]}")
                        tvTaskStatus.text =
                            "${statusList[position]} ${(Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_TASK_STATUS_TITLE_TASKS")}"
                        statusFilter = position
                        loadAppListFromApi(pageNo, selectedDay)
                        dismiss()
                    }
                }
            spinnerStatusFilter.editText?.setOnClickListener { showSpinnerPopup(popupStatusFilter, it) }

        }
    }

    private fun showDateRangePicker() {
        // DateValidatorPointBackward.now() lets the user pick only today or earlier days.
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
                .build()

        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTitleText((Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_TASK_SELECT_START_AND_END_DATE"))
        builder.setCalendarConstraints(constraintsBuilderRange)
        builder.setTheme(R.style.MyDatePickerTheme)
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            // The range selection is a pair of start and end milliseconds, split through the
            // androidx component1 and component2 extensions.
            val (startDate, endDate) = it
            // The picker's selection values are UTC midnights, so formatting in UTC keeps the
            // picked day; in a zone behind UTC, local formatting would show the day before.
            val simpleFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            // Stored in localData so loadAppListFromApi can read them for Day.CAL, and kept in the
            // saved JSON for later restores.
            localData.taskFilter[FilterType.TASK_START_DATE] = simpleFormat.format(Date(startDate))
            localData.taskFilter[FilterType.TASK_END_DATE] = simpleFormat.format(Date(endDate))
            if (AppUtils.isNetworkAvailable(requireContext())) {
                loadAppListFromApi(pageNo, Day.CAL)
            } else {
                noInternetToast()
            }
            picker.addOnCancelListener { }
            picker.addOnNegativeButtonClickListener { }
        }
        picker.show(parentFragmentManager, picker.toString())
    }

    override fun initialized() {
        // Restores the saved filters before any view reads them.
        localData = Gson().fromJson(SessionManager.getInstance(requireContext())?.saveLocalDeviceData, SaveLocalData::class.java)
        setText()
        (Application.applicationContext() as Application).languageMap?.let { binding.rvFilter.setDaysString(it) }
        binding.txtPending.text = "${(Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_DASHBOARD_PENDING_TASK")}".trim()

        binding.rvFilter.setOnDateSelectListener(this)
        // The value read back from the stored JSON is matched as a name string; DAY_7, DAY_14,
        // DAY_30 and CAL select positions 1 to 4, and anything else falls back to TODAY at
        // position 0.
        binding.rvFilter.setSelected(
            when (localData.taskFilter[FilterType.SELECTED_TASK_FILTER]) {
                "DAY_7" -> {
                    selectedDay = Day.DAY_7
                    1
                }

                "DAY_14" -> {
                    selectedDay = Day.DAY_14
                    2
                }

                "DAY_30" -> {
                    selectedDay = Day.DAY_30
                    3
                }

                "CAL" -> {
                    selectedDay = Day.CAL
                    4
                }

                else -> {
                    selectedDay = Day.TODAY
                    0
                }
            }
        )
        // Runs after localData is restored, because it reads the saved status for the initial
        // selection and header.
        setSpinner()
        // Both adapters are assigned before observeLiveData, because the success branches call
        // updateList on these lateinit fields.
        adapter = ChildTaskAdapter(requireContext(), this)
        binding.rvTask.layoutManager = LinearLayoutManager(context)
        binding.rvTask.adapter = adapter


        adapterNew = ChildNewTaskAdapter(requireContext(), this)
        binding.rvNewTask.layoutManager = LinearLayoutManager(context)
        binding.rvNewTask.adapter = adapterNew
        observeLiveData()
        // pageNo is reset to 1 so initEndlessRecyclerOnScrollListener sends the first request
        // immediately.
        pageNo = 1
        initEndlessRecyclerOnScrollListener()
    }

    override fun listener() {
        // Picks the mirrored back arrow when the current language is right-to-left.
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_back_arrow
        )

        binding.toolbar.headerPrefixImg.setOnClickListener { onBackArrowClick(this, it) }
    }

    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.let {
            binding.toolbar.headerNameTxt.text = it.getLangValue("CHILD_TASK_TITLE")
        }
    }

    /**
     * Setup runs here so that binding and viewLifecycleOwner are available to initialized and the
     * observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    /**
     * Tasks in the new list always get a read update before navigation.
     */
    override fun onNewTaskClick(position: Int, data: ResultKidTask) {
        isNewTask = true
        hitTaskReadApi(data)
    }

    /**
     * An unread task (isTaskReadByKid equal to 0) is first marked read and opened from the update
     * observer; a read task opens directly with its JSON.
     */
    override fun onTaskClick(position: Int, data: ResultKidTask) {
        isNewTask = false
        if (data.isTaskReadByKid == 0) {
            hitTaskReadApi(data)
        } else {
            val jsonData = Gson().toJson(data)
            findNavController().navigate(
                ChildTaskFragmentDirections.actionChildTaskToChildTaskDetails(
                    jsonData,
                    isNewTask
                )
            )
        }

    }

    companion object {
        /** The status filter field opens its list. */
        @JvmStatic
        fun showSpinnerPopup(popup: ListPopupWindow, v: View?) = popup.show()

        /**
         * Finishes the host activity instead of popping a fragment; if the fragment has no
         * activity, nothing happens.
         */
        @JvmStatic
        fun onBackArrowClick(fragment: ChildTaskFragment, v: View?) = fragment.activity?.finish()
    }
}
