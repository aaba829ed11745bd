/*
 * Shows one child's location history for one device as a paged list, filtered by a date range and
 * a 5- or 10-minute sampling interval. The filter handlers and the interval popup all call
 * loadApiListFromMobileDevices, which resets currentPage, rebuilds the shared request map and the
 * stored startDate and endDate, then calls getHistory. getHistory adds the device and page fields
 * and asks the view model. The observed result lands in handleChildLocationHistoryResponse, which
 * fills the adapter and sets isLoading and isLastPage; the scroll listener reads those flags to
 * decide whether to fetch the next page. A separate Firestore read keeps geoFenceEnable current,
 * which only drives warning toasts.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentChildLocationHistoryBinding
import com.elrilin.app.databinding.LayoutSpinnerScreenTimeDeviceBinding
import com.elrilin.app.home.parent.dashboard.domain.model.DeviceLocationHistoryResponse
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ChildDialogDeviceAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.LocationHistoryAdapter
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildLocationViewModel
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.utility.PaginationListener
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.google.android.material.datepicker.DateValidatorPointBackward

/**
 * Passed to ChildDialogDeviceAdapter so a device pick calls back into onDeviceSelected, and passed
 * to LocationHistoryAdapter as its item click listener.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChildLocationHistoryFragment :
    Hilt_ChildLocationHistoryFragment<FragmentChildLocationHistoryBinding>(FragmentChildLocationHistoryBinding::inflate),
    ChildDialogDeviceAdapter.ChildDeviceListListener,
    LocationHistoryAdapter.LocationHistoryClickListener {

    private val args: ChildLocationHistoryFragmentArgs by navArgs()
    private lateinit var kidData: ResultKidList
    private val viewModel: ChildLocationViewModel by viewModels()

    private lateinit var locationHistoryAdapter: LocationHistoryAdapter
    private lateinit var childDialogDeviceAdapter: ChildDialogDeviceAdapter
    private var listKidDevices = ArrayList<ResultDeviceList>()
    /**
     * Stays 0 unless initialized finds a non-empty device list; with no devices, the Firestore
     * lookup and every request use "0" as the device id.
     */
    private var selectedDeviceId = 0
    /**
     * Never changed here, and loadApiListFromMobileDevices does not read its pageNo parameter;
     * paging always restarts from currentPage.
     */
    private var pageNo = 1
    private var kidDeviceName = ""
    /**
     * -1 until setData or onDeviceSelected records an index into listKidDevices.
     */
    private var deviceSelectedPosition = -1
    /**
     * Only 5 or 10 are ever assigned; sent as the "interval" request field.
     */
    private var selectedInterval = 5
    /**
     * Both hold yyyy-MM-dd strings once any date filter has been applied; while both are empty,
     * getHistory shows a toast instead of sending a request.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * currentPage, isLastPage and isLoading are the paging state that the PaginationListener in
     * setAdapter reads through its overrides.
     */
    var currentPage = 1
    var isLastPage = false
    var isLoading = false
    /**
     * Request parameters shared across calls: loadApiListFromMobileDevices replaces the whole map,
     * and getHistory only overwrites deviceId, pageNumber and pageSize. kidId, interval and the
     * dates therefore carry over to later pages and device switches.
     */
    private var map = mutableMapOf<String, String>()
    private var totalPage = 1000

    /**
     * Assigned only in setDeviceDialog; onDeviceSelected dismisses it, so a device pick depends on
     * that dialog having been opened first.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Written by toCheckTypeF and read by loadBannerAd, so onViewCreated must call them in that
     * order.
     */
    private var isModeFAdsAccessEnabled = false
    /**
     * False until the first successful Firestore read; onTodayClick uses whatever value the last
     * read left here.
     */
    private var geoFenceEnable : Boolean = false



    /**
     * Shifts the current local date by day days (negative goes back) and formats it as yyyy-MM-dd.
     * Calendar.add rolls over month and year boundaries, so -30 early in a month lands in the
     * previous month.
     */
    private fun getCurrentDay(day: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, day)
        return sdf.format(calendar.time)
    }

    /**
     * Background tint that marks the active date filter; unselected filters get white.
     */
    private fun getBackgroundColor(onSelection: Boolean): Int {
        return ContextCompat.getColor(
            requireActivity(),
            if (onSelection) R.color.color_E5F3FF_35 else R.color.white
        )
    }

    /**
     * Text color for the date filter labels, dark when selected and grey otherwise.
     */
    private fun getColor(onSelection: Boolean): Int {
        return ContextCompat.getColor(
            requireActivity(),
            if (onSelection) R.color.color_001A33 else R.color.color_919EB1
        )
    }

    /**
     * initialized runs first because listener's initial load needs kidData, selectedDeviceId and
     * the adapter, and setText needs kidData. The shimmer placeholder stays visible until the
     * first response hides it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
        binding.familyPlaceholderShimmer.shimmerViewContainer.startShimmer()
        toCheckTypeF()
        loadBannerAd()
    }

    override fun initialized() {
        // A missing argument falls back to an empty ResultKidList, so kidData.ID and childName may
        // be null in requests and titles.
        kidData = args.kidData ?: ResultKidList()
        // The navigation argument must be an ArrayList at runtime; any other List implementation
        // makes this cast throw.
        listKidDevices = args.kidDeviceList as ArrayList<ResultDeviceList>
        if (listKidDevices.isNotEmpty()) {
            // The device comes from shared app state, not from the arguments, and is only trusted
            // when the child has at least one device.
            selectedDeviceId = AppStates.HOME_SELECTED_DEVICE_ID
        }
        // Asynchronous; geoFenceEnable keeps its old value until the read succeeds.
        getDataFromFire(selectedDeviceId)
        setData()
        // Must run before listener, because the first response touches locationHistoryAdapter.
        setAdapter()
    }

    override fun listener() {
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
                R.drawable.ic_back_arrow_rtl
            } else {
                R.drawable.ic_back_arrow
            }
        )
        binding.layoutToolbar.headerPrefixImg.setOnClickListener(this::onBackClick)
        binding.txtToday.setOnClickListener(this::onTodayClick)
        binding.txtSeven.setOnClickListener(this::onSevenDaysClick)
        binding.txtFourteen.setOnClickListener(this::onFourteenDaysClick)
        binding.txtMonth.setOnClickListener(this::onMonthClick)
        binding.imgCalendar.setOnClickListener(this::onCalendarClick)
        binding.txtDevice.setOnClickListener(this::onDeviceClick)
        // Resets the interval and its label to 5 minutes each time listener runs, matching the
        // first entry of the interval popup.
        selectedInterval = 5
        binding.txtSelectInterval.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("CHILD_LOCATION_EVERY_5MINUTES").toString().trim()
        binding.txtSelectInterval.setOnClickListener(this::onIntervalClick)
        setSelectionDate(binding.txtToday)
        // Initial load: today only, with the default interval, so startDate and endDate are set
        // before any later getHistory call.
        loadApiListFromMobileDevices(pageNo, Day.TODAY, "", "", selectedInterval)
        // Registered after the first request; a value already posted still reaches this observer,
        // because LiveData hands its latest value to a new active observer.
        viewModel.observeChildLocationHistoryResponse()
            .observe(viewLifecycleOwner) { handleChildLocationHistoryResponse(it) }
    }

    private fun onBackClick(view: View?) {
        findNavController().popBackStack()
    }

    /**
     * Refreshes the geofence flag and highlights the calendar icon before a range is picked. If
     * the picker is dismissed, the icon stays highlighted while the list still shows the previous
     * range.
     */
    private fun onCalendarClick(view: View?) {
        getDataFromFire(selectedDeviceId)
        binding.progressView.progressLayout.showView()
        setSelectionDate(binding.imgCalendar)
        showDateRangePicker()
    }

    /**
     * Does not refresh the Firestore flag, unlike the other presets. The toast is only a warning,
     * and the load below still runs.
     */
    private fun onTodayClick(view: View?) {
        if (!geoFenceEnable) {
            CustomToast.makeText(
                requireActivity(), "" + (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("CHILD_LOCATION_HISTORY_PLEASE_ENABLE_GEOFENCING")?.trim()
            )
        }
        setSelectionDate(binding.txtToday)
        loadApiListFromMobileDevices(pageNo, Day.TODAY, "", "", selectedInterval)
    }

    /**
     * Range is from seven days before today through today; the 14- and 30-day handlers follow the
     * same pattern.
     */
    private fun onSevenDaysClick(view: View?) {
        getDataFromFire(selectedDeviceId)
        setSelectionDate(binding.txtSeven)
        loadApiListFromMobileDevices(pageNo, Day.DAY_7, "", "", selectedInterval)
    }

    private fun onFourteenDaysClick(view: View?) {
        getDataFromFire(selectedDeviceId)
        setSelectionDate(binding.txtFourteen)
        loadApiListFromMobileDevices(pageNo, Day.DAY_14, "", "", selectedInterval)
    }

    private fun onMonthClick(view: View?) {
        getDataFromFire(selectedDeviceId)
        setSelectionDate(binding.txtMonth)
        loadApiListFromMobileDevices(pageNo, Day.DAY_30, "", "", selectedInterval)
    }

    private fun onDeviceClick(view: View?) = setDeviceDialog(listKidDevices)

    /**
     * Option order matters: showAppMonitoringSpinnerPopup maps index 0 to 5 minutes and any other
     * index to 10.
     */
    private fun onIntervalClick(view: View?) {
        val listDays = mutableListOf<String>()
        listDays.add((Application.applicationContext() as Application).languageMap
            ?.getLangValue("CHILD_LOCATION_EVERY_5MINUTES").toString().trim())
        listDays.add((Application.applicationContext() as Application).languageMap
            ?.getLangValue("CHILD_LOCATION_EVERY_10MINUTES").toString().trim())
        // Null prefix and suffix make the label read exactly as the chosen option.
        showAppMonitoringSpinnerPopup(listDays, binding.txtSelectInterval, null, null)
    }

    /**
     * If SessionManager is unavailable the method returns early, leaving ads off. With
     * subscription value 0, having either the current or the registered user type equal TEST_F
     * enables ads; for example, current TEST_F with any registered type gives true. Any other
     * subscription value gives false.
     */
    private fun toCheckTypeF(){
        val sessionManager = SessionManager.getInstance(requireActivity()) ?: return
        val currentUserType = sessionManager.getCurrentUserType()
        val registerUserType = sessionManager.getRegisterUserType()
        val isSubscriptionAvailable = sessionManager.isSubscriptionAvailable()

        TALogDebug("AdDebug", "LocationHistory - currentUserType: $currentUserType, registerUserType: $registerUserType, isSubscriptionAvailable: $isSubscriptionAvailable")

        // Ads are shown only without a subscription and for the TEST_F user type
        isModeFAdsAccessEnabled  = when {
            isSubscriptionAvailable == 0 -> {
                currentUserType == UserTypeFlow.TEST_F.value && registerUserType == UserTypeFlow.TEST_F.value ||
                registerUserType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable == 0 ||
                currentUserType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable == 0
            }
            else -> {
                false
            }
        }

        TALogDebug("AdDebug", "LocationHistory - isModeFAdsAccessEnabled: $isModeFAdsAccessEnabled")
    }

    private fun loadBannerAd() {
        if (isModeFAdsAccessEnabled) {
            binding.flBannerLocation.showView()
            
            val displayMetrics = requireActivity().resources.displayMetrics
            // Converts the screen width to dp; for example, 1080 px at density 3.0 gives 360.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            
            AdsManager.loadBanner(
                requireActivity(),
                isModeFAdsAccessEnabled,
                binding.flBannerLocation,
                AdsManager.BannerSize.BANNER,
                adWidth,
                false,
                false,
                16
            )
        }
    }

    /**
     * Without a language map nothing is set, and the layout's own texts remain. The title replaces
     * each "%s" with the child's name, or with nothing when the name is null.
     */
    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            binding.layoutToolbar.headerNameTxt.text =
                languageMap.getLangValue("CHILD_LOCATION_HISTORY_NAME")
                    .replace("%s", kidData.childName ?: "", false).trim()
            binding.txtSelectDevice.text =
                languageMap.getLangValue("CHILD_LOCATION_SELECT_DEVICE").trim()
            binding.txtLocationInterval.text =
                languageMap.getLangValue("CHILD_LOCATION_SELECT_LOCATION_INTERVAL").trim()
            binding.txtSelectInterval.hint =
                languageMap.getLangValue("CHILD_LOCATION_SELECT_LOCATION_INTERVAL").trim()
            binding.txtToday.text =
                languageMap.getLangValue("CHILD_LOCATION_TODAY").trim()
            binding.txtSeven.text =
                languageMap.getLangValue("CHILD_LOCATION_7D").trim()
            binding.txtFourteen.text =
                languageMap.getLangValue("CHILD_LOCATION_14D").trim()
            binding.txtMonth.text =
                languageMap.getLangValue("CHILD_LOCATION_30D").trim()
        }
    }

    /**
     * pageSize is fixed at 1000, the same size handleChildLocationHistoryResponse compares against
     * to decide isLastPage. The empty-date guard is reached when, for example, the first load ran
     * offline (so no dates were stored) and the user then picks a device.
     */
    fun getHistory(pageNumber: Int) {
        map["deviceId"] = selectedDeviceId.toString()
        map["pageNumber"] = pageNumber.toString()
        map["pageSize"] = 1000.toString()
        if (startDate.isEmpty() && endDate.isEmpty()) {
            CustomToast.makeText(
                requireActivity(), (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("CHILD_LOCATION_SELECT_DATE_FILTER").toString().trim()
            )
        } else {
            viewModel.getKidLocationDeviceHistory(map)
        }
    }

    /**
     * SUCCESS fills or extends the list, ERROR shows the message, and LOADING blocks further
     * paging through isLoading.
     */
    fun handleChildLocationHistoryResponse(childLocationHistoryResponse: Resource<DeviceLocationHistoryResponse>) {
        when (childLocationHistoryResponse.status) {
            Resource.Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                binding.familyPlaceholderShimmer.root.visibility = View.GONE
                binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                // Counted before entries without a device name are removed, so the last-page test
                // uses the server's raw count.
                val listSize = if (childLocationHistoryResponse.data?.result?.isNotEmpty() == true) {
                    childLocationHistoryResponse.data?.result?.size!!
                } else {
                    0
                }
                binding.progressView.progressLayout.hideView()
                isLoading = false
                if (childLocationHistoryResponse.data?.result?.isNotEmpty()== true) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.familyPlaceholderShimmer.root.visibility = View.GONE
                    binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()

                    // The first page replaces the adapter contents; later pages append to them.
                    if (currentPage == 1) {
                        locationHistoryAdapter.clearData()

                        // Drops entries whose deviceName is null or empty before they reach the
                        // adapter.
                        childLocationHistoryResponse.data?.result?.removeIf {
                            it.deviceName.isNullOrEmpty()
                        }
                        locationHistoryAdapter.addData(childLocationHistoryResponse.data?.result!!)
                        isLastPage = listSize < 1000 || listSize == 0
                    } else {
                        childLocationHistoryResponse.data?.result?.removeIf {
                            it.deviceName.isNullOrEmpty()
                        }
                        isLastPage = listSize < 1000 || listSize == 0
                        locationHistoryAdapter.addData(childLocationHistoryResponse.data?.result!!)
                        isLoading = false
                    }

                    isLoading = false
                    // This final assignment decides isLastPage: a raw count of 1000 or more leaves
                    // paging open, so 1000 items lead to a page 2 request on scroll, while 999 end
                    // paging.
                    isLastPage = !(listSize != 0 && listSize >= 1000)

                    // If filtering removed every entry, the static placeholder is shown instead of
                    // an empty list.
                    if (locationHistoryAdapter.itemCount == 0) {
                        binding.recyclerView.visibility = View.GONE
                        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
                        binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                    }
                } else {
                    // An empty result ends paging. Only page 1 switches to the placeholder; a
                    // later empty page leaves the list already loaded in place.
                    isLoading = false
                    isLastPage = listSize == 0 || listSize < 1000
                    if (currentPage == 1) {

                        binding.recyclerView.visibility = View.GONE
                        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
                        binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                    }

                }
            }

            // Clearing isLoading lets the scroll listener request again. currentPage keeps the
            // value it was advanced to.
            Resource.Status.ERROR -> {
                binding.familyPlaceholderShimmer.root.visibility = View.GONE
                binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                isLoading = false
                binding.progressBar.visibility = View.GONE
                CustomToast.makeText(requireContext(), childLocationHistoryResponse.message)
                binding.progressView.progressLayout.hideView()
            }

            // Uses the full-screen progress overlay; the bottom progressBar is shown only by
            // loadMoreItems.
            Resource.Status.LOADING -> {
                binding.familyPlaceholderShimmer.root.visibility = View.GONE
                binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                isLoading = true
                binding.progressBar.visibility = View.GONE
                binding.progressView.progressLayout.showView()
            }
        }
    }


    /**
     * Looks at every index whose ID matches, so with duplicate IDs the last one wins.
     * kidDeviceName falls back to the model and then to an empty string, while the label shows
     * only the name.
     */
    private fun setData() {
        if (listKidDevices.isNotEmpty()) {
            for (i in listKidDevices.indices.filter { listKidDevices[it].ID == selectedDeviceId }) {
                kidDeviceName = listKidDevices[i].name ?: (listKidDevices[i].model ?: "")
                binding.txtDevice.text = listKidDevices[i].name
                deviceSelectedPosition = i
            }
        }
    }


    /**
     * Only the device and the page change. The date range, interval and kidId stay from the last
     * loadApiListFromMobileDevices call, and the page-1 response clears the old rows. The geofence
     * flag is not re-read for the new device.
     */
    override fun onDeviceSelected(
        deviceName: String,
        deviceSelectedPosition: Int,
        selectedDeviceId: Int
    ) {
        mAlertDialog.dismiss()
        kidDeviceName = deviceName
        binding.txtDevice.text = kidDeviceName
        this@ChildLocationHistoryFragment.selectedDeviceId = selectedDeviceId
        this@ChildLocationHistoryFragment.deviceSelectedPosition = deviceSelectedPosition
        currentPage = 1
        getHistory(1)
    }


    /**
     * The adapter starts empty. The anonymous PaginationListener reads the fragment's paging flags
     * live through its overrides.
     */
    private fun setAdapter() {
        locationHistoryAdapter = LocationHistoryAdapter(requireActivity(), ArrayList(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.adapter = locationHistoryAdapter
        binding.recyclerView.addOnScrollListener(object :
            PaginationListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
            override val isLastPage: Boolean
                get() = this@ChildLocationHistoryFragment.isLastPage
            override val isLoading: Boolean
                get() = this@ChildLocationHistoryFragment.isLoading

            // Sets isLoading at once so further scroll events cannot queue duplicate requests
            // before the LOADING state arrives, then advances the page and shows the bottom
            // progress bar.
            override fun loadMoreItems() {
                this@ChildLocationHistoryFragment.isLoading = true
                currentPage += 1
                getHistory(currentPage)
                binding.progressBar.visibility = View.VISIBLE
            }
        })
    }

    /**
     * DateValidatorPointBackward.now() keeps every selectable day at or before today.
     */
    private fun showDateRangePicker() {
        val constraintsBuilderRange = CalendarConstraints.Builder()

        // Set the validator to restrict the range of selectable dates
        constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())

        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText((Application.applicationContext() as Application).languageMap
                    ?.getLangValue("CHILD_LOCATION_SELECT_START_AND_END_DATE"))
                .setCalendarConstraints(constraintsBuilderRange.build())
                .setTheme(R.style.MyDatePickerTheme)
                .build()
        dateRangePicker.addOnPositiveButtonClickListener {
            val startData = it.first
            val endData = it.second

            // The range picker reports each day as UTC midnight in milliseconds, so formatting in
            // UTC keeps the chosen day; formatting in a zone behind UTC would print the previous
            // day.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            if (AppUtils.isNetworkAvailable(requireContext())) {
                loadApiListFromMobileDevices(pageNo,Day.CAL,simpleDateFormat.format(Date(startData!!)),simpleDateFormat.format(Date(endData!!)),selectedInterval)

            } else {
                noInternetToast()
            }
        }
        // show returns before the user picks a range, so the progress overlay from onCalendarClick
        // is hidden right away.
        dateRangePicker.show(parentFragmentManager, dateRangePicker.toString())
        binding.progressView.progressLayout.hideView()
    }


    /**
     * Offline, only a toast appears, and the stored dates and map from the previous selection stay
     * intact. Online, the map is rebuilt, so a pageNumber from earlier paging cannot leak into the
     * new query.
     */
    private fun loadApiListFromMobileDevices(pageNo: Int,day: Day,startDate:String,endDate:String,selectedInterval:Int) {

        if (AppUtils.isNetworkAvailable(requireContext())) {
            currentPage = 1
            val sdfTime = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val currentTime: String = sdfTime.format(Date())

            map = mutableMapOf()
            map["kidId"] = kidData.ID.toString()
            map["deviceId"] = selectedDeviceId.toString()
            map["interval"] = selectedInterval.toString()
            // Preset ranges are computed in the device's local time zone, while the calendar
            // branch receives strings already formatted in UTC. Any other Day value adds no dates
            // to the map, and getHistory then checks only the stored fields.
            when (day) {
                Day.TODAY -> {
                    this@ChildLocationHistoryFragment.startDate = currentTime
                    this@ChildLocationHistoryFragment.endDate = currentTime
                    map["startDate"] = currentTime
                    map["endDate"] = currentTime
                }
                Day.DAY_7 -> {
                    this@ChildLocationHistoryFragment.startDate = getCurrentDay(-7)
                    this@ChildLocationHistoryFragment.endDate = currentTime
                    map["startDate"] = getCurrentDay(-7)
                    map["endDate"] = currentTime
                }
                Day.DAY_14 -> {
                    this@ChildLocationHistoryFragment.startDate = getCurrentDay(-14)
                    this@ChildLocationHistoryFragment.endDate = currentTime
                    map["startDate"] = getCurrentDay(-14)
                    map["endDate"] = currentTime
                }
                Day.DAY_30 -> {
                    this@ChildLocationHistoryFragment.startDate = getCurrentDay(-30)
                    this@ChildLocationHistoryFragment.endDate = currentTime
                    map["startDate"] = getCurrentDay(-30)
                    map["endDate"] = currentTime
                }
                Day.CAL -> {
                    this@ChildLocationHistoryFragment.startDate = startDate
                    this@ChildLocationHistoryFragment.endDate = endDate
                    map["startDate"] = startDate
                    map["endDate"] = endDate
                }
                else -> {
                }
            }
            // currentPage was just reset to 1, so every filter change starts from the first page.
            getHistory(currentPage)
            TALogError("DATE SELECTION", "SELECTION--->$map")
        } else {
            noInternetToast()
        }
    }

    /**
     * Builds a fresh popup anchored to the given label. If the style supplies no background, a 1×1
     * bitmap tinted white is used so the list is not transparent.
     */
    private fun showAppMonitoringSpinnerPopup(
        list: List<String>,
        spinnerCommon: TextView,
        suffix: String?,
        prefix: String?
    ) {
        val listPopupWindow = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle, 0)
        listPopupWindow.anchorView = spinnerCommon
        val background = listPopupWindow.background
        if (background != null) {
            background.setTintList(
                ColorStateList.valueOf(
                    resources.getColor(R.color.white)
                )
            )
        } else {
            listPopupWindow.setBackgroundDrawable(BitmapDrawable(resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).apply { setTintList(ColorStateList.valueOf(resources.getColor(R.color.white))) })
        }
        listPopupWindow.setAdapter(ArrayAdapter(requireContext(), R.layout.layout_spinner_text, list))
        // A pick reloads with Day.CAL and the stored startDate and endDate, so the current range
        // is kept whichever preset produced it.
        listPopupWindow.setOnItemClickListener { _, _, i, _ ->
                selectedInterval = if (i==0){
                    5
                }else{
                    10
                }
                spinnerCommon.text = "${prefix ?: ""}${list[i]}${suffix ?: ""}"
                listPopupWindow.dismiss()
                loadApiListFromMobileDevices(pageNo,Day.CAL,startDate,endDate,selectedInterval)
            }
        // Replaces the label's click listener, so later taps reopen this same popup instance
        // rather than going through onIntervalClick again.
        spinnerCommon.setOnClickListener { showSpinnerPopupOnClick(listPopupWindow, it) }
        listPopupWindow.show()
    }

    /**
     * A new adapter and a new dialog are built on every open, preselecting the current device, and
     * mAlertDialog is reassigned to the new one. The dialog closes from its toolbar button, by
     * cancel, or from onDeviceSelected.
     */
    private fun setDeviceDialog(list: ArrayList<ResultDeviceList>) {
        childDialogDeviceAdapter = ChildDialogDeviceAdapter(
            requireActivity(),
            list,
            this,
            selectedDeviceId
        )

        val binder = LayoutSpinnerScreenTimeDeviceBinding.inflate(LayoutInflater.from(context))
        mAlertDialog = Dialog(requireActivity())
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog.setContentView(binder.root)
        val window = mAlertDialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.DialogAnimation

        binder.toolbar.headerNameTxt.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("SCREEN_TIME_SELECT_DEVICE") ?: "".trim()
        binder.rvScreenTimeDevicesMobile.layoutManager = LinearLayoutManager(requireActivity())
        binder.rvScreenTimeDevicesMobile.adapter = childDialogDeviceAdapter
        binder.rvScreenTimeDevicesMobile.isNestedScrollingEnabled = false
        binder.toolbar.headerPrefixImg.setOnClickListener { mAlertDialog.dismiss() }
        mAlertDialog.setCancelable(true)
        if (!mAlertDialog.isShowing) mAlertDialog.show()
    }

    /**
     * Reads the document "SetRuleDataModel" in the collection named by the device id. Its field
     * map is converted to JSON and parsed into SetRuleDataModel with Gson, and a missing settings
     * block counts as geofencing off. If the document does not exist, the flag keeps its previous
     * value.
     */
    private fun getDataFromFire(pin:Int) {
        val docRef = FirestoreSingleton.getInstance()
            .collection(pin.toString())
            .document("SetRuleDataModel")

        val fire = docRef.get()
        fire.addOnSuccessListener {
            if (it.exists()) {
                val gson = Gson()
                val json = gson.toJson(it.data)

                val setRuleDataModel = gson.fromJson(json.toString(), SetRuleDataModel::class.java)
                geoFenceEnable = setRuleDataModel.locationgeofendingsettings?.geoLocationEnable ?: false
                if (!geoFenceEnable){
                    val message = "" + (Application.applicationContext() as Application).languageMap
                        ?.getLangValue("CHILD_LOCATION_HISTORY_PLEASE_ENABLE_GEOFENCING")?.trim()
                    // Skips the toast once the fragment has no context, because the callback can
                    // arrive after it detaches.
                    CustomToast.makeText(context ?: return@addOnSuccessListener, message)
                }



            }
        }.addOnFailureListener(this::onFireFailure)
    }

    /**
     * Only logs; geoFenceEnable keeps its previous value.
     */
    private fun onFireFailure(exception: Exception) {
        TALogError("Manage Notification", "Manage Notification Failed")
    }

    /**
     * Resets all five filter controls to unselected, then highlights the one passed in. An
     * ImageView is treated as the calendar icon, and any other view must be a TextView or the cast
     * throws.
     */
    private fun setSelectionDate(view: View) {
        binding.txtToday.setTextColor(getColor(false))
        binding.txtSeven.setTextColor(getColor(false))
        binding.txtFourteen.setTextColor(getColor(false))
        binding.txtMonth.setTextColor(getColor(false))
        binding.imgCalendar.setImageResource(R.drawable.ic_calendar_gray)

        binding.imgCalendar.setBackgroundColor(getBackgroundColor(false))
        binding.txtToday.setBackgroundColor(getBackgroundColor(false))
        binding.txtSeven.setBackgroundColor(getBackgroundColor(false))
        binding.txtFourteen.setBackgroundColor(getBackgroundColor(false))
        binding.txtMonth.setBackgroundColor(getBackgroundColor(false))
        if (view is ImageView) {
            binding.imgCalendar.setImageResource(R.drawable.ic_calendar)
            binding.imgCalendar.setBackgroundColor(getBackgroundColor(true))
        } else {
            (view as TextView).setTextColor(getColor(true))
            (view as TextView).setBackgroundColor(getBackgroundColor(true))
        }
    }

    /**
     * Stateless; each function only delegates to the popup or fragment instance passed to it.
     */
    companion object {
        /** The spinner opens its list. */
        @JvmStatic
        fun showSpinnerPopupOnClick(listPopupWindow: ListPopupWindow, v: View?) = listPopupWindow.show()

        // Static form of the calendar click handler for clicklisteners.FragmentClickListener.
        @JvmStatic
        fun onCalendarClick(fragment: ChildLocationHistoryFragment, view: View?) = fragment.onCalendarClick(view)
    }
}
