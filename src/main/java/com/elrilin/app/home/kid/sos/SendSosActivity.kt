package com.elrilin.app.home.kid.sos

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivitySendSosBinding
import com.elrilin.app.home.kid.sos.viewmodel.SosViewModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getKeyString
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The kid's SOS screen, started by the dashboard's SOS button for a result: Send posts alert 112
 * with the time and the kid's last known address to the parent; Cancel closes the screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SendSosActivity : Hilt_SendSosActivity() {

    private val binding by lazy { ActivitySendSosBinding.inflate(layoutInflater) }
    private val viewModel: SosViewModel by viewModels()
    private lateinit var gpsLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        gpsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            handleSosActivityResult(this, it)
        }
        setText()
        binding.progressView.progressLayout.hideView()
        binding.toolbarSafeZone.headerPrefixImg.setOnClickListener { finish() }
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnSend.setOnClickListener { sendSos() }
        viewModel.observeSendAlertToParentResponse().observe(this) { handleSendSosResponse(it) }
        promptEnableGps()
    }

    private fun setText() {
        binding.toolbarSafeZone.headerNameTxt.text = "SOS_TXT".getKeyString()
        binding.btnSend.text = "SOS_CONTINUE".getKeyString()
        binding.btnCancel.text = "SOS_CANCEL_TXT".getKeyString()
    }

    /** Alert 112 carries the address that the dashboard and this screen keep in the session. */
    private fun sendSos() {
        if (!AppUtils.isNetworkAvailable(this)) {
            noInternetToast()
            return
        }
        val kidLocation = SessionManager.getInstance(this)?.getKidCurrentAddress() ?: ""
        viewModel.sendAlertToParent(112, Utility.getCurrentDateAndTime().toString(), kidLocation)
    }

    private fun handleSendSosResponse(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                setResult(Activity.RESULT_OK)
                finish()
            }
            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
                CustomToast.makeText(this, resource.message)
            }
            else -> Unit
        }
    }

    /** Asks for location settings first; with them on, the kid's position is refreshed. */
    private fun promptEnableGps() {
        val request = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create()).build()
        LocationServices.getSettingsClient(this).checkLocationSettings(request)
            .addOnSuccessListener { updateLocation() }
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    gpsLauncher.launch(IntentSenderRequest.Builder(exception.resolution.intentSender).build())
                }
            }
    }

    private fun updateLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        LocationServices.getFusedLocationProviderClient(this).lastLocation
            .addOnSuccessListener { location -> invokeUpdateLocationCallback({ saveLocation(it as Location?) }, location) }
            .addOnFailureListener { handleUpdateLocationFailure(it) }
    }

    /** Keeps the session's position and address and the device's CurrentLocation document current. */
    private fun saveLocation(location: Location?) {
        location ?: return
        lifecycleScope.launch {
            val address = CommonFunctions.getAddressFromLatLng(this@SendSosActivity, location.latitude, location.longitude)
            val session = SessionManager.getInstance(this@SendSosActivity)
            session?.setLat(location.latitude.toString())
            session?.setLong(location.longitude.toString())
            session?.setKidCurrentAddress(address)
            val deviceId = session?.deviceIDAssociatedWithChild.toString()
            FirestoreSingleton.getInstance().collection(deviceId).document("CurrentLocation")
                .set(CurrentLocationData(location.latitude, location.longitude, address, Utility.getCurrentDateAndTime()))
                .addOnFailureListener { handleUpdateLocationFailure(it) }
        }
    }

    companion object {
        @JvmStatic
        fun invokeUpdateLocationCallback(callback: (Any) -> Unit, result: Any?) {
            result?.let { callback(it) }
        }

        @JvmStatic
        fun handleUpdateLocationFailure(exception: Exception) {
            TALogError("SendSosActivity", "location update failed: ${exception.message}")
        }

        /** The location settings prompt's answer: with settings on, the position is read. */
        @JvmStatic
        fun handleSosActivityResult(activity: SendSosActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) activity.updateLocation()
        }
    }
}
