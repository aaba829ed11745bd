/*
 * A form where a parent enters a child's name, gender and birth date, may add a photo from the
 * camera or gallery, and saves the child through AddChildViewModel. onViewCreated calls
 * initialized (labels, pickers, S3 setup), then listener (click and text handlers), then
 * observerLiveData. A chosen image is shown with Glide, written to a file and uploaded with
 * TransferUtility, and when the upload completes its S3 URL replaces uploadedImageUrl. Save sends
 * at once when no image was chosen. With an image it waits five seconds, and if the upload is
 * still running it sets isSaveWaitingForUpload so getUrlFromAwsTemp sends the request. A
 * successful response stores the kid id and name in the session, locks the fields and enables
 * Connect Device.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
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
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.AddChildDataModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentAddChildBinding
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.AddChildViewModel
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.AppLocaleDatePickerDialog
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.AppConstants
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.debug
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.isValidName
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class AddChildFragment :
    Hilt_AddChildFragment<FragmentAddChildBinding>(FragmentAddChildBinding::inflate) {
    /**
     * The photo-source sheet. showBottomSheetDialog replaces it on each opening, and the camera
     * and gallery result paths dismiss it once an image arrives.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * True once any image has been chosen, and Save reads it to choose between sending at once and
     * the delayed path. onPause sets it back to false.
     */
    private var isImageCaptured = false
    /**
     * Created only inside initialized's language-map block, so listener checks isInitialized
     * before it wires the gender list to it.
     */
    private lateinit var listPopupWindow: ListPopupWindow
    /**
     * year, month and day hold the last picked birth date, with the month zero-based as DatePicker
     * gives it. A year of 0 means nothing has been picked, and showDatePickerDialog then opens on
     * today.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * These three are set by initAWS at the start of initialized. They must be set before any
     * upload runs, because reading a lateinit property earlier throws.
     */
    lateinit var s3Client: AmazonS3Client
    lateinit var credentials: BasicAWSCredentials
    lateinit var transferUtility: TransferUtility
    /**
     * The two labels are read from the language map when the fragment is constructed, and each
     * becomes an empty string when the map is null. Index 0 is the male label and index 1 the
     * female label, and the popup positions map straight onto these indexes.
     */
    private val genderList = arrayOf(
        (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(it, "ADD_CHILD_MALE")
        } ?: "".trim(),
        (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(it, "ADD_CHILD_FEMALE")
        } ?: "".trim()
    )
    /**
     * The chosen label as shown in the list. An empty string means no gender has been chosen, and
     * sendAddKidRequestRequest refuses to save in that case.
     */
    private var selectedGender = ""
    /**
     * 1 when the chosen label equals the male label ignoring case, otherwise 2, and it stays -1
     * until a choice is made. The request sends it as a string.
     */
    private var getGender = -1;
    private val viewModel by viewModels<AddChildViewModel>()
    /**
     * Holds the local image URI string as soon as an image is chosen, and getUrlFromAwsTemp
     * replaces it with the S3 URL once the upload completes. It is empty when no image was chosen,
     * and that empty value lets a gender choice swap the default avatar.
     */
    private var uploadedImageUrl : String = ""
    /**
     * Set to true in uploadFileTemp, and set back to false on completion (getUrlFromAwsTemp) or on
     * failure (onError).
     */
    private var isUploadRunning = false
    /**
     * continueAddKidRequest sets this when the delay ends while an upload is still running.
     * getUrlFromAwsTemp reads and clears it, and onError and onDestroyView clear it too.
     */
    private var isSaveWaitingForUpload = false
    /**
     * Runs the delayed Save on the main thread. onDestroyView removes its pending callbacks so
     * none of them runs after the view is gone.
     */
    private val saveHandler = Handler(Looper.getMainLooper())
    /**
     * Called after a successful save. The age field is already disabled by initialized, so only
     * the three input fields are locked here.
     */
    private fun disableEditableFields() {
        binding.apply {
            editBoxName.editText.isEnabled = false
            editBoxDob.editText.isEnabled = false
            editBoxGender.editText.isEnabled = false
        }
    }

    /**
     * Called from the upload's COMPLETED state. It builds the object's URL from the bucket name
     * plus the profile-pic prefix and the file name, for example prefix + "abc.jpg" for a file
     * named abc.jpg, and the !! throws if the client returns null. It then clears the running flag
     * and, if a Save was waiting, sends the request now.
     */
    private fun getUrlFromAwsTemp(fileName: String) {
         uploadedImageUrl = s3Client.getResourceUrl(AppConstants.AWS_BUCKET_NAME, 
            Utility.AWS_MEDIA_PATH_PROFILE_PIC() + fileName
        )!!
        binding.progressView.progressLayout.hideView()
        debug("Main _File Uploaded URL>>>>>>>>>>>>>> :" + uploadedImageUrl)
        isUploadRunning = false
        if (isSaveWaitingForUpload) {
            isSaveWaitingForUpload = false
            sendAddKidRequestRequest()
        }
    }

    /**
     * Runs first in initialized, so the client and TransferUtility exist before any image can be
     * picked. TransferUtility is built on the application context and takes its settings from the
     * AWSMobileClient configuration.
     */
    private fun initAWS() {
        // Configure AWS services using existing session keys
        credentials =
            BasicAWSCredentials(
                SessionManager.getInstance(requireContext())?.awsAccessKey,
                SessionManager.getInstance(requireContext())?.awsSecretKey
            )
        s3Client = AmazonS3Client(
            credentials,
        )
        transferUtility = TransferUtility.builder().context(requireContext().applicationContext)
            .awsConfiguration(AWSMobileClient.getInstance().configuration).s3Client(s3Client).build()
    }

    /**
     * Observed with viewLifecycleOwner, so updates stop when the view is destroyed. LOADING shows
     * the progress overlay, while SUCCESS and ERROR both hide it.
     */
    private fun observerLiveData() {
        viewModel.getaddChildResponse().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    binding.apply {
                        progressView.progressLayout.hideView()
                        result.data?.let { result ->
                            if (!result.result.isNullOrEmpty()) {
                                sendAddAChildDataToAnalytics(
                                    "ADD A CHILD",
                                    "ADD A CHILD SAVE BTN",
                                    "N_PARENT_ADD_A_CHILD_SAVE"
                                )
                                DashboardFragment.callKidListApi = true
                                val sessionManager = SessionManager.getInstance(requireContext())
                                sessionManager?.apply {
                                    // The kid id is taken from the first element of the result
                                    // list. The stored name is the field's raw text, while the
                                    // request used a trimmed copy of it.
                                    setKidId(result.result!![0].iD)
                                }
                                sessionManager?.apply {
                                    setKidName(editBoxName.editText.text.toString())
                                }
                                // Connect Device becomes usable only after this success, and
                                // hiding Save keeps the same form from being sent a second time.
                                btnConnectDevice.setBackgroundResource(R.drawable.button_background)
                                btnConnectDevice.isEnabled = true
                                disableEditableFields()
                                btnSave.hideView()
                            }
                        }

                    }
                }

                Resource.Status.ERROR -> {
                    debug("error:  " + result.message)
                    // The toast shows the message carried by the ERROR resource.
                    CustomToast.makeShortText(requireContext(), result.message)
                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }

                else -> {}
            }
        }
    }

    /**
     * No output URI is passed, so the camera app returns only a small thumbnail Bitmap in the
     * result extra "data", which resultCameraLauncher reads. A failure to launch is caught and
     * logged.
     */
    private fun goToTakePicture() {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                resultCameraLauncher.launch(cameraIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                debug("ex: $Unit")
            }
    }

    /**
     * The next step runs only when every requested permission was granted. Any denial does nothing
     * and shows no message.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                goToTakePicture()
            }
        }
    /**
     * Used before API 33 only, and it opens the gallery only when the storage read permission is
     * granted.
     */
    private val requestGalleryPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                goToGalleryPick()
            }
        }

    private fun goToGalleryPick() {
        val i = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        )
        i.type = "image/*"
        try {
            resultGalleryLauncher.launch(i)
        } catch (e: Exception) {
            e.printStackTrace()
            debug("ex: $Unit")
        }
    }

    /**
     * The photo-picker path, used on API 33 and later. It shows the progress, marks an image as
     * chosen and stores the local URI. Glide then decodes the image to a Bitmap, which is shown
     * and handed to picSelectedFromGallery for upload. The sheet is dismissed at once, without
     * waiting for the decode.
     */
    private fun handleSelectedImage(uri: Uri) {
        binding.progressView.progressLayout.showView()
        isImageCaptured = true
        // Storing the URI right away makes uploadedImageUrl non-empty, so a later gender choice
        // does not overwrite the picked photo with a default avatar.
        uploadedImageUrl  = uri.toString()
        Glide.with(this).asBitmap().load(uri)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.boy_avatar)
            .error(R.drawable.boy_avatar)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.ivProfilePic.setImageBitmap(resource)
                    picSelectedFromGallery(null, resource)
                }

                // This runs when Glide clears the target. A failed load goes to onLoadFailed,
                // which hides the progress; onResourceReady is never reached and no upload
                // starts.
                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.progressView.progressLayout.hideView()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.progressView.progressLayout.hideView()
                }
            })
        bottomSheetDialog?.dismiss()
    }

    /**
     * Builds a new sheet each time it runs and sets its labels from the language map. Close and
     * Cancel only dismiss it, the camera row asks for permissions according to the API level, and
     * the gallery row goes to onGalleryOptionClick.
     */
    private fun showBottomSheetDialog() {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.include_upload_picture, null)
        val llyCamera = view.findViewById<LinearLayout>(R.id.lly_camera)
        val btnCancel = view.findViewById<ArabicTextView>(R.id.cancel_btn)
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val chooseFrom = view.findViewById<ArabicTextView>(R.id.choose_from_txt)
        val camera = view.findViewById<ArabicTextView>(R.id.camera_txt)
        val gallery = view.findViewById<ArabicTextView>(R.id.gallery_txt)

        val llyGallery = view.findViewById<LinearLayout>(R.id.gallery_lyt)

       (Application.applicationContext() as Application).languageMap?.let {
            // The Cancel and gallery keys must be present in the map, because the !! throws when
            // getLangValue returns null.
            btnCancel.text = getLangValue(it, "ADD_CHILD_NEXT")!!.trim()
            chooseFrom.text = getLangValue(it, "ADD_CHILD_CHOOSE_FROM")
            camera.text = getLangValue(it, "ADD_CHILD_CAMERA")
            gallery.text = getLangValue(it, "ADD_CHILD_GALLERY")!!.trim()
            ivClose.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }

        }
        btnCancel.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        llyCamera.setOnClickListener {
            // From API 33 only CAMERA is checked. Below that, CAMERA and both storage permissions
            // must all be granted, and if any one is missing all three are requested together.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    requestCameraPermission.launch(
                        arrayOf(
                            Manifest.permission.CAMERA
                        )
                    )
                } else goToTakePicture()
            } else {
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_DENIED && ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_DENIED && ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_DENIED
                ) {
                    goToTakePicture()
                } else {
                    requestCameraPermission.launch(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }
        }
        llyGallery.setOnClickListener { onGalleryOptionClick(this, it) }
        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.show()
    }

    /**
     * Nothing is done here, because initialized sets all the labels.
     */
    override fun setText() {

    }

    /**
     * Runs first from onViewCreated. Pan mode makes the keyboard shift the window instead of
     * resizing it. When the language map is null, no label, hint or input type is set and the
     * gender popup is never created, so listener leaves the gender field without a handler.
     */
    override fun initialized() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initAWS()
        binding.apply {
            scrollView.isVerticalScrollBarEnabled = false
            (Application.applicationContext() as Application).languageMap?.let { lang ->
                toolbar.headerNameTxt.let { label ->
                    label.text = getLangValue(lang, "PARENT_DASHBOARD_ADD_A_CHILD")
                }
                tvAddAvtar.let { label ->
                    label.text = getLangValue(lang, "ADD_CHILD_ADD_AVATAR")
                }
                editBoxName.apply {
                    tvTitle.let { label ->
                        label.text = getLangValue(lang, "ADD_CHILD_FULL_NAME")
                    }
                    editText.let { label ->
                        label.hint = getLangValue(lang, "ADD_CHILD_HINT_NAME")
                    }
                    editText.inputType = InputType.TYPE_CLASS_TEXT
                }
                editBoxGender.apply {
                    tvTitle.let { label ->
                        label.text = getLangValue(lang, "ADD_CHILD_GENDER")
                    }
                    editText.let { label ->
                        label.hint = getLangValue(lang, "ADD_CHILD_GENDER_HINT")
                    }
                    editText.inputType = InputType.TYPE_CLASS_TEXT
                    // The gender field cannot take focus and shows no cursor, so a tap opens the
                    // list rather than the keyboard.
                    textInput.setEndIconMode(END_ICON_CUSTOM)
                    textInput.setEndIconDrawable(R.drawable.ic_arrow_down)
                    editText.isFocusable = false
                    editText.isCursorVisible = false
                    // The adapter lists genderList in order, so the position passed to
                    // onGenderItemSelected indexes straight into that array.
                    val adapter =
                        ArrayAdapter(requireContext(), R.layout.layout_spinner_text, genderList)
                    listPopupWindow =
                        ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
                    listPopupWindow.setAdapter(adapter)
                    listPopupWindow.anchorView = editText

                    // The popup's own background, when it has one, is tinted white.
                    val backgroundDrawable = listPopupWindow.background
                    if (backgroundDrawable != null) {
                        backgroundDrawable.setTintList(
                            ColorStateList.valueOf(
                                resources.getColor(
                                    R.color.white
                                )
                            )
                        )
                    } else {
                        // Fallback if background drawable is null
                        val fallbackDrawable = BitmapDrawable(
                            resources,
                            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                        )
                        fallbackDrawable.setTintList(
                            ColorStateList.valueOf(
                                resources.getColor(
                                    R.color.white
                                )
                            )
                        )
                    }
                }

                // The birth-date field cannot take focus, so a tap reaches the click handler set
                // in listener, which opens the date picker.
                editBoxDob.apply {
                    tvTitle.let { label ->
                        label.text = getLangValue(lang, "ADD_CHILD_DATE_OF_BIRTH")
                    }
                    editText.let { label ->
                        label.hint = getLangValue(lang, "ADD_CHILD_DATE_OF_BIRTH_HINT")
                    }
                    editText.inputType = InputType.TYPE_CLASS_TEXT
                    textInput.setEndIconMode(END_ICON_CUSTOM)
                    textInput.setEndIconDrawable(R.drawable.ic_calendar_1)
                    editBoxDob.editText.isFocusable = false
                    editBoxDob.editText.isCursorVisible = false
                }

                // The age field is display-only, and only calculateAge writes to it.
                editBoxAge.apply {
                    tvTitle.let { label ->
                        label.text = getLangValue(lang, "ADD_CHILD_AGE")
                    }
                    editText.let { label ->
                        label.hint = getLangValue(lang, "ADD_CHILD_AGE_HINT")
                    }
                    editText.inputType = InputType.TYPE_CLASS_TEXT
                    editText.isEnabled = false
                    editBoxAge.editText.isFocusable = false
                    editBoxAge.editText.isCursorVisible = false
                }
                btnSave.let { label ->
                    label.text = getLangValue(lang, "ADD_CHILD_SAVE")
                }
                btnConnectDevice.let { label ->
                    label.text = getLangValue(lang, "ADD_CHILD_CONNECT_DEVICE")
                }
            }
        }
    }

    /**
     * Logs a Firebase event whose method value reads "CLICKED on " plus the button name. It is
     * used for a successful save and for Connect Device.
     */
    private fun sendAddAChildDataToAnalytics(screenName: String, buttonName: String, eventName: String) {
        EventLogger.getInstance().logFirebaseEvent(
            eventName, mapOf(
                "screen_name" to "$screenName",
                "method" to "CLICKED on $buttonName"
            )
        )
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure with a localized toast:
     * empty name, digits only, leading digit, isValidName false, no gender, then a birth date that
     * is empty or still the placeholder. For example, "7Sam" fails the leading-digit check. The
     * toasts appear only when the language map is present.
     */
    private fun sendAddKidRequestRequest() {
        binding.apply {
            // Emptiness is tested on the raw text, so text made only of spaces passes here.
            // Non-empty text guarantees that name[0] exists for the leading-digit check.
            if (editBoxName.editText.text.isNotEmpty()) {
                var name = editBoxName.editText.text.toString()
                // A name made only of digits, such as "123", is rejected here before the
                // leading-digit check is reached.
                if (TextUtils.isDigitsOnly(name)) {
                    (Application.applicationContext() as Application).languageMap?.let { langMap ->
                        getLangValue(
                            langMap,
                            "ADD_CHILD_VALID_NAME_ERR"
                        )
                    }?.trim()?.let {
                        requireContext().let { it1 ->
                            CustomToast.makeShortText(
                                it1,
                                it
                            )
                        }
                    }
                } else if (name[0].isDigit()) {
                    (Application.applicationContext() as Application).languageMap?.let { langMap ->
                        getLangValue(
                            langMap,
                            "ADD_CHILD_VALID_NAME_ERR"
                        )
                    }?.trim()?.let {
                        requireContext().let { it1 ->
                            CustomToast.makeShortText(
                                it1,
                                it
                            )
                        }
                    }
                } else if (!name.isValidName()) {
                    (Application.applicationContext() as Application).languageMap?.let { langMap ->
                        getLangValue(
                            langMap,
                            "ADD_CHILD_VALID_NAME_ERR"
                        )
                    }?.trim()?.let {
                        requireContext().let { it1 ->
                            CustomToast.makeShortText(
                                it1,
                                it
                            )
                        }
                    }
                } else if (selectedGender == "") {
                    (Application.applicationContext() as Application).languageMap?.let { langMap ->
                        getLangValue(
                            langMap,
                            "ADD_CHILD_GENDER_ERR"
                        )
                    }?.trim()?.let {
                        requireContext().let { it1 ->
                            CustomToast.makeShortText(
                                it1,
                                it
                            )
                        }
                    }
                } else if (editBoxDob.editText.text.isEmpty() || editBoxDob.editText.text.toString().equals((Application.applicationContext() as Application).languageMap?.let {
                        getLangValue(
                            it, "ADD_CHILD_DATE_PATTERN"
                        )
                    }?.trim() ?: "dd:mm:yyyy")) {
                    (Application.applicationContext() as Application).languageMap?.let { langMap ->
                        getLangValue(
                            langMap,
                            "ADD_CHILD_BIRTH_DATE_ERR"
                        )
                    }?.trim()?.let {
                        requireContext().let { it1 ->
                            CustomToast.makeShortText(
                                it1,
                                it
                            )
                        }
                    }
                } else {
                    // The name and birth date are sent trimmed. childPic is whatever
                    // uploadedImageUrl holds at this moment: the S3 URL after a completed upload,
                    // the local URI string before that, or an empty string when no image was
                    // chosen.
                    var addChildDataModel = AddChildDataModel(
                        childName = SessionModuleProvider.trimmedText(editBoxName.editText),
                        childPic = uploadedImageUrl,
                        gender = getGender.toString(),
                        dob = SessionModuleProvider.trimmedText(editBoxDob.editText)
                    )
                    // The same value is written to the session before the call, whatever the
                    // server answers.
                    SessionManager.getInstance(requireContext())?.setUpWizardKidProfilePic = uploadedImageUrl
                    TALogDebug("kidProfilePicUrl","AddChildFragment ${uploadedImageUrl}")
                    // The outcome comes back through the LiveData that observerLiveData watches.
                    viewModel.addChildApiCall(addChildDataModel)
                }
            } else {
                (Application.applicationContext() as Application).languageMap?.let { langMap ->
                    getLangValue(
                        langMap,
                        "ADD_CHILD_NAME_ERR"
                    )
                }?.trim()?.let {
                    requireContext().let { it1 ->
                        CustomToast.makeShortText(
                            it1,
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. A null URI, which is what a cancelled pick
     * gives, is ignored.
     */
    private val photoPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            if (uri != null) {
                handleSelectedImage(uri)
            }
        }

    /**
     * On RESULT_OK it reads the thumbnail from the "data" extra and passes it to proceedImage,
     * which uploads it only when it is not null.
     */
    private val resultCameraLauncher =

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                val bitmap = data?.extras?.get("data")
                proceedImage(bitmap)
            }
        }

    private val resultGalleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleGalleryResult(it) }

    /**
     * The gallery path used before API 33. On RESULT_OK it dismisses the sheet, marks an image as
     * chosen and has Glide decode the URI, and the decoded Bitmap is shown and uploaded. The URI
     * string is stored once the load has been queued, and a completed upload later replaces it
     * with the S3 URL.
     */
    fun handleGalleryResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val recurseContentResolver: Uri? = it.data?.data
            bottomSheetDialog?.dismiss()
            isImageCaptured = true
            Glide.with(this).asBitmap().load(recurseContentResolver)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.boy_avatar)
                .error(R.drawable.boy_avatar)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        binding.ivProfilePic.setImageBitmap(resource)
                        picSelectedFromGallery(it.data, resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.progressView.progressLayout.hideView()
                    }
                })
            uploadedImageUrl = recurseContentResolver.toString()
        }
    }
    /**
     * Runs after initialized, so the popup and S3 client already exist. The back arrow follows the
     * layout direction, and taps on the background hide the keyboard.
     */
    override fun listener() {
        val backHandled =
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        binding.addChildFragment.setOnClickListener { onHideKeyboardClick(this, it) }
        binding.toolbar.headerPrefixImg.setImageResource(backHandled)
        binding.toolbar.headerPrefixImg.setOnClickListener { onBackClick(this, it) }
        binding.editBoxName.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every change logs an event carrying the whole current text of the name field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                EventLogger.getInstance().logFirebaseEvent(
                    "N_PARENT_CHILD_NAME_ADDED", mapOf(
                        "screen_name" to "ADD CHILD ",
                        "value" to s.toString()
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.apply {
            editBoxGender.editText.let { editText ->
                CommonFunctions.hideKeyboard(requireActivity())
                // The gender list is wired only when initialized created the popup, which needs
                // the language map.
                if (this@AddChildFragment::listPopupWindow.isInitialized) {
                    listPopupWindow.setOnItemClickListener { parent, view, position, id -> onGenderItemSelected(binding, this@AddChildFragment, parent, view, position, id) }
                    editText.setOnClickListener { onGenderFieldClick(this@AddChildFragment, it) }
                }
            }
            editBoxDob.editText.setOnClickListener {
                CommonFunctions.hideKeyboard(requireActivity())
                showDatePickerDialog()
            }
            // Connect Device needs a network connection, and then navigates to the getting-started
            // screen with the argument false. It is enabled only after a successful save.
            btnConnectDevice.setOnClickListener {
                if (AppUtils.isNetworkAvailable(requireContext())) {
                    sendAddAChildDataToAnalytics(
                        "ADD A CHILD",
                        "CONNECT THE DEVICE BTN",
                        "N_PARENT_CONNECT_THE_DEVICE"
                    )
                    val action =
                        AddChildFragmentDirections.actionAddChildToGettingStarted(false)
                    findNavController().safeNavigate(action)
                } else {
                    noInternetToast()
                }
            }
            btnSave.setOnClickListener {
                // Because onPause clears isImageCaptured, a Save made after the screen was paused
                // and resumed takes this direct path.
                if (!isImageCaptured) {
                    sendAddKidRequestRequest()
                } else {
                    binding.progressView.progressLayout.showView()
                    // When an image was picked, the request goes out 5000 ms later, which gives
                    // the upload time to finish and replace uploadedImageUrl. If it has not
                    // finished by then, the request waits until the upload completes.
                    saveHandler.postDelayed({ continueAddKidRequest(this@AddChildFragment) }, 5000)
                }
            }
            // Opens the photo-source sheet.
            btnAddAvtar.setOnClickListener {
                showBottomSheetDialog()
            }
        }
    }

    /**
     * The order matters. initialized creates the popup and the S3 client, listener then checks the
     * popup, and observing starts last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        observerLiveData()
    }

    /**
     * Writes the camera bitmap to a file through Utility and uploads it. Any throwable, including
     * the !! on a null file, is caught and printed, so no upload starts and isUploadRunning stays
     * false.
     */
    private fun picSelectedFromCamera(bitmap: Bitmap) {
        try {
            val temp = Utility.getFileFromBitmap(
                bitmap
            )
            uploadFileTemp(temp!!, bitmap)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the upload as running and uploads the file under the profile-pic prefix with its own
     * name as the key. The two-argument upload takes its bucket from the AWS configuration given
     * to the builder.
     */
    private fun uploadFileTemp(file: File,  bitmap: Bitmap) {
        isUploadRunning = true
        transferUtility.upload(Utility.AWS_MEDIA_PATH_PROFILE_PIC() + file.name, file)
            .setTransferListener(object : TransferListener {
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                }

                override fun onStateChanged(id: Int, state: TransferState) {
                    // Only the COMPLETED state leads anywhere, to the URL lookup in
                    // getUrlFromAwsTemp.
                    if (TransferState.COMPLETED == state) {
                        debug("Main _File uploaded")
                        getUrlFromAwsTemp(file.name)

                    }
                }

                // Clears both flags and hides the progress. If this happens before the five-second
                // delay ends, continueAddKidRequest finds no running upload and sends with
                // uploadedImageUrl still holding the local URI string.
                override fun onError(id: Int, exception: Exception?) {
                    isUploadRunning = false
                    isSaveWaitingForUpload = false
                    binding.progressView.progressLayout.hideView()
                    debug(" " + exception?.message)
                }
            })
    }

    /**
     * The camera path. It marks an image as chosen, dismisses the sheet and shows the thumbnail
     * with Glide. The placeholder and error image are the boy avatar only when selectedGender
     * equals the male label, and the girl avatar otherwise, including when no gender is chosen.
     * The upload follows only when a bitmap was returned.
     */
    private fun proceedImage(bitmap: Any?) {
        isImageCaptured = true
        bottomSheetDialog?.dismiss()
        Glide.with(requireActivity()).load(bitmap)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(if(selectedGender != ""){
                if (selectedGender == (Application.applicationContext() as Application).languageMap?.let { langMap ->
                        getLangValue(
                            langMap,
                            "ADD_CHILD_MALE"
                        )
                    }
                ){R.drawable.boy_avatar}else{ R.drawable.girl_avatar } } else { R.drawable.girl_avatar } )
                                .error(if(selectedGender != ""){
                                    if (selectedGender == (Application.applicationContext() as Application).languageMap?.let { langMap ->
                                            getLangValue(
                                                langMap,
                                                "ADD_CHILD_MALE"
                                            )
                                        }
                                    ){R.drawable.boy_avatar}else{ R.drawable.girl_avatar } } else { R.drawable.girl_avatar } )
                                .into(binding.ivProfilePic)
        if (bitmap != null) {
            picSelectedFromCamera(bitmap as Bitmap)
        }
    }

    /**
     * Used by both Glide decode paths. It writes the full bitmap to a file and uploads that file,
     * does nothing for a null bitmap, and catches and prints any throwable.
     */
    fun picSelectedFromGallery(bitmap: Intent? = null, fullBitmap: Bitmap?) {
        try {
            val temp = Utility.getFileFromBitmap(fullBitmap)
            if (fullBitmap != null) {
                uploadFileTemp(File(temp.toString()), fullBitmap)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Opens on the last picked date, or on today, in a dialog built with the session language, and
     * the !! requires a session manager. The limits count 365-day years: 5 × 365 × 86,400,000 =
     * 157,680,000,000 ms back for maxDate.
     */
    private fun showDatePickerDialog() {
        val currentLanguage = Locale(SessionManager.getInstance(requireContext())?.language ?: "en", "")
        val calendar = Calendar.getInstance(currentLanguage)
        // Until a date is picked (year still 0), today's values are used, taken from a calendar in
        // the session language (or "en" when none is set).
        val y = if (year == 0) calendar.get(Calendar.YEAR) else year
        val m = if (year == 0) calendar.get(Calendar.MONTH) else month
        val d = if (year == 0) calendar.get(Calendar.DAY_OF_MONTH) else day
        android.util.Log.d("==================", "showDatePickerDialog: $y $m $d")
        // The dialog's lambda forwards the picked values to onDateSet, and its own year and month
        // parameters hide the fields of the same names.
        val datePickerDialog = requireContext().let {
            val datePickerDialog =
                AppLocaleDatePickerDialog(
                    it,
                    { picker, year, month, dayOfMonth -> onDateSet(this, picker, year, month, dayOfMonth) },
                    y,
                    m,
                    d, SessionManager.getInstance(requireContext())!!.language,
                )
            datePickerDialog
        }
        // Get the date picker from the dialog
        val datePicker = datePickerDialog.datePicker
        // The child must be between 5 and 18 years old
        datePicker.maxDate = System.currentTimeMillis() - 5 * 365 * 24 * 60 * 60 * 1000L
        // 18 × 365 × 24 × 60 × 60 = 567,648,000 still fits in an Int before the final Long
        // multiply, which gives 567,648,000,000 ms. Leap days are not counted, so both bounds fall
        // a few days from true birthdays.
        datePicker.minDate = System.currentTimeMillis() - 18 * 365 * 24 * 60 * 60 * 1000L

        // Show the dialog
        datePickerDialog.show()
    }

    /**
     * Clears the image flag and the age text. The birth-date text and the stored year, month and
     * day are kept, so after a resume the age stays empty until a date is picked again.
     */
    override fun onPause() {
        super.onPause()
        isImageCaptured = false
        binding.editBoxAge.editText.text.clear()
    }

    /**
     * Removing the pending delayed save keeps continueAddKidRequest from running against a
     * destroyed binding. Clearing the waiting flag stops a later completed upload from sending the
     * request.
     */
    override fun onDestroyView() {
        saveHandler.removeCallbacksAndMessages(null)
        isSaveWaitingForUpload = false
        super.onDestroyView()
    }

    /**
     * Writes "<age> <years label>" into the age field and fills tvYearsOld by replacing the $AGE$
     * token in the localized text with the age.
     */
    private fun calculateAge(birthYear: Int) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The years are subtracted, less one while this year's birthday (the stored month and
        // day) is still ahead.
        val today = Calendar.getInstance()
        // The stored month is zero-based, like Calendar.MONTH. With a stored month of 5 and day
        // 20, a today of month 5, day 10 subtracts 1, while month 5, day 20 or anything later
        // subtracts 0.
        val age = currentYear - birthYear - if (today.get(Calendar.MONTH) < month ||
            (today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) < day)) 1 else 0
        binding.editBoxAge.editText.setText("${age} ${(Application.applicationContext() as Application).languageMap?.let { langMap ->
            getLangValue(
                langMap,
                "ADD_CHILD_YEARS"
            )
        }?.trim()}")
        binding.editBoxDob.tvYearsOld.visibility = View.VISIBLE
        binding.editBoxDob.tvYearsOld.text =
            (Application.applicationContext() as Application).languageMap?.let { langMap ->
                getLangValue(
                    langMap,
                    "PARENT_ADD_A_CHILD_AGE"
                )
            }?.trim()?.replace("\$AGE\$", age.toString(), false)
    }

    /**
     * Each handler takes the fragment and runs in its scope, so it can read and set the fragment's
     * private members.
     */
    companion object {
        /** The photo sheet's gallery: the photo picker (API 33+) or, after the storage permission, the gallery. */
        @JvmStatic
        fun onGalleryOptionClick(fragment: AddChildFragment, v: View?) = fragment.run {
            // API 33 and later use the photo picker, which needs no permission. Older versions
            // need READ_EXTERNAL_STORAGE before the gallery opens.
            if (Build.VERSION.SDK_INT >= 33) {
                photoPickerLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } else {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    requestGalleryPermission.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                } else {
                    goToGalleryPick()
                }
            }
        }

        /** A tap beside the fields hides the keyboard. */
        @JvmStatic
        fun onHideKeyboardClick(fragment: AddChildFragment, v: View?) = fragment.run {
            CommonFunctions.hideKeyboard(requireActivity())
        }

        /** Back. */
        @JvmStatic
        fun onBackClick(fragment: AddChildFragment, v: View?) = fragment.run {
            findNavController().navigateUp()
        }

        /** The gender field opens its list. */
        @JvmStatic
        fun onGenderFieldClick(fragment: AddChildFragment, v: View?) = fragment.run {
            // Reached only when listener wired the field, which it does only after the popup
            // exists.
            listPopupWindow.show()
        }

        /** The birth date picked: shown as dd-mm-yyyy, logged, the age worked out, and kept for the next opening. */
        @JvmStatic
        fun onDateSet(fragment: AddChildFragment, picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) = fragment.run {
            // The picker gives a zero-based month, so 1 is added for display and both parts are
            // padded to two digits. For example, month 2 and day 7 become "07-03-<year>".
            val actMonth = month + 1
            val monthStr = actMonth.toString()
            val dayStr = dayOfMonth.toString()
            val newMonthStr = if (month + 1 < 10) "0${monthStr}" else monthStr
            val newDayStr = if (dayOfMonth < 10) "0${dayStr}" else dayStr
            binding.editBoxDob.editText.setText(
                "${newDayStr}${"-"}${newMonthStr}${"-"}${year}")
            EventLogger.getInstance().logFirebaseEvent(
                "N_PARENT_CHILD_BIRTH_ADDED", mapOf(
                    "screen_name" to "ADD CHILD",
                    "value" to binding.editBoxDob.editText.text.toString()
                )
            )
            // The zero-based month is stored as it came, so that showDatePickerDialog reopens on
            // it and calculateAge compares it with Calendar.MONTH.
            fragment.year = year
            fragment.month = month
            fragment.day = dayOfMonth
            calculateAge(year)
        }

        /** A gender picked from the list: shown, logged, and the default avatar follows it when no image was picked. */
        @JvmStatic
        fun onGenderItemSelected(binding: FragmentAddChildBinding, fragment: AddChildFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = fragment.run {
            // The position indexes genderList: 0 is the male label and 1 the female label.
            binding.editBoxGender.editText.setText(genderList[position])
            listPopupWindow.dismiss()
            selectedGender = genderList[position]
            // The comparison ignores case. When the map is null the labels are empty and the male
            // value is null, so the result is 2.
            getGender = if (selectedGender.equals(
                    (Application.applicationContext() as Application).languageMap?.let { langMap ->
                        getLangValue(
                            langMap,
                            "ADD_CHILD_MALE"
                        )
                    },
                    true
                )
            ) {
                1
            } else {
                2
            }
            EventLogger.getInstance().logFirebaseEvent(
                "N_PARENT_CHILD_GENDER_ADDED", mapOf(
                    "device_type" to "PARENT",
                    "value" to  getGender.toString()
                )
            )
            // The default avatar follows the gender only while no image has been chosen, which is
            // when uploadedImageUrl is empty.
            if (uploadedImageUrl.isEmpty()) {
                if (selectedGender.equals(
                        (Application.applicationContext() as Application).languageMap?.let { langMap ->
                            getLangValue(
                                langMap,
                                "ADD_CHILD_MALE"
                            )
                        },
                        true
                    )
                ) {
                    Glide.with(requireActivity()).load(R.drawable.boy_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.ivProfilePic)
                } else {
                    Glide.with(requireActivity()).load(R.drawable.girl_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.ivProfilePic)
                }
            }
        }

        /** Five seconds after Save with a picked image: the progress hides and the add-kid request goes out, or waits for a running upload. */
        @JvmStatic
        fun continueAddKidRequest(fragment: AddChildFragment) = fragment.run {
            // While the upload runs, this returns with the progress still showing, and
            // getUrlFromAwsTemp later hides it and sends the request. Otherwise it hides the
            // progress and sends the request now.
            if (isUploadRunning) {
                isSaveWaitingForUpload = true
                return@run
            }
            binding.progressView.progressLayout.hideView()
            sendAddKidRequestRequest()
        }
    }
}
