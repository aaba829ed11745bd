/*
 * Lets the user add another parent by name and email, or edit an existing parent's name and
 * picture and delete that parent, with an optional profile picture from the camera or gallery.
 * initView reads the isEdit extra, fills the form in edit mode, builds the S3 TransferUtility, and
 * wires click listeners and view-model observers. A chosen picture becomes a Bitmap, is written to
 * a file and uploaded, and on completion its S3 URL replaces uploadedImageUrl, which the add or
 * update request then carries. isUploading and pendingSave tie the upload to Save: a save made
 * mid-upload is deferred and replayed from getUrlFromAwsTemp. Add, update and delete responses
 * drive the progress overlay and a success dialog, and update and delete also hand back a result
 * Intent before finishing.
 */
package com.elrilin.app.home.parent.addfamily

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultParentList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivityAddEditParentBinding
import com.elrilin.app.home.parent.addfamily.model.AddParentModel
import com.elrilin.app.home.parent.addfamily.model.AddParentsResponseModel
import com.elrilin.app.home.parent.addfamily.model.DeleteParentModel
import com.elrilin.app.home.parent.addfamily.model.UpdateParentModel
import com.elrilin.app.home.parent.addfamily.viewmodel.AddParentsViewModel
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SessionModuleProvider
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.AppConstants
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.debug
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.isValidName
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

@AndroidEntryPoint(AppCompatActivity::class)
class AddEditParentActivity : Hilt_AddEditParentActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * read reuses that instance.
     */
    private val binding: ActivityAddEditParentBinding by lazy { ActivityAddEditParentBinding.inflate(layoutInflater) }
    /**
     * A new dialog is built on each showBottomSheetDialog call, and the camera and gallery result
     * paths dismiss whichever one is current.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned only in edit mode in initView. Every read sits behind isEdit or comes from
     * edit-only controls (the delete button and the update response), so add mode never reads the
     * unset lateinit.
     */
    private lateinit var parentDetail: ResultParentList
    /**
     * s3Client, credentials and transferUtility are all set once in initAWS before any listener
     * exists. Uploads go through transferUtility, and the public URL is built with s3Client.
     */
    lateinit var s3Client: AmazonS3Client
    lateinit var credentials: BasicAWSCredentials
    lateinit var transferUtility: TransferUtility
    /**
     * Holds "" in add mode and the existing image in edit mode. It holds the local URI string
     * between a gallery pick and its upload, and the S3 URL after upload, which is what the add
     * and update models send.
     */
    private var uploadedImageUrl = ""
    private var isEdit = false

    private val viewModel: AddParentsViewModel by viewModels()
    /**
     * Set true by every picture path and never reset. In add mode it makes Save wait before
     * sending the request.
     */
    private var isImageCaptured = false
    /**
     * True from uploadFileTemp until the URL is fetched on COMPLETED or onError runs. Save checks
     * it to decide whether to defer.
     */
    private var isUploading = false
    /**
     * Set when Save happens during an upload; getUrlFromAwsTemp clears it and replays the save
     * with the final URL.
     */
    private var pendingSave = false
    /**
     * The observer of the latest upload, kept so its listener can be detached when a newer upload
     * starts or the activity is destroyed.
     */
    private var transferObserver: TransferObserver? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        // Detaching the listener first stops a late transfer callback from touching binding or
        // state after the activity is gone.
        transferObserver?.cleanTransferListener()
        super.onDestroy()
    }

    private fun initView() {
        // The isEdit extra picks the mode. Without it the screen opens in add mode.
        isEdit = intent.getBooleanExtra("isEdit", false)
        if (isEdit) {
            // A missing parent_detail extra falls back to an empty ResultParentList, so
            // parentDetail is always initialised in edit mode.
            parentDetail = intent.getParcelableExtra("parent_detail") ?: ResultParentList()
            setDetails()
            // Delete is only offered in edit mode, which is why the delete listener can read
            // parentDetail.ID.
            showView(binding.btnDelete)
        } else {
            hideView(binding.btnDelete)
        }
        // initAWS runs before setListener, so transferUtility exists before any picture path can
        // start an upload.
        initAWS()
        setListener()
        setText()
    }

    private fun initAWS() {
        // Both keys are read through SessionManager with ?., so a missing instance passes nulls to
        // the credentials.
        credentials = BasicAWSCredentials(
            SessionManager.getInstance(this)?.awsAccessKey,
            SessionManager.getInstance(this)?.awsSecretKey
        )
        s3Client = AmazonS3Client(credentials)
        AWSMobileClient.getInstance()
        // Uploads are built on the application context with the s3Client above, and uploadFileTemp
        // uses this utility.
        transferUtility = TransferUtility.Builder()
            .context(applicationContext)
            .s3Client(s3Client).build()
    }

    private fun setDetails() {
        with(binding) {
            // The email is read-only in edit mode. onSaveClick sends parentDetail.Email, so only
            // the name and picture can change.
            editBoxEmail.editText.isEnabled = false
            editBoxEmail.editText.isClickable = false

            editBoxEmail.editText.setText(parentDetail.Email)
            editBoxName.editText.setText(parentDetail.FullName)
            // Starting from the current image means an update with no new picture sends the
            // existing URL back unchanged.
            uploadedImageUrl = parentDetail.AdditionalParentImage ?: ""
            // A null or empty image shows the ic_kid_female drawable instead of loading a URL.
            if (parentDetail.AdditionalParentImage.isNullOrEmpty()) {
                binding.ivProfilePic.setImageResource(R.drawable.ic_kid_female)
            } else {
                binding.ivProfilePic.loadKidListImageWithoutPlaceholder(
                    parentDetail.AdditionalParentImage ?: "",
                    "FEMALE",
                    3,
                    "",
                    parentDetail.FullName
                )
            }
        }
    }

    private fun setListener() {
        // The back arrow drawable follows the layout direction: the RTL variant when the current
        // language is right-to-left.
        binding.layoutToolbar.headerPrefixImg.setImageResource(if (CommonFunctions.getLanguageIsRtl(this)) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)
        binding.btnAddAvtar.setOnClickListener {
            showBottomSheetDialog()
        }
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { onBackClick(this, it) }
        binding.btnSave.setOnClickListener { onSaveClick(this, it) }
        binding.btnDelete.setOnClickListener {
            // The first lambda runs on confirm and sends the delete only when the network is up,
            // otherwise it shows the no-internet toast. The second lambda does nothing.
            DialogUtils.dialogDeleteChild(this, {
                if (CommonFunctions.isNetworkAvailable(this)) {
                    viewModel.deleteParents(DeleteParentModel(parentDetail.ID))
                } else
                    noInternetToast()
            }, {

            }, 1)
        }
        // The three observers use the activity as owner, and each response goes to its own handler
        // below.
        viewModel.observerAddParentsResponse().observe(this) {
            handleAddParentResponse(it)
        }
        viewModel.observerUpdateParentsResponse().observe(this) {
            handleUpdateParentResponse(it)
        }
        viewModel.observerDeleteParentsResponse().observe(this) {
            handleDeleteParentResponse(it)
        }
    }

    private fun handleDeleteParentResponse(response: Resource<AddParentsResponseModel>) {
        // LOADING shows the overlay, and SUCCESS and ERROR hide it. ERROR toasts the message with
        // "" prepended, so a null message shows as the text "null".
        when (response.status) {
            Resource.Status.SUCCESS -> {
                hideView(binding.progressView.progressLayout)
                DialogUtils.showDialogSuccess(this, {
                    // The caller tells a delete from an update by isDeleted=true with
                    // is_updated=false. No parent_detail is sent back.
                    val intent = Intent()
                    intent.putExtra("isDeleted", true)
                    intent.putExtra("is_updated", false)
                    setResult(RESULT_OK, intent)
                    finish()
                }, 15)
            }

            Resource.Status.ERROR -> {
                this.toast("" + response.message)
                hideView(binding.progressView.progressLayout)
            }

            Resource.Status.LOADING -> {
                showView(binding.progressView.progressLayout)
            }
            else -> ""
        }
    }

    private fun handleUpdateParentResponse(response: Resource<AddParentsResponseModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                hideView(binding.progressView.progressLayout)
                DialogUtils.showDialogSuccess(this, {
                    // The local copy gets the saved name and image before being returned, so the
                    // caller can show the change without fetching it again.
                    parentDetail.AdditionalParentImage = uploadedImageUrl
                    parentDetail.FullName = binding.editBoxName.editText.text.toString().trim()
                    val intent = Intent()
                    intent.putExtra("isDeleted", false)
                    intent.putExtra("is_updated", true)
                    intent.putExtra("parent_detail", parentDetail)
                    setResult(RESULT_OK, intent)
                    finish()
                }, 14)
            }

            Resource.Status.ERROR -> {
                this.toast("" + response.message)
                hideView(binding.progressView.progressLayout)
            }

            Resource.Status.LOADING -> {
                showView(binding.progressView.progressLayout)
            }
            else -> ""
        }
    }

    private fun handleAddParentResponse(response: Resource<AddParentsResponseModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                hideView(binding.progressView.progressLayout)
                // The server's message wins when present. Only when data or its message is null
                // does the localised ADD_PARENT_ADDED_SUCCESSFULLY text show.
                CustomToast.makeText(
                    this,
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "ADD_PARENT_ADDED_SUCCESSFULLY"
                    ).toString()
                        .let { response.data?.message ?: it }
                )
                // Add mode finishes without setResult, unlike update and delete.
                DialogUtils.showDialogSuccess(this, {
                    this.finish()
                }, 13)
            }

            Resource.Status.ERROR -> {
                this.toast("" + response.message)
                hideView(binding.progressView.progressLayout)
            }

            Resource.Status.LOADING -> {
                showView(binding.progressView.progressLayout)
            }
            else -> ""
        }
    }

    private fun sendAddKidRequestRequest() {
        // A kid login PIN must exist before a parent can be added. With none, only the PIN toast
        // shows and nothing is validated or sent.
        if (SessionManager.getInstance(applicationContext)?.kidLoginPin.isNullOrEmpty()) {
            CustomToast.makeShortText(
                this,
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "PLEASE_CREATE_PIN_BEFORE_ADDING_PARENT"
                )?.trim()
            )
        } else {
            // The email check runs up front on the raw field text, but it only matters in the
            // final else branch.
            val isValidEmail: Boolean =
                ValidationHelper.isValidEmail(binding.editBoxEmail.editText.text.toString())
            // Branches are tried in order and the first match toasts its error. For example, ""
            // fails as empty, "123" as digits-only, "4ever" on its first character, and a name
            // failing isValidName on that check. The email is checked only after the name passes.
            when {
                SessionModuleProvider.trimmedText(binding.editBoxName.editText)
                    .isNullOrEmpty() -> {
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "ADD_PARENT_NAME_ERR"
                    )?.trim()?.let { CustomToast.makeShortText(this, it) }

                }

                // The empty case is caught above, so this branch only sees non-empty names made
                // entirely of digits.
                TextUtils.isDigitsOnly(
                    SessionModuleProvider.trimmedText(
                        binding.editBoxName.editText
                    )
                ) -> {
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "ADD_PARENT_VALID_NAME_ERR"
                    )?.trim()?.let { CustomToast.makeShortText(this, it) }

                }

                SessionModuleProvider.trimmedText(binding.editBoxName.editText)
                    ?.get(0)?.isDigit() == true -> {
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "ADD_PARENT_VALID_NAME_ERR"
                    )?.trim()?.let { CustomToast.makeShortText(this, it) }

                }

                SessionModuleProvider.trimmedText(binding.editBoxName.editText)
                    ?.isValidName() != true -> {
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "ADD_PARENT_VALID_NAME_ERR"
                    )?.trim()?.let { CustomToast.makeShortText(this, it) }

                }

                // An empty email gets its own message before the format check below.
                binding.editBoxEmail.editText.text.isNullOrEmpty() -> {
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "ADD_PARENT_EMPTY_EMAIL_ERR"
                    )?.trim()?.let { CustomToast.makeShortText(this, it) }

                }

                else -> {
                    if (isValidEmail.not()) {
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "ADD_PARENT_INVALID_EMAIL"
                        )?.trim()?.let { CustomToast.makeShortText(this, it) }

                    } else {
                        // The name is trimmed again, the email goes as typed, and the image URL is
                        // whatever uploadedImageUrl holds right now.
                        val addParentModel =
                            AddParentModel(
                                SessionModuleProvider.trimmedText(binding.editBoxName.editText).toString().trim(),
                                binding.editBoxEmail.editText.text.toString(), uploadedImageUrl
                            )
                        // The outcome comes back through observerAddParentsResponse to
                        // handleAddParentResponse.
                        viewModel.addParents(addParentModel)
                    }
                }
            }
        }

    }


    private fun uploadFileTemp(file: File, bitmap: Bitmap) {
        // The object key is the cropped-profile prefix plus the file name. getUrlFromAwsTemp
        // rebuilds the same key to get the URL.
        val uploadObserver = transferUtility.upload(
            Utility.AWS_MEDIA_PATH_CROPPED_PROFILE_PIC() + file.name, file
        )
        // Detaching the previous observer's listener means only the newest upload can update the
        // URL and flags.
        transferObserver?.cleanTransferListener()
        transferObserver = uploadObserver
        isUploading = true
        uploadObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED leads on to the URL lookup. Other state changes are ignored here.
                if (TransferState.COMPLETED === state) {
                    val fileName = file.name
                    getUrlFromAwsTemp(fileName)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            // On failure the deferred save is dropped and the URL goes back to the pre-pick value:
            // the existing image in edit mode, "" in add mode.
            override fun onError(id: Int, ex: Exception) {
                ex.printStackTrace()
                isUploading = false
                pendingSave = false
                uploadedImageUrl = if (isEdit) parentDetail.AdditionalParentImage ?: "" else ""
                hideView(binding.progressView.progressLayout)
            }
        })
    }


    /**
     * The launchers are registered as property initialisers, so registration happens while the
     * activity is built, before it starts, as the Activity Result API requires.
     */
    private val requestCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map -> onCameraPermissionResult(this, map) }


    private val resultCameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { a -> onCameraResult(this, a) }

    /**
     * If getFileFromBitmap returns null, file!! throws and the catch only logs it, so no upload
     * starts and isUploading stays false.
     */
    private fun picSelectedFromCamera(bitmap: Bitmap) {
        try {
            val file = Utility.getFileFromBitmap(bitmap)
            uploadFileTemp(file!!, bitmap)
        } catch (e: Throwable) {
            try {
                e.printStackTrace()
            } catch (eio: Throwable) {
                eio.printStackTrace()
            }
        }
    }

    private val requestGalleryPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        // Continue only when every requested permission was granted
        if (map.isNotEmpty())
            map.forEach {
                if (!it.value)
                    return@registerForActivityResult
            }
        // An empty result map skips the loop above, so the gallery still opens in that case.
        goToGalleryPick()
    }

    private fun handleSelectedImage(uri: Uri) {

        // The overlay stays up until the upload finishes or fails, or Glide clears the load.
        showView(binding.progressView.progressLayout)
        isImageCaptured = true
        // The local URI stands in until the upload's S3 URL replaces it in getUrlFromAwsTemp.
        uploadedImageUrl = uri.toString()

        // Glide decodes the URI to a Bitmap off the main thread. The custom target receives it so
        // it can be both shown and uploaded.
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.boy_avatar)
            .error(R.drawable.boy_avatar)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.ivProfilePic.setImageBitmap(resource)

                    // The two-argument overload is used here because the Bitmap is already
                    // decoded.
                    picSelectedFromGallery(null, resource)
                }

                // Called when Glide releases the target; it only hides the overlay.
                override fun onLoadCleared(placeholder: Drawable?) {
                    hideView(binding.progressView.progressLayout)
                }
            })

        bottomSheetDialog?.dismiss()
    }

    /**
     * The system photo picker needs no storage permission. Backing out gives a null uri, and
     * nothing happens.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                handleSelectedImage(it)
            }
        }

    private val resultGalleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { a -> handleActivityResult(this, a) }

    /**
     * Single-argument overload for the legacy gallery result. It decodes data.data through
     * MediaStore, and an IOException leaves the bitmap null, so nothing is uploaded.
     */
    private fun picSelectedFromGallery(data: Intent?) {
        try {
            var bitmap: Bitmap? = null
            try {
                if (data != null)
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val file = Utility.getFileFromBitmap(bitmap)
            if (bitmap != null) {
                // The File is rebuilt from the path string of the File returned by
                // getFileFromBitmap.
                uploadFileTemp(File(file.toString()), bitmap)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Overload for an already decoded Bitmap. The data parameter is not read, and a null bitmap
     * skips the upload.
     */
    private fun picSelectedFromGallery(data: Intent? = null, bitmap: Bitmap?) {
        try {
            val file = Utility.getFileFromBitmap(bitmap)
            if (bitmap != null) {
                uploadFileTemp(File(file.toString()), bitmap)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Builds the public URL from the bucket and the same key uploadFileTemp used. The !! assumes
     * getResourceUrl returns non-null.
     */
    private fun getUrlFromAwsTemp(fileName: String) {
        val urlString =
            s3Client.getResourceUrl(AppConstants.AWS_BUCKET_NAME, Utility.AWS_MEDIA_PATH_CROPPED_PROFILE_PIC() + fileName)!!

        uploadedImageUrl = urlString
        isUploading = false
        hideView(binding.progressView.progressLayout)
        // A save tapped mid-upload replays here with the final URL. Edit mode goes through
        // onSaveClick again, so the name is re-validated, and add mode calls
        // sendAddKidRequestRequest directly.
        if (pendingSave) {
            pendingSave = false
            if (isEdit) onSaveClick(this, null) else sendAddKidRequestRequest()
        }
        debug("Main _File Uploaded URL>>>>>>>>>>>>>> :$urlString")
    }

    private fun goToTakePicture() {
        // With no EXTRA_OUTPUT, the camera app returns only a small thumbnail Bitmap in the "data"
        // extra, which onCameraResult reads.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // If launch throws, for example because no app handles the intent, the error is only
            // printed and no picture flow starts.
            resultCameraLauncher.launch(takePictureIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goToGalleryPick() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        ).setType("image/*")
        try {
            resultGalleryLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showBottomSheetDialog() {
        // The sheet is rebuilt and re-inflated on every tap, and its labels come from the language
        // map.
        bottomSheetDialog = BottomSheetDialog(this)
        val dialogView =
            layoutInflater.inflate(R.layout.include_upload_picture, null)
        val lly_camera = dialogView.findViewById<LinearLayout>(R.id.lly_camera)
        val gallery_lyt = dialogView.findViewById<LinearLayout>(R.id.gallery_lyt)
        val cancel_btn = dialogView.findViewById<ArabicTextView>(R.id.cancel_btn)
        val iv_close = dialogView.findViewById<ImageView>(R.id.ivClose)
        val choose_from_txt = dialogView.findViewById<ArabicTextView>(R.id.choose_from_txt)
        val camera_txt = dialogView.findViewById<ArabicTextView>(R.id.camera_txt)
        val gallery_txt = dialogView.findViewById<ArabicTextView>(R.id.gallery_txt)
        (Application.applicationContext() as Application).languageMap?.let {
            cancel_btn.text = it.getLangValue("ADD_CHILD_NEXT").trim()
            choose_from_txt.text = it.getLangValue("ADD_CHILD_CHOOSE_FROM")
            camera_txt.text = it.getLangValue("ADD_CHILD_CAMERA")
            gallery_txt.text = it.getLangValue("ADD_CHILD_GALLERY").trim()
            // The close icon gets its listener only inside this block, so with no language map
            // only the cancel button dismisses the sheet.
            iv_close.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }
        }
        cancel_btn.setOnClickListener { bottomSheetDialog?.dismiss() }
        lly_camera.setOnClickListener {
            // From API 33 only CAMERA is requested. Below that, CAMERA and both external storage
            // permissions must all be granted before the camera opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED
                ) {
                    requestCameraPermission.launch(
                        arrayOf(Manifest.permission.CAMERA, )
                    )
                } else
                    goToTakePicture()
            } else {
                if (
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                ) {
                    requestCameraPermission.launch(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                } else
                    goToTakePicture()
            }
        }
        gallery_lyt.setOnClickListener {
            // From API 33 the photo picker is used with no permission check. Below that,
            // READ_EXTERNAL_STORAGE is needed before the ACTION_PICK intent runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                requestGalleryPermission.launch(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                )
            } else
                goToGalleryPick()
        }
        // The content view is set before show so the sheet opens with its wired layout.
        bottomSheetDialog?.setContentView(dialogView)
        bottomSheetDialog?.show()
    }

    private fun setText() {
        (Application.applicationContext() as Application).languageMap?.let {
            with(binding) {
                layoutToolbar.headerNameTxt.text = it.getLangValue("ADD_PARENT_HEADER")
                tvAddAvtar.text = it.getLangValue("ADD_PARENT_BTN_ADD_YOUR_AVATAR")
                btnSave.text = it.getLangValue("ADD_PARENT_BTN_SAVE")
                btnDelete.text = it.getLangValue("ADD_PARENT_BTN_DELETE")
                editBoxName.tvTitle.text = it.getLangValue("ADD_PARENT_FULL_NAME")
                editBoxName.editText.hint = it.getLangValue("ADD_PARENT_HINT_NAME")
                editBoxName.editText.inputType = InputType.TYPE_CLASS_TEXT
                editBoxEmail.tvTitle.text = it.getLangValue("ADD_PARENT_EMAIL")
                editBoxEmail.editText.hint = it.getLangValue("ADD_PARENT_EMAIL_ID")
                editBoxEmail.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }
    }

    companion object {
        /** The avatar's add button: the camera or gallery sheet. */
        @JvmStatic
        fun onPhotoClick(activity: AddEditParentActivity, v: View?) = activity.showBottomSheetDialog()

        /** The toolbar back arrow closes the screen. */
        @JvmStatic
        fun onBackClick(activity: AddEditParentActivity, v: View?) = activity.finish()

        /** The camera permissions' result: the picture is taken only when every one was granted. */
        @JvmStatic
        fun onCameraPermissionResult(activity: AddEditParentActivity, map: Map<String, Boolean>) = activity.run {
            // return@run leaves only the run block, so any denied permission skips
            // goToTakePicture. An empty map skips the loop and still opens the camera.
            if (map.isNotEmpty())
                map.forEach {
                    if (!it.value)
                        return@run
                }
            goToTakePicture()
        }

        /** The camera's result: the thumbnail is shown as the profile picture and uploaded. */
        @JvmStatic
        fun onCameraResult(activity: AddEditParentActivity, a: ActivityResult) = activity.run {
            // A cancelled capture changes nothing: the flags, the sheet and the picture stay as
            // they were.
            if (a.resultCode == Activity.RESULT_OK) {
                val extras = a.data?.extras
                // Reads the thumbnail Bitmap returned by ACTION_IMAGE_CAPTURE.
                val imageBitmap = extras?.get("data")
                isImageCaptured = true
                bottomSheetDialog?.dismiss()

                    // The thumbnail is shown at once, with ic_kid_female as placeholder and error
                    // image, while the upload runs separately.
                    Glide.with(this)
                        .load(imageBitmap)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_kid_female)
                        .error(R.drawable.ic_kid_female).into(binding.ivProfilePic)


                // Unlike the gallery paths, no progress overlay is shown here before the upload.
                if (imageBitmap != null) picSelectedFromCamera(imageBitmap as Bitmap)

            }
        }

        /** Save: in edit mode the checked name and image are updated; else the parent is added (5 s later when an image was picked, for its upload). */
        @JvmStatic
        fun onSaveClick(activity: AddEditParentActivity, v: View?) = activity.run {
            // The name checks run in the same order as in add mode. There is no email check, since
            // the email field is locked.
            if (isEdit) {
                if (SessionModuleProvider.trimmedText(binding.editBoxName.editText).isNullOrEmpty()) {
                    CustomToast.makeText(
                        this,
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "ADD_PARENT_NAME_ERR"
                        ).toString().trim()
                    )
                } else if (TextUtils.isDigitsOnly(SessionModuleProvider.trimmedText(binding.editBoxName.editText))) {
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "ADD_PARENT_VALID_NAME_ERR"
                    )?.trim()?.let { CustomToast.makeShortText(this, it) }
                } else if (SessionModuleProvider.trimmedText(binding.editBoxName.editText)
                        ?.get(0)?.isDigit() == true
                ) {
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "ADD_PARENT_VALID_NAME_ERR"
                    )?.trim()?.let { CustomToast.makeShortText(this, it) }
                } else if (SessionModuleProvider.trimmedText(binding.editBoxName.editText)
                        ?.isValidName() != true
                ) {
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "ADD_PARENT_VALID_NAME_ERR"
                    )?.trim()?.let { CustomToast.makeShortText(this, it) }
                } else if (isUploading) {
                    // The overlay stays up, and getUrlFromAwsTemp clears pendingSave and calls
                    // onSaveClick again once the URL is known. If the upload fails, onError clears
                    // pendingSave and the update is not sent.
                    showView(binding.progressView.progressLayout)
                    pendingSave = true
                } else {
                    // Edit mode sends parentDetail.Email rather than the field text, since the
                    // email field is disabled in setDetails; only the name and image can change.
                    val updateParentModel = UpdateParentModel(
                        parentDetail.ID,
                        SessionModuleProvider.trimmedText(binding.editBoxName.editText),
                        parentDetail.Email,
                        uploadedImageUrl
                    )
                    // The result arrives in handleUpdateParentResponse, which sets parentDetail's
                    // image and name and returns it.
                    viewModel.updateParents(updateParentModel)
                }
            } else {
                // isImageCaptured is never reset, so once any picture path has run, every later
                // add-mode Save waits the 5000 ms.
                if (isImageCaptured) {
                    showView(binding.progressView.progressLayout)
                    val handler = Handler(Looper.getMainLooper())
                    // When an image was picked, the add request is sent 5000 ms later, or once
                    // the upload completes if it is still running then. Without a picked image,
                    // the request is sent at once.
                    handler.postDelayed({
                        // If the upload is still running at that point, the save is handed to
                        // getUrlFromAwsTemp and the overlay stays visible.
                        if (isUploading) {
                            pendingSave = true
                        } else {
                            hideView(binding.progressView.progressLayout)
                            sendAddKidRequestRequest()
                        }
                    }, 5000)

                } else {
                    // With no picture chosen, uploadedImageUrl is still "", so the parent is added
                    // without an image.
                    sendAddKidRequestRequest()
                }
            }
        }

        /** The gallery's result: the picked image is shown and uploaded. */
        @JvmStatic
        fun handleActivityResult(activity: AddEditParentActivity, a: ActivityResult) = activity.run {
            // A cancelled pick leaves the flags, the sheet and the picture unchanged.
            if (a.resultCode == RESULT_OK) {
                val selectedImage: Uri? = a.data?.data
                isImageCaptured = true
                bottomSheetDialog?.dismiss()
                Glide.with(activity)
                    .load(selectedImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.boy_avatar)
                    .error(R.drawable.boy_avatar)
                    .into(binding.ivProfilePic)

                // A null URI here becomes the text "null" in uploadedImageUrl, but the let below
                // then skips the upload.
                uploadedImageUrl = selectedImage.toString()
                // The single-argument overload decodes the picked image from the Intent before
                // uploading.
                selectedImage?.let { picSelectedFromGallery(a.data) }
            }
        }
    }
}
