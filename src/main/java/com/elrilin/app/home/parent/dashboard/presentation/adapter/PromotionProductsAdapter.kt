/*
 * Binds subscription promotion cards in a RecyclerView, pairing each promotion with the store
 * product at the same index in gpsProductsList. Binding styles the card by billing interval. It
 * builds a price line, plus a struck-through reference price derived from a percentage found in
 * the promotion title. It also wires a checkbox whose changes go to onItemChecked. The adapter
 * never changes isSelected itself, so the caller must update items and rebind to move the
 * selection.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView

class PromotionProductsAdapter(private val context:Activity,
                               private val items: List<PromotionProductsModel>,
                               private val gpsProductsList: List<SubscriptionProductsModel>,
                               val onItemChecked: (item: PromotionProductsModel, isChecked: Boolean) -> Unit
) :
    RecyclerView.Adapter<PromotionProductsAdapter.PromotionViewHolder>() {

    /**
     * Looks up the card's views once per holder, so each later bind reuses them.
     */
    inner class PromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtPremium = itemView.findViewById<AppCompatTextView>(R.id.txtPremium)
        val amount = itemView.findViewById<AppCompatTextView>(R.id.txtAmount)
        val planDescription = itemView.findViewById<AppCompatTextView>(R.id.txtPlanDescription)
        val checkBox = itemView.findViewById<CheckBox>(R.id.checkBox)
        val layoutCard = itemView.findViewById<MaterialCardView>(R.id.layoutCard)
        val imgPlan = itemView.findViewById<ImageView>(R.id.imgPlan)
        val txtAmountStrike = itemView.findViewById<AppCompatTextView>(R.id.txtAmountStrike)
    }



    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val item = items[position]



        // Only the year and month spellings are matched; for any other interval this holder keeps
        // the title and colours it already had. Yearly cards get a filled and stroked card with
        // white text, while monthly cards use darker text colours.
        when(item.interval){
            "years","year" ->{
                holder.layoutCard.setStrokeColor(ContextCompat.getColor(context, R.color.color_6312BC));
                holder.layoutCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_6312BC));
                // The plan title is read by key from the app-wide language map.
                val languageMap=(Application.applicationContext() as Application).languageMap
                val text=languageMap?.getLangValue("PROMOTION_SCREEN_PREMIUM_YEARLY")
                holder.txtPremium.text=text.toString()
                holder.planDescription.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.amount.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.txtAmountStrike.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.txtAmountStrike.paintFlags=Paint.STRIKE_THRU_TEXT_FLAG
            }
            "months","month"->{
                val languageMap=(Application.applicationContext() as Application).languageMap
                val text=languageMap?.getLangValue("PROMOTION_SCREEN_PREMIUM_MONTHLY")
                holder.txtPremium.text=text.toString()
                holder.planDescription.setTextColor(ContextCompat.getColor(context, R.color.color_919EB1));
                holder.amount.setTextColor(ContextCompat.getColor(context, R.color.color_001A33));
                holder.txtAmountStrike.setTextColor(ContextCompat.getColor(context, R.color.color_001A33));
                holder.txtAmountStrike.paintFlags=Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        // Indexed by the promotion's position, so gpsProductsList must be at least as long as
        // items or this lookup throws.
        val productItem=gpsProductsList[position]
        val imgPlan=holder.imgPlan
        imgPlan.hideView()
        // Joins currency code, price and interval with no spaces; for example, code USD, price
        // 4.99 and interval month give USD4.99/month.
        holder.amount.text=productItem.currencyCode+productItem.formattedPriceGps+"/"+productItem.interval
        holder.planDescription.text=item.title.toString()

        var discountedPrice=productItem.formattedPriceGps


        var percent=0

        // Takes the first run of digits directly before a percent sign in the title, so "Save 40%"
        // yields 40. When nothing matches, or the number does not fit in an Int, percent stays 0.
        val regex=Regex("(\\d+)%")
        val result=regex.find(item.title.toString())
        if (result!=null){
            val percentage=result.groupValues[1].toIntOrNull()
            if (percentage != null) {
                percent=percentage
            }
        }
        // With a percentage, the struck-through price is the store price divided by percent/100;
        // with none, it equals the store price.
        if (percent !=0){
            TALogDebug("discountedPrice:","$discountedPrice percent: $percent")
            discountedPrice =(discountedPrice.div((percent.div(100f))))
        }

        // Uses the same layout as the amount line, but with the derived price.
        holder.txtAmountStrike.text=productItem.currencyCode+discountedPrice+"/"+productItem.interval

        // Prevent multiple triggers when binding
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = item.isSelected

        // Set the listener and trigger callback
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onItemChecked(item, isChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_subscription_item_new, parent, false)
        return PromotionViewHolder(view)
    }

    override fun getItemCount(): Int = items.size
}
