package app.ui.click3

import com.elrilin.app.databinding.DialogParentNotificationFilterBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateRangeUpdater(private val mode: Int, private val binding: DialogParentNotificationFilterBinding) : (Long?) -> Unit {
    override fun invoke(millis: Long?) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // A null selection throws here. The picker gives UTC midnight, so the date is formatted in UTC.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val dateString = sdf.format(Date(millis!!))
        // Picking a new start date clears the end date and enables its field, so a new end must be
        // chosen.
        if (mode == 0) {
            binding.tvFromDate.text = dateString
            binding.tvToDate.text = ""
            binding.tvToDate.alpha = 1.0f
            binding.tvToDate.isEnabled = true
        } else {
            binding.tvToDate.text = dateString
        }
    }
}
