/*
 * Applies live Firestore updates of one device's status to a family dashboard row. Each snapshot
 * that exists has its field map round-tripped through Gson into a DeviceStatusModel. Its status is
 * then copied into the items list in place, and the row's inner dot is recoloured from the item at
 * position. Anyone holding the same items list sees the new statuses.
 */
package melmevia

import androidx.core.content.ContextCompat
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.gson.Gson
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.databinding.ItemDashboardFamilyBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardMyFamilyAdapter
import com.elrilin.app.utils.Utility

class FamilyStatusListener(
    private val items: ArrayList<KidDevicesItem>,
    private val position: Int,
    private val binding: ItemDashboardFamilyBinding,
    private val adapter: DashboardMyFamilyAdapter
    ) : EventListener<DocumentSnapshot?> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // A null or missing snapshot does nothing, and the error argument is never read.
        if (value != null && value.exists()) {
            // Serialising the map and parsing it back lets Gson map field names onto the model; a
            // bad payload throws into the catch below.
            val json = Gson().toJson(value.data)
            try {
                val itemNew = Gson().fromJson(json.toString(), DeviceStatusModel::class.java)
                // Every item sharing the device id at position gets the new status, and the dot is
                // coloured from the item at position.
                items.forEach {
                    // Example: with items A, B, C and position 2, if A shares C's device id,
                    // deviceStatus is written to A and C, and the dot is set once per item from
                    // C's status.
                    if (it.kidsDeviceId == items[position].kidsDeviceId) {
                        it.device_status_type = itemNew.deviceStatus
                    }
                    // A stale status update shows the neutral colour and moves on to the next item
                    if (!itemNew.lastUpdatedTime.isNullOrEmpty()
                        && Utility.isTimeDifferenceGreaterThan(10, itemNew.lastUpdatedTime ?: "")
                    ) {
                        binding.cvInnerDot.setCardBackgroundColor(
                            ContextCompat.getColor(adapter.context, R.color.color_CCE6FF)
                        )
                        // Skips only the rest of this item's steps; the loop continues and sets
                        // the neutral colour again for each remaining item.
                        return@forEach
                    }
                    // Statuses 1 and 2 get their own colours; any other value gets the same
                    // neutral colour as a stale update.
                    when (items[position].device_status_type) {
                        1 -> {
                            binding.cvInnerDot.setCardBackgroundColor(
                                ContextCompat.getColor(adapter.context, R.color.color_73F0C3)
                            )
                        }
                        2 -> {
                            binding.cvInnerDot.setCardBackgroundColor(
                                ContextCompat.getColor(adapter.context, R.color.color_FAC233)
                            )
                        }
                        else -> {
                            binding.cvInnerDot.setCardBackgroundColor(
                                ContextCompat.getColor(adapter.context, R.color.color_CCE6FF)
                            )
                        }
                    }
                    if (!itemNew.lastUpdatedTime.isNullOrEmpty()
                        && Utility.isTimeDifferenceGreaterThan(10, itemNew.lastUpdatedTime ?: "")
                    ) {
                        binding.cvInnerDot.setCardBackgroundColor(
                            ContextCompat.getColor(adapter.context, R.color.color_CCE6FF)
                        )
                        return
                    }

                }
            } catch (e: Exception) {
                // An out-of-range position or a parse failure is only printed; statuses and
                // colours already set stay as they are.
                e.printStackTrace()
            }
        }
    }
}
