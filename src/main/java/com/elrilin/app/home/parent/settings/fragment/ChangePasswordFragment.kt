/*
 * Runs a change-password screen: it masks the three input fields, fills their hints and the
 * toolbar title from the app's language map, and checks the entered passwords in a fixed order
 * before asking the view model to send them. The view model's change-password LiveData is observed
 * for the fragment's view lifetime, and each result is handled in onPasswordChangeResult. Loading
 * shows a progress overlay, while success or error hides it and shows the server message. When the
 * response status is true the session is logged out and a new SignupActivity replaces the current
 * task.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.databinding.FragmentChangePasswordBinding
import com.elrilin.app.home.parent.settings.model.ChangePasswordDataModel
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so the observed LiveData and the API call share one
     * view model instance.
     */
    private val viewModel: ParentHomeViewModel by viewModels()
    private val args by navArgs<ChangeCountryFragmentArgs>()
    /**
     * Copied from the navigation argument in initialized() and read again only when a successful
     * response arrives.
     */
    private var isFirstTime: Boolean = false


    /**
     * The order matters: initialized() also registers the observer, so results can be handled
     * before the listeners and texts are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        isFirstTime = args.isParentFirstTimeLogin
        binding.txtChangePassword.apply {
            // Plain text with no suggestions, so the keyboard offers no word completions; masking
            // comes from the transformation method set at the end of this block.
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            setAutofillHints("creditCardSecurityCode")
            setAutofillHints("creditCardSecurityCode")
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            transformationMethod = PasswordTransformationMethod()
        }
        binding.txtOldPassword.apply {
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            setAutofillHints("creditCardSecurityCode")
            setAutofillHints("creditCardSecurityCode")
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            transformationMethod = PasswordTransformationMethod()
        }
        binding.txtConformPassword.apply {
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            setAutofillHints("creditCardSecurityCode")
            setAutofillHints("creditCardSecurityCode")
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            transformationMethod = PasswordTransformationMethod()
        }
        initObserver()
    }

    /**
     * Wires the save, back and keyboard-dismiss clicks and flips the back arrow drawable when the
     * current language is right-to-left.
     */
    override fun listener() {
        binding.saveBtn.setOnClickListener(this::onSaveClicked)
        binding.toolbar.headerPrefixImg.setImageResource(
                if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
                else R.drawable.ic_back_arrow
        )
        binding.toolbar.headerPrefixImg.setOnClickListener(this::navigateBack)
        // A tap on this view hides the soft keyboard.
        binding.changePassword.setOnClickListener(this::onKeyboardDismissClick)
    }

    /**
     * Each hint is set on both the input layout and its inner field; if the language map is null,
     * the layout keeps its default texts.
     */
    override fun setText() {

        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {

            binding.oldPassowrdInput.hint =
                    languageMap.getLangValue("CHANGE_PWD_CURRENT_PASSWORD")?.trim()
            binding.txtOldPassword.hint =
                    languageMap.getLangValue("CHANGE_PWD_CURRENT_PASSWORD")?.trim()
            binding.passwordTxt.hint =
                    languageMap.getLangValue("CHANGE_PWD_CONFIRM_PASSWORD")?.trim()
            binding.txtConformPassword.hint =
                    languageMap.getLangValue("CHANGE_PWD_CONFIRM_PASSWORD")?.trim()
            binding.inputNewPassword.hint =
                    languageMap.getLangValue("CHANGE_PWD_NEW_PASSWORD")?.trim()
            binding.txtChangePassword.hint =
                    languageMap.getLangValue("CHANGE_PWD_NEW_PASSWORD")?.trim()
            binding.toolbar.headerNameTxt.text =
                    languageMap.getLangValue("CHANGE_PWD_CHANGE_PASSWORD")?.trim()
            binding.saveBtn.text = languageMap.getLangValue("SAVE")?.trim()
        }
    }

    /**
     * Pops this fragment off the navigation back stack.
     */
    private fun navigateBack(view: View) {
        this.findNavController().navigateUp()
    }

    /**
     * The toast uses string templates, so a null message is shown as the text "null".
     */
    fun onPasswordChangeResult(resource: Resource<DefaultResponseModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                toast("${resource.data?.message}")
                // On success the user is logged out and sent back to sign up
                if (resource.data?.status == true) {
                    // getInstance may return null, in which case the logout is skipped but the
                    // screen still moves to sign up.
                    val instance = SessionManager.getInstance(Application.applicationContext())

                    // Both values of isFirstTime lead to the same logout and restart.
                    if (isFirstTime) {
                        instance?.logout()
                        val intent = Intent(requireActivity(), SignupActivity::class.java).apply {
                            // CLEAR_TASK with NEW_TASK removes every activity in the current task,
                            // so back navigation cannot return to this screen.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                        requireActivity().finish()
                    } else {
                        instance?.logout()
                        val intent = Intent(requireActivity(), SignupActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                        requireActivity().finish()
                    }

                }
            }
            // Hides the overlay shown during LOADING and shows the error message.
            Resource.Status.ERROR -> {
                toast("${resource.message}")
                binding.progressView.progressLayout.hideView()
            }
            Resource.Status.LOADING -> {
                // Show loading indicator
                binding.progressView.progressLayout.showView()
            }
            else -> {}
        }
    }

    /**
     * Nothing is sent from here directly; the request is made only if every validation step
     * passes.
     */
    private fun onSaveClicked(view: View) {
        validateInput()
    }

    private fun onKeyboardDismissClick(view: View) {
        CommonFunctions.hideKeyboard(requireActivity())
    }

    /**
     * Same CustomToast call as showToast; the two differ only in which validation branches use
     * them.
     */
    private fun handleError(errorMessage: String?) {
        CustomToast.makeText(requireContext(), errorMessage)
    }

    /**
     * Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and added
     * again on the next onViewCreated.
     */
    private fun initObserver() {
        viewModel.changePasswordResponse().observe(viewLifecycleOwner) { resource ->
            onPasswordChangeResult(resource)
        }
    }

    /**
     * Both passwords are trimmed, matching the trimmed values that were validated; the
     * confirmation field is not sent.
     */
    private fun sendChangePasswordRequest() {
        val jsonData = ChangePasswordDataModel(
            oldPassword = binding.txtOldPassword.text.toString().trim(),
            newPassword = binding.txtChangePassword.text.toString().trim()
        )
        viewModel.changePasswordApiCall(jsonData)
    }

    private fun showToast(message: String?) {
        CustomToast.makeText(requireContext(), message)
    }

    /**
     * Checks run in order and stop at the first failure: empty current password, empty new
     * password, strength pattern, length over 20, then mismatch. For example "Abcdefg1!" (9
     * characters) passes every step when the confirmation is the same. A 22-character password
     * that meets the pattern is still rejected by the length step.
     */
    private fun validateInput() {
        // Trimming happens before toString, so the leading and trailing spaces of every field are
        // ignored in the checks below.
        val passwordToMatch = binding.txtConformPassword.text?.trim().toString()
        val password = binding.txtChangePassword.text?.trim().toString()
        val root = binding.txtOldPassword.text?.trim().toString()
        // If the language map is null in this branch, no message is shown and no request is sent.
        if (root.isEmpty()) {
            (Application.applicationContext() as Application).languageMap?.let {
                // This branch reads the key with getValue, not getLangValue like the other
                // branches.
                handleError(
                    it.getValue("SIGN_UP_ENTER_PASSWORD_ERR")
                )
            }
        } else if (binding.txtChangePassword.text?.trim()?.isEmpty() == true) {
            // A new password made only of spaces trims to empty and is caught here before the
            // pattern check.
            showToast(
                (Application.applicationContext() as Application).languageMap?.getLangValue("CHANGE_PWD_PLEASE_ENTER_PASSWORD")
                    ?.trim()
            )


        } else if (!Regex("^(?=.{8,})(?=.*[a-z])(?=.*[A-Z])(?=.*[/:;,\"*!@\$%&#_()=+?\u00bb\u00ab<>\u00a3\u00a7\u20ac{}.['\\']-]).*[0-9].*\$")
                .matches(password)
        ) {
            // Needs at least 8 characters, a lower and an upper case letter, a special character and a digit
            showToast(
                (Application.applicationContext() as Application).languageMap?.getLangValue("CHANGE_PWD_WEEK_PASSWORD")
                    ?.trim()
            )
        } else if (password.length > 20) {
            (Application.applicationContext() as Application).languageMap?.let {
                // Reached only after the pattern check passes, so only passwords of at least 8
                // characters reach this upper limit of 20.
                handleError(
                    it.getLangValue("SIGN_UP_PASSWORD_MAX_LENGTH_ERR")!!.trim()
                )
            }
        } else if (password != passwordToMatch) {
            // The comparison uses the trimmed confirmation, so "Abcdefg1! " and "Abcdefg1!" count
            // as a match.
            showToast(
                (Application.applicationContext() as Application).languageMap?.getLangValue("CHANGE_PWD_PASSWORD_DOES_NOT_MATCH")
                    ?.trim()
            )
        } else {
            // The request is sent only when every check above has passed, and its result comes
            // back through the observer.
            sendChangePasswordRequest()
        }
    }

}
