package com.elrilin.app.utils

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse

/**
 * Writes a notification's date, in the device's time zone, into the date view of its row (missing
 * from the first commit, written from its callers in the parent's notification list).
 */
object DateExtension {
    fun changeTimeBasedOnTimeZone(data: ResultFilteredNotificationResponse, binding: ViewBinding) {
        val dateView = binding.root.findViewById<TextView>(R.id.txtDate) ?: binding.root.findViewById(R.id.tvTime)
        dateView?.text = DateUtils.localDateTime(data.created_date)
    }
}
