/*
 * Renders the parent dashboard's alert cards in a RecyclerView. Each item's type number selects
 * both the layout inflated in onCreateViewHolder and the holder that fills it in onBindViewHolder,
 * and any unmatched type falls to the credit card. Holders take localized text from the
 * Application's language map and pass taps to the AlertListener together with the bound position
 * and item. Callers change the shared list through updateTrialPackage, updatePlanDescription,
 * removePickUp, updateList and updateSosData, and the first four notify the adapter so rows
 * rebind. The subscription card's look is chosen by planName, and its trial checks use the private
 * date helpers at the end.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import i18n.LangPlugins
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.ItemCreditBinding
import com.elrilin.app.databinding.ItemDashboardAlertBinding
import com.elrilin.app.databinding.ItemDashboardEmailAlertBinding
import com.elrilin.app.databinding.ItemHowToUseBinding
import com.elrilin.app.databinding.ItemPDashboardReferredParentsBinding
import com.elrilin.app.databinding.ItemPNeedHelpBinding
import com.elrilin.app.databinding.ItemPackageExpireBinding
import com.elrilin.app.databinding.ItemSupervisionBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.dpToPx
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.extensionsFunctions.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/**
 * Holds the alert items and the listener that receives every tap. context is used for colors,
 * drawables and the session manager, while holders reach the language map through the Application
 * instead. list is a var because updateList swaps in a new list, so an earlier reference to the
 * old list stops matching what the adapter shows.
 */
class DashboardAlertAdapter(val context: Context, var list: MutableList<DashboardAlertData>, val listener: AlertListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reflects list as it stands, so any change to list must be followed by a notify call or the
     * RecyclerView works from a stale count.
     */
    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        // The item's own type is returned unchanged, so the same number is compared against
        // AlertType values in both onCreateViewHolder and onBindViewHolder. Both send unmatched
        // numbers to the credit card, which keeps the holder casts in onBindViewHolder consistent.
        return list[position].type
    }

    /**
     * Builds the remaining-time text for the subscription row and stores it in row 0's
     * remainingTime. The trial flag picks trial or subscription templates, and statusType 0 or no
     * time left gives the expired text. Otherwise the largest unit still positive picks the
     * template. Only days, hours, minutes, statusType and trialFlag are read. Example: days 0,
     * hours 3, minutes 15 and trialFlag 1 pick TRIAL_WILL_END_IN_REMAINING_HOURS_MIN and fill in 3
     * and 15. With days 4, the days template also receives hours and minutes.
     */
    fun updateTrialPackage(
        days: Int,
        hours: Int,
        minutes: Int,
        statusType: Int,  // 0 = expired
        trialFlag: Int, //1 = TRIAL, 0 = other than trial
        extraValue: Int,
        startDate: String,
        timeZoneName: String
    ) {

        // The language map can be null, and every lookup below goes through let. With no map,
        // message and details both stay null and row 0 ends up with null text.
        val application = Application.applicationContext() as Application
        val languageMap = application.languageMap

        // Stays null unless a branch below assigns it, and null is still written to row 0.
        var details: String? = null
        // Default template for the days case, kept unless a later branch swaps it.
        var message = languageMap?.let {
            getLangValue(
                it,
                "SUBSCRIPTION_WILL_END_IN_REMAINING_DAYS"
            )?.trim()
        }
        // Only flag 1 switches to the trial wording; any other value keeps the subscription
        // template.
        if (trialFlag == 1) {
            message = languageMap?.let {
                getLangValue(
                    it,
                    "TRIAL_WILL_END_IN_REMAINING_DAYS"
                )?.trim()
            }
        }

        // An expired status wins over the counters, so the expired text is used even when days,
        // hours or minutes are still positive.
        if (statusType == 0) {
            details = languageMap?.let {
                getLangValue(
                    it,
                    "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"
                )?.trim()
            }
        } else if (days <= 0) {

            // With no whole days left, hours are checked before minutes. So 0 days, 2 hours and 40
            // minutes use the hours-and-minutes template rather than the minutes one.
            if (hours > 0) {

                //remaining hr min
                if (trialFlag == 1) {
                    // Overwrites the days template chosen above. The trial and non-trial branches
                    // differ only in which key they read.
                    message = languageMap?.let {
                        getLangValue(
                            it,
                            "TRIAL_WILL_END_IN_REMAINING_HOURS_MIN"
                        )?.trim()
                    }
                } else {
                    message = languageMap?.let {
                        getLangValue(
                            it,
                            "SUBSCRIPTION_WILL_END_IN_REMAINING_HOURS_MIN"
                        )?.trim()
                    }
                }
                // If no template came back, details stays null rather than holding a template with
                // unfilled placeholders.
                if (message != null) {
                    // Placeholders are matched ignoring case, and the escaped dollar signs are
                    // literal characters. A template lacking one of the placeholders passes
                    // through that replace unchanged. Example: hours 2 and minutes 5 turn
                    // "$REMAINING_HOURS$ h $REMAINING_MINUTES$ m" into "2 h 5 m".
                    details = message.replace(
                        "\$REMAINING_HOURS\$",
                        hours.toString(),
                        true
                    ).replace(
                        "\$REMAINING_MINUTES\$",
                        minutes.toString(),
                        true
                    )
                }

            } else if (minutes > 0) {

                // remaining min
                if (trialFlag == 1) {
                    message = languageMap?.let {
                        getLangValue(
                            it,
                            "TRIAL_WILL_END_IN_REMAINING_MIN"
                        )?.trim()
                    }
                } else {
                    message = languageMap?.let {
                        getLangValue(
                            it,
                            "SUBSCRIPTION_WILL_END_IN_REMAINING_MIN"
                        )?.trim()
                    }
                }
                if (message != null) {
                    // Only the minutes placeholder is filled here, so 0 hours and 25 minutes put
                    // 25 in that slot.
                    details = message.replace(
                        "\$REMAINING_MINUTES\$",
                        minutes.toString(),
                        true
                    )
                }
            } else {

                // Days, hours and minutes are all at zero or below, so this gives the same expired
                // text as statusType 0.
                details = languageMap?.let {
                    getLangValue(
                        it,
                        "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"
                    )?.trim()
                }
            }
        } else if (message != null) {
            //remaining days
            details = message.replace(
                "\$REMAINING_DAYS\$",
                days.toString(),
                true
            ).replace(
                "\$REMAINING_HOURS\$",
                hours.toString(),
                true
            ).replace(
                "\$REMAINING_MINUTES\$",
                minutes.toString(),
                true
            )
        }

        // Always targets index 0, so the subscription row must be first and the list non-empty; an
        // empty list makes this index throw.
        list[0].remainingTime = details
        // Rebinds only that row instead of the whole list.
        notifyItemChanged(0)

    }

    /**
     * Dispatches on the item's type and casts the holder to the class that onCreateViewHolder
     * built for that type. Both methods map the same numbers, so each cast holds as long as the
     * two stay in step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data = list[position]
        when (data.type) {
            AlertType.PICK_UP_ALERT.num -> {
                (holder as PickupAlertViewHolder).bind(position, data)
            }

            AlertType.ALERT.num -> {
                (holder as AlertViewHolder).bind(position, data)
            }

            AlertType.UNVERIFIED_EMAIL.num -> {
                (holder as EmailUnVerifiedViewHolder).bind(position, data)
            }

            AlertType.SUBSCRIPTION.num -> {
                (holder as UpdateSubscriptionViewHolder).bind(position, data)
            }

            AlertType.SUPERVISION.num -> {
                (holder as SupervisionViewHolder).bind(position, data)
            }
            AlertType.HOW_TO_USE.num -> {
                (holder as HowToUseViewHolder).bind(position, data)
            }

            AlertType.SET_RULES.num -> {
                (holder as SetRulesViewHolder).bind(position, data)
            }
            AlertType.SERIOUS_PERMISSION.num -> {
                (holder as SeriousPermissionViewHolder).bind(position, data)
            }
            AlertType.REFERRED_PARENT.num -> {
                (holder as ReferredParentsViewHolder).bind(position, data)
            }
            AlertType.NEED_HELP_PARENT.num -> {
                (holder as NeedHelpParentsViewHolder).bind(position, data)
            }

            else -> {
                (holder as CreditViewHolder).bind(position, data)
            }
        }

    }

    /**
     * Inflates one layout per type number. Several types share a binding: pickup, SOS and
     * serious-permission cards use ItemDashboardAlertBinding, and the unverified-email and
     * set-rules cards use ItemDashboardEmailAlertBinding. Those holders therefore fill or restyle
     * the shared views themselves. Inflating with attachToRoot false leaves attaching the view to
     * the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == AlertType.PICK_UP_ALERT.num) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemDashboardAlertBinding.inflate(inflater, parent, false)
            return PickupAlertViewHolder(binding)
        } else if (viewType == AlertType.PICK_UP_ALERT.num) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemDashboardAlertBinding.inflate(inflater, parent, false)
            return PickupAlertViewHolder(binding)
        } else if (viewType == AlertType.ALERT.num) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemDashboardAlertBinding.inflate(inflater, parent, false)
            return AlertViewHolder(binding)
        } else if (viewType == AlertType.SUPERVISION.num) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSupervisionBinding.inflate(inflater, parent, false)
            return SupervisionViewHolder(binding)
        } else if (viewType == AlertType.UNVERIFIED_EMAIL.num) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemDashboardEmailAlertBinding.inflate(inflater, parent, false)
            return EmailUnVerifiedViewHolder(binding)
        } else if (viewType == AlertType.SUBSCRIPTION.num) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemPackageExpireBinding.inflate(inflater, parent, false)
            return UpdateSubscriptionViewHolder(binding)
        } else if (viewType == AlertType.HOW_TO_USE.num) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemHowToUseBinding.inflate(inflater, parent, false)
            return HowToUseViewHolder(binding)
        } else if (viewType == AlertType.SET_RULES.num) {
            // Reuses the email-alert layout; SetRulesViewHolder swaps its background, icon and
            // title color on bind.
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemDashboardEmailAlertBinding.inflate(inflater, parent, false)
            return SetRulesViewHolder(binding)
        } else if (viewType == AlertType.SERIOUS_PERMISSION.num) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemDashboardAlertBinding.inflate(inflater, parent, false)
            return SeriousPermissionViewHolder(binding)
        } else if (viewType == AlertType.REFERRED_PARENT.num) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemPDashboardReferredParentsBinding.inflate(inflater, parent, false)
            return ReferredParentsViewHolder(binding)
        } else if (viewType == AlertType.NEED_HELP_PARENT.num) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemPNeedHelpBinding.inflate(inflater, parent, false)
            return NeedHelpParentsViewHolder(binding)
        } else {
            // Any number not matched above gets the credit layout, mirroring the fallback branch
            // in onBindViewHolder.
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemCreditBinding.inflate(inflater, parent, false)
            return CreditViewHolder(binding)
        }
    }


    fun removePickUp() {
        // Drops every item whose isPickMeAlert is 1, whatever its type. All rows are then redrawn
        // because removals shift positions. The click lambdas capture positions at bind time, and
        // the full redraw rebinds them with current ones.
        list.removeIf { dashboardAlertData: DashboardAlertData -> dashboardAlertData.isPickMeAlert == 1 }
        notifyDataSetChanged()
    }

    fun updateList(data: ArrayList<DashboardAlertData>) {
        // Adopts the caller's list object itself rather than a copy, so later changes the caller
        // makes to it reach the adapter without a notify call.
        list = data
        notifyDataSetChanged()
    }

    /**
     * Credit card. The title and balance line come from the language map; with no map, only the
     * icon and the click are set.
     */
    inner class CreditViewHolder(val binding: ItemCreditBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: DashboardAlertData) {
            val application = Application.applicationContext() as Application
            val languageMap = application.languageMap

            binding.run {
                languageMap?.let {
                    tvTitle.text = getLangValue(languageMap, "PARENT_DASHBOARD_CREDITS")
                    // The balance line joins two localized labels around figures written into the
                    // code, not taken from the item.
                    tvTime.text = getLangValue(
                        languageMap,
                        "PARENT_DASHBOARD_CREDITS_BALANCE"
                    ) + " - 860(1140 " + getLangValue(languageMap, "PARENT_DASHBOARD_CREDITS_USED") + ")"
                }
                ivAlert.setImageResource(R.drawable.ic_credit)
                root.setOnClickListener {
                    listener.onCreditClick(position, data)
                }
            }
        }
    }

    /**
     * SOS alert card. A tap goes to onAlertClick and the close icon to onAlertCancelClick. The
     * title is the localized SOS label followed by the child's name.
     */
    inner class AlertViewHolder(val binding: ItemDashboardAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: DashboardAlertData) {

            binding.run {

                root.setOnClickListener {
                    listener.onAlertClick(position, data)
                }
                tvTime.showView()

                // The time is formatted inside a coroutine started on the main dispatcher. A null
                // sosTime is passed as an empty string, and the last argument 1 is forwarded as
                // given.
                CoroutineScope(Dispatchers.Main).launch {
                    tvTime.text = CommonFunctions.getFormattedDateTimeNotification(
                        "hh:mm aa, MMM dd, yyyy",
                        data.sosTime.orEmpty(),
                        1
                    )
                }

                ivClose.setOnClickListener {
                    listener.onAlertCancelClick(position, data)
                }

                val application = Application.applicationContext() as Application
                // The outer trim removes the joining space when childName is empty, leaving only
                // the label.
                tvTitle.text = (
                    getLangValue(
                        application.languageMap,
                        "PARENT_DASHBOARD_ALRET_SOS"
                    ).trim() + " " + data.childName
                ).trim()
            }
        }
    }

    /**
     * Pick-me-up card. It shows the item's time when present and otherwise the current time. Its
     * close icon reports onPickMeUpReachedComplete rather than a cancel.
     */
    inner class PickupAlertViewHolder(val binding: ItemDashboardAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int, data: DashboardAlertData) {

            binding.run {

                root.setOnClickListener {
                    listener.onAlertClick(position, data)
                }
                // A stored sosTime is formatted at once with a shorter pattern and flag 0. The
                // current-time fallback instead uses the longer notification pattern inside a
                // coroutine.
                if (!data.sosTime.isNullOrEmpty()) {
                    tvTime.text =
                        CommonFunctions.getFormattedDateTime("hh:mm aa - MM.dd.yy", data.sosTime!!, 0)
                } else {
                    // With neither a stored time nor a current time string, the field is cleared
                    // so a recycled view does not keep an older time.
                    val currentDateAndTime = Utility.getCurrentDateAndTime().orEmpty()
                    if (currentDateAndTime.isNotEmpty()) {
                        CoroutineScope(Dispatchers.Main).launch {
                            tvTime.text = CommonFunctions.getFormattedDateTimeNotification(
                                "hh:mm aa, MMM dd, yyyy",
                                currentDateAndTime,
                                1
                            )
                        }
                    } else {
                        tvTime.text = ""
                    }

                }

                ivClose.setOnClickListener {
                    listener.onPickMeUpReachedComplete(position, data)
                }

                val application = Application.applicationContext() as Application
                // Replaces the literal text child_name, matched case-sensitively, with the child's
                // name.
                tvTitle.text = LangPlugins.getLocalizedValue(application.languageMap, "PARENT_DASHBOARD_CHILD_WAITING_FOR_PICK_UP").replace("child_name", data.childName.toString(), false)
            }
        }
    }

    /**
     * Only wires the tap; none of the layout's text is set from the item.
     */
    inner class NeedHelpParentsViewHolder(val binding: ItemPNeedHelpBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, data: DashboardAlertData) {
            binding.root.setOnClickListener {
                listener.onNeedHelpParentDashboard(position, data)
            }
        }
    }

    /**
     * Referral progress card. The bar and count come from referralDiscountDetail, and a zero count
     * swaps the count row for the maximum-discount image.
     */
    inner class ReferredParentsViewHolder(val binding: ItemPDashboardReferredParentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, data: DashboardAlertData) {
            val application = Application.applicationContext() as Application
            val languageMap = application.languageMap

            binding.run {
                // With no language map, nothing but the click listener is set.
                languageMap?.let {
                    tvReferredParents.text = getLangValue(languageMap, "P_DASHBOARD_REFERRED_PAREENTS")
                    tvYouHaveGotDiscount.text =
                        getLangValue(languageMap, "P_DASHBOARD_YOU_HAVE_GOT_DISCOUNT")

                    val completeParents = getLangValue(languageMap, "P_DASHBOARD_PARENTS")
                    val referralCount: Int? = data.referralDiscountDetail?.referralUser
                    val totalParentsJoin: Int? = data.referralDiscountDetail?.finalParentCount

                    // The maximum is set before the progress so the progress is not clamped to an
                    // older maximum. A null value leaves the bar's current setting in place.
                    if (totalParentsJoin != null) seekBarReferredParents.setMax(totalParentsJoin)
                    seekBarReferredParents.setMin(0)
                    if (referralCount != null) seekBarReferredParents.setProgress(referralCount)

                    // A count of exactly zero shows ivMaxDiscount. Any other count, including
                    // null, shows lLReferredParent with text such as 2/5 followed by the localized
                    // word for parents.
                    if (referralCount == 0) {
                        ivMaxDiscount.showView()
                        lLReferredParent.hideView()
                    } else {
                        ivMaxDiscount.hideView()
                        lLReferredParent.showView()
                        tvReferredParentsCount.text =
                            "$referralCount/$totalParentsJoin $completeParents"
                    }

                    // A missing discount shows as 0%. The span covers only the last character, the
                    // percent sign: for 15 the text is "15%", and indices 2 to 3 are colored
                    // white.
                    val discountPercentEnd = data.referralDiscountDetail?.discountAmount ?: 0
                    val discountPercent = "$discountPercentEnd%"
                    val wordTpSpan: Spannable = SpannableString(discountPercent)
                    wordTpSpan.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        ), discountPercent.length - 1, discountPercent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvReferredParentsDiscountPercentage.setText(wordTpSpan)
                }
                root.setOnClickListener {
                    listener.onReferredParentComplete(position, data)
                }
            }
        }
    }
    /**
     * Serious-permission card. A tap reports onSeriousPermissionClick, the close icon is hidden
     * for child detail, and the title fills child, device and permission placeholders.
     */
    inner class SeriousPermissionViewHolder(val binding: ItemDashboardAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: DashboardAlertData) {

            binding.run {

                root.setOnClickListener {
                    listener.onSeriousPermissionClick(position, data)
                }
                // The alert field holds the timestamp here. When it is empty the current time is
                // shown instead, and when that is also empty the time is cleared.
                if (data.alert.isNotEmpty()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        tvTime.text = CommonFunctions.getFormattedDateTimeNotification(
                            "hh:mm aa, MMM dd, yyyy",
                            data.alert.orEmpty(),
                            1
                        )
                    }
                } else {
                    val currentDateAndTime = Utility.getCurrentDateAndTime().orEmpty()
                    if (currentDateAndTime.isNotEmpty()) {
                        CoroutineScope(Dispatchers.Main).launch {
                            tvTime.text = CommonFunctions.getFormattedDateTimeNotification(
                                "hh:mm aa, MMM dd, yyyy",
                                currentDateAndTime,
                                1
                            )
                        }
                    } else {
                        tvTime.text = ""
                    }

                }


                // GONE rather than INVISIBLE, so the icon takes no space when isChildDetail is
                // true.
                ivClose.visibility = if (data.isChildDetail) View.GONE else View.VISIBLE
                ivClose.setOnClickListener {
                    listener.onAlertCancelClick(position, data)
                }

                // All three placeholders are matched case-sensitively. The permission name is not
                // inserted as stored: permissionLanguageKey is first looked up in the language
                // map, and the looked-up text is inserted.
                tvTitle.text = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "CHILD_ALERT_SERIOUS_PERMISSION_DISABLE").replace("\$CHILD_NAME\$", data.childName.orEmpty(), false)
                    .replace("\$DEVICE_NAME\$", data.deviceName.orEmpty(), false)
                    .replace(
                        "\$PERMISSION_NAME\$",
                        (Application.applicationContext() as Application).languageMap?.let {
                            getLangValue(
                                it,
                                data.permissionLanguageKey.orEmpty()
                            )
                        }.toString(),
                        false
                    )
            }
        }
    }

    /**
     * Unverified-email card. The time shown is the current time at bind, not a time stored on the
     * item.
     */
    inner class EmailUnVerifiedViewHolder(val binding: ItemDashboardEmailAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: DashboardAlertData) {
            val application = Application.applicationContext() as Application
            val languageMap = application.languageMap

            binding.run {

                languageMap?.let {
                    tvTitle.text =
                        getLangValue(languageMap, "PARENT_DASHBOARD_ALERT_EMAIL_UNVERIFIED")
                }
                val currentDateAndTime = Utility.getCurrentDateAndTime().orEmpty()
                if (currentDateAndTime.isNotEmpty()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        tvTime.text = CommonFunctions.getFormattedDateTimeNotification(
                            "hh:mm aa, MMM dd, yyyy",
                            currentDateAndTime,
                            1
                        )
                    }
                } else {
                    tvTime.text = ""
                }
                // Tapping this card goes to the same listener callback as the supervision card.
                root.setOnClickListener {
                    listener.onAlertClick(position, data)
                }
                ivClose.setOnClickListener {
                    // The close icon has its own callback, separate from the SOS and
                    // serious-permission cancel.
                    listener.onEmailUnVerifyCancelClick(position, data)
                }
            }
        }
    }

    /**
     * Set-rules card on the email-alert layout. Bind replaces its background, icon and title
     * color, and puts a localized description where the email card shows a time.
     */
    inner class SetRulesViewHolder(val binding: ItemDashboardEmailAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: DashboardAlertData) {
            val application = Application.applicationContext() as Application
            val languageMap = application.languageMap
            binding.run {
                // The background is set on every bind, so this card never shows the shared
                // layout's default background.
                root.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_alert_set_rule)
                ivAlert.setImageResource(R.drawable.ic_rule)
                languageMap?.let {
                    tvTitle.text =
                        getLangValue(languageMap, "PARENT_DASHBOARD_HOW_TO_SET_RULE")
                    tvTime.text = getLangValue(
                        languageMap,
                        "PARENT_DASHBOARD_HOW_TO_SET_RULE_DESCRIPTION"
                    )
                }
                // The title color is set in code because the layout is shared with the email card.
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_003566))
                root.setOnClickListener {
                    listener.onSetRulesClick(position, data)
                }
                ivClose.setOnClickListener {
                    listener.onSetRulesCancelClick(position, data)
                }
            }
        }
    }

    /**
     * Tap and close each have their own callback; only the title comes from the language map.
     */
    inner class HowToUseViewHolder(val binding: ItemHowToUseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: DashboardAlertData) {

            val application = Application.applicationContext() as Application
            val languageMap = application.languageMap

            binding.run {

                languageMap?.let {
                    tvTitle.text = getLangValue(languageMap, "PARENT_DASHBOARD_HOW_TO_USE")
                }
                root.setOnClickListener {
                    listener.onHowToUseClick(position, data)
                }
                ivClose.setOnClickListener {
                    listener.onHowToUseCancelClick(position, data)
                }
            }
        }
    }

    /**
     * Only the tap is wired, to the same onAlertClick the SOS, pickup and email cards use.
     */
    inner class SupervisionViewHolder(val binding: ItemSupervisionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: DashboardAlertData) {

            binding.run {

                root.setOnClickListener {
                    listener.onAlertClick(position, data)
                }
            }
        }
    }


    /**
     * Subscription card. planName selects one of four looks: empty, TRIAL, EXPIRED or PREMIUM
     * MEMBERSHIP.
     */
    inner class UpdateSubscriptionViewHolder(val binding: ItemPackageExpireBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: DashboardAlertData) {

            // A negative day count rewrites the item's planName to EXPIRED before the branch is
            // chosen. The change stays on the item, so later binds also take the expired branch.
            val daysRemaining = data.daysRemaining
            if (daysRemaining != null && daysRemaining < 0) {
                data.planName = "EXPIRED"
            }
            TALogDebug("Remaining days & Plan type", data.daysRemaining.toString() + " " + data.planName)
            val application = Application.applicationContext() as Application
            val languageMap = application.languageMap

            binding.run {

                // Names are matched as exact, case-sensitive strings. An empty name hides the
                // membership row and bar, and a name outside the four cases changes no views.
                when (data.planName) {

                    "" -> {
                        rLMembership.hideView()
                        seekBarMembership.hideView()
                    }

                    "TRIAL" -> {

                        // Trial uses the standard subscription background with the upgrade button,
                        // and the bar shows days left out of total days.
                        topLayout.setBackgroundResource(R.drawable.shape_parent_dashboard_subscription)
                        topLayout.showView()
                        rLMembership.showView()
                        seekBarMembership.showView()

                        languageMap?.let {

                            // Shows tvUpdateNow and hides the expired button, the reverse of the
                            // expired branch.
                            tvUpdateNow.setTextColor(ContextCompat.getColor(context, R.color.white))
                            tvUpdateNowExpired.hideView()
                            tvUpdateNow.showView()
                            tvUpdateNow.text =
                                getLangValue(languageMap, "PARENT_DASHBOARD_UPGRADE_NOW")
                            tvMembership.text = getLangValue(
                                languageMap,
                                "PARENT_DASHBOARD_FREE_TRIALS"
                            )
                            // The upgrade tap opens the package update, like the expired card's.
                            tvUpdateNow.setOnClickListener {
                                listener.onUpdatePackageClick(position, data)
                            }
                            tvDaysRemaining.text = getLangValue(languageMap, "PARENT_DASHBOARD_DAYS_REMAINING").replace(
                                "\$REMAINING_DAYS\$",
                                data.daysRemaining.toString(),
                                false
                            )

                            // Missing values fall back to 0. Example: totalDays 7 and
                            // daysRemaining 3 draw the bar at 3 of 7, and 3 fills
                            // $REMAINING_DAYS$.
                            seekBarMembership.max = data.totalDays ?: 0
                            seekBarMembership.min = 0
                            seekBarMembership.progress = data.daysRemaining ?: 0
                        }
                    }

                    "EXPIRED" -> {
                        // Throws if the session manager instance is null. A registerUserType equal
                        // to TEST_C sets testUserFlag to 1, which together with
                        // isModeFAdsAccessEnabled decides the styling below.
                        val sessionManager = SessionManager.getInstance(context)!!
                        var testUserFlag = 0
                        if (sessionManager.registerUserType == UserTypeFlow.TEST_C.value) {
                            testUserFlag = 1
                        }

                        // The red background and white button appear only for a non-test user
                        // without ads access. Either condition switches both to the yellow pair.
                        topLayout.setBackgroundResource(
                            if (testUserFlag == 0 && !data.isModeFAdsAccessEnabled) R.drawable.shape_red_parent_dashboard_subscription else R.drawable.shape_yellow_parent_dashboard_subscription
                        )
                        topLayout.showView()
                        rLMembership.showView()
                        seekBarMembership.hideView()
                        tvUpdateNow.hideView()
                        // This later assignment is the one that stands, so the bar ends up
                        // INVISIBLE and still keeps its space in the layout.
                        seekBarMembership.visibility = View.INVISIBLE

                        languageMap?.let {
                            tvUpdateNowExpired.showView()
                            tvUpdateNowExpired.setBackgroundResource(
                                if (testUserFlag == 0 && !data.isModeFAdsAccessEnabled)
                                    R.drawable.bg_white_expired_subs_btn
                                else
                                    R.drawable.bg_parent_dashboard_yellow_card_btn
                            )
                            tvUpdateNowExpired.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_003566
                                )
                            )
                            tvUpdateNowExpired.text =
                                getLangValue(languageMap, "PARENT_DASHBOARD_UPGRADE_NOW")
                            // The float overload of setTextSize takes its value in sp.
                            tvUpdateNowExpired.setTextSize(10f)
                            tvUpdateNowExpired.setOnClickListener {
                                listener.onUpdatePackageClick(position, data)
                            }
                            // Fall back to the built-in text when the language map has no translation for the key
                            val freePlanText: String? =
                                if (testUserFlag != 0) getLangValue(
                                    languageMap,
                                    "PARENT_DASHBOARD_FREE_PLAN_LIMITED_FEATURES"
                                ).let { text ->
                                    text.takeIf { it != "PARENT_DASHBOARD_FREE_PLAN_LIMITED_FEATURES" }
                                        ?: "Free Plan \u2013 Limited Features"
                                } else if (data.isModeFAdsAccessEnabled) {
                                    // Ads access counts only when the user is not a test user,
                                    // because the test-user text is checked first.
                                    getLangValue(languageMap, "PARENT_MONITOR_WITHOUT_ADS").let { text ->
                                        text.takeIf { it != "PARENT_MONITOR_WITHOUT_ADS" }
                                            ?: "Monitor without ads"
                                    }
                                } else {
                                    getLangValue(languageMap, "PARENT_DASHBOARD_EXPIRED").let { text ->
                                        text.takeIf { it != "PARENT_DASHBOARD_EXPIRED" } ?: "Expired"
                                    }
                                }

                            tvMembership.setTextSize(12f)
                            tvMembership.text = freePlanText
                            // The dark title color applies in the same two cases that chose the
                            // yellow style; the red style keeps the layout's color.
                            if (testUserFlag != 0 || data.isModeFAdsAccessEnabled) {
                                tvMembership.setTextColor(
                                    ContextCompat.getColor(
                                        tvMembership.context,
                                        R.color.color_001A33
                                    )
                                )
                            }

                            var unlockAllFeature = ""
                            var priceValue = ""

                            // Uses the promotion price with a dollar sign when the promotion is
                            // visible and the price is not blank, so 4.99 becomes $4.99; otherwise
                            // a fixed price string is used. The result replaces $MONTHLY_PRICE$ in
                            // whichever template is picked below.
                            val discountApplied: String =
                                if (sessionManager.isPromotionVisible == true && !sessionManager.monthlyPromotionProductPrice.isNullOrBlank()) {
                                    "$" + sessionManager.monthlyPromotionProductPrice
                                } else {
                                    "\$6.99"
                                }

                            tvDaysRemaining.setTextSize(10f)
                            // The template follows the same order as the title: test user, then
                            // ads access, then the upgrade description.
                            if (testUserFlag != 0) {
                                unlockAllFeature = getLangValue(
                                    languageMap,
                                    "PARENT_DASHBOARD_UNLOCK_ALL_FEATURES_FOR_JUST"
                                )
                                priceValue =
                                    unlockAllFeature.replace("\$MONTHLY_PRICE\$", discountApplied, false)
                            } else if (data.isModeFAdsAccessEnabled) {
                                unlockAllFeature = getLangValue(
                                    languageMap,
                                    "PARENT_GO_PREMIUM_REMOVE_ADS"
                                )
                                priceValue =
                                    unlockAllFeature.replace("\$MONTHLY_PRICE\$", discountApplied, false)
                            } else {
                                unlockAllFeature = getLangValue(
                                    languageMap,
                                    "PARENT_DASHBOARD_UPGRADE_DESCRIPTION"
                                )

                                priceValue =
                                    unlockAllFeature.replace("\$MONTHLY_PRICE\$", discountApplied, false)
                            }
                            tvDaysRemaining.text = priceValue
                            if (testUserFlag != 0 || data.isModeFAdsAccessEnabled) {
                                tvDaysRemaining.setTextColor(
                                    ContextCompat.getColor(
                                        tvDaysRemaining.context,
                                        R.color.color_1F2E56
                                    )
                                )
                            }

                            // Get the layout params as ViewGroup.MarginLayoutParams
                            val params =
                                tvDaysRemaining.layoutParams as ViewGroup.MarginLayoutParams

                            // Set the top margin in pixels
                            params.topMargin =
                                16.dpToPx() // Convert to pixels

                            // Apply the updated params
                            tvDaysRemaining.layoutParams = params


                            // Zero margins on the bar pair with the 16dp top margin on
                            // tvDaysRemaining above. Both casts need the parent layout to supply
                            // margin layout params, or they throw ClassCastException.
                            val params1 =
                                seekBarMembership.layoutParams as ViewGroup.MarginLayoutParams

                            // Set the bottom and top margins in pixels
                            params1.bottomMargin =
                                0.dpToPx() // Convert to pixels
                            params1.topMargin =
                                0.dpToPx() // Convert to pixels

                            // Apply the updated params
                            seekBarMembership.layoutParams = params1
                        }
                    }

                    "PREMIUM MEMBERSHIP" -> {

                        // isTrial is true only when the start and end dates are at most seven
                        // calendar days apart and today falls between them. It is combined with
                        // the product id below.
                        val isTrial = isTrialActive(
                            data.startDate,
                            System.currentTimeMillis(),
                            data.endDate
                        )
                        // The id is compared ignoring case. A trial on that product gets the
                        // yellow background and the alternate progress drawable; every other
                        // premium case gets the standard pair.
                        if (data.productId.orEmpty().length > 0 && data.productId.equals(
                                "paywall_hard_1_year",
                                true
                            ) && isTrial
                        ) {
                            topLayout.setBackgroundResource(R.drawable.shape_yellow_parent_dashboard_subscription)
                            seekBarMembership.progressDrawable =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_gradient_progress_bar_new
                                )
                        } else {
                            topLayout.setBackgroundResource(R.drawable.shape_parent_dashboard_subscription)
                            seekBarMembership.progressDrawable =
                                ContextCompat.getDrawable(
                                    context, R.drawable.ic_gradient_progress_bar
                                )
                        }
                        // Shown explicitly because a recycled holder may still carry the hidden
                        // state from the empty or expired branch.
                        topLayout.showView()
                        rLMembership.showView()
                        seekBarMembership.showView()

                        languageMap?.let {

                            // As in the trial branch, the regular button is shown and the expired
                            // one hidden.
                            tvUpdateNowExpired.hideView()
                            tvUpdateNow.showView()
                            if (data.productId.orEmpty().length > 0 && data.productId.equals(
                                    "paywall_hard_1_year",
                                    true
                                ) && isTrial
                            ) {
                                // Only in the trial case on that product is the button tinted
                                // white with dark text.
                                tvUpdateNow.setBackgroundTintList(
                                    ContextCompat.getColorStateList(
                                        context,
                                        R.color.white
                                    )
                                );
                                tvUpdateNow.setTextColor(ContextCompat.getColor(context, R.color.color_001A33));
                            }

                            tvUpdateNow.text = getLangValue(
                                languageMap,
                                "PARENT_NOTIFICATION_VIEW_DETAILS"
                            )
                            // For that product, the title depends on the trial state and, outside
                            // the trial, on whether the stored dates span more than 31 days. Other
                            // products use planIntervalType.
                            if (data.productId.orEmpty().length > 0 && data.productId.equals(
                                    "paywall_hard_1_year",
                                    true
                                )
                            ) {

                                if (isTrial) {
                                    tvMembership.text = getLangValue(languageMap, "FREE_TRAIL_WITH_YEARLY_PLAN")
                                    tvMembership.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_001A33
                                        )
                                    );
                                } else {
                                    // Returns 2 for a span over 31 days and 1 otherwise, so one of
                                    // these two keys is always applied.
                                    when (checkStartEndDateDifference(
                                        data.startDate,
                                        data.endDate
                                    )) {
                                        1 -> {
                                            tvMembership.text =
                                                getLangValue(
                                                    languageMap,
                                                    "ONE_MONTH_PREMIUM_MEMBERSHIP"
                                                )
                                        }

                                        2 -> {
                                            tvMembership.text =
                                                getLangValue(
                                                    languageMap,
                                                    "ONE_YEAR_PREMIUM_MEMBERSHIP"
                                                )
                                        }
                                    }
                                }
                            } else {
                                // Values other than 0, 1 and 2 leave the title as it was.
                                when (data.planIntervalType) {
                                    2 -> {
                                        tvMembership.text =
                                            getLangValue(languageMap, "ONE_YEAR_PREMIUM_MEMBERSHIP")
                                    }

                                    1 -> {
                                        tvMembership.text =
                                            getLangValue(languageMap, "ONE_MONTH_PREMIUM_MEMBERSHIP")
                                    }

                                    0 -> {
                                        tvMembership.text =
                                            getLangValue(languageMap, "SETTING_REGISTERED_PARENT_MEMBERSHIP")
                                    }
                                }
                            }

                            // Same callback as the trial and expired upgrade buttons, here under
                            // the view-details label.
                            tvUpdateNow.setOnClickListener {
                                listener.onUpdatePackageClick(position, data)
                            }
                            if (data.productId.orEmpty().length > 0 && data.productId.equals(
                                    "paywall_hard_1_year",
                                    true
                                )
                            ) {
                                if (isTrial) {

                                    // getTrialMessage re-checks the trial against a fresh clock
                                    // reading and returns null once it has ended, which leaves the
                                    // field empty.
                                    tvDaysRemaining.text = getTrialMessage(
                                        data.startDate,
                                        data.endDate,
                                        getLangValue(
                                            languageMap,
                                            "DAYS_LEFT_MEMBERSHIP_START"
                                        ),
                                        data.daysRemaining
                                    )
                                    tvDaysRemaining.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_001A33
                                        )
                                    )
                                } else {
                                    // After the trial, the $NO_DAYS$ placeholder receives
                                    // daysRemaining as text.
                                    tvDaysRemaining.text = getLangValue(languageMap, "NO_DAYS_REMAIANING").replace(
                                        "\$NO_DAYS\$",
                                        data.daysRemaining.toString(),
                                        false
                                    )
                                }
                            } else {
                                tvDaysRemaining.text = getLangValue(languageMap, "PARENT_DASHBOARD_DAYS_REMAINING").replace(
                                    "\$REMAINING_DAYS\$",
                                    data.daysRemaining.toString(),
                                    false
                                )
                            }
                            // Bar settings repeat the trial case, with missing values counted as
                            // 0.
                            seekBarMembership.max = data.totalDays ?: 0
                            seekBarMembership.min = 0
                            seekBarMembership.progress = data.daysRemaining ?: 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills a trial message from start and end times given in epoch seconds. $NO_DAYS$ receives
     * days, and $DATE$ receives the date 604800 seconds after the start, formatted as dd MMM yyyy
     * in the default locale. Returns null when isTrialActive is false for the current time, so
     * callers must accept null text.
     */
    fun getTrialMessage(
        startDate: Long,
        endDate: Long,
        message: String,
        days: Int?
    ): String? {

        // Check if the trial is active
        val isTrialActive =
            isTrialActive(startDate, System.currentTimeMillis(), endDate)

        if (isTrialActive) {
            val daysRemaining =
                (startDate + 604800 - endDate) / (60 * 60 * 24)
            // Seconds are multiplied by 1000 because Date takes milliseconds. The formatter uses
            // the device's default zone, as isTrialActive does.
            val endDateText =
                SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(
                    Date((startDate + 604800) * 1000)
                )

            // Replace placeholders with the calculated values
            var updatedMessage = message.replace(
                "\$NO_DAYS\$",
                days.toString(),
                true
            )
            updatedMessage =
                updatedMessage.replace("\$DATE\$", endDateText, true)

            return updatedMessage
        }

        return null // Return null if trial is not active
    }

    /**
     * Copies plan state into the item at position and rebinds only that row, so
     * UpdateSubscriptionViewHolder picks its branch from the new planName. expired true forces
     * planName to EXPIRED whatever name is passed. startDate and endDate are epoch seconds, as the
     * date helpers read them. When left out, planIntervalType 0 selects the registered-parent
     * title for products other than paywall_hard_1_year, and ads access defaults to off.
     */
    fun updatePlanDescription(
        position: Int,
        remainingTime: String,
        planName: String,
        planType: String,
        totalDays: Int,
        daysRemaining: Int,
        hourRemaining: Int,
        minuteRemaining: Int,
        expired: Boolean,
        productId: String,
        startDate: Long,
        endDate: Long,
        planIntervalType: Int = 0,
        isModeFAdsAccessEnabled: Boolean = false
    ) {

        // position must be a valid index; the item is changed in place rather than replaced.
        list[position].remainingTime = remainingTime

        list[position].isModeFAdsAccessEnabled = isModeFAdsAccessEnabled
        val planNameTemp = if (expired) "EXPIRED" else planName

        list[position].planName = planNameTemp
        list[position].planType = planType
        list[position].totalDays = totalDays
        list[position].daysRemaining = daysRemaining
        list[position].hoursRemaining = hourRemaining
        list[position].minutesRemaining = minuteRemaining
        list[position].productId = productId
        list[position].startDate = startDate
        list[position].endDate = endDate
        list[position].planIntervalType = planIntervalType
        notifyItemChanged(position)
    }

    // Clears the SOS flag and dismisses every SOS alert in the list
    fun updateSosData() {
        // Clears isSosView on the session manager, skipping that step if there is no instance. It
        // then passes each ALERT-type item with its index to onAlertCancelClick. The list is not
        // changed here and nothing is notified, so any removal is left to the listener.
        var sessionManager = SessionManager.getInstance(context)
        sessionManager?.isSosView = false
        if (!list.isEmpty()) {
            for (i in list.indices) {
                if (list[i].type == AlertType.ALERT.num) {
                    listener.onAlertCancelClick(i, list[i])
                }
            }
        }
    }

    /**
     * Turns start and end seconds, and a check time in milliseconds, into calendar dates in the
     * device zone. Returns true only when start and end are at most 7 calendar days apart and the
     * check date lies between them, inclusive. Example: a start on day D and an end on D+7 checked
     * on D+7 gives true. Checking on D+8, or an end on D+8, gives false.
     */
    private fun isTrialActive(
        timestampStartSeconds: Long,
        timeStampToCheckMillis: Long,
        timestampEndSeconds: Long
    ): Boolean {
        val zoneId = ZoneId.systemDefault()
        // Convert epoch times (seconds) to milliseconds
        val startDate =
            Instant.ofEpochMilli(timestampStartSeconds * 1000).atZone(zoneId).toLocalDate()
        val endDate =
            Instant.ofEpochMilli(timestampEndSeconds * 1000).atZone(zoneId).toLocalDate()
        val currentDate =
            Instant.ofEpochMilli(timeStampToCheckMillis).atZone(zoneId).toLocalDate()

        // Calculate the difference in days
        val daysBetween = ChronoUnit.DAYS.between(startDate, endDate)

        // Check conditions
        return daysBetween <= 7 && !currentDate.isBefore(startDate) && !currentDate.isAfter(endDate)
    }

    /**
     * Counts calendar days between the start and end seconds in the device zone. A 30-day span
     * gives 1 and a 365-day span gives 2; an end before the start gives a negative count and so 1.
     */
    private fun checkStartEndDateDifference(timestampStartSeconds: Long, timestampEndSeconds: Long): Int {
        val zoneId = ZoneId.systemDefault()
        // Convert epoch times (seconds) to LocalDate
        val startDate =
            Instant.ofEpochMilli(timestampStartSeconds * 1000).atZone(zoneId).toLocalDate()
        val endDate =
            Instant.ofEpochMilli(timestampEndSeconds * 1000).atZone(zoneId).toLocalDate()

        // Calculate the difference in days
        val daysBetween = ChronoUnit.DAYS.between(startDate, endDate)

        // Check conditions
        return if (daysBetween > 31) 2 else 1
    }
}
