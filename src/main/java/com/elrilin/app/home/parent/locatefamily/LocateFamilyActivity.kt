/*
 * Shows the parent's children for locating. Creating the activity requests the kid list through
 * DashboardViewModel and observes its Resource result. A successful result is cached in
 * SessionManager and handed to the list adapter. Tapping a row either opens LocateChildActivity
 * with that child's parcel or shows a "location not found" toast. Loading and error states drive
 * the progress overlay and a toast.
 */
package com.elrilin.app.home.parent.locatefamily

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.apiclient.domain.model.parent.KidListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivityLocateFamilyBinding
import com.elrilin.app.home.parent.locatefamily.adapter.AllChildLocationHistoryAdapter
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.viewmodel.DashboardViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LocateFamilyActivity : Hilt_LocateFamilyActivity(), AllChildLocationHistoryAdapter.AllChildLocationHistoryClickListener {
    private val binding by lazy { ActivityLocateFamilyBinding.inflate(layoutInflater) }
    private val dashBoardViewModel: DashboardViewModel by viewModels()
    /**
     * Holds the paging and filter values written by getHistory. Each call overwrites the same
     * three keys, and the linked map keeps them in insertion order.
     */
    private val map = linkedMapOf<String, String>()
    private var currentPage: Int = 1
    private var totalPage = 100
    private var kidList: ArrayList<ResultKidList> = arrayListOf()
    private var isLoading = false
    private var isLastPage = false
    private lateinit var childLocationHistoryAdapter: AllChildLocationHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.progressView.progressLayout.hideView()
        initView()
    }

    private fun initView() {
        // The elvis covers the whole chain, so a missing language map or a missing key both fall
        // back to the default text.
        binding.layoutToolbar.headerNameTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_DASHBOARD_LOCATE_MY_FAMILY") ?: "".trim()

        setAdapter()
        setListener()
    }

    private fun setAdapter() {
        // The request starts before the observer is registered. LiveData still hands its latest
        // value to the observer once the activity is started, which is after the adapter below has
        // been assigned.
        getHistory(currentPage)
        childLocationHistoryAdapter = AllChildLocationHistoryAdapter(this, arrayListOf(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.adapter = childLocationHistoryAdapter
        dashBoardViewModel.kidListResponse.observe(this) { response ->
            handleAllKidResponse(response)
        }
    }

    private fun onBackClicked(context: LocateFamilyActivity, view: View) {
        context.finish()
    }

    private fun getHistory(pageNumber: Int) {
        // All values are stored as strings; for example, page 1 gives pageNumber "1", pageSize
        // "20" and locationFilter "5".
        map["pageNumber"] = pageNumber.toString()
        map["pageSize"] = "20"
        map["locationFilter"] = "5"
        dashBoardViewModel.kidListApiCall()
    }

    /**
     * Called by the observer for every emitted state, so a single request normally produces
     * LOADING and then SUCCESS or ERROR.
     */
    fun handleAllKidResponse(response: Resource<KidListResponseModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                TALogDebug("debug:", response.message.toString())
                kidList = response.data?.result as ArrayList<ResultKidList>
                // Each success overwrites the cached JSON list and its count with the newest
                // result.
                SessionManager.getInstance(this)?.kidList = Gson().toJson(kidList)
                SessionManager.getInstance(this)?.kidListSize = kidList.size
                // An empty result shows the no-data text instead of touching the adapter.
                if (kidList.isEmpty()) {
                     binding.txtNoData.showView(); binding.progressBar.hideView()
                } else {
                     binding.txtNoData.hideView(); binding.progressBar.hideView(); binding.progressView.progressLayout.hideView()
                    // The whole received list is passed to the adapter on every success.
                    childLocationHistoryAdapter.addData(kidList)
                }
            }

            // On failure the list already shown is left as it was; only the overlay is hidden and
            // the message is toasted.
            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
                CustomToast.makeText(this, response.message.toString())
                Log.d("error_kid_list_ ", response.message.toString())
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }
        }
    }

    private fun setListener() {
        binding.apply {
            // In right-to-left languages the mirrored arrow is used, so the back icon points
            // toward the leading edge.
            layoutToolbar.headerPrefixImg.setImageResource(if (CommonFunctions.getLanguageIsRtl(this@LocateFamilyActivity)) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)
            layoutToolbar.headerPrefixImg.setOnClickListener { view -> onBackClicked(this@LocateFamilyActivity, view) }
        }
    }

    /**
     * Because && binds tighter than ||, a null device always passes the check. A device passes
     * only if both coordinates are non-zero. For example, latitude 12.5 with longitude 0.0 fails
     * and shows the toast, and a missing location counts as 0.0.
     */
    override fun onDeviceSelected(data: KidDevicesItem?, childData: ResultKidList) {
        TALogError("DEVICE DATA", "DEVICE--->" + Gson().toJson(data))
        // A child row (no device) always opens the child's map; a device only once it has reported a position
        if (data == null || (data.location?.latitude ?: 0.0) != 0.0 && (data.location?.longitude ?: 0.0) != 0.0) {
            // A child row without a device stores 0 as the selected device id.
            AppStates.HOME_SELECTED_DEVICE_ID = data?.kidsDeviceId ?: 0
            val intent = Intent(this, LocateChildActivity::class.java)
            // The key must match the "kid_data" that LocateChildActivity reads. The cast requires
            // ResultKidList to be Parcelable and throws otherwise.
            intent.putExtra("kid_data", childData as Parcelable)
            startActivity(intent)
        } else CustomToast.makeText(this, (Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_LOCATION_NOT_FOUND"))
    }

}
