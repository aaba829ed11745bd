package com.elrilin.app.home.parent.sos

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.sos.map.CameraBoundsCallback
import app.sos.map.MarkerAnimationListener
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivitySosBinding
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequestAcceptReject
import com.elrilin.app.home.kid.pickmeup.viewmodel.PickMeUpViewModel
import com.elrilin.app.home.parent.DirectionActivity
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.showView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Missing from the first commit; written from its callers and the helpers beside it. The child
 * detail's alerts (kidType 1) and the pick-me-up alert helpers (notificationType 166) open it with
 * the child's SOS data as string extras: a map with the child's marker at the SOS position, kept
 * live from Firestore CurrentLocation/{kidDeviceId}, the address and "SOS since <time>". My-location
 * adds the parent's marker and fits both; "Drive now" opens DirectionActivity (with the reached
 * button for a pick-up); "I am here" reports a pick-up as reached; close and back finish.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SosActivity : Hilt_SosActivity(), OnMapReadyCallback {
    internal val binding by lazy { ActivitySosBinding.inflate(layoutInflater) }
    private val pickMeUpViewModel: PickMeUpViewModel by ViewModelLazy(
        PickMeUpViewModel::class, ViewModelStoreProvider(this), DefaultViewModelProviderFactory(this), CreationExtrasProvider(null, this)
    )
    lateinit var googleMap: GoogleMap
    lateinit var kidMarkerOptions: MarkerOptions
    var kidMarker: Marker? = null
    var marker: Marker? = null
    var latitude = 0.0
    var longitude = 0.0
    var kidLatitude = ""
    var kidLongitude = ""
    var address = ""
    var kidAddress = ""
    var fireLatitude = 0.0
    var fireLongitude = 0.0
    var fireAddress = ""
    var kidName = ""
    var kidGender = ""
    var kidImage = ""
    private var kidId = 0
    private var kidDeviceId = 0
    private var kidDevice = ""
    private var isPickUp = false
    private var followLocation = true
    private var locationRegistration: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Every value arrives as a string; a missing or "null" one reads as empty or 0.
        fun extra(key: String) = intent.getStringExtra(key)?.takeIf { it != "null" } ?: ""
        kidName = extra("kidName")
        kidGender = extra("kidGender")
        kidImage = extra("kidImage")
        kidDevice = extra("kidDevice")
        kidLatitude = extra("kidLatitude")
        kidLongitude = extra("kidLongitude")
        kidAddress = extra("kidAddress")
        address = kidAddress
        kidId = extra("kidId").toIntOrNull() ?: 0
        kidDeviceId = extra("kidDeviceId").toIntOrNull() ?: 0
        latitude = kidLatitude.toDoubleOrNull() ?: 0.0
        longitude = kidLongitude.toDoubleOrNull() ?: 0.0
        isPickUp = extra("notificationType") == CommonConstants.NOTIFY_PICK_ME_UP_ALERT.toString()
        setText(extra("kidSosTime"))
        setListener()
        pickMeUpViewModel.observePickMeUpRequestAcceptRejectResponse().observe(this, LiveDataObserver(ResponseHandler(this)))
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        getDataFromFire()
    }

    private fun setText(sosTime: String) {
        val languageMap = (Application.applicationContext() as Application).languageMap
        binding.toolbarSafeZone.headerNameTxt.text = languageMap.getLangValue("SOS_FROM_CHILD")
        binding.txtName.text = kidName
        binding.txtDeviceName.text = languageMap.getLangValue("CHILD_LOCATION_DEVICE") + " " + kidDevice
        binding.txtAddress.text = kidAddress
        binding.btnCancel.text = languageMap.getLangValue("SOS_CLOSE")
        binding.btnDrive.text = languageMap.getLangValue("SOS_DRIVE_NOW")
        binding.btnIAmHere.text = languageMap.getLangValue("PICK_UP_REACHED_LOCATION")
        // The reached button belongs to a pick-up only.
        if (isPickUp) binding.btnIAmHere.showView() else binding.btnIAmHere.hideView()
        if (sosTime.isNotEmpty()) ShowSosTime(sosTime, this).invoke()
        binding.imgKid.loadKidListImageWithoutPlaceholder(kidImage, kidGender, 3, "", kidName)
    }

    private fun setListener() {
        binding.toolbarSafeZone.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(this)) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.toolbarSafeZone.headerPrefixImg.setOnClickListener { finish() }
        binding.btnCancel.setOnClickListener { finish() }
        binding.imgCurrentLocation.setOnClickListener { onMyLocationClick() }
        binding.btnDrive.setOnClickListener { onDriveClick() }
        binding.btnIAmHere.setOnClickListener { onReachedClick() }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap.uiSettings.isMapToolbarEnabled = true
        if (latitude != 0.0) lifecycleScope.launch { UpdateKidMarker(latitude, longitude, this@SosActivity).invoke() }
    }

    /** Live position of the child's device: each change moves the child's marker. */
    private fun getDataFromFire() {
        locationRegistration = FirestoreSingleton.getInstance().collection("$kidDeviceId").document("CurrentLocation")
            .addSnapshotListener { snapshot, e ->
                if (!followLocation || e != null || snapshot == null || !snapshot.exists()) return@addSnapshotListener
                val data = Gson().fromJson(Gson().toJson(snapshot.data), CurrentLocationData::class.java) ?: return@addSnapshotListener
                lifecycleScope.launch { FetchLocationCoroutine(this@SosActivity, data).invoke() }
            }
    }

    /** Stops following the child's live position. */
    fun stopLocationListener() {
        followLocation = false
    }

    fun setLocationData(latitude: Double?, longitude: Double?, address: String?, locationTime: String?, geoFenceName: String?) {
        // A position of 0.0 means none was reported; the intent's position stays.
        if ((latitude ?: 0.0) == 0.0) return
        fireLatitude = latitude ?: 0.0
        fireLongitude = longitude ?: 0.0
        fireAddress = address ?: ""
        if (fireAddress.isNotEmpty()) binding.txtAddress.text = fireAddress
        if (!geoFenceName.isNullOrEmpty()) {
            binding.txtSafeZone.showView()
            binding.txtSafeZone.text = (Application.applicationContext() as Application).languageMap
                .getLangValue("CHILD_LOCATION_SAFE_ZONE") + " " + geoFenceName
        }
        if (!locationTime.isNullOrEmpty()) ShowSosTime(locationTime, this).invoke()
        if (::googleMap.isInitialized) lifecycleScope.launch { UpdateKidMarker(0.0, 0.0, this@SosActivity).invoke() }
    }

    fun onMyLocationClick() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 10)
            return
        }
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
            if (location == null || !::googleMap.isInitialized) {
                CustomToast.makeText(this, (Application.applicationContext() as Application).languageMap.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION"))
                return@addOnSuccessListener
            }
            showMyLocation(location)
        }
    }

    private fun showMyLocation(location: Location) {
        marker?.let {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2_000L
                addUpdateListener(MarkerAnimationListener(it.position, location, this@SosActivity))
            }.start()
        }
        val origin = LatLng(location.latitude, location.longitude)
        val destination = LatLng(latitude, longitude)
        lifecycleScope.launch { SosMapAddressUpdater(this@SosActivity, location, origin, destination).update() }
    }

    /** The parent's marker at origin, the child's at destination, and a camera that fits both. */
    fun updateMapMarkers(origin: LatLng, destination: LatLng, fromAddress: String?, toAddress: String?) {
        if (marker == null) {
            val pin = ContextCompat.getDrawable(this, R.drawable.ic_pin_current_location)!!
            pin.setBounds(0, 0, pin.intrinsicWidth, pin.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(pin.intrinsicWidth, pin.intrinsicHeight, Bitmap.Config.ARGB_8888)
            pin.draw(Canvas(bitmap))
            marker = googleMap.addMarker(
                MarkerOptions().position(origin).title(fromAddress).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).zIndex(1.0f)
            )
        }
        kidMarkerOptions = MarkerOptions().position(destination).title(toAddress)
            .icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView(addCustomMarkerFromDrawable(kidGender, kidImage, kidName))))
        kidMarker?.remove()
        kidMarker = googleMap.addMarker(kidMarkerOptions)
        googleMap.setOnMapLoadedCallback(CameraBoundsCallback(this, LatLngBounds.builder().include(origin).include(destination).build()))
    }

    /** Drives to the child: DirectionActivity routes from the parent to this position. */
    private fun onDriveClick() {
        val childLocationData = ChildLocationData(
            kidId, kidDeviceId, latitude, longitude, if (fireAddress.isNotEmpty()) fireAddress else kidAddress,
            "", kidDevice, kidName, kidGender, kidImage
        )
        // DirectionActivity follows the selected device's live position.
        AppStates.HOME_SELECTED_DEVICE_ID = kidDeviceId
        startActivity(
            Intent(this, DirectionActivity::class.java)
                .putExtra("childLocationData", childLocationData)
                .putExtra("pickUp", if (isPickUp) 1 else 0)
        )
    }

    /** The parent reached the child who asked to be picked up (the request DirectionActivity sends too). */
    private fun onReachedClick() {
        pickMeUpViewModel.rejectAcceptPickUpRequest(PickMeUpRequestAcceptReject(kidDeviceId, kidId, 0, 0, 1, 1))
    }

    fun handleAcceptRejectRequestResponse(data: Resource<*>) {
        when (data.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                SessionManager.getInstance(this)?.pickUpReached = true
                finish()
            }
            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
                CustomToast.makeText(this, data.message)
            }
            Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            else -> {}
        }
    }

    /** The child's pin: the photo when there is one, else the figure for the gender. */
    fun addCustomMarkerFromDrawable(gender: String, image: String, kidName: String?): View {
        val markerView = layoutInflater.inflate(R.layout.custom_marker, null)
        val cardView: MaterialCardView = markerView.findViewById(R.id.layoutCardImage)
        val profileImageMale: ImageView = markerView.findViewById(R.id.profileImageKidMale)
        val profileImageFemale: ImageView = markerView.findViewById(R.id.profileImageKidFemale)
        val female = image.isNotEmpty() || gender.lowercase(Locale.getDefault()) == "female"
        cardView.setCardBackgroundColor(ContextCompat.getColor(this, if (female) R.color.color_FFE5EF else R.color.color_E5F3FF))
        if (female) profileImageFemale.showView() else profileImageFemale.hideView()
        if (female) profileImageMale.hideView() else profileImageMale.showView()
        (if (female) profileImageFemale else profileImageMale).loadKidListImageWithoutPlaceholder(image, gender, 3, "", kidName ?: "")
        return markerView
    }

    fun getMarkerBitmapFromView(view: View): Bitmap {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        locationRegistration?.remove()
        locationRegistration = null
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
