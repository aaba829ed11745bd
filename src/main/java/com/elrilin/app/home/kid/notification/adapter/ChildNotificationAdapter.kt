/*
 * Feeds a RecyclerView with a child's notifications, picking one row layout and one view-holder
 * class for each notification type. Pages of items come in through addPaginatedData, which merges
 * them by notificationId and redraws the whole list; removeItem and the two clear methods shrink
 * the list. getItemViewType returns the item's raw type code, onCreateViewHolder turns that code
 * into a holder, and onBindViewHolder casts the holder back by the same code before calling its
 * bind. Each bind fills its texts from the application's language map and passes close and click
 * taps to the ChildNotificationListener with the item and, for most holders, its current adapter
 * position.
 */
package com.elrilin.app.home.kid.notification.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildNotificationTaskBinding
import com.elrilin.app.databinding.ItemChildNotificationTimeRequestBinding
import com.elrilin.app.databinding.ItemChildUpdateRuleBinding
import com.elrilin.app.databinding.ItemChildWebsiteAlertBinding
import com.elrilin.app.databinding.ItemNotificationMessageBinding
import com.elrilin.app.databinding.ItemNotificationTaskCompletedBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.showView
import i18n.LangPlugins
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The adapter owns the notification list. context is used for the session language and for one
 * tint colour. listener receives every delete and click. hideClose is fixed at construction, and
 * when it is true the close icon is hidden on every row.
 */
class ChildNotificationAdapter(
    val context: Context,
    val listener: ChildNotificationListener,
    val hideClose: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The only backing list for the count, the view types and the binds. Every change must reach
     * RecyclerView through a notify call, and clearAll is the one method here that skips it.
     */
    private val notifications = ArrayList<ResultkidNotification>()
    /**
     * onBindViewHolder rewrites this from the session language before each holder binds.
     * ChatViewHolder reads it when it puts the app name into message text.
     */
    var appName = ""
    /**
     * Refreshed together with appName on every bind. ChatViewHolder uses it to replace the fixed
     * service phrase in message text with the wording for the current language.
     */
    var accessibilityServiceName = ""

    /**
     * Matches by substring, not by suffix: the lower-cased path only has to contain one of the
     * five extensions somewhere. For example, "Photo.JPG" becomes "photo.jpg" and matches ".jpg",
     * "a.png.txt" also matches, and "clip.mp4" returns false. Locale.ENGLISH keeps the
     * lower-casing the same whatever the device locale is.
     */
    private fun isImageFile(path: String): Boolean {
        val mImageExtensions = listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp")

        for (imageExtension in mImageExtensions)
            if (path.lowercase(Locale.ENGLISH)
                    .contains(imageExtension)
            )
                return true

        return false
    }

    /**
     * Merges a page into the list by notificationId. An incoming item whose id is already present
     * replaces that entry in place and keeps its position; any other item is appended. For
     * example, holding [A(1), B(2)] and receiving [B'(2), C(3)] gives [A, B', C].
     */
    fun addPaginatedData(listTemp: ArrayList<ResultkidNotification>) {
        // On an empty list the page is added as it is, so duplicate ids inside that first page are
        // kept. On later pages, a repeated id inside the same page replaces the entry appended
        // earlier in this loop.
        if (notifications.isEmpty()) {
            notifications.addAll(listTemp)
        } else {
            listTemp.forEach { list ->
                var existing = notifications.find { it.notificationId == list.notificationId }
                if (existing != null) {
                    existing.notificationId = list.notificationId
                    val index = notifications.indexOf(existing)
                    // The new object is swapped in whole rather than having its fields copied.
                    // Later binds show the fresh data, and click callbacks receive this object.
                    notifications[index] = list
                } else {
                    notifications.add(list)
                }
            }
        }
        val list: java.util.HashSet<Any?> = java.util.HashSet()
        // Collects the items with distinct notification ids
        val uniqueList = notifications.filter { list.add(it.notificationId) }
        // Replacements and appends may both have happened, so the whole list is redrawn. No
        // per-item change animation runs.
        notifyDataSetChanged()
    }

    /**
     * Empties the list and notifies RecyclerView, so every row disappears at once.
     */
    fun clearAdapterList() {
        notifications.clear()
        notifyDataSetChanged()
    }

    /**
     * Empties the list without notifying RecyclerView. Until a later notify call, such as the one
     * addPaginatedData makes after refilling, the rows on screen and getItemCount disagree.
     */
    fun clearAll() {
        notifications.clear()
    }

    /**
     * Always the size of the backing list, so it drops to zero straight after clearAll even though
     * no notify call has been made.
     */
    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * Returns the item's type code unchanged as the view type. onCreateViewHolder and
     * onBindViewHolder must therefore map every code to the same holder class; if they differ, the
     * cast in onBindViewHolder throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return notifications[position].type
    }

    /**
     * Refreshes the language-dependent fields first, because ChatViewHolder.bind reads appName and
     * accessibilityServiceName. The when then casts the holder by the item's type and hands the
     * item to that holder's bind. A type code that matches no branch is not bound, so its row,
     * created as UpdateRuleCreatedViewHolder, keeps whatever its layout or an earlier bind left
     * there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The session may be missing or may have no stored language; in both cases the two lookups
        // below use the "en" variants.
        val language = SessionManager.getInstance(context)?.language
        appName =
            CommonFunctions.getAppName(language ?: "en")
        accessibilityServiceName = CommonFunctions.getAccessibilityServiceLangaue(
            language ?: "en"
        )
        val item = notifications[position]
        var type = item.type
        when {
            type == NotificationType.TASK_CREATED.type -> {
                val viewHolder = (holder as TaskCreatedViewHolder)
                viewHolder.bind(item)
            }

            // Both chat codes share ChatViewHolder, both here and in onCreateViewHolder.
            type == NotificationType.CHAT.type || type == NotificationType.CHAT_2.type -> {
                val viewHolder = (holder as ChatViewHolder)
                viewHolder.bind(item)
            }

            type == NotificationType.WEBSITE_REJECTED.type -> {
                val viewHolder = (holder as WebsiteRejectViewHolder)
                viewHolder.bind(item)
            }

            type == NotificationType.APP_REJECTED.type -> {
                val viewHolder = (holder as ApplicationRejectViewHolder)
                viewHolder.bind(item)
            }

            type == NotificationType.TIME_REJECT.type -> {
                val viewHolder = (holder as TimeRejectViewHolder)
                viewHolder.bind(item)
            }

            type == NotificationType.TIME_ACCEPTED.type -> {
                val viewHolder = (holder as TimeAcceptedViewHolder)
                viewHolder.bind(item)

            }

            type == NotificationType.WEB_ACCEPTED.type -> {
                val viewHolder = (holder as WebAcceptedViewHolder)
                viewHolder.bind(item)

            }

            type == NotificationType.APP_ACCEPTED.type -> {
                val viewHolder = (holder as AppAcceptedViewHolder)
                viewHolder.bind(item)

            }

            type == NotificationType.PARENT_REACHED_LOCATION.type -> {
                val viewHolder = (holder as ParentReachedViewHolder)
                viewHolder.bind(item)

            }

            type == NotificationType.PICK_UP_ACCEPTED.type -> {
                val viewHolder = (holder as PickUpAcceptedViewHolder)
                viewHolder.bind(item)

            }

            type == NotificationType.PICK_UP_REJECTED.type -> {
                val viewHolder = (holder as PickUpRejectedViewHolder)
                viewHolder.bind(item)

            }

            // UPDATE_RULE has no branch of its own in onCreateViewHolder. It gets
            // UpdateRuleCreatedViewHolder through the final else there.
            type == NotificationType.UPDATE_RULE.type -> {
                val viewHolder = (holder as UpdateRuleCreatedViewHolder)
                viewHolder.bind(item)

            }

            type == NotificationType.TASK_CONFIRM.type -> {
                val viewHolder = (holder as TaskConfirmViewHolder)
                viewHolder.bind(item)
            }

            type == NotificationType.HOUSE_RULES_CHANGED.type -> {
                val viewHolder = (holder as HouseRuleChangedViewHolder)
                viewHolder.bind(item)
            }
        }
    }

    /**
     * Inflates one layout per view type without attaching it to parent, because RecyclerView
     * attaches the row itself. Several holders share a binding: ItemChildWebsiteAlertBinding
     * serves the three rejected types and ItemChildNotificationTimeRequestBinding serves six
     * types. Each type code is still its own view type, so a row is only reused for items with the
     * same code, and styling one holder applies never appears in another holder's rows.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == NotificationType.TASK_CREATED.type) {
            val binding = ItemChildNotificationTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TaskCreatedViewHolder(binding)
        } else if (viewType == NotificationType.TASK_CONFIRM.type) {
            val binding = ItemNotificationTaskCompletedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TaskConfirmViewHolder(binding)
        } else if (viewType == NotificationType.CHAT.type || viewType == NotificationType.CHAT_2.type) {
            val binding = ItemNotificationMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ChatViewHolder(binding)

        } else if (viewType == NotificationType.WEBSITE_REJECTED.type) {
            val binding = ItemChildWebsiteAlertBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            WebsiteRejectViewHolder(binding)

        } else if (viewType == NotificationType.APP_REJECTED.type) {
            val binding = ItemChildWebsiteAlertBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ApplicationRejectViewHolder(binding)
        } else if (viewType == NotificationType.TIME_REJECT.type) {
            val binding = ItemChildWebsiteAlertBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TimeRejectViewHolder(binding)
        } else if (viewType == NotificationType.TIME_ACCEPTED.type) {
            val binding = ItemChildNotificationTimeRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TimeAcceptedViewHolder(binding)
        } else if (viewType == NotificationType.WEB_ACCEPTED.type) {
            val binding = ItemChildNotificationTimeRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            WebAcceptedViewHolder(binding)
        } else if (viewType == NotificationType.APP_ACCEPTED.type) {
            val binding = ItemChildNotificationTimeRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AppAcceptedViewHolder(binding)

        } else if (viewType == NotificationType.PARENT_REACHED_LOCATION.type) {
            val binding = ItemChildNotificationTimeRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ParentReachedViewHolder(binding)
        } else if (viewType == NotificationType.PICK_UP_ACCEPTED.type) {
            val binding = ItemChildNotificationTimeRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PickUpAcceptedViewHolder(binding)

        } else if (viewType == NotificationType.PICK_UP_REJECTED.type) {
            val binding = ItemChildNotificationTimeRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PickUpRejectedViewHolder(binding)

        } else if (viewType == NotificationType.HOUSE_RULES_CHANGED.type) {
            val binding = ItemChildUpdateRuleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HouseRuleChangedViewHolder(binding)


        } else {
            val binding = ItemChildUpdateRuleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            UpdateRuleCreatedViewHolder(binding)

        }
    }

    /**
     * Positions outside the list are ignored, including the -1 that bindingAdapterPosition reports
     * for a row that is no longer bound, so a stale position has no effect. notifyItemRemoved
     * shifts the rows below. Their click lambdas read bindingAdapterPosition when tapped, so they
     * report the new positions.
     */
    fun removeItem(position: Int) {
        if (position >= 0 && position < notifications.size) {
            notifications.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Row for TASK_CREATED items. The description comes from the task entry in data_value, and the
     * button passes the item to onNotificationClick.
     */
    inner class TaskCreatedViewHolder(mBinding: ItemChildNotificationTaskBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildNotificationTaskBinding = mBinding

        fun bind(data: ResultkidNotification) {
            // Reads the language map from the Application on every bind. When the map is null
            // nothing in the row changes, so a recycled view keeps the previous item's texts and
            // listeners.
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_TITLE_NEW_TASK_RECEIVED")
                binding.txtDate.showView()
                // Hands the item and the binding to TaskCreatedDateUpdater in a coroutine on
                // Dispatchers.Main, after txtDate has been made visible. A new scope is created on
                // every bind, and nothing here cancels it when the row is recycled.
                CoroutineScope(Dispatchers.Main).launch {
                    TaskCreatedDateUpdater(data, binding)
                }
                // hideClose is one flag for the whole adapter, so every row hides or shows its
                // close icon in the same way.
                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                // The lambda reads bindingAdapterPosition when tapped, not when bound, so the
                // position passed to onDeleteNotification follows later insertions and removals.
                // It is -1 (RecyclerView.NO_POSITION) once the row is no longer bound.
                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }

                binding.btnCheck.setOnClickListener {
                    listener.onNotificationClick(data)
                }

                // Uses the value of the first data_value entry whose key is the task-created key.
                // If no entry matches, tvDesc is not set here and keeps its earlier text.
                if (data.data_value.size > 0) {
                    for (i in data.data_value.indices) {
                        if (data.data_value[i].key == NotificationDataType.TASK_CREATED.type) {
                            binding.tvDesc.text = data.data_value[i].value
                            break
                        }
                    }
                }

                // myNewTaskSpannable receives the localized label and the name with a leading
                // space added, so label and value are separated by one space.
                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.btnCheck.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_BUTTON_TASK_DETAILS")

                // Setting a second listener on btnCheck replaces the one set above. A tap
                // therefore calls the two-argument onNotificationClick with the current position.
                binding.btnCheck.setOnClickListener {
                    listener.onNotificationClick(data, bindingAdapterPosition)
                }
                // Set on every bind, so the button is visible whatever state a reused row was in.
                binding.btnCheck.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Row for TIME_ACCEPTED items on the shared request layout. The whole row can be tapped and
     * reports its position.
     */
    inner class TimeAcceptedViewHolder(mBinding: ItemChildNotificationTimeRequestBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildNotificationTimeRequestBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_TIME_ALERT_TITLE")
                binding.txtDate.showView()
                // As in every holder, the date updater runs in a new main-dispatcher coroutine
                // after txtDate is shown. The holder passes its own binding type to the updater.
                CoroutineScope(Dispatchers.Main).launch {
                    TimeAcceptedDateUpdater(data, binding)
                }
                // Each holder that uses this shared layout sets its own icon, so none of them
                // relies on the drawable declared in the layout.
                binding.ivAlert.setImageResource(R.drawable.ic_time_notification)
                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                binding.tvDesc.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_TIME_ALERT_ACCEPT_DESC")

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )

                // Taps anywhere on the row go to onNotificationClick with the current position.
                // This listener is only set when the language map is present, unlike the holders
                // whose root listener sits outside that check.
                binding.root.setOnClickListener {
                    listener.onNotificationClick(data, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Row for TIME_REJECT items on the alert layout, marked with the red clock icon and the time
     * alert texts.
     */
    inner class TimeRejectViewHolder(mBinding: ItemChildWebsiteAlertBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildWebsiteAlertBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_TIME_ALERT_TITLE")
                binding.txtDate.showView()
                // The updater receives the alert-layout binding, not the request-layout binding
                // used by TimeAcceptedViewHolder.
                CoroutineScope(Dispatchers.Main).launch {
                    TimeRejectDateUpdater(data, binding)
                }
                binding.ivAlert.setImageResource(R.drawable.ic_red_clock)
                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                binding.tvDesc.text = getLangValue(languageMap, "CHILD_NOTIFICATION_TIME_ALERT_DESC")

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )

                // Like TimeAcceptedViewHolder, the root tap is only wired when the language map
                // was found.
                binding.root.setOnClickListener {
                    listener.onNotificationClick(data, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Row for WEB_ACCEPTED items on the shared request layout. It uses the website alert title and
     * the web icon, and its description is the accepted-web text.
     */
    inner class WebAcceptedViewHolder(mBinding: ItemChildNotificationTimeRequestBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildNotificationTimeRequestBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_WEBSITE_ALERT_TITLE")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    WebAcceptedDateUpdater(data, binding)
                }
                binding.ivAlert.setImageResource(R.drawable.ic_alert_web)

                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                binding.tvDesc.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_WEB_ACCEPT_DESC")

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )

                // Row taps report the current position through the two-argument
                // onNotificationClick.
                binding.root.setOnClickListener {
                    listener.onNotificationClick(data, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Row for APP_REJECTED items on the alert layout, with the monitor icon.
     */
    inner class ApplicationRejectViewHolder(mBinding: ItemChildWebsiteAlertBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildWebsiteAlertBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_APP_ALERT_TITLE")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    ApplicationRejectDateUpdater(data, binding)
                }
                binding.ivAlert.setImageResource(R.drawable.ic_notification_monitor)

                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                binding.tvDesc.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_APP_ALERT_DESC")

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )
            }
            // Attached after the language-map check, so the row still reports taps with its
            // position even when its texts could not be filled.
            binding.root.setOnClickListener {
                listener.onNotificationClick(data, bindingAdapterPosition)
            }
        }
    }

    /**
     * Row for APP_ACCEPTED items on the request layout. It shares the app alert title and monitor
     * icon with ApplicationRejectViewHolder but uses the accepted description.
     */
    inner class AppAcceptedViewHolder(mBinding: ItemChildNotificationTimeRequestBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildNotificationTimeRequestBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_APP_ALERT_TITLE")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    AppAcceptedDateUpdater(data, binding)
                }
                binding.ivAlert.setImageResource(R.drawable.ic_notification_monitor)

                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                binding.tvDesc.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_APP_ACCEPT_DESC")

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )

                binding.root.setOnClickListener {
                    listener.onNotificationClick(data, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Row for PARENT_REACHED_LOCATION items on the request layout, with the pick-me-up icon and
     * title.
     */
    inner class ParentReachedViewHolder(mBinding: ItemChildNotificationTimeRequestBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildNotificationTimeRequestBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_PICK_ME_UP_ALERT")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    ParentReachedDateUpdater(data, binding)
                }
                binding.ivAlert.setImageResource(R.drawable.ic_pick_me_up)

                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                binding.tvDesc.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_PARENT_REACHED_AT_YOUR_LOCATION")

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )

                // Uses the one-argument onNotificationClick, so the listener gets no position from
                // this row.
                binding.root.setOnClickListener {
                    listener.onNotificationClick(data)
                }
            }
        }
    }

    /**
     * Row for PICK_UP_ACCEPTED items. It shares the pick-me-up title and icon with the other two
     * pick-up holders.
     */
    inner class PickUpAcceptedViewHolder(mBinding: ItemChildNotificationTimeRequestBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildNotificationTimeRequestBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_PICK_ME_UP_ALERT")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    PickUpAcceptedDateUpdater(data, binding)
                }
                binding.ivAlert.setImageResource(R.drawable.ic_pick_me_up)

                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                // If the localized lookup yields null, the description falls back to the string
                // form of notificationData.
                binding.tvDesc.text = getLangValue(
                    languageMap,
                    "CHILD_NOTIFICATION_PICK_ME_UP_ALERT_ACCEPTED"
                ) ?: data.notificationData.toString()

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )

                // Like ParentReachedViewHolder, the tap passes only the item, with no position.
                binding.root.setOnClickListener {
                    listener.onNotificationClick(data)
                }
            }
        }
    }

    /**
     * A pick-up row restyled as an alert, with an alert background and a red-tinted icon. These
     * style changes are never undone. That is harmless because this holder only serves
     * PICK_UP_REJECTED rows, so its views are never reused by the untinted holders on the same
     * layout.
     */
    inner class PickUpRejectedViewHolder(mBinding: ItemChildNotificationTimeRequestBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildNotificationTimeRequestBinding = mBinding

        fun bind(data: ResultkidNotification) {
            // Set before the language-map check, so the alert background is applied even when the
            // texts are skipped.
            binding.layoutNotificationRequest.setBackgroundResource(R.drawable.ic_alert_background)
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_PICK_ME_UP_ALERT")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    PickUpRejectedDateUpdater(data, binding)
                }
                binding.ivAlert.setImageResource(R.drawable.ic_pick_me_up)
                // SRC_ATOP paints the colour only over the icon's opaque pixels, so the icon keeps
                // its shape. ContextCompat.getColor resolves the colour through the adapter's
                // context.
                binding.ivAlert.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF8A8A
                    ), android.graphics.PorterDuff.Mode.SRC_ATOP
                )
                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                // As in the accepted case, a null lookup falls back to the string form of
                // notificationData.
                binding.tvDesc.text = getLangValue(
                    languageMap,
                    "CHILD_NOTIFICATION_PICK_ME_UP_ALERT_REJECTED"
                ) ?: data.notificationData.toString()

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )

                binding.root.setOnClickListener {
                    listener.onNotificationClick(data)
                }
            }
        }
    }

    /**
     * Row for WEBSITE_REJECTED items on the alert layout, with the web icon and the website alert
     * texts.
     */
    inner class WebsiteRejectViewHolder(mBinding: ItemChildWebsiteAlertBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildWebsiteAlertBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_WEBSITE_ALERT_TITLE")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    WebsiteRejectDateUpdater(data, binding)
                }
                binding.ivAlert.setImageResource(R.drawable.ic_alert_web)

                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                binding.tvDesc.text = getLangValue(languageMap, "CHILD_NOTIFICATION_WEBSITE_ALERT_DESC")

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )
            }

            // Wired outside the language-map check, so row taps report the position whether or not
            // the texts were filled.
            binding.root.setOnClickListener {
                listener.onNotificationClick(data, bindingAdapterPosition)
            }
        }
    }

    /**
     * Row for UPDATE_RULE items and, through the fallback in onCreateViewHolder, for any unknown
     * type. A tap on the root is sent through btnCheck.performClick, so the row and the button
     * share one action: the one-argument onNotificationClick.
     */
    inner class UpdateRuleCreatedViewHolder(mBinding: ItemChildUpdateRuleBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildUpdateRuleBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_TITLE_NOTIFICATION")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    UpdateRuleDateUpdater(data, binding)
                }
                // The description is always the fixed localized house-rule text. Any content in
                // the item itself is not shown.
                binding.tvDesc.text = getLangValue(languageMap, "CHILD_NOTIFICATION_UPDATE_HOUSE_RULE")
                binding.tvBelowDetails.text = getLangValue(languageMap, "CHILD_NOTIFICATION_SEE_RULE")
                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                binding.btnCheck.setOnClickListener {
                    listener.onNotificationClick(data)
                }

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )
                binding.tvCheck.text = getLangValue(languageMap, "CHILD_NOTIFICATION_BUTTON_CHECK_RULE")
            }
            // Set outside the language-map check. If the map is null, this bind gives btnCheck no
            // listener, and performClick runs whatever listener the reused view already had, or
            // none.
            binding.root.setOnClickListener {
                binding.btnCheck.performClick()
            }
        }
    }

    /**
     * Row for HOUSE_RULES_CHANGED items on the update-rule layout. Unlike
     * UpdateRuleCreatedViewHolder, it shows the item's own notificationData as the description,
     * restyles the button and passes the position. It sets no root listener, so only the button
     * and the close icon respond to taps.
     */
    inner class HouseRuleChangedViewHolder(mBinding: ItemChildUpdateRuleBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemChildUpdateRuleBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_TITLE_NOTIFICATION")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    HouseRuleChangedDateUpdater(data, binding)
                }
                // Shows the string form of notificationData as it is, with no localization or
                // substitution.
                binding.tvDesc.text = data.notificationData.toString()
                binding.tvBelowDetails.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_SEE_RULE")

                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }
                // Changed on every bind and never reset. This view type is only used by this
                // holder, so UpdateRuleCreatedViewHolder rows keep their own button style.
                binding.btnCheck.setBackgroundResource(R.drawable.background_8_ffeba0_white)
                binding.btnCheck.setOnClickListener {
                    listener.onNotificationClick(data, bindingAdapterPosition)
                }
                binding.btnCheck.visibility = View.VISIBLE

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )

                binding.tvCheck.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_BUTTON_CHECK_RULE")
            }
        }
    }

    /**
     * Row for both chat codes. The description prefers notificationData and otherwise uses the
     * first message entry in data_value. That entry is shown as the localized image label when its
     * value looks like an image path.
     */
    inner class ChatViewHolder(mBinding: ItemNotificationMessageBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemNotificationMessageBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "CHILD_NOTIFICATION_NEW_MESAGE_RECEIVED")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    ChatDateUpdater(data, binding)
                }
                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }

                // Stays empty when data_value holds no message entry, or when notificationData is
                // used instead.
                var desFinal = ""
                for (i in data.data_value.indices) {
                    if (data.data_value[i].key == NotificationDataType.MESSAGE.type) {
                        // Both branches replace the fixed brand name and the fixed service phrase
                        // with appName and accessibilityServiceName, which onBindViewHolder
                        // refreshed just before this bind. For example, a value "IMG_01.png" is
                        // shown as the localized image label, while plain text is shown with only
                        // those two phrases replaced.
                        var des =
                            if (isImageFile(data.data_value[i].value)) LangPlugins.getLocalizedValue(
                                languageMap,
                                "MESSAGE_IMAGE"
                            )
                                .replace("Kido Protect", appName)
                                .replace("Accessibility Service", accessibilityServiceName)
                            else data.data_value[i].value.replace("Kido Protect", appName)
                                .replace("Accessibility Service", accessibilityServiceName)
                        if (des.isEmpty()) {
                            des = ""
                        }
                        desFinal = des

                        // Only the first message entry counts; later entries with the same key are
                        // ignored.
                        break
                    }
                }

                // Whenever notificationData is non-null it takes priority, so the message text
                // built above only appears for items without it.
                binding.tvDesc.text = data.notificationData?.toString() ?: desFinal

                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )
                // This holder sets no tvName and no root listener. Only the button and the close
                // icon react to taps.
                binding.btnCheck.visibility = View.VISIBLE
                binding.btnCheck.text = getLangValue(languageMap, "CHILD_NOTIFICATION_BUTTON_CHECK_MESSAGE")
                binding.btnCheck.setOnClickListener {
                    listener.onNotificationClick(data, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Row for TASK_CONFIRM items on the task-completed layout, with a fixed background and task
     * icon. Its title is the string form of notificationData, and the child label uses the
     * PARENT_NOTIFICATION_CHILD key rather than the child key used by the other holders.
     */
    inner class TaskConfirmViewHolder(mBinding: ItemNotificationTaskCompletedBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemNotificationTaskCompletedBinding = mBinding

        fun bind(data: ResultkidNotification) {
            val languageMap =
                (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                binding.root.setBackgroundResource(R.drawable.background_8_339cff)
                binding.ivAlert.setImageResource(R.drawable.ic_notification_task)
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    TaskConfirmDateUpdater(data, binding)
                }
                binding.ivClose.visibility = when (hideClose) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }

                binding.tvTitle.text = data.notificationData.toString()
                binding.ivClose.setOnClickListener {
                    listener.onDeleteNotification(data, bindingAdapterPosition)
                }

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(languageMap, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.deviceName}"
                )
            }
            // Attached outside the language-map check, so a tap anywhere on the row reports the
            // item and its current position even when no texts were set.
            binding.root.setOnClickListener {
                listener.onNotificationClick(data, bindingAdapterPosition)
            }
        }
    }
}
