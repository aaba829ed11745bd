/*
 * Lists extra-time requests in a RecyclerView, one row per request, backed by the list the caller
 * passes in. onBindViewHolder hands the request at a position to the holder's bind. bind fills
 * each row from the request's fields and from labels in the application's language map. addData
 * merges incoming requests by ID, and removeItem and clearData shrink the list; each then calls
 * notifyDataSetChanged so the view redraws from the changed list.
 */
package com.elrilin.app.home.kid.timeextension.adapter

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.LayoutItemExtraTimeRequestBinding
import com.elrilin.app.home.kid.timeextension.model.DailLimitTimeExtentionRequest
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView

class ExtraTimeRequestAdapter(context: Activity, extraTimeList: ArrayList<DailLimitTimeExtentionRequest>, extraTimeAdapterClickListener: ExtraTimeAdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val context = context

    /**
     * This holds the caller's list object itself, so changes made here also show in the caller's
     * list.
     */
    private val extraTimeRequests = extraTimeList

    private val clickListener = extraTimeAdapterClickListener

    interface ExtraTimeAdapterClickListener {

    }

    // Converts a minute count given as text into milliseconds
    private fun convertInMillSec(minutes: String?): Long {
        // Null or empty text gives 0; otherwise the minutes are multiplied by 60,000, so "12"
        // becomes 720000. Text that is not a whole number makes toLong throw
        // NumberFormatException.
        return if (minutes.isNullOrEmpty()) 0L else minutes.toLong() * 60 * 1000
    }

    override fun getItemCount(): Int {
        return extraTimeRequests.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val item = extraTimeRequests[position]
        (mHolder as ExtraTimeRequestAdapterViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = LayoutItemExtraTimeRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExtraTimeRequestAdapterViewHolder(itemBinding)
    }

    fun removeItem(position: Int) {
        if (position < extraTimeRequests.size) {
            extraTimeRequests.removeAt(position)
        }
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    /**
     * An empty list takes all of data as it is. Otherwise a request whose ID is already present
     * replaces the first match in place, and any other request is appended.
     */
    fun addData(data: MutableList<DailLimitTimeExtentionRequest>){
        if(extraTimeRequests.isEmpty()){
            extraTimeRequests.addAll(data)

        }else {
            for (dataItem in data) {
                val oldDataItem = extraTimeRequests.firstOrNull { x -> x.ID == dataItem.ID }
                if (oldDataItem != null){
                    oldDataItem.ID = dataItem.ID
                    extraTimeRequests[extraTimeRequests.indexOf(oldDataItem)] = dataItem
                }else{
                    extraTimeRequests.add(dataItem)
                }

            }
        }

        // distinctBy keeps the first entry for each ID, so duplicates left by the empty-list
        // branch collapse to one entry. The list is then rebuilt from that result before the view
        // redraws.
        val distinctRequests = extraTimeRequests.distinctBy { it.ID }
        extraTimeRequests.clear()
        extraTimeRequests.addAll(distinctRequests)
        notifyDataSetChanged()
    }
    fun clearData(){
        extraTimeRequests.clear()
        notifyDataSetChanged()
    }

    inner class ExtraTimeRequestAdapterViewHolder(val binding: LayoutItemExtraTimeRequestBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DailLimitTimeExtentionRequest){

            // Uses the fixed English label when the language map is null.
            val timeExtensionTimeTxt = (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(it, "EXTRA_TIME_REQUEST_DAILY_LIMIT"
                )
            }?.trim() ?: "Daily limit:"
             // Type 1 treats start_time as a minute count and formats it through
             // getDurationBreakdownHHmm. Any other type shows start_time and end_time as plain
             // text.
             if (data.type == 1) {
                 binding.txtSlotTime.setText("$timeExtensionTimeTxt" + ": " + Utility.getDurationBreakdownHHmm(convertInMillSec(data.start_time)))
             }else{
                 binding.txtSlotTime.setText(getLangValue((Application.applicationContext() as Application).languageMap, "EXTRA_TIME_REQUEST_SLOT").trim() + " "+ data.start_time + " - "+data.end_time)
             }

            // Status 1 maps to the approved label and 2 to the rejected label. Every other value,
            // including 0, shows as pending, and each status has its own colour resource.
            when (data.is_timeExtension_approved) {
                // Variable is equal to 1.
                1 -> {
                    binding.txtStatus.setText(getLangValue((Application.applicationContext() as Application).languageMap, "EXTRA_TIME_REQUEST_APPROVED").trim())
                    binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.color_53D960))

                }
                // Variable is equal to 2.
                2 -> {
                    binding.txtStatus.setText(getLangValue((Application.applicationContext() as Application).languageMap, "EXTRA_TIME_REQUEST_REJECTED").trim())
                    binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.color_EE292A))

                }
                else -> {
                    binding.txtStatus.setText(getLangValue((Application.applicationContext() as Application).languageMap, "EXTRA_TIME_REQUEST_PENDING").trim())
                    binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FAC233))

                }

            }
            binding.txtRequestTime.setText(getLangValue((Application.applicationContext() as Application).languageMap, "EXTRA_TIME_REQUEST_TIME").trim())
            val txtMin = (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(it, "EXTRA_TIME_REQUEST_MIN"
                )
            }?.trim() ?: "Min:"

            // Type 1 shows the requested amount unchanged. Other types integer-divide it by 60, so
            // 150 shows as 2 and 59 as 0.
            if (data.type == 1) {
                binding.txtTime.setText("${data.req_time_timeExtension} $txtMin")
            } else {
                binding.txtTime.setText("${data.req_time_timeExtension.toInt() / 60} $txtMin")
            }

            val txtAt = (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(it, "EXTRA_TIME_REQUEST_AT"
                )
            }?.trim() ?: "at:"

            // The date and the time both come from req_time_at, with the date formatted as day,
            // full month name and year.
            binding.txtDate.setText("${CommonFunctions.getFormattedDate(data.req_time_at, "dd MMMM yyyy")} $txtAt ${CommonFunctions.getFormattedTime(data.req_time_at)}")
            val explanationTxt = (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(it, "EXTRA_TIME_REQUEST_TIME_EXTENSION_REASON"
                )
            }?.trim()
            // An empty reason hides the reason view. Otherwise the reason is parsed as HTML, and
            // its text is placed after the label.
            if (data.reason.isEmpty()){
                binding.txtReason.hideView()
            }else{
                binding.txtReason.showView()
                binding.txtReason.setText("$explanationTxt: ${Html.fromHtml(data.reason, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)}")
            }
        }
    }

}
