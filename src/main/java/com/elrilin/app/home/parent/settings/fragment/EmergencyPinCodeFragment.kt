/*
 * Lets a parent set a four-digit emergency PIN and stores it for every kid device. The save button
 * runs validation, and only a fully valid pair of entries reaches ParentHomeViewModel.createPin.
 * The create-pin response is observed: loading shows a progress overlay, an error shows its
 * message, and success stores the PIN in the session, writes it into each kid device's Firestore
 * rule document and leaves the screen. All labels and validation messages come from the
 * application's language map.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentEmergencyPincodeBinding
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.toEncrypt
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class EmergencyPinCodeFragment : Hilt_EmergencyPinCodeFragment<FragmentEmergencyPincodeBinding>(FragmentEmergencyPincodeBinding::inflate) {

    /**
     * Created with viewModels(), so the view model and its create-pin LiveData belong to this
     * fragment instance.
     */
    private val viewModel: ParentHomeViewModel by viewModels()
    /**
     * Default rule body, used only for devices that have no rule document yet; one instance is
     * shared by every such write.
     */
    var setRuleDataModel = SetRuleDataModel()

    override fun initialized() {
        initObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order used here: the response observer is registered first, then the click listeners,
        // then the localized texts; viewLifecycleOwner, which the observer needs, exists at this
        // point.
        initialized()
        listener()
        setText()
    }

    override fun setText() {
        // If the language map is null, no label or hint is set and the layout's own texts stay.
        binding.apply {
            (Application.applicationContext() as Application).languageMap?.let { languageMap ->
                layoutToolbar.headerNameTxt.setText(getLangValue(languageMap, "SETTINGS_EMERGENCY_PIN_CODE"))
                txtHeaderPincode.setText(getLangValue(languageMap, "SETTINGS_PIN_CODE"))
                txtPincode.setText(getLangValue(languageMap, "SETTINGS_PIN_CODE"))
                edPinCode.setHint(getLangValue(languageMap, "SETTINGS_PIN_CODE"))
                txtEmergencyDescription.setText(getLangValue(languageMap, "SETTINGS_EMERGENCY_DESCRIPTION"))
                txtConfirmPincode.setText(getLangValue(languageMap, "SETTINGS_CONFIRM_PIN_CODE"))
                edConfirmPinCode.setHint(getLangValue(languageMap, "SETTINGS_CONFIRM_PIN_CODE"))
                btnSave.setText(getLangValue(languageMap, "SAVE"))
            }
        }
    }

    override fun listener() {
        // Picks the mirrored back arrow when the current language reads right to left.
        val backIcon = if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
        else R.drawable.ic_back_arrow

        binding.layoutToolbar.headerPrefixImg.setImageResource(backIcon)
        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            findNavController().popBackStack()
        }
        // Tapping the emergencyPinCode view hides the soft keyboard through the companion helper.
        binding.emergencyPinCode.setOnClickListener { onSecondViewClicked(this, it) }
        binding.btnSave.setOnClickListener {
            validateInput()
        }
    }

    private fun validateInput() {
        // Checks run in a fixed order: PIN not empty, PIN exactly 4 characters, confirmation not
        // empty, confirmation equal to the PIN. The first failing check shows its message and
        // nothing more runs. For example, "12345" stops at the length check even when the
        // confirmation is empty.
        if (!binding.edPinCode.text.isNullOrEmpty()) {
            // Length is counted on the raw text; trim is applied only when the value is sent.
            if (("${binding.edPinCode.text}".length) == 4) {
                if (!binding.edConfirmPinCode.text.isNullOrEmpty()) {
                    // Exact string comparison, so "1234" and "1234 " differ.
                    if (("${binding.edConfirmPinCode.text}") == ("${binding.edPinCode.text}")) {
                        viewModel.createPin(
                            "${binding.edPinCode.text}".trim()
                        )
                    } else {
                        (Application.applicationContext() as Application).languageMap?.let { language_map ->
                            getLangValue(
                                language_map,
                                "EMERGENCY_PIN_AND_CONFIRM_PIN_SHOULD_BE_SAME"
                            )?.let {
                                // A toast appears only when both the language map and the key's
                                // value exist; otherwise the check fails without any message.
                                it.trim().let {
                                    toast(
                                        it
                                    )
                                }
                            }
                        }
                    }
                } else {
                    (Application.applicationContext() as Application).languageMap?.let { language_map ->
                        getLangValue(
                            language_map,
                            "EMERGENCY_PIN_PLEASE_ENTER_CONFIRM_PIN"
                        )?.let {
                            it.trim().let {
                                toast(
                                    it
                                )
                            }
                        }
                    }
                }
            } else {
                (Application.applicationContext() as Application).languageMap?.let { language_map ->
                    getLangValue(
                        language_map,
                        "EMERGENCY_PIN_PIN_LENGTH_SHOULD_BE_4"
                    )?.let {
                        it.trim().let {
                            toast(
                                it
                            )
                        }
                    }
                }
            }
        } else {
            (Application.applicationContext() as Application).languageMap?.let { language_map ->
                getLangValue(
                    language_map,
                    "EMERGENCY_PIN_PLEASE_ENTER_PIN"
                )?.let {
                    it.trim().let {
                        toast(
                            it
                        )
                    }
                }
            }
        }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so no callback runs after the view is destroyed.
        viewModel.observeCreatePinResponse().observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    debug("${it.message} == decode: ")
                    // The PIN is read again from edPinCode at response time, not taken from the
                    // value passed to createPin.
                    updateKidParentLogin(
                        "${binding.edPinCode.text}".trim()
                    )
                    // The session keeps the trimmed PIN in encrypted form as pinGenerated.
                    SessionManager.getInstance(requireContext())?.pinGenerated =
                        "${binding.edPinCode.text}".trim().toEncrypt()

                    // kidLoginPin keeps the plain, untrimmed text and is written through the
                    // application context.
                    SessionManager.getInstance(Application.applicationContext())?.kidLoginPin =
                        "${binding.edPinCode.text}"

                    binding.progressView.progressLayout.hideView()
                    toast("${(it.data as DefaultResponseModel?)?.message}")
                    // The screen closes right away; the Firestore reads and writes started above
                    // finish asynchronously after that.
                    findNavController().popBackStack()
                }
                Resource.Status.LOADING -> {
                    // The overlay is shown only while loading; the SUCCESS and ERROR branches both
                    // hide it.
                    binding.progressView.progressLayout.showView()
                }

                Resource.Status.ERROR -> {
                    toast("${it.message}")
                    binding.progressView.progressLayout.hideView()
                }
                else -> {}
            }
        }
    }

    /** Writes the new login PIN into the rule document of every known kid device. */
    fun updateKidParentLogin(value: String) {
        FirestoreSingleton.getInstance().also { firestore ->
            var kidList = AppStates.ALL_KID_LIST
            // Falls back to the kid list saved in the session when the in-memory list is null or
            // empty.
            if (kidList.isNullOrEmpty()) {
                // If no list was saved, the template produces the text "null"; Gson parses that to
                // null, so no device gets updated.
                val kidListJson = "${SessionManager.getInstance(requireContext())?.kidList}"
                kidList = Gson().fromJson(kidListJson, object : TypeToken<ArrayList<ResultKidList>>() {}.type)
            }
            // Device lists of all kids are merged into one list; kids with a null or empty device
            // list add nothing.
            val kidsDeviceList = ArrayList<KidDevicesItem>()
            kidList?.let { kidd ->
                if (kidd.isNotEmpty()) {
                    for (kid in kidd) {
                        if (!kid?.kidsDevices.isNullOrEmpty()) {
                            kidsDeviceList.addAll(kid!!.kidsDevices!!)
                        }
                    }
                }
            }
            if (kidsDeviceList.isNotEmpty()) {
                for (kd in kidsDeviceList) {
                    // Each device's rules live in a collection named by its kidsDeviceId, in the
                    // document "SetRuleDataModel".
                    val collectionF = firestore.collection("${kd.kidsDeviceId}").document("SetRuleDataModel")
                    // The document is read before writing, so an existing rule set can be kept
                    // with only its PIN changed.
                    collectionF.get().addOnSuccessListener {
                        if (it.exists()) {
                            // The document's map is turned into JSON and back into a
                            // SetRuleDataModel, so fields the model doesn't define are dropped
                            // when it is written back.
                            val myJSON = Gson().toJson(it.data)
                            val obj = Gson().fromJson(myJSON.toString(), SetRuleDataModel::class.java)
                            // Every ".0" substring is removed; a four-digit PIN such as "1234"
                            // stays unchanged.
                            obj.kidLoginPin = value.replace(".0", "")
                            Log.e("Login Pin", "3--->")
                            collectionF.set(obj).addOnSuccessListener {
                                debug("Updated pin successfully")
                            }.addOnFailureListener {
                                // After a failed write, the same write is tried once more with no
                                // result listener.
                                collectionF.set(obj)
                            }
                        } else {
                            // When no document exists, the shared default model is written,
                            // carrying only the new PIN.
                            setRuleDataModel.kidLoginPin = value.replace(".0", "")
                            collectionF.set(setRuleDataModel).addOnSuccessListener {
                                debug("Updated Blocked successfully")
                            }.addOnFailureListener {
                                collectionF.set(setRuleDataModel)
                            }
                        }
                    }.addOnFailureListener {
                        // If the read fails, only an error is logged, and that device gets no
                        // write.
                        TALogError("Login Pin", "Login Pin")
                    }
                }
            }
        }
    }

    companion object {
        /** A tap on the screen's background (its second click listener) hides the keyboard. */
        @JvmStatic
        fun onSecondViewClicked(fragment: EmergencyPinCodeFragment, v: View?) =
            CommonFunctions.hideKeyboard(fragment.requireActivity())
    }
}
