/*
 * Shows a paged list of parents registered through the user's referral. onViewCreated registers
 * the result observer and creates the adapter. Each onResume then resets PAGE_NO to 1, requests
 * that page and attaches a scroll-to-end listener that requests PAGE_NO. The view model reports
 * every request as LOADING, SUCCESS or ERROR. The observer turns these into progress, rows and the
 * empty-state text. PAGE_NO is the state shared by onResume, the scroll listener and the observer.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentReferredParentBinding
import com.elrilin.app.home.parent.settings.adapter.RegisteredParentListAdapter
import com.elrilin.app.home.parent.settings.model.RegisteredResponse
import com.elrilin.app.home.parent.settings.model.ResultRegisteredParent
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.addOnScrolledToEnd
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ReferredParentFragment :
    Hilt_ReferredParentFragment<FragmentReferredParentBinding>(FragmentReferredParentBinding::inflate) {
    lateinit var adapter: RegisteredParentListAdapter
    private val viewModel: SubscriptionViewModel by viewModels()
    /**
     * Next page to request. Only a non-empty SUCCESS advances it. For example, with pages of 10,
     * page 1 with 10 rows gives 2 and page 2 with 3 rows gives 3. An empty page 3 leaves it at 3.
     */
    var PAGE_NO = 1
    /**
     * Reassigned on each SUCCESS to that page's rows only, so the full shown list is read from
     * adapter.parentList.
     */
    var parentList = arrayListOf<ResultRegisteredParent>()
    /**
     * The observer only touches adapter when a result arrives, so registering it before
     * setUpAdapter here is fine.
     */
    override fun initialized() {
        initObservers()
        setUpAdapter()
    }

    override fun listener() = with(binding) {
        layoutToolbar.headerPrefixImg.setImageResource( if (CommonFunctions.getLanguageIsRtl(requireActivity()))
            R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)
        layoutToolbar.headerPrefixImg.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Every resume reloads from page 1, so coming back to this screen refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        PAGE_NO = 1
        loadAppListFromApi(PAGE_NO)
        initEndlessRecyclerOnScrollListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    private fun initObservers() {
        viewModel.observerRegisteredResponse().observe(viewLifecycleOwner) {
            when (it.status) {

                Resource.Status.SUCCESS -> {

                    hideView(binding.progressView.progressLayout)

                    // A page-1 result replaces the rows from an earlier resume, while later pages
                    // append.
                    if (PAGE_NO == 1) {
                        adapter.clear()
                    }

                    val data = it.data as RegisteredResponse?

                    parentList = data?.result?.list as ArrayList<ResultRegisteredParent>

                    // An empty page adds nothing and keeps PAGE_NO, so the next scroll asks for
                    // the same page again.
                    if (parentList.size > 0) {
                        adapter.addPaginatedData(parentList)
                        PAGE_NO += 1
                    }

                    // Checks all accumulated rows rather than this page, so an empty later page
                    // keeps the list visible.
                    if (adapter.parentList.size == 0) {
                        binding.tvNoDataFound.visibility = View.VISIBLE
                        binding.tvNoDataFound.text =
                            (Application.applicationContext() as Application).languageMap?.getLangValue(
                                "SETTING_SUBSCRIPTION_DISCOUNT_NO_ONE_HAS_REGISTERED_USING_YOUR_REFERRAL_LINK"
                            )
                    } else {
                        binding.tvNoDataFound.visibility = View.GONE
                    }


                }

                // PAGE_NO is unchanged on failure, so the next scroll retries the same page.
                Resource.Status.ERROR -> {
                    CustomToast.makeText(requireActivity(), it.message)

                    hideView(binding.progressView.progressLayout)
                }

                Resource.Status.LOADING -> {
                    showView(binding.progressView.progressLayout)
                }

                else -> {}

            }
        }
    }

    private fun initEndlessRecyclerOnScrollListener() {
        binding.run {
            // PAGE_NO already points at the next unloaded page, because SUCCESS increments it
            // after each non-empty page. The listener of an earlier resume is removed first, so
            // one scroll asks for the next page once.
            recyclerView.clearOnScrollListeners()
            recyclerView.addOnScrolledToEnd {
                    loadAppListFromApi(PAGE_NO)
            }
        }
    }

    fun setUpAdapter() {
        // parentList is still the empty initial list here, so the adapter starts with no rows.
        adapter = RegisteredParentListAdapter(context, parentList)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
    }

    private fun loadAppListFromApi(pageNo: Int) {
        // Asks for page pageNo with 10 rows per page. The rows come back through the observer, not
        // as a return value.
        viewModel.getRegisteredParents(pageNo, 10)
    }

    override fun setText() {
        binding.run {
            (Application.applicationContext() as Application).languageMap?.let {
                layoutToolbar.headerNameTxt.text = it.getLangValue("SETTING_REGISTERED_REFERRED_PARENT")
                tvNoDataFound.text = it.getLangValue("SETTING_REGISTERED_REFERRED_PARENT")
            }
        }
    }
}
