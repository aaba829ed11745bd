/*
 * Runs the child-side home screen: a navigation drawer with ten entries, a toolbar with a
 * notification icon, and a navigation host for the dashboard fragment. onCreate first routes any
 * notification extras on the launching intent, resets the session's permission flags and then
 * builds the views, after which LiveData observers on three view models write counts into the
 * session and rebuild the menu and language data. Every visible text is looked up in the
 * Application's languageMap, so the menu is rebuilt from it whenever the counts change. A local
 * broadcast receiver is registered in onResume and removed in onDestroy. Saving a new language
 * stores it in the session, and the changeLanguage observer installs the new translation map and
 * restarts the app from SplashActivity.
 */
package com.elrilin.app.home.kid

import android.app.AlertDialog
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultChangeLanguage
import com.elrilin.app.apiclient.domain.model.common.ResultLanguage
import com.elrilin.app.apiclient.domain.model.parent.UpdatePushNotifyCount
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.auth.presentation.fragment.kid.UploadingAppsAsynTask
import com.elrilin.app.auth.presentation.viewmodel.PermissionsIntroViewModel
import com.elrilin.app.databinding.ActivityChildHomeBinding
import com.elrilin.app.databinding.DialogChangeLanguageBinding
import com.elrilin.app.home.kid.allowedcontent.domain.model.AllowedContentType
import com.elrilin.app.home.kid.pausesupervision.PauseSupervisionActivity
import com.elrilin.app.home.kid.removerestriction.RemoveRestrictionActivity
import com.elrilin.app.home.kid.timeextension.RequestActivity
import com.elrilin.app.home.kid.timeextension.TimeExtensionActivity
import com.elrilin.app.home.kid.unistall.DownloadAppActivity
import com.elrilin.app.home.kid.unistall.UninstallAppActivity
import com.elrilin.app.home.kid.unistall.WipeDeviceDataActivity
import com.elrilin.app.home.parent.ChangeLanguageAdapter
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.home.parent.dashboard.domain.model.NavData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.NavArrayAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.NavigationClickListener
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.model_app.UpdateLanguageDataModel
import com.elrilin.app.onboard.SplashActivity
import com.elrilin.app.onboard.presentation.viewmodel.SplashScreenViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.LocationJobService
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.TALogError
import com.elrilin.app.utils.extensionsFunctions.setSafeOnClickListener
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.noInternetToast
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.ui.AppBarConfiguration

@AndroidEntryPoint(AppCompatActivity::class)
class ChildHomeActivity : Hilt_ChildHomeActivity(), NavigationClickListener {

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later view
     * lookup goes through this same binding.
     */
    private val mBinding by lazy { ActivityChildHomeBinding.inflate(layoutInflater) }
    private lateinit var navController: NavController
    private lateinit var toolbar: Toolbar
    private val viewModelSplash: SplashScreenViewModel by viewModels()
    private val permissionsIntroViewModel: PermissionsIntroViewModel by viewModels()
    /**
     * Languages offered by the change-language dialog. The language observer fills it only with a
     * non-empty result, and menu entry 9 reads the cache while it is still empty.
     */
    private var listLanguage: ArrayList<ResultLanguage> = ArrayList()
    /**
     * Language picked in the dialog. The adapter callback replaces it on each tap, and the Save
     * handler reads it.
     */
    private var resultLanguage: ResultLanguage? = ResultLanguage()
    /**
     * Id of the language to preselect. When no language was saved yet it takes the id of the
     * language matching the device locale, and Save overwrites it with the picked one.
     */
    var languageId = 0
    private var languageLocalCode: String? = ""
    /**
     * Replaced by a new adapter on every updateNavBandage call that finds a translation map.
     */
    private var navArrayAdapter: NavArrayAdapter? = null
    /**
     * Set once in onCreate by toCheckTestC and never cleared here. While true, menu entry 6 shows
     * limitedAccessAlertText instead of opening the wipe screen.
     */
    private var hasLimitedAccessForTestC: Boolean = false
    /**
     * Filled once in initToolBar. It stays empty when there is no translation map or no text for
     * the key.
     */
    private var limitedAccessAlertText: String = ""
    /**
     * -1 while the installed-apps disclosure dialog is not open. It is set to 1 when the dialog
     * opens, so onResume does not stack a second copy, and set back to -1 by the dialog's second
     * callback and in onDestroy.
     */
    private var showingInstalledAppDialog = -1
    companion object {
        const val ACTION_SMS_CONVERSATIONS = "com.example.smsblocker.ACTION_SMS_CONVERSATIONS"
        const val ACTION_JOURNAL = "com.example.smsblocker.ACTION_JOURNAL"

        /** The language dialog's Save, when online and with a language that has a local code: the session, the server and the translations change, and the dialog closes. */
        @JvmStatic
        fun onChangeLanguageConfirmClick(activity: ChildHomeActivity, alertDialog: AlertDialog, v: View?) = activity.run {
            if (AppUtils.isNetworkAvailable(applicationContext)) {
                val imei = CommonFunctions.GetIMEIByFileCache(activity)
                if (resultLanguage != null) {
                    languageId = resultLanguage!!.id
                    languageLocalCode = resultLanguage!!.languageLocalCode
                    if (!languageLocalCode.isNullOrEmpty()) {
                        val manager = SessionManager.getInstance(applicationContext)
                        // The session is written before the requests, so the next onResume already
                        // applies the new locale code.
                        manager?.changeLanguageId = languageId
                        manager?.language = languageLocalCode
                        // The request carries the picked id and code plus the device identifier
                        // read from the file cache.
                        val model = UpdateLanguageDataModel(languageId, languageLocalCode!!, imei, 0)
                        viewModel.updateLanguageFromKid(model)
                        viewModelSplash.changeLanguageApiCall(languageId)
                        // Applies the new locale to this activity at once, before any reply
                        // arrives.
                        Utility.setLocale(activity, resultLanguage!!.languageLocalCode)
                        sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "CHANGE LANGUAGE", "N_CHILD_CHANGE_LANGUAGE")
                        alertDialog.dismiss()
                    }
                }
            }
        }

        /** The language dialog's close icon closes it. */
        @JvmStatic
        fun onDialogDismissClick(alertDialog: AlertDialog, v: View?) = alertDialog.dismiss()

        /** The language dialog's Cancel closes it. */
        @JvmStatic
        fun onDialogCancelClick(alertDialog: AlertDialog, v: View?) = alertDialog.dismiss()
    }

    val viewModel: ParentHomeViewModel by viewModels()
    /**
     * Listens on the local broadcast manager for the three actions registered in onResume.
     * Notification and message alerts leave isNotificationRefresh true, so the counts are fetched
     * again. Pick-up requests and any other action turn it off. A null intent does nothing.
     */
    private val alertReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            TALogDebug("call", "broadcast")
            var isNotificationRefresh = true
            if (intent != null) {
                when (intent.action) {
                    "BROADCAST_NOTIFICATION_ALERT" -> {}
                    "BROADCAST_MESSAGE_ALERT" -> {}
                    "BROADCAST_PICK_UP_REQUEST" -> {
                        isNotificationRefresh = false
                        val pickupType = intent.getIntExtra("PICK_UP_TYPE", 0)
                        // Only PICK_UP_TYPE 1 marks the pick-up done and shows the translated
                        // toast. A missing extra reads as 0 and does nothing.
                        if(pickupType == 1) {
                            SessionManager.getInstance(applicationContext)?.pickUpRequestCompleted = true
                            val strMsg = getLangValue((applicationContext as Application).languageMap, "PICK_ME_UP_YOUR_PARENT_REACHED_YOUR_LOCATION")
                            CustomToast.makeText(applicationContext, strMsg)
                        }
                    }
                    else -> isNotificationRefresh = false
                }
                if (isNotificationRefresh){
                    if(AppUtils.isNetworkAvailable(applicationContext))
                        // Fetches the counts for the session's user, or user 0 when there is no
                        // session. The observePushNotifyCount observer then writes them and
                        // redraws the icon.
                        viewModel.getPushNotifyCount(SessionManager.getInstance(applicationContext)?.userId ?: 0, 0)
                    else
                        this@ChildHomeActivity.noInternetToast()
                }
            }
        }
    }
    /**
     * checkIntent uses only the intent and the session, so it can start screens before any view is
     * built. initViews comes last because it needs the binding set as the content view and the nav
     * host fragment present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        checkIntent()
        appSyncingStartToReduceTheTime()
        setDataLanguageDataOnSessionKey()
        // Every creation clears the session's permission-disable flags before the views are built.
        updatePermissions()
        Utility.setPermissionGranted()
        initViews()
    }

    private fun initViews(){
        initToolBar()
        // Counts are requested before observeLiveData attaches its observers. An observer attached
        // later still receives the latest value the LiveData holds, so a fast reply is not lost.
        checkNetworkAndPerformOperations()
        observeLiveData()
        updateAppVersion()
        checkIntentAction()
        listener()
        // Runs last, so hasLimitedAccessForTestC is set before any menu click can be handled.
        toCheckTestC()
    }
    private fun initToolBar() {

        // The title and the alert text both come from the translation map. Without a map, the
        // title keeps its layout text and the alert text stays empty.
        toolbar = findViewById(R.id.home_topbar)
        (applicationContext as Application).languageMap?.let { languageMap ->
            getLangValue(languageMap, "CHILD_DASHBOARD_TITLE")?.trim()?.let { setToolbarTitle(it) }
        }
        limitedAccessAlertText = (applicationContext as Application).languageMap?.let {
            getLangValue(it, "SETRULE_LIMITED_ACCESS_ALERT")
        }?.trim() ?: ""
        setSupportActionBar(toolbar)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // navController is used by menu entry 0 and read in onSupportNavigateUp.
        navController = navHostFragment.navController

        // The toggle ties the toolbar's drawer icon to drawerLayout. Registering it as a drawer
        // listener keeps the icon in step as the drawer opens and closes.
        val toggle = ActionBarDrawerToggle(
            this,
            mBinding.drawerLayout,
            toolbar,
            R.string.lbl_navigation_drawer_open,
            R.string.lbl_navigation_drawer_close
        )
        toggle.syncState()
        mBinding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Builds the first menu. Without a translation map no adapter is set, and the list stays
        // empty until a later call finds one.
        updateNavBandage()

    }


    private fun listener() {
        with(mBinding){
            mBinding.homeTopbar.ivNavigation.setOnClickListener { drawerLayout.open() }
            navHeader.ivClose.setOnClickListener { drawerLayout.close() }
            homeTopbar.ivNotification.setSafeOnClickListener {
                sendChildDashboardDataToAnalytics("CHILD NOTIFICATIONS", "DASHBOARD", "N_CHILD_DASHBOARD_NOTIFICATION")
                // Sends type 2 and isKidRead 1 for the session's user, or user 0 without a
                // session. The request runs in lifecycleScope, so it is cancelled if the activity
                // is destroyed first.
                val model = UpdatePushNotifyCount(type = 2,
                    isKidRead = 1,
                    kidId =  SessionManager.getInstance(applicationContext)?.userId ?: 0)
                if(AppUtils.isNetworkAvailable(this@ChildHomeActivity))
                    lifecycleScope.launch { updateKidPushNotifyCount(model) }
                else
                    this@ChildHomeActivity.noInternetToast()
            }
        }
        // Callback per gestire il comportamento del pulsante di ritorno
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first closes an open drawer. Only a press with the drawer already shut
                // finishes the activity, because this enabled callback takes over back handling.
                if (mBinding.drawerLayout.isOpen) {
                    mBinding.drawerLayout.close() // Chiude il drawer
                } else {
                    finish()
                }
            }
        }

        // Aggiungi il callback al dispatcher
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Each observer is bound to this activity's lifecycle. It receives updates only while the
     * activity is at least started, and it is removed on destroy.
     */
    private fun observeLiveData() {

        // Observe Push Notification Count
        viewModel.observePushNotifyCount().observe(this) {

            when (it.status) {

                Resource.Status.SUCCESS -> {
                    // Only the first element of result is read. Missing data stores 0 for both the
                    // message and the notification count.
                    SessionManager.getInstance(applicationContext)?.messageCount = it.data?.result?.get(0)?.kidMsgCount ?: 0
                    SessionManager.getInstance(applicationContext)?.notificationCount = it.data?.result?.get(0)?.NotificationCountKid ?: 0
                    updateNotificationCount()
                    // After the session values change, both the toolbar icon and the drawer
                    // adapter are rebuilt.
                    updateNavBandage()
                }

                Resource.Status.ERROR -> TALogError("error>>>> ", "v1/kid/message-count ${it.message}")
                else -> Unit
            }
        }
        // Success and error end the same way: the stored notification count drops to 0 and the
        // notification screen opens. An error also shows its message in a toast.
        viewModel.kidPushNotificationResponse.observe(this) {

            when (it.status) {

                Resource.Status.SUCCESS -> {
                    SessionManager.getInstance(applicationContext)?.notificationCount = 0
                    startNewActivity(AppUtils.SubHomeType.CHILD_NOTIFICATION.type, "0", null)
                }
                Resource.Status.ERROR -> {
                    SessionManager.getInstance(applicationContext)?.notificationCount = 0
                    startNewActivity(AppUtils.SubHomeType.CHILD_NOTIFICATION.type, "0", null)
                    CustomToast.makeText(applicationContext, "${it.message}")
                }
                else -> Unit
            }
        }

        // An empty or missing result keeps the previous list, so menu entry 9 falls back to the
        // cache only when nothing has arrived yet.
        viewModelSplash.language.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if(it?.data?.result?.isNotEmpty() == true) {
                        listLanguage = it?.data?.result as ArrayList<ResultLanguage>
                    }
                }
                else -> {}
            }
        }

        viewModelSplash.changeLanguage.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Builds the new translation map. Each label is lowercased with the English
                    // locale and mapped to its trimmed text, and pairs with a null label or null
                    // text are dropped. With duplicate labels the later one wins. For example,
                    // label "Save" with text " Sauver " becomes "save" to "Sauver".
                    val changeLanguages = (it?.data?.result as? List<ResultChangeLanguage>) ?: emptyList()
                    val languageSet = changeLanguages.mapNotNull { language ->
                        val translationLabel = language.translationLabel
                        val translationText = language.translationText
                        if (translationLabel != null && translationText != null) {
                            translationLabel.lowercase(Locale.ENGLISH) to translationText.trim()
                        } else {
                            null
                        }
                    }.toMap(HashMap())
                    (applicationContext as Application).languageMap = languageSet
                    // The map is installed on the Application and also cached under "language".
                    // The app then restarts from SplashActivity in a new task and this activity
                    // finishes, so every screen is rebuilt with the new texts.
                    Utility.saveLanguageToCache(languageSet as HashMap<Any, Any>, "language")
                    val intent = Intent(this, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
                else -> {}
            }
        }
        // Success with a non-empty app list saves it to the cache on the IO dispatcher, off the
        // main thread. An empty list saves nothing.
        permissionsIntroViewModel.observeAllApps().observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val results = it.data?.result
                    if (!results.isNullOrEmpty()) {
                        lifecycleScope.launch(Dispatchers.IO) { saveAllAppsToCache(results,this@ChildHomeActivity) }
                    }
                }
                Resource.Status.ERROR -> {
                    // An empty message shows no toast.
                    if(it.message != "")
                        CustomToast.makeText(this@ChildHomeActivity, "${it.message}")
                }
                else -> Unit
            }
        }
    }

    private fun performNetworkOperations() {
        // Same request as in the broadcast receiver: the session's user id, or 0 without a
        // session, and a second argument of 0.
        viewModel.getPushNotifyCount(
            SessionManager.getInstance(applicationContext)?.userId ?: 0,
            0
        )
    }

    private fun handleNoInternet() {
        noInternetToast()
    }

    /**
     * When started offline, this only shows the no-internet toast. The stored counts stay as they
     * were until a broadcast triggers a fetch.
     */
    private fun checkNetworkAndPerformOperations() {
        if (AppUtils.isNetworkAvailable(applicationContext)) {
            performNetworkOperations()
        } else {
            handleNoInternet()
        }
    }
    private fun setToolbarTitle(title: String) {
        mBinding.homeTopbar.tvTitle.text = title
    }

    override fun onSupportNavigateUp(): Boolean {
        // Both lateinit properties are read; an uninitialized one throws
        navController
        appBarConfiguration
        return super.onSupportNavigateUp()
    }

    override fun onPause() {
        super.onPause()
        Utility.setPermissionGranted()
    }

    /**
     * Runs on every return to the foreground, so everything set here is applied again after any
     * other screen has been shown.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction("BROADCAST_MESSAGE_ALERT")
            addAction("BROADCAST_NOTIFICATION_ALERT")
            addAction("BROADCAST_PICK_UP_REQUEST")
        }
        Utility.setAllPermissionAccess()
        // The receiver registered here is removed before it is registered again, and in
        // onDestroy, where a failure is logged rather than thrown.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(alertReceiver)
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(alertReceiver, filter)
        // These session values are reset on every resume, and hasChild is always set to true here.
        SessionManager.getInstance(applicationContext)?.lockScreenStillShowing = false
        SessionManager.getInstance(applicationContext)?.hasChild = true
        SessionManager.getInstance(applicationContext)?.toCheckAutoBackOnPermission = false
        SessionManager.getInstance(applicationContext)?.keywordWithScreenshotsFromAccessibility = ""
        updateNotificationCount()
        updateNavBandage()
        // The locale is applied again from the session on each resume, using "en" when no language
        // is saved.
        val language = SessionManager.getInstance(applicationContext)?.language ?: "en"
        Utility.setLocale(this, language)
        val sessionManager = SessionManager.getInstance(applicationContext)

        // The disclosure is offered only while the session has not recorded it and no copy of the
        // dialog is open.
        if(sessionManager != null && !sessionManager.installedAppProminentDisclosure && showingInstalledAppDialog == -1) {
            checkInstalledApplicationProminentDisclosure(sessionManager)
        }
    }
    /**
     * The first callback records the disclosure and requests the app list, but only when online.
     * Offline it records nothing and showingInstalledAppDialog stays 1, so the dialog is not
     * offered again until the activity is recreated. The second callback resets both values, so
     * the next onResume offers the dialog again.
     */
    private fun checkInstalledApplicationProminentDisclosure(sessionManager: SessionManager?) {
        showingInstalledAppDialog = 1
        DialogUtils.installedApplicationDialog(
            this, {
                if (AppUtils.isNetworkAvailable(this)) {
                    sessionManager?.installedAppProminentDisclosure = true
                    permissionsIntroViewModel.getAllApps()
                }
            }, {
                showingInstalledAppDialog = -1
                sessionManager?.installedAppProminentDisclosure = false
            }, Utility.privacyUrl
        )
    }
    /**
     * Closing the drawer here means the screen comes back with the drawer shut.
     */
    override fun onStop() {
        Utility.setPermissionGranted()
        super.onStop()
        if (mBinding.drawerLayout.isOpen) {
            mBinding.drawerLayout.close()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister the broadcast receiver
        try {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(alertReceiver)
        } catch (e:Exception){
            TALogError("onDestroy ", "Error unregistering receiver ${e.message}")
        }
        showingInstalledAppDialog = -1
    }

    /**
     * Shows the badged icon when the stored count is above 0. For example, 3 gives ic_notification
     * and 0 gives the plain icon.
     */
    private fun updateNotificationCount() {
        mBinding.homeTopbar.ivNotification.setImageResource(
            if(SessionManager.getInstance(applicationContext)?.notificationCount!! > 0) R.drawable.ic_notification else R.drawable.ic_without_bandage_notification
        )
    }

    /**
     * Each call builds a new adapter from scratch. Without a translation map, the current adapter
     * stays in place.
     */
    private fun updateNavBandage() {
        val langMap = (applicationContext as Application).languageMap
        if(langMap != null) {
            navArrayAdapter = NavArrayAdapter(
                this,
                R.layout.item_menu,
                getNavList(langMap),
                this
            )
            mBinding.navListView.adapter = navArrayAdapter
        }
    }

    /**
     * fromType defaults to 1. checkIntent passes other values when it opens RequestActivity.
     */
    private fun goActivity(next: Class<*>, fromType:Int = 1) {
        Intent(this, next).apply {
            putExtra("fromType", fromType)
            startActivity(this)
        }
    }

    /**
     * The order of this list is what onNavClick relies on: index 0 is the dashboard and index 9
     * the language dialog. Adding or moving an entry means changing the matching when branch as
     * well.
     */
    private fun getNavList(language: Map<String, String>): List<NavData> {
        return listOf(
            createNavData(language, R.drawable.ic_dashboard, "CHILD_NAV_DASHBOARD"),
            createNavData(language, R.drawable.ic_pause_supervision, "CHILD_NAV_PAUSE_SUPERVISION"),
            createNavData(language, R.drawable.ic_lock, "CHILD_NAV_PERMISSIONS"),
            createNavData(language, R.drawable.ic_remove_restriction, "CHILD_NAV_REMOVE_RESTRICTIONS"),
            createNavData(language, R.drawable.ic_download, "CHILD_NAV_DOWNLOAD_FULL_VERSION"),
            createNavData(language, R.drawable.ic_uninstall, "CHILD_NAV_UNINSTALL_APP"),
            createNavData(language, R.drawable.ic_wipe_data, "CHILD_NAV_WIPE_DEVICE_DATA"),
            createNavData(language, R.drawable.ic_time, "CHILD_NAV_TIME_EXTENSION"),
            createNavData(language, R.drawable.ic_request, "CHILD_NAV_REQUEST_ACCESS"),
            createNavData(language, R.drawable.ic_globe, "CHILD_NAV_CHANGE_LANGUAGE")
        )
    }

    private fun createNavData(
        language: Map<String, String>,
        iconId: Int,
        labelKey: String
    ): NavData {
        return NavData(
            iconId,
            getLangValue(language, labelKey)?.trim().toString(),
            false,
            false
        )
    }
    /**
     * Clicks while offline are ignored completely: the drawer stays open and no event is logged.
     */
    override fun onNavClick(position: Int) {
        if(!AppUtils.isNetworkAvailable(applicationContext)) return
        when (position) {
            // Entry 0 is the only one that stays in this activity, switching the nav host to the
            // dashboard fragment. Every other entry starts a separate activity or opens a dialog.
            0 -> {
                navController.navigate(R.id.childDashboardFragment, null)
                mBinding.drawerLayout.close()
                sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "DASHBOARD", "N_CHILD_LEFT_MENU_DASHBOARD")
            }
            1 -> {
                mBinding.drawerLayout.close()
                goActivity(PauseSupervisionActivity::class.java)
                sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "PAUSE SUPERVISION", "N_CHILD_LEFT_MENU_PAUSE_SUPERVISION")
            }
            2 -> {
                mBinding.drawerLayout.close()
                Intent(applicationContext, VerifyPincodeActivity::class.java).apply {
                    putExtra(
                        "intentType",
                        VerifyPincodeActivity.VerifyPinCodeIntentScreen.PERMISSION.value
                    )
                    startActivity(this)
                }
                sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "PERMISSION", "N_CHILD_LEFT_MENU_PERMISSION")

            }
            3 -> {
                // Device owner permission is cleared before the remove-restriction screen opens.
                // Any exception from that call is ignored, so the screen still opens.
                try {
                    (applicationContext as Application).clearDeviceOwnerPermission()
                }catch (e:Exception){}
                mBinding.drawerLayout.close()
                startActivity(Intent(applicationContext, RemoveRestrictionActivity::class.java))
                sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "REMOVE RESTRICTION", "N_CHILD_LEFT_MENU_REMOVE_RESTRICTION")

            }
            4 -> {
                mBinding.drawerLayout.close()
                goActivity(DownloadAppActivity::class.java)
                sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "DOWNLOAD FULL VERSION", "N_CHILD_LEFT_MENU_DOWNLOAD_FULL_VERSION")

            }
            5 -> {
                mBinding.drawerLayout.close()
                goActivity(UninstallAppActivity::class.java)
                sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "UNINSTALL THE APP", "N_CHILD_LEFT_MENU_UNINSTALL_THE_APP")

            }
            6 -> {
                // For entries 6 to 8 the event is logged before the subscription check, so it is
                // sent even when the toast blocks the action. A result of 0 from
                // isSubscriptionAvailable() blocks the action. A missing session compares as null,
                // not 0, and lets the action through.
                sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "WIPE DEVICE DATA", "N_CHILD_LEFT_MENU_WIPE_DEVICE_DATA")

                if(SessionManager.getInstance(applicationContext)?.isSubscriptionAvailable() == 0) {
                    CustomToast.makeText(applicationContext, (applicationContext as Application).languageMap?.let { getLangValue(it, "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED") }?.trim())                    } else {
                    // While the limited-access flag is set, the drawer stays open and only the
                    // alert toast shows.
                    if (hasLimitedAccessForTestC) {
                        showLimitedAccessAlert()
                    } else {
                        mBinding.drawerLayout.close()
                        goActivity(WipeDeviceDataActivity::class.java)
                    }
                }
            }
            7 -> {
                sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "TIME EXTENSION REQUEST", "N_CHILD_LEFT_MENU_TIME_EXTENSION_REQUEST")

                if(SessionManager.getInstance(applicationContext)?.isSubscriptionAvailable() == 0) {
                    CustomToast.makeText(applicationContext, (applicationContext as Application).languageMap?.let { getLangValue(it, "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED") }?.trim())
                } else {
                    mBinding.drawerLayout.close()
                    goActivity(TimeExtensionActivity::class.java)
                }
            }
            8 -> {
                sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "REQUEST ACCESS", "N_CHILD_LEFT_MENU_REQUEST_ACCESS")

                if(SessionManager.getInstance(applicationContext)?.isSubscriptionAvailable() == 0) {
                    CustomToast.makeText(applicationContext, (applicationContext as Application).languageMap?.let { getLangValue(it, "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED") }?.trim())
                } else {
                    mBinding.drawerLayout.close()
                    goActivity(RequestActivity::class.java)
                }
            }
            9 -> {
                mBinding.drawerLayout.close()
                // If the language observer has not filled the list, the cached list under
                // KEY_LANGUAGE_ID is used. The dialog opens even if both sources are empty.
                if (listLanguage.isEmpty())
                    listLanguage = Utility.readGetLanguageIdFromCache(
                        (applicationContext as Application),
                        CommonConstants.KEY_LANGUAGE_ID
                    )
                listLanguage.let { showChangeLanguageDialog(listLanguage) }
                sendChildDashboardDataToAnalytics("CHILD LEFT MENU", "CHANGE LANGUAGE", "N_CHILD_LEFT_MENU_CHANGE_LANGUAGE")

            }
        }
    }

    /**
     * The dialog fills the whole window with a transparent window background, so only the inflated
     * layout's own views are visible.
     */
    private fun showChangeLanguageDialog(languages: ArrayList<ResultLanguage>) {
        EventLogger.getInstance().screenViewAnalytics("CHILD", "CHANGE LANGUAGE (CHILD)")
        val dialogBinding = DialogChangeLanguageBinding.inflate(LayoutInflater.from(this))
        val alertDialog = AlertDialog.Builder(this, R.style.CustomDialogStyle)
            .setView(dialogBinding.root)
            .create()
         alertDialog.window?.setGravity(Gravity.CENTER_VERTICAL)
         alertDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
         alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        with(dialogBinding) {

            val languageMap = (applicationContext as Application).languageMap

            if (languageMap != null) {
                // Without a translation map, the three labels keep their layout text.
                tvChangeLanguage.text = getLangValue(languageMap, "PARENT_NAV_CHANGE_LANGUAGE")
                tvSave.text = getLangValue(languageMap, "SAVE")
                tvCancel.text = getLangValue(languageMap, "CANCEL")
            }

            rvCountry.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

            // Each tap only records the picked language. Nothing is stored until Save is pressed.
            val adapter = ChangeLanguageAdapter(this@ChildHomeActivity, languages) { position, _ ->
                resultLanguage = languages[position]
            }

            rvCountry.adapter = adapter

            val sessionManager = SessionManager.getInstance(applicationContext)
            val defaultLang = Locale.getDefault().language

            // When the stored id is 0, the language whose code matches the device locale's
            // language is preselected, ignoring case; for example, device language "fr" matches
            // code "FR". Without a match, languageId keeps its current value, which is 0 on the
            // first open.
            if (sessionManager?.changeLanguageId == 0) {
                val matchedLanguage = languages.find { it.languageLocalCode.equals(defaultLang, true) }
                matchedLanguage?.let {
                    languageId = it.id
                    languageLocalCode = it.languageLocalCode
                }
                adapter.setSelected(languageId)
            } else {
                // Otherwise the stored language id is preselected.
                adapter.setSelected(SessionManager.getInstance(applicationContext)?.changeLanguageId!!)
            }

            ivClose.setOnClickListener { onDialogDismissClick(alertDialog, it) }
            cvCancel.setOnClickListener { onDialogCancelClick(alertDialog, it) }

            cvSave.setOnClickListener { onChangeLanguageConfirmClick(this@ChildHomeActivity, alertDialog, it) }

            // Back presses and outside taps also close the dialog, and nothing is saved.
            alertDialog.setCancelable(true)
            alertDialog.show()
        }
    }


    /**
     * Clears seven session flags on every onCreate, before the views exist.
     */
    private fun updatePermissions() {
        SessionManager.getInstance(applicationContext)?.run {
            toCheckAutoBackOnPermission = false
            accessibilityPermissionDisable = false
            storagePermissionDisable = false
            locationPermissionDisable = false
            displayOverOtherAppsPermissionDisable = false
            displayPopupWindowRunningAppInBackground = false
            usageDataAccessPermissionDisable = false
        }
    }
    private fun checkIntentStartHouseRuleActivity(notificationBundle:Bundle?) {
        // The notification bundle is passed on to ParentSubHomeActivity along with screen type
        // CHILD_HOUSE_RULE.
        startNewActivity(AppUtils.SubHomeType.CHILD_HOUSE_RULE.type, "0", notificationBundle)
    }
    /**
     * Routes a notification tap from the launching intent's extras. When isSubscriptionAvailable()
     * returns 0, a toast shows and nothing opens. Without a notificationType the method returns,
     * and types not listed are ignored. Each listed type opens exactly one screen; for example,
     * "93" or "94" opens RequestActivity with fromType 1.
     */
    private fun checkIntent() {
        intent?.let {
            it.extras?.let { bundle ->
                if(SessionManager.getInstance(applicationContext)?.isSubscriptionAvailable() == 0) {
                    CustomToast.makeText(applicationContext, (applicationContext as Application).languageMap?.let { languageMap ->
                        getLangValue(languageMap, "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED") }?.trim())
                }else {
                    val notificationType = bundle.getString("notificationType") ?: return
                    when (notificationType) {
                        "182" -> checkIntentStartHouseRuleActivity(bundle)
                        "202" -> {
                            val roomId = bundle.getString("roomId")
                            startNewActivity(AppUtils.SubHomeType.ChildMessageClick.type,roomId,bundle)
                        }
                        "95","96" -> goActivity(RequestActivity::class.java, 2)
                        "93","94" -> goActivity(RequestActivity::class.java, 1)
                        "145","146" -> startNewActivity(AppUtils.SubHomeType.ChildTaskDetail.type,bundle.getString("taskId"),bundle)
                        "143","144" -> goActivity(RequestActivity::class.java, 3)
                        "167","168","169" -> startNewActivity(AppUtils.SubHomeType.CHILD_NOTIFICATION.type,"0",bundle)
                    }
                }
            }
        }
    }
    /**
     * Called from initViews, after checkIntent has run in onCreate. An intent carrying both a
     * notificationType and a destination therefore opens two screens. Exceptions while reading the
     * intent are printed and dropped.
     */
    private fun checkIntentAction() {
        try {
            val intent = intent
            if (intent != null && intent.hasExtra("destination")) {
                val destination = intent.getStringExtra("destination")

                handleIntentAction(destination)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Matching ignores case, so "ALLOW_APPS" and "allow_apps" both open the allowed-content
     * screen. An unknown or null destination does nothing. The three AllowedContentActivity
     * branches differ only in their intentType value.
     */
    private fun handleIntentAction(destination: String?) {
        destination?.let { action ->
            when {
                action.equals("REQUEST_TIME", ignoreCase = true) -> {
                    startActivity(
                        Intent(
                            applicationContext,
                            TimeExtensionActivity::class.java
                        )
                    )
                }
                action.equals(
                    "REMOVE_RESTRICTION",
                    ignoreCase = true
                ) -> {
                    startActivity(
                        Intent(
                            applicationContext,
                            RemoveRestrictionActivity::class.java
                        )
                    )
                }
                action.equals("allow_apps", ignoreCase = true) -> {
                    val intent = Intent(this, AllowedContentActivity::class.java)
                    intent.putExtra(
                        "intentType",
                        AllowedContentType.APPS.value
                    )
                    startActivity(intent)
                }
                action.equals(
                    "allow_contact",
                    ignoreCase = true
                ) -> {
                    val intent = Intent(this, AllowedContentActivity::class.java)
                    intent.putExtra(
                        "intentType",
                        AllowedContentType.CONTACT.value
                    )
                    startActivity(intent)
                }
                action.equals(
                    "house_rule",
                    ignoreCase = true
                ) -> {
                    val intent = Intent(this, AllowedContentActivity::class.java)
                    intent.putExtra(
                        "intentType",
                        AllowedContentType.HOUSE_RULES.value
                    )
                    startActivity(intent)
                }
            }
        }
    }
    /**
     * Logs one event named eventName with screen_name and a method text prefixed with "CLICKED
     * on". For example, method "DASHBOARD" becomes "CLICKED on DASHBOARD".
     */
    private fun sendChildDashboardDataToAnalytics(screenName:String, method:String, eventName:String) {
        EventLogger.getInstance().logFirebaseEvent(eventName, hashMapOf(
            "screen_name" to screenName,
            "method" to "CLICKED on $method"
        ))
    }
    /**
     * The version line is the translated label followed by ": 14.1". For example, label "Version"
     * gives "Version: 14.1".
     */
    private fun updateAppVersion() {
        val languageSession = SessionManager.getInstance(applicationContext)?.language
        val langMap = (applicationContext as Application).languageMap
        val versionLabel = langMap?.let { getLangValue(it, LanguageConstant.LIMITED_VERSION) }.toString()

        when {
            languageSession.equals("ar", ignoreCase = true) ||
                    languageSession.equals("ur", ignoreCase = true) ||
                    languageSession.equals("fr", ignoreCase = true) ||
                    languageSession.equals("it", ignoreCase = true) ||
                    languageSession.equals("de", ignoreCase = true) ||
                    languageSession.equals("hi", ignoreCase = true) -> {
                mBinding.tvAppVersion.text = versionLabel.plus(": 14.1")
            }

            else -> {
                mBinding.tvAppVersion.text = versionLabel.ifEmpty { "" }.plus(": 14.1")
            }
        }
    }

    private fun showLimitedAccessAlert() {
        // Shows the text read in initToolBar, which is empty when the translation was missing.
        CustomToast.makeText(this@ChildHomeActivity, limitedAccessAlertText)
    }

    /**
     * Limited access applies when either the current or the registered user type equals TEST_C's
     * value and isSubscriptionAvailableNewFlow() also returns 0.
     */
    private fun toCheckTestC() {
        val sessionManager = SessionManager.getInstance(applicationContext)

        // A when with a subject matches if either branch condition equals TEST_C.value.
        val isTestC = when (UserTypeFlow.TEST_C.value) {
            sessionManager.currentUserType,
            sessionManager.registerUserType -> true
            else -> false
        }

        if (isTestC && sessionManager.isSubscriptionAvailableNewFlow() == 0) {
            hasLimitedAccessForTestC = true
        }
    }

    /**
     * Opens ParentSubHomeActivity at the given screen_type with from_notification always true.
     * taskId and bundle are added only when they are non-null.
     */
    private fun startNewActivity(type: Int, taskId:String?, bundle: Bundle?) {
        Intent(this@ChildHomeActivity, ParentSubHomeActivity::class.java).apply {
            putExtra("screen_type", type)
            putExtra("from_notification", true)
            taskId?.let {
                putExtra("taskId", it)
            }
            bundle?.let{
                putExtra("notificationBundle", it)
            }
            startActivity(this)
        }
    }
    private fun startBackgroundServiceIfNeeded() {
        lifecycleScope.launch {
            startBackgroundService()
        }
    }

    private fun startBackgroundService() {

        val jobScheduler = applicationContext.getSystemService(JOB_SCHEDULER_SERVICE) as? JobScheduler
        jobScheduler?.let {
            val componentName = ComponentName(applicationContext, LocationJobService::class.java)
            val jobInfoBuilder = JobInfo.Builder(786, componentName)
                .setOverrideDeadline(500)
                .setPersisted(true)
                .setRequiresDeviceIdle(false)
            val resultCode = it.schedule(jobInfoBuilder.build())
            if (resultCode == JobScheduler.RESULT_SUCCESS) {
                TALogDebug("BackgroundService", "Job scheduled successfully.")
            } else {
                TALogDebug("BackgroundService", "Job scheduling failed with result code: $resultCode")
            }
        } ?: TALogError("BackgroundService", "JobScheduler is not available.")
    }
    private fun updateSessionSettings(sessionManager: SessionManager) {
        sessionManager.run {
            setFirstTimeOpenChildHomeActivity(false)
            mandatoryPermissionGranted = true
            rollID = 3
            permissionContinue = true
            childPermissionSetupCompleted = true
            toCheckAutoBackOnPermission = false
        }
    }
    private fun syncAppsIfNeeded(sessionManager: SessionManager) {
        if (sessionManager.totalApps == 0) {
            lifecycleScope.launch {
                if (!AppStates.IS_SYNCING) {
                    TALogDebug("AppSync_ ", "4")
                    UploadingAppsAsynTask(applicationContext, false)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }
            }
        }
    }
    private fun utilityBuildInstallationProcess() {
        try {
            SessionManager.getInstance(applicationContext)?.run {
                if (autoLoginThroughUtilityBuild) {
                    Utility.deleteAutoLoginCredentialsFile()
                    if (isFirstTimeOpenChildHomeActivity) {
                        updateSessionSettings(this)
                        syncAppsIfNeeded(this)
                        startBackgroundServiceIfNeeded()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Starts uploading the installed-app list early in onCreate. This happens only after the
     * disclosure was recorded, while the session's app total is 0 and AppStates.IS_SYNCING shows
     * no sync running. The task runs on AsyncTask's thread pool. Any exception is printed, and
     * onCreate carries on.
     */
    fun appSyncingStartToReduceTheTime() {
        try {
            val session = SessionManager.getInstance(this)
            if(session?.installedAppProminentDisclosure == true) {
                val session = SessionManager.getInstance(applicationContext)
                if (session?.totalApps == 0) {
                    lifecycleScope.launch {
                        if (!AppStates.IS_SYNCING) {
                            TALogDebug("appsyning_ ", "3")
                            UploadingAppsAsynTask(
                                this@ChildHomeActivity.applicationContext,
                                true
                            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Copies one translated text into the session as childDevicHomeScreen. It becomes null when
     * there is no translation map.
     */
    private fun setDataLanguageDataOnSessionKey() {
        SessionManager.getInstance(applicationContext)?.apply {
            val value = (applicationContext as Application).languageMap?.let { getLangValue(it, LanguageConstant.SCREENSHOT_HISTORY_DEVICE_HOME_SCREEN) }?.trim()
            childDevicHomeScreen = value
        }

    }
}
