/*
 * Shows a child the websites they may ask a parent to unblock, sends those access requests, and
 * shows the child's device name and battery level. On resume, the adapter is rebuilt and
 * listener() fetches the website and device lists and attaches the LiveData observers. The handle*
 * methods then turn each Resource state into UI changes. A request runs as a chain: a row click
 * opens the request dialog, the dialog's send callback stores the row position, the view model
 * posts the request, and the response handler updates that row. The fields keep the selected
 * device and pending row between these callbacks.
 */
package com.elrilin.app.home.kid.timeextension.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.kid.GetDeviceIdsModel
import com.elrilin.app.apiclient.domain.model.kid.KidWebsiteRequestModel
import com.elrilin.app.apiclient.domain.model.kid.ResultDeviceIds
import com.elrilin.app.apiclient.domain.model.kid.ResultWebsiteList
import com.elrilin.app.apiclient.domain.model.kid.WebsitesListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentAppWebRequestBinding
import com.elrilin.app.databinding.LayoutSpinnerScreenTimeDeviceBinding
import com.elrilin.app.home.kid.task.viewmodel.ChildTaskViewModel
import com.elrilin.app.home.kid.timeextension.adapter.BlockWebListAdapter
import com.elrilin.app.home.kid.timeextension.model.RequestAccessListener
import com.elrilin.app.home.kid.timeextension.viewmodel.RequestAccessViewModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ChildDialogDeviceAdapter
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.extensionsFunctions.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import java.util.ArrayList
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the listener for three sources: website rows, the request-access dialog and the device
 * picker adapter; each source calls back into one of the override methods below.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentWebsiteRequest : Hilt_FragmentWebsiteRequest<FragmentAppWebRequestBinding>(
    FragmentAppWebRequestBinding::inflate
),
    BlockWebListAdapter.BlockWebListClickListener,
    RequestAccessListener,
    ChildDialogDeviceAdapter.ChildDeviceListListener {

    /**
     * Loads the website list and posts access requests; viewModel below supplies only the kid's
     * device IDs.
     */
    private val requestAccessViewModel by viewModels<RequestAccessViewModel>()
    private val viewModel by viewModels<ChildTaskViewModel>()
    private lateinit var blockWebListAdapter: BlockWebListAdapter
    private lateinit var childDialogDeviceAdapter: ChildDialogDeviceAdapter
    private lateinit var mAlertDialog: Dialog


    /**
     * Seeded from the session in initialized(); it stays 0 when the session has no associated
     * device, which matches no device row.
     */
    private var selectedDeviceId = 0
    /**
     * Row of the request waiting for a server reply; -1 means none is pending.
     */
    private var requestPosition = -1
    private var websiteList: ArrayList<ResultWebsiteList> = ArrayList()
    private var kidDeviceName: String? = ""
    /**
     * Kept across responses and indexed by position in onDeviceSelected, so its order must match
     * the list the device dialog was built from.
     */
    private var listKidDevices: ArrayList<ResultDeviceList> = ArrayList()
    private var deviceSelectedPosition = -1
    override fun setText() {}
    override fun initialized() {
        val device = SessionManager.getInstance(requireContext())
        selectedDeviceId = device?.deviceIDAssociatedWithChild ?: 0
        // Runs once per view creation, while the website and device fetches in listener() run on
        // every resume.
        requestAccessViewModel.getBlockAndPendingAppList(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        setText()
    }

    override fun listener() {
        // Fetches before the network check, so the website list request is sent even when only the
        // device list request is skipped for lack of connection.
        requestAccessViewModel.getWebsiteList(requireContext())
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val session = SessionManager.getInstance(requireContext())
            session?.let {
                viewModel.getDeviceIdsByKid(it.userId)
            }
        }else{
            noInternetToast()
        }


        binding.layoutDevice.setOnClickListener {
        }


        //region listener
        if (!requestAccessViewModel.observeKidWebsiteList().hasObservers())
            requestAccessViewModel.observeKidWebsiteList()
                .observe(viewLifecycleOwner, ::handleBlockedWebSiteList)
        binding.swipeRefresh.setOnRefreshListener {
            requestAccessViewModel.getWebsiteList(requireActivity())
        }
        if (!requestAccessViewModel.observeKidWebRequest().hasObservers())
            requestAccessViewModel.observeKidWebRequest()
                .observe(viewLifecycleOwner, ::handleBlockWebRequestResponse)
        if (!viewModel.observeGetDeviceIdsResponse().hasObservers())
            viewModel.observeGetDeviceIdsResponse()
                .observe(viewLifecycleOwner, ::handleKidDeviceListResponse)
        //endregion

    }
    /**
     * Shows only entries whose Status equals 1. A null result, or a result that is empty after
     * filtering, clears the adapter and shows the no-data text.
     */
    private fun handleBlockedWebSiteList(response: Resource<WebsitesListResponseModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                binding.swipeRefresh.isRefreshing = false
                binding.progressView.progressLayout.hideView()
                if (response.data?.result != null) {
                     websiteList = response.data.result
                    // Mutates the list taken from the response in place. For example, statuses [1,
                    // null, 2, 1] leave only the two entries with 1.
                    websiteList.removeIf {
                        (it.Status == null || it.Status != 1)
                    }
                    if (websiteList.size > 0) {
                        // Clears first, so each success replaces the adapter contents instead of
                        // adding to them.
                        blockWebListAdapter.clearData()
                        blockWebListAdapter.addData(websiteList)
                        binding.txtNoData.hideView()
                    } else {
                        blockWebListAdapter.clearData()
                        binding.txtNoData.showView()
                    }
                } else {
                    blockWebListAdapter.clearData()
                    binding.txtNoData.showView()
                }
            }
            Resource.Status.ERROR -> {
                binding.swipeRefresh.isRefreshing = false
                // Joins the body message and the Resource message, so either one may print as
                // "null".
                toast("err:  " + response.data?.message + " == " + response.message)
                binding.progressView.progressLayout.hideView()
            }
            Resource.Status.LOADING -> {
                // Stops the pull-to-refresh spinner so only the progress overlay shows while
                // loading.
                binding.swipeRefresh.isRefreshing = false
                binding.progressView.progressLayout.showView()
            }
        }
    }

    /**
     * Shows name and battery for the device matching selectedDeviceId, and merges every returned
     * device into listKidDevices.
     */
    private fun handleKidDeviceListResponse(response: Resource<GetDeviceIdsModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                if (response.data != null) {
                    binding.progressView.progressLayout.visibility = View.GONE
                    val arrayList = response.data!!.result as ArrayList<ResultDeviceIds>
                    if (arrayList.isNotEmpty()) {
                        for (device in arrayList) {
                            if (selectedDeviceId == device.ID.toInt()) {
                                kidDeviceName = device.device_name
                                binding.txtDeviceName.text = kidDeviceName
                                // Shows the reported battery at once; the callback below may later
                                // overwrite it with a value in a slightly different format.
                                binding.txtBatteryPercentage.text =
                                    device.batteryPercentage.toString() + " % "

                                CommonFunctions.getBatteryPercentage(selectedDeviceId) { percentage ->
                                    binding.txtBatteryPercentage.text = percentage + "%"
                                }
                            }
                            val data = ResultDeviceList(
                                batteryPercentage = device.batteryPercentage,
                                device_status = device.device_status,
                                ID = device.ID.toInt(),
                                device_name = device.device_name,
                                lockDuration = device.lockDuration,
                            )
                            // listKidDevices outlives each response, so this check, based on
                            // the device ID, replaces an existing entry rather than adding the
                            // same device twice.
                            val existingIndex = listKidDevices.indexOfFirst { it.ID == data.ID }
                            // For example, if the list holds IDs [5, 7] and the response has 7 and
                            // 9, the result is [5, 7 (refreshed), 9].
                            if (existingIndex >= 0) {
                                listKidDevices[existingIndex] = data
                            } else {
                                listKidDevices.add(data)
                            }
                        }
                    }
                }
            }
            Resource.Status.ERROR -> {
                CustomToast.makeText(context, response.message)
                binding.progressView.progressLayout.visibility = View.GONE
            }
            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.visibility = View.VISIBLE
            }
        }
    }
    /**
     * On success, uses the position stored by onRequestSendClick to refresh that row, then resets
     * it to -1.
     */
    private fun handleBlockWebRequestResponse(response: Resource<DefaultResponseModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                CustomToast.makeText(requireActivity(), response.data?.message + "")
                binding.progressView.progressLayout.hideView()
                // Relies on requestPosition still being the row set before the request was sent;
                // it is overwritten if another request is sent first.
                blockWebListAdapter.updateItem(requestPosition)
                requestPosition = -1
                DialogUtils.showDialogSuccess(requireActivity(), {}, 24)
            }
            Resource.Status.ERROR -> {
                debug("error:  " + response.data?.message + " == " + response.status)
                CustomToast.makeText(requireActivity(), response.message + "")
                binding.progressView.progressLayout.hideView()
            }
            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }
        }
    }

    /**
     * Passes this fragment as the dialog's listener, so submitting the dialog comes back through
     * onRequestSendClick. A missing website ID is sent as 0.
     */
    override fun onRequestBlockWebClick(position: Int, webList: ResultWebsiteList) {

        DialogUtils.showDialogRequestAccess(
            requireActivity(),
            webList.ID ?: 0,
            position,
            { },
            {},
            this@FragmentWebsiteRequest,
            webList.WebsiteName
        )
    }
    /**
     * The Type argument carries the value passed on to the request model as websiteName.
     */
    override fun onRequestSendClick(reason: String, id: Int, requestPosition: Int, Type: String?) {
        this.requestPosition = requestPosition
        sendKidWebRequest(id, reason, Type)
    }

    /**
     * The position is used to index listKidDevices, so it must be a valid index there; an
     * out-of-range position throws.
     */
    override fun onDeviceSelected(
        deviceName: String,
        deviceSelectedPosition: Int,
        selectedDeviceId: Int,
    ) {
        // The dialog must already be built by setDeviceDialog, because mAlertDialog is lateinit.
        mAlertDialog.dismiss()
        kidDeviceName = deviceName
        binding.txtDeviceName.text = deviceName
        binding.txtBatteryPercentage.text = listKidDevices[deviceSelectedPosition].batteryPercentage.toString() + " % "
        this.selectedDeviceId = selectedDeviceId
        this.deviceSelectedPosition = deviceSelectedPosition

        // Asks for the current battery of the newly chosen device and overwrites the cached value
        // shown just above.
        CommonFunctions.getBatteryPercentage(selectedDeviceId) { percentage ->
            binding.txtBatteryPercentage.text = percentage + "%"
        }
    }

    private fun sendKidWebRequest(id: Int, reason: String, type: String?) {
        val sessionManager = SessionManager.getInstance(requireContext())
        // A subscription value of 0 blocks the request and shows the expiry message; a null
        // session manager falls through and still sends the request.
        if (sessionManager != null && sessionManager.isSubscriptionAvailable() == 0) {
            val message: String? =
                (Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")
            CustomToast.makeText(requireActivity(), message?.trim())
        } else {
            val kidWebsiteRequestModel = KidWebsiteRequestModel(
                id = id,
                message = reason,
                websiteName = type ?: ""
            )
            // Without a network, only a localized toast is shown and no request is made.
            if (CommonFunctions.isNetworkAvailable(requireContext())) {
                requestAccessViewModel.getKidWebRequest(kidWebsiteRequestModel)
            } else
                CustomToast.makeText(requireActivity(), "" + (Application.applicationContext() as Application).languageMap?.getLangValue("NO_INTERNET_FOUND"))
        }
    }
    /**
     * Builds a new, empty adapter on every resume, so the list stays empty until the next website
     * list response fills it.
     */
    private fun setAdapter() {
        //region block web list adapter
        blockWebListAdapter = BlockWebListAdapter(requireActivity(), ArrayList(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.adapter = blockWebListAdapter
        //endregion
    }

    /**
     * Rebuilds the adapter before listener() so the handlers always write into the adapter
     * currently attached to the RecyclerView.
     */
    override fun onResume() {
        super.onResume()
        setAdapter()
        listener()
    }

    /**
     * Hands the current selectedDeviceId to the adapter, and replaces mAlertDialog with a new
     * dialog on each call.
     */
    private fun setDeviceDialog(arrayList: ArrayList<ResultDeviceList>) {
        childDialogDeviceAdapter = ChildDialogDeviceAdapter(requireActivity(), arrayList, this@FragmentWebsiteRequest,
            selectedDeviceId
        )
        // This local binding is the dialog layout and hides the fragment's own binding property
        // inside this method.
        val binding = LayoutSpinnerScreenTimeDeviceBinding.inflate(LayoutInflater.from(context))
        mAlertDialog = Dialog(requireActivity())
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog.setContentView(binding.root)


        mAlertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val window: Window? = mAlertDialog.window
        // The transparent background lets the layout's own shape show in place of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        binding.toolbar.headerNameTxt.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("SCREEN_TIME_SELECT_DEVICE") ?: ""



        binding.rvScreenTimeDevicesMobile.layoutManager =
            LinearLayoutManager(requireActivity())
        binding.rvScreenTimeDevicesMobile.adapter = childDialogDeviceAdapter
        binding.rvScreenTimeDevicesMobile.isNestedScrollingEnabled = false

        binding.toolbar.headerPrefixImg.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mAlertDialog.setCancelable(true)
        // The isShowing check only matters for the dialog just created above, which is not yet
        // showing.
        if (mAlertDialog.isShowing.not())
            mAlertDialog.show()

    }


}
