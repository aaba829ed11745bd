package com.elrilin.app.auth.presentation.fragment.parent

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.LoginDataModel
import com.elrilin.app.apiclient.domain.model.common.LoginNewResponseModel
import com.elrilin.app.apiclient.domain.model.common.Result
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.apiclient.domain.model.common.SignupDataModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.auth.presentation.adapter.CountryListAdapter
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentSignUpWithEmailBinding
import com.elrilin.app.utils.AppMode
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CountryItemClickListner
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.myTermsSpannable
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.toDecrypt
import com.elrilin.app.utils.toEncrypt
import com.elrilin.app.viewmodel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

/**
 * The parent's sign-up form with e-mail and password, opened from SignupFragment. The account is
 * created (signup), then signed in (login-new, the encrypted result) and the PIN is set next.
 * (Missing from the first commit; written from the navigation that opens it, its binding, its
 * residue helper classes SignUpWithEmailFragment* and SignupFragment, whose other ways of signing
 * up it shares.)
 */
@AndroidEntryPoint(BaseFragment::class)
class SignUpWithEmailFragment :
    Hilt_SignUpWithEmailFragment<FragmentSignUpWithEmailBinding>(FragmentSignUpWithEmailBinding::inflate),
    CountryItemClickListner {
    private val viewModel: AuthViewModel by viewModels()
    var countryList = ArrayList<ResultCountryList>()
    private var phoneCode: String = ""
    private var countryDialog: Dialog? = null
    private var email = ""
    private var password = ""

    private fun text(key: String) = (Application.applicationContext() as Application).languageMap.getLangValue(key).trim()

    private fun termsClick(header: Int) = object : ClickableSpan() {
        override fun onClick(view: View) {
            findNavController().safeNavigate(
                SignUpWithEmailFragmentDirections.actionSignUpToTermsAndCondition(getString(header), header == R.string.lbl_terms_of_services)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setText()
        initialized()
        listener()
    }

    override fun setText() = with(binding) {
        signupDetailsToolbar.headerNameTxt.text = text("SIGNUP_TITLE")
        editBoxName.tvTitle.text = text("SIGNUP_NAME")
        editBoxName.editText.hint = text("SIGNUP_ENTER_NAME")
        editBoxEmail.tvTitle.text = text("SIGNUP_EMAIL")
        editBoxEmail.editText.hint = text("SIGNUP_ENTER_EMAIL")
        editBoxPassword.tvTitle.text = text("SIGNUP_PASSWORD")
        editBoxPassword.editText.hint = text("SIGNUP_ENTER_PASSWORD")
        editBoxConfirmPassword.tvTitle.text = text("SIGNUP_CONFIRM_PASSWORD")
        editBoxConfirmPassword.editText.hint = text("SIGNUP_ENTER_CONFIRM_PASSWORD")
        tvCountryTitle.text = text("SIGNUP_COUNTRY")
        editTextCountry.hint = text("SIGNUP_SELECT_COUNTRY")
        btnSignUp.text = text("SIGNUP_BTN_TEXT")
        tvAgree.myTermsSpannable(
            text("PARENT_SIGN_UP_SIGN_UP_BY_SIGNING_UP"), text("PARENT_TERMS_AND_SERVICE"), text("SIGN_UP_AND"),
            text("PARENT_PRIVACY_POLICY"), termsClick(R.string.lbl_terms_of_services), termsClick(R.string.lbl_privacy_policy)
        )
    }

    override fun initialized() {
        binding.editBoxConfirmPassword.root.hideView()
        observeLiveData()
        if (AppUtils.isNetworkAvailable(requireContext())) viewModel.countryListApiCall(1) else noInternetToast()
    }

    override fun listener() = with(binding) {
        signupDetailsToolbar.headerPrefixImg.setOnClickListener { onBackClick(this@SignUpWithEmailFragment, it) }
        editBoxPassword.editText.addTextChangedListener(SignUpWithEmailFragmentPasswordWatcher(binding))
        for ((field, error) in listOf(
            editBoxName.editText to editBoxName.tvError, editBoxEmail.editText to editBoxEmail.tvError,
            editBoxPassword.editText to editBoxPassword.tvError, editBoxConfirmPassword.editText to editBoxConfirmPassword.tvError,
        )) field.addTextChangedListener(SignUpWithEmailFragmentFieldErrorWatcher(field, this@SignUpWithEmailFragment, error))
        editTextCountry.setOnClickListener { showCountries() }
        btnSignUp.setOnClickListener { validateInput() }
    }

    private fun showCountries() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.list_country_code)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.countryList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = CountryListAdapter(requireContext(), countryList, this)
        val search = dialog.findViewById<EditText>(R.id.etSearchCountry)
        search.showView()
        search.addTextChangedListener(
            SignUpWithEmailFragmentCountrySearchWatcher(
                recyclerView, this, Ref.ObjectRef<ArrayList<ResultCountryList>>().apply { element = countryList }
            )
        )
        countryDialog = dialog
        dialog.show()
    }

    override fun onItemClick(position: Int, item: ResultCountryList) {
        phoneCode = item.id.toString()
        binding.editTextCountry.setText(item.countryName)
        binding.tvError.visibility = View.GONE
        countryDialog?.dismiss()
    }

    /**
     * The form's own checks, in the order the fields stand; the first failing one is shown under
     * its field and nothing is sent.
     */
    private fun validateInput() = with(binding) {
        val name = editBoxName.editText.text.toString().trim()
        email = editBoxEmail.editText.text.toString().trim()
        password = editBoxPassword.editText.text.toString().trim()
        val confirm = editBoxConfirmPassword.editText.text.toString().trim()
        when {
            name.isEmpty() -> showError(editBoxName.editText, editBoxName.tvError, "SIGN_UP_ENTER_NAME_ERR")
            email.isEmpty() -> showError(editBoxEmail.editText, editBoxEmail.tvError, "SIGN_UP_ENTER_EMAIL_ERR")
            !ValidationHelper.isValidEmail(email) -> showError(editBoxEmail.editText, editBoxEmail.tvError, "SIGN_UP_INVALID_EMAIL_ERR")
            password.isEmpty() -> showError(editBoxPassword.editText, editBoxPassword.tvError, "SIGN_UP_ENTER_PASSWORD_ERR")
            !STRONG_PASSWORD.matches(password) -> showError(editBoxPassword.editText, editBoxPassword.tvError, "SIGN_UP_WEEK_CONSTANTS_ERR")
            password.length > 20 -> showError(editBoxPassword.editText, editBoxPassword.tvError, "SIGN_UP_PASSWORD_MAX_LENGTH_ERR")
            confirm.isEmpty() -> showError(editBoxConfirmPassword.editText, editBoxConfirmPassword.tvError, "SIGN_UP_ENTER_CONFIRM_PASSWORD_ERR")
            confirm != password -> showError(editBoxConfirmPassword.editText, editBoxConfirmPassword.tvError, "SIGN_UP_PASSWORD_MISMATCH_ERR")
            phoneCode.isEmpty() -> showError(null, tvError, "SIGN_UP_INVALID_COUNTRY_ERR")
            !checkBox.isChecked -> showError(null, tvError, "SIGN_UP_TERMS_AND_CONDITIONS_ERR")
            !AppUtils.isNetworkAvailable(requireContext()) -> noInternetToast()
            else -> viewModel.signUpApiCall(
                SignupDataModel(
                    email.toEncrypt(), password.toEncrypt(), name, phoneCode, "",
                    Utility.deviceAndroidOrTablet(requireContext()),
                    SessionManager.getInstance(requireContext())?.fcmToken.toString(), 2, "",
                    Utility.getBrandNew(), Utility.getModelNameNew(), Utility.getModelNumberNew(),
                    CommonFunctions.getIMEIByFileCache(requireContext()),
                )
            )
        }
    }

    private fun showError(field: EditText?, error: TextView, key: String) {
        field?.background = ContextCompat.getDrawable(requireContext(), R.drawable.error_edit_text_bg)
        error.visibility = View.VISIBLE
        error.text = text(key)
    }

    private fun observeLiveData() {
        viewModel.countryListResponse.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) countryList = ArrayList(it.data?.result.orEmpty())
            if (it.status == Resource.Status.ERROR) CustomToast.makeText(requireContext(), it.message)
        }
        viewModel.getSgnUpResponse().observe(viewLifecycleOwner) {
            showProgress(it.status == Resource.Status.LOADING)
            when (it.status) {
                Resource.Status.SUCCESS -> viewModel.loginNewApiCall(
                    LoginDataModel(
                        email = email.toEncrypt(), password = password.toEncrypt(),
                        deviceType = Utility.deviceAndroidOrTablet(requireContext()),
                        deviceToken = SessionManager.getInstance(requireContext())?.fcmToken.toString(), roleId = 2,
                        device_imei = CommonFunctions.getIMEIByFileCache(requireContext()), parentMode = AppMode.PARENT.mode,
                        device_name = Utility.getModelNameNew(), device_model = Utility.getModelNumberNew(),
                        device_os = Build.VERSION.RELEASE,
                    )
                )
                Resource.Status.ERROR -> CustomToast.makeText(requireContext(), it.message)
                else -> {}
            }
        }
        viewModel.loginNewResponse.observe(viewLifecycleOwner) { handleLoginResponse(it) }
    }

    private fun handleLoginResponse(resource: Resource<LoginNewResponseModel>) {
        showProgress(resource.status == Resource.Status.LOADING)
        if (resource.status == Resource.Status.ERROR) CustomToast.makeText(requireContext(), resource.message)
        if (resource.status != Resource.Status.SUCCESS) return
        val data: Result = Gson().fromJson(
            resource.data?.result?.toDecrypt(), SignUpWithEmailFragmentResultType().type
        ) ?: return
        SessionManager.getInstance(requireContext())?.apply {
            registerUserType = data.registerUserType
            parentEmail = data.email.toString()
            parentName = data.fullName.toString()
            phoneCode = data.countryCode.toString()
            loginToken = data.accessToken
            isOnboarded = true
            rollID = data.userRoleID ?: 2
            userId = data.ID ?: 0
            signupNotCompleted = data.signupNotCompleted
            trialPeriodRemainingDays = data.trialPeriodRemainingDays
            awsAccessKey = data.aws_access_key?.toDecrypt()
            awsSecretKey = data.aws_secret_key?.toDecrypt()
            stripePublicKey = data.stripePublicKey?.toDecrypt()
            stripeSecretKey = data.stripeSecretKey?.toDecrypt()
            googleMapApiKey = data.googleMapApiKey?.toDecrypt()
        }
        Utility.addEncryptedParentID(Application.applicationContext(), data.ID)
        findNavController().safeNavigate(SignUpWithEmailFragmentDirections.actionSignUpToCreatePinCode())
    }

    private fun showProgress(show: Boolean) {
        if (show) binding.progressView.progressLayout.showView() else binding.progressView.progressLayout.hideView()
    }

    companion object {
        /** The toolbar back arrow. */
        @JvmStatic
        fun onBackClick(fragment: SignUpWithEmailFragment, v: View?) = fragment.run {
            findNavController().popBackStack()
        }

        /** Shows or hides the referral-code box. */
        @JvmStatic
        fun toggleReferralCode(binding: FragmentSignUpWithEmailBinding, v: View?) = with(binding.editBoxReferralCode.root) {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // The rule of the change-password screen: 8 or more characters with a lower and an upper
        // case letter, a special character and a digit.
        private val STRONG_PASSWORD =
            Regex("^(?=.{8,})(?=.*[a-z])(?=.*[A-Z])(?=.*[/:;,\"*!@\$%&#_()=+?\u00bb\u00ab<>\u00a3\u00a7\u20ac{}.['\\']-]).*[0-9].*\$")

        // Static forms of the country field and sign-up button handlers, for the shared listeners
        // in clicklisteners/.
        @JvmStatic
        fun showCountryPicker(fragment: SignUpWithEmailFragment, binding: FragmentSignUpWithEmailBinding, view: View) =
            fragment.showCountries()

        @JvmStatic
        fun onSignUpClick(fragment: SignUpWithEmailFragment, binding: FragmentSignUpWithEmailBinding, view: View) {
            fragment.validateInput()
        }
    }
}
