package com.elrilin.app.home.parent.notification.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.listener.BlockedWebOpenCategoryToggleListener
import app.listener.BlockedWebOpenDeleteListener
import app.listener.BlockedWebOpenWebsiteToggleListener
import app.listener.BlockedWebsiteClickListener
import app.listener.BlockedWebsiteDeleteListener
import app.listener.BlockedWebsiteToggleListener
import app.listener.ChatClickListener
import app.listener.DeleteCallNumberClickListener
import app.listener.DeleteChatClickListener
import app.parent.actions.MultiActionClickListener
import com.elrilin.app.Application
import com.elrilin.app.Application.Companion.applicationContext
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemBlockWebsiteNotificationBinding
import com.elrilin.app.databinding.ItemNotificationMessageBinding
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.home.kid.notification.adapter.NotificationDataType
import com.elrilin.app.utils.getFormatDate
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView
import i18n.LangPlugins
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class ParentNotificationAdapter(
    private val context: Context,
    private val listener: ParentNotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These values are substituted into notification text when a row binds. Set them before the
     * list binds, because rows already bound keep the older text until they are rebound.
     */
    var appName = ""
    var accessibilityServiceName = ""
    var accessibilityName = ""

    /**
     * Binds a website-alert row with buttons to toggle the site and its category. It shares its
     * layout with BlockedWebsiteViewHolder but uses different listeners and a different delete
     * action.
     */
    inner class BlockedWebOpenViewHolder(private val mBinding: ItemBlockWebsiteNotificationBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: ResultFilteredNotificationResponse) {

            // The close icon is shown explicitly on every bind, since a recycled view may come
            // back with it hidden.
            mBinding.ivClose.showView()
            val languageMap = (applicationContext() as Application).languageMap
            // With a null language map the whole bind is skipped, so a recycled holder keeps
            // whatever the previous row put into its views.
            languageMap?.let {

                val BLOCK_THE_WEBSITE = LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_BLOCK_THE_WEBSITE")
                val ALLOW_THE_WEBSITE = LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_ALLOW_THE_WEBSITE")
                val BLOCK_THE_CATEGORY= LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val ALLOW_THE_CATEGORY= LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")

                mBinding.ivAlert.setImageResource(R.drawable.ic_alert_web)
                mBinding.tvTitle.text = getLangValue(it, "PARENT_NOTIFICATION_WEBSITE_ALERT")

                mBinding.txtDate.showView()
                // Reformats the creation time once every 60000 ms, one minute, on the main thread.
                // The input pattern is 24-hour (HH) and the display pattern 12-hour (hh) with no
                // am/pm marker, so 14:05 shows as 02:05.
                CoroutineScope(Dispatchers.Main).launch {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            mBinding.txtDate.text = getFormatDate(data.created_at,"dd MMMM yyyy @ hh:mm","yyyy-MM-dd HH:mm:ss",true)
                        }
                        delay(60000)
                    }
                }

                var webname = ""
                // Takes the first WEBSITE_NAME entry only. If data_value is empty or has no such
                // entry, the name stays empty and the toggle listeners receive an empty name.
                if(data.data_value.isNotEmpty()){
                    for(dataValue in data.data_value){
                        if(dataValue.key == NotificationDataType.WEBSITE_NAME.type){
                            webname = dataValue.value
                            break
                        }
                    }
                }

                // Replacement order matters: "Accessibility Service" is swapped before
                // "Accessibility", so the longer phrase gets its own name instead of being split
                // by the shorter match. A null notification leaves the description null, and a
                // missing child or device name becomes an empty string.
                mBinding.tvDesc.text = data.notification?.replace("Kido Protect",appName)?.replace("Accessibility Service",accessibilityServiceName)?.replace("Accessibility",accessibilityName)?.replace("\$CHILD_NAME\$",data.childName ?: "")?.replace("\$DEVICE_NAME\$",data.device_name ?: "")
                mBinding.tvAllowWebsite.text = getLangValue(it, "PARENT_NOTIFICATION_VISIT_TO_BLOCK_WEBSITE")
                mBinding.tvAllowCategory.text = getLangValue(it, "PARENT_NOTIFIACTION_BUTTON_ALLOW_CATEGORY")

                mBinding.ivClose.setOnClickListener(BlockedWebOpenDeleteListener(this@ParentNotificationAdapter, this, data))
                mBinding.tvName.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_CHILD"), " "+(data.childName ?: ""))

                mBinding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " "+data.device_name)

                mBinding.layoutButtons.isVisible = true
                // Only "1" shows the allow-category state. "3" and every other value, including
                // null, show the block-category state.
                if (data.websiteCategoryStatus == "1"){
                    mBinding.tvAllowCategory.text = ALLOW_THE_CATEGORY
                    mBinding.btnAllowCategory.setBackgroundResource(R.drawable.edittext_bg)
                    mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allow_tick,0,0,0)
                }else if (data.websiteCategoryStatus == "3"){
                   mBinding.tvAllowCategory.text = BLOCK_THE_CATEGORY
                   mBinding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                   mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                }else{
                    mBinding.tvAllowCategory.text = BLOCK_THE_CATEGORY
                    mBinding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                    mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                }

                // Only "1" shows the allow-website state. Any other value shows the block state,
                // so both branches always overwrite the label set earlier.
                if (data.websiteStatus == "1"){
                    mBinding.tvAllowWebsite.text = ALLOW_THE_WEBSITE
                    mBinding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock,0,0,0)
                    mBinding.btnAllowWebsite.setBackgroundResource(R.drawable.edittext_bg)
                }else{
                    mBinding.tvAllowWebsite.text = BLOCK_THE_WEBSITE
                    mBinding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject,0,0,0)
                    mBinding.btnAllowWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }

                // Both buttons share the same website name holder
                val webnameRef = Ref.ObjectRef<String>().also { ref -> ref.element = webname }

                mBinding.btnAllowWebsite.setOnClickListener(BlockedWebOpenWebsiteToggleListener(this@ParentNotificationAdapter,data,this, webnameRef))

                mBinding.btnAllowCategory.setOnClickListener(BlockedWebOpenCategoryToggleListener(this@ParentNotificationAdapter,data,this,webnameRef))
            }

        }
    }

    /**
     * Same layout and status rules as BlockedWebOpenViewHolder. It differs in the allow-website
     * label key and in the toggle, click and delete listeners it attaches.
     */
    inner class BlockedWebsiteViewHolder(private val mBinding: ItemBlockWebsiteNotificationBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: ResultFilteredNotificationResponse) {
            mBinding.ivClose.showView()
            val languageMap = (applicationContext() as Application).languageMap
            languageMap?.let {

                val BLOCK_THE_WEBSITE = LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_BLOCK_THE_WEBSITE")
                val ALLOW_THE_WEBSITE = LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_ALLOW_THE_WEBSITE")
                val BLOCK_THE_CATEGORY= LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val ALLOW_THE_CATEGORY= LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")
                mBinding.ivAlert.setImageResource(R.drawable.ic_alert_web)
                mBinding.tvTitle.text = getLangValue(it, "PARENT_NOTIFICATION_WEBSITE_ALERT")
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            mBinding.txtDate.text = getFormatDate(data.created_at,"dd MMMM yyyy @ hh:mm","yyyy-MM-dd HH:mm:ss",true)
                        }
                        delay(60000)
                    }
                }

                mBinding.tvDesc.text = data.notification?.replace("Kido Protect",appName)?.replace("Accessibility Service",accessibilityServiceName)?.replace("Accessibility",accessibilityName)?.replace("\$CHILD_NAME\$",data.childName ?: "")?.replace("\$DEVICE_NAME\$",data.device_name ?: "")
                mBinding.tvAllowWebsite.text = getLangValue(it, "PARENT_NOTIFIACTION_BUTTON_ALLOW_WEBSITE")
                mBinding.tvAllowCategory.text = getLangValue(it, "PARENT_NOTIFIACTION_BUTTON_ALLOW_CATEGORY")
                mBinding.ivClose.setOnClickListener(BlockedWebsiteDeleteListener(this@ParentNotificationAdapter,this, data))
                mBinding.tvName.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_CHILD"), " "+(data.childName ?: ""))
               mBinding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " "+data.device_name)

                // Found after the description and labels are set, but before the listeners that
                // need it are attached.
                var webname = ""
                if(data.data_value.isNotEmpty()){
                    for(dataValue in data.data_value){
                        if(dataValue.key == NotificationDataType.WEBSITE_NAME.type){
                            webname = dataValue.value
                            break
                        }
                    }
                }

                if (data.websiteCategoryStatus == "1"){
                    mBinding.tvAllowCategory.text = ALLOW_THE_CATEGORY
                    mBinding.btnAllowCategory.setBackgroundResource(R.drawable.edittext_bg)
                    mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allow_tick,0,0,0)
                }else if (data.websiteCategoryStatus == "3"){
                    mBinding.tvAllowCategory.text = BLOCK_THE_CATEGORY
                    mBinding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                    mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                }else{
                    mBinding.tvAllowCategory.text = BLOCK_THE_CATEGORY
                    mBinding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                    mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                }

                if (data.websiteStatus == "1"){
                    mBinding.tvAllowWebsite.text = ALLOW_THE_WEBSITE
                    mBinding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock,0,0,0)
                    mBinding.btnAllowWebsite.setBackgroundResource(R.drawable.edittext_bg)
                }else{
                    mBinding.tvAllowWebsite.text = BLOCK_THE_WEBSITE
                    mBinding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject,0,0,0)
                    mBinding.btnAllowWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }


                // Made visible after the status styling, so the buttons appear already in their
                // final allow or block state.
                mBinding.layoutButtons.isVisible = true

                // Both buttons share the same website name holder
                val webnameRef = Ref.ObjectRef<String>().also { ref -> ref.element = webname }

                mBinding.btnAllowWebsite.setOnClickListener(BlockedWebsiteToggleListener(this@ParentNotificationAdapter, data, this,
                    webnameRef))
                mBinding.btnAllowCategory.setOnClickListener(BlockedWebsiteClickListener(this@ParentNotificationAdapter, data, this,
                    webnameRef))
            }

        }
    }

    /**
     * Binds a call-a-number alert. Unlike the website rows, it has no toggle buttons, only delete
     * and view details.
     */
    inner class CallANumberViewHolder(private val mBinding: ItemReceiveCallBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (applicationContext() as Application).languageMap
            languageMap?.let {
                mBinding.ivAlert.setImageResource(R.drawable.ic_phone_notification)
                mBinding.tvTitle.text = getLangValue(it, "PARENT_NOTIFICATION_CALL_A_NUMBER")
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            mBinding.txtDate.text = getFormatDate(data.created_at,"dd MMMM yyyy @ hh:mm","yyyy-MM-dd HH:mm:ss",true)
                        }
                        delay(60000)
                    }
                }
                mBinding.ivClose.setOnClickListener(DeleteCallNumberClickListener(this@ParentNotificationAdapter,this, data))
                mBinding.tvName.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_CHILD"), " "+(data.childName ?: ""))
                mBinding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " "+data.device_name)
                mBinding.btnViewDetails.setOnClickListener(MultiActionClickListener(1, data, this@ParentNotificationAdapter))
                // A tap anywhere on the row runs the same action as the details button, so both
                // paths share one listener.
                mBinding.root.setOnClickListener { mBinding.btnViewDetails.performClick() }
            }

        }
    }

    /**
     * Binds a new-message alert. The description comes from the notification text, or else from
     * the first MESSAGE entry in data_value.
     */
    inner class ChatViewHolder(private val mBinding: ItemNotificationMessageBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (applicationContext() as Application).languageMap
            languageMap?.let {
                mBinding.tvTitle.text = getLangValue(it, "CHILD_NOTIFICATION_NEW_MESAGE_RECEIVED")
                mBinding.ivClose.setOnClickListener(DeleteChatClickListener(data, this,this@ParentNotificationAdapter))
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            mBinding.txtDate.text = getFormatDate(data.created_at,"dd MMMM yyyy @ hh:mm","yyyy-MM-dd HH:mm:ss",true)
                        }
                        delay(60000)
                    }
                }
                var desc = ""
                // Only the first MESSAGE entry is used. With no such entry the description stays
                // empty.
                for(i in data.data_value.indices) {
                    if (data.data_value[i].key == NotificationDataType.MESSAGE.type) {
                        // Image messages show a localized placeholder instead of the raw value,
                        // which would otherwise be shown as a file reference.
                        desc = if (isImageFile(data.data_value[i].value)) {
                            LangPlugins.getLocalizedValue(it, "MESSAGE_IMAGE").replace("Kido Protect",appName)
                                .replace("Accessibility Service",accessibilityServiceName)
                                .replace("Accessibility",accessibilityName)
                                .replace("\$CHILD_NAME\$",data.childName ?: "")
                                .replace("\$DEVICE_NAME\$",data.device_name ?: "")
                        } else{
                            // Same replacement order as the other rows: the longer "Accessibility
                            // Service" goes before "Accessibility" so the first is not cut into
                            // two names.
                            data.data_value[i].value.replace("Kido Protect",appName)
                                .replace("Accessibility Service",accessibilityServiceName)
                                .replace("Accessibility",accessibilityName)
                                .replace("\$CHILD_NAME\$",data.childName ?: "")
                                .replace("\$DEVICE_NAME\$",data.device_name ?: "")

                        }
                        break
                    }
                }
                desc = desc.ifEmpty { "" }

                // The server notification text wins whenever it is non-null. The message-derived
                // description is shown only when it is null.
                mBinding.tvDesc.text = data.notification ?: desc
                mBinding.tvDevice.myNewTaskSpannable(getLangValue(it, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.device_name}"
                )
                mBinding.btnCheck.text = getLangValue(it, "CHILD_NOTIFICATION_BUTTON_CHECK_MESSAGE")
                mBinding.btnCheck.isVisible = true
                // The check button is made visible on every bind, so a recycled view never keeps
                // it hidden.
                mBinding.btnCheck.setOnClickListener(ChatClickListener(data, this, this@ParentNotificationAdapter))
            }

        }
    }

}
