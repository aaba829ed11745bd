package com.elrilin.app.home.parent.dashboard.presentation.fragment

// Another version of LocationSettingsFragment, written for a base-class architecture (Fragment<B, VM>,
// contextComponent, KidoApplication, MapsActivity ...) that this app does not have. The screen the
// navigation and callers use is LocationSettingsFragment.kt; this copy stays out of the build.

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.firebase.database.DataSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.FragmentLocationSettingsBinding
import com.elrilin.app.utils.TALogError

class LocationSettingsFragment : Fragment<FragmentLocationSettingsBinding, DashboardViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_location_settings

    override val bindingInflater: (LayoutInflater) -> FragmentLocationSettingsBinding
        get() = FragmentLocationSettingsBinding::inflate

    override val screenViewModel: DashboardViewModel by viewModels()

    /**
     * Filled from the last snapshot read; until one is read it holds the default rules, which the
     * no-document branches write or read.
     */
    private var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()

    /** One observer for the refresh, so setUpViews re-run by it does not register another. */
    private val refreshObserver = Observer<Int> { id ->
        if (id == 0) {
            Log.e("Status77", "LocationSettingsFragment")
            setUpViews()
        }
    }
    override fun onInitDependencyInjection() {
        contextComponent.inject(this)
    }

    override fun setUpViews() {

        mViewBinding.actionBackBtn.visibility = View.GONE
        mViewBinding.appStatsText.visibility = View.GONE
        mViewBinding.tvSubTitleInfo.visibility = View.VISIBLE

        val socket = KidoApplication.mSocket

        // The payloads are JSON text sent as plain strings, and the value field is the string
        // "true", not a boolean.
        socket.emit("doubleLocationStatus", "{\"device\":\"master\",\"value\":\"true\"}")
        socket.emit("locationStatus", "{\"device\":\"child\"}")

        // Throws if the fragment is no longer attached to a context.
        val editor: SharedPreferences =
            context?.getSharedPreferences(Constants.SHARED_PREFERENCES_NAME, AppCompatActivity.MODE_PRIVATE)!!
        mViewBinding.tvSubTitleInfo.typeface = KidoApplication.getTypeFaceFootMedium(context)

        // A missing key reads as "". BlockApp or BlockPermission disables the tiles, and only ""
        // re-enables them. Any other value leaves the previous state unchanged.
        val premissionstaus = editor.getString(Constants.ChangeStatus, "")
        if (premissionstaus == Constants.BlockApp) {
            mViewBinding.buttonTilesRecyclerView.isEnabled = false
            mViewBinding.infoMessageDisabled.visibility = View.VISIBLE
        }
        if (premissionstaus == Constants.BlockPermission) {
            mViewBinding.buttonTilesRecyclerView.isEnabled = false
            mViewBinding.infoMessageDisabled.visibility = View.VISIBLE
        }
        if (premissionstaus == "") {
            mViewBinding.buttonTilesRecyclerView.isEnabled = true
            mViewBinding.infoMessageDisabled.visibility = View.GONE
        }
        mViewBinding.infoMessageDisabled.typeface = KidoApplication.getTypeFaceLatoBold(context)

        (activity as AppCompatActivity?)?.let { it.setSupportActionBar(mViewBinding.toolbar) }
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = ""
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        mViewBinding.buttonTilesRecyclerView.adapter = screenViewModel.getSettingsTileSectionAdapter(this)

        mViewBinding.actionSettingsBtn.setOnClickListener {
            navigateWithSlidingAnimation(R.id.settingsFragment)
        }

        (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(false);

        // The switch has already toggled when this listener runs, so isChecked is the new state.
        // The handler reads the whole rule document, changes only the two geolocation flags and
        // writes the whole document back. The spinner is shown here and hidden when the write
        // completes or the read fails.
        mViewBinding.geoLocationSwitch.setOnClickListener {
            spinKitView.visibility = View.VISIBLE
            val db = FirebaseFirestore.getInstance()
            val childId = sharedPreferenceImpl.childId!!
            val docRef = db.collection(childId.toString()).document("SetRuleDataModel")
            // Captured before the asynchronous read so the value written is the switch state at
            // click time, not when the read returns.
            val isGeoLocationChecked = if (mViewBinding.geoLocationSwitch.isChecked) 1 else 0
            docRef.get()
                .addOnSuccessListener { snapshot ->
                    if (snapshot.exists()) {
                        // Round-trips the Firestore map through JSON to build the model, since
                        // Firestore hands back a plain map rather than SetRuleDataModel.
                        val model = Gson().toJson(snapshot.data)
                        val modelResponse = Gson().fromJson(model.toString(), SetRuleDataModel::class.java)
                        // When locationgeofendingsettings or setRulesActiveInActiveStatus is null,
                        // that flag is silently not written.
                        modelResponse.locationgeofendingsettings?.geoLocationEnable = isGeoLocationChecked == 1
                        val activeStatus = modelResponse.setRulesActiveInActiveStatus
                        activeStatus?.locationAndGeofencingEnable = isGeoLocationChecked == 1
                        modelResponse.setRulesActiveInActiveStatus = activeStatus
                        val ruleDocRef = db.collection(childId.toString()).document("SetRuleDataModel")
                        Log.e("MANAGE", "3--->" + Gson().toJson(modelResponse))
                        // set without merge options replaces the whole document, so every field
                        // not present in modelResponse is dropped from the stored rules.
                        ruleDocRef.set(modelResponse)
                            .addOnSuccessListener { }
                            .addOnFailureListener(SetRuleUnitFailureListener(docRef, modelResponse))
                            .addOnCompleteListener { spinKitView.visibility = View.GONE }
                    } else {
                        // No stored rules yet: write the locally held model with the new switch state
                        setRuleDataModel.locationgeofendingsettings?.geoLocationEnable = isGeoLocationChecked == 1
                        val activeStatus = setRuleDataModel.setRulesActiveInActiveStatus
                        activeStatus?.locationAndGeofencingEnable = isGeoLocationChecked == 1
                        setRuleDataModel.setRulesActiveInActiveStatus = activeStatus
                        val ruleDocRef = db.collection(childId.toString()).document("SetRuleDataModel")
                        ruleDocRef.set(setRuleDataModel)
                            .addOnSuccessListener { }
                            .addOnFailureListener(FragmentRuleFailureListener(docRef, this, 0))
                            .addOnCompleteListener { spinKitView.visibility = View.GONE }
                    }
                }
                .addOnFailureListener(FragmentRuleFailureListener(docRef, this, 1))
                .addOnFailureListener { spinKitView.visibility = View.GONE }


        }

        // Id 0 re-runs the whole setup, which emits both socket events again and rebinds every
        // listener and the adapter.
        App.getInstance().refreshData.observe(viewLifecycleOwner, refreshObserver)

        mViewBinding.resumeButton.setOnClickListener {
            val sessionManager = SessionManager(mViewModel)
            // A null status counts as off, so the map opens only when the flag is exactly true.
            if (sessionManager.Data!!.setRulesActiveInActiveStatus != null && sessionManager.Data!!.setRulesActiveInActiveStatus!!.locationAndGeofencingEnable == true) {
                val intent = Intent(parentActivity, MapsActivity::class.java)
                startActivity(intent)
            } else {
                showToast(getString(R.string.alert_will_enable_tools))
            }
        }


    }

    override fun setUpObservers() {
        screenViewModel.isNetworkLoaderShowing.observe(this, loaderVisibilityObserver)
        screenViewModel.networkMessage.observe(this, messageObserver)

    }

    override fun onResume() {
        super.onResume()

        App.getInstance()?.setViewHierarchyLevel(Constants.NESTED_LEVEL_TOOLS)
        val db = FirebaseFirestore.getInstance()
        // Falls back to a preferences instance built from the application context. Both branches
        // still throw if childId is null.
        if (sharedPreferenceImpl != null) {
            val docRef = db.collection(sharedPreferenceImpl.childId!!.toString()).document("SetRuleDataModel")
            docRef.get().addOnSuccessListener(SetRuleSuccessListener(this))
                .addOnFailureListener(FragmentRuleFailureListener(docRef, this, 2))

        } else {
            val userSharedPreferenceImpl: SharedPreferenceImpl =
                SharedPreferenceImpl(activity?.applicationContext)
            val docRef =
                db.collection(userSharedPreferenceImpl.childId!!.toString()).document("SetRuleDataModel")
            docRef.get().addOnSuccessListener(SetRuleSuccessListener(this))
                .addOnFailureListener(FragmentRuleFailureListener(docRef, this, 3))

        }
    }

    private fun handleResponse(resource: Resource<ManageRulesV1Response?>?) {
        // A null resource only hides the spinner. When CommonMethods rejects the response, the
        // method returns with the spinner still showing.
        if (null != resource){
            if (!CommonMethods.handleResponse(
                resource,
                context,
                screenViewModel.application,
                true
            )
        ) {return}
        spinKitView.visibility = View.GONE
        if (resource is Resource.Success<ManageRulesV1Response>) {
            CommonMethods.getLoggedInChildDetails(screenViewModel, viewLifecycleOwner)
        } }else {
            spinKitView.visibility = View.GONE
        }
    }

    private fun returnData(categoryResponse: DashboardTilesData) {
        mViewModel.setSelectedCategories(categoryResponse)
        // The tile must carry a navigation id or this throws.
        navigateWithSlidingAnimation(categoryResponse.navigationId!!)
    }


    fun onGeoLocationSettingsDataReady(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            val model = Gson().toJson(snapshot.value)
            val modelResponse = Gson().fromJson(model.toString(), SetRuleDataModel::class.java)
            setRuleDataModel = modelResponse
            // Only an explicit true checks the switch. A null flag or null settings leave it
            // unchecked.
            mViewBinding.geoLocationSwitch.isChecked =
                setRuleDataModel.locationgeofendingsettings?.geoLocationEnable == true
            Log.e("GEOLOCATIONENABLE", setRuleDataModel.locationgeofendingsettings?.geoLocationEnable.toString())
        } else {
            // No snapshot, so the switch falls back to the model read earlier, or the default rules.
            mViewBinding.geoLocationSwitch.isChecked =
                setRuleDataModel.locationgeofendingsettings?.geoLocationEnable == true
        }
    }

    fun onGeoLocationDataReady(snapshot: DataSnapshot){
        if(snapshot.exists()) {
            val model = Gson().toJson(snapshot.value)
            val modelResponse = Gson().fromJson(model.toString(), SetRuleDataModel::class.java)
            setRuleDataModel = modelResponse
            mViewBinding.geoLocationSwitch.isChecked = setRuleDataModel.locationgeofendingsettings?.geoLocationEnable == true
        } else {
            mViewBinding.geoLocationSwitch.isChecked = setRuleDataModel.locationgeofendingsettings?.geoLocationEnable == true
        }
    }

     fun setRuleDataReady(ruleDataModel: SetRuleDataModel){
        val toEnableGeoLocationStatus =
            mViewBinding.geoLocationSwitch.isChecked
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection(sharedPreferenceImpl.childId!!.toString()).document("SetRuleDataModel")
        docRef.get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    val model = Gson().toJson(snapshot.data)
                    val modelResponse =
                        Gson().fromJson(model.toString(), SetRuleDataModel::class.java)
                    setRuleDataModel = modelResponse
                    setRuleDataModel.locationgeofendingsettings?.geoLocationEnable =
                        toEnableGeoLocationStatus
                    // Skipped if the stored document has no setRulesActiveInActiveStatus.
                    setRuleDataModel.setRulesActiveInActiveStatus?.locationAndGeofencingEnable =
                        toEnableGeoLocationStatus
                    val docRef =
                        db.collection(sharedPreferenceImpl.childId!!.toString()).document("SetRuleDataModel")
                    docRef.set(setRuleDataModel)
                        .addOnSuccessListener(UnitSuccessListener { isNavigateToMainScreen = false })
                        .addOnFailureListener(SetRuleUnitFailureListener(docRef, setRuleDataModel))
                        .addOnCompleteListener { spinKitView.visibility = View.GONE }
                } else {
                    spinKitView.visibility = View.GONE
                }
            }
            .addOnFailureListener(RuleRetryFailureListener(docRef, this))
            .addOnFailureListener { spinKitView.visibility = View.GONE }
    }

    /**
     * Writes the rule model from the snapshot back to Firestore as the full document.
     */
    fun onRuleDataModelReady(snapshot: DataSnapshot) {
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection(sharedPreferenceImpl.childId!!.toString()).document("SetRuleDataModel")
        if (snapshot.exists()) {
            val model = Gson().toJson(snapshot.value)
            val modelResponse = Gson().fromJson(model.toString(), SetRuleDataModel::class.java)
            setRuleDataModel = modelResponse
            setRuleDataModel.locationgeofendingsettings?.geoLocationEnable = modelResponse.locationgeofendingsettings?.geoLocationEnable
            setRuleDataModel.setRulesActiveInActiveStatus!!.locationAndGeofencingEnable =
                modelResponse.setRulesActiveInActiveStatus!!.locationAndGeofencingEnable
            val docRef = db.collection(sharedPreferenceImpl.childId!!.toString()).document("SetRuleDataModel")
            docRef.set(setRuleDataModel)
                .addOnSuccessListener(UnitSuccessListener { isNavigateToMainScreen = false })
                .addOnFailureListener(SetRuleUnitFailureListener(docRef, setRuleDataModel))
        } else {
            // No snapshot, so the previously held model is written as the whole document.
            docRef.set(setRuleDataModel)
                .addOnSuccessListener(UnitSuccessListener { isNavigateToMainScreen = false })
                .addOnFailureListener(SetRuleUnitFailureListener(docRef, setRuleDataModel))
        }
    }

    // Removes the geofence with the given id from the child's stored rules
    fun onGeoLocationDeleteCallback(locationId: Int) {
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection(sharedPreferenceImpl.childId!!.toString()).document("SetRuleDataModel")
        docRef.get().addOnSuccessListener { snapshot ->
            if (snapshot.exists()) {
                val model = Gson().toJson(snapshot.data)
                val modelResponse = Gson().fromJson(model.toString(), SetRuleDataModel::class.java)
                val detailList = modelResponse.geoLocationData
                // A null or empty list is left as is. Otherwise every entry with a matching id is
                // removed, duplicates included.
                if (!detailList.isNullOrEmpty()){
                    detailList.removeIf { filter -> (filter.geoLocationId == locationId) }
                }
                modelResponse.geoLocationData = detailList
                TALogError("GEO DATA", "--->" + Gson().toJson(
                    modelResponse.geoLocationData
                ))

                // Written only when the document exists. A failed read has no listener, so the
                // geofence is left in place without notice.
                docRef.set(modelResponse)
                    .addOnSuccessListener { }
                    .addOnFailureListener(SetRuleUnitFailureListener(docRef, modelResponse))
            }
        }
    }

}
