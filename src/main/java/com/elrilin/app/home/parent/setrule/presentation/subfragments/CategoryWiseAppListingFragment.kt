/*
 * Lists app categories for the device whose id is kidDeviceId, filtered as all, allowed, blocked
 * or warned, and applies what is picked from the category and app menus: status changes,
 * alert-on-use toggles, daily limits and time schedules. The rule model comes from
 * SetRulesSharedViewModel, either at setup in initialized() or through the observers in
 * observeLiveData(). setAppRulesData() sorts the model's categories into four lists, and
 * setSelection() hands the adapter the list that matches selectedIndex. Menu handlers edit
 * setRuleDataModel in place, write the whole model to the Firestore document SetRuleDataModel in
 * the collection named after kidDeviceId, and post the same change to the web API through
 * SetRuleDataViewModel. onViewCreated() must read kidId and kidDeviceId before it observes,
 * listens on Firestore or requests the web category list, because all three use those ids.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.components.WeekCalender
import dagger.hilt.android.AndroidEntryPoint
import app.sync2.applyStatus
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CategoryStatusProvider
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.noInternetToast
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrilin.app.databinding.DialogSetAppDailyLimitLayoutBinding
import app.sync.LanguageTextBinder
import android.widget.CompoundButton
import com.elrilin.app.databinding.DialogSetAppScheduleLayoutBinding
import com.elrilin.app.utils.extensionsFunctions.toast
import java.util.Calendar
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.components.WeekCalender.Day
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory.Categories
import com.elrilin.app.home.parent.setrule.presentation.helper.CategoryType
import kotlin.jvm.internal.Ref
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnAppMenuItemClickListener
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnCategoryMenuItemClickListener
import android.annotation.SuppressLint
import android.os.Bundle
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.getLangValue

@AndroidEntryPoint
class CategoryWiseAppListingFragment :
    Hilt_CategoryWiseAppListingFragment<FragmentCategoryWiseAppListingBinding>
        (FragmentCategoryWiseAppListingBinding::inflate){
    /**
     * Created in initialized(). Until then every ?. call on it does nothing, so list updates that
     * arrive earlier are dropped instead of failing.
     */
    private var categoryWiseAppListingAdapter : CategoryWiseAppListingAdapter? = null

    /**
     * Holds every category from the latest rebuild, and the next three lists hold the allowed,
     * warned and blocked subsets. setAppRulesData() clears and refills all four. initialized()
     * appends to them without clearing. The category menu listener moves single categories between
     * the three subsets in place.
     */
    private var categoryWiseAllApps: ArrayList<AppAndWebCategory.Categories> = ArrayList()
    private var categoryWiseWarnedApps: ArrayList<AppAndWebCategory.Categories> = ArrayList()
    private var categoryWiseBlockedApps: ArrayList<AppAndWebCategory.Categories> = ArrayList()
    /**
     * A category can sit in more than one subset. Status WARNED with blockedByAdmin BLOCKED lands
     * in both the warned and blocked lists. Status ALLOWED with blockedByAdmin BLOCKED lands only
     * in blocked.
     */
    private var categoryWiseAllowedApps: ArrayList<AppAndWebCategory.Categories> = ArrayList()

    /**
     * Attaches a plain popup to a TextView. A pick only copies the item text into the anchor, with
     * no prefix or suffix, and leaves selectedIndex and the shown category list alone. Calls whose
     * anchor is typed EditText resolve to the other overload further down, since it is the more
     * specific match.
     */
    private fun showAppMonitoringSpinnerPopup(displayedList: List<String>, anchorTextView: TextView, selectedItem: String? = null, sourceType :String?= null) {
        val listPopupWindow = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
        listPopupWindow.anchorView = anchorTextView

        // Without a background of its own the popup gets a white 1x1 drawable
        listPopupWindow.background?.apply {
            // An existing background is tinted white as well, so both branches end with a white
            // popup.
            setTintList(ColorStateList.valueOf(resources.getColor(R.color.white,null)))
        } ?: listPopupWindow.setBackgroundDrawable(BitmapDrawable(resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).apply { setTintList(ColorStateList.valueOf(resources.getColor(R.color.white,null))) })

        // The row layout is R.layout.layout_spinner_text. The adapter reads displayedList
        // directly, so a click position indexes that same list.
        val adapter = ArrayAdapter(requireContext(), R.layout.layout_spinner_text, displayedList)
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = displayedList[position]
            anchorTextView.text = selectedItem
            listPopupWindow.dismiss()
        }

        // The popup opens only when the anchor is tapped. Calling this again for the same anchor
        // replaces the listener, so the newest list is the one shown.
        anchorTextView.setOnClickListener {
            listPopupWindow.show()
        }

    }

    /**
     * The active filter, mapped wherever it is read as 0 all, 1 allowed, 2 blocked and 3 warned.
     * Only the EditText popup overload writes it, using the picked position. setAppRulesData(),
     * initialized() and the category menu listener read it, and a value outside 0 to 3 matches
     * none of their branches.
     */
    private var selectedIndex = 0
    /**
     * The rule model that handlers edit and save whole. It is null until initialized() takes
     * sharedViewModel.setRuleDataModel or the first LiveData emission arrives. Every use goes
     * through ?., so actions before that point do nothing.
     */
    private var setRuleDataModel: SetRuleDataModel? = null

    /**
     * Both ids start at 0 and are replaced in onViewCreated() after initialized() and listener()
     * have run. kidDeviceId names the Firestore collection. Both ids go into the web requests,
     * with -1 or 0 sent when they are null.
     */
    private var kidDeviceId: Int? = 0
    private var kidId: Int? = 0

    /**
     * Sends one app's new status to the web API. While the request runs, the observer of
     * observeBlockUnblockAppResponse() shows the loader, and it hides the loader on success or
     * error.
     */
    private fun updateAppStatusOnWeb(data: SetRuleDataModel.ResultBlockedPendingApp? , blockUnblockStatus: AppStatus) {
        // An empty appUuid is read as 0; a non-numeric one makes parseInt throw NumberFormatException. ID is used
        // only when appUuid is null, and 0 when data or ID is null.
        val id = data?.appUuid?.ifEmpty { "0" }?.let { Integer.parseInt(it) } ?: data?.ID ?: 0
        // The second argument is filled from kidId (-1 when null) and the fourth from kidDeviceId
        // (0 when null). The status goes third, as AppStatus.value.
        val appStatus = kidId ?:-1
        val status = blockUnblockStatus.value
        val parentID = kidDeviceId ?: 0
        // A missing name or package name is sent as an empty string rather than null.
        val appName = data?.app_name ?: ""
        val appPackageName = data?.appPackageName ?: ""

        // The single-app body carries the numeric id in the first slot and null in the last. The
        // list overload below sends 0 first and the comma-joined ids last.
        val body = BlockUnblockAppModel(id, appStatus, status, parentID, 8, appName, appPackageName, 0, null)
        viewModel?.blockUnblockAppResponse(
            body
        )
    }

    /**
     * Scoped to the activity, so this instance and its rule model are shared with the other
     * fragments of the host activity. viewModel and deviceSettingsViewModel are scoped to this
     * fragment.
     */
    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()

    // Set rule data apis

    private val viewModel by viewModels<SetRuleDataViewModel>()

    private lateinit var minutesList : List<String>
    private lateinit var hoursList : List<String>

    private val deviceSettingsViewModel by viewModels<DeviceSettingViewModel>()

    /**
     * Runs at construction, so both pickers' lists exist before any dialog can open.
     */
    init {
        // 0..60 gives 61 minute entries, "0" to "60". 1..12 gives twelve hour entries with no "0".
        // The smallest limit the pickers allow is therefore 1 hour and 0 minutes, which is 60
        // minutes.
        val min =(0..60).map { it.toString() }
        minutesList = min.toList()
        hoursList = (1..12).map { it.toString() }.toList()
    }

    /**
     * Sends one request for all apps of a category with the same status; changeCategoryStatus()
     * uses it. An empty list sends three empty strings.
     */
    private fun updateAppStatusOnWeb(data: List<SetRuleDataModel.ResultBlockedPendingApp>, blockUnblockStatus: AppStatus) {
        val appStatus = kidId ?:-1
        val status = blockUnblockStatus.value
        val parentID = kidDeviceId ?: 0

        // Values are joined with the default ", " separator and then stripped of spaces
        val appName = data.joinToString { it.app_name ?: "" }.replace(" ","")
        val appPackageName = data.joinToString { it.appPackageName ?: "" }.replace(" ","")
        // For each app, a null appUuid falls back to ID and an empty one to "0". Apps with appUuid
        // "12", appUuid "" and appUuid null with ID 7 give "12, 0, 7", which becomes "12,0,7" once
        // spaces are removed.
        val appUuids = data.joinToString { it.appUuid?.ifEmpty { "0" } ?: it.ID.toString() }.replace(" ","")

        val body = BlockUnblockAppModel(0, appStatus, status, parentID, 8, appName, appPackageName, 0, appUuids)
        viewModel?.blockUnblockAppResponse(
            body
        )
    }

    // Writes the limit (hours * 60 + minutes) for the given app onto every weekday or only
    // the selected ones, and saves the rule.
    private fun addTimeLimit(
        isForAllWeek: Boolean,
        selectedDaysFromCalender: WeekCalender,
        maxTimeHours: String,
        maxTimeMins: String,
        maxTimeSec: Int,
        appWithCategories: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp
    ) {
        // Finds the app's entry in timesupervison.allowedApps by package name. A null result or -1
        // means there is no entry, and then nothing is written or saved.
        val indexForDailyAdd =
            setRuleDataModel?.timesupervison?.allowedApps?.indexOfFirst { mApp ->
                app.appPackageName == mApp.appPackageName
            }
        if (indexForDailyAdd != null && indexForDailyAdd != -1) {

            if (isForAllWeek) {
                // Only the digits of each field are kept, because the pickers write a label before
                // the number. Hours "  h2" and minutes "  m30" give 2 * 60 + 30 = 150 minutes.
                val dailyAddTime = maxTimeHours.filter { it.isDigit() }
                    .toInt() * 60 + maxTimeMins.filter { it.isDigit() }.toInt()
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.monday =
                   dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.tuesday =
                    dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.wednesday =
                    dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.thursday =
                    dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.friday =
                    dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.saturday =
                    dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.sunday =
                    dailyAddTime
                // With apply-to-all, the seven days are written first and the model is saved once.
                setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

            } else {
                // Otherwise each selected day is written and saved in turn. Three selected days
                // cause three writes of the full document, and each successful write is followed
                // by a reload request. Unselected days keep their earlier limit.
                selectedDaysFromCalender.getSelectedDays().forEach { day ->
                    when (day) {
                        WeekCalender.Day.MONDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.monday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }
                        }
                        WeekCalender.Day.TUESDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {
                                it.tuesday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()

                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

                        }
                        WeekCalender.Day.WEDNESDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.wednesday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

                        }
                        WeekCalender.Day.THURSDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.thursday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

                        }
                        WeekCalender.Day.FRIDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.friday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

                        }
                        WeekCalender.Day.SATURDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.saturday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

                        }
                        WeekCalender.Day.SUNDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.sunday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }
                        }
                    }

                }

            }

        }


    }

    /**
     * Moves slot lists between the schedule dialog's adapter and one app entry. It stores the
     * adapter's current slots as curday's list on list[position]. When selectedDay is given, it
     * then loads that day's slots into the adapter, or one empty TimeScheduleModel when the day
     * has none. It returns the same list it was given. A null curday changes nothing. A null
     * allowedTimeSlot skips the store, and the load then always falls back to the empty slot.
     */
    internal fun changeAppList(
        curday: WeekCalender.Day?,
        selectedDay: WeekCalender.Day?,
        list: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>,
        position: Int,
        adapter: AddScheduleTimeAdapter
    ): ArrayList<SetRuleDataModel.ResultBlockedPendingApp> {
        curday?.let {
            when (it) {
                // With curday MONDAY and selectedDay WEDNESDAY, the adapter's rows become monday's
                // list, and wednesday's rows replace them in the adapter.
                WeekCalender.Day.MONDAY -> {
                    list[position].allowedTimeSlot?.monday = adapter.getSlots()
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        // The fallback runs only when the day's list is null. A day holding an
                        // empty list is shown with no rows, not with an empty slot.
                        newAllowedTimeSlotModel?.apply {
                            adapter.setItems(this)
                        } ?: run {
                            //empty Slot
                            adapter.setItems(arrayListOf(SetRuleDataModel.TimeScheduleModel()))
                        }
                    }
                    return list
                }
                WeekCalender.Day.TUESDAY -> {
                    list[position].allowedTimeSlot?.tuesday = adapter.getSlots()
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.setItems(this)
                        } ?: run {
                            //empty Slot
                            adapter.setItems(arrayListOf(SetRuleDataModel.TimeScheduleModel()))
                        }
                    }
                    return list
                }
                WeekCalender.Day.WEDNESDAY -> {
                    list[position].allowedTimeSlot?.wednesday = adapter.getSlots()
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.setItems(this)
                        } ?: run {
                            //empty Slot
                            adapter.setItems(arrayListOf(SetRuleDataModel.TimeScheduleModel()))
                        }
                    }
                    return list
                }
                WeekCalender.Day.THURSDAY -> {
                    list[position].allowedTimeSlot?.thursday = adapter.getSlots()
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.setItems(this)
                        } ?: run {
                            //empty Slot
                            adapter.setItems(arrayListOf(SetRuleDataModel.TimeScheduleModel()))
                        }
                    }
                    return list
                }
                WeekCalender.Day.FRIDAY -> {
                    list[position].allowedTimeSlot?.friday = adapter.getSlots()
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.setItems(this)
                        } ?: run {
                            //empty Slot
                            adapter.setItems(arrayListOf(SetRuleDataModel.TimeScheduleModel()))
                        }
                    }
                    return list
                }
                WeekCalender.Day.SATURDAY -> {
                    list[position].allowedTimeSlot?.saturday = adapter.getSlots()
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.setItems(this)
                        } ?: run {
                            //empty Slot
                            adapter.setItems(arrayListOf(SetRuleDataModel.TimeScheduleModel()))
                        }
                    }
                    return list
                }
                WeekCalender.Day.SUNDAY -> {
                    list[position].allowedTimeSlot?.sunday = adapter.getSlots()
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.setItems(this)
                        } ?: run {
                            //empty Slot
                            adapter.setItems(arrayListOf(SetRuleDataModel.TimeScheduleModel()))
                        }
                    }
                    return list
                }
            }


        }
        return list
    }
    /**
     * Sets one app's status from the app menu. It finds the app's entry in
     * timesupervison.allowedApps by package name, applies the status there, saves the whole model,
     * then posts the entry to the web API. It does not touch the adapter or the four category
     * lists.
     */
    private fun changeAppStatus(
        position: Int,
        finalList: List<SetRuleDataModel.ResultBlockedPendingApp?>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        it: AppStatus
    ) {
        val allowedappsPosition =
            setRuleDataModel?.timesupervison?.allowedApps?.indexOfFirst { app.appPackageName == it.appPackageName }
        Log.i("TAG", "changeAppStatus: $allowedappsPosition")
        // If the app has no entry, or the model is null, the whole call is a no-op: nothing is
        // saved and nothing is sent.
        if (allowedappsPosition != -1 && allowedappsPosition != null) {
            // The system settings app is also blocked or unblocked as a device setting
            if (setRuleDataModel?.timesupervison?.allowedApps!![allowedappsPosition].appPackageName == "com.android.settings") {
                // Unlike changeCategoryStatus(), this request uses kidDeviceId ?: -1. It sends 1
                // for BLOCKED and 0 for every other status, so ALLOWED, WARNED and DELETED all
                // send 0.
                deviceSettingsViewModel.blockSetting(
                    BlockSettingModelRequest(
                        116,
                        "com.android.settings",
                        kidDeviceId ?: -1,
                        kidId ?: -1,
                        if (it == AppStatus.BLOCKED) {
                            1
                        } else {
                            0
                        }
                    )
                )
                // The model keeps the same 1 or 0 that the request carried.
                setRuleDataModel?.blockSettings?.isSettingBlocked =
                    if (it == AppStatus.BLOCKED) 1 else 0

            }
            setRuleDataModel?.timesupervison?.allowedApps?.get(allowedappsPosition)
                ?.let { allowedApp -> applyStatus(it, allowedApp) }
            setRuleDataModel?.appsmonitoring?.apply {
                // Resets the category whose name matches the app's category.
                this.appCategory?.firstOrNull { c -> app.category.equals(c.name, true) }?.considerAdminChanges = false
            }
            // The save is started before the web post. A failed save only logs, and the web
            // request is sent either way.
            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }
            // The entry is read back after applyStatus(), so the web body carries its updated
            // fields.
            val item = setRuleDataModel?.timesupervison?.allowedApps?.get(allowedappsPosition)
            updateAppStatusOnWeb(item, it)
            Log.i("TAG", "changeAppStatus: $allowedappsPosition")
        }
    }

    /**
     * Returns the slot list stored for one weekday on currentSettingData[position]. It returns
     * null when allowedTimeSlot or that day's list is null. position must be a valid index of the
     * list.
     */
    private fun getCurrentAllowedTimeSlotDataByDate(
        currentDateDay: WeekCalender.Day,
        currentSettingData: List<SetRuleDataModel.ResultBlockedPendingApp>,
        position: Int
    ): ArrayList<SetRuleDataModel.TimeScheduleModel>? {
        var weeklyData: ArrayList<SetRuleDataModel.TimeScheduleModel>? = null
        when (currentDateDay) {
            WeekCalender.Day.MONDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.monday
            }

            WeekCalender.Day.TUESDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.tuesday
            }

            WeekCalender.Day.WEDNESDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.wednesday
            }

            WeekCalender.Day.THURSDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.thursday
            }

            WeekCalender.Day.FRIDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.friday
            }

            WeekCalender.Day.SATURDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.saturday
            }

            WeekCalender.Day.SUNDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.sunday
            }

        }

        return weeklyData
    }

    /**
     * When online, asks the shared view model for the category list; offline, it shows the
     * no-internet toast. initialized() calls it when the shared model has no categories yet.
     */
    private fun getCategoryData() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            Log.i("TAG", "observeLiveData: ")
            sharedViewModel.getCategoriesList()
        } else noInternetToast()
    }

    /**
     * Applies a status picked for a whole category. categoryIndex indexes
     * setRuleDataModel.appsmonitoring.appCategory, while position indexes the adapter's rows; the
     * two can differ when a filter is active or duplicates were dropped. Each handled event
     * updates the row, the category and considerAdminChanges, and the settings block where
     * relevant. It then saves once and posts the category status plus one request covering all of
     * the category's apps. Events other than allowed, blocked and warned do nothing.
     */
    private fun changeCategoryStatus(
        events: OptionMenuEvents,
        categoryIndex: Int,
        position: Int
    ) {
        when (events) {

            OptionMenuEvents.SET_STATUS_ALLOWED -> {
                // The row changes at once, before the save finishes.
                categoryWiseAppListingAdapter?.changeStatus(AppStatus.ALLOWED.value, position)
                // The status is applied to the model's category at categoryIndex; the adapter row
                // was changed separately above.
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.let {
                    CategoryStatusProvider.applyStatusToCategory(AppStatus.ALLOWED, it)
                }

                // Reset the considerAdminChanges flag of this category
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.considerAdminChanges = false

                // The settings-package request is sent only when the category contains the settings
                // app. A null kidDeviceId is sent as 0 and a null kidId as -1.
                if (setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.appList?.any { it.appPackageName == "com.android.settings" } == true) {
                    deviceSettingsViewModel.blockSetting(
                        BlockSettingModelRequest(
                            116,
                            "com.android.settings", (kidDeviceId ?: 0), (kidId ?: -1),
                            AppStatus.ALLOWED.value
                        )
                    )
                    // isSettingBlocked stores AppStatus.ALLOWED.value here, so the saved document
                    // matches the request just sent.
                    setRuleDataModel?.blockSettings?.isSettingBlocked = AppStatus.ALLOWED.value
                }
                setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it, true) }
                // The category request carries only this category's id, or -1 when the category is
                // missing.
                updateCategoryStatusOnWeb(
                    setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex),
                    AppStatus.ALLOWED
                )
                // One request covers every app of the category; its body is built by the list form
                // of updateAppStatusOnWeb().
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.appList?.let {
                    updateAppStatusOnWeb(it, AppStatus.ALLOWED)
                }

            }

            OptionMenuEvents.SET_STATUS_BLOCKED -> {
                // Follows the same settings rule as the allowed case, but this request is sent
                // before the row changes.
                if (setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.appList?.any { it.appPackageName == "com.android.settings" } == true) {
                    deviceSettingsViewModel.blockSetting(
                        BlockSettingModelRequest(
                            116,
                            "com.android.settings", (kidDeviceId ?: 0), (kidId ?: -1),
                            AppStatus.BLOCKED.value
                        )
                    )
                    setRuleDataModel?.blockSettings?.isSettingBlocked = AppStatus.BLOCKED.value
                }
                categoryWiseAppListingAdapter?.changeStatus(AppStatus.BLOCKED.value, position)
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.let {
                    CategoryStatusProvider.applyStatusToCategory(AppStatus.BLOCKED, it)
                }

                // Reset the considerAdminChanges flag of this category
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.considerAdminChanges = false
                setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it, true) }
                updateCategoryStatusOnWeb(
                    setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex),
                    AppStatus.BLOCKED
                )
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.appList?.let {
                    updateAppStatusOnWeb(it, AppStatus.BLOCKED)
                }
            }

            // Warning a category sends no settings request and leaves isSettingBlocked unchanged,
            // even when the category holds the settings app.
            OptionMenuEvents.SET_STATUS_WARNED -> {
                categoryWiseAppListingAdapter?.changeStatus(AppStatus.WARNED.value, position)
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.let {
                    CategoryStatusProvider.applyStatusToCategory(AppStatus.WARNED, it)
                }

                // Reset the considerAdminChanges flag of this category
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.considerAdminChanges = false
                setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it, true) }
                updateCategoryStatusOnWeb(
                    setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex),
                    AppStatus.WARNED
                )
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.appList?.let {
                    updateAppStatusOnWeb(it, AppStatus.WARNED)
                }
            }

            else -> {}
        }
    }

    /**
     * When online, asks the shared view model to load the rule model again. initialized() uses it
     * when categories exist but allowed apps are missing.
     */
    private fun getSetRuleModel() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            Log.i("TAG", "observeLiveData: ")
            sharedViewModel.registerSetRuleDataModel()
        } else
            noInternetToast()
    }

    /**
     * Receives every snapshot of the rule document, including those caused by this fragment's own
     * writes. It only copies appsmonitoring.isAppMonitoringEnabled into the companion field. It
     * does not refresh setRuleDataModel or the list.
     */
    private fun handleRuleSnapshot(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
        if (e == null) {
            if (snapshot != null && snapshot.exists()) {
                val setRuleDataModelFRemote = snapshot.toObject(SetRuleDataModel::class.java)
                setRuleDataModelFRemote?.let {
                    isAppMonitoringEnabled = it.appsmonitoring?.isAppMonitoringEnabled
                }
            } else {
                Log.d("SetRuleDataModelFirestore", "Current data: null")
            }
        } else {
            // After a listener error, the companion field keeps its last value.
            Log.w("SetRuleDataModelFirestore", "Listen failed", e)
        }
    }

    // Shows the status filter options for the category list.
    private fun handleCategoryStatusFilterClick(binding: FragmentCategoryWiseAppListingBinding) {
        // This order must match the EditText popup's mapping: position 0 all, 1 allowed, 2
        // blocked, 3 warned. Each English text is used when languageMap is null.
        val list = listOf(
            (Application.applicationContext() as Application).languageMap
                ?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_ALL_CATEGORIES") ?: "All categories",
            (Application.applicationContext() as Application).languageMap
                ?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_ALLOWED") ?: "Allowed",
            (Application.applicationContext() as Application).languageMap
                ?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_BLOCKED") ?: "Blocked",
            (Application.applicationContext() as Application).languageMap
                ?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_WARNED") ?: "Warned"
        )
        showAppMonitoringSpinnerPopup(list, binding.etCategoryStatus)
    }

    /**
     * Ties four observers to viewLifecycleOwner, so they stop with the view and are registered
     * again on the next onViewCreated().
     */
    private fun observeLiveData() {
        sharedViewModel.observeSetRuleDataModelObserver()
            .observe(viewLifecycleOwner) {
                // Each emission replaces the model reference. Later handlers edit and save the new
                // object, not the one held before.
                setRuleDataModel = it
                // The rule data is applied whether or not this tab is the one shown.
                if (setRuleDataModel != null)
                    // Lists are rebuilt only when the model has categories; otherwise they keep
                    // their previous contents.
                    setRuleDataModel?.appsmonitoring?.appCategory?.let { it1 ->
                        setAppRulesData(
                            it1,
                            setRuleDataModel?.timesupervison?.allowedApps
                        )
                    }
            }

        // The fetched categories replace the model's appCategory when a model exists, and the
        // lists are rebuilt either way. With no model, allowedApps is null, so every category gets
        // an empty appList.
        sharedViewModel.observeAppCategories()
            .observe(viewLifecycleOwner) {
                setRuleDataModel?.appsmonitoring?.appCategory = it.categories
                setAppRulesData(
                    it.categories,
                    setRuleDataModel?.timesupervison?.allowedApps
                )
            }

        // Both web posts share binding.loader. An error only hides it, with no message shown.
        viewModel.observeBlockUnblockAppResponse()
            .observe(viewLifecycleOwner) { it1 ->
                when (it1.status) {
                    Resource.Status.SUCCESS -> {
                        hideView(binding.loader.root)

                    }

                    Resource.Status.ERROR -> {

                        hideView(binding.loader.root)
                    }

                    Resource.Status.LOADING -> {

                        showView(binding.loader.root)
                    }

                    else -> {}
                }
            }

        viewModel.observeUpdateWebAppCategoryStatusResponse()
            .observe(viewLifecycleOwner) { it1 ->
                when (it1.status) {
                    Resource.Status.SUCCESS -> {
                        hideView(binding.loader.root)


                    }

                    Resource.Status.ERROR -> {

                        hideView(binding.loader.root)
                    }

                    Resource.Status.LOADING -> {

                        showView(binding.loader.root)
                    }

                    else -> {}
                }
            }
    }

    /**
     * Registered once per view, after kidDeviceId is set. The registration is kept in ruleListener
     * so onDestroyView() can remove it.
     */
    private fun getSetRuleDataFromFirestore() {
        val firestore = FirestoreSingleton.getInstance()
        ruleListener = firestore.collection("$kidDeviceId")   // Collection name
            .document("SetRuleDataModel")      // Document id
            .addSnapshotListener { snapshot, e ->
                handleRuleSnapshot(snapshot, e)
            }
    }

    private var ruleListener: ListenerRegistration? = null

    /**
     * Removing the registration stops snapshots once the view is gone. Clearing the field keeps a
     * later call from removing it twice.
     */
    override fun onDestroyView() {
        ruleListener?.remove()
        ruleListener = null
        super.onDestroyView()
    }

    /**
     * Replaces the rule document with the whole model through set(), so document fields absent
     * from the model are dropped. On success it asks the shared view model to load the rules
     * again. On failure it only logs, and the edits already made in memory stay in place.
     */
    private fun saveSetRuleModelDataOnFirestore(
        setRuleDataModelFirestore: SetRuleDataModel,
        forceSave: Boolean? = false
    ) {
        val firestore = FirestoreSingleton.getInstance()

        val setRuleModelDataMap = setRuleDataModelFirestore

        // The collection name is kidDeviceId as text; for example, 42 gives "42".
        // getSetRuleDataFromFirestore() listens on the same path.
        firestore.collection("$kidDeviceId")   // Collection name
            .document("SetRuleDataModel")      // Document id
            .set(setRuleModelDataMap)          // Add data
            .addOnSuccessListener {

                Log.d("SetRuleDataModel ", "$kidDeviceId DocumentSnapshot added/updated successfully!")
                // The reload is requested only after the write succeeds.
                sharedViewModel.registerSetRuleDataModel()
            }
            .addOnFailureListener { e ->
                Log.w("SetRuleDataModel ", "Error adding/updating document", e)
            }
    }

    /**
     * On a successful response with status true, the names go to the shared view model, to the
     * app-wide AppStates.ALL_CATEGORY_LIST and to the adapter. setSelection() reapplies that
     * global list after every refresh, so names survive later rebuilds. An error or a false status
     * only hides the progress view, and loading states do nothing.
     */
    private fun handleCategoryResponse(resource: Resource<WebCategoryListResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                hideView(binding.progressView.root)
                resource.data.let {
                    if (it != null && it.status == true) {
                        sharedViewModel.setNameToCategoryList(it.result)
                        AppStates.ALL_CATEGORY_LIST = it.result
                        categoryWiseAppListingAdapter?.updateCategoryName(
                            AppStates.ALL_CATEGORY_LIST
                        )
                    }
                }
            }

            Resource.Status.ERROR -> {
                hideView(binding.progressView.root)
            }

            else -> {}
        }
    }

    /**
     * Flips alert-on-use for one app. The matching allowedApps entry goes from null or false to
     * true, or from true to false, and the menu's app object gets the same value. The save goes
     * through the shared view model rather than saveSetRuleModelDataOnFirestore(). It runs even
     * when no entry matched.
     */
    private fun setAllowNotificationWarning(
        position: Int,
        mChildAppList: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        result: OptionMenuEvents
    ) {
        setRuleDataModel?.let {
            // find takes the first allowed app with the same package name.
            val data = it.timesupervison?.allowedApps?.find { mapp -> app.appPackageName == mapp.appPackageName }
            data?.let {
                it.enableNotificationWhenUsed =
                    !(it.enableNotificationWhenUsed ?: false) // Default to false if null
                app.enableNotificationWhenUsed = it.enableNotificationWhenUsed
            }
        }
        setRuleDataModel?.let {
            sharedViewModel.saveSetRuleModelDataOnFireStore(it)
        }
    }


    /**
     * Rebuilds the four category lists from a category list and the allowed apps. Each category's
     * appList is replaced with the allowed apps whose category matches its name case-insensitively
     * and whose status is not DELETED. The assignment lands on the category objects themselves,
     * which the observers also keep as the model's appCategory.
     */
    private fun setAppRulesData(
        categories: List<AppAndWebCategory.Categories>,
        timeSupervisionAppList: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>? = null
    ) {

        // Cleared first, so each call reflects only the categories passed in.
        categoryWiseAllApps.clear()
        categoryWiseAllowedApps.clear()
        categoryWiseWarnedApps.clear()
        categoryWiseBlockedApps.clear()

        // count starts at 1 and grows after each category, so the dedupe-and-show block runs once
        // count reaches categories.size. With 5 categories it runs after the 4th and again after
        // the 5th, and the last pass covers all of them. With one category it runs once. With
        // none, the lists are cleared but the adapter keeps what it showed.
        var count = 1
        for (categories1 in categories) {
            categories1.appList = (timeSupervisionAppList?.filter {
                it.category.equals(categories1.name, true) && it.status != AppStatus.DELETED.value
            }?.toList() ?: ArrayList()).toMutableList()


            categoryWiseAllApps.add(categories1)
            if ((categories1.categoryStatus == AppStatus.ALLOWED.value) && categories1.blockedByAdmin != AppStatus.BLOCKED.value) {
                categoryWiseAllowedApps.add(categories1)
            }
            if (categories1.categoryStatus == AppStatus.WARNED.value) {
                categoryWiseWarnedApps.add(categories1)
            }

            if ((categories1.categoryStatus == AppStatus.BLOCKED.value) || categories1.blockedByAdmin == AppStatus.BLOCKED.value) {
                categoryWiseBlockedApps.add(categories1)
            }

            count++
            if (count >= categories.size) {

                // Duplicates by id are dropped, keeping the first occurrence. Categories with a
                // null id all count as one id, so only the first of them stays.
                val dataset = HashSet<Any?>()
                var allAppsList = ArrayList<AppAndWebCategory.Categories>()
                for (results in categoryWiseAllApps) {
                    if (dataset.add(results.id)) {
                        allAppsList.add(results)
                    }
                }
                // The field gets a new list object. Any reference to the old list held elsewhere
                // keeps the old contents.
                categoryWiseAllApps = ArrayList(allAppsList)

                val allowedApps = HashSet<Any?>()
                var allAllowedAppsList = ArrayList<AppAndWebCategory.Categories>()
                for (results in categoryWiseAllowedApps) {
                    if (allowedApps.add(results.id)) {
                        allAllowedAppsList.add(results)
                    }
                }
                categoryWiseAllowedApps = ArrayList(allAllowedAppsList)

                val warnedApps = HashSet<Any?>()
                var allWarnedAppsList = ArrayList<AppAndWebCategory.Categories>()
                for (results in categoryWiseWarnedApps) {
                    if (warnedApps.add(results.id)) {
                        allWarnedAppsList.add(results)
                    }
                }
                categoryWiseWarnedApps = ArrayList(allWarnedAppsList)

                val blockedApps = HashSet<Any?>()
                var allBlockedAppsList = ArrayList<AppAndWebCategory.Categories>()
                for (results in categoryWiseBlockedApps) {
                    if (blockedApps.add(results.id)) {
                        allBlockedAppsList.add(results)
                    }
                }
                categoryWiseBlockedApps = ArrayList(allBlockedAppsList)

                // The current filter decides which list the adapter gets. An index outside 0 to 3
                // leaves the adapter as it was.
                when (selectedIndex) {
                    0 -> {
                        Log.i("TAG", "setAppRulesData: ${selectedIndex} ")
                        setSelection(type = AppStatus.ALL)
                    }

                    1 -> {
                        Log.i("TAG", "setAppRulesData: ${selectedIndex} ")
                        setSelection(AppStatus.ALLOWED)
                    }

                    2 -> {
                        Log.i("TAG", "setAppRulesData: ${selectedIndex} ")
                        setSelection(AppStatus.BLOCKED)
                    }

                    3 -> {

                        Log.i("TAG", "setAppRulesData: ${selectedIndex} ")
                        setSelection(AppStatus.WARNED)
                    }
                }
            }
        }


    }

    /**
     * Gives the adapter the fragment's own list instance for the chosen status, then reapplies the
     * category names. ALL shows every category. Any other status, such as DELETED, only refreshes
     * the names.
     */
    private fun setSelection(type: AppStatus) {

        when (type) {
            AppStatus.ALL -> {
                categoryWiseAppListingAdapter?.setAppList(categoryWiseAllApps)

            }

            AppStatus.ALLOWED -> {
                categoryWiseAppListingAdapter?.setAppList(categoryWiseAllowedApps)

            }

            AppStatus.BLOCKED -> {
                categoryWiseAppListingAdapter?.setAppList(categoryWiseBlockedApps)


            }

            AppStatus.WARNED -> {
                categoryWiseAppListingAdapter?.setAppList(categoryWiseWarnedApps)


            }

            else -> {}
        }

        categoryWiseAppListingAdapter?.updateCategoryName(AppStates.ALL_CATEGORY_LIST)

    }

    /**
     * Attaches a popup to an EditText. A pick writes prefix, item and suffix into the field,
     * stores the picked position in selectedIndex and runs setSelection() for it (0 all, 1
     * allowed, 2 blocked, 3 warned). That mapping runs for every list shown through this overload,
     * whatever the list holds.
     */
    private fun showAppMonitoringSpinnerPopup(
        items: List<String>,
        view: EditText,
        subPreFix: String? = null,
        subSufFix: String? = null
    ) {
        val listPopupWindow = ListPopupWindow(requireContext())
        val adapter = ArrayAdapter<String>(requireContext(), R.layout.item_popup_menu, items)
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.anchorView = view
        listPopupWindow.setOnItemClickListener { _, _, selected, _ ->
            val text = StringBuilder().append(subPreFix ?: "").append(items[selected])
                .append(subSufFix ?: "").toString()
            view.setText(text)
            selectedIndex = selected

            when (selected) {
                0 -> {
                    setSelection(type = AppStatus.ALL)
                }

                1 -> {
                    setSelection(AppStatus.ALLOWED)
                }

                2 -> {
                    setSelection(AppStatus.BLOCKED)
                }

                3 -> {
                    setSelection(AppStatus.WARNED)
                }
            }

            listPopupWindow.dismiss()
        }
        // The popup opens only when the field is tapped. Each call replaces the listener, so the
        // latest list wins.
        view.setOnClickListener {
            listPopupWindow.show()
        }
    }

    /**
     * Builds the daily-limit dialog for one app from the app menu. It has a full-screen window
     * with a transparent background, localized texts when languageMap exists, the hour and minute
     * pickers, the apply-to-all checkbox and Save. position and mChildAppList are passed unchanged
     * to onDailyLimitSaveClick().
     */
    private fun showDailyLimitDialog(
        position: Int,
        mChildAppList: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
    ) {
        val bindingDailyLimit = DialogSetAppDailyLimitLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(bindingDailyLimit.root).create()

        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        bindingDailyLimit.apply {
            val languageMap = (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                LanguageTextBinder.bind(languageMap, "APP_SUPERVISION_DIALOG_DAILY_LIMIT_TITLE", tvTitle)
                cbDailyLimitCalenderApplyToAllDays.text =
                    languageMap.getLangValue("TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS").trim()
                LanguageTextBinder.bind(languageMap, "TIME_SUPERVISION_SET_HOUR", tvSetHourLabel)
                LanguageTextBinder.bind(languageMap, "TIME_SUPERVISION_SET_MINUTE", tvSetMinuteLabel)
                btnCancel.text = languageMap.getLangValue("CANCEL")
                btnSave.text = languageMap.getLangValue("SAVE")
            }

            // The close icon and Cancel both just dismiss; nothing entered in the dialog is kept.
            ivClose.setOnClickListener { onDailyLimitDialogDismiss(dialog, it) }
            btnCancel.setOnClickListener { onDailyLimitDialogConfirm(dialog, it) }
            // These calls only attach the pickers; each picker opens on the next tap of its field.
            onDailyLimitDialogClicked(this@CategoryWiseAppListingFragment, this, tvHours)
            onDailyLimitMinutesClick(this)
            cbDailyLimitCalenderApplyToAllDays.setOnCheckedChangeListener { buttonView, isChecked ->
                onDailyLimitApplyToAllDaysChanged(this, buttonView, isChecked)
            }
            // The limit (hours * 60 + minutes) goes to the selected days, or to every day when
            // apply-to-all is checked; the dialog stays open until the entry is valid.
            btnSave.setOnClickListener {
                onDailyLimitSaveClick(this, position, mChildAppList, app, dialog)
            }
        }

        // Back or a touch outside also dismisses without saving.
        dialog.setCancelable(true)
        dialog.show()
    }

/**
 * Parent-side screen for per-app rules. It holds the daily-limit dialog handlers and the per-day
 * schedule dialog.
 */
    // Opens the minutes picker of the daily limit dialog
    private fun onDailyLimitMinutesClick(binding: DialogSetAppDailyLimitLayoutBinding) {
        val languageMap = (Application.applicationContext() as Application).languageMap
        // The minutes list holds 61 entries, 0 to 60. A pick writes the localized minute label
        // before the number.
        showAppMonitoringSpinnerPopup(
            minutesList,
            binding.tvMinutes,
            "  ${languageMap?.getLangValue("CHILD_DASHBOARD_REMAINING_TIME_MIN")}"
        )
    }

    // Selects every day when the user checks "apply to all days", clears the selection otherwise
    private fun onDailyLimitApplyToAllDaysChanged(
        binding: DialogSetAppDailyLimitLayoutBinding,
        buttonView: CompoundButton, isChecked: Boolean
    ) {
        // Only a user press that checks the box selects all seven days. Unchecking it, or a change
        // made in code, clears every day, and Save then rejects the dialog until a day is
        // selected.
        if (buttonView.isPressed && isChecked) {
            binding.wcDailyLimitCalender.deselectAll()
            binding.wcDailyLimitCalender.selectDays(
                WeekCalender.Day.MONDAY,
                WeekCalender.Day.TUESDAY,
                WeekCalender.Day.WEDNESDAY,
                WeekCalender.Day.THURSDAY,
                WeekCalender.Day.FRIDAY,
                WeekCalender.Day.SATURDAY,
                WeekCalender.Day.SUNDAY
            )
        } else {
            binding.wcDailyLimitCalender.deselectAll()
        }
    }

    // Saves the daily limit when days, hours and minutes are set, else asks for a valid time
    private fun onDailyLimitSaveClick(
        binding: DialogSetAppDailyLimitLayoutBinding,
        index: Int,
        appList: List<SetRuleDataModel.ResultBlockedPendingApp>,
        currentApp: SetRuleDataModel.ResultBlockedPendingApp,
        dialog: AlertDialog
    ) {
        // Save needs at least one selected day and non-blank hour and minute fields. The checkbox
        // state is passed on; when it is checked, addTimeLimit() writes all seven days whatever
        // the calendar shows.
        if (binding.wcDailyLimitCalender.getSelectedDays().isNotEmpty()
            && !binding.tvHours.text.isBlank()
            && !binding.tvMinutes.text.isBlank()
        ) {
            addTimeLimit(
                binding.cbDailyLimitCalenderApplyToAllDays.isChecked,
                binding.wcDailyLimitCalender,
                binding.tvHours.text.toString(),
                binding.tvMinutes.text.toString(),
                index,
                appList,
                currentApp
            )
            // The dialog closes as soon as addTimeLimit() returns, without waiting for the
            // Firestore write, which finishes or fails later.
            dialog.dismiss()
            return
        }
        val languageMap = (Application.applicationContext() as Application).languageMap
        // On invalid input the dialog stays open.
        toast(languageMap?.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME"))
    }

    /**
     * Opens the schedule dialog for one app. The app is found in list by package name; if it is
     * not there, nothing is shown. The dialog starts on today's weekday and edits a copy of the
     * app. Save merges that copy into allowedApps and saves the model.
     */
    private fun showSetScheduleDialog(
        index: Int,
        list: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp
    ) {
        val position = list.indexOfFirst { app.appPackageName == it.appPackageName }
        // A copy of `list` whose app at `position` is a copy too, slots included: the dialog edits
        // only that copy and Save merges it into allowedApps, so a cancelled dialog changes nothing.
        val list2 = Ref.ObjectRef<ArrayList<SetRuleDataModel.ResultBlockedPendingApp>>()
        list2.element = list.mapIndexedTo(ArrayList()) { i, item -> if (i == position) Gson().fromJson(Gson().toJson(item), SetRuleDataModel.ResultBlockedPendingApp::class.java) else item }
        // Holds the weekday whose slots the adapter shows. The day-select listener and the Save
        // handler get the same Ref, so each sees the other's changes.
        val selectedDay = Ref.ObjectRef<WeekCalender.Day>()
        if (position != -1) {
            val binding = DialogSetAppScheduleLayoutBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
            val builder = AlertDialog.Builder(context).setView(binding.root)
            val dialog = builder.create()
            dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val adapter = AddScheduleTimeAdapter()

            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            binding.rvScheduleTimeSlots.adapter = adapter
            (Application.applicationContext() as Application).languageMap?.let {
                LanguageTextBinder.bind(it, "APP_SUPERVISION_DIALO_ADD_ANOTHER_SCHEDULE", binding.tvAddAnotherSchedule)
                binding.cbDailyLimitCalenderApplyToAllDays.text =
                    it.getLangValue("TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS").trim()
                LanguageTextBinder.bind(
                    it, "TIME_SUPERVISION_BOTTOM_SHEET_ADD_TIME_INTERVAL_TITLE", binding.tvTitle
                )
                binding.btnCancel.text =
                    it.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_CANCLE_BUTTON")
                binding.btnSave.text =
                    it.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_SAVE_BUTTON")
            }

            binding.cbDailyLimitCalenderApplyToAllDays.setOnCheckedChangeListener { buttonView, isChecked ->
                setDailyLimitToggleChanged(binding, buttonView, isChecked)

            }

            binding.wcDailyLimitCalender.deselectAll()

            // DAY_OF_WEEK is read from the device's default calendar and time zone, so the dialog
            // opens on the local weekday; for example, a Wednesday opens on WEDNESDAY.
            val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            // Each branch selects only today and loads today's slots into the adapter, or one
            // empty slot when there are none. It then calls changeAppList() with today as both
            // days, which writes those rows back as today's list and loads them again.
            when (day) {
                Calendar.SUNDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.SUNDAY)
                    selectedDay.element = WeekCalender.Day.SUNDAY
                    list2.element[position].allowedTimeSlot?.sunday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2.element = changeAppList(selectedDay.element, WeekCalender.Day.SUNDAY, list2.element, position, adapter)
                }

                Calendar.MONDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.MONDAY)
                    selectedDay.element = WeekCalender.Day.MONDAY
                    list2.element[position].allowedTimeSlot?.monday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2.element = changeAppList(selectedDay.element, WeekCalender.Day.MONDAY, list2.element, position, adapter)
                }

                Calendar.TUESDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.TUESDAY)
                    selectedDay.element = WeekCalender.Day.TUESDAY
                    list2.element[position].allowedTimeSlot?.tuesday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2.element = changeAppList(selectedDay.element, WeekCalender.Day.TUESDAY, list2.element, position, adapter)
                }

                Calendar.WEDNESDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.WEDNESDAY)
                    selectedDay.element = WeekCalender.Day.WEDNESDAY
                    list2.element[position].allowedTimeSlot?.wednesday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2.element = changeAppList(selectedDay.element,
                        WeekCalender.Day.WEDNESDAY,
                        list2.element,
                        position,
                        adapter
                    )
                }

                Calendar.THURSDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.THURSDAY)
                    selectedDay.element = WeekCalender.Day.THURSDAY
                    list2.element[position].allowedTimeSlot?.thursday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2.element = changeAppList(selectedDay.element, WeekCalender.Day.THURSDAY, list2.element, position, adapter)
                }

                Calendar.FRIDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.FRIDAY)
                    selectedDay.element = WeekCalender.Day.FRIDAY
                    list2.element[position].allowedTimeSlot?.friday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2.element = changeAppList(selectedDay.element,
                        WeekCalender.Day.FRIDAY,
                        list2.element,
                        position,
                        adapter
                    )
                }

                Calendar.SATURDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.SATURDAY)
                    selectedDay.element = WeekCalender.Day.SATURDAY
                    list2.element[position].allowedTimeSlot?.saturday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2.element = changeAppList(selectedDay.element,
                        WeekCalender.Day.SATURDAY,
                        list2.element,
                        position,
                        adapter
                    )
                }
            }

            // The day tap keeps the slots of the day being left and shows the tapped day's.
            binding.wcDailyLimitCalender.setOnDateSelectListener(
                ScheduleDateSelectListener(binding, adapter, selectedDay, list2, this, position)
            )

            // Close, Clear and Cancel all dismiss without saving.
            binding.ivClose.setOnClickListener { closeScheduleDialog(dialog, it) }
            binding.tvClear.setOnClickListener { dismissDialog(dialog, it) }
            binding.btnCancel.setOnClickListener { cancelScheduleDialog(dialog, it) }

            // Adds one empty row to the adapter. The row is kept only if Save stores the adapter's
            // slots.
            binding.tvAddAnotherSchedule.setOnClickListener { addTimeSlotClicked(adapter, it) }

            // position is passed on as the index of the copied app in list2.
            binding.btnSave.setOnClickListener {
                confirmScheduleClicked(binding, adapter, dialog, this, selectedDay, list2, position, it)
            }
            dialog.setCancelable(true)
            dialog.show()
        }
    }
    /**
     * Sets up the recycler. When the shared model already has categories, it builds the four lists
     * from them straight away. Otherwise it asks for the category list, and the lists fill only
     * through the observers. The lists are appended to, not cleared, so a rebuilt view of the same
     * fragment relies on the distinctBy step to drop repeats.
     */
    override fun initialized() {
        binding.rvCategoriesList.layoutManager = LinearLayoutManager(requireActivity())
        categoryWiseAppListingAdapter =
            CategoryWiseAppListingAdapter(binding.rvCategoriesList, requireActivity())
        binding.rvCategoriesList.adapter = categoryWiseAppListingAdapter
        binding.rvCategoriesList.isNestedScrollingEnabled = true

        with(binding) {
            // The filter field starts on the all-categories text; selectedIndex starts at 0 on a
            // new fragment.
            etCategoryStatus.setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_ALL_CATEGORIES")
                    ?: "All categories")
            // If categories exist but there are no allowed apps, setRuleDataModel stays null and a
            // reload is requested. The lists below are still built, with empty appLists.
            if (!sharedViewModel.setRuleDataModel.appsmonitoring?.appCategory.isNullOrEmpty()) {
                if (!sharedViewModel.setRuleDataModel.timesupervison?.allowedApps.isNullOrEmpty()) {
                    setRuleDataModel = sharedViewModel.setRuleDataModel
                } else {
                    getSetRuleModel()
                }
                // Counting works as in setAppRulesData(). counter is 2 after the first category,
                // and the refresh runs once counter reaches the category count. With 3 categories
                // it runs after the 2nd and again after the 3rd.
                var counter = 1

                sharedViewModel.setRuleDataModel.appsmonitoring?.appCategory?.forEach { categories ->
                    val filterAllowedApps =
                        sharedViewModel.setRuleDataModel.timesupervison?.allowedApps?.filter {
                            it.category.equals(
                                categories.name,
                                true
                            ) && it.status != AppStatus.DELETED.value
                        }?.toCollection(
                            arrayListOf()
                        ) ?: arrayListOf()


                    // The list is assigned onto the shared model's own category objects.
                    categories.appList = filterAllowedApps
                    counter++

                    categoryWiseAllApps.add(categories)
                    if (categories.categoryStatus == AppStatus.ALLOWED.value && categories.blockedByAdmin != AppStatus.BLOCKED.value) {
                        categoryWiseAllowedApps.add(categories)
                    }
                    if (categories.categoryStatus == AppStatus.WARNED.value) {
                        categoryWiseWarnedApps.add(categories)
                    }
                    if (categories.categoryStatus == AppStatus.BLOCKED.value || categories.blockedByAdmin == AppStatus.BLOCKED.value) {
                        categoryWiseBlockedApps.add(categories)
                    }

                    // Near the end of the category list, drop duplicates by id and refresh the selected filter
                    if (counter >= (sharedViewModel.setRuleDataModel.appsmonitoring?.appCategory?.size
                            ?: 0)
                    ) {
                        // distinctBy keeps the first category seen for each id.
                        categoryWiseAllApps = ArrayList(categoryWiseAllApps.distinctBy { it.id })
                        categoryWiseAllowedApps =
                            ArrayList(categoryWiseAllowedApps.distinctBy { it.id })
                        categoryWiseWarnedApps =
                            ArrayList(categoryWiseWarnedApps.distinctBy { it.id })
                        categoryWiseBlockedApps =
                            ArrayList(categoryWiseBlockedApps.distinctBy { it.id })
                        when (selectedIndex) {
                            0 -> {
                                Log.i("TAG", "setAppRulesData: $selectedIndex ")
                                setSelection(AppStatus.ALL)
                            }

                            1 -> {
                                Log.i("TAG", "setAppRulesData: $selectedIndex ")
                                setSelection(AppStatus.ALLOWED)
                            }

                            2 -> {
                                Log.i("TAG", "setAppRulesData: $selectedIndex ")
                                setSelection(AppStatus.BLOCKED)
                            }

                            3 -> {
                                Log.i("TAG", "setAppRulesData: $selectedIndex ")
                                setSelection(AppStatus.WARNED)
                            }

                            else -> {
                            }
                        }
                    }
                }
            } else {
                // With no categories in the shared model, the list stays empty until a fetch
                // delivers them.
                getCategoryData()
            }
        }
    }

    // Replaces allowed apps that share a package name with the updated entries
    private fun updateAllowedApps(
        originalNewArray: ArrayList<ResultBlockedPendingApp>,
        originalAllowedArray: ArrayList<ResultBlockedPendingApp>
    ): ArrayList<ResultBlockedPendingApp> {
        // associateBy keeps the last allowed app for each package name.
        val appsByPackageName =
            originalAllowedArray.associateBy { it.appPackageName }

        // Allowed [A(pkg a), B(pkg b)] and new [B2(pkg b), C(pkg c)] give [A, B2]. C has no match
        // and is not added. The allowed list is changed in place and returned.
        originalNewArray.forEach {
            val existingApp = appsByPackageName[it.appPackageName]
            if (existingApp != null) {
                // indexOf finds the position by equality with the matched entry.
                originalAllowedArray[originalAllowedArray.indexOf(existingApp)] =
                    it
            }
        }

        return originalAllowedArray
    }

    /**
     * Posts one category's status; the id list holds just this category's id, or -1 when the
     * category is null. kidId falls back to -1 and kidDeviceId to 0, as in the app requests.
     */
    private fun updateCategoryStatusOnWeb(categories: Categories?, status: AppStatus) {
        val updateWebAppCategoryStatus =
            UpdateWebAppCategoryStatus(
                kidId ?: -1,
                kidDeviceId ?: 0,
                CategoryType.App.value,
                status.value,
                arrayListOf(categories?.id ?: -1),
                0
            )
        // The observer of observeUpdateWebAppCategoryStatusResponse() shows and hides the shared
        // loader for this request.
        viewModel.updateWebAppCategoryStatus(updateWebAppCategoryStatus)
    }
/**
 * Lists apps grouped by category and applies the status changes picked from the
 * category and app menus.
 */
    override fun listener() {
        // The status filter (all categories, allowed, blocked, warned): its popup sets
        // selectedIndex and the list shown.
        handleCategoryStatusFilterClick(binding)

        // The adapter reports row index i and the clicked category. parentIndex below is that
        // category's index in the model, found by id. The two indexes are used for different
        // lists.
        categoryWiseAppListingAdapter?.setOnCategoryMenuItemClickListener(object:
            SetOnCategoryMenuItemClickListener {
            override fun onCategoryMenuItemClicked(
                i: Int, allCategories:
                ArrayList<AppAndWebCategory.Categories>, appCategory:
                AppAndWebCategory.Categories, appList: List<ResultBlockedPendingApp>,
                event: OptionMenuEvents
            ) {
                // A null model or category list skips the whole action.
                setRuleDataModel?.appsmonitoring?.appCategory?.indexOfFirst {
                    it.id == appCategory.id
                }?.let { parentIndex ->
                    if (parentIndex != -1) {
                        /*****
                        Skip the action when the category already has the clicked
                        status, unless the admin has blocked it
                         *****/
                        appCategory.considerAdminChanges = false

                        // The considerAdminChanges flag above is cleared even when this check
                        // returns early, though nothing is saved in that case. Because let is
                        // inline, this return leaves onCategoryMenuItemClicked itself. For
                        // example, an ALLOWED category not blocked by the admin and picked as
                        // Allowed again does nothing more.
                        if (appCategory.categoryStatus ==
                            event.value && appCategory.blockedByAdmin
                            != AppStatus.BLOCKED.value) {
                            return
                        }

                        /*****
                        Individual number of apps contains inside each Category has
                        been change its status
                         *****/
                        appCategory.appList.forEach { app ->
                            when(event) {
                                // Each app of the category gets the new status, and its first
                                // allowedApps entry with the same package name gets applyStatus().
                                // All of this happens before changeCategoryStatus() saves the
                                // model.
                                OptionMenuEvents.SET_STATUS_ALLOWED    -> {
                                    app.status = AppStatus.ALLOWED.value

                                    setRuleDataModel?.timesupervison?.let {
                                        // check if the component is already present in the model
                                            timesupervison->
                                        timesupervison.allowedApps?.firstOrNull {
                                            it.appPackageName == app.appPackageName
                                        }?.let {
                                            // apply the status to the matching supervised app
                                            applyStatus(AppStatus.ALLOWED, it)
                                        }
                                    }

                                }

                                OptionMenuEvents.SET_STATUS_BLOCKED    -> {
                                    app.status = AppStatus.BLOCKED.value

                                    setRuleDataModel?.timesupervison?.let {

                                        // check if the component is already present in the model
                                        timesupervison ->
                                        timesupervison.allowedApps?.firstOrNull {
                                            it.appPackageName == app.appPackageName
                                        }?.let {
                                            // apply the status to the matching supervised app
                                            applyStatus(AppStatus.BLOCKED, it)
                                        }

                                    }

                                }
                                OptionMenuEvents.SET_STATUS_WARNED     -> {
                                    app.status = AppStatus.WARNED.value

                                    setRuleDataModel?.timesupervison?.let {

                                        // check if the component is already present in the model
                                            timesupervison ->
                                        timesupervison.allowedApps?.firstOrNull {
                                            it.appPackageName == app.appPackageName
                                        }?.let {
                                            // apply the status to the matching supervised app
                                            applyStatus(AppStatus.WARNED, it)
                                        }

                                    }

                                }
                                else -> {}
                            }

                                 }
                        // Index 0 lists every category; the others list one status, so the changed category leaves them
                        when(selectedIndex) {
                            // On the all-categories filter the row stays, and
                            // changeCategoryStatus() updates it; only the three status lists are
                            // re-sorted. The new bucket follows the event alone, whereas
                            // setAppRulesData() also weighs blockedByAdmin.
                            0           -> {
                                changeCategoryStatus(event, parentIndex, i)
                                // The category is removed from all three lists first, so after
                                // this branch it sits in at most one status list.
                                categoryWiseAllowedApps.removeAll {
                                    it.id == appCategory.id
                                }
                                categoryWiseWarnedApps.removeAll {
                                    it.id == appCategory.id
                                }
                                categoryWiseBlockedApps.removeAll {
                                    it.id == appCategory.id
                                }

                                /*****
                                Add the category to the list matching its new status
                                 *****/

                                when(event) {
                                    OptionMenuEvents.SET_STATUS_ALLOWED    -> categoryWiseAllowedApps.add(element = appCategory)
                                    OptionMenuEvents.SET_STATUS_BLOCKED    -> categoryWiseBlockedApps.add(element = appCategory)
                                    OptionMenuEvents.SET_STATUS_WARNED     -> categoryWiseWarnedApps.add(element = appCategory)
                                    else -> {}
                                }

                            }
                            // On a status filter, changeCategoryStatus() first updates row i, then
                            // the adapter removes it. The category is re-added at the end of its
                            // new list, so it appears last when that filter is picked.
                            1   -> {
                                changeCategoryStatus(event, parentIndex, i)
                                categoryWiseAllowedApps.removeAll {
                                    it.id == appCategory.id
                                }
                                categoryWiseWarnedApps.removeAll {
                                    it.id == appCategory.id
                                }
                                categoryWiseBlockedApps.removeAll {
                                    it.id == appCategory.id
                                }


                                categoryWiseAppListingAdapter?.removeItem(i)

                                /*****
                                Add the category to the list matching its new status
                                 *****/

                                when(event) {
                                    OptionMenuEvents.SET_STATUS_ALLOWED    -> categoryWiseAllowedApps.add(element = appCategory)
                                    OptionMenuEvents.SET_STATUS_BLOCKED    -> categoryWiseBlockedApps.add(element = appCategory)
                                    OptionMenuEvents.SET_STATUS_WARNED     -> categoryWiseWarnedApps.add(element = appCategory)
                                    else -> {}
                                }

                            }
                            // Same steps as filter 1, applied while the blocked list is shown.
                            2  -> {
                                changeCategoryStatus(event, parentIndex, i)
                                categoryWiseAllowedApps.removeAll {
                                    it.id == appCategory.id
                                }
                                categoryWiseWarnedApps.removeAll {
                                    it.id == appCategory.id
                                }
                                categoryWiseBlockedApps.removeAll {
                                    it.id == appCategory.id
                                }


                                categoryWiseAppListingAdapter?.removeItem(i)

                                /*****
                                Add the category to the list matching its new status
                                 *****/

                                when(event) {
                                    OptionMenuEvents.SET_STATUS_ALLOWED    ->
                                        categoryWiseAllowedApps.add(element = appCategory)

                                    OptionMenuEvents.SET_STATUS_BLOCKED    ->
                                        categoryWiseBlockedApps.add(element = appCategory)

                                    OptionMenuEvents.SET_STATUS_WARNED     ->
                                        categoryWiseWarnedApps.add(element = appCategory)

                                    else -> {}
                                }

                            }
                            // Same steps as filter 1, applied while the warned list is shown.
                            3 -> {
                                changeCategoryStatus(event, parentIndex, i)
                                categoryWiseAllowedApps.removeAll {
                                    it.id == appCategory.id
                                }
                                categoryWiseWarnedApps.removeAll {
                                    it.id == appCategory.id
                                }
                                categoryWiseBlockedApps.removeAll {
                                    it.id == appCategory.id
                                }


                                categoryWiseAppListingAdapter?.removeItem(i)

                                /*****
                                Add the category to the list matching its new status
                                 *****/

                                when(event) {
                                    OptionMenuEvents.SET_STATUS_ALLOWED    -> categoryWiseAllowedApps.add(element = appCategory)
                                    OptionMenuEvents.SET_STATUS_BLOCKED    -> categoryWiseBlockedApps.add(element = appCategory)
                                    OptionMenuEvents.SET_STATUS_WARNED     -> categoryWiseWarnedApps.add(element = appCategory)
                                    else -> {}
                                }

                            }
                        }

                    }
                }

            }
        })

        // Maps the app menu to handlers. The four status events go to changeAppStatus(),
        // alert-on-use toggles the notification flag, and schedule and daily limit open their
        // dialogs. Other events are ignored.
        categoryWiseAppListingAdapter?.setOnAppMenuItemClickListener(object:
            SetOnAppMenuItemClickListener {
            override fun onAppMenuItemClicked(
                i: Int, appList: List<ResultBlockedPendingApp>, currentApp: ResultBlockedPendingApp,
                event: OptionMenuEvents
            ) {
                Log.i("TAG", "onAppMenuItemClicked: $event : ${currentApp.status}")
                when(event) {
                    OptionMenuEvents.SET_STATUS_ALLOWED    ->  {
                        Log.i("TAG", "onAppMenuItemClicked: ${currentApp.status}")
                        changeAppStatus(i, appList, currentApp, AppStatus.ALLOWED)
                    }

                    OptionMenuEvents.SET_STATUS_BLOCKED    -> {
                        Log.i("TAG", "onAppMenuItemClicked: ${currentApp.status}")
                        changeAppStatus(i, appList, currentApp, AppStatus.BLOCKED)
                    }

                    OptionMenuEvents.SET_STATUS_DELETED    -> {
                        Log.i("TAG", "onAppMenuItemClicked: ${currentApp.status}")
                        // DELETED takes the same path. setAppRulesData() leaves DELETED apps out
                        // of every appList on the next rebuild.
                        changeAppStatus(i, appList, currentApp, AppStatus.DELETED)
                    }

                    OptionMenuEvents.SET_STATUS_WARNED     -> {
                        Log.i("TAG", "onAppMenuItemClicked: ${currentApp.status}")
                        changeAppStatus(i, appList, currentApp, AppStatus.WARNED)
                    }


                    OptionMenuEvents.ALERT_ON_USE -> setAllowNotificationWarning(i, appList, currentApp, event)

                    OptionMenuEvents.SET_SCHEDULE -> showSetScheduleDialog(i, appList, currentApp)
                    OptionMenuEvents.SET_DAILY_LIMIT -> showDailyLimitDialog(i, appList, currentApp)
                    else -> {}
                }

            }
        })

    }


    override fun setText() {
    }

    /**
     * Order matters here. initialized() and listener() set up the views and adapter callbacks
     * first. The ids are read next. Only then are the observers, the Firestore listener and the
     * web request started, since they use the ids.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()

        setText()

        val sessionManager = SessionManager.getInstance(requireContext())
        // With no session manager, or no kid id, kidId becomes null and the web category request
        // below is skipped.
        kidId = sessionManager?.kidId
        // Fall back to the device selected on the home screen when no device is associated
        kidDeviceId = sessionManager?.kidDeviceIdAssociatedWithParent
            ?.takeIf { it != 0 } ?: run {
            // An associated id of 0, or null, falls back to AppStates.HOME_SELECTED_DEVICE_ID.
            AppStates.HOME_SELECTED_DEVICE_ID
        }

        observeLiveData()
        // Needs kidDeviceId, which was set just above.
        getSetRuleDataFromFirestore()

        kidId?.let {
            // The response reaches handleCategoryResponse() through the observer registered below.
            viewModel.getWebCategoryListResponse(1, it, kidDeviceId ?: 0)
        }

        val categoryResponse = viewModel.observeWebCategoryListResponse()
        // Observed after the request is made. A LiveData observer still receives a value set
        // before it was added, so an early response is not lost.
        categoryResponse.observe(this@CategoryWiseAppListingFragment.viewLifecycleOwner) {
            handleCategoryResponse(it)
        }

    }


    companion object {
        /**
         * Process-wide and shared by every instance; only handleRuleSnapshot() writes it.
         */
        var isAppMonitoringEnabled: Boolean? = false

        /** The minutes field of the daily limit dialog opens its picker. */
        @JvmStatic
        fun onDailyLimitButtonClicked(fragment: CategoryWiseAppListingFragment, binding: DialogSetAppDailyLimitLayoutBinding, view: View) =
            fragment.onDailyLimitMinutesClick(binding)
        /**
         * Handles the schedule dialog's apply-to-all checkbox with the same rule as
         * onDailyLimitApplyToAllDaysChanged(): a user press that checks it selects all seven days,
         * and anything else clears them.
         */
        private fun setDailyLimitToggleChanged(
            thisApply: DialogSetAppScheduleLayoutBinding,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {

                if (isChecked && buttonView.isPressed) {
                    thisApply.wcDailyLimitCalender.deselectAll()
                    thisApply.wcDailyLimitCalender.selectDays(
                        WeekCalender.Day.MONDAY,
                        WeekCalender.Day.TUESDAY,
                        WeekCalender.Day.WEDNESDAY,
                        WeekCalender.Day.THURSDAY,
                        WeekCalender.Day.FRIDAY,
                        WeekCalender.Day.SATURDAY,
                        WeekCalender.Day.SUNDAY
                    )
                } else {
                    thisApply.wcDailyLimitCalender.deselectAll()
                }
            }


        /**
         * The schedule dialog's close icon; dismissing drops the edited copy held in list2.
         */
        private fun closeScheduleDialog(customAlertDialog: AlertDialog, view: View) {
            customAlertDialog.dismiss()
        }

        private fun cancelScheduleDialog(customAlertDialog: AlertDialog, view: View) {
            customAlertDialog.dismiss()
        }

        private fun dismissDialog(customAlertDialog: AlertDialog, view: View) {
            customAlertDialog.dismiss()
        }

        /** The schedule dialog's Clear: dismisses without saving, as its Close and Cancel do. */
        @JvmStatic
        fun onScheduleDialogConfirm(customAlertDialog: AlertDialog, view: View) = dismissDialog(customAlertDialog, view)

        private fun addTimeSlotClicked(
            timeSlotAdapter: AddScheduleTimeAdapter,
            view: View
        ) {
            timeSlotAdapter.addEmptyItem()
        }

        /**
         * The schedule dialog's Save. It needs at least one selected day, and the adapter's
         * checkSlots() must pass. Otherwise a toast shows and the dialog stays open with nothing
         * stored.
         */
        private fun confirmScheduleClicked(
            thisApply: DialogSetAppScheduleLayoutBinding,
            timeSlotAdapter: AddScheduleTimeAdapter, customAlertDialog: AlertDialog,
            fragment: CategoryWiseAppListingFragment, currentDate: Ref.ObjectRef<Day>,
            generatedList: Ref.ObjectRef<ArrayList<ResultBlockedPendingApp>>,
            schedulingStatus: Int, view: View
        ) {
            if (thisApply.wcDailyLimitCalender.getSelectedDays().isNotEmpty() && timeSlotAdapter.checkSlots()
            ) {
                // The dialog is dismissed first. The merge below then runs at once, and only the
                // Firestore save finishes later.
                customAlertDialog.dismiss()
                // With selectedDay null, this stores the adapter's rows as the shown day's list
                // without reloading the adapter.
                fragment.changeAppList(
                    currentDate.element,
                    null,
                    generatedList.element,
                    schedulingStatus,
                    timeSlotAdapter
                )
                // Apply to all days: every day gets its own copy of the slots just saved.
                if (thisApply.cbDailyLimitCalenderApplyToAllDays.isChecked) {
                    // Each day gets a new ArrayList, so a later edit to one day's list leaves the
                    // others unchanged. The slot objects inside are shared between the lists.
                    generatedList.element[schedulingStatus].allowedTimeSlot?.apply {
                        monday = ArrayList(timeSlotAdapter.getSlots())
                        tuesday = ArrayList(timeSlotAdapter.getSlots())
                        wednesday = ArrayList(timeSlotAdapter.getSlots())
                        thursday = ArrayList(timeSlotAdapter.getSlots())
                        friday = ArrayList(timeSlotAdapter.getSlots())
                        saturday = ArrayList(timeSlotAdapter.getSlots())
                        sunday = ArrayList(timeSlotAdapter.getSlots())
                    }
                }
                // The edited list goes back into allowedApps by package name. Only the app at
                // schedulingStatus was deep-copied; the other entries are the objects already
                // there. With no allowedApps nothing is merged, but the model is still saved.
                fragment.setRuleDataModel?.timesupervison?.run {
                    allowedApps?.let {
                        fragment.setRuleDataModel?.timesupervison?.allowedApps =
                            fragment.updateAllowedApps(generatedList.element, it)
                    }
                }
                // The save replaces the document and, on success, requests the reload.
                fragment.setRuleDataModel?.let {
                    fragment.saveSetRuleModelDataOnFirestore(it)
                }
            } else {
                fragment.toast(
                    (Application.applicationContext() as Application).languageMap?.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME")
                )
            }
        }

        /** The hours field of the daily limit dialog opens its picker. */
        @JvmStatic
        fun onDailyLimitDialogClicked(fragment: CategoryWiseAppListingFragment, binding: DialogSetAppDailyLimitLayoutBinding, v: View?) = fragment.run {
            // Runs on the fragment, so hoursList and the private popup overload are reachable. The
            // twelve hours run from 1 to 12, and a pick writes the localized hour label before the
            // number.
            with(binding) {
                showAppMonitoringSpinnerPopup(
                    hoursList,
                    tvHours,
                    "  ${(Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_DASHBOARD_HOUR")}"
                )
            }
        }

        /** The daily limit dialog's close icon closes it. */
        @JvmStatic
        fun onDailyLimitDialogDismiss(dialog: AlertDialog, v: View?) = dialog.dismiss()

        /** The daily limit dialog's Cancel closes it (as its close icon does). */
        @JvmStatic
        fun onDailyLimitDialogConfirm(dialog: AlertDialog, v: View?) = dialog.dismiss()
    }
}
