/*
 * Shows one task to the child, lets them attach photo or PDF evidence, and submits the task as
 * done. The task comes either from a JSON navigation argument or, when opened from a notification,
 * from a task-list request filtered by task id and today's date; the child's device ids are loaded
 * alongside. Each picked or captured file is written to a local file and uploaded to S3 through
 * TransferUtility, and its extracted name is added to evidenceList, which also backs the grid
 * adapter. Completing sends those names to the server; on success each linked device's
 * SetRuleDataModel document in Firestore is updated and the screen goes back once. A session flag
 * marks an evidence pick in progress: it is set before a picker or the camera opens and cleared
 * when the result or upload ends.
 */
package com.elrilin.app.home.kid.task.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.KidTaskListResponseModel
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.TaskEvidence
import com.elrilin.app.apiclient.domain.model.common.TaskEvidenceData
import com.elrilin.app.apiclient.domain.model.common.TaskFileUploadDataModel
import com.elrilin.app.apiclient.domain.model.kid.ResultDeviceIds
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentChildTaskDetailsBinding
import com.elrilin.app.home.kid.task.adapter.TaskEvidenceAdapter
import com.elrilin.app.home.kid.task.viewmodel.ChildTaskViewModel
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.AppConstants
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.extractFilename
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The base class inflates the binding from FragmentChildTaskDetailsBinding::inflate, so binding
 * can be used from onViewCreated on.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChildTaskDetailsFragment :
    Hilt_ChildTaskDetailsFragment<FragmentChildTaskDetailsBinding>(FragmentChildTaskDetailsBinding::inflate) {
    /**
     * The navigation arguments read here are isFromNotification, taskId, taskDetail (a
     * ResultKidTask as JSON) and isNewTask.
     */
    private val args: ChildTaskDetailsFragmentArgs by navArgs()
    private val viewModel by viewModels<ChildTaskViewModel>()
    /**
     * A second ChildTaskViewModel, from the parent task package, used only to request the task
     * list and to observe kidTaskList in the notification path.
     */
    private val childTaskViewModel by viewModels<com.elrilin.app.home.parent.task.viewmodel.ChildTaskViewModel>()
    /**
     * Set from the taskDetail JSON or from the first item of the task-list response. In the
     * notification path it stays uninitialized until that response arrives, which is why the
     * complete button checks isInitialized.
     */
    private lateinit var taskData: ResultKidTask
    /**
     * Compared with each Firestore rule task's taskID. It comes from the argument in the
     * notification path and from taskData.ID otherwise.
     */
    var taskId: Int = 0
    private var isFromNotification = false
    private var kidTaskList = ArrayList<ResultKidTask>()
    private lateinit var adapter: TaskEvidenceAdapter
    /**
     * The same list instance is handed to TaskEvidenceAdapter. Each entry's url field holds the
     * name returned by extractFilename, and these names are what the complete button submits.
     */
    private val evidenceList: ArrayList<TaskEvidenceData> = ArrayList()
    /**
     * Filled by the device-id response and read only when the completion request succeeds, so a
     * completion that finishes before that response arrives updates no device.
     */
    private var deviceList = ArrayList<ResultDeviceIds>()
    /**
     * These three are assigned in initAWS from onViewCreated and must exist before uploadFileTemp
     * or getUrlFromAwsTemp run.
     */
    lateinit var transferUtility: TransferUtility
    lateinit var s3Client: AmazonS3Client
    lateinit var credentials: BasicAWSCredentials
    /**
     * Monitor used only by updateTaskCompletion.
     */
    private val lock = Any()
    private var isImageUploaded: Boolean = false
    /**
     * Set by navigateBackOnce so that several Firestore callbacks press back only once.
     */
    private var isNavigatedBack = false


    /**
     * Photo picker used on Android 13 and later; a cancelled pick gives a null uri. The flag is
     * cleared as soon as the picker returns, while the Glide decode and upload started by
     * handleSelectedImage carry on afterwards.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                handleSelectedImage(uri)
            }
            SessionManager.getInstance(requireContext())?.setUploadingTaskProof(false)
        }

    /**
     * The PDF chooser's result is handled by the companion's onTaskDetailsResult.
     */
    private val getPdfLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTaskDetailsResult(this, result)
        }

    /**
     * The camera opens only if every requested permission was granted or the result map is empty.
     * A single denial ends the callback with nothing launched.
     */
    private val requestCameraPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            when {
                permissions.isNotEmpty() -> {
                    for (entry in permissions.entries) {
                        if (!entry.value) {
                            return@registerForActivityResult
                        }
                    }
                    this.goToTakePicture()
                }

                else -> this.goToTakePicture()
            }
        }

    /**
     * Works like the camera result, except that a denial also clears the upload flag, which the
     * gallery sheet row set before asking.
     */
    private val requestGalleryPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            when {
                permissions.isNotEmpty() -> {
                    for (entry in permissions.entries) {
                        if (!entry.value) {
                            SessionManager.getInstance(requireContext())?.setUploadingTaskProof(false)
                            return@registerForActivityResult
                        }
                    }
                    this.goToGalleryPick()
                }

                else -> this.goToGalleryPick()
            }
        }

    /**
     * Decodes the picked image uri to a full bitmap through MediaStore and uploads it as image
     * evidence via picSelectedFromCamera; decode failures are only logged.
     */
    private fun picSelectedFromGallery(intent: Intent?) {
        if (intent != null) {
            try {
                try {
                    picSelectedFromCamera(
                        MediaStore.Images.Media.getBitmap(
                            context?.contentResolver,
                            intent.data
                        )
                    )
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Bitmap path used by the Glide target: the bitmap is written to a file and uploaded when
     * non-null. The flag is cleared right after the upload starts, not when it ends.
     */
    private fun picSelectedFromGallery(intent: Intent? = null, bitmap: Bitmap?) {

        try {
            val file = Utility.getFileFromBitmap(bitmap)
            isImageUploaded = true
            bitmap?.let {
                uploadFileTemp(
                    File(file.toString()),
                    TaskEvidence.EVIDENCE_IMAGE
                )
            }
            SessionManager.getInstance(requireContext())?.setUploadingTaskProof(false)

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Copies a content uri into a new file in the cache directory so it can be uploaded.
     * createTempFile builds the name from the prefix, a random number, then the display name as
     * suffix, so a picked report.pdf gives a name ending in report.pdf; a null name makes
     * createTempFile use .tmp instead.
     */
    private fun getFileFromUriStream(context: Context, uri: Uri): File {
        val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
        val tempFile = File.createTempFile(
            "Kido_Documents_",
            getFileName(context, uri),
            context.cacheDir
        )
        val outputStream = FileOutputStream(tempFile)
        // use closes the output stream after the copy; a null input stream leaves the file empty.
        outputStream.use { fileOut ->
            inputStream?.copyTo(fileOut)
        }
        inputStream?.close()
        outputStream.flush()
        outputStream.close()
        return tempFile
    }

    /**
     * Returns the display name from the content resolver for content uris, otherwise the last path
     * segment. For example, a path of /docs/a/report.pdf gives report.pdf, and a path with no
     * slash is returned whole.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor!!.close()
            }
        }
        // Fall back to the last path segment when no display name is available
        if (result == null) {
            result = uri.path
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * Writes the bitmap to a file and uploads it as image evidence. A null bitmap or file makes
     * the !! throw, which is caught and logged, so nothing uploads.
     */
    private fun picSelectedFromCamera(photo: Bitmap?) {
        try {
            val file = Utility.getFileFromBitmap(photo)!!
            isImageUploaded = true
            uploadFileTemp(file, TaskEvidence.EVIDENCE_IMAGE)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Glide decodes the uri into a bitmap asynchronously and caches it on disk. The avatar
     * drawable is only this target's placeholder and error image, and only onResourceReady starts
     * an upload.
     */
    private fun handleSelectedImage(uri: Uri?) {
        Glide.with(this)
            .asBitmap().load(uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(
                R.drawable.boy_avatar
            ).error(R.drawable.boy_avatar)
            .into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    picSelectedFromGallery(null, resource)
                }

                // Glide calls this when it clears the request; the progress overlay is hidden.
                override fun onLoadCleared(placeholder: Drawable?) {
                    hideView(binding.progressView.progressLayout)
                }
            })
    }

    /**
     * Older gallery path: only RESULT_OK with a data uri leads to an upload, and the flag is
     * cleared for every outcome.
     */
    private val resultGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                result.resultCode == Activity.RESULT_OK -> {
                    val intent = result.data
                    if (intent?.data != null) {
                        picSelectedFromGallery(intent)
                    }
                }
            }
            SessionManager.getInstance(requireContext())?.setUploadingTaskProof(false)
        }

    /**
     * Without EXTRA_OUTPUT the camera app returns a small bitmap in the "data" extra. as? turns
     * any other value into null, which picSelectedFromCamera then drops.
     */
    private val resultCameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val photo = data?.extras?.get("data")
                picSelectedFromCamera(photo as? Bitmap)
            }
            SessionManager.getInstance(requireContext())?.setUploadingTaskProof(false)
        }

    /**
     * initAWS runs before initialized so the upload client exists, and initialized registers the
     * observers before listener wires the buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressView.progressLayout.visibility = View.GONE
        initAWS()
        initialized()
        listener()
    }

    /**
     * Chooses the data source: the notification path requests the task by id, while the normal
     * path parses the JSON argument and fills the screen at once.
     */
    override fun initialized() {
        isFromNotification = args.isFromNotification
        when {
            isFromNotification -> {
                taskId = args.taskId
                val queryMap: MutableMap<String, String> = mutableMapOf()
                // Locale.ENGLISH keeps ASCII digits in the yyyy-MM-dd date whatever the device
                // locale is.
                val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
                // Asks for the first page of at most 10 tasks for this id, with start and end both
                // set to today.
                queryMap["pageOffset"] = "1"
                queryMap["pageLimit"] = "10"
                queryMap["taskId"] = "$taskId"
                queryMap["startDate"] = startDate!!
                queryMap["endDate"] = startDate
                // The response arrives through childTaskViewModel.kidTaskList, observed at the end
                // of this method, which sets taskData and calls setText.
                childTaskViewModel.kidTaskListApiCall(queryMap)
                // Device ids are fetched alongside so they can be known by the time the child
                // completes the task.
                if (AppUtils.isNetworkAvailable(requireContext())) {
                    SessionManager.getInstance(requireContext())?.let { session ->
                        viewModel.getDeviceIdsByKid(session.userId)
                    }
                } else
                    noInternetToast()
            }
            else -> {
                // taskDetail holds the ResultKidTask as JSON.
                taskData = Gson().fromJson(args.taskDetail, ResultKidTask::class.java)
                taskId = taskData.ID

                // Both branches make the same call, so device ids are requested whenever the
                // network is up, whatever appDeviceUnlock and status are.
                when {
                    (taskData.appDeviceUnlock == 1 && taskData.status == 0) -> when {
                        AppUtils.isNetworkAvailable(requireContext()) -> {
                            SessionManager.getInstance(requireContext())?.let { session ->
                                viewModel.getDeviceIdsByKid(session.userId)
                            }
                        }
                        else -> noInternetToast()
                    }
                    else -> when {
                        AppUtils.isNetworkAvailable(requireContext()) -> {
                            SessionManager.getInstance(requireContext())?.let { session ->
                                viewModel.getDeviceIdsByKid(session.userId)
                            }
                        }
                        else -> noInternetToast()
                    }
                }
                // taskData is set at this point; the notification path calls setText later, from
                // handleTaskData.
                setText()


            }
        }

        observeLiveData()
        // The adapter shares evidenceList, so updateList and notifyDataSetChanged elsewhere redraw
        // the same entries.
        adapter = TaskEvidenceAdapter(requireContext(), evidenceList)
        // Evidence is shown in a two-column grid.
        binding.rvEvidence.layoutManager = GridLayoutManager(context, 2)
        binding.rvEvidence.adapter = adapter
        // resource!! assumes the LiveData never posts null.
        childTaskViewModel.kidTaskList.observe(viewLifecycleOwner) { resource ->
            handleTaskData(resource!!)
        }
    }

    /**
     * Wires the toolbar, complete and upload buttons; the back arrow image follows the language's
     * text direction.
     */
    override fun listener() {
        with(requireActivity()) {
            binding.toolbar.headerPrefixImg.setImageResource(
                when {
                    CommonFunctions.getLanguageIsRtl(this) -> R.drawable.ic_back_arrow_rtl
                    else -> R.drawable.ic_back_arrow
                }
            )
        }

        binding.toolbar.headerPrefixImg.setOnClickListener { onBackClick(this, it) }

        // Submits the task with the names of all uploaded or loaded evidence files.
        binding.btnComplete.setOnClickListener {
            // In the notification path taskData is unset until the task list loads, so taps before
            // then do nothing.
            if (!::taskData.isInitialized) return@setOnClickListener
            val list: ArrayList<String> = arrayListOf()
            for (i in evidenceList.indices) {
                list.add(evidenceList[i].url)
            }
            when {
                // When proof is required and nothing is attached, the localized error is shown and
                // nothing is sent. Otherwise the task is submitted, with an empty list when proof
                // is optional and no file was added.
                taskData.proofRequired == 1 && list.size == 0 -> {
                    toast(
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("CHILD_TASK_DETAILS_ERROR_PROOF_REQUIRED")?.trim()
                    )
                }
                else -> {
                    sendTaskFileUpload(list)
                }
            }
        }

        binding.btnUploadEvidence.setOnClickListener {
            showUploadBottomSheet()
        }
    }

    /**
     * On success the first returned task is shown, and an empty result leaves the screen as it
     * was. On error the message is shown as a toast.
     */
    private fun handleTaskData(resource: Resource<KidTaskListResponseModel?>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.visibility = View.GONE
                kidTaskList = resource.data?.result as ArrayList<ResultKidTask>
                if (kidTaskList.isNotEmpty()) {
                    taskData = kidTaskList[0]
                    setText()
                }
            }
            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.visibility = View.GONE
                CustomToast.makeText(context, "${resource.message}")
            }
            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * The request carries the task id, the evidence names and the task name; a null list is sent
     * as empty. The outcome comes back through viewModel.taskFileUpload.
     */
    private fun sendTaskFileUpload(list: ArrayList<String>?) {
        val map = TaskFileUploadDataModel(taskData.ID, list ?: arrayListOf(), taskData.taskName)
        viewModel.kidTaskFileUploadApiCall(map)
    }

    /**
     * Builds the evidence sheet with camera, gallery and PDF rows; each row dismisses the sheet
     * before acting.
     */
    private fun showUploadBottomSheet() {
        val mBottomSheetDialog = BottomSheetDialog(requireContext())
        val sheetView = layoutInflater.inflate(R.layout.bottomsheet_upload_file, null)
        val tvCamera = sheetView.findViewById<ArabicTextView>(R.id.tv_camera)
        val tvGallery = sheetView.findViewById<ArabicTextView>(R.id.tv_gallery)
        val tvPdf = sheetView.findViewById<ArabicTextView>(R.id.tv_pdf_upload)
        val imgCross = sheetView.findViewById<ImageView>(R.id.iv_cross_upload)

        (Application.applicationContext() as Application).languageMap?.let { map ->
            tvCamera.text = map.getLangValue("CHILD_TASK_DETAILS_EVIDENCE_CAMERA")
            tvGallery.text = map.getLangValue("CHILD_TASK_DETAILS_EVIDENCE_GALLERY")
            tvPdf.text = map.getLangValue("CHILD_TASK_DETAILS_EVIDENCE_PDF")
            // The PDF row gets its handler only inside this block, so with no language map loaded,
            // tapping it does nothing. The overload of onSheetButtonClick that takes the map is
            // the PDF handler.
            tvPdf.setOnClickListener { onSheetButtonClick(mBottomSheetDialog, this, map, it) }
        }
        tvCamera.setOnClickListener { onBottomSheetClick(mBottomSheetDialog, this, it) }
        // The overload without a map is the gallery handler.
        tvGallery.setOnClickListener { onSheetButtonClick(mBottomSheetDialog, this, it) }
        imgCross.setOnClickListener { onCloseClick(mBottomSheetDialog, it) }
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()
    }

    /**
     * The flag is set before the picker opens, and the launchers clear it when the result returns.
     * A launch failure is only logged.
     */
    private fun goToGalleryPick() {
        SessionManager.getInstance(requireContext())?.setUploadingTaskProof(true)
        // Picks from the internal image store, limited to images.
        val intent =
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.INTERNAL_CONTENT_URI
            ).setType("image/*")
        try {
            resultGalleryLauncher.launch(intent)
        } catch (exception: Exception) {
            debug("ex: ${exception.printStackTrace()}")
        }
    }

    /**
     * Handles the flag as the gallery does. The extra asks the camera app for portrait
     * orientation.
     */
    private fun goToTakePicture() {
        SessionManager.getInstance(requireContext())?.setUploadingTaskProof(true)

        val intent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        try {
            resultCameraLauncher.launch(intent)
        } catch (exception: Exception) {
            debug("ex: ${exception.printStackTrace()}")
        }
    }

    /**
     * Fills the texts and button states from taskData; nothing here runs when the language map is
     * null.
     */
    override fun setText() {
        with(binding) {
            (Application.applicationContext() as Application).languageMap?.let { map ->
                toolbar.headerNameTxt.text = map.getLangValue("CHILD_TASK_DETAILS_TITLE")
                btnComplete.text = map.getLangValue("CHILD_TASK_DETAILS_BUTTON_COMPLETE")
                tvTaskName.text = taskData.taskName
                tvDescription.text = taskData.taskDetail
                when {
                    // Status 0 is pending, so evidence can be added and the task completed.
                    taskData.status == 0 -> {
                        btnUploadEvidence.isEnabled = true
                        btnComplete.isEnabled = true
                        btnComplete.alpha = 1F
                    }
                    else -> {
                        // A task that is not pending shows its stored evidence instead. fileUpload
                        // is a comma-separated list, and an entry containing .pdf is shown as a
                        // PDF, any other as an image; for example, "a.jpg,b.pdf" gives one image
                        // and one PDF entry. Upload is then hidden and complete is disabled and
                        // dimmed.
                        evidenceList.clear()
                        try {
                            when {
                                taskData.fileUpload != "" -> {

                                    val mFiles = taskData.fileUpload?.split(',')
                                    for (index in mFiles!!.indices) {
                                        evidenceList.add(
                                            TaskEvidenceData(
                                                if (mFiles[index].contains(".pdf")) TaskEvidence.EVIDENCE_PDF else TaskEvidence.EVIDENCE_IMAGE,
                                                extractFilename(mFiles[index])
                                            )
                                        )
                                    }
                                    adapter.updateList(evidenceList)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        binding.btnUploadEvidence.isEnabled = false
                        hideView(binding.btnUploadEvidence)
                        binding.btnComplete.isEnabled = false
                        binding.btnComplete.alpha = 0.3F

                    }
                }



                // Status label: 0 pending, 1 finished, 2 confirmed, and any other value leaves
                // empty text after the prefix.
                tvStatus.myNewTaskSpannable(
                    map.getLangValue("CHILD_TASK_DETAILS_STATUS"),
                    " ${
                        when (taskData.status) {
                            0 -> map.getLangValue("PARENT_TASK_BUTTON_PENDING")
                            1 -> map.getLangValue("PARENT_TASK_BUTTON_FINISHED")
                            2 -> map.getLangValue("PARENT_TASK_BUTTON_CONFIRMED")
                            else -> ""
                        }

                    }"
                )

                // Due range shown as "start - end", each converted to 12-hour form; a missing time
                // leaves its side empty.
                tvDue.myNewTaskSpannable(
                    map.getLangValue("CHILD_TASK_DUE"),
                    " ${taskData.startTime?.let { CommonFunctions.convertTo12HourFormat(it) } ?: ""} - ${
                        taskData.endTime?.let {
                            CommonFunctions.convertTo12HourFormat(it)
                        } ?: ""
                    }"
                )

                tvUpload.text = map.getLangValue("CHILD_TASK_DETAILS_UPLOAD_TASK_EVIDENCE")
                // A new task shows the new label and keeps the container's default background.
                // Otherwise the background follows the status: 0 pending, 1 finished, anything
                // else complete.
                if (args.isNewTask)
                    tvNew.text = map.getLangValue("CHILD_TASK_NEW")
                else {
                    val resource = when (taskData.status) {
                        0 -> {
                            R.drawable.ic_task_button_pending
                        }
                        1 -> {
                            R.drawable.ic_task_button_finish
                        }
                        else -> {
                            R.drawable.ic_task_button_complete
                        }
                    }
                    binding.taskContainer.setBackgroundResource(resource)
                }
            }
        }
    }

    /**
     * Runs after the server accepted the completion; message is the server's reply, shown as a
     * toast.
     */
    private fun checkValidation(message: String?) {
        when {
            // Navigates back straight away when the task does not unlock a device or no device ids
            // were loaded. Otherwise, going back waits for the first device's Firestore write.
            taskData.appDeviceUnlock != 1 || deviceList.isEmpty() -> {
                CustomToast.makeText(context, message)
                binding.progressView.progressLayout.visibility = View.GONE
                activity?.onBackPressed()
            }
            else -> {
                // For device-unlock tasks every known device's rule document is updated, and each
                // call shows the toast again.
                for (device in deviceList) {
                    getSetRuleDataFromFirestore(device.ID, message)
                }
            }
        }
    }

    /**
     * Shows the result, then for a usable device id reads that device's SetRuleDataModel document,
     * marks the rule task whose taskID equals taskId as child-completed, lowers the pending count
     * and writes the document back. An empty or "0" id, or a missing document, writes nothing and
     * triggers no navigation from this device.
     */
    private fun getSetRuleDataFromFirestore(deviceId: String, message: String?) {
        CustomToast.makeText(context, message)
        binding.progressView.progressLayout.visibility = View.GONE

        val db = FirestoreSingleton.getInstance()
        if (deviceId.isNotEmpty() && deviceId != "" && deviceId != "0") {
            val reference = db.collection(deviceId).document("SetRuleDataModel")
            reference.get().addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    // The Firestore map is turned into JSON and then parsed into SetRuleDataModel,
                    // a round trip through Gson.
                    val json = Gson().toJson(snapshot.data)
                    try {
                        val model = Gson().fromJson(json.toString(), SetRuleDataModel::class.java)
                        try {
                            val tasks = model.tasks

                            try {
                                if (!tasks.isNullOrEmpty()) {
                                    model.tasks?.let { ruleTasks ->
                                        for (task in ruleTasks) {
                                            if (task.taskID == taskId) {
                                                task.childCompleted = true
                                            }
                                        }
                                    }
                                }

                                // Decrease the pending task count, never below zero
                                var status = model.taskStatus?.taskStatus ?: 0
                                // For example, a stored count of 3 becomes 2, and an absent count
                                // becomes 0 after the clamp.
                                status--
                                status = if (status < 0) 0 else status

                                model.taskStatus = SetRuleDataModel.TaskStatus(status)

                                TALogDebug("taskStatus 4>>>>", "${model.taskStatus}")

                                // The write navigates back when it succeeds. With several devices,
                                // back is pressed only for the first successful write.
                                saveSetRuleModelDataOnFirestore(model, deviceId)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.addOnFailureListener {
                // A read failure still leaves the screen, through the same once-only guard.
                CustomToast.makeText(context, it.message)
                navigateBackOnce()
            }
        }
    }

    /**
     * The first caller presses back and later callers return at once, so several device callbacks
     * leave the screen a single time.
     */
    private fun navigateBackOnce() {
        if (!isNavigatedBack) {
            isNavigatedBack = true
            activity?.onBackPressed()
        }
    }

    /**
     * Observes the completion request and the device-id request; both toggle the shared progress
     * overlay.
     */
    private fun observeLiveData() {
        viewModel.taskFileUpload.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {


                    // On upload success, for tasks that do not unlock a device, every known device
                    // is updated through updateTaskCompletion. checkValidation then runs, which for
                    // device-unlock tasks updates each device through getSetRuleDataFromFirestore.
                    if (deviceList.size > 0 && taskData.appDeviceUnlock != 1) {
                        for (index in deviceList.indices) {
                            updateTaskCompletion(deviceList[index].ID)
                        }
                    }
                    checkValidation(resource.data?.message)
                }
                // An error keeps the screen open so the child can submit again.
                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, resource.message.toString())
                    binding.progressView.progressLayout.visibility = View.GONE
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.visibility = View.VISIBLE
                else -> {}
            }
        }

        // Each success replaces the device list rather than appending to it.
        viewModel.observeGetDeviceIdsResponse().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> if (resource.data != null) {
                    binding.progressView.progressLayout.visibility = View.GONE
                    deviceList.clear()
                    deviceList.addAll(resource.data!!.result as ArrayList<ResultDeviceIds>)
                }
                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, resource.message)
                    binding.progressView.progressLayout.visibility = View.GONE
                }
                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Makes the same document update as getSetRuleDataFromFirestore, for tasks that do not unlock
     * a device. The lock covers only starting the read, and the success callback runs later,
     * outside it. Unlike that method, an empty rule task list writes nothing, the write has no
     * callback so it does not navigate, and read failures are ignored.
     */
    private fun updateTaskCompletion(deviceId: String) {
        synchronized(lock) {
            val db = FirestoreSingleton.getInstance()
            if (deviceId.isNotEmpty() && deviceId != "" && deviceId != "0") {
                val reference = db.collection(deviceId).document("SetRuleDataModel")
                reference.get().addOnSuccessListener { snapshot ->
                    if (snapshot.exists()) {
                        val json = Gson().toJson(snapshot.data)
                        try {
                            val model = Gson().fromJson(json.toString(), SetRuleDataModel::class.java)

                            val currentTasks = model.tasks
                            val tasks = if (currentTasks.isNullOrEmpty()) {
                                // A device with no rule tasks is left untouched, including its
                                // count.
                                return@addOnSuccessListener
                            } else {
                                model.tasks
                            }

                            for (task in tasks!!) {
                                if (task.taskID == taskId) {
                                    task.childCompleted = true
                                }
                            }

                            var status = model.taskStatus?.taskStatus ?: 0
                            status--
                            status = if (status < 0) 0 else status

                            model.taskStatus = SetRuleDataModel.TaskStatus(status)

                            // Overwrites the whole document with the edited model.
                            reference.set(model)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.addOnFailureListener {
                }
            }
        }
    }

    /**
     * Writes the edited model over the device's document. The first successful write leaves the
     * screen, and a failure only shows its message.
     */
    private fun saveSetRuleModelDataOnFirestore(setRuleDataModel: SetRuleDataModel, deviceId: String) {
        val db = FirestoreSingleton.getInstance()
        val reference = db.collection(deviceId).document("SetRuleDataModel")
        reference.set(setRuleDataModel).addOnSuccessListener {
            navigateBackOnce()
        }.addOnFailureListener {
            CustomToast.makeText(context, it.message)
        }
    }

    /**
     * Builds the S3 client from the keys stored in the session, and a TransferUtility bound to the
     * application context and AWSMobileClient's configuration.
     */
    private fun initAWS() {
        credentials = BasicAWSCredentials(
            SessionManager.getInstance(requireContext())?.awsAccessKey,
            SessionManager.getInstance(requireContext())?.awsSecretKey
        )
        s3Client = (AmazonS3Client(
            credentials
        ))
        transferUtility =
            (TransferUtility.builder()
                .context(requireContext().applicationContext.applicationContext).awsConfiguration(
                    AWSMobileClient.getInstance().configuration
                ).s3Client(s3Client).build())
    }

    /**
     * Uploads the file under the task media path followed by the file's own name. Progress stays
     * visible until the transfer completes or fails, and other states such as paused are ignored.
     */
    private fun uploadFileTemp(file: File, evidence: TaskEvidence) {

        val uploadObserver = transferUtility.upload(Utility.AWS_MEDIA_PATH_TASK() + file.name, file)
        binding.progressView.progressLayout.visibility = View.VISIBLE

        uploadObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // On completion the evidence is recorded and the upload flag is cleared.
                if (state == TransferState.COMPLETED) {
                    getUrlFromAwsTemp(file.name, evidence)
                    uploadingTaskProofDone()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            // A failed upload adds no evidence, so the child can pick again.
            override fun onError(id: Int, ex: java.lang.Exception) {
                binding.progressView.progressLayout.visibility = View.GONE
                uploadingTaskProofDone()
            }
        })
    }

    /**
     * getResourceUrl builds the object's URL from bucket and key; the name extracted from it is
     * what the server later receives. Adding evidence re-enables the complete button.
     */
    private fun getUrlFromAwsTemp(fileName: String, evidence: TaskEvidence) {
        val url = s3Client.getResourceUrl(AppConstants.AWS_BUCKET_NAME, Utility.AWS_MEDIA_PATH_TASK() + fileName)

        isImageUploaded = false

        evidenceList.add(
            TaskEvidenceData(
                evidence,
                extractFilename(url!!)
            )
        )
        adapter.updateList(evidenceList)
        adapter.notifyDataSetChanged()
        binding.progressView.progressLayout.visibility = View.GONE
        binding.btnComplete.isEnabled=true
        binding.btnComplete.alpha = 1F
    }

    /**
     * Clears the session flag that marks an evidence pick or upload in progress.
     */
    fun uploadingTaskProofDone() {
        SessionManager.getInstance(requireContext())?.setUploadingTaskProof(false)
    }


    /**
     * Static handlers that take the fragment and run in its scope, so they can use its private
     * launchers and methods.
     */
    companion object {
        /** The PDF picker's result: a picked PDF is copied to a file and uploaded as the task's evidence. */
        @JvmStatic
        fun onTaskDetailsResult(fragment: ChildTaskDetailsFragment, result: ActivityResult) = fragment.run {
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val uri = intent?.data
                var file: File? = null
                if (uri != null) {
                    // The copy runs on the calling thread before the upload starts.
                    file = getFileFromUriStream(requireContext(), uri)
                }

                if (file != null) {
                    isImageUploaded = true

                    uploadFileTemp(file, TaskEvidence.EVIDENCE_PDF)
                }
            }
            // The flag clears once the chooser returns, while the upload may still be running.
            SessionManager.getInstance(requireContext())?.setUploadingTaskProof(false)
        }

        /** The upload sheet's PDF row: opens the document chooser. */
        @JvmStatic
        fun onSheetButtonClick(bottomSheet: BottomSheetDialog, fragment: ChildTaskDetailsFragment, map: Map<*, *>, v: View?) = fragment.run {
            bottomSheet.dismiss()
            SessionManager.getInstance(requireContext())?.setUploadingTaskProof(true)

            val intent = Intent().setType("application/pdf").setAction(Intent.ACTION_GET_CONTENT)
            // The map's entries are treated as strings so getLangValue can be used.
            @Suppress("UNCHECKED_CAST")
            getPdfLaunch.launch(
                Intent.createChooser(intent, (map as Map<String, String>).getLangValue("CHILD_TASK_DETAILS_SELECT_FILE")),
            )
        }

        /** The upload sheet's camera row: asks for the camera permissions it lacks, else takes a picture. */
        @JvmStatic
        fun onBottomSheetClick(bottomSheet: BottomSheetDialog, fragment: ChildTaskDetailsFragment, v: View?) = fragment.run {
            bottomSheet.dismiss()
            // Android 13 and later asks only for the camera. Older versions also need read and
            // write storage, and any missing one triggers a request for all three;
            // requestCameraPermission then opens the camera only if all are granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    requestCameraPermission.launch(
                        arrayOf(
                            Manifest.permission.CAMERA
                        )
                    )
                } else {
                    goToTakePicture()
                }
            } else {
                when {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED ||
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_DENIED ||
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_DENIED -> {

                        requestCameraPermission.launch(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            )
                        )
                    }
                    else -> {

                        goToTakePicture()
                    }
                }
            }
        }

        /** Back. */
        @JvmStatic
        fun onBackClick(fragment: ChildTaskDetailsFragment, v: View?) = fragment.run {
            // Leaves through the activity's back handling.
            activity?.onBackPressed()
        }

        /** The evidence sheet's cross closes it. */
        @JvmStatic
        fun onCloseClick(dialog: BottomSheetDialog, v: View?) = dialog.dismiss()

        /** The evidence sheet's gallery: the sheet closes and the photo picker (Android 13+) or, after the storage permission, the gallery opens. */
        @JvmStatic
        fun onSheetButtonClick(bottomSheet: BottomSheetDialog, fragment: ChildTaskDetailsFragment, v: View?) = fragment.run {
            bottomSheet.dismiss()
            // Set before any permission request, so the denial path in requestGalleryPermission
            // has a flag to clear.
            SessionManager.getInstance(requireContext())?.setUploadingTaskProof(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                photoPickerLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly,
                    )
                )
            } else {
                if (
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) ==
                    PackageManager.PERMISSION_DENIED
                ) {

                    requestGalleryPermission.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                } else {

                    goToGalleryPick()
                }
            }
        }
    }
}
