/*
 * Shows a bottom sheet that confirms deleting SMS log entries. After onCreateView inflates the
 * binding, onViewCreated applies localized texts, wires the clicks and hides the child-device and
 * both-device options, which leaves only the activity-only choice. listener() preselects that
 * choice and sets isChecked, so Delete works without a tap. Delete calls onDeleteSelectedAll on
 * the listener given to setOnDeleteSelectedListener and closes the sheet. If no listener is set,
 * the sheet still closes but no delete callback runs.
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
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class BottomSheetScreenSmsDeleteSelected : BottomSheetDialogFragment() {
    private lateinit var binding: ItemBottomSheetDeleteSelectedBinding
    /**
     * Gates onDeleteClick: while false, Delete does nothing and the sheet stays open.
     */
    private var isChecked = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached by the fragment framework.
        binding = ItemBottomSheetDeleteSelectedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Null until setOnDeleteSelectedListener is called.
     */
    private var onDeleteSelectedListener: OnDeleteSelectedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setText()
        listener()
        // Runs after listener(), so the hidden options can no longer be tapped and the preselected
        // option stays the only choice.
        initialized()
    }

    private fun initialized() {
        hideView(binding.rbDeleteFromChildDevice)
        hideView(binding.rbDeleteFromBoth)
    }

    private fun listener() {
        binding.ivClose.setOnClickListener { onCancelClick(this, it) }
        // Highlights and checks the activity-only option before any check change has run.
        binding.rbDeleteFromActivityOnly.setBackgroundResource(R.drawable.bg_btn_gray_corner)
        binding.rbDeleteFromActivityOnly.isChecked = true
        // Set by hand because the change listener is attached below and so does not fire for the
        // check above.
        isChecked = true
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val isChecked = group.findViewById<RadioButton>(checkedId)
            this.isChecked = isChecked.isChecked

            // Reset background of all RadioButtons in the group
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is RadioButton) {
                    if (child.id == checkedId) {
                        // Set background of the selected RadioButton
                        child.setBackgroundResource(R.drawable.bg_btn_gray_corner)
                    } else {
                        // Remove background of non-selected RadioButtons
                        child.setBackgroundResource(0)
                    }
                }
            }
        }
        binding.btnDelete.setOnClickListener { onDeleteClick(this, it) }
    }

    /**
     * Its single method is called from onDeleteClick.
     */
    interface OnDeleteSelectedListener {
        fun onDeleteSelectedAll()
    }

    private fun setText() {
        // Cast to Application to reach languageMap; when the map is null the layout's own texts
        // stay.
        val context = Application.applicationContext() as Application
        val languageMap = context.languageMap
        if (languageMap != null) {
            binding.tvTitle.text = languageMap.getLangValue(LanguageConstant.SMS_LOGS_DELETE_ALL_TITLE)
            binding.btnDelete.text = languageMap.getLangValue(LanguageConstant.SMS_LOGS_BUTTON_DELETE_ALL)
            binding.rbDeleteFromActivityOnly.text = languageMap.getLangValue(LanguageConstant.SMS_LOGS_DELETE_FROM_ACTIVITY)
        }

    }

    /**
     * Only accepts SmsLogFragment, which must implement OnDeleteSelectedListener for the
     * assignment to compile.
     */
    fun setOnDeleteSelectedListener(smsLogFragment: SmsLogFragment) {
        this.onDeleteSelectedListener = smsLogFragment
    }

    /**
     * Each function receives the sheet explicitly and runs in its scope, so it can read private
     * members such as isChecked.
     */
    companion object {
        /** Delete: with an option chosen, the listener deletes all and the sheet closes. */
        @JvmStatic
        fun onDeleteClick(sheet: BottomSheetScreenSmsDeleteSelected, v: View?) = sheet.run {
            if (isChecked) {
                onDeleteSelectedListener?.onDeleteSelectedAll()
                dismiss()
            }
        }

        /** The close icon closes the sheet. */
        @JvmStatic
        fun onCancelClick(sheet: BottomSheetScreenSmsDeleteSelected, v: View?) = sheet.run {
            dismiss()
        }
    }
}
