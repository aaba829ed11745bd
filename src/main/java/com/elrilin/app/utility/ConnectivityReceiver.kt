package com.elrilin.app.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.elrilin.app.apiclient.domain.model.common.DeviceStatus
import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

class ConnectivityReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "ConnectivityReceiver"
        private const val FIRESTORE_TIMEOUT_MS = 5000L
        /**
         * The scope lives in the companion object, so work outlives each short-lived receiver
         * instance. SupervisorJob keeps one failed handler from cancelling the scope for later
         * broadcasts.
         */
        private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, action or context ends the call without launching any work.
        val action = intent?.action ?: return
        if (context == null) return

        when (action) {
            // stepCount is 1 for screen on and boot and 0 for screen off.
            Intent.ACTION_SCREEN_ON -> fireAndForget {
                handleScreenEvent(context, stepCount = 1)
            }
            Intent.ACTION_SCREEN_OFF -> fireAndForget {
                handleScreenEvent(context, stepCount = 0)
            }
            Intent.ACTION_BOOT_COMPLETED -> fireAndForget {
                handleScreenEvent(context, stepCount = 1)
            }
            ConnectivityManager.CONNECTIVITY_ACTION -> fireAndForget {
                handleConnectivity(context)
            }
        }
    }

    /**
     * Runs the block on the receiver's background scope and logs any failure.
     */
    private fun fireAndForget(block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                Log.e(TAG, "Error in broadcast handler: ${e.message}")
            }
        }
    }

    private suspend fun handleConnectivity(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Nothing is written unless this check and the validated-network check further down both
        // pass.
        val isConnected = cm?.activeNetworkInfo?.isConnected == true
        if (isConnected) {
            updateConnectivityStatus(context)
        }
    }

    private suspend fun handleScreenEvent(context: Context, stepCount: Int) {
        updateDeviceStatus(context, stepCount)
    }

    // Network availability check: active network with validated internet access
    private fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        // A network that is up but not validated, such as one behind a captive portal, counts as
        // unavailable.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    // Timeout protection
    private suspend fun updateConnectivityStatus(context: Context) {
        if (!isNetworkAvailable(context)) {
            Log.d(TAG, "Network unavailable, skipping connectivity status update")
            return
        }
        val sessionManager = SessionManager.getInstance(context)
        val deviceId = sessionManager.deviceIDAssociatedWithChild
        // A device id of 0 means no device is associated, so nothing is written.
        if (deviceId == 0) return

        val firestore = FirebaseFirestore.getInstance()
        // The collection is named by the device id, so id 42 writes to 42/DeviceStatus.
        val ref = firestore.collection(deviceId.toString()).document("DeviceStatus")

        try {
            // Read-modify-write keeps the other stored fields, and a missing document starts from
            // a default DeviceStatus. The 5 s limit covers the read and the write together.
            withTimeoutOrNull(FIRESTORE_TIMEOUT_MS) {
                val snapshot = ref.get().await()
                val status = snapshot.toObject(DeviceStatus::class.java) ?: DeviceStatus()
                status.deviceSwitchOff = false
                status.lastUpdatedTime = Utility.currentDateAndTime.toString()
                ref.set(status).await()
                // Returning Unit makes a finished block non-null, so the warning is logged only on
                // timeout.
                Unit
            } ?: Log.w(TAG, "Connectivity status update timed out")
        } catch (e: Exception) {
            Log.e(TAG, "Error updating Firestore: ${e.message}")
        }
    }

    // Timeout protection
    private suspend fun updateDeviceStatus(context: Context, stepCount: Int) {
        if (!isNetworkAvailable(context)) {
            Log.d(TAG, "Network unavailable, skipping device status update")
            return
        }
        val sessionManager = SessionManager.getInstance(context)
        val deviceId = sessionManager.deviceIDAssociatedWithChild
        if (deviceId == 0) return

        val batteryStatus = Utility.batteryStatus
        val firestore = FirebaseFirestore.getInstance()
        // For id 42 the path is 42/UsedAppTimeDataModel/deviceStatus/status.
        val ref = firestore.collection(deviceId.toString())
            .document("UsedAppTimeDataModel")
            .collection("deviceStatus")
            .document("status")
        val statusModel = DeviceStatusModel(
            stepCount,
            Utility.currentDateAndTime.toString(),
            batteryStatus.toString()
        )

        try {
            withTimeoutOrNull(FIRESTORE_TIMEOUT_MS) {
                // The whole document is overwritten without reading it first.
                ref.set(statusModel).await()
                Unit
            } ?: Log.w(TAG, "Device status update timed out")
        } catch (e: Exception) {
            Log.e(TAG, "Error updating device status: ${e.message}")
        }
    }
}
