/*
 * Shows a child device's time-supervision rules in two tabs, one for apps and one for contacts,
 * and writes each change back to Firestore. On view creation the rule document is read from the
 * collection named by the device id, turned into a SetRuleDataModel through Gson, and its app and
 * contact lists are sorted in place and bound to two RecyclerViews. Row callbacks and the two
 * select-all switches change flags on that shared model and then overwrite the whole document with
 * set(). A progress overlay is shown before each write and hidden when the write finishes or
 * fails.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import app.setrule.listeners2.TimeSuperVisionCheckDispatcher
import android.widget.CompoundButton
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.Timesupervision
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.databinding.FragmentTimesupervisionAppsAndContactsBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.TimesupervisionAllowedAppsAdapter
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.TimeSuperVisionContactAdapter
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * Acts as the listener for both adapters, so row toggles come back through onAllowedAppsClick and
 * onContactsToBlocked. The binding is used from Firestore and coroutine callbacks, so those paths
 * assume the view still exists.
 */
@AndroidEntryPoint(BaseFragment::class)
class AppsAndContactsTimeSuperVisionFragment :
    Hilt_AppsAndContactsTimeSuperVisionFragment<FragmentTimesupervisionAppsAndContactsBinding>(
        FragmentTimesupervisionAppsAndContactsBinding::inflate),
    TimesupervisionAllowedAppsAdapter.AllowedAppsListener,
    TimeSuperVisionContactAdapter.ContactsToMonitorListener {


    /**
     * Set only when the loaded app list is non-empty, which is why the select-all handler checks
     * isInitialized before using it.
     */
    private lateinit var timeSupervisionAllowedAppsAdapter: TimesupervisionAllowedAppsAdapter
    /**
     * After a load this is the same list object as the model's callAndSmsMonitoring.contacts, so
     * sorting it in place also reorders the model, and adapter positions index the model list.
     */
    var contactsList: ArrayList<ContactModelItem> = arrayListOf()
    /**
     * Holds the model's own timesupervison.allowedApps list, not a copy, so an in-place sort keeps
     * adapter positions matching model positions.
     */
    private var allowedApps: ArrayList<ResultBlockedPendingApp>? = arrayListOf()
    private var timeSuperVision: Timesupervision? = null
    var timeSuperVisionContactAdapter: TimeSuperVisionContactAdapter? = null

    /**
     * The in-memory rule document. Every row and select-all change edits it and then saves all of
     * it, so it must be loaded before edits can reach Firestore.
     */
    var setRuleDataModel: SetRuleDataModel? = SetRuleDataModel()
    /**
     * Used as the Firestore collection name, for example 42 becomes collection "42". initialized()
     * replaces it with 0 when the stored id is missing or not numeric.
     */
    var kidDeviceId: Int? = 0
    private var kidId: Int? = 0
    /**
     * Starts the sort and bind work without blocking the caller. setDataOnContactsAdapter switches
     * to the main thread itself before it touches views.
     */
    private fun dataSetOnContactsAdapter(contactsList: ArrayList<ContactModelItem>) {
        CoroutineScope(Dispatchers.IO).launch {
            setDataOnContactsAdapter(contactsList)
        }

    }

    /**
     * Reads the rule document once, fills the model and both lists, binds the adapters and sets
     * the initial switch and alert state. A missing document or a failed read is only logged, and
     * the screen stays as it was.
     */
    private fun getSetRuleDataFromFirestore() {
        val db = FirestoreSingleton.getInstance()
        // Uses the same path as both save methods, so loads and writes work on one document per
        // device.
        val docRef = db.collection(kidDeviceId.toString()).document("SetRuleDataModel")
        docRef.get().addOnSuccessListener { document ->
            if (!isAdded || view == null) return@addOnSuccessListener
            if (document.exists()) {
                // Converts the Firestore map to JSON and back so Gson can fill the nested model
                // classes.
                val data = Gson().toJson(document.data)
                setRuleDataModel = Gson().fromJson(data.toString() , SetRuleDataModel::class.java)
                timeSuperVision = setRuleDataModel?.timesupervison
                /*set Contacts*/
                contactsList = setRuleDataModel?.callAndSmsMonitoring?.contacts ?: arrayListOf()
                /*set Allowed apps*/
                allowedApps = timeSuperVision?.allowedApps ?: arrayListOf()
                TALogDebug(
                    "apps_and_contacts_",
                    "${allowedApps?.size} ${contactsList.size}"
                )
                // An empty or missing list skips adapter creation, which leaves the lateinit
                // adapter unset.
                if (allowedApps != null && allowedApps!!.isNotEmpty()) {
                    setDataOnAllAppsAdapter(allowedApps!!)
                }

                   /*set data on Contacts Adapter*/
                    dataSetOnContactsAdapter(contactsList)


                // The switch is checked only when no app has the ALLOWED status. An empty list
                // also gives null here and so would check it, but the empty branch below turns it
                // off again.
                binding.sbSelectAllAppAsAllowed.isChecked = allowedApps?.firstOrNull {
                    it.timeSuperrvision != null && it.timeSuperrvision == AppStatus.ALLOWED.value
                } == null

                // No apps yet: show the syncing notice, lock the apps switch off and force the
                // apps tab views visible.
                if (allowedApps != null && allowedApps?.size == 0) {
                    binding.tvAppSyncingAlert.showView()
                    binding.sbSelectAllAppAsAllowed.isChecked = false
                    binding.sbSelectAllAppAsAllowed.isEnabled = false
                    hideViews(binding.sbSelectedAllContacts, binding.rvSelectedAllContacts)
                    showViews(binding.sbSelectAllAppAsAllowed, binding.rvSelectedAllAppAsAllowed)
                } else {

                    binding.rvSelectedAllAppAsAllowed.showView()
                    binding.tvAppSyncingAlert.hideView()
                }

            } else {
                TALogError("SetRuleDataModelFirestore", "No such document")
            }
        }.addOnFailureListener { exception ->
            TALogError("SetRuleDataModelFirestore", "Error getting document")
        }

    }

    /**
     * Both view helpers accept any number of views so a tab switch can hide or show a switch and
     * its list in one call.
     */
    private fun hideViews(vararg views: View) {
        views.forEach { it.hideView() }
    }

    private fun showViews(vararg views: View) {
        views.forEach { it.showView() }
    }

    /**
     * Sorts the passed list in place before binding. When it is the model's list, positions
     * reported by the adapter are valid indexes into setRuleDataModel.
     */
    private fun setDataOnAllAppsAdapter(allowedApps: ArrayList<ResultBlockedPendingApp>) {
        binding.rvSelectedAllAppAsAllowed.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvSelectedAllAppAsAllowed.isNestedScrollingEnabled = false
        // Apps whose flag is 1 come first, then app_name ascending. For example, B(0), A(1), C(1)
        // becomes A, C, B.
        allowedApps.sortWith(compareByDescending<ResultBlockedPendingApp> {
            it.timeSuperrvision != null && it.timeSuperrvision == 1
        }.thenBy { it.app_name })
        timeSupervisionAllowedAppsAdapter =
            TimesupervisionAllowedAppsAdapter(
                requireContext(),
                allowedApps,
                this
            )
        binding.rvSelectedAllAppAsAllowed.adapter = timeSupervisionAllowedAppsAdapter

    }

    /**
     * Two phases: the sort runs on Dispatchers.Default, then views are bound on Main. Each phase
     * catches its own exception, so a failed sort still binds the unsorted list.
     */
    private suspend fun setDataOnContactsAdapter(contactsList: ArrayList<ContactModelItem>) {
        withContext(Dispatchers.Default) {
            try {
                // Same order as the apps list: contacts flagged 1 first, then by name.
                contactsList.sortWith(compareByDescending<ContactModelItem> {
                    it.callAllowedBlockedFromTimeSupervision != null && it.callAllowedBlockedFromTimeSupervision == 1
                }.thenBy { it.name })
            } catch (e1: Exception) {
                TALogError("ContactsAdapter", "Error sorting contacts")
            }
        }
        // RecyclerView and switch state may only be changed on the main thread.
        withContext(Dispatchers.Main) {
            try {
                binding.rvSelectedAllContacts.layoutManager = LinearLayoutManager(requireContext())
                binding.rvSelectedAllContacts.isNestedScrollingEnabled = false
                timeSuperVisionContactAdapter = TimeSuperVisionContactAdapter(
                    Application.applicationContext(),
                    contactsList,
                    this@AppsAndContactsTimeSuperVisionFragment
                )
                binding.rvSelectedAllContacts.adapter = timeSuperVisionContactAdapter
                // Only a change made by the user's touch saves. toCheckSelectAllCheckBox sets
                // isChecked from code, and that leaves isPressed false.
                binding.sbSelectedAllContacts.setOnCheckedChangeListener { button, isChecked ->
                    if (button.isPressed) {
                        updateContactsDataOnFirestore(isChecked)
                    }
                }
                toCheckSelectAllCheckBox(contactsList)
            } catch (e2: Exception) {
                Log.e("ContactsAdapter", "Error updating adapter", e2)
            }
        }
    }

    /**
     * Checked only when the list is non-empty and every contact has flag 1. An empty list or any
     * null or 0 flag leaves it unchecked.
     */
    fun toCheckSelectAllCheckBox(contactsList: ArrayList<ContactModelItem>) {
        binding.sbSelectedAllContacts.isChecked =
            if (contactsList.isNotEmpty() && contactsList.firstOrNull {
                    it.callAllowedBlockedFromTimeSupervision == null || it.callAllowedBlockedFromTimeSupervision != 1
                } == null) true else false
    }

    /**
     * Turns the switch state into the flag value, checked to 1 and unchecked to 0, and shows the
     * overlay that the save hides.
     */
    fun updateContactsDataOnFirestore(isChecked : Boolean) {
        binding.progressView.progressLayout.showView()
        val  checked = if (isChecked) 1 else 0
        saveContactsSetRuleModelDataOnFirestore(callAllowedBlockedFromTimeSupervision = checked)
    }

    /**
     * Reads the document again instead of using the cached model, applies the contact flag to
     * every contact and overwrites the document. When the document is missing or the read fails,
     * only the overlay is hidden.
     */
    private fun saveContactsSetRuleModelDataOnFirestore(callAllowedBlockedFromTimeSupervision:Int) {
        val firestore = FirestoreSingleton.getInstance()
        val docRef = firestore.collection(kidDeviceId.toString()).document("SetRuleDataModel")
        docRef.get()
            .addOnSuccessListener { document ->
                if (document.exists()) {
                    val data = Gson().toJson(document.data)
                    val model = Gson().fromJson(data.toString(), SetRuleDataModel::class.java)

                    if (model != null) {
                        // The fresh model replaces the cached one, so later row edits apply to
                        // what was just read.
                        setRuleDataModel = model
                        // The apps list is rebuilt on the fresh model, so app positions index into it.
                        model.timesupervison?.allowedApps?.takeIf { it.isNotEmpty() && isAdded }?.let { allowedApps = it; setDataOnAllAppsAdapter(it) }
                        // Every contact gets the same flag, whatever its previous value.
                        model.callAndSmsMonitoring?.contacts?.forEach {
                            it.callAllowedBlockedFromTimeSupervision = callAllowedBlockedFromTimeSupervision
                        }

                        // Setting all contacts to 1 also sets flag 1 on the apps named Phone,
                        // Message and Contacts, matched without regard to case.
                        // onContactsToBlocked does the same for one contact.
                        if (callAllowedBlockedFromTimeSupervision == 1) {
                            model.timesupervison?.allowedApps?.forEachIndexed { index, apps ->
                                if (apps.app_name != null && apps.app_name.equals("Phone", true)) {
                                    model.timesupervison?.allowedApps?.get(index)?.timeSuperrvision = 1
                                } else if (apps.app_name != null && apps.app_name.equals(
                                        "Message",
                                        true
                                    )
                                ) {
                                    model.timesupervison?.allowedApps?.get(index)?.timeSuperrvision = 1
                                } else if (apps.app_name != null && apps.app_name.equals(
                                        "Contacts",
                                        true
                                    )
                                ) {
                                    model.timesupervison?.allowedApps?.get(index)?.timeSuperrvision = 1
                                }
                            }
                        }

                        // Swaps in the fresh contact list and hands it to the existing adapter so
                        // the rows show the new flags.
                        if (contactsList != null) {
                            contactsList =
                                model.callAndSmsMonitoring?.contacts ?: arrayListOf()
                            timeSuperVisionContactAdapter?.setAllSelection(contactsList)
                        }
                    }

                    // set() replaces the whole document with the edited model. The overlay is
                    // hidden on both success and failure.
                    firestore
                        .collection(kidDeviceId.toString())
                        .document("SetRuleDataModel")
                        .set(model).addOnSuccessListener {
                            TALogDebug(
                                "SetRuleDataModel ",
                                "$kidDeviceId DocumentSnapshot added/updated successfully!"
                            )

                            binding.progressView.progressLayout.hideView()
                        }.addOnFailureListener { e ->
                            binding.progressView.progressLayout.hideView()
                            TALogDebug("SetRuleDataModel ", "Error adding/updating document $e")
                        }
                } else {
                    binding.progressView.progressLayout.hideView()
                }
            }.addOnFailureListener {
                TALogError("Time supervision - contacts ", "contacts Failed")
                binding.progressView.progressLayout.hideView()
            }
    }

    /**
     * Writes the given model in full over the device's rule document. Row and select-all edits all
     * end here, and it hides the overlay they showed.
     */
    fun saveSetRuleModelDataOnFirestore(setRuleDataModel: SetRuleDataModel) {
        val data = FirestoreSingleton.getInstance()
            .collection(kidDeviceId.toString())
            .document("SetRuleDataModel")
            .set(setRuleDataModel)

        data.addOnSuccessListener {
            TALogDebug(
                "SetRuleDataModel ",
                "$kidDeviceId DocumentSnapshot added/updated successfully!"
            )

            binding.progressView.progressLayout.hideView()

        }.addOnFailureListener { e ->
            binding.progressView.progressLayout.hideView()
            TALogDebug("SetRuleDataModel ", "Error adding/updating document $e")
        }

    }

    /**
     * Called from onViewCreated before listener(). It loads the ids, starts the Firestore read and
     * fills texts and tabs.
     */
    override fun initialized() {

        // toIntOrNull maps null or text such as "abc" to 0, and "42" to 42.
        kidId = AppStates.timeSupervisionData.kidId?.toIntOrNull() ?: 0
        kidDeviceId = AppStates.timeSupervisionData.deviceId?.toIntOrNull() ?: 0
        getSetRuleDataFromFirestore()
        setText()

    }

    /**
     * Picks the back arrow drawable for right-to-left languages and sets the apps select-all
     * listener.
     */
    override fun listener() {
        val backArrowRes =
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_back_arrow

        binding.header.headerPrefixImg.setImageResource(backArrowRes)
        binding.header.headerPrefixImg.setOnClickListener { onBackClicked(this, it) }

        binding.sbSelectAllAppAsAllowed.setOnCheckedChangeListener(TimeSuperVisionCheckDispatcher(this, 0))

    }

    /**
     * Only the position and isBlocked are used. The position indexes the model's app list
     * directly, which works because the adapter was given that same list after an in-place sort.
     */
    override fun onAllowedAppsClick(
        position: Int,
        allowedApps: ArrayList<ResultBlockedPendingApp>,
        data: ResultBlockedPendingApp,
        isBlocked: Boolean
    ) {
        binding.progressView.progressLayout.showView()

        setRuleDataModel?.timesupervison?.allowedApps?.get(position)?.timeSuperrvision =
            if (isBlocked) AppStatus.BLOCKED.value else AppStatus.ALLOWED.value
        // Recomputes the apps switch from code, checked when no app is ALLOWED. Because the switch
        // is not pressed, onSelectAllAppsChanged does nothing for this change.
        binding.sbSelectAllAppAsAllowed.isChecked = setRuleDataModel?.timesupervison?.allowedApps?.firstOrNull {
            it.timeSuperrvision != null && it.timeSuperrvision == AppStatus.ALLOWED.value
        } == null

        setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }
    }

    /**
     * Blocked gives flag 1 and unblocked gives 0. Only blocking also touches the Phone, Message
     * and Contacts apps; unblocking leaves them as they are.
     */
    override fun onContactsToBlocked(position: Int, data : ContactModelItem , isBlocked: Boolean) {
        try {
            binding.progressView.progressLayout.showView()
                val callAllowedBlockedFromTimeSupervision = if (isBlocked) 1 else 0
            if (isBlocked) {
                setRuleDataModel?.timesupervison?.allowedApps?.forEachIndexed { index, apps ->
                    if (apps.app_name != null && apps.app_name.equals("Phone", true)) {
                        setRuleDataModel?.timesupervison?.allowedApps?.get(index)?.timeSuperrvision = 1
                        } else if (apps.app_name != null && apps.app_name.equals(
                            "Message",
                            true
                        )
                    ) {
                        setRuleDataModel?.timesupervison?.allowedApps?.get(index)?.timeSuperrvision = 1
                        } else if (apps.app_name != null && apps.app_name.equals("Contacts", true)) {
                        setRuleDataModel?.timesupervison?.allowedApps?.get(index)?.timeSuperrvision = 1
                    }
                }
            }

                // The contact flag is written on IO, then the switch and save run back on Main in
                // order, so the save always sees the new flag.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) {
                        setRuleDataModel?.callAndSmsMonitoring?.contacts?.get(position)?.callAllowedBlockedFromTimeSupervision = callAllowedBlockedFromTimeSupervision
                    }
                    // The switch is checked only if every contact has flag 1. A missing model or
                    // contact list gives false.
                    binding.sbSelectedAllContacts.isChecked =
                        setRuleDataModel?.callAndSmsMonitoring?.contacts?.all {
                            it.callAllowedBlockedFromTimeSupervision == 1
                        } ?: false
                    val contacts = setRuleDataModel?.callAndSmsMonitoring?.contacts
                    // all() is true for an empty list, so an empty contact list needs this
                    // explicit uncheck, and the switch is disabled as well.
                    if (contacts != null && contacts.size == 0) {
                        binding.sbSelectedAllContacts.isChecked = false
                        binding.sbSelectedAllContacts.isEnabled = false
                    }
                    setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }
                }
        } catch (e : Exception) {
            binding.progressView.progressLayout.hideView()
            e.printStackTrace()
        }
        }



    /**
     * Both setup steps run here, on each view creation, after the binding exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    /**
     * Tab 0 shows the apps switch and list, tab 1 the contacts switch and list, matching the order
     * setText adds the tabs. Any other position is ignored.
     */
    fun selectedTab(position: Int) {
        when (position) {
            // The visibility check skips work when the requested tab's views are already showing.
            0 -> if (binding.sbSelectAllAppAsAllowed.visibility != View.VISIBLE) {
                hideViews(binding.sbSelectedAllContacts, binding.rvSelectedAllContacts)
                showViews(binding.sbSelectAllAppAsAllowed, binding.rvSelectedAllAppAsAllowed)
            }

            1 -> if (binding.sbSelectedAllContacts.visibility != View.VISIBLE) {
                showViews(binding.sbSelectedAllContacts, binding.rvSelectedAllContacts)
                hideViews(binding.sbSelectAllAppAsAllowed, binding.rvSelectedAllAppAsAllowed)
            }
        }
    }

    /**
     * Fills texts from the application's language map. A null map leaves the header and alert
     * unchanged, while the select-all label is set to null.
     */
    override fun setText() {

        (Application.applicationContext() as Application).languageMap?.let {
            binding.header.headerNameTxt.text = it.getLangValue("ALLOW_APPS_AND_CONTACTS_TIME_SUPERVISION")
        }
        (Application.applicationContext() as Application).languageMap?.let {
            binding.tvAppSyncingAlert.text = it.getLangValue("PLEASE_WAIT_WHILE_WE_ARE_SYNCING_YOUR_APP")
        }
        // Trims surrounding whitespace from the translated label before showing it.
        binding.sbSelectAllAppAsAllowed.text =
            (Application.applicationContext() as Application).languageMap?.let { it1 ->
                it1.getLangValue("TIME_SUPERVISION_SELECT_ALL")?.trim()
            }

        // The first tab added becomes tab 0, the apps tab, which selectedTab relies on.
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            text = (Application.applicationContext() as Application).languageMap?.let {
                it.getLangValue("TIME_SUPERVISION_TAB_ALLOWED_APPS")
            }
        })

        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            text = (Application.applicationContext() as Application).languageMap?.let {
                it.getLangValue("TIME_SUPERVISION_TAB_ALLOWED_CONTACTS")
            }
        })
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not reach selectedTab. The initial visibility comes from the layout and from the
        // load result.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { selectedTab(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    /**
     * Static entry points that run inside the given fragment through run, so they can reach its
     * binding and private state.
     */
    companion object {
        /** Select-all of the apps allowed during blocked time. */
        @JvmStatic
        fun onSelectAllAppsChanged(fragment: AppsAndContactsTimeSuperVisionFragment, button: CompoundButton, isChecked: Boolean) = fragment.run {
            // Changes made from code are ignored; only a user press rewrites every app and saves.
            if (button.isPressed) {
                binding.progressView.progressLayout.showView()
                // Checked sets every app to BLOCKED and unchecked sets every app to ALLOWED, the
                // same mapping onAllowedAppsClick uses for one row.
                setRuleDataModel?.timesupervison?.allowedApps?.forEach {
                    it.timeSuperrvision =
                        if (isChecked) AppStatus.BLOCKED.value else AppStatus.ALLOWED.value
                }
                // With no apps loaded the adapter was never created, so only the model is changed
                // and saved.
                if (::timeSupervisionAllowedAppsAdapter.isInitialized) {
                    timeSupervisionAllowedAppsAdapter.changeStatusOfAll(
                        (if (isChecked) AppStatus.BLOCKED else AppStatus.ALLOWED).value
                    )
                }
                setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }
            }
        }

        /**
         * Casts the callback to accept any argument and calls it with the result. An argument of
         * the wrong type fails when the callback runs, not at the cast.
         */
        @JvmStatic
        fun dispatchRuleSaveSuccess(callback: Function1<*, *>, result: Any?) {
            @Suppress("UNCHECKED_CAST")
            (callback as Function1<Any?, Any?>).invoke(result)
        }

        /** Back. */
        @JvmStatic
        fun onBackClicked(fragment: AppsAndContactsTimeSuperVisionFragment, v: View?) = fragment.run {
            // Forwards to the activity's back dispatcher. When the fragment is detached, activity
            // is null and nothing happens.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
