/*
 * A screen where the child enters a PIN to lift the device's restrictions. Continue checks the
 * typed code against the PIN saved in SessionManager, then shows a confirm dialog. Once confirmed,
 * an online device calls the remove-restriction API through the view model, and the LiveData
 * result reaches handleRemoveRestrictionRequest. An offline device skips the call and lifts the
 * restriction at once. Both paths clear local supervision settings and the device's Firestore rule
 * document, then show a final dialog whose action closes the activity.
 */
package com.elrilin.app.home.kid.removerestriction

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.RemoveRestrictionRequestModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentRemoveRestrictionBinding
import com.elrilin.app.home.kid.blockscreen.viewmodel.RemoveRestrictionAlertViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.TALogDebug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RemoveRestrictionFragment :
    Hilt_RemoveRestrictionFragment<FragmentRemoveRestrictionBinding>(FragmentRemoveRestrictionBinding::inflate),
    DialogUtils.DialogLister {

    /**
     * Scoped to this fragment; its removeRestriction LiveData carries the API result that
     * initialized subscribes to.
     */
    private val removeRestrictionRequestViewModel: RemoveRestrictionAlertViewModel by viewModels()

    /**
     * Assigned only through setDialog, so every dismiss first checks isInitialized.
     */
    private lateinit var dialog: Dialog
    private var kidLoginPin: String? = ""

    /**
     * The observer uses viewLifecycleOwner, so results stop arriving once the view is destroyed.
     */
    override fun initialized() {
        setText()
        removeRestrictionRequestViewModel.removeRestriction.observe(viewLifecycleOwner) {
            handleRemoveRestrictionRequest(it!!)
        }
        EventLogger.getInstance()
            .screenViewAnalytics("CHILD", "REMOVE RESTRICTION (CHILD)")
    }


    override fun listener() {
        // RTL languages get the mirrored arrow so that back still points toward the leading edge.
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )

        binding.toolbar.headerPrefixImg.setOnClickListener { onBackClicked(this, it) }

        binding.btnContinue.setOnClickListener {
            validateInput()
        }
    }

    /**
     * When the language map is null, no text is set and the views keep their layout text.
     */
    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.let {
            binding.toolbar.headerNameTxt.text = getLangValue(it, "CHILD_NAV_REMOVE_RESTRICTIONS").trim()
            binding.tvRemoveRestrictionTitle.text = getLangValue(it, "REMOVE_RESTRICTION_TITLE").trim()
            binding.tvRemoveRestrictionDescription.text = getLangValue(it, "REMOVE_RESTRICTION_DESCRIPTION").trim()
            binding.tvEnterCode.text = getLangValue(it, "REMOVE_RESTRICTION_ENTER_CODE").trim()
            binding.btnContinue.text = getLangValue(it, "REMOVE_RESTRICTION_BTN_CONTINUE").trim()
        }
    }

    /**
     * An empty field stops here with a prompt, and a wrong PIN only shows a toast, so nothing
     * changes without an exact match.
     */
    private fun validateInput() {
        if (binding.removeRestrictionView.text.isNullOrEmpty()){
            toast((Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "REMOVE_RESTRICTION_PLEASE_ENTER_PIN_CODE")?.trim() })
            return
        }
        kidLoginPin =  SessionManager.getInstance(Application.applicationContext())?.kidLoginPin
        // The stored PIN and the typed text are compared as plain strings, so "0123" matches only
        // "0123", not "123".
        if (kidLoginPin.toString() == binding.removeRestrictionView.text.toString()) {
            DialogUtils.showRemoveRestrictionDialog(requireActivity(),
                {
                    // The API call is only queued here; the success branch of
                    // handleRemoveRestrictionRequest does the local cleanup later.
                    if (CommonFunctions.isNetworkAvailable(requireContext())) {
                        removeRestrictionRequestViewModel.kidRemoveRestrictionApiCall(
                            RemoveRestrictionRequestModel(kidLoginPin,0)
                        )
                    } else {
                        // Offline: remove the restriction locally without the API call
                        SessionManager.getInstance(requireContext())?.remainingTimeInString = (Application.applicationContext() as Application).languageMap?.let {
                         // If the language map or this key is missing, the unlimited string
                         // resource is used instead.
                         getLangValue(it, "UNLIMTED")?.trim()
                        } ?: getString(R.string.unlimited)

                        removeRestrictionFromKid()
                        if (this::dialog.isInitialized) {
                            dialog.dismiss()
                        }
                        DialogUtils.showTimeExtensionRequestDialog(requireActivity(), { requireActivity().finish() }, 1)
                    }
                }, {
                }, this
            )
        } else {
            toast((Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "REMOVE_RESTRCITION_PLEASE_ENTER_CORRECT_PIN_CODE")?.trim() })
        }

    }

    /**
     * Shared by the offline path and API success, so both leave the device in the same
     * unsupervised state.
     */
    private fun removeRestrictionFromKid() {
        try {
            // Any exception while clearing device-owner permission is ignored, so the session and
            // Firestore updates below still run.
            val userActionReceiver = (Application.applicationContext() as Application)
            userActionReceiver.clearDeviceOwnerPermission()
        } catch (e: Exception) {
        }

           // Both flags are saved for code elsewhere that reads the session.
           SessionManager.getInstance(requireContext())?.removeRestrictionFromKid = true
           SessionManager.getInstance(requireContext())?.callRemoveRestrictionAPI = true

        // These lines force-unwrap the SessionManager instance, so a null instance throws here
        // instead of being skipped.
        SessionManager.getInstance(requireContext())!!.enableSupervision = 0
        SessionManager.getInstance(requireContext())!!.screenShotCapturingEnabled = false
        SessionManager.getInstance(requireContext())!!.screenShotCapturingAppId = 0
        SessionManager.getInstance(requireContext())!!.webSupervisionEnable = 0
        SessionManager.getInstance(requireContext())!!.webSafeSearch = 0
        SessionManager.getInstance(requireContext())!!.safeSearchYoutube = 0

        val db = FirestoreSingleton.getInstance()
        val deviceId = SessionManager.getInstance(Application.applicationContext())?.deviceIDAssociatedWithChild.toString()
        // Only a real device id gets a Firestore update; an empty value or "0" skips the remote
        // step.
        if (deviceId.isNotEmpty() && deviceId != "" && deviceId != "0") {
            // Turn supervision off in the rule document stored for the child's device
            db.collection(deviceId).document("SetRuleDataModel").get().addOnSuccessListener {
                if (it.exists()) {
                    // Serialising the document map to JSON and back turns the untyped Firestore
                    // data into a SetRuleDataModel.
                    val getRulesModel = Gson().fromJson(Gson().toJson(it.data).toString(), SetRuleDataModel::class.java)
                    getRulesModel?.enableSupervision = false
                    // set replaces the whole document with the edited model, and the log callback
                    // runs only after the write succeeds.
                    db.collection(deviceId).document("SetRuleDataModel")
                        .set(getRulesModel).addOnSuccessListener(RemoveRestrictionLogCallback(deviceId)::invoke).addOnFailureListener {
                        }
                }
            }
        }
    }

    /**
     * initialized must run before listener: it fills the texts and starts observing the result
     * before any click can trigger a request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
    }

     /**
      * LOADING and any other status fall through to the empty branch, so only SUCCESS and ERROR
      * change the screen.
      */
     fun handleRemoveRestrictionRequest(resource: Resource<DefaultResponseModel>) {

        when (resource.status) {

            Resource.Status.SUCCESS -> {
                TALogDebug("-->", "${resource.message} == decode: ")
                CustomToast.makeText(requireContext(),resource.data?.message)
                removeRestrictionFromKid()
                if (this::dialog.isInitialized) {
                    dialog.dismiss()
                }
                // The final dialog's action closes the host activity.
                DialogUtils.showTimeExtensionRequestDialog(requireActivity(), { requireActivity().finish() }, 1)
            }

            Resource.Status.ERROR -> {
                TALogError("error:  ${resource.message} == ", "${resource.data?.message ?: null}${resource.status}")
                // The toast shows the resource's own message, which is the text "null" if no
                // message is set.
                toast("${resource.message}")
            }

            else -> {}
        }
    }

    /**
     * The screen name is turned into a string, so a null name is logged as "null".
     */
    fun sendChildDashboardDataToAnalytics(fragmentName: String?, clickedOn: String, eventName: String) {
        EventLogger.getInstance()
            .logFirebaseEvent(eventName, hashMapOf("screen_name" to fragmentName.toString(), "method" to "CLICKED on $clickedOn"))
    }

    /**
     * DialogUtils.DialogLister hands over the dialog it shows, which lets both success paths
     * dismiss it.
     */
    override fun setDialog(dialog: Dialog) {
        this.dialog = dialog
    }

    /**
     * Static click entry points; each takes the fragment instance and ignores the view.
     */
    companion object {
        /** Back closes the activity. */
        @JvmStatic
        fun onBackClicked(fragment: RemoveRestrictionFragment, v: View?) = fragment.requireActivity().finish()

        /** Continue: the PIN is checked, then the restriction is removed. */
        @JvmStatic
        fun onContinueClicked(fragment: RemoveRestrictionFragment, v: View?) = fragment.validateInput()
    }
}
