package com.elrilin.app.home.parent.notification.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import clicklisteners.LoginNudityDeleteClickListener
import clicklisteners.LoginScreenshotClickListener
import clicklisteners.ParentHomeClickListener
import app.home.dialog.DeleteDeviceClickListener
import i18n.LangPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listener.FlaggedKeywordsDetectedOnScreenshotDeleteClickListener
import app.listener.GeneralAlertDeleteListener
import app.listener.GpsModeDisableDeleteListener
import app.listener.GpsModeDisableViewListener
import app.listener.InstallAppCategoryToggleListener
import app.listener.InstallAppDeleteListener
import app.listener.InstallAppToggleListener
import app.listener.ViewOrTimeSupervisionListener
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemAppAndBrowserInstalledBinding
import com.elrilin.app.databinding.ItemNotificationTaskCompletedBinding
import com.elrilin.app.databinding.ItemParentNotificationGeneralAlertBinding
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.formatDate
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.getRelativeTimeString
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView

// Adapter for the parent's notification list; the view holders below bind
// alert rows (flagged keywords, general alerts, GPS, app installs) to their data.
class ParentNotificationAdapter(
    val context: Context,
    private val parentNotificationListener: ParentNotificationListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These three values replace product and service names in server and language-map text. They
     * start empty, so until something assigns them, each matched phrase is removed rather than
     * renamed.
     */
    private var appName = ""
    private var accessibilityServiceName = ""
    private var accessibilityName = ""


    /**
     * Row for a general alert. The description comes from the server's notification text, and the
     * title comes from the language map.
     */
    inner class GeneralAlertViewHolder(val binding: ItemParentNotificationGeneralAlertBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: ResultFilteredNotificationResponse) {
            // The cast throws if the application context is null or is not this Application
            // subclass.
            val context: Context? = Application.applicationContext()
            val app = context as Application
            val hashMapLangVal = app.languageMap
            // When the language map is null, nothing is bound, including the click listeners. A
            // recycled row then keeps whatever it showed before.
            if (hashMapLangVal != null) {
                binding.tvTitle.text = hashMapLangVal
                    .getLangValue("PARENT_NOTIFICATION_TITLE_NOTIFICATION")
                // "Accessibility Service" must be replaced before "Accessibility". The shorter
                // phrase is inside the longer one, so the reverse order would turn "Accessibility
                // Service" into accessibilityName followed by " Service". The \$ escape keeps
                // Kotlin from reading $CHILD_NAME as a string template, so the literal token
                // $CHILD_NAME$ is matched. A null notification leaves the description empty.
                binding.tvDesc.text = data.notification?.replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName)
                    ?.replace("\$CHILD_NAME$", data.childName ?: "")
                    ?.replace("\$DEVICE_NAME$", data.device_name ?: "")
                showView(binding.txtDate)
                // Date parsing and relative-time formatting run on the IO dispatcher, and the text
                // is set back on Main. A null createdAt, or a failed parse that yields null, shows
                // an empty date.
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedDate =  withContext(Dispatchers.IO){data.createdAt?.formatDate()?.getRelativeTimeString()  ?: ""}
                    binding.txtDate.text= formattedDate

                }

                binding.ivClose.setOnClickListener(GeneralAlertDeleteListener(this@ParentNotificationAdapter,this,data))
                binding.tvName.myNewTaskSpannable(hashMapLangVal
                    .getLangValue("PARENT_NOTIFICATION_CHILD"),  " ${data.childName ?: ""}")
                binding.tvDevice.myNewTaskSpannable(
                    hashMapLangVal
                        .getLangValue("PARENT_NOTIFICATION_DEVICE")," ${data.device_name}"
                )
                binding.root.setOnClickListener(ViewOrTimeSupervisionListener(0, this@ParentNotificationAdapter, data))
            }
        }
    }

    /**
     * Row for a disabled GPS mode. It reuses the task-completed layout and recolours it as an
     * alert on every bind.
     */
    inner class GpsModeDisableViewHolder(val binding: ItemNotificationTaskCompletedBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: ResultFilteredNotificationResponse) {
            val context: Context? = Application.applicationContext()
            val app = context as Application
            val hashMapLangVal = app.languageMap
            if (hashMapLangVal != null) {
                binding.root.setBackgroundResource(R.drawable.ic_alert_background)
                binding.ivAlert.setImageResource(R.drawable.ic_disable_location)
                binding.ivAlert.setColorFilter(ContextCompat.getColor(this@ParentNotificationAdapter.context, R.color.color_FF337E))
                showView(binding.txtDate)
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedDate = withContext(Dispatchers.IO){data.createdAt?.formatDate()?.getRelativeTimeString()  ?: ""}
                    binding.txtDate.text= formattedDate
                }
                // This title comes only from the language map, and the same placeholder and name
                // replacements are applied. The longer "Accessibility Service" still goes first.
                binding.tvTitle.text = hashMapLangVal
                    .getLangValue("PARENT_NOTIFICATION_GPS_DISABLED")
                    .replace("Kido Protect", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME$", data.childName ?:"")
                .replace("\$DEVICE_NAME$", data.device_name ?:"")
                binding.ivClose.setOnClickListener(GpsModeDisableDeleteListener(this@ParentNotificationAdapter, this, data))
                binding.tvName.myNewTaskSpannable(hashMapLangVal
                    .getLangValue("PARENT_NOTIFICATION_CHILD"),  " ${data.childName ?: ""}")
                binding.tvDevice.myNewTaskSpannable(
                    hashMapLangVal.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}"
                )
            }
            // This listener is set even when the language map is null, so the row stays clickable
            // in that case.
            binding.root.setOnClickListener(GpsModeDisableViewListener(data, this@ParentNotificationAdapter))

        }
    }


    /**
     * Row for a new app install. It shows separate app and category toggle buttons with their
     * current state.
     */
    inner class InstallAppViewHolder(val binding: ItemAppAndBrowserInstalledBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: ResultFilteredNotificationResponse) {
            val context: Context? = Application.applicationContext()
            val app = context as Application
            val hashMapLangVal = app.languageMap
            if (hashMapLangVal != null) {

                binding.ivAlert.setImageResource(R.drawable.ic_notification_monitor)
                // The title and description both substitute $CHILD_NAME$, $DEVICE_NAME$ and
                // $APP_NAME$. A null field becomes an empty string.
                binding.tvTitle.text = hashMapLangVal
                    .getLangValue("PARENT_NOTIFICATION_NEW_INSTALL_APP_THAT_BLOCKS_KIDO_PROTECT_APP_TITLE")
                    .replace("\$CHILD_NAME$", data.childName ?: "")
                    .replace("\$DEVICE_NAME$", data.device_name ?: "")
                    .replace("\$APP_NAME$", data.app_name ?: "")
            binding.tvDesc.text = hashMapLangVal.getLangValue("PARENT_NOTIFICATION_NEW_APP_INSTALLED_THAT_BLOCKS_KP_APP_DESCRIPTION")
                .replace("\$CHILD_NAME$", data.childName ?: "")
                .replace("\$DEVICE_NAME$", data.device_name ?: "")
                    .replace("\$APP_NAME$", data.app_name ?: "")
                showView(binding.txtDate)
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedDate = withContext(Dispatchers.IO){data.createdAt?.formatDate()?.getRelativeTimeString()  ?: ""}
                    binding.txtDate.text= formattedDate

                }
                binding.ivClose.setOnClickListener(
                    InstallAppDeleteListener(data,this,this@ParentNotificationAdapter))
                binding.tvName.myNewTaskSpannable(
                    hashMapLangVal.getLangValue("PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    hashMapLangVal.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}"
                )

                // These labels are resolved once per bind through LangPlugins, and the branches
                // below only pick among them.
                val blockApp = LangPlugins.getLocalizedValue(hashMapLangVal, "PARENT_NOTIFICATION_BLOCK_THE_APP")
                val allowApp = LangPlugins.getLocalizedValue(hashMapLangVal, "PARENT_NOTIFICATION_ALLOW_THE_APP")
                val blockCategory =
                    LangPlugins.getLocalizedValue(hashMapLangVal, "PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val allowCategory =
                    LangPlugins.getLocalizedValue(hashMapLangVal, "PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")

                binding.layoutButtons.visibility = View.VISIBLE

                binding.btnBlockWebsite.setOnClickListener(
                    DeleteDeviceClickListener(
                        1,
                        this@ParentNotificationAdapter,
                        data
                    )
                )

                // Category status "1" shows the allow state; any other value shows the block state.
                when (data.appCategoryStatus) {
                    "1" -> {
                        binding.tvBlockCategory.text = allowCategory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.edittext_bg)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_allow_tick,
                            0,
                            0,
                            0
                        )
                    }

                    "3" -> {
                        binding.tvBlockCategory.text = blockCategory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock,
                            0,
                            0,
                            0
                        )
                    }

                    else -> {
                        binding.tvBlockCategory.text = blockCategory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock,
                            0,
                            0,
                            0
                        )
                    }
                }

                // Only the exact string "1" shows the allowed state, with the unlock icon and
                // neutral background. Any other value, null included, shows the block label with
                // the red background.
                if (data.appStatus == "1") {
                    binding.tvBlockWebsite.text = allowApp
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_unlock,
                        0,
                        0,
                        0
                    )
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.edittext_bg)
                } else {
                    binding.tvBlockWebsite.text = blockApp
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_reject,
                        0,
                        0,
                        0
                    )
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }
                // The toggle listeners get the holder and the adapter along with the row data, so
                // they can act on this row.
                binding.btnBlockWebsite.setOnClickListener(
                    InstallAppToggleListener(
                        data,
                        this,
                        this@ParentNotificationAdapter
                    )
                )
                binding.btnBlockCategory.setOnClickListener(
                    InstallAppCategoryToggleListener(
                        data,
                        this,
                        this@ParentNotificationAdapter
                    )
                )

            }
            // This root listener is attached outside the null check, so the row stays clickable
            // even when nothing else was bound.
            binding.root.setOnClickListener(ParentHomeClickListener(2, data, this@ParentNotificationAdapter))
        }

    }



    /**
     * Row for flagged keywords found on a screenshot. It has a details button and a clickable
     * whole row.
     */
    inner class FlaggedKeywordsDetectedOnScreenshotViewHolder(val binding: ItemSeriousPermissionDisableBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: ResultFilteredNotificationResponse) {
            // A null device name and an empty one both end up as "".
            val deviceName = data.device_name?.takeIf { it.isNotEmpty() } ?: ""
            val context: Context? = Application.applicationContext()
            val app = context as Application
            val hashMapLangVal = app.languageMap
            if (hashMapLangVal != null) {
                binding.ivAlert.setImageResource(R.drawable.ic_alert_red)
                showView(binding.tvDesc)
                binding.tvDesc.text = data.notification?.replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName)
                    ?.replace("\$CHILD_NAME$", data.childName ?: "")
                    ?.replace("\$DEVICE_NAME$", deviceName.toString())
                    ?.replace("\$APP_NAME$", data.app_name ?: "")
                // Parentheses are stripped after substitution, so they also disappear from the
                // inserted names. For example, a device name of "Tab (2)" shows as "Tab 2" in the
                // title.
                binding.tvTitle.text = hashMapLangVal.getLangValue("PARENT_NOTIFICATION_FLAGGED_KEYWORD_DETECTED_ON_SCREENSHOT")
                    .replace("Kido Protect", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME$", data.childName ?:"")
                    .replace("\$DEVICE_NAME$", deviceName.toString())
                    .replace("\$APP_NAME$", data.app_name ?: "")
                    .replace("(","")
                    .replace(")", "")
                showView(binding.btnCheck)
                binding.btnCheck.text = hashMapLangVal.getLangValue("PARENT_NOTIFICATION_VIEW_DETAILS")
                showView(binding.txtDate)
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedDate = withContext(Dispatchers.IO){data.createdAt?.formatDate()?.getRelativeTimeString()  ?: ""}
                    binding.txtDate.text= formattedDate
                }
                binding.ivClose.setOnClickListener(
                    FlaggedKeywordsDetectedOnScreenshotDeleteClickListener(this@ParentNotificationAdapter,this,data))
                binding.tvName.myNewTaskSpannable(
                    hashMapLangVal
                        .getLangValue("PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                // Unlike the other rows, the device name is passed without a leading space and
                // falls back to "" instead of being interpolated.
                binding.tvDevice.myNewTaskSpannable(
                    hashMapLangVal
                        .getLangValue("PARENT_NOTIFICATION_DEVICE"),deviceName.toString()
                )
                showView(binding.btnCheck)
                binding.btnCheck.setOnClickListener(LoginNudityDeleteClickListener(1, data,
                    this@ParentNotificationAdapter
                ))
                // The row click and the details button use different listeners. Both take 1 and
                // the row data.
                itemView.setOnClickListener(LoginScreenshotClickListener(1, data, this@ParentNotificationAdapter))
            }
        }
    }

}
