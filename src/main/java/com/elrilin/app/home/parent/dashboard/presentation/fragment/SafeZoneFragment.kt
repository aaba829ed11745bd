/*
 * Shows the screen where a parent creates or edits a child's safe zone: a named circle on a map
 * whose radius comes from a seek bar. The zone's centre and address live in the shared AppStates
 * fields ADDRESS_OF_GEOFENCE, LATITUDE and LONGITUDE. These are filled either from the zone passed
 * in the navigation args or from the "location" fragment result, and the circle is drawn from them
 * and `radius`. The map camera goes to the passed zone or to the device's CurrentLocation document
 * in Firestore. Without coordinates it falls back to an IP lookup, then a geocode of the country
 * name. Saving validates the input and sends a single Geofence through the view model. On success
 * it writes the zone to Firestore and pops back. onCreate registers the GPS launcher,
 * onViewCreated wires map, data and listeners, onStop stops location updates and onDestroyView
 * removes the Firestore listener.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.card.MaterialCardView
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.domain.model.common.DefaultSafeResponseModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.Geofence
import com.elrilin.app.apiclient.domain.model.parent.GetLocationGeofenceResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultGetLocationGeofence
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentSafeZoneBinding
import com.elrilin.app.model_app.WhoIsXmlApiGeoLocationResponse
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.viewmodel.DashboardViewModel
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt fragment whose base class inflates FragmentSafeZoneBinding; `binding` is used throughout
 * and is only valid between onViewCreated and onDestroyView.
 */
@AndroidEntryPoint(BaseFragment::class)
class SafeZoneFragment :
    Hilt_SafeZoneFragment<FragmentSafeZoneBinding>(FragmentSafeZoneBinding::inflate) {

    /**
     * The zone being edited, taken from the navigation args. Non-null with non-zero latitude and
     * longitude means edit mode; listener, onSaveClick and observeLiveData all test it this way.
     */
    private var locationModel: ResultGetLocationGeofence? = null
    /**
     * Child id from the session; 0 when the session or the value is missing.
     */
    private var kidId: Int = 0
    /**
     * Device id as text; becomes "0" when missing. It names the Firestore collection and is turned
     * back into an Int for API calls, so it must hold digits or toInt() throws.
     */
    private lateinit var deviceId: String
    /**
     * Last coordinates from the Firestore snapshot. 0.0 means no fix yet, and the IP and geocoding
     * fallbacks only move the camera while fireLatitude is still 0.0.
     */
    private var fireLatitude = 0.0
    private var fireLongitude = 0.0
    /**
     * Registered in onCreate and launched by promptEnableGps to show the system dialog that turns
     * location on.
     */
    private lateinit var gpsLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Request code matched by the older onActivityResult path for the location settings dialog.
     */
    private val REQUEST_CHECK_SETTINGS = 101
    /**
     * Zones already saved for this child, minus the one being edited; onSaveClick checks new names
     * against it for duplicates. Starts empty, so before the list loads no name counts as a
     * duplicate.
     */
    private var locationListData: ArrayList<ResultGetLocationGeofence>? = ArrayList()
    private val args: SafeZoneFragmentArgs by navArgs()
    /**
     * kidName, gender and image are copied from the session in initialized().
     */
    internal var kidName: String? = ""
    internal var gender: String = ""
    internal var image: String = ""
    private var thumbnailImage: String = ""
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Re-fetched in onViewCreated and getUserLocation; used to request and remove GPS or network
     * updates.
     */
    private var locationManager: LocationManager? = null
    /**
     * Created by getUserLocation and unregistered by stopLocationListener in onStop.
     */
    private var locationListener: LocationListener? = null
    /**
     * Device location string from the session; only logged.
     */
    private var location: String? = ""
    var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()


    /**
     * Address from the last Firestore snapshot, stored by setLocationData.
     */
    private var fireAddress: String = ""
    /**
     * Registration of the Firestore snapshot listener. getDataFromFire removes any previous one
     * before adding, so at most one is live. onDestroyView removes it.
     */
    private var fireListener: ListenerRegistration? = null
    /**
     * Copied from args in onViewCreated before initialized() runs; 0 makes initialized() show the
     * "permission not enabled" toast.
     */
    private var isPermissionEnables: Int = 1

    /**
     * Reads the session, starts the Firestore listener, sets texts, attaches observers and the
     * seek bar listener, then requests the child's saved zones. The observers exist before the
     * request is made, so the zone list and the save result land in observeLiveData.
     */
    override fun initialized() {

        if (isPermissionEnables == 0) {
            var getText = ""
            getText =
                "${(Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_LOCATION_PERMISSION_NOT_ENABLED")?.trim()?.toString()}"
            // Only a toast is shown; the screen still loads normally without the permission.
            CustomToast.makeText(requireActivity(), getText)

        }

        // May be null when adding a new zone rather than editing one.
        locationModel = args.safeZoneData
        var session =
            SessionManager.getInstance(
                requireContext()
            )
        kidName = session?.kidName
        kidId = session?.kidId ?: 0
        // String template of a nullable value, so a missing id yields "0" rather than "null".
        deviceId = "${session?.kidDeviceIdAssociatedWithParent ?: 0}"
        gender = session?.kidGender ?: ""
        image = session?.kidImage ?: ""
        thumbnailImage = session?.kidThumbnailImage ?: ""
        // Starts listening to the device's current location so a fix can move the camera once the
        // map is ready.
        getDataFromFire(deviceId)
        setText()
        observeLiveData()
        seekbarControl()

        // deviceId.toInt() throws NumberFormatException if the stored id is not numeric.
        viewModel.getLocationGeofence(
            kidId,
            deviceId.toInt()
        )

        // Resizes the scroll area when the zone-name field gains or loses focus.
        handleSafeZoneKeyboard()
    }

    /**
     * Set only in setLocationData, alongside the first camera move to a Firestore fix.
     */
    var safeLatitude: Double = 0.0
    var safeLongitude: Double = 0.0
    /**
     * Centre last applied to the circle; updateCircle compares against it to move the circle only
     * when AppStates coordinates changed.
     */
    var circleCenter: LatLng? = null
    /**
     * Zone radius in metres, always seek-bar progress × 100 in both unit modes. 0 means not chosen
     * yet, and onSaveClick requires it to be above 0.
     */
    var radius: Int = 0

    /**
     * Null until the first seek-bar change after the map is ready; after that updateCircle moves
     * and resizes the same circle.
     */
    private var circle: Circle? = null
    /**
     * Set in onMapReady; null until the async map load finishes, so every use goes through ?.
     */
    var googleMap: GoogleMap? = null


    /**
     * Draws the zone circle at the AppStates coordinates with `radius` metres, e.g. progress 15
     * gives a 1500 m circle. If the map is not ready, circle stays null and the next progress
     * change tries again.
     */
    private fun addCircle() {

        var location = com.google.android.gms.maps.model.LatLng(
            AppStates.LATITUDE,
            AppStates.LONGITUDE
        )
        circleCenter = location
        googleMap?.let {
            circle = it.addCircle(
                CircleOptions()
                    .center(circleCenter!!)
                    .fillColor(ContextCompat.getColor(requireContext(), R.color.color_66B5FF_40))
                    .strokeColor(ContextCompat.getColor(requireContext(), R.color.color_66B5FF))
                    .radius(
                        radius.toDouble()
                    )
            )
        }
    }

    /*
     * Add a custom Marker */
    internal fun addCustomMarkerFromDrawable(
        kidBirthDate: String,
        imageUrl: String,
        gender: String?,
    ): View {
        // Builds a marker view that is not attached to any parent (null root) and chooses which of
        // the two image views is visible and the card colour. getMarkerBitmapFromView can then
        // turn it into a bitmap.
        val marker =
            layoutInflater.inflate(
                R.layout.custom_marker,
                null
            )
        val markerImage =
            marker.findViewById<MaterialCardView>(
                R.id.layoutCardImage
            )

        val profileImage =
            marker.findViewById<ImageView>(
                R.id.profileImageKidMale
            )
        val profileImageFemale =
            marker.findViewById<ImageView>(
                R.id.profileImageKidFemale
            )

        // With an image URL the female image view is shown and colour_FFE5EF applied, and the URL
        // is loaded into both image views.
        if(imageUrl.isNotEmpty()){
            profileImageFemale.showView()
            markerImage.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_FFE5EF))
            profileImage.hideView()
            profileImage.loadKidListImageWithoutPlaceholder(imageUrl,kidBirthDate,3,"",gender?:"")
            profileImageFemale.loadKidListImageWithoutPlaceholder(imageUrl,kidBirthDate,3,"",gender?:"")
        }else{

            // Without an image the kidBirthDate argument, lowercased with the default locale, is
            // compared to "female". A match shows the female view on colour_FFE5EF; anything else
            // shows the other view on colour_E5F3FF.
            if(kidBirthDate.lowercase(
                    Locale.getDefault()
                ) == "female"){
                profileImage.loadKidListImageWithoutPlaceholder(imageUrl,kidBirthDate,3,"",gender?:"")
                markerImage.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_FFE5EF))
                profileImageFemale.showView()
                profileImage.hideView()
            }else{
                profileImage.loadKidListImageWithoutPlaceholder(imageUrl,kidBirthDate,3,"",gender?:"")
                markerImage.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_E5F3FF))
                profileImageFemale.hideView()
                profileImage.showView()
            }
        }

        return marker
    }

    /**
     * Changes the ScrollView's vertical weight inside its ConstraintLayout chain. The params must
     * be assigned back for the new weight to trigger a layout pass: 0.38 when the keyboard is
     * closed, 0.42 or 0.52 when open.
     */
    private fun adjustScrollViewWeight(newWeight: Float) {
        val layoutParams = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.verticalWeight = newWeight
        binding.scrollView.layoutParams = layoutParams
    }

    /**
     * Empties the shared Geofence list and resets the radius to 0. Any exception is only printed,
     * so callers never see a failure.
     */
    internal fun clearLocalSateData() {
        try {
            AppStates.updateLocationGeofencData.Geofence?.clear()
            radius = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Listens to document "CurrentLocation" in the collection named after the device id. Each
     * existing snapshot is converted map → JSON → CurrentLocationData with Gson, then passed to
     * setLocationData on the main thread. A missing document is only logged.
     */
    private fun getDataFromFire(deviceId: String) {
        val docRef = FirestoreSingleton.getInstance().collection(
            deviceId.toString()
        ).document("CurrentLocation")
        // Calls can repeat (zoomMap calls this again when it gets zero coordinates), so the old
        // listener is removed first to avoid duplicate callbacks.
        fireListener?.remove()
        fireListener = docRef.addSnapshotListener { snapshot, e ->
            if (snapshot != null && snapshot.exists()) {
                // Round-trips the raw snapshot map through JSON so Gson can fill the
                // CurrentLocationData fields by name.
                val source = Gson()
                    .toJson(snapshot.data)

                val currentLocationData =
                    Gson().fromJson(
                        source.toString(),
                        CurrentLocationData::class.java
                    )
                if (currentLocationData != null) {
                    // setLocationData touches the map camera, so it is dispatched to the main
                    // thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (currentLocationData?.latitude != null
                            && currentLocationData?.longitude != null

                        ) {
                            setLocationData(
                                currentLocationData.latitude,
                                currentLocationData?.longitude,
                                "${currentLocationData?.address}"
                            )
                        }
                    }

                }
            } else {
                TALogError("TAG", "Current data: null")
            }
        }
    }

    /**
     * Makes a marker tap show an info window titled with the current ADDRESS_OF_GEOFENCE, read at
     * tap time. Returning true consumes the tap, so the map's default marker handling does not run
     * on top of it.
     */
    private fun getLocationOfCenter() {
        googleMap?.apply {
            this.setOnMarkerClickListener { marker ->

                marker.apply {
                    this.setTitle("${AppStates.ADDRESS_OF_GEOFENCE}")
                }.showInfoWindow()
                return@setOnMarkerClickListener true
            }
        }
    }

    /*
    * Keyboard Open Close EditText Details Manage
    * In case not open close handled in 2 situations
    * 1. Touch Out Side
    * 2. Done Action Press
    * */
    private fun handleSafeZoneKeyboard() {
        // Focus gain is treated as the keyboard opening: Samsung devices get weight 0.52, others
        // 0.42. Focus loss restores 0.38.
        binding.editBox.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                TALogDebug("Keyboard Status", "Opened")
                if (Utility.isSamsung()) {
                    adjustScrollViewWeight(0.52f)
                } else {
                    adjustScrollViewWeight(0.42f)
                }
            } else {
                TALogDebug("Keyboard Status", "Closed")
                adjustScrollViewWeight(0.38f)
            }
        }
        // Done hides the keyboard and clears focus, which also fires the focus listener above and
        // restores weight 0.38; other actions return false so the system handles them.
        binding.editBox.editText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                TALogDebug(
                    "EditText",
                    "Done pressed, focus lost"
                )
                hideKeyboardNew()
                textView.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /*
    *  Listeners
    * */
    override fun listener() {

        // Binds the form for edit or add mode, receives picked locations and wires the click
        // handlers; runs after initialized(), so the seek bar and radio listeners already exist.
        val sessionManager =
            SessionManager.getInstance(
                requireActivity()
            )
        location = sessionManager?.kidDeviceLocation

        // Edit mode: the form is prefilled from the passed zone and the button reads "update".
        if (locationModel != null && locationModel?.latitude != 0.0 && locationModel?.longitude != 0.0) {
            binding.btnSave.text = (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_BTN_UPDATE_TXT")
            binding.editBox.editText.text =
                locationModel?.geofence_name
            // Stored radius in metres becomes progress steps of 100, e.g. 2500 → 25. The seek bar
            // listener is already attached, so a changed progress runs onProgressChanged, which
            // sets `radius` again.
            binding.seekBarLocationRange.progress =
                locationModel?.radius!!.toInt() / 100
            // Non-null assertions here throw if the zone has no address or radius.
            AppStates.ADDRESS_OF_GEOFENCE = locationModel?.geofence_address!!
            // Both latitude and longitude go through formatLatitude, and the returned text is
            // parsed back to Double.
            AppStates.LATITUDE =
                CommonFunctions.formatLatitude("${locationModel?.latitude}", requireActivity())
                    .toDouble()
            AppStates.LONGITUDE =
                CommonFunctions.formatLatitude("${locationModel?.longitude}", requireActivity())
                    .toDouble()
            // 1 means kilometres and 2 means miles; a missing type falls back to kilometres.
            rangeType = locationModel?.type ?: 1

            binding.radioKiloMeters.isChecked = rangeType == 1
            binding.radioMiles.isChecked = rangeType == 2

        } else {
            binding.radioKiloMeters.isChecked = true
            rangeType = 1

        }
        /*
        * Receive the selected geofence address and coordinates*/
        setFragmentResultListener("location") { _, bundle ->
            val location = bundle.getString("location")
            // location!! throws if the result bundle has no "location" string.
            AppStates.ADDRESS_OF_GEOFENCE = location!!
            AppStates.LATITUDE =
                CommonFunctions.formatLatitude("${bundle.getDouble("latitude")}", requireActivity())
                    .toDouble()
            AppStates.LONGITUDE =
                CommonFunctions.formatLatitude("${bundle.getDouble("longitude")}", requireActivity())
                    .toDouble()

        }
        TALogDebug("SAFE ZONE", "LOCATION--->$location")

        // Picks the mirrored back arrow for right-to-left languages.
        val imageId =
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        binding.toolbarSafeZone.headerPrefixImg.setImageResource(imageId)

        // Click handlers live in the companion object and run with this fragment as receiver.
        binding.toolbarSafeZone.headerPrefixImg.setOnClickListener { onBackClick(this, it) }

        binding.imgSearch.setOnClickListener { onSearchAddressClick(this, it) }
        /*
         * Hide Keyboard*/
        binding.llSafeZoneBottomContainer.setOnClickListener { onBackgroundClick(this, it) }
        /*
        * Save Location*/
        binding.btnSave.setOnClickListener { onSaveClick(this, it) }

    }

    /**
     * True once onMapReady has run. setLocationData resets it after its first camera move, so only
     * the first Firestore fix after the map loads moves the camera.
     */
    private var isMapLoaded = false

    /**
     * args are read before initialized() so the permission flag is set when it checks it. The map
     * is created first so getMapAsync is pending while data loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPermissionEnables = args.locationPermission
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        initiateGoogleMaps(savedInstanceState)
        initialized()
        listener()
    }

    /**
     * Registered as a property initializer, i.e. before the fragment is created, as the Activity
     * Result API requires. A picked place only moves the camera; AppStates is not changed here.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            val intent = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                // intent!! assumes a RESULT_OK result always carries data.
                val place = Autocomplete.getPlaceFromIntent(intent!!)
                if (place.getLatLng() != null) {
                    Log.d("place ", "Place: " + place.name + ", " + place.id + "  " + place)
                    zoomMap(place.getLatLng()!!.latitude, place.getLatLng()!!.longitude)
                }
            } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR && intent != null) {
                // Autocomplete errors are only logged.
                val status = Autocomplete.getStatusFromIntent(intent)
                Log.d("place ", "" + status?.statusMessage)
            }
        }

    /*
    * Google Map Work Starting From Here
    * */
    private fun initiateGoogleMaps(bundle: Bundle?) {
        // MapView needs the lifecycle forwarded by hand: onCreate here, onResume/onPause/onDestroy
        // in the matching overrides below. getMapAsync calls onMapReady once the map exists.
        binding.mapView.onCreate(bundle)
        binding.mapView.getMapAsync { map -> onMapReady(this, map) }

    }

    private fun ipAddress() {
        run()
    }

    /**
     * Asks the IP lookup service, with the key from the session, for this device's public IP.
     * onResponse runs on an OkHttp background thread, stores the IP in the session, then starts
     * the geolocation request if the fragment is still attached.
     */
    private fun run() {
        val client = OkHttpClient()
        val request = okhttp3.Request.Builder()
            .url("${System.getProperty("iplookup.url", "https://ip-geolocation.whoisxmlapi.com/")}api/v1?apiKey=${SessionManager.getInstance(
                requireActivity()
            )?.xmlKey}")
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("error ", e.message.toString() + "")
            }

            @Throws(IOException::class)
            override fun onResponse(
                call: Call,
                response: Response,
            ) {
                // peekBody(Long.MAX_VALUE) reads the whole body, and use{} closes the response
                // afterwards.
                val responseStr: String = response.use { it.peekBody(Long.MAX_VALUE).string() }

                try {
                    val reader = JSONObject(responseStr)
                    // Throws JSONException, caught below, when the body has no "ip" field or is
                    // not JSON.
                    val ipAddress = reader["ip"].toString()
                    SessionManager.getInstance(
                        Application.applicationContext()
                    )?.ipAddress = ipAddress
                    // getWhoIsMyXml calls requireActivity(), which throws once the fragment is
                    // detached, so it is skipped then.
                    if (this@SafeZoneFragment.isAdded && activity != null) {
                        getWhoIsMyXml(
                            SessionManager.getInstance(
                                Application.applicationContext()
                            )?.ipAddress
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Unit sent with the geofence: 1 kilometres, 2 miles. Set by the radio group listener and by
     * edit-mode prefill.
     */
    var rangeType: Int = 1
    /*
     * Seek bar control*/
    private fun seekbarControl() {

        // Localized fragments are read once; a missing language map leaves them null and the
        // labels then read "null".
        val seekbarFirstRadiusProgressValue =
            (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_RADIUS_A_NEW_RADIUS_OF")?.trim()
                ?.toString()
        val seekbarSecondRadiusProgressValue =
            (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_RADIUS_HAS_BEEN_SELECTED")?.trim()
                ?.toString()
        val seekbarThirdRadiusProgressValueMiles =
            (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_RADIUS_METER")?.trim()
                ?.toString()
        val seekbarThirdRadiusProgressValueKm =
            (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_RADIUS_KM")?.trim()
                ?.toString()
        val seekbarThirdRadiusProgressValue =
            (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_RADIUS_MILES")?.trim()
                ?.toString()

        binding.seekBarLocationRange.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Progress is in steps of 100 m. Kilometre mode below 1000 m shows metres, e.g. 5 →
            // "500"; above it uses integer kilometres, e.g. 25 → 2500/1000 = "2". Miles mode shows
            // progress/10 below 1000, e.g. 7 → "0.7", else the same integer division, e.g. 25 →
            // "2".
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                binding.txtRange.showView()
                if (binding.radioKiloMeters.isChecked) {

                    if (progress * 100 < 1000) {
                        binding.txtRange.text =
                            "$seekbarFirstRadiusProgressValue ${progress * 100} $seekbarThirdRadiusProgressValueMiles - $seekbarSecondRadiusProgressValue"
                    } else {
                        binding.txtRange.text =
                            "$seekbarFirstRadiusProgressValue ${((progress * 100) / 1000)} $seekbarThirdRadiusProgressValueKm - $seekbarSecondRadiusProgressValue"
                    }
                } else {

                    val fontCount = progress.toFloat() / 10
                    Log.e("SEEKBAR", "PROGRESS6-->$fontCount")
                    if (progress * 100 == 0) {
                        binding.txtRange.text =
                            "$seekbarFirstRadiusProgressValue 0 $seekbarThirdRadiusProgressValue - $seekbarSecondRadiusProgressValue"
                    } else if (progress * 100 < 1000) {
                        binding.txtRange.text =
                            "$seekbarFirstRadiusProgressValue $fontCount $seekbarThirdRadiusProgressValue - $seekbarSecondRadiusProgressValue"
                    } else {
                        binding.txtRange.text =
                            "$seekbarFirstRadiusProgressValue ${((progress * 100) / 1000)} $seekbarThirdRadiusProgressValue - $seekbarSecondRadiusProgressValue"
                    }
                }

                // Radius is progress × 100 in both modes; only the label text depends on the unit.
                radius = progress * 100
                // First change creates the circle; later changes move and resize the same one.
                if (circle == null) {
                    addCircle()
                } else {
                    updateCircle()
                }


            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Initial label, always in the kilometre format whichever unit is checked.
        binding.txtRange.showView()
        if ((binding.seekBarLocationRange.progress * 100) < 1000) {
            binding.txtRange.text =
                "$seekbarFirstRadiusProgressValue ${(binding.seekBarLocationRange.progress * 100)} $seekbarThirdRadiusProgressValueMiles - $seekbarSecondRadiusProgressValue"
        } else {
            binding.txtRange.text =
                "$seekbarFirstRadiusProgressValue ${((binding.seekBarLocationRange.progress * 100) / 1000)} $seekbarThirdRadiusProgressValueKm - $seekbarSecondRadiusProgressValue"
        }

        // Switching unit updates rangeType, the three tick labels (overwriting the ones from
        // setText) and the range text. Progress and `radius` are left unchanged.
        binding.rgKmMiles.setOnCheckedChangeListener { rg, i ->
            if (binding.radioKiloMeters.isChecked) {
                rangeType = 1
                binding.tvRadiusRange1.text = "0 $seekbarThirdRadiusProgressValueMiles"
                binding.tvRadiusRange2.text = "3 $seekbarThirdRadiusProgressValueKm"
                binding.tvRadiusRange3.text = "6 $seekbarThirdRadiusProgressValueKm"

                if ((binding.seekBarLocationRange.progress * 100) < 1000) {
                    binding.txtRange.text =
                        "$seekbarFirstRadiusProgressValue ${(binding.seekBarLocationRange.progress * 100)} $seekbarThirdRadiusProgressValueMiles - $seekbarSecondRadiusProgressValue"
                } else {
                    binding.txtRange.text =
                        "$seekbarFirstRadiusProgressValue ${((binding.seekBarLocationRange.progress * 100) / 1000)} $seekbarThirdRadiusProgressValueKm - $seekbarSecondRadiusProgressValue"
                }
            } else if (binding.radioMiles.isChecked) {
                rangeType = 2
                binding.tvRadiusRange1.text = "0 $seekbarThirdRadiusProgressValue"
                binding.tvRadiusRange2.text = "3 $seekbarThirdRadiusProgressValue"
                binding.tvRadiusRange3.text = "6 $seekbarThirdRadiusProgressValue"

                // Same progress/10 display as in onProgressChanged, e.g. progress 4 → "0.4".
                val fontCount = binding.seekBarLocationRange.progress.toFloat() / 10
                Log.e("SEEKBAR", "PROGRESS6-->$fontCount")
                if ((binding.seekBarLocationRange.progress * 100) == 0) {
                    binding.txtRange.text =
                        "$seekbarFirstRadiusProgressValue 0 $seekbarThirdRadiusProgressValue - $seekbarSecondRadiusProgressValue"
                } else if ((binding.seekBarLocationRange.progress * 100) < 1000) {
                    binding.txtRange.text =
                        "$seekbarFirstRadiusProgressValue $fontCount $seekbarThirdRadiusProgressValue - $seekbarSecondRadiusProgressValue"
                } else {
                    binding.txtRange.text =
                        "$seekbarFirstRadiusProgressValue ${((binding.seekBarLocationRange.progress * 100) / 1000)} $seekbarThirdRadiusProgressValue - $seekbarSecondRadiusProgressValue"
                }
            }
        }

    }

    /**
     * Moves the circle only when the AppStates centre differs from the last one (LatLng compares
     * by value), then always applies the current radius. Does nothing while circle is null.
     */
    private fun updateCircle() {
        var location = com.google.android.gms.maps.model.LatLng(
            AppStates.LATITUDE,
            AppStates.LONGITUDE
        )
        if (circleCenter != location) {
            circle?.setCenter(location)
            circleCenter = location
        }
        circle?.setRadius(radius.toDouble())
    }

    /**
     * Asks the IP lookup service for the location of the given IP. When a country comes back and
     * there is no Firestore fix, the camera goes to the returned coordinates if non-zero. The
     * country name is then geocoded by GetCoordinatesTask for a second attempt.
     */
    fun getWhoIsMyXml(ipAddress: String?) {
        AndroidNetworking.get(System.getProperty("iplookup.url", "https://ip-geolocation.whoisxmlapi.com/") + "api/v1")
            .addQueryParameter(
                "apiKey",
                SessionManager.getInstance(
                    requireActivity()
                )?.xmlKey
            )
            .addQueryParameter(
                "ipAddress",
                ipAddress
            )
            .setPriority(Priority.LOW)
            .build()

            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    if (response != null) {
                        try {
                            // Any parse failure, or a response without location data, ends in the
                            // catch below with nothing moved.
                            var whoIsXmlApiResponse: WhoIsXmlApiGeoLocationResponse = Gson().fromJson(
                                response.toString(),
                                WhoIsXmlApiGeoLocationResponse::class.java
                            )
                            val country = whoIsXmlApiResponse.location.country
                            Log.i("TAG", "onResponse: " + country)
                            if (country.length > 0) {
                                if (fireLatitude == 0.0){
                                    if(whoIsXmlApiResponse.location.lat!=0.0){
                                        zoomMap(whoIsXmlApiResponse.location.lat,whoIsXmlApiResponse.location.lng)
                                    }
                                }
                               // Runs the geocode off the main thread; the camera is moved in
                               // onPostExecute.
                               GetCoordinatesTask().execute(country)
                            }
                        } catch (ei: Exception) {
                            ei.printStackTrace()
                        }
                    }
                }

                override fun onError(error: ANError) {
                    Log.e("error who is xml api ","" + error.errorBody)
                }
            })
    }

    /**
     * This function is used to set location data.
     *
     * @param latitude The latitude value of the location.
     * @param longitude The longitude value of the location.
     * @param address The address of the location(optional).
     */
    fun setLocationData(latitude: Double?, longitude: Double?, address: String?) {
        // Null coordinates become 0.0, which counts as "no fix".
        fireLatitude = latitude ?: 0.0
        fireLongitude = longitude ?: 0.0
        fireAddress = address ?: ""
        // Camera moves only for a non-zero latitude, and only once after the map loads, because
        // isMapLoaded is cleared here. E.g. map ready, snapshot (10.0, 20.0) → zoom there; later
        // snapshots update only the fire fields.
        if (fireLatitude != 0.0
        ) {
            if (isMapLoaded) {
                isMapLoaded = false
                this.safeLatitude = fireLatitude
                this.safeLongitude = fireLongitude
                zoomMap(fireLatitude, fireLongitude)
            }

        }
    }

    /**
     * The camera still moves even for zero coordinates after the fallbacks are started, so (0, 0)
     * is shown until a fallback zooms again. Zoom level 5 is a wide regional view. lifecycleScope
     * runs the move on the main thread and drops it once the lifecycle is destroyed.
     */
    internal fun zoomMap(latitude: Double, longitude: Double) {
        // Without coordinates, fall back to the device location in Firestore and the IP lookup
        if (latitude == 0.0 || longitude == 0.0) {
            getDataFromFire(deviceId)
            ipAddress()
        }
        lifecycleScope.launch{
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    com.google.android.gms.maps.model.LatLng(
                        latitude,
                        longitude
                    ), 5f
                )
            )
        }
    }

    /**
     * Shows the progress overlay and starts location updates. Emulator product names use the "gps"
     * provider, everything else "network". If GPS is off it asks to enable it and returns; the
     * settings success path calls back in here.
     */
    fun getUserLocation() {
        binding.progressView.progressLayout.showView()
        binding.markerCenter.hideView()
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // getting GPS status
        val bestProvider: String
        bestProvider =
            if ("sdk_gphone_x86".equals(Build.PRODUCT, true) || "sdk_phone_x86".equals(Build.PRODUCT, true)) {
                // this is emulator
                "gps"
            } else { // this is your phone
                "network"
            }
        val isGPSEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)

        val isNetworkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // isGPSEnabled is null only when there is no LocationManager, and then the prompt is
        // skipped.
        if (isGPSEnabled == false) {
            promptEnableGps()
            return
        }
        Log.d("bestProvider_ ", "${bestProvider}   on  ${Build.PRODUCT}")
        Log.d("", "  loc:  enabled")

        // Define a listener that responds to location updates
        locationListener =
            object : LocationListener {
                // Each update moves the camera and hides the progress overlay; updates keep coming
                // until stopLocationListener.
                override fun onLocationChanged(location: Location) {
                    Log.d("", "  location: " + location.latitude + ", " + location.longitude)
                    zoomMap(location.latitude, location.longitude)

                    binding.progressView.progressLayout.hideView()
                    binding.markerCenter.hideView()
                }

                override fun onProviderDisabled(provider: String) {}
            }

        // Register the listener with the Location Manager to receive location updates
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        } else {
            var provider = bestProvider
            if (("sdk_gphone_x86".equals(Build.PRODUCT, true)
                        || "sdk_phone_x86".equals(Build.PRODUCT, true))
            ) {
                provider = "gps"
            }
            Log.d("bestProvider_ ", provider)

            if (locationManager != null && locationListener != null) {
                Log.d("", "  loc: listen enabled")
                // Minimum interval 1 ms and minimum distance 10 m between updates.
                locationManager?.requestLocationUpdates(provider, 1, 10f, locationListener!!)
            }
        }
    }

    /**
     * Forwarded so the MapView resumes rendering with the fragment.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    /**
     * The Firestore listener is removed and the MapView destroyed before super, while `binding` is
     * still valid.
     */
    override fun onDestroyView() {
        fireListener?.remove()
        fireListener = null
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * Location updates stop whenever the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        stopLocationListener()
    }

    /**
     * Unregisters the GPS or network listener if one exists. Failures are only printed, so calling
     * it twice or with nothing registered is harmless.
     */
    internal fun stopLocationListener() {
        if (locationManager != null && locationListener != null) {
            try {
                if (locationManager == null) {
                    locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                }
                locationManager?.removeUpdates(locationListener!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Applies localized labels; when the language map is null the layout defaults stay.
     */
    override fun setText() {
        val languageData =
            (Application.applicationContext() as Application).languageMap?.let { langMap ->
                binding.apply {
                    toolbarSafeZone.headerNameTxt.text =
                        langMap.getLangValue("SAFE_ZONE_HEADING")
                    tvSafeZoneName.text =
                        langMap.getLangValue("SAFE_ZONE_NAME_TXT")
                    editBox.editText.hint =
                        langMap.getLangValue("SAFE_ZONE_ENTER_NAME")
                    tvNewRadiusTxt.text = langMap.getLangValue("SAFE_ZONE_NEW_RADIUS")
                    radioMiles.text = langMap.getLangValue("SAFE_ZONE_MILES_TXT")
                    radioKiloMeters.text = langMap.getLangValue("SAFE_ZONE_KM_TXT")
                    tvRadiusRange1.text =
                        langMap.getLangValue("SAFE_ZONE_RADIUS_FIRST_RANGE")
                    tvRadiusRange2.text =
                        langMap.getLangValue("SAFE_ZONE_RADIUS_SECOND_RANGE")
                    tvRadiusRange3.text =
                        langMap.getLangValue("SAFE_ZONE_RADIUS_THIRD_RANGE")
                    btnSave.text =
                        langMap.getLangValue("SAVE")

                }
            }
    }

    /**
     * Result of the location settings dialog when it comes through this older request-code path;
     * accepting starts location updates, refusing shows a toast.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: android.content.Intent?,
    ) {
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> if (resultCode == Activity.RESULT_OK) {
                getUserLocation()
            } else {
                CustomToast.makeText(
                    requireActivity(),
                    (Application.applicationContext() as Application).languageMap?.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION")?.trim()?.toString()
                )
            }

        }
    }

    /**
     * gpsLauncher is registered here because activity-result registration must happen before the
     * fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        gpsLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                getUserLocation()
            } else {
                CustomToast.makeText(
                    requireActivity(),
                    (Application.applicationContext() as Application).languageMap?.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION")?.trim()?.toString()
                )
            }
        }
    }

    /**
     * Checks whether settings allow high-accuracy location. If so it goes straight to
     * getUserLocation. A resolvable failure opens the system dialog through gpsLauncher; other
     * failures do nothing.
     */
    private fun promptEnableGps(){

        val locationRequest = LocationRequest.create()

        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(requireActivity())
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            getUserLocation()
        }

        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(e.resolution).build()
                    gpsLauncher.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    CustomToast.makeText(
                        requireActivity(),
                        (Application.applicationContext() as Application).languageMap?.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION")?.trim()?.toString()
                    )
                }
            }
        }
    }

    /**
     * Request code 10: the map's my-location layer and location updates start only when the first
     * two results are both granted. The first two entries are read, so the request is expected to
     * have asked for two permissions.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            10 -> {
                if (grantResults.isNotEmpty()) {
                    val granted1 =
                        grantResults[0] == PackageManager.PERMISSION_GRANTED

                    val granted2 =
                        grantResults[1] == PackageManager.PERMISSION_GRANTED

                    if (granted1 && granted2) {
                        googleMap?.isMyLocationEnabled = true

                        binding.mapView.onResume()
                        getUserLocation()
                        Log.d("TAG", "onRequestPermissionsResult: External Storage Permission granted")
                    } else {
                        Log.d("TAG", "onRequestPermissionsResult: External Storage Permission denied...")
                    }
                }
            }
        }
    }

    /*
     * Bitmap from view for marker
     * */
    internal fun getMarkerBitmapFromView(customMarkerView: View): Bitmap {
        // An inflated view that is not attached has no size, so it is measured unconstrained and
        // laid out at its natural size before drawing. Example: a 120×140 px marker yields a
        // 120×140 ARGB_8888 bitmap on a transparent background.
        customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
        val returnedBitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.TRANSPARENT)
        customMarkerView.draw(canvas)
        return returnedBitmap
    }

    private fun hideKeyboardNew() {
        // The window token comes from the activity's focused view; with no focused view the token
        // is null and the keyboard call does nothing.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = requireActivity().window.currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)

        // Clearing focus also restores the scroll weight through the focus listener; the explicit
        // 0.38 covers the case where the field had no focus.
        binding.editBox.editText.clearFocus()
        adjustScrollViewWeight(0.38f)
    }

    /**
     * Writes the saved zone to document "SetRuleDataModel" in the device collection, after the
     * server accepts the save.
     */
    private fun updateValueFirestore(safeZoneId: Int?) {
        val fireRef = FirestoreSingleton.getInstance()
            .collection("${deviceId}")
            .document("SetRuleDataModel")

        // geofence_name and zeofence_zone carry the selected address and geofence_address the typed zone name.
        // type follows the checked radio button: 1 for kilometres, 2 for miles. deviceId must be
        // numeric, because toInt() throws otherwise.
        val animalDataModel =
            SetRuleDataModel.GeoLocationData(
                deivce_id = "$deviceId".toInt(),
                geofence_name = AppStates.ADDRESS_OF_GEOFENCE,
                geofence_address = "${binding.editBox.editText.text}",
                id = safeZoneId,
                latitude = AppStates.LATITUDE,
                longitude = AppStates.LONGITUDE,
                radius = radius.toFloat(),
                zeofence_zone = AppStates.ADDRESS_OF_GEOFENCE,
                type = if(binding.radioKiloMeters.isChecked) 1 else 2
            )

         // The document is read first, and the new zone data, the reference, this fragment and the
         // id go to GeofenceSaveCallback. A failed read is only logged.
         fireRef.get().addOnSuccessListener(
            GeofenceSaveCallback(animalDataModel,fireRef,this,safeZoneId))
            .addOnFailureListener {
                TALogError("Manage Notification", "Manage Notification Failed")
            }
    }

    /**
     * Two observers on the view lifecycle. One for the save result: on success it mirrors the zone
     * to Firestore, shows the server message and pops back. One for the child's zone list, which
     * feeds the duplicate-name check.
     */
    fun observeLiveData() {
        viewModel.observupdateLocationFeofence().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {

                    // Id choice: edit mode uses the passed zone's id; a new zone uses safeZoneId
                    // of the first result entry; otherwise 0. E.g. new zone with result
                    // [safeZoneId=42] → 42.
                    updateValueFirestore(
                        (if(locationModel != null && locationModel?.latitude != 0.0) {
                            locationModel?.id
                        }else{
                            if ((resource.data as DefaultSafeResponseModel?)?.result?.isNotEmpty() == true) {
                                (resource.data as DefaultSafeResponseModel?)?.result!![0].safeZoneId
                            } else {
                                0
                            }
                        }) ?: 0

                    )

                    CustomToast.makeText(requireContext(), (resource.data as DefaultSafeResponseModel?)?.message)

                    binding.progressView.progressLayout.hideView()
                    // Navigates back immediately; the Firestore read above finishes
                    // asynchronously.
                    findNavController().popBackStack()
                }

                Resource.Status.ERROR -> {
                    CustomToast.makeText(requireContext(), resource.message)


                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {

                    binding.progressView.progressLayout.showView()
                }
                else -> {

                }
            }
        }

        viewModel.observeGetLocationGeofence()
            .observe(this.viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        binding.progressView.progressLayout.hideView()
                        // A null response or result becomes an empty list, so the duplicate check
                        // then finds nothing.
                        val response =
                            resource.data as GetLocationGeofenceResponse?
                        locationListData =
                            response?.result ?: ArrayList<ResultGetLocationGeofence>()

                        // Removes the zone being edited, matched by equals, so keeping its own
                        // name is not reported as a duplicate.
                        if(locationListData?.contains(locationModel) == true){
                            locationListData?.remove<ResultGetLocationGeofence?>(locationModel)
                        }

                    }
                    Resource.Status.ERROR -> {
                        CustomToast.makeText(requireContext(), resource.message)

                        binding.progressView.progressLayout.hideView()
                    }
                    Resource.Status.LOADING -> {

                        binding.progressView.progressLayout.showView()
                    }
                    else -> {

                    }
                }
            }

    }

    /**
     * Geocodes a country name off the main thread. It is an inner class, so onPostExecute can read
     * fireLatitude and call zoomMap on this fragment.
     */
    @SuppressLint("StaticFieldLeak")
    inner class GetCoordinatesTask : AsyncTask<String, Void, String>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String?): String {
            // The country name is URL-encoded as UTF-8 before being placed in the query; the key
            // comes from the session, or is empty.
            val address = params[0]
            val response = StringBuilder()
            try {
                // requireContext() throws if the fragment is detached; the outer catch then logs
                // it and the method returns "".
                val googleMapApiKey = SessionManager.getInstance(requireContext())?.googleMapApiKey ?: ""
                val encodedAddress = URLEncoder.encode(address, "utf-8")
                val url = URL("${System.getProperty("maps.url", "https://maps.googleapis.com/")}maps/api/geocode/json?address=$encodedAddress&key=$googleMapApiKey")
                val connection = url.openConnection() as HttpURLConnection
                // Connecting is limited to 7000 ms; any exception ends with an empty string.
                connection.connectTimeout = 7000
                try {
                    val inputStream = connection.inputStream
                    val reader = BufferedReader(InputStreamReader(inputStream))

                    reader.use {
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            response.append(line).append("\n")
                        }
                    }
                    // The finally block still disconnects after this return.
                    return response.toString()
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                Log.e("GetCoordinatesTask", "Error: ${e.message}")
            }
            return ""
        }

        /**
         * Runs on the main thread. An empty result from a failure makes JSONObject throw
         * JSONException, which is logged. Otherwise the first result's geometry.location is used,
         * and the camera moves only while there is no Firestore fix and the latitude is non-zero.
         */
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            try {
                val jsonObject = JSONObject(result)
                val results = jsonObject.getJSONArray("results")
                if (results.length() > 0) {
                    val geometry = results.getJSONObject(0).getJSONObject("geometry")
                    val location = geometry.getJSONObject("location")
                    val latitude = location.getDouble("lat")
                    val longitude = location.getDouble("lng")
                    if(fireLatitude==0.0){
                        if (latitude != 0.0) {
                            zoomMap(latitude, longitude)
                        }
                    }
                    Log.d("Coordinates", "Latitude: $latitude, Longitude: $longitude")
                } else {
                    Log.e("GetCoordinatesTask", "No results found")
                }
            } catch (e: JSONException) {
                Log.e("GetCoordinatesTask", "Error: ${e.message}")
            }
        }
    }

    /**
     * Click and map callbacks as static functions; each runs inside fragment.run, so it uses the
     * fragment's private members directly.
     */
    companion object {
        /** Save: the zone (name, address, radius) is checked and sent when online. */
        @JvmStatic
        fun onSaveClick(fragment: SafeZoneFragment, v: View?) = fragment.run {
            // The keyboard is hidden before validation so any toast is visible.
            hideKeyboardNew()
            if (AppUtils.isNetworkAvailable(requireContext())) {
                Log.d("seekbarGeofence ", binding.seekBarLocationRange.progress.toString())
                // Checks run in order: address, radius, name; only the first failure is shown.
                // E.g. an address with progress 0 gives only the radius message.
                if (AppStates.ADDRESS_OF_GEOFENCE.isEmpty()) {
                    CustomToast.makeText(
                        requireContext(),
                        (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_SELECT_ADDRESS")?.trim()?.toString()
                    )
                } else if (binding.seekBarLocationRange.progress == 0) {
                    CustomToast.makeText(
                        requireContext(),
                        (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_SELECT_RADIUS")?.trim()?.toString()
                    )
                } else if (binding.editBox.editText.text.isNullOrEmpty()) {
                    CustomToast.makeText(
                        requireContext(),
                        (Application.applicationContext() as Application).languageMap?.getLangValue("SAFE_ZONE_ENTER_ZONE_NAME_ERR")?.trim()?.toString()
                    )
                } else {
                    // Names are compared case-insensitively against the other saved zones, e.g.
                    // "Home" matches "home"; a match stops the save.
                    var isEqual = false
                    locationListData?.forEach { item ->
                        if ("${binding.editBox.editText.text.toString()}".equals(
                                item.geofence_name.toString(),
                                true
                            )
                        ) {
                            isEqual = true
                        }
                    }
                    if(isEqual){
                        CustomToast.makeText(
                            requireContext(),
                            (Application.applicationContext() as Application).languageMap?.getLangValue("GEOFENCE_ALREADY_EXIST")?.trim()?.toString()
                        )
                        return@run
                    }

                    // radius and address were already checked above; radius > 0 holds because
                    // progress is non-zero and onProgressChanged set radius to progress × 100.
                    if (radius > 0 && AppStates.ADDRESS_OF_GEOFENCE.length > 0) {
                        // The typed zone name travels in GeofenceAddress; GeofenceName and
                        // GeofenceZone both carry the selected address.
                        var addressItem = Geofence(
                            GeofenceName = AppStates.ADDRESS_OF_GEOFENCE,
                            GeofenceAddress = "${binding.editBox.editText.text}",
                            GeofenceZone = AppStates.ADDRESS_OF_GEOFENCE,
                            Latitude = AppStates.LATITUDE,
                            Longitude = AppStates.LONGITUDE,
                            Radius = radius,
                            type = rangeType
                        )
                        if (AppStates.updateLocationGeofencData.Geofence == null) {
                            AppStates.updateLocationGeofencData.Geofence = ArrayList<Geofence>()
                        }

                        // The shared list is replaced by a new one, so each request carries
                        // exactly this one geofence.
                        AppStates.updateLocationGeofencData.Geofence = ArrayList<Geofence>()

                        AppStates.updateLocationGeofencData.Geofence?.add(addressItem)

                        // Edit mode sends the existing location id with supervision left null to
                        // editLocationGeofence. A new zone sends a null id to
                        // updateLocationGeofence. kidId and deviceId are sent as strings.
                        if (locationModel != null && locationModel?.latitude != 0.0 && locationModel?.longitude != 0.0) {
                            AppStates.updateLocationGeofencData.locationId = locationModel?.id
                            AppStates.updateLocationGeofencData.is_enable_supervision = null
                            AppStates.updateLocationGeofencData.kidId = kidId.toString()
                            AppStates.updateLocationGeofencData.deviceId = "$deviceId"
                            viewModel.editLocationGeofence(AppStates.updateLocationGeofencData)
                        } else {
                            AppStates.updateLocationGeofencData.locationId = null
                            AppStates.updateLocationGeofencData.kidId = kidId.toString()
                            AppStates.updateLocationGeofencData.deviceId = "$deviceId"
                            viewModel.updateLocationGeofence(AppStates.updateLocationGeofencData)
                        }


                    }


                }
            } else {
                // No network: a toast and nothing is sent.
                noInternetToast()
            }

        }

        /** A tap on the bottom panel hides the keyboard. */
        @JvmStatic
        fun onBackgroundClick(fragment: SafeZoneFragment, v: View?) = fragment.run {
            hideKeyboardNew()
        }

        /** The search icon: the Places autocomplete; the place comes back to startForResult. */
        @JvmStatic
        fun onSearchAddressClick(fragment: SafeZoneFragment, v: View?) = fragment.run {
            // Asks autocomplete for coordinates, address, id and name; the chosen place comes back
            // to startForResult.
            val fields = listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ID, Place.Field.NAME)
            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(requireActivity())
            startForResult.launch(intent)
        }

        /** Back. */
        @JvmStatic
        fun onBackClick(fragment: SafeZoneFragment, v: View?) = fragment.run {
            // Pops this screen without saving.
            findNavController().popBackStack()
        }

        /** The map is ready: it is kept, and the camera goes to the saved zone or the device location as above. */
        @JvmStatic
        fun onMapReady(fragment: SafeZoneFragment, map: GoogleMap) = fragment.run {
            // Camera choice: no passed zone → Firestore coordinates. Passed zone without a fix →
            // the zone's coordinates, or, if they are (0, 0), the Firestore values. Fix present →
            // Firestore coordinates. Zero values there start the fallbacks in zoomMap. E.g.
            // editing a zone at (10, 20) before any snapshot moves the camera to (10, 20).
            googleMap = map

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                binding.mapView.onResume()
                // Set before zooming so a Firestore fix arriving later can still move the camera
                // once through setLocationData.
                isMapLoaded = true
                if (locationModel == null) {
                    zoomMap(fireLatitude, fireLongitude)
                } else if (fireLatitude == 0.0) {
                    if (locationModel?.latitude == 0.0
                        && locationModel?.longitude == 0.0
                    ) {

                        zoomMap(fireLatitude, fireLongitude)
                        getLocationOfCenter()
                        // Returns early, so the marker listener is attached here instead of at the
                        // end.
                        return@run
                    }

                    zoomMap(
                        locationModel?.latitude!!,
                        locationModel?.longitude!!
                    )
                } else {
                    zoomMap(fireLatitude, fireLongitude)
                }
            } else {

                binding.mapView.onResume()
                isMapLoaded = true
                if (locationModel == null) {
                    zoomMap(fireLatitude, fireLongitude)
                } else if (fireLatitude == 0.0) {
                    if (locationModel?.latitude == 0.0
                        && locationModel?.longitude == 0.0
                    ) {

                        zoomMap(fireLatitude, fireLongitude)
                        getLocationOfCenter()
                        return@run
                    }

                    zoomMap(
                        locationModel?.latitude!!,
                        locationModel?.longitude!!
                    )
                } else {
                    zoomMap(fireLatitude, fireLongitude)
                }
            }

            // The marker tap behaviour is attached once the camera has been placed.
            getLocationOfCenter()
        }
    }
}
