/*
 * Shows the kid profiles returned by the dashboard kid-list call and lets the user pick one before
 * moving on to the child-device screen. initialized loads the kid list, registers the LiveData
 * observer and sets up the list; the observer fills the adapter and flips the Next button between
 * "next" and "resync" modes. On each successful load, the kids' device IDs are used to write the
 * parent's SOS phone details into a per-device Firestore rule document. onKidClick records the
 * chosen kid, and the companion's onKidViewClick either reloads the list or saves that kid to
 * SessionManager and navigates.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.LoginChildResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.auth.presentation.adapter.KidListener
import com.elrilin.app.auth.presentation.adapter.SelectKidAdapter
import com.elrilin.app.databinding.FragmentSelectKidBinding
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.viewmodel.DashboardViewModel
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that renders the SelectKidAdapter list and acts as its KidListener, so row taps come
 * back through onKidClick.
 */
@AndroidEntryPoint(BaseFragment::class)
class SelectKidFragment :
    Hilt_SelectKidFragment<FragmentSelectKidBinding>(
        FragmentSelectKidBinding::inflate
    ), KidListener {

    private val viewModel: DashboardViewModel by viewModels()
    lateinit var mAdapter: SelectKidAdapter
    /**
     * Sentinel -1 means no kid is logged in, so the whole kid list is shown; any other value
     * limits the list to the entry whose ID matches.
     */
    var kidId = -1
    /**
     * Set only by onKidClick and read by onKidViewClick; it stays null until a row is tapped,
     * which makes Next show the SELECT_KID_ERR toast.
     */
    private var kidData: ResultKidList? = null

    private fun kidListApi() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            viewModel.kidListApiCall()
        } else {
            // Role 3 gets no offline toast
            if (SessionManager.getInstance(requireContext())?.getRollID() == 3) return
            noInternetToast()
        }
    }

    private fun observeLiveData() {
        viewModel.getKidListResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progress.progress.visibility = View.GONE
                    // A null response, a null result or an empty result all take the not-found
                    // branch, which also switches the Next button into resync mode.
                    if (!it.data?.result.isNullOrEmpty()) {
                        if (kidId == -1) {
                            if (!it.data?.result.isNullOrEmpty()) {
                                mAdapter.addData(it.data?.result!!)
                                updateSosNumberFirestore(it.data?.result!!)
                            }
                        } else {
                            // A logged-in kid only sees its own entry
                            val mData =
                                it.data?.result!!.filter { resultKidList -> resultKidList.ID == kidId }

                            // If no entry matches kidId, mData is empty, so no Firestore writes
                            // happen and the list stays empty, yet the not-found view is still
                            // hidden because the unfiltered result was non-empty.
                            updateSosNumberFirestore(mData)
                            mAdapter.addData(mData.toMutableList())
                        }
                        showDataNotFound(false)
                    } else {
                        showDataNotFound(true)
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progress.progress.visibility = View.GONE
                    // The toast joins the status, the message inside the response body and the
                    // Resource message into one string, so null parts appear as literal text.
                    toast("error:  ${it.status} == ${it.data?.message}".plus(it.message))
                }

                Resource.Status.LOADING -> {
                    binding.progress.progress.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showDataNotFound(status: Boolean) {
        binding.error.root.isVisible = status
        binding.recyclerView.isVisible = !status
        // The button label doubles as a mode flag: onKidViewClick compares it with the
        // KID_DEVICE_BUTTON_RESYNC_SCREEN text to decide between reloading and navigating.
        binding.btnNext.text =
            if (status) (Application.applicationContext() as Application).getLanguageMap()
                ?.getLangValue("KID_DEVICE_BUTTON_RESYNC_SCREEN")?.trim()
            else (Application.applicationContext() as Application).getLanguageMap()
                ?.getLangValue("SELECT_KID_NEXT")?.trim()
    }

    /**
     * Collects every device ID of the given kids and, for each, writes the parent's SOS number
     * into the document "SetRuleDataModel" inside a collection named after that device ID.
     */
    private fun updateSosNumberFirestore(result: List<ResultKidList>) {
        val ids =
            SessionManager.getInstance(requireContext())?.getParentPhoneNumber()
        // Without a stored parent phone number there is nothing to push, so no device document is
        // read or written.
        if (ids == null || ids.isEmpty()) {
            return
        }
        val idList: ArrayList<Int> = ArrayList()
        if (result.isNotEmpty()) {
            // Example: devices with IDs 5, null, 0 and 7 give 5 and 7 after mapNotNull and the
            // filter, so the collections "5" and "7" get updated.
            for (resultKidList in result) {
                val kidsDevices = resultKidList.kidsDevices
                if (kidsDevices != null && kidsDevices.isNotEmpty()) {
                    resultKidList.kidsDevices?.mapNotNull {
                        it.kidsDeviceId
                    }?.filter {
                        it != 0 && it != -1
                    }?.let {
                        idList.addAll(it)
                    }
                }
            }

            idList.removeIf { it == 0 }
            idList.removeIf { it == -1 }

            val mFirestore = FirestoreSingleton.getInstance()
            if (idList.isNotEmpty()) {
                // Each kid device has its own collection holding the rule document
                idList.forEach { docName ->
                    val documentReference = mFirestore.collection(docName.toString())
                        .document("SetRuleDataModel")

                    // The document is read first so that an existing rule document keeps its other
                    // settings and only the SOS fields change.
                    documentReference.get()
                        .addOnSuccessListener { value ->
                            if (value.exists()) {
                                // The Firestore map is serialised to JSON and parsed back into
                                // SetRuleDataModel, so fields that don't map onto the model are
                                // not carried over.
                                val dataModel = Gson().fromJson(
                                    (Gson().toJson(value.data)).toString(),
                                    SetRuleDataModel::class.java
                                )
                                val setRulesActiveInActiveStatus =
                                    dataModel?.setRulesActiveInActiveStatus
                                setRulesActiveInActiveStatus?.sosSettingsEnabled = true
                                dataModel?.setRulesActiveInActiveStatus =
                                    setRulesActiveInActiveStatus

                                // Each value is read from SessionManager at callback time; if the
                                // instance is null the field becomes an empty string.
                                dataModel.sossettings?.phone_no =
                                    SessionManager.getInstance(requireContext())
                                        ?.getParentPhoneNumber() ?: ""
                                dataModel.sossettings?.countryCode =
                                    SessionManager.getInstance(requireContext())
                                        ?.getPhoneCode() ?: ""
                                dataModel.sossettings?.newPhoneCodePrimarySos =
                                    SessionManager.getInstance(requireContext())
                                        ?.getPhoneCodeCountry() ?: ""
                                // set replaces the whole document with the merged model, with
                                // sosSettingsEnabled forced to true.
                                documentReference.set(
                                    dataModel
                                ).addOnSuccessListener(
                                    LogPhoneNumberCallback(
                                        dataModel
                                    )
                                )
                            } else {
                                // With no existing document, a default SetRuleDataModel is filled
                                // with the same SOS values; the writes only happen where the
                                // defaults hold non-null sossettings and
                                // setRulesActiveInActiveStatus objects.
                                val dataModel = SetRuleDataModel()
                                dataModel.sossettings?.phone_no =
                                    SessionManager.getInstance(requireContext())
                                        ?.getParentPhoneNumber() ?: ""
                                dataModel.sossettings?.countryCode =
                                    SessionManager.getInstance(requireContext())
                                        ?.getPhoneCode() ?: ""
                                dataModel.sossettings?.newPhoneCodePrimarySos =
                                    SessionManager.getInstance(requireContext())
                                        ?.getPhoneCodeCountry() ?: ""
                                val setRulesActiveInActiveStatus =
                                    dataModel.setRulesActiveInActiveStatus
                                setRulesActiveInActiveStatus?.sosSettingsEnabled = true
                                dataModel.setRulesActiveInActiveStatus =
                                    setRulesActiveInActiveStatus
                                documentReference.set(
                                    dataModel
                                ).addOnSuccessListener(
                                    LogPhoneNumberCallback(
                                        dataModel
                                    )
                                )
                                    .addOnFailureListener {
                                        TALogError("RULE FRAGMENT", "Sos Settings Failed")
                                    }
                            }
                        }
                        .addOnFailureListener {
                            TALogError("RULE FRAGMENT", "Sos Settings Failed")
                        }
                }
            }
        }
    }

    /**
     * The observer is registered on viewLifecycleOwner in onViewCreated, so LiveData delivers
     * results only once that lifecycle is started, after kidId and mAdapter below have been set.
     */
    override fun initialized() {
        setText()
        kidListApi()
        observeLiveData()

        // Gson returns null for a null JSON string, so with no saved kid data kidId stays at -1.
        val kidData =
            Gson().fromJson(
                SessionManager.getInstance(requireContext())?.getKidData(),
                LoginChildResponse.Result::class.java
            )

        if (kidData?.childData != null) {
            if (kidData?.childData?.id != null)
                kidId = kidData?.childData?.id!!
        }

        binding.selectDeviceToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(
                    requireActivity()
                )
            ) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        // The arrow is picked for RTL or LTR layout but then hidden, so it takes up space without
        // being shown.
        binding.selectDeviceToolbar.headerPrefixImg.visibility = View.INVISIBLE
        (Application.applicationContext() as Application).getLanguageMap()?.let {
            binding.selectDeviceToolbar.headerNameTxt.text =
                it.getLangValue("SELECT_KID_TITLE").trim()
        }
        (Application.applicationContext() as Application).getLanguageMap()?.let {
            binding.btnNext.text = it.getLangValue("SELECT_KID_NEXT").trim()
        }
        // Passing the fragment as the KidListener routes row selections to onKidClick.
        mAdapter = SelectKidAdapter(requireContext(), this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun listener() {
        binding.apply {
            // The binding and fragment are handed to the static handler, which runs in the
            // fragment's scope to reach kidListApi and kidData.
            btnNext.setOnClickListener { onKidViewClick(this, this@SelectKidFragment, it) }
        }
    }

    /**
     * Prepares the empty-list view that showDataNotFound toggles; the title is hidden so only the
     * image and the localised description show.
     */
    override fun setText() {
        binding.error.kid.ivImage.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_kid_not_found)
        binding.error.kid.tvTitle.visibility = View.GONE
        binding.error.kid.tvDescription.text =
            (Application.applicationContext() as Application).getLanguageMap()
                ?.getLangValue("KID_DEVICE_EMPTY_LIST_ERROR")?.trim()
    }

    override fun onKidClick(position: Int, data: ResultKidList) {
        kidData = data
    }

    override fun onPause() {
        // Stores null as the kid data whenever the fragment pauses, so the kid saved by Next does
        // not outlive this screen in the session.
        SessionManager.getInstance(requireContext())?.setKidData(null)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialized must run before listener because the click handler uses the binding state
        // and adapter set up there.
        initialized()
        listener()
    }

    companion object {
        /** Next: resyncs the kid list when the button shows the resync text, else goes on with the chosen kid. */
        @JvmStatic
        fun onKidViewClick(binding: FragmentSelectKidBinding, fragment: SelectKidFragment, v: View?) = fragment.run {
            binding.run {
                // Both sides use the same language-map lookup with trim, so a missing map or key
                // makes both null and the equality holds, which sends the click down the resync
                // path.
                if (btnNext.text == (Application.applicationContext() as Application).getLanguageMap()
                        ?.getLangValue("KID_DEVICE_BUTTON_RESYNC_SCREEN")?.trim()
                ) {
                    kidListApi()
                } else {
                    // A kid must have been tapped; without a selection, or with a null ID, an
                    // error toast is shown instead.
                    if (null != kidData?.ID) {
                        try {
                            // Device name handed on: the first device's name, only when the kid has a device name
                            var deviceName = ""
                            // All three checks must pass; otherwise deviceName stays an empty
                            // string, which is what the child-device screen receives.
                            if (kidData?.deviceName != null) {
                                if (kidData?.kidsDevices != null) {
                                    if (kidData?.kidsDevices?.firstOrNull()?.Name != null) {
                                        deviceName = kidData?.kidsDevices?.firstOrNull()?.Name!!
                                    }
                                }
                            }

                            // The selection is written to the session before navigating, so the
                            // next screen can read the kid JSON, name, user ID and onboarded flag.
                            SessionManager.getInstance(requireContext())
                                ?.setKidData(Gson().toJson(kidData))
                            SessionManager.getInstance(requireContext())
                                ?.setKidName(kidData?.childName.orEmpty())
                            SessionManager.getInstance(requireContext())
                                ?.setUserId(kidData?.ID!!)
                            SessionManager.getInstance(requireContext())
                                ?.setOnboarded(true)

                            // safeNavigate is passed the selected kid's ID, or 0 if it became
                            // null, together with the resolved device name.
                            findNavController().safeNavigate(
                                SelectKidFragmentDirections.actionSelectKidToChildDevice(
                                    kidData?.ID ?: 0,
                                    deviceName
                                )
                            )
                        } catch (e: Exception) {
                            // Any exception from the session writes or the navigation is logged,
                            // and the user stays on this screen.
                            TALogError("SELECT KID", e.toString())
                        }

                    } else {
                        (Application.applicationContext() as Application).getLanguageMap()?.let {
                            // Shown only when the language map is available; with a null map the
                            // click does nothing visible.
                            CustomToast.makeText(
                                context,
                                it.getLangValue("SELECT_KID_ERR").trim()
                            )
                        }
                    }
                }
            }
        }
    }
}
