/*
 * Runs the forgot-password screen. It fills every label from the app language map and checks the
 * typed email. If the email is valid and a network connection is available, it asks
 * ForgotViewModel to send the request. The view model's forgotResponse LiveData then drives the
 * screen: LOADING shows the spinner, ERROR shows the message under the field, and SUCCESS shows a
 * toast and navigates to verification with the returned token and the trimmed email. The observer
 * is attached only once a send passes validation, never in onViewCreated.
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ForgotDataModel
import com.elrilin.app.apiclient.domain.model.common.ForgotPasswordResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.auth.presentation.viewmodel.ForgotViewModel
import com.elrilin.app.databinding.FragmentForgotPasswordBinding
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Forgot Password Screen To Validate Email.
 */
@AndroidEntryPoint(BaseFragment::class)
class ForgotPassword :
    Hilt_ForgotPassword<FragmentForgotPasswordBinding>(FragmentForgotPasswordBinding::inflate) {
    /**
     * Fragment-scoped, so forgotResponse can still hold the result of an earlier send when
     * observeLiveData runs again.
     */
    private val viewModel: ForgotViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    /**
     * Initialize UI Components.
     */

    override fun initialized() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        binding.toolbar.headerNameTxt.text =
            getLangValue(languageMap, "FORGOT_PASSWORD_TITLE")
        binding.tvTitle.text = getLangValue(
            languageMap,
            "FORGOT_PASSWORD_ENTER_YOUR_EMAIL_ADDRESS_TITLE"
        )
        binding.tvDescription.text = getLangValue(
            languageMap,
            "FORGOT_PASSWORD_ENTER_YOUR_EMAIL_ADDRESS_DESC"
        )
        binding.editBox.tvTitle.text = getLangValue(
            languageMap,
            "FORGOT_PASSWORD_EMAIL"
        )
        binding.editBox.editText.hint = getLangValue(
            languageMap,
            "FORGOT_PASSWORD_ENTER_EMAIL"
        )
        binding.editBox.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.btnSend.text = getLangValue(
            languageMap,
            "FORGOT_PASSWORD_SEND"
        )
    }

    override fun setText() {}

    /**
     * Observe the forgot password API response.
     */

    private fun observeLiveData() {
        // Clears the observer left by any earlier Send tap; without this each tap would add one
        // more, and a single success would toast and navigate once per observer.
        viewModel.forgotResponse.removeObservers(viewLifecycleOwner)
        // LiveData hands its current value to a newly active observer at once, so the value held
        // now is remembered and skipped by identity. For example, a SUCCESS from the first send
        // would otherwise navigate again the moment the second send re-observes. A fresh Resource
        // object from the new request still passes, even if its content is equal.
        val previous = viewModel.forgotResponse.value
        viewModel.forgotResponse.observe(viewLifecycleOwner) { status ->
            if (previous != null && status === previous) return@observe
            when (status.status) {
                Resource.Status.ERROR -> {
                    binding.editBox.tvError.visibility = View.VISIBLE
                    binding.editBox.tvError.text = status.message
                    binding.layoutProgress.progress.visibility = View.GONE
                }

                Resource.Status.LOADING -> {
                    binding.editBox.tvError.visibility = View.GONE
                    binding.layoutProgress.progress.visibility = View.VISIBLE
                }

                Resource.Status.SUCCESS -> {
                    binding.editBox.tvError.visibility = View.GONE
                    binding.layoutProgress.progress.visibility = View.GONE
                    CustomToast.makeText(
                        context,
                        "" + (status.data as ForgotPasswordResponse?)?.message
                    )
                    // The token comes from the first result entry and becomes an empty string if
                    // data, result, that entry or its token is null. The email is re-read from the
                    // field and trimmed, so it matches what sendForgotRequest sent unless the
                    // field was edited since.
                    findNavController().safeNavigate(
                        ForgotPasswordDirections.actionForgotPasswordToVerification(
                            (status.data as ForgotPasswordResponse?)?.result?.get(0)?.token ?: "",
                            binding.editBox.editText.text.toString().trim()
                        )
                    )
                }
            }
        }
    }

    /**
     * Listeners Added in Widgets through Lambda Expression.
     */

    override fun listener() {
        // Picks the mirrored back arrow when the current language is right-to-left.
        binding.toolbar.headerPrefixImg.setImageResource(if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)
        binding.toolbar.headerPrefixImg.setOnClickListener { view: View ->
            onBackClick(
                view
            )
        }
        // Hides the keyboard when a finger lifts anywhere on the form; returning false leaves the
        // event unconsumed, so the scroll view still scrolls.
        binding.forgotPasswordScrollView.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                hideKeyboard()
            }
            false
        }
        binding.btnSend.setOnClickListener { view: View -> onSendClick(view) }
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Btn Send Click.
     */

    private fun onSendClick(view: View) {
        // Every send goes through validation; the request is made only from its success branch.
        validateInput()
    }

    /**
     * API Call to Get Forgot Password for particular email address.
     */

    private fun sendForgotRequest() {
        val model = ForgotDataModel(binding.editBox.editText.text.toString().trim())
        viewModel.forgotApiCall(model)
    }

    /**
     * Validate EditText
     */

    private fun validateInput() {
        val validateEmail =
            ValidationHelper.isValidEmail(binding.editBox.editText.text.toString())
        // The blank check runs first, so whitespace-only input shows the empty-email message
        // instead of the invalid-email one.
        if (binding.editBox.editText.text.toString().trim().isEmpty()) {
            binding.editBox.editText.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.error_edit_text_bg)
            binding.editBox.tvError.visibility = View.VISIBLE
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "FORGOT_PASSWORD_ERROR_EMPTY_EMAIL"
                )
            }?.let { binding.editBox.tvError.setText(it) }
            binding.editBox.tvError.isSelected = true
        } else if (!validateEmail) {
            binding.editBox.editText.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.error_edit_text_bg)
            binding.editBox.tvError.visibility = View.VISIBLE
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "FORGOT_PASSWORD_ERROR_INVALID_EMAIL"
                )
            }?.let { binding.editBox.tvError.setText(it) }
            binding.editBox.tvError.isSelected = true
        } else {
            // Observing starts before the request so the LOADING state is caught; it starts even
            // when the network check below fails.
            observeLiveData()
            // Restores the normal field background that an earlier failed check may have replaced
            // with the error one.
            binding.editBox.editText.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
            binding.editBox.tvError.visibility = View.GONE
            if (AppUtils.isNetworkAvailable(requireContext())) {
                sendForgotRequest()
            } else {
                // Without a connection, only a toast is shown and no request is sent.
                this@ForgotPassword.noInternetToast()
            }
        }
    }
}
