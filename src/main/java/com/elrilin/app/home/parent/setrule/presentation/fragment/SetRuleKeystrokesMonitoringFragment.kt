package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.home.parent.setrule.presentation.helper.RuleChecks
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.setrule.listeners2.KeystrokesMonitoringCheckListener
import co.lujun.androidtagview.TagView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.HouseRuleChangeModel
import com.elrilin.app.apiclient.domain.model.parent.KeyStrokeUpdateModel
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.DialogAddKeystrokesBinding
import com.elrilin.app.databinding.FragmentSetRuleKeywordMonitoringBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.KeystrokesMonitoringAdapter
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.viewmodel.SetupWizardViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * Keystroke monitoring rules of a kid device: capture on or off, the apps it watches, the flagged
 * keywords, and the alerts on screenshots and on social-media communication. Save writes them into the device's
 * rules document (keystrokesmonitoring) and sends them to the server.
 */
@AndroidEntryPoint(BaseFragment::class)
class SetRuleKeystrokesMonitoringFragment :
    Hilt_SetRuleKeystrokesMonitoringFragment<FragmentSetRuleKeywordMonitoringBinding>(FragmentSetRuleKeywordMonitoringBinding::inflate),
    KeystrokesMonitoringAdapter.KeystrokesMonitoringListener {

    private val viewModel: SetupWizardViewModel by viewModels()
    private val houseRuleViewModel: SetRuleDataViewModel by viewModels()
    var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()
    val keywords = ArrayList<String>()
    private var kidId = 0
    private var kidDeviceId = 0
    private var isRuleDataLoaded = false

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
        binding.progressView.progressLayout.showView()
        FirestoreSingleton.getInstance().collection(kidDeviceId.toString()).document("SetRuleDataModel").get()
            .addOnSuccessListener { document ->
                isRuleDataLoaded = true
                if (document != null && document.exists()) {
                    setRuleDataModel = Gson().fromJson(Gson().toJson(document.data), SetRuleDataModel::class.java)
                }
                if (isAdded) showKeystrokes()
            }
            .addOnFailureListener { if (isAdded) binding.progressView.progressLayout.hideView() }
    }

    private fun showKeystrokes() {
        val data = setRuleDataModel.keystrokesmonitoring?.keystrokesdata ?: SetRuleDataModel.KeyStrokeModel()
        keywords.clear()
        keywords.addAll(data.keystroke_keywords)
        binding.apply {
            keystrokeSwitch.isChecked = data.activate == 1
            tvKeywordsAlertsScreenshotsSwitch.isChecked = data.activateScreenshot == 1
            tvActivateKeywordsAlertsOnSocialMediaCommunicationSwitch.isChecked = data.activateNotification == 1
            tvActivateKeywordsAlertsOnScreenshotsTextDetectionSwitch.isChecked = data.alertOnScreenshotTextDetection == 1
            tagContainerLayout.tags = keywords
            llKeywordsOption.visibility = if (data.activate == 1) View.VISIBLE else View.GONE
            val apps = setRuleDataModel.timesupervison?.allowedApps ?: ArrayList()
            llAppsViewsContainer.sbSelectAllAppAsAllowed.isChecked = apps.isNotEmpty() && apps.all { it.IsKeystrokeEnabled == 1 }
            llAppsViewsContainer.rvSelectedAllAppAsAllowed.layoutManager = LinearLayoutManager(requireContext())
            llAppsViewsContainer.rvSelectedAllAppAsAllowed.adapter =
                KeystrokesMonitoringAdapter(requireContext(), apps, this@SetRuleKeystrokesMonitoringFragment, 1)
            progressView.progressLayout.hideView()
        }
    }

    override fun listener() {
        binding.apply {
            keystrokesMonitoringToolbar.headerPrefixImg.setImageResource(
                if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
            )
            keystrokesMonitoringToolbar.headerPrefixImg.setOnClickListener { findNavController().popBackStack() }
            keystrokeSwitch.setOnCheckedChangeListener(KeystrokesMonitoringCheckListener(this, this@SetRuleKeystrokesMonitoringFragment))
            ivAddKeyStrokes.setOnClickListener { showAddKeystrokeDialog() }
            llAppsViewsContainer.sbSelectAllAppAsAllowed.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) (llAppsViewsContainer.rvSelectedAllAppAsAllowed.adapter as? KeystrokesMonitoringAdapter)
                    ?.changeStatusOfAll(if (isChecked) 1 else 0)
            }
            tagContainerLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {}
                override fun onTagLongClick(position: Int, text: String?) {}
                override fun onSelectedTagDrag(position: Int, text: String?) {}
                override fun onTagCrossClick(position: Int) {
                    keywords.removeAt(position)
                    tagContainerLayout.tags = keywords
                }
            })
            btnContinue.setOnClickListener { saveKeystrokes() }
        }
    }

    override fun setText() {
        val map = (Application.applicationContext() as Application).languageMap ?: return
        binding.apply {
            keystrokesMonitoringToolbar.headerNameTxt.text = getLangValue(map, "KEYSTROKES_MONITORING_TITLE")
            listOf(
                tvEnableKeystroke to "KEYSTROKES_MONITORING_ENABLE_KEYSTROKE",
                tvEnableKeystrokeDescription to "KEYSTROKES_MONITORING_ADD_KEYSTROKE_DECRIPTION",
                tvAddStrokes to "KEYSTROKE_MONITORING_ADD_KEYWORDS",
                tvKeywordsAlertsScreenshots to "KEYSTROKES_SEND_ME_ALERT_WHEN_KEYWORDS_ARE_IDENTIFIED_IN_SCREENSHOT",
                tvKeywordsAlertsScreenshotsDescription to "KEYSTROKES_SEND_ME_ALERT_WHEN_KEYWORDS_ARE_IDENTIFIED_IN_SCREENSHOT_DESCRIPTION",
                tvActivateKeywordsAlertsOnSocialMediaCommunication to "KEYSTROKES_MONITORING_ACTIVATE_KEYWORD_ALERT_ON_SOCIAL_COMMUNICATION",
                tvActivateKeywordsAlertsOnSocialMediaCommunicationDescription to "KEYSTROKES_MONITORING_ACTIVATE_KEYWORD_ALERT_ON_SOCIAL_COMMUNICATION_DESCRIPTION",
                tvActivateKeywordsAlertsOnScreenshotsTextDetection to "KEYSTROKES_MONITORING_ACTIVATE_KEYWORD_ALERT_ON_SS",
                tvActivateKeywordsAlertsOnScreenshotsTextDetectionDescription to "KEYSTROKES_MONITORING_ACTIVATE_KEYWORD_ALERT_ON_SS_DESCRIPTION",
                btnContinue to "KEYSTROKES_MONITORING_BTN_TXT"
            ).forEach { (view, key) -> view.text = getLangValue(map, key) }
        }
    }

    override fun onAllowedAppsClick(
        position: Int,
        allowedApps: java.util.ArrayList<SetRuleDataModel.ResultBlockedPendingApp>,
        data: SetRuleDataModel.ResultBlockedPendingApp,
        isChecked: Boolean
    ) {
        data.IsKeystrokeEnabled = if (isChecked) 1 else 0
    }

    private fun showAddKeystrokeDialog() {
        val dialogBinding = DialogAddKeystrokesBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        (Application.applicationContext() as Application).languageMap?.let {
            dialogBinding.tvTitle.text = getLangValue(it, "KEYSTROKES_MONITORING_DIALOG_TITLE")
            dialogBinding.tvDescription.text = getLangValue(it, "KEYSTROKES_MONITORING_DIALOG_DESCRIPTION")
            dialogBinding.editTextAddKeystrokes.hint = getLangValue(it, "KEYSTROKES_MONITORING_DIALOG_ENTER_KEYWORD_FLAGGED")
            dialogBinding.btnAddKeywordSave.text = getLangValue(it, "KEYSTROKES_MONITORING_DIALOG_SAVE")
        }
        dialogBinding.ivClose.setOnClickListener { onDialogViewClicked(dialog, it) }
        dialogBinding.btnAddKeywordSave.setOnClickListener { onAddKeystrokeSaveClicked(dialogBinding, this, dialog, it) }
        dialog.show()
    }

    /**
     * Adds the comma-separated keywords of text, each once; a keyword of fewer than three
     * characters is too short to flag and leaves the list as it is.
     */
    fun addKeywords(text: String): Boolean {
        if (!RuleChecks.addKeywords(text, keywords, shortest = 3)) return false
        binding.tagContainerLayout.tags = keywords
        return true
    }

    /** Writes the keystroke rules into the rules document and sends them to the server. */
    fun saveKeystrokes() {
        if (!isRuleDataLoaded) return
        val activate = if (binding.keystrokeSwitch.isChecked) 1 else 0
        val monitoring = setRuleDataModel.keystrokesmonitoring ?: SetRuleDataModel.Keystrokesmonitoring().also { setRuleDataModel.keystrokesmonitoring = it }
        monitoring.keystrokesdata = SetRuleDataModel.KeyStrokeModel(
            activate,
            if (binding.tvKeywordsAlertsScreenshotsSwitch.isChecked) 1 else 0,
            if (binding.tvActivateKeywordsAlertsOnSocialMediaCommunicationSwitch.isChecked) 1 else 0,
            ArrayList(keywords),
            if (binding.tvActivateKeywordsAlertsOnScreenshotsTextDetectionSwitch.isChecked) 1 else 0
        )
        setRuleDataModel.setRulesActiveInActiveStatus?.keysrtrokesMonitoringEnabled = activate == 1
        binding.progressView.progressLayout.showView()
        FirestoreSingleton.getInstance().collection(kidDeviceId.toString()).document("SetRuleDataModel").set(setRuleDataModel)
            .addOnSuccessListener { onFirestoreSaveSucceeded({ if (isAdded) findNavController().popBackStack() }, it) }
        viewModel.updateKeystrokeStatus(
            KeyStrokeUpdateModel(kidDeviceId, kidId, activate, ArrayList(keywords),
                if (setRuleDataModel.enableSupervision == true) 1 else 0, 0,
                monitoring.keystrokesdata?.alertOnScreenshotTextDetection ?: 0)
        )
        houseRuleViewModel.houseRulesChanges(HouseRuleChangeModel(kidDeviceId, Utility.getCurrentDateAndTime()))
    }

    companion object {
        @JvmStatic
        fun onKeystrokeSwitchChanged(
            fragment: SetRuleKeystrokesMonitoringFragment,
            binding: FragmentSetRuleKeywordMonitoringBinding,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            binding.llKeywordsOption.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onAddKeystrokeSaveClicked(
            binding: DialogAddKeystrokesBinding,
            fragment: SetRuleKeystrokesMonitoringFragment,
            alertDialog: AlertDialog,
            view: View?
        ) {
            if (fragment.addKeywords(binding.editTextAddKeystrokes.text.toString())) alertDialog.dismiss()
        }

        @JvmStatic
        fun onDialogViewClicked(dialog: AlertDialog, v: View) = dialog.dismiss()

        @JvmStatic
        fun onFirestoreSaveSucceeded(callback: (Any?) -> Unit, result: Any?) = callback(result)
    }
}
