package com.elrilin.app.home.parent.notification.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import checkclick.TimeExtensionCheckClickListener
import app.listener.TimeExtensionDeleteClickListener
import app.listener.TryToUseOutOfTimeDeleteClickListener
import app.listener.TryUninstallDeleteClickListener
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemParentNotificationTimeExtensionBinding
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.databinding.ItemTryToUseOutTimeBinding
import com.elrilin.app.home.kid.notification.adapter.NotificationDataType
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ClickDispatcher
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView
import java.sql.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.OptionClickListener
import app.listeners2.AppActivityOrNotificationClickListener
import app.listeners2.MixedScreenClickListener
import app.listeners2.ScreenActionClickListener
import textbind.DeviceTextBinder

/**
 * Binds parent-side notification rows. Each holder reads the Application's language map, fills the
 * $CHILD_NAME$ and $DEVICE_NAME$ placeholders, and swaps default product names for appName,
 * accessibilityServiceName and accessibilityName.
 */
class ParentNotificationAdapter(
    val context: Context,
    val listener: ParentNotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These names start empty. If they are never set, the swaps below remove the default product
     * names from the text instead of renaming them. Values set after a row is bound only show once
     * that row is bound again.
     */
    var appName: String = ""
    var accessibilityServiceName: String = ""
    var accessibilityName: String = ""

    /**
     * A child's request for more time, with a close icon, a check button and a status-dependent
     * label.
     */
    inner class TimeExtensionViewHolder(val binding: ItemParentNotificationTimeExtensionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {
            binding.ivClose.showView()
            val languageMap = (Application.applicationContext() as Application).languageMap
            // Nothing is bound while the language map is null, so the views keep whatever they
            // showed before.
            if (languageMap != null) {
                var requestData = getLangValue(
                    languageMap,
                    "PARENT_NOTIFICATION_TIME_EXTENSION_REQUEST_CHILD_NAME_DEVICE"
                )
                requestData = requestData.replace("\$CHILD_NAME\$", data.childName ?: "")
                requestData = requestData.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                // Default product names in the texts are swapped for the configured ones
                requestData = requestData.replace("Example Guard", appName)
                // "Accessibility Service" must be swapped before "Accessibility". In the reverse
                // order the shorter match would hit the longer phrase first and leave
                // accessibilityName followed by " Service" behind. The same order holds in every
                // holder below.
                requestData = requestData.replace("Accessibility Service", accessibilityServiceName)
                requestData = requestData.replace("Accessibility", accessibilityName)

                requestData = requestData.replace("\$CHILD_NAME\$", data.childName ?: "")
                requestData = requestData.replace("\$DEVICE_NAME\$", data.device_name ?: "")
                binding.tvTitle.text = requestData

                var messagetext =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_TIME_EXTENSION_REQUEST_RECEIVED")

                messagetext = messagetext.replace("Example Guard", appName)
                messagetext = messagetext.replace("Accessibility Service", accessibilityServiceName)
                messagetext = messagetext.replace("Accessibility", accessibilityName)

                messagetext =
                    messagetext.replace("\$CHILD_NAME\$", data.childName ?: "")
                messagetext =
                    messagetext.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                binding.tvDesc.text = messagetext
                binding.tvCheck.text = getLangValue(languageMap, "PARENT_NOTIFICATION_BUTTON_SEE_DETAIL")

                binding.ivClose.setOnClickListener(TimeExtensionDeleteClickListener(this@ParentNotificationAdapter, this, data))
                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                DeviceTextBinder.bind(
                    data,
                    StringBuilder(" "),
                    binding.tvDevice,
                    getLangValue(languageMap, "PARENT_NOTIFICATION_DEVICE")
                )
                // A coroutine is started on the main dispatcher on every bind to fill in the date.
                // When getMillisFromTime gives null, tvDate is not written and keeps its earlier
                // text.
                CoroutineScope(Dispatchers.Main).launch {
                    Helper.getMillisFromTime(data.time)?.let {
                        binding.tvDate.text = doTimeAgo(context, Timestamp(it.time).time, languageMap)
                    }
                }

                // The listener is attached before the status check, so it is in place whatever the
                // status turns out to be.
                binding.btnCheck.setOnClickListener(
                    TimeExtensionCheckClickListener(1, this@ParentNotificationAdapter, this, data)
                )

                // Status 1 and 2 show the accepted or rejected label on a button that stays
                // visible but is disabled, so the check listener set above cannot fire. Any other
                // status shows the button with the "see detail" label set earlier.
                when (data.requestStatus) {
                    1 -> {
                        binding.btnCheck.showView()
                        binding.btnCheck.isEnabled = false
                        binding.btnCheck.isClickable = false
                        binding.tvCheck.text = getLangValue(languageMap, "PARENT_NOTIFICATION_REQUEST_ACCEPTED")
                    }

                    2 -> {
                        binding.btnCheck.showView()
                        binding.btnCheck.isEnabled = false
                        binding.btnCheck.isClickable = false
                        binding.tvCheck.text = getLangValue(languageMap, "PARENT_NOTIFICATION_REQUEST_REJECTED")
                        binding.tvCheck.setTextColor(ContextCompat.getColor(context,R.color.color_EE292A))
                    }

                    else -> {
                        binding.btnCheck.showView()
                    }
                }
            }

        }
    }

    /**
     * This holder uses the same layout as TryUninstallViewHolder. The icon and tint set on each
     * bind are what tell the two apart.
     */
    inner class TryChangeSettingViewHolder(val binding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { it ->
                binding.ivAlert.setImageResource(R.drawable.ic_setting)
                binding.ivAlert.setColorFilter(ContextCompat.getColor(context,R.color.color_FF337E))
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    Helper.getMillisFromTime(data.time)?.let {
                        binding.txtDate.text = doTimeAgo(context, Timestamp(it.time).time, languageMap)
                    }
                }
                var requestData = getLangValue(languageMap, "PARENT_NOTIFICATION_TRIED_TO_CHANGE_SETTING")

                requestData = requestData.replace("Example Guard", appName)
                requestData = requestData.replace("Accessibility Service", accessibilityServiceName)
                requestData = requestData.replace("Accessibility", accessibilityName)

                requestData = requestData.replace("\$CHILD_NAME\$", data.childName ?: "")
                requestData = requestData.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                binding.tvDesc.text = requestData
                binding.ivClose.setOnClickListener(ClickDispatcher(1, this@ParentNotificationAdapter, this, data))
                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                // Only the first data_value entry with the SETTING_CHANGE key is used; the break
                // stops the scan there. Its value is appended after one space, then names and
                // placeholders are filled. When no entry matches, tvTitle is not set in this bind.
                if (data.data_value.size > 0) {
                    for (i in 0 until data.data_value.size) {
                        if (data.data_value[i].key == NotificationDataType.SETTING_CHANGE.type) {
                            var titleData = getLangValue(languageMap, "PARENT_NOTIFICATION_CHANGE_SETTING") + " " + data.data_value[i].value

                            titleData = titleData.replace("Example Guard", appName)
                            titleData = titleData.replace("Accessibility Service", accessibilityServiceName)
                            titleData = titleData.replace("Accessibility", accessibilityName)

                            titleData = titleData.replace("\$CHILD_NAME\$", data.childName ?: "")
                            titleData = titleData.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                            binding.tvTitle.text = titleData
                            break
                        }
                    }

                }
                DeviceTextBinder.bind(
                    data,
                    StringBuilder(" "),
                    binding.tvDevice,
                    getLangValue(languageMap, "PARENT_NOTIFICATION_DEVICE")
                )
            }

            // This is outside the language-map block, so the row stays clickable even when no
            // texts could be bound.
            binding.root.setOnClickListener(
                MixedScreenClickListener(
                    2,
                    this@ParentNotificationAdapter,
                    data
                )
            )
        }
    }

    /**
     * A child's attempt to use the device outside allowed time. It has separate listeners for the
     * check button and for the whole row.
     */
    inner class TryToUseOutOfTimeViewHolder(val binding: ItemTryToUseOutTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let { it ->
                binding.root.setBackgroundResource(R.drawable.background_8_ffeba0)
                binding.ivAlert.setImageResource(R.drawable.ci_timer_add)
                binding.ivAlert.setColorFilter(ContextCompat.getColor(context,R.color.color_F3BC50))
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    Helper.getMillisFromTime(data.time)?.let {
                        binding.txtDate.text = doTimeAgo(context, Timestamp(it.time).time, languageMap)
                    }

                }
                var requestData =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_ATTEMPT_OUT_OF_USE")

                requestData = requestData.replace("Example Guard", appName)
                requestData = requestData.replace("Accessibility Service", accessibilityServiceName)
                requestData = requestData.replace("Accessibility", accessibilityName)

                requestData = requestData.replace("\$CHILD_NAME\$", data.childName ?: "")
                requestData = requestData.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                binding.tvTitle.text = requestData
                binding.ivClose.setOnClickListener(TryToUseOutOfTimeDeleteClickListener(this@ParentNotificationAdapter,this,data))
                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(
                        languageMap,
                        "PARENT_NOTIFICATION_DEVICE"
                    ), " ${data.device_name}"
                )
                binding.btnCheck.showView()
                binding.tvCheck.text = getLangValue(languageMap, "PARENT_NOTIFICATION_BUTTON_SEE_DETAIL")
                binding.btnCheck.setOnClickListener(ScreenActionClickListener(1, this@ParentNotificationAdapter, data))
                // Unlike the root listeners in the other holders, this one is only attached when
                // the language map is present.
                itemView.setOnClickListener(AppActivityOrNotificationClickListener(1, this@ParentNotificationAdapter, data))
            }
        }
    }

    /**
     * A child's attempt to stop the app. The title is fixed text; the description carries child
     * and device.
     */
    inner class TryUninstallViewHolder(val binding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { it ->
                binding.ivAlert.setImageResource(R.drawable.ic_info)
                binding.ivAlert.setColorFilter(ContextCompat.getColor(context,R.color.color_FF337E))
                binding.tvTitle.text = getLangValue(languageMap, "PARENT_NOTIFICATION_STOP_KIDO_PROTECT_TITLE")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    Helper.getMillisFromTime(data.time)?.let {
                        binding.txtDate.text = doTimeAgo(context, Timestamp(it.time).time, languageMap)
                    }
                }
                // Only the two placeholders are filled here; product names in this text are not
                // swapped.
                binding.tvDesc.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_KID_TRIED_TO_STOP_KIDO_PROTECT_APP_DESCRIPTION").replace(
                        "\$CHILD_NAME\$",
                        data.childName ?: ""
                    ).replace("\$DEVICE_NAME\$", data.device_name ?: "")
                binding.ivClose.setOnClickListener(TryUninstallDeleteClickListener(this@ParentNotificationAdapter,this,data))

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                DeviceTextBinder.bind(
                    data,
                    StringBuilder(" "),
                    binding.tvDevice,
                    getLangValue(languageMap, "PARENT_NOTIFICATION_DEVICE")
                )
            }
            // This is set outside the language-map block, so the row click works even when the map
            // is null.
            binding.root.setOnClickListener(OptionClickListener(1, this@ParentNotificationAdapter, data))

        }
    }
}
