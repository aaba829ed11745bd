/*
 * Shows one row per child with the child's name, a status line and a nested ChildDeviceListAdapter
 * listing that child's devices, and reports row and device clicks to an
 * AllChildLocationHistoryClickListener. addData merges new children into the list by ID and
 * removeItem drops one, and each then refreshes the whole list. bind first sets the status text
 * and color from the child's device_status_type, then getDeviceStatus posts setDeviceStatus to the
 * main thread, which runs after bind returns and overwrites that status from the device list. The
 * single deviceStatus field is shared by all rows and holds the result of the most recent
 * setDeviceStatus call.
 */
package com.elrilin.app.home.parent.locatefamily.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.databinding.LayoutItemLocationChildDeviceBinding
import com.elrilin.app.utils.getLangValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllChildLocationHistoryAdapter(
    val context: Activity,
    private val childLocationList: ArrayList<ResultKidList>,
    private val allChildLocationHistoryClickListener: AllChildLocationHistoryClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var stableIds = true
    private var deviceStatus: Int = 0


    init {
        // Stable ids depend on getItemId giving each row a distinct value, which here means
        // distinct child IDs.
        setHasStableIds(true)
    }

    /**
     * The id is the child ID, so an id stays with its child when rows move or are removed.
     */
    override fun getItemId(position: Int): Long {
        // A child whose ID is null gets NO_ID.
        return childLocationList[position].ID?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemCount(): Int {
        return childLocationList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data = childLocationList[position]
        // The cast holds because onCreateViewHolder only ever creates LocationSettingsViewHolder.
        val viewHolder = holder as LocationSettingsViewHolder
        viewHolder.bind(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LayoutItemLocationChildDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LocationSettingsViewHolder(binding)
    }

    /**
     * Existing children with a matching ID are replaced in place and new ones appended; for
     * example [A(1), B(2)] merged with [B'(2), C(3)] gives [A(1), B'(2), C(3)].
     */
    fun addData(data: ArrayList<ResultKidList>) {
        if (childLocationList.isEmpty()) {
            childLocationList.addAll(data)
        } else {
            data.forEach { childLocation ->
                val foundDevice =
                    childLocationList.firstOrNull { it.ID == childLocation.ID }
                if (foundDevice != null) {
                    foundDevice.ID = childLocation.ID
                    val index = childLocationList.indexOf(foundDevice)
                    childLocationList[index] = childLocation
                } else {
                    childLocationList.add(childLocation)
                }
            }
        }
        // distinctBy keeps the first child per ID, which collapses duplicates that arrive within
        // the incoming list; all null IDs share one key, so only the first null-ID child survives.
        val uniqueList = childLocationList.distinctBy { it.ID }
        this.childLocationList.clear()
        this.childLocationList.addAll(uniqueList)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // Positions at or past the end leave the list unchanged.
        if(position < childLocationList.size) {
            childLocationList.removeAt(position)
        }
        notifyItemRemoved(position)
        // The full refresh rebinds every row, so each nested device adapter is rebuilt with its
        // row's current position.
        notifyDataSetChanged()
    }

    private fun getDeviceStatus(
        devices: ArrayList<KidDevicesItem>,
        binding: LayoutItemLocationChildDeviceBinding
    ) {
        // Launching on Dispatchers.Main posts the work, so it runs after bind has already written
        // its own status text.
        CoroutineScope(Dispatchers.Main).launch {
            setDeviceStatus(DeviceStatusModel(), binding, devices)
        }
    }

    fun setDeviceStatus(
        model: DeviceStatusModel,
        binding: LayoutItemLocationChildDeviceBinding,
        devices: ArrayList<KidDevicesItem>
    ) {
        // On any exception the row keeps the text and color that bind set.
        try {
            // Online when any active device has its permissions set up
            deviceStatus = if (devices.any {
                    // For example, devices (type 1, permission null) and (type 0, permission 1)
                    // give 0; one device with type 1 and permission 1 gives 1.
                    it.device_status_type == 1 && it.isPermissionSetup != null && it.isPermissionSetup != 0
                }) 1 else 0
            // With no language map only the color changes and the text from bind stays.
            val languageMap = (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.txtStatus.text = getLangValue(
                    languageMap,
                    if (deviceStatus == 0) "CHILD_DETAIL_OFFLINE" else "CHILD_DETAIL_ONLINE"
                )
            }
            binding.txtStatus.setTextColor(
                ContextCompat.getColor(
                    Application.applicationContext(),
                    when (deviceStatus) {
                        1 -> R.color.color_247E04
                        2 -> R.color.color_FAC233
                        else -> R.color.color_919EB1
                    }
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The holder also serves as the click listener of the nested device adapter, so device clicks
     * come back through onDeviceSelected here.
     */
    inner class LocationSettingsViewHolder(val binding: LayoutItemLocationChildDeviceBinding) :
        RecyclerView.ViewHolder(binding.root),
        ChildDeviceListAdapter.KidDeviceListClickListener {
        // bind data to the views
        fun bind(data: ResultKidList) {

            binding.txtKidName.text = data.childName
            // A type of 0 shows the offline text; any other value shows the active text.
            when (data.device_status_type) {
                0 -> {
                    binding.txtStatus.text =
                        (Application.applicationContext() as Application).languageMap?.let {
                            getLangValue(it, "CHILD_LOCATION_OFFLINE_DEVICE")
                        }.orEmpty().trim()
                    binding.txtStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_999999
                        )
                    )
                }

                else -> {
                    binding.txtStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_32A653
                        )
                    )
                    binding.txtStatus.text =
                        (Application.applicationContext() as Application).languageMap?.let {
                            getLangValue(it, "CHILD_LOCATION_ACTIVE_NOW")
                        }.orEmpty().trim()
                }
            }

            itemView.setOnClickListener {
                // A row click passes a null device, so receivers must handle both forms.
                allChildLocationHistoryClickListener.onDeviceSelected(null, data)
            }

            if (!data.kidsDevices.isNullOrEmpty()) {
                // The row's position goes in as listMode, and onDeviceSelected uses its location
                // argument as an index into childLocationList.
                val deviceSelectAdaper = ChildDeviceListAdapter(
                    context = context,
                    kidDeviceList = data.kidsDevices!!,
                    kidDeviceListListener = this,
                    listMode = absoluteAdapterPosition,
                    sourceType = data.childName
                )
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(context)
                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.setItemViewCacheSize(20)
                binding.recyclerView.adapter = deviceSelectAdaper
            } else {
                // Clearing the adapter stops a recycled row from showing the previous child's
                // devices.
                binding.recyclerView.adapter = null
            }
            // Without devices the status set from device_status_type is left as is.
            if (!data.kidsDevices.isNullOrEmpty()) {
                try {
                    getDeviceStatus(data.kidsDevices ?: arrayListOf(), binding)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onDeviceSelected(
            data: KidDevicesItem,
            location: Int,
            devicePosition: Int
        ) {
            val childLocation = childLocationList[location]
            // The chosen device's location is copied onto the child before both are reported.
            childLocation.location = data.location
            allChildLocationHistoryClickListener.onDeviceSelected(data, childLocation)
        }
    }

    /** Interface for setting up click listeners */
    interface AllChildLocationHistoryClickListener {
        fun onDeviceSelected(device: KidDevicesItem?, location: ResultKidList)
    }
}
