package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.annotation.SuppressLint
import android.os.Handler
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.FragmentSetDailyTimeLimitBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus

class SetDailyTimeLimitFragment :
    BaseFragment<FragmentSetDailyTimeLimitBinding, SetRuleViewModel>(
        FragmentSetDailyTimeLimitBinding::inflate
    ) {

    private val args: SetDailyTimeLimitFragmentArgs by navArgs()
    /**
     * The view model is created as SetRuleViewModelImpl and scoped to this fragment.
     */
    private val viewModel: SetRuleViewModel by viewModels<SetRuleViewModelImpl>()
    lateinit var listBlockedApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp?>

    override fun getViewModel(): SetRuleViewModel {
        return viewModel
    }

    override fun setupView() {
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

    override fun setupListener() {
        with(binding) {

            // The list and the finish button stay hidden until a successful rules response makes
            // them visible.
            btnFinish.invisible()
            containerLayout.invisible()

            // Every icon and row opens the same bottom sheet. No app identity is passed to it.
            llAppIcon1.onClick { openTimeLimitSelectBottomsheet() }
            llRowOfApp1.onClick { openTimeLimitSelectBottomsheet() }

            llAppIcon2.onClick { openTimeLimitSelectBottomsheet() }
            llRowOfApp2.onClick { openTimeLimitSelectBottomsheet() }

            llAppIcon3.onClick { openTimeLimitSelectBottomsheet() }
            llRowOfApp3.onClick { openTimeLimitSelectBottomsheet() }

            llAppIcon4.onClick { openTimeLimitSelectBottomsheet() }
            llRowOfApp4.onClick { openTimeLimitSelectBottomsheet() }

        }
    }

    private fun openTimeLimitSelectBottomsheet() {
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.layout_set_time_limit_bottomsheet)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun setupObserver() = with(binding) {

        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading == true) {
                // Every true loading value schedules a hide of the spinner 3000 ms later. The hide
                // happens even if no result has arrived by then.
                Handler(requireContext().mainLooper).postDelayed(Runnable {
                    progressContainer.gone()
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
            LiveDataFunctionObserver(viewLifecycle) { result ->

                result.onSuccess {

                    progressContainer.gone()

                    tvNoResult.gone()
                    containerLayout.visible()
                    btnFinish.visible()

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
                            showThisAppIcon { llAppIcon1.visible() }
                            showThisAppRow { llRowOfApp1.visible() }

                            blockedAppsData[0]?.appName?.let { tvAppName1.text = it }
                            blockedAppsData[0]?.appPackage?.let { lblAppPackageName1.text = it }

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
                            showThisAppIcon { llAppIcon2.visible() }
                            showThisAppRow { llRowOfApp2.visible() }

                            blockedAppsData[1]?.appName?.let { tvAppName2.text = it }
                            blockedAppsData[1]?.appPackage?.let { lblAppPackageName2.text = it }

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
                            showThisAppIcon { llAppIcon3.visible() }
                            showThisAppRow { llRowOfApp3.visible() }

                            blockedAppsData[2]?.appName?.let { tvAppName3.text = it }
                            blockedAppsData[2]?.appPackage?.let { lblAppPackageName3.text = it }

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
                            showThisAppIcon { llAppIcon4.visible() }
                            showThisAppRow { llRowOfApp4.visible() }

                            blockedAppsData[3]?.appName?.let { tvAppName4.text = it }
                            blockedAppsData[3]?.appPackage?.let { lblAppPackageName4.text = it }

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
                        tvNoResult.visible()
                        llAppIcon1.setGone()
                        llAppIcon2.setGone()
                        llAppIcon3.setGone()
                        llAppIcon4.setGone()
                        llRowOfApp1.setGone()
                        llRowOfApp2.setGone()
                        llRowOfApp3.setGone()
                        llRowOfApp4.setGone()
                        containerLayout.gone()
                        btnFinish.gone()
                    }
                }

                // On failure the "no result" view replaces the list. The finish button keeps
                // whatever visibility it already had.
                result.onFailure {
                    progressContainer.gone()
                    binding.containerLayout.gone()
                    binding.tvNoResult.visible()
                }

                // While loading, the list and the empty view are both hidden, so only the spinner
                // is visible.
                result.onLoading {
                    // Loading Spinner
                    progressContainer.visible()
                    tvNoResult.gone()
                    containerLayout.gone()
                }
            })
    }


    private fun getRulesData() {
        // When offline, no request is made and only a toast is shown.
        if (requireContext().isOnline()) {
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

}
