package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.databinding.FragmentSetDailyTimeLimitBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.extensionsFunctions.invisibleView
import com.elrilin.app.utils.extensionsFunctions.showView
import com.elrilin.app.utils.extensionsFunctions.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetDailyTimeLimitFragment :
    Hilt_SetDailyTimeLimitFragment<FragmentSetDailyTimeLimitBinding>(
        FragmentSetDailyTimeLimitBinding::inflate
    ) {

    private val args: SetDailyTimeLimitFragmentArgs by navArgs()
    /**
     * The view model is created as SetRuleViewModelImpl and scoped to this fragment.
     */
    private val viewModel: SetRuleViewModel by viewModels<SetRuleViewModelImpl>()
    lateinit var listBlockedApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp?>

    fun getViewModel(): SetRuleViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListener()
        setupObserver()
    }

    private fun setupView() {
        setupToolbar(
            showMenu = true,
            showTitle = true,
            title = "Set daily time limit",
            showSearch = false,
            showBack = true,
            showPauseSchedule = false
        )

        getRulesData()

    }

    private fun setupListener() {
        with(binding) {

            // The list and the finish button stay hidden until a successful rules response makes
            // them visible.
            btnFinish.invisibleView()
            containerLayout.invisibleView()

            // Every icon and row opens the same bottom sheet. No app identity is passed to it.
            llAppIcon1.setOnClickListener { openTimeLimitSelectBottomsheet() }
            llRowOfApp1.setOnClickListener { openTimeLimitSelectBottomsheet() }

            llAppIcon2.setOnClickListener { openTimeLimitSelectBottomsheet() }
            llRowOfApp2.setOnClickListener { openTimeLimitSelectBottomsheet() }

            llAppIcon3.setOnClickListener { openTimeLimitSelectBottomsheet() }
            llRowOfApp3.setOnClickListener { openTimeLimitSelectBottomsheet() }

            llAppIcon4.setOnClickListener { openTimeLimitSelectBottomsheet() }
            llRowOfApp4.setOnClickListener { openTimeLimitSelectBottomsheet() }

        }
    }

    private fun openTimeLimitSelectBottomsheet() {
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.layout_set_time_limit_bottomsheet)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun setupObserver() = with(binding) {

        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading == true) {
                // Every true loading value schedules a hide of the spinner 3000 ms later. The hide
                // happens even if no result has arrived by then.
                Handler(requireContext().mainLooper).postDelayed(Runnable {
                    progressContainer.hideView()
                }, 3000)
            }
        })

        viewModel.isError.observe(viewLifecycleOwner, { isError ->
            if (isError == true) {
                toast("Something went wrong")
            }
        })

        // A true value here ends the session and returns to login.
        viewModel.isValidResponse.observe(viewLifecycleOwner, { isInValidToken ->
            if (isInValidToken == true) {
                requireContext().logoutToLogin()
            }
        })

        observeGetRulesApiResponse()

    }

    @SuppressLint("SuspiciousIndentation")
    private fun observeGetRulesApiResponse() = with(binding) {
        viewModel.getRulesResponse.observe(
            viewLifecycleOwner,
            LiveDataFunctionObserver(viewLifecycleOwner.lifecycle) { result ->

                result.onSuccess {

                    progressContainer.hideView()

                    tvNoResult.hideView()
                    containerLayout.showView()
                    btnFinish.showView()

                    // Null entries are dropped first, so the indexed elements below are never
                    // null. Only apps whose status matches AppStatus.BLOCKED are kept.
                    val blockedAppsData =
                        it?.data?.ruleDetails?.pendingBlockedApps?.filterNotNull()?.filter {
                            it.status == AppStatus.BLOCKED.value
                        }

                    // Only the first four blocked apps are shown, because the layout has four
                    // fixed slots. Any further entries are ignored. Each slot is revealed only
                    // when the list is long enough, so two apps fill slots 1 and 2 and leave 3 and
                    // 4 as they were.
                    if (!blockedAppsData.isNullOrEmpty()) {

                        if (blockedAppsData.size > 0) {
                            showThisAppIcon { llAppIcon1.showView() }
                            showThisAppRow { llRowOfApp1.showView() }

                            blockedAppsData[0]?.app_name?.let { tvAppName1.text = it }
                            blockedAppsData[0]?.appPackageName?.let { lblAppPackageName1.text = it }

                            // A count of 0 or 1 gets fixed wording, and 5 becomes "5 attempts so
                            // far today". A null or negative count leaves the label empty.
                            lblAttemptToOpen1.text = "${

                                with(blockedAppsData[0]?.appFailureCount) {
                                    when {
                                        this == 0 -> "0 attempts so far today"
                                        this == 1 -> "1 attempt so far today"
                                        this != null && this > 1 -> "$this attempts so far today"
                                        else -> ""
                                    }
                                }

                            }"

                        }


                        if (blockedAppsData.size > 1) {
                            showThisAppIcon { llAppIcon2.showView() }
                            showThisAppRow { llRowOfApp2.showView() }

                            blockedAppsData[1]?.app_name?.let { tvAppName2.text = it }
                            blockedAppsData[1]?.appPackageName?.let { lblAppPackageName2.text = it }

                            lblAttemptToOpen2.text = "${

                                with(blockedAppsData[1]?.appFailureCount) {
                                    when {
                                        this == 0 -> "0 attempts so far today"
                                        this == 1 -> "1 attempt so far today"
                                        this != null && this > 1 -> "$this attempts so far today"
                                        else -> ""
                                    }
                                }

                            }"
                        }


                        if (blockedAppsData.size > 2) {
                            showThisAppIcon { llAppIcon3.showView() }
                            showThisAppRow { llRowOfApp3.showView() }

                            blockedAppsData[2]?.app_name?.let { tvAppName3.text = it }
                            blockedAppsData[2]?.appPackageName?.let { lblAppPackageName3.text = it }

                            lblAttemptToOpen3.text = "${

                                with(blockedAppsData[2]?.appFailureCount) {
                                    when {
                                        this == 0 -> "0 attempts so far today"
                                        this == 1 -> "1 attempt so far today"
                                        this != null && this > 1 -> "$this attempts so far today"
                                        else -> ""
                                    }
                                }

                            }"

                        }


                        if (blockedAppsData.size > 3) {
                            showThisAppIcon { llAppIcon4.showView() }
                            showThisAppRow { llRowOfApp4.showView() }

                            blockedAppsData[3]?.app_name?.let { tvAppName4.text = it }
                            blockedAppsData[3]?.appPackageName?.let { lblAppPackageName4.text = it }

                            lblAttemptToOpen4.text = "${

                                with(blockedAppsData[3]?.appFailureCount) {
                                    when {
                                        this == 0 -> "0 attempts so far today"
                                        this == 1 -> "1 attempt so far today"
                                        this != null && this > 1 -> "$this attempts so far today"
                                        else -> ""
                                    }
                                }

                            }"

                        }

                    }

                    // This tests the unfiltered pendingBlockedApps list, not blockedAppsData. The
                    // empty state appears only when the server sent no pending apps at all.
                    if (it?.data?.ruleDetails?.pendingBlockedApps.isNullOrEmpty()) {
                        tvNoResult.showView()
                        llAppIcon1.hideView()
                        llAppIcon2.hideView()
                        llAppIcon3.hideView()
                        llAppIcon4.hideView()
                        llRowOfApp1.hideView()
                        llRowOfApp2.hideView()
                        llRowOfApp3.hideView()
                        llRowOfApp4.hideView()
                        containerLayout.hideView()
                        btnFinish.hideView()
                    }
                }

                // On failure the "no result" view replaces the list. The finish button keeps
                // whatever visibility it already had.
                result.onFailure {
                    progressContainer.hideView()
                    binding.containerLayout.hideView()
                    binding.tvNoResult.showView()
                }

                // While loading, the list and the empty view are both hidden, so only the spinner
                // is visible.
                result.onLoading {
                    // Loading Spinner
                    progressContainer.showView()
                    tvNoResult.hideView()
                    containerLayout.hideView()
                }
            })
    }


    private fun getRulesData() {
        // When offline, no request is made and only a toast is shown.
        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            /*API Call to fetch data*/
            viewModel.getRules(
                getTokenFromSharedPreference(),
                "Bearer",
                getDeviceIdFromSharedPreference()
            )
        } else {
            toast("No Network available")
        }
    }

    // Missing from the first commit, written from the calls above: the toolbar, the slot reveals,
    // the session's token and the device whose rules are shown, and the logout on an invalid session.

    /** Shows the title and the back arrow on the toolbar header; the header has no menu, search or pause view. */
    private fun setupToolbar(
        showMenu: Boolean,
        showTitle: Boolean,
        title: String,
        showSearch: Boolean,
        showBack: Boolean,
        showPauseSchedule: Boolean,
    ) {
        binding.layoutToolbar.headerNameTxt.text = if (showTitle) title else ""
        binding.layoutToolbar.headerPrefixImg.visibility = if (showBack) View.VISIBLE else View.GONE
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { findNavController().popBackStack() }
    }

    private fun showThisAppIcon(show: () -> Unit) = show()

    private fun showThisAppRow(show: () -> Unit) = show()

    private fun getTokenFromSharedPreference(): String? =
        SessionManager.getInstance(requireContext())?.loginToken

    private fun getDeviceIdFromSharedPreference(): Int? =
        SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent

    /** Ends the session and opens sign-in with the back stack cleared, as the session check does. */
    private fun Context.logoutToLogin() {
        SessionManager.getInstance(this)?.logout()
        startActivity(
            Intent(this, SignupActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
