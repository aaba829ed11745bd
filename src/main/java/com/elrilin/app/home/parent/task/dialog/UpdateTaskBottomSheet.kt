/*
 * Bottom-sheet form that edits an existing child task: it fills in name, details, task type and
 * times from taskData, lets the parent change them, and sends one edit request through
 * CreateChildTaskViewModel. onViewCreated parses the devices JSON, then setText localizes labels
 * and fills the fields, listener wires the clicks, and observeLiveData waits for the request
 * result. The four option rows act as one single-choice group through lastCheckedId and
 * checkButton, and both time fields keep "HH:mm:00" strings. On success with auto or manual device
 * unlock chosen, each device's Firestore rule document gets its task counter updated before the
 * listener is told and the sheet closes; otherwise it closes at once.
 */
package com.elrilin.app.home.parent.task.dialog

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import java.util.Date
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.CreateTaskModelRequest
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.LayoutAddTaskBottomSheetBinding
import com.elrilin.app.home.parent.task.viewmodel.CreateChildTaskViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showTooltip
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Hilt-injected sheet built with its data in the constructor: taskId names the task to edit,
 * taskData is the loaded task that is filled in and later updated in place for the listener,
 * devices is a JSON array of ResultDeviceList, and data supplies the kid's ID.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class UpdateTaskBottomSheet(
    val taskId: Int,
    val taskData: ResultKidTask?,
    val devices: String,
    val data: ResultKidList,
    private val listener: UpdateTaskListener
) : Hilt_UpdateTaskBottomSheet() {

    lateinit var binding: LayoutAddTaskBottomSheetBinding
    /**
     * Scoped to this fragment, so both LiveData streams observed below live and die with this
     * sheet.
     */
    private val viewModel: CreateChildTaskViewModel by viewModels()


    /**
     * True once one of the four options is chosen; validateInput refuses to save while it is
     * false.
     */
    private var isAnyChecked = false
    /**
     * Holds either "HH:mm:00" from the picker or the value loaded from taskData, and is sent as
     * is in the request.
     */
    private var startTime: String = ""
    /**
     * Same format and source rules as startTime, for the end of the task.
     */
    private var endTime: String = ""
    /**
     * Tells the shared picker callback which field to write: true for start, false for end.
     */
    private var isStartClicked: Boolean = false
    /**
     * Copied once from taskData in setText and read only by the Firestore step, where a value of 1
     * stops the task counter from being incremented.
     */
    private var manuallyParent = 0
    /**
     * Filled in onViewCreated from the devices JSON; each entry's ID names one Firestore
     * collection to update after a successful save.
     */
    private var deviceList: ArrayList<ResultDeviceList> = ArrayList()
    /**
     * 1 proof required, 2 proof not required, 3 auto device unlock, 4 manual device unlock; any
     * other value means nothing chosen.
     */
    private var lastCheckedId: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's dialog theme before the dialog is built, since setStyle only takes
        // effect when called ahead of onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // Forces the sheet fully open on show, so the whole form is visible instead of a collapsed
        // peek.
        bottomSheetDialog.setOnShowListener { dialog ->
            val parentLayout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(parentLayout)
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return bottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutAddTaskBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type: Type = object : TypeToken<ArrayList<ResultDeviceList?>?>() {}.type
        // Parsed before setText and the listeners run, so deviceList is ready by the time any save
        // can succeed.
        this.deviceList = Gson().fromJson(devices, type)
        setText()
        listener()
        observeLiveData()
    }

    private fun setText() {
        // If the language map is null, this whole block is skipped: no labels are set and the
        // fields are not filled from taskData.
        val application = Application.applicationContext() as Application
        application.languageMap?.let { languageMap ->
            binding.tvTitle.text =
                languageMap.getLangValue("PARENT_ADD_TASK_TITLE")
            binding.layoutTaskName.apply {
                tvTitle.text =
                    languageMap.getLangValue("PARENT_ADD_TASK_TASK_NAME")
                editText.hint =
                    languageMap.getLangValue("PARENT_ADD_TASK_TASK_NAME_HINT")


            }
            binding.layoutTaskDetails.apply {
                tvTitle.text =
                    languageMap.getLangValue("PARENT_ADD_TASK_TASK_DETAILS")
                editText.hint =
                    languageMap.getLangValue("PARENT_ADD_TASK_TASK_DETAILS_HINT")
                // Gives the details field a fixed 90dp height so several lines of text fit.
                val layoutParams: ViewGroup.LayoutParams = binding.layoutTaskDetails.editText.layoutParams
                val heightInPixels = resources.getDimension(R.dimen.dp_90).toInt()
                layoutParams.height = heightInPixels
                binding.layoutTaskDetails.editText.setLayoutParams(layoutParams)
                // Ensure it behaves as multi-line
                binding.layoutTaskDetails.editText.setSingleLine(false)

            }
            binding.radioProofRequired.radioButton.text =
                languageMap.getLangValue("PARENT_ADD_TASK_PROOF_REQUIRED")
            binding.radioProofNotRequired.radioButton.text =
                languageMap.getLangValue("PARENT_ADD_TASK_PROOF_NOT_REQUIRED")
            binding.radioAutoDeviceUnlock.radioButton.text =
                languageMap.getLangValue("PARENT_ADD_TASK_AUTO_DEVICE_UNLOCK")
            binding.radioManualDeviceUnlock.radioButton.text =
                languageMap.getLangValue("PARENT_ADD_TASK_MANUAL_DEVICE_UNLOCK")
            binding.tvStartWith.text =
                languageMap.getLangValue("PARENT_ADD_TASK_START_WITH")
            binding.tvEndWith.text =
                languageMap.getLangValue("PARENT_ADD_TASK_END_WITH")
            binding.btnSave.text =
                languageMap.getLangValue("PARENT_ADD_TASK_BUTTON_SAVE")
            binding.btnCancel.text =
                languageMap.getLangValue("PARENT_ADD_TASK_BUTTON_CANCEL")

            if (taskData != null) {
                binding.layoutTaskName.editText.setText(taskData?.taskName)
                binding.layoutTaskDetails.editText.setText(taskData?.taskDetail)
                // Taken from the loaded task before the option checks, so it keeps the stored
                // value even if the parent later picks another option.
                manuallyParent = taskData?.manuallyParent ?: 0
                // The checks run in a fixed order and the first match wins, because each one
                // requires isAnyChecked to still be false; e.g. proofRequired 1 with
                // manuallyParent 1 selects option 1 only.
                if (!isAnyChecked && taskData?.proofRequired == 1) {
                    isAnyChecked = true
                    lastCheckedId = 1
                    binding.radioProofRequired.radioButton.isChecked = true
                    checkButton()
                }
                // Option 2 is chosen from deviceLock being 0, not from a proof flag, so a task
                // with proofRequired 0 and deviceLock 1 skips it.
                if (!isAnyChecked && taskData?.deviceLock == 0) {
                    isAnyChecked = true
                    lastCheckedId = 2
                    binding.radioProofNotRequired.radioButton.isChecked = true
                    checkButton()
                }
                if (!isAnyChecked && taskData?.appDeviceUnlock == 1) {
                    lastCheckedId = 3
                    isAnyChecked = true
                    binding.radioAutoDeviceUnlock.radioButton.isChecked = true
                    checkButton()
                }
                if (!isAnyChecked && taskData?.manuallyParent == 1) {
                    lastCheckedId = 4
                    isAnyChecked = true
                    binding.radioManualDeviceUnlock.radioButton.isChecked = true
                    checkButton()
                }
                // Converted to 12-hour text for display. If the conversion returns null, the raw
                // value is kept, and a null time becomes "". Unless the picker is used again, the
                // loaded value is what goes into the request.
                binding.tvStartTime.text = taskData?.startTime?.let {
                    CommonFunctions.convertTo12HourFormatOrNull(it)
                        ?: taskData?.startTime
                } ?: ""
                binding.tvEndTime.text = taskData?.endTime?.let {
                    CommonFunctions.convertTo12HourFormatOrNull(it)
                        ?: taskData?.endTime
                } ?: ""
                // The raw stored strings are what the request will send unless the picker replaces
                // them.
                startTime = taskData?.startTime ?: ""
                endTime = taskData?.endTime ?: ""
            }

        }
    }

    private fun listener() {
        // Close and cancel only dismiss; nothing typed is saved.
        binding.ivClose.setOnClickListener { dismiss() }
        binding.radioProofRequired.radioButton.setOnClickListener { onFirstViewClicked(this, it) }
        binding.radioProofNotRequired.radioButton.setOnClickListener { onSecondViewClicked(this, it) }
        binding.radioAutoDeviceUnlock.radioButton.setOnClickListener { onAutoDeviceUnlockClick(this, it) }
        binding.radioManualDeviceUnlock.radioButton.setOnClickListener { onManualDeviceUnlockClick(this, it) }
        val application = Application.applicationContext() as Application
        // Save and the info icons are wired only when the language map exists, so without it
        // tapping Save does nothing.
        application.languageMap?.let { languageMap ->
            binding.btnSave.setOnClickListener {
                validateInput()
            }
            binding.radioProofRequired.ivInfo.setOnClickListener { view -> onProofRequiredInfoClick(languageMap, this, view) }
            binding.radioProofNotRequired.ivInfo.setOnClickListener { view -> onProofNotRequiredInfoClick(languageMap, this, view) }
            binding.radioAutoDeviceUnlock.ivInfo.setOnClickListener { view -> onAutoUnlockInfoClick(languageMap, this, view) }
            binding.radioManualDeviceUnlock.ivInfo.setOnClickListener { view -> onManualUnlockInfoClick(languageMap, this, view) }
        }
        binding.btnCancel.setOnClickListener { onCancelClick(this, it) }
        // The flag is set before the picker is shown, so its title and callback follow the
        // field that was tapped.
        binding.tvStartTime.setOnClickListener { onStartTimeClick(this, it) }
        // Clears the flag before opening the picker, so the chosen time is written to endTime.
        binding.tvEndTime.setOnClickListener {
            isStartClicked = false
            showTimePicker()
        }
    }


    /**
     * Makes the four checkboxes behave as a single choice: the option named by lastCheckedId is
     * checked, the other three are cleared, and isAnyChecked is set to match.
     */
    private fun checkButton() {
        // ✅ Check only the option matching lastCheckedId
        when (lastCheckedId) {
            1 -> {
                isAnyChecked = true
                binding.radioProofRequired.radioButton.isChecked = true
                binding.radioProofNotRequired.radioButton.isChecked = false
                binding.radioAutoDeviceUnlock.radioButton.isChecked = false
                binding.radioManualDeviceUnlock.radioButton.isChecked = false
            }
            2 -> {
                isAnyChecked = true
                binding.radioProofRequired.radioButton.isChecked = false
                binding.radioProofNotRequired.radioButton.isChecked = true
                binding.radioAutoDeviceUnlock.radioButton.isChecked = false
                binding.radioManualDeviceUnlock.radioButton.isChecked = false
            }
            3 -> {
                isAnyChecked = true
                binding.radioProofRequired.radioButton.isChecked = false
                binding.radioProofNotRequired.radioButton.isChecked = false
                binding.radioAutoDeviceUnlock.radioButton.isChecked = true
                binding.radioManualDeviceUnlock.radioButton.isChecked = false
            }
            4 -> {
                isAnyChecked = true
                binding.radioProofRequired.radioButton.isChecked = false
                binding.radioProofNotRequired.radioButton.isChecked = false
                binding.radioAutoDeviceUnlock.radioButton.isChecked = false
                binding.radioManualDeviceUnlock.radioButton.isChecked = true
            }
            else -> {
                // An unknown id clears every option, so validateInput will then refuse to save.
                isAnyChecked = false
                binding.radioProofRequired.radioButton.isChecked = false
                binding.radioProofNotRequired.radioButton.isChecked = false
                binding.radioAutoDeviceUnlock.radioButton.isChecked = false
                binding.radioManualDeviceUnlock.radioButton.isChecked = false
            }
        }
    }
    private fun showTimePicker() {
        // The picker opens at the current time of day, not at the task's stored time.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The picker runs in 24-hour mode, so hourOfDay ranges 0 to 23 and needs no AM/PM handling
        // here.
        val timePickerDialog = TimePickerDialog(requireContext(), { view, hourOfDay, minute1 ->
            var hourString = hourOfDay.toString()
            var minuteString = minute1.toString()

            // Ensure two-digit formatting for hour and minute
            if (hourString.length < 2) hourString = "0$hourString"
            // Worked example: picking 7:05 gives "7" and "5", padded to "07" and "05", stored as
            // "07:05:00", and "07:05" is passed for the 12-hour display text.
            if (minuteString.length < 2) minuteString = "0$minuteString"

            if (isStartClicked) {
                startTime = "$hourString:$minuteString:00" // ✅ Include seconds
                binding.tvStartTime.text =
                    CommonFunctions.convertTo12HourFormat("$hourString:$minuteString")
            } else {
                endTime = "$hourString:$minuteString:00" // ✅ Include seconds
                binding.tvEndTime.text =
                    CommonFunctions.convertTo12HourFormat("$hourString:$minuteString")
            }

        }, hour, minute, true)

        val applicationContext: Application =
            Application.applicationContext() as Application
        // The title follows the same flag as the callback, and it falls back to null when the
        // language map or key is missing.
        timePickerDialog.setTitle(
            applicationContext.languageMap?.getLangValue(
                if (isStartClicked) "PARENT_ADD_TASK_START_WITH" else "PARENT_ADD_TASK_END_WITH"
            )?.trim()
        )

        // Show time picker
        timePickerDialog.show()
    }

    /**
     * Builds the edit request from the form, mirrors the same values onto taskData so the listener
     * gets the updated task, then sends the request if the device is online.
     */
    private fun createTaskModel(taskName: String, taskDetail: String, taskId: Int) {
        // Today's date with the month not zero-padded and the day zero-padded; a month of 3 gives
        // one digit while day 4 becomes "04".
        val endDate = SimpleDateFormat("yyyy-M-dd").format(Date())
        val createTaskModelRequest = CreateTaskModelRequest()
        // When data.ID is present it becomes the only kid id in the request; when it is null no
        // kid id is added here.
        data.ID?.let {
            val kid_id = it.toInt()
            createTaskModelRequest.kidId.add(kid_id)
        }

        createTaskModelRequest.taskName = taskName
        createTaskModelRequest.taskDetail = taskDetail
        createTaskModelRequest.startTime = startTime
        createTaskModelRequest.endTime = endTime
        createTaskModelRequest.endDate = endDate!!
        // Edit mode 1 together with this sheet's taskId makes the create call act on the existing
        // task.
        createTaskModelRequest.isTaskEditMode = 1
        createTaskModelRequest.taskId = taskId
        // taskData is changed in place, before the network check, so these values stick on the
        // object even if the request is never sent.
        taskData?.taskName = taskName
        taskData?.taskDetail = taskDetail
        taskData?.startTime = startTime
        taskData?.endTime = endTime
        // The edited task is marked unread again for the kid.
        taskData?.isTaskReadByKid = 0
        // Set task type: the chosen option's flag is set on taskData and the others are cleared,
        // as in the request.
        taskData?.proofRequired = 0
        taskData?.appDeviceUnlock = 0
        taskData?.manuallyParent = 0
        if (binding.radioProofRequired.radioButton.isChecked) {
            createTaskModelRequest.proofRequired = 1
            taskData?.proofRequired = 1
        }
        // Only this option touches deviceLock, and it writes 0; the other options leave deviceLock
        // as it already was on both objects.
        if (binding.radioProofNotRequired.radioButton.isChecked) {
            createTaskModelRequest.deviceLock = 0
            taskData?.deviceLock = 0
        }
        if (binding.radioAutoDeviceUnlock.radioButton.isChecked) {
            createTaskModelRequest.appDeviceUnlock = 1
            taskData?.appDeviceUnlock = 1
        }
        if (binding.radioManualDeviceUnlock.radioButton.isChecked) {
            createTaskModelRequest.manuallyParent = 1
            taskData?.manuallyParent = 1
        }

        // Offline, only a toast is shown and the sheet stays open with the form intact.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            viewModel.createTaskForKids(createTaskModelRequest)
        } else {
            noInternetToast()
        }

    }

    private fun observeLiveData() {
        // LOADING shows the progress overlay and ERROR hides it with a toast; SUCCESS hands the
        // server message on, and the overlay is hidden later in the Firestore step.
        viewModel.observeCreateChildTask().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    updateDataOnFirestore(resource.data?.message!!)
                }

                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, resource.message)
                    binding.layoutProgress.root.visibility = View.GONE
                }

                Resource.Status.LOADING -> {
                    binding.layoutProgress.root.visibility = View.VISIBLE
                }

                else -> {

                }
            }
        }
        viewModel.observeGetRulesDataResponse().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {

                    // Only the first rule in a non-empty result counts; any value but 1 turns
                    // supervision off, and a null or empty result leaves the shared flag as it
                    // was.
                    if (resource.data?.result != null && resource.data.result?.isNotEmpty() == true) {
                        AppStates.updateSwitches.is_enable_supervision = if (resource.data!!.result!![0].is_enable_supervision == 1) 1 else 0

                    }

                }
                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, "${resource.message}")
                }
                else -> {}
            }
        }


    }

    /**
     * Checks run in order and only the first failure is shown: name, then details, then a chosen
     * option; the text is trimmed, so whitespace-only input counts as empty.
     */
    private fun validateInput() {
        val languageMap =
            (Application.applicationContext() as Application).languageMap

        languageMap?.let {
            val taskName = binding.layoutTaskName.editText.text.toString().trim()
            val taskDetails = binding.layoutTaskDetails.editText.text.toString().trim()
            when {
                taskName.isEmpty() -> {
                    CustomToast.makeText(
                        context,
                        it.getLangValue("PARENT_TASK_EMPTY_TASK_NAME")
                    )
                }

                taskDetails.isEmpty() -> {
                    CustomToast.makeText(
                        context,
                        it.getLangValue("PARENT_TASK_EMPTY_TASK_DETAILS")
                    )
                }
                !isAnyChecked -> {
                    CustomToast.makeText(
                        context, it.getLangValue("PARENT_TASK_TYPE_NO_SELECTED_ERROR")
                    )
                }

                else -> {
                    createTaskModel(taskName, taskDetails,taskId)
                }//api call

            }
        }


    }

    /**
     * Chooses how to finish after a successful save: the Firestore per-device update for auto or
     * manual unlock, or an immediate close for the other two options.
     */
    private fun updateDataOnFirestore(message: String) {

        // If Auto or Manual Device Unlock is selected, update Firestore
        if (binding.radioAutoDeviceUnlock.radioButton.isChecked || binding.radioManualDeviceUnlock.radioButton.isChecked) {
            // With no devices there is nothing to update in Firestore, so the sheet finishes the
            // same way as the non-unlock case.
            if (deviceList.isNotEmpty()) {
                for (device in deviceList) {
                    getSetRuleDataFromFirestore(device.ID,message)
                }
            } else {
                binding.layoutProgress.root.visibility = View.GONE
                CustomToast.makeText(context, message)
                // The listener is called only when taskData is not null; the sheet is dismissed
                // either way.
                taskData?.let { listener.onTaskUpdatedSuccessfully(it) }
                dismiss()
            }
        } else {
            // Directly show toast and dismiss if no manual/Auto unlock selected
            binding.layoutProgress.root.visibility = View.GONE
            CustomToast.makeText(context, message)
            taskData?.let { listener.onTaskUpdatedSuccessfully(it) }
            dismiss()
        }

    }


    /**
     * Runs once per device: it hides progress and shows the server message first, then reads the
     * device's rule document, adjusts its task counter and hands it to
     * saveSetRuleModelDataOnFirestore.
     */
    private fun getSetRuleDataFromFirestore(deviceId: Int?,message: String) {
        binding.layoutProgress.root.visibility = View.GONE
        CustomToast.makeText(context, message)
        // Each device has its own collection named by its ID, holding one document called
        // "SetRuleDataModel".
        FirestoreSingleton.getInstance().collection(deviceId.toString())
            .document("SetRuleDataModel").get().addOnSuccessListener {
                // If the document does not exist, or parsing fails in the catch below, nothing
                // more happens for this device: the listener is not called and the sheet stays
                // open.
                if (it.exists()) {
                    // The Firestore map is turned into JSON and back so Gson can build the typed
                    // SetRuleDataModel.
                    val json: String? = Gson().toJson(it.data)
                    try {
                        val setRuleDataModel =
                            Gson().fromJson<SetRuleDataModel>(json, SetRuleDataModel::class.java)
                        var taskStatus = setRuleDataModel.taskStatus?.taskStatus ?: 0
                        // Worked example: a stored -2 is clamped to 0 and becomes 1 when
                        // manuallyParent is not 1; a stored 3 with manuallyParent 1 stays 3.
                        if (taskStatus < 0) taskStatus = 0
                        if (manuallyParent != 1) {
                            taskStatus += 1
                        }
                        setRuleDataModel.taskStatus = SetRuleDataModel.TaskStatus(taskStatus)
                        TALogDebug(
                            "taskStatus 2>>>>", setRuleDataModel.taskStatus.toString()
                        )

                        saveSetRuleModelDataOnFirestore(setRuleDataModel, deviceId)
                    } catch (e: Exception) {

                    }
                }
            }.addOnFailureListener {
                // A failed read still notifies the listener and closes the sheet, since the task
                // itself was already saved on the server.
                CustomToast.makeText(context, "${it.message}")
                taskData?.let { listener.onTaskUpdatedSuccessfully(it) }
                dismiss()
            }
    }

    /**
     * Writes the whole model back, replacing the document, then notifies the listener and
     * dismisses on both success and failure; with several devices this runs once for each.
     */
    private fun saveSetRuleModelDataOnFirestore(setRuleDataModel: SetRuleDataModel, deviceId: Int?) {
        FirestoreSingleton.getInstance().collection(deviceId.toString())
            .document("SetRuleDataModel").set(setRuleDataModel).addOnSuccessListener {
                taskData?.let { listener.onTaskUpdatedSuccessfully(it) }
                dismiss()
            }.addOnFailureListener {
                CustomToast.makeText(context, "${it.message}")
                taskData?.let { listener.onTaskUpdatedSuccessfully(it) }
                dismiss()
            }
    }

    companion object {
        /** The proof-required choice. */
        @JvmStatic
        fun onFirstViewClicked(sheet: UpdateTaskBottomSheet, v: View?) = sheet.run {
            lastCheckedId = 1  // ✅ Store last checked ID
            checkButton()
        }

        /** The proof-not-required choice. */
        @JvmStatic
        fun onSecondViewClicked(sheet: UpdateTaskBottomSheet, v: View?) = sheet.run {
            lastCheckedId = 2  // ✅ Store last checked ID
            checkButton()
        }

        /** The proof-required info icon: its tooltip. */
        @JvmStatic
        fun onProofRequiredInfoClick(languageMap: Map<String, String>, sheet: UpdateTaskBottomSheet, view: View) = sheet.run {
            // The text comes from the same language map the sheet was localized with, and the
            // tooltip is anchored to the tapped info icon.
            val pro_req_info = languageMap.getLangValue("PARENT_ADD_TASK_INFO_PROOF_REQUIRED")
            view.showTooltip(pro_req_info,requireContext())
        }

        /** The manual device-unlock choice. */
        @JvmStatic
        fun onManualDeviceUnlockClick(sheet: UpdateTaskBottomSheet, v: View?) = sheet.run {
            lastCheckedId = 4  // ✅ Store last checked ID
            checkButton()
        }

        /** The automatic device-unlock choice. */
        @JvmStatic
        fun onAutoDeviceUnlockClick(sheet: UpdateTaskBottomSheet, v: View?) = sheet.run {
            lastCheckedId = 3  // ✅ Store last checked ID
            checkButton()
        }

        /** The start time: the time picker, for the start. */
        @JvmStatic
        fun onStartTimeClick(sheet: UpdateTaskBottomSheet, v: View?) = sheet.run {
            // Setting the flag before showTimePicker makes both the picker title and its callback
            // target the start field.
            isStartClicked = true
            showTimePicker()
        }

        /** Cancel closes the sheet. */
        @JvmStatic
        fun onCancelClick(sheet: UpdateTaskBottomSheet, v: View?) = sheet.run {
            dismiss()
        }

        /** The manual-unlock info icon: its tooltip. */
        @JvmStatic
        fun onManualUnlockInfoClick(languageMap: Map<String, String>, sheet: UpdateTaskBottomSheet, view: View) = sheet.run {
            // Same tooltip pattern as the proof-required icon, with the manual-unlock text.
            val manu_req_info = languageMap.getLangValue("PARENT_ADD_TASK_INFO_MANUAL_DEVICE_UNLOCK")
            view.showTooltip(manu_req_info,requireContext())
        }

        /** The auto-unlock info icon: its tooltip. */
        @JvmStatic
        fun onAutoUnlockInfoClick(languageMap: Map<String, String>, sheet: UpdateTaskBottomSheet, view: View) = sheet.run {
            // Same tooltip pattern as the proof-required icon, with the auto-unlock text.
            val auto_req_info = languageMap.getLangValue("PARENT_ADD_TASK_INFO_AUTO_DEVICE_UNLOCK")
            view.showTooltip(auto_req_info,requireContext())
        }

        /** The proof-not-required info icon: its tooltip. */
        @JvmStatic
        fun onProofNotRequiredInfoClick(languageMap: Map<String, String>, sheet: UpdateTaskBottomSheet, view: View) = sheet.run {
            // Same tooltip pattern as the proof-required icon, with the proof-not-required text.
            val not_req_info = languageMap.getLangValue("PARENT_ADD_TASK_INFO_PROOF_NOT_REQUIRED")
            view.showTooltip(not_req_info,requireContext())
        }
    }
}
