package com.elrilin.app.home.parent.notification.adapter

import android.content.Context

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemBlockWebsiteNotificationBinding
import com.elrilin.app.databinding.ItemNotificationBatteryBinding
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.getFormattedTime
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import langvalues.getLocalizedValue

import app.listeners.PermissionClickListener

import sharedclicks.BatteryAlertDeleteListener

import app.listener.BadWordDeleteListener
import app.listener.BadWordDetailListener
import app.listener.BadWordDetailWithViewListener
import app.listener.BatteryAlertViewListener
import app.listener.BlockedAppCategoryToggleListener
import app.listener.BlockedAppDeleteListener
import app.listener.BlockedAppToggleListener
import app.listener.VideoBlockedWordDetailListener
import app.listener.VideoKeywordOrKeystrokesListener

// View holders that bind the parent's notification rows and wire their buttons.
class ParentNotificationAdapter(
    val context: Context,
    val listener: ParentNotificationListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Display names substituted into the notification texts
    var appName = ""
    var accessibilityName = ""
    var accessibilityServiceName = ""

    /**
     * Row for a blocked app, with buttons to change the app's status and its category's status.
     */
    inner class BlockedAppViewHolder(val binding: ItemBlockWebsiteNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            // Runs before the language map check, so the close icon is shown even when the rest of
            // the row is not bound.
            binding.ivClose.showView()
            // With no language map, nothing inside the block runs, so the row's text and click
            // listeners are not rebound.
            val mResponse = (Application.applicationContext() as Application).getLanguageMap()
            mResponse?.let { langMap ->
                val blockedThisApp = langMap.getLocalizedValue("PARENT_NOTIFICATION_BLOCK_THE_APP")
                val blockedApp = langMap.getLocalizedValue("PARENT_NOTIFICATION_ALLOW_THE_APP")
                val blockedThisCategory = langMap.getLocalizedValue("PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val blockedCategory = langMap.getLocalizedValue("PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")

                binding.ivAlert.setImageResource(R.drawable.ic_notification_monitor)
                binding.tvTitle.setText(langMap.getLangValue("PARENT_NOTIFICATION_APPLICATION_ALERT"))
                binding.txtDate.showView()
                // Dispatchers.Main posts this, so the date is set after bind returns rather than
                // during it. A null created_date sets null text.
                CoroutineScope(Dispatchers.Main).launch {
                    binding.txtDate.setText(data.created_date?.getFormattedTime())
                }
                // Replace "Accessibility Service" before "Accessibility"; in the reverse order the
                // shorter match would eat the prefix and leave the custom name followed by "
                // Service". A null notification skips every replacement and sets null text.
                binding.tvDesc.setText(
                    data.notification?.replace("Kido Protect", appName)
                        ?.replace("Accessibility Service", accessibilityServiceName)
                        ?.replace("Accessibility", accessibilityName)
                        ?.replace("\$CHILD_NAME$", data.childName ?: "")
                        ?.replace("\$DEVICE_NAME$", data.device_name ?: "")
                        ?.replace("\$BROWSER_LINK$", data.app_name ?: "")
                )
                binding.tvAllowWebsite.setText(langMap.getLangValue("PARENT_NOTIFIACTION_BUTTON_ALLOW_APP"))
                binding.tvAllowCategory.setText(langMap.getLangValue("PARENT_NOTIFIACTION_BUTTON_ALLOW_CATEGORY"))
                binding.ivClose.setOnClickListener(BlockedAppDeleteListener(data,this, this@ParentNotificationAdapter))
                binding.tvName.myNewTaskSpannable(langMap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                binding.tvDevice.myNewTaskSpannable(langMap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name ?: ""}")
                // Holders are recycled, so visibility is reset to true on every bind before
                // possibly hiding it; otherwise a row hidden once would stay hidden for later
                // items.
                binding.layoutButtons.isVisible = true
                // Install-type alerts get no allow or block buttons; a null app_name keeps them
                // shown.
                if (data.app_name?.contains("Install") == true){
                    binding.layoutButtons.isVisible = false
                }
                // Only "1" shows the allowed look for the category; "3", null and any other value
                // all show the blocked look.
                when(data.appCategoryStatus){
                    "1" -> {
                        binding.tvAllowCategory.setText(blockedCategory)
                        binding.btnAllowCategory.setBackgroundResource(R.drawable.edittext_bg)
                        binding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allow_tick,0,0,0)
                    }
                    "3" -> {
                        binding.tvAllowCategory.setText(blockedThisCategory)
                        binding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }
                    else -> {
                        binding.tvAllowCategory.setText(blockedThisCategory)
                        binding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }
                }
                // Only "1" shows the allowed look for the app; null and every other value show the
                // blocked look.
                when(data.appStatus){
                    "1" -> {
                        binding.tvAllowWebsite.setText(blockedApp)
                        binding.btnAllowWebsite.setBackgroundResource(R.drawable.edittext_bg)
                        binding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock,0,0,0)
                    }
                    else -> {
                        binding.tvAllowWebsite.setText(blockedThisApp)
                        binding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject,0,0,0)
                        binding.btnAllowWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                    }
                }
                // Listeners are rebuilt on each bind with this row's data, so a recycled view
                // never acts on a previous item.
                binding.btnAllowWebsite.setOnClickListener(BlockedAppToggleListener(data,this, this@ParentNotificationAdapter))
                binding.btnAllowCategory.setOnClickListener(BlockedAppCategoryToggleListener(data,this, this@ParentNotificationAdapter))
            }
        }

    }
    /**
     * Row for a video keyword alert, with a details button.
     */
    inner class BlockVideoKeywordViewHolder(val binding : ItemSeriousPermissionDisableBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(data: ResultFilteredNotificationResponse) {
            val mResponse = (Application.applicationContext() as Application).getLanguageMap()
            mResponse?.let { languageMap ->
                binding.ivAlert.setImageResource(R.drawable.ic_notification_keyword)
                binding.tvTitle.setText(languageMap.getLangValue("PARENT_NOTIFICATION_VIDEO_KEYWORD_OPEN"))
                binding.tvDesc.setText(data.notification?.replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName)
                    ?.replace("\$CHILD_NAME$", data.childName ?: "")
                    ?.replace("\$DEVICE_NAME$", data.device_name ?: "")
                )
                binding.btnCheck.showView()
                binding.btnCheck.setText(languageMap.getLangValue("PARENT_NOTIFICATION_VIEW_DETAILS"))
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    binding.txtDate.setText(data.created_date?.getFormattedTime())
                }
                binding.ivClose.setOnClickListener(
                    VideoKeywordOrKeystrokesListener(0, this@ParentNotificationAdapter, this, data)
                )

                binding.tvName.myNewTaskSpannable(languageMap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                binding.tvDevice.myNewTaskSpannable(languageMap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name ?: ""}")
                binding.btnCheck.setOnClickListener(
                    VideoBlockedWordDetailListener(this@ParentNotificationAdapter, this, data)
                )
                binding.root.setOnClickListener(
                    PermissionClickListener(binding,4)
                )
            }
        }

    }
    /**
     * Row for a bad word alert; the title comes from the language map and the text from the
     * notification.
     */
    inner class BadWordTappedViewHolder(val binding: ItemSeriousPermissionDisableBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {
            val mResponse = (Application.applicationContext() as Application).getLanguageMap()
            mResponse?.let { languageMap ->
                binding.ivAlert.setImageResource(R.drawable.ic_alert_red)
                binding.tvDesc.showView()
                binding.tvDesc.setText(data.notification?.replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName)
                    ?.replace("\$CHILD_NAME$", (data.childName ?: ""))
                    ?.replace("\$DEVICE_NAME$", (data.device_name ?: ""))
                )
                // The localized title gets the same name and placeholder substitution as the
                // description.
                binding.tvTitle.setText( languageMap.getLangValue("PARENT_NOTIFICATION_BAD_WORD_TAPPED").replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName)
                    ?.replace("\$CHILD_NAME$", (data.childName ?: ""))
                    ?.replace("\$DEVICE_NAME$", (data.device_name ?: "")))
                binding.btnCheck.showView()
                binding.btnCheck.setText(languageMap.getLangValue("PARENT_NOTIFICATION_VIEW_DETAILS"))
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    binding.txtDate.setText(data.created_date?.getFormattedTime())
                }

                binding.ivClose.setOnClickListener(
                    BadWordDeleteListener(data,this, this@ParentNotificationAdapter)
                )
                binding.tvName.myNewTaskSpannable(languageMap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                binding.tvDevice.myNewTaskSpannable(languageMap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name ?: ""}")
                binding.btnCheck.showView()

                binding.btnCheck.setOnClickListener(
                    BadWordDetailListener(data, this, this@ParentNotificationAdapter)
                )
                // Tapping anywhere on the row opens details as well, through a listener that also
                // receives the holder.
                itemView.setOnClickListener(
                    BadWordDetailWithViewListener(data, this, this@ParentNotificationAdapter)
                )
            }

        }

    }
    /**
     * Row for a battery alert; the title comes from the notification text itself.
     */
    inner class BatteryAlertViewHolder(val binding: ItemNotificationBatteryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val mResponse = (Application.applicationContext() as Application).getLanguageMap()
            mResponse?.let { languageMap ->
                binding.ivAlert.setImageResource(R.drawable.ic_battery_alert)
                binding.root.setBackgroundResource(R.drawable.ic_alert_background)
                // Same ordering rule as the other rows: the longer "Accessibility Service" must be
                // replaced before "Accessibility". A null notification falls back to the localized
                // battery alert title.
                binding.tvTitle.setText(data.notification?.replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName) ?: languageMap.getLangValue("PARENT_NOTIFICATION_BATTERY_ALERT"))

                binding.ivClose.setOnClickListener(BatteryAlertDeleteListener(1, this@ParentNotificationAdapter, this, data))
                // A null or empty date clears the text, so a recycled view does not keep the
                // previous item's time.
                if (!data.created_date.isNullOrEmpty()){
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.tvTime.setText(data.created_date?.getFormattedTime())
                    }
                }else{
                    binding.tvTime.setText("")
                }


            }
            // Set outside the language map check, so the row stays clickable even when nothing
            // else was bound.
            binding.root.setOnClickListener(
                BatteryAlertViewListener(data, this@ParentNotificationAdapter)
            )
        }
    }
}
