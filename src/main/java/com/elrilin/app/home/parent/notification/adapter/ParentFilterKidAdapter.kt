/*
 * Shows one row per kid in a RecyclerView, with names, images and selection taken from a list that
 * updateList replaces as a whole. On each bind, the row subscribes to a Firestore status document
 * for every device of its kid. It hands the row binding to DeviceStatusListener so snapshots can
 * update the row. Row clicks go to KidFilterClickListener. Each holder drops its old subscriptions
 * on rebind, so a recycled row stops listening to the kid it used to show.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import kotlin.jvm.internal.Ref
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ChildNotificationFilter
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.databinding.ItemFilterKidBinding
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.google.firebase.firestore.ListenerRegistration
import app.listener.DeviceStatusListener
import app.listener.KidFilterClickListener

class ParentFilterKidAdapter(val context: Context, val listener:KidSelectionListener) : RecyclerView.Adapter<ParentFilterKidAdapter.ViewHolder>() {
    val kidList = ArrayList<ResultKidList>()
    /**
     * Index of the kid whose ID matches the current filter, or -1 if none does.
     */
    var selectedPos = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = kidList[position]
        holder.bind(position, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFilterKidBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return kidList.size
    }

    inner class ViewHolder(private val binding: ItemFilterKidBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Subscriptions opened by this row's last bind, kept so the next bind can cancel them.
         */
        private val registrations = ArrayList<ListenerRegistration>()
        fun bind(position: Int, data: ResultKidList) {
            // Holders are recycled, so a row moved from kid A to kid B would otherwise keep
            // getting A's status and gain listeners on every bind.
            registrations.forEach { it.remove() }
            registrations.clear()
            binding.tvName.text = data.childName
            binding.ivKidImage.loadKidListImageWithoutPlaceholder(data.image?:"",data
                .gender?:"",
                3,
                data.thumbnail?:"",
                data.childName?:"")
            binding.root.background = ContextCompat.getDrawable(context,if (data.isSelect) R.drawable.background_4_66b5ff else R.color.white)
            val kidDeviceIds = data.kidsDevices
            if (!kidDeviceIds.isNullOrEmpty() && kidDeviceIds.size > 0){
                val db = FirestoreSingleton.getInstance()
                // Watch the status document of every device of this kid
                for (deviceStatusPosition in kidDeviceIds.indices){
                    // The device id names the top-level collection, and the loop index tells the
                    // listener which device in the list a snapshot is for.
                    registrations += db.collection(kidDeviceIds[deviceStatusPosition].kidsDeviceId.toString())
                        .document("UsedAppTimeDataModel")
                        .collection("deviceStatus")
                        .document("status").addSnapshotListener(
                           DeviceStatusListener(
                               Ref.ObjectRef<MutableList<KidDevicesItem>>().apply { element = kidDeviceIds },
                               deviceStatusPosition, binding, this@ParentFilterKidAdapter
                           ))
                }
            }
            binding.root.setOnClickListener(
                KidFilterClickListener(this@ParentFilterKidAdapter,position,data)
            )
        }
    }

    fun updateList(newKidList:ArrayList<ResultKidList>,filterData:ChildNotificationFilter){
        // For example, if the third kid matches, selectedPos becomes 2.
        selectedPos = newKidList.indexOfFirst {
            it.ID == filterData.kidId
        }
        kidList.clear()
        kidList.addAll(newKidList)
        // Every visible row is rebound, which also renews its status listeners.
        notifyDataSetChanged()
    }
}
