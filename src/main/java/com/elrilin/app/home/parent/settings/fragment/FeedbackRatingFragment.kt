/*
 * Shows a feedback and rating form, first loading the user's last feedback and then, if none
 * exists, letting them rate and send a comment through ParentHomeViewModel. On view creation the
 * observers are attached before the last-feedback request, then listeners are wired and localized
 * text is applied. A stored feedback fills the form, locks it, hides the send button and shows a
 * notice. Otherwise sending needs a rating above zero and a comment that is not blank. The submit
 * result drives the progress overlay, an error toast, or a success dialog that leaves the screen
 * when confirmed.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentFeedbackRatingBinding
import com.elrilin.app.home.parent.settings.model.FeedBackDataModel
import com.elrilin.app.home.parent.settings.model.ResultMyFeedback
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui2.UiUtils

@AndroidEntryPoint(BaseFragment::class)
class FeedbackRatingFragment : Hilt_FeedbackRatingFragment<FragmentFeedbackRatingBinding>(
    FragmentFeedbackRatingBinding::inflate
) {
    /**
     * Scoped to this fragment, so the submit and last-feedback streams share one ViewModel
     * instance for as long as the fragment lives.
     */
    private val viewModel by viewModels<ParentHomeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: observers are registered before the request starts, and listener() later
        // disables the send button before any response arrives.
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        initObserver()
        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            viewModel.getMylastFeedback()
        } else {
            // With no network nothing is requested, so the form stays empty and the send button
            // stays disabled.
            noInternetToast()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun setText() {
        // When languageMap is null every text assigned below is skipped and the layout's own
        // strings remain.
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            binding.layoutToolbar.headerNameTxt.text =
                languageMap.getLangValue("SETTING_FEEDBACK_RATINGS")
            binding.txtDoLikeKido.text = languageMap.getLangValue("SETTINGS_DO_YOU_LIKE_KIDO")
            binding.txtFeedback.text = languageMap.getLangValue("SETTINGS_FEEDBACK")
            binding.txtWeLove.text = languageMap.getLangValue("SETTINGS_FEEDBACK_WE_LOVE")
            binding.edDescription.hint = languageMap.getLangValue("SETTINGS_FEEDBACK_HINT")
            binding.btnSend.text = languageMap.getLangValue("SEND")


        }
    }

    override fun listener() {
        // True picks the right-to-left back arrow so it points the correct way for the layout
        // direction.
        val languageCode = CommonFunctions.getLanguageIsRtl(requireActivity())
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (languageCode) {
                R.drawable.ic_back_arrow_rtl
            } else {
                R.drawable.ic_back_arrow
            }
        )

        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            findNavController().navigateUp()
        }

        // LiveData only delivers once the view lifecycle is started, so a loaded rating can still
        // re-enable the button after this line runs.
        binding.btnSend.isEnabled = false

        // The Float rating is truncated, so 0.5 becomes 0 and keeps the button disabled, while 3.5
        // becomes 3 and enables it.
        binding.simpleRatingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            enableDisableButton(rating.toInt())
            TALogDebug("FeedbackRatingFragment", "onRatingChange: $rating")
        }

        binding.btnSend.setOnClickListener {
            if (CommonFunctions.isNetworkAvailable(requireContext())) {
                // Trimming makes a whitespace-only comment count as empty. The message falls back
                // to English when the map or the key is missing.
                if (binding.edDescription.text.trim().isEmpty()) {
                    val value =
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "FEEDBACK_COMMENT_IS_REQUIRED"
                        )?.trim() ?: "Comment is required."
                    CustomToast.makeText(requireActivity(), "$value")
                    return@setOnClickListener
                }
                // The rating is not checked again here, because the button can only be enabled
                // with a rating above zero.
                sendFeedBackRequest()
            } else {
                noInternetToast()
            }
        }
    }




    private fun initObserver() {
        // Carries the result of the submit call started by sendFeedBackRequest.
        viewModel.feedBackResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    // we appreciate your feedback, this will help us to give a better service.
                    showDialogSuccess()
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    toast("" + it.message)
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        }

        // Nothing is shown while loading this stream; the overlay is hidden on both success and
        // error.
        viewModel.obserMyLastFeedback().observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val feedback = it.data?.result!!
                    // Only the first entry is used. For example, a stored rating of 4 shows four
                    // stars and enables the button, then toShowSubmit locks the form and hides
                    // that button.
                    if (feedback.isNotEmpty()) {
                        binding.edDescription.setText(feedback[0].feedback_details)
                        binding.simpleRatingBar.setRating(feedback[0].Rating!!.toFloat())
                        enableDisableButton(feedback[0].Rating ?: 0)
                        toShowSubmit(it.data?.result)
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    // On error the user can still submit, but only after choosing a rating above
                    // zero.
                    enableDisableButton(0)
                }

                Resource.Status.LOADING -> {

                }
            }
        }
    }


    private fun sendFeedBackRequest() {
        // The rating is truncated, so 4.5 is sent as 4. The description is sent as typed, without
        // trimming.
        val dataModel = FeedBackDataModel(
            binding.edDescription.text.toString(),
            binding.simpleRatingBar.rating.toInt(),
        )
        viewModel.feedBcakApiCall(dataModel)
    }

    @SuppressLint("MissingInflatedId", "ClickableViewAccessibility")
    private fun showDialogSuccess() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.custom_dialog_ui, false, false)

        val txtMessage = dialog.findViewById<TextView>(R.id.txtMessage)
        val btnOkay = dialog.findViewById<AppCompatButton>(R.id.btnOkay)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)

        val value =
            (Application.applicationContext() as Application).languageMap?.getLangValue("Continue")?.trim()
        btnOkay.text = value

        val lang =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "FEEDBACK_WE_APPRECIATE_YOUR_FEEDBACK"
            )?.trim() ?: "We appreciate your feedback, this will help us to give a better service."
        txtMessage.text = lang

        // Confirming closes the dialog and also leaves this screen.
        btnOkay.setOnClickListener {
            dialog.dismiss()
            findNavController().navigateUp()
        }

        // The close icon only dismisses the dialog, leaving the user on the form.
        imgClose.setOnClickListener { onDialogCloseClicked(dialog, it) }
        val window: Window? = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (window != null) {
            // A zero colour is fully transparent, so only the dialog layout's own background is
            // drawn.
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        val layoutParams = window?.attributes
        layoutParams?.windowAnimations = R.style.DialogAnimation
        // Touches outside the dialog do nothing, so only the Continue button or the close icon can
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


    /**
     * A null or empty list changes nothing and the form stays editable.
     */
    private fun toShowSubmit(result: ArrayList<ResultMyFeedback>?) {
        if (result != null && result.size > 0) {
            binding.apply {
                simpleRatingBar.setEnabled(false)
                simpleRatingBar.setClickable(false)
                // Indicator mode makes the bar display-only, so the loaded rating cannot be
                // changed.
                simpleRatingBar.setIsIndicator(true)
                edDescription.setEnabled(false)
                btnSend.visibility = View.GONE
            }
            val lang =
                (Application.applicationContext() as Application).languageMap?.getLangValue("FEEDBACK_AREADY_SUBMITTED")?.trim()
            val value =
                (Application.applicationContext() as Application).languageMap?.getLangValue("FEEDBACK_OK")?.trim()
            // The positive button has no listener, so pressing it only closes the notice and the
            // locked form stays on screen.
            val alertDialog =
                AlertDialog.Builder(context).setTitle(getString(R.string.app_name)).setIcon(
                    R.drawable.ic_app_logo
                ).setMessage(
                    lang
                ).setPositiveButton(value, null).create()
            alertDialog.show()
        }
    }

    /**
     * Any value above zero gives an enabled blue button, and zero or less gives a disabled gray
     * one. For example, a rating of 2 enables it and 0 disables it.
     */
    private fun enableDisableButton(status: Int){
        if (status > 0) {
            binding.btnSend.isEnabled = true
            binding.btnSend.setTextColor(resources.getColor(R.color.white))
            binding.btnSend.setBackgroundResource(R.drawable.bg_btn_blue)
        }else{
            binding.btnSend.isEnabled = false
            binding.btnSend.setTextColor(resources.getColor(R.color.color_003566))
            binding.btnSend.setBackgroundResource(R.drawable.bg_btn_gray_corner)
        }
    }

    companion object {
        /** The success dialog's close icon only dismisses it, leaving the user on the form. */
        @JvmStatic
        fun onDialogCloseClicked(dialog: Dialog, v: View?) = dialog.dismiss()
    }
}
