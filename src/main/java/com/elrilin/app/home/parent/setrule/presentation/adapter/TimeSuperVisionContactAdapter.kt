/*
 * Shows contacts in a RecyclerView, one row per entry in the shared contacts list, with the name,
 * the number, a short label and a checkbox. Each checkbox starts from the contact's
 * callAllowedBlockedFromTimeSupervision value. Each toggle is passed to ContactsToMonitorListener
 * with the row position, the item and the new state. The adapter never changes the item itself, so
 * the listener must update the data. setAllSelection and setContactsList replace the whole list
 * and redraw every row.
 */
package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.databinding.ItemViewContactBinding

class TimeSuperVisionContactAdapter(
    var context : Context,
    var contacts: ArrayList<ContactModelItem>,
    val listener : ContactsToMonitorListener
) : RecyclerView.Adapter<TimeSuperVisionContactAdapter.TimeSuperVisionContactViewHolder>() {

    inner class TimeSuperVisionContactViewHolder(
        val binding: ItemViewContactBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ContactModelItem) {
            binding.apply {
                tvName.text = data.name
                tvContact.text = data.number
                // The label is the first two characters of the name, so "Anna" gives "An". A null
                // name leaves the label null.
                tvProfileColor.text = data.name?.let { it.take(2) }

                // A value of 1 marks the contact as selected
                cbContacts.setOnCheckedChangeListener(null)
                cbContacts.isChecked = data.callAllowedBlockedFromTimeSupervision == 1

                // adapterPosition is read when the box is toggled, not at bind time, so it
                // reflects the row's current place.
                cbContacts.setOnCheckedChangeListener { _, isChecked ->
                    listener.onContactsToBlocked(adapterPosition, data, isChecked)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSuperVisionContactViewHolder {
        val binding = ItemViewContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TimeSuperVisionContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeSuperVisionContactViewHolder, position: Int) {
        // getItemCount reports contacts.size, so this guard only skips positions past the end of
        // the list.
        if (position < contacts.size) {
            holder.bind(contacts[position])
        }
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllSelection(contactsList: ArrayList<ContactModelItem>) {
        // The contents are replaced in place, so the list object passed to the constructor is the
        // one that gets updated.
        contacts.clear()
        contacts.addAll(contactsList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setContactsList(contactsList: ArrayList<ContactModelItem>) {
        contacts.clear()
        contacts.addAll(contactsList)
        notifyDataSetChanged()
    }


    /**
     * Called on every checkbox change with the row index, the contact and the new checked state.
     */
    interface ContactsToMonitorListener {
        fun onContactsToBlocked(index: Int, rules : ContactModelItem, allowed: Boolean)
    }
}
