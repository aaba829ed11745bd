package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.RendererFactoryProvider
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.utils.AppStates
import dagger.hilt.android.AndroidEntryPoint
import app.sync2.applyStatus

@AndroidEntryPoint
class MonitoringWiseAppListFragment :
    BaseFragment<FragmentMonitoringAppListBinding>(FragmentMonitoringAppListBinding::inflate) {

    private var monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter? = null
    private var setRuleDataModel: SetRuleDataModel? = null
    var allApps: List<SetRuleDataModel.ResultBlockedPendingApp> = ArrayList()
    var allowedApps: List<SetRuleDataModel.ResultBlockedPendingApp> = ArrayList()
    var blockedApps: List<SetRuleDataModel.ResultBlockedPendingApp> = ArrayList()
    var warnedApps: List<SetRuleDataModel.ResultBlockedPendingApp> = ArrayList()

    private fun setAppRulesData() {
        var isAppBlocked = false
        setRuleDataModel?.timesupervison?.allowedApps?.let { allowedAppsList ->

            // Check if any app should be blocked based on category settings
            setRuleDataModel?.appsmonitoring?.appCategory?.forEach { category ->
                if (category.considerAdminChanges == true && category.blockedByAdmin == AppStatus.BLOCKED.value) {
                    allowedAppsList.forEachIndexed { index, app ->
                        if (app.category?.equals(category.name, ignoreCase = true) == true && app.considerAdminChanges == true) {
                            Log.i("TAG", "setAppRulesData: $index    :   $app")
                            // The entry is looked up again in the model's own list at the same
                            // index before applyStatus, so the status change lands in the model
                            // that is saved below.
                            setRuleDataModel?.timesupervison?.allowedApps?.get(index)
                                ?.let { applyStatus(AppStatus.BLOCKED, it) }
                            updateAppStatusOnWeb(app, AppStatus.BLOCKED)
                            isAppBlocked = true
                        }
                    }
                }
            }

            // Firestore is written only when some app matched a blocked category in this pass;
            // otherwise the model is left unsaved.
            if (isAppBlocked) {
                Log.i("TAG", "setAppRulesData: $isAppBlocked")
                // Update the status of the blocked apps on web
                allowedAppsList.filter { it.status == AppStatus.BLOCKED.value }
                    .let {
                        updateAppStatusOnWeb(it, AppStatus.BLOCKED)
                    }
                setRuleDataModel?.let { getSharedViewModel().saveSetRuleModelDataOnFireStore(it) }
            } else {
                Log.i("TAG", "setAppRulesData: $isAppBlocked")
            }

            // Store all apps
            allApps = allowedAppsList

            // Filter allowed apps
            allowedApps = allowedAppsList.filter {
                // An app with status ALLOWED but isBlockAppByApp == 1 is kept out of this list; it
                // reaches blockedApps only when considerAdminChanges is true, so it can appear in
                // neither.
                it.status == AppStatus.ALLOWED.value && it.isBlockAppByApp != 1
            }.toList()

            blockedApps = allowedAppsList.filter {
                (it.status == AppStatus.BLOCKED.value)
                        || (it.considerAdminChanges == true && it.isBlockAppByApp == 1)
            }.toList()

            // Filter warned apps
            warnedApps = allowedAppsList.filter {
                it.status == AppStatus.WARNED.value
            }.toList()

            // Update adapter based on the current selection
            when (selectedIndex) {
                0 -> setSelection(AppStatus.ALL)
                1 -> setSelection(AppStatus.ALLOWED)
                2 -> setSelection(AppStatus.BLOCKED)
                3 -> setSelection(AppStatus.WARNED)
            }
        }
    }

    /**
     * Keeps the last spinner position so reloaded rule data reapplies the same filter.
     */
    private var selectedIndex = 0
    internal fun setSelection(appStatus: AppStatus) {
        // The emptiness check has no effect; the list is shown either way
        if (allApps.isNullOrEmpty()) {

        }
        val filteredList = when (appStatus) {
            AppStatus.ALL -> allApps
            AppStatus.ALLOWED -> allowedApps
            AppStatus.BLOCKED -> blockedApps
            AppStatus.WARNED -> warnedApps
            // DELETED has no list of its own here, so the adapter is given an empty one.
            AppStatus.DELETED -> ArrayList()
        }
        monitoringWiseAppListAdapter?.let { adapter ->
            showShimmerEffect()
            adapter.setAppList(filteredList)
            adapter.updateCategoryName(AppStates.ALL_CATEGORY_LIST)
            // The shimmer stays up for an empty result and also when no adapter exists yet.
            if (adapter.itemCount == 0) {
                showShimmerEffect()
            } else {
                hideShimmerEffect()
            }
        } ?: run {
            showShimmerEffect()
        }
        // The progress view is hidden 1.5 s after every selection, whatever the result, and each
        // call posts its own delay.
        Handler(Looper.getMainLooper()).postDelayed({
            RendererFactoryProvider.hideRoot(binding.progressView, "getRoot(...)")
        }, 1500)
    }


    private fun showAppMonitoringSpinnerPopup(
        spinnerText: List<String>,
        selectedTitle: EditText,
        suffix: String? = null,
        prefix: String? = null
    ) {
        val spinnerPopup = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
        spinnerPopup.setAnchorView(selectedTitle)
        // Without a background a throwaway 1x1 drawable is created instead
        spinnerPopup.background?.setTintList(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.white
                )
            )
        ) ?: BitmapDrawable(resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))


        spinnerPopup.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.layout_spinner_text,
                spinnerText
            )
        )
        spinnerPopup.setOnItemClickListener { _, _, position, _ ->
            val updatedText = spinnerText[position]
            // Missing prefix or suffix counts as empty; prefix "Show: " with "Blocked" gives
            // "Show: Blocked".
            val finalText = (prefix ?: "") + updatedText + (suffix ?: "")
            selectedTitle.setText(finalText)
            selectedIndex = position
            when (position) {
                1 -> setSelection(AppStatus.ALLOWED)
                2 -> setSelection(AppStatus.BLOCKED)
                3 -> setSelection(AppStatus.WARNED)
                0 -> setSelection(AppStatus.ALL)
            }

            spinnerPopup.dismiss()
        }

        selectedTitle.setOnClickListener { spinnerPopup.show() }

    }

}
