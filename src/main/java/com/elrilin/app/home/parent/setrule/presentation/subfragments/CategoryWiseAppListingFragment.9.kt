package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.util.Log
import appstatus.applyStatus
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnAppMenuItemClickListener
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnCategoryMenuItemClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists apps grouped by category and applies the status changes picked from the
 * category and app menus.
 */
@AndroidEntryPoint
class CategoryWiseAppListingFragment: BaseFragment<FragmentCategoryWiseAppListingBinding>() {
    /**
     * The category menu reaches this model only through safe calls, so while it is null a category
     * menu click changes nothing.
     */
    private var setRuleDataModel: SetRuleDataModel? = null

    private var categoryWiseAppListingAdapter: CategoryWiseAppListingAdapter? = null
    /**
     * Index into AppStatus.strings picked in the status dialog; it decides which branch of the
     * category menu handler runs, and 0 is the default.
     */
    private var selectedIndex = 0



    /**
     * After a category menu action with a status event, a category id sits in at most one of these
     * lists.
     */
    private var categoryWiseAllowedApps = ArrayList<AppAndWebCategory.Categories>()
    private var categoryWiseWarnedApps = ArrayList<AppAndWebCategory.Categories>()
    private var categoryWiseBlockedApps = ArrayList<AppAndWebCategory.Categories>()





    /**
     * The adapter listeners are set only if the adapter already exists when this runs; an adapter
     * assigned later gets none from this method.
     */
    override fun listener() {
        binding.etCategoryStatus.setOnClickListener {
            // The dialog gets the current index; the callback stores the picked one and shows its
            // label, so it must be a valid index into AppStatus.strings.
            CategoryStatusDialogFragment(selectedIndex).apply {
                onCategoryStatusSelected = { clickedIndex ->
                    selectedIndex = clickedIndex
                    binding.etCategoryStatus.setText(AppStatus.strings[selectedIndex])
                }
            }.show(childFragmentManager, TAG)
        }

        // Category menu: applies the picked status to the category and each of its apps, then
        // moves the category between the status lists.
        categoryWiseAppListingAdapter?.setOnCategoryMenuItemClickListener(object:
            SetOnCategoryMenuItemClickListener {
            override fun onCategoryMenuItemClicked(
                i: Int, allCategories:
                ArrayList<AppAndWebCategory.Categories>, appCategory:
                AppAndWebCategory.Categories, appList: List<ResultBlockedPendingApp>,
                event: OptionMenuEvents
            ) {
                // A null model, monitoring block or category list skips the whole action, and an
                // id missing from appCategory gives -1, which is skipped below. parentIndex is the
                // category's position in the model list; i is the position the adapter reported.
                setRuleDataModel?.appsmonitoring?.appCategory?.indexOfFirst {
                    it.id == appCategory.id
                }?.let { parentIndex ->
                    if (parentIndex != -1) {
                        /*****
                        Skip the action when the category already has the clicked
                        status, unless the admin has blocked it
                         *****/
                        appCategory.considerAdminChanges = false

                        // considerAdminChanges is cleared before this check, so it stays false
                        // even when the click is skipped. A category whose blockedByAdmin is
                        // BLOCKED is never skipped, so its status can be applied again.
                        if (appCategory.categoryStatus ==
                            event.value && appCategory.blockedByAdmin
                            != AppStatus.BLOCKED.value) {
                            // This return leaves onCategoryMenuItemClicked itself, because
                            // indexOfFirst and let are inline, so no list or adapter change
                            // follows.
                            return
                        }

                        /*****
                        Individual number of apps contains inside each Category has
                        been change its status
                         *****/
                        appCategory.appList.forEach { app ->
                            when(event) {
                                // Every app in the category takes the new status. In all three
                                // branches only allowedApps is searched; an app with no entry
                                // there changes in appCategory alone.
                                OptionMenuEvents.SET_STATUS_ALLOWED    -> {
                                    app.status = AppStatus.ALLOWED.value

                                    setRuleDataModel?.timesupervison?.let {
                                        // check if the component is already present in the model
                                            timesupervison->
                                        timesupervison.allowedApps?.firstOrNull {
                                            // Matching is by package name, so only the first entry
                                            // with that name is updated and any later duplicates
                                            // keep their old status.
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
                            // Index 0 keeps the row, because every category stays visible whatever
                            // its status.
                            0           -> {
                                changeCategoryStatus(event, parentIndex, i)
                                // Removing by id from all three lists before adding means the
                                // category ends up in exactly one list for the three status
                                // events; any other event leaves it in none.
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


                                // Filtered views drop the row at i after the change; rows after it
                                // shift up by one position.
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
                            // An index above 3 matches no branch, so the app statuses set above
                            // stay changed while changeCategoryStatus, the three lists and the
                            // adapter are left as they were.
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

        // App menu: status events go to changeAppStatus with a fixed AppStatus, and DELETED is
        // handled only here, not in the category menu. Events without a branch are ignored.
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
                        changeAppStatus(i, appList, currentApp, status = AppStatus.ALLOWED)
                    }

                    OptionMenuEvents.SET_STATUS_BLOCKED    -> {
                        Log.i("TAG", "onAppMenuItemClicked: ${currentApp.status}")
                        changeAppStatus(i, appList, currentApp, status = AppStatus.BLOCKED)
                    }

                    OptionMenuEvents.SET_STATUS_DELETED    -> {
                        Log.i("TAG", "onAppMenuItemClicked: ${currentApp.status}")
                        changeAppStatus(i, appList, currentApp, status = AppStatus.DELETED)
                    }

                    OptionMenuEvents.SET_STATUS_WARNED     -> {
                        Log.i("TAG", "onAppMenuItemClicked: ${currentApp.status}")
                        changeAppStatus(i, appList, currentApp, status = AppStatus.WARNED)
                    }


                    // Unlike the status branches, this passes the event itself along with the app.
                    OptionMenuEvents.ALERT_ON_USE -> setAllowNotificationWarning(i, appList, currentApp, event)

                    OptionMenuEvents.SET_SCHEDULE -> showSetScheduleDialog(i, appList, currentApp)
                    OptionMenuEvents.SET_DAILY_LIMIT -> showDailyLimitDialog(i, appList, currentApp)
                    else -> {}
                }

            }
        })

    }


}
