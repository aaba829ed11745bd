/*
 * Lists a child's devices by name, with a checkbox for each that is shown only when
 * isMultipleSelection is set. Each device's isChecked value sets its box, and the caller's list is
 * changed in place by toggleSelection and addData. Tapping a row forwards a click to its checkbox.
 * The checkbox click goes to a SelectDeviceOrChatClickListener built from the adapter, the holder
 * and the device.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.LayoutItemSelectChildDeviceBinding
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.extensionsFunctions.showView
import melmevia.SelectDeviceOrChatClickListener

class SelectDeviceAdapter(
    val context: Context,
    private val childDeviceList: ArrayList<ResultDeviceList>,
    val selectChildClickListener: SelectDeviceAdapterClickListener,
    val isMultipleSelection: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SelectDeviceAdapterClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemSelectChildDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SelectChildDeviceViewHolder(binding)
    }

    var selectedIndex = -1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val childData = childDeviceList[position]
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        val selectChildViewHolder: SelectChildDeviceViewHolder = holder as SelectChildDeviceViewHolder
        selectChildViewHolder.bind(childData)
    }

    override fun getItemCount(): Int {
        return childDeviceList.size
    }

    fun toggleSelection(position: Int) {
        // A null isChecked is treated as unchecked, matching how bind displays it.
        childDeviceList[position].isChecked = !(childDeviceList[position].isChecked ?: false)
        // Only this row is redrawn, so its checkbox shows the flipped value.
        notifyItemChanged(position)
    }

    /**
     * Merges by ID. An empty list takes data as given; otherwise matching entries are replaced at
     * their index and unknown IDs are appended, keeping order. For example, [D1, D2] plus [D2',
     * D3] gives [D1, D2', D3]. Afterwards, entries with a repeated ID are dropped, keeping the first.
     */
    fun addData(data: List<ResultDeviceList>) {
        if (childDeviceList.isEmpty()) {
            childDeviceList.addAll(data)
        } else {
            data.forEach { kidData ->
                val matchingItem = childDeviceList.find { it.ID == kidData.ID }
                if (matchingItem != null) {
                    // The ID has already been matched, so the entry swap on the next lines is what
                    // changes the list.
                    matchingItem.ID = kidData.ID
                    val index = childDeviceList.indexOf(matchingItem)
                    childDeviceList[index] = kidData
                } else {
                    childDeviceList.add(kidData)
                }
            }
        }

        val setRemoveDuplication = HashSet<Any?>()
        val newList = ArrayList<ResultDeviceList>()
        for (data in childDeviceList) {
            if (setRemoveDuplication.add(data.ID)) {
                newList.add(data)
            }
        }
        childDeviceList.clear()
        childDeviceList.addAll(newList)
        // A full redraw is needed because entries may have been replaced, added or dropped at any
        // position.
        notifyDataSetChanged()
    }

    fun clearAllCheckBox() {
    }


    inner class SelectChildDeviceViewHolder(
        val binding: LayoutItemSelectChildDeviceBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            childDevice: ResultDeviceList
        ) {
            // Both branches run on every bind, so a recycled row always matches the current mode.
            if (isMultipleSelection) {
                binding.checkBox.showView()
            } else {
                binding.checkBox.hideView()
            }

            binding.txtDeviceName.text = childDevice.name
            // The box is set from the data on each bind, which overrides any state a recycled view
            // kept.
            binding.checkBox.isChecked = childDevice.isChecked ?: false

            // A CheckBox flips its own display before its click listener runs. In this class, the
            // item's isChecked changes only in toggleSelection.
            binding.checkBox.setOnClickListener(
                SelectDeviceOrChatClickListener(
                    0,
                    this@SelectDeviceAdapter,
                    this,
                    childDevice
                )
            )

            // performClick calls the checkbox's listener even when the box is hidden, so tapping a
            // row reaches the listener in both modes.
            itemView.setOnClickListener { binding.checkBox.performClick() }
        }
    }
}
