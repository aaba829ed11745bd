/*
 * Shows a parent one task of a kid, with its name, details, creation time and evidence files, and
 * lets the parent confirm it or open an edit sheet. Task and device data come either as JSON
 * navigation arguments or, when opened from a notification, from two view-model requests whose
 * LiveData handlers fill taskData and deviceList. Confirming calls updateTaskStatus. Its success
 * either closes the screen at once or, for tasks with manuallyParent 1, first edits each device's
 * SetRuleDataModel document in Firestore and closes after the last one. Edits from
 * UpdateTaskBottomSheet come back through onTaskUpdatedSuccessfully, which redraws the screen and
 * rewrites the task entry in each device's document.
 */
package com.elrilin.app.home.parent.task.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.KidTaskListResponseModel
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.TaskEvidence
import com.elrilin.app.apiclient.domain.model.common.TaskEvidenceData
import com.elrilin.app.apiclient.domain.model.common.Tasks
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.UpdateTaskStatusRequest
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentTaskDetailBinding
import com.elrilin.app.home.kid.task.adapter.TaskEvidenceAdapter
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet
import com.elrilin.app.home.parent.task.dialog.UpdateTaskListener
import com.elrilin.app.home.parent.task.viewmodel.ChildTaskViewModel
import com.elrilin.app.home.parent.viewmodel.ParentTaskViewModel
import com.elrilin.app.home.parent.notification.viewmodel.ParentNotificationViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.extractFilename
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt generates Hilt_TaskDetailFragment on top of BaseFragment. The class extends that generated
 * base and passes the binding's inflate function to it.
 */
@AndroidEntryPoint(BaseFragment::class)
class TaskDetailFragment :
    Hilt_TaskDetailFragment<FragmentTaskDetailBinding>(FragmentTaskDetailBinding::inflate),
    UpdateTaskListener {
    /**
     * Set in one of three places: from the arguments, from the first result of the notification
     * task query, or by onTaskUpdatedSuccessfully. In notification mode it stays unset until that
     * query succeeds, which is why the click handlers check isInitialized.
     */
    private lateinit var taskData: ResultKidTask
    private val args: TaskDetailFragmentArgs by navArgs()
    private val viewModel: ChildTaskViewModel by viewModels()
    /**
     * Devices whose rule documents are edited on confirm. Filled from the deviceList argument, or
     * in notification mode only once the kid-devices response returns a non-empty list.
     */
    private var deviceList = ArrayList<ResultDeviceList>()
    /**
     * The same list instance is handed to TaskEvidenceAdapter and later refilled in place.
     */
    private val evidenceList = ArrayList<TaskEvidenceData>()
    private lateinit var adapter: TaskEvidenceAdapter
    private lateinit var kidData: ResultKidList
    private val parentTaskViewModel: ParentTaskViewModel by viewModels()
    /**
     * Used only in notification mode, as the taskId filter of the task list query.
     */
    private var taskId: Int = 0
    private var isFromNotification: Boolean = false
    private val parentNotificationViewModel: ParentNotificationViewModel by viewModels()

    override fun initialized() {
        // kidData is parsed in both modes, since the notification path needs its ID for both
        // requests.
        kidData = Gson().fromJson(args.kidData, ResultKidList::class.java)
        isFromNotification = args.isFromNotification
        if (isFromNotification) {
            // Locale.ENGLISH keeps the yyyy-MM-dd text in ASCII digits whatever the device locale.
            val currentDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
            val statusMap = mutableMapOf<String, String>()
            taskId = args.taskId
            // Asks for the first page of at most 10 tasks of this kid with this taskId, with start
            // and end date both set to today. handleTaskDetails shows only the first entry
            // returned.
            statusMap["pageOffset"] = "1"
            statusMap["pageLimit"] = "10"
            statusMap["kidId"] = kidData.ID.toString()
            statusMap["taskId"] = taskId.toString()
            statusMap["startDate"] = currentDate.toString()
            statusMap["endDate"] = currentDate.toString()
            parentTaskViewModel.getTaskListOfKid(statusMap)
            // A null kid ID is sent as 0.
            parentNotificationViewModel.getKidDevicesResponse(kidData.ID ?: 0)
        } else {
            // This path fills taskData and deviceList synchronously and draws the details before
            // the adapter exists. setDetails then skips updateList, and the adapter created below
            // starts with the evidence already in the list.
            taskData = Gson().fromJson(args.taskDetail, ResultKidTask::class.java)
            deviceList = Gson().fromJson(
                args.deviceList,
                object : TypeToken<ArrayList<ResultDeviceList>>() {}.type
            )
            setDetails()
        }
        // Two-column grid of evidence entries.
        adapter = TaskEvidenceAdapter(requireContext(), evidenceList)
        binding.rvEvidence.layoutManager = GridLayoutManager(context, 2)
        binding.rvEvidence.adapter = adapter
        setText()
        observeLiveData()
        // Observers are attached after the requests are sent. LiveData delivers its latest value
        // to a new active observer, so a response that arrives first is still handled.
        parentTaskViewModel.observeTaskList().observe(viewLifecycleOwner) {
            handleTaskDetails(it)
        }
        parentNotificationViewModel.observeKidDevicesResponse().observe(viewLifecycleOwner) {
            handleKidDeviceListResponse(it)
        }
    }
    /**
     * One fragment-wide model, used by updateTaskOnFirestore when a device has no rule document
     * yet. Entries added to its tasks stay in it for later devices and later calls.
     */
    private var setRuleDataModel = SetRuleDataModel()

    private fun handleTaskDetails(it: Resource<KidTaskListResponseModel>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.visibility = View.GONE

                // Only the first task of the result is shown. An empty result leaves the screen as
                // it was.
                if (it.data?.result!!.isNotEmpty()) {
                    val kidTask = it.data!!.result!!
                    taskData = kidTask[0]
                    setDetails()
                }
            }

            Resource.Status.ERROR -> {
                CustomToast.makeText(requireActivity(), "${it.message}")
                binding.progressView.progressLayout.visibility = View.GONE
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.visibility = View.VISIBLE
            }

            else -> {

            }
        }
    }

    private fun handleKidDeviceListResponse(it: Resource<DeviceListResponseModel>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.visibility = View.GONE
                // An empty or missing list keeps the previous deviceList rather than clearing it.
                if (!it.data?.result.isNullOrEmpty()) {
                    deviceList = it.data!!.result!!
                }
            }

            Resource.Status.ERROR -> {
                CustomToast.makeText(context, "${it.message}")
                binding.progressView.progressLayout.visibility = View.GONE
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.visibility = View.VISIBLE
            }

            else -> {

            }
        }
    }

    private fun observeLiveData() {
        // onTaskUpdatedSuccessfully calls this again. Removing first keeps a single observer, so
        // one status success runs updateDataOnFirestore once rather than once per call.
        viewModel.observUpdateStatus().removeObservers(viewLifecycleOwner)
        viewModel.observUpdateStatus().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The server message becomes the toast text shown when the screen closes.
                    updateDataOnFirestore(it.message)
                }

                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, "${it.message}")
                    binding.layoutProgress.root.visibility = View.GONE
                }

                Resource.Status.LOADING -> {
                    binding.layoutProgress.root.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    /**
     * Reads one device's rule document, drops this task's entry, lowers the task counter and
     * writes the result back. Each outcome ends in one onRuleSaveFinished call, either here or
     * through the save. This holds for a missing document, a read failure and a parse error alike,
     * so the countdown started in updateDataOnFirestore can reach zero.
     */
    private fun getSetRuleDataFromFirestore(deviceId: Int?, msg: String?) {
        val firestore = FirestoreSingleton.instance
        val collectionName = deviceId.toString()
        val documentName = "SetRuleDataModel"
        val collectionRef = firestore.collection(collectionName)
        val docRef = collectionRef.document(documentName)
        docRef.get().addOnSuccessListener { document ->
            if (document != null && document.exists()) {
                // Round-trips the document's field map through JSON so Gson can map it onto
                // SetRuleDataModel.
                val fromJson = Gson().toJson(document.data)
                try {
                    val ruleDataModel =
                        Gson().fromJson(fromJson.toString(), SetRuleDataModel::class.java)
                    // The task entry is removed in the same write as the counter.
                    ruleDataModel.tasks?.removeIf { mTaskData -> mTaskData.taskID == taskData.ID }
                    // A missing taskStatus object or value counts as 0.
                    var taskStatusCount = 0
                    if (ruleDataModel.taskStatus != null && ruleDataModel.taskStatus?.taskStatus != null) {
                        taskStatusCount = ruleDataModel.taskStatus?.taskStatus!!
                    }
                    // Decrements, then clamps at zero. A counter of 3 becomes 2, while 0 or a
                    // missing counter becomes -1 and is then stored as 0.
                    taskStatusCount--
                    var finalTaskStatusCount = 0
                    finalTaskStatusCount =
                        if (taskStatusCount >= 0) taskStatusCount else finalTaskStatusCount
                    ruleDataModel.taskStatus =
                        SetRuleDataModel.TaskStatus(finalTaskStatusCount)
                    TALogDebug("taskStatus 3>>>>", ruleDataModel.taskStatus.toString())
                    saveSetRuleModelDataOnFirestore(ruleDataModel, deviceId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    onRuleSaveFinished()
                }


            } else {
                // A device with no rule document counts as done without a write.
                onRuleSaveFinished()
            }
        }.addOnFailureListener {
            onRuleSaveFinished()

        }
    }

    /**
     * Overwrites the whole device document with the edited model; success and failure both count
     * down.
     */
    private fun saveSetRuleModelDataOnFirestore(
        setRuleDataModel: SetRuleDataModel,
        deviceId: Int?
    ) {
        val firestore = FirestoreSingleton.instance
        val collectionName = deviceId.toString()
        val documentName = "SetRuleDataModel"
        val collectionRef = firestore.collection(collectionName)
        val docRef = collectionRef.document(documentName)
        // Each device's save, or its failure, counts down; the screen closes once after the last.
        docRef.set(setRuleDataModel).addOnSuccessListener {
            onRuleSaveFinished()
        }.addOnFailureListener { onRuleSaveFinished() }
    }

    /**
     * Number of device documents still outstanding for the current confirm; set to deviceList.size
     * before any read starts.
     */
    private var pendingRuleSaves = 0
    /**
     * Message from the status update, shown once the last device is handled.
     */
    private var ruleSaveMessage: String? = null

    /**
     * With three devices the count goes 3, 2, 1, 0. Only the call that brings it to zero or below
     * hides progress, shows the message and goes back.
     */
    private fun onRuleSaveFinished() {
        pendingRuleSaves--
        if (pendingRuleSaves > 0) return
        // Firestore callbacks can arrive after the view is gone, so binding is only touched while
        // the fragment still has a view.
        if (view != null) binding.layoutProgress.root.visibility = View.GONE
        CustomToast.makeText(context, ruleSaveMessage)
        activity?.onBackPressed()
    }

    private fun updateDataOnFirestore(msg: String?) {
        // The counter update runs only for tasks with manuallyParent == 1 when device IDs are
        // known. In that case the screen is closed by onRuleSaveFinished once every device's
        // document is handled, not here.
        if (taskData.manuallyParent == 1 && deviceList.isNotEmpty()) {
            // Set before the reads start, since each result decrements it.
            pendingRuleSaves = deviceList.size
            ruleSaveMessage = msg
            deviceList.forEach {
                getSetRuleDataFromFirestore(it.ID, msg)
            }
        } else {
            // Nothing to wait for, so the screen closes right away.
            binding.layoutProgress.root.visibility = View.GONE
            CustomToast.makeText(context, msg)
            activity?.onBackPressed()
        }

    }

    override fun listener() {
        // The back arrow image is mirrored for right-to-left languages.
        binding.ivBack.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
                R.drawable.ic_back_arrow_rtl
            } else {
                R.drawable.ic_back_arrow
            }
        )
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Confirm does nothing until taskData is known, or when the kid has no ID.
        binding.btnConfirmTask.setOnClickListener {
            if (!this::taskData.isInitialized) return@setOnClickListener
            kidData.ID?.let { kidId ->
                val request = UpdateTaskStatusRequest(
                    taskId = taskData.ID,
                    kidId = kidId
                )
                // Removes the task from each device's rule document using whatever deviceList
                // holds at click time. From a notification, that list is filled only after the
                // kid-devices response arrives. Manual tasks are removed in the counter update.
                if (taskData.manuallyParent != 1) deleteTaskFromFireStore(taskData.ID)
                // The result of this request reaches the observer attached in observeLiveData.
                viewModel.updateTaskStatus(request)
            }
        }
        binding.ivEditTask.setOnClickListener {
            // A value of 0 blocks editing and shows the expired message from the language map.
            if (SessionManager.getInstance(requireContext())?.isSubscriptionAvailable() == 0) {
                CustomToast.makeText(
                    context, (Application.applicationContext() as Application).languageMap?.let {
                        getLangValue(it, "SUBSCRIPTION_EXPIRED_ERROR")?.trim()
                    }
                )
                return@setOnClickListener
            } else {
                if (!this::taskData.isInitialized) return@setOnClickListener
                // Looks up a sheet shown under the shared tag. If one is added and its dialog is
                // showing, no second sheet is opened.
                val sheet = parentFragmentManager.findFragmentByTag("ParentTaskFragment") as AddTaskBottomSheet?
                if (sheet != null && sheet.isAdded && sheet.dialog != null && sheet.dialog!!.isShowing
                ) return@setOnClickListener // already open
                // The sheet gets the raw device JSON from the arguments, not deviceList, and
                // reports back through onTaskUpdatedSuccessfully.
                UpdateTaskBottomSheet(
                    taskId = taskData.ID,
                    taskData = taskData,
                    devices = args.deviceList,
                    data = kidData, listener = this
                ).show(
                    parentFragmentManager,
                    "ParentTaskFragment"
                )

            }
        }

    }

    /**
     * Runs when the edit sheet reports a saved task; the passed task replaces the one on screen.
     */
    override fun onTaskUpdatedSuccessfully(taskData: ResultKidTask) {
        this.taskData = taskData
        if (!isFromNotification) {
            // Reparses the device list from the arguments, replacing any list set since. In
            // notification mode the fetched deviceList is kept.
            deviceList = Gson().fromJson(
                args.deviceList,
                object : TypeToken<ArrayList<ResultDeviceList>>() {}.type
            )
        }

        // As in setDetails, statuses 0 and 1 enable the confirm button. Editing is offered only
        // while status is 0.
        if (taskData.status == 1 || taskData.status == 0) {
            binding.btnConfirmTask.isEnabled = true
            binding.btnConfirmTask.alpha = 1f
        } else {
            binding.btnConfirmTask.isEnabled = false
            binding.btnConfirmTask.alpha = 0.3f
        }
        if (taskData.status == 0) {
            binding.ivEditTask.showView()
        } else {
            binding.ivEditTask.hideView()
        }
        // Cleared first, unlike setDetails, so the evidence is rebuilt rather than appended.
        evidenceList.clear()
        try {
            // Same parsing as setDetails: "a.jpg,b.pdf" gives one image entry and one PDF entry. A
            // null fileUpload throws inside the try and leaves the list empty.
            if (taskData.fileUpload!! != "") {
                val image = taskData.fileUpload!!.split(',')
                image.forEachIndexed { imgIndex, image ->
                    val end = image
                    evidenceList.add(
                        TaskEvidenceData(
                            if (image.contains(".pdf")) TaskEvidence.EVIDENCE_PDF else TaskEvidence.EVIDENCE_IMAGE,
                            extractFilename(end)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Pushes the edited name and times to every device document.
        updateTaskOnFirestore(taskData)
        // A new adapter on the same list replaces the old one.
        adapter = TaskEvidenceAdapter(requireContext(), evidenceList)
        binding.rvEvidence.layoutManager = GridLayoutManager(context, 2)
        binding.rvEvidence.adapter = adapter
        adapter.updateList(evidenceList)
        setText()
        // Re-attaches the status observer; observeLiveData removes the old one first.
        observeLiveData()
    }
    /**
     * Replaces this task's entry in each device's rule document with the new name and times, or
     * writes a document holding it when none exists. Devices come from kidData.kidsDevices, not
     * deviceList. Writes are not awaited, and read failures only log.
     */
    private fun updateTaskOnFirestore(taskData: ResultKidTask?) {
        if (taskData == null) return
        // A null start or end time is stored as an empty string.
        val tasks = Tasks(
            taskData.ID, taskData.taskName, taskData.startTime ?: "", taskData.endTime ?: ""
        )
        //Fire store code
        val firestore = FirestoreSingleton.instance
        val deviceIds = ArrayList<Int>()
        try {
            // Missing device IDs become 0 and are dropped together with -1, so [5, null, -1]
            // leaves only 5.
            if (!kidData.kidsDevices.isNullOrEmpty()) {
                kidData.kidsDevices?.forEach { kidDevices ->
                    deviceIds.add(kidDevices.kidsDeviceId ?: 0)
                }
                deviceIds.removeIf { it == 0 }
                deviceIds.removeIf { it == -1 }
                if (deviceIds.isNotEmpty()) {
                    deviceIds.forEach { id ->
                        if (id != 0 && id != -1) {
                            val collectionName = id.toString()
                            val documentName = "SetRuleDataModel"
                            val collectionRef = firestore.collection(collectionName)
                            val docRef = collectionRef.document(documentName)

                            docRef.get().addOnSuccessListener { document ->
                                if (document != null && document.exists()) {
                                    val fromJson = Gson().toJson(document.data)
                                    val ruleDataModel = Gson().fromJson(
                                        fromJson.toString(), SetRuleDataModel::class.java
                                    )
                                    // Only entries whose taskID matches are swapped. A document
                                    // without this task is written back unchanged.
                                    if (!ruleDataModel.tasks.isNullOrEmpty()) {
                                        ruleDataModel.tasks?.forEachIndexed { index, mTask ->
                                            if (mTask.taskID == taskData.ID) {
                                                ruleDataModel.tasks!![index] = tasks
                                            }
                                        }
                                    }
                                    docRef.set(ruleDataModel).addOnSuccessListener {
                                    }
                                } else {
                                    // When the device has no document, the shared setRuleDataModel
                                    // is written. If its tasks list is null, the task is not
                                    // added.
                                    setRuleDataModel.tasks?.add(tasks)
                                    docRef.set(setRuleDataModel).addOnSuccessListener {

                                    }
                                }
                            }.addOnFailureListener {
                                TALogError("RULE FRAGMENT", "Sos Settings Failed")
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Removes entries with this task ID from the rule document of each device in deviceList. It
     * runs at click time, before the status update returns. Devices without a document are
     * skipped, and read failures only log.
     */
    private fun deleteTaskFromFireStore(id: Int) {
        val firestore = FirestoreSingleton.instance
        val specificIds = ArrayList<Int>()
        // IDs of 0, which also stands in for a missing ID, and -1 are dropped.
        if (deviceList.isNotEmpty()) {
            deviceList.forEach { deviceList ->
                specificIds.add(deviceList.ID ?: 0)
            }
            specificIds.removeIf { it == 0 }
            specificIds.removeIf { it == -1 }
        }
        if (specificIds.isNotEmpty()) {
            specificIds.forEach { specificId ->
                if (specificId != 0 && specificId != -1)
                    run {
                        val collectionName = specificId.toString()
                        val documentName = "SetRuleDataModel"
                        val collectionRef = firestore.collection(collectionName)
                        val docRef = collectionRef.document(documentName)

                        docRef.get().addOnSuccessListener { document ->
                            if (document != null && document.exists()) {
                                val fromJson = Gson().toJson(document.data)

                                val ruleDataModel = Gson().fromJson(
                                    fromJson.toString(), SetRuleDataModel::class.java
                                )
                                // The document is written back even when no entry matched.
                                if (!ruleDataModel.tasks.isNullOrEmpty()) {
                                    ruleDataModel.tasks?.removeIf { mTaskData ->
                                        mTaskData.taskID == id
                                    }
                                }
                                docRef.set(ruleDataModel).addOnSuccessListener(object :
                                    OnSuccessListener<Void> {
                                    override fun onSuccess(aVoid: Void?) {


                                    }
                                })
                            }
                        }.addOnFailureListener(object : OnFailureListener {
                            override fun onFailure(e: Exception) {
                                TALogError("RULE FRAGMENT", "TASK DETAIL 123")
                            }
                        })
                    }
            }
        }
    }

    /**
     * Draws the task fields and appends the task's evidence files to evidenceList.
     */
    private fun setDetails() {
        binding.apply {
            // Statuses 0 and 1 enable confirm. Any other status disables it and dims it to 0.3.
            if (taskData.status == 1) {
                binding.btnConfirmTask.isEnabled = true
                binding.btnConfirmTask.alpha = 1f
            } else if (taskData.status == 0) {
                binding.btnConfirmTask.isEnabled = true
                binding.btnConfirmTask.alpha = 1f
            } else {
                binding.btnConfirmTask.isEnabled = false
                binding.btnConfirmTask.alpha = 0.3f
            }
            // The edit icon shows only at status 0.
            if (taskData.status == 0) {
                binding.ivEditTask.showView()
            } else {
                binding.ivEditTask.hideView()
            }
            tvDateCreated.text = CommonFunctions.getFormattedTaskTime(taskData.dateCreated)
            tvTaskName2.text = taskData.taskName
            tvTaskDetails2.text = taskData.taskDetail
            try {
                // Each comma-separated item becomes one entry. An item containing ".pdf" anywhere
                // is a PDF and the rest are images, named through extractFilename. A null
                // fileUpload throws inside the try and is caught.
                if (taskData.fileUpload!! != "") {
                    val image = taskData.fileUpload!!.split(',')
                    image.forEachIndexed { imgIndex, image ->
                        val end = image
                        // Appends to the list without clearing it first.
                        evidenceList.add(
                            TaskEvidenceData(
                                if (image.contains(".pdf")) TaskEvidence.EVIDENCE_PDF else TaskEvidence.EVIDENCE_IMAGE,
                                extractFilename(end)
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The adapter is created only after the first call from initialized()
        if (this::adapter.isInitialized) {
            adapter.updateList(evidenceList)
        }
    }


    /**
     * Hides the progress overlay, then loads data before wiring the click handlers that read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressView.progressLayout.visibility = View.GONE
        initialized()
        listener()
    }

    /**
     * Labels come from the app's language map. When the map is null, none of them are set.
     */
    override fun setText() {
        binding.apply {
            (Application.applicationContext() as Application).languageMap?.let { languageMap ->
                tvTitle.setText(getLangValue(languageMap, "PARENT_TASK_DETAILS_TITLE"))
                btnConfirmTask.setText(
                    getLangValue(
                        languageMap,
                        "PARENT_TASK_DETAILS_BUTTON_CONFIREM_TASK"
                    )
                )
                tvTaskName.setText(getLangValue(languageMap, "PARENT_TASK_DETAIL_TASK_NAME"))
                tvTaskDetails.setText(getLangValue(languageMap, "PARENT_TASK_DETAILS_TASK_DETAILS"))
                tvUploadPhoto.setText(getLangValue(languageMap, "PARENT_TASK_DETAILS_UPLOAD_PHOTO"))
            }
        }
    }
}
