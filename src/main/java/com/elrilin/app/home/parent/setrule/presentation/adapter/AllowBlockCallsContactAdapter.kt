/*
 * Lists contacts in a RecyclerView, each with name, number, a short initials badge and a checkbox.
 * The badge background shows whether the contact's calls are blocked. A single adapter-wide flag
 * sets every checkbox, so select-all and deselect-all work by changing that flag and rebinding
 * every row. Checkbox changes go to an AllowBlockCallsCheckListener built with this adapter and
 * the row position, and filtered results replace the contact list as a whole.
 */
package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.databinding.ItemViewContactBinding
import app.setrule.listeners.AllowBlockCallsCheckListener

class AllowBlockCallsContactAdapter( // constructor
    var context: Context,
    var contacts: ArrayList<ContactModelItem>,
    val listener: AllowBlockCallsListener
) : RecyclerView.Adapter<AllowBlockCallsContactAdapter.ContactViewHolder>() {

    /**
     * One flag for all rows: each checkbox shows this value, not a state stored per contact.
     */
    private var allSelected: Boolean = false

    class ContactViewHolder(val binding: ItemViewContactBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding =
            ItemViewContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {

        with(holder.binding) {
            tvName.text = contacts[position].name
            tvContact.text = contacts[position].number


            val str = tvName.text.toString()

            // The badge shows up to two leading characters of the name: "Sam" gives "Sa", "J"
            // gives "J" and an empty name gives blank text.
            if (str.length >= 2) {
                val result = str.substring(0, 2)
                tvProfileColor.text = result
            } else if (str.isNotEmpty()) {
                val result = str.substring(0, 1)
                tvProfileColor.text = result
            } else {
                tvProfileColor.text = ""
            }

            cbContacts.isChecked = allSelected

            cbContacts.setOnCheckedChangeListener( AllowBlockCallsCheckListener(this@AllowBlockCallsContactAdapter, position) )



            // Only the value 1 counts as blocked; any other value gets the second background
            // color.
            if(contacts[position].callBlocked == 1){
                tvProfileColor.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFE5EF))
            }else{
                tvProfileColor.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4D53D960))
            }

        }
        onViewRecycled(holder)
    }

    /* Filter Data ListV*/
    fun addItems(filteredList: ArrayList<ContactModelItem>) {
        // Keeps the given list object itself, so later changes the caller makes to it show up
        // here.
        this.contacts = filteredList
        notifyDataSetChanged()
    }

    /**
     * selectAll and deselectAll do the same thing, so the argument alone decides whether every
     * checkbox is checked or cleared.
     */
    fun selectAll(b: Boolean) {
        allSelected = b
        notifyDataSetChanged()
    }

    fun deselectAll(b: Boolean) {
        allSelected = b
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    /**
     * Carries the row position, the contact at that position and the new check state.
     */
    interface AllowBlockCallsListener {
        fun onAllowBlockCalls(position: Int,contact:ContactModelItem, isChecked: Boolean)
    }
}
