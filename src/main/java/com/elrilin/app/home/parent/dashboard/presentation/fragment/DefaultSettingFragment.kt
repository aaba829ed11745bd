package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDefaultSetting
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentDefaultSettingBinding
import com.elrilin.app.databinding.IncludeSetupWizardListBinding
import com.elrilin.app.home.parent.dashboard.domain.model.DefaultSettingViewModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SetupWizardAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SetupWizardListener
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * The default rule set the server offers for a kid device, listed rule by rule; activating it
 * (after a confirmation) asks the server to load it on the device and marks it in the device's
 * rules document (loaddefaultsettings).
 */
@AndroidEntryPoint(BaseFragment::class)
class DefaultSettingFragment :
    Hilt_DefaultSettingFragment<FragmentDefaultSettingBinding>(DefaultSettingBindingInflater.instance),
    SetupWizardListener {

    val viewModel: DefaultSettingViewModel by viewModels()
    val houseRuleChangeViewModel: SetRuleDataViewModel by viewModels()
    var kidId = 0
    var kidDeviceId = 0

    /** True for empty text, the entries removeIf drops from the lists shown. */
    class EmptyStringPredicate : (Any?) -> Boolean {
        override fun invoke(item: Any?): Boolean = (item as? String).isNullOrEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        arguments?.let { DefaultSettingFragmentArgs.fromBundle(it) }?.let {
            kidId = it.kidId
            kidDeviceId = it.kidDeviceId
        }
        viewModel.observGetDefaultSettingResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    it.data?.result?.firstOrNull()?.let { defaults -> showDefaults(defaults) }
                }
                else -> binding.progressView.progressLayout.hideView()
            }
        }
        viewModel.observUpdateRulesData().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    CustomToast.makeText(requireContext(), getLangValue((Application.applicationContext() as Application).languageMap, "DEFAULT_SETTING_ACTIVATION_COMPLETED"))
                    findNavController().popBackStack()
                }
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    CustomToast.makeText(requireContext(), it.message)
                }
                else -> {}
            }
        }
        viewModel.getDefaultSettingDataResponse(kidDeviceId)
    }

    private fun showDefaults(defaults: ResultDefaultSetting) {
        val map = (Application.applicationContext() as Application).languageMap
        fun yesNo(value: Int?) = getLangValue(map, if (value == 1) "DEFAULT_SETTINGS_YES" else "DEFAULT_SETTINGS_NO")
        binding.apply {
            listOf(
                layoutDeviceTimeSupervisionEnable to ("DEFAULT_SETTINGS_DEVICE_TIME_SUPERVISION_ENABLED" to yesNo(defaults.IsSetDeviceTimeEnabled)),
                layoutAllowedTime to ("DEFAULT_SETTINGS_ALLOWED_TIME" to (defaults.SetDeviceTimeSlots ?: listOf()).joinToString(", ")),
                layoutSettingAppBlocked to ("DEFAULT_SETTINGS_APP_BLOCKED" to yesNo(defaults.IsSettingBlock)),
                layoutSafeSearchEnable to ("DEFAULT_SETTINGS_SAFE_SEARCH_ENABLED_WEB_YOUTUBE" to yesNo(defaults.IsSafeSearchEnabled)),
                layoutVideoMonitor to ("DEFAULT_SETTINGS_VIDEO_MONITORING_ENABLED" to yesNo(defaults.IsVideoMonitoringEnabled)),
                layoutNudityMonitor to ("DEFAULT_SETTINGS_NUDITY_MONITORING_ENABLED" to yesNo(defaults.IsNudityAlertEnabled)),
                layoutCallSmsMonitor to ("DEFAULT_SETTINGS_CALL_SMS_MONITORING_ENABLED" to yesNo(defaults.IsCallAndSMSEnabled)),
                layoutGeoLocationEnabled to ("DEFAULT_SETTINGS_GEOLOCATION_ENABLED" to yesNo(defaults.IsGeoLocationEnabled))
            ).forEach { (row, text) -> row.tvTitle.text = "${getLangValue(map, text.first)}: ${text.second}" }
            layoutKeyStrokeMonitor.tvTitle.text =
                "${getLangValue(map, "DEFAULT_SETTINGS_KEYSTROKE_MONITORING")}: ${yesNo(defaults.IsKeystrokeEndabled)} ${defaults.KeystrokeKeywords ?: ""}".trim()
            showList(layoutWebCategoryBlock, getLangValue(map, "DEFAULT_SETTINGS_FOLLOWING_WEB_CATEGORY_WILL_BE_BLOCKED"), defaults.category)
            showList(layoutAppCategoryBlock, getLangValue(map, "DEFAULT_SETTINGS_FOLLOWING_APP_CATEGORY_WILL_BE_BLOCKED"), defaults.AppCategory)
        }
    }

    private fun showList(layout: IncludeSetupWizardListBinding, title: String, items: List<String>?) {
        val list = ArrayList(items ?: listOf())
        list.removeIf(DefaultSettingPredicate(EmptyStringPredicate()))
        layout.tvTitle.text = title
        layout.rvList.layoutManager = LinearLayoutManager(requireContext())
        layout.rvList.adapter = SetupWizardAdapter(list, this)
    }

    override fun onWizardClick(position: Int, text: String) {}

    override fun listener() {
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { findNavController().popBackStack() }
        binding.btnSave.setOnClickListener { onDefaultSettingClick(this, it) }
    }

    override fun setText() {
        val map = (Application.applicationContext() as Application).languageMap ?: return
        binding.layoutToolbar.headerNameTxt.text = getLangValue(map, "DEFAULT_SETTING_HEADING")
        binding.txtActivateDefaultSettings.text = getLangValue(map, "DEFAULT_SETTINGS_ALLOW_CHILD_DEVICE_DEFAULT_SETTINGS")
        binding.btnSave.text = getLangValue(map, "DEFAULT_SETTING_ACTIVATE_DEFAULT")
    }

    /** Asks the server to load the defaults on the device and marks them in its rules document. */
    fun activateDefaults() {
        binding.progressView.progressLayout.showView()
        SaveDefaultSettingsAction(this).invoke()
        val reference = FirestoreSingleton.getInstance().collection(kidDeviceId.toString()).document("SetRuleDataModel")
        reference.get().addOnSuccessListener { document ->
            onLoadSuccess({ snapshot ->
                val json = Gson().toJson((snapshot as com.google.firebase.firestore.DocumentSnapshot).data)
                val model = (if (snapshot.exists()) Gson().fromJson(json, SetRuleDataModel::class.java) else null) ?: SetRuleDataModel()
                model.loaddefaultsettings = SetRuleDataModel.Loaddefaultsettings(1)
                model.timesupervison?.loadDefaultSettings = 1
                model.setRulesActiveInActiveStatus?.loadDefaultSettingsEnabled = true
                reference.set(model).addOnSuccessListener { onSaveSuccess({}, it) }
            }, document)
        }
    }

    companion object {
        @JvmStatic
        fun onDefaultSettingClick(fragment: DefaultSettingFragment, v: View) {
            val map = (Application.applicationContext() as Application).languageMap
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(getLangValue(map, "DEFAULT_SETTING_ARE_YOU_SURE_WANT_ACTIVATE_DEFAULT_SETTING"))
                .setPositiveButton(getLangValue(map, "DEFAULT_SETTINGS_YES")) { _, _ -> fragment.activateDefaults() }
                .setNegativeButton(getLangValue(map, "DEFAULT_SETTINGS_NO"), null)
                .show()
        }

        @JvmStatic
        fun onLoadSuccess(callback: Function1<Any?, Unit>, result: Any?) = callback(result)

        @JvmStatic
        fun onSaveSuccess(callback: Function1<Any?, Unit>, result: Any?) = callback(result)

        @JvmStatic
        fun applyPredicate(function: Function1<*, *>, item: Any?): Boolean {
            @Suppress("UNCHECKED_CAST")
            return (function as Function1<Any?, Boolean>).invoke(item)
        }
    }
}
