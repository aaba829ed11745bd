/*
 * Shows a list of parent records in a RecyclerView, one row per record with name, email and photo,
 * and passes row taps to the supplied listener for editing. The ArrayList given to the constructor
 * is the backing store and is changed in place by addData, clearData, removeItem and updateItem,
 * so the caller's list changes as well. addData merges records by ID so each ID appears once, and
 * stable item ids are derived from that ID.
 */
package com.elrilin.app.home.parent.addfamily.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultParentList
import com.elrilin.app.databinding.LayoutItemParentListBinding
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder

class ParentListAdapter(
    val context: Activity,
    private val locationList: ArrayList<ResultParentList>,
    val parentListClickListener: ParentListClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the host screen; receives the tapped row's adapter position and its record.
     */
    interface ParentListClickListener {
        fun onEditClick(position: Int, item: ResultParentList)
    }

    init {

        // Stable ids let RecyclerView match rows to records across full refreshes; the ids come
        // from getItemId.
        setHasStableIds(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: List<ResultParentList>) {
        if (locationList.isEmpty()) {
            locationList.addAll(data)
        } else {
            // A record whose ID is already present replaces the old one at the same index, and a
            // new ID is appended; for example [A, B] merged with [B', C] gives [A, B', C].
            data.forEach { newItem ->
                val existingItem = locationList.find { it.ID == newItem.ID }
                if (existingItem != null) {
                    existingItem.ID = newItem.ID
                    val position = locationList.indexOf(existingItem)
                    locationList[position] = newItem
                } else {
                    locationList.add(newItem)
                }
            }
        }
        // distinctBy keeps the first record for each ID, so duplicates inside one incoming batch
        // are also collapsed, even when the list started empty.
        val uniqueParents = locationList.distinctBy { it.ID }
        locationList.clear()
        locationList.addAll(uniqueParents)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        if (locationList.isNotEmpty()) {
            locationList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    override fun getItemId(position: Int): Long {
        return locationList[position].ID.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ParentListAdapterViewHolder).bind(locationList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemParentListBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ParentListAdapterViewHolder(binding)

    }

    inner class ParentListAdapterViewHolder(private val binding: LayoutItemParentListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultParentList) {
            binding.apply {

                tvKidName.text = data.FullName
                txtEmail.text = data.Email
                // A null or empty image URL shows the bundled drawable instead of loading from the
                // network.
                if (data.AdditionalParentImage.isNullOrEmpty()) {
                    binding.ivKidImage.setImageResource(R.drawable.ic_kid_female)
                } else {
                    ivKidImage.loadKidListImageWithoutPlaceholder(
                        data.AdditionalParentImage ?: "",
                        "FEMALE",
                        3,
                        "",
                        data.FullName
                    )
                }
            }

            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, so it reflects any moves since
                // bind.
                parentListClickListener.onEditClick(adapterPosition, data)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: Int) {
        // Positions at or above the current size are ignored; callers must not pass a negative
        // position.
        if (position < locationList.size) {
            locationList.removeAt(position)
            notifyItemRemoved(position)
        }
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, parentDetail: ResultParentList) {
        if (position < locationList.size) {
            locationList[position] = parentDetail
            notifyItemChanged(position)
        }
    }

}
