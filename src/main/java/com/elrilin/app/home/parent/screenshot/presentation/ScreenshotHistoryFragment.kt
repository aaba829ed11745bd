/*
 * Shows a paged, filterable list of one child device's screenshots and lets the parent delete them
 * one at a time, by selection or all at once, download them, and open them full size or as
 * detected text. initialized reads the navigation arguments to choose the kid and device and
 * builds the adapter. observeLiveData then feeds each view-model result back into the shared
 * screenshotsList, and listener hooks up the buttons, checkboxes and week strip. Every list query
 * goes through callScreenshotsApi, which reads the fragment's fields for paging, date range,
 * filters and the deleted flag. So any handler that changes one of those fields resets pageNo to 1
 * first, and the observer then replaces the list instead of appending to it.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.parent.ActivityScreenshotResponse
import com.elrilin.app.apiclient.domain.model.parent.DeleteTodayPictureResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentScreenshotHistoryBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard
import com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse
import com.elrilin.app.home.parent.gallery.presentation.viewmodel.GalleryHistoryViewModel
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.home.parent.notification.dialog.DeviceListener
import com.elrilin.app.home.parent.screenshot.adapter.ScreenshotHistoryAdapter
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryDeleteSelected
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryFilter
import com.elrilin.app.home.parent.screenshot.dialog.DeleteActivityDialog
import com.elrilin.app.home.parent.screenshot.dialog.DownloadImageDialog
import com.elrilin.app.home.parent.screenshot.model.DeleteScreenshotActivityModelRequest
import com.elrilin.app.home.parent.screenshot.viewmodel.ScreenshotViewModel
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.splitWithComma
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale

/**
 * The fragment is the single listener for the adapter's download, delete, checkbox, full-view and
 * detected-text callbacks, the date strip, and both bottom sheets, so all selection and filter
 * state lives in its fields.
 */
class ScreenshotHistoryFragment :
    Hilt_ScreenshotHistoryFragment<FragmentScreenshotHistoryBinding>(FragmentScreenshotHistoryBinding::inflate),
    WeekCalender.OnDateSelectListener,
    ScreenshotHistoryAdapter.DownloadClickListener, ScreenshotHistoryAdapter.DeleteItemClickListener,
    BottomSheetScreenShotHistoryFilter.OnTakeAction, BottomSheetScreenShotHistoryDeleteSelected.OnDeleteSelectedListener,
    ScreenshotHistoryAdapter.OnScreenshotFullViewListener,
    ScreenshotHistoryAdapter.OnDetectTextFullDescriptionListener {
    /**
     * Assigned only by initScreenshotAdapter when type is 1. It is handed screenshotsList, and the
     * list observer notifies it after changing that list.
     */
    private lateinit var adapter: ScreenshotHistoryAdapter
    /**
     * Held so the sheet's own tag can be passed to show and so the sheet can be given this
     * fragment as its listener.
     */
    private var bottomSheetScreenShotHistoryFilter: BottomSheetScreenShotHistoryFilter? = null

    /**
     * Set by toCheckTypeF and read by loadBannerAd; it is true only for the TEST_F user type with
     * no subscription.
     */
    private var isModeFAdsAccessEnabled: Boolean = false

    private var flaggedKeywordsList = arrayListOf<String>()
    /**
     * Stays at -1 until initialized takes it from AppStates or from the KidId argument. It is sent
     * with every list query and put in the filter sheet's bundle.
     */
    private var selectedKidId = -1
    private var selectedKidName = ""
    private val screenshotViewModel: ScreenshotViewModel by viewModels()
    private val args: ScreenshotHistoryFragmentArgs by navArgs()
    /**
     * Parsed from the deviceList JSON argument. When the list has items, the device popup works,
     * back navigates up, and the starting device is the entry at devicePos.
     */
    private var deviceList: ArrayList<ResultDeviceList>? = arrayListOf()
    /**
     * Its ID goes into every list query, delete request and today-deletion count; a null ID is
     * sent as 0.
     */
    private var selectedDeviceData = ResultDeviceList()

    /**
     * Starts from the devicePos argument, or 0 when that argument is not a number. It is updated
     * by the device popup and handed back to the popup when it opens again.
     */
    private var devicePos = -1

    /**
     * One-based. The scroll listener increments it, and every handler that changes the query sets
     * it back to 1 so the success observer clears the list before adding rows.
     */
    var pageNo = 1
    /**
     * True from the moment a list request is sent until its SUCCESS or ERROR arrives. While it is
     * true, the scroll listener does not ask for another page.
     */
    private var isPageLoading = false
    /**
     * Recomputed on every successful page. An empty page stops paging, and a later page-1 reload
     * that returns rows turns paging back on.
     */
    private var isLastPage = false
    /**
     * Both dates are local-time strings in yyyy-MM-dd HH:mm:ss form. Presets start at 00:00:00 or,
     * from getCurrentDay, at 23:59:59; the end is today at 23:59:59 or the current moment.
     */
    var startDate = ""
    var endDate = ""
    /**
     * The three filter strings are comma-joined by onFilter, with blank entries dropped, and are
     * empty when nothing is chosen. They are sent with list queries and delete requests.
     */
    private var appPackageNames = ""
    private var keywords = ""
    private var categoryNames = ""

    /**
     * initialized overwrites this with 250 before the first query, so 100 never reaches the server
     * from this code.
     */
    private var itemsPerPage = 100
    /**
     * Stays at -1 until the user taps the show-deleted checkbox, which sets 1 or 0. List queries
     * send the raw value, but delete requests turn -1 into 0.
     */
    private var isDeletedImages = -1

    /**
     * Becomes 1 or 0 when the user taps Select all. It is set back to 0 by unticking a row,
     * opening the filter sheet, a forced filter reset and a completed delete. onDeleteSelected
     * treats -1 and 0 the same.
     */
    private var isSelectedAll = -1

    /**
     * Accumulates rows from every loaded page, and a page-1 success empties it first. Date and
     * device handlers also clear it straight away before they query.
     */
    private var screenshotsList = arrayListOf<ResultScreenshotResponse>()
    /**
     * IDs of individually ticked rows, with a null ID stored as 0. The list is emptied by a page-1
     * query and by a completed delete, and is joined into the bulk delete request.
     */
    private var selectedScreenshotsIds = arrayListOf<Int>()

    /**
     * The last app and keyword choices from the filter sheet, handed back to it so it reopens with
     * them.
     */
    private var mSelectedAppPackageNameList: ArrayList<String> = ArrayList()
    private var mSelectedKeywords: ArrayList<String> = ArrayList()
    /**
     * Every app name seen in a loaded page, with a null name stored as an empty string. Nothing
     * here removes entries, so names from earlier ranges and devices are still offered to the
     * filter sheet.
     */
    private var appNames = HashSet<String>()

    /**
     * Replaced only when a gallery filter response has items; an empty or failed response keeps
     * the previous options.
     */
    private var filterItemList: ArrayList<GalleryFiltersResponse.GalleryFilters> = arrayListOf()
    private val galleryHistoryViewModel: GalleryHistoryViewModel by viewModels()

    /**
     * Comes from the navigation arguments. When it is not empty, the first load takes its start
     * date from CommonFunctions.provideDateRangeHashmap instead of today at midnight.
     */
    private var createdDate: String = ""

    companion object {
        /** The toolbar's back leaves through the nav controller when a device list was passed in, and
         *  finishes the activity otherwise. */
        @JvmStatic
        fun onBackNavigationClick(fragment: ScreenshotHistoryFragment, v: View?) = fragment.run {
            if (!deviceList.isNullOrEmpty()) {
                findNavController().navigateUp()
            } else {
                requireActivity().finish()
            }
        }

        /** The device button opens the device picker. */
        @JvmStatic
        fun onDeviceButtonClick(fragment: ScreenshotHistoryFragment, v: View?) = fragment.showDevicePopup()

        /** The filter icon: opens the filter sheet for the selected device. */
        @JvmStatic
        fun onFilterIconClick(fragment: ScreenshotHistoryFragment, v: View?) = fragment.run {
            binding.run {
                // The sheet gets the current kid, the device ID (0 when null), the previous
                // selections, the known app names, and categoryNames split back into a set.
                val deviceId = selectedDeviceData.ID
                val bundle = Bundle()
                bundle.putInt("kidId", selectedKidId)
                bundle.putInt("deviceId", deviceId ?: 0)
                // Only the field is reset here. The Select all checkbox and the adapter's state
                // are reset in onFilter, and only when isForceReset is true.
                isSelectedAll = 0

                bottomSheetScreenShotHistoryFilter = BottomSheetScreenShotHistoryFilter.newInstance(
                    bundle,
                    mSelectedAppPackageNameList,
                    mSelectedKeywords,
                    filterItemList,
                    ArrayList(appNames),
                    HashSet(categoryNames.splitWithComma())
                )
                // Registering the fragment routes the sheet's result to onFilter, which rebuilds
                // the filter strings and reloads page 1.
                bottomSheetScreenShotHistoryFilter?.setListener(fragment)

                bottomSheetScreenShotHistoryFilter?.show(
                    parentFragmentManager,
                    bottomSheetScreenShotHistoryFilter?.tag
                )
            }
        }

        val SAFE: String = "safe"

        /** Show deleted: a user tap reloads page 1 with or without the deleted screenshots. */
        @JvmStatic
        fun onSelectToBeDeletedChanged(fragment: ScreenshotHistoryFragment, buttonView: CompoundButton, isChecked: Boolean) = fragment.run {
            // only react to user taps, not programmatic changes
            if (buttonView.isPressed) {
                // Setting pageNo to 1 makes callScreenshotsApi drop ticked IDs and makes the
                // success observer replace the list rather than append to it.
                pageNo = 1
                isDeletedImages = if (isChecked) 1 else 0
                callScreenshotsApi(
                    fragment.startDate,
                    fragment.endDate
                )
            }
        }
    }

    /**
     * FUNCTION TO CALL SCREENSHOTS API according to the start date & end date.
     */
    fun callScreenshotsApi(startDate: String, endDate: String) {
        // A missing device id is sent as 0. Paging, page size, the deleted-images flag and the
        // filters come from the fragment's fields. A page-1 load drops ids ticked in the old list.
        if (pageNo == 1) selectedScreenshotsIds.clear()
        // Set before the request goes out, so a fling that reaches the bottom again does not start
        // a second request for the same page.
        isPageLoading = true
        // The arguments are positional and follow the view model's order: kid, device, activity
        // type, range, page, page size, deleted flag, then the app, keyword and category filters.
        screenshotViewModel.getScreenShotData(
            selectedKidId,
            selectedDeviceData.ID ?: 0,
            ChildDetailsDashboard.EnumActivity.SCREENSHOTS.toString(),
            startDate,
            endDate,
            pageNo,
            itemsPerPage,
            isDeletedImages,
            appPackageNames,
            keywords,
            categoryNames
        )
    }

    /**
     * Asks for the number of this device's screenshots due to be deleted today. The fourth
     * observer in observeLiveData fills in or hides the alert from that count.
     */
    private fun deleteTodayPictureToday() {
        screenshotViewModel.deleteTodayPictureResponse(
            selectedDeviceData.ID ?: 0
        )
    }

    /**
     * Shows the download dialog only when a network is available. Otherwise it shows the localized
     * NO_INTERNET_FOUND message and nothing is downloaded.
     */
    private fun downloadFie(url: String, fileType: String, fileName: String) {
        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            showDownloadedDialog(url, fileType, fileName)
        } else {
            Utility.showToast(
                requireContext(),
                (Application.applicationContext() as Application).getLanguageMap()
                    ?.getLangValue("NO_INTERNET_FOUND")
                    .toString()
            )
        }
    }

    /**
     * Moves today by the given number of days and sets the time to 23:59:59. For example, if today
     * is the 10th of a month, -7 gives the 3rd at 23:59:59. Milliseconds are left as they are, but
     * the pattern does not print them.
     */
    private fun getCurrentDay(day: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en"))
        val min = Calendar.getInstance()
        min.time = Date()
        min.add(Calendar.DATE, day)

        min[Calendar.HOUR_OF_DAY] = 23
        min[Calendar.MINUTE] = 59
        min[Calendar.SECOND] = 59
        val minDate = min.time
        return format.format(minDate.time)
    }

    /**
     * Setting the 12-hour HOUR to 0 together with AM_PM = AM resolves to midnight. For example, a
     * call at 3:40:15 PM returns today's date followed by 00:00:00.
     */
    private fun getCurrentDayStartingWith12AM(): String {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.AM_PM] = Calendar.AM
        val filterDate = cal.time
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val convertedDate = formatter.format(filterDate.time)
        debug("filter_date_ $convertedDate")
        return convertedDate
    }

    /**
     * Only forwards to initScreenshotAdapter, with the two arguments swapped; the body reads
     * nothing else.
     */
    private fun getSetRuleDataFromFirestore(deviceId: Int?, type: Int) {
        initScreenshotAdapter(type, deviceId)
    }

    /**
     * Does nothing unless toCheckTypeF has already enabled ads, so initialized calls that first.
     * The width is converted from pixels to dp; for example, 1080 px at density 2.625 gives 411.
     */
    private fun loadBannerAd() {
        if (isModeFAdsAccessEnabled) {
            binding.flBanner.showView()
            val displayMetrics = requireActivity().resources.displayMetrics
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            AdsManager.loadBanner(
                requireActivity(),
                isModeFAdsAccessEnabled,
                binding.flBanner,
                adWidth = adWidth,
                marginDp = 16
            )
        }
    }

    /**
     * Called once from initialized. Each observer is tied to viewLifecycleOwner, so it stops when
     * the view is destroyed.
     */
    private fun observeLiveData() {

        galleryHistoryViewModel.observeGalleryFilterResponse().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {

                    // An empty or missing result keeps the earlier filter options instead of
                    // wiping them.
                    if (!(resource.data as GalleryFiltersResponse?)?.result.isNullOrEmpty()) {
                        filterItemList = ArrayList(
                            (resource.data as GalleryFiltersResponse?)?.result ?: arrayListOf()
                        )
                    }

                }
                Resource.Status.LOADING -> {

                }
                Resource.Status.ERROR -> {
                    if (resource.message.toString().isNotEmpty()) {
                        toast("${resource.message}")
                    }
                }
                else -> {

                }
            }
        }

        screenshotViewModel.observeScreeTimeDataResponse().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    // The adapter is told whether deleted images were requested before the rows
                    // are refreshed.
                    adapter.updateIsDeletedImagesKey(isDeletedImages)
                    isPageLoading = false
                    // An empty page marks the end. For example, with 250 per page and 260
                    // screenshots, page 2 brings 10 rows and paging stays on; page 3 comes back
                    // empty and sets isLastPage.
                    isLastPage = (resource.data as ActivityScreenshotResponse?)?.result.isNullOrEmpty()
                    if (pageNo == 1) {
                        screenshotsList.clear()
                    }
                    screenshotsList.addAll(
                        (resource.data as ActivityScreenshotResponse?)?.result ?: arrayListOf()
                    )

                    if (screenshotsList.isEmpty()) {
                        binding.cbSelectAll.isChecked = false
                    }
                    screenshotsList.forEach {
                        appNames.add(it.app_name ?: "")
                    }
                    adapter.notifyDataSetChanged()

                    // The shimmer layout also serves as the empty state: it stays visible with the
                    // animation stopped when there are no rows.
                    if (adapter.itemCount > 0) {
                        binding.recyclerView.showView()
                        binding.familyPlaceholderShimmer.root.visibility = View.GONE
                        binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                    } else {
                        binding.recyclerView.hideView()
                        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
                        binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                    }

                    binding.cbSelectAll.isEnabled = screenshotsList.isNotEmpty()
                }
                // Only the shimmer shows while a page loads; the progress overlay is left alone.
                Resource.Status.LOADING -> {
                    binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
                    binding.familyPlaceholderShimmer.shimmerViewContainer.startShimmer()
                }
                // Clearing isPageLoading lets the scroll listener ask again. pageNo keeps its
                // incremented value, so the retry requests the same page.
                Resource.Status.ERROR -> {
                    isPageLoading = false
                    binding.progressView.progressLayout.hideView()
                    binding.familyPlaceholderShimmer.root.visibility = View.GONE
                    binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()

                    if (resource.message.toString().isNotEmpty()) {
                        toast("${resource.message}")
                    }
                    if (screenshotsList.isEmpty()) {
                        binding.cbSelectAll.isEnabled = false
                    }
                }
                else -> {
                }
            }
        }

        // A completed delete resets all selection state and reloads page 1 with the same range,
        // filters and device.
        screenshotViewModel.observeDeleteKidActivityResponse().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()

                    if (::adapter.isInitialized) {
                        adapter.clearAll()
                    }

                    selectedScreenshotsIds.clear()
                    pageNo = 1

                    binding.cbSelectAll.isChecked = false
                    isSelectedAll = 0
                    adapter.checkedAll(0)
                    if (::adapter.isInitialized) {
                        adapter.clearAll()
                    }
                    callScreenshotsApi(startDate, endDate)
                }
                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()

                    if (resource.message.toString().isNotEmpty()) {
                        toast("${resource.message}")
                    }
                }
                else -> {
                }
            }
        }

        screenshotViewModel.observeDeleteTodayPictureResponse().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val screenshotCount =
                        (resource.data as DeleteTodayPictureResponse?)?.result?.screenshotCount

                    // A null or zero count hides the alert. Otherwise the $TO_BE_DELETED_TODAY$
                    // placeholder in the localized text is replaced, ignoring case, by the count;
                    // for example, 12 gives text containing 12. This branch sets the text but does
                    // not change the view's visibility.
                    if (screenshotCount != 0 && screenshotCount != null) {
                        binding.tvDeleteScreenshotsAlert.text = (Application.applicationContext() as Application)
                            .getLanguageMap()?.getLangValue(
                                "SCREENSHOT_HISTORY_SCREENSHOTS_TO_BE_DELETED_TODAY"
                            )?.trim()
                            ?.replace(
                                "\$TO_BE_DELETED_TODAY\$", screenshotCount.toString(), true
                            )
                    } else {
                        binding.tvDeleteScreenshotsAlert.hideView()
                    }
                }
                Resource.Status.LOADING -> {

                }
                Resource.Status.ERROR -> {

                    if (resource.message.toString().isNotEmpty()) {
                        toast("${resource.message}")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Logged once per initialized call, with a fixed screen name and value.
     */
    private fun screenshotSeenAnalytics() {
        EventLogger.getInstance().logFirebaseEvent(
            "N_PARENT_SCREENSHOT_HISTORY_SEEN",
            hashMapOf(
                "screen_name" to "SCREENSHOT HISTORY",
                "value" to "SCREENSHOT SEEN"
            )
        )
    }

    /**
     * DateValidatorPointBackward.now() disables future days. Picking a range stores it and
     * queries; cancelling or pressing the negative button moves the strip back to TODAY.
     */
    private fun showDateRangePicker() {
        val calendarConstraintsBuilder =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
        val materialDatePicker =
            MaterialDatePicker.Builder.dateRangePicker().setTitleText(
                (Application.applicationContext() as Application).getLanguageMap()?.getLangValue(
                    "PARENT_TASK_SELECT_START_AND_END_DATE"
                )
            ).setCalendarConstraints(
                calendarConstraintsBuilder.build()
            )
                .setTheme(R.style.MyDatePickerTheme)
                .build()

        materialDatePicker.addOnPositiveButtonClickListener { item ->
            val selectStartDate = CommonFunctions.pickerDayToLocal(item.first)

            // The start of the range is set to 00:00:00 and the end to 23:59:59, so both chosen
            // days are covered in full. The label is built from the same two timestamps.
            selectStartDate[Calendar.HOUR_OF_DAY] = 0
            selectStartDate[Calendar.MINUTE] = 0
            selectStartDate[Calendar.SECOND] = 0

            val selectEndDate = CommonFunctions.pickerDayToLocal(item.second)
            selectEndDate[Calendar.HOUR_OF_DAY] = 23
            selectEndDate[Calendar.MINUTE] = 59
            selectEndDate[Calendar.SECOND] = 59

            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val startDate = formatter.format(selectStartDate.time)
            val endDate = formatter.format(selectEndDate.time)

            binding.txtDateSelected.text = CommonFunctions.formatTimestamp(
                selectStartDate.timeInMillis,
                selectEndDate.timeInMillis
            )

            // The range is stored in the fields so that paging and delete requests use it too. The
            // Day.CAL branch had already reset pageNo to 1 before opening the picker.
            this.startDate = startDate
            this.endDate = endDate
            callScreenshotsApi(
                this.startDate,
                this.endDate
            )
        }

        materialDatePicker.addOnCancelListener {
            binding.rvScreenshotsFilter.setSelectedDay(Day.TODAY)
        }

        materialDatePicker.addOnNegativeButtonClickListener {
            binding.rvScreenshotsFilter.setSelectedDay(Day.TODAY)
        }

        materialDatePicker.show(parentFragmentManager, materialDatePicker.toString())
    }

    /**
     * FUNCTION FOR INITIALIZING THE SCREENSHOTS ADAPTER.
     */
    private fun initScreenshotAdapter(type: Int, deviceId: Int?) {
        // Only type 1 builds the adapter, attaches the layout manager and scroll listener, loads
        // the gallery filters and starts the first query. Type 2, used on a device change, falls
        // through and does nothing.
        if (type == 1) {
            // The fragment is passed once for each of the four adapter listener interfaces. The
            // device ID is read from selectedDeviceData when the adapter is built.
            adapter = ScreenshotHistoryAdapter(
                requireContext(),
                screenshotsList,
                isDeletedImages,
                this,
                this,
                this,
                this,
                selectedDeviceData.ID ?: 0,
                flaggedKeywordsList
            )

            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter

            val layoutManager = binding.recyclerView.layoutManager
            val endlessRecyclerOnScrollListener: RecyclerView.OnScrollListener =
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Returns early when the manager is not a LinearLayoutManager.
                        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
                        // loads the next page once the last item is reached
                        if (!isPageLoading && !isLastPage && dy > 0 && linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                            pageNo++
                            callScreenshotsApi(startDate, endDate)
                        }
                    }
                }

            // Uses the deviceId passed in, which initialized reads from the session, not the
            // selected device's ID.
            galleryHistoryViewModel.getGalleryFilter(deviceId ?: 0, 3)
            binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)

            // The first load runs immediately after the adapter and the scroll listener are in
            // place.
            initiallyCallScreenshotsApi()
        }
    }

    /**
     * Sets the initial range and loads page 1. With createdDate, the first entry of the returned
     * map chooses the strip item (key) and the start date (value); without it, the start is today
     * at midnight. The end is always the current moment, not 23:59:59.
     */
    private fun initiallyCallScreenshotsApi() {
        if (createdDate.isNotEmpty()) {
            // Pass the createdDate string to the provideDateRangeHashmap function
            val dateRangeHashmap = CommonFunctions.provideDateRangeHashmap(createdDate)
            Log.e("DATE RANGE", "DATE RANGE1234--->$dateRangeHashmap")
            val firstKeyValuePair = dateRangeHashmap.entries.first()
            Log.e("DATE RANGE", "DATE RANGE321--->$firstKeyValuePair")
            binding.rvScreenshotsFilter.setSelected(firstKeyValuePair.key)
            startDate = firstKeyValuePair.value
            Log.e("DATE RANGE", "DATE RANGE--->$startDate")
        } else {
            startDate = getCurrentDayStartingWith12AM()
        }

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en"))
        endDate = formatter.format(Date())
        Log.e("DATE RANGE", "DATE RANGE123--->$startDate--->$endDate")
        pageNo = 1
        screenshotsList.clear()
        if (::adapter.isInitialized) {
            adapter.clearAll()
        }
        callScreenshotsApi(
            startDate,
            endDate
        )
    }


    /**
     * After the user confirms, the view model is sent one request carrying this row's ID as a
     * string, the select-all value 0, and the current device, range, filters and deleted flag.
     * Success then goes through the delete observer, which reloads page 1.
     */
    override fun onDeleteItemClick(
        viewGroup: View,
        position: Int,
        status: String,
        result: ResultScreenshotResponse
    ) {
        DeleteActivityDialog.showWithCustomButton(object : SuccessListener {
            override fun onSuccessClick() {
                ChildDetailsDashboard.EnumActivity.SCREENSHOTS.let {
                    DeleteScreenshotActivityModelRequest(
                        ChildDetailsDashboard.EnumActivity.SCREENSHOTS.toString(),
                        0,
                        0,
                        selectedDeviceData.ID ?: 0,
                        result.ID.toString(),
                        startDate,
                        endDate,
                        appPackageNames,
                        if (isDeletedImages != -1) isDeletedImages else 0,
                        keywords,
                        categoryNames
                    )
                }.let {
                    screenshotViewModel.deleteKidActivity(it)
                }
            }
        }, requireContext())
    }

    /**
     * A request goes out only when Select all is on or at least one row is ticked, and the list
     * has rows; each rejected case shows the same localized toast. The IDs are joined with the
     * default separator, so [5, 9] becomes "5, 9", and isSelectedAll goes with them.
     */
    override fun onDeleteSelected() {
        TALogDebug("bottom sheet ", "BottomSheetScreenShotHistoryDeleteSelected")
        if ((isSelectedAll == -1 || isSelectedAll == 0) && selectedScreenshotsIds.isEmpty()) {
            CustomToast.makeText(
                requireActivity(), (Application.applicationContext() as Application)
                    .getLanguageMap()?.let {
                        // If the key has no translation, the raw fallback text is shown.
                        it.getLangValue(
                            "SCREENSHOT_HISTORY_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE_SCREENSHOT"
                        ) ?: "please_select_any_of_them_to_delete_screenshot"
                    })

        } else if (adapter.itemCount == 0) {
            CustomToast.makeText(
                requireActivity(), (Application.applicationContext() as Application)
                    .getLanguageMap()?.let {
                        it.getLangValue(
                            "SCREENSHOT_HISTORY_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE_SCREENSHOT"
                        ) ?: "please_select_any_of_them_to_delete_screenshot"
                    }
            )
        } else {
            DeleteActivityDialog.showWithCustomButton(object : SuccessListener {
                override fun onSuccessClick() {
                    ChildDetailsDashboard.EnumActivity.SCREENSHOTS.let {
                        DeleteScreenshotActivityModelRequest(
                            ChildDetailsDashboard.EnumActivity.SCREENSHOTS.toString(),
                            0,
                            isSelectedAll,
                            selectedDeviceData.ID ?: 0,
                            selectedScreenshotsIds.joinToString(),
                            startDate,
                            endDate,
                            appPackageNames,
                            if (isDeletedImages != -1) isDeletedImages else 0,
                            keywords,
                            categoryNames
                        )
                    }.let {
                        screenshotViewModel.deleteKidActivity(it)
                    }
                }
            }, requireContext())
        }
    }

    /**
     * Opens the detected-text screen, passing the whole screenshot model as the navigation
     * argument.
     */
    override fun onDetectTextFullDescriptionClick(data: ResultScreenshotResponse) {
        findNavController().safeNavigate(
            ScreenshotHistoryFragmentDirections.actionScreenshothistoryfragmentToScreenshotdetecttextfragment(
                data
            )
        )
    }

    /**
     * The list position is not used; only the URL, type and name go on to downloadFie.
     */
    override fun onDownloadItemClick(
        position: Int,
        url: String,
        fileType: String,
        fileName: String
    ) {
        downloadFie(url, fileType, fileName)
    }

    override fun onFilter(
        arrSelectedPackageName: ArrayList<String>,
        arrSelectedKeyword: ArrayList<String>,
        arrSelectedCategory: ArrayList<String>,
        isForceReset: Boolean
    ) {
        // A forced reset clears Select all in the checkbox, the field and the adapter together, so
        // a later bulk delete does not carry the old select-all value.
        if (isForceReset) {
            binding.cbSelectAll.isChecked = false
            isSelectedAll = 0
            adapter.checkedAll = 0
        }
        mSelectedAppPackageNameList = arrSelectedPackageName
        mSelectedKeywords = arrSelectedKeyword
        // Blank entries are dropped before joining; for example, ["a", "", "b"] becomes "a,b". The
        // raw lists are kept so the sheet can show them again.
        appPackageNames = arrSelectedPackageName.filter { it.isNotEmpty() }.joinToString(",") { it }
        keywords = arrSelectedKeyword.filter { it.isNotEmpty() }.joinToString(",") { it }
        categoryNames = arrSelectedCategory.filter { it.isNotEmpty() }.joinToString(",") { it }.trim()


        // Going back to page 1 makes the success observer replace the list, and callScreenshotsApi
        // drops any ticked IDs.
        pageNo = 1
        if (::adapter.isInitialized) {
            adapter.clearAll()
        }
        callScreenshotsApi(
            this.startDate,
            this.endDate
        )
    }


    override fun onItemCheckBoxClicked(
        view: View,
        position: Int,
        key: String,
        model: ResultScreenshotResponse,
        isChecked: Boolean
    ) {
        // Follows the checkbox state. Unticking while select-all is on keeps every other loaded
        // screenshot selected.
        if (isChecked) {
            if (!selectedScreenshotsIds.contains(model.ID)) selectedScreenshotsIds.add(model.ID ?: 0)
        } else {
            // For example, with Select all on and rows 1, 2 and 3 loaded, unticking 2 leaves [1,
            // 3] selected and sets the flag to 0. A later bulk delete then names those IDs instead
            // of everything.
            if (isSelectedAll == 1) screenshotsList.forEach { if (!selectedScreenshotsIds.contains(it.ID)) selectedScreenshotsIds.add(it.ID ?: 0) }
            selectedScreenshotsIds.remove(model.ID ?: 0)
        }

        if (!isChecked) {
            isSelectedAll = 0
            binding.cbSelectAll.isChecked = false
        }
    }

    /**
     * Shows the full-size image in a dialog built from the row's model; nothing in the fragment
     * changes.
     */
    override fun onItemFullImageViewClick(
        view: View,
        position: Int,
        key: String,
        model: ResultScreenshotResponse
    ) {
        DialogUtils.showScreenshotFullViewDialog(requireActivity(), model)

    }

    /**
     * Labels come from the language map and are skipped when the map is null. The device button's
     * text is set either way.
     */
    override fun setText() {
        binding.apply {
            (Application.applicationContext() as Application).getLanguageMap()?.let { langMap ->
                toolbar.headerNameTxt.text = langMap.getLangValue("SCREENSHOT_HISTORY_TITLE")
                btnDeleteSelected.text =
                    langMap.getLangValue("SCREENSHOT_HISTORY_BUTTON_DELETE_SELECTED")
                cbSelectAll.text = langMap.getLangValue("SCREENSHOT_HISTORY_SELECT_ALL")
                cbSelectToBeDeleted.text =
                    langMap.getLangValue("SCREENSHOT_HISTORY_SELECT_TO_BE_DELETED_SOON")
                tvTitle.text =
                    langMap.getLangValue("SCREENSHOT_HISTORY_SELECT_DEVICE_TITLE")
            }
            btnDevice.text = selectedDeviceData.name
        }
    }

    override fun listener() {
        // The back-arrow image follows the layout direction, using the mirrored drawable for
        // right-to-left languages.
        val backArrow =
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_back_arrow
        binding.toolbar.headerPrefixImg.setImageResource(backArrow)
        binding.apply {

            ivFilter.setOnClickListener { onFilterIconClick(this@ScreenshotHistoryFragment, it) }

            binding.btnDeleteSelected.setOnClickListener {
                onDeleteSelected()
            }

            toolbar.headerPrefixImg.setOnClickListener { onBackNavigationClick(this@ScreenshotHistoryFragment, it) }

            binding.btnDevice.setOnClickListener { onDeviceButtonClick(this@ScreenshotHistoryFragment, it) }
            binding.cbSelectToBeDeleted.setOnCheckedChangeListener { buttonView, isChecked -> onSelectToBeDeletedChanged(this@ScreenshotHistoryFragment, buttonView, isChecked) }
            // Only taps count, so setting isChecked from code (after a delete or reset) does not
            // reach the adapter or change isSelectedAll.
            binding.cbSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    isSelectedAll = if (isChecked) 1 else 0
                    adapter.checkedAll(if (isChecked) 1 else 0)
                }
            }
            // Every preset ends at today 23:59:59. Each one stores its start date, resets the
            // page, empties the list and adapter, updates the label and queries again.
            binding.rvScreenshotsFilter.setOnDateSelectListener(object : WeekCalender.OnDateSelectListener {
                override fun onDateSelected(selectedDate: Day) {
                    super.onDateSelected(selectedDate)
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    val cal = Calendar.getInstance()
                    cal[Calendar.HOUR_OF_DAY] = 23
                    cal[Calendar.MINUTE] = 59
                    cal[Calendar.SECOND] = 59
                    val filterDate = cal.time
                    val endDate = formatter.format(filterDate.time)
                    when (selectedDate) {
                        Day.TODAY -> {
                            startDate = getCurrentDayStartingWith12AM()
                            this@ScreenshotHistoryFragment.endDate = endDate
                            pageNo = 1
                            screenshotsList.clear()
                            binding.txtDateSelected.text = (Application.applicationContext() as Application)
                                .getLanguageMap().getLangValue(
                                    "SCREEN_TIME_TODAY"
                                )

                            if (::adapter.isInitialized) {
                                adapter.clearAll()
                            }
                            callScreenshotsApi(
                                startDate,
                                this@ScreenshotHistoryFragment.endDate
                            )
                        }

                        Day.DAY_7 -> {
                            startDate = getCurrentDay(-7)
                            this@ScreenshotHistoryFragment.endDate = endDate
                            pageNo = 1
                            screenshotsList.clear()
                            // The label drops the time parts. Because getCurrentDay ends at
                            // 23:59:59, both dates lose their time and keep the spaces around the
                            // dash.
                            binding.txtDateSelected.text = """${
                                getCurrentDay(-7)
                            } - $endDate""".replace(
                                "00:00:00",
                                ""
                            ).replace(
                                "23:59:59",
                                ""
                            )
                            if (::adapter.isInitialized) {
                                adapter.clearAll()
                            }
                            callScreenshotsApi(
                                startDate,
                                this@ScreenshotHistoryFragment.endDate
                            )
                        }

                        Day.DAY_14 -> {
                            startDate = getCurrentDay(-14)
                            this@ScreenshotHistoryFragment.endDate = endDate
                            pageNo = 1
                            screenshotsList.clear()
                            binding.txtDateSelected.text = """${
                                getCurrentDay(-14)
                            } - $endDate""".replace(
                                "00:00:00", ""
                            ).replace(
                                "23:59:59", ""
                            )
                            if (::adapter.isInitialized) {
                                adapter.clearAll()
                            }
                            callScreenshotsApi(
                                startDate,
                                this@ScreenshotHistoryFragment.endDate
                            )
                        }

                        Day.DAY_30 -> {
                            startDate = getCurrentDay(-30)
                            this@ScreenshotHistoryFragment.endDate = endDate
                            pageNo = 1
                            screenshotsList.clear()
                            binding.txtDateSelected.text = """${
                                getCurrentDay(-30)
                            } - $endDate""".replace(
                                "00:00:00", ""
                            ).replace(
                                "23:59:59", ""
                            )
                            if (::adapter.isInitialized) {
                                adapter.clearAll()
                            }
                            callScreenshotsApi(
                                startDate,
                                this@ScreenshotHistoryFragment.endDate
                            )
                        }

                        // The custom range clears the list right away but queries only when the
                        // picker's positive button is pressed.
                        Day.CAL -> {
                            pageNo = 1
                            screenshotsList.clear()
                            if (::adapter.isInitialized) {
                                adapter.clearAll()
                            }
                            showDateRangePicker()
                        }

                        else -> {
                        }
                    }

                }

            })
        }
    }

    /**
     * Works only when a device list was passed in. Picking a device marks isSelected on every
     * entry by matching ID, then reloads for that device.
     */
    private fun showDevicePopup() {
        if (deviceList != null && deviceList!!.isNotEmpty()) {
            if (deviceList!!.size > 0) {
                DeviceDialog.showWithCustomButton(deviceList!!, object : DeviceListener {
                    override fun onDeviceClick(position: Int, data: ResultDeviceList) {
                        for (item in deviceList!!) {
                            item.isSelected = item.ID == data.ID
                        }
                        devicePos = position
                        updateScreenshotDataFromDeviceChange(devicePos, deviceList!!)
                    }

                    override fun onDeviceDetail(data: ResultDeviceList) {
                    }
                }, requireContext(), false, devicePos)
            }
        }
    }

    /**
     * A position outside the list is ignored. Otherwise the button, the selected device and the
     * list are updated and page 1 is queried with the current range and filters.
     */
    private fun updateScreenshotDataFromDeviceChange(pos: Int, deviceDataList: ArrayList<ResultDeviceList>) {
        if (deviceDataList.size > 0) {
            if (deviceDataList.size > pos) {
                binding.btnDevice.text = deviceDataList[pos].name
                selectedDeviceData = deviceDataList[pos]
                screenshotsList.clear()
                pageNo = 1
                // Type 2 leaves the existing adapter and scroll listener in place; only the query
                // uses the new device.
                getSetRuleDataFromFirestore(deviceDataList[pos].ID, 2)
                if (::adapter.isInitialized) {
                    adapter.clearAll()
                }
                callScreenshotsApi(startDate, endDate)

            }
        }
    }


    /**
     * The order matters here. Arguments are read before the adapter is built, ads are enabled
     * before the banner loads, and observers are attached once the first query has been sent;
     * LiveData hands its latest value to a newly added observer.
     */
    override fun initialized() {
        // Overrides the field's default page size before any query runs.
        itemsPerPage = 250
        screenshotSeenAnalytics()

        devicePos = args.devicePos.toIntOrNull() ?: 0
        createdDate = args.createdDate
        // The result is nullable; both the null case and an empty list take the single-device
        // branch below.
        deviceList = Gson().fromJson(
            args.deviceList,
            object : TypeToken<ArrayList<ResultDeviceList>>() {}.type
        )
        // A devicePos outside the list, or a non-numeric KidId or DeviceId, throws here. The stack
        // trace is printed and the defaults set so far are kept, such as a kid ID of -1.
        try {
            if (deviceList != null && deviceList!!.isNotEmpty()) {
                selectedDeviceData = deviceList!![devicePos]
                selectedKidId = AppStates.SELECTED_KID_ID
                selectedKidName = AppStates.HOME_SELECTED_KID_NAME
            } else {
                selectedKidId = args.KidId.toInt()
                selectedKidName = args.ChildName
                selectedDeviceData.ID = args.DeviceId.toInt()
                selectedDeviceData.name = args.DeviceName
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        TALogDebug(
            "selected_device_detail ",
            "KidName $selectedKidName KidId $selectedKidId DeviceId ${selectedDeviceData.ID}"
        )

        (Application.applicationContext() as Application).getLanguageMap()?.let { langMap ->
            binding.rvScreenshotsFilter.setDaysString(langMap)
        }

        binding.txtDateSelected.text = (Application.applicationContext() as Application)
            .getLanguageMap().getLangValue(
                "SCREEN_TIME_TODAY"
            )
        // The session's device ID is used only to build the adapter and to fetch gallery filters.
        val PREFS_KIDO_PARENT = SessionManager.getInstance(requireActivity())
        val deviceId = PREFS_KIDO_PARENT?.getKidDeviceIdAssociatedWithParent()

        TALogDebug("deviceId>>>>", deviceId.toString())

        getSetRuleDataFromFirestore(deviceId, 1)

        setText()
        observeLiveData()
        toCheckTypeF()
        loadBannerAd()
        deleteTodayPictureToday()
    }

    /**
     * initialized runs before listener, so the binding's views hold their starting values and the
     * first query has started before any tap handlers are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }


    /**
     * The callback is given the file name before the file type, the reverse of this method's
     * parameter order.
     */
    private fun showDownloadedDialog(url: String, fileType: String, fileName: String) {
        DownloadImageDialog.showWithCustomButton(DownloadedDialogCallback(url, fileName, fileType), requireContext())
    }


    /**
     * Ads are enabled only when subscription is 0 and either the registered or the current user
     * type is TEST_F. For example, registered TEST_F with current type something else and
     * subscription 0 gives true, while any non-zero subscription gives false. If there is no
     * SessionManager instance, the flag stays false.
     */
    private fun toCheckTypeF() {
        SessionManager.getInstance(requireActivity())?.let { sessionManager ->
            sessionManager.getCurrentUserType().let { userTypeCurrent ->
                sessionManager.getRegisterUserType().let { userTypeRegister ->
                    sessionManager.isSubscriptionAvailable().let { subscription ->

                        val isOnlyTestF = if (subscription == 0) {
                            (userTypeRegister == UserTypeFlow.TEST_F.value && userTypeCurrent == UserTypeFlow.TEST_F.value) ||
                                    (userTypeRegister == UserTypeFlow.TEST_F.value && subscription == 0) ||
                                    (userTypeCurrent == UserTypeFlow.TEST_F.value && subscription == 0)
                        } else {
                            false
                        }
                        isModeFAdsAccessEnabled = isOnlyTestF
                    }
                }
            }
        }
    }
}
