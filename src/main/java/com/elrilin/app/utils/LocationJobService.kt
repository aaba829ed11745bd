package com.elrilin.app.utils

import android.app.job.JobParameters
import android.app.job.JobService
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The kid device's location job (missing from the first commit, written from its callers): it
 * reads the device's last location and stores it, with its address, as the "CurrentLocation"
 * document of the device, which the parent's screens read.
 */
class LocationJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        val deviceId = SessionManager.getInstance(applicationContext).deviceIDAssociatedWithChild
        try {
            LocationServices.getFusedLocationProviderClient(this).lastLocation
                .addOnSuccessListener { location ->
                    if (location == null) {
                        jobFinished(params, false)
                        return@addOnSuccessListener
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        val address = CommonFunctions.getAddressFromLatLng(applicationContext, location.latitude, location.longitude)
                        FirestoreSingleton.instance.collection(deviceId.toString()).document("CurrentLocation")
                            .set(CurrentLocationData(location.latitude, location.longitude, address, Utility.getCurrentDateAndTime()))
                            .addOnFailureListener(LocationFailureListener())
                        jobFinished(params, false)
                    }
                }
                .addOnFailureListener(LocationFailureListener())
        } catch (e: SecurityException) {
            onLocationUpdateError(e)
            return false
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean = true

    companion object {
        @JvmStatic
        fun onLocationUpdateError(exception: Exception) {
            TALogError("LocationJobService", "Location update failed: ${exception.message}")
        }

        fun invokeCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)
    }
}
