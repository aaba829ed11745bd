/*
 * Shows a bottom sheet where the user picks apps and categories to filter nudity and
 * image-categorization results, then passes the choice to a listener. newInstance packs the
 * device, kid, allowed app names and earlier selections into the arguments, and sets the category
 * entries straight on a field. onViewCreated reads those arguments, subscribes to the view model's
 * app list, requests the apps when a network is available, and builds the category list. When the
 * apps arrive, each is checked if it was selected before, and the by-app list is built. Save
 * reports the checked apps and categories, Clear All reports two empty lists, and both then
 * dismiss the sheet.
 */
package com.elrilin.app.home.parent.nudity.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultAppList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.BottomSheetNudityFilterBinding
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse
import com.elrilin.app.home.parent.nudity.adapter.NudityImageCategorizationFilterByApp
import com.elrilin.app.home.parent.nudity.adapter.NudityImageCategorizationFilterKeywordAdapter
import com.elrilin.app.home.parent.nudity.presentation.NudityImageCategorizationFragment
import com.elrilin.app.home.parent.nudity.view_model.NudityViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.extensionsFunctions.setSafeOnClickListener
import com.elrilin.app.utils.extensionsFunctions.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomSheetNudityImageCategorizationFilter : Hilt_BottomSheetNudityImageCategorizationFilter() {

    /**
     * viewModels() scopes the view model to this fragment, so the app-list LiveData lasts as long
     * as the sheet does.
     */
    private val viewModel: NudityViewModel by viewModels()

    /**
     * Category entries for the category list. Only newInstance fills this, so it stays empty if
     * the sheet is created any other way.
     */
    private var itemsList: ArrayList<GalleryFiltersResponse.GalleryFilters> = arrayListOf()
    private lateinit var byCategoryAdapter: NudityImageCategorizationFilterKeywordAdapter
    /**
     * Built only when the app list loads successfully, which is why Save and Clear All check
     * isInitialized before using it.
     */
    lateinit var byAppAdapter: NudityImageCategorizationFilterByApp
    var resultAllApps: List<ResultAppList>? = arrayListOf()
    var appNames: List<String> = arrayListOf()
    /**
     * Apps checked when the sheet opened. Used to pre-check the loaded apps, and as Save's result
     * if the apps never load.
     */
    var selectedApps: List<String> = arrayListOf()
    private var selectedKeywords: List<String> = arrayListOf()

    lateinit var binding: BottomSheetNudityFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here and not in a
        // later callback.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogThemeTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetNudityFilterBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If the container is not a ViewGroup, the method returns and the sheet keeps its default
        // behavior.
        val parentView = requireView().parent as? ViewGroup ?: return
        parentView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Fitting to content, expanding and disabling drag keep the sheet fully open at its
        // content height.
        BottomSheetBehavior.from(requireView().parent as View).apply {
            this.isFitToContents = true
            this.isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setText()
        // Without arguments no apps are requested, and the by-app list stays empty.
        if (arguments != null) {
            requireArguments().apply {
                // All three keys must be present. A missing list is null, and the cast to a
                // non-null ArrayList would then throw.
                appNames = getStringArrayList("appNames") as ArrayList<String>
                selectedApps = getStringArrayList("selectedApp") as ArrayList<String>
                selectedKeywords = getStringArrayList("selectedKeyword") as ArrayList<String>
                // The observer is registered before the request is made, so the result has
                // somewhere to go.
                observeLiveData()
                if (CommonFunctions.isNetworkAvailable(requireContext())) {
                    viewModel.getAllAppsOfKidDevice(
                        getInt("kidId"),
                        getInt("deviceId"),
                        500, 0, 0
                    )
                } else noInternetToast()
            }
        }

        binding.ivClose.setSafeOnClickListener { dialog?.dismiss() }
        binding.btnSave.setSafeOnClickListener {
            // Returns the names of the checked apps only. mapNotNull drops any app whose app_name
            // is null. Before the app list has loaded, the apps selected on opening are kept.
            val byAppData = if (::byAppAdapter.isInitialized)
                byAppAdapter.getAppList().filter { it.isSelected }.mapNotNull { it.app_name }
            else selectedApps

            // initialized() has always built this adapter before either button can be tapped.
            val byKeywordData = byCategoryAdapter.getSelectedCategories()
            listener?.onNudityClick(byAppData, byKeywordData)
            dialog?.dismiss()
        }
        binding.btnClearAll.setSafeOnClickListener {
            // Both selections are reset, and the listener receives empty lists even if the apps
            // never loaded.
            if (::byAppAdapter.isInitialized) byAppAdapter.clearAllSelection()
            byCategoryAdapter.selectedCategory.clear()
            listener?.onNudityClick(emptyList(), emptyList())
            dialog?.dismiss()
        }
        initialized()
    }

    private fun initialized() {
        byCategoryAdapter = NudityImageCategorizationFilterKeywordAdapter(itemsList)
        // ArrayList copies the list, so clearing the adapter's selection leaves
        // selectedKeywords as it was.
        byCategoryAdapter.selectedCategory = ArrayList(selectedKeywords)
        val layoutManager = LinearLayoutManager(context)
        binding.rvCategory.layoutManager = layoutManager
        binding.rvCategory.adapter = byCategoryAdapter
        binding.rvCategory.isNestedScrollingEnabled = false
    }

    private fun observeLiveData() {
        // viewLifecycleOwner stops delivery once the sheet's view is destroyed.
        viewModel.observeAllAppsOfKidDevice().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    resultAllApps = it.data?.result
                    // map is used only for its side effect. It marks the same app objects in place
                    // and drops the returned list. For example, with selectedApps ["A"] and apps A
                    // and B, A is checked and B is not.
                    resultAllApps?.map { app ->
                        app.apply {
                            isSelected = selectedApps.contains(app_name)
                        }
                    }
                    // Keep only the apps named in the arguments, if any
                    if (appNames.isNotEmpty())
                        resultAllApps = resultAllApps?.filter { appNames.contains(it.app_name) }
                    // The adapter is rebuilt on every successful emission, which replaces any
                    // checks made in the previous list.
                    byAppAdapter = NudityImageCategorizationFilterByApp(resultAllApps as ArrayList)
                    val layoutManager = LinearLayoutManager(context)
                    binding.rvByApp.layoutManager = layoutManager
                    binding.rvByApp.adapter = byAppAdapter
                    binding.rvByApp.isNestedScrollingEnabled = false
                }

                Resource.Status.ERROR -> {
                    // An error with an empty message shows no toast. Loading and any other states
                    // are ignored.
                    if (it.message.toString().isNotEmpty())
                        toast(it.message.toString())
                }

                else -> {}
            }
        })
    }

    /**
     * Receives the chosen filter. It stays null until setFilterListener is called, in which case
     * Save and Clear All only dismiss the sheet.
     */
    private var listener: NudityFilterListener? = null

    /**
     * The passed fragment is stored as a NudityFilterListener, so it must implement that
     * interface.
     */
    fun setFilterListener(listener: NudityImageCategorizationFragment) {
        this.listener = listener
    }

    private fun setText() {
        // If the language map is null, the labels keep the text from the layout.
        val myApplication = Application.applicationContext() as Application
        myApplication.languageMap?.let { map ->
            binding.apply {
                tvCategory.text =
                    map.getLangValue("NUDITY_AND_IMAGE_CATEGORIZATION_FILTER_CATEGORIES")
                tvByApp.text =
                    map.getLangValue("NUDITY_AND_IMAGE_CATEGORIZATION_FILTER_BY_APP")

                btnClearAll.text =
                    map.getLangValue("NUDITY_AND_IMAGE_CATEGORIZATION_FILTER_CLEAR_ALL")
                btnSave.text =
                    map.getLangValue("NUDITY_AND_IMAGE_CATEGORIZATION_FILTER_SAVE")
            }
        }
    }

    companion object {
        const val TAG = "BottomSheetNudityImageCategorizationFilter"
        fun newInstance(
            selectedDevice: Int, selectedKid: Int,
            appNames: ArrayList<String>,
            selectedApps: ArrayList<String>,
            selectedKeywords: ArrayList<String>,
            keywords: ArrayList<GalleryFiltersResponse.GalleryFilters>
        ): BottomSheetNudityImageCategorizationFilter {
            val bottomSheetFragment = BottomSheetNudityImageCategorizationFilter()
            val args = Bundle().apply {
                putInt("deviceId", selectedDevice)
                putInt("kidId", selectedKid)
                putStringArrayList("selectedApp", selectedApps)
                putStringArrayList("selectedKeyword", selectedKeywords)
                // These keys must match the ones read in onViewCreated.
                putStringArrayList("appNames", appNames)
            }
            bottomSheetFragment.arguments = args
            // The category entries are assigned directly and are not stored in the arguments
            // bundle, unlike the other inputs.
            bottomSheetFragment.itemsList = keywords
            return bottomSheetFragment
        }
    }
}
