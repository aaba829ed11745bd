/*
 * Shows a child's notifications as a paged list, with a saved filter, deletion of one or all
 * items, and navigation from the actions on each row. onViewCreated runs initialized (restore the
 * filter, build the adapter, load page 1, wire scroll and swipe), then observeLiveData, then
 * listener, in that order. Each load sends query params to NotificationViewModel. The list
 * observer adds each returned page to the adapter, merges it into updatedNotificationTask and
 * advances pageNo. Deletes go through the dialog callback onSuccessClick. The delete observer only
 * acts while isObserverActive is set, then either removes one row or reloads from page 1.
 */
package com.elrilin.app.home.kid.notification.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultMessageList
import com.elrilin.app.apiclient.domain.model.kid.KidDeleteNotificationRequest
import com.elrilin.app.apiclient.domain.model.kid.KidNotificationListResponseModel
import com.elrilin.app.apiclient.domain.model.kid.Notification
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ActivityAllResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ChildNotificationFilter
import com.elrilin.app.apiclient.domain.model.parent.FilterType
import com.elrilin.app.apiclient.domain.model.parent.SaveLocalData
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentChildNotificationBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationListener
import com.elrilin.app.home.kid.notification.dialog.ChildNotificationFilterDialog
import com.elrilin.app.home.kid.notification.dialog.ChildNotificationFilterListener
import com.elrilin.app.home.kid.notification.dialog.DeleteNotificationDialog
import com.elrilin.app.home.kid.notification.dialog.DeleteNotificationListener
import com.elrilin.app.home.kid.notification.viewmodel.NotificationViewModel
import com.elrilin.app.home.kid.timeextension.RequestActivity
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.addOnScrolledToEnd
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements the filter, row and delete listener interfaces, so the dialogs and the adapter report
 * back through the override methods below rather than through return values.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChildNotificationFragment : Hilt_ChildNotificationFragment<FragmentChildNotificationBinding>(
    FragmentChildNotificationBinding::inflate
), ChildNotificationFilterListener, ChildNotificationListener,DeleteNotificationListener  {

    private lateinit var adapter: ChildNotificationAdapter
    private val viewModel: NotificationViewModel by viewModels()
    /**
     * Next page to request. Starts at 1, advances only when a page comes back non-empty, and is
     * reset to 1 by swipe refresh, a filter change or a bulk delete.
     */
    private var pageNo: Int = 1
    /**
     * Holds only the most recent page received; it is replaced on each successful list response.
     */
    private var listTask: ArrayList<ResultkidNotification> = ArrayList<ResultkidNotification>()
    private var filterData = ChildNotificationFilter()
    /**
     * Notifications from every page loaded since the last reset, kept unique by notificationId;
     * whether it is empty decides the empty-state text and the clear button.
     */
    private var updatedNotificationTask = ArrayList<ResultkidNotification>()

    private var localData: SaveLocalData = SaveLocalData()
    /**
     * Adapter position of a pending single delete. -1 means a bulk delete or none, and makes the
     * delete-success branch reload the list instead of removing one row.
     */
    private var deletePosition:Int = -1
    private var isObserverActive = false
    override fun initialized() {
        val gson = Gson()
        // Replaces the default SaveLocalData with the JSON stored in the session, which also
        // carries the notification filter written by onFilterNotification.
        localData = gson.fromJson(
            SessionManager.getInstance(requireContext())?.saveLocalDeviceData,
            SaveLocalData::class.java
        )
        // A missing map entry prints as "null", so that case becomes an empty string, meaning no
        // date bound.
        filterData.startDate = if (localData.notificationFilter[FilterType.NOTIFICATION_FROM_DATE].toString() == "null") "" else localData.notificationFilter[FilterType.NOTIFICATION_FROM_DATE].toString()
        filterData.endDate = if (localData.notificationFilter[FilterType.NOTIFICATION_TO_DATE].toString() == "null") "" else localData.notificationFilter[FilterType.NOTIFICATION_TO_DATE].toString()
        // The stored value is read as text, parsed as a double and truncated, so "2.0" and "2"
        // both give 2. A missing entry gives -1, which means no type filter.
        filterData.type = if (localData.notificationFilter[FilterType.KID_NOTIFICATION_SELECTOR].toString() == "null") -1 else localData.notificationFilter[FilterType.KID_NOTIFICATION_SELECTOR].toString().toDouble().toInt()
        setText()

        adapter = ChildNotificationAdapter(requireContext(),this,false)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        // Also starts the first load, so the adapter must already be attached to the RecyclerView.
        initEndlessRecyclerOnScrollListener()
    }

    /**
     * Passes the request kind as the "fromType" extra; the handlers below use 1 for app requests,
     * 2 for website requests and 3 for time-extension requests.
     */
    private fun goActivity(activity: Class<*>,type:Int?=1) {
        val intent = Intent(requireActivity(), activity)
        intent.putExtra("fromType",type)
        startActivity(intent)
    }

    private fun initEndlessRecyclerOnScrollListener() {
        // Page 1 is requested directly; pageNo already holds 1 at this point.
        loadAppListFromApi(1)
        val recycler = binding.recyclerView
        // Requests the current pageNo. Once the last page has been read, pageNo stops advancing,
        // so later scrolls request the same number again and the empty reply adds nothing.
        recycler.addOnScrolledToEnd {
            loadAppListFromApi(pageNo)
        }
        // Clears the merged list and restarts at page 1; when that page arrives the observer also
        // clears the adapter. The swipe spinner is stopped at once, and the LOADING state shows
        // the progress view instead.
        binding.swipeRefresh.setOnRefreshListener {
            updatedNotificationTask.clear()
            pageNo = 1
            loadAppListFromApi(pageNo)
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun loadAppListFromApi(page: Int) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val notificationTypeList = ArrayList<Int>()
            notificationTypeList.add(filterData.type)
            // Locale.ENGLISH keeps the digits of today's date in ASCII whatever the device
            // language is.
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
            val params = LinkedHashMap<String, String>()
            params["pageNo"] = page.toString()
            // Page size is fixed at 10 per request.
            params["itemsPerPage"] = "10"
            params["fromDate"] = filterData.startDate ?: ""
            // Without an end date for a set start date, the list runs up to today
            params["toDate"] = if(!filterData.startDate.isNullOrEmpty() && filterData.endDate.isNullOrEmpty()) currentDate else filterData.endDate ?: ""
            // A selected type is sent as a bracketed list, e.g. type 3 becomes "[3]"; -1 sends an
            // empty value so that every type is returned.
            params["notificationType"] = if(filterData.type == -1) "" else "$notificationTypeList"
            params["isDeleted"] = "0"
            viewModel.getNotificationListOfKid(
                params
            )
        } else {
            noInternetToast()
        }
    }

    override fun listener() {
        val icon =
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        binding.btnBack.setImageResource(icon)
        binding.btnBack.setOnClickListener { activity?.finish() }
        binding.btnDelete.setOnClickListener {
            findNavController().navigate(ChildNotificationFragmentDirections.actionChildNotificationToDeleteNotification())
        }
        binding.btnClearNow.setOnClickListener {
            // Opens the confirmation for clearing everything; the single-row path in
            // deleteNotification passes false together with the tapped item.
            DeleteNotificationDialog.showWithCustomButton(this@ChildNotificationFragment, requireContext(), true, ResultkidNotification())
        }
        binding.btnFilter.setOnClickListener {
            ChildNotificationFilterDialog.showWithCustomButton(
                this@ChildNotificationFragment,
                requireContext(),
                filterData,
                parentFragmentManager
            )
        }
    }

    /**
     * Called by the adapter. The position is kept so that a successful delete can remove just that
     * row without reloading.
     */
    override fun deleteNotification(position: Int, data: ResultkidNotification) {
        deletePosition = position
        DeleteNotificationDialog.showWithCustomButton(this@ChildNotificationFragment, requireContext(), false, data)
    }
    /**
     * Dialog confirmation. all chooses between the bulk and the single-item request; data is only
     * read in the single-item case.
     */
    override fun onSuccessClick(all: Boolean, data: Any) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // This gate stops the delete observer from acting on a stale value. LiveData hands its
            // last value to every new observer, and observeLiveData runs again for each new view.
            isObserverActive = true
            if (all) {
                // Makes the success branch of the delete observer reload from page 1 rather than
                // remove a row.
                deletePosition = -1
                val request = KidDeleteNotificationRequest().apply {
                    this.all = 1
                    filterType = 0
                }
                viewModel.deleteNotification(request)
            }
            else {
                val notificationList: ArrayList<Notification> = ArrayList<Notification>()
                val notification = Notification()
                // Only the id of the chosen notification is sent.
                notification.id = (data as ResultkidNotification).notificationId
                notificationList.add(notification)
                val request = KidDeleteNotificationRequest().apply {
                    this.all = 0
                    this.notification.addAll(notificationList)
                }
                viewModel.deleteNotification(request)
            }
        } else {
            noInternetToast()
        }
    }

    override fun viewNotification(data: ResultkidNotification) {
    }

    private fun hideLoader() {
        binding.progress.progress.visibility = View.GONE
    }

    private fun showLoader() {
        binding.progress.progress.visibility = View.VISIBLE
    }

    /**
     * Labels come from the application language map; if the map is null the layout's own text is
     * left unchanged.
     */
    override fun setText() {
        val mapList = (Application.applicationContext() as Application).languageMap
        mapList?.let {
            binding.tvTitle.text = getLangValue(it,"CHILD_NOTIFICATION_TITLE")
            binding.btnClearNow.text = getLangValue(it,"CHILD_NOTIFICATION_BUTTON_CLEAR_NOW")
            binding.noDataFoundTxt.text = getLangValue(it,"CHILD_NOTIFICATION_EMPTY_DATA")
        }
    }

    private fun observeLiveData() {
        viewModel.observeNotification().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideLoader()
                    listTask.clear()
                    // The list is replaced, not filled, so the clear() on the line above only
                    // empties the previous page object.
                    listTask = (it.data as KidNotificationListResponseModel?)?.result as ArrayList<ResultkidNotification>
                    // Page 1 marks a fresh load (first load, refresh, filter change or bulk
                    // delete), so old rows are dropped before the new page is added.
                    if (pageNo == 1) {
                        adapter.clearAdapterList()
                    }
                    if (listTask.size > 0) {
                        adapter.addPaginatedData(listTask)
                        // Merge by id: a known id has its entry replaced by the new object, and an
                        // unknown id is appended. E.g. stored ids [5, 6] and a page with [6, 7]
                        // give [5, new 6, 7].
                        if (updatedNotificationTask.isEmpty()) updatedNotificationTask.addAll(listTask) else{
                                listTask.forEach { notify ->
                                    val existingNotification = updatedNotificationTask.find { it.notificationId == notify.notificationId }

                                    if (existingNotification != null) {
                                        existingNotification.notificationId = notify.notificationId
                                        updatedNotificationTask[updatedNotificationTask.indexOf(existingNotification)] = notify
                                    } else {
                                        updatedNotificationTask.add(notify)
                                    }
                                }
                            }
                        // distinctBy keeps the first entry for each id, so the merged list never
                        // holds duplicate ids.
                        val uniqueNotifications = updatedNotificationTask.distinctBy { it.notificationId }
                        updatedNotificationTask.clear()
                        updatedNotificationTask.addAll(uniqueNotifications)
                        // Advanced only after a non-empty page, so the next scroll asks for the
                        // following page.
                        pageNo += 1
                        enableClearButton()
                    }
                    // The empty state follows the merged list, not the page just received, so an
                    // empty later page leaves earlier rows visible.
                    if(updatedNotificationTask.size == 0 ){
                        binding.noDataFoundTxt.isVisible = true
                        adapter.clearAdapterList()
                        disableClearButton()
                    }
                    else {
                        binding.noDataFoundTxt.isVisible = false
                        enableClearButton()
                    }
                }
                Resource.Status.ERROR -> {
                    // Errors only show a toast; pageNo and the list stay as they were, so the same
                    // page can be requested again.
                    CustomToast.makeText(context,"${it.message}")
                    hideLoader()
                }
                Resource.Status.LOADING -> {
                    showLoader()
                }
            }
        }

        viewModel.observeDeleteNotification().observe(viewLifecycleOwner) {
            if (isObserverActive && it != null) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        hideLoader()
                        val message = (it.data as ActivityAllResponseModel?)?.message ?: ""
                        CustomToast.makeText(context,message)
                        // Single delete: only that row is removed from the adapter. When it was
                        // the last row, the merged list is cleared as well, so the empty state
                        // stays consistent with it.
                        if (deletePosition != -1) {
                            adapter.removeItem(deletePosition)
                            deletePosition = -1
                            if (adapter.itemCount == 0) {
                                updatedNotificationTask.clear()
                                binding.noDataFoundTxt.isVisible = true
                                disableClearButton()
                            }
                        } else {
                            // Bulk delete: reload from page 1 so the list matches the server.
                            updateNotificationList()
                        }
                        // The gate closes only on SUCCESS or ERROR, so LOADING keeps it open until
                        // the request finishes.
                        isObserverActive = false
                    }
                    Resource.Status.ERROR -> {
                        hideLoader()
                        CustomToast.makeText(context,it.message ?: "")
                        isObserverActive = false
                    }
                    Resource.Status.LOADING -> {
                        showLoader()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shared reset for bulk delete and filter change: empty merged list, page 1, reload; page 1
     * also makes the list observer clear the adapter.
     */
    private fun updateNotificationList() {
        updatedNotificationTask.clear()
        pageNo = 1
        loadAppListFromApi(pageNo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        // Observers are attached once per view, after initialized() has set up the adapter they
        // write into.
        observeLiveData()
        listener()
    }

    /**
     * Called by the filter dialog. The new filter is written back into the session JSON so that
     * initialized restores it the next time, and then the list reloads from page 1.
     */
    override fun onFilterNotification(returnData: ChildNotificationFilter) {
        filterData = returnData
        localData.notificationFilter[FilterType.NOTIFICATION_FROM_DATE] = filterData.startDate ?: ""
        localData.notificationFilter[FilterType.NOTIFICATION_TO_DATE] = filterData.endDate ?: ""
        localData.notificationFilter[FilterType.KID_NOTIFICATION_SELECTOR] = filterData.type
        SessionManager.getInstance(requireContext())?.saveLocalDeviceData = Gson().toJson(localData)
        updateNotificationList()
    }

    override fun onTaskCheckDetailClick(position: Int, data: ResultkidNotification) {
        // Expired subscription (value 0) blocks the navigation with a localized toast; a null
        // session manager does not match 0 and lets the navigation go ahead.
        if (SessionManager.getInstance(requireActivity())?.isSubscriptionAvailable() == 0) {
            CustomToast.makeText(
                requireActivity(),
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")
                }?.trim()
            )
            return
        }
        findNavController().safeNavigate(
            ChildNotificationFragmentDirections.actionChildTaskToChildTaskDetails(
                isFromNotification = true,
                taskId = data.taskId ?: 0
            )
        )
    }

    override fun onRuleChangeClick(position: Int) {
        if (SessionManager.getInstance(requireActivity())?.isSubscriptionAvailable() == 0) {
            CustomToast.makeText(
                requireActivity(),
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")
                }?.trim()
            )
            return
        }
        findNavController().safeNavigate(
            ChildNotificationFragmentDirections.actionHouseRuleChanged(false)
        )
    }

    override fun onChatClick(position: Int, data: ResultkidNotification) {
        if (SessionManager.getInstance(requireActivity())?.isSubscriptionAvailable() == 0) {
            CustomToast.makeText(
                requireActivity(),
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")
                }.toString()
            )
            return
        }
        // Builds the chat header from the notification. The id slot takes taskId, else activityId,
        // else -1, and the object is passed to the chat screen as JSON.
        val message = ResultMessageList(data.userId, data.childName, data.image, data.toUserId, data.taskId ?: (data.activityId ?: -1), 0, "", data.created_date, data.gender, 0, 0)
        findNavController().navigate(
            ChildNotificationFragmentDirections.actionMessageToChat(
                false,
                false,
                Gson().toJson(message),
                data.userId,
                ""
            )
        )
    }

    override fun onApprovedAppRequest(position: Int, data: ResultkidNotification) {
        // Approve and reject both only open RequestActivity on the app-requests view; no decision
        // is sent from this fragment.
        goActivity(RequestActivity::class.java,1)
    }

    override fun onRejectAppRequest(position: Int, data: ResultkidNotification) {
        goActivity(RequestActivity::class.java,1)
    }

    override fun onApprovedTimeExtRequest(position: Int, data: ResultkidNotification) {
        // Time-extension requests use kind 3 for approve and reject alike.
        goActivity(RequestActivity::class.java,3)
    }

    override fun onRejectTimeExtRequest(position: Int, data: ResultkidNotification) {
        goActivity(RequestActivity::class.java,3)
    }

    override fun onApprovedWebsiteRequest(position: Int, data: ResultkidNotification) {
        // Website requests use kind 2 for approve and reject alike.
        goActivity(RequestActivity::class.java,2)

    }

    override fun onRejectWebsiteRequest(position: Int, data: ResultkidNotification) {
        goActivity(RequestActivity::class.java,2)
    }

    /**
     * Dims the button to 30% opacity as well as disabling it, so the disabled state is visible.
     */
    private fun disableClearButton() {
        binding.btnClearNow.alpha = 0.3f
        binding.btnClearNow.isEnabled = false // Disable further taps
    }

    private fun enableClearButton() {
        binding.btnClearNow.alpha = 1.0f // Restore full opacity
        binding.btnClearNow.isEnabled = true // Enable tap
    }

}
