/*
 * Bottom sheet where the parent picks one of three places to delete selected social media history
 * from, then passes that choice on. onViewCreated fills the texts from the application's language
 * map, wires the close, radio and Delete handlers, then runs an empty initializer. The radio group
 * listener keeps isChecked and the highlighted background in step with the chosen option. The
 * Delete handler reads the checked button, maps it to a DeleteHistoryType and hands it to the
 * listener set through setOnDeleteSelectedListener, which must be called before Delete is pressed
 * or the choice is dropped.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.BottomSheetDeleteHistorySocialMediaCommunicationBinding
import com.elrilin.app.home.parent.gallery.domain.model.DeleteHistoryType
import com.elrilin.app.home.parent.gallery.presentation.helper.OnDeleteSelectedListener
import com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment.SocialMediaCommunicationHistoryFragment
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue

class BottomSheetSocialMediaHistoryDeleteSelected : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetDeleteHistorySocialMediaCommunicationBinding
    /**
     * Becomes true only after the radio group reports a change; while it is false, Delete neither
     * notifies the listener nor dismisses the sheet.
     */
    private var isChecked: Boolean = false
    /**
     * Nullable, so with no registered listener Delete still dismisses the sheet but reports
     * nothing.
     */
    private var onDeleteSelectedListener: OnDeleteSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDeleteHistorySocialMediaCommunicationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setText()
        listener()
        initialized()
    }

    private fun initialized() {
    }

    private fun setText() {
        // If the application has no language map, none of the texts or the layout direction below
        // are set and the layout's defaults stay.
        val spf = (Application.applicationContext() as Application).languageMap
        spf?.let {
            binding.tvTitle.text = getLangValue(it, "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_BUTTON_DELETE_SELECTED")
            binding.btnDelete.text = getLangValue(it, "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE")
            binding.rbDeleteFromActivityOnly.text = getLangValue(it, "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE_FROM_ACTIVITY_ONLY")
            binding.rbDeleteFromChildDevice.text = getLangValue(it, "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE_FROM_CHILD_DEVICE")
            binding.rbDeleteFromBoth.text = getLangValue(it, "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE_FROM_BOTH")
            
            val lang = SessionManager.getInstance(requireActivity())?.language
            // Layout direction of this option depends on whether the app language is right-to-left
            if (!lang.equals("ar", ignoreCase = true) && !lang.equals("arc", ignoreCase = true)
                && !lang.equals("dv", ignoreCase = true) && !lang.equals("fa", ignoreCase = true)
                && !lang.equals("ha", ignoreCase = true) && !lang.equals("he", ignoreCase = true)
                && !lang.equals("khw", ignoreCase = true) && !lang.equals("ks", ignoreCase = true)
                && !lang.equals("ku", ignoreCase = true) && !lang.equals("ps", ignoreCase = true)
                && !lang.equals("ur", ignoreCase = true) && !lang.equals("yi", ignoreCase = true)
            ) {
                binding.rbDeleteFromActivityOnly.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                binding.rbDeleteFromActivityOnly.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }

        }
    }

    private fun listener() {
        binding.ivClose.setOnClickListener { onCloseClicked(this, it) }

        // Highlights the first option before any change is reported; this is visual only and
        // leaves isChecked false.
        binding.rbDeleteFromActivityOnly.setBackgroundResource(R.drawable.bg_btn_gray_corner)

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            isChecked = group.findViewById<RadioButton>(checkedId).isChecked

            // Update background for selected radio button
            val count = group.childCount
            // Walks every child so the checked button gets the gray rounded background and all
            // others lose theirs; children that are not a RadioButton are skipped.
            for (i in 0 until count) {
                val radioButton = group.getChildAt(i) as? RadioButton
                radioButton?.let {
                    if (it.id == checkedId) {
                        it.setBackgroundResource(R.drawable.bg_btn_gray_corner)
                    } else {
                        // Resource id 0 clears the background.
                        it.setBackgroundResource(0)
                    }
                }
            }
        }


        // ✅ Xử lý khi bấm Delete
        binding.btnDelete.setOnClickListener { onDeleteClicked(this, it) }
    }
    /**
     * Takes the history fragment, which serves as the OnDeleteSelectedListener that receives the
     * chosen type.
     */
    fun setOnDeleteSelectedListener(fragment: SocialMediaCommunicationHistoryFragment) {
        onDeleteSelectedListener = fragment
    }

    /**
     * The click handlers are static functions that take the sheet and run inside it, so they can
     * reach its binding and fields.
     */
    companion object {
        /** Delete: with an option chosen, the listener gets where to delete from and the sheet closes. */
        @JvmStatic
        fun onDeleteClicked(sheet: BottomSheetSocialMediaHistoryDeleteSelected, v: View?) = sheet.run {
            if (isChecked) {
                val checked = binding.radioGroup.checkedRadioButtonId
                // Maps the checked button id to a type; an id that matches none of the three sends
                // nothing, yet the sheet still dismisses below.
                when (checked) {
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

        /** The close icon closes the sheet. */
        @JvmStatic
        fun onCloseClicked(sheet: BottomSheetSocialMediaHistoryDeleteSelected, v: View?) = sheet.run {
            dismiss()
        }
    }
}
