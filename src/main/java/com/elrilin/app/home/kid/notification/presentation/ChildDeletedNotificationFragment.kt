/*
 * Shows a paginated list of the kid's deleted notifications: every request sends isDeleted "1",
 * and the rows go into a RecyclerView through ChildNotificationAdapter. initialized() builds the
 * adapter and asks for page 1, and reaching the end of the list asks for the page in PAGE_NO. The
 * list observer appends each non-empty page, adds it to updatedNotificationTask and moves PAGE_NO
 * forward. A successful delete resets that state and reloads from page 1. The adapter's callbacks
 * check the subscription, then navigate or open RequestActivity with a fromType.
 */
package com.elrilin.app.home.kid.notification.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentChildDeletedNotificationBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationListener
import com.elrilin.app.home.kid.notification.viewmodel.NotificationViewModel
import com.elrilin.app.home.kid.timeextension.RequestActivity
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.extensionsFunctions.addOnScrolledToEnd
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChildDeletedNotificationFragment :
    Hilt_ChildDeletedNotificationFragment<FragmentChildDeletedNotificationBinding>(FragmentChildDeletedNotificationBinding::inflate), ChildNotificationListener {

    private lateinit var adapter: ChildNotificationAdapter

    private val viewModel: NotificationViewModel by viewModels()

    /**
     * Next page number to request; it starts at 1 and goes back to 1 on each reset.
     */
    private var PAGE_NO = 1
    /**
     * Holds the rows of the most recent page only; each success replaces it.
     */
    var listTask = ArrayList<ResultkidNotification>()
    /**
     * All rows loaded since the last reset; its size, not the last page's size, decides whether
     * the empty-state text shows.
     */
    var updatedNotificationTask = ArrayList<ResultkidNotification>()

    override fun initialized() {
        setText()
        adapter = ChildNotificationAdapter(requireContext(), this@ChildDeletedNotificationFragment, true)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // This sends the first request from inside initialized(), so it runs before onViewCreated
        // registers the observers.
        initEndlessRecyclerOnScrollListener()
    }

    override fun listener() {
        binding.toolbar.headerPrefixImg.apply {
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
                setImageResource(R.drawable.ic_back_arrow_rtl)
            } else {
                setImageResource(R.drawable.ic_back_arrow)
            }
            setOnClickListener(::onBackClicked)
        }
    }

    /**
     * Resets paging and requests page 1 right away; every later scroll to the end requests
     * whatever PAGE_NO holds at that moment.
     */
    private fun initEndlessRecyclerOnScrollListener() {
        PAGE_NO = 1
        updatedNotificationTask.clear()
        loadAppListFromApi(1)
        binding.recyclerView.addOnScrolledToEnd {
            loadAppListFromApi(PAGE_NO)
        }
    }

    private fun loadAppListFromApi(pageNo: Int) {
        // With no network only a toast is shown and PAGE_NO is left as it was, so the next scroll
        // to the end retries the same page.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val hashMap = mutableMapOf<String, String>()
            hashMap["pageNo"] = pageNo.toString()
            // Page size is fixed at 10. The date and type filters are sent empty.
            hashMap["itemsPerPage"] = "10"
            hashMap["fromDate"] = ""
            hashMap["toDate"] = ""
            hashMap["notificationType"] = ""
            hashMap["isDeleted"] = "1"
            viewModel.getNotificationListOfKid(hashMap)
        } else {
            noInternetToast()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    private fun observeLiveData() {
        viewModel.observeNotification().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideLoader()
                    listTask.clear()
                    listTask = it.data?.result as ArrayList<ResultkidNotification>
                    // PAGE_NO moves forward only for a non-empty page. For example, after pages 1
                    // and 2 return 10 rows each, PAGE_NO is 3. If page 3 comes back empty it stays
                    // 3, and each further scroll to the end asks for page 3 again.
                    if (listTask.size > 0) {
                        adapter.addPaginatedData(listTask)
                        updatedNotificationTask.addAll(listTask)
                        PAGE_NO += 1
                    }
                    // Only when nothing has been loaded since the last reset is the adapter
                    // cleared and the empty text shown. An empty later page leaves the earlier
                    // rows on screen.
                    if (updatedNotificationTask.size == 0) {
                        binding.noDataFoundTxt.visibility = View.VISIBLE
                        adapter.clearAdapterList()
                    } else {
                        binding.noDataFoundTxt.visibility = View.GONE
                    }
                }
                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, "" + it.message)
                    hideLoader()
                }
                Resource.Status.LOADING -> {
                    showLoader()
                }
            }
        }

        // A successful delete shows the server's message and then rebuilds the whole list, instead
        // of removing a single row.
        viewModel.observeDeleteNotification().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideLoader()
                    CustomToast.makeText(context, "" + it.data?.message)
                    updateNotificationList()
                }
                Resource.Status.LOADING -> {
                    showLoader()
                }
                Resource.Status.ERROR -> {
                    hideLoader()
                    CustomToast.makeText(context, "" + it.message)
                }
            }
        }
    }

    /**
     * The adapter is cleared before page 1 is fetched again, because the list observer appends
     * pages. Without this, the reloaded page would be added after the old rows.
     */
    private fun updateNotificationList() {
        updatedNotificationTask.clear()
        listTask.clear()
        PAGE_NO = 1
        adapter.clearAll()
        loadAppListFromApi(PAGE_NO)

    }

    private fun showLoader() {
        binding.progress.progress.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding.progress.progress.visibility = View.GONE
    }

    /**
     * If languageMap is null, neither the title nor the empty text is set, and the views keep
     * their layout text.
     */
    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.apply {
            binding.toolbar.headerNameTxt.text = getLangValue(
                "CHILD_DELETED_NOTIFICATION_TITLE"
            )
            binding.noDataFoundTxt.text = getLangValue("CHILD_NOTIFICATION_EMPTY_DATA")
        }
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }


    override fun onChatClick(index: Int, data: ResultkidNotification) {
        // Only a value of exactly 0 blocks the action. If getInstance returns null, the safe call
        // gives null, which is not equal to 0, so the action goes ahead.
        if (SessionManager.getInstance(requireActivity())?.isSubscriptionAvailable() == 0) {
            CustomToast.makeText(requireActivity(),((Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")).toString())
        } else {
            val intent = Intent(requireActivity(), ParentSubHomeActivity::class.java)
            // The notification data is not passed on; ParentSubHomeActivity gets only the
            // CHILD_MESSAGE screen type.
            intent.putExtra("screen_type", AppUtils.SubHomeType.CHILD_MESSAGE.type)
            startActivity(intent)
        }
    }

    override fun onRuleChangeClick(position: Int) {
        if (SessionManager.getInstance(requireActivity())?.isSubscriptionAvailable() == 0) {
            CustomToast.makeText(requireActivity(),((Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"))?.trim())
        } else {
            // Uses the directions generated for ChildNotificationFragment, so this fragment's
            // navigation destination must offer the same actionHouseRuleChanged action.
            findNavController().safeNavigate(ChildNotificationFragmentDirections.actionHouseRuleChanged(false))
        }

    }

    override fun onTaskCheckDetailClick(position: Int, data: ResultkidNotification) {
        if (SessionManager.getInstance(requireActivity())?.isSubscriptionAvailable() == 0) {
            CustomToast.makeText(requireActivity(),((Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"))?.trim())
        } else {
            // A notification with no taskId opens the task details with id 0.
            findNavController().safeNavigate(
                ChildNotificationFragmentDirections.actionChildTaskToChildTaskDetails(
                    "",
                    true,
                    true,
                    data.taskId ?: 0
                )
            )
        }
    }

    override fun onApprovedAppRequest(position: Int, data: ResultkidNotification) {

    }

    override fun onRejectAppRequest(position: Int, data: ResultkidNotification) {
        // The extra sent depends on the callback: app requests send fromType 1, time-extension
        // requests send 3 for both approve and reject, and website requests send 2.
        goActivity(RequestActivity::class.java, 1)
    }

    override fun onApprovedTimeExtRequest(position: Int, data: ResultkidNotification) {
        goActivity(RequestActivity::class.java, 3)

    }

    override fun onRejectTimeExtRequest(position: Int, data: ResultkidNotification) {
        goActivity(RequestActivity::class.java, 3)
    }

    override fun onApprovedWebsiteRequest(position: Int, data: ResultkidNotification) {

    }

    override fun onRejectWebsiteRequest(position: Int, data: ResultkidNotification) {
        goActivity(RequestActivity::class.java, 2)
    }

    /**
     * fromType defaults to 1 when the caller leaves it out. It is written as the "fromType" extra
     * with no other data from the notification.
     */
    private fun goActivity(activity: Class<*>, fromType: Int? = 1) {
        val intent = Intent(requireActivity(), activity)
        intent.putExtra("fromType", fromType)
        startActivity(intent)
    }

    /**
     * initialized() sets the lateinit adapter here. The observers are registered after it, so
     * they always find the adapter set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        observeLiveData()
        listener()
    }
}
