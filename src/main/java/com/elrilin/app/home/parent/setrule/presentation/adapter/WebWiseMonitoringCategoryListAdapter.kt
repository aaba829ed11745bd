package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.setrule.listeners.CategoryCheckListener
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.ResultWebCategory
import com.elrilin.app.databinding.ItemViewWebMonitoringCategoriesStatusBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnWebCategoryMenuItemClicked
import com.elrilin.app.utils.disableClick
import com.elrilin.app.utils.enableClick
import com.elrilin.app.utils.getLangValue
import melmevia.ItemOptionsClickListener
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * The web categories of the web-monitoring screen. A row can be ticked (selectedCategories) and
 * its options popup (ItemOptionsClickListener) sets the status of the ticked categories, or of
 * that row alone, through menuItemClickListener. While showAllBlocked is on every row reads
 * blocked and offers no options.
 */
class WebWiseMonitoringCategoryListAdapter(val activity: Activity) :
    RecyclerView.Adapter<WebWiseMonitoringCategoryListAdapter.WebCategoryViewHolder>() {

    class WebCategoryViewHolder(val binding: ItemViewWebMonitoringCategoriesStatusBinding) : RecyclerView.ViewHolder(binding.root)

    var categoryList: ArrayList<AppAndWebCategory.Categories> = ArrayList()
    val selectedCategories: ArrayList<AppAndWebCategory.Categories> = ArrayList()
    var isPopupShowing = false
    var menuItemClickListener: SetOnWebCategoryMenuItemClicked? = null
    private var categoryNames: ArrayList<ResultWebCategory>? = null
    private var showAllBlocked = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebCategoryViewHolder =
        WebCategoryViewHolder(ItemViewWebMonitoringCategoriesStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: WebCategoryViewHolder, position: Int) {
        val category = categoryList[position]
        val languageMap = (Application.applicationContext() as Application).languageMap
        with(holder.binding) {
            tvAppType.text = categoryNames?.firstOrNull { it.ID == category.id }?.Name ?: category.name
            val status = if (showAllBlocked) AppStatus.BLOCKED.value else category.categoryStatus
            tvAppStatus.text = getLangValue(languageMap, when (status) {
                AppStatus.BLOCKED.value -> "APP_WEB_CATEGORY_STATUS_BLOCK"
                AppStatus.WARNED.value -> "APP_WEB_CATEGORY_STATUS_WARN"
                else -> "APP_WEB_CATEGORY_STATUS_ALLOW"
            })
            cbMonitoringCategories.setOnCheckedChangeListener(null)
            cbMonitoringCategories.isChecked = selectedCategories.contains(category)
            cbMonitoringCategories.setOnCheckedChangeListener(CategoryCheckListener(this@WebWiseMonitoringCategoryListAdapter, category))
            ivMoreOptions.setOnClickListener(ItemOptionsClickListener(this@WebWiseMonitoringCategoryListAdapter, this, position))
            if (showAllBlocked) {
                cbMonitoringCategories.disableClick()
                ivMoreOptions.disableClick()
            } else {
                cbMonitoringCategories.enableClick()
                ivMoreOptions.enableClick()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAppList(list: ArrayList<AppAndWebCategory.Categories>) {
        categoryList = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCategoryName(categories: ArrayList<ResultWebCategory>?) {
        categoryNames = categories
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setShowAllBlocked(showAllBlocked: Boolean) {
        this.showAllBlocked = showAllBlocked
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedCategories.clear()
        notifyDataSetChanged()
    }

    fun setOnWebCategoryMenuItemClickListener(listener: SetOnWebCategoryMenuItemClicked) {
        menuItemClickListener = listener
    }
}
