package com.elrilin.app.home.parent.notification.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ActionClickListener
import app.listeners.NotificationClickListener
import app.listeners3.NotificationActionClickListener
import app.listeners3.NotificationMenuClickListener
import app.listeners3.RejectTimeExtRequestClickListener
import app.listeners3.SearchBadWordDeleteClickListener
import app.listeners3.SearchKeywordClickListener
import app.listeners3.SeriousPermissionDeleteClickListener
import app.listeners3.SosDeleteClickListener
import app.listeners3.TimeExtRequestClickListener
import app.listener.CallClickListener
import app.listener.SmsClickListener
import app.home.click.MultiClickListener
import app.ui.click.ClickHandler
import selbevo.MostUsedAppClickListener
import app.text.DeviceTextBinder
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.databinding.LayoutItemSosAlertBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.NotificationDeleteClickListener
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.DateExtension
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.hideView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Nested view holders, each binding one kind of notification item to its layout and
// filling in its texts, icons and click handlers.
class ParentNotificationAdapter(
    val context: Context,
    val listener: ParentNotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These three must be assigned before the first bind of ReturnAllowAreaViewHolder,
     * SeriousPermissionDisableViewHolder or SearchKeywordViewHolder, because their titles and
     * texts read them. Reading an unassigned lateinit throws UninitializedPropertyAccessException.
     * The call, SOS and SMS holders never read them.
     */
    lateinit var appName: String
    lateinit var accessibilityServiceName: String
    lateinit var accessibilityName: String


    inner class ReceiveCallViewHolder(val binding: ItemReceiveCallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            // When the application's languageMap is null, the whole let block is skipped. Nothing
            // is bound, so a recycled row keeps the texts, icons and listeners it showed last.
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_phone_notification)
                    tvTitle.text =
                        getLangValue(it, "PARENT_NOTIFICATION_RECEIVE_A_CALL")
                    txtDate.showView()
                    // The date is written from a new Main-thread coroutine rather than inline, so
                    // it lands after bind returns. This scope is created per bind and is not tied
                    // to the holder or the RecyclerView.
                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )
                    }

                    ivClose.setOnClickListener(
                        NotificationDeleteClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@ReceiveCallViewHolder,
                            data
                        )
                    )
                    // The value is prefixed with a space so it is separated from the translated
                    // label. For a null childName, the label is followed by a single space.
                    myNewTaskSpannable(
                        tvName,
                        getLangValue(it, "PARENT_NOTIFICATION_CHILD"),
                        " ${data.childName ?: ""}"
                    )
                    // A new StringBuilder holding one space is passed on every bind, so the device
                    // text starts from the same prefix each time instead of growing across
                    // rebinds.
                    DeviceTextBinder.bind(
                        data,
                        StringBuilder(" "),
                        binding.tvDevice,
                        getLangValue(it, "PARENT_NOTIFICATION_DEVICE")
                    )
                    btnViewDetails.setOnClickListener(
                        MultiClickListener(
                            1,
                            this@ParentNotificationAdapter, data
                        )
                    )
                    root.setOnClickListener(ClickHandler(1, data, binding))
                }
            }
        }

    }



    inner class ReturnAllowAreaViewHolder(val binding: ItemNotifcationUnrecommendedWebsiteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_location_notification)
                    // "Accessibility Service" must be replaced before "Accessibility". Otherwise
                    // the shorter match would rewrite the start of the longer phrase and leave a
                    // stray " Service". Each replacement's output is also scanned by the
                    // replacements after it. So if accessibilityServiceName contains
                    // "Accessibility", that part is rewritten again by the last step.
                    tvTitle.text = getLangValue(it, "PARENT_NOTIFICATION_RETURN_ALLOW_AREA").replace("Acme Shield", appName).replace("Accessibility Service", accessibilityServiceName).replace("Accessibility", accessibilityName).replace("\$CHILD_NAME\$", data.childName ?: "").replace("\$DEVICE_NAME\$",data.device_name ?: "")
                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )
                    }

                    // When data.notification is null, the safe-call chain yields null and the
                    // description is cleared. The child and device placeholders are not
                    // substituted here, unlike in the title.
                    tvDesc.text = data.notification?.replace("Acme Shield", appName)?.replace("Accessibility Service", accessibilityServiceName)?.replace("Accessibility", accessibilityName)

                    // The layout is shared with the unrecommended-website item, so its website and
                    // category buttons are relabelled here as call and message actions with
                    // matching start icons.
                    tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_phone_notification,
                        0,
                        0,
                        0
                    )
                    tvBlockWebsite.text = getLangValue(it, "PARENT_NOTIFIACTION_BUTTON_CALL")
                    tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_message,
                        0,
                        0,
                        0
                    )
                    tvBlockCategory.text =
                        getLangValue(it, "PARENT_NOTIFIACTION_BUTTON_MESSAGE")


                    ivClose.setOnClickListener(
                        NotificationActionClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@ReturnAllowAreaViewHolder,
                            data
                        )
                    )
                    myNewTaskSpannable(
                        tvName,
                        getLangValue(it, "PARENT_NOTIFICATION_CHILD"),
                        " ${data.childName ?: ""}"
                    )
                    DeviceTextBinder.bind(
                        data,
                        StringBuilder(" "),
                        binding.tvDevice,
                        getLangValue(it, "PARENT_NOTIFICATION_DEVICE")
                    )
                    // Visibility is set on every bind rather than relied on from the layout,
                    // because a recycled view may have been changed before.
                    layoutButtons.visibility = View.VISIBLE
                    btnBlockWebsite.setOnClickListener(
                        CallClickListener(
                            0,
                            this@ParentNotificationAdapter,
                            data,
                            this@ReturnAllowAreaViewHolder
                        )
                    )
                    btnBlockCategory.setOnClickListener(
                        NotificationMenuClickListener(
                            2,
                            data,
                            this@ParentNotificationAdapter,
                            this@ReturnAllowAreaViewHolder
                        )
                    )
                }
            }
        }

    }

    inner class SOSViewHolder(val binding: LayoutItemSosAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {

            // The SOS title shows data.notification as it arrives, with no app-name or placeholder
            // substitution.
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_notification_warn)
                    tvTitle.text = data.notification
                    ivClose.setOnClickListener(
                        SosDeleteClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@SOSViewHolder,
                            data
                        )
                    )
                    tvTime.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )
                    }


                }
            }
            // This listener is attached outside the languageMap block, so the row is clickable
            // even when no texts were bound.
            binding.root.setOnClickListener(
                TimeExtRequestClickListener(
                    data,
                    this@ParentNotificationAdapter,
                    this@SOSViewHolder,
                    1
                )
            )
        }

    }

    inner class SeriousPermissionDisableViewHolder(val binding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_alert_web)
                    txtDate.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )

                    }

                    // This holder and SearchKeywordViewHolder inflate the same binding type. Each
                    // sets tvDesc visibility itself: hidden here, shown there.
                    tvDesc.hideView()
                    // The translation key itself contains the placeholders.
                    // "$title_of_permission$" is filled by a second lookup that uses data.app_name
                    // as the key. A null app_name looks up the empty key.
                    tvTitle.text = getLangValue(
                        it,
                        "\$YOUR_CHILD\$_\$DEVICE_NAME\$_PERMISSION_HAS_BEEN_DISABLED"
                    )

                        .replace("Acme Shield", appName)
                        .replace("Accessibility Service", accessibilityServiceName)
                        .replace("Accessibility", accessibilityName)
                        .replace(
                            "\$CHILD_NAME\$",
                            data.childName ?: ""
                        )
                        .replace(
                            "\$DEVICE_NAME\$",
                            data.device_name ?: ""
                        ).replace(
                            "\$title_of_permission\$",
                            getLangValue(it, data.app_name ?: "")
                        )


                    ivClose.setOnClickListener(
                        SeriousPermissionDeleteClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@SeriousPermissionDisableViewHolder,
                            data
                        )
                    )
                    myNewTaskSpannable(
                        tvName,
                        getLangValue(it, "PARENT_NOTIFICATION_CHILD"),
                        " ${data.childName ?: ""}"
                    )
                    DeviceTextBinder.bind(
                        data,
                        StringBuilder(" "),
                        binding.tvDevice,
                        getLangValue(it, "PARENT_NOTIFICATION_DEVICE")
                    )
                }
            }
            // This listener is also set outside the languageMap block, so it is attached even when
            // binding is skipped.
            binding.root.setOnClickListener(ActionClickListener(1, data, this@ParentNotificationAdapter))

        }

    }

    inner class SearchKeywordViewHolder(val binding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_key_red)
                    tvDesc.showView()
                    // The description goes through the same substitutions as the title, in the
                    // same order, with "Accessibility Service" before "Accessibility".
                    tvDesc.text =
                        data.notification?.replace("Acme Shield", appName)
                            ?.replace("Accessibility Service", accessibilityServiceName)
                            ?.replace("Accessibility", accessibilityName)
                            ?.replace("\$CHILD_NAME\$", data.childName ?: "")
                            ?.replace("\$DEVICE_NAME\$", data.device_name ?: "")


                    tvTitle.text = getLangValue(
                        it,
                        "PARENT_NOTIFICATION_SEARCH_A_KEYWORD"
                    )
                        .replace("Acme Shield", appName)
                        .replace("Accessibility Service", accessibilityServiceName)
                        .replace("Accessibility", accessibilityName)
                        .replace(
                            "\$CHILD_NAME\$",
                            data.childName ?: ""
                        )
                        .replace(
                            "\$DEVICE_NAME\$",
                            data.device_name ?: ""
                        )
                    binding.btnCheck.showView()
                    binding.btnCheck.text = getLangValue(
                        it,
                        "PARENT_NOTIFICATION_VIEW_DETAILS"
                    )
                    txtDate.showView()

                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )
                    }
                    // Both this holder and SeriousPermissionDisableViewHolder use
                    // ItemSeriousPermissionDisableBinding. The tint is set only here and is never
                    // cleared in SeriousPermissionDisableViewHolder.bind.
                    ivAlert.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_003566
                        )
                    )

                    ivClose.setOnClickListener(
                        SearchBadWordDeleteClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@SearchKeywordViewHolder,
                            data
                        )
                    )
                    myNewTaskSpannable(
                        tvName,
                        getLangValue(it, "PARENT_NOTIFICATION_CHILD"),
                        " ${data.childName ?: ""}"
                    )
                    DeviceTextBinder.bind(
                        data,
                        StringBuilder(" "),
                        binding.tvDevice,
                        getLangValue(it, "PARENT_NOTIFICATION_DEVICE")
                    )
                    btnCheck.showView()
                    btnCheck.setOnClickListener(
                        RejectTimeExtRequestClickListener(
                            data,
                            this@ParentNotificationAdapter,
                            this@SearchKeywordViewHolder,
                            1
                        )
                    )
                    // itemView and binding.root are the same view for this holder. The whole row
                    // opens the keyword handler, while btnCheck has its own listener.
                    itemView.setOnClickListener(
                        SearchKeywordClickListener(
                            1,
                            data,
                            this@ParentNotificationAdapter,
                            this@SearchKeywordViewHolder
                        )
                    )
                }
            }

        }

    }



    inner class SentASmsViewHolder(val binding: ItemReceiveCallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_notification_message)
                    // This holder reuses ItemReceiveCallBinding from the call item and overrides
                    // only the icon, title and listeners.
                    tvTitle.text =
                        getLangValue(it, "PARENT_NOTIFICATION_SENT_A_SMS")
                    txtDate.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )
                    }


                    ivClose.setOnClickListener(
                        MostUsedAppClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@SentASmsViewHolder,
                            data
                        )
                    )
                    myNewTaskSpannable(
                        tvName,
                        getLangValue(it, "PARENT_NOTIFICATION_CHILD"),
                        " ${data.childName ?: ""}"
                    )
                    DeviceTextBinder.bind(
                        data,
                        StringBuilder(" "),
                        binding.tvDevice,
                        getLangValue(it, "PARENT_NOTIFICATION_DEVICE")
                    )
                    btnViewDetails.setOnClickListener(
                        SmsClickListener(
                            0,
                            data,
                            this@ParentNotificationAdapter
                        )
                    )
                    root.setOnClickListener(
                        NotificationClickListener(
                            binding,
                            1
                        )
                    )
                }
            }

        }
    }
}
