/*
 * Bottom sheet that confirms deleting selected screenshot-history items. fromActivityDetail
 * decides whether the child-device and both options are hidden; the activity-only option starts
 * checked. setText localizes the labels and sets the first option's layout direction from the
 * session language. The delete button calls onDeleteSelected when isChecked is true and then
 * dismisses. The callback takes no argument, so the chosen option is not passed on.
 */
package com.elrilin.app.home.parent.screenshot.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ItemBottomSheetDeleteSelectedBinding
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView

/**
 * fromActivityDetail comes from the constructor and defaults to false, which leaves all three
 * options visible.
 */
class BottomSheetScreenShotHistoryDeleteSelected(private val fromActivityDetail: Boolean = false) :
    BottomSheetDialogFragment() {
    private lateinit var binding: ItemBottomSheetDeleteSelectedBinding
    /**
     * Gates the delete button. It is set true in listener() and then follows the radio group.
     */
    private var isChecked = false
    /**
     * Filled by one of the two overloads below. While it is null, delete only dismisses the sheet.
     */
    private var onDeleteSelectedListener: OnDeleteSelectedListener? = null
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
        setText()
        listener()
        initialized()
    }

    /**
     * Each overload accepts a fragment type that, since the assignment compiles, implements
     * OnDeleteSelectedListener. The last call wins.
     */
    fun setOnDeleteSelectedListener(fragmentScreenshotHistoryBinding: ScreenshotHistoryFragment) {
        onDeleteSelectedListener = fragmentScreenshotHistoryBinding
    }

    fun setOnDeleteSelectedListener(fragment: AppActivityDetailFragment) {
        onDeleteSelectedListener = fragment
    }

    private fun initialized() {
        binding.run {
            // Only the activity-detail caller gets the single-option sheet. Otherwise all three
            // options stay visible.
            if (fromActivityDetail) {
                rbDeleteFromChildDevice.hideView()
                rbDeleteFromBoth.hideView()
            }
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
            // On each change, isChecked takes the new button's state, and only the checked button
            // keeps the gray background. Resource 0 clears the others.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val rb = group.findViewById<RadioButton>(checkedId)
                // Later changes update isChecked here.
                isChecked = rb.isChecked
                for (i in 0 until group.childCount) {
                    // The cast with as? skips any group child that is not a RadioButton.
                    val btn = group.getChildAt(i) as? RadioButton
                    if (btn != null) {
                        if (btn.id == checkedId) {
                            btn.setBackgroundResource(R.drawable.bg_btn_gray_corner)
                        } else {
                            btn.setBackgroundResource(0)
                        }
                    }

                }
            }
            // A click does nothing unless isChecked is true. When it is true, the listener is
            // notified first and then the sheet is dismissed.
            btnDelete.setOnClickListener {
                if (isChecked) {
                    onDeleteSelectedListener?.onDeleteSelected()
                    dismiss()
                }
            }
        }
    }

    private fun setText() {
        binding.run {
            val localizeList: Map<String, String>? =
                (Application.applicationContext() as Application).languageMap
            localizeList?.let {
                tvTitle.text = getLangValue(it, "SCREENSHOT_HISTORY_BUTTON_DELETE_SELECTED")
                btnDelete.text = getLangValue(it, "SCREENSHOT_HISTORY_DELETE")
                rbDeleteFromActivityOnly.text =
                    getLangValue(it, "SCREENSHOT_HISTORY_DELETE_FROM_ACTIVITY_ONLY")
                rbDeleteFromChildDevice.text =
                    getLangValue(it, "SCREENSHOT_HISTORY_DELETE_FROM_CHILD_DEVICE")
                rbDeleteFromBoth.text = getLangValue(it, "SCREENSHOT_HISTORY_DELETE_FROM_BOTH")
                // If getInstance returns null, language is null. The null-receiver equals then
                // returns false for every code, so the RTL branch is taken.
                val language = SessionManager.getInstance(requireActivity())?.language

                // Right-to-left languages get an LTR option layout, all others an RTL one
                if (language.equals("ar", true) ||
                    language.equals("arc", true) ||
                    language.equals("dv", true) ||
                    language.equals("fa", true) ||
                    language.equals("ha", true) ||
                    language.equals("he", true) ||
                    language.equals("khw", true) ||
                    language.equals("ks", true) ||
                    language.equals("ku", true) ||
                    language.equals("ps", true) ||
                    language.equals("ur", true) ||
                    language.equals("yi", true)
                ) {
                    // The compare ignores case, so "he" or "HE" takes this branch, while "en" goes
                    // to the else branch. Only the first option's direction is set; the other two
                    // keep their default.
                    rbDeleteFromActivityOnly.layoutDirection = View.LAYOUT_DIRECTION_LTR
                } else {
                    rbDeleteFromActivityOnly.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
            }
        }
    }

    /**
     * Takes no arguments, so the listener is not told which option was checked.
     */
    interface OnDeleteSelectedListener {
        fun onDeleteSelected()
    }
}
