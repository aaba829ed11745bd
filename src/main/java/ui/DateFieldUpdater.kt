/*
 * Formats a picked date into the filter dialog's from-date or to-date field.
 */
package ui

import com.elrilin.app.databinding.DialogChildNotificationFilterBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFieldUpdater (val pickerMode:Int, val binding: DialogChildNotificationFilterBinding) : (Long) -> Unit {
    override fun invoke(selectedDate: Long) {
        // The value is formatted in UTC so the printed day does not shift with the device time
        // zone; for example, 0L prints 1970-01-01.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val formattedDate: String = sdf.format(Date(selectedDate))
        // Setting the from-date clears the to-date field and enables it, so a new from-date always
        // needs a fresh to-date.
        if (pickerMode == 0) {
            binding.tvFromDate.text = formattedDate
            binding.tvToDate.text = ""
            binding.tvToDate.alpha = 1f
            binding.tvToDate.isEnabled = true
        } else {
            binding.tvToDate.text = formattedDate
        }
    }

}
