/*
 * Lets the user enter and confirm a new password, checks the two entries on the device, and sends
 * a reset request through NewPasswordViewModel with a token taken from the navigation arguments.
 * onViewCreated runs setText, then attaches the click and touch listeners, then observes
 * resetPasswordResponse. That observer shows or hides the progress overlay and the error text, and
 * moves to sign-in on success. Every label, hint and error message is looked up in the language
 * map held by the Application instance. When that map is null, the labels stay unset and pressing
 * Save does nothing.
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResetPasswordRequestModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.auth.presentation.viewmodel.NewPasswordViewModel
import com.elrilin.app.databinding.FragmentNewPasswordBinding
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.toEncrypt
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NewPasswordFragment : Hilt_NewPasswordFragment<FragmentNewPasswordBinding>(FragmentNewPasswordBinding::inflate) {

    /**
     * viewModels() scopes this to the fragment, so the LiveData observed below belongs to the same
     * instance that receives resetPasswordApiCall.
     */
    private val viewModel:NewPasswordViewModel by viewModels()
    /**
     * Supplies the token that is sent together with the new password in the reset request.
     */
    private val args:NewPasswordFragmentArgs by navArgs()

    override fun initialized() {
        setText()
    }

    override fun listener() {
        binding.apply {

            // Chooses the arrow that points the right way for the current language direction, so
            // the button still reads as "back" in right-to-left languages.
            val icon = if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow

            toolbar.headerPrefixImg.setImageResource(icon)

            toolbar.headerPrefixImg.setOnClickListener {
                findNavController().navigateUp()
            }

            // Hides the keyboard when a touch on the scroll view ends. Returning false leaves the
            // event unconsumed, so scrolling still works.
            scrollview.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    hideKeyboard()
                }
                false
            }
        }
        binding.btnSave.setOnClickListener {
            validateInput()
        }
    }

    /**
     * Checks the fields in a fixed order and shows only the first failure: an empty new password,
     * then an empty confirmation, then a mismatch. Each later branch resets the new-password box
     * to its normal background, so an earlier error there goes away once it is fixed.
     */
    private fun validateInput() {
        binding.apply {
            // Both values are trimmed before any check, so "  abc " and "abc" count as equal, and
            // a field holding only spaces counts as empty.
            val newPassword = editBoxNewPassword.editText.text.trim().toString()
            val confirmPassword = editBoxConfirmPassword.editText.text.trim().toString()

            // Without a language map no error text can be shown, so the guard below leaves the
            // apply block and neither validation nor the request happens.
            val languageMap = (Application.applicationContext() as Application).languageMap

            // Guard untuk languageMap null
            if (languageMap == null) return@apply

            when {
                // Only the new-password box is marked here; the confirmation box keeps whatever
                // state it already had.
                newPassword.isEmpty() -> {
                    editBoxNewPassword.editText.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_edit_text_bg)
                    editBoxNewPassword.tvError.visibility = View.VISIBLE
                    editBoxNewPassword.tvError.text = languageMap["NEW_PASSWORD_EMPTY_ERROR"]
                }

                confirmPassword.isEmpty() -> {
                    editBoxNewPassword.editText.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
                    editBoxNewPassword.tvError.visibility = View.GONE

                    editBoxConfirmPassword.editText.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_edit_text_bg)
                    editBoxConfirmPassword.tvError.visibility = View.VISIBLE
                    editBoxConfirmPassword.tvError.text = languageMap["NEW_PASSWORD_CONFIRM_PASSWORD_EMPTY_ERROR"]
                }

                // Example: "secret1" and "secret2" pass both emptiness checks and land here, so
                // the error appears under the confirmation box.
                newPassword != confirmPassword -> {
                    editBoxNewPassword.editText.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
                    editBoxNewPassword.tvError.visibility = View.GONE

                    editBoxConfirmPassword.editText.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_edit_text_bg)
                    editBoxConfirmPassword.tvError.visibility = View.VISIBLE
                    editBoxConfirmPassword.tvError.text = languageMap["NEW_PASSWORD_PASSWORD_NOT_MATCH_ERROR"]
                }

                else -> {
                    // Both inputs passed, so both error states are cleared before the request is
                    // attempted.
                    editBoxNewPassword.editText.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
                    editBoxNewPassword.tvError.visibility = View.GONE

                    editBoxConfirmPassword.editText.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
                    editBoxConfirmPassword.tvError.visibility = View.GONE

                    /*Api Call*/
                    if (AppUtils.isNetworkAvailable(requireContext())) {
                        // The password goes through toEncrypt before it is put in the request. The
                        // token is passed on unchanged from the navigation arguments.
                        viewModel.resetPasswordApiCall(
                            ResetPasswordRequestModel(args.token, newPassword.toEncrypt())
                        )
                    } else {
                        // When no network is available, no request is made and both fields stay in
                        // their cleared state.
                        this@NewPasswordFragment.noInternetToast()
                    }

                }
            }
        }

    }

    /**
     * Reacts to each state of the reset request. Observing with viewLifecycleOwner ties the
     * observer to the view, so it is removed when the view is destroyed.
     */
    private fun observeLiveData() {
        viewModel.resetPasswordResponse.observe(viewLifecycleOwner) {
            binding.apply {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The toast text comes from the message field of the response data.
                        CustomToast.makeText(requireContext(), "${it.data?.message}")
                        editBoxNewPassword.tvError.visibility = View.GONE
                        editBoxConfirmPassword.tvError.visibility = View.GONE
                        progressView.progressLayout.hideView()

                        // Runs after the overlay is hidden, so the overlay does not stay up while
                        // leaving for the sign-in screen.
                        findNavController().safeNavigate(NewPasswordFragmentDirections.actionVerificationToSignIn())
                    }

                    // Error messages from the request always appear under the new-password box.
                    Resource.Status.ERROR -> {
                        editBoxNewPassword.tvError.visibility = View.VISIBLE
                        editBoxNewPassword.tvError.text = it.message
                        progressView.progressLayout.hideView()
                    }

                    // Clears earlier messages and shows the progress overlay while the request
                    // runs. Both SUCCESS and ERROR hide the overlay again.
                    Resource.Status.LOADING -> {
                        editBoxNewPassword.tvError.visibility = View.GONE
                        editBoxConfirmPassword.tvError.visibility = View.GONE
                        progressView.progressLayout.showView()
                    }

                    else -> {}
                }

            }
        }
    }

    /**
     * Each lookup re-reads the language map. A null map skips that label, and a missing key sets
     * the text to null.
     */
    override fun setText() {
        binding.apply {
            (Application.applicationContext() as Application).languageMap?.let { map ->
                toolbar.headerNameTxt.text = map["NEW_PASSWORD_TITLE"]
            }
            (Application.applicationContext() as Application).languageMap?.let { map ->
                tvTitle.text = map["CREATE_NEW_PASSWORD"]
            }

            editBoxNewPassword.apply {
                (Application.applicationContext() as Application).languageMap?.let { map ->
                    tvTitle.text = map["NEW_PASSWORD_ET_TEXT"]
                }
                // The toggle icon switches the field between masked and plain text.
                textInput.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                (Application.applicationContext() as Application).languageMap?.let { map ->
                    editText.hint = map["NEW_PASSWORD_ET_HINT"]
                }
                // The password variation together with the no-suggestions flag asks the keyboard
                // not to suggest or learn what is typed. The transformation method set below masks
                // each character.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                // Both the text field and its layout are marked as not important for autofill.
                editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                editText.setAutofillHints("creditCardSecurityCode")
                textInput.setAutofillHints("creditCardSecurityCode")
                textInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                editText.transformationMethod = PasswordTransformationMethod()
            }

            // Configured the same way as the new-password box, differing only in its labels.
            editBoxConfirmPassword.apply {
                (Application.applicationContext() as Application).languageMap?.let { map ->
                    tvTitle.text = map["NEW_PASSWORD_CONFIRM_ET_TEXT"]
                }
                textInput.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                (Application.applicationContext() as Application).languageMap?.let { map ->
                    editText.hint = map["NEW_PASSWORD_CONFIRM_ET_HINT"]
                }
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                editText.setAutofillHints("creditCardSecurityCode")
                textInput.setAutofillHints("creditCardSecurityCode")
                textInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                editText.transformationMethod = PasswordTransformationMethod()
            }

            (Application.applicationContext() as Application).languageMap?.let { map ->
                btnSave.text = map["NEW_PASSWORD_BUTTON_SAVE"]
            }
        }
    }

    /**
     * Pan mode shifts the window instead of resizing it when the keyboard opens, which keeps the
     * focused field in view. The three setup calls run in this order on every view creation, so
     * the listeners and the observer are attached again whenever the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initialized()
        listener()
        observeLiveData()
    }
}
