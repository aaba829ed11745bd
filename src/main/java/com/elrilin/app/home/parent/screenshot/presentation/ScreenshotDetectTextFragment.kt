package com.elrilin.app.home.parent.screenshot.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentScreenshotDetectTextBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard
import com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener
import com.elrilin.app.home.parent.screenshot.dialog.DeleteActivityDialog
import com.elrilin.app.home.parent.screenshot.dialog.DownloadImageDialog
import com.elrilin.app.home.parent.screenshot.model.DeleteScreenshotActivityModelRequest
import com.elrilin.app.home.parent.screenshot.viewmodel.ScreenshotViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.loadAppImage
import com.elrilin.app.utils.extensionsFunctions.loadImageNudity
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Missing from the first commit; written from its callers (the screenshot history opens it with
 * the screenshot whose detected text was tapped), its layout, its Hilt base and ScreenshotViewModel:
 * the screenshot with its app, time, the alert and the text detected on it, with download and
 * delete.
 */
@AndroidEntryPoint(BaseFragment::class)
class ScreenshotDetectTextFragment :
    Hilt_ScreenshotDetectTextFragment<FragmentScreenshotDetectTextBinding>(FragmentScreenshotDetectTextBinding::inflate) {

    private val args: ScreenshotDetectTextFragmentArgs by navArgs()
    private val viewModel: ScreenshotViewModel by viewModels()
    private var data = ResultScreenshotResponse()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun initialized() {
        data = args.data ?: ResultScreenshotResponse()
        setText()
        viewModel.observeDeleteKidActivityResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    findNavController().navigateUp()
                }
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    if (!it.message.isNullOrEmpty()) toast(it.message)
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            }
        }
    }

    override fun setText() {
        binding.toolbar.headerNameTxt.text = data.keyword
        binding.tvAppName.text = data.app_name
        binding.ivAppLogo.loadAppImage(data.image, R.mipmap.ic_launcher)
        binding.tvDate.text = CommonFunctions.getFormattedScreenshotHistoryDateTime(data.screenShotDateTime)
        binding.ivScreenshotImage.loadImageNudity(data.screenShotUrl.toString())
        if (data.alertText.isNullOrEmpty()) binding.layoutAlert.hideView() else {
            binding.layoutAlert.showView()
            binding.tvAlert.text = data.alertText
        }
        binding.tvDesc.text = data.screenshotReceiveFromText?.takeIf { it.isNotEmpty() } ?: data.alertTextDetail
    }

    override fun listener() {
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.toolbar.headerPrefixImg.setOnClickListener { onBackClick(this, it) }
        binding.ivDownload.setOnClickListener {
            val url = data.screenShotUrl.toString()
            DownloadImageDialog.showWithCustomButton(DownloadedDialogCallback(url, Utility.getFileName(url), "image/*"), requireContext())
        }
        binding.ivDelete.setOnClickListener { onDeleteClick(this, it) }
    }

    companion object {
        /** The toolbar back arrow. */
        @JvmStatic
        fun onBackClick(fragment: ScreenshotDetectTextFragment, v: View?) = fragment.run {
            findNavController().navigateUp()
        }

        /** Delete: after the confirm dialog, this screenshot's activity is deleted. */
        @JvmStatic
        fun onDeleteClick(fragment: ScreenshotDetectTextFragment, v: View?) = fragment.run {
            DeleteActivityDialog.showWithCustomButton(object : SuccessListener {
                override fun onSuccessClick() {
                    viewModel.deleteKidActivity(
                        DeleteScreenshotActivityModelRequest(
                            activityType = ChildDetailsDashboard.EnumActivity.SCREENSHOTS.toString(),
                            deviceId = data.deviceId ?: 0,
                            screenshotActivityId = data.ID.toString()
                        )
                    )
                }
            }, requireContext())
        }
    }
}
