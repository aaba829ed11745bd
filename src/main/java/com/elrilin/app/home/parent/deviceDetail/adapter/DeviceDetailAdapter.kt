/*
 * Renders the device detail screen as a list of expandable sections, each bound from a DeviceData
 * with an icon, title, checked flag and listData. Binding picks the nested adapter by row
 * position: 0 gets block settings, 1 gets contacts and 2 gets permissions, while 3 and 4 show no
 * nested list or arrow. Contact edits come back through onAllowBlockContacts. That method changes
 * the shared contactsList, reports the whole list to DeviceDetailListener and refreshes the stored
 * contact adapter.
 */
package com.elrilin.app.home.parent.deviceDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.devicedetail.listeners.DeviceActionClickListener
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.DeviceData
import com.elrilin.app.databinding.ItemDeviceDetailBinding
import com.elrilin.app.home.parent.dashboard.domain.model.Result1
import com.elrilin.app.utils.Utility

class DeviceDetailAdapter(
    val context: Context,
    val list: ArrayList<DeviceData>,
    val restrictionListener: AndroidRestrictionSettingChangeListener? = null,
    val listener: DeviceDetailListener
) : RecyclerView.Adapter<DeviceDetailAdapter.ViewHolder>(), DeviceContactAdapter.DeviceContactAdapterListener {

    /**
     * Starts empty and is replaced by section 1's list when that row binds. Until then
     * onAllowBlockContacts does nothing, and rows past position 4 show an empty contact list.
     */
    var contactsList =  ArrayList<ContactModelItem>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDeviceDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Adapter of the nested list shown for the most recently bound section
    lateinit var adapter: Any

    // Adapter of the contact section, kept apart from the shared field above
    private var contactAdapter: DeviceContactAdapter? = null

    inner class ViewHolder(val mBinding: ItemDeviceDetailBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(position: Int, data: DeviceData) {
            mBinding.ivIcon.setImageResource(data.icon)
            mBinding.tvTitle.setText(data.title)
            // An expanded section shows the up arrow, but sections 3 and 4 hide both the arrow and
            // the nested list whatever the flag is.
            if (data.isChecked) {
                mBinding.ivArrow.setImageResource(R.drawable.ic_arrow_up)


                if (position != 4 && position != 3) {
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.ivArrow.visibility = View.VISIBLE
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.ivArrow.visibility = View.GONE
                }


            } else {

                mBinding.ivArrow.setImageResource(R.drawable.ic_down_arrow_drop_down)
                mBinding.recyclerView.visibility = View.GONE
                if (position != 4 && position != 3) {
                    mBinding.ivArrow.visibility = View.VISIBLE
                } else {
                    mBinding.ivArrow.visibility = View.GONE
                }
            }


            // Sections 3 and 4 have no nested list
            if (position != 4 && position != 3) {
                when (position) {
                    0 -> {

                        // The cast keeps the same list object, so the nested adapter works on
                        // data.listData itself.
                        val tempList = data.listData as ArrayList<Any>



                        val blockDeviceListener = object : BlockDeviceListener {
                            override fun onBlockDevice(position: Int, data: BlockSettingModelRequest) {
                                listener.onBlockDevice(position, data)
                            }
                        }
                        adapter = BlockSettingAdapter(context, tempList, blockDeviceListener, restrictionListener)

                    }

                    1 -> {


                        contactsList = data.listData as ArrayList<ContactModelItem>
                        // The adapter is also kept in contactAdapter because each later bind
                        // overwrites the shared adapter field.
                        adapter = DeviceContactAdapter(context, contactsList, this@DeviceDetailAdapter).also { contactAdapter = it }
                    }

                    2 -> {
                        val tempList = (data.listData as ArrayList<Result1>)
                        // removeIf edits data.listData in place. On a device that is not MIUI,
                        // entries with permissionID 12 are dropped, so ids [1, 12, 13] become [1,
                        // 13], and a rebind finds them already gone.
                        if (!Utility.isMiUi())
                            tempList.removeIf(MiuiPermissionFilter)
                        adapter = DevicePermissionAdapter(context, tempList)
                    }

                    else -> {
                        // Any position above 4 reuses contactsList, which holds whatever section 1
                        // last set.
                        adapter = DeviceContactAdapter(context, contactsList, this@DeviceDetailAdapter)

                    }
                }


                // A fresh layout manager and adapter are set on every bind, so a recycled row
                // never keeps the nested list of its earlier section.
                val layoutManager = LinearLayoutManager(context)
                mBinding.recyclerView.setLayoutManager(layoutManager)

                mBinding.recyclerView.setAdapter(adapter as RecyclerView.Adapter<*>)

                // With nested scrolling off, the inner list does not scroll by itself and the
                // outer list takes the scroll.
                mBinding.recyclerView.setNestedScrollingEnabled(false)
            }

            // The listener is rebuilt on each bind, so a recycled row reports its current position
            // and data.
            mBinding.root1.setOnClickListener(DeviceActionClickListener(this@DeviceDetailAdapter, position, data))


        }
    }

    /**
     * position indexes contactsList, so it must be in range or get throws. An empty list makes the
     * call do nothing.
     */
    override fun onAllowBlockContacts(position: Int, data: ContactModelItem, callBlocked: Int) {


        if (contactsList.isNotEmpty()) {
            contactsList.get(position).callBlocked = callBlocked

            // The whole list is sent, not just the changed contact.
            listener.updateContactsDataOnFirestore(contactsList)
            // Redraws the contact section's own adapter, not the shared one.
            contactAdapter?.updatedDataItem(data, position, callBlocked)
        }
    }
}
