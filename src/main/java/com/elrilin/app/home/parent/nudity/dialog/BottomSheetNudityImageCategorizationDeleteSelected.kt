/*
 * Shows a bottom sheet where the user picks one delete scope: activity only, child device, or
 * both. onViewCreated calls setText first. It wires the close and delete buttons, checks the
 * activity-only option and applies localized labels. listener() then attaches the radio group
 * handler that highlights only the checked option. onDeleteClick passes the three checked states
 * to the listener set through setFilterListener, then closes the sheet.
 */
package com.elrilin.app.home.parent.nudity.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ItemBottomSheetDeleteSelectedBinding
import com.elrilin.app.home.parent.nudity.presentation.NudityImageCategorizationFragment
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomSheetNudityImageCategorizationDeleteSelected : Hilt_BottomSheetNudityImageCategorizationDeleteSelected() {

    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var binding: ItemBottomSheetDeleteSelectedBinding
    /**
     * Null until setFilterListener is called; if still null, the delete button only dismisses the
     * sheet.
     */
    private var listener: NudityDeleteListener? = null


    companion object {
        const val TAG = "BottomSheetNudityImageCategorizationDeleteSelected"

        /**
         * The Bundle is empty and the sheet reads no arguments from it.
         */
        fun newInstance(): BottomSheetNudityImageCategorizationDeleteSelected {
            return BottomSheetNudityImageCategorizationDeleteSelected().apply {
                arguments = Bundle()
            }
        }

        // Static form of the delete click handler for clicklisteners.LoginNudityDeleteClickListener;
        // the sheet reads the options from its own binding.
        @JvmStatic
        fun onDeleteClick(
            binding: ItemBottomSheetDeleteSelectedBinding,
            sheet: BottomSheetNudityImageCategorizationDeleteSelected,
            view: View
        ) = sheet.onDeleteClick(view)
    }

    private fun initialized() {

    }

    /**
     * The group listener is attached after setText has checked the default option, so that first
     * check never reaches onDeleteOptionChecked. This is why the default background is set by
     * hand.
     */
    private fun listener() {
        // Default (Delete from Activity Only) RadioButton ka background lagao
        binding.rbDeleteFromActivityOnly.setBackgroundResource(R.drawable.bg_btn_gray_corner)

        // RadioGroup ka listener lagao user jo option choose kare uske hisaab se background update ho
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onDeleteOptionChecked(group, checkedId)
        }

    }

    private fun setText() {
        binding.apply {
            ivClose.setOnClickListener(this@BottomSheetNudityImageCategorizationDeleteSelected::onCancelClick)
            rbDeleteFromActivityOnly.setBackgroundResource(R.drawable.bg_btn_gray_corner)
            // The user cannot uncheck a radio button in a group, so one option stays checked from
            // here on.
            rbDeleteFromActivityOnly.isChecked = true
            btnDelete.setOnClickListener(this@BottomSheetNudityImageCategorizationDeleteSelected::onDeleteClick)

            val application = Application.applicationContext() as Application
            // If languageMap is null, the texts from the layout stay in place.
            application.languageMap?.let { languageEntity ->
                binding.tvTitle.text = languageEntity.getLangValue("NUDITY_AND_IMAGE_CATEGORIZATION_BUTTON_DELETED_SELECTED")
                binding.rbDeleteFromBoth.text = languageEntity.getLangValue(LanguageConstant.NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_BOTH)
                binding.rbDeleteFromActivityOnly.text = languageEntity.getLangValue(LanguageConstant.NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_ACTIVITY_ONLY)
                binding.rbDeleteFromChildDevice.text = languageEntity.getLangValue(LanguageConstant.NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_CHILD_DEVICE)
                binding.btnDelete.text = languageEntity.getLangValue(LanguageConstant.NUDITY_AND_IMAGE_CATEGORIZATION_DELETE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
     * Walks every child of the group and skips any that is not a RadioButton. For example,
     * checking child device gives that button the gray background and clears it from activity only
     * and both.
     */
    private fun onDeleteOptionChecked(group: RadioGroup, checkedId: Int) {
        for (i in 0..<group.childCount) {
            val child = group.getChildAt(i)
            if (child is RadioButton) {
                if (child.id == checkedId) {
                    child.setBackgroundResource(R.drawable.bg_btn_gray_corner) // Selected state
                } else {
                    child.setBackgroundResource(0) // Unselected state
                }
            }
        }
    }


    fun onCancelClick(view: View) {
        dialog?.dismiss()
    }

    /**
     * With no option checked, nothing is sent and the sheet stays open. The flags go in this
     * order: activity only, child device, both.
     */
    private fun onDeleteClick(view: View) {
        if (binding.rbDeleteFromBoth.isChecked || binding.rbDeleteFromActivityOnly.isChecked || binding.rbDeleteFromChildDevice.isChecked) {
            listener?.onNudityDeleteClick(
                binding.rbDeleteFromActivityOnly.isChecked,
                binding.rbDeleteFromChildDevice.isChecked,
                binding.rbDeleteFromBoth.isChecked
            )
            dialog?.dismiss()
        }

    }

    /**
     * The fragment is stored as the NudityDeleteListener, so it must implement that interface.
     */
    fun setFilterListener(listener: NudityImageCategorizationFragment) {
        this.listener = listener
    }
}
