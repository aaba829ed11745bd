/*
 * Shows a list of apps with their usage time and a bar for each app's share of the total time of
 * all listed apps. onCreateViewHolder inflates a row, onBindViewHolder casts the holder and passes
 * the item on, and setText fills the title, icon and time text. setText then works out the share
 * and moves the time label left by the unfilled part of the bar. That shift needs the bar's width,
 * so it runs at once if the bar is already laid out, or else in a layout listener that runs once.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.TopApp
import com.elrilin.app.databinding.ItemScreenTimeMostUsedBinding
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.loadImageAppActivity

class ScreenTimeMostlyUsedAdapter(private val topApps: List<TopApp>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemScreenTimeMostUsedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScreenTimeMosltyUsedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        val item = holder as ScreenTimeMosltyUsedViewHolder
        item.bind(position, topApps[position])
    }

    override fun getItemCount(): Int {
        return topApps.size
    }

    inner class ScreenTimeMosltyUsedViewHolder(
        private val mBinding: ItemScreenTimeMostUsedBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(position: Int, data: TopApp) {
            setText(mBinding, data)
        }
    }

    fun setText(mBinding: ItemScreenTimeMostUsedBinding, data: TopApp) {
        mBinding.tvTitle.text = data.appName
        // The icon is loaded only when appImage is non-null, with ic_launcher passed as the
        // fallback resource.
        data.appImage?.run { mBinding.ivImage.loadImageAppActivity(this, R.mipmap.ic_launcher) }

        // A null duration is shown and counted as zero seconds.
        mBinding.tvLblHour.text = Utility.convertSecondsToHrsMin(data.duration ?: 0)
        try {
            // The total is summed again over every app on each bind. For durations 600, 300 and
            // 100 it is 1000, so the app with 300 gets 30.
            var maxSecCount = 0
            for (app in topApps) {
                maxSecCount += (app.duration ?: 0)
            }

            // percentage is duration/total*100
            val progress = (data.duration?.toFloat()?:0f) / (maxSecCount) * 100
            // The share is cut down to an Int, so 29.9 shows as 29. If every duration is null or
            // zero, 0f/0 gives NaN, which toInt turns into 0.
            mBinding.progressBar.setProgress(progress.toInt(), false)
            // shift the duration label by the unfilled part of the progress bar
            mBinding.progressBar.run {
                // The width is only valid once layout has finished and no new layout is pending.
                if (this.isLaidOut && !this.isLayoutRequested) {
                    this.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    val offsetXLeft: Float =
                        -(100 - progress.toInt()) / 100f * mBinding.progressBar.width
                    mBinding.tvLblHour.setTranslationX(offsetXLeft)
                } else {
                    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // The listener removes itself first, so each one it registers runs
                            // only once.
                            v.removeOnLayoutChangeListener(this)
                            v.measure(
                                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
                            )
                            val offsetXLeft: Float =
                                -(100 - progress.toInt()) / 100f * mBinding.progressBar.width
                            mBinding.tvLblHour.setTranslationX(offsetXLeft)
                        }
                    })
                }
            }
        } catch (e: Exception) {
            // On an exception the stack trace is printed and the title, icon and time set above
            // stay in place.
            e.printStackTrace()
        }
    }
}
