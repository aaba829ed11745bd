/*
 * A bottom-sheet dialog where the user checks app categories and individual apps, then passes the
 * checked ids back to its host through OnTakeAction. On view creation it reads ids and earlier
 * selections from the arguments and asks the view model for the category list. When that list
 * arrives, it requests the apps of all categories, and each later category toggle requests the
 * apps of the checked categories. Checked state lives on the result items, while selectedCatIdList
 * and selectedAppIdList keep string ids so checks can be restored whenever a list is replaced.
 * Save, clear-all and close each dismiss the sheet, and onDismiss then reports to the host.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.AppFromCategoryResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultWebCategory
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.BottomsheetAppActivityFilterBinding
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityFilterAdapter
import com.elrilin.app.home.parent.appactivity.viewmodel.AppActivityViewModel
import com.elrilin.app.home.parent.webActivity.ChildWebActivity
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.splitWithComma
import com.elrilin.app.utils.extensionsFunctions.toast

class BottomSheetAppActivityFilter :
    Hilt_BottomSheetAppActivityFilter<BottomsheetAppActivityFilterBinding>(BottomsheetAppActivityFilterBinding::inflate) {
    /**
     * Scoped to this sheet by viewModels(), so its requests and observed results live and end with
     * the sheet.
     */
    private val viewModel: AppActivityViewModel by viewModels()
    private var mListener: OnTakeAction? = null

    private var appFilterAdapter: AppActivityFilterAdapter? = null
    private var categoryFilterAdapter: AppActivityFilterAdapter? = null
    private var categoryFilterList: ArrayList<ResultWebCategory> =
        ArrayList()
    private var categoryType: Int? = null
    private var userId: Int? = null
    private var deviceId: Int? = null
    /**
     * String ids compared against each item's id in string form, so the form passed in the
     * arguments must match how the ids print.
     */
    private var selectedCatIdList = listOf<String>()
    private var selectedAppIdList = listOf<String>()

    private var appFilterList: ArrayList<AppFromCategoryResponse.Result> =
        ArrayList()
    private var isListViewOnForeground: Boolean = true

    /**
     * Every method has an empty default, so a host overrides only the callbacks it needs; this
     * sheet calls only the list form of onFilterApply.
     */
    interface OnTakeAction {
        fun onFilterApply(show: List<Int>, allowedIds: List<Int>) {}
        fun onFilterApply(show: Int?, allowedIds: Int?) {}
        fun onFilterReset() {}
        fun onDismiss(type: Int, filterApplied: Boolean) {}

    }

    /**
     * The two overloads cover the two host types; whichever is called last replaces the listener.
     */
    fun setListener(appActivityFragment: AppActivityFragment) {
        mListener = appActivityFragment
    }

    fun setListener(childWebActivity: ChildWebActivity) {
        mListener = childWebActivity
    }

    companion object {
        const val TAG = "BottomSheetReportContent"
        @JvmStatic
        fun onCloseClick(sheet: BottomSheetAppActivityFilter, v: View?) = sheet.dismiss()
        /**
         * The bundle is read in initialized() under the keys categoryType, userId, deviceId,
         * selectedCatIds and selectedAppIds.
         */
        fun newInstance(bundle: Bundle? = null): BottomSheetAppActivityFilter {
            return BottomSheetAppActivityFilter().apply {
                arguments = bundle
            }
        }

        /** Save: the sheet closes and hands on the checked categories and apps. */
        @JvmStatic
        fun onSaveClick(fragment: BottomSheetAppActivityFilter, v: View?) = fragment.run {
            dismiss()
            // mapNotNull skips checked items whose id is null, so the host only receives usable
            // ints.
            val selectedCatId = categoryFilterList
                .filter { it.isChecked }
                .mapNotNull { it.ID?.toInt() }
            val selectedAppId = appFilterList
                .filter { it.isChecked }
                .mapNotNull { it.appId?.toInt() }
            mListener?.onFilterApply(selectedCatId, selectedAppId)
        }
    }

    override fun initialized() {
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so once arguments exist these three
            // fields are never null and a missing id is sent as 0.
            categoryType = it.getInt("categoryType")
            userId = it.getInt("userId")
            deviceId = it.getInt("deviceId")
            selectedCatIdList = it.getString("selectedCatIds")?.splitWithComma() ?: listOf()
            selectedAppIdList = it.getString("selectedAppIds")?.splitWithComma() ?: listOf()
        }

        // If the language map is null, the labels keep the text from the layout.
        val languageMap = (Application.applicationContext() as Application).getLanguageMap()
        languageMap?.run {
            binding.tvLableAppsCategory.text = getLangValue("APPS_CATEGORIES")
            binding.tvLableByApp.text = getLangValue("LABEL_BY_APP")
            binding.tvClearAll.text = getLangValue("CLEAR_ALL")
            binding.tvSave.text = getLangValue("SAVE")
        }
        binding.rvAppsCategories.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvByApps.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        viewModel.observeAppListFromCategoryResponse().observe(viewLifecycleOwner) { resource ->
            handleAppListResponse(resource)
        }
        // With no arguments, no category request is made and no category observer is attached, so
        // both lists stay empty.
        if (arguments != null) {
            if (CommonFunctions.isNetworkAvailable(requireContext())) {
                if (categoryType != null &&
                    userId != null &&
                    deviceId != null
                ) {
                    viewModel.getWebCategoryListResponse(
                        categoryType = categoryType!!,
                        userId = userId!!,
                        deviceId = deviceId!!,
                        forView = 1
                    )
                }
            } else {
                noInternetToast()
            }

            // A LiveData observer receives the latest value once it becomes active, so attaching
            // it after the request still delivers that request's result.
            viewModel.observeWebCategoryListResponse().observe(viewLifecycleOwner) { resource ->
                handleCategoryListResponse(resource)
            }
        }
    }

    private fun handleAppListResponse(resource: Resource<AppFromCategoryResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressBar.hideView()
                // A safe cast: if the result is null or not an ArrayList, the sheet shows an empty
                // app list instead of throwing.
                appFilterList = resource.data?.result as? ArrayList<AppFromCategoryResponse.Result> ?: ArrayList()
                appFilterList.forEach {
                    // Restores the current app selection, again by string id. Apps missing from
                    // the new list are simply dropped.
                    it.isChecked = it.appId.toString() in selectedAppIdList
                }
                Log.e("handleAppListResponse: ", appFilterList.toString())
                appFilterAdapter = AppActivityFilterAdapter(
                    2,
                    requireActivity(),
                    appFilterList
                ) { _, item ->
                    val result = item as AppFromCategoryResponse.Result
                    // The item's flag and selectedAppIdList change together. A check adds the id
                    // and an uncheck removes it, so a later reload restores exactly the checked
                    // apps.
                    result.isChecked = !result.isChecked
                    selectedAppIdList = if (result.isChecked) selectedAppIdList + result.appId.toString()
                    else selectedAppIdList - result.appId.toString()
                    appFilterAdapter?.notifyDataSetChanged()
                }

                binding.rvByApps.adapter = appFilterAdapter
                // An empty result hides both the "by app" label and its list rather than showing
                // an empty section.
                if(appFilterList.isEmpty()){
                    binding.tvLableByApp.hideView()
                    binding.rvByApps.hideView()
                }else{
                    binding.tvLableByApp.showView()
                    binding.rvByApps.showView()
                }
            }

            Resource.Status.ERROR -> {
                toast("${resource.message}")
                binding.progressBar.hideView()
            }

            Resource.Status.LOADING -> {
                toast("${resource.message}")
                binding.progressBar.showView()
            }

            else -> {}
        }
    }

    private fun handleCategoryListResponse(resource: Resource<WebCategoryListResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressBar.hideView()
                // Only a non-empty category result builds the category adapter and starts the
                // first app load. An empty or missing result leaves the sheet without categories
                // or apps.
                if (resource.data?.result != null && resource.data?.result?.size!! > 0) {
                    categoryFilterList = resource.data.result ?: ArrayList()
                    TALogError("handleCategoryListResponse: ", categoryFilterList.toString())
                    categoryFilterList.forEach {
                        // The category checks from the arguments are applied once here. After
                        // that, toggles change the items directly, and selectedCatIdList is not
                        // updated by them.
                        it.isChecked = it.ID.toString() in selectedCatIdList
                    }
                    categoryFilterAdapter = AppActivityFilterAdapter(
                        1,
                        requireActivity(),
                        categoryFilterList
                    ) { _, item ->
                        val result = item as ResultWebCategory
                        result.isChecked = !result.isChecked
                        categoryFilterAdapter?.notifyDataSetChanged()
                        // The checked ids are collected in list order. For example, if categories
                        // 3 and 7 of [3, 5, 7] are checked, the list is [3, 7].
                        val selectedCatList = ArrayList<Int>()
                        categoryFilterList.forEach {
                            if (it.isChecked) it.ID?.toInt()?.let { id ->
                                selectedCatList.add(id)
                            }
                        }

                        // Every category toggle reloads the app list. Its response replaces
                        // appFilterList and re-applies selectedAppIdList, which follows app
                        // toggles, so apps toggled earlier keep their checks.
                        if (CommonFunctions.isNetworkAvailable(requireContext())) {
                            if (deviceId != null) {
                                val parameters = hashMapOf<String, String>()
                                // With no category checked, the request sends the same "," value
                                // as the initial all-categories load.
                                parameters["categoryId"] =
                                    if (selectedCatList.isEmpty()) ","
                                    else Utility.commaSeparatedStringBuilder(selectedCatList)
                                parameters["deviceId"] = deviceId!!.toString()
                                viewModel.getAppListFromCategoryResponse(parameters)
                            }
                        } else {
                            noInternetToast()
                        }
                    }

                    // Load the apps of all categories first
                    if (CommonFunctions.isNetworkAvailable(requireContext())) {
                        if (deviceId != null) {
                            val parameters = hashMapOf<String, String>()
                            parameters["categoryId"] = ","
                            parameters["deviceId"] = deviceId!!.toString()
                            viewModel.getAppListFromCategoryResponse(parameters)
                        }
                    } else {
                        noInternetToast()
                    }

                    // The adapter is attached after the app request is queued, and both happen
                    // only in this non-empty branch.
                    binding.rvAppsCategories.adapter = categoryFilterAdapter
                }
            }

            Resource.Status.ERROR -> {
                toast("${resource.message}")
                binding.progressBar.hideView()
            }

            Resource.Status.LOADING -> {
                toast("${resource.message}")
                binding.progressBar.showView()
            }

            else -> {}
        }
    }

    override fun listener() {
        binding.ivClose.setOnClickListener { onCloseClick(this, it) }
        binding.cvSave.setOnClickListener { onSaveClick(this, it) }

        binding.cvClearAll.setOnClickListener {
            // Clear-all unchecks the categories and empties both id lists and the app list. It
            // also hides the app section before closing.
            categoryFilterList.forEach { it.isChecked = false }
            selectedCatIdList = listOf()
            selectedAppIdList = listOf()
            categoryFilterAdapter?.notifyDataSetChanged()
            binding.tvLableByApp.hideView()
            binding.rvByApps.hideView()
            appFilterList.clear()
            appFilterAdapter?.notifyDataSetChanged()
            // dismiss() closes the sheet; onFilterReset is reported, and onDismiss follows.
            dismiss()
            mListener?.onFilterReset()
        }
    }

    /**
     * Left empty; the labels are set from the language map in initialized().
     */
    override fun setText() {
    }

    fun setViewType(isListViewOnForeground: Boolean) {
        this.isListViewOnForeground = isListViewOnForeground
    }

    /**
     * The style must be set here, before the dialog is created, for the transparent frameless
     * theme to apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogThemeTransparent)
    }

    /**
     * Dropping the listener on detach stops a finished host from being called back.
     */
    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Reports type 1 and whether a category list was loaded, not whether any category is checked.
     * Because clear-all unchecks categories but keeps the list, it still reports true there.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mListener?.onDismiss(1, categoryFilterList.isNotEmpty())
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.run {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(requireView().parent as View)
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.skipCollapsed = false
            bottomSheetBehavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // This sets the fragment's isCancelable, since ViewGroup has no such property.
            // Together with the next line, back presses and outside taps no longer close the
            // sheet, which leaves close, save and clear-all.
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is ready here. Views and observers are set up before the click handlers are
        // attached.
        initialized()
        listener()
    }
}
