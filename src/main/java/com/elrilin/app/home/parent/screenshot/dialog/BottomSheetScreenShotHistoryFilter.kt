/*
 * Shows a bottom sheet where screenshot history filters are chosen: apps, keystroke keywords,
 * nudity categories and OCR categories. The caller builds it with newInstance, which seeds earlier
 * selections and the category items, and registers itself as the listener with setListener.
 * onViewCreated sets the labels, wires the buttons, then builds the category lists at once, while
 * the keyword list waits on a Firestore read and the app list waits on a view model request.
 * Checkbox callbacks from the app and keyword adapters toggle entries in the dialog's own lists.
 * Apply or Clear All hands the result to OnTakeAction and dismisses the sheet.
 */
package com.elrilin.app.home.parent.screenshot.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultAppList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.BottomSheetScreenshotHistoryFilterBinding
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse
import com.elrilin.app.home.parent.nudity.adapter.NudityImageCategorizationFilterKeywordAdapter
import com.elrilin.app.home.parent.screenshot.adapter.ScreenShotHistoryAdapterFilterByApp
import com.elrilin.app.home.parent.screenshot.adapter.ScreenShotHistoryFilterKeywordAdapter
import com.elrilin.app.home.parent.screenshot.adapter.ScreenshotOCRFilterKeywordAdapter
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment
import com.elrilin.app.home.parent.screenshot.viewmodel.ScreenshotViewModel
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import android.content.res.Resources
import com.elrilin.app.basecomponent.BaseBottomsheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements both adapter click interfaces, so each app or keyword checkbox reports back to this
 * dialog, which keeps the running selection.
 */
@AndroidEntryPoint(BaseBottomsheet::class)
class BottomSheetScreenShotHistoryFilter : Hilt_BottomSheetScreenShotHistoryFilter<BottomSheetScreenshotHistoryFilterBinding>(
    BottomSheetScreenshotHistoryFilterBinding::inflate),
    ScreenShotHistoryAdapterFilterByApp.AppItemClickListener,
    ScreenShotHistoryFilterKeywordAdapter.KeywordItemClickListener {

    private val screenshotViewModel: ScreenshotViewModel by viewModels()
    private lateinit var byAppAdapter: ScreenShotHistoryAdapterFilterByApp
    private lateinit var byOcrAdapter: ScreenshotOCRFilterKeywordAdapter
    private lateinit var byCategoryAdapter: NudityImageCategorizationFilterKeywordAdapter
    private lateinit var keywordAdapter: ScreenShotHistoryFilterKeywordAdapter

    /**
     * Stays -1 only when there are no arguments; if arguments exist but lack the key,
     * Bundle.getInt gives 0 instead.
     */
    private var kidId: Int = -1
    private var deviceId: Int = -1

    /**
     * Replaced by the server result on each successful app response, and may become null if that
     * response has no result.
     */
    private var resultAllApps: List<ResultAppList>? = ArrayList()

    private var selectedAppPackageNameList: ArrayList<String> = ArrayList()
    private var selectedKeywordsList: ArrayList<String> = ArrayList()
    /**
     * When non-empty, limits the app list to entries whose app_name is in it; an empty list shows
     * every returned app.
     */
    private var appNames: List<String> = ArrayList()
    /**
     * Items with type 1 feed the nudity category list and items with type 2 the OCR list; items of
     * any other type are not shown.
     */
    private var itemsList: ArrayList<GalleryFiltersResponse.GalleryFilters> = ArrayList()
    /**
     * Names here are matched to category names without regard to case when restoring selections.
     */
    private var selectedCategories = HashSet<String>()

    /**
     * isClear is passed as true only from Clear All, which lets the receiver tell a reset from an
     * apply with empty lists.
     */
    interface OnTakeAction {
        fun onFilter(
            selectedAppPackageNameList: ArrayList<String>,
            selectedKeywordsList: ArrayList<String>,
            selectedCategories: ArrayList<String>,
            isClear: Boolean = false
        )
    }

    private var mListener: OnTakeAction? = null

    /**
     * The assignment compiles only because the fragment implements OnTakeAction; if this is never
     * called, Apply and Clear All just dismiss.
     */
    fun setListener(screenshotHistoryFragment: ScreenshotHistoryFragment) {
        mListener = screenshotHistoryFragment
    }

    /**
     * Category adapters are built synchronously here, so they exist before any button can be
     * pressed; the app and keyword adapters arrive later.
     */
    override fun initialized() {
        arguments?.let {
            deviceId = it.getInt("deviceId")
            kidId = it.getInt("kidId")
        }
        val byCategory =
            itemsList
                .filter { it.type == 1 }
                .toMutableList()
        val nudityCategories = byCategory.toCollection(ArrayList())
        val byOcr =
            itemsList
                .filter { it.type == 2 }
                .toMutableList()
        val ocrCategories = byOcr.toCollection(ArrayList())

        byCategoryAdapter = NudityImageCategorizationFilterKeywordAdapter(nudityCategories)
        byOcrAdapter = ScreenshotOCRFilterKeywordAdapter(ocrCategories)

        // Restore previously selected categories that still exist in each list
        if (selectedCategories.isNotEmpty()) {
            // For example, a stored "Weapons" is restored if the nudity list holds "weapons"; a
            // name found in both lists is selected in both adapters.
            byCategoryAdapter.selectedCategory.addAll(selectedCategories.filter {
                nudityCategories.any { cat -> cat.name?.equals(it, true) == true }
            })
            byOcrAdapter.selectedCategory.addAll(selectedCategories.filter {
                ocrCategories.any { cat -> cat.name?.equals(it, true) == true }
            })
        }

        binding.rvCategory.layoutManager = LinearLayoutManager(context)
        binding.rvCategory.adapter = byCategoryAdapter

        binding.rvOcrCategory.layoutManager = LinearLayoutManager(context)
        binding.rvOcrCategory.adapter = byOcrAdapter

        binding.rvCategory.isNestedScrollingEnabled = false

        // Both loads are asynchronous and independent; the observer is attached before the app
        // request is issued.
        getSetRuleDataFromFirestore(deviceId)
        observeLiveData()
        callAllKidAppsOnParentEnd()
    }

    private fun callAllKidAppsOnParentEnd(){
        screenshotViewModel.getAllAppsOfKidDevice(kidId, deviceId, 500, 0, 0)
    }

    private fun observeLiveData() {
        // Bound to viewLifecycleOwner, so responses stop reaching the sheet once its view is
        // destroyed.
        screenshotViewModel.observeAllAppsOfKidDevice().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    resultAllApps = response.data?.result
                    // The match is exact and case-sensitive: with appNames ["Chrome"], an entry
                    // named "chrome" is dropped.
                    if (appNames.isNotEmpty()) {
                        resultAllApps = resultAllApps?.filter {
                            appNames.contains(it.app_name)
                        }
                    }

                    binding.rvByApp.layoutManager = LinearLayoutManager(context)
                    // A new adapter is built on every success, and the saved package list is
                    // applied again so earlier checks survive a reload.
                    byAppAdapter = ScreenShotHistoryAdapterFilterByApp(
                        requireContext(),
                        resultAllApps,
                        this@BottomSheetScreenShotHistoryFilter,
                    )
                    byAppAdapter.setPreviousSelectedAppPackage(selectedAppPackageNameList)
                    binding.rvByApp.adapter = byAppAdapter
                    binding.rvByApp.isNestedScrollingEnabled = false
                }
                Resource.Status.ERROR -> {
                    // Errors with a null or empty message are ignored silently.
                    if (!response.message.isNullOrEmpty()) {
                        toast("${response.message}")
                    }
                }
                else -> {
                    // ~ do nothing
                }
            }
        }

    }

    private fun getSetRuleDataFromFirestore(id: Int) {
        // Rules are stored per device, in a collection named after the device id.
        FirestoreSingleton.getInstance().collection(id.toString()).document("SetRuleDataModel")
            .get().addOnSuccessListener { documentSnapshot ->
                if (!isAdded || view == null) return@addOnSuccessListener
                // A missing document leaves the keyword list without an adapter, so nothing is
                // shown there.
                if (documentSnapshot.exists()) {
                    // Converts the Firestore map to JSON and then parses it into the model, so
                    // fields are matched by their JSON names.
                    val json = Gson().toJson(documentSnapshot.data)
                    val setRuleDataModel = Gson().fromJson(
                        json.toString(),
                        SetRuleDataModel::class.java
                    )
                    // If any link in the chain is null, the adapter receives null.
                    val keystrokeKeywordsList =
                        setRuleDataModel.keystrokesmonitoring?.keystrokesdata?.keystroke_keywords as ArrayList<String>?
                    setKeystrokesDataOnScreenshotsFilter(keystrokeKeywordsList)
                } else {
                    Log.d("SetRuleDataModelFirestore", "No such document")
                }
            }.addOnFailureListener { e ->
                Log.w("SetRuleDataModelFirestore", "Error getting document", e)
            }
    }

    /**
     * Called from the Firestore callback after the isAdded/view check, which keeps binding and
     * requireContext from running on a detached sheet.
     */
    private fun setKeystrokesDataOnScreenshotsFilter(ks: ArrayList<String>?) {
        binding.rvKeyword.layoutManager = LinearLayoutManager(context)
        keywordAdapter = ScreenShotHistoryFilterKeywordAdapter(requireContext(), ks, this)
        // Gives the saved keywords to the new adapter so they appear checked.
        keywordAdapter.setPreviousSelectedKeywords(selectedKeywordsList)
        binding.rvKeyword.adapter = keywordAdapter
        binding.rvKeyword.isNestedScrollingEnabled = false
    }

    override fun listener() {
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.btnClearAll.setOnClickListener {
            onClearAllClick(it)
        }
        binding.btnSave.setOnClickListener {
            onApplyClick(it)
        }

    }

    private fun onClearAllClick(view: View) {
        // The isInitialized checks are needed because these two adapters are created only after
        // their asynchronous loads; pressing Clear All earlier would otherwise throw.
        if (::keywordAdapter.isInitialized) keywordAdapter.clearAll()
        if (::byAppAdapter.isInitialized) byAppAdapter.clearAll()
        selectedAppPackageNameList.clear()
        selectedKeywordsList.clear()
        // Categories are reported as an empty list, while the category adapters' own selections
        // are left as they were.
        mListener?.onFilter(selectedAppPackageNameList, selectedKeywordsList, arrayListOf(),true)
        dismiss()
    }

    private fun onApplyClick(view: View) {
        // The local list shadows the field and holds nudity selections first, then OCR selections,
        // duplicates kept.
        val selectedCategories = arrayListOf<String>()
        selectedCategories.addAll(byCategoryAdapter.selectedCategory)
        selectedCategories.addAll(byOcrAdapter.selectedCategory)
        // The app and keyword lists are the dialog's own copies, built up by the checkbox
        // callbacks.
        mListener?.onFilter(selectedAppPackageNameList, selectedKeywordsList, selectedCategories)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onAppSelectCheckBox(isChecked: Boolean, packageName: String) {
        // Membership alone decides the toggle and isChecked is not read: a package already in the
        // list is removed, otherwise it is added.
        if (selectedAppPackageNameList.contains(packageName))
            selectedAppPackageNameList.remove(packageName.toString())
        else
            selectedAppPackageNameList.add(packageName.toString())
    }

    override fun setText() {
        // If the language map is null, every label keeps its layout text.
        val languageMap = (Application.applicationContext() as Application).languageMap
        languageMap?.let { langMap ->
            binding.tvKeywordFilter.text =
                getLangValue(langMap, "SCREENSHOT_HITORY_FILTER_KEYWORD")
            binding.tvCategory.text =
                getLangValue(langMap, "SCREENSHOT_HITORY_FILTER_CATEGORIES")
            binding.tvOcrCategory.text =
                getLangValue(langMap, "SCREENSHOT_HITORY_FILTER_OCR_CATEGORIES")
            binding.tvByApp.text =
                getLangValue(langMap, "SCREENSHOT_HITORY_FILTER_BY_APP")
            binding.btnClearAll.text =
                getLangValue(langMap, "SCREENSHOT_HITORY_FILTER_CLEAR_ALL")
            binding.btnSave.text =
                getLangValue(langMap, "SCREENSHOT_HITORY_FILTER_SAVE")
        }
    }

    override fun onKeywordsSelectCheckBox(isChecked: Boolean, keyword: String) {
        // Same toggle rule as for apps: presence in the list, not isChecked, decides add or
        // remove.
        if (selectedKeywordsList.contains(keyword))
            selectedKeywordsList.remove(keyword.toString())
        else
            selectedKeywordsList.add(keyword.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels and click handlers are set before initialized starts loading data.
        setText()
        listener()
        initialized()
    }

    override fun onStart() {
        super.onStart()
        // Returns early if the sheet view has no ViewGroup parent, leaving the default sheet
        // behaviour.
        val parentView = requireView().parent as? ViewGroup ?: return
        parentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheet: View = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isFitToContents = true
        behavior.isDraggable = false
        // A peek height equal to the full screen height, together with STATE_EXPANDED and dragging
        // disabled, keeps the sheet fully open and fixed in place.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        const val TAG: String = "BottomSheetScreenShotHistoryFilter"

        /**
         * The bundle is expected to carry "deviceId" and "kidId"; initialized reads them.
         */
        fun newInstance(
            bundle: Bundle? = null,
            selectedAppPackageNameList: ArrayList<String>,
            selectedKeywords: ArrayList<String>,
            itemsList: ArrayList<GalleryFiltersResponse.GalleryFilters>,
            appNames: ArrayList<String>,
            selectedCategories: HashSet<String>,
        ): BottomSheetScreenShotHistoryFilter {
            val dialog = BottomSheetScreenShotHistoryFilter()
            dialog.arguments = bundle
            // The selection lists are copies of the caller's, so checkbox toggles reach the
            // caller only through OnTakeAction. These fields are not written to arguments, so a
            // recreated dialog starts with them empty.
            dialog.selectedAppPackageNameList = ArrayList(selectedAppPackageNameList)
            dialog.selectedKeywordsList = ArrayList(selectedKeywords)
            // These three are stored by reference, not copied, so the dialog reads the caller's
            // own collections.
            dialog.appNames = appNames
            dialog.itemsList = itemsList
            dialog.selectedCategories = selectedCategories
            return dialog
        }
    }

}
