package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.app.AlertDialog
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import com.google.android.gms.internal.ads.f_2
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.DialogSetAppDailyLimitLayoutBinding
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.getLangValue
import dagger.hilt.android.AndroidEntryPoint
import app.sync.LanguageTextBinder

/**
 * Lists the apps of each category under one of four status filters (all, allowed, blocked, warned)
 * and edits per-app rules in the shared set-rule model.
 */
@AndroidEntryPoint
class CategoryWiseAppListingFragment : Hilt_CategoryWiseAppListingFragment<FragmentCategoryWiseAppListingBinding>() {

    /**
     * Index of the current filter. It must follow the popup item order: 0 all, 1 allowed, 2
     * blocked, 3 warned. Any other value matches no branch, so the adapter list stays as it is.
     */
    private var selectedIndex =0
    private var setRuleDataModel: SetRuleDataModel? = null
    private var categoryWiseAllApps=ArrayList<AppAndWebCategory.Categories>()
    private var categoryWiseWarnedApps=ArrayList<AppAndWebCategory.Categories>()
    private var categoryWiseBlockedApps=ArrayList<AppAndWebCategory.Categories>()
    private var categoryWiseAllowedApps=ArrayList<AppAndWebCategory.Categories>()
    private var categoryWiseAppListingAdapter: CategoryWiseAppListingAdapter? = null
    private var hoursList: List<String> = ArrayList()

    /**
     * Flips the notification flag on the matching allowed app. A null flag counts as false, so the
     * first toggle sets it to true. The value is copied to the row model so the row matches. The
     * model is saved even when no allowed app matches.
     */
    private fun setAllowNotificationWarning(
        position: Int,
        mChildAppList: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        result: OptionMenuEvents
    ) {
        setRuleDataModel?.let {
            val data = it.timesupervison?.allowedApps?.find { mapp -> app.appPackageName == mapp.appPackageName }
            data?.let {
                it.enableNotificationWhenUsed =
                    !(it.enableNotificationWhenUsed ?: false) // Default to false if null
                app.enableNotificationWhenUsed = it.enableNotificationWhenUsed
            }
        }
        // Saves the whole model, not just the changed app.
        setRuleDataModel?.let {
            sharedViewModel.saveSetRuleModelDataOnFireStore(it)
        }
    }


    private fun setAppRulesData(
        categories: List<AppAndWebCategory.Categories>,
        timeSupervisionAppList: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>? = null
    ) {

        categoryWiseAllApps.clear()
        categoryWiseAllowedApps.clear()
        categoryWiseWarnedApps.clear()
        categoryWiseBlockedApps.clear()

        // count starts at 1 and goes up after each category, so the dedupe-and-refresh block runs
        // once the second-to-last category is added. For 3 categories it runs after the 2nd and
        // again after the 3rd. For 1 category it runs once. With an empty list nothing is added
        // and the adapter is not refreshed.
        var count = 1
        for (categories1 in categories) {
            // Apps match a category by name, ignoring case. DELETED apps are left out. A null app
            // list gives an empty mutable list.
            categories1.appList = (timeSupervisionAppList?.filter {
                it.category.equals(categories1.name, true) && it.status != AppStatus.DELETED.value
            }?.toList() ?: ArrayList()).toMutableList()


            categoryWiseAllApps.add(categories1)
            // A category blocked by the admin never counts as allowed, even if its own status is
            // ALLOWED.
            if ((categories1.categoryStatus == AppStatus.ALLOWED.value) && categories1.blockedByAdmin != AppStatus.BLOCKED.value) {
                categoryWiseAllowedApps.add(categories1)
            }
            if (categories1.categoryStatus == AppStatus.WARNED.value) {
                categoryWiseWarnedApps.add(categories1)
            }

            // A category goes under blocked if either its own status or the admin flag is BLOCKED.
            // A WARNED category with the admin flag set appears in both warned and blocked.
            if ((categories1.categoryStatus == AppStatus.BLOCKED.value) || categories1.blockedByAdmin == AppStatus.BLOCKED.value) {
                categoryWiseBlockedApps.add(categories1)
            }

            count++
            if (count >= categories.size) {

                // Duplicate ids are removed, keeping the first category and the original order.
                // The lists are replaced with new instances, and later iterations add to those new
                // lists.
                val dataset = HashSet<Any?>()
                var allAppsList = ArrayList<AppAndWebCategory.Categories>()
                for (results in categoryWiseAllApps) {
                    if (dataset.add(results.id)) {
                        allAppsList.add(results)
                    }
                }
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

                // Shows the list for the filter that was already chosen, so a data reload keeps
                // the user's selection.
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

        // Runs for every type, including the no-op else branch.
        categoryWiseAppListingAdapter?.updateCategoryName(AppStates.ALL_CATEGORY_LIST)

    }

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
        // The shown text is prefix + item + suffix. The item position also becomes selectedIndex
        // and switches the list filter.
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
        view.setOnClickListener {
            listPopupWindow.show()
        }
    }

    private fun showAppMonitoringSpinnerPopup(
        items: List<String>,
        view: TextView,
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
            view.text = text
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
        view.setOnClickListener {
            listPopupWindow.show()
        }
    }



    private fun showDailyLimitDialog(
        position: Int,
        mChildAppList: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
    ) {
        val bindingDailyLimit = DialogSetAppDailyLimitLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(bindingDailyLimit.root).create()

        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        // The dialog window fills the screen in both directions.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.let { f_2.b(0, it) }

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

            ivClose.setOnClickListener { dialog.dismiss() }
            btnCancel.setOnClickListener { dialog.dismiss() }
            tvHours.setOnClickListener {
                showAppMonitoringSpinnerPopup(
                    hoursList,
                    tvHours,
                    "  ${(Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_DASHBOARD_HOUR")}"
                )
            }
            tvMinutes.setOnClickListener {
                showAppMonitoringSpinnerPopup(minutesList, tvMinutes)
            }
            cbDailyLimitCalenderApplyToAllDays.setOnCheckedChangeListener { _, isChecked ->
                cbDailyLimitCalenderApplyToAllDays.isChecked = isChecked
            }
            // The limit is saved as "<hours*60>,<minutes>". For example, 2 h and 15 min gives
            // "120,15". A value that does not parse counts as 0.
            btnSave.setOnClickListener {
                // Daily limit is stored as "<hours in minutes>,<minutes>"
                val setAppDailyLimitCommaSeparatedText =
                    "${
                        tvHours.text.toString().toIntOrNull()?.times(60)
                            ?: 0
                    }" +
                            ",${tvMinutes.text.toString().toIntOrNull() ?: 0}"

                // Only this app is changed unless "apply to all" is checked.
                app.setAppDailyLimit = setAppDailyLimitCommaSeparatedText

                dialog.dismiss()
                // Sets the same limit on every app in mChildAppList and on each allowed app with
                // the same package name, so the row models and the saved model agree.
                if (cbDailyLimitCalenderApplyToAllDays.isChecked) {
                    mChildAppList.forEach { childApp ->
                        childApp.setAppDailyLimit = setAppDailyLimitCommaSeparatedText
                        setRuleDataModel?.timesupervison?.allowedApps?.forEach { apps ->
                            if (childApp.appPackageName == apps.appPackageName) {
                                apps.setAppDailyLimit = setAppDailyLimitCommaSeparatedText
                            }
                        }
                    }

                }
                // When the adapter shows the all-category list, the limit also goes to every app
                // in every category, not only to the apps passed in.
                if (cbDailyLimitCalenderApplyToAllDays.isChecked && categoryWiseAppListingAdapter?.getCategoryType() == AppStates.ALL_CATEGORY_LIST) {
                    categoryWiseAllApps.forEach { app ->
                        app.appList?.forEach { childApp ->
                            childApp.setAppDailyLimit =
                                setAppDailyLimitCommaSeparatedText
                            setRuleDataModel?.timesupervison?.allowedApps?.forEach { apps ->
                                if (childApp.appPackageName == apps.appPackageName) {
                                    apps.setAppDailyLimit =
                                        setAppDailyLimitCommaSeparatedText
                                }
                            }
                        }
                    }
                }

                // Only the edited row is redrawn, even when many apps were changed. The model is
                // saved after the adapter update.
                categoryWiseAppListingAdapter?.notifyItemChanged(position)
                setRuleDataModel?.let {
                    sharedViewModel.saveSetRuleModelDataOnFireStore(it)
                }
            }
        }

        dialog.setCancelable(true)
        dialog.show()
    }

}
