/*
 * Shows the child's most used apps in a RecyclerView, one row per app, with its name, formatted
 * duration and icon. Each row also has a progress bar filled to that app's share of the summed
 * durations of every listed app. The hours label is moved left by the unfilled part of the bar's
 * width, either at once if the bar is already laid out or on the bar's next layout change.
 * addPaginatedData replaces the whole list and clear empties it, and each one refreshes every row.
 */
package com.elrilin.app.home.kid.appactivity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.TopApp
import com.elrilin.app.databinding.ItemChildAppActivityMostUsedBinding
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.loadImageAppActivity

class ChildAppActivityMostUsedAdapter(context: Context) :
    RecyclerView.Adapter<ChildAppActivityMostUsedAdapter.ChildAppActivityMostUsedViewHolder>() {

     /**
      * Backing list. addPaginatedData swaps its contents rather than appending to them.
      */
     private val topApps:MutableList<TopApp> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChildAppActivityMostUsedAdapter.ChildAppActivityMostUsedViewHolder {
        val binding = ItemChildAppActivityMostUsedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChildAppActivityMostUsedViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ChildAppActivityMostUsedAdapter.ChildAppActivityMostUsedViewHolder,
        position: Int
    ) {
        holder.bind(position, topApps[position])
    }

    inner class ChildAppActivityMostUsedViewHolder(private val mBinding: ItemChildAppActivityMostUsedBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(absoluteAdapterPosition: Int, data: TopApp) {
            mBinding.tvAppName.text = data.appName
            // A null duration sets null text, so the label shows nothing.
            mBinding.tvHours.text = data.duration?.let { Utility.convertToHourMinute(it) }
            // The total covers every item in the list and is recomputed on each bind. An item
            // with a null duration counts as zero.
            var totalDuration = 0
            topApps.forEach {
                totalDuration += it.duration ?: 0
            }
            // The share keeps its fraction here. With durations 30, 60 and 10, the total is 100
            // and the middle row gets 60f. A value such as 33.3 is cut to 33 when it reaches the
            // bar.
            val percentage = data.duration?.let { it.toFloat() / totalDuration * 100 }
            if (percentage != null) {
                mBinding.progressBar.setProgress(percentage.toInt(), false)
                // Shift the hours label to the end of the filled part of the bar
                val progressBar = mBinding.progressBar
                // The bar's width can be trusted only after a finished layout with none pending.
                // Otherwise it may be 0 or left over from a previous row, so the shift waits for
                // the next layout.
                if (progressBar.isLaidOut && !progressBar.isLayoutRequested) {
                    progressBar.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                    // With a share of 60 and a bar 500 px wide, -(100 - 60) / 100f gives -0.4, so
                    // the label moves 200 px to the left.
                    mBinding.tvHours.translationX = -(100 - percentage.toInt()) / 100f * mBinding.progressBar.width.toFloat()
                } else {
                    progressBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                           // The listener removes itself first, so it moves the label only once
                           // and does not run again on later layouts.
                           view.removeOnLayoutChangeListener(this)
                            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                            mBinding.tvHours.translationX = -(100 - percentage.toInt()) / 100f * mBinding.progressBar.width.toFloat()
                        }
                    })
                }
            }
            data.appImage?.let {
                mBinding.ivImage.loadImageAppActivity(
                    it,
                    R.mipmap.ic_launcher
                )
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun addPaginatedData(listTemp: ArrayList<TopApp>) {
        this.topApps.clear()
        this.topApps.addAll(listTemp)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        this.topApps.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return topApps.size
    }
}
