/*
 * Runs the child sign-in screen. A child either logs in with email and password or pairs the
 * device by scanning a QR code. A successful response fills SessionManager and moves on to kid
 * selection. Typed input goes through validateInput and loginDataModel to AuthViewModel, and scans
 * go through onActivityResult and deviceAttachModel to AddChildViewModel. observeLiveData sends
 * each Resource back to a handler that decrypts the payload, stores session fields, and then
 * either runs the IP lookup in callIPInfo(true) or navigates at once. A floating help menu,
 * tracked by isFabOpen, offers a call, live chat and a booking page, and onViewCreated ends by
 * starting a Play age-signals check.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.facebook.login.LoginManager
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.integration.android.IntentIntegrator
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.LoginDataModel
import com.elrilin.app.apiclient.domain.model.common.LoginNewResponseModel
import com.elrilin.app.apiclient.domain.model.common.Result
import com.elrilin.app.apiclient.domain.model.kid.DeviceAttachPinRequest
import com.elrilin.app.apiclient.domain.model.kid.LoginChildResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.auth.presentation.dialog.ChildSignupDialog
import com.elrilin.app.auth.presentation.dialog.ChildSignupListener
import com.elrilin.app.databinding.FragmentLoginChildBinding
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.AddChildViewModel
import com.elrilin.app.model_app.WhoIsXmlApiGeoLocationResponse
import com.elrilin.app.utils.AppMode
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.myTermsSpannable
import com.elrilin.app.utils.mySpannable
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.pushHint
import com.elrilin.app.utils.pushLanguageData
import com.elrilin.app.utils.returnValue
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.toDecrypt
import com.elrilin.app.utils.toEncrypt
import com.elrilin.app.viewmodel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.EOFException
import java.io.IOException
import android.view.LayoutInflater
import com.elrilin.app.utils.CustomToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Hilt-injected fragment whose base class inflates FragmentLoginChildBinding. It also implements
 * ChildSignupListener, so the signup dialog opened from the sign-up link reports back through
 * onCloseClick and onLinkClick. The autofill setters used in initialized need API 26, which the
 * RequiresApi(O) bound covers.
 */
@AndroidEntryPoint
@RequiresApi(Build.VERSION_CODES.O)
class LoginChildFragment :
    Hilt_LoginChildFragment<FragmentLoginChildBinding>(FragmentLoginChildBinding::inflate),
    ChildSignupListener {
    /**
     * Serves email and password login; its two result streams are observed in observeLiveData.
     */
    private val viewModel by viewModels<AuthViewModel>()

    /**
     * Serves QR-code device attachment. It is scoped to this fragment like viewModel, but it is a
     * separate instance with its own response streams.
     */
    private val addChildViewModel by viewModels<AddChildViewModel>()
    /**
     * True while the help menu is expanded. onFabMainClick flips it, and every menu action or
     * background tap calls closeFabMenu and then resets it to false.
     */
    private var isFabOpen = false

    /**
     * Android release as a number, set in initialized and sent as the device OS in login and
     * attach requests. The regex keeps only the first digits.digits: release 8.1.0 becomes 8.1,
     * while 13 does not match, stays 13 and parses to 13.0. It is 0.0 until initialized runs.
     */
    private var sdkVersion = 0.0

    /**
     * Matched in onRequestPermissionsResult to recognise the CALL_PHONE prompt started by
     * expertCalling.
     */
    private val CALL_PHONE_PERMISSION_REQUEST_CODE = 11

    /**
     * Asks the Google Play age-signals service about the current user. The result arrives
     * asynchronously on the success listener and goes to handleAgeResult. A failure is only
     * logged, so the login screen stays usable.
     */
    private fun ageSignalApi() {
        val ctx = Application.applicationContext()
        val client = AgeSignalsManagerFactory.create(ctx)
        val request = AgeSignalsRequest.builder().build()
        val task = client.checkAgeSignals(request)
        task.addOnSuccessListener { response ->
            val status = response.userStatus()
            val lower = response.ageLower()
            val upper = response.ageUpper()
            TALogDebug("AgeSignals", "Received Status Code: $status")
            TALogDebug("AgeSignals", "Age Range: $lower to $upper")
            handleAgeResult(status, lower, upper)
        }.addOnFailureListener { exception ->
            TALogDebug("exception:", exception.message.toString())
        }
    }

    /**
     * Reacts to the age-signals status. Null or 0 does nothing, and 1 only logs the reported age
     * range. 2 and 3 show dialogs that cannot be cancelled. Any other value matches no branch and
     * does nothing.
     */
    private fun handleAgeResult(
        status: Int?,
        lower: Int?,
        upper: Int?
    ) {
        when (status) {
            0, null -> {
                // nothing to do
            }

            1 -> {
                TALogDebug("AgeAPI", "Minor detected. Age range: $lower - $upper")

            }

            // Check Again dismisses the dialog and reruns ageSignalApi, so the same dialog returns
            // while the status stays 2. Exit finishes the hosting activity.
            2 -> {
                // parent must approve this app before it can be used
                val title = "Parental Approval Required"
                val message =
                    "Your parent needs to approve this app in the Google Play Store or Family Link app on their device before you can continue."

                AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Check Again") { dialog, _ ->
                        dialog.dismiss()
                        ageSignalApi()
                    }.setNegativeButton("Exit") { _, _ ->
                        requireActivity().finish()
                    }.show()
            }

            // Close is the only button and it finishes the activity. setCancelable(false) keeps
            // back presses and outside taps from dismissing the dialog.
            3 -> {
                // parent denied access
                val title = "Access Denied"
                val message = "Your parent has denied access to this application."

                AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
                    .setCancelable(false).setPositiveButton("Close") { _, _ ->
                        requireActivity().finish()
                    }.show()
            }
        }
    }

    /**
     * Link span for the terms part of the consent text; updateDrawState removes the default
     * underline. A click logs analytics event 3 and opens the shared terms screen with
     * isTermsAndCondition = true.
     */
    private val termsAndServiceClick = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            sendLoginDataToAnalytics(3)
            findNavController().safeNavigate(
                LoginChildFragmentDirections.actionChildLoginToTermsAndCondition(
                    getString(R.string.lbl_terms_of_services),
                    true
                )
            )
        }
    }

    /**
     * Sign-up link span. It opens ChildSignupDialog with this fragment as the listener that
     * receives its close and link callbacks.
     */
    private val signUpClick = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            ChildSignupDialog.showWithCustomButton(this@LoginChildFragment, requireContext())
        }
    }

    /**
     * Privacy link span. It opens the same terms screen as termsAndServiceClick, but passes false
     * for the flag and logs event 4.
     */
    private val privacyPolicyClick = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            sendLoginDataToAnalytics(4)
            findNavController().safeNavigate(
                LoginChildFragmentDirections.actionChildLoginToTermsAndCondition(
                    getString(R.string.lbl_privacy_policy),
                    false
                )
            )
        }
    }

    /**
     * Calls the expert line directly when CALL_PHONE is already held. Otherwise it requests the
     * permission, and onRequestPermissionsResult then either places the call or opens the dialer.
     */
    private fun expertCalling() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted, initiate the call
            makePhoneCall("1 555-555-0100")
        } else {
            // Request the CALL_PHONE permission
            requestPermissions(
                arrayOf(android.Manifest.permission.CALL_PHONE),
                CALL_PHONE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Prefixes the number with tel:+. With CALL_PHONE granted, ACTION_CALL starts the call at
     * once. Without it, ACTION_DIAL only opens the dialer with the number filled in, which needs
     * no permission.
     */
    private fun makePhoneCall(phoneNumber: String) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), android.Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = "tel:+$phoneNumber".toUri()
            startActivity(callIntent)
        } else {
            val openDialerIntent = Intent(Intent.ACTION_DIAL).apply {
                data = "tel:+$phoneNumber".toUri()
            }
            startActivity(openDialerIntent)
        }
    }

    /**
     * Reverses showFabMenu. The three menu items animate back to zero translation over 300 ms, the
     * items are set to GONE in the same call, and the dim background fades out.
     */
    private fun closeFabMenu() {
        val animatorSet = AnimatorSet()
        val fabCallAnim = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabCall, "translationY", 0f
        )
        val expertSupportAnim = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabExpertSupport, "translationX", 0f
        )
        val liveChatAnim = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabLiveChat, "translationX", 0f
        )
        val liveChatYAnim = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabLiveChat, "translationY", 0f
        )

        animatorSet.playTogether(fabCallAnim, expertSupportAnim, liveChatAnim, liveChatYAnim)
        animatorSet.duration = 300
        animatorSet.start()

        binding.fabLayout.apply {
            frFabCall.visibility = View.GONE
            frFabLiveChat.visibility = View.GONE
            frFabExpertSupport.visibility = View.GONE
        }
        // The background becomes GONE only when its fade ends, so it stops catching the taps that
        // close the menu.
        binding.fabBackground.animate().alpha(0f).setDuration(300).withEndAction {
            binding.fabBackground.visibility = View.GONE
        }.setInterpolator(DecelerateInterpolator()).start()
    }

    /**
     * Builds the attach request from a scanned code plus this device's type, FCM token,
     * file-cached IMEI, model, model number, brand and sdkVersion as OS, with role 3. It sends the
     * request through AddChildViewModel; the answer arrives on the deviceAttachPin observers.
     */
    private fun deviceAttachModel(code: String) {
        val deviceType = Utility.deviceAndroidOrTablet(requireContext())
        // The !! throws if getInstance returns null. If the token has not been stored yet,
        // toString yields the text null.
        val deviceToken = SessionManager.getInstance(requireContext())!!.fcmToken.toString()
        val imeiNumber = CommonFunctions.getIMEIByFileCache(requireContext())
        // Concatenating with an empty string turns a null model name into the text null instead of
        // failing.
        val model = "" + Utility.modelNameNew
        val modelNumber = "" + Utility.modelNumberNew
        val osName = sdkVersion.toString()
        val brandName = Utility.brandNew
        val deviceAttachModel = DeviceAttachPinRequest(
            null,
            code,
            deviceType,
            deviceToken,
            3,
            imeiNumber,
            model,
            modelNumber,
            osName,
            brandName
        )
        // Offline, nothing is sent. The no-internet toast appears unless the stored role id is
        // already 3.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            addChildViewModel.deviceAttachNewApiCall(deviceAttachModel)
        } else {
            if (SessionManager.getInstance(requireContext())?.rollID == 3) {

            } else {
                this@LoginChildFragment.noInternetToast()
            }
        }
    }

    /**
     * Opens the given link with ACTION_VIEW; it is used for the booking page from the help menu.
     */
    private fun expertSupport(number: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(number.toString()))
        startActivity(intent)
    }

    /**
     * Opens the Freshchat conversation list. The user is tagged with the stored parentId or, when
     * that is null or empty, with the IMEI cached in a file. Nothing opens if
     * Freshchat.getInstance returns null.
     */
    private fun liveChat() {
        val ctx = Application.applicationContext()
        // Check if parentId is not null or empty
        val userId = if (SessionManager.getInstance(ctx)?.parentId.isNullOrEmpty()) {
            CommonFunctions.getIMEIByFileCache(ctx)
        } else {
            SessionManager.getInstance(ctx)?.parentId.toString()
        }

        val mMap = hashMapOf("userId" to userId)

        // open chat screen
        Freshchat.getInstance(ctx)?.apply {
            setUserProperties(mMap)
            Freshchat.showConversations(ctx)
        }
    }

    /**
     * Looks up this device's public IP with OkHttp and stores it in SessionManager.ipAddress.
     * Without a cached geolocation that has an IP, it continues into getGeoLocationData, which
     * fetches and caches one; with such a cache it just hides the progress view. When download is
     * true the screen then moves to kid selection, and onFailure navigates too.
     */
    private fun callIPInfo(download: Boolean) {
        val client = OkHttpClient()
        // The base URL can be overridden with the iplookup.url system property. The stored xmlKey
        // is appended as the apiKey query parameter.
        val request = Request.Builder().url(
            "${System.getProperty("iplookup.url", "https://ip-geolocation.whoisxmlapi.com/")}api/v1?apiKey=${
                SessionManager.getInstance(requireActivity())?.xmlKey
            }"
        ).build()

        // enqueue runs these callbacks on an OkHttp background thread. Each UI step is therefore
        // relaunched on Dispatchers.Main through lifecycleScope, which is cancelled once the
        // fragment is destroyed.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                this@LoginChildFragment.lifecycleScope.launch(Dispatchers.Main) {
                    e.printStackTrace()
                    binding.progressView.progressLayout.hideView()
                    if (download) {
                        findNavController().safeNavigate(
                            LoginChildFragmentDirections.actionChildLoginToSelectKid()
                        )
                    }
                }
            }

            @Throws(EOFException::class)
            override fun onResponse(call: Call, response: Response) {
                val context: Context? = Application.applicationContext()

                var ipNavigate = ""
                // use closes the response after reading, and peekBody with Long.MAX_VALUE reads
                // the whole body as text.
                val data = response.use { it.peekBody(Long.MAX_VALUE).string() }
                val jsonObject: JSONObject
                // A body that is not JSON is shown raw in a toast. The method then returns without
                // storing an IP, hiding progress or navigating.
                try {
                    jsonObject = JSONObject(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    this@LoginChildFragment.lifecycleScope.launch(Dispatchers.Main) {
                        Toast.makeText(context, data, Toast.LENGTH_SHORT).show()
                    }
                    return
                }

                // A missing ip field yields an empty string, which is still stored.
                ipNavigate = jsonObject.optString("ip", "")
                TALogDebug("IpAddress:", ipNavigate)
                SessionManager.getInstance(context as Context)?.ipAddress = ipNavigate

                val saveData =
                    Utility.readWhoIsXmlDataFromCache(context, "save_who_is_xml_data")

                // The cache counts as present only if it exists and holds a non-empty ip. Once one
                // geolocation lookup has been saved, later calls skip the second request.
                if (saveData == null || TextUtils.isEmpty(saveData.ip)) {
                    this@LoginChildFragment.lifecycleScope.launch(Dispatchers.Main) {
                        getGeoLocationData(ipNavigate, download)
                    }
                } else {
                    try {
                        this@LoginChildFragment.lifecycleScope
                            .launch(Dispatchers.Main) {
                                val progressLayout = binding.progressView.progressLayout
                                progressLayout.hideView()
                                if (download) {
                                    findNavController().safeNavigate(
                                        LoginChildFragmentDirections.actionChildLoginToSelectKid()
                                    )
                                }
                            }
                    } catch (e: java.lang.IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Fetches geolocation for the given IP with AndroidNetworking and parses it with Gson. It
     * saves the result under save_who_is_xml_data, the key callIPInfo checks. Offline it returns
     * at once, leaving the progress view as it is and not navigating.
     */
    fun getGeoLocationData(ipAddress: String, download: Boolean) {
        if (!AppUtils.isNetworkAvailable(Application.applicationContext())) return

        AndroidNetworking.get(System.getProperty("iplookup.url", "https://ip-geolocation.whoisxmlapi.com/") + "api/v1").addQueryParameter(
            "apiKey", SessionManager.getInstance(Application.applicationContext())?.xmlKey
        ).addQueryParameter("ipAddress", ipAddress).setPriority(Priority.LOW).build().getAsJSONObject(
            object : JSONObjectRequestListener {
                // A parse or save exception is caught and printed. The progress hide and the
                // navigation after it are then skipped.
                override fun onResponse(response: JSONObject) {
                    try {
                        val gson = Gson()
                        var geoLocationResponse = gson.fromJson(
                            response.toString(),
                            WhoIsXmlApiGeoLocationResponse::class.java
                        )

                        Utility.saveWhoIsXmlData(geoLocationResponse, "save_who_is_xml_data")

                        val progressLayout = binding.progressView.progressLayout
                        progressLayout.hideView()
                        if (download) {
                            findNavController().safeNavigate(
                                LoginChildFragmentDirections.actionChildLoginToSelectKid()
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                // On a request error, progress is hidden. If download is true and the fragment is
                // still added, the screen moves to kid selection anyway.
                override fun onError(error: ANError) {
                    TALogError("error whoisxmlapi ", "${error.errorBody}")
                    binding.progressView.progressLayout.hideView()
                    if (download && isAdded) {
                        findNavController().safeNavigate(
                            LoginChildFragmentDirections.actionChildLoginToSelectKid()
                        )
                    }
                }
            })
    }

    /**
     * Makes the three menu items visible and fades the dim background in over 300 ms. The items
     * then slide out together over 300 ms: Call moves up 300 px, Expert support moves sideways,
     * and Live chat moves sideways and up 220 px. Sideways offsets flip sign with layout
     * direction; Expert support ends at x = -300 in LTR and +300 in RTL. The started AnimatorSet
     * is returned.
     */
    private fun showFabMenu(): AnimatorSet {
        binding.fabLayout.apply {
            frFabCall.visibility = View.VISIBLE
            frFabLiveChat.visibility = View.VISIBLE
            frFabExpertSupport.visibility = View.VISIBLE
        }
        binding.fabBackground.apply {
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(300).setInterpolator(DecelerateInterpolator())
                .start()
        }
        // RTL is read from the background view's resolved layout direction.
        val isRtl = binding.fabBackground.layoutDirection == View.LAYOUT_DIRECTION_RTL

        val chatX: Float
        val chatY: Float

        if (isRtl) {
            chatX = 300f
            chatY = 220f
        } else {
            chatX = -300f
            chatY = -220f
        }

        val animatorSet = AnimatorSet()
        val fabCallAnim = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabCall, "translationY", -300f
        )
        val expertSupportAnim = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabExpertSupport, "translationX", chatX
        )
        val liveChatAnim = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabLiveChat, "translationX", chatY
        )
        val liveChatYAnim = ObjectAnimator.ofFloat(
            binding.fabLayout.frFabLiveChat, "translationY", -220f
        )

        animatorSet.playTogether(fabCallAnim, expertSupportAnim, liveChatAnim, liveChatYAnim)
        animatorSet.duration = 300
        animatorSet.start()

        return animatorSet
    }

    /**
     * Brings the menu layer above the form and fills its labels from languageMap; labels keep
     * their layout text when the map is null. Item clicks go to the companion handlers.
     */
    private fun initializedFabButton() {
        binding.fabLayout.root.bringToFront()

        (Application.applicationContext() as Application).languageMap?.let {
            binding.fabLayout.tvCall.text = it.returnValue("CALL_NOW")
        }

        (Application.applicationContext() as Application).languageMap?.let {
            binding.fabLayout.tvLiveChat.text = it.returnValue("LIVE_CHAT")
        }

        (Application.applicationContext() as Application).languageMap?.let {
            binding.fabLayout.tvExpertSupport.text = it.returnValue("EXPERT_SUPPORT")
        }

        binding.fabLayout.fabMain.setOnClickListener { onFabMainClick(this, it) }

        binding.fabLayout.frFabCall.setOnClickListener { onExpertCallClick(this, it) }

        binding.fabLayout.frFabLiveChat.setOnClickListener { onLiveChatClick(this, it) }

        binding.fabLayout.frFabExpertSupport.setOnClickListener { onExpertSupportClick(this, it) }

        // A tap on the dim background closes the menu only when it is open, so a stray tap during
        // closing does nothing.
        binding.fabBackground.setOnClickListener {
            if (isFabOpen) {
                closeFabMenu()
                isFabOpen = false
            }
        }
    }

    /**
     * Sets up the screen once its view exists, in order: FCM token, OS release, toolbar, localized
     * labels and hints, the password field, the sign-up and consent links, an IP prefetch and a
     * screen-view event.
     */
    override fun initialized() {
        //Obtaining Notification Token
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            // The token arrives asynchronously. Until then fcmToken keeps whatever value was
            // stored before, and that value is what deviceAttachModel and loginDataModel send.
            SessionManager.getInstance(requireContext())?.fcmToken = it
        }
        //Obtaining Android Version
        sdkVersion =
            Build.VERSION.RELEASE.toByteArray().toString(Charsets.UTF_8)
                .replace("(\\d+[.]\\d+)(.*)".toRegex(), "$1").toDouble()

        // The back arrow is chosen by language direction but then set INVISIBLE, so this screen
        // shows no back button.
        val imgId = if (CommonFunctions.getLanguageIsRtl(requireActivity()))
            R.drawable.ic_back_arrow_rtl
        else
            R.drawable.ic_back_arrow

        binding
            .toolbar.headerPrefixImg
            .setImageResource(imgId)

        binding.toolbar.headerPrefixImg.visibility = View.INVISIBLE

        (Application.applicationContext() as Application).languageMap?.let {
            binding.toolbar.headerNameTxt.pushLanguageData(
                it, "LOGIN_CHILD_TITLE"
            )
        }

        binding.scrollView.setVerticalScrollBarEnabled(false)
        binding.btnCode.image.setImageResource(R.drawable.ic_key)
        (Application.applicationContext() as Application).languageMap?.let {
            binding.btnCode.title.pushLanguageData(
                it, "PAIRING_CODE_TITLE"
            )
        }

        binding.btnQr.image.setImageResource(R.drawable.ic_qr)
        (Application.applicationContext() as Application).languageMap?.let {
            binding.btnQr.title.pushLanguageData(
                it, "LOGIN_CHILD_SCAN_QR_CODE"
            )
        }

        // Unlike the other labels, this text is set even when languageMap is null. It is built
        // from getLangValue's result converted to a string and trimmed.
        binding.txtOr.text = getLangValue(
            (Application.applicationContext() as Application).languageMap, "LOGIN_CHILD_OR_TEXT"
        ).toString().trim()

        //pushLanguageData
        (Application.applicationContext() as Application).languageMap?.let {
            binding.editBoxEmail.tvTitle.pushLanguageData(
                it, "LOGIN_CHILD_EMAIL"
            )
        }
        (Application.applicationContext() as Application).languageMap?.let {
            binding.editBoxEmail.editText.pushHint(
                it, "LOGIN_CHILD_ENTER_EMAIL"
            )
        }
        // Email field uses the email keyboard variant of plain text input.
        binding.editBoxEmail.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        //pushLanguageData
        (Application.applicationContext() as Application).languageMap?.let {
            binding.editBoxPassword.tvTitle.pushLanguageData(
                it, "LOGIN_CHILD_PASSWORD"
            )
        }
        //endIconMode
        binding.editBoxPassword.textInput.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
        //pushHint
        (Application.applicationContext() as Application).languageMap?.let {
            binding.editBoxPassword.editText.pushHint(
                it, "LOGIN_CHILD_ENTER_PASSWORD"
            )
        }
        // The password field is plain text without suggestions. It is masked by the
        // PasswordTransformationMethod set below, and the end icon toggles the masking.
        binding.editBoxPassword.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // Autofill is turned off on both the field and its layout, and both carry the card
        // security code hint.
        binding.editBoxPassword.editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        binding.editBoxPassword.editText.setAutofillHints(
            View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE
        )
        binding.editBoxPassword.textInput.setAutofillHints(
            View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE
        )
        binding.editBoxPassword.textInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO

        binding.editBoxPassword.editText.transformationMethod = PasswordTransformationMethod()
        (Application.applicationContext() as Application).languageMap?.let {
            // mySpannable and myTermsSpannable build the localized sentences and attach the spans
            // declared above to their link parts.
            binding.tvSignUp.mySpannable(
                (getLangValue(it, "CHILD_LOGIN_DONT_HAVE_ACC")),
                "${(getLangValue(it, "CHILD_LOGIN_SIGNUP"))} ",
                signUpClick
            )
        }
        (Application.applicationContext() as Application).languageMap?.let {
            binding.tvTermsCondition.myTermsSpannable(
                (getLangValue(it, "CHILD_LOGIN_SIGN_UP_BY_SIGNING_UP")),
                (getLangValue(it, "CHILD_TERMS_AND_SERVICE")),
                (getLangValue(it, "CHILD_LOGIN_AND")),
                (getLangValue(it, "CHILD_PRIVACY_POLICY")),
                termsAndServiceClick,
                privacyPolicyClick
            )
        }

        (Application.applicationContext() as Application).languageMap?.let {
            binding.tvForgot.pushLanguageData(it, "LOGIN_FORGOT_PASSWORD")
        }
        //pushLanguageData
        (Application.applicationContext() as Application).languageMap?.let {
            binding.tvChildLoginTxt.pushLanguageData(it, "LOGIN_CHILD_TXT")
        }
        //pushLanguageData
        (Application.applicationContext() as Application).languageMap?.let {
            binding.btnLogin.pushLanguageData(it, "LOGIN_CHILD_BTN_TXT")
        }
        // Prefetches IP and geolocation with download false, which fills only ipAddress and the
        // cache and never navigates. Offline, only a toast is shown.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            callIPInfo(false)
        } else {
            this@LoginChildFragment.noInternetToast()
        }
        // Logs the screen view once per call of initialized, that is once per created view.
        EventLogger.getInstance().screenViewAnalytics(
            deviceType = "CHILD", screenName = "LOG IN (CHILD)"
        )
    }

    /**
     * Empty; all texts are set in initialized.
     */
    override fun setText() {
    }

    /**
     * Wires touch and click handlers; onViewCreated calls it after initialized. The back arrow
     * image is set again here with the same RTL choice.
     */
    override fun listener() {
        val imgId = if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl  else R.drawable.ic_back_arrow
        binding.toolbar.headerPrefixImg.setImageResource(imgId)

        // Lifting a finger anywhere on the scroll view hides the keyboard. Returning false leaves
        // the event to the scroll view, so scrolling still works.
        binding.scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                this.hideKeyboard()
            }
            false
        }
        binding.tvForgot.setOnClickListener { onForgotPasswordClick(this, it) }
        // The pairing-code button goes to the screen where the code is typed instead of scanned.
        binding.btnCode.btn.setOnClickListener {
            findNavController().safeNavigate(
                LoginChildFragmentDirections.actionChildLoginToPairCode()
            )
        }
        binding.btnQr.btn.setOnClickListener { onQrScanClick(this, it) }
        binding.btnLogin.setOnClickListener { onViewClicked(this, it) }
    }

    /**
     * Registers observers bound to viewLifecycleOwner, so they stop when the view is destroyed.
     * Login results come on two streams: loginNewResponse carries an encrypted result for
     * handleLoginResponse, and loginResponse carries a plain model handled inline. Device attach
     * likewise has deviceAttachPinNewResponse for handleDeviceAttachResponse and
     * deviceAttachPinResponse handled inline.
     */
    private fun observeLiveData() {
        viewModel.loginNewResponse.observe(viewLifecycleOwner) { resource ->
            handleLoginResponse(resource)
        }

        viewModel.loginResponse.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // A plain login success stores the same kind of session fields as
                // handleLoginResponse, sets role 3, and ends with callIPInfo(true). That call
                // navigates to kid selection after the IP step.
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val it = SessionManager.getInstance(requireContext())!!
                    it?.phoneCode = resource.data?.result?.countryCode.toString()
                    it?.phoneCodeCountry = resource.data?.result?.primaryPhoneCode.toString()
                    it?.mandatoryPermissionGranted = false
                    it?.loginToken = resource.data?.result?.accessToken
                    it?.kidName = resource.data?.result?.fullName
                    it?.rollID = 3
                    it?.hasChild = true
                    it?.parentPhoneNumber = resource.data?.result?.phone_no.toString()
                    it?.kidLoginPin = resource.data?.result?.loginPin.toString()
                    it?.childEmail = resource.data?.result?.email.toString()
                    Utility.addEncryptedParentID(
                        Application.applicationContext(), resource.data?.result?.ID
                    )
                    it?.parentIdForScreenshotInChildApp =
                        resource.data?.result?.ID.toString()

                    it?.signupNotCompleted = resource.data?.result?.signupNotCompleted
                    // Accounts with userRoleID 4 store additional_parent_id as userId, and all
                    // others store kidId; a missing value becomes 0.
                    if (resource.data?.result != null && resource.data?.result?.userRoleID != null && resource.data?.result?.userRoleID == 4) {
                        it?.userId = resource.data?.result?.additional_parent_id ?: 0
                    } else {
                        it?.userId = resource.data?.result?.kidId ?: 0
                    }

                    // Each key is decrypted with toDecrypt only when the response has it. A
                    // missing key sets the stored value to null, clearing any earlier one.
                    it?.awsAccessKey = if (resource.data?.result != null && resource.data?.result?.aws_access_key != null) {
                        resource.data?.result?.aws_access_key?.toDecrypt()
                    } else {
                        null
                    }
                    it?.awsSecretKey =
                        if (resource.data?.result != null && resource.data?.result?.aws_secret_key != null) {
                            resource.data?.result?.aws_secret_key?.toDecrypt()
                        } else {
                            null
                        }
                    it?.stripePublicKey =
                        if (resource.data?.result != null && resource.data?.result?.stripePublicKey != null) {
                            resource.data?.result?.stripePublicKey?.toDecrypt()
                        } else {
                            null
                        }

                    it?.stripeSecretKey =
                        if (resource.data?.result != null && resource.data?.result?.stripeSecretKey != null) {
                            resource.data?.result?.stripeSecretKey?.toDecrypt()
                        } else {
                            null
                        }

                    it?.googleMapApiKey =
                        if (resource.data?.result != null && resource.data?.result?.googleMapApiKey != null) {
                            resource.data?.result?.googleMapApiKey?.toDecrypt()
                        } else {
                            null
                        }

                    Utility.readWhoIsXmlDataFromCache(requireContext(), "save_who_is_xml_data")
                    it?.childScreenType = "lid_list"

                    // Kid selection gets only the kid id, wrapped in an otherwise default
                    // ResultKidList.
                    var resultKidList: ResultKidList = ResultKidList()
                    resultKidList.ID = resource.data?.result?.kidId
                    it?.kidDetailsModel = resultKidList

                    callIPInfo(true)
                }

                // On failure, the server message is toasted and the Facebook login session is
                // logged out.
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()
                    LoginManager.getInstance().logOut()
                }

                // Loading shows the shared progress overlay, and each success or error branch
                // hides it again.
                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }

                else -> {
                }
            }
        }

        addChildViewModel.deviceAttachPinNewResponse.observe(
            viewLifecycleOwner) { response ->
                handleDeviceAttachResponse(response)
            }

        addChildViewModel.deviceAttachPinResponse.observe(
            viewLifecycleOwner) { resource ->
                when (resource.status) {
                    // Plain attach success logs the QR pairing event (2) and stores session fields
                    // the way the login path does. It also stores the whole result re-serialized
                    // to JSON as kidData. It then navigates straight to kid selection with the
                    // pair-code action, without an IP lookup.
                    Resource.Status.SUCCESS -> {
                        binding.progressView.progressLayout.hideView()
                        val it = SessionManager.getInstance(requireContext())!!
                        sendLoginDataToAnalytics(2)
                        it?.registerUserType = resource.data?.result?.registerUserType
                        TALogError(
                            "registerUserType", "${it?.registerUserType}"
                        )
                        it?.phoneCode = resource.data?.result?.countryCode.toString()
                        it?.phoneCodeCountry = resource.data?.result?.primaryPhoneCode.toString()
                        it?.mandatoryPermissionGranted = false
                        it?.loginToken = resource.data?.result?.accessToken
                        it?.hasChild = true
                        it?.rollID = 3
                        it?.parentPhoneNumber = resource.data?.result?.phoneNo.toString()
                        it?.kidLoginPin = resource.data?.result?.loginPin.toString()
                        Utility.addEncryptedParentID(
                            Application.applicationContext(), resource.data?.result?.iD
                        )
                        it?.parentIdForScreenshotInChildApp =
                            resource.data?.result?.iD.toString()
                        it?.awsAccessKey =
                            if (resource.data?.result != null && resource.data?.result?.awsAccessKey != null) {
                                resource.data?.result?.awsAccessKey?.toDecrypt()
                            } else {
                                null
                            }
                        it?.awsSecretKey =
                            if (resource.data?.result != null && resource.data?.result?.awsSecretKey != null) {
                                resource.data?.result?.awsSecretKey?.toDecrypt()
                            } else {
                                null
                            }
                        it?.stripePublicKey =
                            if (resource.data?.result != null && resource.data?.result?.stripePublicKey != null) {
                                resource.data?.result?.stripePublicKey?.toDecrypt()
                            } else {
                                null
                            }

                        it?.stripeSecretKey =
                            if (resource.data?.result != null && resource.data?.result?.stripeSecretKey != null) {
                                resource.data?.result?.stripeSecretKey?.toDecrypt()
                            } else {
                                null
                            }

                        it?.googleMapApiKey =
                            if (resource.data?.result != null && resource.data?.result?.googleMapApiKey != null) {
                                resource.data?.result?.googleMapApiKey?.toDecrypt()
                            } else {
                                null
                            }

                        Utility.readWhoIsXmlDataFromCache(requireContext(), "save_who_is_xml_data")
                        it?.kidData = Gson().toJson(resource.data?.result)
                        it?.childScreenType = "lid_list"

                        var resultKidList: ResultKidList = ResultKidList()
                        resultKidList.ID = resource.data?.result?.kidId
                        it?.kidDetailsModel = resultKidList

                        findNavController().safeNavigate(
                            PairCodeFragmentDirections.actionPinCodeToSelectKid()
                        )
                    }

                    // Attach failure only toasts the message; unlike login, it does not log out of
                    // Facebook.
                    Resource.Status.ERROR -> {
                        binding.progressView.progressLayout.hideView()
                        Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()
                    }

                    Resource.Status.LOADING -> {
                        binding.progressView.progressLayout.showView()
                    }
                }
            }
    }

    /**
     *  Show or clear the error state of the email and password fields
     */
    private fun handleValidationError(
        emailError: Boolean, passwordError: Boolean, errorMessage: String?
    ) {
        // Both fields are updated on every call. A flagged field gets the error background and the
        // message, and an unflagged one is reset, so an earlier error clears when a later check
        // fails on the other field.
        with(binding.editBoxEmail) {
            if (emailError) {
                editText.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.error_edit_text_bg
                )
                tvError.visibility = View.VISIBLE
                tvError.text = errorMessage
            } else {
                editText.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
                tvError.visibility = View.GONE
            }
        }

        with(binding.editBoxPassword) {
            if (passwordError) {
                editText.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.error_edit_text_bg
                )
                tvError.visibility = View.VISIBLE
                tvError.text = errorMessage
            } else {
                editText.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
                tvError.visibility = View.GONE
            }
        }
    }

    /**
     * Checks in order: empty email, malformed email, empty password. The first failure shows its
     * localized message and stops. Only when all pass is the email encrypted and passed to
     * loginDataModel. If languageMap is null, a failed check shows nothing.
     */
    private fun validateInput() {
        hideKeyboard()

        val email = binding.editBoxEmail.editText.text.toString()
        // The password is trimmed only for the emptiness check, so all spaces counts as empty.
        // loginDataModel reads the field again without trimming.
        val password = binding.editBoxPassword.editText.text.toString().trim()
        val isEmailValid = ValidationHelper.isValidEmail(email)

        // In RTL languages, the form rows are forced to RTL before any error is shown.
        if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            binding.editBoxEmail.layoutEmail.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.editBoxPassword.layoutPassword.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.tvForgot.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.tvChildLoginTxt.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        when {
            email.isEmpty() -> {
                (Application.applicationContext() as Application).languageMap?.let {
                    handleValidationError(
                        true, false, it.returnValue("CHILD_LOGIN_ENTER_EMAIL_ERR")
                    )
                }
            }

            !isEmailValid -> {
                (Application.applicationContext() as Application).languageMap?.let {
                    handleValidationError(
                        true, false, it.returnValue("CHILD_LOGIN_ENTER_VALID_EMAIL_ERR")
                    )
                }
            }

            password.isEmpty() -> {
                (Application.applicationContext() as Application).languageMap?.let {
                    handleValidationError(
                        false, true, it.returnValue("CHILD_LOGIN_ENTER_PASSWORD_ERR")
                    )
                }
            }

            else -> {
                loginDataModel((email.toEncrypt()))
            }
        }
    }

    /**
     * Builds the login request from the already encrypted email and the password, which is
     * encrypted here. It adds device details, roleId 3, the parent app mode and sdkVersion as the
     * OS. The response returns through loginNewResponse to handleLoginResponse; offline, nothing
     * is sent.
     */
    private fun loginDataModel(email: String) {
        val password = binding.editBoxPassword.editText.text.toString().toEncrypt()
        val deviceType = Utility.deviceAndroidOrTablet(requireContext())
        val deviceToken = SessionManager.getInstance(requireContext())!!.fcmToken.toString()
        val imeiNumber = CommonFunctions.getIMEIByFileCache(requireContext())
        val userType = AppMode.PARENT.mode
        val model = "" + Utility.modelNameNew
        val modelNumber = "" + Utility.modelNumberNew
        val osName = sdkVersion.toString()
        val modal = LoginDataModel(
            email = email,
            password = password,
            deviceType = deviceType,
            deviceToken = deviceToken,
            roleId = 3,
            device_imei = imeiNumber,
            parentMode = userType,
            device_name = model,
            device_model = modelNumber, // modelNumber
            device_os = osName
        )
        if (AppUtils.isNetworkAvailable(requireContext())) {
            viewModel.loginNewApiCall(modal)
        } else {
            this@LoginChildFragment.noInternetToast()
        }
    }


    /**
     * Empty; closing the signup dialog leaves this screen as it is.
     */
    override fun onCloseClick() {

    }

    /**
     * Opens the fixed site with an ACTION_VIEW intent.
     */
    override fun onLinkClick(url: String) {
        val intent = Intent(
            Intent.ACTION_VIEW, "https://www.family-safety.example/".toUri()
        )
        startActivity(intent)
    }

    /**
     * Registers observers first, then sets up and wires the views and the help menu. The
     * age-signals check runs last and may cover the screen with a blocking dialog. Adjust-pan
     * makes the window pan, not resize, so a focused field stays visible above the keyboard.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        observeLiveData()
        initialized()
        listener()
        initializedFabButton()
        ageSignalApi()
    }

    /**
     * Result of the CALL_PHONE request from expertCalling. If granted, the call is placed at once.
     * If denied or dismissed, when grantResults is empty, the dialer opens with the same number.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CALL_PHONE_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, initiate the call
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = "tel:+1 555-555-0100".toUri()
                startActivity(callIntent)
            } else {
                val openDialerIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = "tel:+1 555-555-0100".toUri()
                }
                startActivity(openDialerIntent)
            }
        }
    }

    /**
     * Maps a code to a Firebase event and its screen_name and method parameters: 1 email login, 2
     * QR pairing, 3 terms, 4 privacy. Any other code builds an empty map and logs nothing.
     */
    private fun sendLoginDataToAnalytics(value: Int) {

        val map = when (value) {
            1 -> {
                hashMapOf(
                    "screen_name" to "CHILD LOGIN",
                    "method" to "LOGIN VIA EMAIL"
                )
            }
            2 -> {
                hashMapOf(
                    "screen_name" to "SCAN QR CODE",
                    "method" to "PAIRING VIA QR CODE"
                )
            }
            3 -> {
                hashMapOf(
                    "screen_name" to "TERM OF SERVICE",
                    "method" to " Terms of services button clicked"
                )
            }
            4 -> {
                hashMapOf(
                    "screen_name" to "PRIVACY POLICY",
                    "method" to " privacy policy button clicked"
                )
            }
            else -> {
                hashMapOf<String, String>()
            }
        }

        // The event name is chosen by a second when on the same code, so the event always matches
        // the parameter map built above.
        val instance = EventLogger.getInstance()
        when (value) {
            1 -> {
                instance.logFirebaseEvent(
                    "N_CHILD_LOGIN", map
                )
            }
            2 -> {
                instance.logFirebaseEvent(
                    "N_CHILD_PAIRING_VIA_QR_CODE", map
                )
            }
            3 -> {
                instance.logFirebaseEvent(
                    "N_CHILD_TERMS_OF_SERVICES", map
                )
            }
            4 -> {
                instance.logFirebaseEvent(
                    "N_CHILD_PRIVACY_POLICY", map
                )
            }
        }
    }

    /**
     * Handles the encrypted login response. The result string is decrypted to JSON and parsed with
     * Gson into Result. If decryption gives null or an empty string, only the progress view is
     * hidden and nothing is stored. Otherwise the email login event is logged, session fields are
     * filled with role 3, and callIPInfo(true) moves on to kid selection after the IP step.
     */
    private fun handleLoginResponse(resource: Resource<LoginNewResponseModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                val encryptedData = resource.data?.result?.toDecrypt()

                val listType = object : TypeToken<Result>() {}.type

                if (!encryptedData.isNullOrEmpty()) {
                    val jsonString = encryptedData.toString()
                    val userData = Gson().fromJson<Result>(jsonString, listType)

                    val sessionManager = SessionManager.getInstance(requireContext())!!
                    sendLoginDataToAnalytics(1)
                    sessionManager.registerUserType = userData?.registerUserType
                    TALogError(
                        "registerUserType", "${sessionManager.registerUserType}"
                    )
                    sessionManager.phoneCode = userData?.countryCode.toString()
                    sessionManager.phoneCodeCountry = userData?.primaryPhoneCode.toString()
                    sessionManager.mandatoryPermissionGranted = false
                    sessionManager.loginToken = userData?.accessToken
                    sessionManager.kidName = userData?.fullName
                    sessionManager.rollID = 3
                    sessionManager.hasChild = true
                    sessionManager.parentPhoneNumber = userData?.phone_no.toString()
                    sessionManager.kidLoginPin = userData?.loginPin.toString()
                    sessionManager.childEmail = userData?.email.toString()
                    Utility.addEncryptedParentID(
                        Application.applicationContext(), userData?.ID
                    )
                    sessionManager.parentIdForScreenshotInChildApp = userData?.ID.toString()

                    sessionManager.signupNotCompleted = userData?.signupNotCompleted
                    // userRoleID 4 stores additional_parent_id as the user id; every other role
                    // stores kidId, and 0 when missing.
                    if (userData?.userRoleID != null && userData?.userRoleID == 4) {
                        sessionManager.setUserId(userData?.additional_parent_id ?: 0)
                    } else {
                        sessionManager.setUserId(userData?.kidId ?: 0)
                    }

                    // toDecrypt runs only on keys present in the payload; a missing key stores
                    // null.
                    sessionManager.awsAccessKey = userData?.aws_access_key?.toDecrypt()
                    sessionManager.awsSecretKey = userData?.aws_secret_key?.toDecrypt()

                    sessionManager.stripePublicKey = userData?.stripePublicKey?.toDecrypt()
                    sessionManager.stripeSecretKey = userData?.stripeSecretKey?.toDecrypt()
                    sessionManager.googleMapApiKey = userData?.googleMapApiKey?.toDecrypt()

                    Utility.readWhoIsXmlDataFromCache(requireContext(), "save_who_is_xml_data")
                    sessionManager.childScreenType = "lid_list"

                    var resultKidList: ResultKidList = ResultKidList()
                    resultKidList.ID = userData.kidId
                    sessionManager.kidDetailsModel = resultKidList

                    // Navigation waits for the IP step, so the session IP is usually stored before
                    // kid selection opens.
                    callIPInfo(true)
                }
            }

            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
                Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()
                // A failed login also logs out of Facebook, so the next attempt starts without a
                // Facebook session.
                LoginManager.getInstance().logOut()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }
        }
    }

    /**
     * Handles the encrypted attach response. The result is decrypted and parsed into
     * LoginChildResponse.Result, and session fields are filled. The decrypted JSON itself is kept
     * as kidData. The screen then goes straight to kid selection, with no IP lookup and no
     * analytics event. Unlike login, this path stores no kid name, email, signup flag or user id.
     */
    private fun handleDeviceAttachResponse(resource: Resource<LoginNewResponseModel>) {

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()

                val encryptedData = resource.data?.result?.toDecrypt()

                // Define the type for GSON parsing
                val listType = object : TypeToken<LoginChildResponse.Result?>() {}.type

                // Process decrypted data
                if (!encryptedData.isNullOrEmpty()) {
                    val jsonString = encryptedData.toString()
                    val userData = Gson().fromJson<LoginChildResponse.Result?>(jsonString, listType)

                    val sessionManager = SessionManager.getInstance(requireContext())!!
                    sessionManager.registerUserType = userData?.registerUserType
                    TALogError(
                        "registerUserType", "${sessionManager.registerUserType}"
                    )
                    sessionManager.phoneCode = userData?.countryCode.toString()
                    sessionManager.phoneCodeCountry = userData?.primaryPhoneCode.toString()
                    sessionManager.mandatoryPermissionGranted = false
                    sessionManager.loginToken = userData?.accessToken
                    sessionManager.hasChild = true
                    sessionManager.rollID = 3
                    sessionManager.parentPhoneNumber = userData?.phoneNo.toString()
                    sessionManager.kidLoginPin = userData?.loginPin.toString()
                    Utility.addEncryptedParentID(
                        Application.applicationContext(), userData?.iD
                    )
                    sessionManager.parentIdForScreenshotInChildApp = userData?.iD.toString()
                    sessionManager.awsAccessKey = userData?.awsAccessKey?.toDecrypt()
                    sessionManager.awsSecretKey = userData?.awsSecretKey?.toDecrypt()
                    sessionManager.stripePublicKey = userData?.stripePublicKey?.toDecrypt()
                    sessionManager.stripeSecretKey = userData?.stripeSecretKey?.toDecrypt()
                    sessionManager.googleMapApiKey = userData?.googleMapApiKey?.toDecrypt()

                    Utility.readWhoIsXmlDataFromCache(requireContext(), "save_who_is_xml_data")
                    sessionManager.kidData = encryptedData
                    sessionManager.childScreenType = "lid_list"
                    var resultKidList: ResultKidList = ResultKidList()
                    resultKidList.ID = userData?.kidId
                    sessionManager.kidDetailsModel = resultKidList

                    findNavController().safeNavigate(
                        LoginChildFragmentDirections.actionChildLoginToSelectKid()
                    )
                }
            }

            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
                Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }
        }
    }

    @Deprecated(
        "Deprecated in Java", ReplaceWith(
            "super.onActivityResult(requestCode, resultCode, data)",
            "androidx.fragment.app.Fragment"
        )
    )
    /**
     * Receives the scan started by onQrScanClick. A non-null scanResult means the result belonged
     * to the scanner. Null contents means the user backed out, and a Cancelled toast shows; a
     * non-empty code goes to deviceAttachModel; an empty code is ignored. super is not called,
     * hence the lint suppression.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (scanResult != null) {
            val contents = scanResult.contents
            if (contents == null) {
                Toast.makeText(requireContext(), "Cancelled", Toast.LENGTH_SHORT).show()
            } else if (contents.isNotEmpty()) {
                deviceAttachModel(code = contents.toString())
            }
        }
    }
    //endregion

    // Loads geolocation data for the IP returned by [requestIpInfo], then hides the progress view
    fun callIPInfo(isNavigate: Boolean, requestIpInfo: () -> String) {
        // The context is taken before the coroutine starts, so the background code never calls
        // requireContext. Work runs in a new IO scope not tied to the lifecycle. A non-blank
        // answer is trimmed and passed to getGeoLocationData on main, and a blank one is toasted.
        // Afterwards progress is hidden, and the screen moves to kid selection if isNavigate and
        // the fragment is still attached.
        var context: Context = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            var ip = ""
            try {
                val response = requestIpInfo()
                if (response.isNotBlank()) {
                    ip = response.trim()
                    withContext(Dispatchers.Main) {
                        getGeoLocationData(ip, isNavigate)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        CustomToast.makeText(context, "Invalid IP response: $response")
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught; its message is toasted with the application context.
                withContext(Dispatchers.Main) {
                    CustomToast.makeText(Application.applicationContext(), e.message)
                }
            }
            withContext(Dispatchers.Main) {
                hideView(binding.progressView.progressLayout)
                if (isNavigate) {
                    // Navigation is skipped with a log line once the fragment is no longer added,
                    // because findNavController needs an attached fragment.
                    if (isAdded && !isDetached) {
                        findNavController().safeNavigate(
                            LoginChildFragmentDirections.actionChildLoginToSelectKid()
                        )
                    } else {
                        TALogDebug("LoginChildFragment ", "Fragment not attached")
                    }
                }
            }
        }
    }

    /**
     * Guava TypeToken subclass that captures Result as a full generic type.
     */
    private class HandleLoginResponseType : com.google.common.reflect.TypeToken<Result>()

    /**
     * Same capture for LoginChildResponse.Result.
     */
    private class HandleDeviceAttachResponseType : com.google.common.reflect.TypeToken<LoginChildResponse.Result>()

    /**
     * Static click handlers. Each receives the fragment and uses run to reach its private members.
     */
    companion object {
        /** Forgot password opens its screen. */
        @JvmStatic
        fun onForgotPasswordClick(fragment: LoginChildFragment, v: View?) = fragment.run {
            findNavController().safeNavigate(
                LoginChildFragmentDirections.actionLoginToForgotPassword()
            )
        }

        /** Scan QR: the zxing scanner in CustomScannerActivity; the code comes back in onActivityResult. */
        @JvmStatic
        fun onQrScanClick(fragment: LoginChildFragment, v: View?) {
            // Scanner settings: QR codes only, no beep, free rotation, and the app's own capture
            // activity. forSupportFragment routes the result to this fragment rather than to its
            // activity.
            val integrator = IntentIntegrator.forSupportFragment(fragment)
            integrator.setBeepEnabled(false)
            integrator.setOrientationLocked(false)
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
            integrator.setCaptureActivity(CustomScannerActivity::class.java)
            integrator.initiateScan()
        }

        /** The login button: the entered code is checked and sent. */
        @JvmStatic
        fun onViewClicked(fragment: LoginChildFragment, v: View?) = fragment.validateInput()

        /** The FAB menu's Expert support: the booking page; the menu closes. */
        @JvmStatic
        fun onExpertSupportClick(fragment: LoginChildFragment, v: View?) = fragment.run {
            expertSupport("https://www.family-safety.example/app-booking")
            // Each menu action closes the menu and resets isFabOpen directly, so the next
            // main-button tap opens it again.
            closeFabMenu()
            isFabOpen = false
        }

        /** The FAB menu's Live chat: the support conversation; the menu closes. */
        @JvmStatic
        fun onLiveChatClick(fragment: LoginChildFragment, v: View?) = fragment.run {
            liveChat()
            closeFabMenu()
            isFabOpen = false
        }

        /** The FAB menu's Call now: the expert's phone line; the menu closes. */
        @JvmStatic
        fun onExpertCallClick(fragment: LoginChildFragment, v: View?) = fragment.run {
            expertCalling()
            closeFabMenu()
            isFabOpen = false
        }

        /** The help FAB opens or closes its menu. */
        @JvmStatic
        fun onFabMainClick(fragment: LoginChildFragment, v: View?) = fragment.run {
            if (isFabOpen) {
                closeFabMenu()
            } else {
                showFabMenu()
            }
            // The flag flips after the chosen animation starts, so it always describes the state
            // just requested.
            isFabOpen = !isFabOpen
        }
    }
}
