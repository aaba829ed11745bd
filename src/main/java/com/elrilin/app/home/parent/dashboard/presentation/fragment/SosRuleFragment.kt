/*
 * Lets a parent set up to two SOS phone numbers for the selected child device. On view creation it
 * asks Firestore for the device's rule document (a collection named by the device id, document
 * SetRuleDataModel) and fills the fields from it. When no document exists it uses the numbers from
 * the navigation arguments instead, while the view model loads the country list for the
 * country-code picker. Saving checks lengths and sends the numbers through the edit-account API;
 * only after that succeeds are they written into the Firestore document with SOS marked enabled,
 * and the screen goes back. Numbers typed before opening the picker are parked in companion fields
 * and put back when the fields are refilled.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CountryListArray
import com.elrilin.app.apiclient.domain.model.common.CountryListResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRulesActiveInActiveStatus
import com.elrilin.app.apiclient.domain.model.common.SosNumbers
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentSosRuleBinding
import com.elrilin.app.home.parent.dashboard.domain.model.EditPhone2Number
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel
import com.elrilin.app.home.parent.settings.model.ResultParentList
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast

import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point so the viewModels() delegates below can get their view models; the binding
 * inflater goes to the base class, which exposes the result as binding.
 */
@AndroidEntryPoint(BaseFragment::class)
class SosRuleFragment :
    Hilt_SosRuleFragment<FragmentSosRuleBinding>(FragmentSosRuleBinding::inflate) {

    /**
     * Device id copied from AppStates in initialized; its text names the Firestore collection used
     * for every read and write here.
     */
    private var kidDeviceId = 0
    private var kidId = 0

    /**
     * Which country-code picker was last opened from this instance: 0 none, 1 primary, 2
     * secondary. While it is 0, a refill copies the stored country codes into the session; once a
     * picker is opened the session values are left alone.
     */
    private var sosType = 0
    private val viewModel: ParentHomeViewModel by viewModels()
    private val childDetailViewModel: ChildDetailViewModel by viewModels()
    private val args: SosRuleFragmentArgs by navArgs()
    /**
     * Numbers from the navigation arguments; shown only when Firestore has no rule document for
     * the device.
     */
    private var sosNumbers = SosNumbers()
    /**
     * Filled by the country list response and copied into each picker navigation; it stays empty
     * until that response arrives.
     */
    private var countryList = ArrayList<ResultCountryList>()
    /**
     * Localized error text loaded in setText and shown for every failed save check.
     */
    private var validPhoneNumber = ""
    /**
     * Numbers already sent to the edit-account API, held until its success so they can then be
     * written to Firestore.
     */
    private var pendingSosNumbers: EditPhone2Number? = null

    /**
     * Base document written when Firestore has no rule document yet; only its sossettings and
     * status flag are changed before the write.
     */
    var setRuleDataModel = SetRuleDataModel()

    /**
     * Order matters: initialized starts the loads, listener attaches clicks and observers, and
     * setText loads the strings, including the error text the save check shows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        binding.progressView.progressLayout.hideView()
        kidId = args.kidId
        kidDeviceId = AppStates.HOME_SELECTED_DEVICE_ID

        sosNumbers = args.sosNumber ?: SosNumbers()

        // Asynchronous; its callback fills the fields later, after onActivityCreated has already
        // set the code labels from the session.
        getSosDataFromFireStore(kidDeviceId)

        // A language id of 0 falls back to the temporary id before the country list is requested
        // in that language.
        var languageId = SessionManager.getInstance(requireContext())?.changeLanguageId
        if (languageId == 0)
            languageId = SessionManager.getInstance(requireContext())?.tempChangeLanguageId
        viewModel.countryListApiCall(languageId)
    }

    override fun listener() {
        // Chooses the back arrow that points the right way for right-to-left languages.
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity()))
                R.drawable.ic_back_arrow_rtl
            else
                R.drawable.ic_back_arrow
        )

        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The typed numbers are kept so they can be restored after picking a country code.
        binding.txtCountryCode1.setOnClickListener {
            primaryNumber = binding.edPrimaryPhone.text.toString()
            secondaryNumber = binding.edSecondaryPhone.text.toString()
            // Marks the primary picker, which also stops the next refill from overwriting the
            // session codes.
            sosType = 1
            val countryListArray = CountryListArray()
            countryListArray.addAll(countryList)
            val resultParentList = ResultParentList()
            // The current label without its plus, e.g. +44 becomes 44, is passed as the last
            // argument.
            val action = SosRuleFragmentDirections.actionAddCountryFragment(
                false,
                countryListArray,
                resultParentList,
                sosType,
                1,
                "SosRuleFragment",
                binding.txtCountryCode1.text?.toString()?.replace("+", "") ?: ""
            )
            findNavController().safeNavigate(action)
        }

        // Same flow for the secondary code, kept in the companion helper.
        binding.txtCountryCode2.setOnClickListener { onSecondaryCountryCodeClick(this, it) }

        // A number that is filled in needs more than six characters.
        binding.btnSave.setOnClickListener {
            val primaryNo = binding.edPrimaryPhone.text.toString().trim()
            val secondaryNo = binding.edSecondaryPhone.text.toString().trim()
            // Example: primary 1234567 (seven characters) with secondary empty reaches
            // validateInput, while primary 123456 shows the error; both empty shows it too.
            if (TextUtils.isEmpty(primaryNo) && TextUtils.isEmpty(secondaryNo)) {
                toast(validPhoneNumber)
            } else if ((!TextUtils.isEmpty(primaryNo) && primaryNo.length <= 6) ||
                (!TextUtils.isEmpty(secondaryNo) && secondaryNo.length <= 6)
            ) {
                toast(validPhoneNumber)
            } else if (!TextUtils.isEmpty(primaryNo) && primaryNo.length > 6) {
                // Any input that passes the length check ends here, and validateInput reads both
                // fields again itself.
                validateInput()
            } else if (!TextUtils.isEmpty(secondaryNo) && secondaryNo.length > 6) {
                validateInput()
            } else if (!TextUtils.isEmpty(primaryNo) && primaryNo.length > 6 &&
                !TextUtils.isEmpty(secondaryNo) && secondaryNo.length > 6
            ) {
                validateInput()
            }
        }

        /*** observer api **/
        viewModel.countryListResponse.observe(viewLifecycleOwner) {
            // Only stores the list; nothing on screen changes.
            handleCountryListResponse(it)
        }

        childDetailViewModel.getEditAccountResponse().observe(viewLifecycleOwner) {
            handleEditAccountResponse(it)
        }
    }

    /**
     * Runs after onViewCreated, so these labels show the session codes until the Firestore
     * callback replaces them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val sessionManager = SessionManager.getInstance(requireContext())
        val phoneCode = sessionManager?.phoneCode
        val phoneCode2 = sessionManager?.phoneCode2
        // The session may hold the text null, which is shown as a bare plus. An empty secondary
        // code falls back to the primary one, e.g. codes 91 and empty give +91 on both labels.
        val code1 = if (phoneCode == "null") "" else phoneCode
        val code2 = if (phoneCode2 == "null") "" else phoneCode2

        binding.txtCountryCode1.text = "+${code1}"
        if (TextUtils.isEmpty(code2))
            binding.txtCountryCode2.text = "+${code1}"
        else
            binding.txtCountryCode2.text = "+${code2}"
    }

    override fun setText() {
        // Nothing is set when the language map is null, which leaves validPhoneNumber empty.
        val languageMap = (Application.applicationContext() as Application).languageMap
        languageMap?.apply {
            validPhoneNumber = get("SOS_SETTINGS_ENTER_VALID_PHONE_NUMBER").toString()
            binding.layoutToolbar.headerNameTxt.text =
                getLangValue("SOS_SETTINGS_HEADER").trim()  //Getting SOS_SETTINGS_HEADER language string
            binding.btnSave.text = getLangValue("SOS_SETTING_SAVE").trim()  //Getting SOS_SETTING_SAVE language string
            binding.txtSosPrimaryNumber.text = getLangValue("SOS_SETTING_SOS_PRIMARY_NUMBER").trim()  //Getting SOS_SETTING_SOS_PRIMARY_NUMBER language string
            binding.txtSosSecondaryNumber.text = getLangValue("SOS_SETTING_SOS_SECONDARY_NUMBER").trim()  //Getting SOS_SETTING_SOS_SECONDARY_NUMBER language string
            binding.txtAllowSos.text = getLangValue("SOS_SETTING_DESCRIPTION").trim() //Getting SOS_SETTING_DESCRIPTION language string
            binding.txtAddTwoNumber.text = getLangValue("SOS_SETTING_YOU_CAN_ADD_TWO_NUMBER").trim() //Getting SOS_SETTING_YOU_CAN_ADD_TWO_NUMBER language string
        }
    }

    /**
     * When offline it only shows a toast. Otherwise it builds the request from the trimmed fields,
     * the session country ids and the code labels with the plus removed.
     */
    private fun validateInput() {
        if (!CommonFunctions.isNetworkAvailable(requireContext())) {
            noInternetToast()
            return
        }

        val primaryNo = binding.edPrimaryPhone.text.trim().toString()
        val secondaryNo = binding.edSecondaryPhone.text?.trim().toString()
        // Country ids come from the session, while the phone codes come from the labels on screen.
        val countryCode1 = SessionManager.getInstance(requireContext())?.countryId.toString()
        val countryCode2 = SessionManager.getInstance(requireContext())?.countryId2.toString()
        val newPhoneCodePrimarySos =
            binding.txtCountryCode1.text?.toString()?.replace("+", "") ?: ""
        val newPhoneCodeSecondarySos =
            binding.txtCountryCode2.text?.toString()?.replace("+", "") ?: ""

        val editPhone2Number = EditPhone2Number(
            primaryNo,
            secondaryNo,
            countryCode1,
            countryCode2,
            newPhoneCodePrimarySos,
            newPhoneCodeSecondarySos
        )
        // Logs the enabled events before the API result is known.
        sendEnableDisableLSosDataToAnalytics(1,true)
        
        childDetailViewModel.editAccountApiCall(
            editPhone2Number
        )

        // The Firestore write is started once the API call succeeds.
        pendingSosNumbers = editPhone2Number
    }

    private fun handleEditAccountResponse(response: Resource<DefaultResponseModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                try {
                    debug(response.message + " == decode: ")
                    binding.progressView.progressLayout.hideView()

                    toast("" + response.data?.message.toString())
                    // Cleared before the write, so a success delivered again to this observer does
                    // not write to Firestore or go back a second time.
                    pendingSosNumbers?.let { pendingSosNumbers = null; updateSosNumberFireStore(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Resource.Status.LOADING -> {
                // Loading shows the progress view; success and error both hide it.
                binding.progressView.progressLayout.showView()
            }

            Resource.Status.ERROR -> {
                debug("errr:  " + response.data + " == " + response.data?.message.toString() + " = " + response.message)
                toast("" + response.data?.message.toString() + response.message)
                binding.progressView.progressLayout.hideView()
            }

            else -> {}
        }
    }

    /***
     * Shows the label texts as hints on the number fields that are empty.
     * */
    private fun checkPrimaryAndSecondaryNumbersEmpty() {
        val languageMap = (Application.applicationContext() as Application).languageMap

        if (binding.edPrimaryPhone.text.toString().trim().isEmpty()) {
            binding.edPrimaryPhone.hint =
                languageMap.getLangValue("SOS_SETTING_SOS_PRIMARY_NUMBER").trim()
        }

        if (binding.edSecondaryPhone.text.toString().trim().isEmpty()) {
            binding.edSecondaryPhone.hint =
                languageMap.getLangValue("SOS_SETTING_SOS_SECONDARY_NUMBER").trim()
        }
    }


    /**
     * Fills the screen from the Firestore sossettings. Each stored number is shown with its
     * country code in front and every plus and space removed, e.g. code 91 and number 98765 43210
     * become 919876543210; a missing number leaves the field empty. The session phone numbers get
     * the same text.
     */
    private fun updateData(sossettings: SetRuleDataModel.Sossettings?) {
        val sessionManager = SessionManager.getInstance(requireContext())

        // Stored codes and country ids replace the session ones only before any picker was opened,
        // and only when they are not empty.
        if (sosType == 0) {
            if (!TextUtils.isEmpty(sossettings?.newPhoneCodePrimarySos))
                sessionManager?.phoneCode = sossettings?.newPhoneCodePrimarySos ?: ""

            if (!TextUtils.isEmpty(sossettings?.newPhoneCodeSecondarySos))
                sessionManager?.phoneCode2 = sossettings?.newPhoneCodeSecondarySos ?: ""

            if (!TextUtils.isEmpty(sossettings?.countryCode))
                sessionManager?.countryId = sossettings?.countryCode ?: ""

            if (!TextUtils.isEmpty(sossettings?.countryCodeSecondarySos))
                sessionManager?.countryId2 = sossettings?.countryCodeSecondarySos ?: ""
        }

        var phoneCode1 = sessionManager?.phoneCode?.replace("+", "")
        var phoneCode2 = sessionManager?.phoneCode2?.replace("+", "")


        sossettings?.let {
            sessionManager?.parentPhoneNumber = if (it.phone_no.isNullOrEmpty()) "" else (("+$phoneCode1"+it.phone_no).replace("+", "")).replace(" ", "")
            binding.edPrimaryPhone.setText(if (it.phone_no.isNullOrEmpty()) "" else ("+$phoneCode1"+it.phone_no).replace("+", "").replace(" ", ""))

            sessionManager?.parentPhoneNumber2 = if (it.phone_no2.isNullOrEmpty()) "" else (("+$phoneCode2"+it.phone_no2).replace("+", "")).replace(" ", "")
            binding.edSecondaryPhone.setText(if (it.phone_no2.isNullOrEmpty()) "" else ("+$phoneCode2"+it.phone_no2).replace("+", "").replace(" ", ""))
        }

        // The text null stored in the session shows as a bare plus on the labels.
        phoneCode1 = if (phoneCode1 == "null") "" else phoneCode1
        phoneCode2 = if (phoneCode2 == "null") "" else phoneCode2

        binding.txtCountryCode1.text = "+${phoneCode1}"

        if (TextUtils.isEmpty(phoneCode2))
            binding.txtCountryCode2.text = "+${phoneCode1}"
        else
            binding.txtCountryCode2.text = "+${phoneCode2}"

        // Numbers typed before the picker override what was just loaded; the -1 sentinel is put
        // back so they are restored only once.
        if (primaryNumber != "-1") {
            binding.edPrimaryPhone.setText(Editable.Factory.getInstance().newEditable(primaryNumber))
            primaryNumber = "-1"
        }
        if (secondaryNumber != "-1") {
            binding.edSecondaryPhone.setText(Editable.Factory.getInstance().newEditable(secondaryNumber))
            secondaryNumber = "-1"
        }

        checkPrimaryAndSecondaryNumbersEmpty()
    }

    private fun handleCountryListResponse(response: Resource<CountryListResponseModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                // The result is cast to ArrayList; every later picker navigation gets this list.
                countryList = response.data?.result as ArrayList<ResultCountryList>
            }

            Resource.Status.ERROR -> {
                debug("error:  ${response.data} == ${response.data?.message.toString()} = ${response.message}")
                toast("${response.data?.message.toString()}${response.message}")
            }

            else -> {}
        }

    }

    /**
     * Reads the rule document, then rewrites it whole with set. The numbers move into Sossettings
     * through a JSON round trip, so only EditPhone2Number fields whose JSON names match
     * Sossettings carry over.
     */
    private fun updateSosNumberFireStore(number: EditPhone2Number) {

        val fireStore = FirestoreSingleton.getInstance()
        val documentReference = fireStore.collection(kidDeviceId.toString()).document("SetRuleDataModel")
        documentReference.get()
            .addOnSuccessListener {

                if (it.exists()) {
                    // The existing document goes through JSON into SetRuleDataModel so it can be
                    // changed and written back.
                    val dataModel = Gson().fromJson(Gson().toJson(it.data).toString(),SetRuleDataModel::class.java)

                    val numberJson = Gson().toJson(number)

                    val setRulesActiveInActiveStatus: SetRulesActiveInActiveStatus? =
                        dataModel?.setRulesActiveInActiveStatus
                    // If the document has no status object, the safe call skips it and the status
                    // stays null.
                    setRulesActiveInActiveStatus?.sosSettingsEnabled = true
                    dataModel?.setRulesActiveInActiveStatus = setRulesActiveInActiveStatus

                    dataModel.sossettings = Gson().fromJson(numberJson.toString(),SetRuleDataModel.Sossettings::class.java)

                    fireStore.collection(kidDeviceId.toString())
                        .document("SetRuleDataModel")
                        .set(dataModel)
                        .addOnFailureListener {
                            Toast.makeText(Application.applicationContext(), it.localizedMessage ?: "", Toast.LENGTH_SHORT).show()
                        }
                } else {
                    val sossettings = Gson().fromJson(Gson().toJson(number).toString(),SetRuleDataModel.Sossettings::class.java)

                    // With no document yet, the defaults in setRuleDataModel make up the rest of
                    // the new document.
                    setRuleDataModel.sossettings = sossettings

                    val setRulesActiveInActiveStatus: SetRulesActiveInActiveStatus? =
                        setRuleDataModel.setRulesActiveInActiveStatus
                    setRulesActiveInActiveStatus?.sosSettingsEnabled = true
                    setRuleDataModel.setRulesActiveInActiveStatus = setRulesActiveInActiveStatus

                    fireStore.collection(kidDeviceId.toString()).document(
                        "SetRuleDataModel"
                    )
                        .set(setRuleDataModel)
                        .addOnSuccessListener {
                        }
                        .addOnFailureListener {
                            Toast.makeText(Application.applicationContext(), it.localizedMessage ?: "", Toast.LENGTH_SHORT).show()
                        }
                }

            }.addOnFailureListener {
                // A failed read writes nothing and is only logged.
                TALogError("RULE FRAGMENT", "Sos Settings Failed")
            }

        // Go back without waiting for the fire store result.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }


    /**
     * Fallback used when Firestore has no document: the same fill as updateData, but from the
     * argument numbers. A null number gives setText(null), which leaves the field empty.
     */
    private fun updateSosPhoneNumbers() {
        val sessionManager = SessionManager.getInstance(requireContext())

        if (sosType == 0) {
            if (!TextUtils.isEmpty(sosNumbers.newPhoneCodePrimarySos))
                sessionManager?.phoneCode = sosNumbers.newPhoneCodePrimarySos ?: ""

            if (!TextUtils.isEmpty(sosNumbers.newPhoneCodeSecondarySos))
                sessionManager?.phoneCode2 = sosNumbers.newPhoneCodeSecondarySos ?: ""

            if (!TextUtils.isEmpty(sosNumbers.countryCode))
                sessionManager?.countryId = sosNumbers.countryCode ?: ""

            if (!TextUtils.isEmpty(sosNumbers.countryCodeSecondarySos))
                sessionManager?.countryId2 = sosNumbers.countryCodeSecondarySos ?: ""
        }

        // Unlike in updateData, these codes keep any plus they hold; the number text loses it
        // anyway through replace.
        var phoneCode1 = sessionManager?.phoneCode
        var phoneCode2 = sessionManager?.phoneCode2


        binding.edPrimaryPhone.setText(sosNumbers.primaryNo?.let {
            ("+$phoneCode1" + it).replace("+", "").replace(" ", "")
        })
        binding.edSecondaryPhone.setText(sosNumbers.secondaryNo?.let {
            ("+$phoneCode2" + it).replace("+", "").replace(" ", "")
        })

        phoneCode1 = if (phoneCode1 == "null") "" else phoneCode1
        phoneCode2 = if (phoneCode2 == "null") "" else phoneCode2

        binding.txtCountryCode1.text = "+${phoneCode1}"

        if (TextUtils.isEmpty(phoneCode2))
            binding.txtCountryCode2.text = "+${phoneCode1}"
        else
            binding.txtCountryCode2.text = "+${phoneCode2}"

        // Same one-time restore of typed numbers as in updateData.
        if (primaryNumber != "-1") {
            binding.edPrimaryPhone.setText(Editable.Factory.getInstance().newEditable(primaryNumber))
            primaryNumber = "-1"
        }
        if (secondaryNumber != "-1") {
            binding.edSecondaryPhone.setText(Editable.Factory.getInstance().newEditable(secondaryNumber))
            secondaryNumber = "-1"
        }

        checkPrimaryAndSecondaryNumbersEmpty()
    }

    /**
     * Logs the SOS settings analytics events.
     */
    private fun sendEnableDisableLSosDataToAnalytics(sosType: Int, isEnable: Boolean) {
        // Get the singleton instance of the EventLogger class and track the event
        val eventLogger = EventLogger.getInstance()
        // The parameter shadows the field, and only type 1 logs; validateInput passes 1 and true,
        // so both events are sent on each save.
        if (sosType == 1) {
            eventLogger.logFirebaseEvent(
                "N_PARENT_SET_RULES_SOS_SETTINGS_EN_NOW",
                mapOf(Pair("screen_name", "Sos Settings"), Pair("method", if (isEnable) "ENABLED" else "DISABLED"))
            )

            if (isEnable) {
                TALogDebug("Analytics","Logging SOS_SETTINGS_ENABLED_SUCCESS")
                eventLogger.logFirebaseEvent("sos_settings_enabled_success")
            }
        }

    }


    /***
     * Loads the saved SOS settings from fire store. If none are saved yet,
     * the numbers passed in the arguments are shown.
     * ***/
    private fun getSosDataFromFireStore(kidDeviceId: Int) {
        val fireStoreDb = FirestoreSingleton.getInstance()
        fireStoreDb
            .collection(kidDeviceId.toString())
            .document("SetRuleDataModel")
            .get()
            .addOnSuccessListener {
                // The read can finish after the view is destroyed; returning then keeps the code
                // from touching binding.
                if (view == null) return@addOnSuccessListener
                if (it.exists()) {
                    // The document map goes through JSON into SetRuleDataModel before its
                    // sossettings are shown.
                    val json = Gson().toJson(it.data)
                    val setRuleDataModel =
                        Gson().fromJson<SetRuleDataModel>(json.toString(), SetRuleDataModel::class.java)
                    updateData(setRuleDataModel.sossettings)
                } else {
                    updateSosPhoneNumbers()
                }
            }
    }

    companion object {
        /** The second SOS number's country code: opens the country picker. */
        @JvmStatic
        fun onSecondaryCountryCodeClick(fragment: SosRuleFragment, v: View?) = fragment.run {
            primaryNumber = binding.edPrimaryPhone.text.toString()
            secondaryNumber = binding.edSecondaryPhone.text.toString()
            sosType = 2
            val countryListArray = CountryListArray()
            countryListArray.addAll(countryList)
            val resultParentList = ResultParentList()
            val action = SosRuleFragmentDirections.actionAddCountryFragment(
                false,
                countryListArray,
                resultParentList,
                sosType,
                1,
                "SosRuleFragment",
                binding.txtCountryCode2.text?.toString()?.replace("+", "") ?: ""
            )
            findNavController().safeNavigate(action)
        }

        /**
         * Numbers typed before opening the country picker; they are restored when the
         * screen is shown again. "-1" means nothing to restore.
         */
        var primaryNumber = "-1"
        /**
         * Companion fields outlive the fragment instance, so typed numbers survive while the
         * picker is open; every instance shares them.
         */
        var secondaryNumber = "-1"
    }
}
