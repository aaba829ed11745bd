/*
 * Shows countries as checkboxes with single selection: a row is checked only when its item's id
 * equals selectedCountryId. Tapping a row stores that item's id, refreshes every row so the old
 * check clears, then passes the position to the listener. Each bind also sets the checkbox's
 * layout direction from the session language.
 */
package com.elrilin.app.home.parent.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.utils.SessionManager

class EditCountryListAdapter(val context: Context?,
                             var list: List<ResultCountryList>,
                             val countryClickListener: CountryClickListener,
                             var selectedCountryId : Int? = -1)
    : RecyclerView.Adapter<EditCountryListAdapter.ViewHolder>() {

    inner class ViewHolder(v : View) : RecyclerView.ViewHolder(v) {
        val rbSelect: CheckBox = v.findViewById<View>(R.id.rbSelect) as CheckBox
    }

    fun interface CountryClickListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.rbSelect.text = list[position].countryName
        // With the default of -1, no row starts checked unless an item's id is -1.
        holder.rbSelect.isChecked =  selectedCountryId == list[position].id
        holder.rbSelect.setOnClickListener {
            selectedCountryId = list[position].id
            // Rebinding all rows is what unchecks the previously selected row; without it that row
            // would stay checked until it happened to be rebound.
            notifyDataSetChanged()
            // Called after selectedCountryId is updated, so the listener already sees the new
            // selection.
            countryClickListener.onItemClick(position)
        }

        // Layout direction depends on whether the session language is one of these language codes
        context?.let {
            // A null session or language makes every equals call below return false, so the else
            // branch applies.
            val language = SessionManager.getInstance(it)?.language
            when {
                language.equals("ar", true) || language.equals("arc", true) || language.equals("dv", true)
                        || language.equals("fa", true) || language.equals("ha", true) || language.equals("he", true)
                        || language.equals("khw", true) || language.equals("ks", true) || language.equals("ku", true)
                        || language.equals("ps", true) || language.equals("ur", true) || language.equals("yi", true) -> {
                    holder.rbSelect.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
                }
                else -> {
                    holder.rbSelect.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_country_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
