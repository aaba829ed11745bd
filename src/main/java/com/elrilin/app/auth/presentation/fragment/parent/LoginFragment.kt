/*
 * Runs the parent sign-in screen, where email and password, Facebook and Google credential sign-in
 * each feed the same request path. The email path and the Google path build a LoginDataModel in
 * loginDataModel and hand it to AuthViewModel.loginNewApiCall. Replies come back through LiveData
 * observers that are tied to the view lifecycle. A successful reply is stored in SessionManager,
 * and the user is then sent to PIN creation or to ParentHomeActivity. The click handlers set the
 * fields loginType, socialLoginType, socialLoginId and loginPin, and the later request, analytics
 * and routing steps read them. onViewCreated must create callbackManager and credentialManager
 * before the Facebook and Google setup and the listeners use them.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.autofill.AutofillManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputLayout
import com.google.common.reflect.TypeToken
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.LoginDataModel
import com.elrilin.app.apiclient.domain.model.common.LoginNewResponseModel
import com.elrilin.app.apiclient.domain.model.common.Result
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FacebookProfilePrivateAlertBinding
import com.elrilin.app.databinding.FragmentLoginBinding
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.utils.AppMode
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.extensionsFunctions.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.elrilin.app.utils.mySpannable
import com.elrilin.app.utils.myTermsSpannable
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.toDecrypt
import com.elrilin.app.utils.toEncrypt
import com.elrilin.app.viewmodel.AuthViewModel
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.GetCredentialException

/**
 * Hilt injects the fragment, and the view binding comes from FragmentLoginBinding::inflate, so
 * binding is valid only between view creation and view destruction.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginFragment :
    Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {
    /**
     * Created in onViewCreated and shared by two places: the Facebook button registration and
     * onActivityResult, which forwards results into it.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Holds the last request that loginDataModel built; it is replaced on every attempt.
     */
    private var loginData: LoginDataModel? = null
    /**
     * Sent as the role in every login request built here.
     */
    private var rollId = 2
    /**
     * Records the route: 1 is email, 2 is Google and 3 is Facebook. The button handlers set it,
     * and sendLoginDataToAnalytics reads it after a successful reply.
     */
    private var loginType = 1
    private val viewModel: AuthViewModel by viewModels()
    private lateinit var credentialManager: CredentialManager
    /**
     * Set only when a reply carries a nonzero PIN, and kept for the life of this fragment
     * instance. While it is null or empty, a successful non-additional-parent login is routed to
     * PIN creation.
     */
    private var loginPin: String? = ""
    /**
     * Built once in googleSignIn and reused by every handleGoogleSignIn request.
     */
    private lateinit var googleIdOption: GetGoogleIdOption
    /**
     * The Google path writes these, and the email button resets the ID and type so that a Google
     * value does not go out with an email login. loginDataModel sends socialLoginType and
     * socialLoginId.
     */
    var socialName = "0"
    var socialLoginId = ""
    var socialLoginType = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode keeps the focused field visible by shifting the window instead of resizing the
        // layout when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Both managers must exist before facebookSignIn registers its callback and before
        // handleGoogleSignIn calls getCredential.
        callbackManager = CallbackManager.Factory.create()
        credentialManager = CredentialManager.create(requireActivity())
        facebookSignIn()
        googleSignIn()
        initialized()
        listener()
        observeLiveData()
        // Clears the signup-originated PIN flag whenever this screen opens.
        SessionManager.getInstance(Application.applicationContext())?.openCreateNewPinScreenFromSignup =
            false

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed; back simply pops this destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }


    private fun facebookSignIn() {
        // Set the initial permissions to request from the user while logging in
        binding.loginVia.loginButton.permissions =
            arrayListOf("email", "public_profile")
        // With the fragment set, the Facebook login result arrives in this fragment's
        // onActivityResult, which passes it to callbackManager and so reaches the callback below.
        binding.loginVia.loginButton.setFragment(this)
        binding.loginVia.loginButton.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                // After the Facebook login succeeds, a Graph "me" request is sent, and its
                // callback only logs the returned name and id.
                override fun onSuccess(loginResult: LoginResult) {
                    // Get user's information
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { `object`, _ ->
                        TALogError("TAG", "facebook Responce ${`object`?.optString("name")} id ===${`object`?.optString("id")}")
                    }

                    // The fields parameter limits the Graph reply to id, name and email.
                    val parameters = Bundle()
                    parameters.putString("fields", "id,name,email")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    println("onCancel")
                }

                // Only the cause of the error is logged; the screen state is left unchanged.
                override fun onError(error: FacebookException) {
                    println("onError")
                    Log.v("LoginActivity", error.cause.toString())
                }
            }
        )
    }

    private fun googleSignIn() {
        // Instantiate a Google sign-in request
        val serverClientId = "YOUR_SERVER_CLIENT_ID"
        // require throws IllegalArgumentException during setup if the client ID is empty, before
        // any option is built.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
        // With the authorized-account filter off, every Google account on the device is offered.
        // With auto-select off, the user always picks an account explicitly.
        googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(serverClientId)
            .setAutoSelectEnabled(false).build()
    }

    /**
     * The request wraps the single Google ID option built in googleSignIn.
     */
    private fun handleGoogleSignIn() {
        val request: GetCredentialRequest = GetCredentialRequest(
            listOf(googleIdOption)
        )
        // getCredential is a suspend call, so it runs in a GlobalScope coroutine; that coroutine
        // is not cancelled with the fragment.
        GlobalScope.launch {
            try {
                val result = credentialManager.getCredential(requireActivity(), request)
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                // Any GetCredentialException, including a dismissed picker, hides the overlay that
                // the Google button showed. The hide is posted to the UI thread because the launch
                // is not on the main thread.
                e.printStackTrace()
                activity?.runOnUiThread {
                    hideView(binding.progressView.progressLayout)
                }
            }
        }
    }

    /**
     * Stores the display name, ID and type 2 for the request. The encrypted ID token goes into
     * loginDataModel as its socialId argument, and only when both the token and the name are
     * present; otherwise nothing is sent.
     */
    private fun handleGoogleSignInResult(data: GoogleIdTokenCredential) {
        try {
            val account = data.idToken
            val socialName95 = data.displayName
            socialName = socialName95 ?: ""
            socialLoginId = data.id.toString()
            socialLoginType = 2
            if (account != null && socialName95 != null) {
                loginDataModel(
                    account.toEncrypt()
                )
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("TAG", "signInResult:failed code=" + e.statusCode)
            Log.w("TAG", "signInResult:failed cause=" + e.cause)
            // For an ApiException the failure code and cause are logged, and the overlay is shown.
            showView(binding.progressView.progressLayout)
        }
    }

    /**
     * Maps each Resource state of the new login reply to screen and session changes. LOADING shows
     * the overlay, ERROR hides it and reports, and SUCCESS stores the session and navigates.
     */
    private fun handleLoginResponse(resource: Resource<LoginNewResponseModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Hide loading after successful response
                hideView(binding.progressView.progressLayout)
                // The reply's result arrives as an encrypted string. It is decrypted, and Gson
                // then parses it into Result.
                val decryptedResponse = resource.data?.result?.toDecrypt()
                val sessionManager = SessionManager.getInstance(Application.applicationContext())
                // A Guava TypeToken supplies the Result type to Gson.
                val result = Gson().fromJson<Result>(
                    decryptedResponse,
                    object : TypeToken<Result>() {}.type
                )
                //Sending Data to Analytics
                sendLoginDataToAnalytics()

                //saving value
                sessionManager.registerUserType = result.registerUserType
                TALogError("registerUserType", sessionManager.registerUserType.toString())
                sessionManager.parentEmail = result.email.toString()
                sessionManager.phoneCode = result.countryCode.toString()
                sessionManager.phoneCodeCountry = result.primaryPhoneCode.toString()
                sessionManager.mandatoryPermissionGranted = false
                sessionManager.parentName = result.fullName.toString()
                sessionManager.loginToken = result.accessToken
                sessionManager.onboarded = true
                sessionManager.signupNotCompleted = result.signupNotCompleted
                // A missing role defaults to 2, and role 4 alone marks an additional parent.
                sessionManager.rollID = result.userRoleID ?: 2
                sessionManager.isAdditionalParent = result.userRoleID == 4
                sessionManager.parentPhoneNumber = result.phone_no.toString()
                // A PIN is stored only when it is non-null and nonzero. For example, 1234 becomes
                // "1234".toEncrypt() in pinGenerated, and kidLoginPin gets it decrypted back to
                // "1234".
                if (result.loginPin != null && 0 != result.loginPin) {
                    loginPin = result.loginPin.toString().toEncrypt()
                    sessionManager.pinGenerated = loginPin
                }
                SessionManager.getInstance(Application.applicationContext())?.kidLoginPin =
                    loginPin?.toDecrypt()
                // The parent ID is handed to Utility.addEncryptedParentID separately from the
                // session fields.
                Utility.addEncryptedParentID(Application.applicationContext(), result.ID)
                // Additional parents (role 4) use additional_parent_id as the user ID and everyone
                // else uses ID. A missing value becomes 0.
                if (result.userRoleID != 4) {
                    sessionManager.userId = result.ID ?: 0
                } else {
                    sessionManager.userId = result.additional_parent_id ?: 0
                }
                // These keys arrive encrypted and are decrypted before they are stored; a null key
                // stays null.
                sessionManager.awsAccessKey = result.aws_access_key?.toDecrypt()
                sessionManager.awsSecretKey = result.aws_secret_key?.toDecrypt()
                sessionManager.stripePublicKey = result.stripePublicKey?.toDecrypt()
                sessionManager.stripeSecretKey = result.stripeSecretKey?.toDecrypt()
                sessionManager.googleMapApiKey = result.googleMapApiKey?.toDecrypt()
                // Any failure while reading the cached data is swallowed, so it cannot stop the
                // routing below.
                try {
                    Utility.readWhoIsXmlDataFromCache(
                        requireContext(),
                        "save_who_is_xml_data"
                    )
                } catch (e: Exception) {
                }

                // An additional parent goes straight to home. Other users go to PIN creation when
                // no PIN was received, and to home otherwise. Finishing the activity removes the
                // login screen from back navigation.
                if (sessionManager.isAdditionalParent) {
                    startActivity(Intent(requireContext(), ParentHomeActivity::class.java))
                    activity?.finish()
                } else {
                    if (loginPin.isNullOrEmpty()) {
                        findNavController().navigate(LoginFragmentDirections.actionLoginToCreatePinCode())
                    } else {
                        startActivity(Intent(requireContext(), ParentHomeActivity::class.java))
                        activity?.finish()
                    }
                }
                // These flags are set after navigation starts. The hard paywall is on only when
                // currentUserType equals TEST_B, and off for every other type.
                Application.setShowPromotion(true)
                if (sessionManager.currentUserType == UserTypeFlow.TEST_B.value) {
                    sessionManager.testBHardPaywallEnabled = true
                } else {
                    sessionManager.testBHardPaywallEnabled = false
                }
            }

            // The server message is shown as a toast, and any Facebook session is logged out so
            // that the next Facebook attempt starts fresh.
            Resource.Status.ERROR -> {
                // Handle error
                Log.i("TAG", "observeLiveData: " + resource.data)
                hideView(binding.progressView.progressLayout)
                CustomToast.makeText(requireContext(), resource.message)
                LoginManager.getInstance().logOut()
            }

            Resource.Status.LOADING -> {
                // Show loading indicator
                showView(binding.progressView.progressLayout)
            }
        }
    }

    /**
     * Only a GoogleIdTokenCredential leads on to a login request. The password and custom branches
     * do nothing, and any other type is logged.
     */
    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential

        when (credential) {
            is PasswordCredential -> {
            }

            is CustomCredential -> {
            }

            is GoogleIdTokenCredential -> {
                // The credential type is checked, and the credential is then rebuilt from its data
                // bundle with createFrom. A parse failure is logged and no request is sent.
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        handleGoogleSignInResult(googleIdTokenCredential)
                    } catch (e: GoogleIdTokenParsingException) {
                        TALogError("TAG", "Received an invalid google id token response " + e)
                    }
                } else {
                    // Catch any unrecognized credential types here.
                    TALogError("TAG", "Unexpected type of credential")
                }
            }

            else -> {
                // Catch any unrecognized credential types here.
                TALogError("TAG", "Unexpected type of credential")
            }
        }
    }

    /**
     * Each field box is set independently: when its flag is true it gets the error background and
     * the shared message, and when its flag is false it goes back to the normal background with
     * its message hidden. validateInput passes exactly one true flag, so the other field is always
     * reset.
     */
    private fun handleValidationError(
        isEmailError: Boolean,
        isPasswordError: Boolean,
        message: String?
    ) {
        with(binding.editBoxEmail) {
            if (isEmailError) {
                editText.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.error_edit_text_bg)
                tvError.visibility = View.VISIBLE
                tvError.text = message
            } else {
                editText.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
                tvError.visibility = View.GONE
            }
        }

        with(binding.editBoxPassword) {
            if (isPasswordError) {
                editText.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.error_edit_text_bg)
                tvError.visibility = View.VISIBLE
                tvError.text = message
            } else {
                editText.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
                tvError.visibility = View.GONE
            }
        }
    }

    override fun initialized() {
        // Only the RTL case is set here; otherwise the layout keeps its inflated direction.
        if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            binding.layoutLogin.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // The FCM token arrives asynchronously. It is saved to the session and also registered
        // with Freshchat for push. loginDataModel reads fcmToken from the session, so a login sent
        // before this listener runs uses whatever value was stored earlier.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String ->
            //Save FCM Token
            SessionManager.getInstance(requireContext())?.fcmToken = token
            // push notification token for fresh chat
            val freshChat = Freshchat.getInstance(requireContext())
            freshChat.setPushRegistrationToken(token)
        }

        // The arrow image is mirrored for RTL languages.
        val drawableRes = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }
        binding.toolbar.headerPrefixImg.setImageResource(
            drawableRes
        )
        // Labels are applied after the direction and the arrow are set.
        setText()
        EventLogger.getInstance().screenViewAnalytics("PARENT", "LOG IN (PARENT)")
    }

    override fun listener() {
        val drawableRes = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }
        binding.toolbar.headerPrefixImg.setImageResource(drawableRes)
        // Tapping the empty area of the screen dismisses the keyboard.
        binding.loginRoot.setOnClickListener { hideKeyboardOnClick(this, it) }
        // The email button resets the social fields before validating, so that a value left over
        // from an earlier Google attempt is not sent. The watchers attached after validation clear
        // the error styling as soon as the user edits a field.
        binding.loginVia.btn.setOnClickListener {
            loginType = 1
            socialLoginId = ""
            socialLoginType = 0
            validateInput()
            with(binding) {
                textChange(editBoxEmail.editText, editBoxEmail.tvError)
                textChange(editBoxPassword.editText, editBoxPassword.tvError)
            }
        }
        binding.tvForgot.setOnClickListener { onForgotPasswordClick(this, binding, it) }
        // Any current Facebook session is logged out before the hidden Facebook LoginButton is
        // clicked to start a new login.
        binding.loginVia.ivFacebook.setOnClickListener {
            loginType = 3
            LoginManager.getInstance().logOut()
            binding.loginVia.loginButton.performClick()
        }
        // The fields are cleared because loginDataModel reads the password box; clearing it makes
        // a Google request carry an empty password instead of typed text.
        binding.loginVia.ivGoogle.setOnClickListener {
            loginType = 2
            showView(binding.progressView.progressLayout)
            binding.editBoxEmail.editText.text.clear()
            binding.editBoxPassword.editText.text.clear()
            handleGoogleSignIn()
        }
    }

    companion object {
        // Static forms of the login button handlers in listener(), for the shared listeners in
        // clicklisteners/; each clicks the matching button, whose listener does the work.
        @JvmStatic
        fun onEmailLoginClick(fragment: LoginFragment, binding: FragmentLoginBinding, view: View) = binding.loginVia.btn.performClick()

        @JvmStatic
        fun onFacebookLoginClick(fragment: LoginFragment, binding: FragmentLoginBinding, view: View) = binding.loginVia.ivFacebook.performClick()

        @JvmStatic
        fun onGoogleLoginClick(fragment: LoginFragment, binding: FragmentLoginBinding, view: View) = binding.loginVia.ivGoogle.performClick()

        /** A tap beside the fields hides the keyboard. */
        @JvmStatic
        fun hideKeyboardOnClick(fragment: LoginFragment, v: View?) = fragment.run {
            // Runs within the fragment's scope, so the fragment's own hideKeyboard is called.
            hideKeyboard()
        }

        /** The private-email dialog's Okay closes it. */
        @JvmStatic
        fun dismissOnClick(dialog: AlertDialog, v: View?) = dialog.dismiss()

        /** Forgot password: the fields are cleared and its screen opens. */
        @JvmStatic
        fun onForgotPasswordClick(fragment: LoginFragment, binding: FragmentLoginBinding, v: View?) = fragment.run {
            // The fields are cleared before leaving, so the entered credentials are not shown on
            // return.
            binding.editBoxEmail.editText.text.clear()
            binding.editBoxPassword.editText.text.clear()
            findNavController().navigate(LoginFragmentDirections.actionLoginToForgotPassword())
        }

        /** The toolbar's back arrow. */
        @JvmStatic
        fun onHeaderBackClick(fragment: LoginFragment, v: View?) = fragment.run {
            findNavController().popBackStack()
        }
    }

    /**
     * Builds the request for both the email path and the Google path. socialId carries the
     * encrypted email or the encrypted Google ID token. The request is sent only when the network
     * is available.
     */
    fun loginDataModel(socialId: String) {
        // Keep only the "major.minor" part of the release name
        val versionName =
            Build.VERSION.RELEASE.replace(Regex("(\\d+[.]\\d+)(.*)"), "\$1").toDouble()
        // A blank password box sends an empty string; otherwise the text is sent encrypted and
        // untrimmed.
        val password = if (binding.editBoxPassword.editText.text.isNullOrBlank()) {
            ""
        } else {
            binding.editBoxPassword.editText.text.toString().toEncrypt()
        }
        // The constructor arguments are positional: the role from rollId, the parent app mode, the
        // device model and brand, the OS version, and socialLoginType and socialLoginId from the
        // last click handler.
        loginData = LoginDataModel(
            socialId,
            password,
            Utility.deviceAndroidOrTablet(requireContext()),
            SessionManager.getInstance(requireContext())?.fcmToken.toString(),
            rollId,
            CommonFunctions.getIMEIByFileCache(requireContext()),
            AppMode.PARENT.mode,
            "${Utility.getModelNameNew()}",
            "${Utility.getModelNumberNew()}",
            versionName.toString(),
            0,
            Utility.getBrandNew(),
            socialLoginType,
            socialLoginId,
            0
        )
        // When offline, no request is sent, and the no-internet toast is shown unless the stored
        // role is 3.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            loginData?.let { viewModel.loginNewApiCall(it) }
        } else {
            if (SessionManager.getInstance(requireContext())?.rollID != 3) {
                this@LoginFragment.noInternetToast()
            }
        }
    }

    private fun textChange(
        text: EditText,
        messageTextView: TextView
    ) {
        // Any edit to the field resets its background and hides its message, whatever the new text
        // is.
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                text.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
                messageTextView.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on the next onViewCreated.
     */
    private fun observeLiveData() {
        /*New Login*/
        viewModel.loginNewResponse.observe(viewLifecycleOwner) { resource ->
            handleLoginResponse(resource)
        }
        /*Old Login*/
        viewModel.loginResponse.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // The older reply is read directly from resource.data without decryption. Unlike
                // the new path, it routes by userRoleID == 4 rather than by the session flag, and
                // it sets neither registerUserType nor the paywall flags.
                Resource.Status.SUCCESS -> {
                    // Hide loading after successful response
                    hideView(binding.progressView.progressLayout)
                    val sessionManager = SessionManager.getInstance(Application.applicationContext())
                    //Sending Data to Analytics
                    sendLoginDataToAnalytics()

                    //saving value
                    sessionManager.parentEmail = resource.data?.result?.email.toString()
                    sessionManager.phoneCode = resource.data?.result?.countryCode.toString()
                    sessionManager.phoneCodeCountry = resource.data?.result?.primaryPhoneCode.toString()
                    sessionManager.mandatoryPermissionGranted = false
                    sessionManager.parentName = resource.data?.result?.fullName.toString()
                    sessionManager.loginToken = resource.data?.result?.accessToken
                    sessionManager.onboarded = true
                    sessionManager.signupNotCompleted =
                        resource.data?.result?.signupNotCompleted!!
                    sessionManager.rollID = resource.data.result?.userRoleID ?: 2
                    sessionManager.isAdditionalParent = resource.data.result?.userRoleID == 4
                    sessionManager.parentPhoneNumber = resource.data.result?.phone_no.toString()
                    // A PIN is stored only when it is present and nonzero, as in
                    // handleLoginResponse.
                    if (resource.data.result?.loginPin != null && 0 != resource.data.result?.loginPin) {
                        loginPin = resource.data.result?.loginPin.toString().toEncrypt()
                        sessionManager.pinGenerated = loginPin
                    }
                    sessionManager.kidLoginPin = loginPin?.toDecrypt()
                    Utility.addEncryptedParentID(Application.applicationContext(), resource.data.result?.ID)

                    // Role 4 takes additional_parent_id and any other role takes ID; both default
                    // to 0.
                    if (resource.data.result?.userRoleID == 4) {
                        sessionManager.userId =
                            resource.data.result?.additional_parent_id ?: 0
                    } else {
                        SessionManager.getInstance(requireContext())?.userId =
                            resource.data.result?.ID ?: 0
                    }
                    sessionManager.awsAccessKey = resource.data?.result?.aws_access_key?.toDecrypt()
                    sessionManager.awsSecretKey = resource.data?.result?.aws_secret_key?.toDecrypt()
                    sessionManager.stripePublicKey = resource.data?.result?.stripePublicKey?.toDecrypt()
                    sessionManager.stripeSecretKey = resource.data?.result?.stripeSecretKey?.toDecrypt()
                    sessionManager.googleMapApiKey = resource.data?.result?.googleMapApiKey?.toDecrypt()
                    // A failure while reading the cache is ignored, as on the new path.
                    try {
                        Utility.readWhoIsXmlDataFromCache(
                            requireContext(),
                            "save_who_is_xml_data"
                        )
                    } catch (e: Exception) {
                    }

                    // Role 4 goes home. Others go to PIN creation when loginPin is null or empty,
                    // and home otherwise.
                    if (resource.data.result?.userRoleID == 4) {
                        startActivity(Intent(requireContext(), ParentHomeActivity::class.java))
                        activity?.finish()
                    } else {
                        if (loginPin.isNullOrEmpty()) {
                            findNavController().navigate(LoginFragmentDirections.actionLoginToCreatePinCode())
                        } else {
                            startActivity(Intent(requireContext(), ParentHomeActivity::class.java))
                            activity?.finish()
                        }
                    }
                }

                // Both branches show the message and log out of Facebook, whatever emailNotExists
                // holds.
                Resource.Status.ERROR -> {
                    // Handle error
                    Log.i("TAG", "observeLiveData: " + resource.data)
                    hideView(binding.progressView.progressLayout)
                    val data = resource.data
                    if (data?.result?.emailNotExists == 1) {
                        CustomToast.makeText(requireContext(), resource.message)
                        LoginManager.getInstance().logOut()
                    } else {
                        CustomToast.makeText(requireContext(), resource.message)
                        LoginManager.getInstance().logOut()
                    }
                }

                // The overlay stays visible until SUCCESS, ERROR or onResume hides it.
                Resource.Status.LOADING -> {
                    // Show loading indicator
                    showView(binding.progressView.progressLayout)
                }
            }
        }
    }

    private fun validateInput() {
        hideKeyboard()
        val email = binding.editBoxEmail.editText.text.toString().trim()
        // The password is trimmed only for this check, so a password of spaces alone counts as
        // empty.
        val password = binding.editBoxPassword.editText.text.toString().trim()
        val isValidEmail = ValidationHelper.isValidEmail(email)

        when {
            email.isEmpty() -> {
                (Application.applicationContext() as Application).languageMap?.let {
                    handleValidationError(
                        true,
                        false,
                        it.getLangValue("LOGIN_ENTER_EMAIL_ERR")
                    )
                }
            }

            !isValidEmail -> {
                (Application.applicationContext() as Application).languageMap?.let {
                    handleValidationError(
                        true,
                        false,
                        it.getLangValue("LOGIN_ENTER_VALID_EMAIL_ERR")
                    )
                }
            }

            password.isEmpty() -> {
                (Application.applicationContext() as Application).languageMap?.let {
                    handleValidationError(
                        false, true,
                        it.getLangValue("LOGIN_ENTER_PASSWORD_ERR")
                    )
                }
            }

            else -> {
                // The trimmed email is encrypted and passed as socialId.
                loginDataModel(
                    email.toEncrypt()
                )
            }
        }
    }

    override fun setText() {
        binding.toolbar.headerPrefixImg.visibility = View.VISIBLE
        // The back arrow pops the back stack, like the system back press.
        binding.toolbar.headerPrefixImg.setOnClickListener { onHeaderBackClick(this, it) }
        (Application.applicationContext() as Application).languageMap?.let {
            binding.toolbar.headerNameTxt.text = it.getLangValue("LOGIN_TITLE")
        }
        with(binding.editBoxEmail) {
            (Application.applicationContext() as Application).languageMap?.let {
                tvTitle.text = it.getLangValue("LOGIN_EMAIL")
            }
            (Application.applicationContext() as Application).languageMap?.let {
                editText.hint = it.getLangValue("LOGIN_ENTER_EMAIL")
            }
            // The email field uses the email keyboard and is offered to autofill as an email
            // address. The autofill request is made only when the AutofillManager service is
            // present.
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            editText.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
            val autofillManager = requireContext().getSystemService(AutofillManager::class.java)
            autofillManager?.requestAutofill(editText)
        }

        with(binding.editBoxPassword) {
            (Application.applicationContext() as Application).languageMap?.let {
                tvTitle.text = it.getLangValue("LOGIN_PASSWORD")
            }

            // Add support for masking password input
            textInput.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            (Application.applicationContext() as Application).languageMap?.let {
                editText.hint = it.getLangValue("LOGIN_ENTER_PASSWORD")
            }
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // Autofill is turned off for both the field and its layout.
            editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            editText.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE)
            textInput.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE)
            textInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            editText.transformationMethod = PasswordTransformationMethod()
        }
        (Application.applicationContext() as Application).languageMap?.let {
            binding.tvForgot.text = it.getLangValue("LOGIN_FORGOT_PASSWORD")
        }

        with(binding.loginVia) {
            (Application.applicationContext() as Application).languageMap?.let {
                // The span click calls signUpClick. It is assigned before this runs, because
                // property initializers execute when the fragment is constructed, before
                // onViewCreated.
                tvSignUp.mySpannable(
                    it.getLangValue("LOGIN_DONT_HAVE_ACC"),
                    it.getLangValue("LOGIN_SIGNUP") + " ",
                    signUpClick
                )
            }
            (Application.applicationContext() as Application).languageMap?.let {
                // The terms and privacy parts of the text are separate spans with their own
                // handlers.
                tvTermsCondition.myTermsSpannable(
                    it.getLangValue("PARENT_LOGIN_SIGN_UP_BY_SIGNING_UP"),
                    it.getLangValue("PARENT_TERMS_AND_SERVICE"),
                    it.getLangValue("LOGIN_AND"),
                    it.getLangValue("PARENT_PRIVACY_POLICY"),
                    termsAndServiceClick,
                    privacyPolicyClick
                )
            }

            (Application.applicationContext() as Application).languageMap?.let {
                tvVia.text = it.getLangValue("LOGIN_SIGN_IN_VIA")
            }

            (Application.applicationContext() as Application).languageMap?.let {
                btn.text = it.getLangValue("LOGIN_BTN_TEXT")
            }
        }
    }

    /**
     * Logs analytics type 1, then opens the shared terms screen with the terms-of-service title
     * and the flag set to true. updateDrawState removes the link underline.
     */
    private var termsAndServiceClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            sendDataToAnalytics(1)
            findNavController().navigate(
                LoginFragmentDirections.actionLoginToTermsAndCondition(
                    getString(
                        R.string.lbl_terms_of_services
                    ), true
                )
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Logs analytics type 2 and opens the same screen with the privacy title and the flag set to
     * false.
     */
    private var privacyPolicyClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            sendDataToAnalytics(2)
            findNavController().navigate(
                LoginFragmentDirections.actionLoginToTermsAndCondition(
                    getString(
                        R.string.lbl_privacy_policy
                    ), false
                )
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }



    /**
     * Sends the user to the subscription paywall only when isFreshUser is 1,
     * isEligibleBrandPromotion is not 1, and the user type is TEST_D or TEST_E. Every other case
     * goes to the signup flow through safeNavigate.
     */
    private var signUpClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val sessionManager = SessionManager.getInstance(Application.applicationContext())
            TALogError("CurrentUserTypeCheck","isFreshUser=${sessionManager.isFreshUser}, isEligibleBrandPromotion=${sessionManager.isEligibleBrandPromotion}, currentUserType=${sessionManager.currentUserType}")
            if (sessionManager.isFreshUser == 1 && sessionManager.isEligibleBrandPromotion != 1 &&
                (sessionManager.currentUserType == UserTypeFlow.TEST_D.value || sessionManager.currentUserType == UserTypeFlow.TEST_E.value)) {
                toCheckSubscription(sessionManager)
            } else {
                findNavController().safeNavigate(LoginFragmentDirections.actionSignupFlow())
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Marks the session as coming from before parent signup and fills in the paywall arguments.
     * TEST_D and TEST_E add the same pair of keys, and TEST_F adds its own key.
     */
    private fun toCheckSubscription(sessionManager: SessionManager) {
        SessionManager.getInstance(Application.applicationContext()).fromBeforeParentSingUpTestB =
            true
        val bundle = Bundle()
        bundle.putBoolean("is_from_create_pin_testb_hard_paywall", true)
        bundle.putBoolean("signup_screen_test_b", true)
        if (sessionManager.currentUserType == UserTypeFlow.TEST_D.value) {
            bundle.putBoolean("signup_screen_test_d", true)
            bundle.putBoolean("is_from_create_pin_testd_hard_paywall", true)
        } else if (sessionManager.currentUserType == UserTypeFlow.TEST_E.value) {
            bundle.putBoolean("signup_screen_test_d", true)
            bundle.putBoolean("is_from_create_pin_testd_hard_paywall", true)
        }
        if (sessionManager.currentUserType == UserTypeFlow.TEST_F.value) {
            bundle.putBoolean("signup_screen_test_f", true)
        }
        bundle.putInt("clicked_button_type", 4)
        // The bundle goes to subscribeFragment by destination ID rather than by a generated
        // direction.
        findNavController().navigate(R.id.subscribeFragment, bundle)
    }

    /**
     * Logs a Firebase event with screen_name and method. A null screen name becomes "null" through
     * toString. A method such as "Home" is sent as "CLICKED on Home".
     */
    private fun sendParentDashboardDataToAnalytics(screenName: String?, Method: String, Event: String) {
        var screenName = screenName
        var method = Method
        val event = Event
        val eventLogger = EventLogger.getInstance()
        screenName = screenName.toString()
        method = "CLICKED on $method"
        val eventParams: MutableMap<String, String> = mutableMapOf(
            Pair("screen_name", screenName), Pair(
                "method", method
            )
        )
        eventLogger.logFirebaseEvent(event, eventParams)
    }

    /**
     * Type 1 logs the terms event and type 2 logs the privacy event; any other value logs nothing.
     */
    private fun sendDataToAnalytics(type: Int) {
        val eventLogger = EventLogger.getInstance()
        val eventParams: MutableMap<String, String>

        when (type) {
            1 -> {
                // terms of services
                eventParams = mutableMapOf(
                    Pair("screen_name", "TERM OF SERVICE"),
                    Pair("method", " Terms of services button clicked")
                )

                eventLogger.logFirebaseEvent(
                    "N_PARENT_TERMS_OF_SERVICES", eventParams
                )
            }
            2 -> {
                // privacy policy
                eventParams = mutableMapOf(
                    Pair("screen_name", "PRIVACY POLICY"),
                    Pair("method", " privacy policy button clicked")
                )

                eventLogger.logFirebaseEvent(
                    "N_PARENT_PRIVACY_POLICY", eventParams
                )
            }
        }
    }

    private fun sendLoginDataToAnalytics() {
        val eventLogger = EventLogger.getInstance()
        val eventParams: MutableMap<String, String>

        // Any loginType other than 2 or 3 is labelled as an email login.
        val loginMethod = when (loginType) {
            2 -> "LOGIN VIA GOOGLE"
            3 -> "LOGIN VIA FACEBOOK"
            else -> "LOGIN VIA EMAIL"
        }

        eventParams = mutableMapOf(
            Pair("screen_name", "LOGIN IN"),
            Pair("method", loginMethod)
        )

        eventLogger.logFirebaseEvent(
            "N_PARENT_LOGIN", eventParams
        )
    }

    override fun onResume() {
        super.onResume()
        // The loading overlay is cleared whenever the screen resumes.
        hideView(binding.progressView.progressLayout)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands activity results to the Facebook CallbackManager, and through it to the callback
        // registered in facebookSignIn. callbackManager must already be initialized when a result
        // arrives.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Shows a full-screen centered dialog that reports a private Facebook email.
     */
    fun showFaceBookEmailNotPublicDialog() {
        val binding = FacebookProfilePrivateAlertBinding.inflate(LayoutInflater.from(context))
        val builder: AlertDialog =
            AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog).setView(
                binding.root
            ).create()
        // The layout fills the screen, and setFlags with a zero value and the
        // FLAG_ALT_FOCUSABLE_IM mask clears that flag for the dialog window.
        builder.window?.setGravity(Gravity.CENTER_VERTICAL)
        builder.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        builder.window?.setFlags(
            0,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        val applicationContext = Application.applicationContext() as Application
        val languageMap = applicationContext.languageMap
        // When languageMap is null, the dialog keeps the texts from its layout.
        languageMap?.run {
            binding.tvTitle.text = getLangValue("FACEBOOK_SIGNUP_FAILED_DIALOG_EMAIL_PRIVATE_TITLE")
            binding.tvDescription.text =
                getLangValue("FACEBOOK_SIGNUP_FAILED_DIALOG_EMAIL_PRIVATE_DESCRIPTION")
            binding.btn.text = getLangValue("FACEBOOK_SIGNUP_FAILED_DIALOG_EMAIL_PRIVATE_BUTTON_OKAY")
        }
        // Okay dismisses the dialog. Because the dialog is cancelable, back and outside taps also
        // close it.
        binding.btn.setOnClickListener { dismissOnClick(builder, it) }
        builder.setCancelable(true)
        builder.show()
    }
}
