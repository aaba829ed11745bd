/*
 * Lets a parent change their phone number. It pre-fills the field from the parent records passed
 * as navigation arguments, loads a country list for the country-code picker, and sends the new
 * number through the view model. onViewCreated runs initialized (pre-fill plus the save-result
 * observer), then listener (country-list request, click handlers, country-list observer), then
 * setText for localized labels. Save only sends when the trimmed number is non-empty, and a
 * successful response pops this screen off the back stack.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CountryListArray
import com.elrilin.app.apiclient.domain.model.common.CountryListResponseModel
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentPhoneNumberBinding
import com.elrilin.app.home.parent.settings.model.EditPhoneNumber
import com.elrilin.app.home.parent.settings.model.ResultParent
import com.elrilin.app.home.parent.settings.model.ResultParentList
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class EditPhoneFragment :
    Hilt_EditPhoneFragment<FragmentPhoneNumberBinding>(FragmentPhoneNumberBinding::inflate) {
    /**
     * The same ParentHomeViewModel instance delivers both the country-list and the edit-number
     * responses, so both observers watch it.
     */
    private val viewModel by viewModels<ParentHomeViewModel>()
    /**
     * Stays empty until the country-list call succeeds, so tapping the code before then opens the
     * picker with an empty list.
     */
    private var countryList = ArrayList<ResultCountryList>()
    private var isFirstTime = false
    private val args: EditPhoneFragmentArgs by navArgs()
    /**
     * Set to 1 right before navigating and passed to the picker as an argument.
     */
    private var sosType : Int = 0
    private var parentAccount = ArrayList<ResultParent>()

    /**
     * initialized must run first because it reads the arguments and registers the save observer
     * before any click can trigger a request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    /**
     * Only the first parent record is used. The phone field is filled only for a non-null,
     * non-empty number, and the code only when it is non-zero, for example 44 shows "+44".
     */
    override fun initialized() {

        isFirstTime = args.isParentFirstTimeLogin
        parentAccount = args.parentDetail as ArrayList<ResultParent>

        if (parentAccount.isNotEmpty()){

            if (parentAccount[0].phone_no !=null && parentAccount[0].phone_no!!.isNotEmpty()){
                binding.etPhone.setText(parentAccount[0].phone_no?:"")
            }
            if (parentAccount[0].phone_code != 0){
                binding.txtCountryCode1.setText("+" + parentAccount[0].phone_code.toString())
            }


        }

        val savedPhoneCode = SessionManager.getInstance(requireContext())?.getPhoneCode()
        binding.txtCountryCode1.setText("+" + savedPhoneCode)


        initObserver()
    }

    override fun listener() {
        // A stored language id of 0 falls back to the temporary language id before the country
        // list is requested.
        var changeLanguageId = SessionManager.getInstance(requireContext())?.getChangeLanguageId()

        if (changeLanguageId == 0){
            changeLanguageId = SessionManager.getInstance(requireContext())?.getTempChangeLanguageId()
        }
        viewModel.countryListApiCall(changeLanguageId)

        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_back_arrow
        )
        binding.toolbar.headerPrefixImg.setOnClickListener(::onBackClick)
        binding.btnSave.setOnClickListener(::onSaveClick)
        binding.txtCountryCode1.setOnClickListener(::onCountryCodeClick)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so later
        // results cannot touch a destroyed binding.
        viewModel.countryListResponse.observe(viewLifecycleOwner) { response ->
            handleCountryListResponse(response)
        }
    }

    private fun handleCountryListResponse(response: Resource<CountryListResponseModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                // Each success replaces the whole cached list rather than appending to it.
                countryList = response.data?.result as ArrayList<ResultCountryList>
            }
            Resource.Status.ERROR -> {
                // Errors are only shown as a toast, and the cached list is left as it was.
                toast(
                    "error:  " + response.message + " == " + response.data?.message + "" + response.message
                )
            }
            else -> {}
        }
    }

    private fun initObserver() {
        // LOADING shows the progress overlay. SUCCESS hides it, logs an analytics event and leaves
        // the screen. ERROR hides it and shows a toast with the server message.
        viewModel.geteditAccountResponse().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    debug(response.message + " == " + "decode: ")
                    binding.progressView.progressLayout.hideView()
                    EventLogger.getInstance().logFirebaseEvent("N_PARENT_TELEPHONE_ADDED", hashMapOf("screen_name" to "EDIT PHONE", "value" to "NUMBER ADDED IN SETTINGS"))
                    if (isFirstTime) {
                        findNavController().popBackStack()
                    } else {
                        findNavController().popBackStack()
                    }
                }

                Resource.Status.ERROR -> {
                    toast(
                        "errr:  " + response.message + " == " + response.data?.message + "" + response.message
                    )
                    binding.progressView.progressLayout.hideView()
                }
                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }

                else -> {}
            }
        }
    }

    fun onBackClick(view: View) {
       findNavController().popBackStack()

    }

    private fun onSaveClick(view: View) {
        validateInput()
    }

    /**
     * Copies the cached countries into a CountryListArray and passes an empty ResultParentList.
     * The picker receives false, that array, the empty parent list, sosType and 1, in that order.
     */
    fun onCountryCodeClick(v: View) {
        sosType = 1
        val countryListArray = CountryListArray()
        countryListArray.addAll(countryList)

        val resultParentList = ResultParentList()

        val action = EditPhoneFragmentDirections.actionAddCountryFragment(
            false,
            countryListArray,
            resultParentList ,
            sosType,
            1
        )
        findNavController().navigate(action)
    }

    override fun setText() {
        // Texts come from the application's language map, trimmed; missing keys leave them empty
        binding.toolbar.headerNameTxt.setText(
            (Application.applicationContext() as Application).languageMap?.getLangValue("CHANGE_PHONE_NUMBER")?.trim()
        )
        binding.btnSave.setText(
            (Application.applicationContext() as Application).languageMap?.getLangValue("SAVE")?.trim()
        )
        binding.etPhone.setHint(
            (Application.applicationContext() as Application).languageMap?.getLangValue("PHONE_NO")?.trim()
        )


    }

    /**
     * The number is trimmed, and the country id comes from the session, not from the code shown on
     * screen.
     */
    private fun sendEditAccountRequest() {
        val phoneNumber = binding.etPhone.text.toString().trim()
        val countryId = SessionManager.getInstance(requireContext())?.getCountryId().toString()
        val editAccountRequest = EditPhoneNumber(phoneNumber, countryId)

        viewModel.editAccountApiCall(editAccountRequest)
    }

    /**
     * An empty or whitespace-only number is silently ignored: no request is sent and no message is
     * shown.
     */
    private fun validateInput() {
        if (binding.etPhone.text.toString().trim().isNotEmpty()) {
            sendEditAccountRequest()
        }
    }
}
