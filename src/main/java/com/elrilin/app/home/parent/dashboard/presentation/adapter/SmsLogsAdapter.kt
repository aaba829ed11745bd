/*
 * Renders SMS log entries with contact, number, formatted time, direction label and a selection
 * checkbox, and forwards delete taps and checkbox changes to an SmsItemClick listener. Selection
 * follows isCheckAll: selectAll sets a mode and rebinds every row, and each bind then forces or
 * restores the checkbox and writes the result back into the item's isSelected. clearAllSmsLogsData
 * empties the list the caller passed in, because the adapter keeps that same instance.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ActivitySmsResponse
import com.elrilin.app.databinding.ItemViewSmsLogBinding
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView

class SmsLogsAdapter(
    var context: Context,
    private val smsLogsList: ArrayList<ActivitySmsResponse.Result>,
    var listener: SmsItemClick
) : RecyclerView.Adapter<SmsLogsAdapter.SmsLogsViewHolder>() {


    /**
     * -1 keeps each item's own isSelected, 0 forces every bound row unchecked and 1 forces it
     * checked; the mode stays until selectAll sets another, so it overrides per-item flags on
     * every later bind.
     */
    var isCheckAll: Int = -1

    //// selection mode = 1 de selection mode = 0

    inner class SmsLogsViewHolder(val mBinding: ItemViewSmsLogBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: ActivitySmsResponse.Result) {
            mBinding.apply {
                tvContactName.text = data.smsName
                tvContactNumber.text = data.smsNumber
                tvDateTime.text = Utility.convertToCustomFormatCallAndSms(data.messageDateTime)
                val session = SessionManager.getInstance(context)
                // The message body is shown only when a session exists and its read-SMS-content
                // setting is 1; the text is still assigned below even when hidden.
                if (session != null && session.getAllowMeToReadSMSContentParentName() == 1){
                    ///show sms-text
                    tvSmsText.showView()
                }else{
                    tvSmsText.hideView()
                }
                tvSmsText.text = data.smsMessage
                // Type 2 is labelled sent and 1 received; any other value leaves the label and
                // icon as the recycled row last had them.
                when (data.smsType) {
                    2 -> {
                        // The translated label from the language map is used when present;
                        // otherwise the bundled string resource is used.
                        tvSmsType.text =
                            (Application.applicationContext() as Application).languageMap?.getLangValue(
                                "SMSLOGS_SENT_SMS"
                            ) ?: context.getString(R.string.sent_sms).trim()
                        icon.setImageDrawable(context.getDrawable(R.drawable.ic_sms_log_icon))
                    }

                    1 -> {
                        tvSmsType.text = (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "SMSLOGS_RECEIVED_SMS"
                        ) ?: context.getString(R.string.received_sms).trim()
                        icon.setImageDrawable(context.getDrawable(R.drawable.ic_sms_log_icon))

                    }
                }

                // The position captured here is the one at bind time.
                ivDeleteItem.setOnClickListener {
                    listener.onDeleteItemClick(data, position)
                }

                // This listener is attached before the checked state is set below, so a state
                // change made by that code also reaches onCheckBoxClick.
                cbSelectItemCard.setOnCheckedChangeListener { _, isChecked ->
                    listener.onCheckBoxClick(isChecked, data, position)
                }

                when (isCheckAll) {
                    0 -> {
                        cbSelectItemCard.isChecked = false
                        data.isSelected = false
                    }

                    1 -> {
                        cbSelectItemCard.isChecked = true
                        data.isSelected = true
                    }

                    else -> {
                        cbSelectItemCard.isChecked = data.isSelected
                    }
                }


            }
        }
    }

    fun clearAllSmsLogsData() {
        smsLogsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = smsLogsList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmsLogsAdapter.SmsLogsViewHolder {
        val bindBinding = ItemViewSmsLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SmsLogsViewHolder(bindBinding)
    }

    fun selectAll(mode: Int) {
        this.isCheckAll = mode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SmsLogsAdapter.SmsLogsViewHolder, position: Int) {
        smsLogsList?.get(position)?.let { holder.bind(position, it) }
    }

    interface SmsItemClick {
        fun onCheckBoxClick(clicked: Boolean, item: ActivitySmsResponse.Result, position: Int)
        fun onDeleteItemClick(item: ActivitySmsResponse.Result, position: Int)
    }
}
