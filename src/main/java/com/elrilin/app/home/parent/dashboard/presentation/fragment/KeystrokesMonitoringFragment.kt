package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.home.parent.setrule.presentation.helper.RuleChecks
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.lujun.androidtagview.TagView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.KeyStrokeUpdateModel
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.DialogAddKeystrokesBinding
import com.elrilin.app.databinding.FragmentKeystrokesMonitoringBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.KeystrokesMonitoringAdapter
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.viewmodel.SetupWizardViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * The setup wizard's keystroke step: keystroke capture on or off, the apps it watches, and the
 * flagged keywords. Continue writes them into the device's rules document and to the server and
 * goes back to the wizard.
 */
@AndroidEntryPoint(BaseFragment::class)
class KeystrokesMonitoringFragment :
    Hilt_KeystrokesMonitoringFragment<FragmentKeystrokesMonitoringBinding>(FragmentKeystrokesMonitoringBinding::inflate),
    KeystrokesMonitoringAdapter.KeystrokesMonitoringListener {

    private val viewModel: SetupWizardViewModel by viewModels()
    var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()
    val keywords = ArrayList<String>()
    private var kidId = 0
    private var kidDeviceId = 0
    private var isFromSetupWizard = false
    private var isRuleDataLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        isFromSetupWizard = arguments?.let { KeystrokesMonitoringFragmentArgs.fromBundle(it).isFromSetupWizard } ?: false
        val session = SessionManager.getInstance(requireContext())
        kidId = session?.kidId?.takeIf { it != 0 } ?: AppStates.SELECTED_KID_ID
        kidDeviceId = session?.kidDeviceIdAssociatedWithParent?.takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID
        binding.progressView.progressLayout.showView()
        FirestoreSingleton.getInstance().collection(kidDeviceId.toString()).document("SetRuleDataModel").get()
            .addOnSuccessListener { document ->
                if (!isAdded) return@addOnSuccessListener
                isRuleDataLoaded = true
                if (document != null && document.exists()) {
                    setRuleDataModel = Gson().fromJson(Gson().toJson(document.data), SetRuleDataModel::class.java)
                }
                val data = setRuleDataModel.keystrokesmonitoring?.keystrokesdata
                keywords.clear()
                data?.keystroke_keywords?.let { keywords.addAll(it) }
                binding.keystrokeSwitch.isChecked = data?.activate == 1
                val apps = setRuleDataModel.timesupervison?.allowedApps ?: ArrayList()
                binding.llAppsViewsContainer.sbSelectAllAppAsAllowed.isChecked = apps.isNotEmpty() && apps.all { it.IsKeystrokeEnabled == 1 }
                binding.llAppsViewsContainer.rvSelectedAllAppAsAllowed.layoutManager = LinearLayoutManager(requireContext())
                binding.llAppsViewsContainer.rvSelectedAllAppAsAllowed.adapter = KeystrokesMonitoringAdapter(requireContext(), apps, this, 1)
                binding.tagContainerLayout.tags = keywords
                binding.progressView.progressLayout.hideView()
            }
            .addOnFailureListener { onSetRuleDataFailure(this, it) }
    }

    override fun listener() {
        binding.apply {
            keystrokesMonitoringToolbar.headerPrefixImg.setImageResource(
                if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
            )
            keystrokesMonitoringToolbar.headerPrefixImg.setOnClickListener { onBackClick(this@KeystrokesMonitoringFragment, it) }
            keystrokeSwitch.setOnCheckedChangeListener { button, isChecked -> onKeystrokeSwitchToggled(this@KeystrokesMonitoringFragment, button, isChecked) }
            ivAddKeyStrokes.setOnClickListener { onAddKeystrokeClick(this@KeystrokesMonitoringFragment, it) }
            llAppsViewsContainer.sbSelectAllAppAsAllowed.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) (llAppsViewsContainer.rvSelectedAllAppAsAllowed.adapter as? KeystrokesMonitoringAdapter)
                    ?.changeStatusOfAll(if (isChecked) 1 else 0)
            }
            btnContinue.setOnClickListener { onContinueClick(this@KeystrokesMonitoringFragment, it) }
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
        binding.keystrokesMonitoringToolbar.headerNameTxt.text = getLangValue(map, "KEYSTROKES_MONITORING_TITLE")
        binding.tvEnableKeystroke.text = getLangValue(map, "KEYSTROKES_MONITORING_ENABLE_KEYSTROKE")
        binding.tvAddStrokes.text = getLangValue(map, "KEYSTROKE_MONITORING_ADD_KEYWORDS")
        binding.llAppsViewsContainer.tvMonitorEverywhere.text = getLangValue(map, "KEYSTROKES_MONITORING_MONITORING_EVERYWHERE")
        binding.btnContinue.text = getLangValue(map, "KEYSTROKES_MONITORING_BTN_TXT")
    }

    /** Writes the keystroke rules into the rules document and sends them to the server. */
    fun saveKeystrokes() {
        if (!isRuleDataLoaded) return
        val activate = if (binding.keystrokeSwitch.isChecked) 1 else 0
        val monitoring = setRuleDataModel.keystrokesmonitoring ?: SetRuleDataModel.Keystrokesmonitoring().also { setRuleDataModel.keystrokesmonitoring = it }
        val data = monitoring.keystrokesdata ?: SetRuleDataModel.KeyStrokeModel().also { monitoring.keystrokesdata = it }
        data.activate = activate
        data.keystroke_keywords = ArrayList(keywords)
        setRuleDataModel.setRulesActiveInActiveStatus?.keysrtrokesMonitoringEnabled = activate == 1
        FirestoreSingleton.getInstance().collection(kidDeviceId.toString()).document("SetRuleDataModel").set(setRuleDataModel)
        viewModel.updateKeystrokeStatus(
            KeyStrokeUpdateModel(kidDeviceId, kidId, activate, ArrayList(keywords),
                if (setRuleDataModel.enableSupervision == true) 1 else 0, 0, data.alertOnScreenshotTextDetection)
        )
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
            dialogBinding.btnAddKeywordSave.text = getLangValue(it, "KEYSTROKES_MONITORING_DIALOG_SAVE")
        }
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnAddKeywordSave.setOnClickListener {
            // A keyword of fewer than three characters is too short to flag.
            if (RuleChecks.addKeywords(dialogBinding.editTextAddKeystrokes.text.toString(), keywords, shortest = 3)) {
                binding.tagContainerLayout.tags = keywords
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun onSetRuleDataFailure(fragment: KeystrokesMonitoringFragment, e: Exception) {
            if (!fragment.isAdded) return
            fragment.binding.progressView.progressLayout.hideView()
            CustomToast.makeText(fragment.requireContext(), e.message)
        }

        @JvmStatic
        fun onContinueClick(fragment: KeystrokesMonitoringFragment, view: View) {
            fragment.saveKeystrokes()
            if (fragment.isFromSetupWizard) fragment.findNavController().popBackStack()
            else fragment.findNavController().navigate(KeystrokesMonitoringFragmentDirections.actionSetupWizard())
        }

        @JvmStatic
        fun onAddKeystrokeClick(fragment: KeystrokesMonitoringFragment, view: View) = fragment.showAddKeystrokeDialog()

        @JvmStatic
        fun onBackClick(fragment: KeystrokesMonitoringFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onKeystrokeSwitchToggled(fragment: KeystrokesMonitoringFragment, button: CompoundButton, isChecked: Boolean) {
            fragment.binding.llKeywordsOption.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }
}
