/*
 * Shows a screen that displays the parent's stored email as read-only and sends it to request a
 * PIN recovery. onViewCreated sets keyboard panning, then fills the localized texts, starts
 * observing the view model's recoveryPinResponse and wires the click handlers. Send goes through
 * the companion's onSendClick to validateInput, which checks the field and the network before
 * calling recoveryPinApiCall. The observer switches the progress and error views by Resource
 * status. On success it shows a SuccessDialog whose callback, onSuccessClick, pops the back stack.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.RecoveryPinDataModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.auth.presentation.dialog.SuccessDialog
import com.elrilin.app.auth.presentation.dialog.SuccessListener
import com.elrilin.app.auth.presentation.viewmodel.RecoveryPinViewModel
import com.elrilin.app.databinding.FragmentRecoveryCodeBinding
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.ValidationHelper
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RecoveryCodeFragment :
    Hilt_RecoveryCodeFragment<FragmentRecoveryCodeBinding>(FragmentRecoveryCodeBinding::inflate), SuccessListener {
    private val viewModel : RecoveryPinViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode moves the window contents so the focused view stays visible above the keyboard,
        // instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initialized()
        listener()
    }

    override fun initialized() {
        setText()
        observeLiveData()
    }

    override fun listener() {
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.apply {
            toolbar.headerPrefixImg.setOnClickListener { onBackClick(this@RecoveryCodeFragment, it) }
            // The keyboard is hidden on each ACTION_UP, including at the end of a scroll gesture.
            // Returning false leaves the event unconsumed, so the scroll view still scrolls.
            scrollview.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP)
                    hideKeyboard()
                false
            }
            recoveryCodeRoot.setOnClickListener {
                hideKeyboard()
            }
            btnSend.setOnClickListener { onSendClick(this@RecoveryCodeFragment, it) }
        }
    }

    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        // When the language map is null, none of these texts are set, and neither are the email
        // prefill or the input type, so the layout keeps its defaults.
        languageMap?.let {
            binding.toolbar.headerNameTxt.text = getLangValue(it, "PIN_CODE_RECOVERY")
            binding.apply {
                tvTitle.text =
                    getLangValue(it, "PIN_CODE_RECOVERY_ENTER_YOUR_EMAIL_ADDRESS")
                tvDescription.text =
                    getLangValue(it, "PIN_CODE_RECOVERY_PLEASE_ENTER_REGISTERED_EMAIL_ADDRESS")
                btnSend.text = getLangValue(it, "PIN_CODE_RECOVERY_SEND")
                editBox.apply {
                    // The field is disabled and cannot take focus, so the user cannot edit it. The
                    // value that gets validated and sent is the session's parentEmail prefilled
                    // below.
                    editText.isEnabled = false
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false
                    tvTitle.text =
                        getLangValue(it, "PIN_CODE_RECOVERY_EMAIL")
                    editText.setText(SessionManager.getInstance(requireContext())?.parentEmail)
                    editText.hint =
                        getLangValue(it, "PIN_CODE_RECOVERY_ENTER_EMAIL")
                    editText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
            }
        }
    }

    /**
     * Called back by the SuccessDialog shown on a successful request. It leaves this screen the
     * same way the back button does.
     */
    override fun onSuccessClick() {
        findNavController().popBackStack()
    }

    private fun observeLiveData()
    {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so the binding is touched only while the view exists.
        viewModel.recoveryPinResponse.observe(viewLifecycleOwner, Observer {
            when(it.status)
            {
                Resource.Status.SUCCESS -> {
                    binding.editBox.tvError.visibility = View.GONE
                    binding.editBox.tvError.visibility = View.GONE
                    binding.layoutProgress.progress.visibility = View.GONE
                    val languageMap = (Application.applicationContext() as Application).languageMap
                    // With no language map, no dialog appears. onSuccessClick then never runs, and
                    // the screen stays open after a successful request.
                    languageMap?.let {
                        SuccessDialog.showWithCustomButton(
                            description = getLangValue(it,
                                "PIN_CODE_RECOVERY_SUCCESS"),
                            buttonText = getLangValue(it,
                                "PIN_CODE_RECOVERY_GOT_IT"),
                            successListener = this,
                            context = requireContext()
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    binding.editBox.tvError.visibility = View.VISIBLE
                    // The error text is taken directly from the Resource message, not from the
                    // language map.
                    binding.editBox.tvError.text =
                        it.message
                    binding.layoutProgress.progress.visibility = View.GONE
                }

                Resource.Status.LOADING -> {
                    binding.editBox.tvError.visibility = View.GONE
                    binding.editBox.tvError.visibility = View.GONE
                    binding.layoutProgress.progress.visibility = View.VISIBLE
                }
                else -> {

                }

            }

        })
    }
    private fun validateInput() {
        binding.editBox.apply {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let {
                // The format check is done on the untrimmed text, while the empty check and the
                // sent value use the trimmed text. Empty is tested first, so input of only spaces
                // trims to "" and shows the empty-email message, not the invalid one.
                val emailVerified = ValidationHelper.isValidEmail(editText.text.toString())
                // Holds the trimmed email text. This is the value wrapped in RecoveryPinDataModel
                // and sent.
                val password = editText.text.trim().toString()
                if (password.isEmpty()) {
                    editText.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.error_edit_text_bg
                    )
                    tvError.visibility = View.VISIBLE
                    tvError.text =
                        getLangValue(it, "PIN_CODE_RECOVERY_EMPTY_EMAIL")
                }
                else if (!emailVerified) {
                    editText.background = ContextCompat.getDrawable(requireContext(), R.drawable.error_edit_text_bg)
                    tvError.visibility = View.VISIBLE
                    tvError.text = getLangValue(it, "PIN_CODE_RECOVERY_INVALID_EMAIL")
                } else {
                    // Valid input restores the normal background and hides the error before any
                    // request is made.
                    editText.background = ContextCompat.getDrawable(requireContext(), R.drawable.edittext_bg)
                    tvError.visibility = View.GONE
                    // Without a network, no request is made and only the no-internet toast is
                    // shown. The field stays in its valid, unflagged state.
                    if (AppUtils.isNetworkAvailable(requireContext()))
                    {
                        viewModel.recoveryPinApiCall(RecoveryPinDataModel(password))
                    }
                    else
                    {
                        this@RecoveryCodeFragment.noInternetToast()
                    }
                }
            }
        }
    }



    /**
     * Click entry points that take the fragment explicitly and run their action in its scope. The
     * View argument is not used.
     */
    companion object {
        /** Send: the entered recovery code is checked and sent. */
        @JvmStatic
        fun onSendClick(fragment: RecoveryCodeFragment, v: View?) = fragment.run {
            validateInput()
        }

        /** Back. */
        @JvmStatic
        fun onBackClick(fragment: RecoveryCodeFragment, v: View?) = fragment.run {
            // Pops the back stack exactly as onSuccessClick does.
            findNavController().popBackStack()
        }
    }
}
