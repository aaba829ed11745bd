/*
 * Shows a full-height bottom sheet where a parent picks web categories and keyword filters for one
 * kid's device, then hands the choice back to the host. getInstance stores the caller's ID lists
 * and working copies in companion state shared by every instance, and passes the kid and device
 * IDs as arguments. When the view is created, requests for both lists start and their results fill
 * two adapters, which report ticks and unticks back through the add and remove callbacks. The
 * button handlers set type before dismissing, and onDismiss reads it to decide whether to copy the
 * edited IDs into the caller's lists and call the host.
 */
package com.elrilin.app.home.parent.webActivity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultWebCategory
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.domain.model.parent.WebFilterList
import com.elrilin.app.apiclient.domain.model.parent.WebFilterResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.LayoutBottomSheetWebFilterBinding
import com.elrilin.app.home.kid.pickmeup.WebFilterBottomSheetClickListener
import com.elrilin.app.home.parent.appactivity.viewmodel.AppActivityViewModel
import com.elrilin.app.home.parent.webActivity.adapter.WebCategoryAdapter
import com.elrilin.app.home.parent.webActivity.adapter.WebKeywordFilterAdapter
import com.elrilin.app.home.parent.webActivity.viewModel.ChildWebActivityViewModel
import com.elrilin.app.utils.hideView
import app.sync.LanguageTextBinder
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class WebFilterBottomSheet: Hilt_WebFilterBottomSheet(),
        WebCategoryAdapter.WebCategoryClickListener,
        WebKeywordFilterAdapter.WebCategoryClickListener {
    private var deleteType = 0
    // 1: report the selection on dismiss, 3: clear the selection on dismiss
    private var type = 0
    /**
     * Stays 0 until onViewCreated reads it from the arguments.
     */
    private var kidId = 0
    private var deviceId = 0
    private lateinit var binding: LayoutBottomSheetWebFilterBinding
    companion object {
        val TAG = "WebFilterBottomSheet"

        /**
         * Working copies edited by the adapters and the add and remove callbacks; they live in the
         * companion, so they outlive one sheet and are public to other code.
         */
        var selectedCategoryIds = mutableListOf<Int>()
        var selectedFilterIds = mutableListOf<Int>()
        /**
         * References to the lists the caller passed in; the type 1 branch of onDismiss overwrites
         * their contents in place.
         */
        private var callerCategoryIds = mutableListOf<Int>()
        private var callerFilterIds = mutableListOf<Int>()
        /**
         * Keyword filter objects picked in the sheet; getInstance does not reset it, so it carries
         * over from the previous opening.
         */
        private var selectedWebFilterList = mutableListOf<WebFilterList>()
        private var selectedCategoryList = mutableListOf<ResultWebCategory>()
        /**
         * Snapshot taken in getInstance and used by the close button to undo changes to the
         * keyword objects.
         */
        private var savedWebFilterList = mutableListOf<WebFilterList>()
        fun getInstance(kidId: Int, deviceId: Int, selectedCategoryIds: MutableList<Int>, selectedFilterIds: MutableList<Int>) : WebFilterBottomSheet {
            // The sheet edits copies of the caller's lists. They are written back to the caller's
            // own lists only when the selection is saved or cleared with the Clear All button.
            this.callerCategoryIds = selectedCategoryIds
            this.callerFilterIds = selectedFilterIds
            // Example: the caller passes [4, 7] and the user ticks 9, so the copy becomes [4, 7,
            // 9] while the caller still holds [4, 7].
            this.selectedCategoryIds = selectedCategoryIds.toMutableList()
            this.selectedFilterIds = selectedFilterIds.toMutableList()
            savedWebFilterList = selectedWebFilterList.toMutableList()
            // Only the two IDs go into the arguments bundle; the lists stay in the companion.
            return WebFilterBottomSheet( ).apply {
                arguments = Bundle( ).apply {
                    putInt( "kidId", kidId )
                    putInt( "device_id", deviceId )
                }
            }
        }

        @JvmStatic
        fun onCloseButtonClick(sheet: WebFilterBottomSheet, v: View?) = sheet.run {
            deleteType = 0
            type = 2
            // Not saved: the keyword objects go back to what they were on opening.
            selectedWebFilterList = savedWebFilterList
            dismiss()
        }
        @JvmStatic
        fun onSaveButtonClick(sheet: WebFilterBottomSheet, v: View?) = sheet.run {
            type = 1
            dismiss( )
        }
        @JvmStatic
        fun onClearAllButtonClick(sheet: WebFilterBottomSheet, v: View?) = sheet.run {
            type = 1
            selectedFilterIds.clear()
            selectedCategoryIds.clear()
            selectedWebFilterList.clear()
            selectedCategoryList.clear()
            dismiss( )
        }
    }

    private lateinit var webCategoryAdapter: WebCategoryAdapter
    private lateinit var webKeywordFilterAdapter: WebKeywordFilterAdapter
    private var categoryFilterList = mutableListOf<ResultWebCategory>()
    private var webFilterList = mutableListOf<WebFilterList>()
    /**
     * webFilterList and allWebFilterList both point to the same list from the filter response;
     * allWebFilterList is the one passed to onSaveClick.
     */
    private var allWebFilterList = mutableListOf<WebFilterList>()
    private val viewModel by viewModels<AppActivityViewModel>( )
    private val childWebActivityViewModel by viewModels<ChildWebActivityViewModel> ()

    /**
     * Drives the progress bar and the category section from one emission. On error the bar hides;
     * on loading the message is toasted and the bar shown. On success a non-empty result is stored
     * and added to the adapter, while a null or empty one hides the header and the list.
     */
    private fun handleCategoryListResponse(response: Resource<WebCategoryListResponse>) {
        when ( response.status ) {
            Resource.Status.ERROR -> {
                toast( response.message.toString() )
                binding.progressBar.hideView()

            }
            Resource.Status.LOADING -> {
                toast( response.message.toString() )
                binding.progressBar.showView()
            }
            Resource.Status.SUCCESS -> {
                binding.progressBar.hideView()
                val result = response.data?.result
                if (!result.isNullOrEmpty()) {
                    binding.txtDeleteSelected.showView()
                    binding.recyclerView.showView()
                    categoryFilterList = result
                    webCategoryAdapter.addData(result)
                } else {
                    binding.txtDeleteSelected.hideView()
                    binding.recyclerView.hideView()
                }
            }
        }
    }
    /**
     * Same flow as the category handler, but for keyword filters; the result is first copied into
     * a mutable list before being stored.
     */
    private fun handleWebFilterResponse(response: Resource<WebFilterResponse>) {
        when ( response.status ) {
            Resource.Status.ERROR -> {
                toast( response.message.toString() )
                binding.progressBar.hideView()
            }
            Resource.Status.LOADING -> {
                toast( response.message.toString() )
                binding.progressBar.showView()
            }
            Resource.Status.SUCCESS -> {
                binding.progressBar.hideView()
                val result = response.data?.result?.toMutableList()
                if (!result.isNullOrEmpty()) {
                    binding.txtKeywordFilter.showView()
                    binding.recyclerViewKeyword.showView()
                    webFilterList = result
                    allWebFilterList = result
                    webKeywordFilterAdapter.addData(webFilterList)
                } else {
                    binding.txtKeywordFilter.hideView()
                    binding.recyclerViewKeyword.hideView()
                }
            }
        }
    }
    private fun setAdapter() {
        // The adapter receives the working copy list, the same object that onAddCategory and
        // onRemoveCategory edit, so this must run after getInstance has set it.
        webCategoryAdapter = WebCategoryAdapter( requireActivity( ), arrayListOf( ), this, selectedCategoryIds)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager( requireActivity()  )
            it.setHasFixedSize( true )
            it.setItemViewCacheSize( 20 )
            it.adapter = webCategoryAdapter
        }
        webKeywordFilterAdapter = WebKeywordFilterAdapter( requireActivity( ), arrayListOf( ), this, selectedFilterIds)
        binding.recyclerViewKeyword.let {
            it.layoutManager = LinearLayoutManager( requireActivity()  )
            it.setHasFixedSize( true )
            it.setItemViewCacheSize( 20 )
            it.adapter = webKeywordFilterAdapter
        }
    }
    private fun setListener() {
        binding.let {
            // The handlers are companion functions that take the sheet, so each one sets the state
            // of this instance.
            it.imgClose.setOnClickListener { v -> onCloseButtonClick(this, v) }
            it.btnClearAll.setOnClickListener { v -> onClearAllButtonClick(this, v) }
            it.btnSave.setOnClickListener { v -> onSaveButtonClick(this, v) }
        }
        // Both requests start here, before setAdapter runs. LiveData delivers to an observer only
        // once viewLifecycleOwner is started, which happens after onViewCreated, so the lateinit
        // adapters are set by the time a handler runs.
        viewModel.getWebCategoryListResponse(2, kidId, deviceId, 1)
        viewModel.getWebFilter( deviceId )
        viewModel.observeWebCategoryListResponse().observe(viewLifecycleOwner) {
            handleCategoryListResponse( it )
        }
        viewModel.observeWebFilterResponse().observe(viewLifecycleOwner) {
            handleWebFilterResponse( it )
        }
    }


    private fun setText( ){
        // If the language map is null, no label is bound and the layout's own text stays.
        val application = Application.applicationContext() as Application
        val languageMap = application.languageMap
        languageMap?.let {
            LanguageTextBinder.bind(it, "WEB_ACTIVITY_FILTER_CLEAR_ALL", binding.btnClearAll)
            LanguageTextBinder.bind(it, "WEB_ACTIVITY_FILTER_SAVE", binding.btnSave)
            LanguageTextBinder.bind(it, "WEB_ACTIVITY_WEB_CATEGORIES", binding.txtDeleteSelected)
            LanguageTextBinder.bind(it, "WEB_ACTIVITY_KEYWORD_FILTERS", binding.txtKeywordFilter)
        }


    }

    /**
     * Set only when the attached context implements the listener; otherwise every callBack call in
     * onDismiss does nothing.
     */
    private var callBack: WebFilterBottomSheetClickListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setUpCallBackForFragments( context )
    }
    fun setUpCallBackForFragments(context: Context) {
        if ( context is WebFilterBottomSheetClickListener ) {
            this.callBack = context
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments give 0 for both IDs.
        kidId = arguments?.getInt( "kidId", 0 )?:0
        deviceId = arguments?.getInt( "device_id", 0 )?:0

        setListener( )
        setText( )
        setAdapter( )
    }
    override fun onStart() {
        super.onStart()
        // The parent is the sheet container; without a ViewGroup parent the layout is left
        // unchanged.
        val parentView = requireView().parent as? ViewGroup ?: return
        val bottomSheet = parentView.layoutParams
        bottomSheet.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isDraggable = false
        // A peek height equal to the full screen height, together with skipCollapsed and no
        // dragging, keeps the sheet fully open so it can't be swiped down.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
                requireActivity(), R.style.MyTransparentBottomSheetDialogTheme
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBottomSheetWebFilterBinding.inflate( inflater, container, false  )
        return binding.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            // Type 1 (Save or Clear All) refills the caller's lists, type 0 or 2 (Close) does
            // nothing, and 3 calls clearSelection. Any exception from the copying or from the
            // host's callback is printed and does not escape the dismissal.
            when (type) {
                1 -> {
                    // Clearing and refilling keeps the caller's list objects, so any reference the
                    // caller holds sees the new IDs.
                    callerCategoryIds.clear()
                    callerCategoryIds.addAll( selectedCategoryIds )
                    callerFilterIds.clear()
                    callerFilterIds.addAll( selectedFilterIds )
                    callBack?.onSaveClick( callerCategoryIds, callerFilterIds, allWebFilterList, selectedWebFilterList )
                }
                3 -> {
                    callBack?.clearSelection()
                }
            }
        } catch ( exception : Exception ) {
            exception.printStackTrace()
        }
    }
    override fun onDetach() {
        super.onDetach()
        callBack = null
    }

    /**
     * A category with a null ID is stored as 0; an ID that is already present is not added again.
     */
    override fun onAddCategory(index: Int, category: ResultWebCategory) {
        if ( selectedCategoryIds.isEmpty() || !selectedCategoryIds.contains(category.ID) ) {
            selectedCategoryIds.add( category.ID ?: 0 )
        }
    }

    override fun onRemoveCategory(index: Int, category: ResultWebCategory) {
        // removeIf drops every entry equal to the category's ID.
        selectedCategoryIds.removeIf { it == category.ID }
    }

    override fun onAddKeyFilter(index: Int, category: WebFilterList) {
        if ( selectedFilterIds.isEmpty() || !selectedFilterIds.contains(category.ID) ) {
            selectedFilterIds.add( category.ID ?: 0 )
        }
        // The check uses contains, so equality here is whatever WebFilterList's equals defines.
        if ( selectedWebFilterList.isEmpty() || !selectedWebFilterList.contains( category ) ) {
            selectedWebFilterList.add( category )
        }
    }
    override fun onRemoveKeyFilter(index: Int, category: WebFilterList) {
        selectedFilterIds.removeIf { it == category.ID }
        // Objects are removed by url rather than by ID, so any selected filter with the same url
        // is removed too.
        selectedWebFilterList.removeIf { it.url == category.url }
    }
}
