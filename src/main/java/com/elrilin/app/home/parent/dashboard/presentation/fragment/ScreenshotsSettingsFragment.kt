package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.home.parent.setrule.presentation.helper.RuleChecks
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.lujun.androidtagview.TagView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ScreenshotApp
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.BottomsheetScreenshotIntervalTimeBinding
import com.elrilin.app.databinding.DialogAddKeystrokesBinding
import com.elrilin.app.databinding.FragmentSreenshotsSettingsBinding
import com.elrilin.app.home.parent.screenshot.adapter.SocialMediaScreenshotsAppsAdapter
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * Screenshot capture settings of a kid device: capture on or off, its interval, when to capture
 * (a new app, a blocked website, a typed keyword), the trigger keywords, text detection on the
 * captures and the social apps to capture. Save writes them into the device's rules document
 * (screenshotsSettings) and sends them to the server.
 */
@AndroidEntryPoint(BaseFragment::class)
class ScreenshotsSettingsFragment :
    Hilt_ScreenshotsSettingsFragment<FragmentSreenshotsSettingsBinding>(FragmentSreenshotsSettingsBinding::inflate) {

    private val viewModel: SetRuleDataViewModel by viewModels()
    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()
    var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()
    val socialAppsPackageList = ArrayList<String>()
    var selectedTimeUnit: String? = null
    private val keywords = ArrayList<String>()
    private val socialAppsAdapter = SocialMediaScreenshotsAppsAdapter()
    private var kidId = 0
    private var kidDeviceId = 0
    /** Minutes between two captures, as the rules document keeps it; "0" is unlimited. */
    private var captureInterval = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        val session = SessionManager.getInstance(requireContext())
        kidId = session?.kidId?.takeIf { it != 0 } ?: AppStates.SELECTED_KID_ID
        kidDeviceId = session?.kidDeviceIdAssociatedWithParent?.takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID
        binding.rvSelectedSocialAppForScreenshotCapturing.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelectedSocialAppForScreenshotCapturing.adapter = socialAppsAdapter
        socialAppsAdapter.setOnSocialMediaScreenshotsAppStatusChanged(object : SocialMediaScreenshotsAppsAdapter.SetOnSocialMediaScreenshotsAppStatusChanged {
            override fun onSetOnSocialMediaScreenshotsAppStatusChanged(app: SetRuleDataModel.ResultBlockedPendingApp, isChecked: Boolean) {
                app.socialMediaScreenshotsStatus = isChecked
            }
        })
        binding.progressView.progressLayout.showView()
        sharedViewModel.observeSocialApps().observe(viewLifecycleOwner, SocialPackageCollector(this)::invoke)
        sharedViewModel.getSocialApps()
        getSetRuleDataFromFirestore()
    }

    /** Reads the rules document and shows its screenshot settings. */
    fun getSetRuleDataFromFirestore() {
        FirestoreSingleton.getInstance().collection(kidDeviceId.toString()).document("SetRuleDataModel").get()
            .addOnSuccessListener { document ->
                if (!isAdded) return@addOnSuccessListener
                if (document != null && document.exists()) {
                    setRuleDataModel = Gson().fromJson(Gson().toJson(document.data), SetRuleDataModel::class.java)
                }
                showSettings()
            }
            .addOnFailureListener {
                handleFailure(it)
                if (!isAdded) return@addOnFailureListener
                binding.progressView.progressLayout.hideView()
                binding.btnSave.isEnabled = false
            }
    }

    private fun showSettings() {
        val settings = setRuleDataModel.screenshotsSettings ?: SetRuleDataModel.ScreenshotsSettings()
        captureInterval = settings.capture_interval?.takeIf { it.isNotEmpty() } ?: "0"
        keywords.clear()
        setRuleDataModel.keystrokesmonitoring?.keystrokesdata?.keystroke_keywords?.let { keywords.addAll(it) }
        binding.apply {
            enableSwitch.isChecked = settings.screenshot_settings_enabled == 1
            takeAScreenshotsWhenAppInstallingSwitch.isChecked = settings.capture_when_new_app_install == 1
            takeAScreenshotsWhenAccessingWebsiteSwitch.isChecked = settings.capture_when_accessing_blocked_site == 1
            takeAScreenshotsIfyourChildTypesAkeywordsSwitch.isChecked = settings.capture_when_badwords == 1
            detectTextOnCapturedScreenshotsSwitch.isChecked = settings.screenshotSmartTextDetection == 1
            rgTextDetectionAlertType.check(
                if (settings.screenshots_allowmeread_text_or_send_alert == 1) R.id.rbAllowMeToReadDetectedTextContent
                else R.id.rbSendMeOnlyAlertOnThreatDetected
            )
            tagContainerLayout.tags = keywords
            progressView.progressLayout.hideView()
        }
        showInterval()
        socialAppsAdapter.setSocialMediaApps(
            setRuleDataModel.timesupervison?.allowedApps?.filter { socialAppsPackageList.contains(it.appPackageName?.lowercase()) } ?: listOf()
        )
    }

    private fun showInterval() {
        val map = (Application.applicationContext() as Application).languageMap
        binding.includeTimeSupervision.tvSetRulesItemTitle.text =
            if (captureInterval == "0") getLangValue(map, "SCREENSHOTS_UNLIMITED")
            else "$captureInterval ${getLangValue(map, "SCREENSHOTS_MIN")}"
    }

    override fun listener() {
        binding.apply {
            screenshotsToolbar.headerPrefixImg.setImageResource(
                if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
            )
            screenshotsToolbar.headerPrefixImg.setOnClickListener { onBackClick(this@ScreenshotsSettingsFragment, it) }
            includeTimeSupervision.root.setOnClickListener { onSettingsClick(this@ScreenshotsSettingsFragment, it) }
            ivAddKeywords.setOnClickListener { onSettingsItemClick(this, this@ScreenshotsSettingsFragment, it) }
            tvSelectApps.setOnClickListener { onSettingClick(this, this@ScreenshotsSettingsFragment, it) }
            enableSwitch.setOnCheckedChangeListener(FilterCheckedChangeListener(0, this@ScreenshotsSettingsFragment, this))
            btnSave.setOnClickListener { onSaveClick(this@ScreenshotsSettingsFragment, it) }
            tagContainerLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {}
                override fun onTagLongClick(position: Int, text: String?) {}
                override fun onSelectedTagDrag(position: Int, text: String?) {}
                override fun onTagCrossClick(position: Int) {
                    keywords.removeAt(position)
                    tagContainerLayout.tags = keywords
                }
            })
        }
    }

    override fun setText() {
        val map = (Application.applicationContext() as Application).languageMap ?: return
        binding.apply {
            screenshotsToolbar.headerNameTxt.text = getLangValue(map, "SCREENSHOTS_ENABLE")
            listOf(
                tvEnable to "SCREENSHOTS_ENABLE",
                tvTakeAScreenshotsWhenAppInstalling to "SCREENSHOTS_TAKE_A_SCREENSHOT_WHEN_INSTALLING_A_NEW_APP",
                tvTakeAScreenshotsWhenAccessingWebsite to "SCREENSHOTS_TAKE_A_SCREENSHOT_WHEN_ACCESSING_A_BLOCKED_WEBSITE",
                tvTakeAScreenshotsIfyourChildTypesAkeywords to "SCREENSHOTS_TAKE_A_SCREENSHOT_IF_YOUR_CHILD_TYPES_A_KEYWORD",
                tvAddKeywords to "SCREENSHOTS_ADD_KEYWORDS_FOR_SCREENSHOT_CAPTURING",
                tvDetectTextOnCapturedScreenshots to "SCREENSHOTS_DETECT_TEXT_ON_CAPTURED_SCREENSHOTS",
                tvDetectTextOnCapturedScreenshotsDescription to "SCREENSHOTS_DETECT_TEXT_ON_CAPTURED_SCREENSHOTS_DESCRIPTION",
                rbAllowMeToReadDetectedTextContent to "SCREENSHOT_SETTINGS_ALLOW_ME_TO_READ_DETECTED_TEXT_CONTENT",
                rbSendMeOnlyAlertOnThreatDetected to "SCREENSHOT_SETTINGS_SEND_ME_ALERT_ON_THREAT_DETECTED",
                tvScreenshotDisclaimer to "SCREENSHOT_SETTINGS_THREAT_DETECT_DISCLAIMER",
                tvSelectApps to "SCREENSHOTS_ENABLE_SELECT_APPS",
                tvSelectAppsDesc to "SCREENSHOTS_ENABLE_SELECT_APPS_DESCRIPTION",
                btnSave to "SCREENSHOTS_SAVE"
            ).forEach { (view, key) -> view.text = getLangValue(map, key) }
        }
    }

    /**
     * Sets the capture interval from the sheet: a preset, or a number typed with its unit. A typed
     * time that is not a positive number is refused with a message.
     */
    fun setCaptureInterval(sheet: BottomsheetScreenshotIntervalTimeBinding): Boolean {
        val preset = when (sheet.radioGroup.checkedRadioButtonId) {
            R.id.radio1 -> "1"
            R.id.radio2 -> "2"
            R.id.radio5 -> "5"
            R.id.radio10 -> "10"
            R.id.radio15 -> "15"
            R.id.radio1Unlimited -> "0"
            else -> null
        }
        val typed = sheet.etManualTime.text.toString().trim()
        if (typed.isEmpty() && preset != null) {
            captureInterval = preset
        } else {
            val amount = typed.toIntOrNull()
            if (amount == null || amount <= 0) {
                CustomToast.makeText(requireContext(), getLangValue((Application.applicationContext() as Application).languageMap, "SCREENSHOTS_ENTER_TIME"))
                return false
            }
            val hours = selectedTimeUnit != null && selectedTimeUnit == getLangValue((Application.applicationContext() as Application).languageMap, "SCREENSHOTS_HOUR")
            captureInterval = (if (hours) amount * 60 else amount).toString()
        }
        showInterval()
        return true
    }

    private fun showIntervalSheet() {
        val map = (Application.applicationContext() as Application).languageMap
        val sheetBinding = BottomsheetScreenshotIntervalTimeBinding.inflate(LayoutInflater.from(requireContext()))
        val sheet = BottomSheetDialog(requireContext())
        sheet.setContentView(sheetBinding.root)
        sheetBinding.tvTitle.text = getLangValue(map, "SCREENSHOT_TIME_INTERVAL_DIALOG_TITLE")
        sheetBinding.tvSelectIntervalForScreenshot.text = getLangValue(map, "SCREENSHOTS_SELECT_TIME_INTERVAL")
        sheetBinding.tvSelectIntervalForScreenshotDescription.text = getLangValue(map, "SCREENSHOT_TIME_INTERVAL_DIALOG_DESCRIPTION")
        sheetBinding.tvEnterTheTimeManually.text = getLangValue(map, "SCREENSHOTS_ENTER_THE_TIME_MANUALLY")
        sheetBinding.btnScreenshotIntervalTimeSave.text = getLangValue(map, "SCREENSHOTS_SAVE")
        val units = listOf(getLangValue(map, "SCREENSHOTS_MIN"), getLangValue(map, "SCREENSHOTS_HOUR"))
        sheetBinding.spinnerMinHour.adapter = ArrayAdapter(requireContext(), R.layout.layout_spinner_text, units)
        sheetBinding.spinnerMinHour.onItemSelectedListener = TimeUnitSelectionListener(units, this)
        sheetBinding.ivClose.setOnClickListener { sheet.dismiss() }
        sheetBinding.btnScreenshotIntervalTimeSave.setOnClickListener { if (setCaptureInterval(sheetBinding)) sheet.dismiss() }
        sheet.show()
    }

    private fun showAddKeywordDialog() {
        val dialogBinding = DialogAddKeystrokesBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        (Application.applicationContext() as Application).languageMap?.let {
            dialogBinding.tvTitle.text = getLangValue(it, "SCREENSHOTS_ADD_KEYWORDS_FOR_SCREENSHOT_CAPTURING")
            dialogBinding.btnAddKeywordSave.text = getLangValue(it, "KEYSTROKES_MONITORING_DIALOG_SAVE")
        }
        dialogBinding.ivClose.setOnClickListener { onDialogButtonClick(dialog, it) }
        dialogBinding.btnAddKeywordSave.setOnClickListener { onAddKeystrokeClick(dialogBinding, this, dialog, it) }
        dialog.show()
    }

    /** Writes the screenshot settings into the rules document and sends them to the server. */
    fun saveSettings() {
        val enabled = if (binding.enableSwitch.isChecked) 1 else 0
        val settings = SetRuleDataModel.ScreenshotsSettings(
            enabled,
            if (binding.takeAScreenshotsWhenAppInstallingSwitch.isChecked) 1 else 0,
            if (binding.takeAScreenshotsWhenAccessingWebsiteSwitch.isChecked) 1 else 0,
            if (binding.takeAScreenshotsIfyourChildTypesAkeywordsSwitch.isChecked) 1 else 0,
            captureInterval,
            if (binding.detectTextOnCapturedScreenshotsSwitch.isChecked) 1 else 0,
            if (binding.rgTextDetectionAlertType.checkedRadioButtonId == R.id.rbAllowMeToReadDetectedTextContent) 1 else 0
        )
        setRuleDataModel.screenshotsSettings = settings
        val keystrokes = setRuleDataModel.keystrokesmonitoring ?: SetRuleDataModel.Keystrokesmonitoring().also { setRuleDataModel.keystrokesmonitoring = it }
        val data = keystrokes.keystrokesdata ?: SetRuleDataModel.KeyStrokeModel().also { keystrokes.keystrokesdata = it }
        data.keystroke_keywords = ArrayList(keywords)
        setRuleDataModel.setRulesActiveInActiveStatus?.screenshotsEnabled = enabled == 1
        FirestoreSingleton.getInstance().collection(kidDeviceId.toString()).document("SetRuleDataModel").set(setRuleDataModel)
            .addOnSuccessListener { if (isAdded) findNavController().popBackStack() }
            .addOnFailureListener {
                handleTaskFailure(it)
                if (isAdded) CustomToast.makeText(requireContext(), it.localizedMessage ?: it.toString())
            }
        val socialApps = setRuleDataModel.timesupervison?.allowedApps?.filter { socialAppsPackageList.contains(it.appPackageName?.lowercase()) } ?: listOf()
        AppStates.screenshotSettingData.apply {
            CaptureInterval = captureInterval
            IsScreenshotSettingsEnabled = enabled
            IsCaptureWhenNewAppInstall = settings.capture_when_new_app_install
            IsCaptureWhenAccessingBlockedSite = settings.capture_when_accessing_blocked_site
            IsCaptureWhenBadwords = settings.capture_when_badwords
            deviceId = kidDeviceId.toString()
            kidId = this@ScreenshotsSettingsFragment.kidId.toString()
            screenshotApps = socialApps.map { ScreenshotApp(it.ID, it.appUuid, if (it.socialMediaScreenshotsStatus == true) 1 else 0) }
            is_enable_supervision = if (setRuleDataModel.enableSupervision == true) 1 else 0
            is_keystroke_keywords = ArrayList(keywords)
            isScreenshotSmartTextDetection = settings.screenshotSmartTextDetection ?: 0
            screenshots_allow_me_read_text_or_send_alert = settings.screenshots_allowmeread_text_or_send_alert
        }
        viewModel.updateScreenshotSetting(AppStates.screenshotSettingData)
    }

    companion object {
        @JvmStatic
        fun onSettingsClick(fragment: ScreenshotsSettingsFragment, view: View) = fragment.showIntervalSheet()

        @JvmStatic
        fun onBackClick(fragment: ScreenshotsSettingsFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onSaveClick(fragment: ScreenshotsSettingsFragment, view: View) = fragment.saveSettings()

        @JvmStatic
        fun handleTaskFailure(exception: Exception) = TALogError("ScreenshotsSettings", exception.toString())

        @JvmStatic
        fun handleFailure(exception: Exception) = TALogError("ScreenshotsSettings", exception.toString())

        /** The keyword dialog's save: adds the comma-separated keywords, each once. */
        @JvmStatic
        fun onAddKeystrokeClick(binding: DialogAddKeystrokesBinding, fragment: ScreenshotsSettingsFragment, dialog: AlertDialog, view: View) {
            if (!RuleChecks.addKeywords(binding.editTextAddKeystrokes.text.toString(), fragment.keywords)) return
            fragment.binding.tagContainerLayout.tags = fragment.keywords
            dialog.dismiss()
        }

        @JvmStatic
        fun onSettingsItemClick(binding: FragmentSreenshotsSettingsBinding, fragment: ScreenshotsSettingsFragment, view: View) =
            fragment.showAddKeywordDialog()

        /** "Select apps": folds or unfolds the social apps to capture. */
        @JvmStatic
        fun onSettingClick(binding: FragmentSreenshotsSettingsBinding, fragment: ScreenshotsSettingsFragment, view: View) {
            binding.rLAppsList.visibility = if (binding.rLAppsList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        /** The capture switch shows the capture settings only while it is on. */
        @JvmStatic
        fun onSettingToggled(binding: FragmentSreenshotsSettingsBinding, fragment: ScreenshotsSettingsFragment, buttonView: CompoundButton, isChecked: Boolean) {
            val visibility = if (isChecked) View.VISIBLE else View.GONE
            listOf(binding.includeTimeSupervision.root, binding.rlTakeAScreenshotsWhenAppInstalling, binding.rlTakeAScreenshotsWhenAccessingBlockedWebsite,
                binding.rlTakeAScreenshotsIfyourChildTypesAkeywords, binding.rlDetectTextOnCapturedScreenshots, binding.rLSelectedApps)
                .forEach { it.visibility = visibility }
        }

        @JvmStatic
        fun onDialogButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun invokeScreenshotsCallback(callback: (Unit?) -> Unit, result: Unit?) = callback(result)
    }
}
