/*
 * Shows a list of most-used apps, each row with its name, category, formatted duration, a progress
 * bar sized as that app's share of the summed duration of every loaded row, and two buttons that
 * block or allow the app or its category. addPaginatedData merges each page into appList by appId
 * and rebinds everything. The update methods change a row's status fields in place and rebind only
 * the rows they touch. A click never changes state by itself: it passes the current row position
 * and the bound item to ChildUsedAppClickListener, so a row looks the same until an update method
 * is called.
 */
package com.elrilin.app.home.parent.appactivity.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse.Result.MostUsedApp
import com.elrilin.app.databinding.ItemAppActivityMostUsedBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.loadImageAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppActivityMostUsedAdapter(private val context: Context,
                                 val childUsedAppClickListener : ChildUsedAppClickListener
) : RecyclerView.Adapter<AppActivityMostUsedAdapter.ViewHolder>() {

    /**
     * Each row's percentage is taken against the sum of every entry here, so adding a page changes
     * the bars of rows already shown.
     */
    private val appList = ArrayList<MostUsedApp>()
    /**
     * Only updateAppStatus and updateSingleCategoryStatus hold this, around their bounds check and
     * write.
     */
    private val lock = Any()

    override fun getItemCount(): Int = appList.size

    inner class ViewHolder(private val mBinding: ItemAppActivityMostUsedBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: MostUsedApp) {
            // The arrow points left in right-to-left languages and right otherwise.
            val icArrowDrawable = if (CommonFunctions.getLanguageIsRtl(context)) R.drawable.ic_left_arrow else
                R.drawable.ic_right_arrow
            mBinding.ivArrow.setImageResource(icArrowDrawable)

            val app = Application.applicationContext() as Application
            val languageMap = app.getLanguageMap()
            // When the language map is null, this block is skipped and the labels and stroke
            // colours stay as they were last set on this view.
            languageMap?.let { map ->
                if (data.appStatus == null || data.appStatus != 1) {
                    val blockTheApp = getLangValue(map,"BLOCK_THE_APP")
                    mBinding.tvBlockTheApp.text = blockTheApp.trim()
                    mBinding.cvBlockTheApp.setStrokeColor(ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_EE292A)))
                } else {
                    val allowTheApp = getLangValue(map,"ALLOW_THE_APP")
                    mBinding.tvBlockTheApp.text = allowTheApp.trim()
                    mBinding.cvBlockTheApp.setStrokeColor(ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_DAE9E7)))
                }

                // The category status follows the same rule: only 1 counts as allowed, and null
                // counts as blocked.
                if (data.appCategoryStatus == null || data.appCategoryStatus != 1) {
                    val blockTheApp = getLangValue(map,"BLOCK_THE_CATEGORY")
                    mBinding.tvBlockTheCategory.text = blockTheApp.trim()
                    mBinding.cvBlockTheCategory.setStrokeColor(ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_EE292A)))
                } else {
                    val allowTheCategory = getLangValue(map,"ALLOW_THE_CATEGORY")
                    mBinding.tvBlockTheCategory.text = allowTheCategory.trim()
                    mBinding.cvBlockTheCategory.setStrokeColor(ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_DAE9E7)))
                }
            }

            // bindingAdapterPosition is read when the click happens, not when the row is bound. It
            // can be -1 if the row has left the adapter, and the position-based update methods
            // reject that value.
            mBinding.cvBlockTheApp.setOnClickListener {
                if (data.appStatus == 1) {
                    childUsedAppClickListener.allowApp(bindingAdapterPosition, data)
                } else {
                    childUsedAppClickListener.blockApp(bindingAdapterPosition, data)
                }
            }

            mBinding.cvBlockTheCategory.setOnClickListener {
                if (data.appCategoryStatus == 1) {
                    childUsedAppClickListener.allowCategory(bindingAdapterPosition, data)
                } else {
                    childUsedAppClickListener.blockCategory(bindingAdapterPosition, data)
                }
            }

            mBinding.root.setOnClickListener {
                childUsedAppClickListener.onAppDetailClick(bindingAdapterPosition, data)
            }

            mBinding.tvAppName.text = data.appName
            mBinding.tvAppType.text = data.category
            // A null duration leaves the hours label empty, and no percentage is computed below,
            // so neither the bar nor the label offset is updated.
            val time = data.duration?.let { Utility.convertToHourMinute(it) }
            mBinding.tvHours.text = time
            // Int divided by Float keeps the fraction. With durations 30, 60 and 10 the total is
            // 100, so the 60 row gets 60.0. If every duration is 0, 0/0f is NaN, and toInt turns
            // that into 0.
            val totalTime = getTotalTime().toFloat()
            val percentage = data.duration?.let {
                (it / totalTime * 100)
            }
            if (percentage != null) {
                mBinding.progressBar.setProgress(percentage.toInt(), false)
                // The bar's width is only valid once it has been laid out. Otherwise the offset is
                // set on the next layout pass.
                if (mBinding.progressBar.isLaidOut && !mBinding.progressBar.isLayoutRequested) {
                    mBinding.progressBar.measure(0, 0)
                    // This shifts the label left by the unfilled share of the bar. At 60% on a 500
                    // px bar: -((100-60)/100 * 500) = -200 px.
                    mBinding.tvHours.translationX = -((100 - percentage.toInt()) / 100f * mBinding.progressBar.width) // Start from right
                } else {
                    mBinding.progressBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                            // The listener removes itself first, so it runs on only one layout
                            // pass and does not fire again on later passes.
                            view.removeOnLayoutChangeListener(this)
                            mBinding.progressBar.measure(0, 0)
                            mBinding.tvHours.translationX = -((100 - percentage.toInt()) / 100f * mBinding.progressBar.width) // Start from right
                        }
                    })
                }
            }
            // A null icon shows the launcher icon directly. Otherwise the icon is loaded with the
            // launcher icon as the fallback.
            if (data.icon == null) mBinding.ivImage.setImageResource(R.mipmap.ic_launcher)
            data.icon?.let { mBinding.ivImage.loadImageAppActivity(it, R.mipmap.ic_launcher) }
            // The name turns color_EE292A only when appStatus is exactly 1.
            mBinding.tvAppName.setTextColor(ContextCompat.getColor(context, if (data.appStatus == null || data.appStatus != 1) R.color.color_03302B else R.color.color_EE292A))
        }
    }

    /**
     * A null duration counts as zero here.
     */
    private fun getTotalTime() : Int {
        // This is summed again on every bind, so binding n rows walks the whole list n times.
        var totalTime = 0
        appList.forEach {
            totalTime += it.duration ?: 0
        }
        return totalTime
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAppActivityMostUsedBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(appList[position])
    }

    /**
     * The first page is added as it is. For later pages, each item replaces the first existing
     * entry with the same appId at that entry's position, or is appended. For example, [A,B] plus
     * [B',C] gives [A,B',C].
     */
    fun addPaginatedData(listTemp: List<MostUsedApp>) {
        if (appList.isEmpty())
            appList.addAll(listTemp)
        else {
            listTemp.forEach {newItem ->
                val oldItem = appList.firstOrNull { it.appId == newItem.appId }
                if (oldItem != null){
                    oldItem.appId = newItem.appId
                    val index = appList.indexOf(oldItem)
                    appList[index] = newItem
                }else{
                    appList.add(newItem)
                }
            }
        }
        // distinctBy keeps the first entry for each appId, which removes duplicates that came in
        // the first page. Every entry with a null appId collapses into one.
        val distinctApps = appList.distinctBy {
            it.appId
        }
        appList.clear()
        appList.addAll(distinctApps)
        // A full rebind is needed because the total, and so every row's bar, can change.
        notifyDataSetChanged()
    }

    fun clear() {
        appList.clear()
        notifyDataSetChanged()
    }

    /**
     * Positions out of range, including -1 from a detached row, are only printed and change
     * nothing.
     */
    fun updateAppStatus(position: Int, status: Int) {
        synchronized(lock) {
            if (position >= 0 && position < appList.size) {
                appList[position].appStatus = status
                notifyItemChanged(position)
            } else {
                println("Invalid AppPosition: $position")
            }
        }
    }

    fun updateCategoryStatus(position: Int, status: Int, appCategoryId: Int) {
        // The work is launched instead of run inline, so the writes and rebinds happen after this
        // call returns. Every row whose appCategoryId matches is updated, not just one row, and
        // rows with a null appCategoryId are skipped.
        CoroutineScope(Dispatchers.Main).launch {
            appList.forEachIndexed { index, app ->
                app.appCategoryId?.let {
                    if (app.appCategoryId == appCategoryId) {
                        appList[index].appCategoryStatus = status
                        // The app status is set to the category status as well, so the app button
                        // of each matching row follows the category.
                        appList[index].appStatus = status
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Unlike updateCategoryStatus, this touches only the row at this position and leaves its
     * appStatus unchanged.
     */
    fun updateSingleCategoryStatus(position: Int, status: Int) {
        synchronized(lock) {
            if (position >= 0 && position < appList.size) {
                appList[position].appCategoryStatus = status
                notifyItemChanged(position)
            } else {
                println("Invalid AppPosition: $position")
            }
        }
    }


    /**
     * Every callback receives the position read at click time and the item bound to that row.
     */
    interface ChildUsedAppClickListener {
        fun blockApp(position: Int, data: MostUsedApp)
        fun allowApp(position: Int, data: MostUsedApp)
        fun onAppDetailClick(position: Int, data: MostUsedApp)
        fun blockCategory(position: Int, data: MostUsedApp)
        fun allowCategory(position: Int, data: MostUsedApp)
    }
}
