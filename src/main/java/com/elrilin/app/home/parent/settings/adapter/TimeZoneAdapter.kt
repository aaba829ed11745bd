/*
 * Shows time zones as checkbox rows in a RecyclerView, ticking the row whose ID equals selectId.
 * Clicks are passed to the listener by position only. Nothing here changes selectId on click, so
 * the listener's owner must update it and refresh the rows for the tick to move.
 */
package com.elrilin.app.home.parent.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.home.parent.settings.model.ResultTimeZoneList
import com.elrilin.app.utils.SessionManager

class TimeZoneAdapter(
    val context: Context?,
    var list: List<ResultTimeZoneList>,
    var selectId: Int? = -1,
    val listener: TimeZoneAdapterListener
) : RecyclerView.Adapter<TimeZoneAdapter.ViewHolder>() {


    interface TimeZoneAdapterListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = list[position]

        // The label is the translated name, a space, then the offset, e.g. "Paris" and "+01:00"
        // give "Paris +01:00".
        holder.rbSelect.setText(result.translatedName + " " + result.GmtOffset)

        // A null selectId ticks no row, and the default -1 ticks none unless an item's ID is -1.
        holder.rbSelect.isChecked = selectId != null && selectId == list[position].ID


        // The lambda captures the bind-time position, so the caller looks the item up in list
        // itself.
        holder.rbSelect.setOnClickListener { listener.onItemClick(position) }
        // Without a context the direction is left unset, so a recycled row keeps whatever
        // direction it last had.
        context?.let {
            val language = SessionManager.getInstance(it)?.language
            // Listed languages get a left-to-right row, all others (also an unknown language) right-to-left
            if (language.equals("ar", true) || language.equals("arc", true) || language.equals(
                    "dv",
                    true
                ) ||
                language.equals("fa", true) || language.equals("ha", true) || language.equals(
                    "he",
                    true
                ) ||
                language.equals("khw", true) || language.equals("ks", true) || language.equals(
                    "ku",
                    true
                ) ||
                language.equals("ps", true) || language.equals("ur", true) || language.equals("yi", true)
            ) {
                holder.rbSelect.layoutDirection = View.LAYOUT_DIRECTION_LTR
            } else {
                holder.rbSelect.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_country_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Replacing list only shows after a notify call from outside.
        return list.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val rbSelect: CheckBox = v.findViewById<View>(R.id.rbSelect) as CheckBox


    }
}
