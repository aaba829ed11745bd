/*
 * Shows and edits a parent's video monitoring rule for one kid device: an on/off switch plus a
 * list of keyword tags. When the view is created, the fragment resolves the kid and device ids,
 * copies them into AppStates.updateSwitches, requests keystroke status, and loads the device's
 * SetRuleDataModel document from Firestore into the switch and tags. prevKeywords is the working
 * keyword list that the add dialog, tag removal and switch-off all change. Saving logs analytics
 * if the user touched the switch, pushes the keywords through the house-rule view model when the
 * switch is on, writes the edited model back to the same document, then navigates back.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lujun.androidtagview.TagView
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.HouseRuleChangeModel
import com.elrilin.app.databinding.DialogAddKeystrokesBinding
import com.elrilin.app.databinding.FragmentSetRuleVideoMonitoringBinding
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.splitWithComma
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.viewmodel.SetupWizardViewModel
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.app.utils.extensionsFunctions.getLangValue

@AndroidEntryPoint(BaseFragment::class)
class SetRuleVideoMonitoringFragment :
    Hilt_SetRuleVideoMonitoringFragment<FragmentSetRuleVideoMonitoringBinding>(FragmentSetRuleVideoMonitoringBinding::inflate) {
    /**
     * Holds the whole rule document loaded from Firestore. It stays null until the load succeeds,
     * and while it is null nothing is written back on save.
     */
    private var setRuleDataModel: SetRuleDataModel? = null
    private var kidId: Int? = 0
    private var kidDeviceId: Int? = 0
    private val viewModel: SetupWizardViewModel by viewModels()
    /**
     * The keyword list shown as tags. Tag positions index into it, so its order must match the tag
     * container's.
     */
    var prevKeywords: MutableList<String>? = mutableListOf()
    private val houseRuleViewModel: SetRuleDataViewModel by viewModels()
    /**
     * Activity-scoped, so the YouTube toggle flag set here can outlive this fragment; onDestroy
     * resets it.
     */
    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()

    override fun initialized() {
        kidId = SessionManager.getInstance(requireContext())?.kidId
        // takeIf on a null or zero device id yields null, so either case falls back to
        // HOME_SELECTED_DEVICE_ID.
        kidDeviceId =
            SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent.takeIf {
                it != 0
            } ?: AppStates.HOME_SELECTED_DEVICE_ID
        // These ids are stored before onSaveClick passes AppStates.updateSwitches to
        // updateRulesDataParent, so the update targets this kid and device.
        AppStates.updateSwitches.deviceId = kidDeviceId
        AppStates.updateSwitches.kidId = kidId
        setText()
        // The keystroke status request is made only when both ids are non-null.
        kidId?.let { id ->
            kidDeviceId?.let {
                viewModel.getKeystrokeStatus(id, it)
            }
        }
        getSetRuleDataFromFirestore()
    }

    /**
     * Reads the document "SetRuleDataModel" from a collection named after the device id, which is
     * the same path saveSetRuleModelDataOnFirestore writes to. The progress layout is hidden on
     * success, on failure, and when the document is missing.
     */
    private fun getSetRuleDataFromFirestore() {
        binding.progressView.progressLayout.showView()
        FirestoreSingleton.getInstance()
            .collection(kidDeviceId.toString())
            .document("SetRuleDataModel").get().addOnSuccessListener { documentSnapshot ->
                if (documentSnapshot.exists()) {
                    val gson = Gson()
                    // Serialises the Firestore field map to JSON and parses it back, turning the
                    // untyped map into a SetRuleDataModel instance.
                    val json = gson.toJson(documentSnapshot.data)
                    setRuleDataModel =
                        Gson().fromJson<SetRuleDataModel?>(json.toString(), SetRuleDataModel::class.java)
                    updateValues(setRuleDataModel?.videomonitoring)
                } else {
                    Log.d("SetRuleDataModelFirestore", "No such document")
                }
                binding.progressView.progressLayout.hideView()
            }.addOnFailureListener { e ->
                binding.progressView.progressLayout.hideView()
                Log.w("SetRuleDataModelFirestore", "Error getting document", e)
            }
    }

    override fun listener() {
        binding.keystrokesMonitoringToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
                R.drawable.ic_back_arrow_rtl
            } else {
                R.drawable.ic_back_arrow
            }
        )
        binding.keystrokesMonitoringToolbar.headerPrefixImg.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.tagContainerLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {}
            override fun onTagLongClick(position: Int, text: String?) {}
            override fun onSelectedTagDrag(position: Int, text: String?) {}
            // Removes the keyword at the tag's position and then reassigns the whole list, so the
            // container redraws from prevKeywords.
            override fun onTagCrossClick(position: Int) {
                prevKeywords?.removeAt(position)
                binding.tagContainerLayout.tags = prevKeywords
            }
        })

        binding.btnContinue.setOnClickListener { onSaveClick(this, binding, it) }

        binding.videoSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                sharedViewModel.isYoutubeMainToggledOn = true
            }
            // Turning the switch off drops every keyword, so a save with the switch off stores an
            // empty keyword list.
            if (!b) {
                prevKeywords?.clear()
                binding.tagContainerLayout.tags = mutableListOf()
            }
        }

        binding.ivAddKeyStrokes.setOnClickListener {
            showAddKeystrokeDialog(requireActivity())
        }
    }

    /**
     * Clears the activity-scoped flag so a later instance of this screen starts without a pending
     * toggle event.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.isYoutubeMainToggledOn = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        languageMap?.run {
            binding.keystrokesMonitoringToolbar.headerNameTxt.text =
                getLangValue(LanguageConstant.YOUTUBE_MONITORING_TITLE).trim()
            binding.btnContinue.text = getLangValue("SAVE")
            binding.tvVideoDescription1.text =
                (getLangValue(LanguageConstant.YOUTUBE_MONITORING_DESCRIPTION_1).trim())
            binding.tvVideoDescription2.text =
                getLangValue(LanguageConstant.YOUTUBE_MONITORING_DESCRIPTION_2).trim()
            binding.tvVideoDescription3.text =
                getLangValue(LanguageConstant.YOUTUBE_MONITORING_DESCRIPTION_3).trim()
            binding.tvEnableVideo.text =
                getLangValue(LanguageConstant.YOUTUBE_MONITORING_ACTIVATE).trim()
            binding.tvAddStrokes.text =
                getLangValue("KEYSTROKE_MONITORING_ADD_KEYWORDS")
        }
    }

    /**
     * Records the rule change with the current date and time, updates the enabled flag and the
     * video monitoring section, then starts the Firestore write. Back navigation runs at once
     * without waiting for the write, and it also runs when setRuleDataModel is null and nothing
     * was written.
     */
    private fun saveSetRuleModelDataOnFirestore(videoEnableToggle: Boolean) {
        houseRuleViewModel.houseRulesChanges(
            HouseRuleChangeModel(kidDeviceId ?: 0, Utility.getCurrentDateAndTime())
        )
        val firestoreInstance = FirestoreSingleton.getInstance()
        val documentReference = firestoreInstance
            .collection(kidDeviceId.toString())
            .document("SetRuleDataModel")
        val map = setRuleDataModel?.setRulesActiveInActiveStatus
        // If setRulesActiveInActiveStatus is null, the enabled flag is skipped but videomonitoring
        // is still replaced.
        map?.videoMonitoringEnabled = videoEnableToggle
        setRuleDataModel?.setRulesActiveInActiveStatus = map
        setRuleDataModel?.videomonitoring = SetRuleDataModel.Videomonitoring(
            binding.videoSwitch.isChecked, prevKeywords
        )
        setRuleDataModel?.let {
            documentReference.set(it).addOnSuccessListener { }
        }
        activity?.onBackPressedDispatcher?.onBackPressed()
    }


    private fun sendEnableDisableLYoutubeMonitoringDataToAnalytics(
        dataType: Int, isEnable: Boolean
    ) {
        val eventLogger = EventLogger.getInstance()

        // Only dataType 1 is handled; any other value logs nothing.
        when (dataType) {
            // N Parent - Set Rules Youtube Monitoring EN/DIS Now
            1 -> {
                val params = mapOf(
                    "screen_name" to "Youtube Monitoring",
                    "method" to if (isEnable) "ENABLED" else "DISABLED"
                )
                eventLogger.logFirebaseEvent(
                    "N_PARENT_SET_RULES_YT_MONITORING_EN_NOW",
                    params
                )

                // An enable also logs a second, separate success event.
                if (isEnable) {
                    TALogDebug("Analytics", "Logging YOUTUBE_SUPERVISION_ENABLED_SUCCESS")
                    eventLogger.logFirebaseEvent("youtube_supervision_enabled_success")
                }
            }
        }
    }

    private fun showAddKeystrokeDialog(context: Context) {
        val dialogBinding = DialogAddKeystrokesBinding.inflate(LayoutInflater.from(context))
        // The dialog fills the whole window with a transparent background, so only the layout's
        // own card is visible.
        val alertDialog =
            AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog).setView(
                dialogBinding.root
            ).create()
        alertDialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        alertDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        (Application.applicationContext() as Application).languageMap?.let {
            dialogBinding.tvTitle.text = it.getLangValue("KEYSTROKES_MONITORING_DIALOG_TITLE")
            dialogBinding.tvDescription.text = it.getLangValue("KEYSTROKES_MONITORING_DIALOG_DESCRIPTION")
            dialogBinding.btnAddKeywordSave.text = it.getLangValue("KEYSTROKES_MONITORING_DIALOG_SAVE")
        }


        dialogBinding.ivClose.setOnClickListener { alertDialog.dismiss() }

        dialogBinding.btnAddKeywordSave.setOnClickListener {
            // The input is trimmed before the length check, so " ab " counts as two characters.
            val keystroke =
                dialogBinding.editTextAddKeystrokes.text.trim().toString()


            // Ignore keywords of two characters or fewer
            if (keystroke.length <= 2) {
                // Returning here leaves the dialog open with no message.
                return@setOnClickListener
            }

            val isKeystrokeBlank = keystroke.isBlank()

            if (isKeystrokeBlank) {
                // Show error toast
                Utility.showToast(requireContext(), "")
            } else {
                val arrayList = ArrayList<String>()
                if (keystroke.trim().length > 0) {
                    // The input is split with splitWithComma, so one entry can add several
                    // keywords.
                    arrayList.addAll(keystroke.trim().splitWithComma())

                    // Merge new and existing keywords without duplicates
                    val set = HashSet<String>()
                    prevKeywords?.let { arrayList.addAll(it) }
                    arrayList.forEach {
                        set.add(it)
                    }
                    prevKeywords?.clear()
                    prevKeywords?.addAll(set)

                    binding.tagContainerLayout.tags = prevKeywords
                }
                alertDialog.dismiss()
            }
        }
        alertDialog.setCancelable(true)
        alertDialog.show()


    }

    /**
     * Copies the stored keywords into a new ArrayList, so later tag edits do not change the loaded
     * model's list until save replaces it. A missing list becomes empty, and a null section leaves
     * the switch off.
     */
    private fun updateValues(setRuleDataModel: SetRuleDataModel.Videomonitoring?) {
        prevKeywords = if (setRuleDataModel?.videoKeywords != null) {
            setRuleDataModel.videoKeywords?.let { ArrayList(it) }
        } else {
            ArrayList()
        }
        binding.videoSwitch.isChecked = setRuleDataModel?.isVideoMonitoringEnabled == true
        binding.tagContainerLayout.tags = prevKeywords
        // Caches its own copy of the keywords in the session store.
        SessionManager.getInstance(Application.applicationContext())
            ?.setParentYoutubeKeywords(
                prevKeywords?.let { ArrayList(it) }
            )
    }

    companion object {
        @JvmStatic
        fun invokeSaveCallback(callback: Function1<*, *>, result: Any?) {
            @Suppress("UNCHECKED_CAST")
            (callback as Function1<Any?, Any?>).invoke(result)
        }

        @JvmStatic
        fun invokeFirestoreCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)
        @JvmStatic
        fun onFirestoreFailure(fragment: SetRuleVideoMonitoringFragment, e: Exception) {
            // Touches the binding only while the fragment is added.
            if (fragment.isAdded) fragment.binding.progressView.progressLayout.hideView()
            Log.w("SetRuleDataModelFirestore", "Error getting document", e)
        }

        @JvmStatic
        fun dismissDialogOnClick(dialog: android.app.AlertDialog, v: View) = dialog.dismiss()

        @JvmStatic
        fun showAddKeystrokeDialogOnClick(fragment: SetRuleVideoMonitoringFragment, v: View) =
            fragment.showAddKeystrokeDialog(fragment.requireActivity())

        /** Continue: the video monitoring switch (and its keywords when on) is saved. */
        @JvmStatic
        fun onSaveClick(fragment: SetRuleVideoMonitoringFragment, binding: FragmentSetRuleVideoMonitoringBinding, v: View?) = fragment.run {
            if (sharedViewModel.isYoutubeMainToggledOn) {
                sendEnableDisableLYoutubeMonitoringDataToAnalytics(
                    1,
                    binding.videoSwitch.isChecked
                )
            }
            // Only the switch-on path sends the keywords through updateRulesDataParent; both paths
            // then save to Firestore and leave the screen.
            if (binding.videoSwitch.isChecked) {
                AppStates.updateSwitches.is_video_keywords = prevKeywords
                houseRuleViewModel.updateRulesDataParent(AppStates.updateSwitches)
                saveSetRuleModelDataOnFirestore(true)
            } else {
                saveSetRuleModelDataOnFirestore(false)
            }

            // The network is checked only before blockYoutubeAnalytics. The Firestore save above
            // has already been started either way.
            if (AppUtils.isNetworkAvailable(requireContext())) {
                blockYoutubeAnalytics(binding.videoSwitch.isChecked)
            }
        }
    }
}
