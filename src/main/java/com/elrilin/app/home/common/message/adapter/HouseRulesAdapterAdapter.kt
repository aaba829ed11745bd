/*
 * Lists house rules with each rule's name and an allow or reject icon. Every row reads its icon
 * from the rule object attached to its item. The row's type decides which flag inside that rule is
 * checked. updateData attaches one SetRuleDataModel to every item and refreshes all rows. addData,
 * clearData and removeItem change the backing list, which the caller passes in and shares with the
 * adapter.
 */
package com.elrilin.app.home.common.message.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.FragmentHouseRulesBinding
import com.elrilin.app.databinding.LayoutItemHouseRuleBinding
import com.elrilin.app.home.common.message.model.HouseRuleModel
import com.elrilin.app.utils.extensionsFunctions.hideView

class HouseRulesAdapterAdapter(
    val context: Activity,
    private val houseRulesList: MutableList<HouseRuleModel>,
    val kidDeviceId: Int,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stable ids are enabled, but getItemId returns the position, so an item's id changes whenever
     * items before it are added or removed.
     */
    init {
        setHasStableIds(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: ArrayList<HouseRuleModel>) {
        houseRulesList.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        if (houseRulesList.isNotEmpty()) {
            houseRulesList.clear()
            notifyDataSetChanged()
        }
    }

    interface HouseRulesAdapterAdapterClickListener {

    }

    override fun getItemCount(): Int {
        return houseRulesList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = houseRulesList[position]
        (holder as HouseRulesAdapterViewHolder).bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemHouseRuleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HouseRulesAdapterViewHolder(binding)
    }

    inner class HouseRulesAdapterViewHolder(
        private val binding: LayoutItemHouseRuleBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * When rule is null, only the name is written and the status image is not set.
         */
        fun bind(data: HouseRuleModel) {
            binding.run {
                txtName.text = data.name
                if (data.rule != null) {
                    // Each type maps to one flag: 1 time supervision, 2 app monitoring, 3 web, 4
                    // location and geofencing, 6 keystrokes, 7 video, 8 gallery, 9 social media,
                    // 10 screenshots, 11 calls and SMS, 12 nudity and image categorization. The
                    // `== true` test makes a null flag show the reject icon, so a missing status
                    // object counts as off. Types outside 1 to 12 leave the icon untouched.
                    when (data.type) {
                        1 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.timeSupervisionEnabled == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        2 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.appMonitoringEnabled == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        3 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.webMonitoringEnabled == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        4 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.locationAndGeofencingEnable == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        // Unlike the other types, this reads the timesupervison object's pause
                        // flag rather than setRulesActiveInActiveStatus.
                        5 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.timesupervison != null && data.rule?.timesupervison?.isPauseSuperVisionEnable == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        6 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.keysrtrokesMonitoringEnabled == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        7 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.videoMonitoringEnabled == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        8 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.galleryMonitoringEnabled == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        9 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.socialMediaCommunications == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        10 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.screenshotsEnabled == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        11 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.callsAndSMSMonitoringEnabled == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }

                        12 -> {
                            imgStatus.setImageResource(
                                if (data.rule != null && data.rule?.setRulesActiveInActiveStatus != null && data.rule?.setRulesActiveInActiveStatus?.nudityAndImageCategorizationEnabled == true) R.drawable.ic_allow_house_rules else R.drawable.ic_reject_house_rules
                            )
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: Int) {
        if (position < houseRulesList.size) {
            houseRulesList.removeAt(position)
        }
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(model: SetRuleDataModel?, binding: FragmentHouseRulesBinding) {
        for (i in houseRulesList) {
            i.rule = model
        }
        notifyDataSetChanged()
        // Hides the fragment's progress overlay after the refresh, so the caller must pass the
        // binding of the screen that showed it.
        binding.progressView.progressLayout.hideView()
    }
}
