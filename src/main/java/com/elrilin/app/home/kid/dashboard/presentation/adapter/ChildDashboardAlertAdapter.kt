/*
 * Shows the child dashboard's alert cards in a RecyclerView, rendering each DashboardAlertData row
 * with one of seven holder kinds chosen from its type number. getItemViewType maps the type to an
 * AlertType num, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * holder using the same tests, so these three chains must stay aligned. Holders take their text
 * from the Application's language map and forward taps to the AlertListener. updateList swaps in a
 * whole new list and redraws every row.
 */
package com.elrilin.app.home.kid.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ItemChildSupervisionBinding
import com.elrilin.app.databinding.ItemCreditBinding
import com.elrilin.app.databinding.ItemDashboardAlertBinding
import com.elrilin.app.databinding.ItemDashboardEmailAlertBinding
import com.elrilin.app.databinding.ItemHowToUseBinding
import com.elrilin.app.databinding.ItemPackageExpireBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.utils.getLangValue

/**
 * context is used only by SetRulesViewHolder to load its drawable and color, and updateList
 * replaces list as a whole.
 */
class ChildDashboardAlertAdapter(
    private val context: Context,
    private var list: MutableList<DashboardAlertData>,
    val listener: AlertListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    /**
     * Any type that matches no branch falls through to CREDITS. Type 4 and unknown values such as
     * 9 both get view type 4 and a credit card, while type 5 maps to 5 and gets a how-to-use card.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return if (item.type == AlertType.ALERT.num) {
            AlertType.ALERT.num
        } else if (item.type == AlertType.SUPERVISION.num) {
            AlertType.SUPERVISION.num
        } else if (item.type == AlertType.UNVERIFIED_EMAIL.num) {
            AlertType.UNVERIFIED_EMAIL.num
        } else if (item.type == AlertType.UPDATE_PACKAGE.num) {
            AlertType.UPDATE_PACKAGE.num
        } else if (item.type == AlertType.HOW_TO_USE.num) {
            AlertType.HOW_TO_USE.num
        } else if (item.type == AlertType.SET_RULES.num) {
            AlertType.SET_RULES.num
        } else {
            AlertType.CREDITS.num
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = list[position]

        // These branches test item.type in the same way getItemViewType does. If the two ever
        // disagreed, the cast here would throw ClassCastException, because the holder was built
        // for a different view type.
        if (item.type == AlertType.ALERT.num) {
            (holder as AlertViewHolder).bind(position, item)
        } else if (item.type == AlertType.UNVERIFIED_EMAIL.num) {
            (holder as EmailUnVerifiedViewHolder).bind(position, item)
        } else if (item.type == AlertType.UPDATE_PACKAGE.num) {
            (holder as UpdatePackageViewHolder).bind(position, item)
        } else if (item.type == AlertType.SUPERVISION.num) {
            (holder as SupervisionViewHolder).bind(position, item)
        } else if (item.type == AlertType.HOW_TO_USE.num) {
            (holder as HowToUseViewHolder).bind(position, item)
        } else if (item.type == AlertType.SET_RULES.num) {
            (holder as SetRulesViewHolder).bind(position, item)
        } else {
            (holder as CreditViewHolder).bind(position, item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType is whatever getItemViewType returned, so only AlertType nums arrive here, and
        // the final else serves CREDITS.
        return if (viewType == AlertType.ALERT.num) {
            AlertViewHolder(
                ItemDashboardAlertBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == AlertType.SUPERVISION.num) {
            SupervisionViewHolder(
                ItemChildSupervisionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == AlertType.UNVERIFIED_EMAIL.num) {
            EmailUnVerifiedViewHolder(
                ItemDashboardEmailAlertBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == AlertType.UPDATE_PACKAGE.num) {
            UpdatePackageViewHolder(
                ItemPackageExpireBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == AlertType.HOW_TO_USE.num) {
            HowToUseViewHolder(
                ItemHowToUseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == AlertType.SET_RULES.num) {
            // Set-rules rows reuse the email alert layout. RecyclerView pools holders by view
            // type, so the restyling done in SetRulesViewHolder.bind never carries over to email
            // rows.
            SetRulesViewHolder(
                ItemDashboardEmailAlertBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )


        } else {
            CreditViewHolder(
                ItemCreditBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    inner class UpdatePackageViewHolder(private val mBinding: ItemPackageExpireBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The position given to the listener is the one captured when this row was bound.
         */
        fun bind(mPos: Int, data: DashboardAlertData) {

            (Application.applicationContext() as Application).apply {
                // The label is set only when the language map is loaded; otherwise the layout's
                // own text stays.
                languageMap?.let {
                    mBinding.tvUpdateNow.text = getLangValue(it, "PARENT_DASHBOARD_UPGRADE_NOW")
                }
            }

            mBinding.root.setOnClickListener {
                listener.onUpdatePackageClick(mPos, data)
            }

        }
    }

    /**
     * This holder registers no click handler, so taps on the supervision card reach no listener.
     */
    inner class SupervisionViewHolder(private val mBinding: ItemChildSupervisionBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(mPos: Int, data: DashboardAlertData) {

            (Application.applicationContext() as Application).apply {
                languageMap?.let {
                    mBinding.tvTitle.text = getLangValue(it, "CHILD_DASHBOARD_ALERT_SUPERVISION_MODE")
                    // The icon is set inside the null check, so without a language map the
                    // layout's default image stays.
                    mBinding.ivAlert.setImageResource(R.drawable.ic_supervision)
                }
            }

        }
    }

    /**
     * This holder registers no click handler. Its bind passes languageMap to getLangValue without
     * a null check and trims the result.
     */
    inner class AlertViewHolder(private val mBinding: ItemDashboardAlertBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(mPos: Int, data: DashboardAlertData) {

            (Application.applicationContext() as Application).apply {
                mBinding.tvTitle.text = getLangValue(languageMap, "CHILD_DASHBOARD_ALERT_SERIOUS_PERMISSION").trim()
            }

        }
    }

    inner class CreditViewHolder(private val mBinding: ItemCreditBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(mPos: Int, data: DashboardAlertData) {

            (Application.applicationContext() as Application).apply {
                languageMap?.let {
                    mBinding.tvTitle.text = getLangValue(it, "PARENT_DASHBOARD_CREDITS")
                    // The balance line joins two language values with numbers written into the
                    // string itself; data is not read.
                    mBinding.tvTime.text = getLangValue(it, "PARENT_DASHBOARD_CREDITS_BALANCE") + " - ${860}(1140 ${getLangValue(it, "PARENT_DASHBOARD_CREDITS_USED")})"
                }
            }

            // The icon is set outside the null check, so it appears even before languageMap is
            // loaded.
            mBinding.ivAlert.setImageResource(R.drawable.ic_credit)

            mBinding.root.setOnClickListener {
                listener.onCreditClick(mPos, data)
            }

        }
    }

    inner class HowToUseViewHolder(private val mBinding: ItemHowToUseBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(mPos: Int, data: DashboardAlertData) {

            (Application.applicationContext() as Application).apply {
                languageMap?.let {
                    mBinding.tvTitle.text = getLangValue(it, "PARENT_DASHBOARD_HOW_TO_USE")
                }
            }

            // The whole card and its close icon route to separate callbacks.
            mBinding.root.setOnClickListener {
                listener.onHowToUseClick(mPos, data)
            }

            // ivClose has its own click listener, so a tap on it goes to the cancel callback
            // rather than to the card's callback.
            mBinding.ivClose.setOnClickListener {
                listener.onHowToUseCancelClick(mPos, data)
            }

        }
    }

    inner class SetRulesViewHolder(private val mBinding: ItemDashboardEmailAlertBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Background, icon and title color are set on every bind to tell this card apart from the
         * email alert that shares its layout.
         */
        fun bind(mPos: Int, data: DashboardAlertData) {

            mBinding.root.background =
                ContextCompat.getDrawable(context, R.drawable.ic_alert_set_rule)
            mBinding.ivAlert.setImageResource(R.drawable.ic_rule)

            (Application.applicationContext() as Application).apply {
                languageMap?.let {
                    mBinding.tvTitle.text = getLangValue(it, "PARENT_DASHBOARD_HOW_TO_SET_RULE")
                    mBinding.tvTime.text = getLangValue(it, "PARENT_DASHBOARD_HOW_TO_SET_RULE_DESCRIPTION")
                }
            }

            mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_003566))

            mBinding.root.setOnClickListener {
                listener.onSetRulesClick(mPos, data)
            }

            mBinding.ivClose.setOnClickListener {
                listener.onSetRulesCancelClick(mPos, data)
            }

        }
    }

    inner class EmailUnVerifiedViewHolder(private val mBinding: ItemDashboardEmailAlertBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Only the title is set here; tvTime and the background keep the layout's values.
         */
        fun bind(mPos: Int, data: DashboardAlertData) {

            (Application.applicationContext() as Application).apply {
                languageMap?.let {
                    mBinding.tvTitle.text = getLangValue(it, "PARENT_DASHBOARD_ALERT_EMAIL_UNVERIFIED")
                }
            }

            mBinding.root.setOnClickListener {
                listener.onEmailUnVerifyClick(mPos, data)
            }

            mBinding.ivClose.setOnClickListener {
                listener.onEmailUnVerifyCancelClick(mPos, data)
            }

        }
    }

    /**
     * The passed list is stored by reference, not copied, so later changes made by the caller show
     * up on the next bind. notifyDataSetChanged then rebinds every row, which also refreshes the
     * positions captured by the click listeners.
     */
    fun updateList(list: ArrayList<DashboardAlertData>) {
        this.list = list
        notifyDataSetChanged()
    }
}
