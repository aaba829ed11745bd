/*
 * Runs the launch screen. On view creation it resets pending push and sync state in the shared
 * SessionManager, logs launch events and requests the user-type details. The user-type response
 * decides whether notification permission is asked first. After that comes the network check,
 * which loads the language list. That result stores keyword strings and then checks Play for an
 * immediate update; only when no update is started does getLanguage resolve the language id and
 * request translations. Translation success, or an early cache hit, leads to checkSession, which
 * routes to the host SplashActivity's screens or to onboarding. Most state travels through the
 * SessionManager instance and Application.languageMap rather than through fields.
 */
package com.elrilin.app.onboard.presentation.fragment

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.ResultLanguage
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.apiclient.utils.Resource.Status
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentSplashBinding
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel
import com.elrilin.app.onboard.SplashActivity
import com.elrilin.app.onboard.presentation.viewmodel.SplashScreenViewModel
import com.elrilin.app.receiver.AdminReceiver
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.ChildAppPermissionStatus
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.LanguageCache
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Locale
import java.util.HashMap

/**
 * Extends the Hilt-generated base with the view binding inflater. onViewCreated calls
 * initialized() itself, so the whole startup chain runs each time the view is created.
 */
class SplashFragment :
    Hilt_SplashFragment<FragmentSplashBinding>(
        FragmentSplashBinding::inflate,
    ) {
    private val viewModeSplashScreenViewModel: SplashScreenViewModel by viewModels()
    private val viewModelSubscriptionViewModel: SubscriptionViewModel by viewModels()
    /**
     * Lazy so requireContext is only called once the fragment is attached. getInstance can yield
     * null, so every use below goes through ?. and is silently skipped in that case.
     */
    private val instance by lazy { SessionManager.getInstance(requireContext()) }
    /**
     * Guards the onboarding navigation in checkSession so repeated session checks navigate at most
     * once. onResume resets it.
     */
    private var isNavigating = false
    /**
     * True when cached translations let checkSession run before the refresh returns, so the
     * changeLanguage success handler does not call checkSession a second time.
     */
    private var isFromCache = false
    /**
     * Stays null until onViewCreated, and until then every update call is skipped through ?.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Filled by the language observer and read by getLanguage to match the device language when no
     * language id is saved.
     */
    private var listLanguage = ArrayList<ResultLanguage>()

    /**
     * Receives the result of the immediate update flow. Any result other than RESULT_OK clears the
     * shared update flag and finishes the host activity, so the app closes instead of continuing
     * startup. An OK result does nothing here.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                TALogDebug("KidoProtect>>>>", "Update interrupted")
                isKidProtectUpdateIsAvailable = false
                activity?.finish()
            }
        }

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            if (permissions.values.all { it }) {
                // All permissions are granted
                TALogDebug("permissionResult>>>>", "splash: allow")
                // One event name is used for both outcomes, and only the "value" entry tells allow
                // from disallow.
                EventLogger.getInstance().logFirebaseEvent(
                    "N_SPLASH_ALLOW_DISALLOW_NOTIFICATIONS",
                    mapOf(
                        "screen_name" to "SPLASH",
                        "value" to "allow",
                    ),
                )
            } else {
                TALogDebug("permissionResult>>>>", "splash: disallow")
                EventLogger.getInstance().logFirebaseEvent(
                    "N_SPLASH_ALLOW_DISALLOW_NOTIFICATIONS",
                    mapOf(
                        "screen_name" to "SPLASH",
                        "value" to "disallow",
                    ),
                )
            }
            // Startup continues whether permission was granted or denied, so a denial never blocks
            // the language load.
            handleNetworkAvailability()
        }

    /**
     * Joins the fields of every language into semicolon-separated strings, each entry prefixed by
     * ";". For example, keywords "a,b" and "c" give ";a,b;c". The language-code string only gets
     * entries whose settings keywords are usable, and it is lowercased as a whole after each
     * addition.
     */
    private fun addBadWords(list: ArrayList<ResultLanguage>) {
        var badWordsString = ""
        var settingsWordsString = ""
        var settingsWordsLanguageString = ""
        for (resultLang in list) {
            badWordsString = TextUtils.concat(badWordsString, ";", resultLang.safeSearchKeywords).toString()
            settingsWordsString = TextUtils.concat(settingsWordsString, ";", resultLang.settingsKeywords).toString()

            // Null, the literal text "null" in any case, or empty settings keywords leave the
            // language code out. The empty branch is how that skip is written.
            if (resultLang.settingsKeywords == null ||
                resultLang.settingsKeywords.equals("null", true) ||
                resultLang.settingsKeywords.length <= 0
            ) {
            } else {
                settingsWordsLanguageString = TextUtils.concat(settingsWordsLanguageString, ";", resultLang.languageLocalCode)
                    .toString()
                    .lowercase()
            }
        }
        // The two keyword strings are empty only for an empty list, and then the previously stored
        // values are kept. The language-code string is always overwritten, to "" in that case.
        if (!TextUtils.isEmpty(badWordsString)) instance?.badWordsData = badWordsString
        if (!TextUtils.isEmpty(settingsWordsString)) instance?.settingWordsData = settingsWordsString
        instance?.settingWordsLanguageData = settingsWordsLanguageString
    }

    /**
     * Records first opens per device in Firestore, using ANDROID_ID as the document id. The
     * callback gets true only when the document was absent and writing it succeeded. A read
     * failure, a write failure or an existing document all report false.
     */
    private fun checkFirstOpen(
        context: Context,
        function: (Boolean) -> Unit,
    ) {
        val firestore = FirebaseFirestore.getInstance()
        val uniqueId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val docRef = firestore.collection("N_Parents_First_Open").document(uniqueId)

        docRef
            .get()
            .addOnSuccessListener { document ->
                if (document.exists()) {
                    function(false)
                } else {
                    docRef
                        .set(
                            mapOf(
                                "installed" to true,
                            ),
                        ).addOnSuccessListener {
                            function(true)
                        }.addOnFailureListener {
                            function(false)
                        }
                }
            }.addOnFailureListener {
                function(false)
            }
    }

    /**
     * use this method to event to Firebase only.
     */
    private fun logFirstOpen() {
        EventLogger.getInstance().logFirebaseEvent(
            "N_Parents_First_Open",
            mapOf(
                "screen_name" to "SPLASH_SCREEN",
                "value" to "VIEWED",
            ),
        )
    }

    /**
     * Observers are registered before the user-type request is issued, and that request's result
     * drives the rest of startup through checkModeD. The IP lookup runs on the IO dispatcher and
     * nothing here waits for it.
     */
    override fun initialized() {
        lifecycleScope.launch(Dispatchers.IO) {
            Utility.ipAddress()
        }
        instance?.setNudeImagesSyncing(false)
        Utility.appPackageList.clear()
        clearPushDataParent()
        observeLiveData()
        viewModelSubscriptionViewModel.parenUserTypeDetail()
        Utility.saveDataOnAnalytics("app_launch", "APP_LAUNCH")
        // Shows the title and description saved from the last translation load. These are null on
        // a first run until setAppVersion fills them in.
        binding.tvTitle.text = instance?.splashTitle
        binding.tvDescription.text = instance?.splashDescription
        instance?.tabIndex = 0
        // Both calls write tvAppVersion. setAppVersion posts its write to the UI thread, so its
        // text is the one that normally stays.
        updateAppVersion()
        setAppVersion()
        splashViewEvents()
        // Passes the application context, and the callback only logs, so the result does not touch
        // the fragment's views.
        checkFirstOpen(Application.applicationContext()) { isFirstOpen ->
            if (isFirstOpen) {
                TALogDebug("FIRST_OPEN", "This is the first open on this device.")
                logFirstOpen()
            } else {
                TALogDebug("FIRST_OPEN", "This device has been seen before.")
            }
        }
    }

    /**
     * Clears the stored push target so a fresh launch does not act on a notification left over
     * from an earlier session.
     */
    private fun clearPushDataParent() {
        SessionManager
            .getInstance(Application.applicationContext())
            ?.setDeleteSelectedAppFromKidDevice(false)
        instance?.push_notification_type = 0
        instance?.push_kid_id = 0
        instance?.push_device_id = 0
    }

    /**
     * Users of type TEST_D skip the notification permission. Everyone else continues at once if
     * POST_NOTIFICATIONS is granted, or else through requestPermissionLauncher, whose callback
     * continues the same way.
     */
    private fun checkModeD(userType: Int) {
        if (userType == UserTypeFlow.TEST_D.value) {
            handleNetworkAvailability()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                handleNetworkAvailability()
            } else {
                requestPermissionLauncher.launch(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))
            }
        }
    }

    /**
     * 368 is below 10000, so returnVersionName returns the limited-version label (or "Limited
     * version"), and ": 14.1" is appended to it. Any exception is swallowed so a failure here does
     * not stop startup.
     */
    private fun updateAppVersion() {
        try {
            val language = instance?.language
            val version =
                returnVersionName(
                    368,
                    language = language,
                )
            binding.tvAppVersion.text =
                if (!language.equals("ar", true) && !language.equals("ur", true) &&
                    !language.equals("fr", true) && !language.equals("it", true) &&
                    !language.equals("de", true)
                ) {
                    "$version: 14.1"
                } else {
                    "$version: 14.1"
                }
        } catch (e: Exception) {
        }
    }

    /**
     * When online, languageApiCall's result is handled by the language observer. When offline,
     * users with rollID 3 are routed right away from stored session state. Everyone else gets a
     * toast, and startup goes no further from this method.
     */
    private fun handleNetworkAvailability() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            viewModeSplashScreenViewModel.languageApiCall()
        } else {
            if (instance?.rollID == 3) {
                checkSession()
                return
            }
            noInternetToast()
        }
    }

    /**
     * The isAdded guard matters because this runs from Play task listeners and observers that can
     * fire after the fragment is detached. The device language comes from the default Locale,
     * falling back to the first system locale when that is empty.
     */
    private fun getLanguage() {
        if (!isAdded) return
        var language = Locale.getDefault().language
        if (language.isEmpty() && !Resources.getSystem().configuration.locales.isEmpty()) {
            language = Resources.getSystem().configuration.locales[0].language
        }
        val config = resources.configuration
        val currentLanguage = instance?.language
        // Only when no language is saved is the device code mapped to an id: "fr" gives 3, "ar"
        // gives 2, "es" gives 27, and an unlisted code such as "de" gives 1.
        if (currentLanguage.isNullOrEmpty()) {
            instance?.language = language
            val lowerCaseLang: String = language.lowercase(Locale.ROOT)
            when (lowerCaseLang) {
                "en" -> instance?.changeLanguageId = 1
                "fr" -> instance?.changeLanguageId = 3
                "ar" -> instance?.changeLanguageId = 2
                "it" -> instance?.changeLanguageId = 25
                "es-419",
                "es",
                "es-ar",
                "es-bo",
                "es-cl",
                "es-co",
                "es-ec",
                "es-es",
                "es-gt",
                "es-hn",
                "es-mx",
                "es-ni",
                "es-pe",
                "es-py",
                "es-sv",
                "es-uy",
                -> instance?.changeLanguageId = 27

                else -> instance?.changeLanguageId = 1
            }
        }
        // A value of 0, which includes a null session, takes the branch that looks the id up in
        // the fetched language list.
        val languageId = instance?.changeLanguageId ?: 0
        // Id 1 forces "en" whatever the device language is. For example, device "de" maps to 1 and
        // the stored language becomes "en".
        if (languageId == 1) {
            instance?.language = "en"
        }
        // Only Arabic switches the window to right-to-left. Every other code, "ur" included, is
        // set to left-to-right.
        if (instance?.language.equals("ar", true)) {
            activity?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            activity?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        Utility.setLocale(requireActivity(), instance?.language)
        // Searches the fetched list for the device language. On a match it stores that id, code
        // and tutorial URL, hands the id to SplashActivity and preloads the tutorial GIF into
        // Glide's disk cache. With no match the id stays 1.
        if (languageId == 0) {
            var lId = 1
            val item = listLanguage.firstOrNull { it.languageLocalCode.equals(language, true) }
            if (item != null) {
                lId = item.id
                (requireActivity() as? SplashActivity)?.tempLanguageCode = lId
                Glide
                    .with(requireActivity())
                    .load(item.addKidTutorial)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
                instance?.setTempChangeLanguageId(lId)
                instance?.language = item.languageLocalCode
                instance?.changeLanguageId = lId
                instance?.addChildGifUrl = item.addKidTutorial
                TALogDebug("add_child_url>>>> ", item.addKidTutorial)
            }
            // For extra safty if any id is not found
            if (lId == 1) {
                instance?.changeLanguageId = lId
            }
            // previousLanguageId is only recorded when the translation request is actually sent.
            if (AppUtils.isNetworkAvailable(requireContext())) {
                instance?.previousLanguageId = lId
                viewModeSplashScreenViewModel.changeLanguageApiCall(lId)
            } else {
                if (instance?.rollID != 3) noInternetToast()
            }
            // This branch ends by resetting layout direction and locale to English, replacing the
            // setLocale call above.
            config.setLayoutDirection(Locale("en"))
            Utility.setLocale(requireActivity(), "en")
        } else {
            // With a saved id and translations already cached, the session is checked immediately
            // and the refresh runs in the background. Without a cache, navigation waits for the
            // changeLanguage response.
            if (AppUtils.isNetworkAvailable(requireContext())) {
                if (Utility.isLanguageCacheAvailable(
                        requireContext(),
                        CommonConstants.KEY_LANGUAGE,
                    )
                ) {
                    isFromCache = true
                    checkSession()
                    TALogDebug("formchache", "Yes")
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // The refresh result still arrives through the changeLanguage
                            // observer, where isFromCache stops a second checkSession.
                            viewModeSplashScreenViewModel.changeLanguageApiCall(languageId)
                        }
                    }
                } else {
                    isFromCache = false
                    TALogDebug("formchache", "No")
                    viewModeSplashScreenViewModel.changeLanguageApiCall(languageId)
                }
            } else {
                if (instance?.rollID != 3) noInternetToast()
            }
        }
    }

    private fun observeLiveData() {
        viewModelSubscriptionViewModel.userTypeDetail.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.result != null) {
                        // A local SessionManager fetched with the application context shadows the
                        // field. The observer returns early if it is null.
                        val instance = SessionManager.getInstance(Application.applicationContext()) ?: return@observe
                        instance.currentUserType = it.data?.result?.currentUser
                        TALogDebug("CurrentUserType:", "${instance.currentUserType}")
                        // Marking TEST_E users as onboarded sends them down the onboarded branch
                        // of checkSession.
                        if (instance.currentUserType == UserTypeFlow.TEST_E.value) {
                            instance.isOnboarded = true
                        }
                        instance.hardPaywallProductId = it.data?.result?.productId
                        instance.monthlyHardPaywallProductId = it.data?.result?.monthlyProductId
                        // A null user type is passed as 0.
                        checkModeD(userType = instance.currentUserType ?: 0)
                    }
                }

                // Errors are only logged, so startup does not continue from this observer on
                // failure.
                Status.ERROR -> debug("usertype-detail: ${it.data?.message}${it.status}")
                Status.LOADING -> {
                }
            }
        }

        viewModeSplashScreenViewModel.language.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Caches the list under KEY_LANGUAGE_ID, which is what the error branch below
                    // reads back.
                    it.data?.result?.let { languageLists ->
                        Utility.saveGetLanguageIdToCache(languageLists, CommonConstants.KEY_LANGUAGE_ID)
                        listLanguage.clear()
                        listLanguage.addAll(languageLists)
                        var cc = Locale.getDefault().language
                        if (cc.isEmpty() && !Resources.getSystem().configuration.locales.isEmpty()) {
                            cc = Resources.getSystem().configuration.locales[0].language
                        }
                        // htmlStaticPageUrl is overwritten for every entry, so the last entry's
                        // value remains. currentUserType and the GIF URL come from the entry
                        // matching the device language, which can replace the user type set by the
                        // user-type observer.
                        languageLists.forEach { resultLang ->
                            instance?.htmlStaticPageUrl = resultLang.htmlStaticPageUrl
                            if (resultLang.languageLocalCode.equals(cc, ignoreCase = true)) {
                                instance?.currentUserType = resultLang.adminUserType
                                val url = resultLang.addKidTutorial
                                instance?.addChildGifUrl = url
                                TALogDebug("currentUserType:", "${instance?.currentUserType}")
                            }
                        }
                        addBadWords(languageLists)
                        // Startup continues through the update check, which calls getLanguage
                        // unless an immediate update is started.
                        showDialogUpdatePopup()
                    }
                }

                // With a cached language list, getLanguage still runs, skipping the update check.
                // The toast is shown either way.
                Status.ERROR -> {
                    val readCache =
                        Utility.readGetLanguageIdFromCache(
                            Application.applicationContext() as Application,
                            CommonConstants.KEY_LANGUAGE_ID,
                        )
                    if (!readCache.isNullOrEmpty()) getLanguage()
                    val failureMsg = it.message ?: "Request timeout. Please try again later \uD83D\uDE14"
                    CustomToast.makeText(requireContext(), failureMsg)
                }

                Status.LOADING -> {
                }
            }
        }

        viewModeSplashScreenViewModel.changeLanguage.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Skipped when the cache path already ran checkSession.
                    if (!isFromCache) checkSession()
                    // Drops entries without a label, lowercases labels and trims texts. For
                    // example, "Splash_Title" with " Hi " becomes "splash_title" to "Hi". A null
                    // text becomes the string "null", and for duplicate labels the last entry
                    // wins.
                    val map =
                        it.data
                            ?.result
                            ?.filter { item -> !item.translationLabel.isNullOrEmpty() }
                            ?.associate { item -> item.translationLabel!!.lowercase(Locale.ENGLISH) to "${item.translationText}".trim() }
                            ?: emptyMap()
                    // The map saved under KEY_LANGUAGE is the cache that getLanguage checks on the
                    // next launch to decide whether to run checkSession early.
                    LanguageCache.clearCache()
                    Utility.saveLanguageToCache(map, CommonConstants.KEY_LANGUAGE)
                    (Application.applicationContext() as? Application)?.languageMap = map.toMutableMap()

                    val application = Application.applicationContext() as? Application
                    // Stores the translated splash texts so the next launch can show them
                    // immediately in initialized().
                    instance?.let { manager ->
                        manager.splashTitle =
                            application?.languageMap?.getLangValue("SPLASH_TITLE") ?: ""

                        manager.splashDescription =
                            application?.languageMap?.getLangValue("SPLASH_DESC") ?: ""
                        Utility.addedLanguageValue()
                        setAppVersion()
                        Utility.setParentMonitoringDataOnKey()
                    }
                }

                Status.ERROR -> {
                    // The failed resource and this fragment are handed to splashLanguageCheck on
                    // the IO dispatcher.
                    lifecycleScope.launch(Dispatchers.IO) {
                        splashLanguageCheck(this@SplashFragment, it)
                    }
                }

                Status.LOADING -> {
                }
            }
        }
    }

    /**
     * Sets only the title, trimmed. The description is filled by setAppVersion.
     */
    override fun setText() {
        binding.tvTitle.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("SPLASH_TITLE")?.trim()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The factory keeps one app update component and hands out its manager
        appUpdateManager = AppUpdateManagerFactory.create(context.applicationContext ?: context)
        initialized()
    }

    /**
     * Starts an immediate update only when Play reports one available, its version code is above
     * 368 and immediate updates are allowed. For example, a store version of 368 fails the check
     * and getLanguage runs. Once the flow starts, startup continues only through
     * activityResultLauncher's outcome.
     */
    private fun showDialogUpdatePopup() {
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.availableVersionCode() > 368 &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
            ) {
                isKidProtectUpdateIsAvailable = true
                appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
            } else {
                TALogDebug("ElriLin_ ", "No Update available")
                isKidProtectUpdateIsAvailable = false
                getLanguage()
            }
        }
        // Registered on the same task as the success listener, so exactly one of the two continues
        // startup.
        appUpdateInfoTask?.addOnFailureListener { exception ->
            // Fall back to loading the language when the update check fails
            TALogDebug("KidoProtect>>>>", exception.message.toString())
            getLanguage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Allows checkSession to navigate again after returning to this screen.
        isNavigating = false
        // Restarts an immediate update that Play reports as still in progress, for example after
        // the user left the app during the update.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager
                    ?.startUpdateFlowForResult(
                        it,
                        activityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                    )
            }
        }
    }

    override fun listener() {
    }

    /**
     * Routes using the onboarded flag, the login token, rollID, childScreenType and
     * currentUserType. When onboarded with a token, rollID 2 goes home or to enter_pin or
     * create_pin depending on isDisablePin and isPinGenerated, and any rollID other than 2 or 3
     * does not navigate. Without a token, onboarded users reach select_user_type.
     */
    internal fun checkSession() {
        if (instance?.isOnboarded == true) {
            if (!instance?.loginToken.isNullOrEmpty()) {
                if (instance?.rollID == 2) {
                    if (instance?.isDisablePin == true) {
                        (activity as SplashActivity?)?.goToHome()
                    } else if (instance?.isPinGenerated != null) {
                        (activity as SplashActivity?)?.goToAuth("enter_pin")
                    } else {
                        (activity as SplashActivity?)?.goToAuth("create_pin")
                    }
                } else if (instance?.rollID == 3) {
                    // In every branch below, the route depends only on
                    // isChildPermissionSetupCompleted: the child dashboard when it is true,
                    // permission_screen otherwise. The permission checks only choose which of
                    // these identical branches runs.
                    if (instance?.childScreenType != null && instance?.childScreenType == "permission_screen") {
                        val dpm = requireContext().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                        // The device-admin status is checked against the AdminReceiver component.
                        val compName = ComponentName(Application.applicationContext(), AdminReceiver::class.java)
                        val permissionStatusHelper = ChildAppPermissionStatus(Application.applicationContext(), dpm, compName)
                        if (!permissionStatusHelper.isAccessibilitySettingsEnabled() ||
                            !permissionStatusHelper.isDeviceAdminPermissionEnabled()
                        ) {
                            if (instance?.isChildPermissionSetupCompleted == true) {
                                (activity as SplashActivity?)?.goToChildDashboard()
                            } else {
                                (activity as SplashActivity?)?.goToAuth("permission_screen")
                            }
                        } else {
                            if (!permissionStatusHelper.isAppUsagePermissionEnabled() ||
                                !permissionStatusHelper.isDisplayOverOtherAppsEnabled()
                            ) {
                                if (instance?.isChildPermissionSetupCompleted == true) {
                                    (activity as SplashActivity?)?.goToChildDashboard()
                                } else {
                                    (activity as SplashActivity?)?.goToAuth("permission_screen")
                                }
                            } else {
                                if (instance?.isChildPermissionSetupCompleted == true) {
                                    (activity as SplashActivity?)?.goToChildDashboard()
                                } else {
                                    (activity as SplashActivity?)?.goToAuth("permission_screen")
                                }
                            }
                        }
                    } else if (instance?.childScreenType == "kid_dashboard") {
                        (activity as SplashActivity?)?.goToChildDashboard()
                    } else if (instance?.childScreenType == "lid_list") {
                        (activity as SplashActivity?)?.goToAuth("lid_list")
                    } else {
                        (activity as SplashActivity?)?.goToAuth("select_kid")
                    }
                }
            } else {
                // Only an empty token starts a fetch. A null token skips it and navigates at once.
                // If the fetch fails, navigation still happens.
                if (instance?.fcmToken?.isEmpty() == true) {
                    FirebaseMessaging.getInstance().token.addOnSuccessListener {
                        instance?.fcmToken = it
                        (activity as SplashActivity?)?.goToAuth("select_user_type")
                    }.addOnFailureListener {
                        (activity as SplashActivity?)?.goToAuth("select_user_type")
                    }
                } else {
                    (activity as SplashActivity?)?.goToAuth("select_user_type")
                }
            }
        } else {
            // Users who are not onboarded and have type TEST_F pick their screen on the UI thread,
            // reading the onboarded flag again there. All other users go to onboarding through the
            // navigation graph.
            if (instance?.currentUserType == UserTypeFlow.TEST_F.value) {
                activity?.runOnUiThread {
                    if (instance!!.isOnboarded) {
                        (activity as SplashActivity?)?.goToAuth("subscribe_screen_mode_f")
                    } else {
                        (activity as SplashActivity?)?.goToAuth("select_user_type")
                    }
                }
            } else {
                if (!isNavigating) {
                    isNavigating = true
                    findNavController().safeNavigate(SplashFragmentDirections.actionSplashToOnboarding())
                }
            }
        }
    }

    /**
     * Called at startup and again after translations load. The text becomes the version label, ":
     * " and AppUtils.newAppVersion(), and is saved to appVersion.
     */
    internal fun setAppVersion() {
        val language = instance?.language
        val version = returnVersionName(368, language)
        // Update ui on Main thread
        activity?.runOnUiThread {
            if (version == null) {
                binding.tvAppVersion.text = instance?.appVersion
            } else {
                binding.tvAppVersion.text = "$version" + ": " + AppUtils.newAppVersion()
                // Set app version to preference from UI thread
                instance?.appVersion = binding.tvAppVersion.text.toString()
            }
            (Application.applicationContext() as Application).languageMap?.apply {
                // When a lookup returns its own key, which happens when no translation exists, a
                // built-in English title and description are shown instead.
                binding.tvTitle.text = if (getLangValue("SPLASH_TITLE") == "SPLASH_TITLE") "Best parental control app" else getLangValue("SPLASH_TITLE")
                binding.tvDescription.text =
                    if (getLangValue("SPLASH_DESC") ==
                        "SPLASH_DESC"
                    ) {
                        "Your child's online safety is our top priority, consolidating all your parental concerns into one seamless solution."
                    } else {
                        getLangValue("SPLASH_DESC")
                    }
            }
        }
    }

    /**
     * A version code of 0 gives "". A code of 10000 or more gives the full-version label, and any
     * other code gives the limited one. A missing map turns into "null" through toString(), and an
     * empty result, "null" or the key itself falls back to the English default. For example, 368
     * with no map gives "Limited version".
     */
    private fun returnVersionName(
        versionCode: Int,
        language: String?,
    ): String {
        val version: String =
            if (versionCode == 0) {
                ""
            } else {
                val languageMap = (Application.applicationContext() as Application).languageMap
                if (versionCode >= 10000) {
                    languageMap?.getLangValue(LanguageConstant.FULL_VERSION).toString()
                        .takeIf { it.isNotEmpty() && it != "null" && it != "FULL_VERSION" }
                        ?: "Full version"
                } else {
                    languageMap?.getLangValue(LanguageConstant.LIMITED_VERSION).toString()
                        .takeIf { it.isNotEmpty() && it != "null" && it != "LIMITED_VERSION" }
                        ?: "Limited version"
                }
            }
        return version
    }

    /**
     * Logged once per call to initialized(), so it is logged again whenever the view is recreated.
     */
    private fun splashViewEvents() {
        EventLogger.getInstance().logFirebaseEvent(
            "N_PARENT_Splash_Screen_Viewed",
            mapOf(
                "screen_name" to "SPLASH SCREEN",
                "value" to "VIEWED",
            ),
        )
    }

    /**
     * isKidProtectUpdateIsAvailable is public static state that outlives the fragment. It is set
     * to true when an immediate update flow starts, and to false when no update applies or the
     * flow ends without RESULT_OK. Both helper functions simply call the given callback with the
     * result.
     */
    companion object {
        var isKidProtectUpdateIsAvailable = false

        @JvmStatic
        fun invokeSessionCallback(callback: Function1<Any?, Unit>, result: Any?) = callback(result)

        @JvmStatic
        fun onResumeCallback(callback: Function1<Any?, Unit>, result: Any?) = callback(result)
    }
}
