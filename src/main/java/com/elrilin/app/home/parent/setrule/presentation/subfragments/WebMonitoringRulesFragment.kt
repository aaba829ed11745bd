package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.home.parent.setrule.presentation.helper.RuleChecks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.app.AlertDialog
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.setrule.listeners.MultiActionClickListener
import app.setrule.listeners2.FragmentCheckedDispatcher
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.DialogAddWebsiteUrlBinding
import com.elrilin.app.databinding.FragmentWebMonitoringRulesBinding
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebMonitoringStatus
import com.elrilin.app.home.parent.setrule.domain.model.WebMonitoringType
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinkBlockedAdapter
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinksAllowedAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.WebMonitoringFragmentDirections
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnWebLinkMenuItemClickListener
import com.elrilin.app.home.parent.setrule.presentation.helper.WebLinkOptionMenuEvents
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * The rules tab of web monitoring: the web-monitoring switch, how the web is supervised (allow
 * and monitor, block all, block the chosen sites and categories), safe search, and the blocked
 * and allowed website lists. It edits the shared rule model; WebMonitoringFragment saves it.
 */
@AndroidEntryPoint(BaseFragment::class)
class WebMonitoringRulesFragment :
    Hilt_WebMonitoringRulesFragment<FragmentWebMonitoringRulesBinding>(WebMonitoringRulesInflater) {

    private val sharedViewModel: SetRulesSharedViewModel by createViewModelLazy(
        SetRulesSharedViewModel::class,
        WebMonitoringRulesStoreLambda(this),
        WebMonitoringRulesExtrasLambda(null, this),
        WebMonitoringRulesFactoryLambda(this)
    )

    var setRuleDataModel: SetRuleDataModel? = null
    private var blockedAdapter: WebLinkBlockedAdapter? = null
    private var allowedAdapter: WebLinksAllowedAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        setText()
        sharedViewModel.observeSetRuleDataModelObserver().observe(viewLifecycleOwner, SetRuleDataHandler(this)::invoke)
    }

    override fun setText() {
        val map = (Application.applicationContext() as Application).languageMap ?: return
        binding.apply {
            listOf(
                tvWebMonitoringLabel to "WEB_MONITORING_ENABLE_WEB_MONITORING",
                tvWebMonitoringDescriptionLabel to "WEB_MONITORING_ENABLE_WEB_MONITORING_DESCRIPTION",
                tvHowDoYouWantToSuperviseTheWebActivityPLabel to "WEB_MONITORING_HOW_DO_YOU_WANT_TO_SUPERVISE",
                tvAllowAllAndMonitorOnlyLabel to "WEB_MONITORING_ALLOW_AND_MONITOR_ONLY",
                tvallowAllAndMonitorOnlyDescriptionLabel to "WEB_MONITORING_ALLOW_AND_MONITOR_ONLY_DESCRIPTION",
                tvBlockAllLabel to "WEB_MONITORING_BLOCK_ALL",
                tvBlockAllDescriptionLabel to "WEB_MONITORING_BLOCK_ALL_DESCRIPTION",
                tvBlockSelectedWebsitesAndCategoriesLabel to "WEB_MONITORING_BLOCK_SELECTED_CATEGORIES",
                tvBlockSelectedWebsitesAndCategoriesDescriptionLabel to "WEB_MONITORING_BLOCK_SELECTED_CATEGORIES_DESCRIPTION",
                tvLabelExceptions to "WEB_MONITORING_EXCEPTIONS",
                tvRestrictedWebsiteBlockedWebsiteLabel to "WEB_MONITORING_BLOCKED_WEBSITED",
                tvRestrictedWebsiteBlockedWebsiteDescription to "WEB_MONITORING_BLOCKED_WEBSITED_DESCRIPTION",
                tvRestrictedWebsiteAddExceptionLabel to "WEB_MONITORING_ADD_AN_EXCEPTION",
                tvAllowedWebsiteBlockedWebsiteLabel to "WEB_MONITORING_ALLOWED_WEBSITES",
                tvAllowedWebsiteBlockedWebsiteDescription to "WEB_MONITORING_ALLOWED_WEBSITED_DESCRIPTION",
                tvAllowedWebsiteAddExceptionLabel to "WEB_MONITORING_ADD_AN_EXCEPTION",
                tvSafeSearchLabel to "WEB_MONITORING_SAFE_SEARCH",
                tvSafeSearchDescriptionLabel to "WEB_MONITORING_SAFE_SEARCH_DESCRIPTION",
                tvSafeSearchYoutubeLabel to "WEB_MONITORING_SAFE_SEARCH_YOUTUBE",
                tvSafeSearchYoutubeDescriptionLabel to "WEB_MONITORING_SAFE_SEARCH_YOUTUBE_DESCRIPTION",
                tvSafeSearchYoutubeLinkToKeyword to "WEB_MONITORING_SAFE_SEARCH_YOUTUBE_LINK_TO_KEYWORDS",
                tvEnforcedSafeSearchGoogleLabel to "WEB_MONITORING_ENFORCE_SAFE_SEARCH_GOOGLE",
                tvEnforcedSafeSearchGoogleDescriptionLabel to "WEB_MONITORING_ENFORCE_SAFE_SEARCH_GOOGLE_DESCRIPTION"
            ).forEach { (view, key) -> view.text = getLangValue(map, key) }
        }
    }

    override fun initialized() {
        blockedAdapter = WebLinkBlockedAdapter(requireActivity())
        allowedAdapter = WebLinksAllowedAdapter(requireActivity())
        binding.rvRestrictedWebsiteBlockedWebsiteRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRestrictedWebsiteBlockedWebsiteRecyclerView.adapter = blockedAdapter
        binding.rvAllowedWebsiteUrlRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAllowedWebsiteUrlRecyclerView.adapter = allowedAdapter
        setRuleDataModel = sharedViewModel.setRuleDataModel
        setWebRulesData()
    }

    override fun listener() {
        binding.apply {
            scWebMonitoring.setOnCheckedChangeListener { _, isChecked ->
                setRuleDataModel?.webmonitoring?.webMonitoringEnabled = isChecked
                sharedViewModel.setWebMonitoringStatus(if (isChecked) WebMonitoringStatus.ENABLE else WebMonitoringStatus.DISABLE)
            }
            scAllowAllAndMonitorOnly.setOnClickListener { setSupervisionType(WebMonitoringType.ALLOW_AND_MONITOR_ONLY) }
            scBlockAll.setOnClickListener { setSupervisionType(WebMonitoringType.BLOCK_ALL) }
            scBlockSelectedWebsitesAndCategories.setOnClickListener { setSupervisionType(WebMonitoringType.BLOCK_SELECTED_WEBSITE_CATEGORY) }
            scSafeSearch.setOnCheckedChangeListener(FragmentCheckedDispatcher(this@WebMonitoringRulesFragment, 1))
            scSafeSearchYoutube.setOnCheckedChangeListener(FragmentCheckedDispatcher(this@WebMonitoringRulesFragment, 1))
            scEnforcedSafeSearchGoogle.setOnCheckedChangeListener(FragmentCheckedDispatcher(this@WebMonitoringRulesFragment, 1))
            tvSafeSearchYoutubeLinkToKeyword.setOnClickListener(MultiActionClickListener(this@WebMonitoringRulesFragment, 2))
            llRestrictedWebsiteAddExceptionButton.setOnClickListener { onBlockedAddButtonClick(this@WebMonitoringRulesFragment, it) }
            llAllowedWebsiteAddExceptionButton.setOnClickListener { onAllowedAddButtonClick(this@WebMonitoringRulesFragment, it) }
            tvRestrictedWebsiteBlockedWebsiteLabel.setOnClickListener { toggleRestrictedWebsiteSection(this, it) }
            tvAllowedWebsiteBlockedWebsiteLabel.setOnClickListener { toggleAllowedWebsiteSection(this, it) }
        }
        val menuListener = object : SetOnWebLinkMenuItemClickListener {
            override fun onWebLinkMenuItemClicked(
                position: Int,
                links: List<RestrictedAndAllowedWebsites>,
                link: RestrictedAndAllowedWebsites,
                event: WebLinkOptionMenuEvents
            ) {
                val blocked = links === blockedAdapter?.webLinkList
                when (event) {
                    WebLinkOptionMenuEvents.EDIT -> showAddWebsiteDialog(blocked, link)
                    WebLinkOptionMenuEvents.DELETE -> removeWebsite(blocked, link)
                }
            }
        }
        blockedAdapter?.setOnWebLinkMenuItemClickListener(menuListener)
        allowedAdapter?.setOnWebLinkMenuItemClickListener(menuListener)
    }

    /** Shows the web rules of setRuleDataModel and tells the category tab their state. */
    fun setWebRulesData() {
        val web = setRuleDataModel?.webmonitoring ?: return
        binding.scWebMonitoring.isChecked = web.webMonitoringEnabled == true
        binding.scSafeSearch.isChecked = web.safeSearch == true
        binding.scSafeSearchYoutube.isChecked = web.safeSearchYoutube == true
        binding.scEnforcedSafeSearchGoogle.isChecked = web.enforceSafeSearchGoogle == true
        val type = WebMonitoringType.values().firstOrNull { it.value == web.webSupervisionType }
        binding.rgWebSupervisionType.check(
            when (type) {
                WebMonitoringType.ALLOW_AND_MONITOR_ONLY -> R.id.scAllowAllAndMonitorOnly
                WebMonitoringType.BLOCK_ALL -> R.id.scBlockAll
                else -> R.id.scBlockSelectedWebsitesAndCategories
            }
        )
        showWebsites()
        sharedViewModel.setWebMonitoringStatus(if (web.webMonitoringEnabled == true) WebMonitoringStatus.ENABLE else WebMonitoringStatus.DISABLE)
        type?.let { sharedViewModel.setWebMonitoringType(it) }
    }

    private fun showWebsites() {
        val web = setRuleDataModel?.webmonitoring ?: return
        blockedAdapter?.setWebLinks(web.restrictedWebsite)
        allowedAdapter?.setWebLinks(web.allowedWebsite)
        binding.tvRestrictedWebsiteBlockedWebsiteNoDataFound.visibility = if (web.restrictedWebsite.isEmpty()) View.VISIBLE else View.GONE
        binding.tvAllowedWebsiteNoDataFound.visibility = if (web.allowedWebsite.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun setSupervisionType(type: WebMonitoringType) {
        setRuleDataModel?.webmonitoring?.webSupervisionType = type.value
        sharedViewModel.setWebMonitoringType(type)
    }

    /**
     * Adds a website to the blocked or allowed list, or replaces editing with it. An address that
     * is not a web address, or that either list already holds, is refused with a message.
     */
    fun addWebsite(blocked: Boolean, address: String, editing: RestrictedAndAllowedWebsites?): Boolean {
        val web = setRuleDataModel?.webmonitoring ?: return false
        val url = address.trim().lowercase()
        val message = RuleChecks.websiteProblem(url, web.restrictedWebsite + web.allowedWebsite, editing)
        if (message != null) {
            CustomToast.makeText(requireContext(), getLangValue((Application.applicationContext() as Application).languageMap, message))
            return false
        }
        // An edit that changes the address reports the old one to the server as deleted; one that
        // keeps it must not, as the save sends the deleted entries last.
        editing?.let { web.restrictedWebsite.remove(it); web.allowedWebsite.remove(it); if (it.websiteUrl != url) web.deletedWebList = web.deletedWebList + it }
        val host = RuleChecks.websiteHost(url)
        val website = RestrictedAndAllowedWebsites(blocked, host, url, Utility.getCurrentDateAndTime(), null,
            if (blocked) WebsiteStatus.BLOCKED.value else WebsiteStatus.ALLOWED.value)
        if (blocked) web.restrictedWebsite.add(website) else web.allowedWebsite.add(website)
        showWebsites()
        return true
    }

    /** Takes a website off its list; the save reports it to the server as deleted. */
    private fun removeWebsite(blocked: Boolean, link: RestrictedAndAllowedWebsites) {
        val web = setRuleDataModel?.webmonitoring ?: return
        if (blocked) web.restrictedWebsite.remove(link) else web.allowedWebsite.remove(link)
        web.deletedWebList = web.deletedWebList + link
        showWebsites()
    }

    private fun showAddWebsiteDialog(blocked: Boolean, editing: RestrictedAndAllowedWebsites? = null) {
        val dialogBinding = DialogAddWebsiteUrlBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        val kind = if (blocked) "BLOCK" else "ALLOW"
        (Application.applicationContext() as Application).languageMap?.let {
            dialogBinding.tvTitle.text = getLangValue(it, "WEB_MONITORING_ADD_AN_EXCEPTION_TO_${kind}_DIALOG_TITLE")
            dialogBinding.tvDescription.text = getLangValue(it, "WEB_MONITORING_ADD_AN_EXCEPTION_TO_${kind}_DIALOG_DESCRIPTION")
            dialogBinding.editTextAddKeystrokes.hint = getLangValue(it, "WEB_MONITORING_ADD_AN_EXCEPTION_TO_${kind}_DIALOG_ENTER_WEBSITE_URL_HINT")
            dialogBinding.btnAddKeywordSave.text = getLangValue(it, "WEB_MONITORING_ADD_AN_EXCEPTION_TO_${kind}_DIALOG_BUTTON_SAVE")
        }
        dialogBinding.editTextAddKeystrokes.setText(editing?.websiteUrl)
        dialogBinding.ivClose.setOnClickListener { onDialogClick(dialog, it) }
        dialogBinding.btnAddKeywordSave.setOnClickListener {
            if (addWebsite(blocked, dialogBinding.editTextAddKeystrokes.text.toString(), editing)) dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        @JvmStatic var mScSafeSearch = false
        @JvmStatic var mScSafeSearchYoutube = false
        @JvmStatic var mScEnforcedSafeSearchGoogle = false

        @JvmStatic
        fun onYoutubeKeywordLinkClick(fragment: WebMonitoringRulesFragment, v: View) {
            fragment.findNavController().navigate(
                WebMonitoringFragmentDirections.actionNavigationWebMonitoringFragmentToNavigationYoutubeSearchKeywordFragment()
            )
        }

        @JvmStatic
        fun onSafeSearchToggled(fragment: WebMonitoringRulesFragment, buttonView: CompoundButton, isChecked: Boolean) {
            val web = fragment.setRuleDataModel?.webmonitoring
            when (buttonView.id) {
                R.id.scSafeSearch -> { mScSafeSearch = isChecked; web?.safeSearch = isChecked }
                R.id.scSafeSearchYoutube -> { mScSafeSearchYoutube = isChecked; web?.safeSearchYoutube = isChecked }
                R.id.scEnforcedSafeSearchGoogle -> { mScEnforcedSafeSearchGoogle = isChecked; web?.enforceSafeSearchGoogle = isChecked }
            }
        }

        @JvmStatic
        fun onBlockedAddButtonClick(fragment: WebMonitoringRulesFragment, v: View) = fragment.showAddWebsiteDialog(true)

        @JvmStatic
        fun onAllowedAddButtonClick(fragment: WebMonitoringRulesFragment, v: View) = fragment.showAddWebsiteDialog(false)

        @JvmStatic
        fun onDialogClick(dialog: AlertDialog, v: View) = dialog.dismiss()

        @JvmStatic
        fun toggleAllowedWebsiteSection(binding: FragmentWebMonitoringRulesBinding, v: View) {
            binding.clAllowedWebsite.visibility = if (binding.clAllowedWebsite.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun toggleRestrictedWebsiteSection(binding: FragmentWebMonitoringRulesBinding, v: View) {
            binding.clRestrictedWebsite.visibility = if (binding.clRestrictedWebsite.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
