/*
 * Shows a parent one kid's tasks, page by page, filtered by a date range and a status, and copies
 * the fetched tasks into a Firestore document for each of the kid's devices. onViewCreated runs
 * initialized and then listener. initialized restores the saved filters from the session JSON,
 * builds the list and its scroll listener, and loads page 1. Every load goes through
 * loadAppListFromApi, which builds the request map, asks the view model and saves the filters
 * again. observeLiveData takes each response, fills the adapter and then calls
 * updateTaskOnFirestore. pageNo, selectedDay, statusFilter, isLoadingPage and isLastPage are
 * shared by these paths and set how the next page is requested.
 */
package com.elrilin.app.home.parent.task.presentation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.Tasks
import com.elrilin.app.apiclient.domain.model.parent.FilterType
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.SaveLocalData
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentParentTaskBinding
import com.elrilin.app.home.parent.task.adapter.ParentTaskAdapter
import com.elrilin.app.home.parent.task.adapter.TaskListener
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet
import com.elrilin.app.home.parent.task.dialog.AddTaskListener
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.home.parent.viewmodel.ParentTaskViewModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Receives day picks from the week calendar, task taps from the adapter and the add-task sheet's
 * success callback.
 */
@AndroidEntryPoint(BaseFragment::class)
class ParentTaskFragment : Hilt_ParentTaskFragment<FragmentParentTaskBinding>(FragmentParentTaskBinding::inflate),
    WeekCalender.OnDateSelectListener, TaskListener, AddTaskListener {

    /**
     * Carries the kid as JSON and the device list; both are passed on unchanged to the task
     * details screen and the add-task sheet.
     */
    private val args: ParentTaskFragmentArgs by navArgs()
    private val viewModel: ParentTaskViewModel by viewModels()
    /**
     * Page number from 1, sent as pageOffset. It goes back to 1 on every filter change, goes up by
     * one for each scroll load and goes down again when that scroll load fails.
     */
    private var pageNo = 1
    /**
     * Parsed from args in initialized; it must be set before the first load, because
     * loadAppListFromApi reads its ID and updateTaskOnFirestore reads its devices.
     */
    lateinit var kidData: ResultKidList
    private var selectedDay = Day.TODAY
    /**
     * Position in statusList, not the value the API expects; loadAppListFromApi turns it into that
     * value.
     */
    private var statusFilter = 0
    /**
     * Set from each successful response; while true the scroll listener asks for no more pages.
     */
    private var isLastPage = false
    /**
     * Set only by the scroll listener and cleared by the next success or error, so a page request
     * can't be sent twice.
     */
    private var isLoadingPage = false
    /**
     * Built once when the fragment is created. Labels missing from the language map, or empty, are
     * kept as empty text, so the list always holds four items. Each item's list position is used as
     * the status filter: 0 all, 1 pending, 2 finished, 3 confirmed.
     */
    private val statusList = listOf(
        (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it, "PARENT_TASK_FILTER_ALL")
        },
        (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it, "PARENT_TASK_BUTTON_PENDING")
        },
        (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it, "PARENT_TASK_BUTTON_FINISHED")
        },
        (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it, "PARENT_TASK_BUTTON_CONFIRMED")
        }
    ).map { it.orEmpty() }
        .map { capitalizeFirstLetter(it) }
    /**
     * Assigned in initialized before observeLiveData starts, so the observer always finds it set.
     */
    private lateinit var adapter: ParentTaskAdapter
    /**
     * Filter state kept in the session as JSON. initialized replaces this default with the saved
     * copy, and every load writes it back.
     */
    private var localData: SaveLocalData = SaveLocalData()
    // TEST-F Mode Ads
    private var isAdShowing: Boolean = false
    /**
     * Set by toCheckTypeF. It turns on the banner and the ad shown before adding a task, and lets
     * add-task skip the subscription check.
     */
    private var isModeFAdsAccessEnabled: Boolean = false

    /**
     * Written to a device's rule document only when that device has none yet; its tasks field is
     * merged again on each such write, so it keeps growing across responses.
     */
    var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()

    /**
     * CAL sends no request here; the date picker's positive button does. Any other day reloads
     * from page 1 if the device is online, and pageNo is reset only in that case.
     */
    override fun onDateSelected(selectedDate: Day) {
        selectedDay = selectedDate
        if (selectedDate == Day.CAL) {
            showDateRangePicker()

        } else {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                pageNo = 1
                loadAppListFromApi(pageNo, selectedDate,"","")
            } else {
                noInternetToast()
            }
        }
    }

    /**
     * Works in the device's default time zone. Calendar.add rolls over month and year ends, so -7
     * gives the date seven days before today even across a month boundary.
     */
    private fun getCurrentDay(daysToAdd: Int): String {
        val dateFormat =
            SimpleDateFormat(DATE_FORMAT_2, Locale.ENGLISH) // Define the desired date format.
        val calendar = Calendar.getInstance()
        // Start from the current date and shift it by the given number of days.
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_MONTH, daysToAdd)

        // Format the date as per the defined format.
        return dateFormat.format(calendar.time)
    }

    /*
* Loads the first page of tasks.
*/
    private fun initEndlessRecyclerOnScrollListener() {
        // Callers set pageNo to 1 first (initialized, onTaskSuccess); with any other page number
        // nothing is sent.
        if (pageNo == 1) {
            loadAppListFromApi(pageNo, selectedDay,"","")
        }
    }

    /**
     * The requested day is written into localData even when offline, and localData is saved to the
     * session on every call.
     */
    private fun loadAppListFromApi(pageNo: Int, currentDay: Day, startDate: String, endDate: String) {
        // The Day enum goes through Gson as its name, which is why initialized compares the saved
        // value with strings such as "DAY_7".
        localData.taskFilter[FilterType.SELECTED_TASK_FILTER] = currentDay
        val taskListRequest: MutableMap<String, String> = mutableMapOf()

        if (AppUtils.isNetworkAvailable(requireContext())) {

            val currentTime: DateFormat = SimpleDateFormat(DATE_FORMAT_2, Locale.ENGLISH)
            // Today in the local zone as yyyy-MM-dd; it is the end date of every preset range.
            val br = currentTime.format(Calendar.getInstance().time)

            taskListRequest[PAGE_OFF_SET] = pageNo.toString()
            // The page size of 10 must match the result.size < 10 check in observeLiveData, or the
            // last page would be judged wrongly.
            taskListRequest[PAGE_LIMIT] = 10.toString()
            taskListRequest[KID_ID] = kidData.ID.toString()
            // Position 0 leaves the key out, so the server gets no status filter. Positions 1, 2
            // and 3 are sent as "0", "1" and "2": picking Finished (position 2) sends taskStatus
            // "1".
            if (statusFilter != 0) {
                taskListRequest[TASK_STATUS] = when (statusFilter) {
                    1 -> "0"
                    2 -> "1"
                    3 -> "2"
                    else -> ""
                }
            }
            // Saved so that setSpinner can restore the same position the next time the screen
            // opens.
            localData.taskFilter[FilterType.TASK_STATUS] = statusFilter
            when (currentDay) {
                Day.TODAY -> {
                    taskListRequest[START_DATE] = br
                    taskListRequest[END_DATE] = br
                }

                Day.DAY_7 -> {
                    // For DAY_7 the start is seven days before today and the end is today; DAY_14
                    // and DAY_30 differ only in the offset.
                    taskListRequest[START_DATE] = getCurrentDay(-7)
                    taskListRequest[END_DATE] = br
                }

                Day.DAY_14 -> {
                    taskListRequest[START_DATE] = getCurrentDay(-14)
                    taskListRequest[END_DATE] = br
                }

                Day.DAY_30 -> {
                    taskListRequest[START_DATE] = getCurrentDay(-30)
                    taskListRequest[END_DATE] = br
                }

                Day.CAL -> {
                    // Expects both dates to be stored as Strings, either by showDateRangePicker or
                    // by the saved JSON when CAL was restored.
                    taskListRequest[START_DATE] = localData.taskFilter[FilterType.TASK_START_DATE] as String
                    taskListRequest[END_DATE] = localData.taskFilter[FilterType.TASK_END_DATE] as String
                }
            }

            // The request is sent only when the kid has an ID.
            kidData.ID?.let { viewModel.getTaskListOfKid(taskListRequest) }
        } else {
            noInternetToast()
        }
        SessionManager.getInstance(requireContext())
            ?.saveLocalDeviceData = Gson().toJson(localData)
    }

    /**
     * Banner width in dp is the screen width divided by density: 1080 px at density 2.75 gives 392
     * dp.
     */
    private fun loadBannerAd() {
        if (isModeFAdsAccessEnabled) {
            with(binding) {
                flBannerTask.showView()
                val displayMetrics = requireActivity().resources.displayMetrics
                val widthPixel = displayMetrics.widthPixels
                val widthDp = (widthPixel / displayMetrics.density).toInt()
                AdsManager.loadBanner(
                    requireActivity(),
                    isModeFAdsAccessEnabled,
                    binding.flBannerTask,
                    AdsManager.BannerSize.BANNER,
                    widthDp,
                    false,
                    false,
                    28,
                )
            }
        }
    }


    /**
     * Observe the live data for api.
     */
    private fun observeLiveData() {
        // Bound to the view's lifecycle, so responses stop arriving once the view is destroyed.
        viewModel.observeTaskList().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.visibility = View.VISIBLE
                }

                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.visibility = View.GONE
                    // Each success carries one page of tasks.
                    val result = it.data?.result as ArrayList<ResultKidTask>
                    isLoadingPage = false
                    // Fewer than 10 items ends paging: 7 items sets isLastPage. Exactly 10 allows
                    // one more request, which may come back empty.
                    isLastPage = result.size < 10
                    // Page 1 replaces the list and later pages add to it, so a filter change never
                    // mixes old rows with new ones.
                    if (pageNo == 1) adapter.clear()
                    if (result.isNotEmpty()) {
                        adapter.addPaginatedData(result)
                    }
                    // Checks the adapter's total, not this response, so an empty later page still
                    // leaves earlier rows on screen.
                    if (adapter.totalItem.isEmpty()) {
                        binding.tvNoDataFound.visibility = View.VISIBLE
                        binding.rvTask.visibility = View.GONE
                    } else {
                        binding.tvNoDataFound.visibility = View.GONE
                        binding.rvTask.visibility = View.VISIBLE

                        // Firestore is synced only when the list is not empty: the tasks of this
                        // response are merged into each device's task list.
                        updateTaskOnFirestore(result)
                    }
                    if (pageNo == 1) binding.rvTask.scrollToPosition(0)
                }

                // pageNo is rolled back only for a failed scroll load, so the next scroll asks for
                // the same page again. The server message replaces the no-data text, and the
                // list's visibility is left as it was.
                Resource.Status.ERROR -> {
                    if (isLoadingPage) {
                        isLoadingPage = false
                        if (pageNo > 1) pageNo--
                    }
                    binding.tvNoDataFound.text = it.message
                    binding.tvNoDataFound.visibility = View.VISIBLE
                    binding.progressView.progressLayout.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the status dropdown over statusList and restores the saved position. The value is
     * read through toString().toFloat().toInt() because Gson reads numbers in an untyped map back
     * as doubles: a saved 2 comes back as "2.0" and ends as 2.
     */
    private fun setSpinner() {
        binding.spinnerStatusFilter.apply {
            val dropdown = ListPopupWindow(
                requireContext(), null,
                com.elrilin.app.R.attr.listPopupWindowStyle
            )

            // The popup opens under the field's text box.
            dropdown.anchorView = this.editText
            val backgroundDrawable = dropdown.background
            backgroundDrawable?.setTintList(
                android.content.res.ColorStateList.valueOf(
                    this.resources.getColor(
                        com.elrilin.app.R.color.white
                    )
                )
            )

            if (backgroundDrawable == null) {
                // If background is null, create a new Drawable
                val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Create a transparent bitmap
                val newDrawable = BitmapDrawable(this.resources, bitmap)
                newDrawable.setTintList(
                    android.content.res.ColorStateList.valueOf(
                        this.resources.getColor(
                            com.elrilin.app.R.color.white
                        )
                    )
                )
            }
            val popAdapter =
                ArrayAdapter(requireContext(), com.elrilin.app.R.layout.layout_spinner_text, statusList)

            dropdown.setAdapter(popAdapter)
            dropdown.setSelection(
                if (localData.taskFilter[FilterType.TASK_STATUS] != null) localData.taskFilter[FilterType.TASK_STATUS].toString()
                    .trim().toFloat().toInt() else 0
            )
            // setSpinner runs before the first load in initialized, so the restored status already
            // applies to page 1.
            statusFilter =
                if (localData.taskFilter[FilterType.TASK_STATUS] != null) localData.taskFilter[FilterType.TASK_STATUS].toString()
                    .trim().toFloat().toInt() else 0
            this.editText?.setText(
                statusList[if (localData.taskFilter[FilterType.TASK_STATUS] != null) localData.taskFilter[FilterType.TASK_STATUS].toString()
                    .trim().toFloat().toInt() else 0])

            // Changing the status reloads with the current day filter. The pageNo is set back
            // to 1, so page 1 clears the list before the new results are added.
            dropdown.setOnItemClickListener { _, _, position, _ ->
                this.editText?.setText(statusList[position].toString())
                statusFilter = position
                pageNo = 1
                loadAppListFromApi(pageNo, selectedDay,"","")
                dropdown.dismiss()
            }
            // Tapping the text field opens the dropdown.
            this.editText?.setOnClickListener { onPopupClick(dropdown, it) }
        }
    }

    /**
     * The action runs only from the ad's close callback. isAdShowing drops repeated taps until
     * that callback clears it.
     */
    private fun showAdThenNavigate(navigateAction: () -> Unit) {
        if (isAdShowing) return
        isAdShowing = true
        AdsManager.showUnifiedAd(
            requireActivity(),
            isModeFAdsAccessEnabled,
            onAdClosed = {
                isAdShowing = false
                navigateAction()
            }
        )
    }

    /**
     * Order matters: localData and kidData are restored first, selectedDay is set from the saved
     * filter, the adapter exists before the observer, and setSpinner sets statusFilter before page
     * 1 is requested.
     */
    override fun initialized() {
        val sessionManager = SessionManager.getInstance(requireContext())
        val data = sessionManager?.saveLocalDeviceData
        localData = Gson().fromJson(data, SaveLocalData::class.java)

        // Sets the ads flag before loadBannerAd and the add-task click handler read it.
        toCheckTypeF(sessionManager)

        kidData = Gson().fromJson(args.kidData, ResultKidList::class.java)
        (Application.applicationContext() as Application).languageMap?.let { binding.rvFilter.setDaysString(it) }
        binding.rvFilter.setOnDateSelectListener(this)
        // Positions in the week calendar are 0 TODAY, 1 DAY_7, 2 DAY_14, 3 DAY_30 and 4 CAL. A
        // missing or unknown saved value falls back to TODAY at position 0.
        binding.rvFilter.setSelected(
            if (localData.taskFilter[FilterType.SELECTED_TASK_FILTER] == "DAY_7") {
                selectedDay = Day.DAY_7
                1
            } else if (localData.taskFilter[FilterType.SELECTED_TASK_FILTER] == "DAY_14") {
                selectedDay = Day.DAY_14
                2
            } else if (localData.taskFilter[FilterType.SELECTED_TASK_FILTER] == "DAY_30") {
                selectedDay = Day.DAY_30
                3
            } else if (localData.taskFilter[FilterType.SELECTED_TASK_FILTER] == "CAL") {
                selectedDay = Day.CAL
                4
            } else {
                selectedDay = Day.TODAY
                0
            })
        setText()

        pageNo = 1
        adapter = ParentTaskAdapter(requireContext(), this)
        val llm = LinearLayoutManager(context)
        binding.rvTask.layoutManager = llm
        binding.rvTask.adapter = adapter
        // Asks for the next page only while scrolling down, once the list can't scroll further,
        // when no page request is running, more pages exist and the device is online.
        binding.rvTask.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !isLoadingPage && !isLastPage
                    && AppUtils.isNetworkAvailable(requireContext())) {
                    isLoadingPage = true
                    // Goes up before the request, so pageNo is the page now loading; a failure
                    // takes it back.
                    pageNo++
                    loadAppListFromApi(pageNo, selectedDay, "", "")
                }
            }
        })
        setSpinner()

        observeLiveData()
        initEndlessRecyclerOnScrollListener()
        loadBannerAd()

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun listener() {
        // Uses the mirrored arrow for right-to-left languages.
        binding.ivBack.setImageResource(if (CommonFunctions.getLanguageIsRtl(requireActivity())) com.elrilin.app.R.drawable.ic_back_arrow_rtl
        else com.elrilin.app.R.drawable.ic_back_arrow)
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.ivAddTask.setOnClickListener {
            val sessionManager = SessionManager.getInstance(requireContext())
            // Stops adding when the subscription flag is 0, unless ads mode is on; in that mode an
            // ad is shown first instead.
            if (sessionManager != null && sessionManager.isSubscriptionAvailable() == 0 && !isModeFAdsAccessEnabled) {
                CustomToast.makeText(
                    context,
                    (Application.applicationContext() as Application).languageMap?.let {
                        getLangValue(it, "SUBSCRIPTION_EXPIRED_ERROR")
                    }?.trim()
                )
                return@setOnClickListener
            }
            showAdThenNavigate {
                // Looks the sheet up by the same tag it is shown with below.
                val addTaskSheet =
                    parentFragmentManager.findFragmentByTag("ParentTaskFragment") as AddTaskBottomSheet?
                // Avoid opening a second sheet while one is already showing
                if (addTaskSheet != null && addTaskSheet.isAdded && addTaskSheet.dialog != null
                    && addTaskSheet.dialog!!.isShowing
                ) {
                    return@showAdThenNavigate
                }
                // Passes this fragment as AddTaskListener, so a saved task calls onTaskSuccess and
                // reloads page 1.
                AddTaskBottomSheet(args.deviceList, kidData, this)
                    .show(parentFragmentManager, "ParentTaskFragment")
            }
        }
    }

    /**
     * Sends the kid JSON as received and the tapped task as new JSON to the details screen.
     */
    override fun onTaskClick(i: Int, data: ResultKidTask) {
        findNavController().navigate(
            ParentTaskFragmentDirections.actionParentTaskToTaskDetails(
                args.deviceList,
                args.kidData,
                Gson().toJson(data)
            )
        )
    }

    override fun onTaskSuccess() {
        // Page 1 clears the adapter on success, so the new task shows up in a fresh list.
        pageNo = 1
        initEndlessRecyclerOnScrollListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super so the keyboard pans the window instead of resizing it; setup then runs
        // in initialized and listener.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun setText() {
        with(binding) {
            (Application.applicationContext() as Application).languageMap?.let {
                tvTitle.text = getLangValue(it, "PARENT_TASK_TITLE")
                tvNoDataFound.text = getLangValue(it, "PARENT_TASK_DATA_NOT_FOUND")
            }
        }
    }

    /**
     * DateValidatorPointForward.now() allows only today and later dates.
     */
    private fun showDateRangePicker() {
        val constraintsBuilderRange =
            CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now())
        val builder =
            MaterialDatePicker.Builder.dateRangePicker().setTitleText(
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(
                        it, "PARENT_TASK_SELECT_START_AND_END_DATE")
                })
                .setTheme(com.elrilin.app.R.style.MyDatePickerTheme).setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            // The picker returns each day as UTC midnight in milliseconds, so formatting in UTC
            // keeps the picked day. In a zone west of UTC the local date would fall one day
            // earlier.
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            localData.taskFilter[FilterType.TASK_START_DATE] =
                df.format(Date(it.first))
            localData.taskFilter[FilterType.TASK_END_DATE] =
                df.format(Date(it.second))
            if (AppUtils.isNetworkAvailable(requireContext())) {
                pageNo = 1
                loadAppListFromApi(
                    pageNo,
                    Day.CAL,
                    startDate = df.format(Date(it.first)),
                    endDate = df.format(Date(it.second))
                )
            } else {
                noInternetToast()
            }
        }

        picker.addOnCancelListener {
            // Cancel and the negative button both move the week calendar back to TODAY; neither
            // sends a request.
            binding.rvFilter.setSelectedDay(Day.TODAY)
        }

        picker.addOnNegativeButtonClickListener {
            binding.rvFilter.setSelectedDay(Day.TODAY)
        }
        picker.show(parentFragmentManager, picker.toString())
    }

    /**
     * Lowercases each space-separated word and uppercases its first character: "PENDING TASKS"
     * becomes "Pending Tasks". Null gives null.
     */
    private fun capitalizeFirstLetter(input: String?): String? {
        return input?.split(" ")?.joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.uppercaseChar() }
        }
    }

    /**
     * True only when the subscription flag is 0 and the current or the registered user type is
     * TEST_F. With flag 0, current type other and registered type TEST_F it is true; with flag 1
     * it is always false.
     */
    private fun toCheckTypeF(sessionManager: SessionManager?) {
        val userType: Int? =
            sessionManager?.currentUserType
        val userRegType = sessionManager?.registerUserType
        val isSubs = sessionManager?.isSubscriptionAvailable()

        val assignMode =
            (isSubs == 0
                    && userType == UserTypeFlow.TEST_F.value
                    && userRegType == UserTypeFlow.TEST_F.value) ||
                    (userRegType == UserTypeFlow.TEST_F.value
                            && isSubs == 0) ||
                    (userType == UserTypeFlow.TEST_F.value
                            && isSubs == 0)

        isModeFAdsAccessEnabled = assignMode
        TALogDebug("isModeFAdsAccessEnabled", isModeFAdsAccessEnabled.toString())
    }

    companion object {
        /** A failed read of the rule document before the tasks are written. */
        @JvmStatic
        fun onTaskFailure(exception: Exception) {
            TALogError("RULE FRAGMENT", "Sos Settings Failed")
        }

        /**
         * Keys of the task list request map built in loadAppListFromApi.
         */
        const val START_DATE = "startDate"
        const val END_DATE = "endDate"
        const val DATE_FORMAT = "yyyy-M-dd"
        /**
         * Format of every date in the request: today, the preset range starts and, through UTC,
         * the picked range.
         */
        const val DATE_FORMAT_2 = "yyyy-MM-dd"
        const val PAGE_OFF_SET = "pageOffset"
        const val PAGE_LIMIT = "pageLimit"
        const val KID_ID = "kidId"
        const val TASK_STATUS = "taskStatus"

        /** The screen's back button. */
        @JvmStatic
        fun onViewClicked(fragment: ParentTaskFragment, v: View) {
            fragment.findNavController().navigateUp()
        }

        /** The status filter's field opens its dropdown. */
        @JvmStatic
        fun onPopupClick(dropdown: ListPopupWindow, v: View?) = dropdown.show()
    }

    @SuppressLint("SuspiciousIndentation")
    fun updateTaskOnFirestore(taskList: ArrayList<ResultKidTask>) {
        if (taskList.isNotEmpty()) {
            val taskL = arrayListOf<Tasks>()
            taskList.forEach {
                if (it.status == 0 || it.status == 1) {
                    val taskNow = Tasks(
                        it.ID,
                        it.taskName,
                        it.startTime ?: "",
                        it.endTime ?: "",
                        it.status == 1
                    )
                    taskL.add(taskNow)
                }
            }
            // A device's task list keeps the tasks that this response doesn't hold and gets this
            // response's, so other pages and filters keep theirs.
            val responseIds = taskList.map { it.ID }.toSet()
            // Stored tasks come first, then this response's, so the same ID is never stored twice.
            fun mergedWith(kept: List<Tasks>?) = ArrayList(kept.orEmpty().filter { it.taskID !in responseIds } + taskL)
            val firestore = FirestoreSingleton.getInstance()
            // A device with a null ID becomes 0, and IDs 0 and -1 are then dropped, so only real
            // device IDs get a document.
            val deviceId = arrayListOf<Int>()
            try {
                if (kidData.kidsDevices?.isNotEmpty() == true) {
                    kidData.kidsDevices?.forEach {
                        deviceId.add(it.kidsDeviceId ?: 0)
                    }
                    deviceId.removeIf { it == 0 }
                    deviceId.removeIf { it == -1 }
                    if (deviceId.isNotEmpty()) {

                        deviceId.forEach { kidDeviceId ->
                            if (kidDeviceId != 0 && kidDeviceId != -1) {
                                // One collection per device ID, each with a fixed document name.
                                val documentRef =
                                    firestore.collection(kidDeviceId.toString())
                                        .document("SetRuleDataModel")

                                // Read-then-write for each device, done in Firestore callbacks
                                // after this method has returned.
                                documentRef.get().addOnSuccessListener {
                                    if (it.exists()) {
                                        val parentData = it.data
                                        // The Firestore map is converted to the model through
                                        // JSON. Only tasks is merged, so the document's other
                                        // fields are written back as they were.
                                        val setRuleDataModelExisting =
                                            Gson().fromJson(
                                                Gson().toJson(parentData).toString(),
                                                SetRuleDataModel::class.java
                                            )
                                        setRuleDataModelExisting.tasks = mergedWith(setRuleDataModelExisting.tasks)
                                        documentRef.set(setRuleDataModelExisting)
                                            .addOnSuccessListener { }
                                    } else {
                                        // With no existing document, the fragment's own model is
                                        // written, with only tasks filled in (merged the same way).
                                        setRuleDataModel.tasks = mergedWith(setRuleDataModel.tasks)
                                        // setRuleDataModel is shared by every device without a
                                        // document, so all of them receive the same merged list.
                                        documentRef.set(setRuleDataModel)
                                            .addOnSuccessListener { }
                                    }
                                }.addOnFailureListener { onTaskFailure(it) }
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                // Catches only errors raised while the requests are being set up; a failed read is
                // passed to onTaskFailure instead.
                e.printStackTrace()
            }
        }
    }

}
