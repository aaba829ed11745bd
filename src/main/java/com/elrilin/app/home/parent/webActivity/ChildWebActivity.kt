/*
 * Shows a child's website activity for one of the child's devices: the device list arrives first,
 * then pages of visited websites for a date range are fetched and drawn as a list, an hourly
 * stacked bar chart and a category legend. Allow and block actions on a website or category go out
 * twice, once as a REST call through AppActivityViewModel and once as a read-modify-write of the
 * device's SetRuleDataModel document in Firestore, done by WebsiteRuleSaveCallback or
 * CategoryRuleSaveCallback. Each request is tied to its response only through activity fields: the
 * query map, currentPage with isLoading and isLastPage, and the position and status fields that
 * each handler reads back once its LiveData emits. The query map keeps every key between requests,
 * so dates, device, page and filter ids stay until they are overwritten or removed. The top-level
 * updateWebsiteCategory works on the same fields and calls from outside the class.
 */
package com.elrilin.app.home.parent.webActivity

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ActivityWebResponseModel
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse.Result.AppCategoryBasedData
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.MostUsedWebsiteVisited
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.apiclient.domain.model.parent.WebFilterList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.ActivityChildWebBinding
import com.elrilin.app.databinding.LayoutSpinnerScreenTimeDeviceBinding
import com.elrilin.app.home.kid.pickmeup.WebFilterBottomSheetClickListener
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityDeviceListAdapter
import com.elrilin.app.home.parent.appactivity.adapter.IndicatorAppAdapter
import com.elrilin.app.home.parent.appactivity.presentation.BottomSheetAppActivityFilter
import com.elrilin.app.home.parent.appactivity.viewmodel.AppActivityViewModel
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.webActivity.adapter.ChildUsedWebsiteAdapter
import com.elrilin.app.home.parent.webActivity.model.DeleteWebActivityModel
import com.elrilin.app.home.parent.webActivity.viewModel.ChildWebActivityViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.RoundBarChartRenderer
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.elrilin.app.home.kid.pickmeup.CallbackSuccessListener
import com.elrilin.app.home.kid.pickmeup.DocumentSetFailureListener
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.datepicker.DateValidatorPointBackward
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The implemented interfaces route list row actions, web filter sheet results and activity filter
 * sheet actions back here; each action callback records its position and status in fields before
 * starting its request.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ChildWebActivity : Hilt_ChildWebActivity(),
    BottomSheetAppActivityFilter.OnTakeAction,
    ChildUsedWebsiteAdapter.ChildUsedWebsiteClickListener, WebFilterBottomSheetClickListener {

    /**
     * Inflated on first use; onCreate sets its root as the content view before initView, so every
     * view lookup below assumes onCreate has run. The companion helpers reach views through this
     * public property.
     */
    val binding by lazy {
        ActivityChildWebBinding.inflate(layoutInflater)
    }
    /**
     * Fetches and deletes website activity; its LiveData feeds handleWebActivityResponse and
     * handleDeleteWebActivityResponse.
     */
    val childWebActivityViewModel: ChildWebActivityViewModel by viewModels()
    /**
     * Serves the device list, category status and website block or unblock calls. It is public
     * because updateWebsiteCategory, outside the class, sends requests through it.
     */
    val viewModel: AppActivityViewModel by viewModels()

    // Ad flags
    private var isModeFAdsAccessEnabled: Boolean = false

    /**
     * Read from the intent in initView, with 0 when the extra is missing, so it is non-null from
     * then on; the `!!` uses rely on that.
     */
    var kidId: Int? = null
    private lateinit var xAxis: XAxis
    private lateinit var chart: BarChart
    private var listKidDevices = ArrayList<ResultDeviceList>()
    var selectedDevice: ResultDeviceList? = null
    /**
     * Page of the list being requested; each new query sets it to 1 and the scroll listener raises
     * it by one per request.
     */
    private var currentPage: Int = 1
    /**
     * True while a page requested by scrolling is in flight; it blocks further scroll-triggered
     * requests until a response or error clears it.
     */
    private var isLoading: Boolean = false
    /**
     * Set from each response: it becomes true on an empty page, on a page with fewer than 100
     * rows, or when the page equals totalPage.
     */
    private var isLastPage: Boolean = false
    /**
     * Query parameters for getWebActivity. Entries are only overwritten or explicitly removed,
     * never cleared, so dates set by loadApiListFromMobileDevices and ids set by onSaveClick ride
     * along on every later page request.
     */
    private var map: MutableMap<String, String> = mutableMapOf()
    /**
     * Fixed bound on paging: the scroll listener sends no request when the next page equals it,
     * and a response for that page marks the last page.
     */
    private var totalPage: Int = 100

    /**
     * Range bounds as text in the form yyyy-MM-dd HH:mm:ss; when both are empty, getWebList shows
     * a toast instead of requesting.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Index of selectedDevice in listKidDevices, handed to the device dialog adapter to mark the
     * current row.
     */
    private var selectedDevicePosition: Int = 0
    /**
     * Rows ticked for bulk delete, kept in step with the adapter through onAddWebsite,
     * onRemoveWebsite and onRemoveAllWebsite; their ids form the bulk delete request.
     */
    var selectedWebsite = mutableListOf<MostUsedWebsiteVisited>()

    lateinit var childUsedWebsiteAdapter: ChildUsedWebsiteAdapter
    /**
     * Row removed from the adapter when a single delete succeeds; set back to -1 after each
     * success.
     */
    private var deleteActivityPosition = -1
    /**
     * Set by the bulk delete path so that a delete success reloads page 1 instead of removing one
     * row.
     */
    var isSelectedList: Boolean = false
    /**
     * Keeps the success dialog to one showing; once shown it stays true until allowCategory or
     * blockCategory sets it back to false.
     */
    private var isDialogShown: Boolean = false
    /**
     * Row of the pending category change, recorded before the request and read by
     * handleUpdateWebAppCategoryStatusResponse, which resets it to -1 on success.
     */
    private var categoryPosition: Int = -1
    /**
     * Row and status of the pending website change, read by handleBlockUnblockWebsiteResponse;
     * allowWebsite sets status 0 and blockWebsite sets 1, and allowCategory and blockCategory set
     * categoryStatus the same way.
     */
    var websitePosition: Int = -1
    var websiteStatus = 0
    var categoryStatus = 0
    private var deleteType: Int = 0
    /**
     * Category id handed to the adapter on success; -1 when the row had no id.
     */
    private var mWebCategoryId: Int = -1
    /**
     * Last choices saved in the web filter sheet; passed back into it so that it opens with them
     * selected.
     */
    private var selectedCategoryIds: MutableList<Int> = ArrayList()
    private var selectedFilterIds: MutableList<Int> = ArrayList()
    /**
     * Time of the last accepted filter tap, in milliseconds, for the one-second debounce in
     * onFilterClick.
     */
    private var lastClickTime: Long = 0

    // Bottom sheet
    private lateinit var webFilterBottomSheet: WebFilterBottomSheet
    /**
     * Comma-joined forms of the two id lists, as sent in the query map.
     */
    private var resultCategoryString = ""
    private var resultKeywordFilterString = ""

    /**
     * Visited websites gathered across all loaded pages, one entry per URL; updateWebsiteCategory
     * scans it for a category's websites.
     */
    val websiteVisitedList: ArrayList<MostUsedWebsiteVisited> = arrayListOf()
    /**
     * URLs from the device's restricted and allowed lists, rebuilt whole on each Firestore read or
     * write.
     */
    private val allowedAndBlockedWebsiteList: ArrayList<String> = arrayListOf()
    /**
     * Creation date from the intent; when present, it picks the initial date range in setListener.
     */
    private var createdDate: String = ""

    private var appActivityDeviceListAdapter: AppActivityDeviceListAdapter? = null
    private var deviceListAlertDialog: Dialog? = null
    /**
     * True during a category change; it keeps handleBlockUnblockWebsiteResponse from showing the
     * overlay for the website calls that a category change also makes.
     */
    private var isCategory: Boolean = false
    /**
     * Range kind used when the device list arrives; CAL makes the stored startDate and endDate be
     * reused.
     */
    private var selectedDay: Day = Day.TODAY

    /**
     * Restricted URLs are added first, then allowed ones; a null list adds nothing, and a URL
     * present in both lists appears twice.
     */
    fun addAllowedAndBlockedWebsiteUrl(
        restrictedWebsiteList: ArrayList<RestrictedAndAllowedWebsites>?,
        allowedWebsiteList: ArrayList<RestrictedAndAllowedWebsites>?,
    ) {
        allowedAndBlockedWebsiteList.clear()
        restrictedWebsiteList?.forEach {
            allowedAndBlockedWebsiteList.add(it.websiteUrl.toString())
        }
        allowedWebsiteList?.forEach {
            allowedAndBlockedWebsiteList.add(it.websiteUrl.toString())
        }
    }

    /**
     * Also changes the given list: entries with a null or empty url are removed from it before
     * merging. Example: with [a.com (ID 1)] stored and a page of [a.com (ID 9), b.com], a.com's
     * entry is replaced by the ID 9 item in place and b.com is appended.
     */
    private fun addVisitedWebsite(response: ArrayList<MostUsedWebsiteVisited>) {
        response.removeIf { it.url.isNullOrEmpty() }
        if (websiteVisitedList.isEmpty()) {
            websiteVisitedList.addAll(response)
        } else {
            // To compare the website visited list where the URL is same and then add that object to existing list.
            // if object is distinct then that object will be added to existing list.
            response.forEach { new ->
                websiteVisitedList.firstOrNull { it.url == new.url }?.apply {
                    url = new.url
                    // Replaces the stored entry at the index of its first equal element, so its
                    // position in the list is kept.
                    websiteVisitedList[websiteVisitedList.indexOf(this)] = new
                } ?: run {
                    websiteVisitedList.add(new)
                }
            }
        }

        // distinctBy keeps the first entry per URL. It matters when the stored list was empty,
        // since addAll copies a page that lists one URL twice; a page [x.com, x.com] leaves a
        // single x.com.
        val uniqueWebsites = websiteVisitedList.distinctBy { it.url }
        websiteVisitedList.clear()
        websiteVisitedList.addAll(uniqueWebsites)
    }

    /**
     * Reads the device's SetRuleDataModel document and writes it back with the category's new
     * status. With no selected device the document id is "0".
     */
    fun allowBlockCategoryFirestore(
        position: Int, data: UpdateWebAppCategoryStatus, categoryIds: ArrayList<WebsiteStatusModel.Websites>,
    ) {
        // The document id is the device ID as text; the read and the later write both go through
        // this one reference.
        val setRuleReference = FirestoreSingleton.getInstance().collection("SetRuleDataModel")
            .document((selectedDevice?.ID ?: 0).toString())
        // CategoryRuleSaveCallback sets the category's status in webCategory and moves its
        // websites between the allowed and restricted lists; position carries the status.
        setRuleReference.get().addOnSuccessListener(CategoryRuleSaveCallback(categoryIds, setRuleReference, data, position))
            .addOnFailureListener {
            // The failure is only logged; nothing is retried.
            TALogError("WEB ACTIVITY", "WEB CATEGORY FAILED")
        }
    }

    /**
     * mWebsiteStatus 0 moves body.browser_link into the allowed list and 1 moves it into the
     * restricted list, as WebsiteRuleSaveCallback does. A missing document leads to no write. The
     * snapshot is parsed here to refresh the URL list and parsed again inside the callback, which
     * writes the result.
     */
    private fun allowBlockWebsiteFirestore(mWebsiteStatus: Int, body: WebsiteStatusModel) {
        val setRuleReference = FirestoreSingleton.getInstance().collection("SetRuleDataModel")
            .document((selectedDevice?.ID ?: 0).toString())
        setRuleReference.get()
            .addOnSuccessListener { doc ->
                if (doc.exists()) {
                    // Firestore hands back a map; serializing it to JSON and parsing that with
                    // Gson turns it into the typed SetRuleDataModel.
                    val data = Gson().toJson(doc.data).toString()
                    val setRuleData = Gson().fromJson(data, SetRuleDataModel::class.java)
                    addAllowedAndBlockedWebsiteUrl(
                        setRuleData.webmonitoring?.restrictedWebsite, setRuleData.webmonitoring?.allowedWebsite
                    )
                    // Invoked directly with the snapshot already fetched rather than registered as
                    // a listener, so no second read happens.
                    WebsiteRuleSaveCallback(mWebsiteStatus, body, this@ChildWebActivity, setRuleReference).invoke(doc)
                }
            }.addOnFailureListener {
                TALogError("WEB ACTIVITY", "WEB CATEGORY FAILED")
            }
    }

    /**
     * Linear search by ID. On a match it resets paging, selects and ticks that device and
     * refreshes the rule URLs from Firestore. With no match, selectedDevice keeps its previous
     * value and the label shows that device's name, or nothing when it is null.
     */
    private fun changeDeviceDetail(deviceId: Int) {
        for (i in 0 until listKidDevices.size) {
            if (listKidDevices[i].ID == deviceId) {
                currentPage = 1
                selectedDevice = listKidDevices[i]
                // Only ticks the new device; the device dialog callback unticks the old one before
                // calling here.
                listKidDevices[i].isChecked = true
                selectedDevicePosition = i
                getAllowedBlockedWebsiteListFromFireStore()
                break
            }
        }
        binding.tvDeviceName.text = selectedDevice?.name
        // The battery lookup result is discarded here by the empty callback.
        CommonFunctions.getBatteryPercentage(selectedDevice?.ID) { }
    }

    /**
     * Groups the graph rows by hour into parallel lists for the stacked bars: a Data map of
     * durations and a Color map of colors. Example: rows (9, 30, #FF0000), (9, 10, null) and (10,
     * 5, other) give Data {9: [30, 10], 10: [5]} and Color {9: [red, black], 10: [black]}. A null
     * duration counts as 0.
     */
    private fun divideExpensesByDate(list: List<AppCategoryBasedData>): Map<String, Any> {
        val finalItem = mutableMapOf<String, Any>()
        val data = mutableMapOf<String, MutableList<Float>>()
        val colorList = mutableMapOf<String, MutableList<Int>>()
        list.forEach {
            if (data.containsKey(it.hour.toString())) {
                data[it.hour.toString()]?.add(it.duration ?: 0f)
                try {
                    colorList[it.hour.toString()]!!.add(
                        Color.parseColor(
                            if (it.color.isNullOrEmpty() || it.color.equals(
                                    "other", true
                                )
                            ) "#000000" else it.color
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // The first row of an hour creates both lists; when its color string cannot be
                // parsed, black is used instead.
                data[it.hour.toString()] =
                    mutableListOf(it.duration ?: 0f) // If the hour key doesn't exist, create a new entry in the map with the duration as a list
                try {
                    colorList[it.hour.toString()] = mutableListOf(
                        Color.parseColor(
                            if (it.color.isNullOrEmpty() || it.color.equals(
                                    "other", true
                                )
                            ) "#000000" else it.color
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    colorList[it.hour.toString()] = mutableListOf(Color.BLACK)
                }
            }
        }
        // Returned under the keys Data and Color in an untyped map; setChart casts each back, so
        // the key names and value types must stay matched.
        finalItem["Data"] = data
        finalItem["Color"] = colorList

        return finalItem
    }

    /**
     * Reads the device's rule document, refreshes allowedAndBlockedWebsiteList from it and writes
     * the parsed model straight back; the outcome of the write is ignored. A missing document does
     * nothing.
     */
    private fun getAllowedBlockedWebsiteListFromFireStore() {
        val setRuleReference = FirestoreSingleton.getInstance().collection("SetRuleDataModel")
            .document((selectedDevice?.ID ?: 0).toString())
        setRuleReference.get().addOnSuccessListener { doc ->
            if (doc.exists()) {
                val data = Gson().toJson(doc.data).toString()
                val setRuleData = Gson().fromJson(data, SetRuleDataModel::class.java)
                addAllowedAndBlockedWebsiteUrl(
                    setRuleData.webmonitoring?.restrictedWebsite, setRuleData.webmonitoring?.allowedWebsite
                )
                setRuleReference.set(setRuleData).addOnSuccessListener { }.addOnFailureListener {
                }
            }
        }.addOnFailureListener {
            TALogError("WEB ACTIVITY", "WEB Website List FAILED")
        }
    }

    /**
     * Color pairs used by setSelectionDate to mark the chosen range control: this one gives text
     * colors, the next gives backgrounds.
     */
    private fun getColor(isSelected: Boolean): Int =
        ContextCompat.getColor(this, if (isSelected) R.color.color_001A33 else R.color.color_919EB1)

    private fun getBackgroundColor(isSelected: Boolean): Int =
        ContextCompat.getColor(this, if (isSelected) R.color.color_E5F3FF_35 else R.color.white)

    /**
     * Builds new AppCategoryBasedData objects from the six fields, so divideExpensesByDate reads
     * copies and not the response objects.
     */
    private fun getData(list: ArrayList<AppCategoryBasedData>): ArrayList<AppCategoryBasedData> {
        val appCategoryBasedDataList = ArrayList<AppCategoryBasedData>()
        list.forEach {
            appCategoryBasedDataList.add(
                AppCategoryBasedData(
                    it.hourRange, it.hour, it.category, it.duration, it.color, it.categoryName
                )
            )
        }
        return appCategoryBasedDataList
    }

    /**
     * Fills the shared query map and requests one page. The page size of 100 is the same figure
     * the response handler compares against to detect the last page, so both must change together.
     * Dates come from whatever loadApiListFromMobileDevices stored; with no selected device, the
     * string template turns the null ID into the text "null".
     */
    private fun getWebList(pageNo: Int) {
        map["deviceId"] = "${selectedDevice?.ID}"
        map["kidId"] = "${kidId}"
        map["activityType"] = "WEBSITE_VISITED"
        map["pageNo"] = "$pageNo"
        map["itemsPerPage"] = "100"
        TALogError("WEB ACTIVITY", "START DATE--->${map["startDate"]}")
        TALogError("WEB ACTIVITY", "END DATE--->${map["endDate"]}")
        // The request is skipped only when both bounds are empty; one empty bound still sends it.
        if (startDate.isEmpty() && endDate.isEmpty()) {
            val firstApp = (Application.applicationContext() as Application)
            val langMap = firstApp.languageMap
            CustomToast.makeText(
                this, langMap?.getLangValue("CHILD_LOCATION_SELECT_DATE_FILTER")?.toString().toString().trim()
            )
        } else {
            childWebActivityViewModel.getWebActivity(map)
        }
    }

    /**
     * Result of a website allow or block. Observers run on the main thread, so runOnUiThread runs
     * the adapter update at once, before websitePosition is reset to -1. The variant of the
     * success dialog depends on websiteStatus. On error, the position and status stay as they
     * were.
     */
    private fun handleBlockUnblockWebsiteResponse(it: Resource<DefaultResponseModel>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                runOnUiThread {
                    childUsedWebsiteAdapter.updateWebsiteStatus(websitePosition, websiteStatus)
                }
                websitePosition = -1

                if (!isDialogShown) {
                    isDialogShown = true
                    DialogUtils.showDialogSuccess(
                        this,
                        { },
                        if (websiteStatus == 0) 3 else 4
                    )
                }
            }

            Resource.Status.LOADING -> {
                // The overlay is skipped while isCategory is true, during category changes that
                // also send website calls.
                if (!isCategory) binding.progressView.progressLayout.showView()
            }

            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
            }
        }
    }

    /**
     * A single delete removes deleteActivityPosition from the adapter; a bulk delete
     * (isSelectedList) reloads from page 1 with the same query map. A toast with the server
     * message and a success dialog follow in both cases.
     */
    private fun handleDeleteWebActivityResponse(response: Resource<DefaultResponseModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                val data = response.data
                CustomToast.makeText(this@ChildWebActivity, data?.message)
                if (isSelectedList) {
                    currentPage = 1
                    getWebList(currentPage)
                } else {
                    childUsedWebsiteAdapter.removeItem(deleteActivityPosition)
                }
                DialogUtils.showDialogSuccess(this@ChildWebActivity, { }, 7)
                deleteActivityPosition = -1
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            Resource.Status.ERROR -> {
                CustomToast.makeText(this, response.message)
                binding.progressView.progressLayout.hideView()
            }
        }
    }

    /**
     * Stores the kid's devices, selects the one whose ID equals AppStates.HOME_SELECTED_DEVICE_ID
     * and loads the website list for the current range. The device is chosen by find before
     * loadApiListFromMobileDevices runs, so getWebList already sends its ID; changeDeviceDetail
     * then sets the label and the rule list. The list and its size are also published to
     * AppStates, which LOADING and ERROR empty.
     */
    private fun handleKidDeviceResponse(response: Resource<DeviceListResponseModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                val data = response.data
                listKidDevices = data?.result as ArrayList<ResultDeviceList>
                if (listKidDevices.isNotEmpty()) {
                    // No match leaves selectedDevice null, and getWebList then sends the text
                    // "null" as deviceId.
                    selectedDevice = listKidDevices.find { d -> d.ID == AppStates.HOME_SELECTED_DEVICE_ID }
                    // A calendar range reuses the stored bounds; other ranges pass empty strings
                    // because loadApiListFromMobileDevices computes them.
                    if (selectedDay == Day.CAL) {
                        loadApiListFromMobileDevices(selectedDay, startDate, endDate)
                    } else {
                        loadApiListFromMobileDevices(selectedDay, "", "")
                    }
                    changeDeviceDetail(AppStates.HOME_SELECTED_DEVICE_ID)
                }
                AppStates.DEVICE_LIST_COUNT = listKidDevices.size
                AppStates.kidDeviceList = listKidDevices
            }

            Resource.Status.LOADING -> {
                AppStates.kidDeviceList.clear()
                AppStates.DEVICE_LIST_COUNT = 0
            }

            Resource.Status.ERROR -> {
                AppStates.kidDeviceList.clear()
                AppStates.DEVICE_LIST_COUNT = 0
                binding.progressView.progressLayout.hideView()
            }
        }
    }

    /**
     * Result of a category allow or block: on success the adapter row at categoryPosition takes
     * categoryStatus for mWebCategoryId, and the variant of the success dialog follows the status.
     * Unlike the website handler, LOADING always shows the overlay.
     */
    private fun handleUpdateWebAppCategoryStatusResponse(it: Resource<DefaultResponseModel>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                childUsedWebsiteAdapter.updateCategoryStatus(
                    categoryPosition, categoryStatus, mWebCategoryId
                )
                categoryPosition = -1

                if (!isDialogShown) {
                    isDialogShown = true
                    DialogUtils.showDialogSuccess(
                        this,
                        { },
                        if (categoryStatus == 0) 5 else 6
                    )
                }
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
            }
        }
    }

    /**
     * Renders one page of website activity. The total time is formatted from seconds and passed
     * through CommonFunctions.convertEnglishToArabicNumerals for the languages Ar, ur and arc,
     * compared without regard to case. Page 1 replaces the adapter's rows, later pages append, and
     * every page is merged into websiteVisitedList. Graph data, when present, redraws the chart
     * and the category legend.
     */
    private fun handleWebActivityResponse(it: Resource<ActivityWebResponseModel>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                // Number of rows in this page, 0 when any part of the response is null; it drives
                // the last-page rule below.
                val responseSize = it.data?.result?.websiteActivities?.size ?: 0
                binding.progressView.progressLayout.hideView()
                isLoading = false
                val convertedTime = CommonFunctions.convertSecondsToHumanReadable(it.data?.result?.totalUsedTime ?: 0)
                val session = SessionManager.getInstance(Application.applicationContext())
                val mLanguage = session?.language
                if (mLanguage.equals("Ar", true) || mLanguage.equals("ur", true) || mLanguage.equals("arc", true)) {
                    binding.txtTime.text = CommonFunctions.convertEnglishToArabicNumerals(convertedTime)
                } else {
                    binding.txtTime.text = convertedTime
                }

                if (!it.data?.result?.websiteActivities.isNullOrEmpty()) {
                    binding.recyclerViewMostUsedApps.visibility = View.VISIBLE
                    binding.familyPlaceholderShimmer.root.visibility = View.GONE
                    binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()

                    // currentPage is the page this response answers, since it was raised before
                    // the request.
                    if (currentPage == 1) {
                        childUsedWebsiteAdapter.clearData()
                        childUsedWebsiteAdapter.addData(it.data?.result?.websiteActivities!!)
                        addVisitedWebsite(it.data!!.result!!.websiteActivities!!)
                    } else {
                        childUsedWebsiteAdapter.addData(it.data?.result?.websiteActivities!!)
                        addVisitedWebsite(it.data!!.result!!.websiteActivities!!)
                        isLoading = false
                    }

                    responseSize.let { size ->
                        isLastPage = currentPage == totalPage || size == 0 || size < 100
                    }

                    // This decides isLastPage: reaching totalPage ends paging; otherwise a page
                    // with fewer than 100 rows does. Example: page 2 with 100 rows keeps paging,
                    // and page 3 with 40 rows stops it.
                    if (totalPage == currentPage) {
                        isLastPage = true
                        isLoading = false
                    } else {
                        isLastPage = responseSize < 100
                    }
                } else {
                    // An empty page ends paging; on page 1 it also clears the list and shows zero
                    // time with the placeholder.
                    isLastPage = true
                    if (currentPage == 1) {
                        childUsedWebsiteAdapter.clearData()
                        val firstApp = (Application.applicationContext() as Application)
                        val langMap = firstApp.languageMap

                        var timeText = langMap?.getLangValue("WEB_ACTIVITY_SEC")?.toString().toString()
                        timeText = timeText.trim()

                        // If the language is Arabic, use Arabic number, otherwise use English number
                        val zeroText = if (mLanguage.equals("Ar", true) || mLanguage.equals("ur", true) || mLanguage.equals("arc", true)) {
                            "٠"  // Arabic zero
                        } else {
                            "0"  // English zero
                        }

                        // Set the time text in the desired format
                        binding.txtTime.text = "$zeroText $timeText"
                        binding.recyclerViewMostUsedApps.visibility = View.GONE
                        binding.cbSelectAll.visibility = View.GONE
                        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
                        binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                    }
                }

                // Delete and select-all are shown only while the adapter holds rows, whichever
                // page arrived.
                if (childUsedWebsiteAdapter.itemCount <= 0) {
                    binding.btnDelete.hideView()
                    binding.cbSelectAll.hideView()
                } else {
                    binding.btnDelete.showView()
                    binding.cbSelectAll.showView()
                }

                // With no graph data, the chart and legend keep what they last showed.
                if (!it.data?.result?.websiteGraphData.isNullOrEmpty()) {
                    val modifiedGraphData = it.data?.result?.websiteGraphData as ArrayList<AppCategoryBasedData>
                    modifiedGraphData.forEach { chartData ->
                        if (chartData.hour == "0") {
                            chartData.hour = "24"
                        }
                    }
                    setChartDataOnCategoryBasis(modifiedGraphData)
                    setCategoryIndicatorAdapterData(modifiedGraphData)
                }
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            Resource.Status.ERROR -> {
                CustomToast.makeText(this, it.message)
                binding.progressView.progressLayout.hideView()
                isLoading = false
                // A failed first page shows the empty placeholder.
                if (currentPage == 1) {
                    binding.recyclerViewMostUsedApps.visibility = View.GONE
                    binding.cbSelectAll.visibility = View.GONE
                    binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
                    binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                } else {
                    // The failed page is asked for again on the next scroll.
                    currentPage--
                }
            }
        }
    }

    /**
     * setListener registers the LiveData observers before setAdapter creates
     * childUsedWebsiteAdapter. This holds because LiveData delivers values only once the activity
     * is started, after onCreate returns. The shimmer runs until the first list response stops it.
     */
    private fun initView() {
        // Missing extras give kidId 0 and an empty createdDate.
        kidId = intent.getIntExtra("kidId", 0)
        createdDate = intent.getStringExtra("created_date").orEmpty()
        binding.barChart.hideView()
        binding.layoutToolbar.imgHistory.setImageResource(R.drawable.ic_filter_bg)
        setListener()
        setText()
        setAdapter()
        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
        binding.familyPlaceholderShimmer.shimmerViewContainer.startShimmer()
    }

    /**
     * Sets the range for day, stores it in both the fields and the query map, updates the range
     * label and requests page 1. The startDate and endDate parameters shadow the fields, so
     * `this.` marks the field writes; only CAL reads the parameters. Without a network only a
     * toast appears, and nothing else changes.
     */
    fun loadApiListFromMobileDevices(day: Day, startDate: String, endDate: String) {
        if (AppUtils.isNetworkAvailable(this)) {
            currentPage = 1
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val currentDate = sdf.format(Date())
            when (day) {
                Day.TODAY -> {
                    binding.txtDateSelected.text = binding.txtToday.text.toString()
                        .replace("00:00:00", "").replace("23:59:59", "")
                    this.startDate = "$currentDate 00:00:00"
                    this.endDate = "$currentDate 23:59:59"
                    map["startDate"] = this.startDate
                    map["endDate"] = this.endDate
                }
                Day.DAY_7 -> {
                    // DAY_7 runs from CommonFunctions.getCurrentDay(-7) at 00:00:00 to today at
                    // 23:59:59; DAY_14 and DAY_30 follow the same pattern with -14 and -30.
                    this.startDate = CommonFunctions.getCurrentDay(-7) + " 00:00:00"
                    this.endDate = "$currentDate 23:59:59"
                    map["startDate"] = this.startDate
                    map["endDate"] = this.endDate
                }
                Day.DAY_14 -> {
                    this.startDate = CommonFunctions.getCurrentDay(-14) + " 00:00:00"
                    this.endDate = "$currentDate 23:59:59"
                    map["startDate"] = this.startDate
                    map["endDate"] = this.endDate
                }
                Day.DAY_30 -> {
                    this.startDate = CommonFunctions.getCurrentDay(-30) + " 00:00:00"
                    this.endDate = "$currentDate 23:59:59"
                    map["startDate"] = this.startDate
                    map["endDate"] = this.endDate
                }
                Day.CAL -> {
                    this.startDate = startDate
                    this.endDate = endDate
                    map["startDate"] = startDate
                    map["endDate"] = endDate
                }
                else -> {}
            }
            // Time parts are stripped before locale formatting; for TODAY the label is replaced by
            // the chip text anyway.
            val mStartDate = this.startDate.replace("00:00:00", "")
            val mEndDate = this.endDate.replace("23:59:59", "")
            val formattedStartDate = CommonFunctions.convertDateToLocale(mStartDate, "yyyy-MM-dd")
            val formattedEndDate = CommonFunctions.convertDateToLocale(mEndDate, "yyyy-MM-dd")
            if (day == Day.TODAY) {
                binding.txtDateSelected.text = binding.txtToday.text.toString()
            } else {
                binding.txtDateSelected.text = "$formattedStartDate - $formattedEndDate".replace("00:00:00", "").replace("23:59:59", "")
            }
            getWebList(currentPage)
        } else {
            noInternetToast()
        }
    }

    /**
     * Shows the banner container and loads an ad only when the flag from toCheckTypeF is set;
     * otherwise the container keeps its layout visibility.
     */
    private fun loadBannerAd() {
        if (isModeFAdsAccessEnabled) {
            binding.flBannerWeb.showView()

            // Adaptive banner width in dp
            val displayMetrics = resources.displayMetrics
            // Screen width in dp: pixels divided by density, truncated. Example: 1080 px at
            // density 2.75 gives 392.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()

            AdsManager.loadBanner(activity = this, enabled = isModeFAdsAccessEnabled, container = binding.flBannerWeb, adWidth = adWidth)
        }
    }

    /**
     * The RecyclerView has nested scrolling turned off and sits inside nestedScrollView, so paging
     * follows the outer scroll position rather than the RecyclerView's own.
     */
    private fun setAdapter() {
        childUsedWebsiteAdapter = ChildUsedWebsiteAdapter(this@ChildWebActivity, ArrayList(), this)
        binding.recyclerViewMostUsedApps.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMostUsedApps.setHasFixedSize(true)
        binding.recyclerViewMostUsedApps.setItemViewCacheSize(20)
        binding.recyclerViewMostUsedApps.adapter = childUsedWebsiteAdapter
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY: Int, _, oldScrollY: Int ->
            if (v == null) return@setOnScrollChangeListener

            // Load the next page once the bottom of the scroll content is reached
            val view = v.getChildAt(v.childCount - 1)
            // Fires when scrolled to the bottom while moving down. Example: content 3000 px tall
            // in a 1200 px viewport triggers once scrollY reaches 1800. isLoading is set before
            // the request, so further scroll events are ignored until a response clears it.
            if (view != null && scrollY >= view.measuredHeight - v.measuredHeight && scrollY > oldScrollY
                && !isLoading && !isLastPage
            ) {
                isLoading = true
                // The page is raised before the request, and the error handler lowers it again;
                // when the new page equals totalPage, no request is sent.
                currentPage++
                if (totalPage != currentPage) {
                    getWebList(currentPage)
                }
            }
        }
    }

    /**
     * Builds the category legend from the graph rows that have a category name, one per name with
     * case ignored; which duplicate survives follows HashSet order. Example: Social, SOCIAL and
     * News give two entries. It runs after setChartDataOnCategoryBasis, so its visibility choice
     * wins, and removeIf strips nameless rows from the shared list only after the chart has used
     * them.
     */
    private fun setCategoryIndicatorAdapterData(list: ArrayList<AppCategoryBasedData>) {
        list.removeIf { it.categoryName.isNullOrEmpty() }
        val uniqueList = list.toHashSet()

        val uniqueFilterList = HashSet<AppCategoryBasedData>()
        uniqueList.forEach {
            val match = uniqueFilterList.find { i -> i.categoryName?.uppercase() == it.categoryName?.uppercase() }
            if (match == null) {
                uniqueFilterList.add(it)
            }
        }
        if (uniqueFilterList.isEmpty()) {
            binding.screenTimePlaceholder.root.showView()
            binding.barChart.hideView()
        } else {
            binding.screenTimePlaceholder.root.hideView()
            binding.barChart.showView()
        }
        val adapter = IndicatorAppAdapter(1, this)
        binding.rvCategoryIndicators.adapter = adapter
        adapter.addItem(uniqueFilterList)
    }

    /**
     * Lays out 25 background bars at x 0 to 24, each maxValue tall, then one stacked bar per hour
     * key from the durations and their colors. Hour keys must parse as floats. Chart visibility
     * follows CommonFunctions.isDurationAppZeroInAllObjects: when it returns true, the placeholder
     * shows instead of the chart.
     */
    private fun setChart(list: ArrayList<AppCategoryBasedData>) {
        val dataMap = divideExpensesByDate(getData(list))

        val data = dataMap["Data"] as Map<String, List<Float>>
        val colorList = dataMap["Color"] as Map<String, List<Int>>
        // maxValue comes from CommonFunctions.getMaxValue over the grouped durations and sets the
        // height of every background bar.
        val maxValue = CommonFunctions.getMaxValue(data)
        val values = ArrayList<IBarDataSet>()

        // Background bar for every hour slot
        for (j in 0 until 25) {
            val entries = listOf(BarEntry(j.toFloat(), maxValue))
            val set = BarDataSet(entries, j.toString())
            set.setColor(Color.parseColor("#4DE5F3FF"))
            set.setHighlightEnabled(false)
            values.add(set)
        }

        for (i in data) {
            val currentPos = i.key.toFloat()
            val entries = listOf(BarEntry(currentPos, i.value.toFloatArray()))
            val set = BarDataSet(entries, i.key)
            set.setColors(colorList[i.key])
            set.setHighlightEnabled(false)
            values.add(set)
        }

        if (values.isEmpty()) {
            binding.screenTimePlaceholder.root.showView()
            binding.barChart.hideView()
        } else {
            val isEmpty = CommonFunctions.isDurationAppZeroInAllObjects(list)
            binding.screenTimePlaceholder.root.hideView()
            binding.barChart.showView()
            if (isEmpty) {
                binding.screenTimePlaceholder.root.showView()
                binding.barChart.hideView()
            } else {
                binding.screenTimePlaceholder.root.hideView()
                binding.barChart.showView()
            }
            val applications = values.toList()
            val barData = BarData(applications)
            barData.setValueFormatter(object : ValueFormatter() {})
            barData.setDrawValues(false)
            // chart is assigned by setChartDataOnCategoryBasis before it calls here.
            if (::chart.isInitialized) {
                chart.data = barData
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
                barData.barWidth = 0.8f
                chart.xAxis.granularity = 1f
                chart.xAxis.labelCount = 24
                // Only 10 hours are visible at once, scrolled so the current hour sits six slots
                // from the left edge. Example: at hour 15 the view starts at x = 9.
                chart.setVisibleXRangeMaximum(10f)
                val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
                TALogDebug("current hours: ", currentHour.toString())

                chart.moveViewToX(currentHour.toFloat() - 6)
                chart.invalidate()
            }
        }
    }

    /**
     * Sets up the axes, legend and rounded-bar renderer on every call, then draws the data. It
     * assigns the chart field that setChart checks.
     */
    private fun setChartDataOnCategoryBasis(list: ArrayList<AppCategoryBasedData>) {
        chart = binding.barChart
        chart.axisLeft.setDrawGridLines(false)
        chart.setNoDataTextColor(Color.TRANSPARENT)
        chart.axisRight.setDrawLabels(false)
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        xAxis = chart.xAxis
        xAxis.axisMinimum = 0f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 8f
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.textColor = resources.getColor(R.color.color_919EB1, null)

        val leftAxis = chart.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.setDrawGridLines(false)
        leftAxis.textSize = 10f
        leftAxis.granularity = 0f
        leftAxis.setDrawLabels(false)

        chart.axisRight.isEnabled = false
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisRight.setDrawAxisLine(false)

        binding.barChart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            form = Legend.LegendForm.SQUARE
            formSize = 9f
            textSize = 11f
            xEntrySpace = 4f
        }
        val renderer = RoundBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
        // The corner radius is the dp_6 dimension converted to whole pixels.
        resources?.let { renderer.setRadius(it.getDimension(R.dimen.dp_6).toInt()) }
        chart.setRenderer(renderer)
        setChart(list)
    }

    /**
     * Builds a new device adapter on each call but creates and shows the dialog only when none is
     * showing. Picking a device unticks the old one, switches through changeDeviceDetail,
     * refreshes that row, closes the dialog and reloads page 1.
     */
    private fun setDeviceDialog() {
        appActivityDeviceListAdapter = AppActivityDeviceListAdapter(this, listKidDevices, selectedDevicePosition, object : Function2<Int, ResultDeviceList, Unit> {
            override fun invoke(position: Int, currentlySelectedDevice: ResultDeviceList) {
                selectedDevice?.isChecked = false
                // Reset to the home device here, then overwritten by changeDeviceDetail when the
                // picked ID is found.
                selectedDevice = listKidDevices.find { it.ID == AppStates.HOME_SELECTED_DEVICE_ID }
                // The picked device must have an ID; `!!` throws otherwise.
                changeDeviceDetail(currentlySelectedDevice.ID!!)

                appActivityDeviceListAdapter?.notifyItemChanged(position)
                deviceListAlertDialog?.dismiss()
                currentPage = 1
                getWebList(currentPage)
            }
        })
        val spinnerMobileDevicesFilter = binding.spinnerMobileDevicesFilter
        if (deviceListAlertDialog == null || deviceListAlertDialog?.isShowing == false) {
            // This local binding shadows the activity's binding inside the block and refers to the
            // dialog layout.
            val binding = LayoutSpinnerScreenTimeDeviceBinding.inflate(LayoutInflater.from(spinnerMobileDevicesFilter.context))
            deviceListAlertDialog = Dialog(spinnerMobileDevicesFilter.context)
            deviceListAlertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            deviceListAlertDialog?.setContentView(binding.root)
            val window = deviceListAlertDialog?.window
            window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.toolbar.headerNameTxt.text =
                (Application.applicationContext() as Application).languageMap?.getLangValue("APP_ACTIVITY_SELECT_DEVICE") ?: "".trim()

            binding.rvScreenTimeDevicesMobile.layoutManager = LinearLayoutManager(spinnerMobileDevicesFilter.context)
            binding.rvScreenTimeDevicesMobile.adapter = appActivityDeviceListAdapter
            binding.rvScreenTimeDevicesMobile.isNestedScrollingEnabled = false
            // `this` here is the activity, since the click lambda has no receiver.
            binding.toolbar.headerPrefixImg.setOnClickListener { dismissDeviceDialog(this, it) }

            deviceListAlertDialog?.setCancelable(true)
            if (deviceListAlertDialog?.isShowing == false) deviceListAlertDialog?.show()
        }
    }

    /**
     * Wires the toolbar, range chips, calendar, device picker, select-all and delete controls,
     * chooses the first range, asks for the device list and registers all observers.
     */
    @SuppressLint("SetTextI18n")
    private fun setListener() {
        binding.recyclerViewMostUsedApps.isNestedScrollingEnabled = false

        if (CommonFunctions.getLanguageIsRtl(this)) {
            binding.layoutToolbar.headerPrefixImg.setImageResource(R.drawable.ic_back_arrow_rtl)
        } else {
            binding.layoutToolbar.headerPrefixImg.setImageResource(R.drawable.ic_back_arrow)
        }
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { onBackClick() }
        binding.layoutToolbar.imgHistory.setOnClickListener { onFilterClick() }
        binding.layoutDevice.setOnClickListener { setDeviceDialog() }
        binding.txtToday.setOnClickListener {
            setSelectionDate(binding.txtToday)
            loadApiListFromMobileDevices(Day.TODAY, "", "")
        }

        binding.txtSeven.setOnClickListener {
            setSelectionDate(binding.txtSeven)
            loadApiListFromMobileDevices(Day.DAY_7, "", "")
        }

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

        // CommonFunctions.provideDateRangeHashmap must return at least one entry, since first()
        // throws on an empty map. Its key picks the range: 0 today, 1, 2 and 3 the 7, 14 and 30
        // day ranges, 4 a calendar range. The value becomes startDate, but only the calendar case
        // keeps it, since the other ranges are recomputed when the device list loads.
        if (createdDate.isNotEmpty()) {
            val dateRange = CommonFunctions.provideDateRangeHashmap(createdDate)
            Log.e("DATE RANGE", "DATE RANGE1234--->$dateRange")
            val data = dateRange.entries.first()
            Log.e("DATE RANGE", "DATE RANGE321--->$data")
            when (data.key) {
                0 -> {
                    selectedDay = Day.TODAY
                    setSelectionDate(binding.txtToday)
                }
                1 -> {
                    selectedDay = Day.DAY_7
                    setSelectionDate(binding.txtSeven)
                }
                2 -> {
                    selectedDay = Day.DAY_14
                    setSelectionDate(binding.txtFourteen)
                }
                3 -> {
                    selectedDay = Day.DAY_30
                    setSelectionDate(binding.txtMonth)
                }
                4 -> {
                    selectedDay = Day.CAL
                    // The calendar case ends at the current time in yyyy-MM-dd HH:mm:ss, not at
                    // 23:59:59.
                    val calendarStartDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en")).format(Date())
                    this.endDate = calendarStartDate
                    setSelectionDate(binding.imgCalendar)
                }
            }

            startDate = data.value
            Log.e("DATE RANGE", "DATE RANGE--->$startDate")
        } else {
            selectedDay = Day.TODAY
            setSelectionDate(binding.txtToday)
        }

        if (CommonFunctions.isNetworkAvailable(this)) {
            // kidId is set in initView before this runs, so the device request is always sent when
            // online.
            kidId?.let { viewModel.getKidDevicesResponse(it) }
        } else {
            noInternetToast()
        }
        binding.cbSelectAll.setOnClickListener {
            // Before setAdapter has run, the box is unticked again and nothing is selected.
            if (::childUsedWebsiteAdapter.isInitialized) {
                if (binding.cbSelectAll.isChecked) {
                    childUsedWebsiteAdapter.selectAll()
                } else {
                    childUsedWebsiteAdapter.unSelectAll()
                }
            } else {
                binding.cbSelectAll.isChecked = false
            }
        }
        binding.btnDelete.setOnClickListener { onDeleteClick(this, it) }
        if (CommonFunctions.isNetworkAvailable(this)) {
            // On the first run from onCreate, selectedDevice is still null, so this request is
            // skipped and the list is loaded from handleKidDeviceResponse instead.
            if (kidId != 0 && selectedDevice != null && selectedDevice?.ID != 0) getWebList(currentPage)
        } else {
            noInternetToast()
        }
        //region ViewModel Observers
        childWebActivityViewModel.observeActivityWebResponse().observe(this) { handleWebActivityResponse(it) }
        viewModel.observeKidDevicesResponse().observe(this) { handleKidDeviceResponse(it) }
        childWebActivityViewModel.observeDeleteWebActivityResponse().observe(this) { handleDeleteWebActivityResponse(it) }
        viewModel.observeUpdateWebAppCategoryStatusResponse().observe(this) { handleUpdateWebAppCategoryStatusResponse(it) }
        viewModel.observeBlockUnblockWebsiteResponse().observe(this) { handleBlockUnblockWebsiteResponse(it) }
        //endregion
    }

    /**
     * Resets all five range controls, then highlights the given one. An ImageView is taken to be
     * the calendar icon; any other view must be a TextView, since the cast throws otherwise.
     */
    private fun setSelectionDate(imgCalendar: View) {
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
        if (imgCalendar is ImageView) {
            binding.imgCalendar.setImageResource(R.drawable.ic_calendar)
            binding.imgCalendar.setBackgroundColor(getBackgroundColor(true))
        } else {
            val selection = imgCalendar as TextView
            selection.setTextColor(getColor(true))
            selection.setBackgroundColor(getBackgroundColor(true))
        }
    }

    /**
     * Without a language map, the layout's own texts stay.
     */
    private fun setText() {
        val langMap = (Application.applicationContext() as Application).languageMap
        langMap?.let {
            binding.layoutToolbar.headerNameTxt.text = it.getLangValue("WEB_ACTIVITY_TITLE")
            binding.cbSelectAll.text = it.getLangValue("WEB_ACTIVITY_SELECT_ALL").trim()
            binding.txtMostUsed.text = it.getLangValue("WEB_ACTIVITY_MOST_USED")
            binding.txtToday.text = it.getLangValue("WEB_ACTIVITY_FILTER_TODAY")
            binding.txtSeven.text = it.getLangValue("WEB_ACTIVITY_FILTER_7_DAYS")
            binding.txtFourteen.text = it.getLangValue("WEB_ACTIVITY_FILTER_14_DAYS")
            binding.txtMonth.text = it.getLangValue("WEB_ACTIVITY_FILTER_30_DAYS")
            binding.btnDelete.text = it.getLangValue("WEB_ACTIVITY_DELETE_SELECTED")
            binding.tvSelectDeviceLabel.text = it.getLangValue("WEB_ACTIVITY_SELECT_DEVICE_LABEL")
        }
    }

    /**
     * Opens a Material range picker limited to dates up to today, opened at the current end date,
     * and preselects the current range when both bounds parse. UTC formatting matches the picker,
     * whose selections are UTC midnight milliseconds.
     */
    private fun showDateRangePicker() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        var dateLong = 0L

        try {
            // parse reads only the leading yyyy-MM-dd part, so an end date that still carries a
            // clock time, as in the createdDate path, also works.
            val date = endDate.replace("23:59:59", "").trim()
            if (date.isNotEmpty()) {
                dateLong = dateFormat.parse(date)?.time ?: 0L
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val constraintsBuilderRange = CalendarConstraints.Builder()
        constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())
        if (dateLong != 0L) {
            constraintsBuilderRange.setOpenAt(dateLong)
        }
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val langMap = (Application.applicationContext() as Application).languageMap
        builder.setTitleText(langMap?.getLangValue("CHILD_LOCATION_SELECT_START_AND_END_DATE"))
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        builder.setTheme(R.style.MyDatePickerTheme)
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            try {
                val startDateWithoutTime = startDate.replace("00:00:00", "").trim()
                val startDateLong = if (startDateWithoutTime.isNotEmpty()) {
                    dateFormat.parse(startDateWithoutTime)?.time ?: 0L
                } else {
                    0L
                }

                // Ensure both start and end date are valid and non-zero before using them
                if (startDateLong != 0L && dateLong != 0L) {
                    builder.setSelection(Pair(startDateLong, dateLong))
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        val picker = builder.build()
        // Confirming turns the picked milliseconds back into day strings with full-day times,
        // marks the range as CAL and reloads.
        picker.addOnPositiveButtonClickListener { selection ->
            val selectedStartDate = dateFormat.format(Date(selection.first)) + " 00:00:00"
            val selectedEndDate = dateFormat.format(Date(selection.second)) + " 23:59:59"
            selectedDay = Day.CAL
            loadApiListFromMobileDevices(Day.CAL, selectedStartDate, selectedEndDate)
        }
        picker.show(supportFragmentManager, picker.toString())
        // The overlay shown by the calendar click is hidden as soon as the picker is shown, not
        // when it closes.
        binding.progressView.progressLayout.hideView()
    }

    // Banner ads are enabled only for unsubscribed users in the TEST_F user flow
    private fun toCheckTypeF() {
        // Without a session the flag stays false. The condition reduces to: no subscription, and
        // either the current or the registered user type equals TEST_F. Example:
        // isSubscriptionAvailable 0 with only registerUserType TEST_F enables ads;
        // isSubscriptionAvailable 1 never does.
        val session = SessionManager.getInstance(this) ?: return
        val currentUserType = session.currentUserType
        val registerUserType = session.registerUserType
        val isSubscribe = session.isSubscriptionAvailable
        Log.d("AdDebug", "ChildWebActivity - currentUserType: $currentUserType, registerUserType: $registerUserType, isSubscriptionAvailable: $isSubscribe")
        val isFreeUserTest = isSubscribe == 0 &&
                ((currentUserType == UserTypeFlow.TEST_F.value && registerUserType == UserTypeFlow.TEST_F.value) ||
                        (registerUserType == UserTypeFlow.TEST_F.value && isSubscribe == 0) ||
                        (currentUserType == UserTypeFlow.TEST_F.value && isSubscribe == 0))
        isModeFAdsAccessEnabled = isFreeUserTest
        Log.d("AdDebug", "ChildWebActivity - isModeFAdsAccessEnabled: $isModeFAdsAccessEnabled")
    }

    /**
     * Status 0 allows the web category and 1 blocks it. A null id is sent as 0.
     */
    fun updateCategoryStatus(categoryId: Int?, categoryStatus: Int) {
        // The request runs in a new coroutine on the main dispatcher, so the call returns before
        // it is sent. A null kidId or device becomes 0, and the single id goes in a one-item list.
        CoroutineScope(Dispatchers.Main).launch {
            val setData = UpdateWebAppCategoryStatus(
                kidId ?: 0, selectedDevice?.ID ?: 0, "WEB", categoryStatus, arrayListOf(categoryId ?: 0)
            )
            viewModel.updateWebAppCategoryStatus(setData)
        }
    }

    private fun updateSelectAllToggle() {
        // Ticked exactly when every adapter row is selected; 3 of 3 ticks it, and 2 of 3 clears
        // it.
        binding.cbSelectAll.isChecked = (selectedWebsite.size == childUsedWebsiteAdapter.itemCount)
    }

    /**
     * Records the pending category change before sending it. The job is posted to the main looper,
     * which runBlocking is holding, so isDialogShown is reset before updateCategoryStatus runs.
     */
    override fun allowCategory(position: Int, allowedStatus: Int?, categoryId: Int?) {
        isCategory = true
        categoryStatus = 0
        categoryPosition = position
        mWebCategoryId = categoryId ?: -1
        runBlocking {
            CoroutineScope(Dispatchers.Main).launch {
                updateCategoryStatus(categoryId, 0)
            }
            isDialogShown = false
        }
    }

    /**
     * Records the pending change, then writes the URL into the Firestore allowed list and sends
     * the REST allow; the two run independently. The local websiteStatus shadows the field, so
     * `this.websiteStatus` passes the field's value of 0.
     */
    override fun allowWebsite(position: Int, categoryId: Int?, isCategoryAllowed: Int?, mWebSite: String?) {
        isCategory = false
        websiteStatus = 0
        websitePosition = position
        val websites = ArrayList<WebsiteStatusModel.Websites>()
        websites.add(WebsiteStatusModel.Websites(mWebSite ?: "", 0))
        val websiteStatus =
            WebsiteStatusModel(
                websites,
                kidId!!,
                mWebSite ?: "",
                0,
                selectedDevice?.ID ?: 0
            )
        allowBlockWebsiteFirestore(this.websiteStatus, websiteStatus)
        viewModel.blockUnblockWebsite(websiteStatus)
    }

    /**
     * Same as allowCategory, with status 1.
     */
    override fun blockCategory(position: Int, allowedStatus: Int?, categoryId: Int?, categoryName: String?) {
        isCategory = true
        categoryStatus = 1
        categoryPosition = position
        mWebCategoryId = categoryId ?: -1
        runBlocking {
            CoroutineScope(Dispatchers.Main).launch {
                updateCategoryStatus(categoryId, 1)
            }
            isDialogShown = false
        }
    }

    /**
     * Same as allowWebsite, with status 1, moving the URL into the restricted list.
     */
    override fun blockWebsite(position: Int, categoryId: Int?, isCategoryAllowed: Int?, mWebSite: String?) {
        isCategory = false
        websiteStatus = 1
        websitePosition = position
        val websites = ArrayList<WebsiteStatusModel.Websites>()
        websites.add(WebsiteStatusModel.Websites(mWebSite ?: "", 1))
        val websiteStatus =
            WebsiteStatusModel(
                websites, kidId!!, mWebSite ?: "", 1, selectedDevice?.ID ?: 0
            )
        allowBlockWebsiteFirestore(this.websiteStatus, websiteStatus)
        viewModel.blockUnblockWebsite(websiteStatus)
    }

    override fun clearSelection() {
    }

    /**
     * The categoryId argument is sent as the ids text, and a null becomes "null". A device must be
     * selected, since `!!` throws otherwise.
     */
    override fun deleteWebsite(position: Int, categoryId: Int?, isCategoryAllowed: Int?) {
        deleteActivityPosition = position
        val body = DeleteWebActivityModel(
            selectedDevice?.ID!!, 0, categoryId.toString(), "WEBSITE_VISITED"
        )
        childWebActivityViewModel.deleteWebActivity(body)
    }

    /**
     * contains uses the item's equals, so a row already in the list is not added again.
     */
    override fun onAddWebsite(position: Int, usedWebsite: MostUsedWebsiteVisited) {
        if (selectedWebsite.isEmpty() || !selectedWebsite.contains(usedWebsite)) {
            selectedWebsite.add(usedWebsite)
            binding.btnDelete.showView()
        }
        updateSelectAllToggle()
    }

    /**
     * toCheckTypeF must run before loadBannerAd, which reads the flag it sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        toCheckTypeF()
        loadBannerAd()
    }

    override fun onDeleteItemClick(position: Int) {
        deleteType = position
    }

    override fun onRemoveAllWebsite() {
        selectedWebsite.clear()
        binding.btnDelete.hideView()
    }

    /**
     * Removes every selected entry with the same URL, not just this row; an empty selection also
     * hides delete and unticks select-all.
     */
    override fun onRemoveWebsite(position: Int, usedWebsite: MostUsedWebsiteVisited) {
        selectedWebsite.removeIf { it.url == usedWebsite.url }
        if (selectedWebsite.isEmpty()) {
            binding.btnDelete.hideView()
            binding.cbSelectAll.isChecked = false
        }
        updateSelectAllToggle()
    }

    /**
     * Keeps the entries of allWebFilterList whose url matches a selected object, then stores their
     * non-null IDs. Example: selected categories 2 and 5 give webCategoryId "2,5"; an empty
     * selection removes the key, so that filter stops applying. The list is then reloaded from
     * page 1.
     */
    override fun onSaveClick(
        selectedCategoryList: List<Int>,
        selectedWebFilterList: List<Int>,
        allWebFilterList: List<WebFilterList>,
        selectedWebFilterListObject: List<WebFilterList>
    ) {
        val list: MutableList<WebFilterList> = mutableListOf()
        allWebFilterList.forEach { filterList ->
            selectedWebFilterListObject.forEach {
                if (it.url == filterList.url) {
                    list.add(filterList)
                }
            }
        }

        // map builds a new list, so later changes to the caller's list do not reach the stored
        // ids.
        selectedCategoryIds = selectedCategoryList.map { it }.toMutableList()
        selectedFilterIds = list.mapNotNull { it.ID }.toMutableList()

        resultCategoryString = selectedCategoryIds.joinToString(",")
        resultKeywordFilterString = selectedFilterIds.joinToString(",")

        if (resultCategoryString.isNotEmpty()) {
            map["webCategoryId"] = resultCategoryString
        } else {
            map.remove("webCategoryId")
        }

        if (resultKeywordFilterString.isNotEmpty()) {
            map["webActivityAlertId"] = resultKeywordFilterString
        } else {
            map.remove("webActivityAlertId")
        }
        currentPage = 1
        getWebList(currentPage)
    }

    private fun onBackClick() {
        finish()
    }

    companion object {
        // Static forms of the date filter click handlers for the shared listeners in clicklisteners/:
        // each clicks the view whose listener does the work.
        @JvmStatic
        fun onTodayClick(activity: ChildWebActivity, view: View) = activity.binding.txtToday.performClick()

        @JvmStatic
        fun onCalendarClick(activity: ChildWebActivity, view: View) = activity.binding.imgCalendar.performClick()

        /** Delete: after the confirm dialog, the selected websites are deleted for the device. */
        @JvmStatic
        fun onDeleteClick(fragment: ChildWebActivity, v: View?) = fragment.run {
            // On confirm, the selected rows' IDs are joined with commas, so IDs 12 and 15 give
            // "12,15"; without a device, the ID sent is 0. isSelectedList makes the success
            // handler reload the list.
            DialogUtils.showDialogDeleteUsedWebsite(this, {
                isSelectedList = true
                val body = DeleteWebActivityModel(
                    selectedDevice?.ID ?: 0, 0,
                    selectedWebsite.joinToString(",") { website -> website.ID.toString() }, "WEBSITE_VISITED"
                )
                childWebActivityViewModel.deleteWebActivity(body)
            }, { }, null)
        }

        /** The device dialog's back arrow closes it. */
        @JvmStatic
        fun dismissDeviceDialog(activity: ChildWebActivity, v: View?) = activity.deviceListAlertDialog?.dismiss()

        /** The rule document that allowBlockCategoryFirestore reads reaches CategoryRuleSaveCallback, the function it hands to the task. */
        @JvmStatic
        fun invokeCategoryCallback(callback: Function1<*, *>, result: Any?) {
            // The cast drops the parameter type, so a callback that does not accept the runtime
            // type of result throws ClassCastException when invoked.
            @Suppress("UNCHECKED_CAST")
            (callback as Function1<Any?, Any?>).invoke(result)
        }
    }

    private fun onFilterClick() {
        // Needs a kid id and a selected device; without a device nothing opens.
        val deviceId = selectedDevice?.ID ?: return
        // A new sheet is built on each tap with the saved selections, before the one-second
        // debounce is checked.
        webFilterBottomSheet = WebFilterBottomSheet.getInstance(kidId!!, deviceId, selectedCategoryIds, selectedFilterIds)
            .apply { setUpCallBackForFragments(this@ChildWebActivity) }

        // Ignore repeated taps within one second
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime < 1000) {
            return
        }
        lastClickTime = currentTimeMillis

        if (!webFilterBottomSheet.isVisible) {
            webFilterBottomSheet.show(supportFragmentManager, WebFilterDeleteBottomSheet.TAG)
        }
    }
}


/**
 * Allows a category and its websites. It sends two category requests, one with
 * activity.categoryStatus through updateCategoryStatus and one with status 0. Then it sends one
 * website request with every visited URL in that category, followed by the Firestore category
 * write. An empty visited list skips the website request but still writes Firestore with no URLs.
 * kidId and the selected device ID must be non-null.
 */
suspend fun CoroutineScope.updateWebsiteCategory(activity: ChildWebActivity, categoryId: Int?) {
    val category = UpdateWebAppCategoryStatus(activity.kidId!!, activity.selectedDevice?.ID!!, "WEB", 0, arrayListOf(categoryId ?: 0))
    activity.updateCategoryStatus(categoryId, activity.categoryStatus)
    activity.viewModel.updateWebAppCategoryStatus(category)
    val arrayList = arrayListOf<WebsiteStatusModel.Websites>()
    if (activity.websiteVisitedList.isEmpty()) {
        activity.allowBlockCategoryFirestore(activity.categoryStatus, category, arrayList)
        return
    }
    // Each visited website is handled in its own coroutine, awaited before the next one starts
    for ((i, mostUsedWebsiteVisited) in activity.websiteVisitedList.withIndex()) {
        // Each launch is joined before the loop continues, so websites are checked in order and
        // websitePosition ends at the last index.
        launch {
            activity.websiteStatus = 0
            activity.websitePosition = i
            if ((mostUsedWebsiteVisited.webCategoryId == categoryId)) {
                arrayList.add(WebsiteStatusModel.Websites(mostUsedWebsiteVisited.url ?: "", 0))
            }
        }.join()
    }
    // One request covers all matching URLs, with an empty browser_link and status 0.
    val websiteStatusModel = WebsiteStatusModel(arrayList, activity.kidId!!, "", 0, activity.selectedDevice?.ID ?: 0)
    activity.viewModel.blockUnblockWebsite(websiteStatusModel)
    activity.allowBlockCategoryFirestore(activity.categoryStatus, category, arrayList)
}

/**
 * Moves model.browser_link between the allowed and restricted lists of a SetRuleDataModel snapshot
 * and writes the document back. Type 0 removes it from both lists and puts a new allowed entry
 * first; any other type removes it from allowed and puts a new restricted entry first. Example:
 * blocking a.com with restricted [b.com] and allowed [a.com] leaves restricted [a.com, b.com] and
 * allowed []. A null list receives nothing.
 */
class WebsiteRuleSaveCallback(val type: Int,
        val model: WebsiteStatusModel,
        val activity: ChildWebActivity,
        val categoryDoc: DocumentReference) : (DocumentSnapshot) -> Unit {
    override fun invoke(it: DocumentSnapshot) {
        if (it.exists()) {
            val setRuleDataModel: SetRuleDataModel = Gson().fromJson(Gson().toJson(it.data).toString(), SetRuleDataModel::class.java)
            val restrictedWebsites = setRuleDataModel.webmonitoring?.restrictedWebsite
            val restrictedBlockWebsites = setRuleDataModel.webmonitoring?.allowedWebsite
            if (type == 0) {
                restrictedBlockWebsites?.removeIf { it.websiteUrl == model.browser_link }
                if (!restrictedWebsites.isNullOrEmpty()) {
                    val websites = RestrictedAndAllowedWebsites(false, model.browser_link, model.browser_link, System.currentTimeMillis().toString(), model.browser_link, 0)
                    restrictedWebsites.removeIf { it.websiteUrl == model.browser_link }
                    restrictedBlockWebsites?.add(0, websites)
                } else {
                    val websites = RestrictedAndAllowedWebsites(false, model.browser_link, model.browser_link, System.currentTimeMillis().toString(), model.browser_link, 0)
                    restrictedBlockWebsites?.add(0, websites)
                }
                // Restricted entries are also matched on webSiteName, not only on websiteUrl.
                restrictedWebsites?.removeIf { it.webSiteName == model.browser_link }
            } else {
                if (!restrictedWebsites.isNullOrEmpty()) {
                    restrictedWebsites.removeIf { it.websiteUrl == model.browser_link }
                    restrictedWebsites.add(0, RestrictedAndAllowedWebsites(true, model.browser_link, model.browser_link, System.currentTimeMillis().toString(), model.browser_link, 1))
                } else {
                    val websites = RestrictedAndAllowedWebsites(true, model.browser_link, model.browser_link, System.currentTimeMillis().toString(), model.browser_link, 1)
                    restrictedWebsites?.add(0, websites)
                }
                restrictedBlockWebsites?.removeIf { it.websiteUrl == model.browser_link }
            }
            // Only non-null lists are written back; the activity's URL cache is refreshed from the
            // same lists before the write.
            if (restrictedBlockWebsites != null) {
                setRuleDataModel.webmonitoring?.allowedWebsite = restrictedBlockWebsites
            }
            if (restrictedWebsites != null) {
                setRuleDataModel.webmonitoring?.restrictedWebsite = restrictedWebsites
            }
            activity.addAllowedAndBlockedWebsiteUrl(restrictedWebsites, restrictedBlockWebsites)
            categoryDoc.set(setRuleDataModel)
                    .addOnSuccessListener(CallbackSuccessListener(1, VoidResultIgnorer))
                    .addOnFailureListener(DocumentSetFailureListener(categoryDoc, setRuleDataModel, 1))
        }
    }
}

/**
 * Returns false exactly when type is WEBSITE_VISITED, and true otherwise, including a null type.
 */
object WebsiteVisitedTypeFilter : (MostUsedWebsiteVisited) -> Boolean {
    override fun invoke(visited: MostUsedWebsiteVisited): Boolean =
            when (visited.type == "WEBSITE_VISITED") {
                true -> false
                else -> true
            }
}

/**
 * Applies a category change to a SetRuleDataModel snapshot: the webCategory entry whose id equals
 * the first of category.categoryIds gets categoryStatus and considerAdminChanges false. Then each
 * website URL is moved, matching on both websiteUrl and webSiteName: for status 0 out of
 * restricted into the front of allowed, for any other status out of allowed into the front of
 * restricted. The model is then written back to categoryDoc.
 */
class CategoryRuleSaveCallback(val websites: ArrayList<WebsiteStatusModel.Websites>,
        val categoryDoc: DocumentReference,
        val category: UpdateWebAppCategoryStatus,
        val categoryStatus: Int) : (DocumentSnapshot) -> Unit {
    override fun invoke(it: DocumentSnapshot) {
        if (it.exists()) {
            val setRuleDataModel: SetRuleDataModel = Gson().fromJson(Gson().toJson(it.data).toString(), SetRuleDataModel::class.java)
            if (setRuleDataModel.webmonitoring?.webCategory.isNullOrEmpty().not()) {
                setRuleDataModel.webmonitoring?.webCategory?.forEach {
                    if (it.id == category.categoryIds[0]) {
                        it.considerAdminChanges = false
                        it.categoryStatus = categoryStatus
                    }
                }
            }
            if (websites.isNullOrEmpty().not()) {
                websites.forEach { weburls ->
                    if (categoryStatus == 0) {
                        setRuleDataModel.webmonitoring?.restrictedWebsite?.removeIf { it.websiteUrl == weburls.name }
                        setRuleDataModel.webmonitoring?.restrictedWebsite?.removeIf { it.webSiteName == weburls.name }
                        if (!setRuleDataModel.webmonitoring?.allowedWebsite.isNullOrEmpty()) {
                            val model = RestrictedAndAllowedWebsites(false, weburls.name, weburls.name, System.currentTimeMillis().toString(), weburls.name, 0)
                            setRuleDataModel.webmonitoring?.allowedWebsite?.add(0, model)
                        } else {
                            val model = RestrictedAndAllowedWebsites(false, weburls.name, weburls.name, System.currentTimeMillis().toString(), weburls.name, 0)
                            setRuleDataModel.webmonitoring?.allowedWebsite?.add(0, model)
                        }
                        // Acts as continue, so status 0 websites skip the block steps below.
                        return@forEach
                    }
                    setRuleDataModel.webmonitoring?.allowedWebsite?.removeIf { it.websiteUrl == weburls.name }
                    setRuleDataModel.webmonitoring?.allowedWebsite?.removeIf { it.webSiteName == weburls.name }
                    if (!setRuleDataModel.webmonitoring?.restrictedWebsite.isNullOrEmpty()) {
                        val model = RestrictedAndAllowedWebsites(true, weburls.name, weburls.name, System.currentTimeMillis().toString(), weburls.name, 1)
                        setRuleDataModel.webmonitoring?.restrictedWebsite?.add(0, model)
                    } else {
                        val model = RestrictedAndAllowedWebsites(true, weburls.name, weburls.name, System.currentTimeMillis().toString(), weburls.name, 1)
                        setRuleDataModel.webmonitoring?.restrictedWebsite?.add(0, model)
                    }
                }
            }
            // Written whether or not any entry changed.
            categoryDoc.set(setRuleDataModel)
                    .addOnSuccessListener(CallbackSuccessListener(0, VoidToUnitFunction))
                    .addOnFailureListener(DocumentSetFailureListener(categoryDoc, setRuleDataModel, 1))
        }
    }
}
