/*
 * Shows the nudity alerts for one kid's chosen device as a paged list that the parent can filter
 * by date range, app and category, and can download, view full-size or delete. Navigation args
 * supply the device list, the kid, the starting device index and an optional created date.
 * initialized parses these, wires the adapter and an endless-scroll listener, starts the
 * observers, and then setDeviceData issues the first callApi. Each callApi builds a query map from
 * pageNo, the chosen day range, the filter lists, the to-be-deleted checkbox and the device and
 * kid IDs. The NudityViewModel result then replaces or extends nudityList, which was handed to the
 * adapter. Selection lives in isSelectedAll and selectedActivityId; a delete goes through a bottom
 * sheet, a confirm dialog and deleteNudePic, and success resets the selection and reloads page 1.
 */
package com.elrilin.app.home.parent.nudity.presentation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import app.sync.LanguageTextBinder
import com.google.android.material.datepicker.DateValidatorPointBackward
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.parent.ActivityNudityResponse
import com.elrilin.app.apiclient.domain.model.parent.DeleteScreenshotAndKeyStrokeRequest
import com.elrilin.app.apiclient.domain.model.parent.NudityAlert
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentNudityAndImageCategorisationBinding
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse
import com.elrilin.app.home.parent.gallery.domain.model.GalleyItemType
import com.elrilin.app.home.parent.gallery.presentation.viewmodel.GalleryHistoryViewModel
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.home.parent.notification.dialog.DeviceListener
import com.elrilin.app.home.parent.nudity.adapter.NudityImageCategorizationAdapter
import com.elrilin.app.home.parent.nudity.adapter.NudityImageListener
import com.elrilin.app.home.parent.nudity.dialog.BottomSheetNudityImageCategorizationDeleteSelected
import com.elrilin.app.home.parent.nudity.dialog.BottomSheetNudityImageCategorizationFilter
import com.elrilin.app.home.parent.nudity.dialog.DeleteNudityDialog
import com.elrilin.app.home.parent.nudity.dialog.DownloadNudityDialog
import com.elrilin.app.home.parent.nudity.dialog.NudityDeleteListener
import com.elrilin.app.home.parent.nudity.dialog.NudityFilterListener
import com.elrilin.app.home.parent.nudity.dialog.RemoveSuccessListener
import com.elrilin.app.home.parent.screenshot.dialog.DownloadSuccess
import com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener
import com.elrilin.app.home.parent.nudity.dialog.SuccessNudityRemoveDialog
import com.elrilin.app.home.parent.nudity.view_model.NudityViewModel
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.setSafeOnClickListener
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale

/**
 * The Hilt base class inflates the view binding through the passed inflate reference. The three
 * interfaces let the week-day filter, the filter bottom sheet and the delete bottom sheet call
 * back into this fragment.
 */
class NudityImageCategorizationFragment :
    Hilt_NudityImageCategorizationFragment<FragmentNudityAndImageCategorisationBinding>(
        FragmentNudityAndImageCategorisationBinding::inflate
    ),
    WeekCalender.OnDateSelectListener,
    NudityFilterListener,
    NudityDeleteListener {

    /**
     * Assigned in initialized before observeLiveData registers its observers, so the success
     * branch can always reach it.
     */
    private lateinit var adapter: NudityImageCategorizationAdapter
    /**
     * Kept so the sheet can be given this fragment as its listener before it is shown.
     */
    private var bottomSheetKeystrokeFilter: BottomSheetNudityImageCategorizationFilter? = null
    /**
     * Set by toCheckTypeF, which initialized calls before loadBannerAd reads this flag.
     */
    private var isModeFAdsAccessEnabled = false
    /**
     * Holds 1 while the select-all box is checked and 0 otherwise, and is sent as-is in the delete
     * request; in select-all mode selectedActivityId is left empty.
     */
    private var isSelectedAll = 0
    /**
     * Parsed from the args JSON in initialized; callApi reads its ID, so it must be set before the
     * first load.
     */
    private lateinit var kidData: ResultKidList
    private var deleteBottomSheet: BottomSheetNudityImageCategorizationDeleteSelected? = null
    /**
     * Set only by onNudityClick and sent as the appName of a delete request.
     */
    private var commaSeparatedSelectedAppString = ""
    /**
     * This list and selectedKeywords hold the current filter; every reload passes them to callApi,
     * and the filter sheet opens with them preselected.
     */
    var selectedApps: ArrayList<String> = arrayListOf()
    var selectedKeywords: ArrayList<String> = arrayListOf()
    /**
     * IDs of the individually checked items, joined with commas into the delete request.
     */
    private var selectedActivityId: ArrayList<Int> = arrayListOf()

    /**
     * Supplies the filter categories for the filter sheet and the count of pictures due for
     * deletion today.
     */
    private val galleryHistoryViewModel: GalleryHistoryViewModel by viewModels()

    /**
     * Every range change restarts at page 1. CAL only opens the picker, whose confirm handler sets
     * startDate and endDate and then calls callApi itself.
     */
    override fun onDateSelected(day: Day) {
        pageNo = 1
        selectedDay = day
        if (day == Day.CAL) {
            showDateRangePicker()
        } else {
            callApi(selectedKeywords, selectedApps)
        }
    }

    /**
     * deviceList and kidData arrive as JSON strings, devicePos as a value converted with toInt,
     * and createdDate as a string that may be empty.
     */
    private val args: NudityImageCategorizationFragmentArgs by navArgs()
    private val viewModel: NudityViewModel by viewModels()
    /**
     * Collects rows across pages and is cleared only when a page-1 result arrives.
     */
    private var nudityList = ArrayList<NudityAlert>()
    private var deviceList = ArrayList<ResultDeviceList>()
    /**
     * Index into deviceList; stays -1 until initialized reads the args.
     */
    private var devicePos = -1
    /**
     * Each reset to 1 (new day range, filter, device, checkbox toggle or delete success) makes the
     * next successful response replace the list instead of extending it.
     */
    var pageNo = 1 // Current page number
    /**
     * isLoading and isLastPage gate the scroll listener so that only one next-page request runs at
     * a time and none runs after the last page.
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * startDate and endDate hold "yyyy-MM-dd HH:mm:ss" strings and are sent only while selectedDay
     * is CAL.
     */
    private var selectedDay: Day = Day.TODAY
    private var startDate = ""
    private var endDate = ""
    /**
     * Grows with every app name seen in loaded rows and is never cleared here; the HashSet drops
     * duplicates, and the filter sheet receives it as its app options.
     */
    private var appNames = HashSet<String>()
    private var createdDate = ""

    /**
     * Starts the download and shows the download dialog right away, without waiting for the
     * download to finish; when offline, it only shows the localized no-internet toast.
     */
    private fun downloadFie(url: String, type: String, fileName: String) {
        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            Utility.downloadFile(url, type, fileName)
            DownloadNudityDialog.showWithCustomButton(object : DownloadSuccess {
                override fun onSuccessClick() {}
            }, requireContext())
        } else {
            Utility.showToast(
                requireContext(),
                (Application.applicationContext() as Application).languageMap?.getLangValue("NO_INTERNET_TITLE")
                    .toString()
            )
        }
    }

    /**
     * Builds the request map and hands it to the view model; the result comes back through
     * observeNudity. Empty lists join to empty strings, so an empty filter sends blank
     * nudityCategoryName and nudityAppName values.
     */
    fun callApi(descriptions: List<String> = ArrayList(), appNames: List<String> = ArrayList()) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // Every range uses today at 23:59:59 as its end, so rows from the rest of today are
            // included.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val endCal = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
            val endDt = simpleDateFormat.format(endCal.time)
            val map = mutableMapOf<String, String>()
            map.put("pageNo", pageNo.toString())
            // Must stay in step with the 100 in observeLiveData's isLastPage check; a page shorter
            // than this marks the end.
            map.put("itemsPerPage", "100")
            map.put("nudityCategoryName", descriptions?.joinToString(",")!!)
            map.put("nudityAppName", appNames.joinToString(","))
            // The to-be-deleted checkbox switches the query between regular alerts and images due
            // for deletion.
            map.put("isDeletedImages", if (binding.cbSelectToBeDeleted.isChecked) "1" else "0")
            map.put("activityType", "NUDITY_ALERTS")
            // Chooses the range sent to the server and the label shown above the list.
            when (selectedDay) {
                // TODAY sends endDt as both startDate and endDate.
                Day.TODAY -> {
                    map.put("startDate", endDt)
                    map.put("endDate", endDt)
                    LanguageTextBinder.bind((Application.applicationContext() as Application).getLanguageMap(), "SCREEN_TIME_TODAY", binding.txtDateSelected)
                }

                Day.DAY_7 -> {
                    // getCurrentDay(-7) gives the date seven days back at 23:59:59; removing the
                    // time parts leaves just the two dates in the label.
                    map.put("startDate", getCurrentDay(-7))
                    map.put("endDate", endDt)
                    binding.txtDateSelected.text =
                        (getCurrentDay(-7) + " - " + endDt).replace("00:00:00", "")
                            .replace("23:59:59", "")
                }

                Day.DAY_14 -> {
                    map.put("startDate", getCurrentDay(-14))
                    map.put("endDate", endDt)
                    binding.txtDateSelected.text =
                        (getCurrentDay(-14) + " - " + endDt).replace("00:00:00", "")
                            .replace("23:59:59", "")
                }

                Day.DAY_30 -> {
                    map.put("startDate", getCurrentDay(-30))
                    map.put("endDate", endDt)
                    binding.txtDateSelected.text =
                        (getCurrentDay(-30) + " - " + endDt).replace("00:00:00", "")
                            .replace("23:59:59", "")
                }

                // If the picker was never confirmed, both strings are still empty, so no date keys
                // are sent and the label keeps its previous text.
                Day.CAL -> if (startDate != "" && endDate != "") {
                    map.put("startDate", startDate)
                    map.put("endDate", endDate)
                    binding.txtDateSelected.text =
                        (startDate + " - " + endDate).replace("00:00:00", "")
                            .replace("23:59:59", "")
                }

                else -> {}
            }

            // Adds deviceId only when the list is non-empty and its size exceeds devicePos; the
            // put at the later check writes the same key again, and the map keeps one value.
            if (deviceList?.isNotEmpty()!! && deviceList.size > devicePos!!) {
                map["deviceId"] = deviceList[devicePos].ID.toString()
            }
            // kidData must already be parsed, because lateinit access before initialized sets it
            // would throw.
            map.put("kidId", kidData.ID.toString())

            if (deviceList?.isNotEmpty()!! && deviceList.size > devicePos!!) {
                map.put("deviceId", deviceList[devicePos].ID.toString())
            }

            viewModel.getNudityResponse(map)
        } else {
            // Clears the loading flag so that a later scroll can request a page again.
            isLoading = false
            noInternetToast()
        }
    }

    /**
     * The order matters: args are parsed first, then the ad flag, the adapter, the observers and
     * the date range, and setDeviceData issues the first request last so it sees all of this
     * state.
     */
    override fun initialized() {
        // Gson builds an ArrayList<ResultDeviceList> from the JSON through the anonymous
        // TypeToken, which keeps the generic element type.
        deviceList =
            Gson().fromJson(args.deviceList, object : TypeToken<ArrayList<ResultDeviceList>>() {}.type)
        nuditySeenAnalytics()
        createdDate = args.createdDate
        kidData = Gson().fromJson(args.kidData, ResultKidList::class.java)
        // Read before any deviceList indexing that happens in callApi, the filter sheet or a
        // delete.
        devicePos = args.devicePos.toInt()
        // Must run before loadBannerAd, which only reads isModeFAdsAccessEnabled.
        toCheckTypeF()
        loadBannerAd()
        (Application.applicationContext() as Application).languageMap?.let {
            binding.rvDayFilter.setDaysString(it)
        }
        binding.txtDateSelected.text =
            (Application.applicationContext() as Application).languageMap.getLangValue("SCREEN_TIME_TODAY")
        binding.rvDayFilter.setOnDateSelectListener(this)
        // The adapter receives nudityList, and every later change to that list is followed by
        // notifyDataSetChanged.
        adapter = NudityImageCategorizationAdapter(requireActivity(),
            object : NudityImageListener {
                // A single-item delete leaves select-all mode and clears earlier picks, so the
                // request carries only this item's ID.
                override fun onDeleteItemClick(info: NudityAlert) {
                    isSelectedAll = 0
                    binding.cbSelectAll.isChecked = false
                    selectedActivityId.clear()
                    info.ID?.toInt()?.let { selectedActivityId.add(it) }
                    showDeleteBottomSheet()
                }

                // Navigates to the detected-text destination without passing the clicked item.
                override fun onDetailClick(info: NudityAlert) {
                    val action =
                        NudityImageCategorizationFragmentDirections.actionNudityToDetectText()
                    findNavController().navigate(action)
                }

                override fun onDownloadItemClick(info: NudityAlert) {
                    val fileName = Utility.getFileName(info.nudityUrl.toString())
                    val url = info.nudityUrl.toString()
                    downloadFie(url, "Nudity", fileName)
                }

                // Items whose type equals the gallery VIDEO value open in the video dialog with
                // the adapter's player; all others open in the image dialog.
                override fun onItemFullImageViewClick(info: NudityAlert, player: ExoPlayer) {

                    if(info.type == GalleyItemType.VIDEO.value){
                        DialogUtils.showNudityVideoFullViewDialog(requireActivity(), info, player)
                    }else{
                        DialogUtils.showNudityFullViewDialog(requireActivity(), info)
                    }

                }

                // info.isCheck is read as the item's new state. Unchecking while in select-all
                // mode switches to explicit IDs; for example, with five items all checked and item
                // 3 unchecked, isSelectedAll becomes 0 and the four still-checked IDs are added.
                override fun onSelectItemClick(info: NudityAlert) {
                    if (info.isCheck == true) {
                        selectedActivityId.add(info.ID!!)
                    } else {
                        selectedActivityId.remove(info.ID!!)
                        if (isSelectedAll == 1) {
                            isSelectedAll = 0
                            selectedActivityId.addAll(nudityList.filter { it.isCheck == true }.mapNotNull { it.ID })
                        }
                    }
                    // The delete button is enabled only while at least one ID is held.
                    binding.btnDeleteSelected.isEnabled = selectedActivityId.isNotEmpty()
                    binding.btnDeleteSelected.setBackgroundResource(
                        if (selectedActivityId.isNotEmpty()) R.drawable.button_background else R.drawable.button_background_disabled
                    )
                    // Keeps the select-all box in step after a single toggle.
                    updateSelectAllData()
                }
            }, nudityList
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        val layoutManager = binding.recyclerView.layoutManager
        // Together with isLoading and isLastPage, this forms the paging loop; a success or an
        // error response clears isLoading again.
        val endlessRecyclerOnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request the next page once the last item comes into view while scrolling down
                val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
                // dy > 0 limits requests to downward scrolls. With 100 rows loaded, the last
                // visible position 99 equals itemCount - 1, so pageNo becomes 2 and the next page
                // is requested.
                if (!isLoading && !isLastPage && dy > 0 && linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                    isLoading = true
                    pageNo++
                    callApi(selectedKeywords, selectedApps)
                }
            }
        }
        binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
        // Starts disabled, because no IDs are selected before any data loads.
        binding.btnDeleteSelected.run {
            isEnabled = selectedActivityId.isNotEmpty()
            setBackgroundResource(
                if (selectedActivityId.isNotEmpty()) R.drawable.button_background
                else R.drawable.button_background_disabled
            )
        }

        setText()
        observeLiveData()
        // Uses the kid device ID stored in the session, or 0 when none is stored.
        galleryHistoryViewModel.getGalleryFilter(
            SessionManager.getInstance(requireActivity())?.kidDeviceIdAssociatedWithParent ?: 0, 2
        )

        // When a created date is given, the first entry of the derived map chooses the day filter
        // (its key) and the start of the range (its value).
        if (createdDate.isNotEmpty()) {
            val rangeHashMap =
                CommonFunctions.provideDateRangeHashmap(createdDate).entries.first()
            Log.e("DATE RANGE", "DATE RANGE321--->" + rangeHashMap)
            binding.rvDayFilter.setSelected(rangeHashMap.key as Int)

            // Keys 0 to 4 map to TODAY, DAY_7, DAY_14, DAY_30 and CAL; any other key keeps TODAY.
            selectedDay = when (rangeHashMap.key as Int) {
                0 -> Day.TODAY
                1 -> Day.DAY_7
                2 -> Day.DAY_14
                3 -> Day.DAY_30
                4 -> Day.CAL
                else -> selectedDay
            }

            // The end is the current moment, and it is sent only if the derived day is CAL.
            endDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en")).format(Date())
            startDate = rangeHashMap.value as String
            Log.e("DATE RANGE", "DATE RANGE--->" + startDate)
        }
        // Called after the date setup so that the first request uses the derived selectedDay.
        setDeviceData()

        // Fetches the count that the to-be-deleted alert text shows.
        galleryHistoryViewModel.deleteTodayPictureResponse(
            SessionManager.getInstance(requireActivity())?.kidDeviceIdAssociatedWithParent ?: 0
        )
    }

    /**
     * Logs the nudity_seen event once, on each initialized call.
     */
    private fun nuditySeenAnalytics() {
        EventLogger.getInstance().logFirebaseEvent("nudity_seen", hashMapOf(
            "screen_name" to "NUDITY & IMAGE CATEGORIZATION",
            "value" to "NUDITY SEEN"
        ))
    }

    private fun hideLoader() {
        binding.progressView.progress.visibility = View.GONE
    }

    private fun showLoader() {
        binding.progressView.progress.visibility = View.VISIBLE
    }

    /**
     * Shifts today by day calendar days, where a negative value goes back, and fixes the time at
     * 23:59:59; for example, -14 gives the date fourteen days ago at 23:59:59.
     */
    private fun getCurrentDay(day: Int): String {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, day)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        return dateFormat.format(calendar.time)
    }

    /**
     * Registers four observers tied to viewLifecycleOwner: nudity rows, delete result, gallery
     * filters and the today-deletion count.
     */
    private fun observeLiveData() {
        viewModel.observeNudity()
            .observe(viewLifecycleOwner) { nudityResponseResource: Resource<ActivityNudityResponse?> ->
                when (nudityResponseResource.status) {
                    Resource.Status.SUCCESS -> {
                        hideLoader()
                        // A page-1 result replaces the list, and later pages are appended.
                        if (pageNo == 1) {
                            nudityList.clear()
                        }
                        nudityResponseResource.data?.result?.let { nudityList.addAll(it) }
                        isLoading = false
                        // For example, 100 rows keep paging open, 37 rows close it, and a null
                        // result counts as 0 and also closes it.
                        isLastPage = (nudityResponseResource.data?.result?.size ?: 0) < 100
                        // Runs over the whole list on every page, and the set keeps each name
                        // once.
                        for (item in nudityList) {
                            appNames.add(item.appName)
                        }
                        // Tells the adapter to show time left only while viewing images due for
                        // deletion.
                        adapter.isShowLeftTime = binding.cbSelectToBeDeleted.isChecked
                        adapter.notifyDataSetChanged()
                        // Select-all can be used only while rows exist.
                        binding.cbSelectAll.isEnabled = !nudityList.isNullOrEmpty()
                    }

                    // Shows the server message if there is one and releases the paging lock.
                    Resource.Status.ERROR -> {
                        if (nudityResponseResource.message.toString()
                                .isNotEmpty()
                        ) toast(nudityResponseResource.message.toString())
                        isLoading = false
                        hideLoader()
                    }

                    Resource.Status.LOADING -> {
                        showLoader()
                    }
                }
            }
        // After a delete succeeds, this clears the selection, reloads page 1 and shows a success
        // dialog that uses the delete type chosen in onNudityDeleteClick.
        viewModel.observDeleteScreenshotNudityResponse().observe(viewLifecycleOwner) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // A fresh empty list, so the button state computed just below comes out
                    // disabled.
                    selectedActivityId = arrayListOf()
                    pageNo = 1
                    isSelectedAll = 0
                    binding.cbSelectAll.isChecked = false
                    binding.btnDeleteSelected.run {
                        isEnabled = selectedActivityId.isNotEmpty()
                        setBackgroundResource(
                            if (selectedActivityId.isNotEmpty()) R.drawable.button_background
                            else R.drawable.button_background_disabled
                        )
                    }
                    callApi(selectedKeywords, selectedApps)
                    context?.let { SuccessNudityRemoveDialog.showWithCustomButton(object : RemoveSuccessListener {
                        override fun onSuccessClick() {}
                    }, it, nudeDeleteType) }
                    hideLoader()
                }

                Resource.Status.ERROR -> {
                    // On failure, the selected IDs are dropped and the loader is hidden.
                    selectedActivityId = arrayListOf()
                    hideLoader()
                }

                Resource.Status.LOADING -> {
                    showLoader()
                }

                null -> {}
            }
        }
        // Fills the categories that onFilterIconClick passes to the filter sheet.
        galleryHistoryViewModel.observeGalleryFilterResponse().observe(viewLifecycleOwner) { resourceData ->
            when (resourceData.status) {
                Resource.Status.SUCCESS -> {
                    hideLoader()
                    // An empty or null result leaves the previous filterItemList in place.
                    if (!resourceData?.data?.result.isNullOrEmpty()) {
                        resourceData?.data?.result?.let {
                            filterItemList = ArrayList(it)
                        } ?: run {
                            filterItemList = ArrayList()
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    hideLoader()
                    if (resourceData.message.toString()
                            .isNotEmpty()
                    ) toast(resourceData.message.toString())
                }

                Resource.Status.LOADING -> {

                }

                else -> {

                }
            }
        }
        // Sets or hides the alert about pictures due for deletion today.
        galleryHistoryViewModel.observeDeleteTodayPictureResponse().observe(viewLifecycleOwner) { resourceData ->
            when (resourceData.status) {
                Resource.Status.SUCCESS -> {
                    resourceData?.data?.result?.nudityCount.also {
                        // A null or zero count hides the alert.
                        if (it == 0 || it == null) {
                            binding.tvDeleteScreenshotsAlert.hideView()

                        } else {
                            // Inserts the count into the localized template by replacing the
                            // $TO_BE_DELETED_TODAY$ token, ignoring case.
                            val text =
                                (Application.applicationContext() as Application).languageMap?.getLangValue(
                                    "GALLERY_HISTORY_SCREENSHOTS_TO_BE_DELETED_TODAY"
                                )?.trim()
                                    ?.replace("\$TO_BE_DELETED_TODAY\$", it.toString(), true)
                            binding.tvDeleteScreenshotsAlert.text = text
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    if (resourceData.message.toString().isNotEmpty())
                        toast(resourceData.message.toString())
                }

                Resource.Status.LOADING -> {}

                else -> {}
            }
        }
    }

    /**
     * Shows the chosen device's name when devicePos is within range, then reloads from page 1.
     */
    private fun setDeviceData() {
        if (deviceList?.isNotEmpty()!! && deviceList.size > devicePos!!)
            binding.btnDevice.text = deviceList[devicePos].name

        pageNo = 1
        callApi(selectedKeywords, selectedApps)
    }

    /**
     * Click handlers go through the companion's static functions, which run in the fragment's
     * scope.
     */
    override fun listener() {
        binding.toolbar.headerPrefixImg.setImageResource(if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)

        // Each of these handlers passes this fragment and the clicked view on to the companion
        // functions.
        binding.ivFilter.setOnClickListener { onFilterIconClick(this, it) }
        binding.btnDeleteSelected.setOnClickListener { onDeleteSelectedClick(this, it) }

        binding.toolbar.headerPrefixImg.setOnClickListener { onBackButtonClick(this, it) }
        binding.btnDevice.setSafeOnClickListener {
            showDevicePopup()
        }

        binding.cbSelectAll.setOnClickListener { onViewClicked(this, it) }
        binding.cbSelectToBeDeleted.setOnClickListener { onRefreshClick(this, it) }
    }

    /**
     * When the language map is null, nothing here is set and the layout's own texts stay.
     */
    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            binding.toolbar.headerNameTxt.text =
                languageMap.getLangValue("NUDITY_AND_IMAGE_TITLE")
            binding.tvSelectDevice.text =
                languageMap.getLangValue("NUDITY_AND_IMAGE_CATEGORIZATION_SELECT_DEVICE")
            binding.btnDeleteSelected.text =
                languageMap.getLangValue("NUDITY_AND_IMAGE_CATEGORIZATION_BUTTON_DELETED_SELECTED")
            binding.cbSelectAll.text =
                languageMap.getLangValue("NUDITY_AND_IMAGE_CATEGORIZATION_SELECT_ALL")
            binding.cbSelectToBeDeleted.text =
                languageMap.getLangValue("NUDITY_AND_IMAGE_CATEGORIZATION_SELECT_TO_BE_DELETED_SOON")
        }
    }

    /**
     * Runs only when toCheckTypeF enabled ads; otherwise the banner container is left as the
     * layout defines it.
     */
    private fun loadBannerAd() {
        if (isModeFAdsAccessEnabled) {
            binding.flBannerNudity.showView()
            val displayMetrics = requireActivity().resources.displayMetrics
            val adWidthPixels = displayMetrics.widthPixels
            // Turns the screen width from pixels into dp; for example, 1080 px at density 3.0
            // gives 360.
            val screenWidth = (adWidthPixels / displayMetrics.density).toInt()
            AdsManager.loadBanner(
                requireActivity(),
                isModeFAdsAccessEnabled,
                binding.flBannerNudity,
                adWidth = screenWidth,
                marginDp = 16
            )
        }
    }

    /**
     * initialized must run before listener, because the handlers use the adapter and data that it
     * sets up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    /**
     * Opens a date-range picker and, when the parent confirms, stores the chosen range and
     * reloads.
     */
    private fun showDateRangePicker() {
        // DateValidatorPointBackward.now() blocks days after today.
        val calendarConstraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())

        val picker = with(MaterialDatePicker.Builder.dateRangePicker()) {
            setTitleText((Application.applicationContext() as Application).languageMap?.getLangValue("KEYSTROKE_SELECT_START_AND_END_DATE"))
            setInputMode(0)
            setCalendarConstraints(calendarConstraints.build())
            setTheme(R.style.MyDatePickerTheme)
            build()
        }
        picker.addOnPositiveButtonClickListener { selection ->
            val cal = CommonFunctions.pickerDayToLocal(selection.first)
            // These steps move the start day to its first second, 00:00:00.
            cal.set(
                Calendar.HOUR_OF_DAY,
                cal.getActualMinimum(Calendar.HOUR_OF_DAY)
            )
            cal.set(
                Calendar.MINUTE,
                cal.getActualMinimum(Calendar.MINUTE)
            )
            cal.set(
                Calendar.SECOND,
                cal.getActualMinimum(Calendar.SECOND)
            )

            val from = cal

            val endCal = CommonFunctions.pickerDayToLocal(selection.second)

            // end is the same Calendar object as endCal, so it is set to the last second of the
            // end day.
            val end = endCal
            // With this time, the whole last day falls inside the query.
            end[Calendar.HOUR_OF_DAY] = 23
            end[Calendar.MINUTE] = 59
            end[Calendar.SECOND] = 59

            val simpleFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            // Formats both ends in the same pattern that callApi sends for the CAL range.
            startDate = simpleFormat.format(from.time)
            endDate = simpleFormat.format(end.time)
            binding.txtDateSelected.text =
                CommonFunctions.formatTimestamp(from.timeInMillis, end.timeInMillis)
            callApi(selectedKeywords, selectedApps)
        }
        // Cancelling or pressing the negative button moves the day filter back to TODAY; startDate
        // and endDate keep their values.
        picker.addOnCancelListener {
            binding.rvDayFilter.setSelectedDay(Day.TODAY)
        }
        picker.addOnNegativeButtonClickListener {
            binding.rvDayFilter.setSelectedDay(Day.TODAY)
        }
        picker.show(parentFragmentManager, picker.toString())
    }

    /**
     * A new sheet is made on each call and cannot be dismissed by an outside tap; its choice
     * returns through onNudityDeleteClick.
     */
    private fun showDeleteBottomSheet() {
        deleteBottomSheet = BottomSheetNudityImageCategorizationDeleteSelected.newInstance()
        deleteBottomSheet?.setFilterListener(this@NudityImageCategorizationFragment)
        deleteBottomSheet?.isCancelable = false
        deleteBottomSheet?.show(parentFragmentManager, tag)

    }

    /**
     * Opens only when devices exist; picking one marks just that device selected, stores its index
     * and reloads page 1 through setDeviceData.
     */
    private fun showDevicePopup() {
        if (deviceList?.isNotEmpty()!!)
            DeviceDialog.showWithCustomButton(
                deviceList, object : DeviceListener {

                    override fun onDeviceClick(
                        position: Int, data: ResultDeviceList
                    ) {
                        for (item in deviceList) {
                            item.isSelected = item.ID == data.ID
                        }
                        devicePos = position
                        pageNo = 1
                        setDeviceData()
                    }

                }, requireContext(), false, devicePos
            )
    }

    /**
     * The filter sheet returns its picks here. The lists are copied into the fields, and the app
     * list is also kept as a comma string for delete requests.
     */
    override fun onNudityClick(appnames: List<String>, selectedKeywords: List<String>) {
        pageNo = 1
        // this is needed because the parameter shadows the field of the same name.
        this.selectedKeywords = ArrayList(selectedKeywords)
        selectedApps = ArrayList(appnames)
        commaSeparatedSelectedAppString = appnames.joinToString(",")
        callApi(selectedKeywords, appnames)
    }

    /**
     * Receives the delete option chosen in the bottom sheet and asks for confirmation before
     * deleting.
     */
    override fun onNudityDeleteClick(
        isFirstTypeSelected: Boolean,
        isSecondTypeSelected: Boolean,
        isThirdTypeSelected: Boolean
    ) {
        // The first flag wins, then the second; when neither is set the type is 3, even if the
        // third flag is also false.
        val deleteType = if (isFirstTypeSelected) {
            1
        } else if (isSecondTypeSelected) {
            2
        } else {
            3
        }
        nudeDeleteType = deleteType
        // Confirming calls deleteNudePic with the same type that the chain above computed.
        DeleteNudityDialog.showWithCustomButton(deleteType, object : SuccessListener {
            override fun onSuccessClick() {
                deleteNudePic(if (isFirstTypeSelected) 1 else if (isSecondTypeSelected) 2 else 3)
            }
        }, requireContext())
    }

    /**
     * Replaced only by a non-empty gallery filter result.
     */
    private var filterItemList = arrayListOf<GalleryFiltersResponse.GalleryFilters>()

    /**
     * Enables ads only when the session reports subscriptionAvailable == 0 and either the current
     * or the registered user type equals TEST_F.
     */
    private fun toCheckTypeF() {
        SessionManager.getInstance(requireActivity())?.apply {
            // Read once, so every comparison below uses the same value.
            val subscriptionAvailable = isSubscriptionAvailable
            isModeFAdsAccessEnabled = if (currentUserType == UserTypeFlow.TEST_F.value
                && registerUserType == UserTypeFlow.TEST_F.value
                && subscriptionAvailable == 0
            ) {
                true
            } else {
                ((registerUserType == UserTypeFlow.TEST_F.value) && subscriptionAvailable == 0) || ((currentUserType == UserTypeFlow.TEST_F.value) && subscriptionAvailable == 0)
            }
        }
    }

    /**
     * Ticks select-all only when the adapter's checked count equals its item count, and leaves the
     * box alone when the list is empty.
     */
    private fun updateSelectAllData() {
        if (adapter.itemCount > 0)
            binding.cbSelectAll.isChecked =
                adapter.getCheckedItemCount() == adapter.itemCount
    }

    /**
     * Reads the type that the delete success dialog receives.
     */
    fun getNudeDeleteType(): Int {
        return nudeDeleteType
    }

    fun setNudeDeleteType(nudeDeleteType: Int) {
        this.nudeDeleteType = nudeDeleteType
    }

    /**
     * Written by onNudityDeleteClick and read when the delete success dialog is shown.
     */
    private var nudeDeleteType : Int = 1

    /**
     * Sends the delete for the current device, using the select-all flag, the comma-joined IDs,
     * the current app and category filters and the to-be-deleted checkbox state; the result
     * arrives in observDeleteScreenshotNudityResponse.
     */
    fun deleteNudePic(DELETETYPE: Int) {
        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            // deviceList[devicePos].ID!! throws if the device has no ID.
            viewModel.deleteScreenshotNudity(
                DeleteScreenshotAndKeyStrokeRequest(
                    deviceList[devicePos].ID!!,
                    isSelectedAll,
                    null,
                    null,
                    null,
                    null,
                    selectedActivityId.joinToString(","),
                    null,
                    null,
                    "NUDITY_ALERTS",
                    DELETETYPE,
                    appName = commaSeparatedSelectedAppString,
                    categoryNames = selectedKeywords.joinToString(","),
                    isToBeDeletedSoon = if (binding.cbSelectToBeDeleted.isChecked) 1 else 0
                )
            )
        } else {
            noInternetToast()

        }
    }

    /**
     * Static handlers that take the fragment and use run, so they can reach its private members.
     */
    companion object {
        @JvmStatic
        fun onFilterIconClick(fragment: NudityImageCategorizationFragment, v: View?) = fragment.run {
            // The sheet is built only when both the device ID and the kid ID are non-null; if the
            // kid ID is null, nothing is shown.
            deviceList[devicePos].ID?.toInt()?.let { deviceId ->
                bottomSheetKeystrokeFilter = kidData.ID?.toInt()?.let { kidId ->
                    BottomSheetNudityImageCategorizationFilter.newInstance(
                        deviceId,
                        kidId,
                        ArrayList(appNames),
                        selectedApps,
                        selectedKeywords,
                        filterItemList
                    )
                }
                bottomSheetKeystrokeFilter?.setFilterListener(fragment)
                bottomSheetKeystrokeFilter?.isCancelable = false
                bottomSheetKeystrokeFilter?.show(parentFragmentManager, tag)
            }
        }

        @JvmStatic
        fun onDeleteSelectedClick(fragment: NudityImageCategorizationFragment, v: View?) = fragment.run {
            // Does nothing unless select-all is on or at least one ID is picked.
            if (isSelectedAll == 0 && selectedActivityId.isEmpty()) return@run
            showDeleteBottomSheet()
        }

        @JvmStatic
        fun onBackButtonClick(fragment: NudityImageCategorizationFragment, v: View?) = fragment.activity?.onBackPressed()

        /** The Select all box. */
        @JvmStatic
        fun onViewClicked(fragment: NudityImageCategorizationFragment, v: View?) = fragment.run {
            // Select-all mode sends the flag instead of IDs, so any individual picks are cleared.
            isSelectedAll = if (binding.cbSelectAll.isChecked) 1 else 0
            selectedActivityId.clear()
            // Every loaded row is checked or unchecked to match the box.
            nudityList.forEach {
                it.isCheck = isSelectedAll == 1
            }
            // In this mode, the button is enabled exactly while select-all is on.
            binding.btnDeleteSelected.run {
                isEnabled = isSelectedAll == 1
                setBackgroundResource(
                    if (isSelectedAll == 1) R.drawable.button_background
                    else R.drawable.button_background_disabled
                )
            }
            // Redraws all rows with their new check state.
            adapter.notifyDataSetChanged()

            // Re-syncs the box with the adapter's checked count.
            updateSelectAllData()
        }

        /** The to-be-deleted box: toggling reloads from page 1 with isDeletedImages taken from this box.
         *  The same box drives the adapter's time-left display. */
        @JvmStatic
        fun onRefreshClick(fragment: NudityImageCategorizationFragment, v: View?) = fragment.run {
            pageNo = 1
            callApi(selectedKeywords, selectedApps)
        }
    }
}
