/*
 * Shows a child's extra-time requests for a chosen date range, fetched page by page from
 * RequestTimeViewModel. A preset tab (today, 7, 14 or 30 days) or a range from the date picker
 * goes through loadApiListFromMobileDevices, which resets paging to page 1 and rebuilds the shared
 * query map. getHistory then adds the page number and a page size of 20 and calls the view model.
 * handleExtraTimeRequestListResponse fills the adapter and updates isLoading and isLastPage, which
 * the RecyclerView's PaginationListener reads before calling loadMoreItems for the next page.
 */
package com.elrilin.app.home.kid.timeextension.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentExtraTimeRequestBinding
import com.elrilin.app.home.kid.timeextension.adapter.ExtraTimeRequestAdapter
import com.elrilin.app.home.kid.timeextension.model.DailLimitTimeExtentionRequest
import com.elrilin.app.home.kid.timeextension.model.KidExtentionRequestListResponse
import com.elrilin.app.home.kid.timeextension.viewmodel.RequestTimeViewModel
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.utility.PaginationListener
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.TALogError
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

/**
 * Hilt injects this fragment with BaseFragment as the declared base; the binding's inflate
 * function is passed to the superclass, which provides the binding property used throughout.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentExtraTimeRequest :
    Hilt_FragmentExtraTimeRequest<FragmentExtraTimeRequestBinding>(FragmentExtraTimeRequestBinding::inflate),
    ExtraTimeRequestAdapter.ExtraTimeAdapterClickListener {

    /**
     * Scoped to this fragment; its request-list stream is observed in listener() with the view
     * lifecycle owner.
     */
    private val viewModel: RequestTimeViewModel by viewModels()

    /**
     * Page being requested or last received; every new date selection sets it to 1, and each
     * scroll-triggered load raises it by one.
     */
    private var currentPage = 1
    /**
     * Upper bound for paging: reaching page 1000 marks the list as finished even if pages stay
     * full.
     */
    private var totalPage = 1000
    /**
     * The scroll listener reads isLoading and isLastPage to decide whether another page may be
     * fetched. isLoading is set when scrolling requests a page and cleared when a non-empty page
     * arrives or a request fails.
     */
    private var isLoading = false
    private var isLastPage = false

    /**
     * Current range as yyyy-MM-dd strings; getHistory refuses to query while both are empty.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Query parameters for the request list: startDate and endDate are set per selection, then
     * each getHistory call overwrites pageNo and itemsPerPage. It is lateinit, so getHistory must
     * not run before a selection has built it.
     */
    private lateinit var map: MutableMap<String, String>

    private lateinit var extraTimeRequestAdapter: ExtraTimeRequestAdapter
    /**
     * Holds only the latest response's items; the adapter keeps the rows already shown.
     */
    private var list: ArrayList<DailLimitTimeExtentionRequest> = arrayListOf()

    override fun initialized() {
        binding.progressView.progressLayout.hideView()
        setAdapter()
    }

    override fun setText() {
        // Labels are set only once the language map has loaded; otherwise the layout's own text
        // stays.
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            binding.txtToday.text =
                languageMap.getLangValue("EXTRA_TIME_REQUEST_TODAY").trim()
            binding.txtSeven.text =
                languageMap.getLangValue("EXTRA_TIME_REQUEST_7D").trim()
            binding.txtFourteen.text =
                languageMap.getLangValue("EXTRA_TIME_REQUEST_14D").trim()
            binding.txtMonth.text =
                languageMap.getLangValue("EXTRA_TIME_REQUEST_30D").trim()
        }
    }

    override fun listener() {
        binding.txtToday.setOnClickListener {
            setSelectionDate(binding.txtToday)
            // The empty from and to dates are ignored for preset days; only Day.CAL reads them.
            loadApiListFromMobileDevices(Day.TODAY, "", "")
        }
        binding.txtSeven.setOnClickListener { onSevenDaysClick(this, it) }
        binding.txtFourteen.setOnClickListener {
            setSelectionDate(binding.txtFourteen)
            loadApiListFromMobileDevices(Day.DAY_14, "", "")
        }
        binding.txtMonth.setOnClickListener {
            setSelectionDate(binding.txtMonth)
            loadApiListFromMobileDevices(Day.DAY_30, "", "")
        }

        binding.imgCalendar.setOnClickListener {
            binding.progressView.progressLayout.showView()
            setSelectionDate(binding.imgCalendar)
            showDateRangePicker()
        }

        // Default selection: highlights Today and requests the first page, before the observer
        // below is attached.
        setSelectionDate(binding.txtToday)
        loadApiListFromMobileDevices(Day.TODAY, "", "")

        viewModel.observeGetRequestListReResponse().observe(viewLifecycleOwner) {
            handleExtraTimeRequestListResponse(it)
        }
    }

    /**
     * Turns a Day choice into a date range, stores it both in the fields and in a new map, and
     * requests page 1. Preset ranges end today and start the given number of days earlier; for
     * example, DAY_14 gives startDate = getCurrentDay(-14) and endDate = today. When offline,
     * nothing is changed and a no-internet toast is shown.
     */
    private fun loadApiListFromMobileDevices(day: Day, fromDate: String, toDate: String) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            currentPage = 1

            val defaultFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // Formatted in the device's default time zone, unlike the picker dates, which use UTC.
            val date = defaultFormat.format(Calendar.getInstance().time)

            map = mutableMapOf()
            // Any other Day value leaves the new map without dates and leaves the date fields as
            // they were.
            when (day) {
                Day.TODAY -> {
                    startDate = date
                    endDate = date
                    map["startDate"] = date
                    map["endDate"] = date
                }
                Day.DAY_7 -> {
                    startDate = getCurrentDay(-7)
                    endDate = date
                    map["startDate"] = getCurrentDay(-7)
                    map["endDate"] = date
                }
                Day.DAY_14 -> {
                    startDate = getCurrentDay(-14)
                    endDate = date
                    map["startDate"] = getCurrentDay(-14)
                    map["endDate"] = date
                }
                Day.DAY_30 -> {
                    startDate = getCurrentDay(-30)
                    endDate = date
                    map["startDate"] = getCurrentDay(-30)
                    map["endDate"] = date
                }
                Day.CAL -> {
                    startDate = fromDate
                    endDate = toDate
                    map["startDate"] = fromDate
                    map["endDate"] = toDate
                }
                else -> {}
            }

            // Always page 1 here, since currentPage was just reset.
            getHistory(currentPage)

            TALogError("DATE SELECTION", "SELECTION--->$map")
        } else {
            noInternetToast()
        }
    }

    private fun setAdapter() {
        extraTimeRequestAdapter = ExtraTimeRequestAdapter(
            requireActivity(), arrayListOf(), this
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = extraTimeRequestAdapter

        // The overriding getters read this fragment's fields on each check, so the listener always
        // sees their current values.
        binding.recyclerView.addOnScrollListener(object :
            PaginationListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
            override val isLastPage: Boolean
                get() = this@FragmentExtraTimeRequest.isLastPage

            override val isLoading: Boolean
                get() = this@FragmentExtraTimeRequest.isLoading

            // Marks a load in flight before fetching so the listener does not ask again. The page
            // number is raised first, and the ERROR branch rolls it back if the request fails.
            override fun loadMoreItems() {
                this@FragmentExtraTimeRequest.isLoading = true
                currentPage++
                getHistory(currentPage)
                // Each response status hides this bottom spinner again.
                binding.progressBar.visibility = View.VISIBLE
            }
        })
    }

    private fun showDateRangePicker() {
        // DateValidatorPointBackward.now() disables future days, so a range can end today at the
        // latest.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())

        val languageMap = (Application.applicationContext() as Application).languageMap
        val datePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(
                    languageMap?.getLangValue(
                        "CHILD_LOCATION_SELECT_START_AND_END_DATE"
                    )
                )
                .setCalendarConstraints(constraintsBuilder.build())
                .setTheme(R.style.MyDatePickerTheme)
                .build()

        // The picker's selection is a pair of UTC start-of-day millisecond values. Formatting them
        // with a UTC formatter keeps the calendar days the user tapped, whatever the device time
        // zone; the !! asserts that both ends are set.
        datePicker.addOnPositiveButtonClickListener { dates ->
            val startDate = dates.first
            val endDate = dates.second
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

            if (AppUtils.isNetworkAvailable(requireContext())) {
                loadApiListFromMobileDevices(
                    Day.CAL,
                    sdf.format(Date(startDate!!)),
                    sdf.format(Date(endDate!!))
                )
            } else {
                noInternetToast()
            }
        }
        // The chosen range arrives later through the listener above. The full-screen progress
        // shown by the calendar click is hidden right after the picker opens.
        datePicker.show(parentFragmentManager, datePicker.toString())
        binding.progressView.progressLayout.hideView()
    }

    /**
     * Resets all four tabs and the calendar icon to unselected colours, then highlights the given
     * view. An ImageView is treated as the calendar icon and any other view is cast to TextView,
     * so only the four tab views or imgCalendar may be passed.
     */
    private fun setSelectionDate(view: View) {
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
            when (view) {
                is ImageView -> {
                    imgCalendar.setImageResource(R.drawable.ic_calendar)
                    imgCalendar.setBackgroundColor(getBackgroundColor(true))
                }
                else -> {
                    (view as TextView).setTextColor(getColor(true))
                    view.setBackgroundColor(getBackgroundColor(true))
                }
            }
        }
    }

    private fun handleExtraTimeRequestListResponse(it: Resource<KidExtentionRequestListResponse>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE

                // A first page starts a new list, so rows from a previous range are dropped before
                // the new ones are added.
                if (currentPage == 1) {
                    list.clear()
                    if (::extraTimeRequestAdapter.isInitialized) {
                        extraTimeRequestAdapter.clearData()
                    }
                }

                // Each response carries two lists: the time-extension requests are copied first
                // and the daily-limit requests are appended after them.
                list = ArrayList(it.data?.result?.timeExtentionRequests as ArrayList<DailLimitTimeExtentionRequest>)
                val data = it.data?.result?.dailLimitTimeExtentionRequests as ArrayList<DailLimitTimeExtentionRequest>
                if (data.isNotEmpty()) {
                    list.addAll(data)
                }

                // count is the combined size of both lists, so 12 + 8 = 20 items lets another page
                // load, while 12 + 5 = 17 ends paging.
                val count = if (list.isNotEmpty()) list.size else 0

                if (list.isNotEmpty()) {
                    binding.progressView.progressLayout.hideView()
                    isLoading = false
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.txtNoData.visibility = View.GONE
                    if (currentPage == 1) {
                        extraTimeRequestAdapter.addData(
                            list
                        )
                    } else {
                        extraTimeRequestAdapter.addData(
                            list
                        )
                        isLoading = false
                    }
                    // A page with fewer than 20 items is the last one
                    isLastPage = (currentPage == totalPage) || count < 20
                } else {
                    // An empty response stops paging. The empty-state text appears only on the
                    // first page, so rows from earlier pages stay visible.
                    isLastPage = true
                    if (currentPage == 1) {
                        binding.recyclerView.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                }

                binding.progressView.progressLayout.hideView()
            }
            Resource.Status.ERROR -> {
                binding.progressBar.visibility = View.GONE
                // Rolls back the page raised in loadMoreItems so the next scroll retries it; for
                // example, a failed page 3 returns currentPage to 2, and the next load asks for
                // page 3 again.
                if (isLoading && currentPage > 1) currentPage--
                isLoading = false
                CustomToast.makeText(
                    requireContext(),
                    it.message
                )
                binding.progressView.progressLayout.hideView()
            }
            Resource.Status.LOADING -> {
                // Every load, later pages included, swaps the bottom spinner for the full-screen
                // progress layout.
                binding.progressBar.visibility = View.GONE
                binding.progressView.progressLayout.showView()
            }
            else -> {}
        }
    }

    /**
     * Adds the paging keys to the shared map and sends it; the page size of 20 matches the count <
     * 20 end test in the response handler. If no range is set, a toast asks for a date filter
     * instead of calling the view model.
     */
    private fun getHistory(current: Int) {
        map["pageNo"] = "$current"
        map["itemsPerPage"] = "20"
        if (startDate.isNotEmpty() || endDate.isNotEmpty()) {
            viewModel.getRequestList(map)
        } else {
            val languageMap = (Application.applicationContext() as Application).languageMap
            CustomToast.makeText(
                requireActivity(),
                languageMap?.getLangValue("CHILD_LOCATION_SELECT_DATE_FILTER").toString().trim()
            )
        }
    }

    /**
     * true gives the selected tab background, false gives plain white.
     */
    private fun getBackgroundColor(source: Boolean): Int {
        return ContextCompat.getColor(
            requireActivity(), if (source) R.color.color_E5F3FF_35
            else R.color.white
        )
    }

    /**
     * true gives the selected text colour, false gives the unselected one.
     */
    private fun getColor(source: Boolean): Int {
        return ContextCompat.getColor(
            requireActivity(), if (source) R.color.color_001A33
            else R.color.color_919EB1
        )
    }

    /**
     * Returns today shifted by the given number of days as yyyy-MM-dd. Calendar.add carries into
     * earlier months and years, so -30 from the 10th lands in the previous month.
     */
    private fun getCurrentDay(day: Int): String {
        val defaultFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_MONTH, day)
        return defaultFormat.format(calendar.time)
    }

    /**
     * Order matters: initialized() must build the adapter before listener() starts the first load,
     * whose response fills that adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    /**
     * Because it sits inside the class, this helper can call the fragment's private members; the
     * 7-day tab's click listener uses it.
     */
    companion object {
        /** The 7-day preset. */
        @JvmStatic
        fun onSevenDaysClick(fragment: FragmentExtraTimeRequest, v: View) {
            fragment.setSelectionDate(fragment.binding.txtSeven)
            fragment.loadApiListFromMobileDevices(Day.DAY_7, "", "")
        }
    }
}
