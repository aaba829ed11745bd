/*
 * Shows country names in a RecyclerView, reading each row from the current [list]. filterList
 * swaps in a new list and redraws every row, so the shown rows and their positions refer to the
 * list passed in most recently. Each row hides its code view and gets a CountryClickListener built
 * from the row position and this adapter.
 */
package com.elrilin.app.auth.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.adapters.CountryClickListener
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.utils.CountryItemClickListner
import com.elrilin.app.utils.hideView

class CountryListAdapter(val context: Context?,var list:ArrayList<ResultCountryList>,val itemClickListener:CountryItemClickListner) :
    RecyclerView.Adapter<CountryListAdapter.ViewHolder>() {

    var test: Int? = null
    /**
     * Holds the constructor's list reference. onBindViewHolder and getItemCount read rows
     * from [list] instead, which filterList may replace.
     */
    private val allItems: ArrayList<ResultCountryList> = list
    lateinit var resultCountryList: ResultCountryList
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val countryName: TextView = v.findViewById(R.id.country_name)
        val countryCode: TextView = v.findViewById(R.id.country_code)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_country_list, parent, false)
        return ViewHolder(v)

    }

    /**
     * Keeps the reference to filteredList rather than copying it, so later changes the caller
     * makes to that list appear on the next bind.
     */
    fun filterList(filteredList: ArrayList<ResultCountryList>) {
        this.list = filteredList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = list[position]
        holder.countryCode.hideView()
        holder.countryName.text = data.countryName
        // The position passed here is an index into whichever list is current at bind time.
        holder.itemView.setOnClickListener(CountryClickListener(position, this))


    }

    override fun getItemCount(): Int {
        return list.size
    }


}
