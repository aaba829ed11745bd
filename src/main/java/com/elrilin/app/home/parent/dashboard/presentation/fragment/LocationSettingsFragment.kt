/*
 * Shows and edits a parent's location geofence settings for one child device: a switch that turns
 * geofencing on or off, and a list of saved safe zones that can be opened, added or deleted.
 * initialized reads the kid and device ids from SessionManager and requests the zone list and the
 * child's device permissions. The permission response sets isPermissionEnables and, when the
 * permission is on, requests the rules, whose response sets the switch. The switch state lives in
 * geofenceLocationEnable, the shared AppStates.updateLocationGeofencData object and a Firestore
 * document keyed by the device id, and is also sent to the server.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultSafeResponseModel
import com.elrilin.app.apiclient.domain.model.common.DeleteLocationMode
import com.elrilin.app.apiclient.domain.model.common.GetSetRuleDataResponseModel
import com.elrilin.app.apiclient.domain.model.common.ResultSetRule
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.GetLocationGeofenceResponse
import com.elrilin.app.apiclient.domain.model.parent.HouseRuleChangeModel
import com.elrilin.app.apiclient.domain.model.parent.ResultCreateDevice
import com.elrilin.app.apiclient.domain.model.parent.ResultGetLocationGeofence
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentLocationSettingsBinding
import com.elrilin.app.home.parent.dashboard.domain.model.DevicePermissionKidsResponse
import com.elrilin.app.home.parent.dashboard.presentation.adapter.LocationSettingsAdapter
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.DevicePermissionKidsModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.viewmodel.DashboardViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the adapter's click listener, so taps and deletes on rows of LocationSettingsAdapter
 * arrive in onLocationClick and onLocationDelete.
 */
@AndroidEntryPoint
class LocationSettingsFragment :
    Hilt_LocationSettingsFragment<FragmentLocationSettingsBinding>(FragmentLocationSettingsBinding::inflate),
    LocationSettingsAdapter.LocationClickListener {
    /**
     * Each view model uses the fragment-scoped viewModels() delegate. DashboardViewModel handles
     * the zone list and zone deletes, ChildDetailViewModel the rules and the geofence update,
     * SetRuleDataViewModel the house-rule change stamp, and DevicePermissionKidsModel the child's
     * permission list.
     */
    private val viewModel: DashboardViewModel by viewModels()
    private val childDetailViewModel: ChildDetailViewModel by viewModels()
    private val houseRuleViewModel: SetRuleDataViewModel by viewModels()
    private val devicePermissionKidsModel: DevicePermissionKidsModel by viewModels()
    /**
     * Replaced by the Firestore document that updateFireStoreValues reads, then written back from
     * there with the new geofence flag.
     */
    var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()
    /**
     * Holds the first rule from the rules response, with its id overwritten by kidId.
     */
    private var rulesDATA: ResultSetRule? = null

    private lateinit var safeZoneListAdapter: LocationSettingsAdapter
    /**
     * Parsed from the session's JSON in initialized and only logged there.
     */
    private var kidData: ResultCreateDevice? = null
    /**
     * A value of 0 means the session has no kid, and then the zone list is not requested.
     */
    private var kidId = 0
    /**
     * Taken from the session, or AppStates.HOME_SELECTED_DEVICE_ID when the session holds 0 or
     * null. The Firestore writes skip 0 and -1.
     */
    private var deviceId = 0
    private var selectedPosition = -1
    /**
     * The adapter index that the delete response removes. It stays -1 until onLocationDelete sets
     * it.
     */
    private var deletePosition = -1
    /**
     * Set by onLocationDelete and cleared by a successful list load. The delete toast is shown
     * only while it is true.
     */
    private var isDelete = false
    /**
     * Mirrors the switch. The Firestore read, the rules response and switch clicks all update it.
     */
    private var geofenceLocationEnable = false

    /**
     * Starts at 1 and becomes 0 when the permission response reports the child's location
     * permission off. While it is 0, the add button and the switch only show a toast. It is also
     * passed to the safe zone screen.
     */
    private var isPermissionEnables: Int = 1
    /**
     * Keeps the permission-off toast in the permission handler to one showing per fragment
     * instance.
     */
    private var isToast = false
    /**
     * Stops a second permission dialog from opening while one is up. Either dialog button resets
     * it.
     */
    private var isDialogShown = false
    /**
     * Its result callback is empty, so returning from app settings triggers nothing here.
     */
    private val startForLocation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun observeLiveData() {

    }

    /**
     * Places is initialised with the session's map key, and the !! throws if the session or the
     * key is null. setUpSafeZone builds the adapter before any list response can reach
     * handleLocationListResponse.
     */
    override fun initialized() {
        Places.initialize(requireActivity(), SessionManager.getInstance(requireContext())?.googleMapApiKey!!)
        setText()
        setUpSafeZone()
        observeLiveData()
        val gson = Gson()
        kidData =
            gson.fromJson(SessionManager.getInstance(requireContext())?.kidData, ResultCreateDevice::class.java)
        val kidName = SessionManager.getInstance(requireContext())?.kidName
        kidId = SessionManager.getInstance(requireContext())?.kidId ?: 0
        // Example: a session value of 0 or null gives HOME_SELECTED_DEVICE_ID, and a session value
        // of 42 gives 42.
        deviceId = if (SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent == 0
            || SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent == null
        ) AppStates.HOME_SELECTED_DEVICE_ID
        else SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent!!
        Log.e(
            "KID DATA",
            "KID--->${Gson().toJson(kidData)}" +
                    "\n-->$kidName--->$kidId--->$deviceId"
        )



        // Offline, neither request is sent. The no-internet toast is skipped when the session's
        // rollID is 3.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // With no kid id (0), only the device permission request is made.
            if(kidId != 0) {
                viewModel.getLocationGeofence(kidId, deviceId)
            }
            devicePermissionKidsModel.getDevicePermissionKids(deviceId)
        } else  if(SessionManager.getInstance(requireContext())?.rollID != 3){
            noInternetToast()
        }
        // Runs whether or not the network is up. Its listener sets the switch from the stored
        // Firestore state and may land before or after the rules response, which sets it too.
        getDataFromFire(deviceId)

        // These are registered after the requests are sent, and LiveData hands a new observer its
        // latest value, so a response that came back earlier is still handled.
        viewModel.observeGetLocationGeofence().observe(viewLifecycleOwner, ::handleLocationListResponse)
        viewModel.observDeleteLocationResponseResponse()
            .observe(viewLifecycleOwner, ::handleDeleteLocationListResponse)
    }

    override fun listener() {
        binding.btn.setOnClickListener {
            // When the child's location permission is off, a toast is shown instead of navigating.
            // Otherwise the safe zone screen opens with position -1 and an empty zone, which is
            // the add path, unlike a row tap.
            if (isPermissionEnables == 0) {
                val languageMap = (Application.applicationContext() as Application).languageMap
                // If languageMap is null, the template turns the null into the text "null".
                val editable = StringBuilder().apply {
                    append("${languageMap?.let { map ->
                        getLangValue(map, "CHILD_LOCATION_PERMISSION_NOT_ENABLED")
                    }?.trim()}")
                }
                CustomToast.makeText(requireActivity(), editable.toString())
                return@setOnClickListener
            }
            findNavController().safeNavigate(
                LocationSettingsFragmentDirections.actionSafeZone(
                    isPermissionEnables,
                    -1,
                    ResultGetLocationGeofence()
                )
            )
        }
        // The back arrow drawable is chosen by whether the current language is right-to-left.
        binding.locationSettingsToolbar.headerPrefixImg.setImageResource(
                if(CommonFunctions.getLanguageIsRtl(requireActivity())){
                    R.drawable.ic_back_arrow_rtl
                }
                else{
                    R.drawable.ic_back_arrow
                }
        )

        // The button is always styled enabled here; the permission check happens inside its click
        // handler.
        binding.btn.isEnabled = true
        binding.btn.isClickable = true
        binding.btn.setBackgroundResource(R.drawable.bg_btn_blue)
        binding.btn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        binding.locationSettingsToolbar.headerPrefixImg.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.locationSettingsToolbar.headerPrefixImg.setOnClickListener {
            findNavController().navigateUp()
        }

        // The rules, geofence update and permission observers are registered here, after
        // initialized has already sent the permission request.
        childDetailViewModel.observeGetRulesDataResponse()
            .observe(viewLifecycleOwner, ::handleGetRulesDataResponse)
        childDetailViewModel.observeUpdateLocationGeofence()
            .observe(viewLifecycleOwner, ::handleUpdateGeofenceLocationResponse)

        devicePermissionKidsModel.observerDevicePermissionKidsResponse()
            .observe(viewLifecycleOwner, ::handleDevicePermissionKidsResponse)
        // Must run after the flags have their defaults. At this point isPermissionEnables is 1 and
        // geofenceLocationEnable is false, so the switch starts off.
        switchListener()
    }

    /**
     * Only SUCCESS and ERROR do anything, so no progress view is shown while this loads. On
     * SUCCESS, the !! on data throws if the data is missing.
     */
    private fun handleDevicePermissionKidsResponse(it: Resource<DevicePermissionKidsResponse>) {
        when (it.status) {

            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                // Permission 6 is the child's location permission; nothing changes if it is absent
                val locationPermissionEnable = it.data!!
                    .result.firstOrNull { res ->
                        res.permissionID == 6
                    } ?: return
                // With the permission on, the rules request follows, and its response decides the
                // switch. With it off, the switch is forced off and the toast appears at most
                // once.
                if (locationPermissionEnable.IsEnabled == 1) {
                    isPermissionEnables = 1
                    childDetailViewModel.getAllRulesDataResponse(kidId,deviceId)
                } else {
                    isPermissionEnables = 0
                    binding.locationSettingSwitch.isChecked = false
                    val languageMap = (Application.applicationContext() as Application).languageMap
                    val editable = StringBuilder().apply {
                        append("${languageMap?.let { map ->
                            getLangValue(map, "CHILD_LOCATION_PERMISSION_NOT_ENABLED")
                        }?.trim()}")
                    }
                    if (!isToast) {
                        isToast = true
                        toast(editable.toString())
                    }

                }
            }

            Resource.Status.ERROR -> {
                toast("${it.message}")
                binding.progressView.progressLayout.hideView()
            }
            else -> {}
        }
    }

    /**
     * Both checks ask about the same coarse location permission, so the outer branch runs whenever
     * it is not granted.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
            || ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // On Android, shouldShowRequestPermissionRationale is true only after an earlier
            // denial without "don't ask again". In that case the system prompt is shown again with
            // request code 10. In every other case, including before the first request, the
            // settings dialog is shown instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    10
                )
            } else {
                showAlertDialog()
            }
        } else {
            // The permission is already granted, so the safe zone screen opens directly on the add
            // path.
            findNavController().navigate(
                LocationSettingsFragmentDirections.actionSafeZone(
                    isPermissionEnables,
                    -1,
                    ResultGetLocationGeofence()
                )
            )
        }
    }

    /**
     * When languageMap is null, the texts from the layout are left in place.
     */
    override fun setText() {

        /*set dynamic text*/
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            binding.locationSettingsToolbar.headerNameTxt.text =
                getLangValue(languageMap, "LOCATION_SETTINGS_TITLE")
            binding.tvEnableLocation.text =
                getLangValue(languageMap, "LOCATION_SETTINGS_ENABLE_LOCATION")
            binding.tvCreatedZones.text =
                getLangValue(languageMap, "LOCATION_SETTINGS_CREATED_ZONES")
            binding.tvCreatedZonesDesc.text =
                getLangValue(languageMap, "LOCATION_SETTINGS_CREATED_ZONES_DESC")
            binding.btn.text =
                getLangValue(languageMap, "LOCATION_SETTINGS_BTN_TXT")
        }
    }

    /**
     * initialized must run before listener, because listener reads the flags and adapter that
     * initialized sets up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        // This checks the parent's own device permission, not the child's. It turns the switch on,
        // and later Firestore or rules responses can turn it back off.
        if(ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED){
            permissionEnabledView()
        }
    }

    /**
     * The adapter starts with an empty list. handleLocationListResponse fills it, and nested
     * scrolling is off so the list scrolls with the page.
     */
    private fun setUpSafeZone() {
        // set your data to list
        val setRuleData: ArrayList<ResultGetLocationGeofence> = arrayListOf()
        safeZoneListAdapter =
            LocationSettingsAdapter(requireActivity(), setRuleData, this@LocationSettingsFragment)
        binding.rvLocationSettings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLocationSettings.apply {
            adapter = safeZoneListAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * The position is kept in selectedPosition and passed with the tapped zone and
     * isPermissionEnables, so the safe zone screen edits that zone rather than adding one.
     */
    override fun onLocationClick(selectedPosition: Int, location: ResultGetLocationGeofence) {
        this.selectedPosition = selectedPosition
        val bundle = Bundle().also {
            it.putInt("position", selectedPosition)
            it.putSerializable("LOCATION_DATA", location)
        }
        findNavController().safeNavigate(
            LocationSettingsFragmentDirections.actionSafeZone(
                isPermissionEnables,
                selectedPosition,
                location
            )
        )
    }

    /**
     * The Firestore cleanup and the server delete both start here. The adapter is changed only
     * later, when the delete response succeeds, using the stored deletePosition.
     */
    override fun onLocationDelete(
        deletePosition: Int,
        locationId: Int,
        radiusInMeters: Float?,
        latitude: Double?,
        longitude: Double?,
        locationName: String?,
        address: String?
    ) {

        isDelete = true
        this.deletePosition = deletePosition
        val deleteLocationMode = DeleteLocationMode(locationId)
        deleteZoneFromFireStore(
            radiusInMeters,
            latitude,
            longitude,
            locationName,
            address,
            locationId
        )
        viewModel.deleteLocationRequest(deleteLocationMode)
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the fragment
     * starts, as the Activity Result API requires. Its results go to onPermissionResult.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onPermissionResult(this, it) }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 10 matches the request in checkLocationPermission. An empty grantResults,
        // which happens when the request is interrupted, is ignored. Only the first result is
        // read, because a single permission was asked for.
        if (requestCode == 10 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findNavController().navigate(
                    LocationSettingsFragmentDirections.actionSafeZone(
                        isPermissionEnables,
                        -1,
                        ResultGetLocationGeofence()
                    )
                )
                Log.d("TAG", "onRequestPermissionsResult: External Storage Permission granted")

            } else {
                Log.d("TAG", "onRequestPermissionsResult: External Storage Permission denied...")
            }
        }
    }


    /**
     * On success, the whole list is replaced with clearData then addData. A null or empty result
     * hides the zones section. LOADING shows the shimmer and hides the section until data arrives.
     */
    private fun handleLocationListResponse(locationResponse: Resource<GetLocationGeofenceResponse>) {
        when (locationResponse.status) {
            Resource.Status.SUCCESS -> {
                // Clearing this means a later delete response will not show its message until
                // onLocationDelete sets the flag again.
                isDelete = false
                binding.familyPlaceholderShimmer.root.visibility = View.GONE
                binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
                binding.progressView.progressLayout.hideView()
                val model = locationResponse.data
                if (!model?.result.isNullOrEmpty()) {
                    showLocationView()
                    safeZoneListAdapter.clearData()
                    // Reached only when result is non-empty, as checked just above.
                    safeZoneListAdapter.addData(locationResponse.data?.result!!)
                } else {
                    hideLocationView()
                }
            }

            Resource.Status.ERROR -> {
                hideLocationView()
                binding.progressView.progressLayout.hideView()
                CustomToast.makeText(requireContext(), locationResponse.message)
                binding.familyPlaceholderShimmer.root.visibility = View.GONE
                binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()
            }

            Resource.Status.LOADING -> {
                hideLocationView()
                binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
                binding.familyPlaceholderShimmer.shimmerViewContainer.startShimmer()
            }

            else -> {}
        }
    }

    /**
     * Example: with 3 zones, deleting position 1 calls removeItem(1) and leaves 2, so the section
     * stays. With 1 zone, clearData leaves 0, so the list is refreshed and the section hidden.
     */
    private fun handleDeleteLocationListResponse(deleteLocationResponse: Resource<DefaultResponseModel>) {
        when (deleteLocationResponse.status) {
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                // Only the toast depends on isDelete. The list change below runs on every
                // successful delete response.
                if (isDelete) {
                    CustomToast.makeText(requireContext(), deleteLocationResponse.data?.message)
                }
                if (safeZoneListAdapter.itemCount == 1) {
                    safeZoneListAdapter.clearData()
                } else {
                    safeZoneListAdapter.removeItem(deletePosition)
                }
                if (safeZoneListAdapter.itemCount == 0) {
                    safeZoneListAdapter.notifyDataSetChanged()
                    hideLocationView()
                }

            }

            Resource.Status.ERROR -> {
                CustomToast.makeText(requireContext(), deleteLocationResponse.message)
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            else -> {}
        }
    }

    /**
     * The header, description and list are always shown and hidden together by these two methods.
     */
    private fun showLocationView() {
        binding.tvCreatedZones.showView()
        binding.tvCreatedZonesDesc.showView()
        binding.rvLocationSettings.showView()
    }

    private fun hideLocationView() {
        binding.tvCreatedZones.hideView()
        binding.tvCreatedZonesDesc.hideView()
        binding.rvLocationSettings.hideView()
    }

    /**
     * The dialog text comes from the language map; a null map gives the text "null". The positive
     * action opens this app's system details page so the user can grant location, and the negative
     * action just closes the dialog.
     */
    private fun showAlertDialog() {
        if (!isDialogShown) {
            isDialogShown = true
            DialogUtils.dialogPermission(
                requireActivity(), (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(
                        it, "LOCATION_SETTINGS_LOCATION_PERMISSION_ENABLE"
                    )
                }.toString(),
                {
                    isDialogShown = false
                    try {
                        // The package URI points the details screen at this app's own entry.
                        val uri = Uri.fromParts("package", requireActivity().packageName, null)
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = uri
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startForLocation.launch(intent)
                    } catch (e: Exception) {
                        Log.e("TAG", "requestPermission: ", e)
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startForLocation.launch(intent)
                    }
                }, {
                    isDialogShown = false
                })
        }
    }

    /**
     * Switches the toggle and button to their enabled look. It does not change
     * geofenceLocationEnable or any stored state.
     */
    private fun permissionEnabledView() {
        binding.locationSettingSwitch.isChecked = true
        binding.locationSettingSwitch.isActivated = true
        binding.locationSettingSwitch.isClickable = true
        binding.btn.isEnabled = true
        binding.btn.isClickable = true
        binding.btn.setBackgroundResource(R.drawable.bg_btn_blue)
        binding.btn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
    }


    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Exceptions from the toast or the progress view on success are caught and printed, so the
     * handler does not throw.
     */
    private fun handleUpdateGeofenceLocationResponse(it: Resource<DefaultSafeResponseModel>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                try {
                    toast(it.data?.message.toString())
                    binding.progressView.progressLayout.hideView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Resource.Status.ERROR -> {
                toast(it.message.toString())
                binding.progressView.progressLayout.hideView()
            }

            Resource.Status.LOADING -> {
                binding.progressView.progressLayout.showView()
            }

            else -> {}


        }
    }

    /**
     * The first rule is stored with its id set to kidId, and its nudity block flag is saved to the
     * session. The switch turns on only when isPermissionEnables is 1 and the first rule's
     * is_set_geofence_enabled is 1. Example: permission 1 and a flag of 0 turn it off and write
     * false to Firestore.
     */
    private fun handleGetRulesDataResponse(it: Resource<GetSetRuleDataResponseModel>) {
        when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val resp = it.data
                    if (!resp?.result.isNullOrEmpty()) {
                        rulesDATA = it.data?.result?.get(0)
                        rulesDATA!!.id = kidId
                        SessionManager.getInstance(Application.applicationContext())
                            ?.setNudityDetectedBlock(rulesDATA!!.nudityBlock)
                    }
                    // Non-null data with an empty result makes firstOrNull null, which falls to
                    // the off branch.
                    if (it.data != null) {
                        if (isPermissionEnables == 1 && it.data?.result?.firstOrNull()?.is_set_geofence_enabled == 1) {
                            binding.locationSettingSwitch.isChecked = true
                            geofenceLocationEnable = true
                            AppStates.updateLocationGeofencData.IsSetGeofenceEnabled = 1
                            AppStates.updateLocationGeofencData.is_enable_supervision = 1
                            // Enabling also sets is_enable_supervision to 1 in the shared update
                            // object. The off branch leaves that value as it was.
                            updateFireStoreValues(kidId,deviceId,1)
                        } else {
                            binding.locationSettingSwitch.isChecked = false
                            geofenceLocationEnable = false
                            AppStates.updateLocationGeofencData.IsSetGeofenceEnabled = 0
                            updateFireStoreValues(kidId,deviceId,0)
                        }
                    }

                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                }


                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }

                else -> {}
            }

    }

    private fun switchListener() {
        // This is a click listener, not a change listener, so setting isChecked in code never
        // calls onSwitchClick.
        binding.locationSettingSwitch.setOnClickListener { onSwitchClick(this, it) }
        setPermissionSwitch()
    }

    /**
     * Sets the switch from the two flags. The shared IsSetGeofenceEnabled value changes only when
     * isPermissionEnables is 1.
     */
    private fun setPermissionSwitch() {
        if (isPermissionEnables == 1) {
            if (geofenceLocationEnable) {
                binding.locationSettingSwitch.isChecked = true
                geofenceLocationEnable = true
                AppStates.updateLocationGeofencData.IsSetGeofenceEnabled = 1
            } else {
                binding.locationSettingSwitch.isChecked = false
                geofenceLocationEnable = false
                AppStates.updateLocationGeofencData.IsSetGeofenceEnabled = 0
            }
        } else {
            binding.locationSettingSwitch.isChecked = false
            geofenceLocationEnable = false

        }
    }

    /**
     * Only type 1 is handled; any other type logs nothing. The first event records enabled or
     * disabled, and the success event is logged only when enabling.
     */
    private fun sendEnableDisableLocationSettingsDataToAnalytics(type: Int, isEnable: Boolean) {
        val eventLogger = EventLogger.getInstance()
        when (type) {
            1 -> {
                eventLogger.logFirebaseEvent(
                    "N_PARENT_SET_RULES_LOCATION_SETT_EN_NOW", mapOf(
                        "screen_name" to "Location settings",
                        "method" to if (isEnable) "ENABLED" else "DISABLED"
                    )
                )

                if (isEnable) {
                    TALogDebug("Analytics", "Logging LOCATION_GEOFENCING_ENABLED_SUCCESS")
                    eventLogger.logFirebaseEvent(
                        "location_geofencing_enabled_success"
                    )
                }
            }
        }

    }

    /**
     * Skipped for device ids 0 and -1. The document is read, turned from a Map into
     * SetRuleDataModel through a Gson JSON round trip, and its geofence settings are cleared only
     * when their safezoneId equals locationId. It is then written back whole with set, whether or
     * not the id matched.
     */
    private fun deleteZoneFromFireStore(
        radius: Float?,
        latitude: Double?,
        longitude: Double?,
        name: String?,
        address: String?,
        locationId: Int
    ) {
        val safeZone = FirestoreSingleton.getInstance()
        if (deviceId != -1 && deviceId != 0) {
            val docRef = safeZone.collection("SetRuleDataModel")
                .document(deviceId.toString())
            docRef.get()
                .addOnSuccessListener { document ->
                    if (document != null && document.exists()) {
                        val gson = Gson()
                        val getObj = gson.toJson(document.data)
                        val ruleDataModel =
                            gson.fromJson(getObj.toString(), SetRuleDataModel::class.java)
                        if (ruleDataModel.locationgeofendingsettings?.safezoneId == locationId) {
                            ruleDataModel.locationgeofendingsettings = null
                        }

                        docRef.set(ruleDataModel)
                            .addOnSuccessListener {
                                Log.e("FIREBASE PARENT", "Update Location geofence locations.")
                            }
                    } else {
                        Log.e("FIREBASE PARENT", "Failed to get the Location geofence locations.")
                    }
                }
                .addOnFailureListener {
                    TALogError("Manage Notification", "Manage Notification Failed")
                }
        }

    }

    /**
     * The deviceId parameter hides the field of the same name. Skipped for 0 and -1. The document
     * is read into setRuleDataModel, its geofence flag is set, and the whole model is written back
     * with set.
     */
    private fun updateFireStoreValues(kidDeviceId: Int, deviceId: Int, geoLocationEnable: Int) {
        val safeZone = FirestoreSingleton.getInstance()
        if (deviceId != -1 && deviceId != 0) {
            val docRef = safeZone.collection("SetRuleDataModel")
                .document(deviceId.toString())
            docRef.get()

                .addOnSuccessListener { document ->
                    if (document != null && document.exists()) {
                        val gson = Gson()
                        val getObj = gson.toJson(document.data)
                        setRuleDataModel =
                            gson.fromJson(getObj.toString(), SetRuleDataModel::class.java)
                        val geofenceSettings = setRuleDataModel.locationgeofendingsettings
                        // Example: geoLocationEnable 1 sets the flag to true. If the document has
                        // no geofence settings, the safe call does nothing, and the settings stay
                        // null when written back.
                        if (geoLocationEnable == 1) {
                            geofenceSettings?.geoLocationEnable = true
                        } else {
                            geofenceSettings?.geoLocationEnable = false
                        }
                        setRuleDataModel.locationgeofendingsettings = geofenceSettings

                        safeZone.collection("SetRuleDataModel").document(deviceId.toString())
                            .set(setRuleDataModel)
                            .addOnSuccessListener {
                                Log.e("FIREBASE PARENT", "Update toggle.......... ")
                            }
                    } else {
                        Log.e("FIREBASE PARENT", "Failed to get the Updated toggle.")
                    }
                }
                .addOnFailureListener {
                    TALogError("Manage Notification", "Manage Notification Failed")
                }
        }

    }

    /**
     * Unlike the write methods, this has no guard on the device id. It only changes the switch
     * when the document exists, so a missing document leaves the switch as it is.
     */
    private fun getDataFromFire(deviceId: Int?) {
        val safeZone = FirestoreSingleton.getInstance()
        val docRef = safeZone.collection("SetRuleDataModel").document(deviceId.toString())
        docRef.get()
            .addOnSuccessListener { document ->
                if (document.exists()) {
                    val getObj = Gson().toJson(document.data)
                    val geofenceSettings = Gson()
                        .fromJson(getObj.toString(), SetRuleDataModel::class.java)
                        .locationgeofendingsettings
                    // A null geofence block or a false or null flag all turn the switch off.
                    if (geofenceSettings != null && geofenceSettings.geoLocationEnable == true) {
                        geofenceLocationEnable = true
                        binding.locationSettingSwitch.isChecked = true
                    } else {
                        geofenceLocationEnable = false
                        binding.locationSettingSwitch.isChecked = false
                    }
                }
            }
    }

    /**
     * These static helpers run inside the fragment with run, so they can reach its private fields
     * and methods.
     */
    companion object {
        /** The location switch: the geofence setting is written (local state, Firestore, then the server when online); without the child's location permission it turns back off. */
        @JvmStatic
        fun onSwitchClick(fragment: LocationSettingsFragment, v: View?) = fragment.run {
            // The shared update object's Geofence is cleared and the selected kid is set on every
            // click, before the permission check.
            AppStates.updateLocationGeofencData.Geofence = null
            AppStates.SELECTED_KID_ID = kidId
            if (isPermissionEnables == 1) {
                AppStates.updateLocationGeofencData.kidId = kidId.toString()
                AppStates.updateLocationGeofencData.deviceId = deviceId.toString()
                // A switch toggles itself before its click listener runs, so isChecked already
                // holds the new state. Unchecked means the user just turned geofencing off.
                if (!binding.locationSettingSwitch.isChecked) {
                    sendEnableDisableLocationSettingsDataToAnalytics(1, false)
                    binding.locationSettingSwitch.isChecked = false
                    geofenceLocationEnable = false
                    AppStates.updateLocationGeofencData.IsSetGeofenceEnabled = 0
                    updateFireStoreValues(kidId,deviceId,0)
                } else {
                    sendEnableDisableLocationSettingsDataToAnalytics(1, true)
                    geofenceLocationEnable = true
                    AppStates.updateLocationGeofencData.IsSetGeofenceEnabled = 1
                    AppStates.updateLocationGeofencData.is_enable_supervision = 1
                    updateFireStoreValues(kidId,deviceId,1)
                }
                // The local flags and Firestore change even when offline. The house-rule change
                // stamp and the shared update object go to the server only when the network is up.
                if(CommonFunctions.isNetworkAvailable(requireContext())){
                    houseRuleViewModel.houseRulesChanges(
                        HouseRuleChangeModel(
                            deviceId,
                            Utility.getCurrentDateAndTime()
                        ))
                    childDetailViewModel.updateLocationGeofence(AppStates.updateLocationGeofencData)
                } else{
                    noInternetToast()
                }

            } else {
                // Without the child's permission, the click's toggle is undone and the
                // permission-off message is shown.
                binding.locationSettingSwitch.isChecked = false
                val languageMap = (Application.applicationContext() as Application).languageMap
                val editable = StringBuilder().apply {
                    append("${languageMap?.let { map ->
                        getLangValue(map, "CHILD_LOCATION_PERMISSION_NOT_ENABLED")
                    }?.trim()}")
                }
                toast(editable.toString())
            }
        }

        /** The location permissions' result: any denial goes back to checkLocationPermission; else the safe zone screen for a new zone. */
        @JvmStatic
        fun onPermissionResult(fragment: LocationSettingsFragment, it: Map<String, Boolean>) = fragment.run {
            // An empty result map counts as granted and navigates. Example: {coarse: true, fine:
            // false} is not all true, so it goes back to checkLocationPermission.
            if (it.isNotEmpty() && !it.values.all {
                    it
                }) {
                checkLocationPermission()
                return@run
            }
            findNavController().navigate(
                LocationSettingsFragmentDirections.actionSafeZone(
                    isPermissionEnables,
                    -1,
                    ResultGetLocationGeofence()
                )
            )

        }
    }
}
