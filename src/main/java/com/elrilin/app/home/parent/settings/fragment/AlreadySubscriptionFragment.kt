/*
 * Shows the parent's current subscription or trial in a settings screen: it fills the labels, sets
 * a remaining-time seek bar and, for one product id, shows a hard-paywall trial timeline instead.
 * On view creation it asks SubscriptionViewModel for two trial-period responses. When the second
 * one succeeds, its first result is copied into the trial fields and the current-subscription
 * request is sent. When that request succeeds, initUI runs. initUI chooses the ads-plan card, the
 * trial view built by initTrailData, or the paid-subscription details, and in most paths ends in
 * updateTextAsPerUserTypeC, which may switch to the hard-paywall or expired type-C layout.
 * Referral start and end dates live in SessionManager and are read back whenever dates are parsed.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentSettingsSubscriptionBinding
import com.elrilin.app.home.parent.settings.model.ResultCurrentSubs
import com.elrilin.app.home.parent.settings.model.SubsAutoRenewModelRequest
import com.elrilin.app.home.parent.settings.viewmodel.SharedSettingsViewModel
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.getLastChar
import com.elrilin.app.utils.extensionsFunctions.toDateSubscription
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * subscriptionUpdated and remainingDaysNew are read only by showPopup, through initUI; with the
 * default false no dialog is ever shown.
 */
class AlreadySubscriptionFragment(
    private var subscriptionUpdated: Boolean = false,
    private var remainingDaysNew: Int = 0
) :
    Hilt_AlreadySubscriptionFragment<FragmentSettingsSubscriptionBinding>(FragmentSettingsSubscriptionBinding::inflate) {

    /**
     * Scoped to this fragment, so its LiveData responses belong to this screen only.
     */
    private val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Scoped to the activity, so the textToChange value set here reaches observers outside this
     * fragment.
     */
    private val sharedSettingsViewModel: SharedSettingsViewModel by activityViewModels()
    /**
     * Set only in initUI, when the record has a non-zero ID; listener sends no auto-renew request
     * while it is null.
     */
    private var currentSubs: ResultCurrentSubs? = null
    /**
     * Assigned only when a trialPeriod2Response success holds at least one result. That same
     * success is the only place the current-subscription request is sent, so it is set before
     * initUI or initTrailData formats a date with it.
     */
    private lateinit var timeZoneName: String
    /**
     * Set to true by the expiry branches and never reset here; together with toCheckTestC it
     * selects the type-C "no active membership" view.
     */
    private var isSubscriptionExpired = false
    /**
     * Computed by toCheckTypeF; when true, initUI shows only the ads-plan card and returns early.
     */
    private var isModeFAdsAccessEnabled = false
    /**
     * These trial counters are copied from the first trialPeriod2Response result and drive the
     * trial text and the seek-bar progress.
     */
    private var daysRemainingTrial = 0
    private var hoursRemainingTrial = 0
    private var minutesRemainingTrial = 0
    /**
     * lastDayHours and lastMinutes are the hour and minute parts shown next to a day or hour count
     * in the remaining-time templates.
     */
    private var lastDayHours = 0
    private var lastMinutes = 0
    /**
     * Starts as the trial discount; initUI replaces it with the record's DiscountAmount when that
     * is non-zero.
     */
    private var discount = 0
    private var timezoneOffset = 0
    /**
     * Shown as a percent in the trial view, e.g. 20 becomes "20%".
     */
    private var trailDiscountAmount = 0
    private var trialPeriod = 0
    /**
     * Chooses the seek-bar scale: 10 or less means the bar counts hours, more means it counts
     * days. initUI overwrites it with the record's totalDays.
     */
    private var totalDaysStripeApi = 0
    /**
     * Set before the dialog is built and never cleared, so showPopup shows at most one dialog per
     * fragment instance, even though initUI can run on every success.
     */
    private var isShowingAlert = false

    /**
     * The three when-branches together mean: true when either the registered or the current user
     * type equals TEST_F and the stored isSubscriptionAvailable flag is 0. If no SessionManager is
     * returned, the flag keeps its earlier value.
     */
    private fun toCheckTypeF() {
        val prefManager =
            SessionManager.getInstance(Application.applicationContext() as Application) ?: return
        val userType = prefManager.currentUserType
        val regUserType = prefManager.registerUserType
        val isSubscriptionAvailable =
            prefManager.isSubscriptionAvailable == 0
        // Example: registered type TEST_F, current type different, flag 0 matches the second
        // branch and gives true; the same with flag 1 gives false.
        isModeFAdsAccessEnabled = when {
            regUserType == UserTypeFlow.TEST_F.value && userType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable -> true
            regUserType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable -> true
            userType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable -> true
            else -> false
        }
    }

    /**
     * True when either the current or the registered user type is TEST_C; used to pick between the
     * normal and the type-C expired views.
     */
    private fun toCheckTestC(): Boolean {
        val prefManager = SessionManager.getInstance(requireContext())
        val userType = prefManager.currentUserType
        return userType == UserTypeFlow.TEST_C.value || prefManager.registerUserType == UserTypeFlow.TEST_C.value
    }

    /**
     * Order matters: the requests start first; auto-renew is hidden while no record is known; the
     * observers are attached; and the ads flag is set. LiveData delivers to a viewLifecycleOwner
     * observer only once that lifecycle is started, so the flag is in place before initUI reads
     * it.
     */
    override fun initialized() {
        getData()
        if (currentSubs == null) {
            binding.layoutAutoRenew.visibility = View.GONE
        }
        initObserver()
        toCheckTypeF()
    }

    /**
     * True only when both referral dates are stored as non-empty strings; initUI uses it to decide
     * whether a missing subscription record shows the trial view.
     */
    private fun checkTrail(): Boolean {
        val pref = SessionManager.getInstance(requireContext())
        return (pref?.refferalEndDate?.isNotEmpty() == true && SessionManager.getInstance(requireContext())?.refferalStartDate?.isNotEmpty() == true)
    }

    /**
     * Sends both trial requests; their results come back through the trialPeriod and
     * trialPeriod2Response observers.
     */
    private fun getData() {
        viewModel.trialPeroidApiCall()
        viewModel.getTrialPeriod2()
    }

    /**
     * Attaches four observers. The second one sends the current-subscription request, and the
     * third one renders the screen, so rendering always follows a successful trial response.
     */
    private fun initObserver() {
        // Only stores the referral dates in the session; LOADING and ERROR states are ignored and
        // the view is not touched.
        viewModel.trialPeriod.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    try {
                        // A SUCCESS with null data leaves the stored dates unchanged.
                        it.data ?: return@observe
                        // The response values, empty or not, overwrite the stored end and start
                        // dates.
                        if (it.data.result.ReferralEnd.isEmpty()) {
                            SessionManager.getInstance(requireContext())?.refferalEndDate = ""
                        } else {
                            SessionManager.getInstance(requireContext())?.refferalEndDate =
                                it.data.result.ReferralEnd
                        }

                        if (it.data.result.ReferralStart.isEmpty()) {
                            SessionManager.getInstance(requireContext())?.refferalStartDate = ""
                        } else {
                            SessionManager.getInstance(requireContext())?.refferalStartDate =
                                it.data.result.ReferralStart
                        }

                        debug(
                            "trial_period_api_response ${
                                SessionManager.getInstance(requireContext())?.refferalEndDate
                            }, ${
                                SessionManager.getInstance(requireContext())?.refferalStartDate
                            }"
                        )
                    } catch (e: Exception) {
                        // A failure while storing is only printed; the previously stored dates
                        // stay.
                        e.printStackTrace()
                    }
                }

                else -> {

                }
            }
        }

        // Shows the progress layout while loading and hides it on error or success. On success
        // with at least one result it captures that result and requests the current subscription.
        viewModel.trialPeriod2Response.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    debug(it.data?.message)
                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }

                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val data = it.data

                    // Guards every result[0] access below; an empty or null list means the current
                    // subscription is never requested and the screen stays in its initial state.
                    if (data?.result.isNullOrEmpty().not()) {
                        try {
                            // Overwrites the dates the first observer stored; whichever response
                            // arrives last decides the dates initUI and initTrailData parse.
                            SessionManager.getInstance(requireContext())?.refferalStartDate =
                                it.data.result[0].ReferralStart
                            SessionManager.getInstance(requireContext())?.refferalEndDate =
                                it.data.result[0].ReferralEnd
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        trailDiscountAmount = it.data.result[0].DiscountAmount
                        discount = trailDiscountAmount
                        daysRemainingTrial = it.data.result[0].daysRemaining
                        hoursRemainingTrial = it.data.result[0].hoursRemaining
                        minutesRemainingTrial = it.data.result[0].minuteRemaining
                        trialPeriod = it.data.result[0].trialPeriod
                        totalDaysStripeApi = it.data.result[0].totalDays
                        lastDayHours = it.data.result[0].lastDayHours
                        lastMinutes = it.data.result[0].lastMinutes
                        timezoneOffset = it.data.result[0].timezone_offset
                        // Every ")" is removed from the name before it is used as the time-zone
                        // name in date formatting, e.g. "a)b)" becomes "ab".
                        timeZoneName = it.data.result[0].Name.replace(")", "")

                        // Sent only after all trial fields and timeZoneName are assigned, because
                        // the rendering that follows reads them.
                        viewModel.currentSubscription()
                    }
                }
            }
        }

        // On success, restores the field labels and then renders the record, which may be null
        // when the response has no result.
        viewModel.currentSubsResponseResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    debug(it.data?.message)
                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }

                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    // Resets the four field labels before initUI rewrites the rest of the card.
                    reSetText()
                    initUI(it.data?.result)
                }
            }
        }

        // Only hides the progress on error or success; the switch state and currentSubs are left
        // as they are.
        viewModel.autoRenewResponseResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {

                }

                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                }
            }
        }
    }

    /**
     * Chooses what the card shows for the given record: the ads-plan card, the trial view, or the
     * paid details with remaining time, discount, dates, plan and transaction code. Except for the
     * ads branch, every path ends in updateTextAsPerUserTypeC, including the exception path.
     */
    private fun initUI(currentSubs1: ResultCurrentSubs?) {
        try {

            // The ads-plan mode hides every subscription layout, changes the shared title to
            // CHANGE_PLAN and returns before the popup and the type-C handling.
            if (isModeFAdsAccessEnabled) {
                binding.cardModeFAdsPlan.showView()
                binding.cardView.hideView()
                binding.layoutAutoRenew.hideView()
                binding.layoutRenewal.hideView()
                sharedSettingsViewModel.textToChange.value =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "CHANGE_PLAN"
                    )
                return
            } else {
                binding.cardModeFAdsPlan.hideView()
                // TEST_C users keep their current visibility here; updateTextAsPerUserTypeC
                // decides their view later.
                if (toCheckTestC().not()) {
                    binding.clMainLayout.showView()
                    binding.lLCurrentView.showView()
                    binding.lLNewTypeCView.hideView()
                }
                // The dialog is shown at most once, and only when the fragment was created with
                // subscriptionUpdated set.
                showPopup(subscriptionUpdated, remainingDaysNew)

                debug(
                    "referral start date:  ${
                        SessionManager.getInstance(
                            requireContext()
                        )?.refferalStartDate
                    }"
                )

                // With no record, or a record with ID 0, the trial view is built only if both
                // referral dates are stored; currentSubs is not updated, so the auto-renew switch
                // stays inactive.
                if (currentSubs1 == null || currentSubs1.ID == 0) {
                    if (checkTrail()) {
                        initTrailData(currentSubs1)
                    }
                    binding.lLMainLayout.visibility = View.VISIBLE
                    updateTextAsPerUserTypeC(currentSubs1)
                    return
                }

                // Kept so that listener can send the auto-renew request with this record's
                // subscription id.
                currentSubs = currentSubs1
                totalDaysStripeApi = currentSubs?.totalDays ?: 0

                currentSubs?.apply {
                    binding.txtPlanName.text =
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "SUBSCRIPTION_PREMIUM_MEMBERSHIP"
                        )?.trim()
                    binding.layoutTransaction.visibility = View.VISIBLE
                    binding.layoutDiscount.visibility = View.VISIBLE
                    binding.layoutAutoRenew.visibility = View.GONE

                    if (currentSubs!!.isManualSubscription == SubscriptionType.MANUAL.value) {
                        binding.layoutAutoRenew.visibility = View.GONE
                    } else {
                        binding.layoutAutoRenew.visibility = View.GONE
                    }
                }

                // The stored referral dates are parsed with an ISO-style UTC pattern; a failure
                // leaves the date null.
                var startDate: Date? = null
                var endDate: Date? = null
                try {
                    startDate = SessionManager.getInstance(requireContext())?.refferalStartDate?.toDateSubscription(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                    endDate = SessionManager.getInstance(requireContext())?.refferalEndDate?.toDateSubscription(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // If either date is null, the !! throws, the catch below swallows it and the paid
                // details are shown instead of the trial view.
                try {
                    val diffInDays = getDaysDifference(
                        startDate?.time!! / 1000,
                        endDate?.time!! / 1000
                    )

                    // Shows the trial instead when the referral span in days is larger than the
                    // record's minuteRemaining and the end is not yet past. Example: a 14-day span
                    // against minuteRemaining 10, with a future end date, returns through
                    // initTrailData.
                    if (diffInDays > currentSubs1.minuteRemaining && endDate != null
                        && !endDate.before(
                            Date()
                        )
                    ) {
                        initTrailData(currentSubs1)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Short plans use an hour scale: totalDays 7 gives max 168 and progress
                // hoursRemaining; longer plans such as 30 use max 30 and progress daysRemaining.
                if (totalDaysStripeApi <= 10) {
                    binding.seekBarLocationRange.max = totalDaysStripeApi * 24
                    binding.seekBarLocationRange.min = 1
                    binding.seekBarLocationRange.progress = currentSubs1.hoursRemaining

                    // When the trial counters show 0 hours but some minutes are left, progress is
                    // set to the minimum of 1 so the bar is not shown as empty.
                    if (hoursRemainingTrial == 0 && minutesRemainingTrial > 0) {
                        binding.seekBarLocationRange.progress = 1
                    }
                } else {
                    binding.seekBarLocationRange.max = totalDaysStripeApi
                    binding.seekBarLocationRange.min = 1
                    binding.seekBarLocationRange.progress = currentSubs1.daysRemaining
                }

                // Remaining time is shown only when minutes remain and isSubscriptionExists is
                // non-zero; otherwise the expired text is shown. The language value is preferred,
                // and the string resource is used when the key is missing.
                if (currentSubs1.minuteRemaining > 0 && currentSubs1.isSubscriptionExists != 0) {
                    if (currentSubs1.daysRemaining > 0) {
                        // Example: daysRemaining 3, lastDayHours 5 and lastMinutes 20 fill
                        // $REMAINING_DAYS$, $REMAINING_HOURS$ and $REMAINING_MINUTES$ with 3, 5
                        // and 20; the placeholders match in any case.
                        binding.txtLeftSubscriptionTime.text =
                            ((Application.applicationContext() as Application).languageMap?.getLangValue(
                                "SUBSCRIPTION_DAYS_HOURS_LEFT_IN_MEMBERSHIP"
                            )?.trim()
                                ?: getString(R.string.days_hours_left_in_membership))
                                .replace(
                                    "\$REMAINING_DAYS\$",
                                    currentSubs1.daysRemaining.toString(),
                                    ignoreCase = true
                                )
                                .replace(
                                    "\$REMAINING_HOURS\$",
                                    currentSubs1.lastDayHours.toString(),
                                    ignoreCase = true
                                )
                                .replace(
                                    "\$REMAINING_MINUTES\$",
                                    currentSubs1.lastMinutes.toString(),
                                    ignoreCase = true
                                )
                    } else if (currentSubs1.hoursRemaining > 0) {
                        // With no full day left, the hour count comes from hoursRemaining and the
                        // minutes from lastMinutes.
                        binding.txtLeftSubscriptionTime.text =
                            ((Application.applicationContext() as Application).languageMap?.getLangValue(
                                "SUBSCRIPTION_HOURS_LEFT_IN_MEMBERSHIP"
                            )?.trim()
                                ?: getString(R.string.hours_left_in_membership))
                                .replace(
                                    "\$REMAINING_HOURS\$",
                                    currentSubs1.hoursRemaining.toString(),
                                    ignoreCase = true
                                )
                                .replace(
                                    "\$REMAINING_MINUTES\$",
                                    currentSubs1.lastMinutes.toString(),
                                    ignoreCase = true
                                )
                    } else {
                        // Below one hour, only the minute placeholder is filled, from
                        // minuteRemaining.
                        binding.txtLeftSubscriptionTime.text =
                            ((Application.applicationContext() as Application).languageMap?.getLangValue(
                                "SUBSCRIPTION_MINUTES_LEFT_IN_MEMBERSHIP"
                            )?.trim()?.trim()
                                ?: getString(R.string.minutes_left_in_membership))
                                .replace(
                                    "\$REMAINING_MINUTES\$",
                                    currentSubs1.minuteRemaining.toString(),
                                    ignoreCase = true
                                )
                    }
                } else {
                    binding.txtLeftSubscriptionTime.text =
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"
                        )?.trim()
                    // Later read by updateTextAsPerUserTypeC to switch TEST_C users to the type-C
                    // expired view.
                    isSubscriptionExpired = true
                }

                // Zero shows "0%"; any other value is stored in discount and shown as a percent,
                // e.g. 15 becomes "15%".
                if (currentSubs1.DiscountAmount == 0) {
                    binding.txtDiscountValue.text = "0%"
                } else {
                    discount = currentSubs?.DiscountAmount ?: 0
                    binding.txtDiscountValue.text = "${currentSubs1.DiscountAmount}%"
                }
                // StartDate and EndDate are epoch seconds, so they are multiplied by 1000 into
                // milliseconds, e.g. 86400 becomes 86400000, before formatting in timeZoneName.
                binding.txtEndDateValue.text =
                    CommonFunctions.getFormattedDateSubscription(
                        currentSubs1.EndDate * 1000L,
                        "dd MMM yyyy HH:mm:ss",
                        timeZoneName
                    )
                binding.txtDateValue.text =
                    CommonFunctions.getFormattedDateSubscription(
                        currentSubs1.StartDate * 1000L,
                        "dd MMM yyyy HH:mm:ss",
                        timeZoneName
                    )

                // Any non-zero IsAutoRenew shows the switch as on.
                binding.switchAutoRenew.isChecked = currentSubs1.IsAutoRenew != 0

                // A negative interval is shown as 0 in the $DURATION$ placeholder.
                val months = currentSubs1.interval
                val duration = if (months < 0) {
                    0
                } else {
                    months
                }
                // toString() on a null language value gives the text "null", and that text has no
                // placeholders to replace.
                val text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SUBSCRIPTION_KIDO_UNLIMITED_DEVICES_DURATION_SUBSCRIPTION_TYPE"
                    )?.trim().toString()

                // Example: interval 12 and planType "year" fill $DURATION$ with 12 and
                // $SUBSCRIPTION_TYPE$ with "year".
                binding.txtPlan.text = text.replace(
                    "\$DURATION\$",
                    duration.toString(),
                    ignoreCase = true
                ).replace(
                    "\$SUBSCRIPTION_TYPE\$",
                    currentSubs1.planType,
                    ignoreCase = true
                )
                // Records with isManualSubscription 0 show the full subscription id. Other records
                // show getLastChar(16) of it, uppercased with the English locale so the result
                // does not depend on the device locale.
                binding.txtTransactionCodeValue.text =
                    if (currentSubs1.isManualSubscription == 0) currentSubs1.StripeSubscriptionId else currentSubs1.StripeSubscriptionId.getLastChar(
                        16
                    ).uppercase(
                        Locale.ENGLISH
                    )
                binding.lLMainLayout.visibility = View.VISIBLE

                // Without a customer id the auto-renew row stays hidden.
                if (currentSubs?.StripeCustomerId.isNullOrEmpty()) {
                    binding.layoutAutoRenew.hideView()
                }
                updateTextAsPerUserTypeC(currentSubs1)
            }
        } catch (e: Exception) {
            // Any exception above still lets updateTextAsPerUserTypeC choose the final layout, so
            // the screen is not left half hidden.
            e.printStackTrace()
            updateTextAsPerUserTypeC(currentSubs1)
        }
    }

    /**
     * Builds the trial view from the stored referral dates and the trial counters captured from
     * trialPeriod2Response, rather than from the record. Both referral dates must parse: a null
     * date throws at the daysDifference line, and initUI's try blocks catch that.
     */
    private fun initTrailData(currentSubs1: ResultCurrentSubs?) {
        var daysRemaining = 0
        var startDate: Date? = null
        var endDate: Date? = null
        try {
            // Null stored strings skip parsing and leave the dates null.
            startDate = SessionManager.getInstance(requireContext())?.refferalStartDate?.let {
                it.toDateSubscription(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            }
            endDate = SessionManager.getInstance(requireContext())?.refferalEndDate?.let {
                it.toDateSubscription(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            }
            // The day count comes from the trial response, not from the parsed dates.
            daysRemaining = daysRemainingTrial
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A negative day count shows the trial-expired text and sets the expired flag; a count of
        // 0 or more falls through to the more specific templates below.
        if (daysRemaining < 0) {
            binding.txtLeftSubscriptionTime.text =
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "SUBSCRIPTION_TRIAL_EXPIRED"
                )?.trim()
            isSubscriptionExpired = true
        } else {

            TALogError(
                "DIFFERENCE", "DIFFERENCE-->$daysRemaining"
            )
            // Default text; the checks below overwrite it whenever the trial counters match a more
            // specific case.
            binding.txtLeftSubscriptionTime.text = "$daysRemaining " +
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SUBSCRIPTION_DAYS_LEFT_IN_TRAIL_EXPIRE"
                    )

            // Example: 2 days, lastDayHours 6 and lastMinutes 15 produce the days-hours template
            // filled with 2, 6 and 15.
            if (daysRemainingTrial > 0) {
                binding.txtLeftSubscriptionTime.text =
                    ((Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SUBSCRIPTION_DAYS_HOURS_LEFT_IN_TRAIL_EXPIRE"
                    )
                        ?: getString(R.string.days_hours_left_in_trail_expire))
                        .replace(
                            "\$REMAINING_DAYS\$",
                            daysRemaining.toString(),
                            ignoreCase = true
                        )
                        .replace(
                            "\$REMAINING_HOURS\$",
                            lastDayHours.toString(),
                            ignoreCase = true
                        )
                        .replace(
                            "\$REMAINING_MINUTES\$",
                            lastMinutes.toString(),
                            ignoreCase = true
                        )
            }

            // These trial templates have no string-resource fallback, so a missing key sets the
            // text to null.
            if (daysRemainingTrial == 0 && hoursRemainingTrial > 0) {
                binding.txtLeftSubscriptionTime.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SUBSCRIPTION_HOURS_LEFT_IN_TRAIL_EXPIRE"
                    )
                        ?.replace(
                            "\$REMAINING_HOURS\$",
                            lastDayHours.toString(),
                            ignoreCase = true
                        )
                        ?.replace(
                            "\$REMAINING_MINUTES\$",
                            lastMinutes.toString(),
                            ignoreCase = true
                        )
            } else if (daysRemainingTrial == 0 && hoursRemainingTrial == 0) {
                // With 0 days and 0 hours, the minute template is shown; a minute count of zero or
                // less replaces it with the expired text.
                binding.txtLeftSubscriptionTime.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SUBSCRIPTION_MINUTES_LEFT_IN_TRAIL_EXPIRE"
                    )
                        ?.replace(
                            "\$REMAINING_MINUTES\$",
                            lastMinutes.toString(),
                            ignoreCase = true
                        )

                if (minutesRemainingTrial <= 0) {
                    binding.txtLeftSubscriptionTime.text =
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"
                        )?.trim()
                    isSubscriptionExpired = true
                }
            }
        }

        // The span between the two referral dates in whole days drives the plan text and the plan
        // name below.
        val daysDifference = getDaysDifference(startDate!!.time / 1000, endDate!!.time / 1000)

        // Same scale rule as in initUI, but the progress comes from the trial counters, e.g.
        // totalDays 7 and hoursRemainingTrial 30 give progress 30 of 168.
        if (totalDaysStripeApi <= 10) {
            binding.seekBarLocationRange.max = totalDaysStripeApi * 24
            binding.seekBarLocationRange.min = 1
            binding.seekBarLocationRange.progress = hoursRemainingTrial

            if (hoursRemainingTrial == 0 && minutesRemainingTrial > 0) {
                binding.seekBarLocationRange.progress = 1
            }
        } else {
            binding.seekBarLocationRange.max = totalDaysStripeApi
            binding.seekBarLocationRange.min = 1
            binding.seekBarLocationRange.progress = daysRemainingTrial
        }

        binding.layoutDiscount.visibility = View.VISIBLE
        binding.txtDiscountValue.text = "${trailDiscountAmount}%"
        // The referral dates are already Date objects, so their time is passed in milliseconds
        // without the *1000 used for the record's seconds.
        binding.txtEndDateValue.text =
            CommonFunctions.getFormattedDateSubscription(
                endDate.time,
                "dd MMM yyyy HH:mm:ss",
                timeZoneName
            )
        binding.txtDateValue.text =
            CommonFunctions.getFormattedDateSubscription(
                startDate.time,
                "dd MMM yyyy HH:mm:ss",
                timeZoneName
            )

        binding.layoutAutoRenew.visibility = View.GONE
        // Uses 30-day months: 45 days gives 1 month and 15 days, and 60 days gives 2 months with
        // remainder 0. A negative span leaves a negative remainder, e.g. -5, which selects the
        // subscription-required text.
        val months = daysDifference / 30
        val remainingDays = daysDifference % 30

        if (remainingDays == 0) {
            // The plural key is used only for more than one month; 0 and 1 use the singular key.
            val monthsLanguage = if (months > 1) {
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "SETTING_SUBSCRIPTION_ONLY_MONTHS"
                )?.trim()
                    ?: getString(R.string.months)
            } else {
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "SETTING_SUBSCRIPTION_ONLY_MONTH"
                )?.trim()
                    ?: getString(R.string.month)
            }

            val text =
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "SUBSCRIPTION_KIDO_UNLIMITED_DEVICE"
                )?.trim()

            binding.txtPlan.text = "$text $months $monthsLanguage"
        } else if (remainingDays < 0) {
            binding.txtPlan.text =
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "SUBSCRIPTION_KIDO_SUBSCRIPTION_REQUIRED"
                )
        } else {
            var monthsLanguage = ""

            if (months > 1) {
                monthsLanguage =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SETTING_SUBSCRIPTION_ONLY_MONTHS"
                    )?.trim()
                        ?: getString(R.string.months)
            } else {
                monthsLanguage =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SETTING_SUBSCRIPTION_ONLY_MONTH"
                    )?.trim()
                        ?: getString(R.string.month)
            }

            // Example: 1 month and 15 days builds "month 15 days" from the language values, shown
            // after the plan text and the month count.
            monthsLanguage += " $remainingDays "

            var daysLanguage = ""

            if (remainingDays > 1) {
                daysLanguage =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SETTING_SUBSCRIPTION_DAYS"
                    )?.trim()
                        ?: getString(R.string.days)
            } else {
                daysLanguage =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SETTING_SUBSCRIPTION_DAY"
                    )?.trim()
                        ?: getString(R.string.day)
            }
            monthsLanguage += daysLanguage

            val text =
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "SUBSCRIPTION_KIDO_UNLIMITED_DEVICE"
                )?.trim()
                    ?: getString(R.string.kido_unlimited_devices)

            binding.txtPlan.text = "$text $months $monthsLanguage"
            // When the trial end is already past, the plan line becomes the subscription-required
            // text.
            if (System.currentTimeMillis() > endDate.time) {
                binding.txtPlan.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SUBSCRIPTION_KIDO_SUBSCRIPTION_REQUIRED"
                    )
            }
        }
        // A span of zero or less gives TEST_B users the no-active-subscription name and other
        // users "trial 0 day". A positive span first gets the singular day word, which the next
        // block then replaces with the plural word.
        if (daysDifference <= 0) {
            val sharedPreferenceObj =
                SessionManager.getInstance(Application.applicationContext())
            if (sharedPreferenceObj?.currentUserType == UserTypeFlow.TEST_B.value) {
                binding.txtPlanName.text =
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "NO_ACTIVE_SUBSCRIPTION"
                    ).toString()
            } else {
                binding.txtPlanName.text =
                    "${
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "SETTING_SUBSCRIPTION_TRIAL"
                        )
                            .toString().trim()
                    } 0 ${
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "SETTING_SUBSCRIPTION_DAY"
                        ).toString()
                            .trim()
                    }"
            }
        } else {
            binding.txtPlanName.text =
                "${
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SETTING_SUBSCRIPTION_TRIAL"
                    )
                        .toString()
                        .trim()
                } $daysDifference ${
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SETTING_SUBSCRIPTION_DAY"
                    ).toString()
                        .trim()
                }"
        }

        // Example: a 14-day span ends as the trial word, 14 and the plural days word.
        if (daysDifference > 0) {
            binding.txtPlanName.text =
                "${
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SETTING_SUBSCRIPTION_TRIAL"
                    )?.trim()
                } $daysDifference ${
                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                        "SETTING_SUBSCRIPTION_DAYS"
                    )?.trim()
                }"

        }
        // The trial has no transaction code, so that row is hidden while the main layout is shown.
        binding.layoutTransaction.visibility = View.GONE
        binding.lLMainLayout.visibility = View.VISIBLE
        binding.clMainLayout.showView()

        // Expired TEST_C users get the type-C view; everyone else gets the normal card.
        if (isSubscriptionExpired && toCheckTestC()) {
            binding.lLCurrentView.hideView()
            binding.lLNewTypeCView.showView()
        } else {
            binding.lLCurrentView.showView()
            binding.lLNewTypeCView.hideView()
        }
    }

    /**
     * Counts calendar days between the start date and today in the device zone, not elapsed hours,
     * and clamps the result to 0..7. Example: a start at 23:00 and now at 01:00 the next day count
     * as 1.
     */
    private fun getConsumedTrialDay(startTimestampSec: Long, currentTimeMillis: Long): Long {
        val zone = ZoneId.systemDefault()
        val startDate = Instant.ofEpochMilli(startTimestampSec * 1000).atZone(zone).toLocalDate()
        val currentDate = Instant.ofEpochMilli(currentTimeMillis).atZone(zone).toLocalDate()
        val consumedDays = ChronoUnit.DAYS.between(startDate, currentDate)
        return consumedDays.coerceIn(0, 7)
    }

    /**
     * The parameter takes consumed days. It is looked up in the table on a 0..70 bar, e.g. 5 days
     * gives 40; a value not in the table gives 70.
     */
    private fun manageSeekBarTestBProgress(daysRemaining: Long) {
        binding.seekBarTrialB.max = 70
        binding.seekBarTrialB.min = 0
        val progressMapOverrideRefer = mapOf(
            0L to 0,
            1L to 10,
            2L to 15,
            3L to 20,
            4L to 25,
            5L to 40,
            6L to 60,
            7L to 70
        )
        val progress = progressMapOverrideRefer[daysRemaining] ?: 70
        binding.seekBarTrialB.progress = progress
    }

    /**
     * Compares calendar dates in the device zone: the gap from today to the day after the end date
     * is 1 on the end date and 0 the day after, and only those two days give true. Example: a
     * Friday end date gives 2 on Thursday, so false.
     */
    private fun isPremiumStartingTodayOrSoon(endDate: Long, currentTimeMillis: Long): Boolean {
        val zone = ZoneId.systemDefault()

        val premiumStartDate = Instant.ofEpochMilli(endDate * 1000).atZone(zone).toLocalDate()
        val today = Instant.ofEpochMilli(currentTimeMillis).atZone(zone).toLocalDate()
        val tomorrow = premiumStartDate.plusDays(1)
        val daysUntilPremiumStart = ChronoUnit.DAYS.between(today, tomorrow)
        return (daysUntilPremiumStart in 0..1)
    }

    /**
     * The hour count is truncated by integer division, so 90 minutes gives 1, and a past end gives
     * 0.
     */
    private fun getRemainingHoursUntilPremiumStart(endDate: Long, currentTimeMillis: Long): Long {
        val premiumStartMillis = endDate * 1000
        val hoursLeft = (premiumStartMillis - currentTimeMillis) / (1000 * 60 * 60)
        return if (hoursLeft > 0) hoursLeft else 0
    }

    /**
     * True only when the trial spans at most 7 calendar days and today lies between the start and
     * end dates, both ends included, all in the device zone.
     */
    private fun isTrialActive(
        trialStartSec: Long,
        currentMillis: Long,
        trialEndSec: Long
    ): Boolean {
        val zone = ZoneId.systemDefault()
        val trialStart = Instant.ofEpochMilli(trialStartSec * 1000).atZone(zone).toLocalDate()
        val trialEnd = Instant.ofEpochMilli(trialEndSec * 1000).atZone(zone).toLocalDate()
        val today = Instant.ofEpochMilli(currentMillis).atZone(zone).toLocalDate()
        // Get how many days the trial lasts
        val trialDurationDays = ChronoUnit.DAYS.between(trialStart, trialEnd)
        val isTrialLongEnough = trialDurationDays <= 7
        val isAfterOrToday = today >= trialStart
        val isBefore = today <= trialEnd

        return isTrialLongEnough && isAfterOrToday && isBefore
    }

    /**
     * Formats epoch seconds as day, short month and year in the device locale.
     */
    private fun getTrialFromDate(fromDate: Long): String? {
        val date = Date(fromDate * 1000)
        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return outputFormat.format(date)
    }

    /**
     * Adds four days in seconds (4 × 86400) to the start, so a trial starting on day 1 gives its
     * day-5 date, formatted with full English month names.
     */
    private fun getDayFiveReminderDate(fromDate: Long): String {
        val nextDate = fromDate + 4 * 24 * 60 * 60
        val outputSdf = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
        val rightDate = Date(nextDate * 1000L)
        return outputSdf.format(rightDate)
    }

    /**
     * Turns both epoch-second values into dates through Utility and back into timestamps, then
     * converts the difference, treated as seconds, to whole days. Example: 1,209,600 seconds gives
     * 14, and any partial day is truncated. Any exception returns 0, the same value as a same-day
     * span.
     */
    private fun getDaysDifference(d1: Long, d2: Long): Int {
        return try {
            val startDate = Utility.getDateYYYYMMDDSubscription(d1 * 1000)
            val endDate = Utility.getDateYYYYMMDDSubscription(d2 * 1000)
            Log.d("start-end", "$startDate | $endDate")
            val diff = Utility.dateInTimeStamp(endDate.toString()) - Utility.dateInTimeStamp(
                startDate.toString()
            )
            println("Days: " + (TimeUnit.DAYS.convert(diff, TimeUnit.SECONDS)))
            TimeUnit.DAYS.convert(diff, TimeUnit.SECONDS).toInt()
        } catch (e: Exception) {
            0
        }
    }

    override fun listener() {
        // Each click sends the switch's new checked state with the stored subscription id; nothing
        // is sent until initUI has stored a record with a non-zero ID.
        binding.switchAutoRenew.setOnClickListener {
            if (currentSubs != null) {
                viewModel.updateAutoRenewSubscription(
                    SubsAutoRenewModelRequest(
                        binding.switchAutoRenew.isChecked,
                        currentSubs!!.StripeSubscriptionId
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * initUI compares the record's isManualSubscription with these values.
     */
    enum class SubscriptionType(val value: Int) {
        MANUAL(1),
        STRIPE(2)
    }

    /**
     * Shows a non-cancelable dialog about the updated trial period. The plural template is used by
     * default, the singular one for exactly 1 day, and the used-trial text for 0 or fewer days.
     */
    private fun showPopup(subscriptionUpdated: Boolean, remainingDaysNew: Int) {
        if (!subscriptionUpdated) return

        if (isShowingAlert) {
            return
        }
        isShowingAlert = true

        val okMsg =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SETTING_SUBSCRIPTION_OK"
            )
                ?.trim()
        val title =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_TRIAL_PERIOD_HAS_BEEN_UPDATED"
            )
                ?.trim()
        var msg =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_YOUR_NEW_TRIAL_PERIOD_IS_REMAINING_DAYS"
            )
                ?.trim()


        if (remainingDaysNew == 1) {
            msg =
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "SUBSCRIPTION_YOUR_NEW_TRIAL_PERIOD_IS_REMAINING_DAY"
                )
                    ?.trim()
        }

        // The case-sensitive replace means only the exact "$REMAINING_DAYS$" placeholder is
        // filled, e.g. 3 gives the plural template with 3.
        var finalMsg = msg?.replace("\$REMAINING_DAYS\$", remainingDaysNew.toString(), false)

        if (remainingDaysNew <= 0) {
            finalMsg =
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "SUBSCRIPTION_YOU_HAVE_USED_YOUR_TRIAL_PERIOD"
                )
                    ?.trim()
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        builder.setTitle(title)
        builder.setMessage(finalMsg)
            .setCancelable(false)
            .setPositiveButton(okMsg) { dialog, _ ->

                dialog.cancel()
            }
        val alert: AlertDialog = builder.create()

        // A freshly created dialog is not showing yet, so this shows it.
        if (!alert.isShowing) {
            alert.show()
        }
    }

    /**
     * Observers are attached before setText runs, so the plan name set by setText is the initial
     * text until a response renders the card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialized()
        listener()
        setText()
    }

    /**
     * Fills the static labels and the default plan name; initUI and initTrailData may later
     * overwrite the plan name.
     */
    override fun setText() {
        binding.txtPlanName.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_PREMIUM_MEMBERSHIP"
            )?.trim()

        binding.txtDate.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_SUBSCRIPTION_DATE"
            )?.trim().toString() + " : "

        binding.txtEndDate.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_END_OF_SUBSCRIPTION"
            )?.trim().toString() + " : "

        binding.txtTransactionCode.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_TRANSACTION_CODE"
            )?.trim().toString() + " : "

        binding.txtAutoRenew.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_AUTO_RENEW"
            )?.trim()

        binding.txtDiscount.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_DISCOUNT_FROM_NEXT_PAYMENT"
            )?.trim().toString() + " : "

        binding.txtFreePlanTitle.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "PARENT_FREE_PLAN_WITH_ADS"
            )?.trim()

        binding.txtBullet1.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "PARENT_ALL_FEATURE_INCLUDED"
            )?.trim()

        binding.txtBullet2.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "PARENT_FULL_ACCESS_WITH_NO_LIMITS"
            )?.trim()

        binding.txtBullet3.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "PARENT_UPGRADE_ANYTIME_FOR_AN_ENHANCED_EXPERIENCE"
            )?.trim()

    }

    /**
     * Only the four field labels followed by " : " are restored; the plan name and other texts are
     * left to the render that follows.
     */
    private fun reSetText() {
        binding.txtTransactionCode.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_TRANSACTION_CODE"
            )?.trim().toString() + " : "

        binding.txtDate.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_SUBSCRIPTION_DATE"
            )?.trim().toString() + " : "

        binding.txtEndDate.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_END_OF_SUBSCRIPTION"
            )?.trim().toString() + " : "

        binding.txtDiscount.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue(
                "SUBSCRIPTION_DISCOUNT_FROM_NEXT_PAYMENT"
            )?.trim().toString() + " : "
    }

    /**
     * Decides the final layout after the card is filled. An active 1-year hard-paywall trial
     * switches to the timeline layout and returns. Otherwise the hard-paywall layout is hidden and
     * the main layout shown, with the type-C view for expired TEST_C users.
     */
    private fun updateTextAsPerUserTypeC(currentSubs1: ResultCurrentSubs?) {
        val languageMap = (Application.applicationContext() as Application).languageMap

        if (currentSubs1 != null && currentSubs1.productId != null && currentSubs1.productId.isNotEmpty()) {
            // The product id matches case-insensitively, and the record's StartDate and EndDate,
            // in epoch seconds, must pass isTrialActive.
            if (currentSubs1.productId.equals("paywall_hard_1_year", ignoreCase = true) &&
                isTrialActive(currentSubs1.StartDate, System.currentTimeMillis(), currentSubs1.EndDate)
            ) {
                binding.clMainLayout.hideView()
                binding.clMainLayoutHardPaywall.showView()

                // The day-five reminder is counted from StartDate, while the "trial ends" date is
                // EndDate, both formatted from seconds.
                val dayFiveReminderDate = getDayFiveReminderDate(currentSubs1.StartDate)
                val trialFromDate = getTrialFromDate(currentSubs1.EndDate)
                val trialStartDate = getTrialFromDate(currentSubs1.StartDate)
                val isPremiumStartingSoon = isPremiumStartingTodayOrSoon(
                    currentSubs1.EndDate,
                    System.currentTimeMillis()
                )

                binding.tvTrialStartDes.text = languageMap.getLangValue("YOUR_FREE_TRIAL_BEGAN_ON")
                    ?.replace(
                        "\$DATE\$",
                        trialStartDate.toString(),
                        ignoreCase = true
                    )

                binding.tvDayFiveReminder.text = languageMap.getLangValue("DAY_FIVE_REMINDER")
                binding.tvDayEightExpiry.text = languageMap.getLangValue("DAY_EIGHT_EXPIRY")
                binding.txtPlanNameTrialActiveExpires.text =
                    languageMap.getLangValue("TRIAL_ACTIVE_ANNUAL_PLAN_START_NEXT")

                binding.tvTrialStart.text = languageMap.getLangValue("TRIAL_START")?.replace(
                    "\$DATE\$",
                    trialStartDate.toString(),
                    ignoreCase = true
                )

                binding.tvDayFiveReminderDes.text =
                    languageMap.getLangValue("WE_WILL_NOTIFY_YOU")
                        ?.replace(
                            "\$DATE\$",
                            dayFiveReminderDate,
                            ignoreCase = true
                        )

                binding.tvDayEightReminderDes.text =
                    languageMap.getLangValue("YOUR_TRIAL_WILL_END_ON")
                        ?.replace(
                            "\$DATE\$",
                            trialFromDate.toString(),
                            ignoreCase = true
                        )

                // Calendar days since the start, clamped to 0..7, fill the trial timeline bar,
                // e.g. 3 consumed days give progress 20 of 70.
                val consumedDays =
                    getConsumedTrialDay(currentSubs1.StartDate, System.currentTimeMillis())
                manageSeekBarTestBProgress(consumedDays)

                // On the end date or the day after, the text shows the hours left until EndDate on
                // a 0..168 bar. For example, 30 hours left give progress 30. Otherwise the text
                // shows the end date.
                if (isPremiumStartingSoon) {
                    val remainingHours = getRemainingHoursUntilPremiumStart(
                        currentSubs1.EndDate,
                        System.currentTimeMillis()
                    )

                    binding.txtLeftSubscriptionTime.text =
                        languageMap.getLangValue("TRIAL_ACTIVE_PREMIUM_START_IN_HOURS")
                            ?.replace(
                                "\$HOURS\$",
                                remainingHours.toString(),
                                ignoreCase = true
                            )

                    binding.seekBarLocationRange.max = 168
                    binding.seekBarLocationRange.min = 0
                    binding.seekBarLocationRange.progress = remainingHours.toInt()
                } else {
                    binding.txtLeftSubscriptionTime.text =
                        languageMap.getLangValue("TRAIL_ACTIVE_PREMIUM_EXPIRES")
                            ?.replace(
                                "\$DATE\$",
                                trialFromDate.toString(),
                                ignoreCase = true
                            )
                }
                // The shared title is changed, and the return skips the main and type-C layout
                // handling below.
                sharedSettingsViewModel.textToChange.value =
                    languageMap.getLangValue("CHANGE_PLAN")
                return
            }
        }

        binding.clMainLayoutHardPaywall.hideView()

        // The main layout is shown in either case; this covers paths where an earlier step hid it.
        if (binding.clMainLayout.isVisible.not()) {
            binding.clMainLayout.showView()
        }
        binding.clMainLayout.showView()

        // Expired TEST_C users see the feature list and "no active membership" texts in place of
        // the subscription details.
        if (isSubscriptionExpired && toCheckTestC()) {
            binding.lLCurrentView.hideView()
            binding.lLNewTypeCView.showView()

            binding.txtExploreMoreFeaturesLike.text =
                languageMap.getLangValue("EXPLORE_MORE_FEATURE_LIKE")
            binding.txtSmartScreenshotCapture.text =
                languageMap.getLangValue("SMART_SCREENSHOT_CAPTURE")
            binding.txtSmartSocialMedia.text =
                languageMap.getLangValue("SOCIAL_MEDIA_MONITORING_CONTENT_FILTERING")
            binding.txtReamTimeLocationTracking.text =
                languageMap.getLangValue("REAL_TIME_LOCATION_TRACKING_GEOFENCING")
            binding.txtAIPoweredDetection.text =
                languageMap.getLangValue("AI_POWERED_DETECTION_OF_NUDITY_VIOLENCE_AND_UNSAFE_IMAGES")
            binding.txtPlan.text =
                languageMap.getLangValue("UNLIMITED_DEVICES_WITH_LIMITED_FEATURES")
            binding.txtPlanName.text =
                languageMap.getLangValue("NO_ACTIVE_MEMBERSHIP")
            binding.txtLeftSubscriptionTime.text =
                languageMap.getLangValue("NO_ACTIVE_MEMBERSHIP")
        } else {
            // All other users see the normal subscription card.
            binding.lLCurrentView.showView()
            binding.lLNewTypeCView.hideView()
        }
    }
}
