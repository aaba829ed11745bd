package com.elrilin.app.home.parent.notification.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.databinding.ItemNotificationByUsingAppBinding
import com.elrilin.app.databinding.ItemParentNotificationGeneralAlertBinding
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.home.kid.notification.adapter.NotificationDataType
import com.elrilin.app.utils.DateUtils
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.extensionsFunctions.hideView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Inner view holders, each of which binds one kind of parent notification row to its layout.
class ParentNotificationAdapter(
    private val context: Context,
    private val listener: ParentNotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Display names put in place of the default brand and accessibility labels in language strings
    private lateinit var appName: String
    /**
     * Read in the nudity and pick-me-up binds. Both lateinit labels must be assigned before either
     * bind runs, or reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var accessibilityServiceName: String
    private lateinit var accessibilityName: String


    /**
     * Row for an alert that the child is using an app. It is shown with a green background and
     * tint, and its alert icon is hidden.
     */
    inner class NotificationByUsingAppViewHolder(mBinding: ItemNotificationByUsingAppBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {

            // With no language map nothing in the row is bound. Only the row click is still set.
            val langMap = (Application.applicationContext() as Application).languageMap
            langMap?.let {
                binding.root.setBackgroundResource(R.drawable.background_8_53d960)
                binding.ivAlert.setImageResource(R.drawable.ic_launcher_foreground)
                binding.ivAlert.visibility = View.GONE
                binding.txtDate.showView()
                // A fresh scope per bind, not tied to the view's lifecycle, so nothing here
                // cancels it when the row is recycled.
                CoroutineScope(Dispatchers.Main).launch {
                    DateUtils.convertDateTimeCategory(
                        binding.root.context,
                        data.created, binding.txtDate
                    )
                }
                binding.ivAlert.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.color_53D960
                    )
                )
                // App name carried in the notification's data values, empty when there is none
                val appName: String? = run {
                    // The first data value whose key matches wins. With no data values or no
                    // match, the result is "". This local shadows the adapter's appName for the
                    // rest of bind.
                    if (data.data_value.size > 0) {
                        for (i in 0 until data.data_value.size) {
                            if (data.data_value[i].key == NotificationDataType.APP_NAME.type) {
                                return@run data.data_value[i].value
                            }
                        }
                    }
                    ""
                }
                if (!appName.isNullOrEmpty()) {
                    binding.tvTitle.text = getLangValue(
                        it,
                        LanguageConstant.PARENT_NOTIFICATION_APP_IS_USING_BY_KID
                    ).replace("\$app_name\$", appName)
                        .replace("\$APP_NAME\$", appName)

                } else {
                    // Only reached when appName is empty, so the upper-case placeholder is cleared
                    // and the lower-case one takes the top-level app_name.
                    binding.tvTitle.text = getLangValue(
                        it,
                        LanguageConstant.PARENT_NOTIFICATION_APP_IS_USING_BY_KID
                    ).replace("\$app_name\$", data.app_name.toString())
                        .replace("\$APP_NAME\$", appName.toString())

                }
                binding.ivClose.setOnClickListener {
                    // The position is read at click time, not bind time, so it follows later
                    // moves. It is RecyclerView.NO_POSITION if the holder has been unbound.
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }

                // A null child name leaves just the leading space after the label.
                binding.tvName.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_CHILD"
                    ), " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_DEVICE"
                    ), " " + data.device_name
                )


            }
            binding.root.setOnClickListener {
                listener.onUpdateNotification(data)
            }
        }
    }
    /**
     * Row for a nudity-detection alert. The gallery type gets its own description text.
     */
    inner class NudityDetectAlertViewHolder(mBinding: ItemParentNotificationGeneralAlertBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langMap = (Application.applicationContext() as Application).languageMap
            langMap?.let {
                // Accessibility Service must be replaced before Accessibility. Otherwise the
                // shorter match eats the prefix and leaves a stray " Service" after the
                // substituted name.
                binding.tvTitle.text = getLangValue(
                    it,
                    "PARENT_NOTIFICATION_IMPORTANT"
                ).replace("Sample Guard", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME\$", data.childName ?: "")
                    .replace("\$DEVICE_NAME\$", data.device_name ?: "")
                // This type uses the screenshot wording. CATEGORY_NAME is filled by looking up
                // app_name as a language key, with a missing app_name looked up as "".
                if (data.type == NotificationType.DETECTED_IMAGE_ON_GALLERY_NUDITY.type){

                    binding.tvDesc.text = getLangValue(
                        it,
                        "DETECT_NUDITY_ON_CAPTURED_SCREENSHOT_ON_\$DEVICE_NAME\$_\$CHILD_NAME\$"
                    ).replace("Sample Guard", appName)
                        .replace("Accessibility Service", accessibilityServiceName)
                        .replace("Accessibility", accessibilityName)
                        .replace("\$CHILD_NAME\$", data.childName ?: "")
                        .replace("\$DEVICE_NAME\$", data.device_name ?: "")
                        .replace("\$CATEGORY_NAME\$", getLangValue(it, data.app_name ?: ""))

                }else{
                    // Null or empty server text falls back to the language string as-is. Only
                    // server text gets the label and placeholder replacements.
                    binding.tvDesc.text = if (data.notification.isNullOrEmpty()) getLangValue(
                        it,
                        "MANAGE_NOTIFICATION_NUDITY_DETECTED_CHILD_DEVICE"
                    ) else data.notification
                        ?.replace("Sample Guard", appName)
                        ?.replace("Accessibility Service", accessibilityServiceName)
                        ?.replace("Accessibility", accessibilityName)
                        ?.replace("\$CHILD_NAME\$", data.childName ?: "")
                        ?.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                }
                binding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    DateUtils.convertDateTimeCategory(
                        binding.root.context,
                        data.created, binding.txtDate
                    )
                }
                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }

                binding.tvName.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_CHILD"
                    ), " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_DEVICE"
                    ), " " + data.device_name
                )

                // Unlike the app-usage row, this click is only wired when the language map is
                // present, and it also passes the position.
                binding.root.setOnClickListener {
                    listener.onUpdateNotification(data, bindingAdapterPosition)
                }
            }
        }
    }
    /**
     * Row for a received-SMS alert. The details action opens the block-channel flow.
     */
    inner class ReceiveASmsViewHolder(mBinding: ItemReceiveCallBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {

            val langMap = (Application.applicationContext() as Application).languageMap
            langMap?.let {
                binding.ivAlert.setImageResource(R.drawable.ic_notification_message)

                binding.tvTitle.text = getLangValue(
                    it,
                    "PARENT_NOTIFICATION_RECEIVE_A_SMS"
                )

                binding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    DateUtils.convertDateTimeCategory(
                        binding.root.context,
                        data.created, binding.txtDate
                    )
                }
                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }


                binding.tvName.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_CHILD"
                    ), " ${data.childName?:""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_DEVICE"
                    ), " " + data.device_name
                )

                binding.btnViewDetails.setOnClickListener {
                    listener.onBlockChannel(data)
                }

                binding.root.setOnClickListener {
                    // A tap anywhere on the row is routed through the details button, so both
                    // paths end in onBlockChannel.
                    binding.btnViewDetails.performClick()
                }
            }

        }
    }
    /**
     * Row for a child's pick-me-up request, with accept and reject actions whose state follows
     * pickMeAlertRequestStatus.
     */
    inner class PickMeUpViewHolder(mBinding: ItemNotifcationUnrecommendedWebsiteBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langMap = (Application.applicationContext() as Application).languageMap
            langMap?.let {

                binding.ivAlert.setImageResource(R.drawable.ic_location_notification)


                binding.tvTitle.text = getLangValue(
                    it,
                    "PARENT_NOTIFICATION_PICK_ME_UP_TITLE"
                ).replace("Sample Guard", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME\$",data.childName?:"")
                    .replace("\$DEVICE_NAME\$", data.device_name?:"")
                // The elvis binds looser than the call chain, so the replacements apply only to
                // the fallback language string. A non-null notification, even an empty one, is
                // shown exactly as received.
                binding.tvDesc.text  = data.notification?:getLangValue(
                    it,
                    "PARENT_NOTIFICATION_PICK_ME_UP_DESC"
                ).replace("Sample Guard", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME\$",data.childName?:"")
                    .replace("\$DEVICE_NAME\$",data.device_name?:"")
                binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_allow_notification, 0, 0, 0
                )
                binding.tvBlockWebsite.text = getLangValue(it,"PARENT_NOTIFIACTION_BUTTON_ACCEPT")
                binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_notification_reject, 0, 0, 0
                )
                binding.tvBlockCategory.text = getLangValue(it,"PARENT_NOTIFIACTION_BUTTON_REJECT")


                binding.ivClose.setOnClickListener {
                    // Pick-me-up rows are removed through the rule-notification callback, not the
                    // general delete used by the other rows.
                    listener.onDeleteRuleNotification(data, bindingAdapterPosition)
                }


                binding.tvName.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_CHILD"
                    ), " ${data.childName?:""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_DEVICE"
                    ), " " + data.device_name
                )

                CoroutineScope(Dispatchers.Main).launch {
                    DateUtils.convertDateTimeCategory(
                        binding.root.context,
                        data.created, binding.txtDate
                    )
                }

                // Status 1 means accepted, 2 means rejected, and any other value leaves both
                // buttons as set above. Each final status hides the opposite button and disables
                // its own.
                when(data.pickMeAlertRequestStatus){
                    1 ->{
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnBlockCategory.hideView()
                        binding.tvBlockWebsite.text = getLangValue(it,"PARENT_NOTIFICATION_REQUEST_ACCEPTED")
                        binding.btnBlockWebsite.isEnabled=false
                        binding.btnBlockWebsite.isClickable=false

                        binding.tvBlockWebsite.setTextColor(ContextCompat.getColor(context, R.color.color_53D960))
                        binding.tvBlockWebsite.text = "${getLangValue(it,"PARENT_NOTIFICATION_REQUEST")} ${
                            getLangValue(it,"PARENT_NOTIFICATION_REQUEST_ACCEPTED")}"
                    }
                    2->{
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnBlockWebsite.hideView()
                        binding.tvBlockCategory.text = getLangValue(it,"PARENT_NOTIFICATION_REQUEST_REJECTED")
                        binding.btnBlockCategory.isEnabled=false
                        binding.btnBlockCategory.isClickable=false

                        binding.tvBlockCategory.setTextColor(ContextCompat.getColor(context, R.color.color_EE292A))
                        binding.tvBlockCategory.text = "${getLangValue(it,"PARENT_NOTIFICATION_REQUEST")}: ${
                            getLangValue(it,"PARENT_NOTIFICATION_REQUEST_REJECTED")}"
                    }
                    else->{
                        binding.layoutButtons.visibility = View.VISIBLE
                    }
                }
                // Disabled buttons do not dispatch touch clicks, so after status 1 or 2 only the
                // remaining enabled action can reach the listener.
                binding.btnBlockWebsite.setOnClickListener {
                    listener.onPickMeUp(data, bindingAdapterPosition)
                }
                binding.btnBlockCategory.setOnClickListener {
                    listener.onPickMeRejected(data, bindingAdapterPosition)
                }

            }
        }
    }

}
