/*
 * Shows a detected-text screen. It fills the toolbar and text views with fixed strings, picks a
 * back-arrow drawable by layout direction, and opens delete and download dialogs from the icons.
 * onViewCreated calls initialized, which sets the text, and then listener, which wires the clicks.
 */
package com.elrilin.app.home.parent.nudity.presentation

import android.os.Bundle
import android.view.View
import com.elrilin.app.R
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentNudityTextDetectBinding
import com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener
import com.elrilin.app.home.parent.nudity.dialog.DeleteNudityDialog
import com.elrilin.app.home.parent.nudity.dialog.DownloadNudityDialog
import com.elrilin.app.home.parent.screenshot.dialog.DownloadSuccess
import com.elrilin.app.utils.CommonFunctions

class NudityTextDetectFragment : BaseFragment<FragmentNudityTextDetectBinding>(FragmentNudityTextDetectBinding::inflate) {
    override fun initialized() {
        setText()
    }

    override fun listener() {
        // Uses the mirrored arrow drawable when CommonFunctions reports a right-to-left language
        // for the host activity.
        binding.toolbar.headerPrefixImg.setImageResource(if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)
        // Delegates to the companion helper and passes this fragment so the dialog can get a
        // context from it.
        binding.ivDelete.setOnClickListener { onDeleteClick(this, it) }
        binding.ivDownload.setOnClickListener {
            // The DownloadSuccess callback has an empty body, so a success click triggers no
            // further action in this fragment.
            DownloadNudityDialog.showWithCustomButton(
                object :
                DownloadSuccess {
                override fun onSuccessClick() {

                }

            }, requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }
    /**
     * Every value here is a fixed string and none is read from navigation arguments.
     */
    override fun setText() {
        binding.toolbar.headerNameTxt.text = "Detected Text"
        binding.tvAppName.text = "Instagram"
        binding.tvAlert.text = "Alert - Hate speech detected"
        binding.tvDate.text = "May 19, 2023 6:30 am"
        binding.tvDesc.text = "Lorem ipsum dolor sit amet consectetur. Aliquet pellentesque ut eu scelerisque sed lacus turpis. Libero sed cursus malesuada urna id laoreet eu orci. Fermentum morbi erat amet a sem. Lectus vel urna non facilisis orci."
    }

    companion object {
        /**
         * Passes 1 as the dialog's first argument and supplies an empty SuccessListener.
         * requireContext throws IllegalStateException if the fragment is not attached.
         */
        @JvmStatic
        fun onDeleteClick(fragment: NudityTextDetectFragment, v: View?) =
            DeleteNudityDialog.showWithCustomButton(1, object :
                SuccessListener {
                override fun onSuccessClick() {

                }

            }, fragment.requireContext())
    }
}
