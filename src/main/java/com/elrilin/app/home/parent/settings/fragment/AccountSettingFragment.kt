package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CountryListArray
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentAccountSettingBinding
import com.elrilin.app.home.parent.settings.model.ProfileChangeRequest
import com.elrilin.app.home.parent.settings.model.ResultParentList
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.viewmodel.DashboardViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The parent's account (missing from the first commit; written from its callers, its binding and
 * its directions): shows the profile, saves the full name, resends the e-mail verification and
 * opens the phone, password, country, time zone and delete screens.
 */
@AndroidEntryPoint(BaseFragment::class)
class AccountSettingFragment :
    Hilt_AccountSettingFragment<FragmentAccountSettingBinding>(FragmentAccountSettingBinding::inflate) {

    private val viewModel: ParentHomeViewModel by viewModels()
    val dashboardViewModel: DashboardViewModel by viewModels()
    var setRuleDataModel = SetRuleDataModel()
    private var parentDetail = ResultParentList()
    private var countryList = CountryListArray()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        viewModel.observeParentAccountRequest().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    parentDetail = ResultParentList().apply { addAll(it.data?.result.orEmpty()) }
                    parentDetail.firstOrNull()?.let { parent ->
                        binding.edEmail.text = parent.Email
                        binding.edFullName.setText(parent.FullName)
                        binding.edPhoneNumber.text = if (parent.phone_no.isNullOrEmpty()) "" else "+${parent.phone_code} ${parent.phone_no}"
                        binding.txtSelectCountry.text = parent.country_name
                        binding.txtSelectTimeZone.text = "${parent.translatedName} ${parent.GmtOffset.orEmpty()}".trim()
                        if (parent.isEmailVerification == 1) binding.txtEmailVerify.hideView() else binding.txtEmailVerify.showView()
                    }
                }
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    toast(it.message)
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            }
        }
        viewModel.updateDataResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    toast(languageMap()?.getLangValue("SETTINGS_SAVED_SUCCESSFULLY")?.trim())
                }
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    toast(it.message)
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            }
        }
        dashboardViewModel.observerAgainVerifyEmailResponse().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                DialogUtils.showDialogEmailVerificationWebsite(requireActivity(), {}, {}, 1)
            } else if (it.status == Resource.Status.ERROR) {
                toast(it.message)
            }
        }
        viewModel.countryListResponse.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) countryList = CountryListArray().apply { addAll(it.data?.result.orEmpty()) }
        }
        viewModel.getParentAccount()
        viewModel.countryListApiCall(SessionManager.getInstance(requireContext())?.getChangeLanguageId())
    }

    override fun listener() {
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_back_arrow
        )
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { onBackClick(this, it) }
        binding.btnSave.setOnClickListener { onViewClicked(this, it) }
        binding.txtEmailVerify.setOnClickListener { onEmailVerifyClick(this, it) }
        binding.edPhoneNumber.setOnClickListener { onChangeMobileClick(this, it) }
        binding.edPassword.setOnClickListener { onChangePasswordClick(this, it) }
        binding.txtSelectCountry.setOnClickListener { onCountryClick(this, it) }
        binding.txtSelectTimeZone.setOnClickListener { onTimeZoneClick(this, it) }
        binding.txtDeleteAccount.setOnClickListener { onDeleteAccountClick(this, it) }
    }

    override fun setText() {
        languageMap()?.let {
            binding.layoutToolbar.headerNameTxt.text = it.getLangValue("SETTING_ACCOUNT_SETTINGS")
            binding.txtEmail.text = it.getLangValue("EMAIL")
            binding.txtFullName.text = it.getLangValue("ACCOUNT_SETTINGS_PARENT_FULL_NAME")
            binding.txtPassword.text = it.getLangValue("CHANGE_PWD_CHANGE_PASSWORD")
            binding.edPassword.text = "********"
            binding.txtPhoneNumber.text = it.getLangValue("PHONE_NUMBER")
            binding.txtCountry.text = it.getLangValue("CHANGE_COUNTRY")
            binding.txtTimeZone.text = it.getLangValue("SETTINGS_TIME_ZONE")
            binding.txtEmailVerify.text = it.getLangValue("ACCOUNT_SETTING_EMAIL_VERIFICATION")
            binding.txtDeleteAccount.text = it.getLangValue("SETTINGS_DELETE_MY_ACCOUNT")
            binding.btnSave.text = it.getLangValue("SAVE")
        }
    }

    private fun languageMap() = (Application.applicationContext() as Application).languageMap

    companion object {
        @JvmStatic
        fun onBackClick(fragment: AccountSettingFragment, view: View?) {
            fragment.findNavController().popBackStack()
        }

        /** Saves the full name; an empty name is refused. */
        @JvmStatic
        fun onViewClicked(fragment: AccountSettingFragment, view: View?) {
            val name = fragment.binding.edFullName.text.toString().trim()
            if (name.isEmpty()) {
                fragment.toast(fragment.languageMap()?.getLangValue("ACCOUNT_PLEASE_ENTER_THE_NAME")?.trim())
                return
            }
            val parent = fragment.parentDetail.firstOrNull()
            fragment.viewModel.updateData(
                ProfileChangeRequest(name, parent?.countryCode, parent?.UserTimezoneID?.toString().orEmpty(), parent?.phone_no.orEmpty())
            )
        }

        @JvmStatic
        fun onEmailVerifyClick(fragment: AccountSettingFragment, view: View?) {
            val email = fragment.parentDetail.firstOrNull()?.Email.orEmpty()
            DialogUtils.showDialogEmailVerificationWebsite(fragment.requireActivity(), ResendVerifyEmailAction(fragment, email), {}, null)
        }

        @JvmStatic
        fun onChangeMobileClick(fragment: AccountSettingFragment, view: View?) {
            fragment.findNavController().navigate(AccountSettingFragmentDirections.actionAddChangeMobileFragment(false, fragment.parentDetail))
        }

        @JvmStatic
        fun onChangePasswordClick(fragment: AccountSettingFragment, view: View?) {
            fragment.findNavController().navigate(AccountSettingFragmentDirections.actionAddChangePasswordFragment(false))
        }

        @JvmStatic
        fun onCountryClick(fragment: AccountSettingFragment, view: View?) {
            fragment.findNavController().navigate(AccountSettingFragmentDirections.actionAddCountryFragment(false, fragment.countryList, fragment.parentDetail))
        }

        @JvmStatic
        fun onTimeZoneClick(fragment: AccountSettingFragment, view: View?) {
            fragment.findNavController().navigate(AccountSettingFragmentDirections.actionAddTimezoneFragment(false, fragment.countryList, fragment.parentDetail))
        }

        @JvmStatic
        fun onDeleteAccountClick(fragment: AccountSettingFragment, view: View?) {
            fragment.findNavController().navigate(AccountSettingFragmentDirections.actionAddDeleteFragment())
        }
    }
}
