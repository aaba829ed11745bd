/*
 * Shows contacts, each with a name, a number, a two-letter badge and a checkbox set from its
 * callMonitored value, and reports every checkbox change to the ContactsToMonitorListener given at
 * construction. selectAll, deselectAll and addItems each just swap in the caller's list object and
 * redraw every row, so check states always come from the items.
 */
package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.databinding.ItemViewContactBinding

class ContactsToMonitorContactAdapter(
    var context: Context,
    var contacts: ArrayList<ContactModelItem>,
    val listener: ContactsToMonitorListener
) :
    RecyclerView.Adapter<ContactsToMonitorContactAdapter.ContactViewHolder>() {

    class ContactViewHolder(val binding: ItemViewContactBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = ItemViewContactBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.binding.apply {
            // Set contact data
            tvName.text = contacts[position].name
            tvContact.text = contacts[position].number
            // "Maria" gives "Ma"; a one-letter name gives just that letter.
            tvProfileColor.text = tvName.text.toString().take(2)
            // Detached first so that setting isChecked below does not report a change through the
            // listener of the row's earlier binding.
            cbContacts.setOnCheckedChangeListener(null)
            // Only the value 1 counts as monitored; any other value leaves the box unchecked.
            cbContacts.isChecked = contacts[position].callMonitored ==1
            // The change is only reported; callMonitored on the item is not updated here.
            cbContacts.setOnCheckedChangeListener { _, isChecked ->
                listener.onContactsToMonitor(position, contacts[position], isChecked)
            }
        }
        onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // Method to select all checkboxes
    fun selectAll(contactsToMonitor: ArrayList<ContactModelItem>) {
        contacts = contactsToMonitor
        notifyDataSetChanged()
    }

    // Method to deselect all checkboxes
    fun deselectAll(contactsToMonitor: ArrayList<ContactModelItem>) {
        contacts = contactsToMonitor
        notifyDataSetChanged()
    }

    fun addItems(contactsToMonitor: ArrayList<ContactModelItem>) {
        contacts = contactsToMonitor
        notifyDataSetChanged()
    }

    interface ContactsToMonitorListener {
        fun onContactsToMonitor(position: Int,contacts: ContactModelItem,isChecked:Boolean)
    }


}
