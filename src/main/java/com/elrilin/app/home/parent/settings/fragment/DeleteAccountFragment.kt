/*
 * Lets a parent delete their account through a screen with reason radio buttons and a required
 * comment, then a confirmation dialog, then a success dialog that ends the session. Control runs
 * from the Delete button through onDeleteAccountClick to showLogoutDialog, whose Delete button
 * sends the chosen reason and trimmed comment to deleteParentAccountApiCall. The view model's
 * parentDeleteAccountResponse LiveData drives the progress overlay and, on success,
 * showDialogSuccess. That dialog's button removes the device admin, logs an analytics event and
 * restarts at SignupActivity. radioText is the state shared between the radio group listener and
 * the delete flow, and all visible strings come from the application's languageMap.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DeleteParentAccountResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.databinding.FragmentDeleteAccountBinding
import com.elrilin.app.home.parent.settings.model.DeleteAccountDataModel
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.receiver.AdminReceiver
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui2.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_DeleteAccountFragment as a subclass of BaseFragment, and the binding's
 * inflate function is passed up through it so that binding refers to this layout.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeleteAccountFragment :
    Hilt_DeleteAccountFragment<FragmentDeleteAccountBinding>(FragmentDeleteAccountBinding::inflate) {

    /**
     * Label of the checked reason, sent to the API as the reason; a null value is sent as an empty
     * string.
     */
    private var radioText: String? = null
    /**
     * Scoped to this fragment by viewModels(), so the confirmation dialog calls the same instance
     * whose response LiveData is observed here.
     */
    private val viewModel: ParentHomeViewModel by viewModels()

    override fun initialized() {
        observeLiveData()
    }
    /**
     * Runs on the main thread: logs out through SessionManager, waits 100 ms, then starts
     * SignupActivity. The CLEAR_TASK and NEW_TASK flags start it in a fresh task and remove the
     * current back stack. It returns without doing anything if the fragment is no longer attached
     * to an activity.
     */
    private fun navigateToSignupScreen(){
        CoroutineScope(Dispatchers.Main).launch {
            val activity = activity ?: return@launch
            SessionManager.getInstance(activity)?.logout()
            delay(100)
            val intent = Intent(activity, SignupActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity.startActivity(intent)

        }
    }

    override fun listener() {
        binding.apply {
            // Checks the first reason by default and stores its label, so a reason is set even if
            // the user never touches the group.
            overAge.isChecked = true
            radioText = overAge.text.toString()
            // The back arrow follows text direction: the RTL drawable is used when the current
            // language is right-to-left.
            layoutToolbar.headerPrefixImg.setImageResource(
                if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
                else R.drawable.ic_back_arrow
            )
            layoutToolbar.headerPrefixImg.setOnClickListener {
                findNavController().popBackStack()
            }
            radioButtonClickListener()
            // The click goes through the companion function, which checks the comment before
            // opening the confirmation dialog.
            deleteAccountBtn.setOnClickListener { onDeleteAccountClick(this@DeleteAccountFragment, it) }
        }
    }

    private fun observeLiveData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; a
        // null response is ignored.
        viewModel.parentDeleteAccountResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (it.status) {
                    // Hides the progress overlay, shows the success dialog and toasts the
                    // localized deleted message.
                    Resource.Status.SUCCESS -> {
                        binding.progressView.progressLayout.hideView()
                        showDialogSuccess()
                        toast(
                            (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_PARENT_ACCOUNT_DELETED")?.trim()?.toString().toString()
                        )
                    }

                    Resource.Status.ERROR -> {
                        // Logs the resource message, the server message from the body when data is
                        // a DeleteParentAccountResponse, and the status. It then toasts the
                        // resource message, or "Unknown error" when there is none.
                        debug("error: ${it.message} == ${(it.data as DeleteParentAccountResponse?)?.message}${it.status}")
                        toast("Error: ${it.message ?: "Unknown error"}")
                        binding.progressView.progressLayout.hideView()
                    }

                    Resource.Status.LOADING -> {
                        // The overlay stays visible until a SUCCESS or ERROR result hides it.
                        binding.progressView.progressLayout.showView()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun radioButtonClickListener() {
        // Maps the checked button to its current label. Any other id, such as -1 when the group is
        // cleared, leaves radioText unchanged. Example: checking noSoln sets radioText to noSoln's
        // displayed text.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.overAge.id) {
                radioText = binding.overAge.text.toString()
            } else if (checkedId == binding.missingImportantFeature.id) {
                radioText = binding.missingImportantFeature.text.toString()
            } else if (checkedId == binding.noSoln.id) {
                radioText = binding.noSoln.text.toString()
            } else if (checkedId == binding.other.id) {
                radioText = binding.other.text.toString()
            }
        }
    }

    /**
     * Runs setup in order: the observer first, then the listeners and default selection, then the
     * localized texts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()

    }

    /**
     * Shows a title-less dialog that does not close on an outside touch. Local cleanup and
     * navigation happen only when its button is tapped, not when the API result arrives.
     */
    fun showDialogSuccess() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.custom_dialog_ui, false, false)
        val txtMessage = dialog.findViewById<TextView>(R.id.txtMessage)
        val btnOkay = dialog.findViewById<AppCompatButton>(R.id.btnOkay)
        btnOkay.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_GOT_IT")?.trim()?.toString()
        txtMessage.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_IT_WAS_SUCCESSFULLY_DELETED")?.trim()?.toString() ?: "It was successfully deleted."
        // Clears the synced-apps flag and removes AdminReceiver as active device admin. Any
        // exception there is caught and printed, so the dialog still closes, the analytics event
        // is still sent and navigation to signup still happens.
        btnOkay.setOnClickListener {
            try {
                val sessionManager = SessionManager.getInstance(Application.applicationContext())
                sessionManager?.syncedAllApps = false
                // Deactivate the device admin so the app can be removed
                val devicePolicyManager =
                    Application.applicationContext()
                        .getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                devicePolicyManager.removeActiveAdmin(
                    ComponentName(
                        Application.applicationContext(),
                        AdminReceiver::class.java
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

            dialog.dismiss()
            Utility.saveDataOnAnalytics(
                "parentaccountdeleted",
                "PARENT_DELETE_ACCOUNT"
            )
            navigateToSignupScreen()
        }
        // Uses full width and content height on a transparent background, so only what the layout
        // itself draws is visible, and applies the DialogAnimation style.
        val window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        val wlp = window?.attributes
        wlp?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Receives a comment that the caller has already trimmed. The Delete button stores the
     * device's cached IMEI through Application.setTempImeiToCheckCurrentDevice before calling the
     * API, then closes the dialog. The result arrives later through the observer in
     * observeLiveData.
     */
    private fun showLogoutDialog(comment: String, radioText: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.item_remove_device, false, false)

        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)
        val txtMessage = dialog.findViewById<AppCompatTextView>(R.id.txtMessage)
        val txtDeleteAccount = dialog.findViewById<AppCompatTextView>(R.id.txtDeleteAccount)
        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        val languageMap = (Application.applicationContext() as Application).languageMap
        // Each text here falls back to an English default when the language lookup yields null.
        txtDeleteAccount.text = languageMap?.getLangValue("DELETE_ACCOUNT_ARE_YOU_SURE_YOU_WANT_TO_DELETE")?.trim()?.toString() ?: "Are you sure you want to delete your account?"
        txtMessage.text = languageMap?.getLangValue("DELETE_ACCOUNT_ARE_YOU_SURE_YOU_WANT_TO_DELETE_YOUR_ACCOUNT_ALL_DATA_WILL_BE_DELETED")?.trim()?.toString() ?: "Are you sure you want to delete your account? All data will be deleted. Please confirm."
        btnCancel.text = languageMap?.getLangValue("CANCEL")?.trim()?.toString() ?: "Cancel"
        btnOkay.text = languageMap?.getLangValue("DELETE")?.trim()?.toString() ?: "Delete"

        // Close and Cancel both only dismiss, so no request is sent.
        ivClose.setOnClickListener { dialog.dismiss() }
        btnCancel.setOnClickListener { onDialogCancelClick(dialog, it) }
        btnOkay.setOnClickListener {
            Application.setTempImeiToCheckCurrentDevice(
                CommonFunctions.getIMEIByFileCache(requireContext())
            )
            viewModel.deleteParentAccountApiCall(
                DeleteAccountDataModel(
                    radioText,
                    comment
                )
            )

            dialog.dismiss()
        }

        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            attributes?.windowAnimations = R.style.DialogAnimation
        }

        dialog.show()
    }

    /**
     * Overwrites the layout texts with localized values. Only the Other option has a fallback, so
     * the other views show empty text when their lookup yields null.
     */
    override fun setText() {


        binding.layoutToolbar.headerNameTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT")?.trim()?.toString()
        binding.decriptionTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_ARE_YOU_SURE_YOU_WANT_TO_DELETE_THE_ACCOUNT")?.trim()?.toString()
        binding.selectReasonTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_SELECT_REASON")?.trim()?.toString()
        binding.overAge.text = (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_NO_NEED_ANY_MORE")?.trim()?.toString()
        binding.missingImportantFeature.text = (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_MISSING_IMPORTANT_FEATURES")?.trim()?.toString()
        binding.noSoln.text = (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_NOT_SATISFIED_WITH_THE")?.trim()?.toString()
        binding.other.text = (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_OTHERS")?.trim()?.toString() ?: "Other"
        binding.txtComment.hint = (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_ENTER_YOUR_COMMENTS")?.trim()?.toString()
        binding.deleteAccountBtn.text = (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE")?.trim()?.toString()


    }

    companion object {
        /** Delete: a comment made only of whitespace counts as empty, so the confirmation dialog
         *  opens only when there is real text. */
        @JvmStatic
        fun onDeleteAccountClick(fragment: DeleteAccountFragment, v: View?) = fragment.run {
            // Example: a comment of " ok " trims to "ok", which is passed to the dialog together
            // with the current reason label.
            if (!binding.txtComment.text?.trim().isNullOrEmpty()) {
                showLogoutDialog(binding.txtComment.text.toString().trim(), radioText ?: "")
            } else {
                toast(
                    "" + (Application.applicationContext() as Application).languageMap?.getLangValue("DELETE_ACCOUNT_COMMENT_IS_REQUIRED")?.trim()?.toString()
                )
            }
        }

        /** The confirmation dialog's Cancel only closes it. */
        @JvmStatic
        fun onDialogCancelClick(dialog: Dialog, v: View?) = dialog.dismiss()
    }
}
