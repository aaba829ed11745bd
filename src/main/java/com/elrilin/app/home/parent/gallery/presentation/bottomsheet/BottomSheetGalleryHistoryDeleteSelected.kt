/*
 * Offers three delete scopes as radio buttons and, when Delete is tapped, reports the checked one
 * as a DeleteHistoryType to the fragment registered through setOnDeleteSelectedListener, then
 * dismisses. onCreateView inflates the binding that every later step reads. onViewCreated then
 * sets the localized labels and the radio group's layout direction before wiring the clicks. The
 * activity-only option starts checked and highlighted, and a check-change listener moves the gray
 * background to whichever button becomes checked.
 */
package com.elrilin.app.home.parent.gallery.presentation.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.BottomSheetDeleteHistoryGalleryBinding
import com.elrilin.app.home.parent.gallery.domain.model.DeleteHistoryType
import com.elrilin.app.home.parent.gallery.presentation.fragment.GalleryHistoryFragment
import com.elrilin.app.home.parent.gallery.presentation.helper.OnDeleteSelectedListener
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.SessionManager

class BottomSheetGalleryHistoryDeleteSelected : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: BottomSheetDeleteHistoryGalleryBinding
    /**
     * Stays null unless setOnDeleteSelectedListener is called, and in that case Delete only
     * dismisses the sheet.
     */
    private var onDeleteSelectedListener: OnDeleteSelectedListener? = null

    private fun initialized() {

    }

    @SuppressLint("RestrictedApi")
   private fun listener() {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            // Highlights and checks the activity-only option up front, because the check-change
            // listener runs only on later changes.
            rbDeleteFromActivityOnly.setBackgroundResource(R.drawable.bg_btn_gray_corner)
            rbDeleteFromActivityOnly.isChecked = true
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                for (i in 0 until group.childCount) {
                    val child = group.getChildAt(i)
                    if (child is RadioButton) {
                        val button = child
                        if (button.id == checkedId) {
                            button.setBackgroundResource(R.drawable.bg_btn_gray_corner)

                        } else {
                            // Resource id 0 removes the background from buttons that are no longer
                            // checked.
                            button.setBackgroundResource(0)
                        }
                    }
                }
            }

            btnDelete.setOnClickListener {
                // A checked id that matches none of the three, such as -1 when nothing is checked,
                // sends no callback but still dismisses.
                when (radioGroup.checkedRadioButtonId) {
                    binding.rbDeleteFromActivityOnly.id -> {
                        onDeleteSelectedListener?.onDeleteSelected(DeleteHistoryType.DELETE_FROM_ACTIVITY_ONLY)
                    }

                    binding.rbDeleteFromChildDevice.id -> {
                        onDeleteSelectedListener?.onDeleteSelected(DeleteHistoryType.DELETE_FROM_CHILD_DEVICE)
                    }

                    binding.rbDeleteFromBoth.id -> {
                        onDeleteSelectedListener?.onDeleteSelected(DeleteHistoryType.DELETE_FROM_BOTH)
                    }
                }
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setText() {
        binding.apply {
            (Application.applicationContext() as Application).languageMap?.apply {
                tvTitle.setText(getLangValue(this, "GALLERY_HISTORY_BUTTON_DELETE_SELECTED"))
                btnDelete.setText(getLangValue(this, "GALLERY_HISTORY_DELETE"))
                rbDeleteFromActivityOnly.setText(
                    getLangValue(
                        this,
                        "GALLERY_HISTORY_DELETE_FROM_ACTIVITY_ONLY"
                    )
                )
                rbDeleteFromChildDevice.setText(
                    getLangValue(
                        this,
                        "GALLERY_HISTORY_DELETE_FROM_CHILD_DEVICE"
                    )
                )
                rbDeleteFromBoth.setText(getLangValue(this, "GALLERY_HISTORY_DELETE_FROM_BOTH"))
                // If SessionManager yields null, language is null and the null-safe equals returns
                // false for every code, so the RTL branch runs; matching ignores case, so "HE"
                // counts as "he".
                val language = SessionManager.getInstance(requireActivity())?.language
                // Right-to-left languages get the left-to-right radio group layout, all others the reverse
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
                    radioGroup.layoutDirection = View.LAYOUT_DIRECTION_LTR
                } else {
                    radioGroup.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = BottomSheetDeleteHistoryGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps read binding, which onCreateView has already assigned by this point.
        setText()
        listener()
        initialized()
    }

    fun setOnDeleteSelectedListener(fragment: GalleryHistoryFragment) {
        // The fragment is stored as the OnDeleteSelectedListener, so its onDeleteSelected receives
        // the chosen DeleteHistoryType.
        this.onDeleteSelectedListener = fragment
    }
}
