package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.setrule.listeners.AppListTouchListener
import app.setrule.listeners.CategorySettingsPopupListener
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultWebCategory
import com.elrilin.app.databinding.ItemViewAppCategoryDetailedListBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KidScreenTimeClickListener
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnAppMenuItemClickListener
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnCategoryAppSizeChanged
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnCategoryMenuItemClickListener
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * The app categories of the apps-monitoring screen: each row shows a category with its status and
 * app count, opens its status popup (CategorySettingsPopupListener) and unfolds its apps in a
 * nested MonitoringWiseAppListAdapter whose menu goes to the app menu listener set here.
 */
class CategoryWiseAppListingAdapter(
    private val recyclerView: RecyclerView,
    val activity: Activity
) : RecyclerView.Adapter<CategoryWiseAppListingAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: ItemViewAppCategoryDetailedListBinding) : RecyclerView.ViewHolder(binding.root)

    var categoryList: ArrayList<AppAndWebCategory.Categories> = ArrayList()
    var isPopupShowing = false
    @set:JvmName("putOnCategoryMenuItemClickListener")
    var onCategoryMenuItemClickListener: SetOnCategoryMenuItemClickListener? = null
    private var appMenuItemClickListener: SetOnAppMenuItemClickListener? = null
    private var categoryType: ArrayList<ResultWebCategory>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(ItemViewAppCategoryDetailedListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categoryList[position]
        val languageMap = (Application.applicationContext() as Application).languageMap
        with(holder.binding) {
            tvAppType.text = categoryType?.firstOrNull { it.ID == category.id }?.Name ?: category.name
            tvNumberOfApps.text = category.appList.size.toString()
            tvAppStatus.text = getLangValue(languageMap, when (category.categoryStatus) {
                AppStatus.BLOCKED.value -> "APP_WEB_CATEGORY_STATUS_BLOCK"
                AppStatus.WARNED.value -> "APP_WEB_CATEGORY_STATUS_WARN"
                else -> "APP_WEB_CATEGORY_STATUS_ALLOW"
            })
            val apps = MonitoringWiseAppListAdapter(activity, true, categoryType)
            apps.setAppList(category.appList)
            appMenuItemClickListener?.let { apps.setOnAppMenuItemClickListener(it) }
            apps.categorySizeChangedListener = object : SetOnCategoryAppSizeChanged {
                override fun onCategorySizeChanged(apps: List<SetRuleDataModel.ResultBlockedPendingApp>) {
                    category.appList = apps
                    tvNumberOfApps.text = apps.size.toString()
                }
            }
            rvAppListRecycler.layoutManager = LinearLayoutManager(activity)
            rvAppListRecycler.adapter = apps
            rvAppListRecycler.setOnTouchListener(AppListTouchListener(this))
            root.setOnClickListener(KidScreenTimeClickListener(1, this@CategoryWiseAppListingAdapter, this))
            ivMoreOptions.setOnClickListener(CategorySettingsPopupListener(this@CategoryWiseAppListingAdapter, this, position))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAppList(list: ArrayList<AppAndWebCategory.Categories>) {
        categoryList = ArrayList(list)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        if (position !in categoryList.indices) return
        categoryList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, categoryList.size - position)
    }

    /** Sets the status of the category at position and of each of its apps. */
    fun changeStatus(status: Int, position: Int) {
        if (position !in categoryList.indices) return
        categoryList[position].categoryStatus = status
        categoryList[position].appList.forEach { it.status = status }
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCategoryName(categories: ArrayList<ResultWebCategory>?) {
        categoryType = categories
        notifyDataSetChanged()
    }

    fun getCategoryType(): ArrayList<ResultWebCategory>? = categoryType

    fun setOnCategoryMenuItemClickListener(listener: SetOnCategoryMenuItemClickListener) {
        onCategoryMenuItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setOnAppMenuItemClickListener(listener: SetOnAppMenuItemClickListener) {
        appMenuItemClickListener = listener
        notifyDataSetChanged()
    }
}
