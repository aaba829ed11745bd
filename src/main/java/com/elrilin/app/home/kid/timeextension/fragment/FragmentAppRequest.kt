/*
 * Shows the child's blocked or pending apps, lets the child ask for access to one, and shows the
 * name and battery level of the current device. When the view is created, the adapter is built
 * first. listener() then starts the app-list load and the device-id fetch and attaches the
 * observers. Those LiveData callbacks go to the handle* methods, which refresh the list, the
 * progress overlay and the device header. A request starts in onRequestBlockAppClick, which opens
 * a DialogUtils dialog that calls back onRequestSendClick. That callback saves the row position,
 * checks subscription and network, and then posts the request. The success handler uses the saved
 * position to update that row.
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
import com.elrilin.app.apiclient.domain.model.kid.AppUsageRequestModel
import com.elrilin.app.apiclient.domain.model.kid.GetDeviceIdsModel
import com.elrilin.app.apiclient.domain.model.kid.KidBlockAndPendingAppResponse
import com.elrilin.app.apiclient.domain.model.kid.ResultBlockedPendingApp
import com.elrilin.app.apiclient.domain.model.kid.ResultDeviceIds
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentAppWebRequestBinding
import com.elrilin.app.databinding.LayoutSpinnerScreenTimeDeviceBinding
import com.elrilin.app.home.kid.task.viewmodel.ChildTaskViewModel
import com.elrilin.app.home.kid.timeextension.adapter.BlockAppListAdapter
import com.elrilin.app.home.kid.timeextension.model.RequestAccessListener
import com.elrilin.app.home.kid.timeextension.viewmodel.RequestAccessViewModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ChildDialogDeviceAdapter
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.extensionsFunctions.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Serves as listener for three callbacks: row clicks from BlockAppListAdapter, the request
 * dialog's send action, and device picks from ChildDialogDeviceAdapter.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentAppRequest :
    Hilt_FragmentAppRequest<FragmentAppWebRequestBinding>(FragmentAppWebRequestBinding::inflate),
    BlockAppListAdapter.BlockAppListClickListener, RequestAccessListener,
    ChildDialogDeviceAdapter.ChildDeviceListListener {

    /**
     * Created in setAdapter during initialized(), before any observer is attached, because every
     * handle* branch that touches the list calls this adapter.
     */
    private lateinit var blockAppListAdapter: BlockAppListAdapter

    /**
     * Holds the adapter row whose access request is in flight, and -1 when there is none.
     * onRequestSendClick sets it, and the success handler reads it and then resets it.
     */
    private var requestPosition = -1

    private val requestAccessViewModel by viewModels<RequestAccessViewModel>()
    /**
     * Keeps the unfiltered result of the last successful load; the adapter only receives the
     * filtered copy.
     */
    private var appList = ArrayList<ResultBlockedPendingApp>()
    /**
     * Created only in setDeviceDialog. onDeviceSelected dismisses it, so that callback must come
     * from a dialog built there.
     */
    private lateinit var mAlertDialog: Dialog
    private val viewModel: ChildTaskViewModel by viewModels()
    private lateinit var childDialogDeviceAdapter: ChildDialogDeviceAdapter
    /**
     * Grows across device responses and is never cleared. The contains check skips entries equal,
     * by ResultDeviceList's equals, to one already held.
     */
    private var listKidDevices = ArrayList<ResultDeviceList>()

    private var deviceSelectedPosition = -1

    private var kidDeviceName = ""

    /**
     * Seeded from the session in listener() and replaced in onDeviceSelected. It stays 0 when
     * there is no session or no stored id.
     */
    private var selectedDeviceId = 0

    /**
     * initialized() must run before listener(), since the observers it attaches call into
     * blockAppListAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        setAdapter()
    }

    override fun listener() {
        val session = SessionManager.getInstance(requireContext())
        selectedDeviceId = session?.deviceIDAssociatedWithChild ?: 0
        // The app list is requested whether or not a network is found; only the device-id fetch
        // below is gated on connectivity.
        requestAccessViewModel.getBlockAndPendingAppList(requireContext())

        // When offline, the device header is never filled, because no device response arrives.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            SessionManager.getInstance(requireContext())?.userId?.let {
                viewModel.getDeviceIdsByKid(it)
            }
        } else {
            noInternetToast()
        }

        requestAccessViewModel.observeBlockAndPendingAppList().observe(viewLifecycleOwner) {
            handleBlockedAppList(it)
        }

        // Pull-to-refresh reloads only the app list, not the device list.
        binding.swipeRefresh.setOnRefreshListener {
            requestAccessViewModel.getBlockAndPendingAppList(requireActivity())
        }
        requestAccessViewModel.observeKidAppRequest().observe(viewLifecycleOwner) {
            handleAppRequestResponse(it)

        }
        viewModel.observeGetDeviceIdsResponse().observe(viewLifecycleOwner) { it ->
            handleKidDeviceListResponse(it)
        }

    }

    override fun setText() {
    }

    /**
     * Keeps items whose Status is 1 or 2 and drops every other status. For example, statuses [1,
     * 0, 2, 3] leave two rows.
     */
    private fun filterOnlyBlockApps(list:List<ResultBlockedPendingApp>): List<ResultBlockedPendingApp> {
       return list.filter { item->
            item.Status ==1 || item.Status==2
        }
    }

    private fun handleBlockedAppList(resource: Resource<KidBlockAndPendingAppResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Every branch turns the swipe spinner off, so loading is shown only by the
                // progress overlay.
                binding.swipeRefresh.isRefreshing = false
                if (resource.data?.result != null) {
                    appList = resource.data?.result?.data as ArrayList<ResultBlockedPendingApp>
                     val listData=filterOnlyBlockApps(appList)
                    if (listData.size > 0) {
                        binding.txtNoData.hideView()
                        // Clearing before addData replaces the rows instead of appending to the
                        // previous load.
                        blockAppListAdapter.clearData()
                        blockAppListAdapter.addData(listData.toMutableList())
                    } else {
                        blockAppListAdapter.clearData()
                        binding.txtNoData.showView()
                    }
                } else {
                    blockAppListAdapter.clearData()
                    binding.txtNoData.showView()
                }
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.ERROR -> {
                binding.swipeRefresh.isRefreshing = false
                toast("err:  ${resource.data?.message} == ${resource.message}")
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.swipeRefresh.isRefreshing = false
                binding.progressView.progressLayout.showView()
            }

            else -> {}
        }

    }

    private fun handleAppRequestResponse(resource: Resource<DefaultResponseModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                CustomToast.makeText(requireActivity(), "" + resource.data?.message)
                // Updates the row saved by onRequestSendClick, then returns the marker to -1 so a
                // later response cannot reuse the old position.
                blockAppListAdapter.updateItem(requestPosition)
                requestPosition = -1
                DialogUtils.showDialogSuccess(requireActivity(), {}, 23)

            }

            Resource.Status.ERROR -> {
                toast("err:  ${resource.data?.message} == ${resource.message}")
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            else -> {}
        }
    }

    private fun handleKidDeviceListResponse(resource: Resource<GetDeviceIdsModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {

                // The overlay is hidden only inside this check; a success with null data leaves it
                // as it was.
                if (resource.data != null) {
                    binding.progressView.progressLayout.visibility=View.GONE
                    val kidDeviceFetchResp = resource.data?.result as ArrayList<ResultDeviceIds>
                    if (kidDeviceFetchResp.isNotEmpty()) {
                        kidDeviceFetchResp.forEach {
                            // The response ID is converted to Int to compare with the session
                            // device id. For the matching device, the header first shows the
                            // battery value from the response, then values delivered by
                            // getBatteryPercentage.
                            if (selectedDeviceId == it.ID.toInt()) {
                                kidDeviceName = it.device_name
                                binding.txtDeviceName.text = kidDeviceName
                                binding.txtBatteryPercentage.text =
                                    it.batteryPercentage.toString()+" % "
                                CommonFunctions.getBatteryPercentage(selectedDeviceId) { fetchBatteryPeriodic ->
                                    binding.txtBatteryPercentage.text =
                                        "$fetchBatteryPeriodic%"
                                }

                            }
                            // Every device, matched or not, is copied into a ResultDeviceList;
                            // device_status is stored in lock_url.
                            val result = ResultDeviceList(
                                ID = it.ID.toInt(),
                                device_name = it.device_name,
                                batteryPercentage = it.batteryPercentage,
                                lock_url = it.device_status,
                                lockDuration=it.lockDuration
                            )
                            if (!listKidDevices.contains(result)) {
                                listKidDevices.add(result)
                            }

                        }
                    }
                }
            }

            Resource.Status.ERROR -> {
                CustomToast.makeText(context,resource.message)
                binding.progressView.progressLayout.visibility=View.GONE
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Stops early with a localized message when the session reports isSubscriptionAvailable as 0.
     * A null session gives null, which is not 0, so the request goes ahead.
     */
    private fun sendKidRequest(id: Int, reason: String, note: String?) {
        //Check user is subscribed to a plan or not
        if (SessionManager.getInstance(requireContext())?.isSubscriptionAvailable == 0) {
            CustomToast.makeText(
                requireActivity(),
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")
                }?.trim()
            )
            return
        }

        // The request body carries only the app id and the typed reason.
        val requestObj = AppUsageRequestModel(
            appId = id,
            message = reason
        )

        // When offline, a localized message is shown and nothing is posted, so no response reaches
        // handleAppRequestResponse.
        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            requestAccessViewModel.getKidAppRequest(requestObj)
        } else {
            CustomToast.makeText(
                requireActivity(),
                "" + (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "NO_INTERNET_FOUND")
                }
            )
        }
    }

    /**
     * Starts the list empty; rows arrive later through clearData and addData in
     * handleBlockedAppList.
     */
    private fun setAdapter() {
        blockAppListAdapter = BlockAppListAdapter(requireActivity(), ArrayList(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Fixed size tells RecyclerView that content changes do not resize the view itself, and up
        // to 20 off-screen rows are kept bound.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.adapter = blockAppListAdapter
    }


    /**
     * Builds and shows the device picker over the given list, with the current selectedDeviceId
     * passed so the adapter can mark it.
     */
    private fun setDeviceDialog(list: ArrayList<ResultDeviceList>) {
        childDialogDeviceAdapter =
            ChildDialogDeviceAdapter(requireActivity(), list, this, selectedDeviceId)
        val dialogBinding = LayoutSpinnerScreenTimeDeviceBinding.inflate(
            LayoutInflater.from(context)
        )
        mAlertDialog = Dialog(requireActivity())
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog.setContentView(dialogBinding.root)
        val window = mAlertDialog.window

        // Full width and wrapped height; the transparent window background lets the layout's own
        // background show.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialogBinding.toolbar.headerNameTxt.text =
            (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(
                    it,
                    "SCREEN_TIME_SELECT_DEVICE"
                )
            } ?: "".trim()

        val layoutManager = LinearLayoutManager(requireActivity())
        dialogBinding.rvScreenTimeDevicesMobile.layoutManager = layoutManager
        dialogBinding.rvScreenTimeDevicesMobile.adapter = childDialogDeviceAdapter
        dialogBinding.rvScreenTimeDevicesMobile.isNestedScrollingEnabled = false

        // The header's leading image acts as the close button.
        dialogBinding.toolbar.headerPrefixImg.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mAlertDialog.setCancelable(true)
        // Shows the dialog only when it is not already showing, so repeated calls do not show it a
        // second time.
        if (!mAlertDialog.isShowing) {
            mAlertDialog.show()
        }
    }

    /**
     * Reads the battery value from listKidDevices at the given position, so the position must
     * index that list, which is the one setDeviceDialog is expected to receive. Stores the new id
     * and position and then starts periodic battery updates for the chosen device.
     */
    override fun onDeviceSelected(deviceName: String, deviceSelectedPosition: Int, selectedDeviceId: Int) {
        mAlertDialog.dismiss()
        kidDeviceName = deviceName
        binding.txtDeviceName.text = deviceName
        binding.txtBatteryPercentage.text = listKidDevices[deviceSelectedPosition].batteryPercentage.toString()+" % "
        this.selectedDeviceId=selectedDeviceId
        this.deviceSelectedPosition = deviceSelectedPosition
        CommonFunctions.getBatteryPercentage(selectedDeviceId) { fetchBatteryPeriodic ->
            binding.txtBatteryPercentage.text =
                "$fetchBatteryPeriodic%"
        }
    }

    /**
     * Falls back to id 0 when the app has no ID. Passing this as listener makes the dialog call
     * onRequestSendClick with the same position.
     */
    override fun onRequestBlockAppClick(position: Int, appList: ResultBlockedPendingApp) {
        DialogUtils.showDialogRequestAccess(
            requireActivity(),
            appList.ID ?: 0,
            position,
            {},
            {},
            this,
            appList.app_name
        )
    }

    override fun onRequestSendClick(reason: String, id: Int, requestPosition: Int, note: String?) {
        // The position is stored before sending so that handleAppRequestResponse can update the
        // right row on success.
        this.requestPosition = requestPosition
        sendKidRequest(id = id, reason = reason, note = note) // Blocked apps request
    }

    companion object {
        /** The swipe-to-refresh action (AdRewardListener.onRefresh): reloads the blocked and pending app list. */
        fun onSwipeRefresh(fragment: FragmentAppRequest) {
            fragment.requestAccessViewModel.getBlockAndPendingAppList(fragment.requireActivity())
        }
    }
}
