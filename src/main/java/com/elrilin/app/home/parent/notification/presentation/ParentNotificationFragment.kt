package com.elrilin.app.home.parent.notification.presentation

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultMessageList
import com.elrilin.app.apiclient.domain.model.kid.UpdatePushNotifCount
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.apiclient.domain.model.parent.ChildNotificationFilter
import com.elrilin.app.apiclient.domain.model.parent.Notification
import com.elrilin.app.apiclient.domain.model.parent.ParentCategoryFilterData
import com.elrilin.app.apiclient.domain.model.parent.ParentDeleteNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentParentNotificationBinding
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequestAcceptReject
import com.elrilin.app.home.kid.pickmeup.model.UpdateAlertModelRequest
import com.elrilin.app.home.kid.pickmeup.viewmodel.PickMeUpViewModel
import com.elrilin.app.home.kid.timeextension.model.AcceptRejectModel
import com.elrilin.app.home.parent.DirectionActivity
import com.elrilin.app.home.parent.sos.SosActivity
import com.elrilin.app.home.parent.appactivity.viewmodel.AppActivityViewModel
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import com.elrilin.app.home.parent.notification.adapter.NotificationType
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationListener
import com.elrilin.app.home.parent.notification.dialog.ParentNotificationFilter
import com.elrilin.app.home.parent.notification.dialog.ParentNotificationFilterListener
import com.elrilin.app.home.parent.notification.viewmodel.ParentNotificationViewModel
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.addOnScrolledToEnd
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The parent's notifications feed (missing from the first commit; written from its callers: the
 * adapter's listener, the filter dialog, the block actions and updaters of this package and the
 * route of ParentSubHomeActivity). It lists the children's alerts page by page, filtered by child,
 * device, category and dates, marks them read on opening, deletes one, answers the children's
 * requests from their rows and opens the screen each alert is about.
 */
@AndroidEntryPoint(BaseFragment::class)
class ParentNotificationFragment :
    Hilt_ParentNotificationFragment<FragmentParentNotificationBinding>(ParentNotificationBindingInflater),
    ParentNotificationListener, ParentNotificationFilterListener {

    private val viewModel: ParentNotificationViewModel by viewModels()
    val appActivityViewModel: AppActivityViewModel by viewModels()
    private val pickMeUpViewModel: PickMeUpViewModel by viewModels()
    lateinit var adapter: ParentNotificationAdapter
    private var pageNo = 1
    private var filterData = ChildNotificationFilter()
    private var kidList = ArrayList<ResultKidList>()
    private var deletePosition = -1
    /** The row and status of the request answered last, written into the row when the server accepts it. */
    private var requestPosition = -1
    private var requestStatus = 0

    // The row and the status that the block actions and their responses share.
    var isApp = false
    var isDialogShown = false
    var categoryStatus = 0
    var categoryPosition = -1
    var websiteStatus = 0
    var websitePosition = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun initialized() {
        setText()
        adapter = ParentNotificationAdapter(requireContext(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrolledToEnd { loadNotifications(pageNo) }
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            loadNotifications(1)
        }
        observeLiveData()
        if (AppUtils.isNetworkAvailable(requireContext())) {
            viewModel.kidListApiCall()
            // Opening the feed reads every notification: the unread count of the home bell goes.
            viewModel.updatePushNotifCount(UpdatePushNotifCount(1, 0, SessionManager.getInstance(requireContext())?.userId))
        }
        loadNotifications(1)
    }

    override fun listener() {
        binding.btnBack.setImageResource(if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)
        binding.btnBack.setOnClickListener { onViewClicked(this, it) }
        binding.btnFilter.setOnClickListener { onViewClicked(this, it) }
    }

    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.let {
            binding.tvTitle.text = getLangValue(it, "PARENT_NOTIFICATION_TITLE")
            binding.noDataFoundTxt.text = getLangValue(it, "PARENT_NOTIFICATION_EMPTY_DATA")
        }
    }

    private fun loadNotifications(page: Int) {
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            noInternetToast()
            return
        }
        pageNo = page
        val params = LinkedHashMap<String, String>()
        params["pageNo"] = page.toString()
        params["itemsPerPage"] = "10"
        params["fromDate"] = filterData.startDate ?: ""
        // A start date without an end date runs up to today.
        params["toDate"] = if (!filterData.startDate.isNullOrEmpty() && filterData.endDate.isNullOrEmpty())
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()) else filterData.endDate ?: ""
        params["notificationType"] = if (filterData.parentType.isEmpty()) "" else "${filterData.parentType}"
        if (filterData.kidId != -1) params["kidId"] = filterData.kidId.toString()
        if (filterData.deviceId != -1) params["deviceId"] = filterData.deviceId.toString()
        viewModel.getFilteredNotificstionList(params)
    }

    private fun observeLiveData() {
        viewModel.observeNotificationByFilter().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    showLoader(false)
                    if (pageNo == 1) adapter.clearAll()
                    val page = it.data?.result ?: arrayListOf()
                    if (page.isNotEmpty()) {
                        adapter.addPaginatedData(page)
                        pageNo += 1
                    }
                    binding.noDataFoundTxt.isVisible = adapter.itemCount == 0
                }
                Resource.Status.ERROR -> {
                    showLoader(false)
                    CustomToast.makeText(context, "${it.message}")
                }
                Resource.Status.LOADING -> showLoader(true)
            }
        }
        viewModel.getKidListResponse().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) kidList = it.data?.result ?: arrayListOf()
        }
        viewModel.observeKidDevicesResponse().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                ParentNotificationFilter.showDeviceData(requireContext(), it.data?.result ?: arrayListOf(), filterData.deviceId)
            }
        }
        viewModel.observeDeleteParentNotification().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS && deletePosition != -1) {
                adapter.removeItem(deletePosition)
                deletePosition = -1
                binding.noDataFoundTxt.isVisible = adapter.itemCount == 0
            } else if (it.status == Resource.Status.ERROR) {
                CustomToast.makeText(context, "${it.message}")
            }
        }
        viewModel.observerAcceptRejectResponse().observe(viewLifecycleOwner) { onRequestAnswered(it) { adapter.updateView(requestPosition, requestStatus) } }
        pickMeUpViewModel.observePickMeUpRequestAcceptRejectResponse().observe(viewLifecycleOwner) { onRequestAnswered(it) {
            // an accepted pick-up: the parent drives to the child, whose device DirectionActivity follows
            if (requestStatus == 1) adapter.notifications[requestPosition].let { n -> AppStates.HOME_SELECTED_DEVICE_ID = n.deviceId ?: 0
                startActivity(Intent(requireContext(), DirectionActivity::class.java).putExtra("pickUp", 1).putExtra("childLocationData", ChildLocationData(ID = n.user_id, deviceId = n.deviceId, kidName = n.childName, gender = n.gender, image = n.image))) }
            adapter.updatePickView(requestPosition, requestStatus) } }
        pickMeUpViewModel.observeUpdateAlertResponse().observe(viewLifecycleOwner) { onRequestAnswered(it) { adapter.updateView(requestPosition, requestStatus) } }
        appActivityViewModel.observeUpdateWebAppCategoryStatusResponse().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                if (isApp) adapter.updateAppCategoryStatus(categoryPosition, categoryStatus)
                else adapter.updateCategoryStatus(categoryPosition, categoryStatus)
            }
        }
        appActivityViewModel.observeBlockUnblockResponse().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) adapter.updateAppStatus(websitePosition, websiteStatus)
        }
        appActivityViewModel.observeBlockUnblockWebsiteResponse().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) adapter.updateWebsiteStatus(websitePosition, websiteStatus)
        }
    }

    private fun onRequestAnswered(resource: Resource<*>, update: () -> Unit) {
        when (resource.status) {
            Resource.Status.SUCCESS -> if (requestPosition != -1) {
                update()
                requestPosition = -1
            }
            Resource.Status.ERROR -> CustomToast.makeText(context, "${resource.message}")
            else -> {}
        }
    }

    private fun showLoader(show: Boolean) {
        binding.progress.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun kidOf(notification: ResultFilteredNotificationResponse) =
        kidList.firstOrNull { it.ID == notification.user_id } ?: ResultKidList(childName = notification.childName, ID = notification.user_id)

    private fun navigate(directions: NavDirections) = findNavController().safeNavigate(directions)

    // The screens that show one device's history take the kid's device list: it is asked for first
    // (GET v1/parent/kid-devices, as ParentSubHomeActivity does) and the route follows in
    // NavigateWithDeviceListListener.
    private fun openWithDevices(notification: ResultFilteredNotificationResponse, type: Int, position: Int? = null) {
        val session = SessionManager.getInstance(requireContext())
        AndroidNetworking.get(System.getProperty("backend.url", "https://api.backend.example/api/") + "v1/parent/kid-devices")
            .addHeaders("Authorization", session?.loginToken)
            .addHeaders("language", session?.language)
            .addHeaders("timezone_offset", AppUtils.timeZoneOffsetInMinut)
            .addHeaders("version_code", "368")
            .addHeaders("roll_id", session?.rollID.toString())
            .addQueryParameter("kidId", notification.user_id.toString())
            .setPriority(Priority.LOW)
            .build()
            .getAsJSONObject(NavigateWithDeviceListListener(notification.deviceId, type, this, kidOf(notification), notification.created_date, position))
    }

    override fun viewNotification(notification: ResultFilteredNotificationResponse) {}

    override fun deleteNotification(position: Int, notification: ResultFilteredNotificationResponse) {
        if (!AppUtils.isNetworkAvailable(requireContext())) return noInternetToast()
        deletePosition = position
        viewModel.deleteParentNotification(ParentDeleteNotification(notification = arrayListOf(Notification(notification.notification_id))))
    }

    override fun onFilterNotification(filter: ChildNotificationFilter) {
        filterData = filter
        loadNotifications(1)
    }

    override fun onChildSelected(id: Int) {
        viewModel.getKidDevicesResponse(id)
    }

    override fun viewTaskDetails(position: Int, notification: ResultFilteredNotificationResponse) =
        openWithDevices(notification, 4, notification.taskId)

    override fun onNudityImageClick(position: Int, notification: ResultFilteredNotificationResponse) = openWithDevices(notification, 1)

    override fun onGalleryImageClick(position: Int, notification: ResultFilteredNotificationResponse) = openWithDevices(notification, 2)

    override fun onSocialMediaClick(position: Int, notification: ResultFilteredNotificationResponse) = openWithDevices(notification, 3)

    override fun navigateToCallAndSms(notification: ResultFilteredNotificationResponse) = navigate(
        ParentNotificationFragmentDirections.actionParentNotificationToCallAndSmsLogsFragment(
            kidData = Gson().toJson(kidOf(notification)),
            isFromNotificationScreen = true,
            tabType = if (notification.type == NotificationType.RECEIVE_A_SMS.type || notification.type == NotificationType.SENT_A_SMS.type) "1" else "0",
            createdDate = notification.created_date ?: ""
        )
    )

    override fun navigateToAppActivitySupervision(notification: ResultFilteredNotificationResponse) =
        navigate(ParentNotificationFragmentDirections.actionAppActivityFragment(notification.user_id ?: 0, notification.created_date ?: ""))

    override fun navigateToTimeSupervision(notification: ResultFilteredNotificationResponse) = navigate(
        ParentNotificationFragmentDirections.actionParentNotificationToTimeSuperVisionFragment(true, notification.deviceId ?: 0, notification.user_id ?: 0)
    )

    override fun navigateToScreenshotHistory(notification: ResultFilteredNotificationResponse) = navigate(
        ParentNotificationFragmentDirections.actionParentNotificationToScreenshotHistoryFragment(
            KidId = notification.user_id.toString(), ChildName = notification.childName ?: "",
            DeviceId = notification.deviceId.toString(), DeviceName = notification.device_name ?: "",
            createdDate = notification.created_date ?: ""
        )
    )

    override fun onViewDetailTypedBadWord(position: Int, notification: ResultFilteredNotificationResponse) = navigate(
        ParentNotificationFragmentDirections.actionChildDetailToKeystroke(Gson().toJson(kidOf(notification)), createdDate = notification.created_date ?: "")
    )

    override fun onViewDetailSearchBadWord(position: Int, notification: ResultFilteredNotificationResponse) =
        navigate(ParentNotificationFragmentDirections.actionChildDetailToWebhistory(Gson().toJson(kidOf(notification))))

    override fun onViewDetailVideoBlockedWord(position: Int, notification: ResultFilteredNotificationResponse) = navigate(
        ParentNotificationFragmentDirections.actionChildDetailToVideoMonitor(Gson().toJson(kidOf(notification)), createdDate = notification.created_date ?: "")
    )

    override fun onChatClick(position: Int, notification: ResultFilteredNotificationResponse) {
        val kid = kidOf(notification)
        val chat = ResultMessageList(name = kid.childName ?: "", image = kid.image ?: "", childId = kid.ID ?: 0, gender = kid.gender ?: "", count = 0, type = 1)
        navigate(ParentNotificationFragmentDirections.actionMessageToChat(true, false, Gson().toJson(chat), kid.ID ?: -1))
    }

    override fun onCallClick(position: Int, notification: ResultFilteredNotificationResponse) =
        startActivity(Intent(Intent.ACTION_DIAL))

    // The SOS screen, with the extras the child detail's SOS alert gives it; the child's position comes from the device's live location.
    override fun onSosAlertClick(position: Int, notification: ResultFilteredNotificationResponse) {
        startActivity(Intent(requireContext(), SosActivity::class.java).putExtra("kidName", notification.childName)
            .putExtra("kidId", notification.user_id.toString()).putExtra("kidDevice", notification.device_name)
            .putExtra("kidGender", notification.gender).putExtra("kidImage", notification.image)
            .putExtra("kidSosTime", notification.created_date).putExtra("kidDeviceId", notification.deviceId.toString()))
    }

    override fun onTimeExtensionRequestClick(position: Int, minute: Int?, requestId: Int?, childName: String, deviceId: Int?, playerId: String, createdDate: String) {
        val langMap = (Application.applicationContext() as Application).languageMap
        val kidId = adapter.notifications.getOrNull(position)?.user_id ?: 0
        val answer = { status: Int ->
            requestPosition = position
            requestStatus = status
            viewModel.acceptRejectResponse(AcceptRejectModel(kidId, status, requestId ?: 0, deviceId ?: 0))
        }
        AlertDialog.Builder(requireContext())
            .setMessage("$childName: ${minute ?: 0} min")
            .setPositiveButton(getLangValue(langMap, "PARENT_NOTIFIACTION_BUTTON_ACCEPT")) { _, _ -> answer(1) }
            .setNegativeButton(getLangValue(langMap, "PARENT_NOTIFIACTION_BUTTON_REJECT")) { _, _ -> answer(2) }
            .show()
    }

    // action 1 accepts the pick-up, 2 rejects it (PickUpResponseClickListener, ConfirmClickListener).
    override fun onPickUpAcceptReject(position: Int, requestId: Int?, locationId: Int?, responseId: Int) {
        requestPosition = responseId
        requestStatus = position
        pickMeUpViewModel.rejectAcceptPickUpRequest(PickMeUpRequestAcceptReject(requestId ?: 0, locationId ?: 0, if (position == 1) 1 else 0))
    }

    private fun answerRequest(position: Int, notification: ResultFilteredNotificationResponse, status: Int, name: String) {
        requestPosition = position
        requestStatus = status
        pickMeUpViewModel.rejectAcceptWebsiteRequest(
            UpdateAlertModelRequest(notification.activityId ?: 0, status, notification.user_id ?: 0, notification.deviceId ?: 0, name, name)
        )
    }

    // Requests: 2 accepts, 3 rejects, as their rows read requestStatus. An accepted website goes on
    // the device's allowed list.
    override fun onWebsiteRequestAccept(position: Int, notification: ResultFilteredNotificationResponse, notificationId: String) {
        answerRequest(position, notification, 2, notificationId)
        val reference = ruleDocument(notification.deviceId)
        reference.get().addOnSuccessListener(WebsiteRuleUpdater(0, reference, notificationId)::invoke)
    }

    override fun onWebsiteRequestReject(position: Int, notification: ResultFilteredNotificationResponse, notificationId: String) =
        answerRequest(position, notification, 3, notificationId)

    override fun onAppRequestAccept(position: Int, notification: ResultFilteredNotificationResponse, value: String) =
        answerRequest(position, notification, 2, value)

    override fun onAppRequestReject(position: Int, notification: ResultFilteredNotificationResponse, value: String) =
        answerRequest(position, notification, 3, value)

    // Allowing or blocking from a row: status 0 allows, 1 blocks, on the server and in the device's
    // rule document; the row takes the new status when the server answers.
    private fun setWebsite(position: Int, notification: ResultFilteredNotificationResponse, url: String, status: Int) {
        isApp = false
        websiteStatus = status
        websitePosition = position
        val website = WebsiteStatusModel(arrayListOf(WebsiteStatusModel.Websites(url, status)), notification.user_id ?: 0, url, status, notification.deviceId ?: 0)
        appActivityViewModel.blockUnblockWebsite(website)
        allowBlockWebsiteFirestore(status, website, notification.deviceId)
    }

    override fun allowWebsite(position: Int, notification: ResultFilteredNotificationResponse, notificationId: String) =
        setWebsite(position, notification, notificationId, 0)

    override fun blockWebsite(position: Int, notification: ResultFilteredNotificationResponse, notificationId: String) =
        setWebsite(position, notification, notificationId, 1)

    override fun allowCategory(position: Int, notification: ResultFilteredNotificationResponse, notificationId: String) {
        lifecycleScope.launch { WebCategoryBlockAction(this@ParentNotificationFragment, position, notification, notificationId).execute() }
    }

    override fun blockCategory(position: Int, notification: ResultFilteredNotificationResponse, notificationId: String) {
        lifecycleScope.launch { WebBlockAction(this@ParentNotificationFragment, position, notification, notificationId).execute() }
    }

    private fun setApp(position: Int, notification: ResultFilteredNotificationResponse, status: Int) {
        isApp = true
        websiteStatus = status
        websitePosition = position
        appActivityViewModel.blockUnblockResponse(
            BlockUnblockAppModel(notification.appId?.toIntOrNull() ?: 0, notification.user_id, status, notification.deviceId ?: 0, 8, notification.app_name.toString(), notification.appPackageName ?: "")
        )
        updateBlockUnBlockApp(notification.deviceId, if (status == 0) 1 else 2, notification.appPackageName)
    }

    override fun allowApp(position: Int, notification: ResultFilteredNotificationResponse) = setApp(position, notification, 0)

    override fun blockApp(position: Int, notification: ResultFilteredNotificationResponse) = setApp(position, notification, 1)

    override fun allowAppCategory(position: Int, notification: ResultFilteredNotificationResponse) {
        lifecycleScope.launch { BlockAppCoroutine(this@ParentNotificationFragment, position, notification).invoke(CoroutineScope(Dispatchers.Main)) }
    }

    override fun blockAppCategory(position: Int, notification: ResultFilteredNotificationResponse) {
        AppBlockLauncher(this, position, notification).launch()
    }

    private fun ruleDocument(deviceId: Int?) =
        FirestoreSingleton.getInstance().collection(deviceId.toString()).document("SetRuleDataModel")

    /** mode 1 allows the app in the device's rules, any other mode blocks it. */
    fun updateBlockUnBlockApp(deviceId: Int?, mode: Int, packageName: String?) {
        val reference = ruleDocument(deviceId)
        reference.get().addOnSuccessListener(AppBlockStatusUpdater(mode, reference, packageName ?: "")::invoke)
    }

    fun allowAppBlockCategoryFirestore(status: Int, request: UpdateWebAppCategoryStatus, deviceId: Int) {
        val reference = ruleDocument(deviceId)
        reference.get().addOnSuccessListener(AppCategoryStatusUpdater(request, status, reference)::invoke)
    }

    fun allowBlockCategoryFirestore(status: Int, request: UpdateWebAppCategoryStatus, deviceId: Int) {
        val reference = ruleDocument(deviceId)
        reference.get().addOnSuccessListener(WebCategoryStatusUpdater(request, status, reference)::invoke)
    }

    fun allowBlockWebsiteFirestore(status: Int, website: WebsiteStatusModel, deviceId: Int?) {
        val reference = ruleDocument(deviceId)
        reference.get().addOnSuccessListener(SetRuleSnapshotHandler(status, website, reference)::invoke)
    }

    private fun openFilter() {
        val langMap = (Application.applicationContext() as Application).languageMap
        val categories = arrayListOf("CALL_AND_SMS", "WEBSITE", "KEYSTROKE", "GEOLOCATION", "VIDEO", "SCREENSHOT", "THREAT", "NUDITY")
            .mapIndexedTo(ArrayList()) { i, key ->
                ParentCategoryFilterData(getLangValue(langMap, "PARENT_NOTIFICATION_FILTER_$key"), filterData.parentType.contains(i + 1), i + 1)
            }
        ParentNotificationFilter.showWithCustomButton(this, requireContext(), filterData, parentFragmentManager, kidList, categories)
    }

    companion object {
        /** The feed's back and filter buttons. */
        @JvmStatic
        fun onViewClicked(fragment: ParentNotificationFragment, v: View) {
            when (v.id) {
                R.id.btnBack -> fragment.activity?.finish()
                R.id.btnFilter -> fragment.openFilter()
            }
        }

        @JvmStatic
        fun invokeLocationSuccess(callback: Function1<Any?, Any?>, result: Any?) {
            callback(result)
        }
    }
}
