package com.elrilin.app.home.kid.dashboard.presentation.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.domain.model.common.KidTaskListResponseModel
import com.elrilin.app.apiclient.domain.model.kid.KidDashboardData
import com.elrilin.app.apiclient.domain.model.kid.KidSlotResponseModel
import com.elrilin.app.apiclient.domain.model.kid.PickMeDetails
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentDashboardChildBinding
import com.elrilin.app.home.kid.AllowedContentActivity
import com.elrilin.app.home.kid.allowedcontent.domain.model.AllowedContentType
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardRuleData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.AlertListener
import com.elrilin.app.home.kid.dashboard.presentation.adapter.AlertType
import com.elrilin.app.home.kid.dashboard.presentation.adapter.ChildDashboardAlertAdapter
import com.elrilin.app.home.kid.dashboard.presentation.adapter.DashboardRuleAdapter
import com.elrilin.app.home.kid.dashboard.presentation.adapter.RuleListener
import com.elrilin.app.home.kid.dashboard.presentation.viewmodel.ChildDashboardViewModel
import com.elrilin.app.home.kid.pickmeup.PickMeUpActivity
import com.elrilin.app.home.kid.sos.SendSosActivity
import com.elrilin.app.home.parent.ParentSubHomeActivity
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
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The kid's home (start of nav_child_home): today's allowed and remaining time, the newest task,
 * the alert cards, the allowed apps / contacts / house rules, and the SOS, pick-me-up and check-in
 * buttons. It keeps the kid's position and address in the session and in the device's
 * CurrentLocation document, which SOS and pick-me-up send on.
 */
@AndroidEntryPoint(BaseFragment::class)
class DashboardFragment : Hilt_DashboardFragment<FragmentDashboardChildBinding>(FragmentDashboardChildBinding::inflate),
    AlertListener, RuleListener {

    private val viewModel: ChildDashboardViewModel by viewModels()
    private val alertList = ArrayList<DashboardAlertData>()
    private lateinit var alertAdapter: ChildDashboardAlertAdapter
    private var pickMeDetails: PickMeDetails? = null
    private lateinit var sosLauncher: ActivityResultLauncher<Intent>
    private lateinit var gpsLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sosLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSosActivityResult(this, it) }
        gpsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { onGpsSettingsResult(this, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        binding.progressView.progressLayout.hideView()
        alertAdapter = ChildDashboardAlertAdapter(requireContext(), alertList, this)
        binding.rvAlert.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAlert.adapter = alertAdapter
        binding.rvRule.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRule.adapter = DashboardRuleAdapter(requireContext(), mutableListOf(
            DashboardRuleData("TIME_SUPERVISION_TAB_ALLOWED_APPS".getKeyString(), R.drawable.ic_allow),
            DashboardRuleData("TIME_SUPERVISION_TAB_ALLOWED_CONTACTS".getKeyString(), R.drawable.ic_device_contact),
            DashboardRuleData("CHILD_DASHBOARD_HOUSE_RULES".getKeyString(), R.drawable.ic_allow_house_rules)
        ), this)
        viewModel.getKidDashboardData().observe(viewLifecycleOwner) { onDashboard(it) }
        viewModel.kidSlotDataObserver().observe(viewLifecycleOwner) { onSlot(it) }
        viewModel.getNewKidTaskList().observe(viewLifecycleOwner) { onNewTasks(it) }
        loadDashboard()
        promptEnableGps()
    }

    override fun listener() {
        binding.btnSos.setOnClickListener { onSosClick(this, it) }
        binding.layoutButtons.layoutPickMeUp.setOnClickListener { onPickMeUpClick(this, it) }
        binding.layoutButtons.layoutCheckIn.setOnClickListener { onCheckInClick(this, it) }
        binding.layoutRecentApp.setOnClickListener { onRecentTimeClick(this, it) }
        binding.layoutTime.setOnClickListener { onRecentTimeClick(this, it) }
        binding.layoutRecentTask.setOnClickListener { onViewClicked(this, it) }
        binding.swipeRefresh.setOnRefreshListener { loadDashboard() }
    }

    override fun setText() {
        binding.btnSos.text = "CHILD_DASHBOARD_SOS".getKeyString()
        binding.layoutButtons.tvPickMeUp.text = "CHILD_DASHBOARD_PICK_ME_UP".getKeyString()
        binding.layoutButtons.tvCheckIn.text = "CHILD_DASHBOARD_CHECK_IN".getKeyString()
        binding.tvAllowTimeTitle.text = "CHILD_DASHBOARD_ALLOW_TIME".getKeyString()
        binding.tvRemainTimeTitle.text = "CHILD_DASHBOARD_REMAINING_TIME".getKeyString()
        binding.tvTotalHoursPerDay.text = "CHILD_DASHBOARD_TOTAL_HOURS".getKeyString()
        binding.tvRecentTask.text = "CHILD_DASHBOARD_RECENT_TASKS".getKeyString()
        binding.tvRecentAppStatus.text = "CHILD_DASHBOARD_TIME_USED_RECENT_APPS".getKeyString()
        binding.tvDue.text = "CHILD_DASHBOARD_DUE".getKeyString()
    }

    private fun loadDashboard() {
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            binding.swipeRefresh.isRefreshing = false
            noInternetToast()
            return
        }
        viewModel.kidDashboardApiCall(Utility.getCurrentDay())
        viewLifecycleOwner.lifecycleScope.launch { slotDataUpdateLambda(this@DashboardFragment) }
        viewModel.newKidTaskListApiCall()
    }

    /** Today's slot: the allowed time and what is left of it. */
    fun getSlotData() {
        val session = SessionManager.getInstance(requireContext())
        val token = session?.fcmToken ?: ""
        viewModel.kidSlotResponseApiCall(1, Utility.getCurrentDay(), token, token, CommonFunctions.getIMEIByFileCache(requireContext()))
    }

    private fun onDashboard(resource: Resource<KidDashboardData>) {
        when (resource.status) {
            Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                binding.swipeRefresh.isRefreshing = false
                val result = resource.data?.result ?: return
                pickMeDetails = result.pickMeDetails
                result.kidDetails?.let {
                    SessionManager.getInstance(requireContext())?.apply {
                        kidName = it.childName
                        kidGender = it.gender
                        kidImage = it.image
                    }
                }
                alertList.clear()
                if (result.isAccessibilityPermissionEnabled == 0) alertList.add(DashboardAlertData(AlertType.ALERT.num))
                if (result.isEnableSupervision == 0) alertList.add(DashboardAlertData(AlertType.SUPERVISION.num))
                alertAdapter.updateList(alertList)
            }
            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
                binding.swipeRefresh.isRefreshing = false
                CustomToast.makeText(requireContext(), resource.message)
            }
        }
    }

    private fun onSlot(resource: Resource<KidSlotResponseModel>) {
        if (resource.status != Resource.Status.SUCCESS) return
        val slot = resource.data?.result ?: return
        // kept for the engine's and the block screen's time checks
        Utility.saveKidSlotModel(requireContext(), slot)
        val allowed = slot.total_time + slot.approved_extra_time
        if (allowed <= 0) {
            binding.tvAllowTime.text = "CHILD_DASHBOARD_UNLIMITED".getKeyString()
            binding.tvRemainTime.text = "CHILD_DASHBOARD_UNLIMITED".getKeyString()
            binding.progress.progress = 0
        } else {
            val remaining = (allowed - slot.total_time_used).coerceAtLeast(0)
            binding.tvAllowTime.text = Utility.convertSecondToHourMinute(allowed)
            binding.tvRemainTime.text = Utility.convertSecondToHourMinute(remaining)
            binding.progress.progress = (slot.total_time_used * 100 / allowed).toInt().coerceAtMost(100)
        }
        binding.tvTotalTime.text = Utility.convertSecondToHourMinute(slot.total_time_used)
    }

    private fun onNewTasks(resource: Resource<KidTaskListResponseModel>) {
        if (resource.status != Resource.Status.SUCCESS) return
        val task = resource.data?.result?.firstOrNull()
        if (task == null) {
            binding.tvTaskName.text = "CHILD_DASHBOARD_NO_TASK_FOUND".getKeyString()
            binding.tvNewTaskReceived.hideView()
            binding.tvDueTime.text = ""
        } else {
            binding.tvTaskName.text = task.taskName
            binding.tvDueTime.text = task.endTime ?: ""
            binding.tvNewTaskReceived.text = "CHILD_DASHBOARD_NEW_TASK_RECEIVED".getKeyString()
            if (task.isTaskReadByKid == 0) binding.tvNewTaskReceived.showView() else binding.tvNewTaskReceived.hideView()
        }
    }

    private fun startSubHome(type: Int) {
        startActivity(Intent(requireContext(), ParentSubHomeActivity::class.java).putExtra("screen_type", type))
    }

    private fun startPickMeUp(isCheckIn: Boolean) {
        val details = pickMeDetails
        startActivity(Intent(requireContext(), PickMeUpActivity::class.java)
            .putExtra("isCheckInLocation", isCheckIn)
            .putExtra("pickUpStatus", details?.status ?: 0)
            .putExtra("isPushSent", details?.isPushSendOrNot == 1)
            .putExtra("parentLatitude", details?.latitude ?: 0.0)
            .putExtra("parentLongitude", details?.longitude ?: 0.0))
    }

    /** With location settings on, the kid's last position is read and kept. */
    private fun promptEnableGps() {
        val request = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create()).build()
        LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(request)
            .addOnSuccessListener { getMyLocation() }
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException && isAdded) {
                    gpsLauncher.launch(IntentSenderRequest.Builder(exception.resolution.intentSender).build())
                }
            }
    }

    private fun getMyLocation() {
        if (!isAdded || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.addOnSuccessListener { location ->
            onMyLocationUpdateSuccess({
                if (it is Location && isAdded) lifecycleScope.launch {
                    locationAddressLambda(Ref.ObjectRef<String>().apply { element = "" }, this@DashboardFragment,
                        it.latitude, it.longitude, Utility.getCurrentDateAndTime().toString(), SessionManager.getInstance(requireContext()))
                }
            }, location)
        }
    }

    /** Keeps the position in the session and in the device's CurrentLocation document. */
    fun updateLocation(latitude: Double, longitude: Double, address: String?, dateTime: String) {
        val session = SessionManager.getInstance(requireContext())
        session?.setLat(latitude.toString())
        session?.setLong(longitude.toString())
        val reference = FirestoreSingleton.getInstance().collection(session?.deviceIDAssociatedWithChild.toString()).document("CurrentLocation")
        val data = CurrentLocationData(latitude, longitude, address, dateTime)
        reference.set(data).addOnFailureListener(LocationWriteFailureHandler(reference, data))
    }

    override fun onRuleClick(position: Int, data: DashboardRuleData) {
        val type = listOf(AllowedContentType.APPS, AllowedContentType.CONTACT, AllowedContentType.HOUSE_RULES)[position]
        startActivity(Intent(requireContext(), AllowedContentActivity::class.java).putExtra("intentType", type.value))
    }

    override fun onAlertClick(position: Int, data: DashboardAlertData) {}
    override fun onAlertCancelClick(position: Int, data: DashboardAlertData) {}
    override fun onCreditClick(position: Int, data: DashboardAlertData) {}
    override fun onHowToUseClick(position: Int, data: DashboardAlertData) {}
    override fun onHowToUseCancelClick(position: Int, data: DashboardAlertData) {}
    override fun onSetRulesClick(position: Int, data: DashboardAlertData) {}
    override fun onSetRulesCancelClick(position: Int, data: DashboardAlertData) {}
    override fun onEmailUnVerifyClick(position: Int, data: DashboardAlertData) {}
    override fun onEmailUnVerifyCancelClick(position: Int, data: DashboardAlertData) {}
    override fun onUpdatePackageClick(position: Int, data: DashboardAlertData) {}
    override fun onSupervisionClick(position: Int, data: DashboardAlertData) {}

    companion object {
        /** The newest-task card opens the kid's task list. */
        @JvmStatic
        fun onViewClicked(fragment: DashboardFragment, view: View) {
            if (view.id == R.id.layoutRecentTask) fragment.startSubHome(AppUtils.SubHomeType.ChildTask.type)
        }

        @JvmStatic
        fun onSosClick(fragment: DashboardFragment, view: View) {
            fragment.sosLauncher.launch(Intent(fragment.requireContext(), SendSosActivity::class.java))
        }

        @JvmStatic
        fun onPickMeUpClick(fragment: DashboardFragment, view: View) = fragment.startPickMeUp(false)

        @JvmStatic
        fun onCheckInClick(fragment: DashboardFragment, view: View) = fragment.startPickMeUp(true)

        @JvmStatic
        fun onRecentTimeClick(fragment: DashboardFragment, view: View) =
            fragment.startSubHome(AppUtils.SubHomeType.ChildAppActivity.type)

        @JvmStatic
        fun onGpsSettingsResult(fragment: DashboardFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) fragment.getMyLocation()
        }

        @JvmStatic
        fun onStorageActivityResult(fragment: DashboardFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) fragment.loadDashboard()
        }

        /** A sent SOS refreshes the dashboard (the parent's reply shows there). */
        @JvmStatic
        fun onSosActivityResult(fragment: DashboardFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK && fragment.isAdded) fragment.loadDashboard()
        }

        @JvmStatic
        fun onSlotDataSuccess(callback: (Any?) -> Unit, result: Any?) = callback(result)

        @JvmStatic
        fun onMyLocationUpdateSuccess(callback: (Any?) -> Unit, result: Any?) = callback(result)

        @JvmStatic
        fun onDefaultSettingsSnapshot(snapshot: DocumentSnapshot?, exception: FirebaseFirestoreException?) {
            if (exception != null) TALogError("DefaultSettings", "listen failed: ${exception.message}")
        }

        @JvmStatic
        fun onDeviceStatusComplete(task: Task<*>) {
            if (!task.isSuccessful) TALogError("DeviceStatus", "write failed: ${task.exception?.message}")
        }
    }
}

/** Stores the resolved address of the kid's position in the session. */
fun setKidAddress(sessionManager: SessionManager?, address: Ref.ObjectRef<String>) {
    sessionManager?.setKidCurrentAddress(address.element)
}
