package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentLocateFamilyBinding
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.showView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Missing from the first commit; written from its callers (ChildLocationFragment's "drive to
 * child", actionLocateFamily with the child's location, the child and its devices), its layout and
 * the helpers beside it (MarkerAddressLoader, RefreshLocationMarker, PlaceMarkerAtAddress,
 * LocationDataLoader, LastSeenTextUpdater, RouteFetchTask): a map with the parent's position and
 * the child's, kept live from Firestore CurrentLocation/{deviceId}, the route between them, the
 * child's address and since when it is there; "locate now" takes the parent's position again and
 * the history icon opens the child's location history.
 */
class LocateFamilyFragment : BaseFragment<FragmentLocateFamilyBinding>(FragmentLocateFamilyBinding::inflate) {
    private val args: LocateFamilyFragmentArgs by navArgs()
    lateinit var googleMap: GoogleMap
    lateinit var childLocationData: ChildLocationData
    lateinit var markerOptions: MarkerOptions
    lateinit var parentMarkerOptions: MarkerOptions
    var marker: Marker? = null
    var parentMarker: Marker? = null
    var latitude = 0.0
    var longitude = 0.0
    var currentLatitude = 0.0
    var currentLongitude = 0.0
    var fireLatitude = 0.0
    var fireLongitude = 0.0
    var fireAddress = ""
    var locationTime = ""
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null
    private var locationRegistration: ListenerRegistration? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
        initialized()
        setText()
        listener()
    }

    override fun initialized() {
        childLocationData = args.kidChildData ?: ChildLocationData()
        latitude = childLocationData.latitude ?: 0.0
        longitude = childLocationData.longitude ?: 0.0
        locationTime = childLocationData.locationTime ?: ""
        binding.mapView.getMapAsync { map ->
            googleMap = map
            googleMap.uiSettings.isMapToolbarEnabled = true
            lifecycleScope.launch { placeMarkerAtAddress(latitude, longitude) }
            getUserLocation()
        }
        locationRegistration?.remove()
        locationRegistration = FirestoreSingleton.getInstance().collection("${childLocationData.deviceId}").document("CurrentLocation")
            .addSnapshotListener { snapshot, e ->
                if (e != null || snapshot == null || !snapshot.exists()) return@addSnapshotListener
                val data = Gson().fromJson(Gson().toJson(snapshot.data), CurrentLocationData::class.java) ?: return@addSnapshotListener
                if (isAdded && view != null) viewLifecycleOwner.lifecycleScope.launch { LocationDataLoader(this@LocateFamilyFragment, data).run() }
            }
    }

    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        binding.layoutToolbar.headerNameTxt.text = languageMap.getLangValue("CHILD_DRIVE_TO")
        binding.btnLocateNow.text = languageMap.getLangValue("CHILD_LOCATION_LOCATE_NOW")
        binding.btnCancel.text = languageMap.getLangValue("CHILD_DRIVE_TO_CANCEL")
        binding.txtName.text = childLocationData.kidName
        binding.txtDeviceName.text = languageMap.getLangValue("CHILD_LOCATION_DEVICE") + " " + (childLocationData.deviceName ?: "")
        binding.txtAddress.text = childLocationData.address
        if (locationTime.isNotEmpty()) LastSeenTextUpdater(locationTime, this).run()
        binding.imgKid.loadKidListImageWithoutPlaceholder(childLocationData.image ?: "", childLocationData.gender ?: "", 3, "", childLocationData.kidName ?: "")
    }

    override fun listener() {
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireContext())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { findNavController().popBackStack() }
        binding.btnCancel.setOnClickListener { findNavController().popBackStack() }
        binding.btnLocateNow.setOnClickListener { getUserLocation() }
        binding.layoutToolbar.imgHistory.setOnClickListener { openLocationHistoryOnClick() }
    }

    /** The history icon opens the child's location history. */
    fun openLocationHistoryOnClick() {
        findNavController().navigate(
            LocateFamilyFragmentDirections.actionViewChildLocationHistoryFragment(childLocationData, args.kidData, args.kidDeviceList)
        )
    }

    /** A new position of the child's device (Firestore): its address, time and safe zone, then its marker. */
    fun setLocationData(latitude: Double?, longitude: Double?, address: String?, locationTime: String?, geoFenceName: String?) {
        if ((latitude ?: 0.0) == 0.0) return
        fireLatitude = latitude ?: 0.0
        fireLongitude = longitude ?: 0.0
        fireAddress = address ?: ""
        this.locationTime = locationTime ?: ""
        this.latitude = fireLatitude
        this.longitude = fireLongitude
        if (fireAddress.isNotEmpty()) binding.txtAddress.text = fireAddress
        if (this.locationTime.isNotEmpty()) LastSeenTextUpdater(this.locationTime, this).run()
        if (geoFenceName.isNullOrEmpty()) binding.txtSafeZone.hideView() else {
            binding.txtSafeZone.showView()
            binding.txtSafeZone.text = (Application.applicationContext() as Application).languageMap
                .getLangValue("CHILD_LOCATION_SAFE_ZONE") + " " + geoFenceName
        }
        lifecycleScope.launch { placeMarkerAtAddress(fireLatitude, fireLongitude) }
    }

    /** The parent's position, once: both markers and the route are drawn from it. */
    private fun getUserLocation() {
        val context = requireContext()
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 10)
            return
        }
        stopLocationListener()
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationListener = LocationListener { location ->
            currentLatitude = location.latitude
            currentLongitude = location.longitude
            lifecycleScope.launch {
                refreshLocationMarker(LatLng(latitude, longitude), childLocationData.address ?: "", latitude, longitude)
            }
        }
        locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 10f, locationListener!!)
    }

    fun stopLocationListener() {
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationListener = null
    }

    /** Draws the parent's and the child's markers and asks for the route between them. */
    fun setLocationOnMap(
        currentLatitude: Double, currentLongitude: Double, locationLatitude: Double, locationLongitude: Double,
        gender: String?, image: String?, address: String?, kidName: String?
    ) {
        if (!isLateinitAssigned { googleMap }) return
        val location = Location(LocationManager.NETWORK_PROVIDER)
        location.latitude = currentLatitude
        location.longitude = currentLongitude
        lifecycleScope.launch {
            MarkerAddressLoader(this@LocateFamilyFragment, location, LatLng(currentLatitude, currentLongitude), LatLng(locationLatitude, locationLongitude))
        }
    }

    fun getDirections(origin: LatLng, destination: LatLng) {
        lifecycleScope.launch { RouteFetchTask(this@LocateFamilyFragment, destination, origin).run() }
    }

    fun showToast(message: String) = CustomToast.makeText(requireContext(), message)

    fun bitmapFromVector(context: Context): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_current_location)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** The child's pin: the photo when there is one, else the figure for the gender. */
    fun addCustomMarkerFromDrawable(gender: String, image: String, kidName: String?): View {
        val markerView = layoutInflater.inflate(R.layout.custom_marker, null)
        val female = image.isNotEmpty() || gender.lowercase(Locale.getDefault()) == "female"
        markerView.findViewById<MaterialCardView>(R.id.layoutCardImage)
            .setCardBackgroundColor(ContextCompat.getColor(requireContext(), if (female) R.color.color_FFE5EF else R.color.color_E5F3FF))
        val shown = markerView.findViewById<View>(if (female) R.id.profileImageKidFemale else R.id.profileImageKidMale)
        markerView.findViewById<View>(if (female) R.id.profileImageKidMale else R.id.profileImageKidFemale).hideView()
        shown.showView()
        (shown as android.widget.ImageView).loadKidListImageWithoutPlaceholder(image, gender, 3, "", kidName ?: "")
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

    override fun onStop() {
        super.onStop()
        stopLocationListener()
    }

    override fun onDestroyView() {
        locationRegistration?.remove()
        locationRegistration = null
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
