/*
 * Shows the kid's position on a map, sends a pick-me-up or check-in request and exchanges live
 * positions with the parent over a shared socket. onCreate reads flags from the intent and the
 * last position and address from the session, registers the socket listeners, then hands marker
 * setup to helpers on the IO dispatcher once the map is ready. Fused location fixes animate the
 * kid pin and start address lookups, while "location-navigate-response" events move or create the
 * parent pin. The button builds a PickMeUpRequest through one of two nested actions, and the view
 * model's result comes back through ResourceObserver and ResourceResponseHandler into
 * handlePickUpRequestResponse. State such as the coordinates, kidAddress, markers and binding is
 * public because the companion helpers and nested classes read and write it directly.
 */
package com.elrilin.app.home.kid.pickmeup

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivityPickMeUpBinding
import com.elrilin.app.home.kid.pickmeup.model.DirectionsApi
import com.elrilin.app.home.kid.pickmeup.model.DirectionsResponse
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequest
import com.elrilin.app.home.kid.pickmeup.viewmodel.PickMeUpViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getKeyString
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.showView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.model.EncodedPolyline
import com.karumi.dexter.listener.DexterError
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.jvm.internal.Ref

/**
 * The kid's pick-me-up and check-in screen, started from the dashboard: it shows the kid's position
 * and address on the map (with the parent's once known), sends the request (166 pick me up, 176
 * check-in with the address), keeps the device's CurrentLocation document current and shares the
 * kid's position with the parent's direction screen over the socket.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PickMeUpActivity : Hilt_PickMeUpActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate; nested classes and companion
     * helpers reach the views through this property.
     */
    val binding by lazy { ActivityPickMeUpBinding.inflate(layoutInflater) }
    val viewModel: PickMeUpViewModel by viewModels()
    /**
     * Assigned only in the getMapAsync callback; code that can run earlier checks
     * ::googleMap.isInitialized, but moveCameraToRoute does not, so it must only run once the map
     * is ready.
     */
    lateinit var googleMap: GoogleMap
    var marker: Marker? = null
    var markerOptions: MarkerOptions? = null
    /**
     * Stays null until the parent pin is first created; onParentLocation uses that null to choose
     * between creating the pin and animating it.
     */
    var parentMarker: Marker? = null
    var parentMarkerOptions: MarkerOptions? = null
    private var polyline: Polyline? = null
    /**
     * 0.0 is the value when no position is known; onCreate falls back to it when the session value
     * is missing or does not parse as a number.
     */
    var currentLatitude = 0.0
    var currentLongitude = 0.0
    var parentLatitude = 0.0
    var parentLongitude = 0.0
    var kidAddress = ""
    var kidName: String? = ""
    var kidGender: String? = ""
    var kidImage: String? = ""
    var isCheckInLocation = false
    /**
     * From the intent: 1 shows the parent-on-the-way status, and 3, like isCheckInLocation or
     * isPushSent, makes moveCameraToRoute centre on one point instead of fitting the route.
     */
    var pickUpStatus = 0
    /**
     * Set to true when a request succeeds; it also chooses the status text and the camera mode.
     */
    var isPushSent = false
    private var mSocket: Socket? = null
    /**
     * On every connect or reconnect the last known kid position is emitted, so the parent side
     * gets one without waiting for the next fix.
     */
    private val onConnect = Emitter.Listener { sendLocation(currentLatitude, currentLongitude) }
    private val onConnectError = Emitter.Listener { runOnUiThread(PickMeUpResetRunnable()) }
    private val directionsApi: DirectionsApi by lazy {
        // Built on first use; the base URL comes from the maps.url system property, with the
        // public Maps host as default, and Gson maps the JSON onto DirectionsResponse.
        Retrofit.Builder().baseUrl(System.getProperty("maps.url", "https://maps.googleapis.com/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(DirectionsApi::class.java)
    }
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
    /**
     * Registered by startLocationUpdates on the main looper and removed in onDestroy, so each fix
     * arrives on the main thread.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // lastLocation is the newest fix in the batch; a result without one is ignored.
            val location = result.lastLocation ?: return
            val from = marker?.position
            // The kid pin slides only once it exists; before then the fix still feeds the address
            // lookup below.
            if (from != null) ValueAnimator.ofFloat(0f, 1f).apply {
                // Each fix starts a 2-second slide driven by a 0-to-1 fraction, shorter than the
                // requested 10-second interval between fixes.
                duration = 2_000L
                addUpdateListener(MarkerAnimationListener2(from, location, this@PickMeUpActivity, 0))
            }.start()
            lifecycleScope.launch(Dispatchers.IO) {
                // The lookup runs on the IO dispatcher with a fresh holder seeded with the current
                // kidAddress.
                AddressLookupCoroutine(Ref.ObjectRef<String>().apply { element = kidAddress }, this@PickMeUpActivity,
                    location, LatLng(location.latitude, location.longitude)).invoke()
            }
        }
    }
    private val onParentLocation = Emitter.Listener { args ->
        runOnUiThread {
            // Socket callbacks are switched to the main thread before touching the map; a missing
            // first argument or one that is not a JSONObject is dropped.
            val data = args.getOrNull(0) as? JSONObject ?: return@runOnUiThread
            // The presence of parentLatitude marks a parent-position payload; anything else is
            // ignored.
            if (!data.has("parentLatitude")) return@runOnUiThread
            parentLatitude = data.getDouble("parentLatitude")
            parentLongitude = data.getDouble("parentLongitude")
            val parentLatLng = LatLng(parentLatitude, parentLongitude)
            // The first parent position goes to updateParentAndCurrentMarkers with the kid's
            // current position, but only once the map exists; before then it is just stored in the
            // fields. Later positions slide the existing pin for 2 seconds.
            if (parentMarker == null) {
                if (::googleMap.isInitialized) lifecycleScope.launch(Dispatchers.IO) {
                    updateParentAndCurrentMarkers(this@PickMeUpActivity, parentLatLng, LatLng(currentLatitude, currentLongitude))
                }
            } else ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2_000L
                addUpdateListener(MarkerAnimationListener(this@PickMeUpActivity, parentLatLng))
            }.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Absent extras give false, 0 and 0.0, so a bare launch behaves as a pick-me-up with no
        // parent position.
        isCheckInLocation = intent.getBooleanExtra("isCheckInLocation", false)
        pickUpStatus = intent.getIntExtra("pickUpStatus", 0)
        isPushSent = intent.getBooleanExtra("isPushSent", false)
        parentLatitude = intent.getDoubleExtra("parentLatitude", 0.0)
        parentLongitude = intent.getDoubleExtra("parentLongitude", 0.0)
        val session = SessionManager.getInstance(this)
        kidName = session?.kidName
        kidGender = session?.kidGender
        kidImage = session?.kidImage
        // The session stores coordinates as text; a missing or non-numeric value gives 0.0.
        currentLatitude = session?.getLat()?.toDoubleOrNull() ?: 0.0
        currentLongitude = session?.getLong()?.toDoubleOrNull() ?: 0.0
        kidAddress = session?.getKidCurrentAddress() ?: ""
        // setText reads the fields set above, so it must come after them.
        setText()
        binding.progressView.progressLayout.hideView()
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { finish() }
        // Check-in sends the address with type 176; pick-me-up sends only coordinates with type
        // 166.
        binding.btnCheckIn.setOnClickListener {
            if (isCheckInLocation) SendPickMeUpRequestAction(this).invoke()
            else SendPickMeUpRequestWithoutAddressAction(this).invoke()
        }
        viewModel.observePickMeUpRequestResponse().observe(this, ResourceObserver(ResourceResponseHandler(this)))
        // The socket is set up before the map, so parent positions that arrive early still update
        // parentLatitude and parentLongitude.
        initSocket()
        // MapView needs its lifecycle forwarded: onCreate here, and onResume, onPause and
        // onDestroy below.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            googleMap = map
            lifecycleScope.launch(Dispatchers.IO) {
                // Runs on IO with the parent position from the intent, which is 0,0 when absent,
                // and the kid position from the session.
                updateMarkersAndStartLocation(this@PickMeUpActivity, LatLng(parentLatitude, parentLongitude), LatLng(currentLatitude, currentLongitude))
            }
        }
    }

    private fun setText() {
        // In the header text, the %s placeholder is replaced with the kid's name, or with nothing
        // when the name is unknown.
        binding.layoutToolbar.headerNameTxt.text = (if (isCheckInLocation) "CHECK_IN_HEADER" else "PICK_ME_UP").getKeyString().replace("%s", kidName ?: "")
        binding.btnCheckIn.text = (if (isCheckInLocation) "PICK_ME_UP_CHECK_IN" else "PICK_ME_UP_CONTINUE").getKeyString()
        binding.txtYourCurrentAddress.text = "PICK_ME_UP_YOUR_CURRENT_LOCATION".getKeyString()
        binding.txtInform.text = (if (isCheckInLocation) "PICK_ME_UP_INFORM_YOUR_PARENT_ABOUT_CURRENT_LOCATION" else "PICK_ME_UP_STAY_ON_SAME_PLACE_REMAIN_CALM").getKeyString()
        // pickUpStatus 1 takes priority over isPushSent; with neither, the empty key is passed to
        // getKeyString.
        binding.txtStatus.text = (if (pickUpStatus == 1) "PICK_ME_UP_YOUR_PARENT_IS_ON_THE_WAY" else if (isPushSent) "PICK_ME_UP_PARENT_WAS_INFORMED_WAIT_FOR_REQUEST_STATUS" else "").getKeyString()
        binding.txtAddress.text = kidAddress
    }

    /**
     * Each Resource state toggles the progress overlay. On success the request counts as sent and
     * the session's pickUpRequestCompleted flag is cleared; check-in passes finish to the success
     * dialog, while pick-me-up stays open showing the waiting status as text and toast.
     */
    fun handlePickUpRequestResponse(resource: Resource<DefaultResponseModel>) {
        when (resource.status) {
            Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                isPushSent = true
                SessionManager.getInstance(this)?.pickUpRequestCompleted = false
                if (isCheckInLocation) {
                    DialogUtils.showDialogSuccess(this, { finish() }, 10)
                } else {
                    binding.txtStatus.text = "PICK_ME_UP_PARENT_WAS_INFORMED_WAIT_FOR_REQUEST_STATUS".getKeyString()
                    showToastMessage(this, binding.txtStatus.text.toString())
                }
            }
            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
                // With no message in the resource, an empty toast text is used.
                showToastMessage(this, resource.message ?: "")
            }
        }
    }

    private fun initSocket() {
        try {
            // The Application's shared socket is used; if the cast or a call throws, the error is
            // printed and mSocket may stay null, which sendLocation treats as no connection.
            mSocket = (application as Application).socket
            mSocket?.on(Socket.EVENT_CONNECT, onConnect)
            mSocket?.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
            mSocket?.on("location-navigate-response", onParentLocation)
            mSocket?.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shares the kid's position with the parent's direction screen; dropped while disconnected. */
    fun sendLocation(latitude: Double, longitude: Double) {
        // Positions are not queued while there is no socket or no connection; the next connect
        // sends one through onConnect.
        val socket = mSocket ?: return
        if (!socket.connected()) return
        val json = JSONObject()
        // The flags mark the sender's role in the event that both kid and parent use.
        json.put("isKid", 1)
        json.put("isParent", 0)
        json.put("deviceImei", CommonFunctions.getIMEIByFileCache(this))
        json.put("kidLatitude", latitude)
        json.put("kidLongitude", longitude)
        // The device id falls back to 0 when there is no session.
        json.put("deviceId", SessionManager.getInstance(this)?.deviceIDAssociatedWithChild ?: 0)
        socket.emit("location-navigate", json)
    }

    /** Writes the position, address and time where the parent's direction screen reads them (CurrentLocation/<device>). */
    fun updateLocation(latitude: Double, longitude: Double, address: String?, dateTime: String) {
        // The document id is the session's device id converted to text.
        val deviceId = SessionManager.getInstance(this)?.deviceIDAssociatedWithChild.toString()
        val reference = FirestoreSingleton.getInstance().collection("CurrentLocation").document(deviceId)
        val data = CurrentLocationData(latitude, longitude, address, dateTime)
        // set replaces the whole document; a failed write goes to DocumentSetFailureListener with
        // the reference and the data.
        reference.set(data).addOnFailureListener(DocumentSetFailureListener(reference, data, 0))
    }

    /** Draws the route between the two points from the Directions API; a failed call keeps the old one. */
    fun updatePolyline(origin: LatLng, destination: LatLng) {
        // The polyline is created once and only after the map is ready; until then the route
        // fetched below is not drawn, because polyline?.points skips a null line.
        if (polyline == null && ::googleMap.isInitialized) {
            polyline = googleMap.addPolyline(PolylineOptions().color(ContextCompat.getColor(this, R.color.color_66B5FF)).width(20f))
        }
        // Origin and destination are sent as "lat,lng" text; the key comes from the session and is
        // empty when there is none.
        directionsApi.getDirections("${origin.latitude},${origin.longitude}", "${destination.latitude},${destination.longitude}",
            SessionManager.getInstance(this)?.googleMapApiKey ?: "").enqueue(object : Callback<DirectionsResponse> {
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                // Only the first route is drawn; a missing body or an empty route list leaves the
                // current line unchanged.
                val route = response.body()?.routes?.firstOrNull() ?: return
                // decodePath expands the encoded overview polyline into points, which are mapped
                // onto the map library's LatLng.
                polyline?.points = EncodedPolyline(route.overview_polyline.points).decodePath().map { LatLng(it.lat, it.lng) }
            }

            // Network failures are ignored, so the previous line stays on the map.
            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {}
        })
    }

    /**
     * Rasterises a drawable at its intrinsic size for a marker icon. A drawable without an
     * intrinsic size reports -1 and is drawn as 1 by 1 pixel, because createBitmap rejects sizes
     * of zero or less; a missing resource throws at the !!.
     */
    fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, vectorResId)!!
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        drawable.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** The kid's pin: the photo when there is one, else the picture of the kid's gender. */
    fun addCustomMarkerFromDrawable(gender: String, image: String, kidName: String?): View? {
        val markerView = layoutInflater.inflate(R.layout.custom_marker, null)
        val male: ImageView = markerView.findViewById(R.id.profileImageKidMale)
        val female: ImageView = markerView.findViewById(R.id.profileImageKidFemale)
        // A photo always goes to the female view; without a photo, the gender text, compared
        // ignoring case, chooses the view. The other view is hidden.
        val showFemale = image.isNotEmpty() || gender.equals("female", true)
        (if (showFemale) female else male).apply {
            showView()
            loadKidListImageWithoutPlaceholder(image, gender, 3, "", kidName ?: "")
        }
        (if (showFemale) male else female).hideView()
        return markerView
    }

    fun getMarkerBitmapFromView(view: View): Bitmap {
        // The inflated view is never attached to a window, so it is measured with UNSPECIFIED
        // specs and laid out at its natural size before drawing; a zero size becomes 1 pixel.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Reads the last known fix once and resolves its address (the map's starting point). */
    fun getLocationOfCenter() {
        // Without fine-location permission nothing happens.
        if (!hasLocationPermission()) return
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            invokeLocationCallback({
                // lastLocation can succeed with null when no fix is cached; the type check drops
                // that case.
                if (it is Location) lifecycleScope.launch(Dispatchers.IO) {
                    resolveLocationAddress(it, this@PickMeUpActivity, Ref.ObjectRef<String>().apply { element = "" })
                }
            }, location)
        }
    }

    fun startLocationUpdates() {
        if (!hasLocationPermission()) return
        // Fixes are requested every 10 seconds on the main looper; onDestroy removes the same
        // callback.
        fusedLocationClient.requestLocationUpdates(LocationRequest.create().setInterval(10_000L), locationCallback, Looper.getMainLooper())
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // Pause is forwarded to the MapView before super, the reverse of the order in onResume.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Stops the fixes and removes this screen's listeners, using the same instances, so the
        // shared socket stops calling into the closed activity; the socket itself stays connected.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        mSocket?.off("location-navigate-response", onParentLocation)
        mSocket?.off(Socket.EVENT_CONNECT, onConnect)
        mSocket?.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun showToastMessage(activity: PickMeUpActivity, message: String) {
            CustomToast.makeText(activity, message)
        }

        @JvmStatic
        fun invokeSuccessCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)

        @JvmStatic
        fun invokeLocationCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)

        /** One frame of the parent pin's slide towards position. */
        @JvmStatic
        fun animateParentMarker(position: LatLng, activity: PickMeUpActivity, animation: ValueAnimator) {
            // Frames that arrive before the parent pin exists are skipped.
            val start = activity.parentMarker?.position ?: return
            val fraction = animation.animatedFraction
            // The start point is re-read every frame after earlier frames have moved it, so each
            // frame covers its fraction of the remaining distance. From 0 to 10, frames at 0.5 and
            // 1.0 give 5, then 5 + 5 × 1 = 10, and the pin lands exactly at fraction 1.
            activity.parentMarker?.position = LatLng(
                start.latitude + (position.latitude - start.latitude) * fraction,
                start.longitude + (position.longitude - start.longitude) * fraction
            )
        }

        @JvmStatic
        fun onPermissionError(error: DexterError) {
            TALogError("PickMeUpActivity", "permission error: $error")
        }

        @JvmStatic
        fun handleConnectError() {}

        @JvmStatic
        fun handleNewMessage() {}

        @JvmStatic
        fun moveCameraToRoute(activity: PickMeUpActivity, bounds: LatLngBounds, padding: Int, position: LatLng) {
            // The route bounds are fitted only for a pick-me-up that is not yet sent and whose
            // status is not 3; otherwise the camera centres on position at zoom 12.
            if (!activity.isCheckInLocation && activity.pickUpStatus != 3 && !activity.isPushSent) {
                activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            } else {
                activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 12f))
            }
        }
    }

    object NoOpUnitAction : Function0<Unit> {
        override fun invoke() {}
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    class SendPickMeUpRequestAction(private val activity: PickMeUpActivity) : () -> Unit {
        override fun invoke() {
            val formattedLatitude = CommonFunctions.formatLatitude(activity.currentLatitude.toString(), activity.applicationContext)
            val formattedLongitude = CommonFunctions.formatLatitude(activity.currentLongitude.toString(), activity.applicationContext)

            // deviceLocation carries kidAddress, which is still empty if no address has been
            // resolved.
            val requestBody = PickMeUpRequest(
                type = 176,
                latitude = formattedLatitude.toDouble(),
                longitude = formattedLongitude.toDouble(),
                activityDateTime = Utility.getCurrentDateAndTime().toString(),
                deviceLocation = activity.kidAddress
            )

            activity.viewModel.pickMeUpRequest(requestBody)
        }
    }

    class SendPickMeUpRequestWithoutAddressAction(private val activity: PickMeUpActivity) : () -> Unit {
        override fun invoke() {
            val formattedLatitude = CommonFunctions.formatLatitude(activity.currentLatitude.toString(), activity.applicationContext).toDouble()
            val formattedLongitude = CommonFunctions.formatLatitude(activity.currentLongitude.toString(), activity.applicationContext).toDouble()

            val requestBody = PickMeUpRequest(
                type = 166,
                latitude = formattedLatitude,
                longitude = formattedLongitude,
                activityDateTime = Utility.getCurrentDateAndTime().toString()
            )

            // The result arrives through the LiveData that onCreate observes.
            activity.viewModel.pickMeUpRequest(requestBody)
        }
    }

    /**
     * First step of an address chain: it geocodes on the calling dispatcher, stores the result or
     * empty text in a holder shared by every step, then continues on Main.
     */
    class ResolveAddressCoroutine(
        private val location: Location,
        private val activity: PickMeUpActivity,
        private val address: Ref.ObjectRef<String>
    ) {
        suspend operator fun invoke() {
            val resolvedAddress = CommonFunctions.getAddressFromLatLng(activity, location.latitude, location.longitude)
            address.element = resolvedAddress ?: ""
            withContext(Dispatchers.Main) {
                RestoreSessionLocationCoroutine(location, activity, address).invoke()
            }
        }

        class RestoreSessionLocationCoroutine(
            private val location: Location,
            private val activity: PickMeUpActivity,
            private val address: Ref.ObjectRef<String>
        ) {
            suspend operator fun invoke() {
                val sessionManager = SessionManager.getInstance(activity)
                // The session address is overwritten even when the lookup found nothing.
                sessionManager?.setKidCurrentAddress(address.element)

                val sessionLat = SessionManager.getInstance(activity)?.getLat()
                if (sessionLat != null && sessionLat.isNotEmpty()) {
                    // The activity's position is taken from the session values rather than from
                    // location, and only when the session holds a latitude.
                    activity.currentLatitude = SessionManager.getInstance(activity)?.getLat()?.toDouble() ?: 0.0
                    activity.currentLongitude = SessionManager.getInstance(activity)?.getLong()?.toDouble() ?: 0.0
                    activity.kidAddress = SessionManager.getInstance(activity)?.getKidCurrentAddress() ?: ""
                    activity.binding.txtAddress.text = activity.kidAddress

                    activity.sendLocation(activity.currentLatitude, activity.currentLongitude)

                    // A fix at exactly 0.0 on either axis counts as no fix, and the chain stops
                    // here.
                    if (location.latitude != 0.0 && location.longitude != 0.0) {
                        val formattedLat = CommonFunctions.formatLatitude(location.latitude.toString(), activity.applicationContext).toDouble()
                        val formattedLong = CommonFunctions.formatLatitude(location.longitude.toString(), activity.applicationContext).toDouble()

                        // No address was resolved yet: retry with the formatted coordinates in the background
                        if (address.element.isEmpty()) {
                            // This scope is created here instead of using lifecycleScope, so the
                            // work is not cancelled with the activity.
                            CoroutineScope(Dispatchers.IO).launch {
                                FetchAddressCoroutine(formattedLat, formattedLong, activity, address).invoke()
                            }
                        }
                    }
                }
            }

            /**
             * Second lookup with the formatted coordinates; its result, or empty text, replaces
             * the holder's value before the final step runs on Main.
             */
            class FetchAddressCoroutine(
                private val latitude: Double,
                private val longitude: Double,
                private val activity: PickMeUpActivity,
                private val address: Ref.ObjectRef<String>
            ) {
                suspend operator fun invoke() {
                    val resolvedAddress = CommonFunctions.getAddressFromLatLng(activity, latitude, longitude)
                    address.element = resolvedAddress ?: ""
                    withContext(Dispatchers.Main) {
                        UpdateLocationCoroutine(latitude, longitude, activity, address).invoke()
                    }
                }

                class UpdateLocationCoroutine(
                    private val latitude: Double,
                    private val longitude: Double,
                    private val activity: PickMeUpActivity,
                    private val address: Ref.ObjectRef<String>
                ) {
                    /**
                     * Stores the address in the session and in kidAddress without updating
                     * txtAddress, then writes the CurrentLocation document with the formatted
                     * coordinates and the current time.
                     */
                    suspend operator fun invoke() {
                        SessionManager.getInstance(activity)?.setKidCurrentAddress(address.element)
                        activity.kidAddress = address.element ?: ""

                        val currentDateTime = CommonFunctions.getCurrentDateInFormat("yyyy-MM-dd'T'HH:mm:ss")
                        activity.updateLocation(latitude, longitude, address.element, currentDateTime)
                    }
                }
            }
        }
    }

    /**
     * Forwards each Resource to handlePickUpRequestResponse; ResourceObserver wraps it so the
     * function can observe the view model's LiveData.
     */
    class ResourceResponseHandler(private val activity: PickMeUpActivity) : (Resource<DefaultResponseModel>) -> Unit {
        override fun invoke(resource: Resource<DefaultResponseModel>) {
            activity.handlePickUpRequestResponse(resource)
        }
    }

    class ResourceObserver(private val function: (Resource<DefaultResponseModel>) -> Unit) : androidx.lifecycle.Observer<Resource<DefaultResponseModel>> {
        override fun onChanged(value: Resource<DefaultResponseModel>) {
            function.invoke(value)
        }
    }
}
