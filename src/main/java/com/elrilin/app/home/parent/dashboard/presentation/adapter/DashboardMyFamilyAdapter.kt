/*
 * Binds each child in kidList to a dashboard card that shows the name, web and app usage times,
 * avatar, a setup or location line and a click handler. addData merges fresh results into kidList
 * by ID and refreshes the list. Each bind also passes the row binding to getDeviceOnlineStatus on
 * an IO coroutine. That method replaces any Firestore snapshot listeners already attached for the
 * binding with one FamilyStatusListener per device. statusRegistrations is keyed by binding rather
 * than by child, so a recycled row drops the previous child's listeners before the new ones
 * attach.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.databinding.ItemDashboardFamilyBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import melmevia.FamilyStatusListener
import melmevia.FamilyKidOrWebCategoryBlockClickListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardMyFamilyAdapter(
    val context: Context,
    var kidList: ArrayList<ResultKidList> = arrayListOf(),
    val listener: KidListListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty list takes the data as is and reports a ranged insert. Otherwise entries whose ID
     * is already present are overwritten in place, new IDs are appended, and the whole list is
     * refreshed.
     */
    fun addData(data: ArrayList<ResultKidList>) {
        if (kidList.isEmpty()) {
            this.kidList.addAll(data)
            notifyItemRangeInserted(0, data.size)
        } else {
            var minIndex = Int.MAX_VALUE
            var maxIndex = Int.MIN_VALUE
            for (m in data) {
                // Lookup is by ID only, so a newer object for a known child replaces the old one
                // at the same position.
                val findKidList = kidList.find { it.ID == m.ID }
                if (findKidList != null) {
                    val execute = kidList.indexOf(findKidList)
                    kidList[execute] = m
                    minIndex = minOf(minIndex, execute)
                    maxIndex = maxOf(maxIndex, execute)
                } else {
                    kidList.add(m)
                    minIndex = minOf(minIndex, kidList.size - 1)
                    maxIndex = kidList.size - 1
                }
            }
            // Drops duplicate IDs that may already be present, for example from the first branch,
            // which adds data unchecked; the first occurrence of each ID is kept. This assigns a
            // new list object to kidList.
            kidList = ArrayList(kidList.distinctBy { it.ID })
            // A full refresh is used because one call can both replace rows in the middle and
            // append rows at the end.
            notifyDataSetChanged()
        }
    }

    /**
     * Holds the Firestore registrations attached for each row binding, so they can be removed when
     * that binding is bound again. It is only touched inside the synchronized
     * getDeviceOnlineStatus, which runs on IO threads.
     */
    private val statusRegistrations = HashMap<ItemDashboardFamilyBinding, ArrayList<ListenerRegistration>>()

    /**
     * Removes the listeners attached to this binding by the previous call. For a null or empty
     * list nothing new is attached; otherwise one snapshot listener per device is attached.
     */
    @Synchronized
    private fun getDeviceOnlineStatus(kidsDevices: ArrayList<KidDevicesItem>?, binding: ItemDashboardFamilyBinding) {
        // Must run before attaching, otherwise a recycled binding would keep getting status
        // updates for the child it showed before.
        statusRegistrations.remove(binding)?.forEach { it.remove() }
        if (kidsDevices != null && kidsDevices.isNotEmpty() && kidsDevices.size > 0) {
            val firestore: FirebaseFirestore = FirestoreSingleton.instance
            //loop for device statuses
            for (index in 0 until kidsDevices.size) {
                // Document path is <kidsDeviceId>/UsedAppTimeDataModel/deviceStatus/status; a null
                // kidsDeviceId becomes the collection name "null" through toString.
                val reference: DocumentReference = firestore
                    .collection(kidsDevices[index].kidsDeviceId.toString())
                    .document("UsedAppTimeDataModel")
                    .collection("deviceStatus")
                    .document("status")
                statusRegistrations.getOrPut(binding) { arrayListOf() }.add(reference.addSnapshotListener(
                    FamilyStatusListener(kidsDevices, index, binding, this)
                ))
            }
        }
    }

    override fun getItemCount() = kidList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: ResultKidList = kidList[position]
        (holder as DashboardFamilyViewHolder).bind(position, data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val mBinding = ItemDashboardFamilyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardFamilyViewHolder(mBinding)
    }


    inner class DashboardFamilyViewHolder(private val binding: ItemDashboardFamilyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: ResultKidList) {

            // Resets the status dot to a fixed colour on every bind, before the asynchronously
            // attached listeners run.
            binding.cvInnerDot.setCardBackgroundColor(binding.root.context.getColor(R.color.color_73F0C3))

            // Listener registration runs off the main thread; @Synchronized on the target
            // serializes binds that overlap.
            CoroutineScope(Dispatchers.IO).launch {
                getDeviceOnlineStatus(data.kidsDevices, binding)
            }


            binding.tvApps.text =
                (Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_DASHBOARD_APPS")
                    ?: ""

            binding.tvWebTxt.text =
                (Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_DASHBOARD_WEB")
                    ?: ""


            val send: ResultKidList = kidList[position]

            binding.tvKidName.text = send.childName
            TALogDebug("childName>>>>", send.childName.toString())

            // Both usage values are multiplied by 1000 before formatting, so 90 becomes 90000;
            // `!!` throws if either value is null.
            binding.tvWebValue.text = Utility.getDurationBreakdownNew(send.webUsageTime!! * 1000)
            binding.tvAppsValue.text = Utility.getDurationBreakdownNew(send.appUsageTime!! * 1000)
            // Both values are converted to Long before they are added and scaled, so the combined
            // total is computed in Long.
            binding.tvAppUseTime.text = Utility.getDurationBreakdownTimeUsages(
                ((send.webUsageTime!!.toLong() + send.appUsageTime!!.toLong()) * 1000)
            )

            binding.ivKidImage.loadKidListImageWithoutPlaceholder(
                send.image ?: "",
                send.gender ?: "",
                3,
                send.thumbnail ?: "",
                send.childName ?: "",
            )

            // Rows whose kidsDevices is null have their address text and click listener cleared
            // by this bind.
            if (send.kidsDevices != null) {

                // All three start as "not set up", so an empty kidsDevices list shows the
                // setup-not-finished alert.
                var isPermission = false
                var isSetUpComplete = false
                var deviceId = 0

                // Each device resets both flags to true and then downgrades them. The loop stops
                // at the first fully set-up device; otherwise the flags and deviceId come from the
                // last device. Example: A(permission 1, wizard 0) then B(1, 1) gives tag A, flags
                // true/true and deviceId of B.
                for (item in send.kidsDevices!!) {
                    isPermission = true
                    isSetUpComplete = true

                    // A missing ID becomes 0 so deviceId stays a non-null Int.
                    deviceId = if (item.kidsDeviceId != null) item.kidsDeviceId!! else 0

                    // Any missing field counts the device as neither permitted nor set up.
                    if (item.kidsDeviceId == null || item.isPermissionSetup == null || item.isSetupWizardComplete == null) {
                        isPermission = false
                        isSetUpComplete = false
                    }

                    //if permission is not done
                    if (item.isPermissionSetup != null && item.isPermissionSetup == 0) {
                        isPermission = false
                        isSetUpComplete = false
                    }

                    //if setup wizard is not complete
                    if (item.isSetupWizardComplete != null && item.isSetupWizardComplete == 0 && isPermission) {
                        binding.tvAddress.tag = item
                        isPermission = true
                        isSetUpComplete = false
                    }
                    if (isPermission && isSetUpComplete) {
                        break
                    }
                }

                // setCompoundDrawablesRelative places this at the end side, so RTL layouts get a
                // left-pointing arrow.
                var rightCompoundDrawableRTL = R.drawable.ic_right_arrow


                if (CommonFunctions.getLanguageIsRtl(context)) {

                    rightCompoundDrawableRTL = R.drawable.ic_left_arrow
                    binding.tvAddress.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {

                    binding.tvAddress.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }

                // There are three display states: no permission gives the setup-not-finished
                // alert, permission plus setup gives the location lookup, and permission without
                // setup gives the wizard-not-done alert.
                if (!isPermission) {
                    binding.tvAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_child_alert,
                        0,
                        rightCompoundDrawableRTL,
                        0
                    )
                    binding.tvAddress.text =
                        (Application.applicationContext() as Application).languageMap?.getLangValue(LanguageConstant.PARENT_DASHBOARD_DEVICE_SETUP_NOT_FINISHED)
                            ?: ""

                    binding.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.color_FF337E))
                } else {

                    if (isSetUpComplete) {
                        // This branch sets no text itself; tvAddress and the chosen deviceId are
                        // handed to this call.
                        Utility.getLocationByDeviceIdUsingFirestore(
                            deviceId,
                            binding.tvAddress
                        )
                        binding.tvAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_purple_location,
                            0,
                            rightCompoundDrawableRTL,
                            0
                        )


                        binding.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                    } else {

                        binding.tvAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_child_alert,
                            0,
                            rightCompoundDrawableRTL,
                            0
                        )
                        binding.tvAddress.text =
                            (Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_DASHBOARD_SETUP_WIZARD_NOT_DONE")
                                ?: ""

                        binding.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.color_FF337E))
                    }
                }
                // The flags are copied into new BooleanRefs and position is captured at bind time,
                // so the listener sees the values from this bind.
                binding.root.setOnClickListener(
                    FamilyKidOrWebCategoryBlockClickListener(
                        this@DashboardMyFamilyAdapter, position,
                        Ref.BooleanRef().apply { element = isPermission },
                        Ref.BooleanRef().apply { element = isSetUpComplete },
                        binding
                    )
                )
            } else {
                binding.tvAddress.text = ""
                binding.tvAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.root.setOnClickListener(null)
            }
        }
    }
}
