/*
 * Shows a list of parents loaded through AddParentsViewModel and opens AddEditParentActivity to
 * add or edit one. onCreate binds the localized texts, starts the shimmer placeholder, registers
 * the LiveData observer and builds an empty adapter. onResume then requests the list each time the
 * screen comes to the foreground while the network is available. handleParentListResponse switches
 * the progress view and placeholder by Resource status and passes results to the adapter. The edit
 * flow stores the tapped row index, and the activity result uses it to remove or replace that row
 * locally without another request.
 */
package com.elrilin.app.home.parent.addfamily

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.sync.LanguageTextBinder
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.GetParentListResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultParentList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivityParentListBinding
import com.elrilin.app.home.parent.addfamily.adapter.ParentListAdapter
import com.elrilin.app.home.parent.addfamily.viewmodel.AddParentsViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(AppCompatActivity::class)
class ParentListActivity : Hilt_ParentListActivity(), ParentListAdapter.ParentListClickListener {

    private lateinit var parentListAdapter: ParentListAdapter
    /**
     * Index of the row handed to the edit screen, with -1 meaning none is pending. onEditClick
     * sets it and the result callback reads and resets it.
     */
    private var deletedPosition = -1
    private val binding: ActivityParentListBinding by lazy {
        ActivityParentListBinding.inflate(layoutInflater)
    }
    private val viewModel: AddParentsViewModel by viewModels()
    private var parentList: ArrayList<ResultParentList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        setText()
        setListener()
        // The observer from setListener only delivers once the activity is started, so
        // parentListAdapter is already initialised before handleParentListResponse touches it.
        setAdapter()

    }

    private fun setAdapter() {
        // The adapter starts with an empty list, and rows arrive later through addData when a
        // SUCCESS response comes in.
        parentListAdapter = ParentListAdapter(this, ArrayList<ResultParentList>(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.adapter = parentListAdapter
    }

    private fun setListener() {
        viewModel.observerGetParentsListResponse().observe(this) {
            handleParentListResponse(it)
        }

        binding.btnContinue.setOnClickListener { onAddParentClick(this, it) }

        // In right-to-left languages the mirrored arrow is chosen so the back icon still points
        // toward the leading edge.
        val headerPrefixImg =
            if (CommonFunctions.getLanguageIsRtl(this)) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        binding.layoutToolbar.headerPrefixImg.setImageResource(headerPrefixImg)
        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            finish()
        }

    }

    private fun setText() {
        // The shimmer runs from creation until the first response decides whether it hides or
        // stays as an empty-state placeholder.
        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
        binding.familyPlaceholderShimmer.shimmerViewContainer.startShimmer()

        val languageMap = (Application.applicationContext() as Application).languageMap
        // When no language map is loaded, the views keep the text set in the layout.
        languageMap?.let { map ->
            // Toolbar
            LanguageTextBinder.bind(map, "ADD_PARENT_HEADER", binding.layoutToolbar.headerNameTxt)

            // Buttons
            LanguageTextBinder.bind(map, "ADD_PARENT_BTN_ADD_NEW_PARENT", binding.btnContinue)

            // TextView
            LanguageTextBinder.bind(map, "ADD_PARENT_LIST_OF_PARENTS", binding.txtTitle)
        }
    }

    /**
     * Maps each Resource status to a UI state. On SUCCESS the progress view hides and the result
     * list goes to the adapter. On ERROR the message is toasted. On LOADING the progress view
     * shows instead of the shimmer.
     */
    internal fun handleParentListResponse(response: Resource<GetParentListResponse>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                debug(response.message + " == decode: ")
                hideView(binding.progressView.progressLayout)

                // The previous list is cleared and then replaced by the list from the response.
                parentList.clear()
                parentList = response.data?.result as ArrayList<ResultParentList>

                // An empty result leaves the placeholder visible but stops its animation, so it
                // reads as an empty state rather than loading.
                if (parentList.isNotEmpty()) {
                    binding.familyPlaceholderShimmer.root.visibility = View.GONE
                    binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                } else {
                    binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
                    binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                }

                parentListAdapter.addData(parentList)
            }

            Resource.Status.ERROR -> {
                binding.familyPlaceholderShimmer.root.visibility = View.GONE
                binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                toast("" + response.message)
                hideView(binding.progressView.progressLayout)
            }

            Resource.Status.LOADING -> {
                binding.familyPlaceholderShimmer.root.visibility = View.GONE
                binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                showView(binding.progressView.progressLayout)
            }
        }
    }

    /**
     * Registered as a property initializer, because an activity result launcher has to be
     * registered before the activity reaches STARTED.
     */
    private val startActivityForParentDetail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Missing data or missing extras count as false, so a cancelled or bare result
                // changes nothing.
                val isDeleted = result.data?.getBooleanExtra("isDeleted", false) ?: false
                val isUpdated = result.data?.getBooleanExtra("is_updated", false) ?: false

                if (isDeleted) {
                    parentListAdapter.removeItem(deletedPosition)
                    // Once the last row is removed, the static placeholder is shown again, as it
                    // is for an empty fetch.
                    if (parentListAdapter.itemCount == 0) {
                        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
                        binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                    }
                    deletedPosition = -1
                }

                if (isUpdated) {
                    val updatedParent =
                        result.data?.getParcelableExtra<ResultParentList>("parent_detail") ?: ResultParentList()
                    parentListAdapter.updateItem(deletedPosition, updatedParent)
                    deletedPosition = -1
                }

            }
        }

    override fun onEditClick(position: Int, data: ResultParentList) {
        // Remembered so the result callback knows which row to remove or replace.
        deletedPosition = position

        val intent = Intent(this, AddEditParentActivity::class.java)
        intent.putExtra("isEdit", true)
        intent.putExtra("parent_detail", data)
        startActivityForParentDetail.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here reloads the list both on first show and after returning from another
        // screen.
        if (CommonFunctions.isNetworkAvailable(this)) {
            viewModel.getParentsList()
        } else {
            noInternetToast()
        }
    }

    companion object {
        /** Add parent (Continue): the add-parent screen, for a result. */
        @JvmStatic
        fun onAddParentClick(activity: ParentListActivity, v: View?) = activity.run {
            // The add flow does not set deletedPosition, so it stays at whatever value it held
            // before.
            val intent = Intent(this, AddEditParentActivity::class.java)
            intent.putExtra("isEdit", false)
            startActivityForParentDetail.launch(intent)
        }
    }
}
