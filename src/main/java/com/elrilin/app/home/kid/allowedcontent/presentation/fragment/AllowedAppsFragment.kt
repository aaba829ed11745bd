/*
 * Shows the child's allowed apps in a list under a localized header, with a back arrow that
 * returns to the child home screen. onViewCreated runs setup in a fixed order: views and adapter,
 * then text, then the observer, then the click listener. When rule data arrives, the observer
 * hides the progress view and sorts the allowed apps on a background dispatcher. It then copies
 * them into the fragment's list and the adapter on the main thread.
 */
package com.elrilin.app.home.kid.allowedcontent.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.FragmentAllowedAppsBinding
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.home.kid.allowedcontent.presentation.adapter.AllowedAppsAdapter
import com.elrilin.app.home.kid.allowedcontent.presentation.viewmodel.SetRulesKidViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class AllowedAppsFragment :
    Hilt_AllowedAppsFragment<FragmentAllowedAppsBinding>(FragmentAllowedAppsBinding::inflate) {

    private val setRulesKidViewModel: SetRulesKidViewModel by viewModels()

    private var adapter: AllowedAppsAdapter? = null

    /**
     * Mirrors what the adapter shows; it is cleared and refilled on every emission rather than
     * appended to.
     */
    private var allowedApps: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>? = arrayListOf()

    override fun initialized() {
        // The progress view stays visible until the first rule data reaches the observer in
        // observeData.
        showView(binding.progressView.root)
        setRulesKidViewModel.registerSetRuleDataModel()

        binding.rvAllowedApps.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts empty and is filled only through setAllApps in observeData.
        adapter = AllowedAppsAdapter(requireActivity(), arrayListOf())
        binding.rvAllowedApps.adapter = adapter
    }

    override fun setText() {
        binding.headerNameTxt.text = (Application.applicationContext() as Application).languageMap?.getLangValue("TIME_SUPERVISION_TAB_ALLOWED_APPS")
        binding.tvAllowedAppsSubTitle.text = (Application.applicationContext() as Application).languageMap?.getLangValue("ALLOWED_APPS_SUB_TITLE")
    }

    override fun listener() {
        // Right-to-left languages get the mirrored arrow so it still points backwards.
        val arrowResId = if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        binding.headerPrefixImg.setImageResource(arrowResId)
        binding.headerPrefixImg.setOnClickListener {
            startChildHomePage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialized must run before observeData, or the adapter is still null and adapter?.apply
        // silently skips the update.
        initialized()
        setText()
        observeData()
        listener()
    }

    private fun startChildHomePage() {
        val intent = Intent(requireActivity(), ChildHomeActivity::class.java)
        intent.apply {
            // The new activity starts with FLAG_ACTIVITY_NEW_TASK, and the current activity is
            // then finished so Back does not return to this screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)

        requireActivity().finish()
    }

    private fun observeData() {
        setRulesKidViewModel.observeSetRuleDataModelObserver().observe(viewLifecycleOwner, { setRuleData ->
            hideView(binding.progressView.root)
            lifecycleScope.launch(Dispatchers.Default) {
                val appList =
                    arrayListOf<SetRuleDataModel.ResultBlockedPendingApp>()
                // A missing timesupervison or allowedApps gives an empty list, which empties the
                // adapter.
                appList.addAll(setRuleData.timesupervison?.allowedApps ?: arrayListOf())
                // Entries with the greatest timeSuperrvision come first.
                appList.sortByDescending { item -> item.timeSuperrvision }
                // Update the list and adapter on the main thread
                withContext(Dispatchers.Main) {
                    // The shared list and adapter are changed only here on the main thread, never
                    // from the background sort.
                    allowedApps?.clear()
                    allowedApps?.addAll(appList)
                    allowedApps?.let {
                        adapter?.apply {
                            setAllApps(it)
                        }
                    }
                }
            }
        })

    }

}
