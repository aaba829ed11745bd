/*
 * Lists contacts, each with a name, a number, a two-letter avatar and a lock icon whose tint and
 * drawable depend on callBlocked. Tapping the lock asks the listener to set the opposite blocked
 * value. The adapter itself changes nothing until updatedDataItem writes the new value into the
 * list and rebinds that row.
 */
package com.elrilin.app.home.parent.deviceDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.databinding.ItemDeviceContactBinding
import com.elrilin.app.utils.getLangValue

class DeviceContactAdapter(
    val context: Context,
    val list: ArrayList<ContactModelItem>,
    var listener: DeviceContactAdapterListener
) :
    RecyclerView.Adapter<DeviceContactAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDeviceContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(val mBinding: ItemDeviceContactBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: ContactModelItem) {
            val context = (Application.applicationContext() as Application).languageMap
            // Without a language map, none of the row's text, avatar tint or lock icon is set;
            // only the click listener below is attached.
            context?.let {
                mBinding.tvName.text = data.name ?: getLangValue(context, "DEVICE_DETAIL_CONTACT_UNKNOWN")
                mBinding.tvContact.text = data.number ?: getLangValue(
                    context,
                    "DEVICE_DETAIL_CONTACT_PHONE_NUMBER_NOT_FOUND"
                )
                // Profile placeholder shows the first two letters of the name
                if (data.name != null && data.name?.isNotEmpty() == true) {
                    // A five-character name shows its first two characters, and a one-character
                    // name is shown whole. An empty or null name leaves the previous avatar text.
                    mBinding.ivProfilePic.text =
                        if (data.name!!.length >= 2) data.name!!.substring(0, 2) else data.name

                }
                // Only a callBlocked of 1 counts as blocked; null or any other value gets the
                // other colour and icon.
                mBinding.ivProfilePic.backgroundTintList =
                    ContextCompat.getColorStateList(
                        this@DeviceContactAdapter.context,
                        if (data.callBlocked != null && data.callBlocked == 1) R.color.color_4DEE292A else R.color.color_4053D960
                    )
                if (data.callBlocked != null && data.callBlocked == 1)
                    mBinding.ivLock.setBackgroundResource(R.drawable.ic_unlock)
                else
                    mBinding.ivLock.setBackgroundResource(R.drawable.ic_lock)
            }

            // Asks the listener to toggle the contact's call-blocked state
            mBinding.ivLock.setOnClickListener {
                // The requested value is 0 when callBlocked is 1 and 1 otherwise, so a null
                // callBlocked also requests blocking.
                listener.onAllowBlockContacts(
                    position,
                    data,
                    if (data.callBlocked == 1) 0 else 1
                )
            }

        }
    }

    /**
     * Looks up the item by position, sets its callBlocked, and redraws only that row through
     * notifyItemChanged; position must be a valid index into list.
     */
    fun updatedDataItem(data: ContactModelItem, position: Int, callBlocked: Int) {
        list[position].callBlocked = callBlocked
        notifyItemChanged(position)

    }

    interface DeviceContactAdapterListener {
        fun onAllowBlockContacts(
            position: Int,
            contact: ContactModelItem,
            blocked: Int
        )
    }
}
