/*
 * Shows a child device's web categories in a list that can be filtered to all, allowed, blocked or
 * warned, and lets the parent change a category's status from each row's menu. onViewCreated runs
 * initialized(), which creates the adapter and either asks for category data or rebuilds the list
 * from the shared rule model. It then runs listener(), which attaches the filter popup and the
 * row-menu callback to that adapter, so it has to run after initialized(). After that it registers
 * the observers and fetches the category names. webCategories is the master list the filters read
 * from. selectedCategory remembers the filter so changeStatus can redraw it after an edit and
 * write the list back into SetRulesSharedViewModel.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentWebCategoryWiseMonitoringBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CategoryStatusProvider
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.domain.model.WebMonitoringType
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebWiseMonitoringCategoryListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnWebCategoryMenuItemClicked
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * Rule data is read and written through the activity-scoped shared view model, so other fragments
 * of the same activity see the same setRuleDataModel; the fragment-scoped viewModel is used only
 * to fetch category names.
 */
@AndroidEntryPoint(BaseFragment::class)
class WebCategoryWiseMonitoringFragment : Hilt_WebCategoryWiseMonitoringFragment<FragmentWebCategoryWiseMonitoringBinding>(FragmentWebCategoryWiseMonitoringBinding::inflate) {
    /**
     * Null until initialized() creates it, which is why every use goes through a safe call.
     */
    private var webWiseMonitoringCategoryListAdapter: WebWiseMonitoringCategoryListAdapter?= null
    /**
     * Status value of the filter last picked in the popup; starts at ALL to match the field text
     * set in initialized().
     */
    private var selectedCategory: Int = AppStatus.ALL.value
    /**
     * Master list of categories; filters hand the adapter filtered copies, while status edits look
     * entries up here by id.
     */
    private var webCategories:ArrayList<AppAndWebCategory.Categories> = arrayListOf()
    private var selectedIndex: Int = 0
    private var kidId: Int? = 0
    private var kidDeviceId: Int? = 0

    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()
    private val viewModel : SetRuleDataViewModel by viewModels()

    /**
     * Each selected category is matched by id against webCategories and given the new status
     * through CategoryStatusProvider; a selected id not found there is skipped. Clearing
     * considerAdminChanges means the admin-blocked clause of the Blocked filter no longer matches
     * that entry. Events other than the three status events leave the list as is, but the
     * write-back and redraw below still run.
     */
    private fun changeStatus(
        selectedCategories: ArrayList<AppAndWebCategory.Categories>,
        event: OptionMenuEvents
    ) {
        selectedCategories.forEach {
            when (event) {
                OptionMenuEvents.SET_STATUS_ALLOWED -> {
                    val categories2 = webCategories.find { data -> data.id == it.id}
                    if (categories2 != null) {
                        CategoryStatusProvider.applyStatusToCategory(AppStatus.ALLOWED, categories2)
                    }
                    webCategories.find { data -> data.id == it.id}?.considerAdminChanges =false
                }
                OptionMenuEvents.SET_STATUS_BLOCKED -> {
                    val categories2 = webCategories.find { data -> data.id == it.id}
                    if (categories2 != null) {
                        CategoryStatusProvider.applyStatusToCategory(AppStatus.BLOCKED, categories2)
                    }
                    webCategories.find { data -> data.id == it.id}?.considerAdminChanges = false
                }
                OptionMenuEvents.SET_STATUS_WARNED -> {
                    val categories2 = webCategories.find { data -> data.id == it.id}
                    if (categories2 != null) {
                        CategoryStatusProvider.applyStatusToCategory(AppStatus.WARNED, categories2)
                    }
                    webCategories.find { data -> data.id == it.id}?.considerAdminChanges = false
                }
                else -> {}
            }
        }

        // Stores the edited master list in the shared rule model; if webmonitoring is null,
        // nothing is stored.
        sharedViewModel.setRuleDataModel.webmonitoring?.webCategory = webCategories
        // Clears the old row picks before the list is replaced, so they do not carry over to the
        // redrawn rows.
        webWiseMonitoringCategoryListAdapter?.clearSelection()
        // Re-applies the current filter so the edited entries move between the filtered views. ALL
        // has no branch here, so under All no new list is passed and only the name refresh below
        // runs.
        when (selectedCategory) {
            AppStatus.ALLOWED.value -> setSelection(AppStatus.ALLOWED)
            AppStatus.BLOCKED.value -> setSelection(AppStatus.BLOCKED)
            AppStatus.WARNED.value -> setSelection(AppStatus.WARNED)
        }
        // Category names come from the global list, so they are applied again after any list
        // change.
        webWiseMonitoringCategoryListAdapter?.updateCategoryName(AppStates.ALL_CATEGORY_LIST)
    }

    /**
     * Only starts the load; this class takes category data from observeAWebCategories in
     * observeLiveData, not from this call.
     */
    private fun getCategoryData() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            Log.i("TAG", "observeLiveData: ")
            sharedViewModel.getWebCategoriesList()
        } else {
            noInternetToast()
        }
    }

    /**
     * Same network guard, used to load the whole rule model; initialized() calls it only when the
     * allowed apps are missing.
     */
    private fun getSetRuleModel() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            Log.i("TAG", "observeLiveData: ")
            sharedViewModel.registerSetRuleDataModel()
        } else {
            noInternetToast()
        }
    }

    /**
     * On SUCCESS with status true, the names go both into the shared model and into
     * AppStates.ALL_CATEGORY_LIST, and the adapter re-reads them. A false status or an ERROR only
     * hides the progress view, and any other status leaves it showing.
     */
    private fun handleCategoryResponse(it: Resource<WebCategoryListResponse>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.root.hideView()
                if(it.data?.status == true) {
                    sharedViewModel.setNameToCategoryList(it.data.result)
                    AppStates.ALL_CATEGORY_LIST = it.data.result
                    webWiseMonitoringCategoryListAdapter?.updateCategoryName(AppStates.ALL_CATEGORY_LIST)
                }
            }

            Resource.Status.ERROR -> {
                binding.progressView.root.hideView()
            }

            else -> {}
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeLiveData() {

        sharedViewModel.observeAWebCategories().observe(viewLifecycleOwner) {
            // Empty emissions are ignored, so an empty result never wipes a list already on
            // screen.
            if(it.categories.isNotEmpty()) {
                // The cast assumes the emitted list is an ArrayList at runtime; another List type
                // would throw ClassCastException here.
                webCategories = it.categories as ArrayList<AppAndWebCategory.Categories>
                webWiseMonitoringCategoryListAdapter?.setAppList(it.categories as ArrayList<AppAndWebCategory.Categories>)
                if(webWiseMonitoringCategoryListAdapter != null) {
                    webWiseMonitoringCategoryListAdapter?.updateCategoryName(AppStates.ALL_CATEGORY_LIST)
                }
            }
        }
        // Only BLOCK_ALL turns on the show-all-blocked mode, the other two known types turn it
        // off, and any other value leaves it unchanged.
        sharedViewModel.observeWebMonitoringType().observe(viewLifecycleOwner) {
            when(it){

                WebMonitoringType.ALLOW_AND_MONITOR_ONLY -> {
                    webWiseMonitoringCategoryListAdapter?.setShowAllBlocked(false)
                }
                WebMonitoringType.BLOCK_SELECTED_WEBSITE_CATEGORY -> {
                    webWiseMonitoringCategoryListAdapter?.setShowAllBlocked(false)
                }
                WebMonitoringType.BLOCK_ALL -> {
                    webWiseMonitoringCategoryListAdapter?.setShowAllBlocked(true)
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       initialized()
        listener()
        setText()
        kidId = SessionManager.getInstance( requireContext())?.kidId
        // A session device id of null or 0 falls back to AppStates.HOME_SELECTED_DEVICE_ID; for
        // example, 0 becomes the home-selected id, while 15 stays 15.
        kidDeviceId = SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent.let { it2-> if (it2!=0) it2 else null } ?: AppStates.HOME_SELECTED_DEVICE_ID
        observeLiveData()
        // A missing kid or device id is sent as 0.
        viewModel.getWebCategoryListResponse(2, kidId ?: 0, kidDeviceId ?: 0)
        viewModel.observeWebCategoryListResponse().observe(viewLifecycleOwner) {
            handleCategoryResponse(it)
        }
    }
    /**
     * Allowed needs both the category's own status and the admin status to be ALLOWED. Blocked
     * takes the category's own BLOCKED status, or an admin block while considerAdminChanges is
     * true. Warned looks only at the category's own status. For example, an entry that is allowed
     * by its own status but blocked by the admin, with considerAdminChanges true, shows under
     * Blocked and not under Allowed. distinctBy keeps the first entry of each id.
     */
    private fun setSelection(status: AppStatus) {
        when (status) {
            AppStatus.ALL -> {
                webWiseMonitoringCategoryListAdapter?.setAppList(webCategories)
            }
            AppStatus.ALLOWED -> {
                webWiseMonitoringCategoryListAdapter?.setAppList(ArrayList(webCategories.filter { it.categoryStatus == AppStatus.ALLOWED.value && it.blockedByAdmin == AppStatus.ALLOWED.value }.distinctBy { it.id }))
            }
            AppStatus.BLOCKED -> {
                webWiseMonitoringCategoryListAdapter?.setAppList(ArrayList(webCategories.filter { it.categoryStatus == AppStatus.BLOCKED.value || (it.blockedByAdmin == AppStatus.BLOCKED.value && it.considerAdminChanges == true )}.distinctBy { it.id }))
            }
            AppStatus.WARNED -> {
                webWiseMonitoringCategoryListAdapter?.setAppList(ArrayList(webCategories.filter { it.categoryStatus == AppStatus.WARNED.value }.distinctBy { it.id }))
            }
            else -> {}
        }
        webWiseMonitoringCategoryListAdapter?.updateCategoryName(AppStates.ALL_CATEGORY_LIST)
    }

    private fun showAppMonitoringSpinnerPopup(
        spinnerItems: List<String>,
        spinnerItem: EditText,
        textPrefix: String? = null,
        textSuffix: String? = null
    ) {
        val listPopup = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
        listPopup.setAnchorView(spinnerItem)

// Set the background to white
        listPopup.background?.also {
            it.setTintList(ColorStateList.valueOf(resources.getColor(R.color.white)))
        } ?: run {
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            listPopup.setBackgroundDrawable(BitmapDrawable(resources, bitmap).apply { setTintList(ColorStateList.valueOf(resources.getColor(R.color.white))) })
        }

        listPopup.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.layout_spinner_text,
                spinnerItems
            )
        )

        // Positions follow the order of the list built in listener(): 0 is All, 1 Allowed, 2
        // Blocked, 3 Warned. Any other position only updates the field text.
        listPopup.setOnItemClickListener { parent, v, position, id ->
            spinnerItem.setText((textPrefix ?: "") + spinnerItems[position] + (textSuffix ?: ""))
            selectedIndex = position
            when(position)
            {
                0-> {
                    setSelection(AppStatus.ALL)
                    selectedCategory = AppStatus.ALL.value
                }
                1-> {
                    setSelection(AppStatus.ALLOWED)
                    selectedCategory = AppStatus.ALLOWED.value
                }
                2-> {
                    setSelection(AppStatus.BLOCKED)
                    selectedCategory = AppStatus.BLOCKED.value
                }
                3-> {

                    setSelection(AppStatus.WARNED)
                    selectedCategory = AppStatus.WARNED.value
                }
            }
            listPopup.dismiss()
        }
        // Setting this listener replaces any earlier click listener on the field, so only a tap
        // opens the popup.
        spinnerItem.setOnClickListener {
            listPopup.show()
        }
    }

    override fun setText() {

    }

    /**
     * With no web categories in the shared model, it asks for them. Otherwise it rebuilds
     * webCategories from the model and attaches to each category the allowed apps whose category
     * equals its name, ignoring case (a category "Games" takes apps tagged "games"). If the
     * allowed apps are empty, it first requests the whole rule model.
     */
    override fun initialized() {

        binding.rvMonitoringWebCategoriesListing.setAdapter(webWiseMonitoringCategoryListAdapter)
        binding.rvMonitoringWebCategoriesListing.setLayoutManager(LinearLayoutManager(requireActivity()))
        // listener() and observeLiveData use this instance, so it must exist before they run.
        webWiseMonitoringCategoryListAdapter = WebWiseMonitoringCategoryListAdapter(requireActivity())
        binding.rvMonitoringWebCategoriesListing.setAdapter(webWiseMonitoringCategoryListAdapter)
        binding.rvMonitoringWebCategoriesListing.setNestedScrollingEnabled(true)
        // When the language map is missing, the English fallback is shown.
        binding.etMonitoringWebCategoriesStatus.setText((Application.applicationContext() as Application).languageMap?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_ALL_CATEGORIES") ?: "All categories")
        if(sharedViewModel.setRuleDataModel.webmonitoring?.webCategory.isNullOrEmpty()) {
            getCategoryData()
        } else {
            if(sharedViewModel.setRuleDataModel.timesupervison?.allowedApps.isNullOrEmpty())
            {
                getSetRuleModel()
            }
            webCategories = arrayListOf()
            sharedViewModel.setRuleDataModel.webmonitoring?.webCategory?.let {
                it.forEach { categories ->
                    categories.appList =
                        (sharedViewModel.setRuleDataModel.timesupervison?.allowedApps?.filter { app->
                            app.category.equals(categories.name, true) }?.toList()
                            ?: arrayListOf()).toMutableList()
                    // Entries are appended to a fresh webCategories list.
                    webCategories.add(categories)
                }

            }
            // The rebuilt list is shown; no fetch comes to show it.
            setSelection(AppStatus.ALL)
        }
    }

    override fun listener(){
        binding.apply {
            // The popup sets its own click listener on the field, so it is set up here and the
            // first tap already opens it.
            val list = listOf(
                (Application.applicationContext() as Application).languageMap?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_ALL_CATEGORIES") ?: "All categories",
                (Application.applicationContext() as Application).languageMap?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_ALLOWED") ?: "Allowed",
                (Application.applicationContext() as Application).languageMap?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_BLOCKED") ?: "Blocked",
                (Application.applicationContext() as Application).languageMap?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_WARNED") ?: "Warned"
            )
            showAppMonitoringSpinnerPopup(
                spinnerItems = list,
                spinnerItem = etMonitoringWebCategoriesStatus
            )
        }
        // Row-menu actions from the adapter go to changeStatus together with the categories picked
        // in it.
        webWiseMonitoringCategoryListAdapter?.setOnWebCategoryMenuItemClickListener(object :
            SetOnWebCategoryMenuItemClicked {
            override fun onCategoryMenuItemClicked(
                position: Int,
                allCategories: ArrayList<AppAndWebCategory.Categories>,
                selectedCategories: ArrayList<AppAndWebCategory.Categories>,
                event: OptionMenuEvents
            ) {
                changeStatus(
                    selectedCategories = selectedCategories,
                    event = event
                )
            }
        })
    }
}
