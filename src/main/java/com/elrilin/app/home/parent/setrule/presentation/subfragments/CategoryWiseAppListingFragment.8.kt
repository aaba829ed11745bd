package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.components.WeekCalender.Day
import com.elrilin.app.databinding.DialogSetAppScheduleLayoutBinding
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory.Categories
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.CategoryType
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class CategoryWiseAppListingFragment :
    BaseSetRuleFragment<FragmentCategoryWiseAppListingBinding>() {

    private var categoryWiseAllApps: ArrayList<Categories> = ArrayList()
    private var categoryWiseWarnedApps: ArrayList<Categories> = ArrayList()
    private var categoryWiseBlockedApps: ArrayList<Categories> = ArrayList()
    private var categoryWiseAllowedApps: ArrayList<Categories> = ArrayList()
    private var categoryWiseAppListingAdapter: CategoryWiseAppListingAdapter? = null
    private var setRuleDataModel: SetRuleDataModel? = null
    private var selectedIndex = 0
    private var kidId: Int? = 0
    private var kidDeviceId: Int? = 0
    override fun initialized() {
        binding.rvCategoriesList.layoutManager = LinearLayoutManager(requireActivity())
        categoryWiseAppListingAdapter =
            CategoryWiseAppListingAdapter(binding.rvCategoriesList, requireActivity())
        binding.rvCategoriesList.adapter = categoryWiseAppListingAdapter
        binding.rvCategoriesList.isNestedScrollingEnabled = true

        with(binding) {
            etCategoryStatus.text =
                (Application.applicationContext() as Application).languageMap?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_ALL_CATEGORIES")
                    ?: "All categories"
            if (!getSharedViewModel().getSetRuleDataModel().appsmonitoring?.appCategory.isNullOrEmpty()) {
                // If allowed apps are empty, every category below gets an empty app list.
                if (!getSharedViewModel().getSetRuleDataModel().timesupervison?.allowedApps.isNullOrEmpty()) {
                    setRuleDataModel = getSharedViewModel().getSetRuleDataModel()
                } else {
                    getSetRuleModel()
                }
                var counter = 1

                getSharedViewModel().getSetRuleDataModel().appsmonitoring?.appCategory?.forEach { categories ->
                    val filterAllowedApps =
                        getSharedViewModel().getSetRuleDataModel().timesupervison?.allowedApps?.filter {
                            // Category names match case-insensitively, and apps marked DELETED are
                            // left out.
                            it.category.equals(
                                categories.name,
                                true
                            ) && !it.status.equals(AppStatus.DELETED.value)
                        }?.toCollection(
                            arrayListOf()
                        ) ?: arrayListOf()


                    categories.appList = filterAllowedApps
                    counter++

                    categoryWiseAllApps.add(categories)
                    // A category that is admin-blocked goes to the blocked list even if its own
                    // status is ALLOWED. A WARNED category that is admin-blocked lands in both the
                    // warned and blocked lists.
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
                    if (counter >= (getSharedViewModel().getSetRuleDataModel().appsmonitoring?.appCategory?.size
                            ?: 0)
                    ) {
                        // distinctBy keeps the first category per id. Wrapping in ArrayList keeps
                        // the lists mutable for later adds.
                        categoryWiseAllApps = ArrayList(categoryWiseAllApps.distinctBy { it.id })
                        categoryWiseAllowedApps =
                            ArrayList(categoryWiseAllowedApps.distinctBy { it.id })
                        categoryWiseWarnedApps =
                            ArrayList(categoryWiseWarnedApps.distinctBy { it.id })
                        categoryWiseBlockedApps =
                            ArrayList(categoryWiseBlockedApps.distinctBy { it.id })
                        // 0 = all, 1 = allowed, 2 = blocked, 3 = warned. Any other index leaves
                        // the list as it is.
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
                // Runs only when the shared model has no app categories.
                getCategoryData()
            }
        }
    }

    companion object {
        private fun setDailyLimitToggleChanged(
            thisApply: DialogSetAppScheduleLayoutBinding,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {

                // isPressed is true only for a user tap. A check set from code, or any uncheck,
                // clears every day instead of selecting the whole week.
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


        private fun closeScheduleDialog(customAlertDialog: AlertDialog, view: View) {
            customAlertDialog.dismiss()
        }

        private fun cancelScheduleDialog(customAlertDialog: AlertDialog, view: View) {
            customAlertDialog.dismiss()
        }

        private fun dismissDialog(customAlertDialog: AlertDialog, view: View) {
            customAlertDialog.dismiss()
        }

        private fun addTimeSlotClicked(
            timeSlotAdapter: AddScheduleTimeAdapter,
            view: View
        ) {
            timeSlotAdapter.addEmptyItem()
        }

        private fun confirmScheduleClicked(
            thisApply: DialogSetAppScheduleLayoutBinding,
            timeSlotAdapter: AddScheduleTimeAdapter, customAlertDialog: AlertDialog,
            fragment: CategoryWiseAppListingFragment, currentDate: Ref.ObjectRef<Day?>,
            generatedList: Ref.ObjectRef<ArrayList<ResultBlockedPendingApp>?>,
            schedulingStatus: Int, view: View
        ) {
            // Needs at least one selected day and slots accepted by checkSlots. Otherwise a toast
            // is shown and the dialog stays open.
            if (thisApply.wcDailyLimitCalender.selectedDays.isNotEmpty() && timeSlotAdapter.checkSlots()
            ) {
                // Order matters: the dialog closes, the app list changes, updated apps are merged
                // into allowedApps, and only then is the model saved to Firestore.
                customAlertDialog.dismiss()
                fragment.changeAppList(
                    currentDate.element,
                    null,
                    generatedList.element,
                    schedulingStatus,
                    timeSlotAdapter
                )
                // When allowedApps is null, nothing is merged, but the model is still saved below.
                fragment.setRuleDataModel?.timesupervison?.run {
                    allowedApps?.let {
                        fragment.setRuleDataModel?.timesupervison?.allowedApps =
                            fragment.updateAllowedApps(generatedList.element!!, it)
                    }
                }
                fragment.setRuleDataModel?.let {
                    fragment.saveSetRuleModelDataOnFirestore(it)
                }
            } else {
                fragment.toast(
                    (Application.applicationContext() as Application).languageMap?.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME")
                )
            }
        }
    }

    // Replaces allowed apps that share a package name with the updated entries
    private fun updateAllowedApps(
        originalNewArray: ArrayList<ResultBlockedPendingApp>,
        originalAllowedArray: ArrayList<ResultBlockedPendingApp>
    ): ArrayList<ResultBlockedPendingApp> {
        // associateBy keeps the last entry per package name, while indexOf finds the first equal
        // element. Matches are replaced in place, and new apps without a match are not added.
        // Example: allowed [a, b] and new [b', c] give [a, b'].
        val appsByPackageName =
            originalAllowedArray.associateBy { it.appPackageName }

        originalNewArray.forEach {
            val existingApp = appsByPackageName[it.appPackageName]
            if (existingApp != null) {
                originalAllowedArray[originalAllowedArray.indexOf(existingApp)] =
                    it
            }
        }

        return originalAllowedArray
    }

    private fun updateCategoryStatusOnWeb(categories: Categories?, status: AppStatus) {
        // A null kid id is sent as -1, a null device id as 0, and a null category as id -1.
        val updateWebAppCategoryStatus =
            UpdateWebAppCategoryStatus(
                kidId ?: -1,
                kidDeviceId ?: 0,
                CategoryType.App.value,
                status.value,
                arrayListOf(categories?.id ?: -1),
                0
            )
        getViewModel().updateWebAppCategoryStatus(updateWebAppCategoryStatus)
    }
}
