package com.elrilin.app.home.parent.notification.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.databinding.ItemParentNotificationAppRequestBinding
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.home.kid.notification.adapter.NotificationDataType
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.extensionsFunctions.hideView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.clicks.BlockWebsiteClickListener

import app.listener.AppRequestAcceptListener
import app.listener.AppRequestDeleteListener
import app.listener.AppRequestRejectListener
import app.listener.AppUnrecommendedDeleteListener
import app.listener.ParentNotificationAppCategoryOrFilterClickListener
import app.listener.ParentNotificationAppOrFilterClickListener
import app.listener.AppCategoryClickListener
import app.listener.BadWordSearchClickListener

import app.ui.clicks2.DeviceOrNotificationClickListener
import app.ui.clicks2.SelectDeviceOrNotificationClickListener

/**
 * Shows parent notifications from a list that the update methods below change in place; each
 * change is followed by notifyItemChanged so the row is bound again from the new values.
 */
class ParentNotificationAdapter(
    private val context: Context,
    val listener: ParentNotificationListener,
    val notifications: ArrayList<ResultFilteredNotificationResponse>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These three must be set before the first bind, or reading them throws
     * UninitializedPropertyAccessException. Each bind puts them into the text where the fixed
     * "Kido Protect", "Accessibility Service" and "Accessibility" appear.
     */
    lateinit var appName:String
    lateinit var accessibilityServiceName:String
    lateinit var accessibilityName:String


    /**
     * position must be an index into notifications. The same status is written to both
     * pickMeAlertRequestStatus and expire.
     */
    fun updatePickView(position: Int, status: Int) {
        notifications[position].pickMeAlertRequestStatus = status
        notifications[position].expire = status
        notifyItemChanged(position)
    }

    /**
     * A negative position (for example -1 from a holder that is no longer bound) is ignored. The
     * status is stored as text in both category fields, so bind code compares it as a string.
     */
    fun updateCategoryStatus(position: Int, status: Int) {
        if(position>-1) {
            notifications[position].websiteCategoryStatus = status.toString()
            notifications[position].websiteStatus = status.toString()
            notifyItemChanged(position)
        }
    }

    /**
     * A negative position is ignored, as in updateCategoryStatus.
     */
    fun updateWebsiteStatus(position: Int, status: Int) {
        if(position>-1) {
            notifications[position].websiteStatus = status.toString()
            notifyItemChanged(position)
        }
    }

    /**
     * position must be an index into notifications. bind reads requestStatus: 2 means accepted and
     * 3 means rejected.
     */
    fun updateView(position: Int, status: Int) {
        notifications[position].requestStatus = status
        notifyItemChanged(position)
    }

    inner class AppRequestViewHolder(val binding: ItemParentNotificationAppRequestBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * If languageMap is null, nothing below runs and the row keeps whatever it showed before.
         */
        fun bind(data: ResultFilteredNotificationResponse) {
            binding.ivClose.showView()
            binding.layoutNotificationRequest.setBackgroundResource(R.drawable.ic_alert_background)
            binding.btnAccpet.setBackgroundResource(R.drawable.background_4_ff337e_2)
            binding.btnreject.setBackgroundResource(R.drawable.background_4_ff337e_2)
            binding.ivAlert.setImageResource(R.drawable.ic_monitor_red)

            val app = (Application.applicationContext() as Application)
            val translate  = app.languageMap

            if (translate != null) {
                binding.tvTitle.text  = getLangValue(translate,"PARENT_NOTIFICATION_APP_OPEN_REQUEST")
                // Holds the value of the first data_value entry with the APP_NAME key. It stays ""
                // if there is no such entry, and that "" is also what the accept and reject
                // listeners receive.
                var appName: String? = ""
                if(data.data_value.size>0)
                {
                    for (i in 0 until data.data_value.size) {
                        if(data.data_value!![i].key==NotificationDataType.APP_NAME.type)
                        {
                            appName = data.data_value!![i].value
                            break
                        }
                    }
                }

                // Both placeholder spellings are replaced because replace is case-sensitive here.
                // "Accessibility Service" must be replaced before "Accessibility". Otherwise the
                // shorter match would turn "Accessibility Service" into accessibilityName followed
                // by " Service".
                binding.tvDesc.text  = getLangValue(translate, "PARENT_NOTIFICATION_CHILD_REQUEST_FOR_OPEN_APP")
                    .replace("\$YOUR_CHILD\$",data.childName?:"",false)
                    .replace("\$APP_NAME\$",appName?:"",false)
                    .replace("\$app_name\$",appName?:"",false)
                    .replace("Kido Protect",this@ParentNotificationAdapter.appName,false)
                    .replace("Accessibility Service",this@ParentNotificationAdapter.accessibilityServiceName,false)
                    .replace("Accessibility",this@ParentNotificationAdapter.accessibilityName,false)

                val txtReason  = getLangValue(translate, "PARENT_NOTIFICATION_REASON")

                // The reason line is shown only for a non-empty activityReason.
                if(!data.activityReason.isNullOrEmpty()) {
                    binding.txtReason.visibility = View.VISIBLE
                    binding.txtReason.setText(txtReason + " " + data.activityReason.toString())
                }

                binding.tvAccept.text  = getLangValue(translate, "PARENT_NOTIFIACTION_BUTTON_ACCEPT")
                binding.tvName.text  = getLangValue(translate, "PARENT_NOTIFIACTION_BUTTON_ACCEPT")
                binding.tvReject.text  = getLangValue(translate, "PARENT_NOTIFIACTION_BUTTON_REJECT")
                binding.ivClose.setOnClickListener(AppRequestDeleteListener(this@ParentNotificationAdapter,this@AppRequestViewHolder,data))

                // Runs on Dispatchers.Main, so the date updater can change the views on the UI
                // thread.
                CoroutineScope(Dispatchers.Main).launch {
                    AppRequestDateUpdater(data,binding)
                }

                binding.tvName.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_CHILD"), " " + (data.childName?:""))
                binding.tvDevice.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                // A status of 2 means accepted: only a disabled accept button is left. A status of
                // 3 means rejected: only a disabled reject button is left. Any other value,
                // including null, keeps both buttons active.
                if (data.requestStatus != null && data.requestStatus == 2) {
                    binding.layoutButtons.visibility = View.VISIBLE
                    binding.btnreject.hideView()
                    binding.tvAccept.text  = getLangValue(translate, "PARENT_NOTIFICATION_REQUEST_ACCEPTED")
                    binding.btnAccpet.isEnabled = false
                    binding.btnAccpet.isClickable = false
                    binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.color_53D960))
                    binding.txtStatus.setText("${getLangValue(translate, "PARENT_NOTIFICATION_REQUEST")} ${getLangValue(translate, "PARENT_NOTIFICATION_REQUEST_ACCEPTED")}")
                } else {
                    if (data.requestStatus != null && data.requestStatus == 3) {
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnAccpet.hideView()
                        binding.tvReject.text  = getLangValue(translate, "PARENT_NOTIFICATION_REQUEST_REJECTED")
                        binding.btnreject.isEnabled = false
                        binding.btnreject.isClickable = false
                        binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.color_EE292A))
                        binding.txtStatus.setText("${getLangValue(translate, "PARENT_NOTIFICATION_REQUEST")}: ${getLangValue(translate, "PARENT_NOTIFICATION_REQUEST_REJECTED")}")
                    } else {
                        binding.layoutButtons.visibility = View.VISIBLE
                    }
                }

                // Both listeners are given this holder and the adapter so they can report the new
                // status back, for example through updateView.
                binding.btnAccpet.setOnClickListener(AppRequestAcceptListener(data,this@ParentNotificationAdapter,this@AppRequestViewHolder,appName))

                binding.btnreject.setOnClickListener(AppRequestRejectListener(data,this@ParentNotificationAdapter,this@AppRequestViewHolder,appName))
            }
        }
    }

    inner class AppUnrecommendedViewHolder(val binding: ItemNotifcationUnrecommendedWebsiteBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Nothing is bound when languageMap is null.
         */
        fun bind(data: ResultFilteredNotificationResponse) {
            val app = (Application.applicationContext() as Application)
            val translate  = app.languageMap

            if (translate != null) {
                val txtblock  = getLangValue(translate,"PARENT_NOTIFICATION_BLOCK_THE_APP")
                val txtAllow  = getLangValue(translate,"PARENT_NOTIFICATION_ALLOW_THE_APP")
                val txtblockCatgory  = getLangValue(translate,"PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val txtallowCategory  = getLangValue(translate,"PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")
                binding.ivClose.showView()
                binding.ivAlert.setImageResource(R.drawable.ic_notification_monitor)
                binding.tvTitle.text  = getLangValue(translate,"PARENT_NOTIFICATION_APPLICATION_ALERT")
                binding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    AppUnrecommendedDateUpdater(data,binding)
                }

                // tvDesc is set to null when notification is null. The order of the replacements
                // matters for the same reason as in the app request text.
                binding.tvDesc.text  = data.notification?.replace("Kido Protect",this@ParentNotificationAdapter.appName,false)?.replace("Accessibility Service",this@ParentNotificationAdapter.accessibilityServiceName,false)?.replace("Accessibility",this@ParentNotificationAdapter.accessibilityName,false)?.replace("\$CHILD_NAME\$",data.childName?:"",false)?.replace("\$DEVICE_NAME\$",data.device_name?:"",false)
                binding.tvBlockWebsite.text  = getLangValue(translate, "PARENT_NOTIFIACTION_BUTTON_BLOCK_WEBSITE")
                binding.tvBlockCategory.text  = getLangValue(translate, "PARENT_NOTIFIACTION_BUTTON_BLOCK_CATEGORY")
                binding.ivClose.setOnClickListener(AppUnrecommendedDeleteListener(data,this@AppUnrecommendedViewHolder,this@ParentNotificationAdapter))
                binding.tvName.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_CHILD"), " " + (data.childName?:""))
                binding.tvDevice.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
                binding.layoutButtons.visibility = View.VISIBLE

                //website block
                binding.btnBlockWebsite.setOnClickListener (
                    BlockWebsiteClickListener(this@ParentNotificationAdapter,data)
                )

                //category block
                binding.btnBlockCategory.setOnClickListener(
                    ParentNotificationAppCategoryOrFilterClickListener(this@ParentNotificationAdapter,data,this@AppUnrecommendedViewHolder)
                )

                // appStatus is compared as text: "1" shows the allow look, and any other value,
                // including null, shows the block look.
                if (data.appStatus == "1") {
                    binding.tvBlockWebsite.text  = txtAllow
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_unlock, 0, 0, 0)
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.edittext_bg)
                } else {
                    binding.tvBlockWebsite.text  = txtblock
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_reject, 0, 0, 0)
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }

                // Only "1" shows the allow look. "3" and every other value show the block look.
                when(data.appCategoryStatus)
                {
                    "1"->{
                        binding.tvBlockCategory.text  = txtallowCategory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.edittext_bg)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_allow_tick, 0, 0, 0)
                    }
                    "3"->{
                        binding.tvBlockCategory.text  = txtblockCatgory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock, 0, 0, 0)
                    }
                    else->{
                        binding.tvBlockCategory.text  = txtblockCatgory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock, 0, 0, 0)
                    }
                }

                // A View holds one click listener. These two calls replace the ones set earlier,
                // so these are the listeners that run.
                binding.btnBlockWebsite.setOnClickListener(
                    ParentNotificationAppOrFilterClickListener(this@ParentNotificationAdapter,data,this@AppUnrecommendedViewHolder)
                )
                binding.btnBlockCategory.setOnClickListener(AppCategoryClickListener(data,this@AppUnrecommendedViewHolder,this@ParentNotificationAdapter))
            }
        }

    }


    inner class BadWordSearchViewHolder(val binding: ItemSeriousPermissionDisableBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Nothing is bound when languageMap is null.
         */
        fun bind(data: ResultFilteredNotificationResponse) {
            val app = (Application.applicationContext() as Application)
            val translate  = app.languageMap

            if (translate != null) {
                binding.ivAlert.setImageResource(R.drawable.ic_alert_red)
                binding.tvDesc.showView()
                binding.tvDesc.text  = data.notification?.replace("Kido Protect",this@ParentNotificationAdapter.appName,false)?.replace("Accessibility Service",this@ParentNotificationAdapter.accessibilityServiceName,false)?.replace("Accessibility",this@ParentNotificationAdapter.accessibilityName,false)?.replace("\$CHILD_NAME\$",data.childName?:"",false)?.replace("\$DEVICE_NAME\$",data.device_name?:"",false)
                // The title goes through the same replacements, in the same order, as the
                // description.
                binding.tvTitle.text  = getLangValue(translate, "PARENT_NOTIFICATION_BAD_WORD_SEARCH").replace("Kido Protect",this@ParentNotificationAdapter.appName,false).replace("Accessibility Service",this@ParentNotificationAdapter.accessibilityServiceName,false).replace("Accessibility",this@ParentNotificationAdapter.accessibilityName,false).replace("\$CHILD_NAME\$",data.childName?:"",false).replace("\$DEVICE_NAME\$",data.device_name?:"",false)
                binding.btnCheck.showView()
                binding.btnCheck.text  = getLangValue(translate, "PARENT_NOTIFICATION_VIEW_DETAILS")
                binding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    BadWordSearchDateUpdater(data,binding)
                }

                binding.ivClose.setOnClickListener(DeviceOrNotificationClickListener(this@ParentNotificationAdapter,this@BadWordSearchViewHolder,data))
                binding.tvName.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_CHILD"), " " + (data.childName?:""))

                binding.tvDevice.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                binding.btnCheck.showView()

                binding.btnCheck.setOnClickListener(SelectDeviceOrNotificationClickListener(data, this@ParentNotificationAdapter, this@BadWordSearchViewHolder))

                // A tap anywhere on the row calls BadWordSearchClickListener. The close icon and
                // the check button keep their own listeners.
                binding.root.setOnClickListener(BadWordSearchClickListener(data,this@ParentNotificationAdapter,this@BadWordSearchViewHolder))
            }
        }
    }
}
