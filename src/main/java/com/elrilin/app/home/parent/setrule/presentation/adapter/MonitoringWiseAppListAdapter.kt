package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.setrule.listeners.AppOptionsClickListener
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultWebCategory
import com.elrilin.app.databinding.ItemViewAppDetailsWithOptionsBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnAppMenuItemClickListener
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnCategoryAppSizeChanged
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.loadAppImage
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * The apps of the apps-monitoring screen, one row each with its category, status and options
 * popup (AppOptionsClickListener). isEditMode lets the popup change a row itself before it tells
 * appMenuItemClickListener; categoryType is the category list whose names the rows show.
 */
class MonitoringWiseAppListAdapter(
    val activity: Activity,
    val isEditMode: Boolean,
    private var categoryType: ArrayList<ResultWebCategory>?
) : RecyclerView.Adapter<MonitoringWiseAppListAdapter.AppViewHolder>() {

    class AppViewHolder(val binding: ItemViewAppDetailsWithOptionsBinding) : RecyclerView.ViewHolder(binding.root)

    var apps: MutableList<SetRuleDataModel.ResultBlockedPendingApp> = ArrayList()
    var isPopupShowing = false
    var considerAdminChanges = false
    var appMenuItemClickListener: SetOnAppMenuItemClickListener? = null
    var categorySizeChangedListener: SetOnCategoryAppSizeChanged? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
        AppViewHolder(ItemViewAppDetailsWithOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = apps.size

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        val languageMap = (Application.applicationContext() as Application).languageMap
        with(holder.binding) {
            ivAppIcon.loadAppImage(app.image)
            tvAppName.text = app.app_name
            tvAppType.text = categoryName(app.category)
            tvAppRatting.text = app.appPegiValue
            tvAppStatus.text = getLangValue(languageMap, when (app.status) {
                AppStatus.BLOCKED.value -> "APP_WEB_CATEGORY_STATUS_BLOCK"
                AppStatus.WARNED.value -> "APP_WEB_CATEGORY_STATUS_WARN"
                else -> "APP_WEB_CATEGORY_STATUS_ALLOW"
            })
            txtAlert.visibility = if (app.enableNotificationWhenUsed == true) View.VISIBLE else View.GONE
            val limits = app.dailyLimit
            val hasLimit = limits != null && listOf(limits.monday, limits.tuesday, limits.wednesday, limits.thursday,
                limits.friday, limits.saturday, limits.sunday).any { (it ?: 0) > 0 }
            tvSetDailyLimitTimeSlot.visibility = if (hasLimit) View.VISIBLE else View.GONE
            tvSetDailyLimitTimeSlot.text = getLangValue(languageMap, "APP_WEB_CATEGORY_SET_A_DAILY_LIMIT")
            ivMoreOptions.setOnClickListener(AppOptionsClickListener(this, this@MonitoringWiseAppListAdapter, position))
        }
    }

    /** The translated name of a category given by name, or the name itself when none matches. */
    private fun categoryName(category: String?): String? =
        categoryType?.firstOrNull { it.enName.equals(category, true) || it.Name.equals(category, true) }?.Name ?: category

    @SuppressLint("NotifyDataSetChanged")
    fun setAppList(list: List<SetRuleDataModel.ResultBlockedPendingApp?>) {
        apps = list.filterNotNull().toMutableList()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCategoryName(categories: ArrayList<ResultWebCategory>?) {
        categoryType = categories
        notifyDataSetChanged()
    }

    fun changeItemAtPosition(position: Int, app: SetRuleDataModel.ResultBlockedPendingApp) = updateApp(position, app)

    fun updateApp(position: Int, app: SetRuleDataModel.ResultBlockedPendingApp) {
        if (position !in apps.indices) return
        apps[position] = app
        notifyItemChanged(position)
    }

    fun removeApp(position: Int) {
        if (position !in apps.indices) return
        apps.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, apps.size - position)
        categorySizeChangedListener?.onCategorySizeChanged(apps)
    }

    fun setOnAppMenuItemClickListener(listener: SetOnAppMenuItemClickListener) {
        appMenuItemClickListener = listener
    }
}
