/*
 * Keeps the device_status_type of each kid device current from Firestore. observe() attaches one
 * snapshot listener per device to the status document under that device's collection. Each
 * DeviceStatusListener turns incoming data into a DeviceStatusModel and writes its deviceStatus
 * into the item at its fixed index. It then starts a DeviceStatusCollector, which passes the
 * model, binding and whole list to the adapter's setDeviceStatus on the main thread. All listeners
 * write into the same list, and observe() keeps no handle to the registrations it makes.
 */
package app.parent.locate

import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.databinding.LayoutItemLocationChildDeviceBinding
import com.elrilin.app.home.parent.locatefamily.adapter.AllChildLocationHistoryAdapter
import com.elrilin.app.utils.FirestoreSingleton
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceStatusObserver(
    val devices: ArrayList<KidDevicesItem>,
    val adapter: AllChildLocationHistoryAdapter,
    val binding: LayoutItemLocationChildDeviceBinding
) {

    // Registers a listener on the status document of every kid device.
    fun observe() {
        // An empty list registers no listeners.
        if (devices.size > 0) {
            val instance = FirestoreSingleton.getInstance()
            // Each listener gets the index rather than the item, so it writes back into one slot
            // of the shared list. getOrNull skips the write when that index is past the end.
            for (i in devices.indices) {
                val deviceId = "${devices[i].kidsDeviceId}"
                instance.collection(deviceId)
                    .document("UsedAppTimeDataModel")
                    .collection("deviceStatus")
                    .document("status")
                    .addSnapshotListener(
                        DeviceStatusListener(devices, i, adapter, binding)
                    )
            }
        }
    }

    // Takes each status document of the device at index into the list and has the row redrawn.
    class DeviceStatusListener(
        val list: ArrayList<KidDevicesItem>,
        val index: Int,
        val adapter: AllChildLocationHistoryAdapter,
        val binding: LayoutItemLocationChildDeviceBinding
    ) : EventListener<DocumentSnapshot> {

        override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
            // A failed listen arrives with a null snapshot and is dropped without using error. A
            // document that does not exist is ignored as well.
            if (snapshot == null || !snapshot.exists()) return
            // The field map is round-tripped through JSON so Gson can fill the model's fields by
            // name. A null result ends the event here.
            val model = Gson().fromJson(Gson().toJson(snapshot.data), DeviceStatusModel::class.java) ?: return
            list.getOrNull(index)?.device_status_type = model.deviceStatus
            // By the time this coroutine runs, the list already holds the new status. Each event
            // starts a fresh coroutine.
            CoroutineScope(Dispatchers.Main).launch { DeviceStatusCollector(adapter, model, binding, list).collect() }
        }
    }

    // Hands a received device status to the adapter on the main thread.
    class DeviceStatusCollector(
        val adapter: AllChildLocationHistoryAdapter,
        val model: DeviceStatusModel,
        val binding: LayoutItemLocationChildDeviceBinding,
        val list: ArrayList<KidDevicesItem>
    ) {

        suspend fun collect() {
            // withContext(Main) keeps setDeviceStatus on the main thread even if collect is called
            // from another dispatcher.
            withContext(Dispatchers.Main) {
                adapter.setDeviceStatus(model, binding, list)
            }
        }
    }

}
