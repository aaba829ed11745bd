package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.util.DeviceProperties
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.FragmentCallAndSmsLogsBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.CallAndSmsLogsViewpagerAdapter
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.CallLogFragment
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.TALogError
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CallAndSmsLogsFragment :
    Hilt_CallAndSmsLogsFragment<FragmentCallAndSmsLogsBinding>(FragmentCallAndSmsLogsBinding::inflate) {

    private var tabType = "0"
    private val args: CallAndSmsLogsFragmentArgs by navArgs()
    private lateinit var callAndSmsLogsViewpagerAdapter: CallAndSmsLogsViewpagerAdapter
    private val callLogFragment = CallLogFragment()
    private val smsLogFragment = SmsLogFragment()

    private fun updateTabTextSize() {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            val textView = TextView(requireContext())
            textView.text = tab?.text
            val textSize = 20f
            textView.textSize = textSize
            tab?.customView = textView
        }
    }

    private fun fetchFirestoreSetRuleDataModel() {
        val firestore = FirestoreSingleton.getInstance()
        // Rules are read from a collection named by the kid device id linked to this parent.
        firestore.collection(SessionManager.getInstance(Application.applicationContext())?.kidDeviceIdAssociatedWithParent.toString())
            .document("SetRuleDataModel")
            .get()
            .addOnSuccessListener { document ->
                if (document.exists()) {

                    val gson = Gson()
                    // The document map is turned into JSON and back so Gson can map it onto
                    // SetRuleDataModel.
                    val json = gson.toJson(document.data)
                    val rules = gson.fromJson(json.toString(), SetRuleDataModel::class.java)
                    val callAndSmsMonitoring = rules.callAndSmsMonitoring

                    val allowMeToReadCheckedSMSContent = callAndSmsMonitoring?.allowMeToReadSMSContent

                    // The stored setting is only overwritten when the rule is present; a missing
                    // field keeps the earlier value.
                    if(allowMeToReadCheckedSMSContent != null) {
                        val sessionManager = SessionManager.getInstance(Application.applicationContext())
                        sessionManager?.allowMeToReadSMSContentParentName =
                            allowMeToReadCheckedSMSContent

                        TALogDebug(
                            "allowMeToReadSMSContentParentName ",
                            allowMeToReadCheckedSMSContent.toString()
                        )

                    }

                } else {
                    TALogDebug("allowMeToReadSMSContentParentName_ ", "Document does not exist")
                }
            }
            .addOnFailureListener { exception ->
                TALogError("allowMeToReadSMSContentParentName_ ", exception.toString())
            }

    }
    override fun initialized() {
        if (args.isFromNotificationScreen)
            tabType = args.tabType



        // On tablets each tab gets a custom TextView with 20sp text.
        if (DeviceProperties.isTablet(requireContext())){
            updateTabTextSize()
        }


    }

    override fun listener() {
        binding.apply {
            header.headerPrefixImg.setOnClickListener {
                activity?.onBackPressed()
            }

            btnDeleteAll.setOnClickListener { onDeleteAllClicked() }
        }
    }

    /** Delete all: clears the log of the page shown. */
    fun onDeleteAllClicked() {
        // Page 0 is the call log and page 1 the SMS log, in the order the fragments list
        // is built in setText(); any other index does nothing.
        when (binding.vpCallAndSmsLogs.currentItem) {
            0 -> callAndSmsLogsViewpagerAdapter.onCallLogDeletedAllClicked()


            1 -> callAndSmsLogsViewpagerAdapter.onSMSLogDeletedAllClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Firestore read is asynchronous, so its result lands after the tabs and pager are
        // already set up.
        fetchFirestoreSetRuleDataModel()
        // initialized() must run before setText() so that a tab index passed from the notification
        // screen is in tabType when the pager and tabs are positioned.
        initialized()
        setText()
        listener()

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setText() {
        binding.apply {
            if (CommonFunctions.getLanguageIsRtl(requireActivity()))
                header.headerPrefixImg.setImageResource(R.drawable.ic_back_arrow_rtl)
            else
                header.headerPrefixImg.setImageResource(R.drawable.ic_back_arrow)


            //region Language Text
            val languageMap = (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                header.headerNameTxt.text = getLangValue(languageMap, "CALL_AND_SMS_LOG_PAGE_TITLE")

                btnDeleteAll.text = getLangValue(languageMap, "BUTTON_DELETE_ALL")

            }
            //endregion Language Text

            //region ViewPager
            vpCallAndSmsLogs.offscreenPageLimit = 1

            val callLogFragmentTitle: String =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "CALL_LOG_PAGE_TITLE")
                }.toString()

            val smsLogFragmentTitle: String =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "SMS_LOG_PAGE_TITLE")
                }.toString()

            // The order of this list decides the page indices that the delete-all handler and
            // tabType rely on.
            val fragments = ArrayList<Fragment>().apply {
                add(callLogFragment)
                add(smsLogFragment)
            }

            callAndSmsLogsViewpagerAdapter =
                CallAndSmsLogsViewpagerAdapter(childFragmentManager,fragments,callLogFragmentTitle, smsLogFragmentTitle)
            vpCallAndSmsLogs.adapter = callAndSmsLogsViewpagerAdapter

            //endregion ViewPager

            //region TabLayout
            tabLayout.setupWithViewPager(vpCallAndSmsLogs)

            if (DeviceProperties.isTablet(requireContext())) {
                updateTabTextSize()
            }

            // Selected and unselected text use the same color, so selection does not change the
            // label color.
            tabLayout.setTabTextColors(
                ContextCompat.getColor(requireActivity(), R.color.color_001A33),
                ContextCompat.getColor(requireActivity(), R.color.color_001A33)
            )


            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // tabType follows the selected tab, keeping it in step with the pager.
                    tabType = tab.position.toString()
                    binding.vpCallAndSmsLogs.setCurrentItem(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // tabType must hold a numeric tab index here; initialized() sets it from the
            // navigation args first, and a non-numeric value throws at toInt().
            vpCallAndSmsLogs.setCurrentItem(tabType.toInt())
            val tab = tabLayout.getTabAt(tabType.toInt())

            // Selecting the tab also runs the listener above, which sets the pager item again.
            tab?.select()
            //endregion TabLayout
        }
    }

}
