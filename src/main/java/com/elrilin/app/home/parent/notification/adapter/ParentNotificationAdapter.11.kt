package com.elrilin.app.home.parent.notification.adapter

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotificationTaskCompletedBinding
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.getCurrentCalendar
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.getString
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * Adapter for the parent's notification list. Each notification type is bound
 * by its own view holder.
 */
class ParentNotificationAdapter(val context: Context, val listener: ParentNotificationListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Display names that replace the default product and accessibility wording in notification texts
    var appName: String = ""
    var accessibilityServiceName: String = ""
    var accessibilityName: String = ""
    /**
     * Binds a notification that the child-side app was stopped. The title comes from the language
     * map, and the body comes from the notification text with child and device placeholders filled
     * in.
     */
    inner class StopKidoAppViewHolder(val mBinding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { langmap ->
                mBinding.ivAlert.setImageResource(R.drawable.ic_notification_warn)
                // Replace "Accessibility Service" before "Accessibility". In the other order the
                // shorter phrase would be swapped inside the longer one first, leaving a stray "
                // Service" after the custom name.
                mBinding.tvTitle.text = langmap.getLangValue("PARENT_NOTIFICATION_STOP_KIDO_APP").replace("Family Guard", appName).replace("Accessibility Service", accessibilityServiceName).replace("Accessibility", accessibilityName)
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    // Date formatting runs on the IO dispatcher. The result is posted back to Main
                    // because views may only be updated on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        val strLat = data.timestamp.toString()
                        val alarmCalendar = getCurrentCalendar()
                        // The timestamp is read as seconds and scaled to milliseconds, e.g. "1.5"
                        // becomes 1500 ms. Text that does not parse as a number falls back to 0.
                        // If getCurrentCalendar returns null, strDate is null and the date text is
                        // cleared.
                        alarmCalendar?.timeInMillis = (strLat.toDoubleOrNull()?.times(1000))?.toLong() ?: 0L
                        val strDate: String? = alarmCalendar?.getString("dd-MMM-yyyy hh:mm a")
                        CoroutineScope(Dispatchers.Main).launch {
                            mBinding.txtDate.text = strDate
                        }
                    }
                }
                mBinding.tvDesc.text = data.notification?.replace("Family Guard", appName)?.replace("Accessibility Service", accessibilityServiceName)?.replace(
                        "Accessibility", accessibilityName)?.replace("\$CHILD_NAME\$", data.childName ?: "")?.replace("\$DEVICE_NAME\$", data.device_name ?: "")
                mBinding.ivClose.setOnClickListener {
                    listener.stopKidoAppDeleteClick(data)
                }
                mBinding.tvName.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                mBinding.tvDevice.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}")

            }
            // This click handler is set even when the language map is null. Every text set above
            // is skipped in that case, so the row keeps whatever text it had before.
            mBinding.root.setOnClickListener {
                listener.viewOrDialog(data)
            }
        }
    }
    /**
     * Binds a completed-task notification. The close icon goes to filterOrDeleteClick and a row
     * tap goes to applyOrViewClick.
     */
    inner class TaskCompletedViewHolder(val mBinding: ItemNotificationTaskCompletedBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { langmap ->
                mBinding.root.setBackgroundResource(R.drawable.background_8_339cff)
                mBinding.ivAlert.setImageResource(R.drawable.ic_notification_task)
                // The localized "task completed" title is used only when the notification text is
                // null, not when it is empty.
                mBinding.tvTitle.text = data.notification?.replace("Family Guard", appName)?.replace("Accessibility Service", accessibilityServiceName)?.replace(
                    "Accessibility", accessibilityName) ?: langmap.getLangValue("PARENT_NOTIFICATION_TASK_COMPLETED")
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    CoroutineScope(Dispatchers.IO).launch {
                        val strLat = data.timestamp.toString()
                        val alarmCalendar = getCurrentCalendar()
                        alarmCalendar?.timeInMillis = (strLat.toDoubleOrNull()?.times(1000))?.toLong() ?: 0L
                        val strDate: String? = alarmCalendar?.getString("dd-MMM-yyyy hh:mm a")
                        CoroutineScope(Dispatchers.Main).launch {
                            mBinding.txtDate.text = strDate
                        }
                    }
                }
                mBinding.ivClose.setOnClickListener {
                    listener.filterOrDeleteClick(data)
                }
                mBinding.tvName.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                mBinding.tvDevice.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}")
            }
            mBinding.root.setOnClickListener {
                listener.applyOrViewClick(data)
            }
        }
    }

    /**
     * Binds a task that was not completed. Close and row taps go to their own listener methods.
     */
    inner class TaskNotCompletedViewHolder(val mBinding: ItemNotificationTaskCompletedBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { langmap ->
                mBinding.root.setBackgroundResource(R.drawable.background_8_ffeba0)
                mBinding.ivAlert.setImageResource(R.drawable.ic_notification_task)
                mBinding.ivAlert.setColorFilter(ContextCompat.getColor(context, R.color.color_F3BC50))
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    CoroutineScope(Dispatchers.IO).launch {
                        val strLat = data.timestamp.toString()
                        val alarmCalendar = getCurrentCalendar()
                        alarmCalendar?.timeInMillis = (strLat.toDoubleOrNull()?.times(1000))?.toLong() ?: 0L
                        val strDate: String? = alarmCalendar?.getString("dd-MMM-yyyy hh:mm a")
                        CoroutineScope(Dispatchers.Main).launch {
                            mBinding.txtDate.text = strDate
                        }
                    }
                }
                // Same fallback rule as the completed task: the localized title is used only for a
                // null notification.
                mBinding.tvTitle.text = data.notification?.replace("Family Guard", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)?.replace(
                        "Accessibility", accessibilityName
                    ) ?: langmap.getLangValue("PARENT_NOTIFICATION_TASK_NOT_COMPLETED")
                mBinding.ivClose.setOnClickListener {
                    listener.taskNotCompletedDeleteClick(data)
                }
                mBinding.tvName.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                mBinding.tvDevice.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}")
            }
            mBinding.root.setOnClickListener {
                listener.taskNotCompletedViewClick(data)
            }
        }
    }

    /**
     * Binds a threat found on a captured screenshot. The button opens the details and a row tap
     * opens the dialog.
     */
    inner class ThreatScreenShotViewHolder(val mBinding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { langmap ->
                mBinding.ivAlert.setImageResource(R.drawable.ic_alert_red)
                mBinding.tvTitle.text = langmap.getLangValue("PARENT_NOTIFICATION_THREAT_DETECTED")
                mBinding.tvDesc.showView()
                mBinding.tvDesc.text = langmap.getLangValue("THREAT_DETECTED_ON_CAPTURED_SCREENSHOT_ON_\$DEVICE_NAME\$_\$CHILD_NAME\$").replace(
                    "Family Guard", appName).replace("Accessibility Service", accessibilityServiceName).replace(
                    "Accessibility", accessibilityName).replace(
                    "\$CHILD_NAME\$", data.childName ?: ""
                ).replace(
                    "\$DEVICE_NAME\$", data.device_name ?: ""
                ).replace(
                    "\$THREAT_NAME\$", langmap.getLangValue(data.app_name ?: "")
                )
                mBinding.txtDate.showView()
                mBinding.btnCheck.text = langmap.getLangValue("PARENT_NOTIFICATION_VIEW_DETAILS")
                CoroutineScope(Dispatchers.Main).launch {
                    CoroutineScope(Dispatchers.IO).launch {
                        val strLat = data.timestamp.toString()
                        val alarmCalendar = getCurrentCalendar()
                        alarmCalendar?.timeInMillis = (strLat.toDoubleOrNull()?.times(1000))?.toLong() ?: 0L
                        val strDate: String? = alarmCalendar?.getString("dd-MMM-yyyy hh:mm a")
                        CoroutineScope(Dispatchers.Main).launch {
                            mBinding.txtDate.text = strDate
                        }
                    }
                }
                mBinding.ivClose.setOnClickListener {
                    listener.threatScreenShotDeleteClick(data)
                }
                mBinding.tvName.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                mBinding.tvDevice.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}")
                mBinding.btnCheck.showView()
                mBinding.btnCheck.setOnClickListener {
                    listener.notificationClick(data)
                }
                // This is set inside the language-map block, so a null map leaves the row with no
                // item click handler.
                itemView.setOnClickListener { listener.onDialogClick(data) }
            }
        }
    }
    /**
     * Binds a threat or new-message notification from a social app. The close icon goes to
     * rejectOrDeleteClick.
     */
    inner class SocialAppThreatDetectedViewHolder(val mBinding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            // Resolved once because the description, the title and the device label all use it.
            val deviceName = data.device_name ?: ""
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { langmap ->
                mBinding.ivAlert.setImageResource(R.drawable.ic_alert_red)
                mBinding.tvDesc.showView()
                // Placeholders are filled only after the product and accessibility names are
                // swapped in. If the notification text is null, the description is null too.
                mBinding.tvDesc.text = data.notification?.replace("Family Guard", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)?.replace(
                        "Accessibility", accessibilityName)?.replace(
                        "\$CHILD_NAME\$", data.childName ?: ""
                    )?.replace(
                        "\$DEVICE_NAME\$", deviceName
                    )
                    ?.replace(
                        "\$APP_NAME\$", data.app_name ?: ""
                    )
                // Only NEW_MESSAGE_SOCIAL_APP gets the social-message title. Every other type
                // bound here is titled as a detected threat.
                mBinding.tvTitle.text = langmap.getLangValue(
                    if (data.type == NotificationType.NEW_MESSAGE_SOCIAL_APP.type) "PARENT_NOTIFICATION_NEW_SOCIAL_MESSAGE"
                    else "PARENT_NOTIFICATION_THREAT_DETECTED").replace("Family Guard", appName).replace(
                    "Accessibility Service", accessibilityServiceName
                ).replace("Accessibility", accessibilityName).replace(
                    "\$CHILD_NAME\$", data.childName ?: ""
                ).replace(
                    "\$DEVICE_NAME\$", deviceName
                ).replace("\$APP_NAME\$", data.app_name ?: ""
                )
                mBinding.btnCheck.showView()
                mBinding.btnCheck.text = langmap.getLangValue("PARENT_NOTIFICATION_VIEW_DETAILS")
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    CoroutineScope(Dispatchers.IO).launch {
                        val strLat = data.timestamp.toString()
                        val alarmCalendar = getCurrentCalendar()
                        alarmCalendar?.timeInMillis = (strLat.toDoubleOrNull()?.times(1000))?.toLong() ?: 0L
                        val strDate: String? = alarmCalendar?.getString("dd-MMM-yyyy hh:mm a")
                        CoroutineScope(Dispatchers.Main).launch {
                            mBinding.txtDate.text = strDate
                        }
                    }
                }
                mBinding.ivClose.setOnClickListener {
                    listener.rejectOrDeleteClick(data)
                }
                mBinding.tvName.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                mBinding.tvDevice.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_DEVICE"), deviceName)
                mBinding.btnCheck.showView()
                mBinding.btnCheck.setOnClickListener {
                    listener.onSocialAppThreatClick(data)
                }
                itemView.setOnClickListener { listener.onThreatDetectedItemClick(data) }
            }
        }
    }
}
