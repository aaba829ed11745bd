/*
 * Shows the parent's children and lets them pick one or more as the targets of a settings action,
 * in a mode that comes from the `isFrom` navigation argument and is stored in DES. onViewCreated
 * runs initialized, listener and setText in that order, so DES is set before the Save button's
 * first styling, and the adapter exists before any LiveData result arrives. The view model fetches
 * the kid list, handleKidListResponse filters it into the adapter, and onItemClick toggles IDs in
 * selectedKidId. Save then either navigates on with those IDs, sends a notification update, or
 * opens the copy dialog, depending on DES.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.KidListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.SelectedKidId
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentSelectChildBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SelectChildForSettingAdapter
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.SelectChildViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(BaseFragment::class)
class SelectChildForSetting :
    Hilt_SelectChildForSetting<FragmentSelectChildBinding>(FragmentSelectChildBinding::inflate),
    SelectChildForSettingAdapter.SelectChildClickListener {

    /**
     * Assigned in setAdapter during initialized, and then fed by handleKidListResponse through
     * addData.
     */
    private lateinit var adapter: SelectChildForSettingAdapter
    private val viewModel: SelectChildViewModel by viewModels()
    /**
     * Replaced on each successful fetch by the deduplicated, filtered list; its first entry is
     * what Save passes to the next screen.
     */
    private var kidList: ArrayList<ResultKidList> = arrayListOf()
    /**
     * Mode string: "manage_notification_kid" and "copy_setting" get selection-driven button
     * handling, and any other value makes Save open the copy-setting dialog.
     */
    var DES: String = ""
    /**
     * Kid IDs in tap order, toggled by onItemClick and emptied in onResume, so returning to this
     * screen starts with no IDs held.
     */
    var selectedKidId: ArrayList<Int> = arrayListOf()

    private val args: SelectChildForSettingArgs by navArgs()

    override fun initialized() {
        // Must run before listener, since enableButton and the Save click both branch on DES.
        DES = args.isFrom
        binding.progressView.progressLayout.hideView()
        // The fetch starts before the observers are attached, and LiveData delivers the latest
        // value once the view lifecycle is started, so no result is lost.
        viewModel.kidListApiCall()
        viewModel.observeGetKidList().observe(viewLifecycleOwner) {
            handleKidListResponse(it)
        }
        viewModel.observupdateManageNotificationsResponse().observe(viewLifecycleOwner) {
            handleUpdateManageNotificationResponse(it)
        }
        // The observers above only fire once the view lifecycle is at least started, which is
        // after onViewCreated returns, so the adapter is always built before handleKidListResponse
        // calls addData.
        setAdapter()
    }

    override fun listener() {

        // Starts disabled in the two selection modes because nothing is selected yet; in other
        // modes enableButton does nothing, so Save stays in its layout state.
        enableButton(false)
        val iconResId = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }
        binding.layoutToolbar.headerPrefixImg.setImageResource(iconResId)

        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnSave.setOnClickListener {
            // In this mode with at least one kid chosen, Save navigates on with the selection and
            // a true flag; with none chosen, the toast below asks the user to pick a child.
            if (DES == "manage_notification_kid") {
                if (selectedKidId.size > 0) {
                    // Copies the field's IDs into the SelectedKidId collection type expected by
                    // the navigation action; the local name hides the field inside this block.
                    val selectedKidId: SelectedKidId =
                        SelectedKidId().apply { addAll(selectedKidId) }
                    findNavController().navigate(
                        SelectChildForSettingDirections.actionSelectChildDevice(
                            "select_child", true,
                            kidList[0], selectedKidId
                        )
                    )
                } else {
                    if (selectedKidId.size > 0) {
                        AppStates.updateManageNotificationData.kidId = selectedKidId
                        viewModel.updateManageNotificationData(AppStates.updateManageNotificationData)
                    } else {
                        toast(
                            (Application.applicationContext() as Application).languageMap
                                ?.let { getLangValue(it, "SELECT_CHILD_PLEASE_SELECT_A_CHILD") }
                                ?.trim().toString()
                        )
                    }
                }
            } else if (DES == "copy_setting") {
                debug("copy_setting_child")
                // Copy mode navigates with a false flag, and does nothing when no kid is selected.
                if (selectedKidId.size > 0) {
                    val selectedKidId: SelectedKidId =
                        SelectedKidId().apply { addAll(selectedKidId) }
                    findNavController().navigate(
                        SelectChildForSettingDirections.actionSelectChildDevice(
                            "select_child", false,
                            kidList[0], selectedKidId
                        )
                    )
                }
            } else {
                // Any other mode asks for confirmation first; on confirm, this path shows the
                // success dialog, whose action pops back, and the second lambda leaves the dialog
                // with no extra action.
                DialogUtils.showCopySettingDialog(
                    requireActivity(),
                    {
                        if (DES == "manage_notification_kid") {
                            if (selectedKidId.size > 0) {
                                AppStates.updateManageNotificationData.kidId = selectedKidId
                                viewModel.updateManageNotificationData(AppStates.updateManageNotificationData)
                            } else {
                                toast(
                                    (Application.applicationContext() as Application).languageMap
                                        ?.let { getLangValue(it, "SELECT_CHILD_PLEASE_SELECT_A_CHILD") }
                                        ?.trim().toString()
                                )
                            }
                        } else {
                            DialogUtils.showDialogSuccess(
                                requireActivity(),
                                { findNavController().popBackStack() }, 1)
                        }
                    },
                    {
                    })
            }
        }

    }

    private fun enableButton(enable: Boolean) {
        // Styling is applied only in the two selection modes, so in any other mode the button
        // keeps whatever look and enabled state the layout gives it.
        if (DES == "copy_setting" || DES == "manage_notification_kid") {
            if (enable) {
                binding.btnSave.setBackgroundResource(R.drawable.bg_btn_blue)
                binding.btnSave.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                )
                binding.btnSave.isEnabled = true
            } else {
                binding.btnSave.setBackgroundResource(R.drawable.bg_btn_blue_corner)
                binding.btnSave.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_001A33
                    )
                )
                binding.btnSave.isEnabled = false
            }
        }

    }

    // Handle the kid list response
    private fun handleKidListResponse(response: Resource<KidListResponseModel?>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                debug("error:  " + response.message + " == " + "decode: ")
                binding.progressView.progressLayout.hideView()
                // The whole list is replaced, not appended, and then passed through
                // removeDuplicateKids before any filtering.
                kidList = response.data?.result as ArrayList<ResultKidList>
                kidList = CommonFunctions.removeDuplicateKids(kidList)
                debug("${kidList.size.toString()}list==== $DES ==== ${DES.equals("copy_setting", true)}")
                // The comparison here ignores case, unlike the exact == checks in listener and
                // onItemClick.
                if (DES.equals("copy_setting", true) || DES.equals(
                        "manage_notification_kid",
                        true
                    )
                ) {
                    debug("before loop$kidList")
                    val filteredList = arrayListOf<ResultKidList>()
                    for (list in kidList) {
                        debug("list==== $list ====: ${list.ID}======${SessionManager.getInstance(requireContext())?.kidId}")
                        // The session's own kid is left out unless more than one device is listed
                        if (list.ID == SessionManager.getInstance(requireContext())?.kidId && AppStates.DEVICE_LIST_COUNT <= 1) {
                            continue
                        }
                        filteredList.add(list)
                    }
                    kidList = filteredList

                    // An empty result after filtering shows the localized "need more than one
                    // child" text; the adapter is still given the empty list.
                    if (kidList.size == 0) {
                        binding.txtNoData.showView()
                        binding.txtNoData.text =
                            (Application.applicationContext() as Application).languageMap
                                ?.let { getLangValue(it, "SELECT_CHILD_YOU_NEED_MORE_THAN_ONE_CHILD") }
                                ?.trim()
                    }
                    // Only reached in the two selection modes, so in any other mode the list is
                    // stored but not shown.
                    adapter.addData(kidList)
                }
            }

            Resource.Status.ERROR -> {
                debug(
                    "error:  " + response.message + " == " + response.data?.message
                )
                // Combines the body message and the resource message into one toast before hiding
                // the spinner.
                toast(
                    "" + response.data?.message + response.message
                )
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
                // Hides the empty-state text while loading, so a stale "no data" message doesn't
                // sit under the spinner on a refetch.
                binding.txtNoData.hideView()
            }

            null -> {}
        }
    }

    // Handle the manage notification update response
    private fun handleUpdateManageNotificationResponse(response: Resource<DefaultResponseModel?>) {
        when (response.status) {
            // A success shows the body message and the resource message as toasts, then the
            // success dialog, whose callback pops this screen off the back stack.
            Resource.Status.SUCCESS -> {
                toast("" + response.data?.message)
                debug("error:  " + response.message + " == " + "decode: ")
                binding.progressView.progressLayout
                    .hideView()
                toast(response.message.toString())
                DialogUtils.showDialogSuccess(
                    requireActivity(),
                    { findNavController().popBackStack() }, 1)


            }

            Resource.Status.ERROR -> {
                debug(
                    "error:  " + response.message + " == " + response.data?.message
                )
                toast(
                    "" + response.data?.message + response.message
                )
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            null -> {}
        }
    }


    // Set up RecyclerView adapter
    private fun setAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Nested scrolling is switched off, so the list lets its enclosing scrolling layout handle
        // scroll.
        binding.recyclerView.isNestedScrollingEnabled = false
        // The adapter is given the fragment itself as its SelectChildClickListener, which routes
        // row taps to onItemClick.
        adapter = SelectChildForSettingAdapter(requireContext(), kidList, this)
        binding.recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This override calls the three setup steps directly in the order shown, and does not call
        // the superclass onViewCreated.
        initialized()
        listener()
        setText()
    }

    /**
     * Toggles an ID in or out of the selection; for example, taps on 4, 6 and 4 leave [6] and
     * enable Save, and then a tap on 6 leaves [] and disables it.
     */
    override fun onItemClick(id: Int) {
        if (selectedKidId.contains(id)) {
            selectedKidId.remove(id)
        } else {
            selectedKidId.add(id)
        }
        // Button state follows the selection only in the two selection modes; in other modes taps
        // still change selectedKidId but leave the button alone.
        if (DES == "manage_notification_kid") {
            if (selectedKidId.size > 0) {
                enableButton(true)
            } else {
                enableButton(false)
            }
        } else if (DES == "copy_setting") {
            if (selectedKidId.size > 0) {
                enableButton(true)
            } else {
                enableButton(false)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Clears the held IDs each time the fragment resumes, including when it comes back from
        // the next screen; the button's enabled state is not changed here.
        selectedKidId.clear()
    }

    /**
     * Labels are set only when the application's languageMap is non-null; otherwise the layout's
     * own texts stay in place.
     */
    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.let { langMap ->
            binding.layoutToolbar.headerNameTxt.text =
                getLangValue(langMap, "SELECT_CHILD_HEADER").trim()
            binding.btnSave.text = getLangValue(langMap, "SELECT_CHILD_CONTINUE").trim()
            binding.txtFeatureCopySetting.text =
                getLangValue(langMap, "SELECT_CHILD_FEATURE_SETTING_HOWEVER_NOTE_FOLLOWING").trim()
            binding.txtCopySettingMessage.text =
                getLangValue(langMap, "SELECT_CHILD_FEATURE_COPY_MESSAGE").trim()
        }
    }
}
