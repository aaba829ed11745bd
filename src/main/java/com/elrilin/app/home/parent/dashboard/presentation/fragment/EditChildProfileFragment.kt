/*
 * Edits a child's profile. The screen is filled from a child record and a device list, both passed
 * as JSON navigation arguments, and lets the parent change name, gender, birth date and avatar.
 * The result goes to ChildDetailViewModel, whose LiveData drives the progress view, the toasts and
 * leaving the screen. onViewCreated must run initAWS, initialized and listener in that order,
 * because the popup and S3 helpers they build are lateinit fields used later. A new avatar is
 * written to a file and uploaded through TransferUtility, and its object URL replaces
 * uploadedImageUrl; saving after a new image first runs an OkHttp IP lookup and only then sends
 * the update.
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
import android.provider.MediaStore
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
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
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.home.parent.dashboard.domain.model.DeleteKidModelRequest
import com.elrilin.app.apiclient.domain.model.common.UpdateChildDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentEditChildProfileBinding
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.dashboard.presentation.adapter.EditChildDeviceAdapter
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.AppLocaleDatePickerDialog
import com.elrilin.app.utils.AppConstants
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.FirebaseServerAuthKeyStore
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.isValidName
import com.elrilin.app.utils.listData
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * The binding inflater passed to the base class supplies the binding used throughout this
 * fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class EditChildProfileFragment :
    Hilt_EditChildProfileFragment<FragmentEditChildProfileBinding>(FragmentEditChildProfileBinding::inflate) {

    /**
     * Holds kidData and kidDeviceList as JSON strings, plus the isKidOnline flag that initialized
     * reads.
     */
    private val args: EditChildProfileFragmentArgs by navArgs()
    val viewModel: ChildDetailViewModel by viewModels()
    /**
     * True once a new avatar has been picked or shot. The save button uses it to choose between
     * sending the update at once and the upload-then-IP-lookup path.
     */
    private var isImageCaptured: Boolean = false
    /**
     * Built once, when the fragment is constructed, from the language map; a missing map gives
     * empty labels. Index 0 is the male label and index 1 the female label, and the popup rows use
     * the same order.
     */
    private var genderList = arrayOf(
        (Application.applicationContext() as Application).languageMap?.getLangValue("EDIT_PROFILE_MALE") ?: "".trim(),
        (Application.applicationContext() as Application).languageMap?.getLangValue("EDIT_PROFILE_FEMALE") ?: "".trim()
    )
    /**
     * Gender code sent to the server: 1 for male, 2 for anything else. It is -1 only until setText
     * derives it from the record.
     */
    private var getGender = -1
    /**
     * Last picked date, with the month zero-based as DatePicker reports it. All stay zero until a
     * date is chosen, which makes showDatePickerDialog fall back to today.
     */
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    /**
     * Localized label of the current gender. An empty value fails the gender check in
     * sendAddKidRequestRequest and selects the girl avatar in proceedImage.
     */
    private var selectedGender: String = ""
    /**
     * Created in setText and used by listener and the companion handlers, so setText must run
     * before either.
     */
    private lateinit var listPopupWindow: ListPopupWindow
    lateinit var kidData: ResultKidList
    /**
     * Image value sent in the update. It holds the child's current image, a local content Uri
     * while a pick is loading or uploading, or the S3 URL once the upload completes.
     */
    private var uploadedImageUrl: String = ""
    /**
     * Replaced in initialized with the decoded argument list; setText hands this same list to the
     * device adapter.
     */
    private var deviceList: ArrayList<ResultDeviceList> = arrayListOf()
    /**
     * Built in initAWS from the same credentials: transferUtility performs uploads and s3Client
     * builds the resulting object URL.
     */
    lateinit var transferUtility: TransferUtility
    lateinit var credentials: BasicAWSCredentials
    lateinit var s3Client: AmazonS3Client
    /**
     * Kept so the image result handlers can close the picker sheet once a pick arrives.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAWS comes first so transferUtility exists before any image result starts an upload.
        // initialized runs before listener because listener wires listPopupWindow, which setText
        // creates.
        initAWS()
        initialized()
        listener()
    }

    override fun onPause() {
        super.onPause()
        // Going to the camera or gallery pauses the fragment, so the result handlers set the flag
        // again after it has been cleared here.
        isImageCaptured = false
    }

    override fun initialized() {
        // Both arguments are Gson JSON. The TypeToken keeps the element type, so the list holds
        // ResultDeviceList objects rather than maps.
        kidData = Gson().fromJson(args.kidData, ResultKidList::class.java)
        deviceList = Gson().fromJson(
            args.kidDeviceList,
            object : TypeToken<ArrayList<ResultDeviceList>>() {}.type
        )
        // The status dot is colored from the isKidOnline argument.
        binding.cvInnerDot.setCardBackgroundColor(
            requireContext().getColor(if (args.isKidOnline) R.color.color_73F0C3 else R.color.color_919EB1)
        )
        setText()
    }

    /**
     * The launchers are property initializers because the Activity Result API requires
     * registration before the fragment reaches its created state.
     */
    private var resultGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data?.data
                // Set before the image loads, so a save tapped now takes the upload path even if
                // loading later fails.
                isImageCaptured = true
                binding.progressView.progressLayout.showView()
                // Holds the local content Uri string until getUrlFromAwsTemp replaces it with the
                // remote URL. After an upload error it goes back to the child's current image.
                uploadedImageUrl = data.toString()

                // The picked Uri is decoded to a Bitmap; once ready it is shown and handed on for
                // file writing and upload. A failed load restores the child's current image, so a
                // later save keeps it.
                Glide.with(this)
                    .asBitmap()
                    .load(data)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.boy_avatar)
                    .error(R.drawable.boy_avatar)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.ivProfilePic.setImageBitmap(resource)
                            picSelectedFromGallery(it.data, resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            uploadedImageUrl = kidData.image?.toString().orEmpty()
                            binding.progressView.progressLayout.hideView()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.progressView.progressLayout.hideView()
                        }

                    })
                // The sheet closes as soon as a result arrives, before the image has finished
                // loading.
                bottomSheetDialog?.dismiss()
            }
        }

    private var resultCameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            if (it.resultCode == Activity.RESULT_OK) {
                var extras = it.data?.extras
                // With no output Uri in the capture intent, the camera returns a small Bitmap in
                // the data extra. It is passed on untyped and cast in proceedImage.
                var imageBitmap = extras?.get("data")
                proceedImage(imageBitmap)
            }

        }

    private var photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                // A cancelled pick gives a null Uri and does nothing.
                handleSelectedImage(it)
            }

        }

    override fun setText() {
        binding.apply {
            // A null image becomes an empty string here.
            uploadedImageUrl = kidData.image?.toString().orEmpty()
            (Application.applicationContext() as Application).languageMap?.let {
                // The title places the child's name between two localized labels.
                toolbar.headerNameTxt.text =
                    "${it.getLangValue("EDIT_CHILD_TITLE_EDIT")} ${kidData.childName} ${it.getLangValue("EDIT_CHILD_TITLE_PROFILE")}"

                tvAddAvtar.text = it.getLangValue("EDIT_PROFILE_BUTTON_ADD_AVTAR")

                editBoxName.apply {
                    tvTitle.text = it.getLangValue("EDIT_CHILD_FULL_NAME")
                    editText.hint = it.getLangValue("EDIT_CHILD_HINT_NAME")
                    editText.setInputType(InputType.TYPE_CLASS_TEXT)
                    editText.setText(kidData.childName)

                }

                editBoxGender.apply {
                    tvTitle.text = it.getLangValue("EDIT_CHILD_GENDER")
                    editText.hint = it.getLangValue("EDIT_CHILD_GENDER_HINT")
                    editText.setInputType(InputType.TYPE_CLASS_TEXT)
                    textInput.endIconMode = TextInputLayout.END_ICON_CUSTOM
                    textInput.setEndIconDrawable(R.drawable.ic_arrow_down)

                    // The field is read-only: focus and cursor are off, and its value comes from
                    // the popup.
                    editText.isFocusable = false
                    editText.isCursorVisible = false
                    binding.editBoxGender.editText.setText(kidData.gender)
                    // The stored gender text is mapped to a code, ignoring case. The localized
                    // male label or any of the five literal words below gives 1; any other value
                    // gives 2. A record stored with one of those words therefore still reads as
                    // male.
                    getGender =
                        if (kidData.gender?.toString()
                                .equals(
                                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                                        "EDIT_PROFILE_MALE"
                                    ), true
                                )
                        ) {
                            1
                        } else if (kidData.gender?.toString().equals("Male", true)) {
                            1
                        } else if (kidData.gender?.toString().equals("ذكر", true)) {
                            1
                        } else if (kidData.gender?.toString().equals("Garçon", true)) {
                            1
                        } else if (kidData.gender?.toString().equals("Maschio", true)) {
                            1
                        } else if (kidData.gender?.toString().equals("Hombre", true)) {
                            1
                        } else {
                            2
                        }

                    // The field then shows the localized label for the code instead of the raw
                    // stored text; for example, code 1 shows the EDIT_PROFILE_MALE value.
                    selectedGender = (Application.applicationContext() as Application).languageMap?.getLangValue(
                        if (getGender == 1) "EDIT_PROFILE_MALE" else "EDIT_PROFILE_FEMALE"
                    )?.trim().toString()
                    binding.editBoxGender.editText.setText(selectedGender)
                    // The rows come from genderList, so a tapped position indexes straight into
                    // that array.
                    var adapter = ArrayAdapter<String>(
                        requireContext(),
                        R.layout.layout_spinner_text,
                        genderList
                    )
                    listPopupWindow =
                        ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
                    listPopupWindow.setAdapter(adapter)
                    // Anchoring to the text field makes the list open from the gender box.
                    listPopupWindow.anchorView = editText
                    // Without a popup background, a tinted 1x1 drawable is still built (and not applied).
                    listPopupWindow.background?.apply {
                        setTintList(
                            ColorStateList.valueOf(
                                resources.getColor(
                                    R.color.white
                                )
                            )
                        )
                    } ?: BitmapDrawable(
                        resources,
                        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                    ).setTintList(
                        ColorStateList.valueOf(
                            resources.getColor(R.color.white)
                        )
                    )
                }

                editBoxDob.apply {
                    tvTitle.text = it.getLangValue("EDIT_CHILD_DATE_OF_BIRTH")
                    editText.hint = it.getLangValue("EDIT_CHILD_DATE_OF_BIRTH_HINT")
                    editText.setInputType(InputType.TYPE_CLASS_TEXT)
                    textInput.endIconMode = TextInputLayout.END_ICON_CUSTOM
                    textInput.setEndIconDrawable(R.drawable.ic_calendar)

                    editText.isFocusable = false
                    editText.isCursorVisible = false
                    // For a dob in dd-mm-yyyy form, the third dash-separated piece with non-digits
                    // dropped is the birth year. If that piece does not parse, the age field stays
                    // empty.
                    kidData.dob?.let {
                        editText.setText(kidData.dob)
                        var result = kidData.dob.toString().split("-")[2].filter { it.isDigit() }
                        result.toIntOrNull()?.let { calculateAge(it) }
                    }
                }

                editBoxAge.apply {
                    tvTitle.text = it.getLangValue("EDIT_CHILD_AGE")
                    editText.hint = it.getLangValue("EDIT_CHILD_AGE_HINT")
                    editText.setInputType(InputType.TYPE_CLASS_TEXT)
                    // Age is derived, never typed: the field is disabled and filled only by
                    // calculateAge.
                    editText.isEnabled = false
                    editText.isFocusable = false
                    editText.isCursorVisible = false
                }

                btnSave.text = it.getLangValue("EDIT_CHILD_SAVE")

                btnDeleteChildProfile.text = it.getLangValue("EDIT_CHILD_DELETE_CHILD_PROFILE")

                btnAddNewDevice.text = it.getLangValue("EDIT_CHILD_ADD_NEW_DEVICE")

                tvLinkedDevices.text = it.getLangValue("EDIT_CHILD_LINKED_DEVICES")
            }

            // Missing image, gender, thumbnail or name fields of the record are passed as empty
            // strings.
            ivProfilePic.loadKidListImageWithoutPlaceholder(
                kidData.image ?: "",
                kidData.gender ?: "",
                3,
                kidData.thumbnail ?: "",
                kidData.childName ?: ""
            )

            // The adapter gets deviceList and the language map. Nested scrolling is off so the
            // list scrolls with the page.
            rvDevices.adapter =
                EditChildDeviceAdapter(
                    requireContext(),
                    deviceList,
                    (Application.applicationContext() as Application).languageMap
                )
            rvDevices.layoutManager = LinearLayoutManager(context)
            rvDevices.isNestedScrollingEnabled = false

        }
    }

    /**
     * Age is the current year minus the birth year, with month and day ignored. A birth year four
     * years back shows 4 followed by the localized years word.
     */
    private fun calculateAge(age: Int) {
        val getYear = Calendar.getInstance().get(Calendar.YEAR)


        val diff = getYear - age.toInt()

        binding.editBoxAge.editText.setText("$diff ${(Application.applicationContext() as Application).languageMap?.getLangValue("EDIT_CHILD_YEARS")?.trim()}")

    }

    override fun listener() {
        // The back arrow image follows the layout direction of the current language.
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )

        binding.apply {
            toolbar.headerPrefixImg.setOnClickListener { onBackClick(this@EditChildProfileFragment, it) }

            btnDeleteChildProfile.setOnClickListener { onDeleteChildClicked(this@EditChildProfileFragment, it) }

            btnAddNewDevice.setOnClickListener { onAddDeviceClicked(this@EditChildProfileFragment, it) }

            editBoxGender.editText.apply {
                // The item listener goes on the popup created in setText. A pick sets the gender
                // code, the label and the default avatar.
                listPopupWindow.setOnItemClickListener { parent, view, i, id -> onGenderItemSelected(binding, this@EditChildProfileFragment, parent, view, i, id) }

                setOnClickListener { onGenderDropdownClicked(this@EditChildProfileFragment, it) }
            }

            editBoxDob.editText.setOnClickListener { onDatePickerClicked(this@EditChildProfileFragment, it) }

            // The dashboard's static flag is set on every tap, before any validation runs.
            btnSave.setOnClickListener {
                DashboardFragment.callKidListApi = true
                // Without a new image, the update is sent at once with the current
                // uploadedImageUrl. With one, the progress view shows, the S3 helpers are rebuilt
                // and the IP lookup runs; its callbacks then call sendAddKidRequestRequest.
                if (!isImageCaptured) {
                    sendAddKidRequestRequest()
                } else {
                    progressView.progressLayout.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        initAWS()
                        ipAddress()
                    }
                }
            }

            btnAddAvtar.setOnClickListener { onViewClicked(this@EditChildProfileFragment, it) }
        }

        // Both observers use viewLifecycleOwner, so they stop with the view and are added again if
        // the view is recreated.
        observerLiveData()

        viewModel.observeDeleteKid().observe(viewLifecycleOwner) {
            handleDeleteKidResponse(it)
        }
    }

    private fun observerLiveData() {
        viewModel.getUpdateChildResponse().observe(viewLifecycleOwner) {
            when (it.status) {

                // A successful update finishes the hosting activity, not just this fragment.
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    CustomToast.makeText(requireContext(), it.data?.message)
                    activity?.finish()
                }

                // An error keeps the screen open with the form as entered.
                Resource.Status.ERROR -> {
                    debug("errr:  ${it.message}")
                    CustomToast.makeText(requireContext(), it.message)
                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        }
    }

    private fun handleDeleteKidResponse(record: Resource<DefaultResponseModel>) {

        when (record.status) {
            // After a successful delete, the success dialog's callback opens ParentHomeActivity
            // with a fade transition.
            Resource.Status.SUCCESS -> {

                binding.progressView.progressLayout.hideView()

                DialogUtils.showDialogSuccess(
                    requireActivity(), {
                        val intent = Intent(
                            requireContext(),
                            ParentHomeActivity::class.java
                        )

                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)

                        requireActivity().overridePendingTransition(
                            R.anim.fade_in,
                            R.anim.fade_out
                        )
                    },
                    12
                )

            }
            Resource.Status.ERROR -> {
                viewModel.clearResponse()
                // Only a non-empty message is toasted; the progress view is hidden either way.
                if (record.message.toString().isNotEmpty()) {
                    toast(record.message.toString())
                }
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }
        }

    }

    /**
     * Validates the form in order and stops at the first failure with a localized toast. The order
     * is: empty name, digits-only name, name starting with a digit, isValidName failing, no
     * gender, then a birth-date field still holding the date pattern. Checking emptiness first
     * keeps name[0] in range.
     */
    internal fun sendAddKidRequestRequest() {

        val name = binding.editBoxName.editText.text.toString()

        if (name.isEmpty()) {
            (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_CHILD_NAME_ERR")
                ?.trim()?.let {
                    CustomToast.makeShortText(requireContext(), it)
                }
        } else if (TextUtils.isDigitsOnly(name)) {
            (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_CHILD_VALID_NAME_ERR")
                ?.trim()?.let {
                    CustomToast.makeShortText(requireContext(), it)
                }
        } else if (name[0].isDigit()) {
            (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_CHILD_VALID_NAME_ERR")
                ?.trim()?.let {
                    CustomToast.makeShortText(requireContext(), it)
                }
        } else if (!name.isValidName()) {
            (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_CHILD_VALID_NAME_ERR")
                ?.trim()?.let {
                    CustomToast.makeShortText(requireContext(), it)
                }
        } else if (selectedGender == "") {
            CustomToast.makeText(
                requireContext(),
                (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_CHILD_GENDER_ERR")
                    ?.trim()
            )
        } else {
            // The pattern from the language map, or dd:mm:yyyy when there is none, counts as an
            // unset birth date.
            if (binding.editBoxDob.editText.text.toString().equals(
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "ADD_CHILD_DATE_PATTERN"
                    )?.trim() ?: "dd:mm:yyyy"
                )
            ) {
                (Application.applicationContext() as Application).languageMap?.getLangValue("ADD_CHILD_BIRTH_DATE_ERR")
                    ?.trim()?.let {
                        CustomToast.makeText(requireContext(), it)
                    }
            } else {
                var model: UpdateChildDataModel? = null

                // The model is built only when the record has an ID; without one, nothing is sent
                // even when online. The gender goes as the code string, for example "1", and the
                // image as whatever uploadedImageUrl holds at this moment.
                kidData.ID?.let {
                    model = UpdateChildDataModel(
                        it.toInt(),
                        SessionModuleProvider.trimmedText(binding.editBoxName.editText),
                        uploadedImageUrl,
                        getGender.toString(),
                        SessionModuleProvider.trimmedText(binding.editBoxDob.editText)
                    )
                }
                // Offline, only a toast is shown and the form stays as entered.
                if (CommonFunctions.isNetworkAvailable(requireContext())) {
                    model?.let {
                        viewModel.updateChildApiCall(
                            it
                        )
                    }
                } else {
                    noInternetToast()
                }
            }
        }
    }


    private fun showDatePickerDialog(
    ) {

        val c = Calendar.getInstance(
            Locale(
                SessionManager.getInstance(requireContext())?.language ?: "en",
                ""

            )
        )

        // The month falls back on the year check, not on the month itself, because month 0 is a
        // valid January. Day 0 never comes from a picked date.
        val dobYear = if (year == 0) c.get(Calendar.YEAR) else year
        val dobMonth = if (year == 0) c.get(Calendar.MONTH) else month
        val dobDay = if (day == 0) c.get(Calendar.DAY_OF_MONTH) else day
        // The dialog uses the session language for its locale, and the chosen date comes back
        // through onDateSet.
        val datePickerDialog = AppLocaleDatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth -> onDateSet(this, view, year, monthOfYear, dayOfMonth) },
            dobYear,
            dobMonth,
            dobDay, SessionManager.getInstance(requireContext())!!.language
        )
        // Both bounds are fixed millisecond offsets before now. The max offset is the smaller one,
        // so the latest selectable day is nearer to today than the earliest.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 157680000000L
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 567648000000L
        datePickerDialog.show()
    }

    /**
     * Writes the bitmap to a file through Utility and uploads it. Any error restores the child's
     * current image and hides the progress view.
     */
    internal fun picSelectedFromGallery(data: Intent? = null, imageEditedBitmap: Bitmap?) {

        try {

            val file = Utility.getFileFromBitmap(imageEditedBitmap)
            imageEditedBitmap?.let {
                uploadFileTemp(
                    File(file.toString()),
                    it
                )
            }

        } catch (e: Throwable) {
            e.printStackTrace()
            uploadedImageUrl = kidData.image?.toString().orEmpty()
            binding.progressView.progressLayout.hideView()
        }
    }

    private fun goToGalleryPick() {
        // Uses ACTION_PICK on the internal images collection, limited to image types; the result
        // arrives in resultGalleryLauncher.
        Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        ).apply {
            type = "image/*"
        }.also { pickPhoto ->

            try {
                // Launch failures, such as no activity able to handle the intent, are only logged.
                resultGalleryLauncher.launch(pickPhoto)
            } catch (ex: Exception) {
                debug("ex: ${ex.printStackTrace()}")
            }
        }
    }

    private fun goToTakePicture() {

        // No output Uri is given, so the result carries only a small bitmap in its data extra.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePicture ->

            try {
                resultCameraLauncher.launch(takePicture)
            } catch (ex: Exception) {
                debug("ex: ${ex.printStackTrace()}")
            }
        }
    }

    private fun uploadFileTemp(b: File, bitmap: Bitmap) {

        // The object key is the profile-picture path plus the file name; getUrlFromAwsTemp must
        // build exactly the same key.
        val uploadObserver =
            transferUtility.upload(
                Utility.AWS_MEDIA_PATH_PROFILE_PIC() + b.name,
                b
            )

        uploadObserver.setTransferListener(object :
            TransferListener {

            override fun onStateChanged(id: Int, state: TransferState) {
                // Only the COMPLETED state acts; other states, such as in progress or paused, are
                // ignored.
                if (TransferState.COMPLETED == state) {
                    debug("Main _File uploaded")
                    getUrlFromAwsTemp(b.name)
                }
            }

            override fun onProgressChanged(
                id: Int,
                current: Long,
                total: Long
            ) {
            }

            // A failed upload restores the child's current image, so a later save sends that image
            // instead of the local Uri.
            override fun onError(id: Int, ex: Exception?) {
                uploadedImageUrl = kidData.image?.toString().orEmpty()
                binding.progressView.progressLayout.hideView()
                debug(" ${ex?.message}")
            }

        })

    }

    private fun getUrlFromAwsTemp(b: String) {
        // getResourceUrl builds the object URL from the bucket name and the same key used in
        // uploadFileTemp.
        val url = s3Client.getResourceUrl(AppConstants.AWS_BUCKET_NAME, Utility.AWS_MEDIA_PATH_PROFILE_PIC() + b)!!
        uploadedImageUrl = url
        binding.progressView.progressLayout.hideView()
        debug("Main _File Uploaded URL>>>>>>>>>>>>>> :$url")
    }

    private fun picSelectedFromCamera(capturedImage: Bitmap) {
        try {
            // Errors here are only logged; unlike the gallery path, uploadedImageUrl is left as it
            // was.
            val file = Utility.getFileFromBitmap(capturedImage)!!
            Utility.getRootFileName()
            uploadFileTemp(
                file,
                capturedImage
            )

        } catch (e: Throwable) {
            try {
                e.printStackTrace()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }

    private fun showBottomSheetDialog() {
        // A new dialog replaces the field each time, so later dismiss calls act on the most recent
        // sheet.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.include_upload_picture, null)

        var lly_camera = view.findViewById<LinearLayout>(R.id.lly_camera)

        var cancelBtn = view.findViewById<ArabicTextView>(R.id.cancel_btn)
        var iVClose = view.findViewById<ImageView>(R.id.ivClose)
        var choose_from_txt = view.findViewById<ArabicTextView>(R.id.choose_from_txt)
        var camera_txt = view.findViewById<ArabicTextView>(R.id.camera_txt)
        var gallery_txt = view.findViewById<ArabicTextView>(R.id.gallery_txt)
        var gallery_lyt = view.findViewById<LinearLayout>(R.id.gallery_lyt)

        (Application.applicationContext() as Application).languageMap?.let { languageMap ->

            cancelBtn.text = languageMap.getLangValue("ADD_CHILD_NEXT")!!.trim()
            choose_from_txt.text = languageMap.getLangValue("ADD_CHILD_CHOOSE_FROM")
            camera_txt.text = languageMap.getLangValue("EDIT_PROFILE_CAMERA")
            gallery_txt.text = languageMap.getLangValue("EDIT_PROFILE_GALLERY")!!.trim()

            // The close icon gets its listener only when the language map is present.
            iVClose.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }

        }

        cancelBtn.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }

        lly_camera.setOnClickListener {
            // From Android 13, only CAMERA is checked. Before that, CAMERA and both storage
            // permissions must all be granted; if any is missing, all three are requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    requestCameraPermission.launch(arrayOf(Manifest.permission.CAMERA))
                } else {
                    goToTakePicture()
                }
            } else if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(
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

        gallery_lyt.setOnClickListener {
            // From Android 13, the system photo picker needs no permission. Older versions need
            // READ_EXTERNAL_STORAGE before the ACTION_PICK gallery intent is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                photoPickerLauncher.launch(PickVisualMediaRequest())
            } else if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                requestGalleryPermission.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            } else {
                goToGalleryPick()
            }
        }


        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.show()

    }

    /**
     * Shows the camera result with a placeholder and error image chosen by gender. The boy avatar
     * is used only when selectedGender equals the localized male label exactly; otherwise the girl
     * avatar is used, including when no gender is set.
     */
    private fun proceedImage(data: Any?) {

        isImageCaptured = true

        Glide.with(requireActivity())
            .load(data)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(if (selectedGender == "") R.drawable.girl_avatar else if (selectedGender == (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "EDIT_PROFILE_MALE"
                )
            ) R.drawable.boy_avatar else R.drawable.girl_avatar)
            .error(if (selectedGender != "") if (selectedGender == (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "EDIT_PROFILE_MALE"
                )
            ) R.drawable.boy_avatar else R.drawable.girl_avatar else R.drawable.girl_avatar)
            .into(this.binding.ivProfilePic)

        // A non-null result is cast to Bitmap and sent on for file writing and upload.
        if (data != null) {
            picSelectedFromCamera(data as Bitmap)
        }
        bottomSheetDialog?.dismiss()

    }

    /**
     * Follows the same flow as the gallery launcher for a photo-picker Uri: show progress, keep
     * the local Uri as the interim image, decode, then upload. Failures restore the current image.
     */
    private fun handleSelectedImage(uri: Uri) {
        isImageCaptured = true
        binding.progressView.progressLayout.showView()
        uploadedImageUrl = uri.toString()

        Glide.with(this)
            .asBitmap()
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.boy_avatar)
            .error(R.drawable.boy_avatar)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.ivProfilePic.setImageBitmap(resource)
                    picSelectedFromGallery(null, resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    uploadedImageUrl = kidData.image?.toString().orEmpty()
                    binding.progressView.progressLayout.hideView()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.progressView.progressLayout.hideView()
                }

            })
        bottomSheetDialog?.dismiss()

    }

    // Opens the camera only when every requested permission was granted.
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                goToTakePicture()
            }
        }

    // Opens the gallery only when every requested permission was granted.
    private val requestGalleryPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                goToGalleryPick()
            }
        }

    private fun initAWS() {
        // Credentials come from the keys stored in the session. The S3 client and TransferUtility
        // both use them, and TransferUtility also takes the AWSMobileClient configuration and the
        // application context.
        credentials = BasicAWSCredentials(SessionManager.getInstance(requireContext())?.awsAccessKey, SessionManager.getInstance(requireContext())?.awsSecretKey)

        TALogDebug("Aws_keys ", "${SessionManager.getInstance(requireContext())?.awsAccessKey}")

        s3Client = AmazonS3Client(credentials)
        val builder = TransferUtility.builder()
        builder.context(requireContext().applicationContext).s3Client(s3Client)
            .awsConfiguration(AWSMobileClient.getInstance().configuration)

        transferUtility = builder.build()
    }

    internal fun ipAddress() {
        // The lookup base can be replaced through the iplookup.url system property. The request
        // path adds api/v1 and sends the session's lookup key as the apiKey query parameter.
        run("${System.getProperty("iplookup.url", "https://ip-geolocation.whoisxmlapi.com/")}api/v1?apiKey=${SessionManager.getInstance(requireActivity())?.xmlKey}")

    }

    private fun run(url: String) {

        // A new client is made for each call. enqueue runs the request off the main thread, so
        // both callbacks post back to the UI thread before touching views or sending the update.
        val client = OkHttpClient()
        val request: Request = Request.Builder()
            .url(url)
            .build()

        client.newCall(request).enqueue(object : Callback {

            // On failure the update is still sent without the ip, since the ip is only logged.
            override fun onFailure(call: Call, e: IOException) {
                ThreadUtils.runOnUiThread {
                    binding.progressView.progressLayout.hideView()
                    sendAddKidRequestRequest()
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {

                // peekBody reads up to the whole body without consuming the response.
                // A reply without an "ip" field gives an empty ip, and the update request is
                // still sent. The ip is only logged.
                val ip = try {
                    val source = response.peekBody(Long.MAX_VALUE)
                    JSONObject(source.string()).get("ip").toString()
                } catch (e: Exception) {
                    ""
                } finally {
                    // Closing in finally releases the response whether parsing succeeds or fails.
                    response.close()
                }

                ThreadUtils.runOnUiThread {
                    debug("ip: $ip")
                    sendAddKidRequestRequest()
                }
            }
        })
    }

    companion object {
        /** The add-avatar button opens the camera/gallery sheet. */
        @JvmStatic
        fun onViewClicked(fragment: EditChildProfileFragment, v: View?) = fragment.showBottomSheetDialog()

        /** Back. */
        @JvmStatic
        fun onBackClick(fragment: EditChildProfileFragment, v: View?) = fragment.run {
            // Pops this screen off the navigation back stack.
            findNavController().popBackStack()
        }

        /** The date-of-birth field: the date picker. */
        @JvmStatic
        fun onDatePickerClicked(fragment: EditChildProfileFragment, v: View?) = fragment.run {
            showDatePickerDialog()
        }

        /** The gender field opens its list. */
        @JvmStatic
        fun onGenderDropdownClicked(fragment: EditChildProfileFragment, v: View?) = fragment.run {
            // Shows the popup anchored to the gender field.
            listPopupWindow.show()
        }

        /** Add a new device: its screen for this kid. */
        @JvmStatic
        fun onAddDeviceClicked(fragment: EditChildProfileFragment, v: View?) = fragment.run {
            // Only the isDeviceAdded flag is passed; no child data goes with it.
            findNavController().navigate(
                R.id.addDeviceFragment,
                bundleOf("isDeviceAdded" to true)
            )
        }

        /** Delete child profile: after the confirm dialog, the kid is deleted. */
        @JvmStatic
        fun onDeleteChildClicked(fragment: EditChildProfileFragment, v: View?) = fragment.run {
            DialogUtils.dialogDeleteChild(
                requireActivity(),
                {
                    // The listData held on the context is cleared before the delete request. The
                    // request carries the ID as text, the name or an empty string, an empty third
                    // field and a fixed reason text.
                    requireContext().listData.clear()
                    viewModel.deleteKid(
                        DeleteKidModelRequest(
                            kidData.ID.toString(), kidData.childName.orEmpty(), "", "Parents deleted kid profile"
                        )
                    )
                },
                {},
                null
            )
        }

        /** The birth date picked: shown as dd-mm-yyyy, the age worked out, and kept for the next opening. */
        @JvmStatic
        fun onDateSet(fragment: EditChildProfileFragment, picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) = fragment.run {
            var date: String
            // monthOfYear is zero-based, hence the +1 for display, while the raw value is kept for
            // reopening the picker. For example, day 7 and monthOfYear 2 give "07-03-" followed by
            // the year.
            val birthdayMonth = monthOfYear + 1
            var birthdayMonthStr = "" + birthdayMonth
            var birthdayDayStr = "" + dayOfMonth

            if (birthdayMonth < 10) {
                birthdayMonthStr = "0$birthdayMonthStr"
            }
            if (dayOfMonth < 10) {
                birthdayDayStr = "0$dayOfMonth"
            }
            date = "$birthdayDayStr-$birthdayMonthStr-$year"
            binding.editBoxDob.editText.setText(date)
            // The age uses only the picked year.
            calculateAge(year)
            // Stored so that showDatePickerDialog reopens on this date.
            fragment.year = year
            fragment.month = monthOfYear
            fragment.day = dayOfMonth
        }

        /** A gender picked from the list: shown, and the default avatar follows it when there is no image URL. */
        @JvmStatic
        fun onGenderItemSelected(binding: FragmentEditChildProfileBinding, fragment: EditChildProfileFragment, parent: AdapterView<*>?, view: View?, i: Int, id: Long) = fragment.run {
            // Position 0 is the male label and position 1 the female label, because the popup rows
            // come from this same array.
            binding.editBoxGender.editText.setText(genderList[i])
            listPopupWindow.dismiss()
            selectedGender = genderList[i]

            // Uses the same mapping as setText: picking position 0 gives code 1, and position 1
            // gives 2 unless the female label matches one of the male words.
            getGender =
                if (selectedGender.equals(
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "EDIT_PROFILE_MALE"
                        ), true
                    )
                ) {
                    1
                } else if (selectedGender.equals("Male", true)) {
                    1
                } else if (selectedGender.equals("ذكر", true)) {
                    1
                } else if (selectedGender.equals("Garçon", true)) {
                    1
                } else if (selectedGender.equals("Maschio", true)) {
                    1
                } else if (selectedGender.equals("Hombre", true)) {
                    1
                } else {
                    2
                }

            // The default avatar changes only while there is no image URL, meaning the child had
            // none and no new picture has been picked. A chosen or stored photo is never replaced
            // by it.
            if (uploadedImageUrl.isNullOrEmpty()) {
                if (selectedGender.equals(
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "EDIT_PROFILE_MALE"
                        ), true
                    ) || selectedGender.equals("Male", true) || selectedGender.equals("ذكر", true) || selectedGender.equals("Garçon", true) || selectedGender.equals("Maschio", true) || selectedGender.equals("Hombre", true)
                ) {
                    Glide.with(requireActivity())
                        .load(R.drawable.boy_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivProfilePic)
                } else {
                    Glide.with(requireActivity())
                        .load(R.drawable.girl_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivProfilePic)
                }
            }

        }
    }
}
