package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.LayoutItemLocationHistoryBinding
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationHistoryData
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLEncoder
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Shows a child's location history: a static map image per entry, an optional zone name, the
 * device name and a localized "since" time.
 */
class LocationHistoryAdapter(
    val context: Activity,
    private val locationList: ArrayList<ChildLocationHistoryData>,
    private val locationHistoryClickListener: LocationHistoryClickListener // Interface to handle item clicks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Filters the caller's list in place, then merges it by ID: a matching ID replaces the
     * existing row at its index, otherwise the entry is appended. The whole list is then redrawn.
     */
    fun addData(data: MutableList<ChildLocationHistoryData>) {
        data.removeIf { it.deviceName.isNullOrEmpty() } // drop entries without a device name
        // Null IDs are kept. Only an explicit 0 is dropped.
        data.removeIf { it.ID != null && it.ID == 0 } // drop entries whose id is 0
        if (locationList.isEmpty()) {
            locationList.addAll(data)
        } else {
            // Iterate over the new `data` list
            for (newLocation in data) {
                // Check if the new location is already in the list
                val existingLocation = locationList.find {
                    // Null equals null here, so an entry with a null ID replaces the first
                    // existing entry that also has a null ID.
                    it.ID == newLocation.ID
                }
                // If the location exists, update the existing one
                existingLocation?.let {
                    it.ID = newLocation.ID
                    // Replacing by index keeps the row in place. Only the first entry found with
                    // that ID is replaced.
                    locationList[locationList.indexOf(it)] = newLocation
                } ?: run {
                    // If the location does not exist, add the new one
                    locationList.add(newLocation)
                }
            }
        }
        val uniqueLocations = locationList.distinctBy { it.ID }
        locationList.clear()
        locationList.addAll(uniqueLocations)
        notifyDataSetChanged()
    }

    fun clearData() {
        // Skips the redraw when there is nothing to clear.
        if(locationList.isNotEmpty()){
           // Clear the existing list
            locationList.clear()
            notifyDataSetChanged()
        }
    }

    // Binding ViewHolder for each location item
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val location = locationList[position]
        (holder as LocationSettingsViewHolder).bind(location)
    }
    // Creating ViewHolder for each item in RecyclerView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemLocationHistoryBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return LocationSettingsViewHolder(binding)
    }
    // Removing an item from the RecyclerView at a specific position
    fun removeItem(position: Int) {
        if (position < locationList.size) {
            locationList.removeAt(position)
        }
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    // Returning the number of items in RecyclerView
    override fun getItemCount(): Int = locationList.size
    override fun getItemId(position: Int): Long = locationList[position].ID?.toLong() ?: RecyclerView.NO_ID
    // ViewHolder showing the map image and details of a location history item
    inner class LocationSettingsViewHolder(private val binding: LayoutItemLocationHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(location: ChildLocationHistoryData) {
            // Set up your map image here based on location data.
            val lat = location.latitude
            val lng = location.longitude
            val zoom = "12"
            val size = "480x300"
            // The icon URL is percent-encoded because it is a query value. "|" separates the icon
            // option from the marker's "lat,lng".
            val markers = "markers=icon:" + URLEncoder.encode("https://media.example/media/AppImages/map_marker.png",
                "UTF-8") + "|" + lat + "," + lng

            // The map is centered on the marker's own point, at 480x300 pixels and zoom 12.
            val url = StringBuilder("https://maps.google.com/maps/api/staticmap?")
                .append(markers)
                .append("&center=").append(lat).append(',').append(lng)
                .append("&zoom=$zoom")
                .append("&size=$size")
                .append("&sensor=false")
                .append("&format=png")
                .append("&key=${SessionManager.getInstance(context)?.getGoogleMapApiKey()}")
                .toString()

            // Using the application context ties the request to the app's lifecycle rather than
            // this activity's. The placeholder shows both while loading and on failure.
            Glide.with(context.applicationContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.map_placeholder)
                .error(R.drawable.map_placeholder)
                .into(binding.imgMap) // Load image from URL or resource

            // Handle show/hide logic for Zone name
            if (location.geofenceName.isNullOrEmpty()) {
                binding.txtZoneName.hideView()
            } else {
                binding.txtZoneName.showView()
                binding.txtZoneName.text = location.geofenceName
            }
            // Reads as the localized label, a space, then the device name.
            binding.txtDeviceName.text = StringBuilder().append((Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_LOCATION_DEVICE")).append(' ').append(location.deviceName).toString()
            binding.txtAddress.text = location.address
            // A null location time is passed as an empty string.
            CoroutineScope(Dispatchers.Main).launch {
                val getTimeStamp = CommonFunctions.getFormattedDateTimeNotification(
                    "hh:mm aa, MMM dd, yyyy",
                    location.locationTime?:"",
                    1
                )
                binding.txtTime.text = (Application.applicationContext() as Application).languageMap.getLangValue("CHILD_LOCATION_SINCE")
                    .plus(' ').plus(getTimeStamp)
            }
        }
    }

    // Interface to handle item clicks
    interface LocationHistoryClickListener
}
