package com.elrilin.app.home.parent.notification.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemAppAndBrowserInstalledBinding
import com.elrilin.app.databinding.ItemManualScreenshotNotificationBinding
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.databinding.ItemNotificationInstallNewAppBinding
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import i18n.LangPlugins

/**
 * Binds parent notifications into four inner view holders, each reading its text from the
 * application's language map and sending every click to the listener.
 */
class ParentNotificationAdapter(
    val context: Context,
    val listener: ParentNotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the literal phrase "Family Guardian" in location-alert and manual-screenshot
     * descriptions, so set it before those rows are bound.
     */
    var appName: String = ""

    /**
     * Replaces "Accessibility Service" in the same descriptions; it is applied before
     * accessibilityName so that the longer phrase is matched first.
     */
    var accessibilityServiceName: String = ""
    var accessibilityName: String = ""



    /**
     * Row for a newly installed browser, with buttons that change the block status of the app and
     * of its category.
     */
    inner class InstallBrowserAppViewHolder(
        val mBinding: ItemAppAndBrowserInstalledBinding
    )
        : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {

            val app = Application.applicationContext() as Application

            // Nothing in this block runs while the language map is null; only the root click
            // listener below is set in that case.
            app.languageMap?.let { langMap ->

                mBinding.ivAlert.setImageResource(R.drawable.ic_alert_web)
                mBinding.tvTitle.text = getLangValue(langMap,"PARENT_NOTIFICATION_NEW_BROWSER_APP_INSTALLED_THAT_CANNOT_BE_MONITORED_TITLE")

                var descText = getLangValue(langMap,"PARENT_NOTIFICATION_NEW_BROWSER_INSTALLED_THAT_CANNOT_BE_MONITORED_DESCRIPTION")
                // A null child, device or app name becomes an empty string rather than leaving the
                // placeholder in the text.
                descText = descText.replace("\$CHILD_NAME\$", data.childName ?: "")
                descText = descText.replace("\$DEVICE_NAME\$", data.device_name ?: "")
                descText = descText.replace("\$APP_NAME\$", data.app_name ?: "")
                descText = descText.replace("\$app_name\$", data.app_name.toString())
                descText = descText.replace("\$BROWSER_LINK\$", data.app_name.toString())

                mBinding.tvDesc.text=descText

                mBinding.txtDate.showView()

                // Dispatchers.Main posts this block, so the date text is written after bind
                // returns, not during it.
                CoroutineScope(Dispatchers.Main).launch {
                    if (isToday(data.processDate)) {
                        mBinding.txtDate.text =
                            getLangValue(langMap,"TODAY_TEXT") + " " + data.startTime
                    }  else {
                        mBinding.txtDate.text= formatDateCustom(data.processDate ?: "",data.startTime?: "")
                    }
                }

                mBinding.ivClose.setOnClickListener {
                    listener.deleteInstalledAppBrowserNotification(
                        data.parentsNotificationsId ?: "",
                        mBinding, absoluteAdapterPosition
                    )
                }

                mBinding.tvName.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_CHILD"), " " + (data.childName ?: ""))
                mBinding.tvDevice.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                // Translation
                val blockAppText = LangPlugins.getTranslation(langMap,"PARENT_NOTIFICATION_BLOCK_THE_APP")
                val allowAppText = LangPlugins.getTranslation(langMap,"PARENT_NOTIFICATION_ALLOW_THE_APP")
                val blockCategoryText = LangPlugins.getTranslation(langMap,"PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val allowCategoryText = LangPlugins.getTranslation(langMap,"PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")

                mBinding.layoutButtons.visibility = View.VISIBLE
                mBinding.btnBlockWebsite.setOnClickListener {

                    listener.onItemActionClick(
                        data,
                        1
                    )
                }

                // Handle Category Button State
                when (data.appCategoryStatus) {
                    "1" -> {
                        mBinding.tvBlockCategory.text = allowCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.edittext_bg)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allow_tick,0,0,0)
                    }

                    "3" -> {
                        mBinding.tvBlockCategory.text = blockCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }

                    else -> {
                        mBinding.tvBlockCategory.text = blockCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }
                }

                // Handle Website/App Button State
                if(data.appStatus == "1") {
                    mBinding.tvBlockWebsite.text = allowAppText
                    mBinding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock,0,0,0)
                    mBinding.btnBlockWebsite.setBackgroundResource(R.drawable.edittext_bg)
                } else {
                    mBinding.tvBlockWebsite.text = blockAppText
                    mBinding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject,0,0,0)
                    mBinding.btnBlockWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }

                // Handle Website/App Button Click
                mBinding.btnBlockWebsite.setOnClickListener {
                    // absoluteAdapterPosition is read when the click happens, so it reflects any
                    // inserts or removals made after binding.
                    listener.changeGmbBrowserAppStatus(data, mBinding, absoluteAdapterPosition)
                }

                // Handle Category Button Click
                mBinding.btnBlockCategory.setOnClickListener {
                    listener.changeGmbBrowserCategoryStatus(data, mBinding, absoluteAdapterPosition)
                }

            }

            // This is set outside the language-map block, so the row opens its details even when
            // the map is null.
            mBinding.root.setOnClickListener {
                listener.viewDetailsOption(1, data)
            }
        }
    }


    /**
     * Location alert row built on the unrecommended-website layout; its two buttons are relabelled
     * as call and message.
     */
    inner class LocationAlertViewHolder(
        val mBinding: ItemNotifcationUnrecommendedWebsiteBinding
    )
        : RecyclerView.ViewHolder(mBinding.root) {

            fun bind(data: ResultFilteredNotificationResponse) {

                val app = Application.applicationContext() as Application

                app.languageMap?.let { langMap ->

                    mBinding.ivAlert.setImageResource(R.drawable.ic_location_notification)
                    mBinding.tvTitle.text = getLangValue(langMap,"PARENT_NOTIFICATION_LOCATION_ALERT")
                    mBinding.txtDate.showView()

                    CoroutineScope(Dispatchers.Main).launch {
                        if (isToday(data.processDate)) {
                            mBinding.txtDate.text =
                                getLangValue(langMap,"TODAY_TEXT") + " " + data.startTime
                        }  else {
                            mBinding.txtDate.text= formatDateCustom(data.processDate ?: "",data.startTime?: "")
                        }
                    }

                    // A null notification leaves the description empty, because the whole replace
                    // chain yields null.
                    mBinding.tvDesc.text = data.notification
                        ?.replace("Family Guardian", appName)
                        ?.replace("Accessibility Service", accessibilityServiceName)
                        ?.replace("Accessibility", accessibilityName)
                        ?.replace("\$CHILD_NAME\$", data.childName ?: "")
                        ?.replace("\$DEVICE_NAME\$", data.device_name ?: "")
                    mBinding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_notification, 0, 0, 0)

                        mBinding.tvBlockWebsite.text = getLangValue(langMap,"PARENT_NOTIFIACTION_BUTTON_CALL")

                    mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message, 0, 0, 0)
                        mBinding.tvBlockCategory.text = getLangValue(langMap,"PARENT_NOTIFIACTION_BUTTON_MESSAGE")

                    mBinding.ivClose.setOnClickListener {
                        listener.deleteLocationAlertNotification(
                            data.parentsNotificationsId ?: "",
                            mBinding, absoluteAdapterPosition
                        )
                    }

                    mBinding.tvName.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_CHILD"), " " + (data.childName ?: ""))
                    mBinding.tvDevice.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                    mBinding.layoutButtons.visibility = View.VISIBLE

                    mBinding.btnBlockWebsite.setOnClickListener {
                        // itemView is passed so the listener can position its UI relative to this
                        // row.
                        listener.onChildSelectOrNotifyClick(
                            1,
                            data,
                            itemView
                        )
                    }
                    mBinding.btnBlockCategory.setOnClickListener {
                        listener.onSelectDeviceOrChatClick(
                            1,
                            data,
                            itemView
                        )
                    }


                }

            }

        }


    /**
     * Row for a manually captured screenshot; the whole row and the details button trigger the
     * same action.
     */
    inner class ManualScreenshotCaptureViewHolder(
        val mBinding: ItemManualScreenshotNotificationBinding
    )
        : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {

            val app = Application.applicationContext() as Application
            app.languageMap?.let { langMap ->

                mBinding.tvTitle.text = getLangValue(langMap,"PARENT_NOTIFICATION_MANUAL_SCREENSHOT_CAPTURED_TITLE")
                // The description comes from the language map rather than from data.notification,
                // with the same phrase and placeholder replacements as the location alert.
                val notification = getLangValue(langMap,"PARENT_NOTIFICATION_MANUAL_SCREENSHOT_CAPTURED_DESCRIPTION")
                // Replace placeholders
                val updatedNotification = notification
                    .replace("Family Guardian", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME\$", data.childName ?: "")
                    .replace("\$DEVICE_NAME\$", data.device_name ?: "")

                // Set the updated notification text to the TextView
                mBinding.tvDesc.text = updatedNotification

                mBinding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    if (isToday(data.processDate)) {
                        mBinding.txtDate.text =
                            getLangValue(langMap,"TODAY_TEXT") + " " + data.startTime
                    }  else {
                        mBinding.txtDate.text= formatDateCustom(data.processDate ?: "",data.startTime?: "")
                    }
                }

                // Tints the alert icon at every bind, so a recycled view always carries this
                // color.
                mBinding.ivAlert.setColorFilter(ContextCompat.getColor(context, R.color.color_003566))

                mBinding.ivClose.setOnClickListener {

                    listener.deleteManualScreenshotNotification(
                        data.parentsNotificationsId ?: "",
                        mBinding, absoluteAdapterPosition
                    )
                }

                mBinding.tvName.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_CHILD"), " " + (data.childName ?: ""))
                mBinding.tvDevice.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                mBinding.btnViewDetails.setOnClickListener {
                    listener.onMultiActionClick(
                        0,
                        data
                    )
                }

                mBinding.root.setOnClickListener {
                    // Routes row taps through the details button so both share one click handler.
                    mBinding.btnViewDetails.performClick()
                }

            }
        }

    }


    /**
     * Row for a newly installed app, with the same app and category status buttons as the browser
     * row.
     */
    inner class NewAppInstalledViewHolder(
        val mBinding: ItemNotificationInstallNewAppBinding
    )
        : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {

            val app = Application.applicationContext() as Application
            app.languageMap?.let { langMap ->

                mBinding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    if (isToday(data.processDate)) {
                        mBinding.txtDate.text =
                            getLangValue(langMap,"TODAY_TEXT") + " " + data.startTime
                    }  else {
                        mBinding.txtDate.text= formatDateCustom(data.processDate ?: "",data.startTime?: "")
                    }
                }


                // The title and the description both carry child, device and app placeholders, and
                // each is filled in separately.
                mBinding.tvTitle.text = getLangValue(langMap,"PARENT_NOTIFICATION_NEW_APP_INSTALLED").replace("\$CHILD_NAME\$", data.childName ?: "").replace("\$DEVICE_NAME\$", data.device_name ?: "")
                    .replace("\$APP_NAME\$", data.app_name ?: "")
                mBinding.tvDesc.text = getLangValue(langMap,"PARENT_NOTIFICATION_NEW_APP_INSTALLED_DESCRIPTION").replace("\$CHILD_NAME\$", data.childName ?: "").replace("\$DEVICE_NAME\$", data.device_name ?: "")
                    .replace("\$APP_NAME\$", data.app_name ?: "")

                mBinding.tvName.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_CHILD"), " " + (data.childName ?: ""))
                mBinding.tvDevice.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                mBinding.ivClose.setOnClickListener {

                    listener.deleteNewAppNotification(
                        data.parentsNotificationsId ?: "",
                        mBinding, absoluteAdapterPosition
                    )
                }

                // A tap on the row asks the listener for a screenshot instead of opening details.
                mBinding.root.setOnClickListener {

                    listener.getScreenshot(
                        1,
                        data
                    )
                }

                mBinding.tvBlockWebsite.text = getLangValue(langMap,"PARENT_NOTIFIACTION_BUTTON_BLOCK_WEBSITE")
                mBinding.tvBlockCategory.text = getLangValue(langMap,"PARENT_NOTIFIACTION_BUTTON_BLOCK_CATEGORY")

                    mBinding.layoutButtons.visibility = View.VISIBLE


                mBinding.btnBlockWebsite.setOnClickListener {

                    listener.onViewDetailOrRestoreClick(
                        0,
                        data
                    )
                }

                // Translation
                val blockAppText = LangPlugins.getTranslation(langMap,"PARENT_NOTIFICATION_BLOCK_THE_APP")
                val allowAppText = LangPlugins.getTranslation(langMap,"PARENT_NOTIFICATION_ALLOW_THE_APP")
                val blockCategoryText = LangPlugins.getTranslation(langMap,"PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val allowCategoryText = LangPlugins.getTranslation(langMap,"PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")

                // Handle Category Button State
                when (data.appCategoryStatus) {
                    "1" -> {
                        mBinding.tvBlockCategory.text = allowCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.edittext_bg)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allow_tick,0,0,0)
                    }

                    "3" -> {
                        mBinding.tvBlockCategory.text = blockCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }

                    else -> {
                        mBinding.tvBlockCategory.text = blockCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }
                }

                // Handle Website/App Button State
                if(data.appStatus == "1") {
                    mBinding.tvBlockWebsite.text = allowAppText
                    mBinding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock,0,0,0)
                    mBinding.btnBlockWebsite.setBackgroundResource(R.drawable.edittext_bg)
                } else {
                    mBinding.tvBlockWebsite.text = blockAppText
                    mBinding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject,0,0,0)
                    mBinding.btnBlockWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }

                // Handle Website/App Button Click
                mBinding.btnBlockWebsite.setOnClickListener {
                    listener.changeGmbBrowserAppStatus(data, mBinding, absoluteAdapterPosition)

                }

                // Handle Category Button Click
                mBinding.btnBlockCategory.setOnClickListener {
                    listener.changeGmbBrowserCategoryStatus(data, mBinding, absoluteAdapterPosition)

                }


            }
        }

    }
}
