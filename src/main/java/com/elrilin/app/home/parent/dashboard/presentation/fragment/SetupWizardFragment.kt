/*
 * Lets a parent pick one of three setup options for a kid's device (allow all and monitor only,
 * default settings, custom) and save it. On view creation it resolves the kid and device ids from
 * the session, asks the view model for default-setting categories, reads the device's rule
 * document from Firestore once to set the switches, and keeps a snapshot listener that refreshes
 * setRuleDataModel. Switch listeners react only to presses: they set `type`, uncheck the other
 * switches and show or hide panels. Save writes the flags to Firestore, may apply an admin preset,
 * and calls the setup API, whose success reopens the parent home. The session's
 * tempChooseSetupWizardOption carries the chosen option across trips to the sub-screens reached
 * from text links.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.AllowAllAndMonitorOnlyModel
import com.elrilin.app.apiclient.domain.model.common.DefaultSettingsModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.SetUpWizardRequest
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentSetupWizardBinding
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SetupWizardAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SetupWizardListener
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.viewmodel.SetupWizardViewModel
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadImageWithoutPlaceholderFromSetupWizard
import com.elrilin.app.utils.mySpannable
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

/**
 * With BaseFragment named in the annotation, Hilt generates Hilt_SetupWizardFragment on top of it,
 * and the binding comes from FragmentSetupWizardBinding::inflate. The fragment is also the
 * SetupWizardListener handed to both category adapters.
 */
@AndroidEntryPoint(BaseFragment::class)
class SetupWizardFragment :
    Hilt_SetupWizardFragment<FragmentSetupWizardBinding>(FragmentSetupWizardBinding::inflate),
    SetupWizardListener {

    /**
     * Navigation arguments; isChildDetail and isFromCongratulationsParentScreen decide where the
     * toolbar's back arrow leads.
     */
    private val args by navArgs<SetupWizardFragmentArgs>()
    /**
     * Overwritten in initialized(); kidDeviceId also names the Firestore collection that holds
     * this device's rules and goes into the setup request.
     */
    var kidId: Int? = 0
    var kidDeviceId: Int? = 0

    private val viewModel: SetupWizardViewModel by viewModels()
    private lateinit var webBlockAdapter: SetupWizardAdapter
    private lateinit var appBlockAdapter: SetupWizardAdapter
    /**
     * Only two things change it: a press that turns a switch on, and setToggleOff restoring a
     * remembered option. Save writes it to Firestore and into the API request. These numbers
     * differ from SetupWizardType, where DefaultSettings is 1 and AllowAllMonitor is 2.
     */
    private var type: Int = 2 // 1 -> allowal/monitoronly, 2-> default, 3-> custom

    /**
     * Set to true only by toCheckTypeC; nothing in this class sets it back to false.
     */
    internal var isEligibleForTestC = false
    private var sessionManager: SessionManager? = null
    /**
     * Follows every checked change of the custom switch, pressed or programmatic, and the custom
     * switch's click listener reads it to decide whether to open the rules screen.
     */
    private var customSettingSwitchEnabled: Boolean = false
    /**
     * Starts as a fresh default model. It is replaced by the one-time read and by every snapshot,
     * and the save mutates and writes this same object.
     */
    private var setRuleDataModel = SetRuleDataModel()
    /**
     * Held so the live listener can be removed before a new one is registered and when the
     * fragment is destroyed.
     */
    private var setRuleListenerRegistration: com.google.firebase.firestore.ListenerRegistration? = null

    /**
     * Used only by the save path to choose which admin preset document
     * updateSetRuleModelDataOnFirestore reads.
     */
    enum class SetupWizardType(val value: Int) {
        DefaultSettings(1),
        AllowAllMonitor(2)
    }

    /**
     * Runs from onViewCreated, so it repeats each time the view is rebuilt, for example on return
     * from a sub-screen. The observers and the async Firestore reads it starts all deliver later.
     */
    override fun initialized() {
        DashboardFragment.callKidListApi = true
        sessionManager = SessionManager.getInstance(requireContext())
        kidId = SessionManager.getInstance(requireContext())?.kidId
        // Falls back to AppStates when the session value is null or 0; e.g. session 0 and
        // AppStates 42 give 42.
        kidDeviceId = SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent
            ?.takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID
        // Writes the resolved ids back to AppStates, with 0 standing in for null.
        AppStates.HOME_SELECTED_DEVICE_ID = kidDeviceId ?: 0
        AppStates.SELECTED_KID_ID = kidId ?: 0
        // The result arrives through getDefaultSettingResponse(), which observeLiveData subscribes
        // to a few lines below.
        viewModel.getDefaultSettingDataResponse(kidDeviceId ?: 0)
        getSetRuleDataFromFirestore()

        observeLiveData()
        // Reuses the session field. Otherwise it asks for the instance again, and the !! throws if
        // that also returns null.
        toCheckTypeC(sessionManager ?: SessionManager.getInstance(requireContext())!!)

        // Acts only while the switch is pressed. isChecked changes made in code (by the other
        // listeners, setSetWizardToggle or setToggleOff) pass through with no effect here.
        binding.layoutAllowAllMonitor.switchCompat.setOnCheckedChangeListener { _, isOn ->
            if (isOn && binding.layoutAllowAllMonitor.switchCompat.isPressed) {
                type = 1
                binding.layoutDefaultSetting.switchCompat.isChecked = false
                binding.layoutCustomSetting.switchCompat.isChecked = false
                showView(binding.lLAllowAndMonitorOnly)
                setToggleOn(
                    binding.layoutAllowAllMonitor.switchCompat,
                    binding.layoutDefaultSetting.switchCompat,
                    binding.layoutCustomSetting.switchCompat
                )
            } else if (binding.layoutAllowAllMonitor.switchCompat.isPressed) {
                // Unchecks everything and may re-select a remembered option. The hide that follows
                // runs last, so it decides whether the allow-all panel shows.
                setToggleOff(
                    binding.layoutAllowAllMonitor.switchCompat,
                    binding.layoutDefaultSetting.switchCompat,
                    binding.layoutCustomSetting.switchCompat
                )
                hideView(binding.lLAllowAndMonitorOnly)
            }
        }
        // Same pattern as the allow-all switch, for the default option and type 2.
        binding.layoutDefaultSetting.switchCompat.setOnCheckedChangeListener { _, isOn ->
            if (isOn && binding.layoutDefaultSetting.switchCompat.isPressed) {
                type = 2
                binding.layoutAllowAllMonitor.switchCompat.isChecked = false
                binding.layoutCustomSetting.switchCompat.isChecked = false
                showView(binding.lLDefaultSetting)
                setToggleOn(
                    binding.layoutDefaultSetting.switchCompat,
                    binding.layoutCustomSetting.switchCompat,
                    binding.layoutAllowAllMonitor.switchCompat
                )
            } else if (binding.layoutDefaultSetting.switchCompat.isPressed) {
                // The argument order does not matter here, since setToggleOff unchecks all three
                // switches alike.
                setToggleOff(
                    binding.layoutAllowAllMonitor.switchCompat,
                    binding.layoutDefaultSetting.switchCompat,
                    binding.layoutCustomSetting.switchCompat
                )
                hideView(binding.lLDefaultSetting)
            }
        }

        // The flag is recorded first and for any change, so the click listener below sees the
        // state this tap produced.
        binding.layoutCustomSetting.switchCompat.setOnCheckedChangeListener { _, isOn ->
            customSettingSwitchEnabled = isOn
            if (isOn && binding.layoutCustomSetting.switchCompat.isPressed) {
                type = 3
                binding.layoutDefaultSetting.switchCompat.isChecked = false
                binding.layoutAllowAllMonitor.switchCompat.isChecked = false
                // With custom as the selected switch, setToggleOn takes its else branch and hides
                // both other rows and both panels.
                setToggleOn(
                    binding.layoutCustomSetting.switchCompat,
                    binding.layoutDefaultSetting.switchCompat,
                    binding.layoutAllowAllMonitor.switchCompat
                )
            } else if (binding.layoutCustomSetting.switchCompat.isPressed) {
                setToggleOff(
                    binding.layoutAllowAllMonitor.switchCompat,
                    binding.layoutDefaultSetting.switchCompat,
                    binding.layoutCustomSetting.switchCompat
                )
            }
        }
        // CompoundButton toggles before it calls the click listener, so customSettingSwitchEnabled
        // already holds the new state. A tap that turns custom on opens the rules screen; a tap
        // that turns it off does not.
        binding.layoutCustomSetting.switchCompat.setOnClickListener {
            if (customSettingSwitchEnabled) {
                // Set in the session before navigating, for the rules screen to read.
                SessionManager.getInstance(requireContext())?.navigationFromSetupWizard = true
                findNavController().navigate(SetupWizardFragmentDirections.actionSetupWizardFragmentToNavSetRules())
            }
        }
        // Fills the labels and builds both category lists from fallback names; a successful
        // default-setting response replaces those lists.
        setText()
        // Registered after the one-time read; unlike that read, it updates only the model, never
        // the switches.
        getSetRuleDataFromFirestoreOnUpdate()
    }

    /**
     * Shared by both keystroke description links. Before leaving, it stores which option is on (1
     * allow-all, 2 default) so navigateFromSubScreens or setToggleOff can restore it on return;
     * with neither on, the stored value is left as it was.
     */
    private val keyStrokeClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (binding.layoutAllowAllMonitor.switchCompat.isChecked) {
                sessionManager?.tempChooseSetupWizardOption = 1
            } else if (binding.layoutDefaultSetting.switchCompat.isChecked) {
                sessionManager?.tempChooseSetupWizardOption = 2
            }
            findNavController().navigate(SetupWizardFragmentDirections.actionKeystrokesMonitoring(true))
        }

        // Without a call to super, this span applies neither the default link colour nor the
        // underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Same as the keystroke link, but it opens location settings and passes no argument.
     */
    private val locationGeofencingClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (binding.layoutAllowAllMonitor.switchCompat.isChecked) {
                sessionManager?.tempChooseSetupWizardOption = 1
            } else if (binding.layoutDefaultSetting.switchCompat.isChecked) {
                sessionManager?.tempChooseSetupWizardOption = 2
            }
            findNavController().navigate(SetupWizardFragmentDirections.actionLocationSettings())
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    private val allowTimeClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    /**
     * Always stores option 1, whichever switch is on, before opening the screenshots screen with
     * true.
     */
    private val screenshotClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            sessionManager?.tempChooseSetupWizardOption = 1
            findNavController().navigate(SetupWizardFragmentDirections.actionScreenshots(true))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Sets the toolbar's back arrow and click handlers. It runs after initialized() on each view
     * creation.
     */
    override fun listener() {
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
                R.drawable.ic_back_arrow_rtl
            } else {
                R.drawable.ic_back_arrow
            }
        )

        // Back clears the remembered option, then leaves the way the arguments ask: pop to the
        // child detail, restart the parent home, or ordinary system back.
        binding.toolbar.headerPrefixImg.setOnClickListener {
            sessionManager?.tempChooseSetupWizardOption = 0
            if (args.isChildDetail) {
                findNavController().popBackStack()
            } else if (args.isFromCongratulationsParentScreen) {
                startActivity(Intent(context, ParentHomeActivity::class.java))
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so ParentHomeActivity is left as the task's base.
                activity?.finishAffinity()
            } else {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        // Both buttons delegate to the companion functions, passing this fragment (and for save,
        // the binding).
        binding.btnDoItLater.setOnClickListener { onHomeButtonClick(this, it) }
        binding.btnSave.setOnClickListener { onSaveButtonClick(this, binding, it) }
    }

    /**
     * Builds seven entries in the order sunday to monday, each with the hours 08:00:00 to
     * 17:00:00; the last argument runs from 1 for sunday to 7 for monday.
     */
    private fun getScheduleData(): ArrayList<SetRuleDataModel.ScheduleSingle> {
        var list: ArrayList<SetRuleDataModel.ScheduleSingle> = arrayListOf()
        list.add(SetRuleDataModel.ScheduleSingle("sunday", "08:00:00", "17:00:00", 1, 0, 0, 1))
        list.add(SetRuleDataModel.ScheduleSingle("saturday", "08:00:00", "17:00:00", 1, 0, 0, 2))
        list.add(SetRuleDataModel.ScheduleSingle("friday", "08:00:00", "17:00:00", 1, 0, 0, 3))
        list.add(SetRuleDataModel.ScheduleSingle("thursday", "08:00:00", "17:00:00", 1, 0, 0, 4))
        list.add(SetRuleDataModel.ScheduleSingle("wednesday", "08:00:00", "17:00:00", 1, 0, 0, 5))
        list.add(SetRuleDataModel.ScheduleSingle("tuesday", "08:00:00", "17:00:00", 1, 0, 0, 6))
        list.add(SetRuleDataModel.ScheduleSingle("monday", "08:00:00", "17:00:00", 1, 0, 0, 7))
        return list
    }

    /**
     * One-time read that sets the switches from the stored wizard flags. The collection name is
     * the resolved kidDeviceId as text, the same one the saves use.
     */
    private fun getSetRuleDataFromFirestore() {
        val firestore = FirestoreSingleton.getInstance()
        val sessionManager =
            SessionManager.getInstance(requireContext())
        val deviceId = kidDeviceId
        // Each device's rules are one document, "SetRuleDataModel", in a collection named by the
        // device id.
        val docRef = firestore.collection(deviceId.toString()).document("SetRuleDataModel")
        docRef.get()
            .addOnSuccessListener { document ->
                if (document.exists()) {
                    // The Firestore map is turned into JSON and parsed back, so Gson maps it onto
                    // SetRuleDataModel by field name. A parse failure is caught and printed, which
                    // leaves the earlier model and the switches as they were.
                    val gson = Gson()
                    val jsonString =
                        gson.toJson(document.data)
                    try {
                        setRuleDataModel =
                            gson.fromJson(jsonString.toString(), SetRuleDataModel::class.java)
                        setSetWizardToggle(setRuleDataModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // With no document, the switches keep their layout defaults and
                    // setRuleDataModel stays the fresh model.
                    Log.d("SetRuleDataModelFirestore", "No such document")
                }
            }
            .addOnFailureListener { exception ->
                Log.w("SetRuleDataModelFirestore", "Error getting document", exception)
            }
    }

    /**
     * Keeps setRuleDataModel in step with the device's document, including the write made by this
     * screen's own save. The first snapshot arrives soon after registering, so either this
     * listener or the one-time read may set the model first.
     */
    private fun getSetRuleDataFromFirestoreOnUpdate() {
        val firestore = FirestoreSingleton.getInstance()
        val deviceId = kidDeviceId
        val docRef = firestore.collection(deviceId.toString()).document("SetRuleDataModel")
        // Removing the old registration first keeps one listener per fragment, even though
        // initialized() runs again whenever the view is rebuilt.
        setRuleListenerRegistration?.remove()
        setRuleListenerRegistration = docRef.addSnapshotListener { snapshot, error ->
            if (error != null) {
                Log.e("SetRuleDataModelFirestore", "Listen failed", error)
                // On error the last model is kept; nothing is retried.
                return@addSnapshotListener
            }

            if (snapshot != null && snapshot.exists()) {
                val gson = Gson()
                val jsonString = gson.toJson(snapshot.data)
                // Replaces the whole model, including any flags the save path set in memory but
                // has not yet written.
                setRuleDataModel = gson.fromJson(jsonString.toString(), SetRuleDataModel::class.java)
            } else {
                Log.d("SetRuleDataModelFirestore", "No such document")

            }
        }

    }

    /**
     * Checks the stored flags in a fixed priority: allow-all, then default, then custom. The first
     * true one wins; e.g. with all three true, allow-all is shown. If none is true, or setupWizard
     * is null, the switches are left untouched.
     */
    private fun setSetWizardToggle(setRuleDataModel: SetRuleDataModel?) {
        val setUpWizardDescription = setRuleDataModel?.setupWizard
        with(binding) {
            when {

                // These isChecked writes are not presses, so the listeners only update
                // customSettingSwitchEnabled and leave `type` alone.
                setUpWizardDescription?.allowAllAndMonitorOnly == true -> {
                    layoutDefaultSetting.switchCompat.isChecked = false
                    hideView(lLDefaultSetting)

                    layoutAllowAllMonitor.switchCompat.isChecked = true
                    showView(lLAllowAndMonitorOnly)

                    layoutCustomSetting.switchCompat.isChecked = false
                }

                setUpWizardDescription?.enableDefaultSettings == true -> {
                    layoutDefaultSetting.switchCompat.isChecked = true
                    showView(lLDefaultSetting)

                    layoutAllowAllMonitor.switchCompat.isChecked = false
                    hideView(lLAllowAndMonitorOnly)

                    layoutCustomSetting.switchCompat.isChecked = false
                }

                setUpWizardDescription?.customSettings == true -> {
                    layoutDefaultSetting.switchCompat.isChecked = false
                    hideView(lLDefaultSetting)

                    layoutAllowAllMonitor.switchCompat.isChecked = false
                    hideView(lLAllowAndMonitorOnly)

                    layoutCustomSetting.switchCompat.isChecked = true
                }
            }

            // Runs after the stored flags, so an option remembered from a sub-screen overrides
            // them. It also clears that option, so the restore happens once.
            navigateFromSubScreens()
        }
    }

    /**
     * Unchecks all three switches and brings back the full layout with both panels hidden. It then
     * re-selects any option remembered in tempChooseSetupWizardOption. E.g. 2 gives default
     * checked, type 2 and only the default rows. With 0 the layout stays full and `type` keeps its
     * last value.
     */
    private fun setToggleOff(
        allowAllSwitch: SwitchCompat,
        defaultSettingsSwitch: SwitchCompat,
        customSwitch: SwitchCompat
    ) {
        allowAllSwitch.isChecked = false
        defaultSettingsSwitch.isChecked = false
        customSwitch.isChecked = false
        with(binding) {
            showView(layoutAllowAllMonitor.layoutSwitch)
            showView(tvMonitorDesc)
            hideView(lLAllowAndMonitorOnly)

            showView(divider1)
            showView(lLDefaultSetting)
            showView(tvDefaultSetting)
            hideView(lLDefaultSetting)

            showView(divider2)
            showView(layoutDefaultSetting.layoutSwitch)
            showView(layoutCustomSetting.layoutSwitch)
            showView(tvSetRules)
            // Cases 1 and 2 give the same layouts as setToggleOn does for the allow-all and
            // default switches, and they also set `type`.
            when (sessionManager?.tempChooseSetupWizardOption) {
                1 -> {
                    binding.layoutAllowAllMonitor.switchCompat.isChecked = true
                    binding.layoutDefaultSetting.switchCompat.isChecked = false
                    binding.layoutCustomSetting.switchCompat.isChecked = false
                    type = 1

                    showView(lLAllowAndMonitorOnly)
                    hideView(lLDefaultSetting)

                    hideView(tvDefaultSetting)
                    hideView(lLDefaultSetting)

                    hideView(divider2)
                    hideView(layoutDefaultSetting.layoutSwitch)
                    hideView(layoutCustomSetting.layoutSwitch)
                    hideView(tvSetRules)
                }

                2 -> {
                    binding.layoutDefaultSetting.switchCompat.isChecked = true
                    binding.layoutAllowAllMonitor.switchCompat.isChecked = false
                    binding.layoutCustomSetting.switchCompat.isChecked = false
                    type = 2
                    showView(lLDefaultSetting)
                    hideView(layoutAllowAllMonitor.layoutSwitch)
                    hideView(lLAllowAndMonitorOnly)
                    hideView(tvMonitorDesc)
                    hideView(lLAllowAndMonitorOnly)
                    hideView(divider1)
                    hideView(layoutCustomSetting.layoutSwitch)
                    hideView(tvSetRules)
                }
            }
        }
    }

    /**
     * Shows the rows that belong to the selected option and hides the rest. The checks compare the
     * argument with the binding's switch views, and custom, matching neither, falls to the else
     * branch.
     */
    private fun setToggleOn(
        selectedSwitch: SwitchCompat,
        otherSwitch1: SwitchCompat,
        otherSwitch2: SwitchCompat
    ) {
        with(binding) {
            when (selectedSwitch) {
                layoutAllowAllMonitor.switchCompat -> {
                    showView(lLAllowAndMonitorOnly)
                    hideView(lLDefaultSetting)
                    hideView(tvDefaultSetting)
                    hideView(lLDefaultSetting)
                    hideView(divider2)
                    hideView(layoutDefaultSetting.layoutSwitch)
                    hideView(layoutCustomSetting.layoutSwitch)
                    hideView(tvSetRules)
                }

                layoutDefaultSetting.switchCompat -> {
                    showView(lLDefaultSetting)
                    hideView(layoutAllowAllMonitor.layoutSwitch)
                    hideView(lLAllowAndMonitorOnly)
                    hideView(tvMonitorDesc)
                    hideView(lLAllowAndMonitorOnly)
                    hideView(divider1)
                    hideView(layoutCustomSetting.layoutSwitch)
                    hideView(tvSetRules)
                }

                else -> {
                    hideView(lLDefaultSetting)
                    hideView(lLAllowAndMonitorOnly)
                    hideView(tvMonitorDesc)
                    hideView(divider1)
                    hideView(layoutAllowAllMonitor.layoutSwitch)
                    hideView(lLDefaultSetting)
                    hideView(tvDefaultSetting)
                    hideView(lLDefaultSetting)
                    hideView(divider2)
                    hideView(layoutDefaultSetting.layoutSwitch)
                }
            }

            // Unchecking the other two happens after the layout change. Any of them that was
            // checked fires its own listener, which ignores a switch the user did not press.
            otherSwitch1.isChecked = false
            otherSwitch2.isChecked = false
        }
    }

    /**
     * Two observers tied to the view's lifecycle; a rebuilt view subscribes again.
     */
    private fun observeLiveData() {
        // The setup API response. Success clears the session values setText uses for the kid's
        // header and opens the parent home as the task's new base. Error shows the message, if
        // there is one, as a toast.
        viewModel.setUpWizardResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideView(binding.progressView.progressLayout)
                    SessionManager.getInstance(requireContext())?.setUpWizardKidProfilePic = ""
                    SessionManager.getInstance(requireContext())?.setUpWizardDeviceName = ""
                    SessionManager.getInstance(requireContext())?.kidGenderType = ""
                    startActivity(Intent(context, ParentHomeActivity::class.java))
                    activity?.finishAffinity()
                }

                Resource.Status.ERROR -> {
                    hideView(binding.progressView.progressLayout)
                    it.message?.let { it1 ->
                        CustomToast.makeText(requireContext(), it1.toString())
                    }
                    Log.d("error_setup_wizard_ ", it.message.toString())
                }

                Resource.Status.LOADING -> {
                    showView(binding.progressView.progressLayout)
                }

                else -> {}
            }
        }
        // The default-setting response: it rebuilds both category lists from the first result
        // entry, or from localized fallback names when that entry has no categories.
        viewModel.getDefaultSettingResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideView(binding.progressView.progressLayout)
                    val response = it.data
                    val responseData = response?.result

                    // Only the first element of result is used; an empty or missing result gives
                    // null and so the fallbacks.
                    val responseValue = if (response != null && responseData != null) {
                        responseData.firstOrNull()
                    } else {
                        null
                    }

                    val webCategory = arrayListOf<String?>()

                    // Null entries become "" and are removed below; e.g. ["A", null, "B"] ends as
                    // ["A", "B"]. The !! cannot throw, since the check above proved the list
                    // non-null.
                    if (!responseValue?.category.isNullOrEmpty()) {
                        for (i in 0 until responseValue?.category?.size!!) {
                            webCategory.add(responseValue.category?.get(i) ?: "")
                        }
                    } else {
                        // If languageMap is null, each fallback is null and is dropped by
                        // removeIf, leaving an empty list.
                        val simulateData =
                            arrayOf(
                                (Application.applicationContext() as Application).languageMap?.let { map ->
                                    getLangValue(map, "SETUP_WIZARD_ENABLE_DEFAULT_ADULT")
                                },
                                (Application.applicationContext() as Application).languageMap?.let { map ->
                                    getLangValue(map, "SETUP_WIZARD_ENABLE_DEFAULT_SENSITIVE_SUBJECTS")
                                },
                                (Application.applicationContext() as Application).languageMap?.let { map ->
                                    getLangValue(map, "SETUP_WIZARD_ENABLE_DEFAULT_UNCATEGORY")
                                }
                            )

                            .toList()
                        webCategory.addAll(simulateData)
                    }
                    with(binding) {
                        with(layoutWebCategoryBlock) {
                            this.tvTitle.text =
                                (Application.applicationContext() as Application).languageMap?.let { map ->
                                    getLangValue(map, "SETUP_WIZARD_ENABLE_DEFAULT_FOLLOWING_WEB_CATEGORIE")
                                }
                            // Drops null and empty names, so the later filterNotNull only changes
                            // the list's type.
                            webCategory.removeIf {
                                it.isNullOrEmpty()
                            }
                            rvList.layoutManager = LinearLayoutManager(context)
                            // A new adapter replaces the one setText built, so the server's
                            // categories replace the fallback names.
                            webBlockAdapter = SetupWizardAdapter(
                                webCategory.filterNotNull(), this@SetupWizardFragment
                            )
                            rvList.adapter = webBlockAdapter
                            rvList.isNestedScrollingEnabled = false
                        }
                    }


                    val appCategory = arrayListOf<String?>()

                    // Same steps as the web list; its fallback is a single localized name.
                    if (!responseValue?.AppCategory.isNullOrEmpty()) {
                        for (i in 0 until responseValue?.AppCategory?.size!!) {
                            appCategory.add(responseValue.AppCategory?.get(i) ?: "")
                        }
                    } else {
                        val simulateData = arrayOf(
                            (Application.applicationContext() as Application).languageMap?.let { map ->
                                getLangValue(map, "SETUP_WIZARD_ENABLE_DEFAULT_DATING")
                            }
                        ).toList()
                        appCategory.addAll(simulateData)
                    }
                    with(binding) {
                        with(this.layoutAppCategoryBlock) {
                            // The title key here differs from the one setText uses for this block,
                            // so the heading can change when the data arrives.
                            this.tvTitle.text =
                                (Application.applicationContext() as Application).languageMap?.let { map ->
                                    getLangValue(map, "DEFAULT_SETTINGS_FOLLOWING_APP_CATEGORY_WILL_BE_BLOCKED")
                                }
                            appCategory.removeIf {
                                it.isNullOrEmpty()
                            }
                            rvList.layoutManager = LinearLayoutManager(context)
                            appBlockAdapter = SetupWizardAdapter(
                                appCategory.filterNotNull(), this@SetupWizardFragment
                            )
                            rvList.adapter = appBlockAdapter
                            rvList.isNestedScrollingEnabled = false
                        }
                    }

                }

                // On error only the spinner is hidden; the lists setText built stay.
                Resource.Status.ERROR -> {
                    hideView(binding.progressView.progressLayout)
                }

                Resource.Status.LOADING -> {
                    showView(binding.progressView.progressLayout)
                }

                else -> {}
            }
        }
    }

    override fun onWizardClick(pos: Int, data: String) {
    }

    /**
     * Sets isEligibleForTestC when isSubscriptionAvailable() returns 0 and at least one of
     * currentUserType and registerUserType equals UserTypeFlow.TEST_C. E.g. current null, register
     * TEST_C, subscription 0 gives true; subscription 1 leaves the field as it was.
     */
    private fun toCheckTypeC(sessionManager: SessionManager) {
        val currentUserType: Int? = sessionManager.currentUserType
        val registerUserType: Int? = sessionManager.registerUserType
        val argsUserType: Int? = sessionManager.isSubscriptionAvailable()
        var isTestCUser: Boolean? = null
        if (argsUserType == 0) {
            val value2 = UserTypeFlow.TEST_C.value
            // Inside this block argsUserType is already 0, so its re-checks in the two inner
            // branches are always true. The three branches together ask whether either type equals
            // TEST_C.
            if ((if (currentUserType == null) false else currentUserType == value2) && (if (registerUserType == null) false else registerUserType == value2)) {
                isTestCUser = true;
            } else {
                if (if (registerUserType == null) false else registerUserType == value2 && argsUserType!! == 0) {
                    isTestCUser = true
                } else {
                    if (if (currentUserType == null) false else currentUserType == value2 && argsUserType!! == 0) {
                        isTestCUser = true
                    }
                }
            }
        }
        // Asks for the subscription value a second time and requires 0 again before setting the
        // field.
        if (sessionManager.isSubscriptionAvailable() == 0) {
            if (isTestCUser != null && isTestCUser) {
                isEligibleForTestC = true
            }
        }
    }

    /**
     * Starts two independent reads: an admin preset chosen by a SetupWizardType value, and this
     * device's rule document. Neither waits for the other.
     */
    private fun updateSetRuleModelDataOnFirestore(setRuleDataModel: SetRuleDataModel, type: Int) {
       // OBJECTIVE TO GET  the default setting form firestore

        val defaultSettingsModel = Ref.ObjectRef<DefaultSettingsModel>().apply { element = DefaultSettingsModel() }
        // The holders let the preset listener put the fetched model in element after these locals
        // are captured; the snapshot handler reads element only when its own read completes.
        val allowAllAndMonitorOnlyModel = Ref.ObjectRef<AllowAllAndMonitorOnlyModel>().apply { element = AllowAllAndMonitorOnlyModel() }

        val firestore = FirestoreSingleton.getInstance()
        // Expects SetupWizardType numbering (1 default, 2 allow-all), not the fragment's `type`;
        // any other value reads no preset.
        when (type) {
            SetupWizardType.DefaultSettings.value -> {
                // Only success is handled; if the preset read fails, the holder keeps its empty
                // model.
                firestore.collection("AdminSetRuleData").document("DefaultSettings").get()
                    .addOnSuccessListener(DefaultSettingsListener(defaultSettingsModel, this)::invoke)
            }
            SetupWizardType.AllowAllMonitor.value -> {
                firestore.collection("AdminSetRuleData").document("AllowAllAndMonitorOnly").get()
                    .addOnSuccessListener(AllowAllAndMonitorOnlyListener(allowAllAndMonitorOnlyModel, this)::invoke)
            }
        }

        val deviceId = kidDeviceId
        // The same device document the save writes and the snapshot listener watches.
        val docRef = firestore.collection(deviceId.toString()).document("SetRuleDataModel")
        docRef.get().addOnSuccessListener { dataSnapshot ->
            // The preset as read so far is applied to the stored rules (or to setRuleDataModel when
            // the device has none yet), and the result replaces the whole document.
            SetRuleSnapshotHandler(
                type, defaultSettingsModel.element, this, setRuleDataModel,
                allowAllAndMonitorOnlyModel.element, firestore, docRef
            ).invoke(dataSnapshot)
        }.addOnFailureListener {
            // A failed device read is logged and not retried.
            TALogError("SetRuleDataModel ", "SetRuleDataModel Failed")
        }

    }


    /**
     * Maps `type` to the three wizard flags and a settings-block value. 2 gives default on and
     * isSettingBlocked 1; 1 gives allow-all and 0; 3 gives custom and 0. Other values leave the
     * flags unchanged. The object passed in, the shared field here, is changed in place.
     */
    private fun saveSetRuleModelDataOnFirestore(setRuleDataModel: SetRuleDataModel, type: Int) {
        val firestore = FirestoreSingleton.getInstance()
        when (type) {
            2 -> {
                setRuleDataModel.setupWizard?.allowAllAndMonitorOnly = false
                setRuleDataModel.setupWizard?.enableDefaultSettings = true
                setRuleDataModel.setupWizard?.customSettings = false
                // If setupWizard or blockSettings is null, the ?. assignments do nothing and those
                // parts are written as they are.
                setRuleDataModel.blockSettings?.isSettingBlocked = 1
            }

            1 -> {
                setRuleDataModel.setupWizard?.allowAllAndMonitorOnly = true
                setRuleDataModel.setupWizard?.enableDefaultSettings = false
                setRuleDataModel.setupWizard?.customSettings = false
                setRuleDataModel.blockSettings?.isSettingBlocked = 0
            }

            3 -> {
                setRuleDataModel.setupWizard?.allowAllAndMonitorOnly = false
                setRuleDataModel.setupWizard?.enableDefaultSettings = false
                setRuleDataModel.setupWizard?.customSettings = true
                setRuleDataModel.blockSettings?.isSettingBlocked = 0
            }
        }

        setRuleDataModel.enableSupervision = true

        val deviceId = kidDeviceId
        // set without merge replaces the whole document with the model; the snapshot listener then
        // receives the result.
        firestore.collection(deviceId.toString()).document("SetRuleDataModel")
            .set(setRuleDataModel)
            .addOnSuccessListener {
                TALogDebug(
                    "SetRuleDataModel ",
                    "$kidDeviceId Setup-wizard DocumentSnapshot added/updated successfully!"
                )
            }
            .addOnFailureListener { e ->
                TALogError(
                    "SetRuleDataModel ",
                    "$kidDeviceId Setup-wizard Error adding/updating document $e"
                )
            }

    }

    /**
     * Restores an option chosen before leaving for a sub-screen: 1 checks allow-all and shows its
     * panel, 2 does the same for default. These checks are not presses, so `type` and the other
     * switches keep what they had.
     */
    private fun navigateFromSubScreens() {
        when (sessionManager?.tempChooseSetupWizardOption) {
            1 -> {
                binding.layoutAllowAllMonitor.switchCompat.isChecked = true
                showView(binding.lLAllowAndMonitorOnly)
            }

            2 -> {
                binding.layoutDefaultSetting.switchCompat.isChecked = true
                showView(binding.lLDefaultSetting)
            }
        }
        // Cleared so that a later rebuild does not restore the same option again.
        sessionManager?.tempChooseSetupWizardOption = 0
    }

    /**
     * A fragment left on the back stack loses its view but is not destroyed. So the remembered
     * option survives trips to sub-screens and is cleared only here, or by back, later and save.
     */
    override fun onDestroy() {
        super.onDestroy()
        setRuleListenerRegistration?.remove()
        sessionManager?.tempChooseSetupWizardOption = 0
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Pan mode keeps the window from resizing when the keyboard opens. initialized() must run
     * before listener(), which sets handlers on the same views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        initialized()
        listener()
    }

    /**
     * Fills every label from the language map and builds both category lists from fallback names.
     * The kid's header comes from session values that a successful setup call clears.
     */
    override fun setText() {
        val sessionManager1 = SessionManager.getInstance(requireContext())
        val kidProfilePicUrl =
            sessionManager1?.setUpWizardKidProfilePic?.replace("thumbnail/", "")

        TALogDebug("kidProfilePicUrl", "SetupWizardFragment $kidProfilePicUrl")
        val setUpWizardDeviceName = sessionManager1?.setUpWizardDeviceName

        with(binding) {

            // disable the scroll view's vertical scroll bar
            binding.scrollView.isVerticalScrollBarEnabled = false

            // Without a language map, return@with leaves the rest of the block, so no labels,
            // links or category lists are set; the scroll bar setting above still applies.
            val languageMap = (Application.applicationContext() as Application).languageMap ?: return@with

            with(toolbar) {
                this.headerNameTxt.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_TITLE"
                )
            }

            with(childDetail) {
                tvUserName.text = sessionManager1?.kidName
                tvDevice.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_DEVICE"
                )
                this.tvDeviceName.text = setUpWizardDeviceName
                // An empty URL is passed when none is stored, along with the gender text.
                cvKidProfilePic.loadImageWithoutPlaceholderFromSetupWizard(
                    kidProfilePicUrl ?: "",
                    (sessionManager1?.kidGenderType ?: "").toString()
                )
            }

            with(layoutAllowAllMonitor) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ALLOW_ALL"
                )
                tvMonitorDesc.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ALLOW_ALL_DESC"
                )

            }

            with(layoutWebFilter) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_WEB_FILTERING"
                )
            }

            with(layoutAppMonitor) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_APPS_MONITORING"
                )
            }

            with(layoutVideoMonitor) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_VIDEO_MONITORING"
                )
            }

            with(layoutCallsAndSms) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_CALL_AND_SMS_MONITORING"
                )
            }

            with(layoutNudity) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_NUDITY"
                )
            }

            with(layoutKeyStrokeMonitor) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_KEYSTROKE_MONITORING"
                )
                val tvDesc1 = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_KEYSTROKE_MONITORING_DESC"
                )

                val tvDesc1Click = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_KEYSTROKE_MONITORING_DO_IT_NOW"
                )

                // mySpannable gets the description, the link text and the span that handles taps
                // on it.
                tvDescription1.mySpannable(tvDesc1, tvDesc1Click, keyStrokeClick)
            }

            with(layoutLocationGeofencing) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_LOCATION_SETTING"
                )
                val tvDesc1 = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_LOCATION_SETTING_DESC"
                )

                val tvDesc1Click = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_LOCATION_SETTING_DO_IT_NOW"
                )

                tvDescription1.mySpannable(tvDesc1, tvDesc1Click, locationGeofencingClick)
            }

            with(layoutScreenshot) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_SCREENSHOTS"
                )
                val tvDesc1 = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_SCREENSHOTS_DESC"
                )
                val tvDesc1Click = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_SCREENSHOTS_DO_IT_NOW"
                )
                tvDescription1.mySpannable(tvDesc1, tvDesc1Click, screenshotClick)
            }

            with(layoutDefaultSetting) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_SETTING"
                )
            }

            tvDefaultSetting.text = getLangValue(
                languageMap,
                "SETUP_WIZARD_ENABLE_DEFAULT_SETTING_DESC"
            )


            with(layoutKeyStrokeMonitor2) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_KEYSTROKE_MONITORING"
                )
                val tvDesc1 = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_KEYSTROKE_MONITORING_DESC"
                )

                val tvDesc1Click = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_KEYSTROKE_MONITORING_DESC_DO_IT_NOW"
                )

                // This second keystroke block, in the default panel, shares keyStrokeClick, so
                // both links store the same option before leaving.
                tvDescription1.mySpannable(tvDesc1, tvDesc1Click, keyStrokeClick)
            }

            with(layoutLocationGeofencing2) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_LOCATION"
                )
                val tvDesc1 = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_LOCATION_DESC"
                )

                val tvDesc1Click = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_LOCATION_DO_IT_NOW"
                )

                tvDescription1.mySpannable(tvDesc1, tvDesc1Click, locationGeofencingClick)
            }

            with(layoutNudityMonitor) {

                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_NUDITY"
                )
            }

            with(layoutVideoMonitorEnable) {
                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_VIDEO"
                )

            }

            with(layoutCallAndSmsEnable) {

                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_CALL_AND_SMS"
                )
            }

            with(layoutDeviceSupervisonEnable) {

                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_DEVICE_TIME"
                )


            }

            with(layoutSafeSearchEnable) {

                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_SAFE_SEARCH"
                )
            }

            with(layoutAllowTime) {

                val tvDesc1 = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_ALLOW_TIME"
                )

                val tvDesc1Click = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_ALLOW_TIME_DUMMY"
                )

                // Here the span goes on the title view, not on a description.
                tvTitle.mySpannable(tvDesc1, tvDesc1Click, allowTimeClick)
            }

            with(layoutSettingApp) {

                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_SETTINGS_APP_BLOCK"
                )
            }

            with(layoutWebCategoryBlock) {

                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_FOLLOWING_WEB_CATEGORIE"
                )

                rvList.layoutManager = LinearLayoutManager(context)
                // Fallback web names, shown until a successful default-setting response replaces
                // this adapter.
                webBlockAdapter = SetupWizardAdapter(
                    arrayListOf(
                        getLangValue(
                            languageMap,
                            "SETUP_WIZARD_ENABLE_DEFAULT_ADULT"
                        ),
                        getLangValue(
                            languageMap,
                            "SETUP_WIZARD_ENABLE_DEFAULT_SENSITIVE_SUBJECTS"
                        ),
                        getLangValue(
                            languageMap,
                            "SETUP_WIZARD_ENABLE_DEFAULT_UNCATEGORY"
                        )
                    ), this@SetupWizardFragment
                )
                rvList.adapter = webBlockAdapter
                rvList.isNestedScrollingEnabled = false

            }

            with(layoutAppCategoryBlock) {

                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_FOLLOWING_APP_CATEGORIE"
                )

                rvList.layoutManager = LinearLayoutManager(context)
                // Fallback app name, replaced in the same way.
                appBlockAdapter = SetupWizardAdapter(
                    arrayListOf(
                        getLangValue(
                            languageMap,
                            "SETUP_WIZARD_ENABLE_DEFAULT_DATING"
                        )
                    ), this@SetupWizardFragment
                )
                rvList.adapter = appBlockAdapter
                rvList.isNestedScrollingEnabled = false
            }

            with(layoutCustomSetting) {

                this.tvTitle.text = getLangValue(
                    languageMap,
                    "SETUP_WIZARD_ENABLE_DEFAULT_CUSTOM_SETTING"
                )
            }

            tvSetRules.text = getLangValue(
                languageMap,
                "SETUP_WIZARD_ENABLE_DEFAULT_SET_RULE_ONE_BY_ONE"
            )

            btnSave.text = getLangValue(
                languageMap,
                "SETUP_WIZARD_BUTTON_SAVE"
            )

            btnDoItLater.text = getLangValue(
                languageMap,
                "SETUP_WIZARD_BUTTON_DO_IT_LATER"
            )

        }

    }


    /**
     * Static helpers that run against the given fragment. Inside run they can reach its private
     * members and its binding.
     */
    companion object {
        /** Do it later: the parent's home, as the task's new base. */
        @JvmStatic
        fun onHomeButtonClick(fragment: SetupWizardFragment, v: View?) = fragment.run {
            // Clears the remembered option before the home screen replaces this task.
            sessionManager?.tempChooseSetupWizardOption = 0
            val intent = Intent(context, ParentHomeActivity::class.java)
            startActivity(intent)
            activity?.finishAffinity()
        }

        /** Save: with one of the three options on, its settings are saved; else a toast asks for one. */
        @JvmStatic
        fun onSaveButtonClick(fragment: SetupWizardFragment, binding: FragmentSetupWizardBinding, v: View?) = fragment.run {
            // Cleared on every save tap, even when the toast path is taken.
            sessionManager?.tempChooseSetupWizardOption = 0
            if (!binding.layoutAllowAllMonitor.switchCompat.isChecked &&
                !binding.layoutDefaultSetting.switchCompat.isChecked &&
                !binding.layoutCustomSetting.switchCompat.isChecked
            ) {
                toast(
                    (Application.applicationContext() as Application).languageMap?.let { map ->
                        getLangValue(map, "SETUP_WIZARD_ENABLE_ONE_OF_THEM_SETUP_WIZARD_RULE")
                    }
                )
            } else {
                // Built from the device id and the fragment's `type` numbering, before the
                // Firestore writes begin.
                val request = kidDeviceId?.let { SetUpWizardRequest(it, type) }
                // Writes the flags first. A preset is then read for default or allow-all, picked
                // by which switch is checked and passed in SetupWizardType numbering; custom reads
                // no preset.
                saveSetRuleModelDataOnFirestore(setRuleDataModel, type)
                if (binding.layoutDefaultSetting.switchCompat.isChecked) {
                    updateSetRuleModelDataOnFirestore(
                        setRuleDataModel,
                        SetupWizardType.DefaultSettings.value
                    )
                } else if (binding.layoutAllowAllMonitor.switchCompat.isChecked) {
                    updateSetRuleModelDataOnFirestore(
                        setRuleDataModel,
                        SetupWizardType.AllowAllMonitor.value
                    )
                }
                // Called without waiting for the Firestore writes. Its success, seen in
                // observeLiveData, reopens the parent home.
                viewModel.setWizardApiCall(request!!)
            }
        }
    }
}
