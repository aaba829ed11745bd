/*
 * Shows a parent where a selected child's device is by merging two sources: a REST location
 * request made through the view models, and a live Firestore document named CurrentLocation in a
 * collection keyed by the selected device ID. onViewCreated starts the Firestore listener and the
 * map, then initialized loads kidData and fires the REST requests, listener wires the observers
 * and buttons, and setText fills the labels. setViewData and setLocationData both write the shared
 * latitude/longitude fields, where 0.0 means "no position yet". setLocationOnMap turns those
 * fields into a custom avatar marker once onMapReady has stored googleMap. The phone's own
 * location is requested through Dexter, the location-settings check and LocationManager; it starts
 * in onResume and stops in onStop.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.domain.model.common.ResultMessageList
import com.elrilin.app.apiclient.domain.model.parent.ChildDeviceList
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentChildLocationBinding
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationResponse
import com.elrilin.app.home.parent.dashboard.domain.model.DevicePermissionKidsResponse
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailSharedViewModel
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildLocationViewModel
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.DevicePermissionKidsModel
import com.elrilin.app.home.parent.locatefamily.LocateChildActivity
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import i18n.LangPlugins
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt entry point whose annotation names BaseFragment as the base. The class extends
 * Hilt_ChildLocationFragment with the view-binding inflater, and it is also the map's ready
 * callback because getMapAsync(this) passes the fragment itself.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChildLocationFragment : Hilt_ChildLocationFragment<FragmentChildLocationBinding>(FragmentChildLocationBinding::inflate),
    OnMapReadyCallback {

    /**
     * Scoped to this fragment; its child-location response drives setViewData through
     * handleChildLocationResponse.
     */
    private val viewModel: ChildLocationViewModel by viewModels()
    private val childDetailViewModel: ChildDetailViewModel by viewModels()
    /**
     * Activity-scoped, so the device count written in handleKidDeviceResponse is visible to other
     * fragments hosted by the same activity.
     */
    private val childDetailsSharedViewModel: ChildDetailSharedViewModel by activityViewModels()
    /**
     * Read only when the host activity is not LocateChildActivity; see initialized.
     */
    private val args: ChildLocationFragmentArgs by navArgs()
    /**
     * The position the marker is drawn at. 0.0 is the "unknown" value: every check below treats
     * latitude 0.0 as no position and falls back to the Firestore fields.
     */
    internal var latitude: Double = 0.0
    internal var longitude: Double = 0.0
    /** The point the map last centred on once it had loaded. */
    var resultLatLng: LatLng? = null
    /**
     * Filled from the Firestore document's locationTime, which reaches setLocationData through its
     * kidAddress parameter. When it is non-empty, setViewData and setLocationOnMap show a "since"
     * time line.
     */
    private var locationTime = ""
    /**
     * The REST result list, assigned only when it is non-empty. Once it is initialized,
     * childData[0] can therefore be read without a range check.
     */
    private lateinit var childData: List<ChildLocationData>
    /**
     * Last position from the Firestore snapshot; stays 0.0 until the first snapshot with
     * coordinates arrives.
     */
    private var fireLatitude: Double = 0.0
    private var fireLongitude: Double = 0.0
    /**
     * First entry of the REST result. It supplies the marker's avatar data and the kidChildData
     * argument for the locate-family screen, so the code checks isInitialized before using it.
     */
    lateinit var childLocationData: ChildLocationData
    /**
     * Assigned in initialized before listener and setText run, because both read it.
     */
    lateinit var kidData: ResultKidList
    private var fireAddress: String = ""
    /**
     * Copy of fireAddress taken when a Firestore position is applied to the map in
     * setLocationData.
     */
    private var kidAddress: String = ""
    lateinit var googleMap: GoogleMap
    /**
     * Replaced on each device-list success. Navigation copies it into a ChildDeviceList, so the
     * destination gets its own list object.
     */
    internal var listKidDevices = arrayListOf<ResultDeviceList>()
    private var locationManager: LocationManager? = null
    /**
     * lateinit because it is created only when getUserLocation reaches the listening branch;
     * stopLocationListener checks isInitialized before removing it.
     */
    private lateinit var locationListener: LocationListener
    /**
     * Held so onDestroyView can remove the snapshot listener; otherwise snapshots would keep
     * calling into a destroyed view.
     */
    private var fireListener: ListenerRegistration? = null
    /**
     * 1 only when the permission response marks the location entry enabled. It stays 0 until that
     * response arrives, so the locate and drive buttons show the not-enabled toast before then,
     * but still go on with the request.
     */
    private var isPermissionEnables = 0
    /**
     * Registered as a field initializer so registration happens before the fragment is started, as
     * the Activity Result API requires. showAlertDialog launches the app-details settings screen
     * through it. On return, getUserLocation starts if either location permission is now granted,
     * whatever the result code.
     */
    private val storageActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            Log.d("TAG", "storageActivityResultLauncher: ")
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getUserLocation()
            }
        }

    private val devicePermissionKidsModel: DevicePermissionKidsModel by viewModels()
    /**
     * Guards showAlertDialog so only one permission dialog is open at a time; the locate and drive
     * click handlers reset it to false before each request.
     */
    private var isDialogShown = false

    /**
     * The request code matched in onActivityResult; the settings resolution in promptEnableGps
     * goes through gpsLauncher instead.
     */
    private val REQUEST_CHECK_SETTINGS = 101

    /**
     * Assigned in onCreate, which runs before the fragment is started, so registration is allowed;
     * promptEnableGps launches it.
     */
    private lateinit var gpsLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Picks the child: from LocateChildActivity when that is the host, where the !! throws if its
     * kidData is null; otherwise from the navigation argument, or an empty ResultKidList when the
     * argument is null. setData then draws the header and fires the requests.
     */
    override fun initialized() {
        kidData = if (activity is LocateChildActivity) {
            (activity as LocateChildActivity).kidData!!
        } else {
            args.kidData ?: ResultKidList()
        }
        // Logs the whole kidData as JSON.
        TALogError("KID DATA", "KID DATA123--->" + Gson().toJson(kidData))
        setData()
    }

    override fun listener() {
        // The RTL back arrow points the other way, so the icon follows the layout direction.
        val headerImg =
            if (CommonFunctions.getLanguageIsRtl(requireActivity()))
                R.drawable.ic_back_arrow_rtl
            else
                R.drawable.ic_back_arrow
        binding.layoutToolbar.headerPrefixImg.setImageResource(headerImg)

        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            // navigateUp returns false when this navigation controller has nothing to pop, for
            // example when this fragment is the start destination; the host activity is then
            // closed instead.
            if (!findNavController().navigateUp()) {
                requireActivity().finish()
            }
        }
        binding.layoutToolbar.imgHistory.setOnClickListener { onHistoryClick(this, it) }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so handlers
        // never touch a dead binding.
        viewModel.observeChildLocationResponse().observe(viewLifecycleOwner) {
            handleChildLocationResponse(it)
        }

        childDetailViewModel.observeKidDevicesResponse().observe(viewLifecycleOwner) {
            handleKidDeviceResponse(it)
        }

        devicePermissionKidsModel.observerDevicePermissionKidsResponse().observe(viewLifecycleOwner) {
            handleDevicePermissionKidsResponse(it)
        }

        binding.btnMessageChild.setOnClickListener {
            // Built positionally in ResultMessageList's constructor order. The kid's parent ID,
            // name, image, ID and gender come from kidData with 0 or "" for missing values, and
            // the remaining zeros, empty strings and the final 1 are passed through as they stand.
            // The object goes to the chat screen as a JSON string.
            val resultMessageList = ResultMessageList(
                kidData.parentID ?: 0,
                kidData.childName ?: "",
                kidData.image ?: "",
                kidData.ID ?: 0,
                0,
                0,
                "",
                "",
                kidData.gender ?: "",
                0,
                1
            )
            // kidData.ID!! throws if the child has no ID, so the chat action needs a child from
            // the list or from the host activity.
            findNavController().navigate(
                ChildLocationFragmentDirections.actionMessageToChat(
                    true,
                    false,
                    Gson().toJson(resultMessageList),
                    kidData.ID!!,
                    kidData.childName ?: ""
                )
            )
        }

        binding.btnDriveChild.setOnClickListener { onDriveClick(this, it) }

        binding.btnLocateNow.setOnClickListener { onLocateNowClick(this, it) }

    }

    /**
     * Renders the REST location result. SUCCESS hands the list to setViewData, which ignores a
     * null or empty list, and keeps it in childData only when it is non-empty. ERROR shows the
     * message and hides the spinner; LOADING shows the spinner.
     */
    private fun handleChildLocationResponse(resource: Resource<ChildLocationResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                // Called before childData is assigned, so setLocationData can briefly see
                // childData uninitialized while setViewData is still running.
                setViewData(resource.data?.result)

                if (!resource.data?.result.isNullOrEmpty()) {
                    childData = resource.data?.result!!
                }
            }

            Resource.Status.ERROR -> {
                CustomToast.makeText(requireContext(), resource.message)
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            else -> {}
        }
    }

    /**
     * Publishes the child's device list in three places: this fragment, the global AppStates and
     * the activity-scoped view model. ERROR and LOADING both clear the global list and zero the
     * count, so other readers see zero devices while a request is pending or after it fails.
     */
    private fun handleKidDeviceResponse(resource: Resource<DeviceListResponseModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                listKidDevices = resource.data?.result as ArrayList<ResultDeviceList>
                AppStates.DEVICE_LIST_COUNT = listKidDevices.size
                // From here on, listKidDevices and AppStates.kidDeviceList are the same list
                // object. A later LOADING or ERROR clear() therefore empties this fragment's list
                // as well.
                AppStates.kidDeviceList = listKidDevices
                childDetailsSharedViewModel.setChildDeviceCount = listKidDevices.size
            }

            Resource.Status.ERROR -> {
                AppStates.kidDeviceList.clear()
                AppStates.DEVICE_LIST_COUNT = 0
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                AppStates.kidDeviceList.clear()
                AppStates.DEVICE_LIST_COUNT = 0
                binding.progressView.progressLayout.showView()
            }

            else -> {}
        }
    }

    /**
     * Turns the permission list into isPermissionEnables. If no entry has permission ID 6, the
     * previous value is kept, which starts at 0. resource.data!! throws if a SUCCESS arrives
     * without data.
     */
    private fun handleDevicePermissionKidsResponse(resource: Resource<DevicePermissionKidsResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                // Only the first entry for permission 6 (location) counts
                for (value in resource.data!!.result) {
                    if (value.permissionID == 6) {
                        // Example: entries [{6, IsEnabled 0}, {6, IsEnabled 1}] give 0, because
                        // the loop stops at the first match.
                        isPermissionEnables = if (value.IsEnabled == 1) 1 else 0
                        break
                    }
                }
            }

            Resource.Status.ERROR -> {
                toast("${resource.message}")
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            else -> {}
        }
    }

    /**
     * Subscribes to <deviceId>/CurrentLocation. Firestore sends the current document once and then
     * again on every change. A null deviceId becomes the collection name "null" through toString.
     * The registration is stored so onDestroyView can remove it.
     */
    private fun getDataFromFire(deviceId: Int?) {
        fireListener = FirestoreSingleton.getInstance()
            .collection(deviceId.toString())
            .document("CurrentLocation")
            .addSnapshotListener(object : EventListener<DocumentSnapshot> {
                override fun onEvent(
                    snapshot: DocumentSnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    // On a listener error, Firestore delivers no further events for this
                    // registration; the method only logs, and nothing re-subscribes.
                    if (e != null) {
                        TALogError("TAG", "Listen failed." + e)
                        return
                    }

                    if (snapshot != null && snapshot.exists()) {
                        // Serialising the snapshot's map to JSON and parsing it back is how the
                        // raw field map becomes a typed CurrentLocationData; fields missing from
                        // the document stay null.
                        val jsonString = Gson().toJson(snapshot.data)
                        val data = Gson().fromJson(jsonString.toString(), CurrentLocationData::class.java)

                        if (data != null) {
                            // setLocationData touches views, so the work is moved onto the main
                            // dispatcher. This scope is not tied to the fragment's lifecycle.
                            CoroutineScope(Dispatchers.Default).launch {
                                withContext(Dispatchers.Main) {
                                    // Argument order matters here: locationTime fills the
                                    // parameter named kidAddress, and geofenceName fills geoName.
                                    setLocationData(
                                        data.latitude,
                                        data.longitude,
                                        data.address,
                                        data.locationTime,
                                        data.geofenceName
                                    )
                                }
                            }
                        }

                        // Logged whether or not the parse produced data.
                        TALogError(
                            "RULE FRAGMENT",
                            "LOCATION DATA8 --->" + Gson().toJson(data)
                        )
                    } else {
                        TALogError("TAG", "Current data: null")
                    }
                }

            })
    }

    /**
     * Draws the header from kidData, then starts the three REST requests. Avatar cases: no image
     * and gender "female" (any case) shows the female view; no image otherwise shows the male
     * view; with an image, the female view shows the loaded picture and the male view is hidden.
     */
    private fun setData() {
        binding.txtName.text = kidData.childName
        if (kidData.image.isNullOrEmpty()) {
            if (kidData.gender?.lowercase(Locale.getDefault()) == "female") {
                binding.imgKid.loadKidListImageWithoutPlaceholder(
                    kidData.image ?: "",
                    kidData.gender ?: "",
                    position = 3,
                    "",
                    kidData.childName ?: ""
                )
                binding.profileImageKidFemale.showView()
                binding.profileImageKidMale.hideView()
            } else {
                binding.imgKid.loadKidListImageWithoutPlaceholder(
                    kidData.image ?: "",
                    kidData.gender ?: "",
                    position = 3,
                    "",
                    kidData.childName ?: ""
                )
                binding.profileImageKidFemale.hideView()
                binding.profileImageKidMale.showView()
            }
        } else {
            binding.profileImageKidFemale.showView()
            binding.profileImageKidMale.hideView()
            binding.imgKid.loadKidListImageWithoutPlaceholder(
                kidData.image ?: "",
                kidData.gender ?: "",
                position = 3,
                "",
                kidData.childName ?: ""
            )
            binding.profileImageKidFemale.loadKidListImageWithoutPlaceholder(
                kidData.image ?: "",
                kidData.gender ?: "",
                position = 3,
                "",
                kidData.childName ?: ""
            )
        }

        // With no network, only a toast appears, and this fragment does not retry later. The REST
        // location, devices and permission flag then stay unset until the screen is opened again.
        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            // Page 1 with page size 1, so the result list holds at most the single latest entry
            // for this kid and the selected device. kidData.ID!! throws when the child has no ID.
            viewModel.getKidLocationDevicesResponse(
                hashMapOf(
                    "pageNumber" to 1,
                    "pageSize" to 1,
                    "kidId" to kidData.ID!!,
                    "deviceId" to AppStates.HOME_SELECTED_DEVICE_ID
                )
            )
            childDetailViewModel.getKidDevicesResponse(kidData.ID!!)
            devicePermissionKidsModel.getDevicePermissionKids(AppStates.HOME_SELECTED_DEVICE_ID)
        } else {
            noInternetToast()
        }
    }

    /**
     * Renders the first REST entry and decides which position to draw. Nothing happens for a null
     * or empty list.
     */
    private fun setViewData(result: List<ChildLocationData>?) {
        if (!result.isNullOrEmpty()) {
            childLocationData = result.get(0)
            binding.imgKid.loadKidListImageWithoutPlaceholder(
                childLocationData.image ?: "",
                childLocationData.gender ?: "",
                position = 3,
                "",
                childLocationData.kidName ?: ""
            )

            // A Firestore position wins whenever one has arrived. Examples: fire 25.1 and REST
            // 24.7 gives 25.1. Fire 0.0 and REST 24.7 gives 24.7. Fire 0.0 and REST latitude null
            // passes the first check (null != 0.0), becomes 0.0 through ?:, then falls back to the
            // fire values, which are also 0.0.
            if (fireLatitude == 0.0) {
                if (result[0].latitude != 0.0) {
                    latitude = result[0].latitude ?: 0.0
                    longitude = result[0].longitude ?: 0.0
                    if (latitude == 0.0) {
                        latitude = fireLatitude
                        longitude = fireLongitude
                    }
                }
            } else {
                latitude = fireLatitude
                longitude = fireLongitude
            }

            // Called even when latitude stayed 0.0; setLocationOnMap then shows the not-found
            // toast and asks for permissions.
            setLocationOnMap()

            binding.txtName.text = result[0].kidName
            // Device line is the localized CHILD_LOCATION_DEVICE label followed by the entry's
            // device name.
            binding.txtDeviceName.text =
                "${
                    (Application.applicationContext() as Application).languageMap
                        ?.getLangValue("CHILD_LOCATION_DEVICE")
                } ${result[0].deviceName}"
            // Prefers the live Firestore address and falls back to the REST entry's address.
            binding.txtAddress.text = fireAddress.ifEmpty {
                if (::childLocationData.isInitialized) childLocationData.address else ""
            }

            // locationTime is only set from Firestore, so the time line appears here only if a
            // snapshot arrived before this REST response. Format "MMM dd, yyyy hh:mm aa" with the
            // SOS_SINCE label; the final argument 1 is passed through as it stands.
            if (locationTime.isNotEmpty()){
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedDateTime = CommonFunctions.getFormattedDateTimeNotification(
                        "MMM dd, yyyy hh:mm aa",
                        locationTime,
                        1
                    )
                    binding.txtTime.text =
                        (Application.applicationContext() as Application).languageMap.getLangValue(
                            "SOS_SINCE"
                        ) + " " + formattedDateTime
                }
            }

            // An empty image or the text "NaN" (any case) counts as no picture, so the gender
            // placeholder is shown.
            if (result[0].image.isNullOrEmpty() || result[0].image.equals("NaN", true)) {
                if (result[0].gender?.lowercase(Locale.getDefault()) == "female") {
                    binding.profileImageKidFemale.showView()
                    binding.profileImageKidMale.hideView()
                } else {
                    binding.profileImageKidFemale.hideView()
                    binding.profileImageKidMale.showView()
                }
            } else {
                binding.profileImageKidFemale.showView()
                binding.profileImageKidMale.hideView()
                binding.profileImageKidFemale.loadKidListImageWithoutPlaceholder(
                    result[0].image ?: "",
                    result[0].gender ?: "",
                    position = 3,
                    "",
                    result[0].kidName ?: ""
                )
            }
        }
    }

    /**
     * Applies one Firestore snapshot. It updates the geofence label through the asynchronous
     * getGeoLocationData callback, stores the fire* fields, and then moves the map only if the
     * REST source has no usable latitude. The kidAddress parameter carries the location time, not
     * an address.
     */
    internal fun setLocationData(
        lat: Double?,
        lng: Double?,
        address: String?,
        kidAddress: String?,
        geoName: String?
    ) {
        val safeZone = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap,
            "CHILD_LOCATION_SAFE_ZONE")
        CommonFunctions.getGeoLocationData(
            requireContext()
        ) {
            // An empty or null list from getGeoLocationData hides the label, even when the
            // snapshot names a geofence.
            if (!it.isNullOrEmpty()) {
                if (!geoName.isNullOrEmpty()) {
                    binding.txtSafeZone.showView()
                    binding.txtSafeZone.text = "${safeZone} ${geoName}"
                } else {
                    binding.txtSafeZone.hideView()
                }
                // Without a geofence name in the snapshot, a name is looked up for the snapshot's
                // coordinates. The activity check avoids requireActivity throwing when the
                // callback runs after the fragment has left its activity.
                if (geoName.isNullOrEmpty() && activity != null) {
                    val getGeo = CommonFunctions.getGeoFenceNameFireStore(
                        requireActivity(),
                        lat ?: 0.0,
                        lng ?: 0.0
                    )
                    if (getGeo.isNotEmpty()) {
                        binding.txtSafeZone.showView()
                        binding.txtSafeZone.text = "${safeZone} ${getGeo}"
                    }
                }
            } else binding.txtSafeZone.hideView()
        }

        // Null coordinates are stored as 0.0, so a snapshot without a position clears the
        // Firestore fallback.
        fireLatitude = lat ?: 0.0
        fireLongitude = lng ?: 0.0
        fireAddress = address ?: ""
        locationTime = kidAddress ?: ""

        // When REST data exists with a non-zero latitude, the live update is only stored, not
        // drawn. For example, REST 24.7 plus fire 25.1 keeps the marker at 24.7 until setViewData
        // runs again and prefers 25.1.
        if (::childData.isInitialized) {
            if (childData[0].latitude == 0.0) {
                latitude = fireLatitude
                longitude = fireLongitude
                this.kidAddress = fireAddress
                locationTime = kidAddress ?: ""
                setLocationOnMap()
            }
        } else {
            latitude = fireLatitude
            longitude = fireLongitude
            this.kidAddress = fireAddress
            locationTime = kidAddress ?: ""
            setLocationOnMap()
        }
    }

    /**
     * Draws whatever latitude/longitude hold, first falling back to the Firestore fields when
     * latitude is 0.0. If either coordinate is still 0.0, it shows the not-found toast and starts
     * the permission request for the phone's own location instead of drawing.
     */
    private fun setLocationOnMap() {
        if (latitude == 0.0) {
            latitude = fireLatitude
            longitude = fireLongitude
            // In the fallback, the Firestore address is preferred; the REST address is used only
            // when that is empty, and an empty string otherwise.
            binding.txtAddress.text = fireAddress.ifEmpty {
                if (::childLocationData.isInitialized) childLocationData.address ?: fireAddress else ""
            }

            if (locationTime.isNotEmpty()){
                CoroutineScope(Dispatchers.Main).launch {
                    // This path uses the "hh:mm aa, MMM dd, yyyy" order and the
                    // CHILD_LOCATION_SINCE label, unlike setViewData.
                    val formattedDateTime = CommonFunctions.getFormattedDateTimeNotification(
                        "hh:mm aa, MMM dd, yyyy",
                        locationTime,
                        1
                    )
                    binding.txtTime.text =
                        (Application.applicationContext() as Application).languageMap.getLangValue(
                            "CHILD_LOCATION_SINCE"
                        ) + " " + formattedDateTime
                }
            }
        }
        if (latitude != 0.0 && longitude != 0.0) {
            showMarkerMap(latitude, longitude)
        } else {
            CustomToast.makeText(
                requireActivity(),
                (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("CHILD_LOCATION_NOT_FOUND")
            )
            getPermissionsForLocation()
        }
        getLocationOfCenter()
    }


    // SHOWS MARKER AT GIVEN CORDS
    private fun showMarkerMap(latitude: Double, longitude: Double) {
        // Runs on the main dispatcher after a 100 ms delay. If the map is not ready yet it
        // returns, and onMapReady later redraws from the stored latitude/longitude, so the
        // position is not lost. clear() removes the previous marker, so only one marker is ever
        // shown.
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            if (!::googleMap.isInitialized) return@launch
            googleMap.clear()
            latitude.let { lat ->
                longitude.let { lng ->
                    val latLng = LatLng(lat, lng)
                    // The drive button becomes enabled only once a marker has actually been drawn.
                    binding.btnDriveChild.isEnabled = true
                    // Before any REST entry exists, the marker gets empty gender, image and name,
                    // so addCustomMarkerFromDrawable takes its non-female, no-image branch.
                    val markerData = if (::childLocationData.isInitialized) childLocationData else null
                    googleMap.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    getMarkerBitmapFromView(
                                        addCustomMarkerFromDrawable(
                                            markerData?.gender ?: "",
                                            markerData?.image ?: "",
                                            markerData?.kidName ?: ""
                                        )
                                    )
                                )
                            )
                    )

                    // Zoom 16 centred on the marker; the camera is animated rather than jumped.
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng, 16.0f
                        )
                    )
                }
            }
        }

    }

    private fun getLocationOfCenter() {
    }


    /**
     * Renders an off-screen view into a bitmap for the marker icon. It measures at the view's
     * natural size, lays out at (0,0), and draws onto an ARGB_8888 bitmap cleared to transparent.
     * Bitmap.createBitmap throws IllegalArgumentException if the measured width or height is 0.
     */
    internal fun getMarkerBitmapFromView(view: View): Bitmap {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val returnedBitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Builds the marker view from custom_marker, inflated without a parent so it can be measured
     * on its own. With an image, the female view and the color_FFE5EF card show the picture.
     * Without an image, "female" (any case) gets color_FFE5EF with the female view; any other
     * gender, including empty, gets color_E5F3FF with the male view.
     */
    internal fun addCustomMarkerFromDrawable(
        gender: String,
        imageUrl: String,
        kidName: String?
    ): View {
        val view = layoutInflater.inflate(R.layout.custom_marker, null)
        val layoutCardImage = view.findViewById<MaterialCardView>(R.id.layoutCardImage)
        val profileImageKidMale = view.findViewById<ImageView>(R.id.profileImageKidMale)
        val profileImageKidFemale = view.findViewById<ImageView>(R.id.profileImageKidFemale)

        if (imageUrl.isNotEmpty()) {
            profileImageKidFemale.showView()
            layoutCardImage.setCardBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.color_FFE5EF)
            )
            profileImageKidMale.hideView()
            profileImageKidMale.loadKidListImageWithoutPlaceholder(
                imageUrl, gender, position = 3, "", kidName ?: ""
            )
            profileImageKidFemale.loadKidListImageWithoutPlaceholder(
                imageUrl, gender, position = 3, "", kidName ?: ""
            )
        } else {
            if (gender.lowercase(Locale.getDefault()) == "female") {
                profileImageKidMale.loadKidListImageWithoutPlaceholder(
                    imageUrl, gender, position = 3, "", kidName ?: ""
                )
                layoutCardImage.setCardBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.color_FFE5EF)
                )
                profileImageKidFemale.showView()
                profileImageKidMale.hideView()
            } else {
                profileImageKidMale.loadKidListImageWithoutPlaceholder(
                    imageUrl, gender, position = 3, "", kidName ?: ""
                )
                layoutCardImage.setCardBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.color_E5F3FF)
                )
                profileImageKidFemale.hideView()
                profileImageKidMale.showView()
            }
        }
        return view
    }

    /**
     * Requests both location permissions through Dexter. When all are granted, getUserLocation
     * runs. When a rationale is due, a toast is shown and the request continues, so the system
     * dialog still appears. A permanently denied result does nothing, and onSameThread delivers
     * the callbacks on the calling thread.
     */
    private fun getPermissionsForLocation() {
        Dexter.withContext(requireActivity()).withPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    getUserLocation()
                }
                if (report.isAnyPermissionPermanentlyDenied) {

                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: List<PermissionRequest>,
                token: PermissionToken
            ) {
                CustomToast.makeText(
                    requireActivity(),
                    (Application.applicationContext() as Application).languageMap
                        ?.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION")?.trim()
                )
                token.continuePermissionRequest()
            }
        }).withErrorListener { onLocationPermissionError(it) }.onSameThread().check()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A RESULT_OK from the location-settings dialog re-enters getUserLocation, which checks
        // the GPS provider again. Any other result only shows the enable-location toast.
        gpsLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    getUserLocation()
                } else {
                    CustomToast.makeText(
                        requireActivity(),
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION")?.trim()
                    )
                }
            }
    }

    /**
     * Starts listening for the phone's own location. If the GPS provider is off, it first goes
     * through promptEnableGps. Each call removes the previous listener before adding a new one, so
     * repeated calls from onResume do not stack listeners. A fix only toggles views and logs; it
     * does not change latitude/longitude or the marker.
     */
    fun getUserLocation() {
        binding.progressView.progressLayout.showView()
        binding.layoutCardImage.hideView()
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The GPS provider is used when Build.PRODUCT matches one of the two listed names
        // (case-insensitive); every other device uses the network provider.
        val bestProvider =
            if ("sdk_gphone_x86".equals(Build.PRODUCT, true) || "sdk_phone_x86".equals(Build.PRODUCT, true)) {
                LocationManager.GPS_PROVIDER
            } else {
                LocationManager.NETWORK_PROVIDER
            }
        val checkGPSEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val checkNetworkEnabled =
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // A null locationManager gives a null result, which is not false, so that case skips the
        // prompt and goes to the listening branch.
        if (checkGPSEnabled == false) {
            promptEnableGps()
        } else {
            Log.d("bestProvider_ ", "$bestProvider   on  ${Build.PRODUCT}")
            Log.d("", "  loc:  enabled")
            stopLocationListener()
            locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    Log.d("", "  location: ${location.latitude}, ${location.longitude}")
                    binding.progressView.progressLayout.hideView()
                    binding.layoutCardImage.showView()
                }

                override fun onProviderDisabled(provider: String) {
                }
            }

            // Returns without listening unless at least one of fine or coarse location is granted;
            // requestLocationUpdates needs one of them.
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            val bestProvider =
                if ("sdk_gphone_x86".equals(Build.PRODUCT, true) || "sdk_phone_x86".equals(Build.PRODUCT, true)) {
                    LocationManager.GPS_PROVIDER
                } else {
                    LocationManager.NETWORK_PROVIDER
                }

            Log.d("bestProvider_ ", bestProvider)
            if (locationManager != null) {
                Log.d("", "  loc: listen enabled")
                // Updates arrive at most every 1 ms and only after at least 10 m of movement.
                // Without a Looper argument, callbacks use the calling thread's looper, so this
                // must run on a thread with a looper, here the main thread.
                locationManager?.requestLocationUpdates(
                    bestProvider,
                    1,
                    10.0F,
                    locationListener
                )
            }
        }

    }

    /**
     * Asks Play services whether the settings allow high-accuracy location. Success goes straight
     * back to getUserLocation. A resolvable failure opens the system dialog through gpsLauncher,
     * whose result is handled in onCreate. Failures that are not resolvable are ignored.
     */
    private fun promptEnableGps() {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            // GPS is already enabled
            getUserLocation()
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    gpsLauncher.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    CustomToast.makeText(
                        requireActivity(),
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION")?.trim()
                    )
                }
            }
        }
    }


    /**
     * Forwards the lifecycle to the MapView, as MapView requires. It restarts location updates
     * whenever either permission is held, pairing with stopLocationListener in onStop.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        val c =
            ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            )
        val v =
            ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
            )
        if (c == PackageManager.PERMISSION_GRANTED || v == PackageManager.PERMISSION_GRANTED)
            getUserLocation()
    }

    /**
     * Handles only REQUEST_CHECK_SETTINGS: RESULT_OK restarts getUserLocation, anything else shows
     * the enable-location toast. Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> {
                if (resultCode == RESULT_OK) {
                    // User enabled GPS
                    getUserLocation()
                } else {
                    CustomToast.makeText(
                        requireActivity(),
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION")?.trim()
                    )
                }
            }
        }
    }

    /**
     * Shows the permission dialog once at a time. The first callback opens this app's details
     * settings page through storageActivityResultLauncher. The second callback draws the marker
     * and, with a full position and REST data, opens the locate-family screen, the same as
     * onDriveClick's granted path.
     */
    internal fun showAlertDialog() {
        if (!isDialogShown) {
            isDialogShown = true
            val message = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap,
                "LOCATION_SETTINGS_LOCATION_PERMISSION_ENABLE")
            DialogUtils.dialogPermission(requireActivity(), message, {
                isDialogShown = false
                try {
                    // The package URI makes the settings page open on this app's own entry.
                    val uri: Uri =
                        Uri.fromParts("package", requireActivity().packageName, null)
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = uri
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    storageActivityResultLauncher.launch(intent)

                } catch (e: Exception) {
                    Log.e("TAG", "requestPermission: ", e)

                    // Fallback intent without the package URI or category, launched if building or
                    // launching the first one throws.
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    storageActivityResultLauncher.launch(intent)
                }
            }, {
                // Leaves the guard set, so no further dialog appears until a locate or drive click
                // resets it.
                isDialogShown = true
                if (latitude != 0.0) {
                    showMarkerMap(latitude, longitude)

                    // Reached only with latitude non-zero, so the toast fires only for a zero
                    // longitude. Example: 24.7, 0.0 shows "not found" and does not navigate.
                    if (latitude == 0.0 || longitude == 0.0) {
                        CustomToast.makeText(
                            requireActivity(),
                            (Application.applicationContext() as Application).languageMap
                                ?.getLangValue("CHILD_LOCATION_NOT_FOUND")
                        )
                    } else if (::childLocationData.isInitialized) {
                        // Copied into a ChildDeviceList because that type is what the navigation
                        // action takes.
                        val listKidDevice = ChildDeviceList()
                        listKidDevice.addAll(listKidDevices)
                        findNavController().navigate(
                            ChildLocationFragmentDirections.actionLocateFamily(
                                false,
                                kidData = kidData,
                                kidDeviceList = listKidDevice,
                                kidChildData = childLocationData
                            )
                        )
                    }
                }
            })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Handles request code 10 and reads grantResults[0] and [1], so it expects two results in
        // the order they were requested. Both must be granted to turn on the my-location layer and
        // start updates.
        if (requestCode == 10) {
            if (grantResults.isNotEmpty()) {
                val i: Boolean =
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                val v: Boolean =
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (i && v) {
                    // Permission granted
                    if (::googleMap.isInitialized) {
                        googleMap.isMyLocationEnabled = true
                    }
                    binding.mapView.onResume()
                    getUserLocation()
                    Log.d("TAG", "onRequestPermissionsResult: External Storage Permission granted")
                } else {
                    // Permission not granted
                    Log.d("TAG", "onRequestPermissionsResult: External Storage Permission denied...")
                }
            }
        }
    }

    /**
     * Fills the toolbar and button texts from the language map, and leaves the layout's texts when
     * the map is null. In the title, each "%s" is replaced by the child's name, e.g. "%s location"
     * with name "Mia" becomes "Mia location".
     */
    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            binding.layoutToolbar.headerNameTxt.text =
                languageMap.getLangValue(
                    "CHILD_LOCATION_NAME"
                ).replace("%s", kidData.childName ?: "").trim()
            binding.btnLocateNow.text =
                languageMap.getLangValue("CHILD_LOCATION_LOCATE_NOW").trim()
            binding.btnDriveChild.text =
                languageMap.getLangValue("CHILD_LOCATION_DRIVE_TO_CHILD").trim()
            binding.btnMessageChild.text =
                languageMap.getLangValue("CHILD_LOCATION_MESSAGE_MY_CHILD").trim()
        }
    }

    /**
     * The order is needed: the Firestore listener starts first, so a snapshot may arrive before
     * the REST result. initialized must run before listener and setText because both read kidData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getDataFromFire(AppStates.HOME_SELECTED_DEVICE_ID)
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        initiateGoogleMaps(savedInstanceState)
        initialized()
        listener()
        setText()
    }

    /**
     * Stores the map, then turns off the my-location button and scrolling so the camera stays
     * where showMarkerMap puts it. If a position arrived before the map was ready, it is drawn
     * now.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        map.uiSettings.isMyLocationButtonEnabled = false
        googleMap.apply {
            uiSettings.isScrollGesturesEnabled = false
            uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = false
            setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                // Returning true consumes the click, so the map's default handling on marker click
                // does not run; the info window is shown explicitly.
                override fun onMarkerClick(marker: Marker): Boolean {
                    marker.showInfoWindow()
                    return true
                }
            })
        }

        if (latitude != 0.0 && longitude != 0.0) {
            showMarkerMap(latitude, longitude)
        }
    }

    // ADD GOOGLE MAPS IN LAYOUT
    private fun initiateGoogleMaps(savedInstanceState: Bundle?) {
        // Forwards onCreate with the saved state and requests the map; the result arrives in
        // onMapReady.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    override fun onStop() {
        super.onStop()
        // Stops location updates while the fragment is not visible; onResume starts them again.
        stopLocationListener()
    }

    override fun onPause() {
        super.onPause()
        // MapView needs onPause forwarded from the owning fragment.
        binding.mapView.onPause()
    }

    override fun onDestroyView() {
        // Removes the Firestore listener before the map and view go away, so no snapshot reaches
        // setLocationData afterwards.
        fireListener?.remove()
        fireListener = null
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * Does nothing when the manager is null or no listener has been created yet. A failure in
     * removeUpdates is printed and does not stop the caller.
     */
    private fun stopLocationListener() {
        if (locationManager != null) {
            try {
                if (::locationListener.isInitialized && locationManager != null) {
                    locationManager?.removeUpdates(locationListener)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The click handlers take the fragment and run inside fragment.run, so they read and write its
     * internal fields and call its internal methods directly.
     */
    companion object {
        /** A failed location permission request: nothing more is done, the screen stays as it is. */
        @JvmStatic
        fun onLocationPermissionError(error: DexterError) {}

        /** The toolbar history icon. */
        @JvmStatic
        fun onHistoryClick(fragment: ChildLocationFragment, v: View?) = fragment.run {
            // The device list is copied into a ChildDeviceList, since that type is what the
            // history action takes.
            val listKidDevice = ChildDeviceList()
            listKidDevice.addAll(listKidDevices)
            findNavController().navigate(
                ChildLocationFragmentDirections.actionViewChildLocationHistoryFragment(
                    kidData = kidData,
                    kidDeviceList = listKidDevice
                )
            )
        }

        /** Locate now: with the location permissions, getUserLocation; without, the permission dialog. */
        @JvmStatic
        fun onLocateNowClick(fragment: ChildLocationFragment, v: View?) = fragment.run {
            // The toast is only a warning; the permission request below still runs.
            if (isPermissionEnables != 1) {
                CustomToast.makeText(
                    requireActivity(),
                    "${
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("CHILD_LOCATION_PERMISSION_NOT_ENABLED")?.trim()
                    }"
                )
            }
            // Resets the guard so showAlertDialog can open again after this request.
            isDialogShown = false
            // Unlike getPermissionsForLocation, this request does not call onSameThread.
            Dexter.withContext(requireActivity()).withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        getUserLocation()
                    } else {
                        showAlertDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues straight to the system dialog, with no message of its own.
                    token.continuePermissionRequest()
                }
            }).withErrorListener { onLocationPermissionError(it) }.check()
        }

        /** Drive to the child: with the location permissions and a known position, the locate-family screen. */
        @JvmStatic
        fun onDriveClick(fragment: ChildLocationFragment, v: View?) = fragment.run {
            // The toast is only a warning; the permission request below still runs.
            if (isPermissionEnables != 1) {
                CustomToast.makeText(
                    requireActivity(),
                    "${
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("CHILD_LOCATION_PERMISSION_NOT_ENABLED")?.trim()
                    }"
                )
            }
            // Resets the guard so a denied request can show the settings dialog again.
            isDialogShown = false
            Dexter.withContext(requireActivity()).withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        // Needs a non-zero latitude before doing anything. Navigation also needs
                        // the REST entry, so a position known only from Firestore draws the marker
                        // but does not open the locate-family screen.
                        if (latitude != 0.0) {
                            showMarkerMap(latitude, longitude)

                            // Reached only with latitude non-zero, so this toast is for a zero
                            // longitude.
                            if (latitude == 0.0 || longitude == 0.0) {
                                CustomToast.makeText(
                                    requireActivity(),
                                    (Application.applicationContext() as Application).languageMap
                                        ?.getLangValue("CHILD_LOCATION_NOT_FOUND")
                                )
                            } else if (::childLocationData.isInitialized) {
                                // Copied into a ChildDeviceList, the type the locate-family action
                                // takes.
                                val listKidDevice = ChildDeviceList()
                                listKidDevice.addAll(listKidDevices)
                                findNavController().navigate(
                                    ChildLocationFragmentDirections.actionLocateFamily(
                                        false,
                                        kidData = kidData,
                                        kidDeviceList = listKidDevice,
                                        kidChildData = childLocationData
                                    )
                                )
                            }
                        }
                    } else {
                        // A denied or partly granted request opens the settings dialog, unless one
                        // is already shown.
                        showAlertDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues straight to the system dialog without a message.
                    token.continuePermissionRequest()
                }
            }).withErrorListener { onLocationPermissionError(it) }.check()
        }
    }
}
