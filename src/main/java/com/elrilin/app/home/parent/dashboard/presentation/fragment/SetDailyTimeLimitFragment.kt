/*
 * Lets a parent set a device's screen time in two ways: a total daily limit chosen from preset
 * radio buttons, with a lock switch, and per-app minute limits for chosen weekdays. On view
 * creation, the view model is asked for the rules; its LiveData fills up to four fixed rows with
 * blocked apps and their attempt counts. Separately, the Firestore rules document is read to
 * restore the preset, the switch and the app-limit list. That document is cached in
 * setRuleDataModel; both save paths change it in memory and then write it back whole. The
 * companion's static handlers forward to the private dialog and save methods, so Finish and Add a
 * new limit do nothing until the Firestore read has succeeded.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ListPopupWindow
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.SwitchClickListenerB
import app.listeners.SwitchClickListenerD
import callbacks.PopupClickRouter
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.DialogSetAppDailyLimitAppWiseLayoutBinding
import com.elrilin.app.databinding.FragmentSetDailyTimeLimitBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AppListArrayAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SetDailyLimitAppAdapter
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.State
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.loadImageAppActivity
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.extensionsFunctions.invisibleView
import com.elrilin.app.utils.extensionsFunctions.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetDailyTimeLimitFragment :
    Hilt_SetDailyTimeLimitFragment<FragmentSetDailyTimeLimitBinding>(
        FragmentSetDailyTimeLimitBinding::inflate
    ) {

    private val args: SetDailyTimeLimitFragmentArgs by navArgs()
    /**
     * Gives this property's JVM getter its own name so it cannot share a signature with
     * getViewModel() below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: SetRuleViewModel by viewModels<SetRuleViewModelImpl>()
    lateinit var listBlockedApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp?>

    // The device's rules document, into which the limits set here are written back.
    private var setRuleDataModel: SetRuleDataModel? = null
    /**
     * Created on the first showAppLimits call and then reused, with its list replaced through
     * updateList on each later refresh.
     */
    private var appLimitAdapter: SetDailyLimitAppAdapter? = null
    /**
     * Holds the most recently opened app limit dialog, so saveAppDailyLimit can dismiss it after a
     * valid save; opening the dialog again replaces the reference.
     */
    private var appLimitDialog: AlertDialog? = null
    /**
     * Set by selectApp, which runs with the first app each time the dialog opens, so a value from
     * an earlier dialog never carries over; on save it is matched to allowedApps by package name.
     */
    private var selectedApp: SetRuleDataModel.ResultBlockedPendingApp? = null

    /**
     * Exposes the view model, typed as the SetRuleViewModel interface, to code outside the
     * fragment.
     */
    fun getViewModel(): SetRuleViewModel {
        return viewModel
    }

    /**
     * setupView starts the rules request before setupObserver adds the observers; a LiveData hands
     * its current value to an observer when it is added, so a response that arrived early is still
     * shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListener()
        setupObserver()
    }

    private fun setupView() {
        setupToolbar(
            showMenu = true,
            showTitle = true,
            title = "Set daily time limit",
            showSearch = false,
            showBack = true,
            showPauseSchedule = false
        )

        // Two independent sources: getRulesData fills the blocked-app rows through the view model,
        // while loadDailyLimits reads Firestore for the limits themselves.
        getRulesData()
        setScreenTexts()
        loadDailyLimits()

    }

    private fun setupListener() {
        with(binding) {

            // The content and Finish stay invisible but keep their space until a successful rules
            // response shows them.
            btnFinish.invisibleView()
            containerLayout.invisibleView()

            // The icon and the row of each of the four slots open the same bottom sheet; which app
            // was tapped is not passed on.
            llAppIcon1.setOnClickListener { openTimeLimitSelectBottomsheet() }
            llRowOfApp1.setOnClickListener { openTimeLimitSelectBottomsheet() }

            llAppIcon2.setOnClickListener { openTimeLimitSelectBottomsheet() }
            llRowOfApp2.setOnClickListener { openTimeLimitSelectBottomsheet() }

            llAppIcon3.setOnClickListener { openTimeLimitSelectBottomsheet() }
            llRowOfApp3.setOnClickListener { openTimeLimitSelectBottomsheet() }

            llAppIcon4.setOnClickListener { openTimeLimitSelectBottomsheet() }
            llRowOfApp4.setOnClickListener { openTimeLimitSelectBottomsheet() }

            // Add a new limit opens the app limit dialog, Clear unchecks the daily limit and
            // Finish saves the daily limit and the lock switch.
            cvAddNewLimit.setOnClickListener(SwitchClickListenerD(this@SetDailyTimeLimitFragment, 4))
            tvAddNewLimit.setOnClickListener(SwitchClickListenerD(this@SetDailyTimeLimitFragment, 4))
            txtClear.setOnClickListener(SwitchClickListenerB(this, 5))
            btnFinish.setOnClickListener(PopupClickRouter(this@SetDailyTimeLimitFragment, 2))

        }
    }

    /**
     * Inflates the time limit bottom sheet layout and shows it; no listeners are set on its views
     * here, and setCancelable(true) lets back or an outside tap close it.
     */
    private fun openTimeLimitSelectBottomsheet() {
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.layout_set_time_limit_bottomsheet)
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun setupObserver() = with(binding) {

        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading == true) {
                Handler(requireContext().mainLooper).postDelayed(Runnable {
                    progressContainer.hideView()
                }, 3000)
            }
        })

        viewModel.isError.observe(viewLifecycleOwner, { isError ->
            if (isError == true) {
                toast("Something went wrong")
            }
        })

        // A true value ends the session and opens sign-in with a fresh task.
        viewModel.isValidResponse.observe(viewLifecycleOwner, { isInValidToken ->
            if (isInValidToken == true) {
                requireContext().logoutToLogin()
            }
        })

        observeGetRulesApiResponse()

    }

    @SuppressLint("SuspiciousIndentation")
    private fun observeGetRulesApiResponse() = with(binding) {
        // Each result is routed to one of three branches: success fills the slots, failure shows
        // the no-result text, and loading shows the spinner.
        viewModel.getRulesResponse.observe(
            viewLifecycleOwner,
            LiveDataFunctionObserver(viewLifecycleOwner.lifecycle) { result ->

                result.onSuccess {

                    // The spinner is hidden and the content is shown before the slots are filled,
                    // so the screen is visible even when no blocked app matches.
                    progressContainer.hideView()

                    tvNoResult.hideView()
                    containerLayout.showView()
                    btnFinish.showView()

                    // Keeps only the non-null entries whose status equals AppStatus.BLOCKED's
                    // value; for example, five pending apps of which three are blocked fill slots
                    // 1 to 3 and leave slot 4 untouched.
                    val blockedAppsData =
                        it?.data?.ruleDetails?.pendingBlockedApps?.filterNotNull()?.filter {
                            it.status == AppStatus.BLOCKED.value
                        }

                    if (!blockedAppsData.isNullOrEmpty()) {

                        // Slot i+1 is filled only when size > i, so at most four apps appear and
                        // any further ones are ignored.
                        if (blockedAppsData.size > 0) {
                            showThisAppIcon { llAppIcon1.showView() }
                            showThisAppRow { llRowOfApp1.showView() }

                            // A null name or package name leaves that slot's label text as it was.
                            blockedAppsData[0]?.app_name?.let { tvAppName1.text = it }
                            blockedAppsData[0]?.appPackageName?.let { lblAppPackageName1.text = it }

                            // Count text: 0 gives "0 attempts so far today", 1 the singular form,
                            // 3 gives "3 attempts so far today", and null or a negative count
                            // gives an empty string.
                            lblAttemptToOpen1.text = "${

                                with(blockedAppsData[0]?.appFailureCount) {
                                    when {
                                        this == 0 -> "0 attempts so far today"
                                        this == 1 -> "1 attempt so far today"
                                        this != null && this > 1 -> "$this attempts so far today"
                                        else -> ""
                                    }
                                }

                            }"

                        }


                        if (blockedAppsData.size > 1) {
                            showThisAppIcon { llAppIcon2.showView() }
                            showThisAppRow { llRowOfApp2.showView() }

                            blockedAppsData[1]?.app_name?.let { tvAppName2.text = it }
                            blockedAppsData[1]?.appPackageName?.let { lblAppPackageName2.text = it }

                            lblAttemptToOpen2.text = "${

                                with(blockedAppsData[1]?.appFailureCount) {
                                    when {
                                        this == 0 -> "0 attempts so far today"
                                        this == 1 -> "1 attempt so far today"
                                        this != null && this > 1 -> "$this attempts so far today"
                                        else -> ""
                                    }
                                }

                            }"
                        }


                        if (blockedAppsData.size > 2) {
                            showThisAppIcon { llAppIcon3.showView() }
                            showThisAppRow { llRowOfApp3.showView() }

                            blockedAppsData[2]?.app_name?.let { tvAppName3.text = it }
                            blockedAppsData[2]?.appPackageName?.let { lblAppPackageName3.text = it }

                            lblAttemptToOpen3.text = "${

                                with(blockedAppsData[2]?.appFailureCount) {
                                    when {
                                        this == 0 -> "0 attempts so far today"
                                        this == 1 -> "1 attempt so far today"
                                        this != null && this > 1 -> "$this attempts so far today"
                                        else -> ""
                                    }
                                }

                            }"

                        }


                        if (blockedAppsData.size > 3) {
                            showThisAppIcon { llAppIcon4.showView() }
                            showThisAppRow { llRowOfApp4.showView() }

                            blockedAppsData[3]?.app_name?.let { tvAppName4.text = it }
                            blockedAppsData[3]?.appPackageName?.let { lblAppPackageName4.text = it }

                            lblAttemptToOpen4.text = "${

                                with(blockedAppsData[3]?.appFailureCount) {
                                    when {
                                        this == 0 -> "0 attempts so far today"
                                        this == 1 -> "1 attempt so far today"
                                        this != null && this > 1 -> "$this attempts so far today"
                                        else -> ""
                                    }
                                }

                            }"

                        }

                    }

                    // Checks the unfiltered pending list; when it is null or empty, all four
                    // slots, the content and Finish are hidden and the no-result text is shown.
                    if (it?.data?.ruleDetails?.pendingBlockedApps.isNullOrEmpty()) {
                        tvNoResult.showView()
                        llAppIcon1.hideView()
                        llAppIcon2.hideView()
                        llAppIcon3.hideView()
                        llAppIcon4.hideView()
                        llRowOfApp1.hideView()
                        llRowOfApp2.hideView()
                        llRowOfApp3.hideView()
                        llRowOfApp4.hideView()
                        containerLayout.hideView()
                        btnFinish.hideView()
                    }
                }

                // On failure the content is hidden, so Finish, which lives outside it, keeps
                // whatever visibility it had.
                result.onFailure {
                    progressContainer.hideView()
                    binding.containerLayout.hideView()
                    binding.tvNoResult.showView()
                }

                // While loading, the spinner replaces both the content and the no-result text.
                result.onLoading {
                    // Loading Spinner
                    progressContainer.showView()
                    tvNoResult.hideView()
                    containerLayout.hideView()
                }
            })
    }


    private fun getRulesData() {
        // Without a network no request is made, so the observers never get a result and the
        // content stays invisible.
        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            /*API Call to fetch data*/
            viewModel.getRules(
                getTokenFromSharedPreference(),
                "Bearer",
                getDeviceIdFromSharedPreference()
            )
        } else {
            // The offline case gives only this toast; there is no retry.
            toast("No Network available")
        }
    }

    // Missing from the first commit, written from the calls above: the toolbar, the slot reveals,
    // the session's token and the device whose rules are shown, and the logout on an invalid session.

    /** Shows the title and the back arrow on the toolbar header; the header has no menu, search or pause view. */
    private fun setupToolbar(
        showMenu: Boolean,
        showTitle: Boolean,
        title: String,
        showSearch: Boolean,
        showBack: Boolean,
        showPauseSchedule: Boolean,
    ) {
        // The title is set only when showTitle is true; otherwise the header text is emptied.
        binding.layoutToolbar.headerNameTxt.text = if (showTitle) title else ""
        binding.layoutToolbar.headerPrefixImg.visibility = if (showBack) View.VISIBLE else View.GONE
        // The back arrow pops this screen off the navigation back stack.
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Runs the given block at once; the slot reveal goes through this wrapper.
     */
    private fun showThisAppIcon(show: () -> Unit) = show()

    private fun showThisAppRow(show: () -> Unit) = show()

    /**
     * Null when SessionManager has no instance or no stored token.
     */
    private fun getTokenFromSharedPreference(): String? =
        SessionManager.getInstance(requireContext())?.loginToken

    /**
     * This id is sent with the rules request and also names the Firestore collection in
     * rulesDocument.
     */
    private fun getDeviceIdFromSharedPreference(): Int? =
        SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent

    /** Ends the session and opens sign-in with the back stack cleared, as the session check does. */
    private fun Context.logoutToLogin() {
        // NEW_TASK together with CLEAR_TASK removes the existing activities, so back from sign-in
        // cannot return to this screen.
        SessionManager.getInstance(this)?.logout()
        startActivity(
            Intent(this, SignupActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    // Missing from the first commit, written from the listener classes that call the companion
    // handlers below: the device's daily limit (the preset buttons, kept in
    // timesupervison.dailyLimit in minutes, with the lock switch as isBlockWebAndAppEnabled) and the
    // per-app limits (timesupervison.allowedApps[].dailyLimit in minutes per day), both in the
    // Firestore rules document {deviceId}/SetRuleDataModel that the kid device and the screen time
    // card read.

    /** The preset buttons and the minutes each one stands for. */
    private fun dailyLimitPresets(): Map<RadioButton, Int> = with(binding) {
        // Values are minutes, from 30 up to 240; saveDeviceDailyLimit and showDailyLimits map
        // between buttons and stored numbers through this table.
        mapOf(rb30Minutes to 30, rb45Minutes to 45, rb1hour to 60, rb2hours to 120, rb3Hours to 180, rb4Hour to 240)
    }

    private fun setScreenTexts() {
        // Each label's text is looked up by key in the application's language map.
        val languageMap = (Application.applicationContext() as Application).languageMap
        with(binding) {
            mapOf<TextView, String>(
                tvLblSetTheDailyTimeLimit to "SET_DAILY_TIME_SET_THE_DAILY_TIME_LIMIT",
                tvLblCanSpendThisAmountOfTime to "SET_DAILY_TIME_CAN_SPEND_THIS_AMOUNT_OF_TIME",
                tvLblAppsTimeLimit to "SET_DAILY_TIME_APP_TIME_LIMIT",
                tvAddNewLimit to "SET_DAILY_TIME_ADD_A_NEW_LIMIT",
                switchLockTheDevice to "SET_DAILY_TIME_LOCK_THE_DEVICE_AFTER_THE_LIMIT",
                rb30Minutes to "SET_DAILY_TIME_30_MINUTES",
                rb45Minutes to "SET_DAILY_TIME_45_MINUTES",
                rb1hour to "SET_DAILY_TIME_1_HOUR",
                rb2hours to "SET_DAILY_TIME_2_HOURS",
                rb3Hours to "SET_DAILY_TIME_3_HOURS",
                rb4Hour to "SET_DAILY_TIME_4_HOURS",
            ).forEach { (view, key) -> view.text = getLangValue(languageMap, key) }
            // The layout manager is set here, before showAppLimits attaches an adapter.
            rvAppLimit.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * The collection is named by the device id's text, and the document name is fixed; every read
     * and write on this screen uses this reference.
     */
    private fun rulesDocument(): DocumentReference =
        FirestoreSingleton.instance.collection(getDeviceIdFromSharedPreference().toString())
            .document("SetRuleDataModel")

    /** Reads the rules document and shows its daily limit, lock switch and app limits. */
    private fun loadDailyLimits() {
        // The result is passed as Any? and cast back to a DocumentSnapshot.
        rulesDocument().get()
            .addOnSuccessListener(SuccessCallbackListener(0) { document: Any? ->
                showDailyLimits(document as DocumentSnapshot)
            })
            .addOnFailureListener(ErrorDispatchListener(1))
            .addOnFailureListener { if (view != null) toast("Something went wrong") }
    }

    private fun showDailyLimits(document: DocumentSnapshot) {
        // The Firestore callback can arrive after the view is gone, so it returns before touching
        // any view; a missing document leaves the screen and the cache empty.
        if (view == null || !document.exists()) return
        // The field map is turned into JSON and then parsed into the model; null data becomes the
        // JSON null, which parses to null and ends the method.
        val model = Gson().fromJson(Gson().toJson(document.data), SetRuleDataModel::class.java) ?: return
        // Cached before the views change, so Finish and the dialog change this same instance.
        setRuleDataModel = model
        // The preset equal to the stored limit is checked; 0 or any other value leaves none checked.
        dailyLimitPresets().entries.firstOrNull { it.value == model.timesupervison?.dailyLimit?.monday }
            ?.key?.isChecked = true
        // Only a stored value equal to State.ENABLED's value turns the switch on; any other value,
        // or none, turns it off.
        binding.switchLockTheDevice.isChecked =
            model.timesupervison?.isBlockWebAndAppEnabled == State.ENABLED.value
        showAppLimits()
    }

    /** Lists the apps that have a limit on at least one day. */
    private fun showAppLimits() {
        // An app is listed when any day's limit is above 0; for example, monday 0 and friday 45 is
        // listed, while all days null or 0 is not, and a null dailyLimit is not either.
        val apps = ArrayList(setRuleDataModel?.timesupervison?.allowedApps.orEmpty().filter { app ->
            app.dailyLimit?.run {
                listOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday).any { (it ?: 0) > 0 }
            } == true
        })
        // On the first call there is no adapter yet, so the elvis branch creates one over the same
        // list.
        appLimitAdapter?.updateList(apps) ?: SetDailyLimitAppAdapter(requireActivity(), apps).also {
            appLimitAdapter = it
        }
        // The adapter is attached only when the RecyclerView does not already hold this instance.
        if (binding.rvAppLimit.adapter !== appLimitAdapter) binding.rvAppLimit.adapter = appLimitAdapter
    }

    /** Writes the whole rules document back, as the other rule screens do. */
    private fun saveRules(model: SetRuleDataModel, onSaved: () -> Unit) {
        // set without merge replaces the whole document with the model, so any field the model
        // lacks is dropped from Firestore; onSaved is handed to the success listener.
        rulesDocument().set(model)
            .addOnSuccessListener(LogEventCleanupCallback({ _: Any? -> onSaved() }, 1))
            .addOnFailureListener(ResourceResponseHandler())
    }

    /** Finish: saves the checked preset (0 when none is checked) for every day and the lock switch. */
    private fun saveDeviceDailyLimit() {
        // Does nothing until loadDailyLimits has cached the document.
        val model = setRuleDataModel ?: return
        // Creates a Timesupervision and attaches it when the document has none.
        val timesupervison = model.timesupervison ?: SetRuleDataModel.Timesupervision().also { model.timesupervison = it }
        // No preset checked, for example after Clear, gives 0.
        val minutes = dailyLimitPresets().entries.firstOrNull { it.key.isChecked }?.value ?: 0
        // The same value goes to all seven days; for example, checking rb2hours stores 120 for
        // each day, which is why showDailyLimits reads monday alone.
        timesupervison.dailyLimit = SetRuleDataModel.DailyLimit(minutes, minutes, minutes, minutes, minutes, minutes, minutes)
        timesupervison.isBlockWebAndAppEnabled =
            if (binding.switchLockTheDevice.isChecked) State.ENABLED.value else State.DISABLED.value
        // Returns to the previous screen only after a successful write, and only if the view still
        // exists.
        saveRules(model) { if (view != null) findNavController().popBackStack() }
    }

    /** Add a new limit: a dialog to pick one of the device's apps, a time and the days it applies to. */
    private fun showAppLimitDialog() {
        // With no allowed apps the dialog is not opened, and no message is shown.
        val apps = setRuleDataModel?.timesupervison?.allowedApps
        if (apps.isNullOrEmpty()) return
        val languageMap = (Application.applicationContext() as Application).languageMap
        val dialogBinding = DialogSetAppDailyLimitAppWiseLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // The window is sized to fill the screen, and its background is replaced with a
        // ColorDrawable.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // Stored so saveAppDailyLimit can close this dialog.
        appLimitDialog = dialog
        with(dialogBinding) {
            tvTitle.text = getLangValue(languageMap, "APP_SUPERVISION_DIALOG_DAILY_LIMIT_TITLE")
            cbDailyLimitCalenderApplyToAllDays.text =
                getLangValue(languageMap, "TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS").trim()
            tvSetHourLabel.text = getLangValue(languageMap, "TIME_SUPERVISION_SET_HOUR")
            tvSetMinuteLabel.text = getLangValue(languageMap, "TIME_SUPERVISION_SET_MINUTE")
            btnCancel.text = getLangValue(languageMap, "CANCEL")
            btnSave.text = getLangValue(languageMap, "SAVE")

            // The first app is preselected, so apps must not be empty, which the check above
            // ensures.
            selectApp(this, apps[0])
            val appPopup = ListPopupWindow(requireContext())
            appPopup.setAdapter(AppListArrayAdapter(requireContext(), apps))
            appPopup.anchorView = clSelectedApp
            // The position indexes apps, the same list the popup's adapter shows.
            appPopup.setOnItemClickListener { _, _, position, _ ->
                selectApp(this, apps[position])
                appPopup.dismiss()
            }
            clSelectedApp.setOnClickListener(PopupClickListener(appPopup, 0))
            ivArrow.setOnClickListener(PopupClickListener(appPopup, 0))
            // Hours run 0 to 12 and minutes 0 to 59, so the largest limit is 12 × 60 + 59 = 779
            // minutes.
            tvHours.setOnClickListener(PopupClickListener(numberPopup(tvHours, 0..12), 0))
            tvMinutes.setOnClickListener(PopupClickListener(numberPopup(tvMinutes, 0..59), 0))

            // SettingsCheckedChangeListener is given this dialog binding and 0.
            cbDailyLimitCalenderApplyToAllDays.setOnCheckedChangeListener(SettingsCheckedChangeListener(this, 0))
            btnSave.setOnClickListener(DailyLimitClickListener(0, this@SetDailyTimeLimitFragment, this))
            ivClose.setOnClickListener(AppLimitDialogClickListener(dialog, 0))
            btnCancel.setOnClickListener(AppLimitDialogClickListener(dialog, 1))
        }
        dialog.show()
    }

    /**
     * Stores the app for the save and shows its name; the icon is loaded only when the app has an
     * image, with the launcher icon passed as the fallback.
     */
    private fun selectApp(dialogBinding: DialogSetAppDailyLimitAppWiseLayoutBinding, app: SetRuleDataModel.ResultBlockedPendingApp) {
        selectedApp = app
        dialogBinding.tvAppName.text = app.app_name
        app.image?.let { dialogBinding.ivImage.loadImageAppActivity(it, R.mipmap.ic_launcher) }
    }

    /** A popup of the numbers in range under the view; the picked one becomes its text. */
    private fun numberPopup(view: TextView, range: IntRange): ListPopupWindow {
        // The numbers are turned into strings once; the picked string is written back to the
        // anchored view.
        val items = range.map { it.toString() }
        return ListPopupWindow(requireContext()).apply {
            setAdapter(ArrayAdapter(requireContext(), R.layout.item_popup_menu, items))
            anchorView = view
            setOnItemClickListener { _, _, position, _ ->
                view.text = items[position]
                dismiss()
            }
        }
    }

    /**
     * Saves hours * 60 + minutes for the selected app on each selected day; without an app, a day
     * or a time above zero the dialog stays open with a toast.
     */
    private fun saveAppDailyLimit(dialogBinding: DialogSetAppDailyLimitAppWiseLayoutBinding) {
        // The days selected on the dialog's WeekCalender.
        val days = dialogBinding.wcDailyLimitCalender.getSelectedDays()
        // Only the digits of each text are kept; for example, "1" and "30" give 60 + 30 = 90. Text
        // with no digits, or too many to fit an Int, counts as 0.
        val minutes = dialogBinding.tvHours.text.filter { it.isDigit() }.toString().toIntOrNull().orZero() * 60 +
            dialogBinding.tvMinutes.text.filter { it.isDigit() }.toString().toIntOrNull().orZero()
        val model = setRuleDataModel
        // The dialog's app is looked up again in allowedApps by package name, and that entry is
        // the one changed.
        val app = model?.timesupervison?.allowedApps?.firstOrNull { it.appPackageName == selectedApp?.appPackageName }
        // Any missing piece shows the toast and returns, leaving the dialog open and the model
        // unchanged.
        if (model == null || app == null || days.isEmpty() || minutes <= 0) {
            toast(getLangValue((Application.applicationContext() as Application).languageMap,
                "TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME"))
            return
        }
        // Creates an empty DailyLimit and attaches it when the app has none.
        val limit = app.dailyLimit ?: SetRuleDataModel.DailyLimit().also { app.dailyLimit = it }
        // Only the selected days are overwritten; unselected days keep their earlier values.
        days.forEach { day ->
            when (day) {
                WeekCalender.Day.MONDAY -> limit.monday = minutes
                WeekCalender.Day.TUESDAY -> limit.tuesday = minutes
                WeekCalender.Day.WEDNESDAY -> limit.wednesday = minutes
                WeekCalender.Day.THURSDAY -> limit.thursday = minutes
                WeekCalender.Day.FRIDAY -> limit.friday = minutes
                WeekCalender.Day.SATURDAY -> limit.saturday = minutes
                WeekCalender.Day.SUNDAY -> limit.sunday = minutes
            }
        }
        // The list is refreshed only after the write succeeds, while the dialog closes at once
        // without waiting for it.
        saveRules(model) { if (view != null) showAppLimits() }
        appLimitDialog?.dismiss()
    }

    /**
     * Treats a missing number as 0, so an empty hours or minutes field adds nothing.
     */
    private fun Int?.orZero(): Int = this ?: 0

    companion object {
        // The handlers the screen's listener classes (SwitchClickListenerB/D, PopupClickRouter,
        // PopupClickListener, DailyLimitClickListener, SettingsCheckedChangeListener,
        // AppLimitDialogClickListener, SuccessCallbackListener, LogEventCleanupCallback,
        // ErrorDispatchListener and ResourceResponseHandler) call.

        /** Add a new limit. */
        @JvmStatic
        fun onViewClick(fragment: SetDailyTimeLimitFragment, view: View) = fragment.showAppLimitDialog()

        /** Clear: no preset stays checked, so Finish saves no daily limit. */
        @JvmStatic
        fun onBindingClick(binding: FragmentSetDailyTimeLimitBinding, view: View) = binding.radioGroup.clearCheck()

        /** Finish. */
        @JvmStatic
        fun onConfirmClick(fragment: SetDailyTimeLimitFragment, view: View) = fragment.saveDeviceDailyLimit()

        /** Opens the app, hours or minutes list of the app limit dialog. */
        @JvmStatic
        fun onPopupItemClick(popup: ListPopupWindow, view: View) = popup.show()

        /** Save of the app limit dialog. */
        @JvmStatic
        fun onDailyLimitSaveClick(
            fragment: SetDailyTimeLimitFragment,
            binding: DialogSetAppDailyLimitAppWiseLayoutBinding,
            view: View,
        ) = fragment.saveAppDailyLimit(binding)

        /** Apply to all days: checking it selects the seven days, unchecking clears them. */
        @JvmStatic
        fun onDailyLimitToggled(binding: DialogSetAppDailyLimitAppWiseLayoutBinding, button: CompoundButton, isChecked: Boolean) {
            // Clearing first means unchecking leaves no day selected and checking leaves exactly
            // the seven days.
            binding.wcDailyLimitCalender.deselectAll()
            if (isChecked) binding.wcDailyLimitCalender.selectDays(*WeekCalender.Day.values())
        }

        /** Closes the app limit dialog (its close icon); nothing is saved. */
        @JvmStatic
        fun onDialogSaveClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        /**
         * Writes a warning, with the exception, for a failed read of the rules document.
         */
        @JvmStatic
        fun logDailyTimeLimitError(exception: Exception) {
            Log.w("SetRuleDataModelFirestore", "Error getting document", exception)
        }

        /**
         * Writes a warning, with the exception, for a failed write of the rules document.
         */
        @JvmStatic
        fun logDailyTimeLimitSaveError(exception: Exception) {
            Log.w("SetRuleDataModel ", "Error adding/updating document", exception)
        }

        /**
         * Runs the given callback with the result and returns its Unit.
         */
        @JvmStatic
        fun onDailyTimeLimitSuccess(callback: Function1<Any?, Unit>, result: Any?) = callback(result)

        /**
         * Same as onDailyTimeLimitSuccess: it runs the callback with the result.
         */
        @JvmStatic
        fun invokeSetDailyLimitCallback(callback: Function1<Any?, Unit>, result: Any?) = callback(result)
    }
}
