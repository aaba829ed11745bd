package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.LoginDashboardClickListener
import clicklisteners.DashboardHomeClickListener
import clicklisteners.EmailDashboardClickListener
import clicklisteners.PaymentClickListener
import clicklisteners.SignupRestrictionClickListener
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertListModel
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertReadRequestModel
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.apiclient.domain.model.parent.KidListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.databinding.FragmentDashboardBinding
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.addfamily.AddingParentChildActivity
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertType
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardMyFamilyAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.KidListListener
import com.elrilin.app.home.parent.locatefamily.LocateFamilyActivity
import com.elrilin.app.home.parent.settings.SettingActivity
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel
import com.elrilin.app.home.parent.sos.SosActivity
import com.elrilin.app.viewmodel.DashboardViewModel
import com.elrilin.app.utils.AppUtils.SubHomeType
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The parent home dashboard (missing from the first commit; written from its callers, its binding and
 * nav_parent_home): the "my family" kid cards from ParentRepository's kid list, the add-child entries and the
 * screen-time card, and the alert cards of the dashboard's alert list (a kid's SOS or pick-up request; closing one
 * marks it read). A kid card opens the child's detail, the device pairing or the setup wizard in
 * ParentSubHomeActivity, depending on how far that kid's device set-up got.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<FragmentDashboardBinding>(DashboardBindingInflater), KidListListener, AlertListener {

    val viewModel: DashboardViewModel by viewModels()
    val subscriptionViewModel: SubscriptionViewModel by viewModels()
    var kidList = ArrayList<ResultKidList>()
    private var familyAdapter: DashboardMyFamilyAdapter? = null
    private var alertAdapter: DashboardAlertAdapter? = null
    private var alertPos = -1
    private val pendingAlertReads = ArrayDeque<DashboardAlertData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun initialized() {
        familyAdapter = DashboardMyFamilyAdapter(requireContext(), arrayListOf(), this)
        binding.rvMyFamily.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMyFamily.adapter = familyAdapter
        // The kid list kept from the last load shows at once; the server's list replaces it.
        SessionManager.getInstance(requireContext())?.kidList?.takeIf { it.isNotBlank() }?.let { json ->
            Gson().fromJson<ArrayList<ResultKidList>>(json, object : TypeToken<ArrayList<ResultKidList>>() {}.type)
                ?.let { showKids(it) }
        }
        alertAdapter = DashboardAlertAdapter(requireContext(), arrayListOf(), this)
        binding.rvAlert.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAlert.adapter = alertAdapter
        viewModel.getKidListResponse().observe(viewLifecycleOwner) { onKidListResponse(it) }
        viewModel.getDashboardAlertList().observe(viewLifecycleOwner) { onAlertListResponse(it) }
        viewModel.readDashboardAlert().observe(viewLifecycleOwner) { onAlertReadResponse(it) }
        if (kidList.isEmpty()) callKidListApi = true
        if (!CommonFunctions.isNetworkAvailable(requireContext())) {
            noInternetToast()
        } else {
            viewModel.dashboardAlertListApiCall()
            if (callKidListApi) viewModel.kidListApiCall()
        }
        checkScreenValidation(callKidListApi && kidList.isEmpty() && CommonFunctions.isNetworkAvailable(requireContext()))
    }

    override fun listener() {
        binding.btnAddChild.setOnClickListener(SignupRestrictionClickListener(this, 3))
        binding.layoutAddChild.setOnClickListener(LoginDashboardClickListener(this, 1))
        binding.tvAddNewFamily.setOnClickListener(EmailDashboardClickListener(this, 1))
        binding.screenTimePlaceholder.root.setOnClickListener(PaymentClickListener(this, 1))
        binding.layoutAlert.ivClose.setOnClickListener(DashboardHomeClickListener(binding, 3))
        binding.layoutAlertCheckIn.ivClose.setOnClickListener(MultiClickListener(0, binding, this))
        // "Locate my family" (LocateFamilyActivity's title): every child with its devices' last location
        binding.root.findViewById<TextView>(R.id.tvLocateMyFamily).apply {
            text = (Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_DASHBOARD_LOCATE_MY_FAMILY")
            setOnClickListener { startActivity(Intent(requireContext(), LocateFamilyActivity::class.java)) }
        }
    }

    private fun onKidListResponse(resource: Resource<KidListResponseModel>) {
        when (resource.status) {
            Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            Resource.Status.SUCCESS -> {
                binding.progressView.progressLayout.hideView()
                callKidListApi = false
                showKids(resource.data?.result ?: arrayListOf())
                val session = SessionManager.getInstance(requireContext())
                lifecycleScope.launch {
                    SaveKidListAction(session, this@DashboardFragment)(this)
                    KidListSizeUpdate(session, this@DashboardFragment)(this)
                }
            }
            Resource.Status.ERROR -> {
                binding.progressView.progressLayout.hideView()
                checkScreenValidation(false)
                if (!resource.message.isNullOrEmpty()) CustomToast.makeText(requireContext(), resource.message)
            }
        }
    }

    /** A device's row flags its pick-up request and its SOS: a card each, as the child's detail shows them. */
    private fun onAlertListResponse(resource: Resource<DashboardAlertListModel>) {
        if (resource.status != Resource.Status.SUCCESS) return
        alertAdapter?.updateList(ArrayList(resource.data?.result.orEmpty().flatMap { row ->
            listOf(AlertType.PICK_UP_ALERT.num to row.isPickMeAlert, AlertType.ALERT.num to row.receiveSosAlert).filter { it.second == 1 }.map { (type, _) ->
                DashboardAlertData(type, parentId = row.parentId, kidId = row.kidId, childName = row.childName, deviceId = row.deviceId,
                    deviceName = row.deviceName, image = row.image, gender = row.gender, is_set_geofence_enabled = row.is_set_geofence_enabled,
                    kidLatitude = row.kidLatitude, kidLongitude = row.kidLongitude, address = row.address, sosTime = row.sosTime,
                    isPickMeAlert = if (type == AlertType.PICK_UP_ALERT.num) 1 else 0)
            }
        }))
    }

    /** The server has the closed alert read: its card goes. */
    private fun onAlertReadResponse(resource: Resource<DefaultResponseModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> alertAdapter?.run { pendingAlertReads.removeFirstOrNull()?.let { list.remove(it) }; notifyDataSetChanged() }
            Resource.Status.ERROR -> {
                pendingAlertReads.removeFirstOrNull()
                if (!resource.message.isNullOrBlank()) CustomToast.makeText(requireContext(), resource.message)
            }
            else -> Unit
        }
    }

    override fun onAlertCancelClick(position: Int, data: DashboardAlertData) {
        if (!CommonFunctions.isNetworkAvailable(requireContext())) return noInternetToast()
        alertPos = position
        pendingAlertReads.addLast(data)
        viewModel.readDashboardAlertApiCall(DashboardAlertReadRequestModel(deviceId = data.deviceId, isRead = 1))
    }

    /** An SOS card is read and opens the SOS screen, as the child's detail does it; a pick-up card has no tap here. */
    override fun onAlertClick(position: Int, data: DashboardAlertData) {
        if (data.isPickMeAlert == 1) return
        onAlertCancelClick(position, data)
        startActivity(Intent(requireActivity(), SosActivity::class.java).putExtra("kidName", data.childName)
            .putExtra("kidId", data.kidId.toString()).putExtra("kidDevice", data.deviceName).putExtra("kidGender", data.gender)
            .putExtra("kidImage", data.image).putExtra("kidLatitude", data.kidLatitude.toString())
            .putExtra("kidLongitude", data.kidLongitude.toString()).putExtra("kidAddress", data.address)
            .putExtra("kidSosTime", data.sosTime.toString()).putExtra("kidDeviceId", data.deviceId.toString())
            .putExtra("kidType", 1).putExtra("kidGeoFenceEnabled", data.is_set_geofence_enabled.toString())
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun onPickMeUpReachedComplete(position: Int, data: DashboardAlertData) = Unit

    override fun onReferredParentComplete(position: Int, data: DashboardAlertData) = Unit

    override fun onNeedHelpParentDashboard(position: Int, data: DashboardAlertData) = Unit

    private fun showKids(kids: ArrayList<ResultKidList>) {
        kidList = kids
        familyAdapter?.kidList?.clear()
        familyAdapter?.notifyDataSetChanged()
        familyAdapter?.addData(ArrayList(kids))
        checkScreenValidation(false)
    }

    /** While loading only the shimmer shows; then either the kid cards or, with no kid yet, the add-child card. */
    fun checkScreenValidation(isLoading: Boolean) {
        val empty = kidList.isEmpty()
        binding.familyPlaceholderShimmer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.layoutAddChild.visibility = if (!isLoading && empty) View.VISIBLE else View.GONE
        binding.rvMyFamily.visibility = if (!isLoading && !empty) View.VISIBLE else View.GONE
    }

    private fun openSubHome(type: SubHomeType, data: String? = null) {
        startActivity(Intent(requireContext(), ParentSubHomeActivity::class.java).apply {
            putExtra("screen_type", type.type)
            data?.let { putExtra("data", it) }
        })
    }

    override fun onDeviceNotAddedClick(position: Int, userId: Int?, userName: String, kid: ResultKidList) {
        // AddDeviceFragment pairs the device of the kid held in the session.
        SessionManager.getInstance(requireContext())?.kidId = userId
        openSubHome(SubHomeType.AddADevice)
    }

    override fun onSetWizardNotDoneClick(position: Int, userId: Int?, userName: String, data: KidDevicesItem, kid: ResultKidList) {
        SessionManager.getInstance(requireContext())?.apply {
            kidId = userId
            kidDeviceIdAssociatedWithParent = data.kidsDeviceId
        }
        openSubHome(SubHomeType.SetUpWizard)
    }

    override fun onChildDetailDashboardClick(position: Int, userId: Int?, userName: String, kid: ResultKidList, data: KidDevicesItem) {
        SessionManager.getInstance(requireContext())?.kidId = userId
        openSubHome(SubHomeType.CHILD_DETAIL_DASHBOARD, Gson().toJson(kid))
    }

    companion object {
        /** Set by the screens that add, change or remove a kid, so the dashboard loads the kid list again. */
        @set:JvmName("assignCallKidListApi")
        var callKidListApi = true

        @JvmStatic
        fun setCallKidListApi(value: Boolean) {
            callKidListApi = value
        }

        /** The add-child button: a new kid profile in ParentSubHomeActivity. */
        @JvmStatic
        fun onAddChildClick(fragment: DashboardFragment, view: View) {
            fragment.openSubHome(SubHomeType.AddChild)
        }

        /** The add-child card shown while the family is empty. */
        @JvmStatic
        fun onViewClicked(fragment: DashboardFragment, view: View) {
            fragment.openSubHome(SubHomeType.AddChild)
        }

        /** "Add new family": choose between a co-parent and a kid. */
        @JvmStatic
        fun handleListenerClick(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), AddingParentChildActivity::class.java))
        }

        @JvmStatic
        fun onScreenTimeClick(fragment: DashboardFragment, view: View) {
            fragment.findNavController().safeNavigate(DashboardFragmentDirections.actionScreenTime())
        }

        @JvmStatic
        fun onSettingsClick(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), SettingActivity::class.java))
        }

        /** Closes the alert card. */
        @JvmStatic
        fun onAlertDismiss(binding: FragmentDashboardBinding, view: View) {
            binding.layoutAlert.root.hideView()
        }

        /** Closes the check-in alert card. */
        @JvmStatic
        fun onViewClick(binding: FragmentDashboardBinding, fragment: DashboardFragment, view: View) {
            binding.layoutAlertCheckIn.root.hideView()
        }

        @JvmStatic
        fun invokeListLambda(function: (Any?) -> Any?, obj: Any?): Any? = function(obj)

        @JvmStatic
        fun invokeListLambdaAlt(function: (Any?) -> Any?, obj: Any?): Any? = function(obj)

        @JvmStatic
        fun invokeBooleanLambda(function: (Any?) -> Any?, obj: Any?): Boolean = function(obj) as Boolean

        @JvmStatic
        fun isSosNumberUpdateAccepted(function: (Any?) -> Boolean, obj: Any?): Boolean = function(obj)

        @JvmStatic
        fun notifySosNumberUpdated(function: (Any?) -> Any?, doc: Any?) {
            function(doc)
        }
    }
}
