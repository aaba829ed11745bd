/*
 * Shows a bottom sheet where a parent creates a task for one child. The parent enters a name and
 * details, picks exactly one of four options and may pick start and end times, and the task is
 * sent through the view model. `onViewCreated` parses the device JSON, fills the labels from the
 * language map, wires the listeners and starts observing the view model, in that order. The four
 * option buttons share `lastCheckedId` and `isAnyChecked`, which `checkButton` keeps in step. If
 * the create succeeds and an unlock option is checked, each device's Firestore rule document gets
 * its task counter raised before the listener is told and the sheet closes.
 */
package com.elrilin.app.home.parent.task.dialog

import android.app.Dialog
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.GetSetRuleDataResponseModel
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
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showTooltip
import com.elrilin.app.utils.TALogDebug

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generated Hilt base class extends `BottomSheetDialogFragment`, so this sheet is a
 * bottom-sheet dialog that can receive injected dependencies.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddTaskBottomSheet(
    val devices: String,
    val data: ResultKidList,
    private val listener: AddTaskListener
) : Hilt_AddTaskBottomSheet() {
    /**
     * The view model is scoped to this fragment, so it lives only as long as the sheet.
     */
    private val viewModel : CreateChildTaskViewModel by viewModels()
    lateinit var binding: LayoutAddTaskBottomSheetBinding
    /**
     * Holds 1 to 4 for the option button last clicked, in the order proof required, proof not
     * required, auto unlock, manual unlock. -1 means none, and `checkButton` handles it by
     * clearing every button.
     */
    private var lastCheckedId = -1
    /**
     * Validation refuses to save while this is false, and only `checkButton` sets it.
     */
    private var isAnyChecked = false
    /**
     * Holds the 24-hour value "HH:mm:00" that goes into the request. It stays empty until a time
     * is picked, and the request takes it as it is, even when empty.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Decides both the picker's title and which field its callback fills.
     */
    private var isStartClicked = false
    /**
     * Replaced in `onViewCreated` by the parsed `devices` JSON; `updateDataOnFirestore` loops over
     * it.
     */
    private var deviceList = ArrayList<ResultDeviceList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in `onCreate` so the style is in place before `onCreateDialog` builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet is expanded only once the dialog is shown, because its views exist by then.
        // The view with id `linearLayout` must carry a `BottomSheetBehavior`, or `from` throws.
        dialog.setOnShowListener {
            val parentLayout = dialog.findViewById<View>(R.id.linearLayout)
            val behaviour = BottomSheetBehavior.from(parentLayout)
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutAddTaskBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listType = object : TypeToken<ArrayList<ResultDeviceList>>() {}.type
        // Parsed before the listeners and observers are set up, so the device list is ready before
        // any create result can reach `updateDataOnFirestore`.
        deviceList = Gson().fromJson(devices, listType)
        setText()
        listener()
        observeLiveData()
    }

    private fun observeLiveData() {
        // Tied to `viewLifecycleOwner`, so no callback reaches the binding after the view is
        // destroyed.
        viewModel.observeCreateChildTask().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The success message must be present, because the `!!` throws if the data or
                    // its message is null. The progress overlay stays visible until the next step
                    // hides it.
                    updateDataOnFirestore((it.data as DefaultResponseModel?)?.message!!)
                }
                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, it.message)
                    binding.layoutProgress.root.visibility = View.GONE
                }
                Resource.Status.LOADING -> {
                    binding.layoutProgress.root.visibility = View.VISIBLE
                }
            }
        })
        // Rule responses are passed to `onRulesResponse` in the companion, with this sheet as its
        // receiver.
        viewModel.observeGetRulesDataResponse().observe(viewLifecycleOwner, Observer { onRulesResponse(this, it) })
    }

    private fun setText() {
        // If the language map is null, every label keeps its layout default.
        val languageMap = (Application.applicationContext() as Application).languageMap
        languageMap?.let {
            binding.tvTitle.text = it.getLangValue("PARENT_ADD_TASK_TITLE")
            binding.layoutTaskName.tvTitle.text = it.getLangValue("PARENT_ADD_TASK_TASK_NAME")
            binding.layoutTaskName.editText.hint = it.getLangValue("PARENT_ADD_TASK_TASK_NAME_HINT")

            binding.layoutTaskDetails.tvTitle.text = it.getLangValue("PARENT_ADD_TASK_TASK_DETAILS")
            binding.layoutTaskDetails.editText.hint = it.getLangValue("PARENT_ADD_TASK_TASK_DETAILS_HINT")
            // The details field reuses the same included layout as the name field, so here it is
            // made taller (`dp_90`) and multi-line.
            val params = binding.layoutTaskDetails.editText.layoutParams
            params.height = resources.getDimension(R.dimen.dp_90).toInt()
            binding.layoutTaskDetails.editText.layoutParams = params
            binding.layoutTaskDetails.editText.isSingleLine = false
            binding.radioProofRequired.radioButton.text =  it.getLangValue("PARENT_ADD_TASK_PROOF_REQUIRED")
            binding.radioProofNotRequired.radioButton.text =  it.getLangValue("PARENT_ADD_TASK_PROOF_NOT_REQUIRED")
            binding.radioAutoDeviceUnlock.radioButton.text =  it.getLangValue("PARENT_ADD_TASK_AUTO_DEVICE_UNLOCK")
            binding.radioManualDeviceUnlock.radioButton.text =  it.getLangValue("PARENT_ADD_TASK_MANUAL_DEVICE_UNLOCK")
            binding.tvStartWith.text =  it.getLangValue("PARENT_ADD_TASK_START_WITH")
            binding.tvEndWith.text =  it.getLangValue("PARENT_ADD_TASK_END_WITH")
            binding.btnSave.text =  it.getLangValue("PARENT_ADD_TASK_BUTTON_SAVE")
            binding.btnCancel.text =  it.getLangValue("PARENT_ADD_TASK_BUTTON_CANCEL")
        }
    }

    private fun updateDataOnFirestore(message: String) {
        // The per-device Firestore path runs only when one of the two unlock options is checked
        // and there is at least one device. In every other case the sheet finishes straight away
        // below.
        if (binding.radioAutoDeviceUnlock.radioButton.isChecked ||
            binding.radioManualDeviceUnlock.radioButton.isChecked
        ) {
            if (deviceList.isNotEmpty()) {
                for (i in deviceList) {
                    getSetRuleDataFromFirestore(i.ID, message)
                }
                // Returns here because the Firestore callbacks notify the listener and dismiss the
                // sheet themselves.
                return
            }
        }
        binding.layoutProgress.root.visibility = View.GONE
        CustomToast.makeText(context, message)
        listener.onTaskSuccess()
        dismiss()
    }

    private fun getSetRuleDataFromFirestore(id: Int?, message: String) {
        // Runs once per device, so with two devices the progress is hidden twice and the message
        // is shown twice.
        binding.layoutProgress.root.visibility = View.GONE
        CustomToast.makeText(context, message)
        // The collection name is the device id as text; a null id gives the collection name
        // "null".
        FirestoreSingleton.instance.collection(id.toString())
            .document("SetRuleDataModel")
            .get()
            .addOnSuccessListener {
                // When the document does not exist, this callback does nothing more, so neither
                // the listener nor `dismiss` is called on this path.
                if (it.exists()) {
                    // The Firestore map is turned into JSON and back so that Gson can fill the
                    // `SetRuleDataModel` fields.
                    val jsonString: String = Gson().toJson(it.data)
                    try {
                        val setRuleDataModel =
                            Gson().fromJson(jsonString.toString(), SetRuleDataModel::class.java)
                        // The new counter is the stored one plus one, where a missing or negative
                        // value counts as 0. For example, stored 3 gives 4, a missing status gives
                        // 1, and -2 gives 1.
                        var taskStatusPos = 0
                        if (setRuleDataModel.taskStatus != null) {
                            if (setRuleDataModel.taskStatus!!.taskStatus != null) {
                                taskStatusPos = setRuleDataModel.taskStatus!!.taskStatus!!
                            }
                        }
                        if (taskStatusPos < 0) {
                            taskStatusPos = 0
                        }
                        taskStatusPos++
                        setRuleDataModel.taskStatus = SetRuleDataModel.TaskStatus(taskStatusPos)
                        TALogDebug("taskStatus 1>>>>", setRuleDataModel.taskStatus.toString())
                        // Only a document that was read and parsed is written back.
                        saveSetRuleModelDataOnFirestore(setRuleDataModel,id)
                    } catch (e: Exception) {
                        // A parse failure is only printed, so the sheet stays open on this path.
                        e.printStackTrace()
                    }
                }
            }.addOnFailureListener {
                // Even when the read fails, the listener is told of success, since the task itself
                // was already created.
                listener.onTaskSuccess()
                dismiss()
            }
    }

    private fun saveSetRuleModelDataOnFirestore(setRuleDataModel: SetRuleDataModel,id: Int? ) {
            // `set` replaces the whole document with the model. Success and failure both notify
            // the listener and close the sheet.
            FirestoreSingleton.instance.collection(id.toString())
                .document("SetRuleDataModel")
                .set(setRuleDataModel).addOnSuccessListener {
                    listener.onTaskSuccess()
                    dismiss()
                }
                .addOnFailureListener {
                    listener.onTaskSuccess()
                    dismiss()
                }
    }

    /**
     * Checks run in order (name, then details, then an option), and only the first failure is
     * shown. Times are not required. With a null language map, pressing save does nothing.
     */
    private fun validateInput() {
        val languageMap = (Application.applicationContext() as Application).languageMap

        languageMap?.let { map ->
            val taskName = binding.layoutTaskName.editText.text.toString().trim()
            val taskDetails = binding.layoutTaskDetails.editText.text.toString().trim()
            val startTime = binding.tvStartTime.text.toString().trim()
            val endTime = binding.tvEndTime.text.toString().trim()

            when {

                taskName.isEmpty() -> {
                    CustomToast.makeText(context,
                        map.getLangValue("PARENT_TASK_EMPTY_TASK_NAME"))
                }
                taskDetails.isEmpty() -> {
                    CustomToast.makeText(context,
                        map.getLangValue("PARENT_TASK_EMPTY_TASK_DETAILS"))
                }
                !isAnyChecked -> {
                    CustomToast.makeText(context,
                        map.getLangValue("PARENT_TASK_TYPE_NO_SELECTED_ERROR"))
                }
                else -> {
                    createTaskModel(taskName, taskDetails)
                }
            }
        }
    }

    private fun createTaskModel(taskName: String, taskDetails: String) {
        // The month has no zero padding but the day has two digits; for example, month 3 and day 5
        // come out as "3" and "05". The current date is always sent as `endDate`.
        val date = SimpleDateFormat("yyyy-M-dd", Locale.ENGLISH)
        val today = date.format(Date())
        val createTaskModel = CreateTaskModelRequest()
        // The child id is added only when `data.ID` is non-null.
        data.ID?.toInt()?.let { createTaskModel.kidId.add(it) }
        createTaskModel.taskName = taskName
        createTaskModel.taskDetail = taskDetails
        createTaskModel.startTime = startTime
        createTaskModel.endTime = endTime
        createTaskModel.endDate = today
        // 0 marks this request as a new task rather than an edit.
        createTaskModel.isTaskEditMode = 0
        // Only the flag of the checked option is set, and every other field keeps its default from
        // `CreateTaskModelRequest`.
        if (binding.radioProofRequired.radioButton.isChecked) {
            createTaskModel.proofRequired = 1
        }
        if (binding.radioProofNotRequired.radioButton.isChecked) {
            createTaskModel.deviceLock = 0
        }
        if (binding.radioAutoDeviceUnlock.radioButton.isChecked) {
            createTaskModel.appDeviceUnlock = 1
        }
        if (binding.radioManualDeviceUnlock.radioButton.isChecked) {
            createTaskModel.manuallyParent = 1
        }
        // Without a network connection, nothing is sent and only a toast is shown, so the sheet
        // stays open.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            viewModel.createTaskForKids(createTaskModel)
        } else {
            noInternetToast()
        }
    }

    private fun listener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.radioProofRequired.radioButton.setOnClickListener {
            // These numbers must match the branches in `checkButton`.
            lastCheckedId = 1
            checkButton()
        }
        binding.radioProofNotRequired.radioButton.setOnClickListener {
            lastCheckedId = 2
            checkButton()
        }
        binding.radioAutoDeviceUnlock.radioButton.setOnClickListener {
            lastCheckedId = 3
            checkButton()
        }
        binding.radioManualDeviceUnlock.radioButton.setOnClickListener {
            lastCheckedId = 4
            checkButton()
        }
        val languageMap = (Application.applicationContext() as Application).languageMap
        // The save button and the info icons get listeners only when the language map is present.
        languageMap?.let { pair ->
            binding.btnSave.setOnClickListener {
                validateInput()
            }
            binding.radioProofRequired.ivInfo.setOnClickListener { onProofRequiredInfoClick(pair, this, it) }
            binding.radioProofNotRequired.ivInfo.setOnClickListener { onProofNotRequiredInfoClick(pair, this, it) }
            binding.radioAutoDeviceUnlock.ivInfo.setOnClickListener { onAutoUnlockInfoClick(pair, this, it) }
            binding.radioManualDeviceUnlock.ivInfo.setOnClickListener { onManualUnlockInfoClick(pair, this, it) }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.tvStartTime.setOnClickListener {
            // The flag is set before the picker is shown, so its title and callback follow the
            // field that was tapped.
            isStartClicked = true
            showTimePicker()
        }
        binding.tvEndTime.setOnClickListener {
            // The end picker opens only after the start field shows some text, so the end callback
            // always has a start time to compare against.
            if (binding.tvStartTime.text.toString().isNotEmpty()) {
                isStartClicked = false
                showTimePicker()
            } else {
                Toast.makeText(
                    requireContext(),
                    "End time must be after start time",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The picker starts at the current time in 24-hour mode, and the callback reads
     * `isStartClicked` as it stands when the time is set.
     */
    private fun showTimePicker() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        // This localised text is used for both end-time errors; it is null when the language map
        // is null.
        val text = languageMap?.getLangValue("PARENT_ADD_TASK_START_END_VALIDATION")?.trim()
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        val timePickerDialog = TimePickerDialog(requireContext(),
            OnTimeSetListener { view, hourOfDay, minute ->
                var timeHour = hourOfDay.toString()
                var timeMinute = minute.toString()
                // Hour and minute are padded to two digits. For example, 7 and 5 become "07:05:00"
                // for the request and `convertTo12HourFormat("07:05")` for display.
                if (timeHour.length < 2)
                    timeHour = "0" + timeHour
                if (timeMinute.length < 2)
                    timeMinute = "0" + timeMinute
                if (isStartClicked) {
                    startTime = "$timeHour:$timeMinute:00"
                    binding.tvStartTime.text =
                        CommonFunctions.convertTo12HourFormat("$timeHour:$timeMinute")
                } else {
                    // Validate end time
                    if (binding.tvStartTime.text.toString().isNotEmpty()) {
                        // Both calendars are built from today's date and the same copied seconds,
                        // so only hour and minute decide the comparison. The parse depends on
                        // `startTime` being in "HH:mm:00" form.
                        val startTimeCal = Calendar.getInstance().apply {
                            val startTimeArr = startTime.split(":")
                            set(Calendar.HOUR_OF_DAY, startTimeArr[0].toInt())
                            set(Calendar.MINUTE, startTimeArr[1].toInt())
                        }
                        // Cloning keeps the date, seconds and milliseconds the same as the start,
                        // so those parts cancel out.
                        val endTimeCal = startTimeCal.clone() as Calendar
                        endTimeCal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        endTimeCal.set(Calendar.MINUTE, minute)
                        // An end equal to or earlier than the start is refused. For example, start
                        // 21:00 with end 20:30 is refused, and an end time after midnight can
                        // never be chosen.
                        if (endTimeCal.timeInMillis <= startTimeCal.timeInMillis) {
                            Toast.makeText(requireContext(),
                                text,
                                Toast.LENGTH_SHORT
                            ).show()
                            // Returns without touching `endTime` or the end field, so an earlier
                            // valid end time stays in place.
                            return@OnTimeSetListener
                        }
                        endTime = "$timeHour:$timeMinute:00"
                        binding.tvEndTime.text =
                            CommonFunctions.convertTo12HourFormat("$timeHour:$timeMinute")
                    } else {
                        Toast.makeText(requireContext(),
                            text,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }, hour, minute, true
        )
        // The title is picked when the picker is built, from the same flag the callback reads.
        timePickerDialog.setTitle(
            languageMap?.getLangValue(if (isStartClicked) "PARENT_ADD_TASK_START_WITH" else "PARENT_ADD_TASK_END_WITH")?.trim())
        timePickerDialog.show()
    }

    /**
     * Makes the four buttons act as one exclusive group. Exactly the button chosen by
     * `lastCheckedId` is checked, and clicking a checked button again leaves it checked. Any other
     * id clears all four and resets `isAnyChecked`.
     */
    private fun checkButton() {
        with(binding) {
            when (lastCheckedId) {
                1 -> {
                    isAnyChecked = true
                    radioProofRequired.radioButton.isChecked = true
                    radioProofNotRequired.radioButton.isChecked = false
                    radioAutoDeviceUnlock.radioButton.isChecked = false
                    radioManualDeviceUnlock.radioButton.isChecked = false
                }
                2 -> {
                    isAnyChecked = true
                    radioProofRequired.radioButton.isChecked = false
                    radioProofNotRequired.radioButton.isChecked = true
                    radioAutoDeviceUnlock.radioButton.isChecked = false
                    radioManualDeviceUnlock.radioButton.isChecked = false
                }
                3 -> {
                    isAnyChecked = true
                    radioProofRequired.radioButton.isChecked = false
                    radioProofNotRequired.radioButton.isChecked = false
                    radioAutoDeviceUnlock.radioButton.isChecked = true
                    radioManualDeviceUnlock.radioButton.isChecked = false
                }
                4 -> {
                    isAnyChecked = true
                    radioProofRequired.radioButton.isChecked = false
                    radioProofNotRequired.radioButton.isChecked = false
                    radioAutoDeviceUnlock.radioButton.isChecked = false
                    radioManualDeviceUnlock.radioButton.isChecked = true
                }
                else -> {
                    isAnyChecked = false
                    radioProofRequired.radioButton.isChecked = false
                    radioProofNotRequired.radioButton.isChecked = false
                    radioAutoDeviceUnlock.radioButton.isChecked = false
                    radioManualDeviceUnlock.radioButton.isChecked = false
                }
            }
        }
    }

    /**
     * The click and response handlers take the sheet as an explicit argument and run with it as
     * their receiver.
     */
    companion object {
        /** The proof-required info button shows its hint as a tooltip over the button. */
        @JvmStatic
        fun onProofRequiredInfoClick(languageMap: Map<String, String>, sheet: AddTaskBottomSheet, view: View) {
            // The tooltip text comes from the language map passed in when the listener was
            // attached, not from a fresh lookup.
            view.showTooltip(languageMap.getLangValue("PARENT_ADD_TASK_INFO_PROOF_REQUIRED"), sheet.requireContext())
        }

        /** The manual-unlock info button shows its hint as a tooltip over the button. */
        @JvmStatic
        fun onManualUnlockInfoClick(languageMap: Map<String, String>, sheet: AddTaskBottomSheet, view: View) {
            view.showTooltip(languageMap.getLangValue("PARENT_ADD_TASK_INFO_MANUAL_DEVICE_UNLOCK"), sheet.requireContext())
        }

        /** The automatic-unlock info icon: its tooltip. */
        @JvmStatic
        fun onAutoUnlockInfoClick(pair: Map<String, String>, sheet: AddTaskBottomSheet, it: View) = sheet.run {
            // Uses the same language map that was passed in when the listeners were set up.
            val message = pair.getLangValue("PARENT_ADD_TASK_INFO_AUTO_DEVICE_UNLOCK")
            it.showTooltip(message, requireContext())
        }

        /** The rules' reply: the first rule's supervision flag goes to the shared switches; an error is shown. */
        @JvmStatic
        fun onRulesResponse(sheet: AddTaskBottomSheet, it: Resource<GetSetRuleDataResponseModel>) = sheet.run {
            // The loading status is ignored here, so this response never changes the progress
            // overlay.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val result = (it.data as GetSetRuleDataResponseModel?)?.result
                    if (!result.isNullOrEmpty()) {
                        // Neither value can be null here, because the check just above has already
                        // passed.
                        val rules = (it.data!! as GetSetRuleDataResponseModel).result!!
                        // Only the first rule is read. A flag of 1 sets the shared switch to 1,
                        // and every other value sets it to 0.
                        if (rules[0].is_enable_supervision == 1) {
                            AppStates.updateSwitches.is_enable_supervision = 1
                        } else {
                            AppStates.updateSwitches.is_enable_supervision = 0
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // A null message is shown as the text "null", because of the string template.
                    CustomToast.makeText(context, "${it.message}")
                }
                else -> {}
            }
        }

        /** The proof-not-required info icon: its tooltip. */
        @JvmStatic
        fun onProofNotRequiredInfoClick(languageMap: Map<String, String>, sheet: AddTaskBottomSheet, it: View) = sheet.run {
            // The info text is looked up by key at click time from the map passed in.
            val message = languageMap.getLangValue("PARENT_ADD_TASK_INFO_PROOF_NOT_REQUIRED")
            it.showTooltip(message, requireContext())
        }
    }
}
