/*
 * Lists call log entries, each with a checkbox and a delete icon, and reports taps to the
 * CallItemClick listener with the row's item and position. A shared isCheckAll mode, set through
 * selectAll, can force every bound row's checkbox and write that choice back into the item's
 * isSelected. clearAllLogsData empties the list object that was passed in, so the caller's list is
 * emptied as well.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ActivityCallResponse
import com.elrilin.app.databinding.ItemViewCallLogBinding
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.getLangValue

class CallLogsAdapter(
    var context: Context,
    var callAndSmsList: ArrayList<ActivityCallResponse.Result>,
    var listener: CallItemClick
) : RecyclerView.Adapter<CallLogsAdapter.CallLogsViewHolder>() {
    // 0 = none selected, 1 = all selected, otherwise each item keeps its own state
    var isCheckAll = -1
    interface CallItemClick {
        fun onCheckBoxClick(isChecked: Boolean, item: ActivityCallResponse.Result, position: Int)
        fun onDeleteItemClick(item: ActivityCallResponse.Result, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogsViewHolder {
        val mBinding =
            ItemViewCallLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CallLogsViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return callAndSmsList.size
    }

    fun clearAllLogsData() {
        callAndSmsList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CallLogsViewHolder, position: Int) {
        // The position given to bind is captured by the click lambdas, so listeners receive the
        // index from bind time and not from click time.
        callAndSmsList?.get(position)?.let { holder.bind(position, it) }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    inner class CallLogsViewHolder(val mBinding: ItemViewCallLogBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(
            position: Int,
            data: ActivityCallResponse.Result
        ) {
            mBinding.tvCallType.text = data.callType
            mBinding.tvContactName.text = data.callName
            mBinding.tvContactNumber.text = data.calledNumber
            // The unit label after the duration is looked up under the key S_TIME in the app-wide
            // language map.
            mBinding.tvCallDuration.text = "${data.callDuration} ${(Application.applicationContext() as Application).languageMap?.run {
                getLangValue(
                    this,
                    "S_TIME"
                )
            }}"
            mBinding.tvDateTime.text = Utility.convertToCustomFormatCallAndSms(data.callDate)

            // INCOMING and MISSED share one icon, and every other callSmsType value, null
            // included, gets the outgoing icon.
            when {
                data.callSmsType == "INCOMING" -> {
                    mBinding.icon.setImageDrawable(
                        context.getDrawable(
                        R.drawable.ic_call_log_icon
                    ))
                }
                data.callSmsType == "MISSED" -> {
                    mBinding.icon.setImageDrawable(
                        context.getDrawable(
                        R.drawable.ic_call_log_icon
                    ))
                }
                else -> {
                    mBinding.icon.setImageDrawable(context.getDrawable(
                        R.drawable.ic_outgoing_call_icon
                    ))
                }
            }
            mBinding.ivDeleteItem.setOnClickListener {
                listener.onDeleteItemClick(data, position)
            }
            // The listener is replaced before the checkbox state is set below, so a recycled
            // holder never reports to the previous row's item. A programmatic change of isChecked
            // there also fires onCheckBoxClick for this row.
            mBinding.cbSelectItemCard.setOnCheckedChangeListener { _, isChecked ->
                listener.onCheckBoxClick(isChecked, data, position)
            }

            // For example, after selectAll(1) each row that gets bound is shown checked and its
            // item's isSelected becomes true. Items that have not been bound yet keep their old
            // isSelected until they scroll into view.
            when (isCheckAll) {
                0 -> {
                    mBinding.cbSelectItemCard.isChecked = false
                    data.isSelected = false
                }
                1 -> {
                    mBinding.cbSelectItemCard.isChecked = true
                    data.isSelected = true
                }
                else -> {
                    mBinding.cbSelectItemCard.isChecked = data.isSelected
                }
            }
        }
    }

    /**
     * The mode persists after this call. While it stays 0 or 1, every later rebind forces that
     * state again and overrides per-row taps, until a different value is passed.
     */
    fun selectAll(i: Int) {
        isCheckAll=i
        notifyDataSetChanged()
    }


}
