/*
 * Shows a non-draggable, fully expanded bottom sheet that lists gallery filters, where tapping a
 * row adds or removes that filter's name in a selection list. The companion factory passes that
 * selection list in from the caller. onViewCreated sets the localized labels, wires the buttons,
 * then builds the adapter from the filter and selection lists. Save reports the current selection
 * to the callback set through setListener, Clear All empties the selection before reporting it,
 * and both then dismiss the sheet.
 */
package com.elrilin.app.home.parent.gallery.presentation.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elrilin.app.Application
import com.elrilin.app.basecomponent.BaseBottomsheet
import com.elrilin.app.databinding.BottomSheetGalleryHistoryFilterBinding
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse.GalleryFilters
import com.elrilin.app.home.parent.gallery.presentation.adapter.GalleryFilterAdapter
import com.elrilin.app.home.parent.gallery.presentation.fragment.GalleryHistoryFragment
import com.elrilin.app.utils.getLangValue

class BottomSheetGalleryFilter :
    BaseBottomsheet<BottomSheetGalleryHistoryFilterBinding>(
        BottomSheetGalleryHistoryFilterBinding::inflate
    ) {
    private var galleryFilterAdapter: GalleryFilterAdapter? = null
    /**
     * Toggle callback handed to the adapter; its String argument is ignored and only the filter's
     * name decides the change.
     */
    private var listenerChekBox: ((String, GalleryFilters) -> Unit)? = null
    /**
     * Receives the final list of selected filter names; while it is null, Save and Clear All only
     * dismiss the sheet.
     */
    private var listener: ((List<String>) -> Unit)? = null
    private var itemsList = ArrayList<GalleryFilters>()
    private var selectedItems = ArrayList<String>()

    override fun setText() {
        binding.apply {
            (Application.applicationContext() as Application).languageMap?.apply {
                tvKeywordFilter.setText(getLangValue(this, "GALLERY_HISTORY_FILTER_KEYWORD"))
                btnClearAll.setText(getLangValue(this, "GALLERY_HISTORY_FILTER_CLEAR_ALL"))
                btnSave.setText(getLangValue(this, "GALLERY_HISTORY_FILTER_SAVE"))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Returns from onStart early when the view has no ViewGroup parent, so the height and
        // sheet behavior are then left unchanged.
        with(requireView().parent as? ViewGroup ?: return) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            (requireView().parent as View).also { sheet ->
                BottomSheetBehavior.from(sheet).also { behavior ->
                    behavior.isDraggable = false
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setText()
        listener()
        initialized()
    }

    @SuppressLint("SetTextI18n")
    override fun initialized() {
        binding.apply {
            galleryFilterAdapter = GalleryFilterAdapter()
            // Toggles the tapped filter in the selection
            listenerChekBox = { _, item ->
                if (selectedItems.contains(item.name)) {
                    selectedItems.remove(item.name)
                } else {
                    // A filter with a null name is never added, so tapping it changes nothing;
                    // with selection ["Cats"], tapping Cats empties it and tapping Dogs gives
                    // ["Cats", "Dogs"].
                    item.name?.let { selectedItems.add(it) }
                }
            }
            galleryFilterAdapter?.setSelectedItemList(selectedItems)
            galleryFilterAdapter?.setItemsList(itemsList)
            listenerChekBox?.let { galleryFilterAdapter?.onSelectListener(it) }
            rvKeyword.adapter = galleryFilterAdapter
        }
    }


    companion object {
        fun newInstance(
            bundle: Bundle? = null,
            selectedItems: ArrayList<String>,
            itemsList: ArrayList<GalleryFilters>
        ) = BottomSheetGalleryFilter().apply {
            arguments = bundle

            // Stores the caller's list objects themselves, so toggles and Clear All also change
            // the selection list the caller passed in.
            this.itemsList = itemsList
            this.selectedItems = selectedItems
        }

        const val TAG = "BottomSheetScreenShotHistoryFilter"
    }

    override fun listener() {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            btnClearAll.setOnClickListener {
                // Clearing before the callback means the listener receives an empty list.
                selectedItems.clear()
                galleryFilterAdapter?.clearAll()
                listener?.let { Functions -> Functions(selectedItems) }
                dismiss()
            }
            btnSave.setOnClickListener {
                // Hands the listener the live selectedItems list rather than a separate snapshot.
                listener?.let { it(selectedItems) }
                dismiss()
            }
        }
    }

    fun setListener(galleryHistoryFragment: GalleryHistoryFragment) {
        // The fragment is stored as the (List<String>) -> Unit callback, so it is invoked directly
        // with the selected names.
        this.listener = galleryHistoryFragment
    }

}
