/*
 * Shows contacts in a RecyclerView, binding each row's name, number, a two-character label taken
 * from the name, and an allow or reject image from callAllowedBlockedFromTimeSupervision.
 * setContacts replaces the list and redraws all rows.
 */
package com.elrilin.app.home.kid.allowedcontent.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.databinding.ItemViewAllowedContactsKidViewBinding

class AllowedContactAdapter(
    var context: Context, var contactsList: ArrayList<ContactModelItem>
) : RecyclerView.Adapter<AllowedContactAdapter.AllowedContactViewHolder>() {


    /**
     * Returning the position makes every row its own view type, so a holder is reused only at the
     * same position; onCreateViewHolder ignores viewType, so all rows inflate one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: AllowedContactViewHolder, position: Int) {
        val data = contactsList[position]
        holder.binding.tvName.text = data.name
        holder.binding.tvContact.text = data.number
        // take(2) gives the first two characters, so "Maria" becomes "Ma", or the whole name if it
        // is shorter; a null name sets null text.
        holder.binding.tvProfileColor.text = data.name?.let { it.take(2) }

        // Only a value of exactly 1 shows the allow image; any other value shows the reject image.
        when (data.callAllowedBlockedFromTimeSupervision) {
            1 -> holder.binding.cbContacts.setImageResource(R.drawable.ic_allow_house_rules)

            else -> holder.binding.cbContacts.setImageResource(R.drawable.ic_reject_house_rules)
        }
        onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllowedContactViewHolder {
        val binding =
            ItemViewAllowedContactsKidViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AllowedContactViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return contactsList.size
    }


    /**
     * Keeps the passed list's reference, not a copy, and rebinds every row.
     */
    fun setContacts(contacts: ArrayList<ContactModelItem>) {
        this.contactsList = contacts
        notifyDataSetChanged()
    }

    class AllowedContactViewHolder(itemView: ItemViewAllowedContactsKidViewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }
}
