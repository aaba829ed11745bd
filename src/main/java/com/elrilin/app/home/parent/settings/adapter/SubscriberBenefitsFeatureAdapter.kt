/*
 * Binds each benefit to a row showing its name, its description and its image resource, one row
 * per featureList entry.
 */
package com.elrilin.app.home.parent.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.databinding.LayoutItemSubscribeFeatureBinding
import com.elrilin.app.home.parent.settings.model.SubscriberFeatureList

class SubscriberBenefitsFeatureAdapter(
    context: Context,
    val featureList: List<SubscriberFeatureList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = featureList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only creates
        // ScreenTimeMobileDevicesViewHolder.
        val data = featureList[position]
        (holder as ScreenTimeMobileDevicesViewHolder).bind(position,data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScreenTimeMobileDevicesViewHolder(
            LayoutItemSubscribeFeatureBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class ScreenTimeMobileDevicesViewHolder(val mBinding: LayoutItemSubscribeFeatureBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: SubscriberFeatureList) {

            // A null name or description is shown as an empty string rather than passed to the
            // TextView.
            mBinding.txtFeature.text = data.benefitsName ?: ""
            mBinding.txtFeatureDesc.text = data.benefitsDescription ?: ""
            // drawableResId is used directly as a drawable resource id, so it must name an
            // existing drawable.
            mBinding.imgBenefit.setImageResource(data.drawableResId)
        }
    }

}
