package com.elrilin.app.home.parent.notification.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemDeveloperModeEnabledBinding
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.databinding.ItemParentNotificationGeneralAlertBinding
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.home.kid.notification.adapter.NotificationDataType
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView
import app.listener.CheckInAlertDeleteListener
import app.listener.CheckInAlertCallListener
import app.listener.CheckInAlertChatListener
import app.listener.DetectedImageDeleteOrNudityListener
import app.listener.DetectedImageGalleryClickListener
import app.listener.DeveloperModeEnableDeleteClickListener
import app.listener.DeviceUseAfterEndSlotDeleteClickListener
import app.listener.DeviceUseOverDailyTimeOrSubscriptionClickListener
import app.parent.actions.SmsNudityClickListener
import app.parent.actions.SmsNotificationClickListener
import clicklisteners.LoginNotificationClickListener
import textbinder.DeviceTextBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Binds each notification kind to its own holder, rewriting server and localized text with the
 * names in appName, accessibilityServiceName and accessibilityName. The holders are inner classes
 * so they can read these fields and the adapter's context.
 */
class ParentNotificationAdapter(val context: Context, val listener: ParentNotificationListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These start empty, so until the caller sets them, every replacement below removes the
     * matched words instead of renaming them.
     */
    var appName: String = ""
    var accessibilityServiceName: String = ""
    var accessibilityName: String = ""

    /**
     * Reuses the unrecommended-website layout for a check-in alert. Its two website/category
     * buttons are relabeled and rewired as call and message actions.
     */
    inner class CheckInAlertViewHolder(mBinding: ItemNotifcationUnrecommendedWebsiteBinding): RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse){
            val langData = (Application.applicationContext() as Application).languageMap
            // Without the language map nothing in the item is bound, so the view keeps whatever it
            // already showed.
            if(langData!=null){

                binding.ivAlert.setImageResource(R.drawable.ic_location_notification)
                binding.tvTitle.text = langData.getLangValue("PARENT_NOTIFICATION_CHECK_IN_ALERT")

                var currentTime = ""
                // Re-runs every 60 * 1000 ms, that is once a minute, so the relative date on the
                // item keeps up with the clock while it stays on screen.
                CoroutineScope(Dispatchers.Main).launch{
                    while(true){
                        currentTime = Common.getCurrentFormattedTime(data.notification_at)
                        CoroutineScope(Dispatchers.Main).launch{
                            binding.tvDate.text = Common.getNotificationDate(data.notification_at, binding.tvDate)
                        }
                        delay(60 * 1000)
                    }
                }

                binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_notification, 0 , 0 ,0 )
                binding.tvBlockWebsite.text = langData.getLangValue("PARENT_NOTIFIACTION_BUTTON_CALL")
                binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message, 0 , 0 ,0 )
                binding.tvBlockCategory.text = langData.getLangValue("PARENT_NOTIFIACTION_BUTTON_MESSAGE")

                // The first LOCATION_NAME entry wins. If there is no such entry, the location
                // placeholder is replaced with an empty string.
                val dataValues = data.data_value
                var locationName: String? = ""
                if (dataValues.isNotEmpty()){
                    for (i in 0 until dataValues.size){
                        if (dataValues[i].key == NotificationDataType.LOCATION_NAME.type){
                            locationName = dataValues[i].value
                            break
                        }
                    }
                }

                // "Accessibility Service" must be replaced before "Accessibility". In the other
                // order, "Accessibility Service" would turn into accessibilityName + " Service".
                binding.tvDesc.text = (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("PARENT_DASHBOARD_YOUR_CHECK_IN_ALERT_LOCATION").toString()
                    .replace("\$DEVICE_NAME\$", data.device_name ?: "")
                    .replace("\$YOUR_CHILD\$", data.childName ?: "")
                    .replace("\$LOCATION_NAME\$", locationName ?: "")
                    .replace("\$TIME\$", currentTime)
                    .replace("Kido Protect", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)

                binding.ivClose.setOnClickListener(
                    CheckInAlertDeleteListener(data, this, this@ParentNotificationAdapter)
                )
                // The leading space separates the label from the child's name, e.g. label "Child:"
                // and name "Sam" read as "Child: Sam". A missing name leaves just the label and
                // the space.
                binding.tvName.myNewTaskSpannable(
                    langData.getLangValue("PARENT_NOTIFICATION_CHILD"),
                    " " + (data.childName ?: "")
                )
                DeviceTextBinder.bind(
                    data,
                    StringBuilder(" "),
                    binding.tvDevice,
                    langData.getLangValue("PARENT_NOTIFICATION_DEVICE")
                )
                // The shared layout hides these buttons by default, and only this alert kind shows
                // them.
                binding.layoutButtons.visibility = View.VISIBLE

                binding.btnBlockWebsite.setOnClickListener(
                    CheckInAlertCallListener(data, this, this@ParentNotificationAdapter)
                )
                binding.btnBlockCategory.setOnClickListener(
                    CheckInAlertChatListener(data, this, this@ParentNotificationAdapter)
                )
            }

        }

    }
    /**
     * Shows the server-supplied notification text with app names renamed and child and device
     * placeholders filled in.
     */
    inner class DetectedImageGalleryAlertViewHolder(mBinding: ItemParentNotificationGeneralAlertBinding): RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langData = (Application.applicationContext() as Application).languageMap
            if (langData != null) {
                binding.tvTitle.text = langData.getLangValue("PARENT_NOTIFICATION_IMPORTANT")
                // A null or empty notification gives an empty description rather than the text
                // "null".
                binding.tvDesc.text = if (data.notification.isNullOrEmpty())
                    ""
                else data.notification?.replace("Kido Protect", appName)?.replace("Accessibility Service", accessibilityServiceName)?.replace("Accessibility", accessibilityName)?.replace("\$CHILD_NAME\$", data.childName ?: "")?.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    while (true) {
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.txtDate.text = Common.getNotificationDate(data.notification_at, binding.txtDate)
                        }
                        delay(60 * 1000)
                    }
                }


                // Deletes the item when the close icon is tapped. Tapping the rest of the item
                // opens the gallery view.
                binding.ivClose.setOnClickListener(
                    DetectedImageDeleteOrNudityListener(
                        0,
                        this@ParentNotificationAdapter,
                        this,
                        data
                    )
                )
                binding.tvName.myNewTaskSpannable(
                    langData.getLangValue("PARENT_NOTIFICATION_CHILD"),
                    " " + (data.childName ?: "")
                )
                DeviceTextBinder.bind(
                    data,
                    StringBuilder(" "),
                    binding.tvDevice,
                    langData.getLangValue("PARENT_NOTIFICATION_DEVICE")
                )

                binding.root.setOnClickListener(
                    DetectedImageGalleryClickListener(
                        0,
                        data,
                        this@ParentNotificationAdapter,
                        this
                    )
                )
            }
        }
    }
    /**
     * Marks a developer-mode alert with a pink tint and a custom background on the row.
     */
    inner class DeveloperModeEnableViewHolder(mBinding: ItemDeveloperModeEnabledBinding): RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langData = (Application.applicationContext() as Application).languageMap
            // apply lets the view fields be used unqualified. this@DeveloperModeEnableViewHolder
            // still names the holder for the listener.
            binding.apply {
                if (langData != null) {
                    root.setBackgroundResource(R.drawable.ic_alert_background)
                    ivAlert.setImageResource(R.drawable.ic_notification_developer)
                    ivAlert.setColorFilter(ContextCompat.getColor(context, R.color.color_FF337E))

                    binding.txtDate.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        while (true) {
                            CoroutineScope(Dispatchers.Main).launch {
                                binding.txtDate.text = Common.getNotificationDate(data.notification_at, binding.txtDate)
                            }
                            delay(60 * 1000)
                        }
                    }

                    binding.tvTitle.text = langData.getLangValue("PARENT_NOTIFICATION_DEVELOPER_MODE_IS_ENABLED")


                    binding.ivClose.setOnClickListener(
                        DeveloperModeEnableDeleteClickListener(this@ParentNotificationAdapter, this@DeveloperModeEnableViewHolder, data)
                    )
                    binding.tvName.myNewTaskSpannable(
                        langData.getLangValue("PARENT_NOTIFICATION_CHILD"),
                        " " + (data.childName ?: "")
                    )
                    binding.tvDevice.myNewTaskSpannable(
                        langData.getLangValue("PARENT_NOTIFICATION_DEVICE"),
                        " " + (data.device_name)
                    )
                }
                // Set outside the language check, so the item responds to taps even when its text
                // could not be localized.
                binding.root.setOnClickListener(
                    SmsNudityClickListener(1, this@ParentNotificationAdapter, data)
                )
            }

        }
    }
    /**
     * Shares its layout and amber styling with DeviceUseOverDailyTimeViewHolder. Only the title,
     * close action and tap action differ.
     */
    inner class DeviceUseAfterEndSlotViewHolder(mBinding: ItemSeriousPermissionDisableBinding): RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langData = (Application.applicationContext() as Application).languageMap
            binding.apply {
                if (langData != null) {
                    root.setBackgroundResource(R.drawable.background_8_ffeba0)
                    ivAlert.setImageResource(R.drawable.ci_timer_add)
                    ivAlert.setColorFilter(ContextCompat.getColor(context, R.color.color_F3BC50))

                    binding.txtDate.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        while (true) {
                            CoroutineScope(Dispatchers.Main).launch {
                                binding.txtDate.text = Common.getNotificationDate(data.notification_at, binding.txtDate)
                            }
                            delay(60 * 1000)
                        }
                    }

                    // The localized title can mention the app or service by name, so it gets the
                    // same renaming as the description.
                    binding.tvTitle.text = langData.getLangValue("PARENT_NOTIFICATION_ATTEMPT_OUT_OF_USE")
                        .replace("Kido Protect", appName)
                        .replace("Accessibility Service", accessibilityServiceName)
                        .replace("Accessibility", accessibilityName)

                    // A null notification leaves the description null. Placeholders are filled
                    // only after the app-name replacements.
                    binding.tvDesc.text = data.notification?.replace("Kido Protect", appName)
                        ?.replace("Accessibility Service", accessibilityServiceName)
                        ?.replace("Accessibility", accessibilityName)
                        ?.replace("\$CHILD_NAME\$", data.childName ?: "")
                        ?.replace("\$DEVICE_NAME\$", data.device_name ?: "")


                    binding.ivClose.setOnClickListener(
                        DeviceUseAfterEndSlotDeleteClickListener(
                            this@ParentNotificationAdapter,
                            this@DeviceUseAfterEndSlotViewHolder,
                            data
                        )
                    )
                    binding.tvName.myNewTaskSpannable(
                        langData.getLangValue("PARENT_NOTIFICATION_CHILD"),
                        " " + (data.childName ?: "")
                    )
                    DeviceTextBinder.bind(
                        data,
                        StringBuilder(" "),
                        binding.tvDevice,
                        langData.getLangValue("PARENT_NOTIFICATION_DEVICE")
                    )

                }
                // Set outside the language check, so the tap action works even when the map is
                // missing.
                binding.root.setOnClickListener(
                    SmsNotificationClickListener(1, this@ParentNotificationAdapter, data)
                )
            }

        }
    }
    /**
     * Shows a daily-limit-exceeded alert, styled the same as the end-of-slot alert.
     */
    inner class DeviceUseOverDailyTimeViewHolder(mBinding: ItemSeriousPermissionDisableBinding): RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langData = (Application.applicationContext() as Application).languageMap

            binding.apply {
                if (langData != null) {
                    root.setBackgroundResource(R.drawable.background_8_ffeba0)
                    ivAlert.setImageResource(R.drawable.ci_timer_add)
                    ivAlert.setColorFilter(ContextCompat.getColor(context, R.color.color_F3BC50))

                    binding.txtDate.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        while (true) {
                            CoroutineScope(Dispatchers.Main).launch {
                                binding.txtDate.text = Common.getNotificationDate(data.notification_at, binding.txtDate)
                            }
                            delay(60 * 1000)
                        }
                    }

                    // Unlike the end-of-slot title, this title gets no app-name replacement.
                    binding.tvTitle.text = langData.getLangValue("PARENT_NOTIFICATION_DEVICE_DAILTY_LIMIT_OVER")
                    binding.tvDesc.text = data.notification?.replace("Kido Protect", appName)
                        ?.replace("Accessibility Service", accessibilityServiceName)
                        ?.replace("Accessibility", accessibilityName)
                        ?.replace("\$CHILD_NAME\$", data.childName ?: "")
                        ?.replace("\$DEVICE_NAME\$", data.device_name ?: "")


                    binding.ivClose.setOnClickListener(
                        DeviceUseOverDailyTimeOrSubscriptionClickListener(
                            0,
                            this@ParentNotificationAdapter,
                            this@DeviceUseOverDailyTimeViewHolder,
                            data
                        )
                    )
                    binding.tvName.myNewTaskSpannable(
                        langData.getLangValue("PARENT_NOTIFICATION_CHILD"),
                        " " + (data.childName ?: "")
                    )
                    DeviceTextBinder.bind(
                        data,
                        StringBuilder(" "),
                        binding.tvDevice,
                        langData.getLangValue("PARENT_NOTIFICATION_DEVICE")
                    )

                }
                // Set outside the language check, so the tap action works even when the map is
                // missing.
                binding.root.setOnClickListener(
                    LoginNotificationClickListener(1, this@ParentNotificationAdapter, data)
                )
            }

        }
    }
}
