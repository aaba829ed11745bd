/*
 * Lets a parent mark contacts from a kid device's rule document as call-blocked or allowed, then
 * writes the whole rule back to Firestore. onViewCreated runs initialized, which resolves the
 * device id and starts an asynchronous read of the "SetRuleDataModel" document; on success the
 * contact list, the unknown-numbers box and the adapter are set up. Row taps reach
 * onAllowBlockCalls, which collects ticked contacts in allowBlockCallsContactsTemp. Block or Allow
 * stamps callBlocked on those contacts (or on every contact under select-all), merges them into
 * the full list and saves, navigating back once the write succeeds. Search text is filtered on a
 * background dispatcher and handed to the adapter.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentAllowBlockCallsBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.AllowBlockCallsContactAdapter
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class AllowBlockCallsFragment :
    BaseFragment<FragmentAllowBlockCallsBinding>(FragmentAllowBlockCallsBinding::inflate),
    AllowBlockCallsContactAdapter.AllowBlockCallsListener {
    /**
     * Set only by a user press on the select-all box; while true, Block and Allow change every
     * loaded contact, not just ticked ones; cleared after a successful save.
     */
    private var isSelectAll = false
    /**
     * Null until the rule document has loaded and setDataOnAllowBlockCallsScreen builds it; the
     * search coroutine pushes its results through it.
     */
    var contactAdapter: AllowBlockCallsContactAdapter? = null
    /**
     * Source list for the search filter, filled with the loaded contacts; if it is empty when text
     * changes it becomes the very same list object as allowBlockCallsContacts.
     */
    var allowBlockCallsContactsFilter = ArrayList<ContactModelItem>()
    /**
     * The full contact list from the rule document; the adapter shows it and the save writes it
     * back.
     */
    private var allowBlockCallsContacts = ArrayList<ContactModelItem>()
    /**
     * Contacts ticked in the list, each already set to callBlocked 1 at tick time; Block or Allow
     * then overwrites that value.
     */
    private var allowBlockCallsContactsTemp = ArrayList<ContactModelItem>()
    /**
     * The whole loaded rule document; saving writes this object back in full, so sections this
     * screen does not edit keep their loaded values.
     */
    private var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()
    /**
     * Its string form names the Firestore collection that holds the rule document.
     */
    private var kidDeviceId: Int? = 0
    /** True once the rule document read has succeeded; a missing document leaves nothing to wipe. */
    private var isSetRuleDataLoaded = false
    /** Restores the callBlocked value a contact had before it was ticked, keyed by contactID. */
    private val callBlockedRestores = HashMap<Any?, () -> Unit>()

    /**
     * Example: a stored id of 0 or a null session both resolve to
     * AppStates.HOME_SELECTED_DEVICE_ID; a stored id of 7 is used as is.
     */
    override fun initialized() {
        // A stored device id of 0 means none is associated, so fall back to the selected device
        this.kidDeviceId = SessionManager.getInstance(this.requireContext())
            ?.getKidDeviceIdAssociatedWithParent()?.takeUnless { it == 0 }
            ?: AppStates.HOME_SELECTED_DEVICE_ID

        // The read is asynchronous, so on first creation the next line attaches a still-null
        // adapter; the real one is attached in the success callback.
        getSetRuleFirestoreData()
        binding.rvContactList.adapter = this.contactAdapter
    }

    private fun getSetRuleFirestoreData() {
        val db = FirestoreSingleton.getInstance()
        // The collection is named by the device id string, for example id 42 reads collection
        // "42".
        val docRef = db.collection(this.kidDeviceId.toString()).document("SetRuleDataModel")

        docRef.get().addOnSuccessListener { documentSnapshot: DocumentSnapshot ->
            if (!isAdded || view == null) return@addOnSuccessListener
            // Set before the existence check, so saving is allowed after any successful read,
            // including one that found no document.
            this.isSetRuleDataLoaded = true
            if (documentSnapshot.exists()) {
                // Round-trips the Firestore field map through JSON so Gson can map it onto
                // SetRuleDataModel.
                val json = Gson().toJson(documentSnapshot.data)
                val setRuleDataModel = Gson().fromJson(json, SetRuleDataModel::class.java)

                this.setRuleDataModel = setRuleDataModel
                val callAndSmsMonitoring =
                    this@AllowBlockCallsFragment.setRuleDataModel.callAndSmsMonitoring
                // Null when the document has no call and SMS section; the screen then stays empty.
                if (callAndSmsMonitoring != null) {
                    setDataOnAllowBlockCallsScreen(callAndSmsMonitoring)
                } else {
                    Log.w(
                        "SetRuleDataModelFirestore",
                        "DocumentSnapshot exists, but unable to parse data."
                    )
                }
            } else {
                Log.d("SetRuleDataModelFirestore", "No such document")
            }
        }.addOnFailureListener { e: Exception ->
            Log.w(
                "SetRuleDataModelFirestore",
                "Error getting document",
                e
            )
        }
    }

    override fun listener() {
        val flag = CommonFunctions.getLanguageIsRtl(
            requireActivity()
        )
        binding.toolbar.headerPrefixImg.setImageResource(
            if (flag) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        // Header taps click the root view, whose listener hides the keyboard.
        binding.toolbar.clHeader.setOnClickListener {
            forwardClickSelectRoot(
                binding,
                it
            )
        }
        binding.toolbar.headerNameTxt.setOnClickListener {
            forwardClickBlockRoot(
                binding,
                it
            )
        }
        // A view holds one click listener, so this replaces the one set just above; both forward
        // to the root in the same way.
        binding.toolbar.headerNameTxt.setOnClickListener {
            forwardClickAllowRoot(
                binding,
                it
            )
        }
        binding.fragmentAllowBlockCalls.setOnClickListener {
            onHideKeyboardClicked(
                it
            )
        }
        binding.etSearchContacts.addTextChangedListener(object : TextWatcher {
            @SuppressLint("NotifyDataSetChanged")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Before any load the filter list is empty, so it is pointed at the full list,
                // sharing the same object.
                if (this@AllowBlockCallsFragment.allowBlockCallsContactsFilter.isEmpty()) {
                    this@AllowBlockCallsFragment.allowBlockCallsContactsFilter =
                        this@AllowBlockCallsFragment.allowBlockCallsContacts
                }

                // Each text change launches its own filter run, whose result replaces the
                // adapter's items.
                FilterContactsCoroutine(this@AllowBlockCallsFragment, s.toString().trim())
                    .run()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // The listener does nothing; the box's state is read only when saving.
        binding.cbBlockUnknownNumbers.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            this.ignoreCheckChange(
                buttonView,
                isChecked
            )
        }
        binding.cbSelectAll.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onSelectAllToggled(
                buttonView,
                isChecked
            )
        }
        binding.toolbar.headerPrefixImg.setOnClickListener {
            onBackClicked(
                it
            )
        }
        binding.btnBlock.setOnClickListener {
            onBlockClicked(
                it
            )
        }
        binding.btnAllow.setOnClickListener {
            onAllowClicked(
                it
            )
        }
    }

    /**
     * The JVM name keeps this private method from clashing with the companion's static
     * ignoreCheckChange of the same signature.
     */
    @JvmName("ignoreCheckChangeOnScreen")
    private fun ignoreCheckChange(buttonView: CompoundButton, isChecked: Boolean) {
    }

    private fun onSelectAllToggled(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed is true only for a user touch, so programmatic changes to the box do not alter
        // the selection.
        if (buttonView.isPressed) {
            if (isChecked) {
                this.isSelectAll = true
                contactAdapter?.selectAll(true)

            } else {
                this.isSelectAll = false
                contactAdapter?.deselectAll(false)
            }
        }
    }

    fun onBackClicked(it: View?) {
        findNavController().navigateUp()
    }

    /**
     * Example: contacts A, B, C with only B ticked; B gets callBlocked 1, is merged back into the
     * list by contactID, and the full list of three is saved.
     */
    fun onBlockClicked(it: View?) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            this.allowBlockCallsContactsTemp.forEach { it.callBlocked = 1 }

            if (isSelectAll) {
                this.allowBlockCallsContacts.forEach { it.callBlocked = 1 }
            }

            // mapIndexed is used only for its side effect: each list entry is replaced by the
            // first ticked entry with the same contactID.
            this.allowBlockCallsContacts.mapIndexed { index, contacts ->
                this.allowBlockCallsContactsTemp.firstOrNull { contacts.contactID == it.contactID }
                    ?.let { this.allowBlockCallsContacts[index] = it }
            }

            blockContactsSettings(this.allowBlockCallsContacts)
        } else {
            noInternetToast()
        }
    }

    /**
     * Mirror of onBlockClicked with callBlocked 0; a contact ticked at 0 goes to 1 on tick and
     * back to 0 here before saving.
     */
    fun onAllowClicked(it: View?) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            this.allowBlockCallsContactsTemp.forEach { it.callBlocked = 0 }

            if (isSelectAll) {
                this.allowBlockCallsContacts.forEach { it.callBlocked = 0 }
            }

            this.allowBlockCallsContacts.mapIndexed { index, contacts ->
                this.allowBlockCallsContactsTemp.firstOrNull { contacts.contactID == it.contactID }
                    ?.let { this.allowBlockCallsContacts[index] = it }
            }

            allowContactsSettings(this.allowBlockCallsContacts)
        } else {
            noInternetToast()
        }
    }

    fun onHideKeyboardClicked(it: View) {
        CommonFunctions.hideKeyboard(requireActivity())
    }

    /**
     * Both allow and block share one save; the callBlocked values already stamped on the contacts
     * decide the outcome.
     */
    private fun allowContactsSettings(allowBlockCallsContacts: ArrayList<ContactModelItem>) {
        saveSetRuleModelDataOnFirestore(setRuleDataModel, allowBlockCallsContacts)
    }

    private fun blockContactsSettings(allowBlockCallsContacts: ArrayList<ContactModelItem>) {
        saveSetRuleModelDataOnFirestore(setRuleDataModel, allowBlockCallsContacts)
    }

    @SuppressLint("NewApi")
    private fun saveSetRuleModelDataOnFirestore(
        setRuleDataModel: SetRuleDataModel,
        allowBlockCallsContacts: ArrayList<ContactModelItem>
    ) {
        // Without a successful read the model is still the empty default, and set would overwrite
        // the remote document with it.
        if (!this.isSetRuleDataLoaded) {
            Log.w("SetRuleDataModel ", "Rule document not loaded, nothing saved")
            return
        }
        val db = FirestoreSingleton.getInstance()
        val callAndSmsMonitoring = setRuleDataModel.callAndSmsMonitoring

        // Checked box stores 1, unchecked 0; if the call and SMS section is null these safe calls
        // skip and it is written as null.
        callAndSmsMonitoring?.blockUnknownNumbers =
            if (this.binding.cbBlockUnknownNumbers.isChecked) 1 else 0
        callAndSmsMonitoring?.contacts = allowBlockCallsContacts
        setRuleDataModel.callAndSmsMonitoring = callAndSmsMonitoring

        // set replaces the whole document with the model, so it must carry every section that was
        // loaded.
        db.collection(this.kidDeviceId.toString()).document("SetRuleDataModel")
            .set(setRuleDataModel)
            .addOnSuccessListener { unused: Void? ->
                this@AllowBlockCallsFragment.isSelectAll = false
                // Leaves the screen through the activity's back dispatcher; a detached fragment
                // has no activity and skips this.
                activity?.onBackPressedDispatcher?.onBackPressed()
                Log.d(
                    "SetRuleDataModel ",
                    this@AllowBlockCallsFragment.kidDeviceId.toString() + " DocumentSnapshot added/updated successfully!"
                )
            }
            .addOnFailureListener { e: Exception ->
                Log.w(
                    "SetRuleDataModel ",
                    "Error adding/updating document",
                    e
                )
            }
    }

    /**
     * Ticking stores a restore action once per contactID, so repeated ticks keep the earliest
     * value, then sets callBlocked to 1. Unticking runs and drops that action. Example: a contact
     * at 0 goes to 1 on tick and back to 0 on untick.
     */
    override fun onAllowBlockCalls(position: Int, data: ContactModelItem, isSelected: Boolean) {
        if (this.allowBlockCallsContacts != null) {
            if (isSelected) {
                val callBlockedBefore = data.callBlocked
                callBlockedRestores.putIfAbsent(data.contactID) { data.callBlocked = callBlockedBefore }
                data.callBlocked = 1
                this.allowBlockCallsContactsTemp.add(data)
            } else {
                callBlockedRestores.remove(data.contactID)?.invoke()
                // Removal matches names ignoring case, so every ticked contact sharing this name
                // leaves the ticked list.
                this.allowBlockCallsContactsTemp.removeIf(ContactNameMatcher(data))
            }
        }
    }

    /**
     * Appends to both lists, so the filter list holds the same item objects in its own separate
     * list.
     */
    private fun setDataOnAllowBlockCallsScreen(callAndSmsMonitoring: SetRuleDataModel.CallAndSmsMonitoring) {
        this.allowBlockCallsContacts.addAll(callAndSmsMonitoring.contacts)
        this.allowBlockCallsContactsFilter.addAll(this.allowBlockCallsContacts)

        // A null value leaves the box unchecked; only 1 checks it.
        binding.cbBlockUnknownNumbers.isChecked =
            callAndSmsMonitoring.blockUnknownNumbers?.let { it == 1 } ?: false

        binding.rvContactList.layoutManager = LinearLayoutManager(requireContext())
        this.contactAdapter = AllowBlockCallsContactAdapter(
            requireContext(),
            this.allowBlockCallsContacts,
            this@AllowBlockCallsFragment
        )
        // The adapter is built over allowBlockCallsContacts itself, so in-place callBlocked
        // changes show in its rows.
        binding.rvContactList.adapter = this.contactAdapter
    }

    /**
     * initialized runs before setText and listener, so the search listener is attached before the
     * data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initialized()
        this.setText()
        this.listener()
    }

    /**
     * Each label is set only when the language map exists; otherwise the layout's own text stays.
     */
    override fun setText() {

        (Application.applicationContext() as Application).languageMap?.let {
            binding.toolbar.headerNameTxt.text = it.getLangValue("ALLOW_BLOCK_CALLS_TITLE").trim()
        }
        (Application.applicationContext() as Application).languageMap?.let {
            binding.cbBlockUnknownNumbers.text =
                it.getLangValue("ALLOW_BLOCK_CALLS_BLOCK_UNKNOWN_NUMBER").trim()
        }

        (Application.applicationContext() as Application).languageMap?.let {
            binding.cbSelectAll.text = it.getLangValue("ALLOW_BLOCK_CALLS_SELECT_ALL").trim()
        }

        (Application.applicationContext() as Application).languageMap?.let {
            binding.etSearchContacts.hint = it.getLangValue("CONTACTS_TO_MONITOR_SEARCH_HINT")
                .trim()
        }

        (Application.applicationContext() as Application).languageMap?.let {
            binding.btnAllow.text = it.getLangValue("ALLOW_BLOCK_CALLS_BUTTON_ALLOW").trim()
        }

        (Application.applicationContext() as Application).languageMap?.let {
            binding.btnBlock.text = it.getLangValue("ALLOW_BLOCK_CALLS_BUTTON_BLOCK").trim()
        }
    }

    companion object {
        /**
         * Returns true only when the function yields exactly Boolean true; any other result,
         * including null, counts as false.
         */
        @JvmStatic
        fun invokeFilterPredicate(function: Function1<*, *>, candidate: Any?): Boolean {
            @Suppress("UNCHECKED_CAST")
            return (function as Function1<Any?, Any?>).invoke(candidate) == true
        }
        @JvmStatic
        fun invokeLoadCallback(callback: Function1<*, *>, result: Any?) {
            @Suppress("UNCHECKED_CAST")
            (callback as Function1<Any?, Any?>).invoke(result)
        }
        /** The select-all box of a contact row; the row's own listener does the work. */
        @JvmStatic
        fun ignoreCheckChange(buttonView: CompoundButton, isChecked: Boolean) {}

        /**
         * Static bridge to the private instance handler of the given fragment.
         */
        @JvmStatic
        fun onSelectAllToggled(fragment: AllowBlockCallsFragment, buttonView: CompoundButton, isChecked: Boolean) =
            fragment.onSelectAllToggled(buttonView, isChecked)

        /**
         * The allow, block and select forwarders all just click the root view, which hides the
         * keyboard.
         */
        @JvmStatic
        fun forwardClickAllowRoot(binding: FragmentAllowBlockCallsBinding, it: View) {
            binding.fragmentAllowBlockCalls.performClick()
        }

        @JvmStatic
        fun forwardClickBlockRoot(binding: FragmentAllowBlockCallsBinding, it: View) {
            binding.fragmentAllowBlockCalls.performClick()
        }

        @JvmStatic
        fun forwardClickSelectRoot(binding: FragmentAllowBlockCallsBinding, it: View) {
            binding.fragmentAllowBlockCalls.performClick()
        }
    }
}
