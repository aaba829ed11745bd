/*
 * Shows a map that guides a parent to a child's device, drawing the parent's position, a marker
 * for the child and a route line fetched from a directions endpoint. The child's position comes
 * from the ChildLocationData intent extra, a Firestore snapshot listener on the selected device's
 * CurrentLocation document, and "location-navigate-response" socket events; each writes the shared
 * latitude/longitude fields that updateCurrentLocationMarker and updatePolyline read. The parent's
 * position comes from the fused location client (startLocationUpdates) and a LocationManager
 * listener (getUserLocation), and fused fixes are also emitted to the socket. In check-in mode no
 * route is requested and the camera only zooms to the child. Socket listeners and location updates
 * are dropped in onPause/onStop and registered again in onResume.
 */
package com.elrilin.app.home.parent

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.firebase.firestore.ListenerRegistration
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivityDirectionBinding
import com.elrilin.app.home.kid.pickmeup.model.DirectionsApi
import com.elrilin.app.home.kid.pickmeup.model.DirectionsResponse
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequestAcceptReject
import com.elrilin.app.home.kid.pickmeup.viewmodel.PickMeUpViewModel
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.generateHTML
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.showView
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hilt generates Hilt_DirectionActivity as a subclass of AppCompatActivity, and this class extends
 * it so that field injection and the viewModels() delegate work through Hilt.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DirectionActivity : Hilt_DirectionActivity(),OnMapReadyCallback {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * access reuses the same views.
     */
    internal val binding by lazy { ActivityDirectionBinding.inflate(layoutInflater) }
    /**
     * The one route line on the map. updatePolyline creates it empty when it is null and replaces
     * its points when a directions response arrives. updateCurrentLocationMarker re-adds it after
     * googleMap.clear(), because clear() also removes polylines.
     */
    private var polyline: Polyline? = null
    /**
     * Registration returned by getDataFromFire; removed in onDestroy so Firestore stops calling
     * back into a destroyed activity.
     */
    private var fireListener: ListenerRegistration? = null
    /**
     * Set in onPause and read in onResume, so socket listeners and location updates are registered
     * again only after a real pause, not on the first onResume that follows onCreate.
     */
    private var listenersPaused = false
    /**
     * Assigned in initView at the end of onCreate. Code that can run earlier, such as the socket's
     * onConnect path into sendLocation, checks isInitialized before reading it.
     */
    lateinit var childLocationData: ChildLocationData
    lateinit var googleMap: GoogleMap
    lateinit var markerOptions: MarkerOptions
    lateinit var kidMarkerOptions: MarkerOptions
    /**
     * Marker for the parent's own position; the fused location callback animates it toward each
     * new fix.
     */
    var marker: Marker? = null
    /**
     * Marker for the child; socket location events animate it toward the reported child position.
     */
    var kidMarker: Marker? = null
    /**
     * Child's position. A value of 0.0 is treated as unknown, and several methods then fall back
     * to fireLatitude/fireLongitude.
     */
    var latitude:Double=0.0
    var longitude:Double=0.0
    /**
     * Parent's position, written by zoomMap and the fused callback; it stays 0.0 until the first
     * fix arrives, so routes and markers drawn before then start at 0,0.
     */
    var currentLatitude:Double=0.0
    var currentLongitude:Double=0.0
    /**
     * Last child latitude handled by onLocationReceived. A socket event whose latitude equals this
     * value is ignored, even when its longitude differs.
     */
    private var lastLatitude:Double=0.0
    /**
     * Shared by the socket and fused callbacks. Each builds a new animator before starting it, so
     * only the most recently assigned one is referenced here.
     */
    private lateinit var animator: ValueAnimator
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val pickMeUpViewModel: PickMeUpViewModel by viewModels()
    internal var isCheckIn=false
    /**
     * Intent extra; the value 1 makes btnIAmHere visible.
     */
    private var pickUp=0
    /**
     * Filled from the first room-id-response only; later events are ignored while it is non-zero.
     */
    private var roomId=0
    /**
     * Restored by updateValuesFromBundle from the flag that onSaveInstanceState always writes as
     * true.
     */
    private var requestingLocationUpdates = false
    /**
     * Configured in startLocationUpdates with priority, interval and displacement before each
     * registration.
     */
    private val locationRequest: LocationRequest = LocationRequest.create()
    /**
     * Replaced on every startLocationUpdates call after the previous instance is unregistered, so
     * only one fused callback is active at a time.
     */
    private lateinit var locationCallback: LocationCallback
    private lateinit var directionsApi: DirectionsApi
    /**
     * Must be registered in onCreate, because registerForActivityResult is only allowed before the
     * activity reaches STARTED.
     */
    private lateinit var gpsLauncher: ActivityResultLauncher<IntentSenderRequest>
    private var locationManager: LocationManager? = null
    /**
     * LocationManager listener created by getUserLocation. stopLocationListener unregisters it but
     * leaves the field set, which is how onResume knows to call getUserLocation again.
     */
    private var locationListener: LocationListener? = null
    /**
     * Last values written by setLocationData from Firestore; used as fallbacks when the intent's
     * ChildLocationData has a zero position or an empty address.
     */
    private var fireLatitude: Double = 0.0
    private var fireLongitude: Double = 0.0
    private var fireAddress: String = ""
    private var locationTime: String = ""
    private var mSocket: Socket? = null
    /**
     * Socket.IO event names: create-room is emitted by joinUser, location-navigate is emitted by
     * sendLocation, and the two *-response events are received.
     */
    private val EVENT_JOIN = "create-room"
    private val EVENT_RECEIVE_LOCATION = "location-navigate-response"
    private val EVENT_SEND_LOCATION = "location-navigate"
    private val EVENT_ROOM_ID = "room-id-response"
    val EVENT_SOCKET_ID_UPDATE = "socket-id-update"
    /**
     * Nothing is posted to it in this class; onDestroy still clears any pending callbacks and
     * messages.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Socket.IO invokes listeners on its own thread, so this and the other listeners hop to the UI
     * thread before touching activity state. args[0] is expected to be a JSONObject; a cast
     * failure is caught and printed.
     */
    private val onRoomIdJoined = Emitter.Listener { args ->
        runOnUiThread {
            try {
                if (args.isNotEmpty() && roomId==0) {
                    roomId = (args[0] as JSONObject).optInt("roomId")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Handles child positions relayed by the server. getDouble throws JSONException when
     * kidLatitude or kidLongitude is missing, and the catch below discards that event.
     */
    private val onLocationReceived = Emitter.Listener { args ->
        runOnUiThread {
            try {
                var data1 = args[0] as JSONObject
                TALogError("SOCKET", "PARENT 123-->" + data1)
                val kidLatitude = data1.getDouble("kidLatitude")
                val kidLongitude = data1.getDouble("kidLongitude")
                latitude = kidLatitude
                longitude = kidLongitude
                // Gate: markers, route and camera are updated only when the child's latitude
                // changed since the last event.
                if (lastLatitude != latitude) {
                    lastLatitude = latitude
                    // showRoute redraws both markers, requests a new route and calls
                    // startLocationUpdates, which replaces the fused callback on every accepted
                    // socket event.
                    showRoute()
                    if (kidMarker != null) {
                        val startPosition = kidMarker?.position
                        val startRotation = kidMarker?.rotation
                        // Interpolates the kid marker linearly over 2 s. For example, from a start
                        // latitude of 10.0 toward a target of 10.2, a fraction of 0.5 places it at
                        // 10.0 + 0.5 × 0.2 = 10.1. The target is read from the latitude/longitude
                        // fields on each frame, so a newer event changes where a running animation
                        // ends.
                        animator = ValueAnimator.ofFloat(0f, 1f)
                        animator.duration = 2_000L
                        animator.addUpdateListener { animation ->
                            val fraction = animation.animatedFraction
                            val newLatitude = startPosition!!.latitude + fraction * (latitude - startPosition.latitude)
                            val newLongitude = startPosition.longitude + fraction * (longitude - startPosition.longitude)
                            kidMarker?.position = LatLng(newLatitude, newLongitude)
                        }
                    }
                    // When kidMarker is null, no animator is built above, so this restarts
                    // whichever animator was assigned last, if any.
                    if (::animator.isInitialized) animator.start()
                    // Uses the last stored parent position, which is 0,0 before the first fix.
                    val currentLocation = LatLng(currentLatitude, currentLongitude)
                    val destination = LatLng(latitude, longitude)
                    // Call function to update polyline
                    updatePolyline(currentLocation, destination)

                    // Center camera between current and destination location
                    val builder = LatLngBounds.builder()
                    builder.include(currentLocation)
                    builder.include(destination)
                    val bounds = builder.build()
                    // Inset in pixels between the bounds and the map edges.
                    val padding = 250
                    CameraUpdateFactory.newLatLngBounds(bounds, padding)
                    // In check-in mode updatePolyline already zoomed to the child, so the camera
                    // is not fitted to both points.
                    if(!isCheckIn) {
                        if (::googleMap.isInitialized) {
                            // newLatLngBounds needs the map view's size, so the move waits for the
                            // map-loaded callback. Each call replaces any callback set earlier.
                            googleMap.setOnMapLoadedCallback {
                                moveCameraToBounds(bounds, padding)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Runs on the socket thread at each (re)connect: it publishes the new socket id and the
     * current parent position (0,0 before any fix), then joins the room on the UI thread.
     */
    private val onConnect = Emitter.Listener { args ->
        val socketId=mSocket!!.id()
        sendSocketId(socketId)
        sendLocation(currentLatitude,currentLongitude)
        TALogError("SOCKET", "Connected Socket ID:$socketId")
        runOnUiThread {
            joinUser()
        }
    }
    /**
     * Registered for create-room in initSocketFunction; the UI-thread body does nothing.
     */
    private val onUserJoined = Emitter.Listener { args ->
        runOnUiThread {

        }
    }
    private val onDisconnect = Emitter.Listener { args ->
        runOnUiThread {

        }
    }
    private val onConnectError = Emitter.Listener { args ->
        runOnUiThread {
        }
    }
    private val onNewMessage = Emitter.Listener { args ->
        runOnUiThread {

        }
    }



    /**
     * Request code matched in onActivityResult; the GPS dialog started through gpsLauncher reports
     * through its own callback instead.
     */
    private val REQUEST_CHECK_SETTINGS = 101

    companion object {
        // The empty UI-thread bodies of onUserJoined, onDisconnect and onConnectError, as the
        // runnables of this package call them.
        @JvmStatic fun onUserJoinedNoOp() {}
        @JvmStatic fun onDisconnectNoOp() {}
        @JvmStatic fun onConnectErrorNoOp() {}
    }

    /**
     * Requires googleMap to be assigned; callers reach it from a map-loaded callback.
     */
    fun moveCameraToBounds(bounds: LatLngBounds, padding: Int) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }
    fun onHeaderBackClicked() {
        finish()
    }
    /**
     * Bound to btnIAmHere. It sends the child's device id and ID (0 when null) plus fixed values
     * to the view model; the outcome comes back through the observer set in setListener.
     */
    private fun onRejectPickUpClicked() {
        val requestAcceptRejectData = PickMeUpRequestAcceptReject(
            childLocationData.deviceId ?: 0,
            childLocationData.ID ?: 0,
            0,
            0,
            1,
            1,
        )
        pickMeUpViewModel.rejectAcceptPickUpRequest(requestAcceptRejectData)
    }

    /**
     * Shared result handler for the location-settings dialog, whether the result comes through
     * gpsLauncher or the legacy onActivityResult. On success it starts LocationManager updates;
     * otherwise it shows the localized prompt.
     */
    private fun onLocationPermissionResult(result: Int) {
        if (result == RESULT_OK) {
            getUserLocation()
        } else {
            CustomToast.makeText(this,
                (Application.applicationContext() as Application).languageMap?.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION")?.trim())
        }
    }

    /**
     * Order matters: the launcher must be registered before STARTED, isCheckIn is read before any
     * map callback can use it, and fusedLocationClient is assigned before the asynchronous map
     * callbacks run on the main thread after onCreate returns. initView runs last and sets
     * childLocationData, which the map callbacks later read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        gpsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onLocationPermissionResult(result.resultCode)
        }
        isCheckIn = intent.getBooleanExtra("isCheckInLocation", false)
        // Retrofit requires the base URL to end with "/". The relative paths in DirectionsApi
        // resolve against it; the maps.url setting points it at another host.
        directionsApi = Retrofit.Builder()
            .baseUrl(System.getProperty("maps.url", "https://maps.googleapis.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DirectionsApi::class.java)
        // Read before initView, which uses it to decide whether btnIAmHere is shown.
        pickUp = intent.getIntExtra("pickUp", 0)
        // Registers socket listeners and connects. onConnect may fire before initView, which is
        // why sendLocation guards childLocationData.
        initSocketFunction()
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Uses the globally selected device id as the Firestore document id; a null id becomes the
        // document "null" through string interpolation.
        getDataFromFire(AppStates.HOME_SELECTED_DEVICE_ID)
        // Restores the saved flag before the map is set up.
        updateValuesFromBundle(savedInstanceState)
        // Sets up the first map-ready callback. Together with getMapAsync(this) below, the map
        // reports ready twice: once to the lambda in initiateGoogleMaps and once to onMapReady.
        initiateGoogleMaps(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        // Resumes the map view here so it renders as soon as the map is ready, ahead of the
        // activity's own onResume.
        binding.mapView.onResume()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        initView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reached for results started with startResolutionForResult using REQUEST_CHECK_SETTINGS.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CHECK_SETTINGS) {
            onLocationPermissionResult(resultCode)
        }
    }

    /**
     * Builds the child's map pin as an unattached view that getMarkerBitmapFromView then renders
     * to a bitmap. When an image URL is present, the female image view and the pink card are shown
     * whatever the gender, and the image is loaded into both views. Otherwise the gender picks the
     * visible view and the card colour.
     */
    internal fun addCustomMarkerFromDrawable(gender:String,image:String,kidName:String?): View {
        val markerView = layoutInflater.inflate(R.layout.custom_marker, null)
        val cardView: MaterialCardView = markerView.findViewById(R.id.layoutCardImage)
        val profileImageMale: ImageView = markerView.findViewById(R.id.profileImageKidMale)
        val profileImageFemale: ImageView = markerView.findViewById(R.id.profileImageKidFemale)
        if(image.isNotEmpty())
        {
            profileImageFemale.showView()
            cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_FFE5EF))
            profileImageMale.hideView()
            profileImageMale.loadKidListImageWithoutPlaceholder(
                image, gender,
                3, "", kidName ?: ""
            )
            profileImageFemale.loadKidListImageWithoutPlaceholder(
                image, gender,
                3, "", kidName ?: ""
            )
        }
        else {
            // Any value other than "female", including an empty gender, takes the else branch with
            // the blue card.
            when (gender.lowercase(Locale.getDefault())) {
                "female" -> {
                    profileImageMale.loadKidListImageWithoutPlaceholder(
                        image, gender,
                        3, "", kidName ?: ""
                    )
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FFE5EF
                        )
                    )
                    profileImageFemale.showView()
                    profileImageMale.hideView()
                }
                else -> {
                    profileImageMale.loadKidListImageWithoutPlaceholder(
                        image, gender,
                        3, "", kidName ?: ""
                    )
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_E5F3FF
                        )
                    )
                    profileImageFemale.hideView()
                    profileImageMale.showView()
                }
            }
        }
        return markerView
    }
    /**
     * Vector drawables can't be passed to BitmapDescriptorFactory directly, so the drawable is
     * drawn onto an ARGB_8888 bitmap of its intrinsic size. The !! throws when the resource can't
     * be loaded.
     */
    internal fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
    // Function to decode the polyline points
    private fun decodePolyline(encoded: String): List<LatLng> {
        // Decodes the encoded polyline format used by the Directions API's overview_polyline. Each
        // value is a delta from the previous point, held in 1e-5 degree units, with latitude and
        // longitude alternating.
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Subtracting 63 turns a character into a 6-bit chunk. The low 5 bits carry data
                // and are packed least significant first, and bit 0x20 means another chunk
                // follows.
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // Zigzag sign decoding. result 4 is even, so 4 shr 1 = 2; result 3 is odd, so (3 shr
            // 1).inv() = 1.inv() = -2. Adding dlat to the running sum restores the absolute value.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
            lat += dlat
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // Same zigzag decoding for the longitude delta.
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            // Converts from 1e-5 degree units; an accumulated lat of 3850000 becomes 38.5.
            val p = LatLng(lat.toDouble() / 1E5, lng.toDouble() / 1E5)
            poly.add(p)
        }
        return poly
    }
    /**
     * Used when the map is ready. Without fine or coarse permission it requests both with code 10
     * and returns, and onRequestPermissionsResult continues from there. With permission it draws
     * markers and a route from the last known fix; a null last location draws nothing.
     */
    private fun getCurrentLocationAndDisplayDirections() {
        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)!=PackageManager.PERMISSION_GRANTED){
            requestPermissions(arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),10)
            return
        }
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                val currentLocation = LatLng(location.latitude, location.longitude)
                val destination = LatLng(latitude, longitude)
                // Launches on IO but switches straight to Main, so the marker and map work runs on
                // the main thread as the map requires.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        updateCurrentLocationMarker(currentLocation)
                        // Get directions from Google Directions API
                        getDirections(currentLocation, destination)
                    }
                }
            }
        }
    }
    /**
     * Listens for live updates of the device's CurrentLocation document. Each snapshot's field map
     * is serialized to JSON with Gson and parsed back into CurrentLocationData, which converts the
     * untyped map into the typed model. Each parsed result is handed to setLocationData on the
     * main thread.
     */
    private fun getDataFromFire(deviceId:Int?){
        fireListener = FirestoreSingleton.getInstance().collection("CurrentLocation")
            .document("$deviceId")
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    TALogError("TAG", "Listen failed.$e")
                    // A listener error skips this event only; the registration stays active for
                    // later snapshots.
                    return@addSnapshotListener
                }
                if (snapshot != null && snapshot.exists()) {
                    val data = Gson().toJson(snapshot.data)
                    val locationData = Gson().fromJson(data.toString(), CurrentLocationData::class.java)
                    if (locationData != null) {
                        CoroutineScope(Dispatchers.Default).launch {
                            withContext(Dispatchers.Main) {
                                setLocationData(
                                    locationData.latitude, locationData.longitude,
                                    locationData.address, locationData.locationTime,
                                    locationData.geofenceName
                                )
                            }
                        }
                    }
                    // Logs every existing snapshot, including one that parsed to null.
                    TALogError(
                        "RULE FRAGMENT",
                        "LOCATION DATA8 --->${Gson().toJson(locationData)}"
                    )
                } else {
                    TALogError("TAG", "Current data: null")
                }
            }
    }
    /**
     * Runs updatePolyline on the main thread in GlobalScope, a scope that isn't tied to the
     * activity's lifecycle.
     */
    private fun getDirections(origin: LatLng, destination: LatLng) {
        GlobalScope.launch(Dispatchers.Main) {
            updatePolyline(origin, destination)
        }
    }
    /**
     * With UNSPECIFIED specs the view measures to its natural size; layout must assign bounds
     * before draw() will render it onto the bitmap.
     */
    internal fun getMarkerBitmapFromView(view: View): Bitmap {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return bitmap
    }
    /**
     * Drives the progress overlay from the view model's Resource states. On success it sets
     * SessionManager's pickUpReached, opens ParentHomeActivity and finishes this screen; on error
     * it hides the overlay and shows the message.
     */
    internal fun handleAcceptRejectRequestResponse(data: Resource<DefaultResponseModel>) {
        when(data.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                SessionManager.getInstance(this)?.pickUpReached=true
                startActivity(Intent(this,ParentHomeActivity::class.java))
                finish()
            }
            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
                CustomToast.makeText(this,data.message)
            }
            Resource.Status.LOADING ->{
                binding.progressView.progressLayout.showView()
            }
            else -> {}
        }
    }


    /**
     * Uses the socket instance held by Application. onPause removes these same listener objects
     * with off(), so calling this again in onResume re-adds them without duplicates. Exceptions,
     * including a null socket from the !!, are caught and printed.
     */
    private fun initSocketFunction() {
        try {
            val app = application as Application
            mSocket = app.socket
            mSocket!!.on("connect", onConnect)
            mSocket!!.on("disconnect", onDisconnect)
            mSocket!!.on("connect_error", onConnectError)
            mSocket!!.on(EVENT_JOIN, onUserJoined)
            mSocket!!.on(EVENT_ROOM_ID, onRoomIdJoined)
            mSocket!!.on(EVENT_RECEIVE_LOCATION, onLocationReceived)
            mSocket!!.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        // A missing extra becomes a default ChildLocationData, so the lateinit is always assigned
        // after this line.
        childLocationData = intent.getParcelableExtra<ChildLocationData>("childLocationData")?:ChildLocationData()
        TALogError("LOCATION DATA","1-->"+Gson().toJson(childLocationData))
      // Both coordinates must be non-zero to use the intent's position. Otherwise the Firestore
      // values are used, which are still 0.0 unless a snapshot has already been handled.
      if(childLocationData?.latitude!=0.0 && childLocationData?.longitude!=0.0){
          latitude = childLocationData?.latitude?:0.0
          longitude = childLocationData?.longitude?:0.0
      }
        else{
          latitude = fireLatitude
          longitude = fireLongitude
        }
        (Application.applicationContext() as Application).languageMap?.let {
            // The localized header template's "%s" is replaced with the kid's name, or an empty
            // string when the name is null.
            binding.layoutToolbar.headerNameTxt.text =if(isCheckIn)  it.getLangValue("CHECK_IN_HEADER")?.replace("%s", childLocationData?.kidName?:"")?.trim()
            else it.getLangValue("CHILD_DRIVE_TO_MY_CHILD")?.replace("%s", childLocationData?.kidName?:"")?.trim()
            binding.btnIAmHere.hint =it.getLangValue("PICK_UP_REACHED_LOCATION")?.trim()
        }
        if(pickUp==1){
           binding.btnIAmHere.showView()
        }
        else{
            binding.btnIAmHere.hideView()
        }
        // setData fills the labels and images first; setListener then wires clicks and the
        // view-model observer.
        setData()
        setListener()
    }
    /**
     * First of the two map-ready paths. Without location permission it requests it with code 10
     * but still draws markers and a route from the stored positions; with permission it resumes
     * the map view and uses the last known fix.
     */
    private fun initiateGoogleMaps(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            googleMap = map
            // Initialize other features/settings
            googleMap.isMyLocationEnabled = false
            // Enables the toolbar that appears when a marker is tapped.
            googleMap.uiSettings.isMapToolbarEnabled = true
            if (ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)!=PackageManager.PERMISSION_GRANTED){
                requestPermissions(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),10)
                val destination = LatLng(latitude, longitude)
                val currentLocation = LatLng(currentLatitude, currentLongitude)
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        updateCurrentLocationMarker(currentLocation)
                        // Get directions from Google Directions API
                        getDirections(currentLocation, destination)
                    }
                }
                return@getMapAsync
            }
            binding.mapView.onResume()
            getCurrentLocationAndDisplayDirections()
        }
        // This check runs right after getMapAsync is called, so the click listener is attached
        // only if googleMap was already assigned by then.
        if (::googleMap.isInitialized) {
            googleMap.setOnMarkerClickListener { marker ->
                // Show info window
                marker.showInfoWindow()
                true
            }
        }
    }
    /**
     * Joins the server-side room. The payload is the session user id and userType 2; a
     * JSONException while building it still lets the emit run with whatever was put.
     */
    private fun joinUser() {
        var jsonObject = JSONObject()
        try {
            jsonObject.put("userId", SessionManager.getInstance(this)?.userId)
            jsonObject.put("userType", 2)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            mSocket!!.emit(EVENT_JOIN, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Checks whether high-accuracy location is enabled. If it is, LocationManager updates start.
     * If the failure is resolvable, the system dialog is launched through gpsLauncher and its
     * result goes to onLocationPermissionResult. Failures that aren't resolvable end with no
     * feedback.
     */
    private fun promptEnableGps() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            getUserLocation()
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // Show the location settings dialog to the user
                    val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution.intentSender)
                        .build()
                    gpsLauncher.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    CustomToast.makeText(this,
                        (Application.applicationContext() as Application).languageMap?.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION")?.trim())
                }
            }
        }
    }
    /**
     * Publishes the parent's position to the room. It creates the socket when missing and silently
     * drops the update while disconnected. Both coordinates go through formatLatitude before being
     * sent along with the device IMEI and the child's deviceId (0 before childLocationData is
     * set).
     */
    private fun sendLocation(currentLocation1: Double, currentLocation2: Double) {
        if (mSocket ==null){
            initSocketFunction()
        }
        if (!mSocket!!.connected()) {
            return
        }
        val jsonObject = JSONObject()
        val commonFunctions=CommonFunctions.Companion
        val  latitude=commonFunctions.formatLatitude(currentLocation1.toString(),applicationContext).toDouble()
        val  longitude=commonFunctions.formatLatitude(currentLocation2.toString(),applicationContext).toDouble()
        val  imei=commonFunctions.getIMEIByFileCache(this)
        try {
            jsonObject.put("isKid", 0)
            jsonObject.put("isParent", 1)
            jsonObject.put("deviceImei", imei)
            jsonObject.put("parentLatitude", latitude)
            jsonObject.put("parentLongitude", longitude)
            jsonObject.put("deviceId", if (::childLocationData.isInitialized) childLocationData.deviceId else 0)
            mSocket!!.emit(EVENT_SEND_LOCATION, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
    /**
     * Tells the server which socket id belongs to this device's IMEI; it is called from onConnect,
     * so each reconnect sends the new id.
     */
    private fun sendSocketId(socketId:String?) {
        if (!mSocket!!.connected()) {
            return
        }
        val jsonObject = JSONObject()
        val commonFunctions=CommonFunctions.Companion
        val  IMEI=commonFunctions.getIMEIByFileCache(this)
        try {
            jsonObject.put("socketId", socketId)
            jsonObject.put("deviceImei", IMEI)
            mSocket!!.emit(EVENT_SOCKET_ID_UPDATE, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
    private fun setData() {
        // childLocationData has a non-null type, so this block always runs once initView has
        // assigned it.
        childLocationData?.let {
            binding.txtName.text = childLocationData?.kidName
            // Any non-empty image shows the female view here; the check further down also excludes
            // "NaN" and can switch the visible view back to the gender rule.
            if (childLocationData?.image?.isNotEmpty() == true) {
                binding.profileImageKidFemale.showView()
                binding.profileImageKidMale.hideView()
                binding.imgKid.loadKidListImageWithoutPlaceholder(
                    childLocationData.image?:"", childLocationData.gender?:"",
                    3, "" , childLocationData.kidName?:""
                )
                binding.profileImageKidFemale.loadKidListImageWithoutPlaceholder(
                    childLocationData.image?:"", childLocationData.gender?:"",
                    3, "" , childLocationData.kidName?:""
                )
            }
            else {
                when (it.gender?.lowercase(Locale.getDefault())) {
                    "female" -> {
                        binding.imgKid.loadKidListImageWithoutPlaceholder(
                            childLocationData.image ?: "",
                            childLocationData.gender ?: "",
                            3, "", childLocationData.kidName ?: ""
                        )
                        binding.profileImageKidFemale.showView()
                        binding.profileImageKidMale.hideView()
                    }

                    else -> {
                        binding.imgKid.loadKidListImageWithoutPlaceholder(
                            childLocationData.image ?: "",
                            childLocationData.gender ?: "",
                            3, "", childLocationData.kidName ?: ""
                        )
                        binding.profileImageKidFemale.hideView()
                        binding.profileImageKidMale.showView()
                    }
                }
            }
            binding.imgKid.loadKidListImageWithoutPlaceholder(
                childLocationData.image?:"", childLocationData.gender?:"",
                3, "" , childLocationData.kidName?:""
            )
            latitude = childLocationData?.latitude?:0.0
            longitude = childLocationData?.longitude?:0.0
            // Only latitude decides the fallback; when it is 0.0 both coordinates are taken from
            // Firestore.
            if(latitude==0.0) {
                latitude=fireLatitude
                longitude=fireLongitude
            }
            binding.txtName.text=childLocationData?.kidName
            binding.txtDeviceName.text= ((Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_LOCATION_DEVICE")+" ${childLocationData?.deviceName}")
            binding.txtAddress.text=if(childLocationData?.address?.isNotEmpty() == true) childLocationData?.address else fireAddress
            // A Firestore time, once received, is labelled with SOS_SINCE. Otherwise the intent's
            // time gets the CHILD_LOCATION_SINCE label.
            if(locationTime.isNotEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedTime = CommonFunctions.getFormattedDateTimeNotification(
                        "hh:mm aa, MMM dd, yyyy", locationTime, 1
                    )
                    binding.txtTime.text = (Application.applicationContext() as Application).languageMap
                        .getLangValue("SOS_SINCE") + " " + formattedTime
                }
            }
            else{
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedTime = CommonFunctions.getFormattedDateTimeNotification(
                        "hh:mm aa, MMM dd, yyyy", childLocationData.locationTime ?: "", 1
                    )
                    binding.txtTime.text = (Application.applicationContext() as Application).languageMap
                        .getLangValue("CHILD_LOCATION_SINCE") + " " + formattedTime
                }
            }
            // An image string equal to "NaN" (ignoring case) counts as no image, so the gender
            // decides which view is visible.
            if(childLocationData?.image?.isNotEmpty() == true && !childLocationData?.image?.equals("NaN",true)!!){
                binding.profileImageKidFemale.showView()
                binding.profileImageKidMale.hideView()
                binding.profileImageKidFemale.loadKidListImageWithoutPlaceholder(
                    childLocationData.image?:"", childLocationData.gender?:"",
                    3, "" , childLocationData.kidName?:""
                )
            }
            else {
                when (it.gender?.lowercase(Locale.getDefault())) {
                    "female" -> {
                        binding.profileImageKidFemale.showView()
                        binding.profileImageKidMale.hideView()
                    }
                    else -> {
                        binding.profileImageKidFemale.hideView()
                        binding.profileImageKidMale.showView()
                    }
                }
            }
        }
    }

    private fun setListener() {
        // Picks the back arrow for right-to-left languages.
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(this)) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { onHeaderBackClicked()}
        binding.layoutToolbar.imgHistory.visibility=View.GONE
        binding.btnIAmHere.setOnClickListener { onRejectPickUpClicked()}
        // Observed with the activity as lifecycle owner, so responses are delivered only while it
        // is at least started and the observer is removed on destroy.
        pickMeUpViewModel.observePickMeUpRequestAcceptRejectResponse().observe(this) {
            handleAcceptRejectRequestResponse(it)
        }
    }

    /**
     * Applies a Firestore location update. It fills the safe-zone label from the given geofence
     * name or, when that is empty, from a lookup by coordinates, stores the values as the fire*
     * fallbacks, overrides the child's position and redraws the markers.
     */
    internal fun setLocationData(
        latitude: Double?, longitude: Double?, address: String?,
        locationTime: String?, geoFenceName: String?
    ) {
        var geoFenceNameLabel=(Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_LOCATION_SAFE_ZONE")?.trim()
        geoFenceNameLabel= generateHTML(geoFenceNameLabel ?: "")
        // The callback hides the safe-zone label when the geolocation results are null or empty;
        // otherwise it shows the given geofence name, or the coordinate lookup's name when none is
        // given.
        CommonFunctions.getGeoLocationData(this){ results->
            if (!results.isNullOrEmpty()){
                if (!geoFenceName.isNullOrEmpty()) {
                    binding.txtSafeZone.showView()
                    binding.txtSafeZone.text= "$geoFenceNameLabel $geoFenceName"
                }
                else{
                    binding.txtSafeZone.hideView()
                }
                if (geoFenceName.isNullOrEmpty()){
                    val fireStoreGeoFencename= CommonFunctions.getGeoFenceNameFireStore(this,latitude?:0.0,longitude?:0.0)
                    if (fireStoreGeoFencename.isNotEmpty()) {
                        binding.txtSafeZone.showView()
                        binding.txtSafeZone.text= "$geoFenceNameLabel $fireStoreGeoFencename"
                    }
                }
            }
            else{
                binding.txtSafeZone.hideView()
            }
        }
        // The same coordinate lookup also runs immediately, outside the callback, so the label can
        // appear before getGeoLocationData answers.
        if (geoFenceName.isNullOrEmpty()) {
            val fireStoreGeoFencename= CommonFunctions.getGeoFenceNameFireStore(this,latitude?:0.0,longitude?:0.0)
            if (fireStoreGeoFencename.isNotEmpty()) {
                binding.txtSafeZone.showView()
                binding.txtSafeZone.text= "$geoFenceNameLabel $fireStoreGeoFencename"
            }
        }
        // A null latitude also passes this test (null != 0.0) and is stored as 0.0, which the
        // inner check then skips.
        if(latitude!=0.0) {
            this.fireLatitude = latitude ?: 0.0
            this.fireLongitude = longitude ?: 0.0
            this.fireAddress = address ?: ""
            this.locationTime = locationTime ?: ""
            // A non-zero Firestore position replaces the child position from the intent or socket,
            // and both markers are redrawn at the stored parent position. No new route is
            // requested here.
            if (fireLatitude != 0.0) {
                this.latitude = fireLatitude
                this.longitude = fireLongitude
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        if (::googleMap.isInitialized) {
                            updateCurrentLocationMarker(LatLng(currentLatitude, currentLongitude))
                        }
                    }
                }
            }
            if(fireAddress.isNotEmpty())
                binding.txtAddress.text = fireAddress
            // The time label is rewritten only when the intent gave no address.
            if (::childLocationData.isInitialized && childLocationData.address.isNullOrEmpty() && !locationTime.isNullOrEmpty())
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedTime = CommonFunctions.getFormattedDateTimeNotification(
                        "hh:mm aa, MMM dd, yyyy", locationTime, 1
                    )
                    binding.txtTime.text = (Application.applicationContext() as Application).languageMap
                        .getLangValue("CHILD_LOCATION_SINCE") + " " + formattedTime
                }

        }
    }
    /**
     * Redraws both markers and requests a route from the given parent position to the given child
     * position; nothing happens until googleMap is assigned.
     */
    private fun setLocationOnMap(currentLatitude: Double, currentLongitude: Double,
                                 locationLatitude: Double, locationLongitude: Double,
                                 gender:String?,image: String?,address:String?,
                                 kidName:String?
    ) {
        val currentLocation = LatLng(currentLatitude, currentLongitude)
        val destination = LatLng(locationLatitude, locationLongitude)

        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                if (::googleMap.isInitialized) {
                    updateCurrentLocationMarker(currentLocation)
                    // Get directions from Google Directions API
                    getDirections(currentLocation, destination)
                }
            }
        }

    }

    private fun showToast(message: String) {
        ThreadUtils.runOnUiThread {
            CustomToast.makeText(this, message)
        }
    }

    /**
     * Starts LocationManager updates whose fixes go to zoomMap. A spinner covers the screen and
     * the kid card stays hidden until the first fix arrives. When the GPS provider is off, it
     * prompts with promptEnableGps and returns, and the dialog's result calls this method again.
     */
    fun getUserLocation() {
        binding.progressView.progressLayout.showView()
        binding.layoutCardImage.hideView()
        locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Get best provider
        var bestProvider =
            LocationManager.NETWORK_PROVIDER
        // The network provider is used except on the emulator product names below, which use GPS
        // instead.
        var model = Build.PRODUCT
        if (model.equals("sdk_gphone_x86", ignoreCase = true) || model.equals(
                "sdk_phone_x86",
                ignoreCase = true
            )
        ) {
            bestProvider = LocationManager.GPS_PROVIDER
        }
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            promptEnableGps()
            return
        }
        Log.d("bestProvider_ ", "$bestProvider   on  $model")

        Log.d("", "  loc:  enabled")
        // Unregisters the previous listener so repeated calls don't stack listeners.
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationListener = LocationListener { location ->
            Log.d(
                "",
                "  location: ${location.latitude}, ${location.longitude}"
            )
                zoomMap(
                    location.latitude,
                    location.longitude
                )
                binding.progressView.progressLayout.hideView()
                binding.layoutCardImage.showView()
        }
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (model.equals("sdk_gphone_x86", ignoreCase = true) || model.equals(
                "sdk_phone_x86",
                ignoreCase = true
            )
        ) {
            bestProvider = LocationManager.GPS_PROVIDER
        }
        Log.d(
            "bestProvider_ ",
            bestProvider
        )
        if (locationManager != null
        ) {
            Log.d("", "  loc: listen enabled")
            // Asks for updates at least 1 ms apart and 10 m apart. Without a Looper argument,
            // callbacks arrive on the calling thread's looper, which is the main thread for every
            // caller here.
            locationManager?.requestLocationUpdates(
                bestProvider,
                1,
                10f,
                locationListener as LocationListener
            )
        }
    }
    /**
     * Registers the fused high-accuracy callback every 10 s for moves of at least 20 m, delivered
     * on the main looper. Each fix moves the parent marker, updates
     * currentLatitude/currentLongitude, refreshes the route, fits the camera and emits the
     * position to the socket. The previous callback is removed first, so the frequent calls from
     * showRoute, onMapReady, onResume and the permission result leave only one callback
     * registered.
     */
    private fun startLocationUpdates() {
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000 // Update interval in milliseconds
        locationRequest.smallestDisplacement = 20f
        if (::locationCallback.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result without a last location is ignored.
                val location = locationResult.lastLocation ?: return
                // Animates the parent marker over 2 s from its old position to the fix, in the
                // same way as the kid marker in onLocationReceived.
                if (marker !=null) {
                    val startPosition = marker?.position
                    val startRotation = marker?.rotation
                    animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = 2_000L
                    animator.addUpdateListener { animation ->
                        val fraction = animation.animatedFraction
                        val newLatitude = startPosition!!.latitude + fraction * (location.latitude - startPosition.latitude)
                        val newLongitude = startPosition.longitude + fraction * (location.longitude - startPosition.longitude)
                        marker?.position = LatLng(newLatitude, newLongitude)
                    }
                }
                if (::animator.isInitialized) animator.start()
                val currentLocation = LatLng(location.latitude, location.longitude)
                val destination = LatLng(latitude, longitude)
                // Stored after currentLocation is built, so later socket events and redraws start
                // from this fix.
                currentLatitude=location.latitude
                currentLongitude=location.longitude
                // Call function to update polyline
                updatePolyline(currentLocation, destination)

                // Center camera between current and destination location
                val builder = LatLngBounds.builder()
                builder.include(currentLocation)
                builder.include(destination)
                val bounds = builder.build()
                val padding = 250
                CameraUpdateFactory.newLatLngBounds(bounds, padding)
                if(!isCheckIn) {
                    if(::googleMap.isInitialized){
                        googleMap.setOnMapLoadedCallback {
                            moveCameraToBounds(bounds, padding)
                        }
                    }
                }
                // Log the current and child location
                TALogError(
                    "CHILD LOCATION",
                    "Current LOC-->Latitude: ${location.latitude}, Longitude: ${location.longitude}"
                )
                TALogError(
                    "CHILD LOCATION",
                    "CHild LOC-->Latitude: ${latitude}, Longitude: ${longitude}"
                )
                // Send the current location to the socket
                sendLocation(location.latitude, location.longitude)
            }
        }
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }
    /**
     * The LocationManager listener is removed first, so it stops even when locationCallback was
     * never assigned and the fused removal throws an UninitializedPropertyAccessException that the
     * catch absorbs.
     */
    private fun stopLocationListener() {
        if (locationManager != null) {
            try {
                if (locationListener != null) locationManager?.removeUpdates(
                    locationListener as LocationListener
                )
                fusedLocationClient.removeLocationUpdates(locationCallback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Redraws markers and requests a route from the stored positions. When the map isn't assigned
     * yet, it fetches it asynchronously, assigns googleMap and asks for permission if needed
     * before drawing. Either way it then calls startLocationUpdates.
     */
    private fun showRoute() {
        if(::googleMap.isInitialized) {
            val destination = LatLng(latitude, longitude)
            val currentLocation = LatLng(currentLatitude, currentLongitude)
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    updateCurrentLocationMarker(currentLocation)
                    // Get directions from Google Directions API
                    getDirections(currentLocation, destination)
                }
            }
        }
        else{
            binding.mapView.getMapAsync { map ->
                googleMap = map
                // Initialize other features/settings
                googleMap.uiSettings.isMyLocationButtonEnabled = false
                googleMap.uiSettings.isMapToolbarEnabled = true
                if (ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)!=PackageManager.PERMISSION_GRANTED){
                    requestPermissions(arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),10)
                }
                val destination = LatLng(latitude, longitude)
                val currentLocation = LatLng(currentLatitude, currentLongitude)
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        updateCurrentLocationMarker(currentLocation)
                        // Get directions from Google Directions API
                        getDirections(currentLocation, destination)
                    }
                }
            }
        }
        startLocationUpdates()

    }
    /**
     * Rebuilds the map overlays from scratch, with the parent pin at currentLocation and the child
     * pin at the stored latitude/longitude. Requires googleMap and childLocationData to be
     * assigned.
     */
    private fun updateCurrentLocationMarker(currentLocation: LatLng) {
        val destination = LatLng(latitude, longitude)
        // Clear existing markers
        val routePoints = polyline?.points
        // clear() removes every overlay, so the route points saved above are re-added as a new
        // polyline, which keeps the route visible between directions responses.
        googleMap.clear()
        polyline = routePoints?.let {
            googleMap.addPolyline(
                PolylineOptions().color(ContextCompat.getColor(this, R.color.color_66B5FF))
                    .width(20f).addAll(it)
            )
        }
        // Add marker for current location
        markerOptions = MarkerOptions()
            .position(currentLocation)
            .icon(bitmapFromVector(this,R.drawable.ic_pin_current_location))
            .zIndex(1.0f)
        // The old marker objects were already removed by clear(); remove() on them has no further
        // effect on the map.
        marker?.remove()
        marker =googleMap.addMarker(markerOptions)
        val markerView = addCustomMarkerFromDrawable(
            childLocationData.gender ?: "",childLocationData.image?:"",childLocationData.kidName
        )

        // The child pin is the rendered custom view, titled with the intent's address for its info
        // window.
        kidMarkerOptions  = MarkerOptions()
            .position(destination)
            .title(childLocationData.address)
            .icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView(markerView)))
        kidMarker?.remove()
        kidMarker = googleMap.addMarker(kidMarkerOptions)
    }
    // Update Polyline with the new route
    internal fun updatePolyline(currentLocation: LatLng, destination: LatLng) {
        // Check-in mode zooms to the child at level 12 and requests no route. Otherwise it makes
        // sure an empty polyline exists, then asks the directions endpoint for a route between
        // "lat,lng" strings, e.g. "12.5,77.25", using the API key stored in the session (empty
        // when unset).
        if(isCheckIn){
            if (::googleMap.isInitialized) {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(destination, 12.0f)
                )
            }
            return
        }
        val googleMapApiKey= SessionManager.getInstance(this)?.googleMapApiKey?:""
        // The polyline is created at most once per session of this activity and then only has its
        // points replaced; updateCurrentLocationMarker swaps in a fresh copy after clearing the
        // map.
        if (polyline == null){
            if (::googleMap.isInitialized) {
                polyline = googleMap.addPolyline(
                    PolylineOptions().color(ContextCompat.getColor(this, R.color.color_66B5FF))
                        .width(20f)
                )
            }
        }
        directionsApi.getDirections(
            "${currentLocation.latitude},${currentLocation.longitude}",
            "${destination.latitude},${destination.longitude}",googleMapApiKey
        )
            .enqueue(object : Callback<DirectionsResponse> {
                override fun onResponse(
                    call: Call<DirectionsResponse>,
                    response: Response<DirectionsResponse>
                ) {
                    // Retrofit on Android runs enqueue callbacks on the main thread, which is
                    // where polyline points must be changed. When the response is unsuccessful or
                    // has no routes, the previous route stays on the map.
                    if (response.isSuccessful) {
                        val directionsResponse = response.body()
                        val route = directionsResponse?.routes?.firstOrNull()
                        if (route != null) {
                            val polylinePoints = decodePolyline(route.overview_polyline.points)
                            polyline?.points =polylinePoints
                        }
                    }
                }
                // A network failure leaves the previous route as it is.
                override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                }
            })
    }
    /**
     * Handles each LocationManager fix: it stores the parent's position, refreshes the kid avatar
     * views, falls back to Firestore's position, address and time when the child's latitude is
     * still 0.0, and then draws the markers and route if a child position is known.
     */
    private fun zoomMap(
        currentLatitude:Double,
        currentLongitude:Double
    ) {
        this@DirectionActivity.currentLatitude=currentLatitude
        this@DirectionActivity.currentLongitude=currentLongitude
        childLocationData?.let {
            if (childLocationData?.image?.isNotEmpty() == true) {
                binding.profileImageKidFemale.showView()
                binding.profileImageKidMale.hideView()
                binding.profileImageKidFemale.loadKidListImageWithoutPlaceholder(
                    childLocationData.image ?: "",
                    childLocationData.gender ?: "",
                    3, "", childLocationData.kidName ?: ""
                )
            } else {
                when (it.gender?.lowercase(Locale.getDefault())) {
                    "female" -> {
                        binding.profileImageKidFemale.showView()
                        binding.profileImageKidMale.hideView()
                    }

                    else -> {
                        binding.profileImageKidFemale.hideView()
                        binding.profileImageKidMale.showView()
                    }
                }
            }
            if (latitude == 0.0) {
                latitude = fireLatitude
                longitude = fireLongitude
                // Copies the Firestore address into childLocationData, so the kid marker title and
                // later address checks see it.
                childLocationData?.address = fireAddress
                binding.txtAddress.text = childLocationData?.address
                if (this.locationTime.isNotEmpty()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        val formattedTime = CommonFunctions.getFormattedDateTimeNotification(
                            "hh:mm aa, MMM dd, yyyy", locationTime, 1
                        )
                        binding.txtTime.text = (Application.applicationContext() as Application).languageMap
                            .getLangValue("CHILD_LOCATION_SINCE") + " " + formattedTime
                    }
                }
            }
            // Re-checked after the fallback, because fireLatitude can itself still be 0.0 when no
            // snapshot has arrived.
            if (latitude != 0.0) {
                setLocationOnMap(
                    currentLatitude, currentLongitude,
                    latitude, longitude,
                    childLocationData?.gender, childLocationData?.image,
                    childLocationData?.address, childLocationData?.kidName
                )
            }
        }
    }
    /**
     * Stops both location sources and detaches the socket listeners, leaving the socket itself
     * connected. listenersPaused tells onResume to register everything again.
     */
    override fun onPause() {
        super.onPause()
        stopLocationListener()
        listenersPaused = true
        binding.mapView.onPause()
        try {
            val app = application as Application
            mSocket = app.socket
            mSocket!!.off("connect", onConnect)
            mSocket!!.off("disconnect", onDisconnect)
            mSocket!!.off("connect_error", onConnectError)
            mSocket!!.off(EVENT_JOIN, onUserJoined)
            mSocket!!.off(EVENT_ROOM_ID, onRoomIdJoined)
            mSocket!!.off(EVENT_RECEIVE_LOCATION, onLocationReceived)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        // Always stores true under this key; updateValuesFromBundle reads the same key spelling.
        outState.putBoolean("requestLcoationUpdated", true)
        super.onSaveInstanceState(outState)
    }

    private fun updateValuesFromBundle(savedInstanceState: Bundle?) {
        // A fresh start has no bundle, so requestingLocationUpdates keeps its false default.
        if (savedInstanceState == null) return

        // Update the value of requestingLocationUpdates from the Bundle.
        if (savedInstanceState.keySet().contains("requestLcoationUpdated")) {
            requestingLocationUpdates = savedInstanceState.getBoolean("requestLcoationUpdated")
        }
    }
    override fun onLowMemory() {
        super.onLowMemory()
        // MapView needs its owner's lifecycle and memory callbacks forwarded to it by hand.
        binding.mapView.onLowMemory()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removes the Firestore listener, stops location sources, destroys the map view and
        // disconnects the socket object held by Application. The fused removal is repeated here
        // with an initialization guard.
        fireListener?.remove()
        stopLocationListener()
        binding.mapView.onDestroy()
        mSocket!!.disconnect()
        if (::fusedLocationClient.isInitialized && ::locationCallback.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        handler.removeCallbacksAndMessages(null)
    }
    override fun onStop() {
        super.onStop()
        // Location updates stop whenever the screen is no longer visible; onResume starts them
        // again only if onPause ran first.
        stopLocationListener()
        binding.mapView.onStop()
    }
    /**
     * Second map-ready path, registered by getMapAsync(this) in onCreate. It assigns googleMap,
     * draws from the last known fix and starts fused updates when permission is already held.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        getCurrentLocationAndDisplayDirections()
        if (hasLocationPermission()) startLocationUpdates()
    }
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // After a pause, this re-adds the socket listeners and restarts fused updates. It restarts
        // LocationManager updates only if getUserLocation had created a listener before.
        if (listenersPaused) {
            listenersPaused = false
            initSocketFunction()
            if (hasLocationPermission()) {
                startLocationUpdates()
                if (locationListener != null) getUserLocation()
            }
        }
    }
    private fun hasLocationPermission(): Boolean =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each requestPermissions call here happens after googleMap has been assigned, so the
        // isMyLocationEnabled write below runs on an initialized map.
        when (requestCode) {
            // Request code 10 matches every requestPermissions call in this class. Index 0 is fine
            // location and index 1 is coarse, in the order they were requested, and either one is
            // enough.
            10 -> {
                // The arrays are empty when the permission request is interrupted or cancelled,
                // and then nothing happens.
                if (grantResults.isNotEmpty()) {
                    val readExternalPermission = grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED
                    val writeExternalPermission = grantResults[1] ==
                            PackageManager.PERMISSION_GRANTED
                    // With either permission, this turns on the my-location layer and starts both
                    // location sources. With neither, only a log line is written and the map keeps
                    // whatever was drawn from stored positions.
                    if (readExternalPermission || writeExternalPermission) {
                        googleMap.isMyLocationEnabled = true
                        binding.mapView.onResume()
                        getUserLocation()
                        startLocationUpdates()
                        Log.d("TAG", "onRequestPermissionsResult: External Storage Permission granted")
                    } else {
                        Log.d("TAG", "onRequestPermissionsResult: External Storage Permission denied...")
                    }
                }
            }
        }
    }
}
