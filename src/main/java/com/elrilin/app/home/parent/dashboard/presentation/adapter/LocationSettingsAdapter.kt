package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultGetLocationGeofence
import com.elrilin.app.databinding.ItemLocationSettingsBinding
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import java.util.Locale

/**
 * Lists geofences with name and radius and forwards row and delete taps to the listener. Binding a
 * row also writes that geofence to Firestore.
 */
class LocationSettingsAdapter(
    val context: Activity,
    private val locationList: ArrayList<ResultGetLocationGeofence>,
    private val locationClickListener: LocationClickListener // Interface to handle item clicks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Merges by id like the history list: a match is replaced at its index, anything new is
     * appended. No entries are filtered out.
     */
    fun addData(data: List<ResultGetLocationGeofence>) {
        if (locationList.isEmpty()) {
            locationList.addAll(data)
        } else {
            // Iterate over the new `data` list
            for (newGeofence in data) {
                // Check if the new geofence is already in the list
                val existingGeofence = locationList.find {
                    it.id == newGeofence.id
                }
                // If the geofence exists, update the existing one
                existingGeofence?.let {
                    it.id = newGeofence.id
                    locationList[locationList.indexOf(it)] = newGeofence
                } ?: run {
                    // If geofence does not exist, add the new one
                    locationList.add(newGeofence)
                }
            }
        }
        val uniqueGeoFence = locationList.distinctBy { it.id }
        notifyDataSetChanged()
    }

    fun clearData() {
        locationList.clear()
        notifyDataSetChanged()
    }
    // Binding ViewHolder for each location item
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val geofence = locationList[position]
        (holder as LocationSettingsViewHolder).bind(geofence, locationClickListener)
    }
    // Creating ViewHolder for each item in RecyclerView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLocationSettingsBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return LocationSettingsViewHolder(binding)
    }
    // Returning the number of items in RecyclerView
    override fun getItemCount(): Int = locationList.size
    // Removing an item from the RecyclerView at a specific position
    fun removeItem(position: Int) {
        // notifyItemRemoved runs only when a row was actually removed. The full refresh always
        // runs.
        if (position < locationList.size) {
            locationList.removeAt(position)
            notifyItemRemoved(position)
        }
        notifyDataSetChanged()
    }
    // ViewHolder class using View Binding
    inner class LocationSettingsViewHolder(private val binding: ItemLocationSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The Firestore write at the end repeats every time a row is rebound, for example while
         * scrolling.
         */
        fun bind(location: ResultGetLocationGeofence, locationClickListener: LocationClickListener) {
            // Update the UI with location data
            binding.tvSafeZoneName.text = location.geofence_name
            // Type 1 uses the km label. Any other type, including null, uses miles.
            val getSafeZoneLabel = if(location.type == 1){
                (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_RADIUS_KM")
            } else {
                (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_RADIUS_MILES")
            }
            // Both branches divide by 1000. For example, 2500 gives 2.5 and a null radius gives
            // 0.0.
            val radiusInMeters: Double = location.radius?.let { radius ->
                if (location.type == 2) {
                    // Type 2: scale the radius by 0.001
                    radius * 0.001
                } else {
                    // Other types: divide the radius by 1000
                    radius / 1000.0
                }
            } ?: 0.0

            // Round to one decimal place
            val radiusInUnit = String.format(Locale.getDefault(), "%.1f", radiusInMeters)
            // Formatted with one decimal in the default locale, so 2.5 can show as "2,5".
            binding.txtLocationRadius.text =
                (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_RADIUS")
                    .plus(' ').plus(radiusInUnit).plus(' ').plus(getSafeZoneLabel).toString()
            itemView.setOnClickListener {
                // adapterPosition is read at tap time and can be RecyclerView.NO_POSITION (-1) if
                // the row is no longer bound.
                locationClickListener.onLocationClick(adapterPosition, location)
            }
            binding.imgDelete.setOnClickListener {
                // A null id is sent as 0.
                locationClickListener.onLocationDelete(
                    adapterPosition,
                    location.id ?: 0,
                    location.radius?.toFloat(),
                    location.latitude,
                    location.longitude,
                    location.geofence_address,
                    location.geofence_name
                )
            }
            updateIdOnGeoFence(location.deivce_id,
                location.id,
                location.radius?.toFloat(),
                location.latitude,
                location.longitude,
                location.geofence_address,
                location.geofence_name,
                location.type,)
        }
    }

    /**
     * deviceId must be non-null, or "!!" throws before the -1/0 check. Ids -1 and 0 skip the
     * write.
     */
    private fun updateIdOnGeoFence(deviceId: Int?,
                                   geofenceId: Int?,
                                   radius: Float?,
                                   latitude: Double?,
                                   longitude: Double?,
                                   location: String?,
                                   locationLabel: String?,
                                   type: Int?) {
        // Missing values default to empty strings, 0.0 coordinates, radius 0 and type 1. The
        // address fills two fields.
        val data = SetRuleDataModel.GeoLocationData(
            deviceId!!,
            location?:"",
            locationLabel?:"",
            geofenceId,
            latitude?:0.0,
            longitude?:0.0,
            radius?:0F,
            location?:"",
            type ?:1
        )
        // Firestore instance
        val db = FirestoreSingleton.getInstance()
        if (deviceId != -1 && deviceId != 0){
        // Reference to the device's rule document
            val zoneRef = db.collection(deviceId.toString()).document("SetRuleDataModel")
            zoneRef.get().addOnSuccessListener {
                // The fetched document is not read. The field is replaced with every geofence of
                // this device that the list holds, so each bind writes them all.
                val arrayOfCurrentGeoLocations = locationList.filter { it.deivce_id == deviceId && it.id != geofenceId }.mapTo(mutableListOf()) {
                    SetRuleDataModel.GeoLocationData(deviceId, it.geofence_address ?: "", it.geofence_name ?: "", it.id,
                        it.latitude ?: 0.0, it.longitude ?: 0.0, it.radius?.toFloat() ?: 0F, it.geofence_address ?: "", it.type ?: 1)
                }
                // Put the new entry into the array field of the Firestore document
                arrayOfCurrentGeoLocations.add(data)
                zoneRef.update("geolocation_alert", arrayOfCurrentGeoLocations)
            }.addOnFailureListener {
                // Failures are ignored
            }
        }
    }

    // Interface to handle item clicks
    interface LocationClickListener {
        /**
         * The first parameter carries the adapter position, and the geofence id is never null.
         */
        fun onLocationDelete(
            location: Int,
            geofenceId: Int,
            radius: Float?,
            latitude: Double?,
            longitude: Double?,
            location1: String?,
            locationLabel: String?
        )
        fun onLocationClick(position: Int, geofence: ResultGetLocationGeofence)
    }
}
