/*
 * Lets a parent view a child device's monitored apps, filtered by status, and change the rules for
 * them. The activity-scoped SetRulesSharedViewModel supplies the rule model. setAppRulesData first
 * blocks apps that fall under admin-blocked categories, then splits the model's time-supervision
 * app list into all, allowed, blocked and warned lists. setSelection hands the list picked by
 * selectedIndex to the adapter. Each adapter menu action edits the matching rule model entry in
 * place, sends a request through SetRuleDataViewModel, saves the whole model through the shared
 * view model and redraws one row. kidId and kidDeviceId are read in onViewCreated before the
 * observers and the first setAppRulesData.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.graphics.drawable.ColorDrawable
import com.elrilin.app.utils.hideView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.home.parent.setrule.domain.model.AddAppDailyLimit
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents
import com.elrilin.app.utils.AppStates
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.home.parent.setrule.domain.model.AppTimeSlotModel
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.EditText
import app.sync2.applyStatus
import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.elrilin.app.Application
import com.elrilin.app.databinding.DialogSetAppDailyLimitLayoutBinding
import com.elrilin.app.utils.getLangValue
import app.sync.LanguageTextBinder
import app.listeners.SwitchClickListenerH
import app.listeners.SwitchClickListenerI
import java.util.Calendar
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import com.elrilin.app.components.WeekCalender.Day.FRIDAY
import com.elrilin.app.components.WeekCalender.Day.MONDAY
import com.elrilin.app.components.WeekCalender.Day.SATURDAY
import com.elrilin.app.components.WeekCalender.Day.SUNDAY
import com.elrilin.app.components.WeekCalender.Day.THURSDAY
import com.elrilin.app.components.WeekCalender.Day.TUESDAY
import com.elrilin.app.components.WeekCalender.Day.WEDNESDAY
import com.elrilin.app.utils.extensionsFunctions.toast
import android.view.ViewGroup
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.TimeScheduleModel
import com.elrilin.app.databinding.DialogSetAppScheduleLayoutBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter
import i18n.LangPlugins
import kotlin.jvm.internal.Ref
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.os.Bundle
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnAppMenuItemClickListener
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.showView
import kotlinx.coroutines.withContext
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * The base type inflates FragmentMonitoringAppListBinding and exposes it as binding. onViewCreated
 * runs the hooks initialized, setText and listener once each, in that order, and only then reads
 * the session ids.
 */
@AndroidEntryPoint
class MonitoringWiseAppListFragment :
    Hilt_MonitoringWiseAppListFragment<FragmentMonitoringAppListBinding>(FragmentMonitoringAppListBinding::inflate) {
    /**
     * Activity-scoped, so the rule model it holds and saves is the same instance that other
     * fragments of this activity see. viewModel and deviceSettingsViewModel below are scoped to
     * this fragment and live only as long as it does.
     */
    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()
    private val viewModel: SetRuleDataViewModel by viewModels()
    private val deviceSettingsViewModel: DeviceSettingViewModel by viewModels()

    /**
     * Created in initialized. Until then every use goes through ?. and does nothing, so a
     * setSelection call before initialized only shows the shimmer.
     */
    private var monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter? = null
    /**
     * The rule model being edited. Status, limit, alert and slot changes are written into entries
     * of its timesupervison.allowedApps list in place, and the whole model is then saved through
     * the shared view model. It is replaced in initialized, in refreshData and on every emission
     * of the observed model.
     */
    private var setRuleDataModel: SetRuleDataModel? = null
    /**
     * Last age restriction seen. The observer rebuilds the lists when an emitted model carries a
     * different value or none, and 0 stands for a missing one.
     */
    private var ageRestrictions: Int = 0
    /**
     * Choices offered by the daily-limit pickers: minutes are the texts "0" to "60" (61 entries)
     * and hours are "0" to "24" (25 entries).
     */
    private var minutesList: List<String> =
        (0..60).step(1).map { it.toString() }.toMutableList()
    private var hoursList: List<String> =
        (0..24).step(1).map { it.toString() }.toMutableList()
    /**
     * After setAppRulesData, allApps is the rule model's own allowedApps list object, not a copy,
     * so removing an app from it also removes the entry from the model. The three status lists
     * below are new lists built by filtering it, though their elements are the model's own
     * entries.
     */
    var allApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp> = mutableListOf()
    var allowedApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp> = mutableListOf()
    var blockedApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp> = mutableListOf()
    var warnedApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp> = mutableListOf()
    /**
     * Index of the status filter chosen in the popup: 0 all, 1 allowed, 2 blocked, 3 warned.
     * setAppRulesData reads it to show the same filter again after a rebuild, and
     * setAdapterChanges reads it to decide whether to update a row or remove it.
     */
    private var selectedIndex: Int = 0
    /**
     * Both start at 0 and are replaced from SessionManager in onViewCreated, after which either
     * may be null. Request builders then substitute 0 for the device id and -1 for the kid id, and
     * the category request substitutes 0 for both.
     */
    private var kidDeviceId: Int? = 0
    private var kidId: Int? = 0

    /**
     * Sends one block/unblock request for a single app through SetRuleDataViewModel; its response
     * observer acts only on ERROR. A null item still sends a request, with appId 0 and an empty
     * name and package. The case value depends only on the item's deleted flag.
     */
    private fun updateAppStatusOnWeb(
        item: SetRuleDataModel.ResultBlockedPendingApp?, appStatus: AppStatus
    ) {
        viewModel.blockUnblockAppResponse(
            BlockUnblockAppModel(
                appId = item?.ID ?: 0,
                kidId = kidId ?: -1,
                status = appStatus.value,
                kidDeviceId = kidDeviceId ?: 0,
                case = if (item?.deleted == 1) {
                    10
                } else {
                    8
                },
                appName = item?.app_name.orEmpty(),
                packageName = item?.appPackageName.orEmpty(),
                is_load_default_settings = 0,
                // Falls back to the app id when no uuid is available
                blockSelected = if (item?.appUuid.isNullOrEmpty())
                    item?.ID.toString()
                else
                    item?.appUuid.orEmpty()
            )
        )
    }

    /**
     * Sends one request covering several apps, with each field joined by commas. appId comes from
     * the first element only: its ID, or else its appUuid parsed with toInt, which throws for text
     * that is not a whole number. list[0] throws on an empty list, so the list must hold at least
     * one element. Worked example: names "Chess Pro" and "Maps" join as "Chess Pro, Maps" and
     * become "ChessPro,Maps", so spaces inside names are removed too.
     */
    private fun updateAppStatusOnWeb(
        list: List<SetRuleDataModel.ResultBlockedPendingApp?>, appStatus: AppStatus
    ) {
        viewModel.blockUnblockAppResponse(
            BlockUnblockAppModel(
                appId = list[0]?.ID
                    ?: list[0]?.appUuid?.toInt() ?: 0,
                kidId = kidId ?: -1,
                status = appStatus.value,
                kidDeviceId = kidDeviceId ?: 0,
                case = 8,
                // Fields of all apps are sent as comma-separated values without spaces
                appName = list.joinToString(transform = {
                    it?.app_name.orEmpty()
                }).replace(" ", ""),
                packageName = list.joinToString(transform = {
                    it?.appPackageName.orEmpty()
                }).replace(" ", ""),
                is_load_default_settings = 0,
                blockSelected = list.joinToString(transform = {
                    it?.appUuid.orEmpty()
                }).replace(" ", "")
            )
        )
    }


// Applies daily time limits to selected apps, keeps the parent's rule data in step
// and refreshes the adapter row.
    private fun addTimeLimit(isItForAllDays: Boolean, calender: WeekCalender, hrsTime: String, minutesTime: String, position: Int, allowedApps: List<SetRuleDataModel.ResultBlockedPendingApp>, appListData: SetRuleDataModel.ResultBlockedPendingApp) {
        // The request starts from an empty DailyLimit, and only the days set below change it. In
        // the per-day branch, unselected days are therefore sent with DailyLimit's defaults, while
        // the rule model entry keeps its earlier values for them.
        val appDailyLimitData = AddAppDailyLimit(
            kidId = kidId,
            deviceId = kidDeviceId,
            appPackageName = appListData.appPackageName,
            dailyLimit = AddAppDailyLimit.DailyLimit()
        )

        // Looked up in the rule model by package name rather than taken from appListData, so the
        // limits land on the entry that gets saved. When no entry matches, the method returns
        // without sending, saving or redrawing anything.
        var thisApp = setRuleDataModel?.timesupervison?.allowedApps?.find { appListData.appPackageName == it.appPackageName }

        if (thisApp != null) {
            // Limits are kept in minutes: the digits of the hour text times 60 plus the digits of the minute text.
            if (isItForAllDays) {
                // Worked example: hour text "2 h" and minute text "30 min" give 2 * 60 + 30 = 150.
                // If either text holds no digit, that part counts as 0.
                val totalTime = (hrsTime.filter { it.isDigit() }.toIntOrNull() ?: 0) * 60 + (minutesTime.filter { it.isDigit() }.toIntOrNull() ?: 0)

                thisApp.dailyLimit?.monday = totalTime
                thisApp.dailyLimit?.tuesday = totalTime
                thisApp.dailyLimit?.wednesday = totalTime
                thisApp.dailyLimit?.thursday = totalTime
                thisApp.dailyLimit?.friday = totalTime
                thisApp.dailyLimit?.saturday = totalTime
                thisApp.dailyLimit?.sunday = totalTime

                appDailyLimitData.dailyLimit?.monday = totalTime
                appDailyLimitData.dailyLimit?.tuesday = totalTime
                appDailyLimitData.dailyLimit?.wednesday = totalTime
                appDailyLimitData.dailyLimit?.thursday = totalTime
                appDailyLimitData.dailyLimit?.friday = totalTime
                appDailyLimitData.dailyLimit?.saturday = totalTime
                appDailyLimitData.dailyLimit?.sunday = totalTime
            } else {
                // Per-day branch: each selected day gets the same total. Worked example: with
                // Monday and Friday selected, "1 h" and "15 min" give both days 75, and the other
                // days of the rule entry stay as they were. Unlike the all-days branch, toInt has
                // no fallback here, so text holding no digit throws NumberFormatException.
                // onSaveLimitClicked only checks that the texts are not blank.
                for (day in calender.getSelectedDays()) {

                    when (day) {
                        WeekCalender.Day.MONDAY -> {
                            thisApp.dailyLimit?.monday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.monday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.TUESDAY -> {
                            thisApp.dailyLimit?.tuesday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.tuesday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.WEDNESDAY -> {
                            thisApp.dailyLimit?.wednesday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.wednesday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.THURSDAY -> {
                            thisApp.dailyLimit?.thursday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.thursday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.FRIDAY -> {
                            thisApp.dailyLimit?.friday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.friday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.SATURDAY -> {
                            thisApp.dailyLimit?.saturday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.saturday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.SUNDAY -> {
                            thisApp.dailyLimit?.sunday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.sunday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }
                    }
                }
            }
        } else {
            // No matching rule entry: nothing is sent, saved or redrawn, though the caller still
            // dismisses the dialog.
            return
        }

        // Order: the limit request goes first, then the full model is saved so the stored model
        // agrees with the request, then the row is redrawn from the edited rule entry.
        viewModel.sendAppsTimeLimit(appDailyLimitData)

        setRuleDataModel?.let {
            sharedViewModel.saveSetRuleModelDataOnFireStore(it)
        }

        // thisApp is the rule model entry, not the appListData item the adapter passed in, so the
        // row shows the model's values after the change.
        monitoringWiseAppListAdapter?.changeItemAtPosition(position = position, app = thisApp)
    }
    /**
     * Changes one app's status from a menu action. The rule model entry with the same package name
     * gets the new status and loses considerAdminChanges. The request, the save and
     * setAdapterChanges then follow in that order. When no entry matches, the request is still
     * sent with a null item, and the local lists are still updated from the adapter's item.
     */
    private fun changeAppStatus(position:Int, appList :List<SetRuleDataModel.ResultBlockedPendingApp>, app:
    SetRuleDataModel.ResultBlockedPendingApp, status:
    AppStatus, events:OptionMenuEvents){

        // Stays null unless an entry in the rule model has the app's package name.
        var appItem:SetRuleDataModel.ResultBlockedPendingApp? = null
        setRuleDataModel?.timesupervison?.allowedApps?.find {
            app.appPackageName == it.appPackageName
        }?.let {

            // The device settings app is also blocked or unblocked through the device settings request
            if (it.appPackageName == "com.android.settings"){

                // The settings package also goes through the device-settings request. Its last
                // argument is 1 only for BLOCKED and 0 for every other status, including WARNED
                // and DELETED.
                deviceSettingsViewModel.blockSetting(
                    BlockSettingModelRequest(
                        116,
                        "com.android.settings",
                        kidDeviceId ?: 0,
                        kidId ?: -1,
                        when(status){
                            AppStatus.ALLOWED -> 0
                            AppStatus.BLOCKED -> 1
                            AppStatus.WARNED -> 0
                            else -> 0
                        })
                )

                // Keeps the model's blockSettings flag in step with that request: 1 for BLOCKED
                // and 0 for anything else. Nothing changes when blockSettings is null.
                when(status){
                    AppStatus.ALLOWED -> {setRuleDataModel?.blockSettings?.isSettingBlocked = 0}
                    AppStatus.BLOCKED -> {setRuleDataModel?.blockSettings?.isSettingBlocked = 1}
                    AppStatus.DELETED -> {setRuleDataModel?.blockSettings?.isSettingBlocked = 0}
                    else -> {setRuleDataModel?.blockSettings?.isSettingBlocked = 0}
                }


            }

            // Written on the model entry. The adapter's item gets its status later, in
            // setAdapterChanges through applyStatus.
            it.status = status.value

            // The deleted flag is only set in this method and is not cleared elsewhere in this
            // class. A later status change on the same entry therefore still sends the case value
            // used for deleted items.
            if (status.value == AppStatus.DELETED.value){
                it.deleted = 1
            }

            // setAppRulesData only auto-blocks apps whose considerAdminChanges is true, so a
            // manual change here exempts the app from later category blocking.
            it.considerAdminChanges = false
            appItem = it

        }

        // Sent after the local edits, so the request carries the new status.
        updateAppStatusOnWeb(appItem, status)

        setRuleDataModel?.let {
            sharedViewModel.saveSetRuleModelDataOnFireStore(it)
        }

        // Receives the adapter's item, not the rule entry, so the lists and the row are updated
        // even when no rule entry matched.
        setAdapterChanges(
            position,
            appList,
            app,
            events
        )

    }

    /**
     * Sets all seven daily limits of the app to 0, whichever days the dialog had selected. This is
     * done both on the rule entry and in a request, after which the model is saved and the row
     * redrawn. When no rule entry has the package, nothing is sent, saved or redrawn.
     */
    private fun clearDailyLimitFromApp(selectedBrowserMode: Boolean, mSelectedDays: WeekCalender, mStartTime: String, mEndTime: String, position:Int, dataArray :List<SetRuleDataModel.ResultBlockedPendingApp>, app:
    SetRuleDataModel.ResultBlockedPendingApp){

        val addApDailyLimit= AddAppDailyLimit(kidId, kidDeviceId, app.appPackageName, AddAppDailyLimit.DailyLimit())

        setRuleDataModel?.timesupervison?.allowedApps?.find {
            app.appPackageName == it.appPackageName
        }?.let {

            it.dailyLimit?.monday = 0
            it.dailyLimit?.tuesday = 0
            it.dailyLimit?.wednesday = 0
            it.dailyLimit?.thursday = 0
            it.dailyLimit?.friday = 0
            it.dailyLimit?.saturday = 0
            it.dailyLimit?.sunday = 0

            addApDailyLimit.dailyLimit?.monday = 0
            addApDailyLimit.dailyLimit?.tuesday = 0
            addApDailyLimit.dailyLimit?.wednesday = 0
            addApDailyLimit.dailyLimit?.thursday = 0
            addApDailyLimit.dailyLimit?.friday = 0
            addApDailyLimit.dailyLimit?.saturday = 0
            addApDailyLimit.dailyLimit?.sunday = 0

            // Sent with every day set to 0, not only the days the parent had limited.
            viewModel.sendAppsTimeLimit(addApDailyLimit)

            setRuleDataModel?.let { model ->
                sharedViewModel.saveSetRuleModelDataOnFireStore(model)
            }

            monitoringWiseAppListAdapter?.changeItemAtPosition(position, it)
        }

    }

    /**
     * Handles the web category list response. On SUCCESS with status true, the result goes to the
     * shared view model, to the process-wide AppStates.ALL_CATEGORY_LIST and to the adapter. A
     * false or null status, or null data, changes nothing. On success this method does not hide
     * the progress view; setSelection does that after its delay.
     */
    private fun handleCategoryResponse(categoryListData: Resource<WebCategoryListResponse?>) {
        when (categoryListData.status) {
            Resource.Status.SUCCESS -> {
                categoryListData.data?.let {

                    if (it.status == true){
                        sharedViewModel.setNameToCategoryList(it.result)
                        // Stored globally, so adapters created later (as in initialized) and every
                        // setSelection call use the same names.
                        AppStates.ALL_CATEGORY_LIST = it.result
                        monitoringWiseAppListAdapter?.updateCategoryName(AppStates.ALL_CATEGORY_LIST)
                    }
                }

            }
            // Loading leaves the progress view as it is; only ERROR hides it.
            Resource.Status.LOADING -> {

            }
            Resource.Status.ERROR -> {
                binding.progressView.root.hideView()
            }
        }
    }

    /**
     * Counterpart of showShimmerEffect: the placeholder is removed from the layout and its
     * animation stopped.
     */
    private fun hideShimmerEffect(){
        binding.familyPlaceholderShimmer.root.visibility = View.GONE
        binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
    }

    /**
     * Registers observers on the view lifecycle, so they stop with the view. Only the rule model
     * observer changes data; the other four only hide the progress view on ERROR.
     */
    private fun observeLiveData() {
        // Worked example: with ageRestrictions stored as 0, an emission carrying 12 rebuilds the
        // lists and stores 12. A later emission carrying 12 only swaps the model reference, unless
        // frist is true. An emission without appsmonitoring or ageRestrictions always rebuilds,
        // and if frist is also true, setAppRulesData runs twice for that one emission.
        sharedViewModel.observeSetRuleDataModelObserver().observe(viewLifecycleOwner) {
            val setRuleDataModel = it
             val ageRes = setRuleDataModel.appsmonitoring?.ageRestrictions
            if (setRuleDataModel.appsmonitoring == null || ageRes == null || ageRestrictions != ageRes) {
                ageRestrictions = setRuleDataModel.appsmonitoring?.ageRestrictions ?: 0
                this.setRuleDataModel = setRuleDataModel
                setAppRulesData()
            }

            // The reference is replaced on every emission, even when the lists are not rebuilt.
            // Later edits then go to the newest model, while the status lists may still hold
            // entries from the model that was last rebuilt.
            this.setRuleDataModel = setRuleDataModel
            if (frist) {
                frist = false
                setAppRulesData()
            }
        }


        // Success responses of these four requests change nothing here, because the rows were
        // already updated locally before each request was sent.
        viewModel.observeBlockUnblockAppResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }

                else -> Unit
            }
        }
        viewModel.observeUpdateWebAppCategoryStatusResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }

                else -> Unit
            }
        }
        viewModel.observeAppTimeSlots().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }

                else -> Unit
            }
        }
        viewModel.observeAppDailyLimit().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }

                else -> Unit
            }
        }
    }

    /**
     * Flattens the app's per-day slots into one list of day name, start and end, Monday first and
     * Sunday last, and sends it with the device id. A null day list adds nothing. Worked example:
     * two Monday slots and one Friday slot give three entries, the two Monday entries first.
     */
    private fun saveSlotsToServer(item: SetRuleDataModel.ResultBlockedPendingApp) {

        val singleSlots = arrayListOf<AppTimeSlotModel.SingleAppTimeSlot>()

        item.allowedTimeSlot?.monday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Monday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.tuesday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Tuesday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.wednesday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Wednesday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.thursday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Thursday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.friday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Friday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.saturday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Saturday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.sunday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Sunday",
                    it.start,
                    it.end
                )
            )
        }
        // appId falls back to 0 when the item has no ID.
        val appTimeSlotModel = AppTimeSlotModel(
            deviceId = kidDeviceId ?: 0,
            appId = item.ID ?: 0,
            timeSlotApps = singleSlots
        )

        viewModel.addAppTimeSlots(appTimeSlotModel)

    }

    /**
     * Applies a status change chosen from the option menu to the local app lists and the adapter.
     *
     * All status lists are mutually exclusive: the app is removed from every status list
     * before it is added to the list of its new status.
     *
     * The adapter item is updated when all apps are shown (selectedIndex 0); otherwise it is
     * removed from view, since it no longer matches the current filter.
     *
     * @param position Position of the app item in the adapter
     * @param data The selected app
     * @param event The action to perform (allow, block, warn, delete)
     */
    private fun setAdapterChanges(
        position: Int,
        appList: List<ResultBlockedPendingApp>,
        data: ResultBlockedPendingApp,
        event: OptionMenuEvents
    ) {
        // Clears the flag on the adapter's item too. changeAppStatus has already cleared it on the
        // rule entry, which may be a different object.
        data.considerAdminChanges = false

        // Remove from ALL status groups, then add to the target group
        when (event) {
            OptionMenuEvents.SET_STATUS_ALLOWED -> {

                // The status is also applied to the matching allApps entry, which is the model's
                // own entry and may be a different object from data.
                allApps.firstOrNull { it.appPackageName == data.appPackageName }
                    ?.let { applyStatus(AppStatus.ALLOWED, it) }
                // Matching goes by package name, not by identity, so every copy of the app is
                // dropped, including objects left over from an earlier rebuild.
                warnedApps.removeAll { it.appPackageName == data.appPackageName }
                allowedApps.removeAll { it.appPackageName == data.appPackageName }
                blockedApps.removeAll { it.appPackageName == data.appPackageName }

                applyStatus(AppStatus.ALLOWED, data)
                allowedApps.add(data)

                if (selectedIndex == 0)
                    monitoringWiseAppListAdapter?.updateApp(position, data)
                else
                    monitoringWiseAppListAdapter?.removeApp(position)

            }

            OptionMenuEvents.SET_STATUS_BLOCKED -> {

                allApps.firstOrNull { it.appPackageName == data.appPackageName }
                    ?.let { applyStatus(AppStatus.BLOCKED, it) }
                warnedApps.removeAll { it.appPackageName == data.appPackageName }
                allowedApps.removeAll { it.appPackageName == data.appPackageName }
                blockedApps.removeAll { it.appPackageName == data.appPackageName }

                applyStatus(AppStatus.BLOCKED, data)
                blockedApps.add(data)
                if (selectedIndex == 0)
                    monitoringWiseAppListAdapter?.updateApp(position, data)
                else
                    monitoringWiseAppListAdapter?.removeApp(position)

            }

            // Deleting is the only event that also removes the app from allApps, and its row is
            // removed whichever filter is shown.
            OptionMenuEvents.SET_STATUS_DELETED -> {

                allApps.firstOrNull { it.appPackageName == data.appPackageName }
                    ?.let { applyStatus(AppStatus.DELETED, it) }

                // allApps is the model's own list, so this also removes the entry from the rule
                // model. The save in changeAppStatus ran before this removal, while the entry was
                // still in the list with deleted set to 1.
                allApps.removeAll { it.appPackageName == data.appPackageName }
                warnedApps.removeAll { it.appPackageName == data.appPackageName }
                allowedApps.removeAll { it.appPackageName == data.appPackageName }
                blockedApps.removeAll { it.appPackageName == data.appPackageName }

                monitoringWiseAppListAdapter?.removeApp(position)
            }

            OptionMenuEvents.SET_STATUS_WARNED -> {

                allApps.firstOrNull { it.appPackageName == data.appPackageName }
                    ?.let { applyStatus(AppStatus.WARNED, it) }

                warnedApps.removeAll { it.appPackageName == data.appPackageName }
                allowedApps.removeAll { it.appPackageName == data.appPackageName }
                blockedApps.removeAll { it.appPackageName == data.appPackageName }

                applyStatus(AppStatus.WARNED, data)
                warnedApps.add(data)
                if (selectedIndex == 0)
                    monitoringWiseAppListAdapter?.updateApp(position, data)
                else
                    monitoringWiseAppListAdapter?.removeApp(position)
            }


            else -> Unit
        }
    }

    /**
     * Toggles the alert-on-use flag. The rule entry's flag is flipped with null counting as false,
     * so the first toggle gives true. The adapter's item then copies the result.
     */
    private fun setAllowNotificationWarning(
        position: Int,
        appList: List<ResultBlockedPendingApp>,
        data: ResultBlockedPendingApp,
        event: OptionMenuEvents
    ) {
        setRuleDataModel?.timesupervison?.allowedApps?.firstOrNull { data.appPackageName == it.appPackageName }
            ?.let { ap ->
                ap.enableNotificationWhenUsed = !(ap.enableNotificationWhenUsed ?: false)
                data.enableNotificationWhenUsed = ap.enableNotificationWhenUsed
            }
        // Makes the next emission of the observed rule model rebuild the lists, whatever its age
        // restriction.
        frist = true
        setRuleDataModel?.let { sharedViewModel.saveSetRuleModelDataOnFireStore(it) }
        // With event ALERT_ON_USE, no status branch of setAdapterChanges matches. It therefore
        // only clears considerAdminChanges on the adapter's item and leaves the lists and rows as
        // they are.
        setAdapterChanges(position, appList, data, event)
    }

    /**
     * Rebuilds the status lists from the rule model and shows the current filter again. Before
     * that, apps whose category is blocked by the admin are blocked, but only while both the
     * category and the app still have considerAdminChanges true. If at least one app was blocked,
     * a combined request and a save follow. Nothing happens when the model, timesupervison or its
     * app list is null.
     */
    private fun setAppRulesData() {
        var isAppBlocked = false
        setRuleDataModel?.timesupervison?.allowedApps?.let { allowedAppsList ->

            // Check if any app should be blocked based on category settings
            setRuleDataModel?.appsmonitoring?.appCategory?.forEach { category ->
                if (category.considerAdminChanges == true && category.blockedByAdmin == AppStatus.BLOCKED.value) {
                    // Category names match case-insensitively. Each matching app gets its own
                    // request at once and appears again in the combined request below.
                    allowedAppsList.forEachIndexed { index, app ->
                        if (app.category?.equals(category.name, ignoreCase = true) == true && app.considerAdminChanges == true) {
                            Log.i("TAG", "setAppRulesData: $index    :   $app")
                            // get(index) reads the same list being iterated, so this is the same
                            // object as app.
                            setRuleDataModel?.timesupervison?.allowedApps?.get(index)
                                ?.let { applyStatus(AppStatus.BLOCKED, it) }
                            updateAppStatusOnWeb(app, AppStatus.BLOCKED)
                            isAppBlocked = true
                        }
                    }
                }
            }

            // The combined request lists every app whose status equals BLOCKED at this point,
            // including apps that were already blocked before this call.
            if (isAppBlocked) {
                Log.i("TAG", "setAppRulesData: $isAppBlocked")
                // Update the status of the blocked apps on web
                allowedAppsList.filter { it.status == AppStatus.BLOCKED.value }
                    .let {
                        updateAppStatusOnWeb(it, AppStatus.BLOCKED)
                    }
                setRuleDataModel?.let { sharedViewModel.saveSetRuleModelDataOnFireStore(it) }
            } else {
                Log.i("TAG", "setAppRulesData: $isAppBlocked")
            }

            // Store all apps
            allApps = allowedAppsList

            // Filter allowed apps
            allowedApps = allowedAppsList.filter {
                // Worked example: an app with status ALLOWED and isBlockAppByApp 1 is left out
                // here. It appears under Blocked only when its considerAdminChanges is true, and
                // otherwise only under All.
                it.status == AppStatus.ALLOWED.value && it.isBlockAppByApp != 1
            }.toMutableList()

            // An app with isBlockAppByApp 1 and considerAdminChanges true counts as blocked
            // whatever its status, so a warned app of that kind is listed under both Blocked and
            // Warned.
            blockedApps = allowedAppsList.filter {
                (it.status == AppStatus.BLOCKED.value)
                        || (it.considerAdminChanges == true && it.isBlockAppByApp == 1)
            }.toMutableList()

            // Filter warned apps
            warnedApps = allowedAppsList.filter {
                it.status == AppStatus.WARNED.value
            }.toMutableList()

            // Update adapter based on the current selection
            when (selectedIndex) {
                0 -> setSelection(AppStatus.ALL)
                1 -> setSelection(AppStatus.ALLOWED)
                2 -> setSelection(AppStatus.BLOCKED)
                3 -> setSelection(AppStatus.WARNED)
            }
        }
    }

    internal fun setSelection(appStatus: AppStatus) {
        // The emptiness check has no effect; the list is shown either way
        if (allApps.isNullOrEmpty()) {

        }
        // DELETED maps to an empty list; the filter popup only ever picks indexes 0 to 3.
        val filteredList = when (appStatus) {
            AppStatus.ALL -> allApps
            AppStatus.ALLOWED -> allowedApps
            AppStatus.BLOCKED -> blockedApps
            AppStatus.WARNED -> warnedApps
            AppStatus.DELETED -> ArrayList()
        }
        // The shimmer starts before the list is set and is hidden only when the adapter has items,
        // so an empty filter keeps the placeholder visible. Its animation stops after 500 ms in
        // showShimmerEffect, but the view stays. With no adapter yet, only the shimmer is shown.
        monitoringWiseAppListAdapter?.let { adapter ->
            showShimmerEffect()
            adapter.setAppList(filteredList)
            adapter.updateCategoryName(AppStates.ALL_CATEGORY_LIST)
            if (adapter.itemCount == 0) {
                showShimmerEffect()
            } else {
                hideShimmerEffect()
            }
        } ?: run {
            showShimmerEffect()
        }
        // The progress view is hidden 1.5 seconds after each call, whether or not data arrived. A
        // second call within that time posts a second hide.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progressView.root.hideView()
        }, 1500)
    }


    /**
     * Labels of the status popup, in selectedIndex order. Each comes from the language map; a
     * missing map or a null or blank value falls back to the English text.
     */
    private fun appStatusFilterLabels(): List<String> {
        val map = (Application.applicationContext() as Application).languageMap
        return listOf(
            "APP_MONITORING_APP_LIST_FILTER_ALL" to "All",
            "APP_MONITORING_APP_LIST_FILTER_ALLOWED" to "Allowed",
            "APP_MONITORING_APP_LIST_FILTER_BLOCKED" to "Blocked",
            "APP_MONITORING_APP_LIST_FILTER_WARNED" to "Warned",
        ).map { (key, fallback) -> map?.getLangValue(key)?.takeIf { it.isNotBlank() } ?: fallback }
    }

    /**
     * Builds the status filter popup once and wires it to the anchor. A click on the anchor shows
     * the popup. Choosing a row writes prefix, label and suffix into the anchor, stores the
     * position as selectedIndex and shows that filter.
     */
    private fun showAppMonitoringSpinnerPopup(
        spinnerText: List<String>,
        selectedTitle: EditText,
        suffix: String? = null,
        prefix: String? = null
    ) {
        val spinnerPopup = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
        spinnerPopup.setAnchorView(selectedTitle)
        // Without a background the popup gets a white 1x1 drawable
        spinnerPopup.background?.setTintList(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.white
                )
            )
        ) ?: spinnerPopup.setBackgroundDrawable(BitmapDrawable(resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).apply { setTintList(ColorStateList.valueOf(resources.getColor(R.color.white))) })


        spinnerPopup.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.layout_spinner_text,
                spinnerText
            )
        )
        spinnerPopup.setOnItemClickListener { _, _, position, _ ->
            val updatedText = spinnerText[position]
            val finalText = (prefix ?: "") + updatedText + (suffix ?: "")
            selectedTitle.setText(finalText)
            // Stored before setSelection, so a later setAppRulesData shows the same filter again.
            // Positions match the order of appStatusFilterLabels.
            selectedIndex = position
            when (position) {
                1 -> setSelection(AppStatus.ALLOWED)
                2 -> setSelection(AppStatus.BLOCKED)
                3 -> setSelection(AppStatus.WARNED)
                0 -> setSelection(AppStatus.ALL)
            }

            spinnerPopup.dismiss()
        }

        // This replaces any earlier click listener on the anchor.
        selectedTitle.setOnClickListener { spinnerPopup.show() }

    }

    /**
     * Shows the dialog for setting an app's daily usage limit.
     * */
    private fun showDailyLimitDialog(
        clickedPosition : Int,
        list : List<SetRuleDataModel.ResultBlockedPendingApp>,
        item : SetRuleDataModel.ResultBlockedPendingApp,
    ){
        // A new dialog is built on each menu action. The item passed in is the adapter's item and
        // its dailyLimit fills the fields below, while saving goes through the rule model entry
        // with the same package in addTimeLimit.
        val dialogBinding = DialogSetAppDailyLimitLayoutBinding.inflate(
            LayoutInflater.from(
                context
            ))
        val dialog = AlertDialog.Builder(
            context
        ).setView(dialogBinding.root).create()
        dialog.window?.setGravity(
            Gravity.CENTER_VERTICAL
        )
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // ColorDrawable(0) is fully transparent, so only the layout's own shapes show over the
        // screen.
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }
        val languageMap = (
                 Application.applicationContext() as Application).languageMap
        // Texts are localised only when the language map exists; otherwise the layout's own texts
        // stay.
        languageMap?.let { lang ->
            LanguageTextBinder.bind(
                lang,
                "APP_SUPERVISION_DIALOG_DAILY_LIMIT_TITLE",
                dialogBinding.tvTitle
            )
            dialogBinding.cbDailyLimitCalenderApplyToAllDays.text = getLangValue(
                lang,
                "TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS"
            ).trim()
            LanguageTextBinder.bind(
                lang,
                "TIME_SUPERVISION_SET_HOUR",
                dialogBinding.tvSetHourLabel
            )
            LanguageTextBinder.bind(
                lang,
                "TIME_SUPERVISION_SET_MINUTE",
                dialogBinding.tvSetMinuteLabel
            )
            dialogBinding.btnCancel.text = getLangValue(
                lang,
                "CANCEL"
            )
            dialogBinding.btnSave.text = getLangValue(
                lang,
                "SAVE"
            )
            dialogBinding.tvClear.text = getLangValue(
                lang,
                "APP_MONITORING_CLEAR"
            )
        }
        dialogBinding.ivClose.setOnClickListener(
            SwitchClickListenerH(
                dialog,
                3
            )
        )
        dialogBinding.btnCancel.setOnClickListener(
            SwitchClickListenerI(
                dialog,
                5
            )
        )
        // The pickers write the chosen number plus a unit label into tvHours and tvMinutes.
        // onSaveLimitClicked later reads these back, and addTimeLimit keeps only their digits.
        dialogBinding.tvHours.setOnClickListener {
            showHourPicker(this, dialogBinding, it)
        }
        dialogBinding.tvMinutes.setOnClickListener {
            showMinutePicker(this, dialogBinding, it)
        }
        // The checkbox only changes the calendar selection. Whether the limit goes to all days is
        // decided on save from isChecked.
        dialogBinding.cbDailyLimitCalenderApplyToAllDays.setOnCheckedChangeListener { checkBox, isApplyToAllDays ->
            onApplyToAllDaysChanged(
                dialogBinding,
                item,
                checkBox,
                isApplyToAllDays
            )
        }
        dialogBinding.wcDailyLimitCalender.setOnDateSelectListener(
            DailyLimitDateSelectListener(
                item
            )
        )

        // Initially set date with current day selected
        when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
            // Only today is preselected, and the fields show today's limit split into hours and
            // minutes. Worked example: a Sunday limit of 135 shows " 2 " plus the hour label and "
            // 15 " plus the minute label, since 135 / 60 = 2 and 135 mod 60 = 15. A limit of 0
            // leaves the fields as the layout has them.
            Calendar.SUNDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.SUNDAY
                )
                if(item.dailyLimit?.sunday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.sunday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.sunday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.MONDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.MONDAY
                )
                if(item.dailyLimit?.monday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.monday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.monday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.TUESDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.TUESDAY
                )
                if(item.dailyLimit?.tuesday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.tuesday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.tuesday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.WEDNESDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.WEDNESDAY
                )
                if(item.dailyLimit?.wednesday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.wednesday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.wednesday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.THURSDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.THURSDAY
                )
                if(item.dailyLimit?.thursday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.thursday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.thursday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.FRIDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.FRIDAY
                )
                if(item.dailyLimit?.friday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.friday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.friday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.SATURDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.SATURDAY
                )
                if(item.dailyLimit?.saturday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.saturday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.saturday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }
        }

        // Clear and Save both receive the dialog so they can dismiss it. Save keeps the dialog
        // open when the input does not pass its checks.
        dialogBinding.tvClear.setOnClickListener {
            onClearLimitClicked(dialogBinding, this, clickedPosition, list, item, dialog, it)
        }

        dialogBinding.btnSave.setOnClickListener {
            onSaveLimitClicked(dialogBinding, this, clickedPosition, list, item, dialog, it)
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Worked example: choosing "2" writes "2", two spaces and the hour label into tvHours.
     * addTimeLimit keeps only the digits and reads 2, provided the label holds no digit. The
     * prefilled " 2 " text parses the same way.
     */
    private fun showHourPicker(
        fragment: MonitoringWiseAppListFragment,
        binding: DialogSetAppDailyLimitLayoutBinding,
        it: View?
    ) {
        fragment.showHourMinuteSelectionSpinnerPopup(
            fragment.hoursList,
            binding.tvHours,
            "  " + (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(it, "CHILD_DASHBOARD_HOUR")
            }
        )
    }

    /**
     * Same as showHourPicker, but for minutes: it offers 0 to 60 with the minute label.
     */
    private fun showMinutePicker(
        fragment: MonitoringWiseAppListFragment,
        binding: DialogSetAppDailyLimitLayoutBinding,
        it: View?
    ) {
        fragment.showHourMinuteSelectionSpinnerPopup(
            fragment.minutesList,
            binding.tvMinutes,
            "  " + (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(it, "CHILD_DASHBOARD_REMAINING_TIME_MIN")
            }
        )
    }

    /**
     * isPressed tells a user's tap apart from a programmatic setChecked. A tap that checks the box
     * selects all seven days. A tap that unchecks it, and any programmatic change, clears every
     * selected day.
     */
    private fun onApplyToAllDaysChanged(
        binding: DialogSetAppDailyLimitLayoutBinding,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (buttonView.isPressed && isChecked) {
            binding.wcDailyLimitCalender.deselectAll()
            binding.wcDailyLimitCalender.selectDays(
                MONDAY,
                TUESDAY,
                WEDNESDAY,
                THURSDAY,
                FRIDAY,
                SATURDAY,
                SUNDAY
            )

            if (listOf(
                    app.dailyLimit?.tuesday,
                    app.dailyLimit?.wednesday,
                    app.dailyLimit?.thursday,
                    app.dailyLimit?.friday,
                    app.dailyLimit?.saturday,
                    app.dailyLimit?.sunday
                ).all { it == app.dailyLimit?.monday && it != null }
            ) {
            }
        } else {
            binding.wcDailyLimitCalender.deselectAll()
        }
    }

    /**
     * Empties both fields, then clears every day's limit of the app whatever the checkbox or the
     * selected days say, and closes the dialog.
     */
    private fun onClearLimitClicked(
        binding: DialogSetAppDailyLimitLayoutBinding,
        fragment: MonitoringWiseAppListFragment,
        i: Int,
        list: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        dialog: AlertDialog,
        it: View?
    ) {
        binding.tvHours.text = ""
        binding.tvMinutes.text = ""
        fragment.clearDailyLimitFromApp(
            binding.cbDailyLimitCalenderApplyToAllDays.isChecked,
            binding.wcDailyLimitCalender,
            binding.tvHours.text.toString(),
            binding.tvMinutes.text.toString(),
            i, list, app
        )
        dialog.dismiss()
    }

    /**
     * Saves only when at least one day is selected and both fields hold non-blank text. Otherwise
     * a localised valid-time toast is shown and the dialog stays open.
     */
    private fun onSaveLimitClicked(
        binding: DialogSetAppDailyLimitLayoutBinding,
        fragment: MonitoringWiseAppListFragment,
        i: Int,
        list: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        dialog: AlertDialog,
        it: View?
    ) {
        if (binding.wcDailyLimitCalender.getSelectedDays().isNotEmpty()
            &&
            !binding.tvHours.text.isBlank()
            &&
            !binding.tvMinutes.text.isBlank()
            &&
            binding.tvHours.text.isNotEmpty()
            &&
            binding.tvMinutes.text.isNotEmpty()
        ) {
            fragment.addTimeLimit(
                binding.cbDailyLimitCalenderApplyToAllDays.isChecked,
                binding.wcDailyLimitCalender,
                binding.tvHours.text.toString(),
                binding.tvMinutes.text.toString(),
                i, list, app
            )
            dialog.dismiss()
        } else {
            fragment.toast(
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME")
                }
            )
        }
    }

    // Dialog utilities.

    private fun showHourMinuteSelectionSpinnerPopup(
        list: List<String>,
        selectedView: TextView,
        appendAfter: String? = null,
        appendBefore: String? = null,
    ) {
        // Builds a new popup on each call and anchors it to the text view. The popup is not shown
        // by this call. Instead, the anchor's click listener is replaced with one that shows it,
        // so from the next tap on, the anchor opens this popup.
        ListPopupWindow(
            requireContext(),
            null,
            androidx.appcompat.R.attr.listPopupWindowStyle
        ).apply {
            anchorView = selectedView
            // Same white background fallback as the status popup: the style's background is
            // tinted, or a white-tinted 1x1 bitmap is set when there is none.
            background?.setTintList(ColorStateList.valueOf(resources.getColor(R.color.white))) ?: run {
                val defaultDrawable = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                setBackgroundDrawable(BitmapDrawable(resources, defaultDrawable).apply { setTintList(ColorStateList.valueOf(resources.getColor(R.color.white))) })
            }
            setAdapter(ArrayAdapter(requireContext(), R.layout.layout_spinner_text, list))
            setOnItemClickListener { parent, view, index, id ->
                onSpinnerItemSelected(
                    selectedView, this, appendBefore, list,
                    appendAfter, parent, view, index, id
                )
            }
            selectedView.setOnClickListener { onSpinnerAnchorClicked(this) }
        }
    }

    private fun onSpinnerItemSelected(
        textView: TextView,
        listPopupWindow: ListPopupWindow,
        appendBefore: String?,
        list: List<String>,
        appendAfter: String?,
        parent: AdapterView<*>?,
        view: View?,
        index: Int,
        id: Long
    ) {
        // Worked example: appendBefore null, list entry "45" and appendAfter of two spaces plus a
        // label give "45", two spaces and the label.
        textView.text = (appendBefore ?: "") + list[index] + (appendAfter ?: "")
        listPopupWindow.dismiss()
    }

    private fun onSpinnerAnchorClicked(listPopupWindow: ListPopupWindow) = listPopupWindow.show()
    // Builds the per-app schedule dialog: fills the weekly calendar and the time-slot list for
    // today, and wires the apply-to-all, add, clear and save actions.
    private fun showSetScheduleDialog(
        position: Int,
        list: List<ResultBlockedPendingApp>,
        app: ResultBlockedPendingApp,
    ) {
        // Each menu action builds a new dialog, adapter and day holder. Nothing carries over
        // between openings except what was written to app.
        val dialogBinding = DialogSetAppScheduleLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog =
            AlertDialog.Builder(context).setView(dialogBinding.root).create().also { dialog ->
                dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        // Holds the slots of the one day being edited. Save copies them to that day or, with
        // apply-to-all checked, to every day.
        val timeSlotAdapter = AddScheduleTimeAdapter()
        // shared with the date-select listener, which may change the selected day
        val selectedDay = Ref.ObjectRef<WeekCalender.Day>()

        dialog.window?.also {
            it.setBackgroundDrawable(ColorDrawable(0))
        }

        dialogBinding.rvScheduleTimeSlots.adapter = timeSlotAdapter
        (Application.applicationContext() as Application).languageMap?.also { map ->
            LanguageTextBinder.bind(map, "APP_SUPERVISION_DIALO_ADD_ANOTHER_SCHEDULE", dialogBinding.tvAddAnotherSchedule)
            LanguageTextBinder.bind(map, "TIME_SUPERVISION_BOTTOM_SHEET_ADD_TIME_INTERVAL_TITLE", dialogBinding.tvTitle)
            dialogBinding.btnCancel.text = map.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_CANCLE_BUTTON")
            dialogBinding.btnSave.text = map.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_SAVE_BUTTON")
            dialogBinding.tvClear.text = map.getLangValue("APP_MONITORING_CLEAR")
            dialogBinding.cbDailyLimitCalenderApplyToAllDays.text = map.getLangValue("TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS").trim()
            dialogBinding.wcDailyLimitCalender.setDaysString(
                LangPlugins.getLocalizedValue(map, "CALENDER_SHORT_HAND_MONDAY"),
                LangPlugins.getLocalizedValue(map, "CALENDER_SHORT_HAND_TUESDAY"),
                LangPlugins.getLocalizedValue(map, "CALENDER_SHORT_HAND_WEDNESDAY"),
                LangPlugins.getLocalizedValue(map, "CALENDER_SHORT_HAND_THURSDAY"),
                LangPlugins.getLocalizedValue(map, "CALENDER_SHORT_HAND_FRIDAY"),
                LangPlugins.getLocalizedValue(map, "CALENDER_SHORT_HAND_SATURDAY"),
                LangPlugins.getLocalizedValue(map, "CALENDER_SHORT_HAND_SUNDAY"),
            )
        }
        // Slots as they were when the dialog opened, put back if the dialog is cancelled. A day
        // stored as null (the JSON can hold one) comes back empty, since the setters refuse null.
        val slotsAtOpen = app.allowedTimeSlot?.let {
            listOf<ArrayList<TimeScheduleModel>?>(it.monday, it.tuesday, it.wednesday, it.thursday, it.friday, it.saturday, it.sunday)
        }
        dialog.setOnCancelListener {
            slotsAtOpen?.let { s ->
                app.allowedTimeSlot?.monday = s[0] ?: arrayListOf()
                app.allowedTimeSlot?.tuesday = s[1] ?: arrayListOf()
                app.allowedTimeSlot?.wednesday = s[2] ?: arrayListOf()
                app.allowedTimeSlot?.thursday = s[3] ?: arrayListOf()
                app.allowedTimeSlot?.friday = s[4] ?: arrayListOf()
                app.allowedTimeSlot?.saturday = s[5] ?: arrayListOf()
                app.allowedTimeSlot?.sunday = s[6] ?: arrayListOf()
            }
        }
        // Close and Cancel cancel the dialog, which puts back the slots it opened with.
        dialogBinding.ivClose.setOnClickListener { dialog.cancel() }
        dialogBinding.btnCancel.setOnClickListener { dialog.cancel() }
        // Today is preselected and its slot list is given to the adapter. When the app has no
        // allowedTimeSlot, or today's list is null, the adapter starts with one blank
        // TimeScheduleModel. An empty but non-null list is passed as it is, so the adapter then
        // starts empty.
        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.MONDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.monday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.TUESDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.TUESDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.tuesday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.WEDNESDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.WEDNESDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.wednesday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.THURSDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.THURSDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.thursday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.FRIDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.FRIDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.friday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.SATURDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.SATURDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.saturday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.SUNDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.SUNDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.sunday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }
        }
        // Receives the day holder, the adapter and the app, the same objects that Clear and Save
        // use.
        dialogBinding.wcDailyLimitCalender.setOnDateSelectListener(
            SetScheduleDateSelectListener(selectedDay, app, timeSlotAdapter, dialogBinding),
        )
        dialogBinding.cbDailyLimitCalenderApplyToAllDays.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed && isChecked) {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.MONDAY,
                    WeekCalender.Day.TUESDAY,
                    WeekCalender.Day.WEDNESDAY,
                    WeekCalender.Day.THURSDAY,
                    WeekCalender.Day.FRIDAY,
                    WeekCalender.Day.SATURDAY,
                    WeekCalender.Day.SUNDAY,
                )

                // Checking apply-to-all empties every day's stored slots on the app at once,
                // before Save. Cancelling the dialog afterwards puts the earlier slots back.
                // Nothing happens when allowedTimeSlot is null.
                app.allowedTimeSlot?.monday = arrayListOf()
                app.allowedTimeSlot?.tuesday = arrayListOf()
                app.allowedTimeSlot?.wednesday = arrayListOf()
                app.allowedTimeSlot?.thursday = arrayListOf()
                app.allowedTimeSlot?.friday = arrayListOf()
                app.allowedTimeSlot?.saturday = arrayListOf()
                app.allowedTimeSlot?.sunday = arrayListOf()
            } else {
                dialogBinding.wcDailyLimitCalender.deselectAll()
            }
        }
        // Adds a blank row; Save refuses all rows while checkSlots returns false.
        dialogBinding.tvAddAnotherSchedule.setOnClickListener {
            timeSlotAdapter.addEmptyItem()
        }
        // Clear and Save: the same handlers for every entry into the dialog.
        showSetScheduleDialog(dialog, this, selectedDay, dialogBinding, position, app, timeSlotAdapter)
        // Back or an outside tap cancels without saving, which puts back the slots the dialog
        // opened with.
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Shows the placeholder and starts its animation. The animation stops after 500 ms, but the
     * placeholder stays visible until hideShimmerEffect runs.
     */
    private fun showShimmerEffect() {
        // Show the shimmer effect
        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE

        binding.familyPlaceholderShimmer.shimmerViewContainer.startShimmer()

        // Use a Handler to stop the shimmer animation after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
        }, 500)
    }


    private fun updateBlockedBrowsers() {
        // Changes status on the shared model's items in place on the main thread; nothing is
        // saved or returned here.
        CoroutineScope(Dispatchers.Main).launch {
            // Dispatchers.Main posts this block rather than running it at once, so it runs after
            // the caller returns. In onViewCreated it therefore runs after the first
            // setAppRulesData has built the lists, which show the changed statuses only at the
            // next rebuild. If no context is attached by then, nothing changes.
            val ctx = context ?: return@launch
            // Block browser apps other than Chrome while web monitoring is enabled
            sharedViewModel.setRuleDataModel.timesupervison?.allowedApps?.forEach {

                // Skip if the app is Chrome
                if (it.appPackageName.equals("com.android.chrome", false)) {
                    // The package com.android.chrome is never changed, whatever the web monitoring
                    // setting.
                    return@forEach
                }

                // Handle other browsers if enabled
                if (sharedViewModel.setRuleDataModel.webmonitoring?.webMonitoringEnabled == true) {
                    // Only BLOCKED is ever written here; nothing is set back when web monitoring
                    // is off.
                    if (Utility.isBrowserPackage(ctx, it.appPackageName)) {
                        it.status = AppStatus.BLOCKED.value
                    }
                }
            }

        }
    }

    /**
     * Prepares the view before data arrives. Shimmer and progress are shown, the adapter is
     * created with the global category names, the filter label is reset to All, and the model is
     * taken from the shared view model.
     */
    override fun initialized() {

        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
        binding.familyPlaceholderShimmer.shimmerViewContainer.startShimmer()
        binding.progressView.root.showView()

        // Initialize RecyclerView adapter
        monitoringWiseAppListAdapter = MonitoringWiseAppListAdapter(
            requireActivity(),
            false,
            AppStates.ALL_CATEGORY_LIST
        )
        binding.rvMonitoringAppListing.adapter = monitoringWiseAppListAdapter


        // Reset app status type label
        binding.etAppStatusType.setText((Application.applicationContext() as Application).languageMap
            ?.getLangValue("APP_MONITORING_APP_LIST_FILTER_ALL") ?: "All")



        // Taken directly instead of waiting for the observer, so onViewCreated's first
        // setAppRulesData has data to split.
        setRuleDataModel = sharedViewModel.setRuleDataModel
        ageRestrictions = setRuleDataModel?.appsmonitoring?.ageRestrictions ?: 0
        updateBlockedBrowsers()

        // The filtered list is built on the IO dispatcher and assigned on Main. It may land before
        // or after onViewCreated's setAppRulesData and replaces whichever allowedApps list is
        // stored at that moment; either way its elements are the same model entries.
        CoroutineScope(Dispatchers.IO)
            .launch {
                // A missing model, section or list becomes an empty list, so once set the property
                // always holds a list of only the allowed apps.
                val allowedApps = setRuleDataModel?.timesupervison?.allowedApps.orEmpty().filter {
                    it.status == AppStatus.ALLOWED.value && it.isBlockAppByApp != 1
                }.toMutableList()
                withContext(Dispatchers.Main) {
                    this@MonitoringWiseAppListFragment.allowedApps = allowedApps
                }
            }
    }

    override fun listener() {

        // The status filter: All, Allowed, Blocked, Warned, in the order setSelection's index uses.
        showAppMonitoringSpinnerPopup(appStatusFilterLabels(), binding.etAppStatusType)
        // Menu actions on a row. The three status changes are skipped when the app already has
        // that status, while delete always runs. Daily limit and schedule open dialogs, and
        // alert-on-use toggles a flag. Other events do nothing.
        monitoringWiseAppListAdapter?.setOnAppMenuItemClickListener(object : SetOnAppMenuItemClickListener {
            override fun onAppMenuItemClicked(
                position: Int,
                appList: List<SetRuleDataModel.ResultBlockedPendingApp>,
                currentApp: SetRuleDataModel.ResultBlockedPendingApp,
                event: OptionMenuEvents
            ) {
                when (event) {
                    OptionMenuEvents.SET_STATUS_BLOCKED -> {
                        if (currentApp.status != AppStatus.BLOCKED.value) {
                            changeAppStatus(
                                position,
                                appList,
                                currentApp,
                                AppStatus.BLOCKED,
                                event
                            )
                        }
                    }

                    OptionMenuEvents.SET_STATUS_ALLOWED -> {
                        if (currentApp.status != AppStatus.ALLOWED.value) {
                            changeAppStatus(
                                position,
                                appList,
                                currentApp,
                                AppStatus.ALLOWED,
                                event
                            )
                        }
                    }

                    OptionMenuEvents.SET_STATUS_WARNED -> {
                        if (currentApp.status != AppStatus.WARNED.value) {
                            changeAppStatus(
                                position,
                                appList,
                                currentApp,
                                AppStatus.WARNED,
                                event
                            )
                        }
                    }


                    OptionMenuEvents.SET_DAILY_LIMIT -> {
                        showDailyLimitDialog(position, appList, currentApp)
                    }

                    OptionMenuEvents.SET_STATUS_DELETED -> {
                        changeAppStatus(
                            position,
                            appList,
                            currentApp,
                            AppStatus.DELETED,
                            event
                        )
                    }

                    OptionMenuEvents.ALERT_ON_USE -> {
                        setAllowNotificationWarning(position, appList, currentApp, event)
                    }

                    OptionMenuEvents.SET_SCHEDULE -> {
                        showSetScheduleDialog(position, appList, currentApp)
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Order matters: the adapter must exist (initialized) before listener attaches the menu
     * listener. The ids must also be read before setAppRulesData and the category request use
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        setText()
        listener()
        // Null when SessionManager or its stored id is missing; request builders then fall back to
        // -1.
        this.kidId = SessionManager.getInstance(requireContext())?.getKidId()
        // A device id of 0 means no device is associated; fall back to the home selection
        this.kidDeviceId = SessionManager.getInstance(requireContext())?.getKidDeviceIdAssociatedWithParent()
            .takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID

        // Worked example: a stored device id of 0 and a missing one both fall back to
        // AppStates.HOME_SELECTED_DEVICE_ID, since takeIf runs on the nullable result and null !=
        // 0 holds.
        TALogDebug("KID_DEVICE_ID_ ", kidDeviceId.toString())

        // Setup LiveData observers
        observeLiveData()

        // Splits the model taken in initialized. The observer registered above may rebuild the
        // lists again once the view lifecycle reaches the started state.
        setAppRulesData()
        // The response is observed only after the request is made. LiveData keeps its latest
        // value, so a response that arrives first is still delivered once the observer is active.
        viewModel.getWebCategoryListResponse(1, kidId ?: 0, kidDeviceId ?: 0)
        viewModel.observeWebCategoryListResponse().observe(viewLifecycleOwner) { response ->
            handleCategoryResponse(response)
        }
    }

    /**
     * Like initialized, re-reads the model from the shared view model and resets the filter label.
     * It does not rebuild the status lists or the adapter; those change at the next
     * setAppRulesData.
     */
    fun refreshData() {
        TALogDebug("refreshing>>>>", "refreshing MonitoringWiseAppListFragment data")
        binding.etAppStatusType.setText((Application.applicationContext() as Application).languageMap
            ?.getLangValue("APP_MONITORING_APP_LIST_FILTER_ALL") ?: "All")
        setRuleDataModel = sharedViewModel.setRuleDataModel
        ageRestrictions = setRuleDataModel?.appsmonitoring?.ageRestrictions ?: 0
        updateBlockedBrowsers()

        CoroutineScope(Dispatchers.IO)
            .launch {
                val allowedApps = setRuleDataModel?.timesupervison?.allowedApps.orEmpty().filter {
                    it.status == AppStatus.ALLOWED.value && it.isBlockAppByApp != 1
                }.toMutableList()
                withContext(Dispatchers.Main) {
                    this@MonitoringWiseAppListFragment.allowedApps = allowedApps
                }
            }
    }

    /**
     * Texts are set in initialized, in the dialogs and in the popup, so this hook has nothing to
     * do.
     */
    override fun setText() {}


    companion object {
        // App daily time limit dialog: its close icon and its Cancel.
        @JvmStatic
        fun onDailyLimitDialogClick(dialog: AlertDialog, it: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDailyLimitDialogNegativeClick(dialog: AlertDialog, it: View?) {
            dialog.dismiss()
        }

        // Wires the clear-all and save actions of the app schedule dialog
        private fun showSetScheduleDialog(
            alertDialog: AlertDialog,
            fragment: MonitoringWiseAppListFragment,
            currentDate: Ref.ObjectRef<WeekCalender.Day>,
            dialogBinding: DialogSetAppScheduleLayoutBinding,
            position: Int,
            thisApply: SetRuleDataModel.ResultBlockedPendingApp,
            timeSlotAdapter: AddScheduleTimeAdapter
        ) {
            // Clear empties the adapter and only the current day's list on the app, redraws the
            // row and dismisses the dialog. Nothing is sent or saved here, and the rule entry
            // changes only if it is the same object as the app.
            dialogBinding.tvClear.setOnClickListener {
                timeSlotAdapter.clearAll()
                // The else branch covers a day holder that was never set.
                when (currentDate.element) {
                    WeekCalender.Day.MONDAY -> {
                        thisApply.allowedTimeSlot?.monday = arrayListOf()
                    }

                    WeekCalender.Day.TUESDAY -> {
                        thisApply.allowedTimeSlot?.tuesday = arrayListOf()
                    }

                    WeekCalender.Day.WEDNESDAY -> {
                        thisApply.allowedTimeSlot?.wednesday = arrayListOf()
                    }

                    WeekCalender.Day.THURSDAY -> {
                        thisApply.allowedTimeSlot?.thursday = arrayListOf()
                    }

                    WeekCalender.Day.FRIDAY -> {
                        thisApply.allowedTimeSlot?.friday = arrayListOf()
                    }

                    WeekCalender.Day.SATURDAY -> {
                        thisApply.allowedTimeSlot?.saturday = arrayListOf()
                    }

                    WeekCalender.Day.SUNDAY -> {
                        thisApply.allowedTimeSlot?.sunday = arrayListOf()
                    }

                    else -> {}
                }
                fragment.monitoringWiseAppListAdapter?.changeItemAtPosition(position, thisApply)
                // dismiss does not run the cancel listener, so the cleared day stays cleared and
                // is not put back.
                alertDialog.dismiss()
            }
            // Save needs a selected day and slots that pass checkSlots. Either failure shows the
            // same valid-time toast and keeps the dialog open.
            dialogBinding.btnSave.setOnClickListener {
                if (dialogBinding.wcDailyLimitCalender.getSelectedDays().isNotEmpty()) {
                    if (timeSlotAdapter.checkSlots()) {

                        // Only the day in the holder is written here; other days on the calendar
                        // are written only under apply-to-all below. Each write is a new list
                        // built from the adapter's slots.
                        when (currentDate.element) {
                            WeekCalender.Day.MONDAY -> {
                                thisApply.allowedTimeSlot?.monday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.TUESDAY -> {
                                thisApply.allowedTimeSlot?.tuesday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.WEDNESDAY -> {
                                thisApply.allowedTimeSlot?.wednesday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.THURSDAY -> {
                                thisApply.allowedTimeSlot?.thursday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.FRIDAY -> {
                                thisApply.allowedTimeSlot?.friday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.SATURDAY -> {
                                thisApply.allowedTimeSlot?.saturday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.SUNDAY -> {
                                thisApply.allowedTimeSlot?.sunday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            else -> {}
                        }
                        // The rule entry with the app's package takes over the app's
                        // allowedTimeSlot object, so both now share one slot holder. With no such
                        // entry, nothing is saved and a generic error toast follows.
                        fragment.setRuleDataModel?.timesupervison?.allowedApps?.find {
                            it.appPackageName == thisApply.appPackageName
                        }?.let { app ->
                            app.allowedTimeSlot = thisApply.allowedTimeSlot
                            // dismiss, not cancel, so the cancel listener does not put the opening
                            // slots back.
                            alertDialog.dismiss()

                            // Apply-to-all copies the same slots into every day, overwriting the
                            // days that the checkbox had emptied. Worked example: two slots with
                            // apply-to-all give saveSlotsToServer 14 entries, two per day.
                            if (dialogBinding.cbDailyLimitCalenderApplyToAllDays.isChecked) {
                                app.allowedTimeSlot?.monday = ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.tuesday = ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.wednesday =
                                    ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.thursday = ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.friday = ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.saturday = ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.sunday = ArrayList(timeSlotAdapter.getSlots())
                            }
                            fragment.setRuleDataModel?.let {
                                // Slots are sent first, then the whole model is saved, then the
                                // row is redrawn from the rule entry.
                                fragment.saveSlotsToServer(app)

                                fragment.sharedViewModel
                                    .saveSetRuleModelDataOnFireStore(setRuleDataModel = it)
                                fragment.monitoringWiseAppListAdapter?.changeItemAtPosition(
                                    position,
                                    app
                                )
                            }
                            return@setOnClickListener
                        }
                        // Reached only when no rule entry has the app's package; the dialog stays
                        // open.
                        CustomToast.makeText(
                            fragment.requireContext(),
                            (Application.applicationContext() as Application).languageMap
                                .getLangValue("PAIRING_CODE_SOMETHING_WENT_WRONG_PLEASE_CHECK_CODE")
                                .trim()
                        )
                        return@setOnClickListener
                    }
                    // Reached when checkSlots refuses the rows.
                    fragment.toast(
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME")
                    )
                    return@setOnClickListener

                }
                // Reached when no day is selected on the calendar.
                fragment.toast(
                    (Application.applicationContext() as Application).languageMap
                        ?.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME")
                )


            }
        }

    }
}
