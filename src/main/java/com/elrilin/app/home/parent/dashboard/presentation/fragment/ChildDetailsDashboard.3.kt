package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertListModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.ResultX
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentChildDetailsDashboardBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.RuleListener
import com.elrilin.app.home.parent.dashboard.domain.model.DevicePermissionKidsResponse
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.toLink
import com.elrilin.app.utils.extensionsFunctions.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class ChildDetailsDashboard :
    BaseFragment<FragmentChildDetailsDashboardBinding>(),
    AlertListener, RuleListener {

    lateinit var kidData: ResultKidList
    var devicePos = 0
    private var alertPos = 0
    var isKidOnline: Int = 0
    var deviceList: ArrayList<ResultDeviceList> = ArrayList()
    private var listAlert: ArrayList<DashboardAlertData> = ArrayList()
    var setRuleDataModel: SetRuleDataModel? = null
    var isModeFAdsAccessEnabled: Boolean = false
    /**
     * Starts at 1, so until the permissions response arrives, location is treated as enabled.
     */
    private var isPermissionEnables = 1
    private lateinit var dashboardAlertList: ArrayList<ResultX>
    private lateinit var alertAdapter: DashboardAlertAdapter
    var hasLimitedAccessForTestC: Boolean = false

    /**
     * Returns an empty string for an empty URL, and also when an IOException is thrown.
     */
    private fun getWebsiteTitle(url: String): String {
        if (url.isNotEmpty()) {
            try {
                val domainWithoutWWW = getDomainWithoutDotComAndWWW(url.toLink())
                return domainWithoutWWW.toString()
            } catch (ex: IOException) {
                ex.message
            }
        }
        return ""
    }

    private fun handleAlertClickResponse(response: Resource<DefaultResponseModel>) {
        when (response.status) {
            Resource.Status.LOADING -> {
            }

            Resource.Status.SUCCESS -> {
                try {
                    // alertPos must still point at the tapped alert when the response arrives. An
                    // out-of-range index is caught below, and the adapter is then left untouched.
                    listAlert.removeAt(alertPos!!)
                    alertAdapter.updateList(listAlert)
                    "debug:".TALogDebug(response.message.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Resource.Status.ERROR -> {
                // The toast appears only for a non-blank message. The log line below runs for
                // every error.
                if (response.message != null && (response.message!!) != null
                    && response.message!!.isNotBlank() && response.message!!.trim().isNotBlank()
                ) {
                    CustomToast.makeText(requireContext(), response.message!!)
                }
                Log.d("error_dashboard_read_alert_ ", response.message.toString())
            }
        }
    }

    private fun handleChildAlertResponse(response: Resource<DashboardAlertListModel>) {
        when (response.status) {
            Resource.Status.LOADING -> {
            }

            Resource.Status.SUCCESS -> {
                try {
                    "debug:".TALogDebug(response.message.toString())
                    // A null or non-ArrayList result throws here and is caught below, so
                    // setAlertList is skipped and the previous alerts stay.
                    dashboardAlertList = response.data?.result as ArrayList<ResultX>
                    setAlertList()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Resource.Status.ERROR -> {
                if (response.message != null && !response.message!!.isBlank() && response.message!!.trim()
                        .isNotBlank()
                ) {
                    CustomToast.makeText(requireContext(), response.message!!)
                }
                Log.d("error_dashboard_alert_list_ ", response.message.toString())
            }
        }
    }

    private fun handleDevicePermissionKidsResponse(response: Resource<DevicePermissionKidsResponse>) {
        when (response.status) {
            Resource.Status.LOADING -> {
            }

            Resource.Status.SUCCESS -> {
                // The loader is hidden before the loop, so a failure while reading the result
                // still leaves it hidden.
                hideView(binding.layoutProgress.progress)
                for (i in response.data!!.result) {
                    if (i.permissionID == 3) {
                        // An isEnabled of 0 shows the disabled text. Any other value clears it.
                        if (i.isEnabled == 0) {
                            binding.layoutSelectDevice.tvAccessibility.text =
                                (Application.applicationContext() as Application).languageMap?.getLangValue(
                                    "CHILD_DETAILS_ACCESSIBILITY_DISABLED"
                                )
                        } else {
                            binding.layoutSelectDevice.tvAccessibility.text = ""
                        }
                    }

                    // Only the first location permission entry is taken into account
                    if (i.permissionID == 6) {
                        // The break also ends the loop, so a permission 3 entry listed after the
                        // first permission 6 entry never updates the accessibility text.
                        isPermissionEnables = if (i.isEnabled == 1) 1 else 0
                        break
                    }
                }
            }

            Resource.Status.ERROR -> {

                toast("" + response.message)
                hideView(binding.layoutProgress.progress)
            }
        }
    }

    private fun hideLoader() {
        binding.layoutProgress.progress.visibility = View.GONE
    }

    /**
     * Finishes the whole hosting activity instead of popping the navigation back stack.
     */
    private fun onBackClick(view: View) {
        activity?.finish()
    }

    private fun onScreenTimeClick(view: View) {
        // With no kid ID, the click does nothing: no analytics, no ad and no navigation.
        kidData.ID?.let { kidId ->
            sendParentChildDashboardDataToAnalytics(
                AppStates.HOME_SELECTED_KID_NAME + " SCREEN TIME",
                "SCREEN TIME BTN",
                "N_PARENT_CHILD_SCREEN_TIME"
            )
            showAdThenNavigate {
                findNavController().navigate(ChildDetailsDashboardDirections.actionChildDetailToScreenTime(kidId))
            }
        }
    }

    private fun onWebActivityClick(view: View) {
        sendParentChildDashboardDataToAnalytics(
            AppStates.HOME_SELECTED_KID_NAME + " WEB ACTIVITY",
            "WEB ACTIVITY BTN",
            "N_PARENT_CHILD_WEB_ACTIVITY"
        )
        showAdThenNavigate {
            findNavController().navigate(ChildDetailsDashboardDirections.actionChildDetailToWebActivity())
        }
    }

    private fun onSocialMediaClick(view: View) {
        sendParentChildDashboardDataToAnalytics(
            "SOCIAL MEDIA COMMUNICATION",
            "SOCIAL MEDIA COMMUNICATION BTN",
            "N_PARENT_CHILD_SOCIAL_MEDIA_COMMUNICATION"
        )
        showAdThenNavigate {
            findNavController().navigate(ChildDetailsDashboardDirections.actionChildDetailToSocialMedia())
        }
    }

    private fun onSetRulesClick(view: View) {
        // A stored device id of 0 means no device is associated, so the selected one is used instead
        val kidDeviceId = SessionManager.getInstance(requireContext())
            ?.getKidDeviceIdAssociatedWithParent()
            ?.takeIf { it != 0 }
            ?: AppStates.HOME_SELECTED_DEVICE_ID
        "KID_DEVICE_ID_APP_VERSION".TALogDebug(
            "Kid Device ID: $kidDeviceId, App Version: ${
                SessionManager.getInstance(requireContext())?.getElriLinAppVersion()
            }"
        )
        // The name is upper-cased only in this analytics label. The other buttons send it as
        // stored.
        val kidName = AppStates.HOME_SELECTED_KID_NAME.uppercase()
        sendParentChildDashboardDataToAnalytics("SET RULE FOR " + kidName, "SET RULES BTN", "N_PARENT_SET_RULES")
        EventLogger.getInstance().logFirebaseEvent("set_rules_btn_tapped")
        showAdThenNavigate({}) {
            findNavController().navigate(ChildDetailsDashboardDirections.actionChildDetailToSetRules())
        }
    }

    private fun onKeywordsStatsClick(view: View) {
        sendParentChildDashboardDataToAnalytics(
            "KEYWORDS STATS",
            "KEYWORDS STATS BTN",
            "N_PARENT_CHILD_KEYWORDS_STATS"
        )
        showAdThenNavigate {
            findNavController().navigate(ChildDetailsDashboardDirections.actionChildDetailToKeywordsStats())
        }
    }

    private fun onAppsActivityClick(view: View) {
        sendParentChildDashboardDataToAnalytics(
            AppStates.HOME_SELECTED_KID_NAME + " APPS ACTIVITY",
            "APPS ACTIVITY BTN",
            "N_PARENT_CHILD_APPS_ACTIVITY"
        )
        showAdThenNavigate {
            findNavController().navigate(ChildDetailsDashboardDirections.actionChildDetailToAppsActivity())
        }
    }

    private fun onSelectDeviceClick(view: View) {
        // The dialog opens only when there are devices. Its callback stores the chosen index, so
        // reopening preselects it.
        if (deviceList.size > 0) {
            DeviceDialog.showWithCustomButton(
                deviceList,
                { position -> devicePos = position },
                requireContext(),
                true,
                devicePos,
                setRuleDataModel
            )
        }
    }

    private fun onEditProfileClick(view: View) {
        sendParentChildDashboardDataToAnalytics(
            "EDIT " + AppStates.HOME_SELECTED_KID_NAME + " PROFILE",
            "CHILD EDIT PROFILE BTN",
            "N_PARENT_CHILD_EDIT_PROFILE"
        )
        // Unlike the other buttons, this goes straight to the screen without an ad. Online state
        // is passed as a boolean, with 1 meaning online, and the device list as JSON.
        findNavController().navigate(
            ChildDetailsDashboardDirections.actionChildDetailToEditProfile(
                isKidOnline == 1,
                args.kidData,
                Gson().toJson(deviceList)
            )
        )
    }

    private fun onLocationClick(view: View) {
        // The limited-access check runs before the subscription check, so those users get that
        // alert and never the expiry toast.
        if (hasLimitedAccessForTestC) {
            showLimitedAccessAlert()
            return
        }
        val sessionManager = SessionManager.getInstance(requireActivity())
        // Blocks only when a session exists, the subscription flag is 0 and ads mode is off. With
        // ads mode on, an expired subscription still reaches the location screen.
        if (sessionManager != null && sessionManager.isSubscriptionAvailable() == 0 && !isModeFAdsAccessEnabled) {
            CustomToast.makeText(
                requireActivity(),
                (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")?.trim()
            )
            return
        }
        // This toast is only a notice: there is no return, so navigation to the location screen
        // still follows.
        if (isPermissionEnables == 0) {
            CustomToast.makeText(
                requireActivity(),
                "" + (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("CHILD_LOCATION_PERMISSION_NOT_ENABLED")?.trim()
            )
        }
        showAdThenNavigate {
            findNavController().navigate(ChildDetailsDashboardDirections.actionChildDetailToLocation())
        }
    }

    private fun onProfileAreaClick(view: View) {
        // Both profile areas reuse the arrow's click handler, so all three behave the same.
        binding.layoutChildProfile.ivArrow.performClick()
    }

    private fun onProfileInfoClick(view: View) {
        binding.layoutChildProfile.ivArrow.performClick()
    }

    private fun loadBannerAds() {
        "ChildDetailsDashboard".TALogDebug("loadBannerAds triggered. isModeFAdsAccessEnabled=${isModeFAdsAccessEnabled}")
        // With ads mode off, neither banner container is shown or filled here.
        if(isModeFAdsAccessEnabled) {
            binding.flBannerSocialMedia.showView()
            binding.flBannerKeywords.showView()
            val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics
            // The pixel width is converted to dp and truncated, e.g. 1080 px at density 2.75 gives
            // 392.7, which becomes 392.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt() // Convert to integer
            "ChildDetailsDashboard".TALogDebug("Calculated adWidth: $adWidth")
            AdsManager.loadBanner(
                requireActivity(),
                isModeFAdsAccessEnabled,
                binding.flBannerSocialMedia,
                adWidth = adWidth,
                isAdaptive = true,
                marginDp = 16
            )
            // Same width and margin as the first banner, but this one is also collapsible.
            AdsManager.loadBanner(
                requireActivity(),
                isModeFAdsAccessEnabled,
                binding.flBannerKeywords,
                adWidth = adWidth,
                isCollapsible = true,
                isAdaptive = true,
                marginDp = 16
            )
        }
    }
}
