/*
 * Lets a parent choose a time zone from a server-supplied list, narrow it by typed text and save
 * the choice to their account. The chosen zone's ID lives in the `id` field: it is seeded from the
 * first parent record in the navigation arguments, replaced by item taps, and sent by the save
 * button once it passes validation. Each resume asks the view model for the zone list in the
 * current language, and its observer rebuilds the adapter. The search watcher and item taps
 * rebuild the adapter from a filtered copy kept in searchTimeZoneList. A successful save response
 * navigates back to the previous screen.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentTimeZoneBinding
import com.elrilin.app.home.parent.settings.adapter.TimeZoneAdapter
import com.elrilin.app.home.parent.settings.model.ResultParent
import com.elrilin.app.home.parent.settings.model.ResultTimeZoneList
import com.elrilin.app.home.parent.settings.model.TimeZoneDataModel
import com.elrilin.app.home.parent.settings.model.TimeZoneId
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class TimeZoneFragment :
    Hilt_TimeZoneFragment<FragmentTimeZoneBinding>(FragmentTimeZoneBinding::inflate),
    TimeZoneAdapter.TimeZoneAdapterListener {

    /**
     * Replaced with a new instance on every setAdapter call rather than updated in place.
     */
    var adapter: TimeZoneAdapter? = null
    private var parentAccount = ArrayList<ResultParent>()
    private var countryList = ArrayList<ResultCountryList>()
    private var timeZoneList = ArrayList<ResultTimeZoneList>()
    /**
     * Subset of timeZoneList matching the search text; onItemClick uses its size to decide which
     * list a tapped position belongs to.
     */
    private var searchTimeZoneList = ArrayList<ResultTimeZoneList>()
    /**
     * Selected UserTimezoneID; null or 0 means no choice, which validateInput rejects.
     */
    var id: Int? = null
    private var isFirstTime: Boolean = false
    private val arguments by navArgs<TimeZoneFragmentArgs>()
    private val viewModel: ParentHomeViewModel by viewModels()

    /**
     * Builds a fresh adapter and layout manager each time; callers pass -1 as selectedId when id
     * is null.
     */
    fun setAdapter(list: ArrayList<ResultTimeZoneList>, selectedId: Int = -1) {
        adapter = TimeZoneAdapter(requireContext(), list, selectedId, this)
        val mLayoutManager = LinearLayoutManager(context)
        binding.timeZoneList.layoutManager = mLayoutManager
        binding.timeZoneList.adapter = adapter
    }

    private fun initObserver() {
        // Result of the save request started by sendEditAccountRequest; the loading state shows
        // the progress overlay until SUCCESS or ERROR hides it.
        viewModel.geteditAccountResponse().observe(viewLifecycleOwner, { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    debug(response.message + " == " + "decode: ")
                    binding.progressView.progressLayout.hideView()
                    if (isFirstTime){
                        findNavController().navigateUp()
                    }else{
                        findNavController().navigateUp()
                    }
                }
                Resource.Status.ERROR -> {
                    val modelRes = response.data
                    toast("errr:  " + modelRes?.message + " == " + response.message)
                    binding.progressView.progressLayout.hideView()
                }
                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        })
        viewModel.timeZoneResponse.observe(viewLifecycleOwner, { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    debug(response.message + " == " + "decode: ")
                    binding.progressView.progressLayout.hideView()
                    // Replacing timeZoneList here makes the search filter and onItemClick work
                    // over the newest list; clearing the search list stops an old filter from
                    // claiming tapped positions.
                    timeZoneList = response.data?.result as ArrayList<ResultTimeZoneList>
                    searchTimeZoneList.clear()
                    // An empty result only shows the no-data text and keeps whatever adapter was
                    // set before.
                    if (timeZoneList.size > 0) {
                        setAdapter(timeZoneList, id ?: -1)
                        binding.tvNoDataFound.hideView()
                    } else {
                        binding.tvNoDataFound.showView()
                    }
                }
                Resource.Status.ERROR -> {
                    val modelRes = response.data
                    toast("errr:  " + modelRes?.message + " == " + response.message)
                    binding.progressView.progressLayout.hideView()
                }
                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        })
    }

    /**
     * id is turned into a string; validateInput has already made sure it is neither null nor 0.
     */
    private fun sendEditAccountRequest() {
        val timeZoneId = TimeZoneId(
            UserTimezoneID = "${id}"
        )
        viewModel.editAccountApiCall(timeZoneId)
    }

    private fun validateInput() {
        // With id 0 or null, the localized prompt is shown and no request is sent; if the language
        // map or key is missing, nothing is shown at all.
        if (id == null || id == 0) {
            (Application.applicationContext() as Application).languageMap?.getLangValue("TIME_ZONE_PLEASE_ENTER_TIME_ZONE")?.trim()?.let { toast(it) }
            return
        }
        sendEditAccountRequest()
    }

    override fun initialized() {
        // id must be read from the arguments before the setAdapter call below so the initial
        // adapter gets the account's current zone.
        countryList = arguments.countryList as ArrayList<ResultCountryList>
        parentAccount = arguments.parentDetail as ArrayList<ResultParent>
        if(parentAccount.isNotEmpty()){
            id =  parentAccount[0].UserTimezoneID
        }
        isFirstTime = arguments.isParentFirstTimeLogin
        initObserver()
        // timeZoneList may still be empty here; the list arrives through the observer after
        // onResume requests it.
        setAdapter(timeZoneList, id ?: -1)
    }

    override fun listener() {
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Case-insensitive substring match using Locale.ROOT: typing "par" keeps "Paris",
            // entries with a null translatedName never match, and empty text keeps every named
            // entry.
            override fun afterTextChanged(editable: Editable) {
                searchTimeZoneList.clear()
                for (timeZone in timeZoneList) {
                    if (timeZone.translatedName?.lowercase(Locale.ROOT)?.contains(editable.toString().lowercase(Locale.ROOT)) == true) {
                        searchTimeZoneList.add(timeZone)
                    }
                }
                if (searchTimeZoneList.size > 0) {
                    binding.tvNoDataFound.hideView()
                } else {
                    binding.tvNoDataFound.showView()
                }
                // Rebuilds even when nothing matched, so the list empties alongside the no-data
                // text.
                setAdapter(searchTimeZoneList, id ?: -1)
            }
        })

        binding.btnSave.setOnClickListener {
            validateInput()
        }

        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
                R.drawable.ic_back_arrow_rtl

            } else {
                R.drawable.ic_back_arrow
            }
        )
        binding.toolbar.headerPrefixImg.setOnClickListener {
            if (isFirstTime){
                findNavController().navigateUp()
            }else{
                findNavController().navigateUp()
            }
        }

    }


    /**
     * pos is read as an index into searchTimeZoneList when that list is long enough, otherwise
     * into timeZoneList; after filtering to 3 entries, tapping pos 1 reads searchTimeZoneList[1].
     */
    override fun onItemClick(pos: Int) {
        if (searchTimeZoneList.size > pos) {
            id = searchTimeZoneList[pos].ID
            // setText fires afterTextChanged, which refills searchTimeZoneList with substring
            // matches and rebuilds the adapter; the clear that follows discards those matches.
            binding.editTextSearch.setText(searchTimeZoneList[pos].translatedName ?: "")
            searchTimeZoneList.clear()
        } else {
            id = timeZoneList[pos].ID
            binding.editTextSearch.setText(timeZoneList[pos].translatedName ?: "")
            searchTimeZoneList.clear()
        }
        // Moves the cursor to the end of the text just set.
        binding.editTextSearch.setSelection(binding.editTextSearch.text?.length ?: 0)
        // Refills with entries whose name equals the search text, ignoring case, so choosing
        // "Paris" keeps only entries named exactly "Paris" and not longer names that contain it.
        searchTimeZoneList.addAll(
            timeZoneList.filter {
                it.translatedName.equals(
                    binding.editTextSearch.text.toString(),
                    true
                )
            })
        // With no exact match, the adapter built by the text watcher stays in place.
        if (searchTimeZoneList.size > 0)
            setAdapter(searchTimeZoneList, id ?: -1)
    }

    override fun onResume() {
        super.onResume()
        // Language ID from the session decides which language the zone names come back in.
        var changeLanguageId = SessionManager.getInstance(requireContext())?.changeLanguageId
        // No language chosen yet: use the temporary one
        if (changeLanguageId == 0) {
            changeLanguageId = SessionManager.getInstance(requireContext())?.tempChangeLanguageId
        }
        // A null session or language ID skips the request, so the list is never loaded.
        changeLanguageId?.let { viewModel.timeZoneApiCall(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initialized registers the observers before listener attaches the search watcher and
        // click handlers.
        initialized()
        listener()
        setText()
    }

    override fun setText() {
        // The title and hint fall back to string resources; the other texts become null when the
        // language map or key is missing.
        binding.timeZoneTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue("TIME_ZONE_SELECT_TIME_ZONE")?.trim() ?: getString(R.string.select_time_zone)
        binding.editTextSearch.hint = (Application.applicationContext() as Application).languageMap?.getLangValue("SEARCH")?.trim() ?: getString(R.string.search_hint)
        binding.toolbar.headerNameTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue("TIME_ZONE")?.trim()
        binding.btnSave.text = (Application.applicationContext() as Application).languageMap?.getLangValue("SAVE")
        binding.tvNoDataFound.text = (Application.applicationContext() as Application).languageMap?.getLangValue("NO_DATA_FOUND")?.trim()

    }
}
