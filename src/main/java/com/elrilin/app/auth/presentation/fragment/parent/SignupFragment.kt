/*
 * Drives the parent sign-up screen: it finds the device's country from its public IP, lets the
 * user pick a country, and signs up with a Google credential before logging in and opening PIN
 * creation. On view creation an OkHttp call fetches the IP, getWhoIsMyXml geolocates it and caches
 * the reply, and the country-list response then preselects the matching country, keeping its id in
 * phoneCode, while a time-zone request fills userTimezoneID. A Google ID token feeds
 * sendSignUpRequest, whose success observer calls loginDataModel; the login reply is decrypted
 * into SessionManager fields and the screen moves to PIN creation. The fragment's properties carry
 * this state between asynchronous callbacks, and the lateinit managers are built in onViewCreated
 * before any click can use them. A help FAB menu, opened and closed by companion handlers that
 * share isFabOpen, offers a call, live chat and a booking page.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.LoginDataModel
import com.elrilin.app.apiclient.domain.model.common.LoginNewResponseModel
import com.elrilin.app.apiclient.domain.model.common.Result
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.apiclient.domain.model.common.SignupDataModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.auth.presentation.adapter.CountryListAdapter
import com.elrilin.app.auth.presentation.dialog.SuccessListener
import com.elrilin.app.databinding.FacebookProfilePrivateAlertBinding
import com.elrilin.app.databinding.FragmentSignupBinding
import com.elrilin.app.home.parent.settings.model.ResultTimeZoneList
import com.elrilin.app.home.parent.settings.model.TimeZoneDataModel
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.model_app.WhoIsXmlApiGeoLocationResponse
import com.elrilin.app.utils.AppMode
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CountryItemClickListner
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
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
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint(BaseFragment::class)
class SignupFragment :
    Hilt_SignupFragment<FragmentSignupBinding>(FragmentSignupBinding::inflate), SuccessListener,
    CountryItemClickListner {
    /**
     * Set to 2 by the Google path before sendSignUpRequest, and sent as socialLoginType in both
     * the sign-up and the login bodies.
     */
    var socialLoginType: Int = 0
    /**
     * Read only by sentDataToAnalytics: 1 reports GOOGLE and any other value FACEBOOK; the Google
     * path sets it to 1.
     */
    var socialLoginTypeForAnalytics: Int = 0
    /**
     * viewModel serves the country list, sign-up and both login calls; timeZoneViewModel serves
     * only the time-zone list.
     */
    private val viewModel: AuthViewModel by viewModels()
    private val timeZoneViewModel: ParentHomeViewModel by viewModels()
    /**
     * Despite the name, this holds the id of the chosen ResultCountryList as text, set by
     * geolocation matching or by onItemClick; while it is empty the Google sign-up is not sent.
     */
    private var phoneCode: String = ""
    /**
     * Replaced as a whole on each country-list success; it stays empty until then, and while empty
     * a tap on the country field does nothing.
     */
    var countryList = ArrayList<ResultCountryList>()
    /**
     * Filled from the geolocation reply and from the country-list match; onItemClick leaves it
     * unchanged.
     */
    private var countryName: String? = ""
    /**
     * Last public IP parsed in run(); it is also copied into the session.
     */
    private var ipAddress: String? = ""
    private lateinit var callbackManager: CallbackManager
    /**
     * Set from the Google credential and sent in both the sign-up and login bodies.
     */
    var socialLoginId: String = ""
    /**
     * Holds the encrypted Google id; the sign-up success observer passes it to loginDataModel as
     * the email.
     */
    var socialEmail: String = ""
    /**
     * Sent with sign-up unless handleTimeZoneResponse has replaced it with an ID from the server
     * list.
     */
    private var userTimezoneID: Int = 64
    /**
     * Set in onViewCreated and read by sentDataToAnalytics for the current user type.
     */
    private lateinit var sessionManager: SessionManager
    /**
     * Holds the latest country picker so onItemClick can dismiss it; each field tap replaces it
     * with a new Dialog.
     */
    private var countryDialog: Dialog? = null


    /**
     * True while the help FAB menu is expanded; only the companion click handlers change it, after
     * the open or close call.
     */
    private var isFabOpen = false
    /**
     * Shared by both CALL_PHONE requests, so onRequestPermissionsResult cannot tell which button
     * asked.
     */
    private val CALL_PHONE_PERMISSION_REQUEST_CODE = 11

    /**
     * Both are lateinit and set by googleSignIn in onViewCreated; handleGoogleSignIn needs them
     * set first.
     */
    private lateinit var credentialManager: CredentialManager
    private lateinit var googleIdOption: GetGoogleIdOption

    /**
     * Span for the login link in tvLogin; a tap moves to the login screen.
     */
    private val loginClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            findNavController().safeNavigate(SignupFragmentDirections.actionSignupToLogin())

        }

        // Turns the underline off; super is not called, so the default link styling of
        // ClickableSpan is not applied here.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Span for the terms link: it logs analytics event 1, then opens the terms screen with the
     * terms header.
     */
    private val termsAndServiceClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            sendDataToAnalytics(1)
            val header = getString(R.string.lbl_terms_of_services)
            findNavController().safeNavigate(
                SignupFragmentDirections.actionSignUpToTermsAndCondition(
                    header, true
                )
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Same destination as the terms link but with the privacy header and analytics event 2; only
     * the header argument tells the two screens apart.
     */
    private val privacyPolicyClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            sendDataToAnalytics(2)
            val header = getString(R.string.lbl_privacy_policy)
            findNavController().safeNavigate(
                SignupFragmentDirections.actionSignUpToTermsAndCondition(
                    header, true
                )
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Collapses the FAB menu: the three items are animated back to zero translation, so
     * showFabMenu starts from their rest place, and are then hidden.
     */
    private fun closeFabMenu() {
        binding.fabLayout.apply {
            updateNeedHelpText(true)

            val anim1 = ObjectAnimator.ofFloat(frFabCall, "translationY", 0f)
            val anim2 = ObjectAnimator.ofFloat(frFabExpertSupport, "translationX", 0f)
            val anim3 = ObjectAnimator.ofFloat(frFabLiveChat, "translationX", 0f)
            val anim4 = ObjectAnimator.ofFloat(frFabLiveChat, "translationY", 0f)

            val animSet = AnimatorSet()
            animSet.playTogether(anim1, anim2, anim3, anim4)
            animSet.duration = 300
            animSet.start()

            frFabCall.visibility = View.GONE
            frFabLiveChat.visibility = View.GONE
            frFabExpertSupport.visibility = View.GONE
        }

        // The dim background fades out over 300 ms and is set GONE only when the fade ends, so
        // from then on it no longer catches taps.
        binding.fabBackground.animate().alpha(0f).setDuration(300).withEndAction {
            binding.fabBackground.visibility = View.GONE
        }.setInterpolator(DecelerateInterpolator()).start()
    }

    /**
     * Places the expert call when CALL_PHONE is granted; otherwise it asks for the permission, and
     * onRequestPermissionsResult then calls or dials the same fixed number.
     */
    private fun expertCalling() {

        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // makePhoneCall checks the permission again and prepends a + to the number.
            makePhoneCall("1 555-010-0199")
        } else {
            // Request CALL_PHONE permission if not already granted
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Hands the url to an ACTION_VIEW intent, which the system routes to an app that can show it.
     */
    private fun expertSupport(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Wires the hidden Facebook login button: it asks for email and public_profile and routes the
     * result through this fragment to callbackManager, which must already exist.
     */
    private fun facebookSignIn() {
        binding.loginButton.permissions = listOf("email", "public_profile")

        // setFragment makes the SDK start login from this fragment, so the result returns to
        // onActivityResult here, which forwards it to callbackManager.
        binding.loginButton.setFragment(this)

        binding.loginButton.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {

                    TALogDebug("accessToken", "token received")

                    // After login, a Graph /me request uses the new access token; its callback
                    // runs when executeAsync completes, and the parsed name, email and id are
                    // logged.
                    val request =
                        GraphRequest.newMeRequest(loginResult.accessToken) { `object`, response ->
                            try {
                                // getString throws JSONException for a missing field, such as an
                                // email the user did not share, and the catch below prints it.
                                val name: String? = `object`!!.getString("name")
                                val email: String? = `object`.getString("email")
                                val id: String? = `object`.getString("id")
                                TALogError(
                                    "TAG",
                                    "facebook Responce $name id ===$id email $email ",
                                )

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    // The fields parameter limits the /me reply to id, name and email.
                    val parameters = Bundle()
                    parameters.putString("fields", "id,name,email")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    println("onCancel")
                }

                override fun onError(exception: FacebookException) {
                    println("onError")
                    TALogDebug("LoginActivity", exception.cause.toString())
                }
            })
    }

    /**
     * Shows the progress layer, then starts the IP lookup chain in run(); the layer is hidden by
     * run's failure path or later by getWhoIsMyXml.
     */
    private fun getIpAddress() {

        binding.progressView.progressLayout.showView()

        run()
    }

    /**
     * Asks the time-zone API for the list matching the given zone id, in the user's language; the
     * reply arrives through timeZoneResponse at handleTimeZoneResponse.
     */
    private fun getTimeZoneId(timeZoneId: String?) {

        val sessif = SessionManager.getInstance(requireContext())
        val changeLanguageId = sessif?.changeLanguageId
        // A language id of 0 falls back to the temporary language, or to 1 when none is set
        val languageId = if (changeLanguageId == 0) {
            sessif?.tempChangeLanguageId ?: 1
        } else changeLanguageId

        timeZoneViewModel.timeZoneApiCall(
            languageId!!, timeZoneId
        )
    }

    /**
     * Maps a user type to an analytics label: null gives null, a known TEST_ value its MODE label,
     * anything else N/A. A null currentUserType thus reaches the event as the text null, because
     * the caller uses toString().
     */
    private fun getUserMode(userType: Int?): String? {
        if (userType != null) {
            return when (UserTypeFlow.fromValue(userType)) {
                UserTypeFlow.TEST_A -> "MODE A"
                UserTypeFlow.TEST_B -> "MODE B"
                UserTypeFlow.TEST_C -> "MODE C"
                UserTypeFlow.TEST_D -> "MODE D"
                UserTypeFlow.TEST_E -> "MODE E"
                else -> "N/A"
            }
        }
        return null
    }

    /**
     * Prepares Google sign-in: it creates the CredentialManager and a Google ID option that lists
     * every Google account on the device, not only those that signed in before, and does not pick
     * one automatically.
     */
    private fun googleSignIn() {
        credentialManager = CredentialManager.create(requireActivity())
        val serverClientId =
            "YOUR_GOOGLE_SERVER_CLIENT_ID"
        // require throws IllegalArgumentException for an empty client id, before any option is
        // built.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
        googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(serverClientId)
            .setAutoSelectEnabled(false)
            .build()
    }

    /**
     * Runs when the Google row is tapped: it wraps googleIdOption in a request and asks
     * CredentialManager for a credential, which suspends while the account picker is shown.
     */
    private fun handleGoogleSignIn() {
        val options: MutableList<CredentialOption> = ArrayList()
        options.add(googleIdOption)
        val request = GetCredentialRequest(options.toList())

        // lifecycleScope cancels this coroutine when the fragment is destroyed; a user cancel or a
        // missing account arrives as GetCredentialException and is printed.
        lifecycleScope.launch {
            try {
                val result = credentialManager.getCredential(
                    requireActivity(), request
                )
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sorts the returned credential by type; only a custom credential of the Google ID token type
     * goes on to handleGoogleSignInResult, and the other branches do nothing or log.
     */
    private fun handleSignIn(result: GetCredentialResponse) {
        when (val credential = result.credential) {
            is PublicKeyCredential -> {
                // Handle a public key credential
            }

            is PasswordCredential -> {
                // Handle a password credential
            }

            is CustomCredential -> {
                // The literal equals the GoogleIdTokenCredential type constant; createFrom throws
                // GoogleIdTokenParsingException for a malformed bundle, which is logged.
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        val bundle = credential.data
                        val response = GoogleIdTokenCredential.createFrom(bundle)
                        handleGoogleSignInResult(response)
                    } catch (e: GoogleIdTokenParsingException) {
                        TALogError("TAG", "Received an invalid google id token response $e")
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    TALogError("TAG", "Unexpected type of credential")
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                TALogError("TAG", "Unexpected type of credential")
            }
        }
    }

    /**
     * Turns a Google credential into a sign-up: it records the login id and type 2, then calls
     * sendSignUpRequest with the encrypted id as email, an empty password and phone number, and
     * the display name.
     */
    private fun handleGoogleSignInResult(response: GoogleIdTokenCredential) {
        try {

            // In this library the credential id is the email address of the Google account.
            val idToken = response.id
            val displayName = response.displayName
            socialLoginId = idToken.toString()
            socialLoginType = 2
            if (idToken != null && displayName != null) {
                // The sign-up goes out only once a country id is in phoneCode; with no country
                // chosen nothing is sent and no message is shown.
                if (phoneCode.isNotEmpty()) {
                    socialEmail = idToken.toEncrypt()
                    socialLoginTypeForAnalytics = 1
                    sendSignUpRequest(socialEmail, "", displayName, "")

                }
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("TAG", "signInResult:failed code=" + e.statusCode)
            Log.w("TAG", "signInResult:failed cause=" + e.cause)
        }

    }

    /**
     * Handles the new login API: on success it decrypts the result string, parses it into Result,
     * copies it into SessionManager and opens PIN creation; on error it shows the message and logs
     * out of Facebook.
     */
    private fun handleLoginResponse(resource: Resource<LoginNewResponseModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                val sessionManager = SessionManager.getInstance(requireContext())!!
                // TypeToken gives Gson the Result type; the payload is an encrypted JSON string
                // that toDecrypt turns into plain JSON before parsing.
                val responseType = object : TypeToken<Result>() {}.type
                val data: Result =
                    Gson().fromJson(
                        resource.data?.result?.toDecrypt(),
                        responseType
                    )
                sessionManager.registerUserType = data.registerUserType
                TALogError(
                    "registerUserType",
                    sessionManager.registerUserType.toString()
                )
                sessionManager.parentEmail = data.email.toString()
                sessionManager.phoneCode = data.countryCode.toString()
                sessionManager.isMandatoryPermissionGranted = false
                sessionManager.loginToken = data.accessToken
                sessionManager.isOnboarded = true
                // A missing role id falls back to 2, and a missing ID below to 0.
                sessionManager.rollID = data.userRoleID ?: 2
                sessionManager.parentPhoneNumber = data.phone_no.toString()
                sessionManager.signupNotCompleted = data.signupNotCompleted
                sessionManager.userId = data.ID ?: 0
                // pinGenerated is cleared only when loginPin is present and non-zero; a null or 0
                // pin leaves it as it was.
                if (data.loginPin != null) {
                    if (data.loginPin != 0) {
                        sessionManager.pinGenerated = null
                    }
                }
                Utility.addEncryptedParentID(
                    Application.applicationContext(),
                    data.ID
                )
                // For role 4 the stored userId is replaced by additional_parent_id, or 0 when that
                // is null; for example ID 10 with additional_parent_id 7 ends with userId 7.
                if (data.userRoleID == 4) {
                    sessionManager.userId = data.additional_parent_id ?: 0
                }
                SessionManager.getInstance(requireContext())?.trialPeriodRemainingDays =
                    data.trialPeriodRemainingDays
                // Each service key arrives encrypted and is decrypted before storage; a null field
                // stores null.
                sessionManager.awsAccessKey = data.aws_access_key?.toDecrypt()
                sessionManager.awsSecretKey = data.aws_secret_key?.toDecrypt()
                sessionManager.stripePublicKey = data.stripePublicKey?.toDecrypt()
                sessionManager.stripeSecretKey = data.stripeSecretKey?.toDecrypt()
                sessionManager.googleMapApiKey = data.googleMapApiKey?.toDecrypt()
                Utility.readWhoIsXmlDataFromCache(requireContext(), "save_who_is_xml_data")
                // PIN creation opens only after every session field above is written.
                findNavController().safeNavigate(SignupFragmentDirections.actionSignUpToCreatePinCode())

            }

            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
                Toast.makeText(
                    requireContext(), resource.message, Toast.LENGTH_SHORT
                ).show()
                // Logging out of Facebook after a failed login makes the next Facebook attempt
                // start without the old session.
                LoginManager.getInstance().logOut()

            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }
        }
    }

    /**
     * Chooses the user's time zone ID from the server list: the first entry's ID, or, when that is
     * 0, the ID of the entry whose Name equals the device zone id.
     */
    private fun handleTimeZoneResponse(resource: Resource<TimeZoneDataModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                debug("${resource.message} == decode: ")
                binding.progressView.progressLayout.hideView()
                val data = resource.data

                // An empty list leaves userTimezoneID unchanged.
                val result = data?.result as ArrayList<ResultTimeZoneList>
                if (result.size > 0) {
                    userTimezoneID = result[0].ID
                    if (userTimezoneID == 0) {
                        // Match the device time zone against the returned list
                        val timeZoneObj = TimeZone.getDefault()
                        println(timeZoneObj.id)
                        // The loop does not stop at a match, so the last matching entry wins; with
                        // no match the ID stays 0.
                        for (i in result) {
                            if (i.Name == timeZoneObj.id) {
                                userTimezoneID = i.ID
                            }
                        }
                    }
                    TALogError("TIME ZONE", "ZONE ID1234-->$userTimezoneID")
                    val localeList =
                        requireActivity().resources.configuration.locales.get(0)  // Get the current locale
                    TALogError("Time Zone", "Time Zone Id56--->$localeList")

                }


            }

            Resource.Status.ERROR -> {
                val data = resource.data
                toast("err:  ${resource.message} == ${data?.message}${resource.message}")
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }
        }
    }

    /**
     * Binds the FAB menu buttons to the companion handlers and raises the menu above sibling views
     * so it draws on top and receives taps.
     */
    private fun initializedFabButton() {
        binding.fabLayout.apply {
            root.bringToFront()

            fabMain.setOnClickListener { onFabMainClick(this@SignupFragment, it) }

            frFabCall.setOnClickListener { onExpertCallClick(this@SignupFragment, it) }

            frFabLiveChat.setOnClickListener { onLiveChatClick(this@SignupFragment, it) }
            frFabExpertSupport.setOnClickListener { onExpertSupportClick(this@SignupFragment, it) }
        }
        // Tapping the dim background closes an open menu.
        binding.fabBackground.setOnClickListener { onFabBackgroundClick(this, it) }
    }

    /**
     * Fills labels, links and the help call row from the app's languageMap, keeping the layout
     * texts where the map is null, then logs the screen-view event.
     */
    override fun initialized() {
        binding.apply {
            (Application.applicationContext() as Application).languageMap
                ?.let { fabLayout.tvCall.text = it.getLangValue("CALL_NOW") }
            (Application.applicationContext() as Application).languageMap
                ?.let { fabLayout.tvLiveChat.text = it.getLangValue("LIVE_CHAT") }
            (Application.applicationContext() as Application).languageMap
                ?.let { fabLayout.tvExpertSupport.text = it.getLangValue("EXPERT_SUPPORT") }
            (Application.applicationContext() as Application).languageMap?.let { langMap ->
                tvCallTitle.text = langMap.getLangValue("SIGN_UP_HELP_NUMBER")
                tvCallDesc.text = langMap.getLangValue("SIGN_UP_HELP_DESC")
                // Tapping the icon triggers the title's listener, so both start the same call.
                ivCall.setOnClickListener { tvCallTitle.performClick() }

                // Calls the number shown in tvCallTitle when CALL_PHONE is granted; otherwise it
                // only requests the permission, and the grant handler then calls the fixed expert
                // number instead of this text.
                tvCallTitle.setOnClickListener {
                    if (ContextCompat.checkSelfPermission(
                            Application.applicationContext(), Manifest.permission.CALL_PHONE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.CALL_PHONE),
                            CALL_PHONE_PERMISSION_REQUEST_CODE
                        )
                    } else {

                        val intent = Intent(Intent.ACTION_CALL)
                        // Whitespace around the label is trimmed before it becomes the tel:
                        // number.
                        intent.data = Uri.parse("tel:" + tvCallTitle.text.trim())
                        startActivity(intent)
                    }
                }
            }

            (Application.applicationContext() as Application).languageMap?.let {
                tvLogin.mySpannable(
                    it.getLangValue("SIGN_UP_ALREADY_HAVE_AN_ACCOUNT"),
                    it.getLangValue("SIGN_UP_LOGIN") + " ",
                    loginClick
                )
            }

            (Application.applicationContext() as Application).languageMap?.let {
                tvTermsCondition.myTermsSpannable(
                    it.getLangValue("PARENT_SIGN_UP_SIGN_UP_BY_SIGNING_UP"),
                    it.getLangValue("PARENT_TERMS_AND_SERVICE"),
                    it.getLangValue("SIGN_UP_AND"),
                    it.getLangValue("PARENT_PRIVACY_POLICY"),
                    termsAndServiceClick,
                    privacyPolicyClick
                )
            }
            (Application.applicationContext() as Application).languageMap?.let {
                tvCountryTitle.text = it.getLangValue("SIGNUP_COUNTRY")
                editTextCountry.hint =
                    (it.getLangValue("SIGNUP_SELECT_COUNTRY")).trim()

            }

            (Application.applicationContext() as Application).languageMap?.let {
                tvBestParentAppLabel.text = it.getLangValue("SIGNUP_PAGE_BEST_PARENTAL_CONTROL_APP")
                tvSignUpWithEmail.text = it.getLangValue("SIGNUP_PAGE_SIGN_UP_WITH_EMAIL")
                tvGoogleLogin.text = it.getLangValue("SIGNUP_PAGE_SIGN_UP_WITH_GOOGLE")
                signUpWithFacebook.text = it.getLangValue("SIGNUP_PAGE_SIGN_UP_WITH_FACEBOOK")

            }
        }

        // Event 0 records a view of the screen, once per call of initialized.
        sendDataToAnalytics(0)
    }

    /**
     * Forwards every activity result to the Facebook callbackManager so the callback registered in
     * facebookSignIn receives the login outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets the click listeners: a background tap hides the keyboard, the email row opens email
     * sign-up, the Google and Facebook rows log a sign-up event before starting their flow, and
     * the country field opens the picker.
     */
    override fun listener() {

        binding.apply {

            signupRoot.setOnClickListener {
                hideKeyboard()
            }

            llSignUpWithEmailParent.setOnClickListener {
                findNavController().safeNavigate(SignupFragmentDirections.actionSignupFragmentToSignupWithEmailFragment())
            }

            llLoginWithGoogle.setOnClickListener {
                // The campaign value is spring followed by the current year from Utility.
                val source = "spring" + Utility.getCurrentYear()
                EventLogger.getInstance().logFirebaseEvent(
                    "N_PARENT_SIGN_UP", hashMapOf(
                        "screen_name" to "PARENT SIGN UP",
                        "method" to "SIGNUP VIA GOOGLE",
                        "source" to "homepage",
                        "campaign" to source
                    )
                )
                handleGoogleSignIn()

            }
            llLoginWithFacebook.setOnClickListener {
                val source = "spring" + Utility.getCurrentYear()
                EventLogger.getInstance().logFirebaseEvent(
                    "N_PARENT_SIGN_UP", hashMapOf(
                        "screen_name" to "PARENT SIGN UP",
                        "method" to "SIGNUP VIA FACEBOOK",
                        "source" to "homepage",
                        "campaign" to source
                    )
                )
                // Logs out of Facebook first so the button click starts a fresh login instead of
                // reusing a session.
                LoginManager.getInstance().logOut()

                loginButton.performClick()
            }

            TALogError("COUNTRY LIST", "Current Country 1: ${Locale.getDefault().country}")
            TALogError(
                "COUNTRY LIST",
                "Current Country 2: ${Locale.getDefault().getDisplayCountry(Locale.getDefault())}"
            )


            // The country picker lives in the companion handler, which receives the fragment and
            // its binding.
            editTextCountry.setOnClickListener { onCountryFieldClick(this@SignupFragment, binding, it) }
        }
    }

    /**
     * Opens the support chat: it sets the chat user property userId to the parent id and shows the
     * conversation list; when the chat SDK returns no instance, nothing happens.
     */
    private fun liveChat() {
        val application = Application.applicationContext()
        val userPropertyKey = "userId"
        // let runs on the raw value even when it is null; isNullOrEmpty then sends a null or empty
        // id to the IMEI file-cache value instead.
        val parentId = SessionManager.getInstance(application)?.parentId.let {
            if (it.isNullOrEmpty()) CommonFunctions.getIMEIByFileCache(
                application
            )
            else SessionManager.getInstance(application)?.parentId.toString()
        }
        val userProperties = hashMapOf(userPropertyKey to parentId)
        val fcInstance = Freshchat.getInstance(application)
        if (fcInstance != null) {
            fcInstance.setUserProperties(userProperties)
            Freshchat.showConversations(application)
        }

    }

    /**
     * Builds the login body for the social account just signed up, with an empty password, role 2
     * and the current socialLoginType and socialLoginId, and passes it to loginNewApiCall when a
     * network is present.
     */
    private fun loginDataModel(email: String) {
        val androidVersion =
            Build.VERSION.RELEASE.replace("(\\d+[.]\\d+)(.*)".toRegex(), "$1").toDouble()
        val phoneModel = Utility.deviceAndroidOrTablet(requireContext())
        val deviceToken = SessionManager.getInstance(requireContext())!!.fcmToken.toString()
        val imeiNumber = CommonFunctions.getIMEIByFileCache(requireContext())
        LoginDataModel(
            email = email,
            password = "",
            deviceType = phoneModel,
            deviceToken = deviceToken,
            roleId = 2,
            device_imei = imeiNumber,
            parentMode = AppMode.PARENT.mode,
            device_name = "${Utility.getModelNameNew()}",
            device_model = "${Utility.getModelNumberNew()}",
            device_os = androidVersion.toString(),
            device_brand = Utility.getBrandNew(),
            socialLoginType = socialLoginType,
            socialLoginId = socialLoginId

        ).also {
            // Offline, nothing is sent; the no-internet toast is skipped when the stored rollID is
            // 3.
            if (AppUtils.isNetworkAvailable(requireContext())) {
                viewModel.loginNewApiCall(
                    it
                )
            } else {
                val sessionManager = SessionManager.getInstance(requireContext())
                if (sessionManager?.rollID != 3) {
                    noInternetToast()
                }
            }

        }
    }

    /**
     * Places the call with ACTION_CALL when CALL_PHONE is granted; otherwise it opens the dialer
     * with ACTION_DIAL, which needs no permission.
     */
    private fun makePhoneCall(number: String) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = Uri.parse("tel:+$number")
            startActivity(callIntent)
        } else {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:+$number")
            startActivity(intent)
        }
    }

    /**
     * Subscribes to the time-zone, country-list, sign-up and login LiveData with the view's
     * lifecycle owner, so the observers stop with the view.
     */
    private fun observeLiveData() {
        timeZoneViewModel.timeZoneResponse.observe(viewLifecycleOwner) {
            handleTimeZoneResponse(it)
        }


        viewModel.countryListResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    with(binding) {
                        progressView.progressLayout.hideView()
                        val data = it.data
                        // The whole list replaces countryList, so the picker and later matches use
                        // the latest server list.
                        countryList = data?.result as ArrayList<ResultCountryList>

                        // Reads the geolocation that getWhoIsMyXml saved; its location country is
                        // compared with each country_code below.
                        val whoIsDataCached =
                            Utility.readWhoIsXmlDataFromCache(
                                requireContext(),
                                "save_who_is_xml_data"
                            )

                        // Each country-list success also requests the time-zone list for the
                        // device zone.
                        val timeZone = TimeZone.getDefault()
                        getTimeZoneId(timeZone.id)
                        // The first country whose country_code equals the cached location country,
                        // ignoring case, is preselected; with no cache or no match the observer
                        // returns and the field keeps its text.
                        val selectedCountry =
                            countryList.firstOrNull { country ->
                                country.country_code.equals(
                                    whoIsDataCached?.location?.country,
                                    ignoreCase = true
                                )
                            } ?: return@observe

                        phoneCode = selectedCountry.id.toString()
                        countryName = selectedCountry.countryName
                        TALogError("country", countryName.toString())
                        editTextCountry.setText(countryName)
                    }
                }

                Resource.Status.ERROR -> {
                    with(binding) {
                        progressView.progressLayout.hideView()
                        CustomToast.makeText(requireContext(), it.message)
                    }
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        }

        // Sign-up success starts the login with socialEmail, logs the completion event, and stores
        // the returned profile, token and ids in the session.
        viewModel.getSgnUpResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.visibility = View.GONE
                    if (socialEmail.isEmpty()) {
                        loginDataModel(socialEmail)
                    } else {
                        loginDataModel(socialEmail)
                    }
                    sentDataToAnalytics(2)

                    SessionManager.getInstance(requireContext())!!.parentEmail =
                        it.data?.result?.email.toString()
                    SessionManager.getInstance(requireContext())!!.parentName =
                        it.data?.result?.fullName.toString()
                    SessionManager.getInstance(requireContext())?.loginToken = it.data?.result?.accessToken
                    SessionManager.getInstance(requireContext())?.isOnboarded = true
                    SessionManager.getInstance(requireContext())?.rollID = it.data?.result?.userRoleID ?: 2
                    SessionManager.getInstance(requireContext())?.userId = it.data?.result?.ID ?: 0
                    SessionManager.getInstance(requireContext())?.signupNotCompleted =
                        it.data?.result?.signupNotCompleted


                    // Removes this view's sign-up observers after the first success, so later
                    // emissions of this LiveData do not start a second login.
                    viewModel.getSgnUpResponse().removeObservers(viewLifecycleOwner)

                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.visibility = View.GONE
                    CustomToast.makeText(requireContext(), it.message)
                    // The Facebook session is dropped on failure, as in the login error paths.
                    LoginManager.getInstance().logOut()

                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.visibility = View.VISIBLE
                }
            }
        }

        viewModel.loginNewResponse.observe(viewLifecycleOwner) {
            handleLoginResponse(it)
        }

        // The older login reply carries plain fields and is stored field by field, with the same
        // defaults and role 4 rule as handleLoginResponse, before PIN creation opens.
        viewModel.loginResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val sessionManager1 = SessionManager.getInstance(requireContext())
                    binding.progressView.progressLayout.hideView()
                    sessionManager1?.parentEmail = it.data?.result?.email.toString()
                    sessionManager1?.phoneCode = it.data?.result?.countryCode.toString()
                    sessionManager1?.isMandatoryPermissionGranted = false
                    sessionManager1?.loginToken = it.data?.result?.accessToken
                    sessionManager1?.isOnboarded = true
                    sessionManager1?.rollID = it.data?.result?.userRoleID ?: 2
                    sessionManager1?.parentPhoneNumber = it.data?.result?.phone_no.toString()
                    sessionManager1?.signupNotCompleted = it.data?.result?.signupNotCompleted
                    sessionManager1?.userId = it.data?.result?.ID ?: 0
                    if (it.data?.result?.loginPin != null) {
                        if (it.data.result?.loginPin != 0) {
                            sessionManager1?.pinGenerated = null
                        }
                    }
                    Utility.addEncryptedParentID(
                        Application.applicationContext(),
                        it.data?.result?.ID
                    )
                    if (it.data?.result?.userRoleID == 4) {
                        sessionManager1?.userId = it.data.result?.additional_parent_id ?: 0
                    }
                    sessionManager1?.awsAccessKey =
                        it.data?.result?.aws_access_key?.toDecrypt()
                    sessionManager1?.awsSecretKey =
                        it.data?.result?.aws_secret_key?.toDecrypt()
                    sessionManager1?.stripePublicKey =
                        it.data?.result?.stripePublicKey?.toDecrypt()
                    sessionManager1?.stripeSecretKey =
                        it.data?.result?.stripeSecretKey?.toDecrypt()
                    sessionManager1?.googleMapApiKey =
                        it.data?.result?.googleMapApiKey?.toDecrypt()
                    Utility.readWhoIsXmlDataFromCache(requireContext(), "save_who_is_xml_data")
                    findNavController().safeNavigate(SignupFragmentDirections.actionSignUpToCreatePinCode())


                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    Toast.makeText(
                        requireContext(), it.message, Toast.LENGTH_SHORT
                    ).show()
                    LoginManager.getInstance().logOut()

                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        }


    }

    /**
     * Looks up the device's public IP with a GET to the endpoint from the iplookup.url system
     * property, or the default, plus the stored xmlKey; the reply's ip is saved and passed to
     * getWhoIsMyXml.
     */
    private fun run() {
        val request = Request.Builder().url(
            System.getProperty("iplookup.url", "https://ip-geolocation.whoisxmlapi.com/") + "api/v1?apiKey=" +
                SessionManager.getInstance(requireActivity())?.xmlKey
        ).build()
        // enqueue runs the call off the calling thread, and OkHttp delivers these callbacks on its
        // own worker thread.
        AppUtils.globalOkHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                binding.progressView.progressLayout.hideView()
                TALogDebug("error ", e.message.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // peekBody reads the whole body without a size cap, and use closes the
                    // response afterwards.
                    val jsonObject = JSONObject(response.use { it.peekBody(Long.MAX_VALUE).string() })
                    ipAddress =
                        jsonObject.get("ip")
                            .toString()
                    SessionManager.getInstance(Application.applicationContext())?.ipAddress =
                        ipAddress

                    // The lookup uses the value just saved in the session rather than the
                    // ipAddress field.
                    getWhoIsMyXml(
                        SessionManager.getInstance(
                            requireContext()
                        )?.ipAddress
                    )

                } catch (e: Exception) {
                    // On any failure, such as a reply without ip, the lookup still runs with
                    // whatever ipAddress the session already held.
                    e.printStackTrace()
                    getWhoIsMyXml(
                        SessionManager.getInstance(Application.applicationContext())?.ipAddress
                    )
                }

            }
        })
    }

    /**
     * Logs one event per type code: 0 screen view, 1 terms, 2 privacy, 3 call now, 4 live chat, 5
     * live guidance; other codes log nothing.
     */
    private fun sendDataToAnalytics(type: Int) {
        val eventLogger = EventLogger.getInstance()
        when (type) {
            0 -> {
                eventLogger.logFirebaseEvent(
                    "N_PARENT_SIGNUP_Viewed", hashMapOf(
                        "screen_name" to "PARENT SIGNUP",
                        "method" to " PARENT SIGNUP Viewed"
                    )
                )
            }

            1 -> {
                eventLogger.logFirebaseEvent(
                    "N_PARENT_TERMS_OF_SERVICES", hashMapOf(
                        "screen_name" to "TERM OF SERVICE",
                        "method" to " Terms of services button clicked"
                    )
                )
            }

            2 -> {
                eventLogger.logFirebaseEvent(
                    "N_PARENT_PRIVACY_POLICY", hashMapOf(
                        "screen_name" to "PRIVACY POLICY",
                        "method" to " privacy policy button clicked"
                    )
                )
            }


            3 -> {
                eventLogger.logFirebaseEvent(
                    "N_PARENT_EXPERT_CALL_NOW", hashMapOf(
                        "screen_name" to "SIGN UP",
                        "value" to "EXPERT CALL NOW BUTTON CLICKED"
                    )
                )
            }

            4 -> {
                eventLogger.logFirebaseEvent(
                    "N_PARENT_EXPERT_LIVE_CHAT", hashMapOf(
                        "screen_name" to "SIGN UP",
                        "value" to "EXPERT LIVE CHAT BUTTON CLICKED"
                    )
                )
            }

            5 -> {
                eventLogger.logFirebaseEvent(
                    "N_PARENT_EXPERT_LIVE_GUIDANCE", hashMapOf(
                        "screen_name" to "SIGN UP",
                        "value" to "EXPERT LIVE GUIDANCE BUTTON CLICKED"
                    )
                )
            }
        }
    }

    /**
     * Logs an event named by method, with the screen name and CLICKED on plus the action; a null
     * screenName is sent as the text null.
     */
    private fun sendParentDashboardDataToAnalytics(
        screenName: String?, action: String, method: String
    ) {
        EventLogger.getInstance().logFirebaseEvent(
            method, hashMapOf(
                "screen_name" to screenName.toString(),
                "method" to ("CLICKED on ${action}")
            )
        )
    }

    /**
     * Builds the sign-up body from the arguments plus phoneCode, device details, the IMEI cache
     * value, userTimezoneID and the social login fields, and sends it through signUpApiCall when
     * online; the result returns through getSgnUpResponse.
     */
    fun sendSignUpRequest(
        email: String,
        password: String,
        fullName: String,
        phoneNumber: String,
    ) {

        val deviceType = Utility.deviceAndroidOrTablet(requireContext())
        val deviceToken = SessionManager.getInstance(requireContext())?.fcmToken.toString()
        val deviceMobileModel = Utility.getBrandNew()
        // SignupDataModel takes positional arguments here, so their order must match its
        // constructor.
        SignupDataModel(
            email,
            password,
            fullName,
            phoneCode,
            phoneNumber,
            deviceType,
            deviceToken,
            2,
            "",
            deviceMobileModel,
            Utility.getModelNameNew(),
            Utility.getModelNumberNew(),
            CommonFunctions.getIMEIByFileCache(requireContext()),
            userTimezoneID,
            socialLoginType,
            socialLoginId,
        ).also {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                viewModel.signUpApiCall(
                    it
                )
            } else {
                val sessionManager = SessionManager.getInstance(requireContext())
                if (sessionManager?.rollID != 3) {
                    noInternetToast()
                }
            }

        }


    }

    /**
     * Geolocates the given IP, keeps its country value, sets phoneCode from a matching
     * country_code, caches the whole reply and then requests the country list.
     */
    fun getWhoIsMyXml(ipAddress: String?) {
        AndroidNetworking.get(System.getProperty("iplookup.url", "https://ip-geolocation.whoisxmlapi.com/") + "api/v1").addQueryParameter(
            "apiKey",
            SessionManager.getInstance(Application.applicationContext())?.xmlKey
        ).addQueryParameter("ipAddress", ipAddress).setPriority(Priority.LOW)
            .build().getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    try {
                        binding.progressView.progressLayout.hideView()

                        val whoIsData = Gson().fromJson(
                            response.toString(), WhoIsXmlApiGeoLocationResponse::class.java
                        )
                        countryName = whoIsData.location.country

                        if (countryName != null && countryName!!.isNotEmpty()) {
                            // When countryList is still empty nothing is matched here, and the
                            // country-list observer matches again from the cached reply; with
                            // several matches, the last one sets phoneCode.
                            if (countryList.isNotEmpty()) {
                                for (list in countryList) {
                                    if (list.country_code.equals(countryName, ignoreCase = true)) {
                                        phoneCode = list.id.toString()
                                    }

                                }
                            }

                        }

                        // Cached under the same key that the country-list observer reads.
                        Utility.saveWhoIsXmlData(whoIsData, "save_who_is_xml_data")

                        // The country list is requested only after the geolocation is cached, so
                        // its observer can find the saved country.
                        if (AppUtils.isNetworkAvailable(requireContext())) {
                            viewModel.countryListApiCall(1)
                        } else {
                            val sessionManager = SessionManager.getInstance(requireContext())
                            if (sessionManager?.rollID != 3) {
                                noInternetToast()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

                // On error the progress layer is hidden and no country list is requested.
                override fun onError(anError: ANError) {
                    binding.progressView.progressLayout.hideView()
                    TALogError(
                        "error whoisxmlapi ",
                        "${anError.errorBody}"
                    )


                }


            })


    }

    /**
     * Shows a full-screen dialog explaining that the Facebook profile's email is private; its
     * button or a back press closes it.
     */
    fun showFaceBookEmailNotPublicDialog() {
        val factoryLayout = FacebookProfilePrivateAlertBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog)
            .setView(factoryLayout.root)
            .create()
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        // MATCH_PARENT with a transparent window background leaves all visible shape to the
        // inflated layout.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        (Application.applicationContext() as Application).languageMap?.let {
            factoryLayout.tvTitle.text = it.getLangValue("FACEBOOK_SIGNUP_FAILED_DIALOG_EMAIL_PRIVATE_TITLE")
            factoryLayout.tvDescription.text = it.getLangValue("FACEBOOK_SIGNUP_FAILED_DIALOG_EMAIL_PRIVATE_DESCRIPTION")
            factoryLayout.btn.text = it.getLangValue("FACEBOOK_SIGNUP_FAILED_DIALOG_EMAIL_PRIVATE_BUTTON_OKAY")
        }

        factoryLayout.btn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.show()

    }

    private fun updateNeedHelpText(show: Boolean) {}

    /**
     * Called by CountryListAdapter when a country is tapped: it shows the name in the field,
     * stores the country id in phoneCode and closes the picker.
     */
    override fun onItemClick(pos: Int, country: ResultCountryList) {
        if (country != null) {
            // This local val shadows the countryName property, which keeps its earlier value.
            val countryName = country.countryName.toString()
            binding.editTextCountry.setText(countryName)
            TALogDebug("txtCountry_ ", binding.editTextCountry.text.toString())
            phoneCode = "${country.id}"
            TALogDebug("phoneCode_ ", phoneCode)
            // countryDialog was set by onCountryFieldClick before the adapter existed, so it is
            // set whenever this runs.
            countryDialog!!.dismiss()
            Log.e("Time Zone", "Time Zone Id24--->$countryName")
        }

    }

    /**
     * SuccessListener callback that goes straight to PIN creation.
     */
    override fun onSuccessClick() {
        findNavController().safeNavigate(SignupFragmentDirections.actionSignUpToCreatePinCode())
    }


    /**
     * Handles the CALL_PHONE request from either call button: a grant places the fixed expert
     * call, while a denial or an empty result, as after a cancelled prompt, opens the dialer with
     * it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_PERMISSION_REQUEST_CODE) {
            // Check if the permission is granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with phone call
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:+1 555-010-0199")
                startActivity(intent)
            } else {

                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:+1 555-010-0199")
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_PAN pans the window to keep the focused field above the keyboard instead of
        // resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // callbackManager is created before facebookSignIn registers with it and before
        // onActivityResult can forward to it.
        callbackManager = CallbackManager.Factory.create()
        sessionManager = SessionManager.getInstance(Application.applicationContext())!!
        // Starts the IP, geolocation and country-list chain; its replies arrive asynchronously,
        // and the observers registered below handle the country list.
        getIpAddress()
        googleSignIn()
        facebookSignIn()
        listener()
        initialized()
        observeLiveData()
        val timeZone = TimeZone.getDefault()
        println(timeZone.id)
        getTimeZoneId(timeZone.id)
        binding.fabRl.bringToFront()
        initializedFabButton()
        // Marks in the session that PIN creation is reached from sign-up.
        sessionManager.isOpenCreateNewPinScreenFromSignup = true
        // Shrink the logo and spacing on small screens
        if (AppUtils.isSmallScreen(requireContext())) {
            binding.ivParentalLogo.layoutParams.height = AppUtils.dpToPx(120f).toInt()
            (binding.ivParentalLogo.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                AppUtils.dpToPx(10f).toInt()
            (binding.tvBestParentAppLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                AppUtils.dpToPx(12f).toInt()
            (binding.llSocialBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                AppUtils.dpToPx(12f).toInt()
        }
    }

    override fun setText() {}

    /**
     * Logs only type 2, a completed sign-up, with the user mode from getUserMode and GOOGLE when
     * socialLoginTypeForAnalytics is 1, otherwise FACEBOOK.
     */
    private fun sentDataToAnalytics(type: Int) {

        if (type == 2) {

            //screen_name : "PARENT SIGN UP"
            //   device_type : "PARENT"
            //   signup type : FACEBOOK/GOOGLE
            // value: "SUCCESS"
            //  user_type : MODE A / MODE B


            val userMode = getUserMode(sessionManager.currentUserType)
            // This local type shadows the parameter from here on.
            val type = if (socialLoginTypeForAnalytics == 1) "GOOGLE" else "FACEBOOK"
            EventLogger.getInstance().logFirebaseEvent(
                "N_PARENT_SIGNUP_Completed", hashMapOf(
                    "screen_name" to "PARENT SIGN UP",
                    "device_type" to "PARENT",
                    "signup type" to type,
                    "value" to "SUCCESS",
                    "user_type" to userMode.toString(),
                )
            )
        }

    }

    /**
     * Expands the FAB menu over 300 ms: call rises 300 px, expert support moves 300 px sideways
     * and live chat 220 px both sideways and up, while the background fades in.
     */
    private fun showFabMenu(): AnimatorSet {
        binding.fabLayout.apply {
            frFabCall.visibility = View.VISIBLE
            frFabLiveChat.visibility = View.VISIBLE
            frFabExpertSupport.visibility = View.VISIBLE
        }

        binding.fabBackground.visibility = View.VISIBLE
        binding.fabBackground.animate().alpha(1f).setDuration(300)
            .setInterpolator(DecelerateInterpolator()).start()

        // Horizontal offsets are mirrored for right-to-left layouts
        val isRtl = binding.fabBackground.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // Negative values move left in left-to-right layouts; right-to-left layouts use the
        // positive values to move right.
        val hDistance = if (isRtl) 300f else -300f

        val hDistance_ = if (isRtl) 220f else -220f

        val vDistance = 300f

        val anim1 = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabCall, "translationY", -vDistance
        )
        val anim2 = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabExpertSupport, "translationX", hDistance
        )
        val anim3 = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabLiveChat, "translationX", hDistance_
        )
        val anim4 = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabLiveChat, "translationY", -220f
        )
        val animSet = AnimatorSet()
        animSet.playTogether(anim1, anim2, anim3, anim4)
        animSet.duration = 300
        animSet.start()
        return animSet
    }

    /**
     * Click handlers as static functions; each takes the fragment and runs in its scope, so it
     * reaches the private members.
     */
    companion object {
        /** The help FAB opens or closes its menu. */
        @JvmStatic
        fun onFabMainClick(fragment: SignupFragment, v: View?) = fragment.run {
            // updateNeedHelpText receives the state from before the toggle.
            if (isFabOpen) {
                updateNeedHelpText(isFabOpen)
                closeFabMenu()
            } else {
                updateNeedHelpText(isFabOpen)
                showFabMenu()
            }
            // The flag flips after the animation starts, so it then records the new state.
            isFabOpen = !isFabOpen
        }

        /** The FAB menu's Call now: the expert's phone line; the menu closes. */
        @JvmStatic
        fun onExpertCallClick(fragment: SignupFragment, v: View?) = fragment.run {
            // Event 3, then the call; the menu closes whatever the permission outcome.
            sendDataToAnalytics(3)
            expertCalling()
            closeFabMenu()
            isFabOpen = false
        }

        /** A tap beside the open FAB menu closes it. */
        @JvmStatic
        fun onFabBackgroundClick(fragment: SignupFragment, v: View?) = fragment.run {
            // Does nothing when the menu is already closed.
            if (isFabOpen) {
                closeFabMenu()
                isFabOpen = false
            }
        }

        /** The country field: a searchable dialog of the countries, once the list is loaded. */
        @JvmStatic
        fun onCountryFieldClick(fragment: SignupFragment, binding: FragmentSignupBinding, v: View?) = fragment.run {
            with(binding) {
                // Until the country list has loaded, the tap does nothing.
                if (countryList.isNotEmpty()) {
                    // A new dialog is built on each tap and kept in countryDialog so onItemClick
                    // can dismiss it.
                    countryDialog = Dialog(requireContext())
                    countryDialog!!.setContentView(R.layout.list_country_code)
                    val recyclerView =
                        countryDialog!!.findViewById<View>(R.id.countryList) as RecyclerView
                    val etSearchCountry =
                        countryDialog!!.findViewById<EditText>(R.id.etSearchCountry)
                    etSearchCountry.showView()
                    var countries = countryList
                    val countryAdapter = CountryListAdapter(
                        requireContext(), countries, fragment
                    )
                    TALogError(
                        "COUNTRY LIST",
                        "Current Country: ${Locale.getDefault().country}"
                    )
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    recyclerView.adapter = countryAdapter

                    // Each change filters the full countryList again, not the last result, so
                    // deleting characters widens the list; empty text matches every country that
                    // has a name.
                    etSearchCountry.doOnTextChanged { text, _, _, _ ->
                        // Show only the countries whose name matches the search text
                        countries = ArrayList(countryList.filter { country ->
                            country.countryName?.contains(text.toString(), ignoreCase = true) == true
                        })
                        recyclerView.adapter = CountryListAdapter(
                            requireContext(), countries, fragment
                        )
                    }
                    countryDialog!!.show()
                }


            }
        }

        /** The FAB menu's Expert support: the booking page; the menu closes. */
        @JvmStatic
        fun onExpertSupportClick(fragment: SignupFragment, v: View?) = fragment.run {
            // Event 5, then the booking page, then the menu closes.
            sendDataToAnalytics(5)
            expertSupport("https://www.vendor.example/app-booking")
            closeFabMenu()
            isFabOpen = false
        }

        /** The FAB menu's Live chat: the support conversation; the menu closes. */
        @JvmStatic
        fun onLiveChatClick(fragment: SignupFragment, v: View?) = fragment.run {
            // Event 4, then the chat conversations, then the menu closes.
            sendDataToAnalytics(4)
            liveChat()
            closeFabMenu()
            isFabOpen = false
        }
    }
}
