package com.elrilin.app.home.parent.settings.fragment

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.DialogGeneratedReferalCodeBinding
import com.elrilin.app.databinding.FragmentSettingDiscountBinding
import com.elrilin.app.home.parent.settings.adapter.SubscriptionDiscountAdapter
import com.elrilin.app.home.parent.settings.model.DiscountModel
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Discounts for referring other parents (missing from the first commit; written from its callers,
 * its binding and its dialog's binding): the discount steps, the parent's referral code to copy and
 * the referral link to share.
 */
@AndroidEntryPoint(BaseFragment::class)
class DiscountFragment :
    Hilt_DiscountFragment<FragmentSettingDiscountBinding>(FragmentSettingDiscountBinding::inflate),
    SubscriptionDiscountAdapter.SubscriptionDiscountClickListener {

    private val viewModel: SubscriptionViewModel by viewModels()
    private val parentViewModel: ParentHomeViewModel by viewModels()
    private var referralLink = ""
    private var referralCode = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.discountResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    referralLink = it.data?.result?.referralLink.orEmpty()
                    binding.recyclerView.adapter = SubscriptionDiscountAdapter(
                        requireContext(), ArrayList<DiscountModel>(it.data?.result?.list.orEmpty()), this
                    )
                }
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    toast(it.message)
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            }
        }
        parentViewModel.observeParentAccountRequest().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) referralCode = it.data?.result?.firstOrNull()?.ReferralCode.orEmpty()
        }
        viewModel.getSubDiscounts()
        parentViewModel.getParentAccount()
    }

    override fun listener() {
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_back_arrow
        )
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { onBackClick(this, it) }
        binding.btnGenerateReferalCode.setOnClickListener { onApplyClick(this, it) }
        binding.btnShare.setOnClickListener { onShareButtonClick(this, it) }
    }

    override fun setText() {
        languageMap()?.let {
            binding.layoutToolbar.headerNameTxt.text = it.getLangValue("SETTINGS_GET_DISCOUNT")
            binding.txtRefer.text = it.getLangValue("SETTINGS_REFER_OTHER_PARENT_GET_DISCOUNT")
            binding.btnGenerateReferalCode.text = it.getLangValue("SETTINGS_GENERATE_REFERAL_CODE")
            binding.btnShare.text = it.getLangValue("SETTINGS_SHARE_TEXT")
        }
    }

    private fun languageMap() = (Application.applicationContext() as Application).languageMap

    private fun shareText() =
        "${languageMap()?.getLangValue("SETTING_SUBSCRIPTION_DISCOUNT_JOIN_KIDO_PROTECT_APP_USING_THE_LINK")?.trim()} $referralLink"

    companion object {
        @JvmStatic
        fun onBackClick(fragment: DiscountFragment, view: View?) {
            fragment.findNavController().popBackStack()
        }

        /** Shows the parent's referral code in a dialog to copy it. */
        @JvmStatic
        fun onApplyClick(fragment: DiscountFragment, view: View?) {
            val dialogBinding = DialogGeneratedReferalCodeBinding.inflate(fragment.layoutInflater)
            val dialog = AlertDialog.Builder(fragment.requireActivity()).setView(dialogBinding.root).create()
            fragment.languageMap()?.let {
                dialogBinding.tvGenerateTheReferralCode.text = it.getLangValue("SETTING_SUBSCRIPTION_DISCOUNT_YOUR_REFERRAL_CODE")
                dialogBinding.btnCopyCode.text = it.getLangValue("SETTING_SUBSCRIPTION_DISCOUNT_DIALOG_COPY_CODE")
                dialogBinding.btnCancel.text = it.getLangValue("SETTING_SUBSCRIPTION_DISCOUNT_DIALOG_CANCEL")
            }
            dialogBinding.etReferralCode.setText(fragment.referralCode)
            dialogBinding.btnCopyCode.setOnClickListener { onCopyCodeClick(fragment, dialog, it) }
            dialogBinding.btnCancel.setOnClickListener { onDialogCloseClick(dialog, it) }
            dialogBinding.ivClose.setOnClickListener { onDialogCloseClick(dialog, it) }
            dialog.show()
        }

        @JvmStatic
        fun onCopyCodeClick(fragment: DiscountFragment, dialog: AlertDialog, view: View?) {
            CommonFunctions.copyText(fragment.requireContext(), fragment.referralCode)
            fragment.toast(fragment.languageMap()?.getLangValue("SETTING_SUBSCRIPTION_DISCOUNT_CODE_COPIED_TO_CLIPBOARD"))
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogCloseClick(dialog: AlertDialog, view: View?) {
            dialog.dismiss()
        }

        /** Shares the referral link through the system's share sheet. */
        @JvmStatic
        fun onShareButtonClick(fragment: DiscountFragment, view: View?) {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, fragment.shareText())
            fragment.startActivity(
                Intent.createChooser(intent, fragment.languageMap()?.getLangValue("SETTING_SUBSCRIPTION_DISCOUNT_SHARE_WITH"))
            )
        }

        /** Shares the referral link in the Twitter app, when it is installed. */
        @JvmStatic
        fun onTwitterClick(fragment: DiscountFragment, view: View?) {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.twitter.android")
                .putExtra(Intent.EXTRA_TEXT, fragment.shareText())
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                fragment.toast(fragment.languageMap()?.getLangValue("SETTING_SUBSCRIPTION_DISCOUNT_IS_NOT_INSTALLED"))
            }
        }
    }
}
