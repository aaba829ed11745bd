/*
 * Shows a parent's kid devices in a RecyclerView, one row per KidDevicesItem with a radio button,
 * an address line and a formatted time. Each bind first paints the row from the item's stored
 * location, then opens a Firestore snapshot listener on that device's CurrentLocation document.
 * One ListenerRegistration is kept per row binding, so a rebind or a recycle removes the old
 * listener. Snapshot updates repaint the row and write the new location back into the shared list,
 * which later binds read.
 */
package com.elrilin.app.home.parent.locatefamily.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.parent.locate.ChildDeviceClickListener
import app.parent.locate.MultiActionClickListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.apiclient.domain.model.parent.LocationModal
import com.elrilin.app.databinding.LayoutItemKidDeviceBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the list object the caller passed in, so addData and removeItem change the caller's list
 * too. Every row uses one view type.
 */
class ChildDeviceListAdapter(
    val context: Activity,
    private val kidDeviceList: ArrayList<KidDevicesItem>,
    val kidDeviceListListener: KidDeviceListClickListener,
    val listMode: Int,
    private val sourceType: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position whose radio button bind marks as checked; -1 matches no row. Nothing in this class
     * assigns it.
     */
    var selectedItemPos: Int = -1
    var previousItemPos: Int = -1

    /**
     * Keyed by row binding, not by position or device, so each row owns at most one live listener,
     * whichever item it currently shows.
     */
    private val locationRegistrations = HashMap<LayoutItemKidDeviceBinding, ListenerRegistration>()

    init {
        // Ids come from getItemId, which returns the position, so an item's id changes when rows
        // before it are added or removed.
        setHasStableIds(true)
    }

    /**
     * Merges incoming devices by kidsDeviceId: a match replaces the stored item in its slot, and a
     * new id is appended. For example, stored [A(1), B(2)] plus incoming [B'(2), C(3)] gives [A,
     * B', C].
     */
    fun addData(data: ArrayList<KidDevicesItem>) {
        if (kidDeviceList.isEmpty()) {
            kidDeviceList.addAll(data)
        } else {
            // Iterate over incoming data
            data.forEach { newItem ->
                val existingItem = kidDeviceList.find { it.kidsDeviceId == newItem.kidsDeviceId }
                if (existingItem != null) {
                    // Item exists, update specific field(s)
                    existingItem.kidsDeviceId = newItem.kidsDeviceId

                    // Update the item in the list
                    kidDeviceList[kidDeviceList.indexOf(existingItem)] = newItem
                } else {
                    // Item does not exist, add it to the list
                    kidDeviceList.add(newItem)
                }
            }

        }

        // Keeps the first item for each key and drops later ones, preserving order; null counts as
        // one key, so only the first item with a null id survives.
        fun <T> List<T>.removeDuplicates(keySelector: (T) -> Any?): List<T> {
            val seen = mutableSetOf<Any?>()
            val result = mutableListOf<T>()

            for (item in this) {
                val key = keySelector(item)
                if (seen.add(key)) {
                    result.add(item)
                }
            }

            return result
        }

        // Needed because the empty-list branch copies incoming data unchecked, so an input holding
        // id 5 twice would otherwise show two rows.
        val uniqueDevices = kidDeviceList.removeDuplicates { it.kidsDeviceId }
        kidDeviceList.clear()
        kidDeviceList.addAll(uniqueDevices)

        notifyDataSetChanged()
    }

    /**
     * A position at or past the end leaves the list unchanged but still sends both notifications;
     * a negative position makes removeAt throw.
     */
    fun removeItem(position: Int) {
        if (position < kidDeviceList.size) {
            kidDeviceList.removeAt(position)
        }

        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return kidDeviceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast below holds because onCreateViewHolder only creates LocationSettingsViewHolder.
        val data = kidDeviceList[position]

        (holder as LocationSettingsViewHolder).bind(data)
    }

    // A recycled row stops its location listener; the next bind starts a new one.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        locationRegistrations.remove((holder as LocationSettingsViewHolder).binding)?.remove()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemKidDeviceBinding.inflate(layoutInflater, parent, false)
        return LocationSettingsViewHolder(binding)
    }

    inner class LocationSettingsViewHolder(val binding: LayoutItemKidDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: KidDevicesItem) {

            // Localized label placed before the device name; with no language map loaded it is
            // empty, so the text starts with a space.
            val appContext =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(
                        it,
                        "CHILD_LOCATION_DEVICE"
                    )
                } ?: "".trim()

            // A null or empty Name shows the localized not-found text instead.
            val deviceName = if (data.Name.isNullOrEmpty()) {
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "LOCATE_FAMILY_KID_DEVICE_NOT_FOUND")
                } ?: "".trim()
            } else {
                data.Name
            }

            binding.rbDevice.text = "$appContext $deviceName"

            // This first paint uses the location stored in the list, which the listener may
            // replace once a snapshot arrives.
            if (data.location != null) {
                binding.txtDate.showView()
                binding.rbDevice.showView()

                val colors = ContextCompat.getColor(context, R.color.color_339CFF)
                CompoundButtonCompat.setButtonTintList(binding.rbDevice, ColorStateList.valueOf(colors))

                binding.txtAddress.text = data.location?.locationAddress ?: ""

                CoroutineScope(Dispatchers.Main).launch {
                    val dateText = data.location?.locationTime ?: ""

                    binding.txtDate.text =
                        CommonFunctions.getFormattedDateTimeNotification("dd-MMM-yyyy | hh:mm aa",dateText,1)
                }

                binding.rbDevice.isEnabled = true
                binding.rbDevice.isClickable = true
            } else {

                // Without a location the row is greyed, its date is hidden, and its radio button
                // can't be enabled or clicked, so it can't be picked.
                val colors = ContextCompat.getColor(context, R.color.color_919EB1)
                CompoundButtonCompat.setButtonTintList(binding.rbDevice, ColorStateList.valueOf(colors))

                val noLocationMessage =
                    (Application.applicationContext() as Application).languageMap?.let {
                        getLangValue(
                            it,
                            "CHILD_LOCATION_NOT_FOUND"
                        )
                    } ?: "".trim()

                binding.txtDate.hideView()
                binding.rbDevice.showView()

                binding.rbDevice.isEnabled = false
                binding.rbDevice.isClickable = false

                binding.txtAddress.text = "$noLocationMessage"
            }

            // Checked state is set on every bind because holders are reused; otherwise a reused
            // row would keep the check of its previous item.
            if (selectedItemPos == absoluteAdapterPosition) {
                binding.rbDevice.isChecked = true
            } else {
                binding.rbDevice.isChecked = false
            }

            binding.rbDevice.setOnClickListener(MultiActionClickListener(0, data, this@ChildDeviceListAdapter ,this))

            itemView.setOnClickListener(ChildDeviceClickListener(data, this@ChildDeviceListAdapter, this))

            // The bind-time position is passed so the listener can later check that this list slot
            // still holds this device.
            updateLocationFromFirebase(data.kidsDeviceId, binding, absoluteAdapterPosition)
        }
    }

    interface KidDeviceListClickListener {
        fun onDeviceSelected(kidsDevice: KidDevicesItem, position: Int, previousPosition: Int)
    }

    // Listens to the device's current location document and refreshes the row when it changes
    private fun updateLocationFromFirebase(mid: Int?, binding: LayoutItemKidDeviceBinding, sid: Int) {
        // Removes any listener left from this binding's earlier item before registering, so a
        // reused row never updates from two devices.
        locationRegistrations.remove(binding)?.remove()
        // The collection name is the device id as text. Firestore delivers the document's current
        // state right after registering, then again on every change.
        locationRegistrations[binding] = FirestoreSingleton.instance.collection(mid.toString()).document("CurrentLocation")
            .addSnapshotListener(object : EventListener<DocumentSnapshot?> {
                override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
                    // On error the row keeps what bind painted, and the registration stays in the
                    // map until the next rebind or recycle.
                    if (error != null) {
                        TALogError("TAG", "Listen failed." + error)
                        return
                    }

                    // A missing or deleted document only logs, leaving the row as bind painted it.
                    if (value != null && value.exists()) {

                        // Round-trips the raw field map through JSON so Gson can fill
                        // CurrentLocationData by field name.
                        val jsondata = Gson().toJson(value.data)
                        val modal: CurrentLocationData? =
                            Gson().fromJson(jsondata.toString(), CurrentLocationData::class.java)

                        if (modal != null) {

                            // A latitude of exactly 0.0 is treated as no location.
                            if (modal.latitude != 0.0) {

                                CoroutineScope(Dispatchers.IO).launch {
                                    withContext(Dispatchers.Main) {
                                        // sid was captured at bind time. If rows have moved since
                                        // then, the slot may hold another device, and writing
                                        // there would put this location on the wrong row, so the
                                        // update is skipped.
                                        if (kidDeviceList.getOrNull(sid)?.kidsDeviceId != mid) return@withContext
                                        val modalItem =
                                            LocationModal(
                                                modal.address,
                                                mid,
                                                modal.latitude,
                                                modal.locationTime,
                                                sourceType,
                                                modal.longitude

                                            )

                                        binding.txtDate.showView()
                                        binding.rbDevice.showView()

                                        val colors = ContextCompat.getColor(context, R.color.color_339CFF)
                                        CompoundButtonCompat.setButtonTintList(binding.rbDevice, ColorStateList.valueOf(colors))

                                        binding.txtAddress.text = modalItem.locationAddress
                                            ?: ""

                                        CoroutineScope(Dispatchers.Main).launch {
                                            val dateText = modalItem.locationTime ?: ""

                                            binding.txtDate.text =
                                                CommonFunctions.getFormattedDateTimeNotification("dd-MMM-yyyy | hh:mm aa",dateText,1)
                                        }

                                        binding.rbDevice.isEnabled = true
                                        binding.rbDevice.isClickable = true

                                        // Storing the location in the list lets later binds,
                                        // including the one notifyItemChanged triggers, paint it
                                        // first.
                                        val previous = kidDeviceList[sid].location
                                        kidDeviceList[sid].location = modalItem;
                                        // Notifying only when time or address differs stops a
                                        // loop: notifyItemChanged rebinds the row, the rebind
                                        // registers a new listener, and that listener's first
                                        // snapshot carries the same values. For example, stored
                                        // 10:00 and a snapshot of 10:05 cause one notify; the next
                                        // snapshot, again 10:05, causes none.
                                        if (previous?.locationTime != modalItem.locationTime || previous?.locationAddress != modalItem.locationAddress) {
                                            notifyItemChanged(sid)
                                        }
                                    }
                                }

                            } else {

                                // Unlike the branch above, this one neither checks the slot nor
                                // writes to kidDeviceList, so the list keeps its earlier location
                                // for later binds.
                                val colors = ContextCompat.getColor(context, R.color.color_919EB1)
                                CompoundButtonCompat.setButtonTintList(binding.rbDevice, ColorStateList.valueOf(colors))

                                val noLocationMessage =
                                    (Application.applicationContext() as Application).languageMap?.let {
                                        getLangValue(
                                            it,
                                            "CHILD_LOCATION_NOT_FOUND"
                                        )
                                    } ?: "".trim()

                                binding.txtDate.hideView()
                                binding.rbDevice.showView()

                                binding.rbDevice.isEnabled = false
                                binding.rbDevice.isClickable = false

                                binding.txtAddress.text = "$noLocationMessage"
                            }

                        } else {

                            // A snapshot that Gson could not turn into an object gets the same
                            // greyed, no-location row.
                            val colors = ContextCompat.getColor(context, R.color.color_919EB1)
                            CompoundButtonCompat.setButtonTintList(binding.rbDevice, ColorStateList.valueOf(colors))

                            val noLocationMessage =
                                (Application.applicationContext() as Application).languageMap?.let {
                                    getLangValue(
                                        it,
                                        "CHILD_LOCATION_NOT_FOUND"
                                    )
                                } ?: "".trim()

                            binding.txtDate.hideView()
                            binding.rbDevice.showView()

                            binding.rbDevice.isEnabled = false
                            binding.rbDevice.isClickable = false

                            binding.txtAddress.text = "$noLocationMessage"
                        }

                    } else {
                        TALogError("TAG", "Current data: null")
                    }
                }
            })
    }



}
