/*
 * Lets a user pick a country from a list passed in through navigation arguments, with a search
 * box, and saves the choice. initialized() reads the arguments and preselects the country whose
 * phone code matches the passed value, listener() wires the search filter and Save button, and
 * onItemClick() records a tapped country. On Save, validateInput() either writes the selection to
 * SessionManager and pops back (fromType 1) or sends it to the server through ParentHomeViewModel.
 * initObserver() then handles that server result.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.apiclient.utils.Resource.Status
import com.elrilin.app.databinding.FragmentChangeCountryBinding
import com.elrilin.app.home.parent.settings.adapter.EditCountryListAdapter
import com.elrilin.app.home.parent.settings.model.CountryIdDataModel
import com.elrilin.app.home.parent.settings.model.ResultParent
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChangeCountryFragment :
    Hilt_ChangeCountryFragment<FragmentChangeCountryBinding>(FragmentChangeCountryBinding::inflate),
    EditCountryListAdapter.CountryClickListener {

    private val args: ChangeCountryFragmentArgs by navArgs()
    private val viewModel: ParentHomeViewModel by viewModels()
    var adapter: EditCountryListAdapter? = null
    private var parentAccount: ArrayList<ResultParent> = arrayListOf()
    private var countryList: ArrayList<ResultCountryList> = arrayListOf()
    private var searchList: ArrayList<ResultCountryList> = arrayListOf()
    internal var countryid: String = ""
    private var phoneCode: String = ""
    /**
     * Holds a country id, not a list position. It is -1 until a country is preselected or tapped,
     * and validateInput() blocks saving while it stays -1.
     */
    private var id: Int = -1
    /**
     * Read from the arguments but does not change the outcome: both success branches pop the back
     * stack.
     */
    internal var isFirstTime = false
    private var sosType = 0
    private var fromType = 0
    /**
     * Raw value from the arguments, compared as an integer phone code in initialized(), not as a
     * country id.
     */
    private var tempCountryId: String? = ""
    private var navigationSource: String = ""

    /**
     * Builds a new adapter on every call, so each search or tap replaces the whole list, passing
     * mIndex (the selected country id) through to the adapter.
     */
    fun setAdapter(list: ArrayList<ResultCountryList>, mIndex: Int? = -1) {
        adapter = EditCountryListAdapter(requireContext(), list, this, mIndex)
        val gridLayoutManager = LinearLayoutManager(context)
        binding.changeCountryRecyclerView.layoutManager = gridLayoutManager
        binding.changeCountryRecyclerView.adapter = adapter
    }

    private fun validateInput() {
        when {
            // Blocks saving when no country was preselected or tapped.
            id == -1 -> {
                (Application.applicationContext() as Application).languageMap?.let { map ->
                    getLangValue(map, "CHANGE_COUNTRY_PLEASE_ENTER_COUNTRY")?.let { msg ->
                        toast(msg.toString().trim())
                    }
                }
            }
            // A fromType of 1 saves the choice locally only, with no server call.
            fromType == 1 -> {
                // sosType 1 writes the primary country and phone code slots, and any other value
                // writes the secondary "2" slots. Empty values are skipped, so an earlier stored
                // value stays in place.
                if (sosType == 1) {
                    if (!countryid.isNullOrEmpty()) {
                        SessionManager.getInstance(requireContext())?.setCountryId(countryid.toString())
                    }
                    if (!phoneCode.isNullOrEmpty()) {
                        SessionManager.getInstance(requireContext())?.setPhoneCode(phoneCode.toString())
                    }
                } else {
                    if (!countryid.isNullOrEmpty()) {
                        SessionManager.getInstance(requireContext())?.setCountryId2(countryid.toString())
                    }

                    if (!phoneCode.isNullOrEmpty()) {
                        SessionManager.getInstance(requireContext())?.setPhoneCode2(phoneCode.toString())
                    }
                }
                // Pops back even when both values were empty and nothing was written.
                findNavController().popBackStack()
            }
            else -> {
                sendEditAccountRequest()
            }
        }
    }

    /**
     * Sends only the country id. The phone code is not part of this request.
     */
    private fun sendEditAccountRequest() {
        val map = CountryIdDataModel(countryid)
        viewModel.editAccountApiCall(map)
    }

    /**
     * Observes with viewLifecycleOwner, so the callbacks stop when the view is destroyed. It must
     * be registered before Save can trigger a call.
     */
    private fun initObserver() {
        viewModel.geteditAccountResponse().observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    debug(response.message + " == " + "decode: ")
                    hideView(binding.progressView.progressLayout)
                    // The session is updated only after the server reports success, which keeps
                    // local and server state in step.
                    SessionManager.getInstance(requireContext())?.setCountryId(countryid.toString())
                    if (isFirstTime) {
                        findNavController().popBackStack()
                    } else {
                        findNavController().popBackStack()
                    }
                }
                // Hides the progress view so the screen becomes usable again, and stays on this
                // screen so the user can retry.
                Status.ERROR -> {
                    toast("error:  " + response.message + " == " + response.data?.message + "" + response.message)
                    hideView(binding.progressView.progressLayout)
                }
                Status.LOADING -> {
                    showView(binding.progressView.progressLayout)
                }
            }
        })
    }

    /**
     * Must run before listener(), because the search filter reads countryList, which is filled
     * here.
     */
    override fun initialized() {
        // Unchecked casts: the arguments must already be ArrayList instances, or these lines
        // throw.
        countryList = args.countryList as ArrayList<ResultCountryList>
        parentAccount = args.parentDetail as ArrayList<ResultParent>
        isFirstTime = args.isParentFirstTimeLogin
        sosType = args.sosType
        fromType = args.fromType
        tempCountryId = args.countryId
        navigationSource = args.navigationSource
        if (countryList.size > 0) {
            // Preselect the country whose phone code matches the passed value
            val mIndex = when {
                navigationSource == "SosRuleFragment" -> {
                    countryList.firstOrNull {
                        TALogDebug("phone_code>>>>", it.phone_code.toString() + " == " + tempCountryId)
                        // A null or non-numeric value becomes 0, so it only matches a country
                        // whose phone code is 0. For example, "91" selects the first country with
                        // phone_code 91, and mIndex becomes that country's id (say 5), not its
                        // position.
                        it.phone_code == (tempCountryId?.toIntOrNull() ?: 0)
                    }?.id ?: -1
                }
                else -> {
                    countryList.firstOrNull {
                        // countryid is set only from the matched country and stays empty if none
                        // matches. The SosRuleFragment branch leaves countryid empty until a tap.
                        TALogDebug("phone_code>>>>", it.phone_code.toString() + " == " + tempCountryId)

                        it.phone_code == (tempCountryId?.toIntOrNull() ?: 0)
                    }?.also { countryid = it.id.toString() }?.id ?: -1
                }
            }
            // Marks the preselected country as the current selection, so Save works without a tap
            // unless nothing matched (-1).
            id = mIndex
            setAdapter(this.countryList, mIndex)
            hideView(binding.tvNoDataFound)
        } else {
            showView(binding.tvNoDataFound)
        }
        initObserver()
    }

    override fun listener() {
        // Mirrors the back arrow for right-to-left languages.
        val iconResId = if (CommonFunctions.getLanguageIsRtl(requireActivity()))
            R.drawable.ic_back_arrow_rtl
        else
            R.drawable.ic_back_arrow

        binding.toolbar.headerPrefixImg.setImageResource(iconResId)
        binding.apply {
            toolbar.headerPrefixImg.setOnClickListener { findNavController().popBackStack() }

            btnSave.setOnClickListener { validateInput() }
            showView(changeCountryRecyclerView)
            editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Rebuilds searchList from the full countryList on every edit, so deleting
                // characters widens the results again. An empty query matches every country,
                // because every string contains "".
                override fun afterTextChanged(editable: Editable) {

                    searchList.clear()
                    for (user in countryList) {
                        // Case-insensitive substring match: typing "in" keeps both "India" and
                        // "Finland".
                        if (user.countryName!!.lowercase().contains(editable.toString().lowercase())) {
                            searchList.add(user)
                        }
                    }

                    if (searchList.size > 0) {
                        hideView(binding.tvNoDataFound)
                    } else {
                        showView(binding.tvNoDataFound)
                    }

                    // When there are no matches, the list is emptied behind the "no data" text.
                    setAdapter(searchList, id)


                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * position refers to the list currently shown. searchList is used while it holds enough items,
     * otherwise the full countryList, which is what is shown before any search.
     */
    override fun onItemClick(position: Int) {
        val countriesData = if (searchList.size > position) {
            searchList[position]
        } else {
            countryList[position]
        }
        countriesData.let { countriesData ->
            countryid = countriesData.id.toString()
            // Parses the id back to an Int. This is the same value as the country's id, so
            // validateInput() now passes the -1 check.
            id = countryid.toInt()
            phoneCode = countriesData.phone_code.toString()
            binding.apply {
                // Setting the text fires afterTextChanged, which refills searchList by substring
                // match and resets the adapter before the exact-match pass below runs.
                editTextSearch.setText(countriesData.countryName ?: "")
                editTextSearch.setSelection(binding.editTextSearch.text?.length ?: 0)
            }
            // Replaces the substring matches with countries whose name equals the chosen name,
            // ignoring case. This usually narrows the list to just the tapped country.
            searchList.clear()

            val countryName = binding.editTextSearch.text.toString()
            for (user in countryList) {
                user.countryName?.let {
                    if (it.equals(countryName, true)) {
                        searchList.add(user)
                    }
                }
            }

            // If nothing matches exactly, the list from the substring pass stays on screen.
            if (searchList.size > 0) {
                setAdapter(searchList, id)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sets up data and the observer, then the listeners, then the localized labels. Listeners come
     * after data because they read countryList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    /**
     * Each label comes from the application's language map. If the map or the key is missing, the
     * label is set to null, and only the search hint falls back to a string resource.
     */
    override fun setText() {
        binding.selectCountryTxt.text =
            (Application.applicationContext() as Application).languageMap?.let { map ->
                getLangValue(map, "CHANGE_COUNTRY_SELECT_COUNTRY")?.let { text ->
                    text.toString().trim()
                }
            }

        // Falls back to R.string.search_hint when the map has no "SEARCH" entry.
        binding.editTextSearch.setHint((Application.applicationContext() as Application).languageMap?.let { map ->
            getLangValue(map, "SEARCH")?.let { text ->
                text.toString().trim()
            }
        } ?: getString(R.string.search_hint))

        binding.toolbar.headerNameTxt.text =
            (Application.applicationContext() as Application).languageMap?.let { map ->
                getLangValue(map, "CHANGE_COUNTRY")?.let { text ->
                    text.toString().trim()
                }
            }

        // Shown by initialized() when no countries were passed, and by the search filter when
        // nothing matches.
        binding.tvNoDataFound.text =
            (Application.applicationContext() as Application).languageMap?.let { map ->
                getLangValue(map, "NO_DATA_FOUND")?.let { text ->
                    text.toString().trim()
                }
            }
    }
}
