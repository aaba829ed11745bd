/*
 * Shows discount tiers, one row per DiscountModel. Each row gets a coloured percent icon chosen by
 * its position and a headline made of the discount percentage and a localized word. Its
 * description comes from a localized template whose placeholders are filled with the tier's
 * initial and final parent counts.
 */
package com.elrilin.app.home.parent.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.LayoutItemReferParentBinding
import com.elrilin.app.home.parent.settings.model.DiscountModel
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class SubscriptionDiscountAdapter(var context: Context?,
                                  val list : ArrayList<DiscountModel>,
                                  val subscriptionDiscountClickListener: SubscriptionDiscountClickListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SubscriptionDiscountClickListener {

    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        (holder as SubscriptionDiscountAdapterViewHolder).bind(data = data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubscriptionDiscountAdapterViewHolder(
            LayoutItemReferParentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class SubscriptionDiscountAdapterViewHolder(private val binding: LayoutItemReferParentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DiscountModel) {

            // The icon follows the row's position, not the data: rows 0 to 3 get red, purple, blue
            // and yellow, and every row from 4 onward gets green.
            when (absoluteAdapterPosition) {
                0 -> {
                    binding.imgPercent.setImageResource(R.drawable.ic_red_percent)
                }
                1 -> {
                    binding.imgPercent.setImageResource(R.drawable.ic_purple_percentage)
                }
                2 -> {
                    binding.imgPercent.setImageResource(R.drawable.ic_blue_percentage)
                }
                3 -> {
                    binding.imgPercent.setImageResource(R.drawable.ic_yellow_percentage)
                }
                else -> {
                    binding.imgPercent.setImageResource(R.drawable.ic_green_percentage)
                }
            }

            val strDiscount = (Application.applicationContext() as Application).languageMap?.let {
                it.getLangValue("SETTING_SUBSCRIPTION_DISCOUNT")?.trim()
            }
            // Declared var because the two replace calls below reassign it.
            var strOff =
                (Application.applicationContext() as Application).languageMap?.let {
                    it.getLangValue("SETTING_SUBSCRIPTION_DISCOUNT_INITIAL_VALUE_TO_LAST_VALUE_PARENTS")?.trim()
                }
            // For Discount 10 the headline reads "10% " followed by the localized word; a null
            // lookup is inserted as the text null.
            binding.txtDiscount.text = "${data.Discount}% ${strDiscount}"

            // The escaped dollars match the literal tokens $initial_value$ and $last_value$ in the
            // template; with InitialParentCount 5 and FinalParentCount 10 the tokens become 5 and
            // 10. A null template stays null and the description shows empty.
            strOff = strOff?.replace("\$initial_value\$","${data.InitialParentCount}")

            strOff = strOff?.replace("\$last_value\$","${data.FinalParentCount}")
            binding.txtDiscountDescription.text = strOff
        }
    }
}
