package com.elrilin.app.home.parent.notification.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listener.WebsiteRequestAcceptListener
import app.listener.WebsiteRequestDeleteListener
import app.listener.WebsiteRequestRejectListener
import app.listener.WebsiteUnrecommendedCategoryListener
import app.listener.WebsiteUnrecommendedToggleListener
import app.parent.locate.MultiActionClickListener
import i18n.LangPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.databinding.ItemParentNotificationAppRequestBinding
import com.elrilin.app.home.kid.notification.adapter.NotificationDataType
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.hideView

class ParentNotificationAdapter(
    val context: Context,
    val listener: ParentNotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before any row is bound, since both description builders read it and an
     * unset lateinit throws when accessed.
     */
    lateinit var appName: String
    lateinit var accessibilityServiceName: String
    lateinit var accessibilityName: String


    inner class WebsiteRequestViewHolder(val mBinding: ItemParentNotificationAppRequestBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * If the app's languageMap is null, nothing below runs and a recycled row keeps whatever
         * it showed before.
         */
        @SuppressLint("SetTextI18n")
        fun bind(data: ResultFilteredNotificationResponse) {
            val binding = mBinding
            // These resources are set on every bind because holders are recycled between rows.
            binding.ivClose.showView()
            binding.layoutNotificationRequest.setBackgroundResource(R.drawable.ic_alert_background)
            binding.btnAccpet.setBackgroundResource(R.drawable.background_4_ff337e_2)
            binding.btnreject.setBackgroundResource(R.drawable.background_4_ff337e_2)
            binding.ivAlert.setImageResource(R.drawable.ic_monitor_red)
            (Application.applicationContext() as Application).languageMap?.let { langMap ->
                binding.tvTitle.text =
                    getLangValue(langMap, "PARENT_NOTIFICATION_WEBSITE_OPEN_REQUEST")
                // The first data_value entry whose key is WEBSITE_NAME wins. If none matches it
                // stays "", and a matching entry's value may itself be null. The same value goes
                // to both click listeners.
                var website: String? = ""
                if (data.data_value.size > 0) {
                    for (a in data.data_value.indices) {
                        if (data.data_value[a].key == NotificationDataType.WEBSITE_NAME.type) {
                            website = data.data_value[a].value
                            break
                        }
                    }
                }
                // Fill in the placeholders, then swap the default app and service names for the current ones
                binding.tvDesc.text = getLangValue(
                    langMap,
                    "PARENT_NOTIFICATION_CHILD_REQUEST_FOR_OPEN_WEBSITE"
                )
                    .replace("\$YOUR_CHILD\$", data.childName.orEmpty())
                    .replace("\$WEBSITE_NAME\$", website.orEmpty())
                    .replace("Kido Protect", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                val reason = LangPlugins.getLocalizedValue(langMap, "PARENT_NOTIFICATION_REASON")
                // The reason line is made visible only for a non-empty reason. Its text is the
                // localized label, a space, then the reason, e.g. "Reason: homework".
                if (!data.activityReason.isNullOrEmpty()) {
                    binding.txtReason.visibility = View.VISIBLE
                    binding.txtReason.text = "$reason ${data.activityReason}"
                }
                binding.tvAccept.text =
                    getLangValue(langMap, "PARENT_NOTIFIACTION_BUTTON_ACCEPT")
                binding.tvReject.text =
                    getLangValue(langMap, "PARENT_NOTIFIACTION_BUTTON_REJECT")
                // The delete listener gets the adapter, this holder and the row data, so it can
                // act on this row.
                binding.ivClose.setOnClickListener(
                    WebsiteRequestDeleteListener(
                        this@ParentNotificationAdapter,
                        this,
                        data
                    )
                )
                // The date is written by WebsiteRequestDateUpdater on the main dispatcher. Because
                // launch dispatches rather than running inline, this happens after bind has
                // returned.
                CoroutineScope(Dispatchers.Main).launch(
                    block = WebsiteRequestDateUpdater(data, binding)
                )
                binding.tvName.myNewTaskSpannable(
                    getLangValue(langMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(langMap, "PARENT_NOTIFICATION_DEVICE"),
                    " ${data.device_name}"
                )
                // Starts hidden on each bind; the status branches below only set its text and
                // colour.
                binding.txtStatus.hideView()
                // 2: accepted, 3: rejected, anything else: still pending
                when (data.requestStatus) {
                    // Accepted: the reject button is hidden and the accept button is relabelled as
                    // accepted and disabled, so its listener below cannot fire.
                    2 -> {
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnreject.hideView()
                        binding.tvAccept.text =
                            getLangValue(langMap, "PARENT_NOTIFICATION_REQUEST_ACCEPTED")
                        binding.btnAccpet.isEnabled = false
                        binding.btnAccpet.isClickable = false
                        binding.txtStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_53D960
                            )
                        )
                        binding.txtStatus.text =
                            getLangValue(langMap, "PARENT_NOTIFICATION_REQUEST") + " " + getLangValue(
                                langMap,
                                "PARENT_NOTIFICATION_REQUEST_ACCEPTED"
                            )
                    }

                    // Rejected: this mirrors the accepted case with the buttons swapped, and uses
                    // ": " instead of " " between the two status words.
                    3 -> {
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnAccpet.hideView()
                        binding.tvReject.text =
                            getLangValue(langMap, "PARENT_NOTIFICATION_REQUEST_REJECTED")
                        binding.btnreject.isEnabled = false
                        binding.btnreject.isClickable = false
                        binding.txtStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_EE292A
                            )
                        )
                        binding.txtStatus.text =
                            getLangValue(langMap, "PARENT_NOTIFICATION_REQUEST") + ": " + getLangValue(
                                langMap,
                                "PARENT_NOTIFICATION_REQUEST_REJECTED"
                            )
                    }

                    else -> {
                        binding.layoutButtons.visibility = View.VISIBLE
                    }
                }
                // Attached for every status. In the accepted and rejected states the matching
                // button is disabled or hidden, so only pending rows respond.
                binding.btnAccpet.setOnClickListener(
                    WebsiteRequestAcceptListener(
                        data,
                        this@ParentNotificationAdapter,
                        this,
                        website
                    )
                )
                binding.btnreject.setOnClickListener(
                    WebsiteRequestRejectListener(
                        data,
                        this@ParentNotificationAdapter,
                        this,
                        website
                    )
                )
            }
        }
    }


    /**
     * Row for an unrecommended website alert, with separate controls for the website and its
     * category.
     */
    inner class WebsiteUnrecommendedViewHolder(val mBinding: ItemNotifcationUnrecommendedWebsiteBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Bind runs only when the app's languageMap is present. Otherwise the holder is left as it
         * was.
         */
        fun bind(data: ResultFilteredNotificationResponse) {
            val binding = mBinding
            binding.ivClose.showView()
            (Application.applicationContext() as Application).languageMap?.let { langMap ->
                val BLOCK_WEBSITE = LangPlugins.getLocalizedValue(
                    langMap,
                    "PARENT_NOTIFICATION_BLOCK_THE_WEBSITE"
                )
                // These four labels are looked up once per bind and chosen between by the two
                // status checks below.
                val ALLOW_WEBSITE = LangPlugins.getLocalizedValue(
                    langMap,
                    "PARENT_NOTIFICATION_ALLOW_THE_WEBSITE"
                )
                val BLOCK_CATEGORY = LangPlugins.getLocalizedValue(
                    langMap,
                    "PARENT_NOTIFICATION_BLOCK_THE_CATEGORY"
                )
                val ALLOW_CATEGORY = LangPlugins.getLocalizedValue(
                    langMap,
                    "PARENT_NOTIFICATION_ALLOW_THE_CATEGORY"
                )
                binding.ivAlert.setImageResource(R.drawable.ic_alert_web)
                binding.tvTitle.text = getLangValue(langMap, "PARENT_NOTIFICATION_WEBSITE_ALERT")
                binding.txtDate.showView()
                // The date is written by WebsiteUnrecommendedDateUpdater on the main dispatcher,
                // after bind returns.
                CoroutineScope(Dispatchers.Main).launch(
                    block = WebsiteUnrecommendedDateUpdater(data, binding)
                )
                // The name swaps run before the placeholder fills, so a child or device name is
                // inserted as is. "Accessibility Service" must be replaced before "Accessibility",
                // or it would become the new accessibility name followed by " Service". A null
                // notification clears the description.
                binding.tvDesc.text = data.notification?.let { notification ->
                    notification
                        .replace("Kido Protect", appName)
                        .replace("Accessibility Service", accessibilityServiceName)
                        .replace("Accessibility", accessibilityName)
                        .replace("\$CHILD_NAME\$", data.childName ?: "")
                        .replace("\$DEVICE_NAME\$", data.device_name ?: "")
                }
                binding.tvBlockWebsite.text = getLangValue(
                    langMap,
                    "PARENT_NOTIFIACTION_BUTTON_BLOCK_WEBSITE"
                )
                binding.tvBlockCategory.text =
                    getLangValue(langMap, "PARENT_NOTIFIACTION_BUTTON_BLOCK_CATEGORY")

                binding.ivClose.setOnClickListener(
                    MultiActionClickListener(
                        requestCode = 1,
                        adapter = this@ParentNotificationAdapter,
                        holder = this,
                        data = data
                    )
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(langMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(langMap, "PARENT_NOTIFICATION_DEVICE"),
                    " ${data.device_name}"
                )
                // Same lookup as the request row: first WEBSITE_NAME entry, otherwise "". The
                // result is handed to both toggle listeners.
                var website: String? = ""
                if (data.data_value.size > 0) {
                    for (a in data.data_value.indices) {
                        if (data.data_value[a].key == NotificationDataType.WEBSITE_NAME.type) {
                            website = data.data_value[a].value
                            break
                        }
                    }
                }

                // Compared as strings. Only "1" offers allowing the category with a tick. "3",
                // null and any other value offer blocking it with a lock on a red background.
                when (data.websiteCategoryStatus) {
                    "1" -> {
                        binding.tvBlockCategory.text = ALLOW_CATEGORY
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.edittext_bg)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_allow_tick,
                            0,
                            0,
                            0
                        )
                    }

                    "3" -> {
                        binding.tvBlockCategory.text = BLOCK_CATEGORY
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock,
                            0,
                            0,
                            0
                        )
                    }

                    else -> {
                        binding.tvBlockCategory.text = BLOCK_CATEGORY
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock,
                            0,
                            0,
                            0
                        )
                    }
                }
                // Only "1" offers allowing the website. Every other value, null included, offers
                // blocking it, so each bind sets all three of label, icon and background either
                // way.
                if (data.websiteStatus == "1") {
                    binding.tvBlockWebsite.text = ALLOW_WEBSITE
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_unlock,
                        0,
                        0,
                        0
                    )
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.edittext_bg)
                } else {
                    binding.tvBlockWebsite.text = BLOCK_WEBSITE
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_reject,
                        0,
                        0,
                        0
                    )
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }
                binding.layoutButtons.visibility = View.VISIBLE
                // Website toggling is wired to the label view, while the category action below is
                // wired to its button.
                binding.tvBlockWebsite.setOnClickListener(
                    WebsiteUnrecommendedToggleListener(
                        adapter = this@ParentNotificationAdapter,
                        data = data,
                        holder = this,
                        website = website
                    )
                )
                // Receives the same website value found above, even though the action concerns the
                // category.
                binding.btnBlockCategory.setOnClickListener(
                    WebsiteUnrecommendedCategoryListener(
                        adapter = this@ParentNotificationAdapter,
                        data = data,
                        holder = this,
                        website = website
                    )
                )
            }
        }
    }
}
