/*
 * Bottom sheet that confirms deleting all call logs. onViewCreated sets localized texts, wires the
 * listeners, then hides two of the three radio options, so only the activity-only option stays
 * visible. That option starts checked, so isChecked is true from the start. The delete button's
 * clicks go to a DialogClickListener made with this sheet and 2. The companion's onDeleteClick
 * checks isChecked, calls onDeleteSelectedAll on the listener from setOnDeleteSelectedListener,
 * and dismisses the sheet.
 */
package com.elrilin.app.home.parent.screenshot.dialog

import app.ui.dialogs2.DialogClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ItemBottomSheetDeleteSelectedBinding
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.CallLogFragment
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.getLangValue

class BottomSheetScreenCallDeleteSelected() : BottomSheetDialogFragment() {
    private lateinit var binding: ItemBottomSheetDeleteSelectedBinding
    /**
     * Gates the delete action. It is set true in listener() and then follows the checked state of
     * the radio group.
     */
    private var isChecked = false
    /**
     * Held only in this field and set through setOnDeleteSelectedListener. While it is null, a
     * delete only dismisses the sheet.
     */
    private var onDeleteSelectedListener:OnDeleteSelectedListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemBottomSheetDeleteSelectedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are set first, then the listeners, then the options are hidden. The two
        // options that get hidden get no text in setText.
        setText()
        listener()
        initialized()
    }

    private fun initialized() {
        binding.run {
            // Hidden here without any condition, unlike the screenshot-history sheet, which hides
            // them only for the activity detail.
            rbDeleteFromChildDevice.hideView()
            rbDeleteFromBoth.hideView()
        }
    }

    private fun listener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.run {

            // The first option starts highlighted and checked, so delete works without a change.
            rbDeleteFromActivityOnly.setBackgroundResource(R.drawable.bg_btn_gray_corner)
            rbDeleteFromActivityOnly.isChecked = true
            isChecked = true
            // Runs on each change of selection. It paints only the checked button and clears the
            // others.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val rb = group.findViewById<RadioButton>(checkedId)
                // Later changes update isChecked here.
                isChecked = rb.isChecked
                // The cast with as? skips any group child that is not a RadioButton.
                for (i in 0 until group.childCount) {
                    val btn = group.getChildAt(i) as? RadioButton
                    if (btn != null) {
                        if (btn.id == checkedId) {
                            btn.setBackgroundResource(R.drawable.bg_btn_gray_corner)
                        } else {
                            // Resource 0 removes the background.
                            btn.setBackgroundResource(0)
                        }
                    }

                }
            }
            // Clicks go to DialogClickListener with this sheet and 2, not to a lambda written
            // here.
            btnDelete.setOnClickListener(DialogClickListener(this@BottomSheetScreenCallDeleteSelected, 2))
        }
    }

    private fun setText() {
        binding.run {
            // If languageMap is null, the texts from the layout stay.
            val localizeList: Map<String, String>? =
                (Application.applicationContext() as Application).languageMap
            localizeList?.let {
                tvTitle.text = getLangValue(it, "CALL_LOGS_DELETE_ALL_TITLE")
                btnDelete.text = getLangValue(it, "CALL_LOGS_BUTTON_DELETE_ALL")
                rbDeleteFromActivityOnly.text = getLangValue(it, "CALL_LOGS_DELETE_FROM_ACTIVITY")
            }
        }
    }
    /**
     * The assignment compiles, so CallLogFragment implements OnDeleteSelectedListener. A second
     * call replaces the first listener.
     */
    fun setOnDeleteSelectedListener(callLogFragment: CallLogFragment){
        onDeleteSelectedListener = callLogFragment
    }
    interface OnDeleteSelectedListener {
        fun onDeleteSelectedAll()
    }

    companion object {
        /** The delete button: with an option chosen, asks the listener to delete all, then closes. */
        fun onDeleteClick(sheet: BottomSheetScreenCallDeleteSelected, view: View) {
            // isChecked starts true, so this passes unless a later change left the checked button
            // unchecked.
            if (sheet.isChecked) {
                sheet.onDeleteSelectedListener?.onDeleteSelectedAll()
                sheet.dismiss()
            }
        }
    }
}
