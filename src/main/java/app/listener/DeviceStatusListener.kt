package app.listener

import androidx.core.content.ContextCompat
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.gson.Gson
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.databinding.ItemFilterKidBinding
import com.elrilin.app.home.parent.notification.adapter.ParentFilterKidAdapter
import com.elrilin.app.utils.Utility
import kotlin.jvm.internal.Ref

/**
 * Firestore [EventListener] that keeps a kid row's status dot in sync with the device status document.
 *
 * The document is parsed as a [DeviceStatusModel]; the device matching the one at [position] gets its
 * status type updated, and the dot is coloured by status (1 -> green, 2 -> yellow, otherwise light blue),
 * or grey-blue when the last update is older than the allowed difference.
 */
class DeviceStatusListener(
    private val deviceList: Ref.ObjectRef<MutableList<KidDevicesItem>>,
    private val position: Int,
    private val binding: ItemFilterKidBinding,
    private val adapter: ParentFilterKidAdapter,
) : EventListener<DocumentSnapshot> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // A null snapshot or a missing document leaves the dot unchanged, and error is never
        // inspected.
        if (value != null && value.exists()) {
            // The document map goes through JSON so that Gson can bind it to DeviceStatusModel.
            val response = Gson().toJson(value.data).toString()
            try {
                val deviceStatusModel = Gson()
                    .fromJson(response, DeviceStatusModel::class.java) as DeviceStatusModel
                for (kidDevicesItem in deviceList.element) {
                    // Every item sharing the id at position gets the new status. An out-of-range
                    // position throws, and the catch below swallows it.
                    if (kidDevicesItem.kidsDeviceId == deviceList.element[position].kidsDeviceId) {
                        kidDevicesItem.device_status_type = deviceStatusModel.deviceStatus
                    }
                    // A missing or empty timestamp counts as fresh and skips the stale colour.
                    val last = deviceStatusModel.lastUpdatedTime
                    // Stale means isTimeDifferenceGreaterThan(10, ...) holds. The stale colour
                    // wins, and continue moves on to the next item.
                    if (last != null && last.length != 0 &&
                        Utility.isTimeDifferenceGreaterThan(10, deviceStatusModel.lastUpdatedTime ?: "")
                    ) {
                        binding.cvInnerDot.setCardBackgroundColor(
                            ContextCompat.getColor(adapter.context, R.color.color_CCE6FF)
                        )
                        continue
                    }
                    // Statuses 1 and 2 have their own colours; any other value uses the default.
                    binding.cvInnerDot.setCardBackgroundColor(
                        ContextCompat.getColor(
                            adapter.context,
                            when (deviceStatusModel.deviceStatus) {
                                1 -> R.color.color_73F0C3
                                2 -> R.color.color_FAC233
                                else -> R.color.color_E5F3FF
                            }
                        )
                    )
                    val last2 = deviceStatusModel.lastUpdatedTime
                    if (last2 != null && last2.length != 0 &&
                        Utility.isTimeDifferenceGreaterThan(10, deviceStatusModel.lastUpdatedTime ?: "")
                    ) {
                        binding.cvInnerDot.setCardBackgroundColor(
                            ContextCompat.getColor(adapter.context, R.color.color_CCE6FF)
                        )
                        return
                    }
                }
            } catch (e: Exception) {
                // Ignore malformed status documents from the live listener.
            }
        }
    }
}
