/*
 * Renders blocked or pending apps as rows showing an app name and an icon, for a spinner or list.
 * The closed view and the dropdown rows both come from initView, so both look the same. Each row
 * reuses the recycled convertView when one is given and inflates the layout otherwise.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.loadImageAppActivity

/**
 * The resource id 0 passed to ArrayAdapter is never used for inflation, because both view methods
 * are overridden and inflate their own layout.
 */
class AppListArrayAdapter(context: Context, list: List<SetRuleDataModel.ResultBlockedPendingApp>) : ArrayAdapter<SetRuleDataModel.ResultBlockedPendingApp>(context, 0, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }
    @SuppressLint("SetTextI18n")
    fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItemView = convertView
        // A recycled view keeps its old text and image, so the values below must be set again on
        // every call.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(context).inflate(
                R.layout.item_dialog_set_app_daily_limit_app_wise_layout, parent, false
            )
        }

        val tvAppName = listItemView?.findViewById<ArabicTextView>(R.id.tvAppName)
        val ivImage = listItemView?.findViewById<ImageView>(R.id.ivImage)

        val currentAppItem = getItem(position)
        // If getItem returns null, the view is returned untouched and may still show a previous
        // app's name and icon.
        if (currentAppItem != null) {
            tvAppName?.text = currentAppItem.app_name
            // With no image, nothing is loaded and the ImageView shows the launcher icon.
            if (currentAppItem.image!=null && ivImage!=null) {
                ivImage.loadImageAppActivity(currentAppItem.image!!, R.mipmap.ic_launcher)
            } else {
                ivImage?.setImageResource(R.mipmap.ic_launcher)
            }
        }
        return listItemView as View
    }

}
