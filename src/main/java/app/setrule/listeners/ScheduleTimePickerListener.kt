/*
 * Turns a picked hour and minute into HH:mm for one schedule slot, shows it in the row's text view
 * and stores it with English numerals as the slot's start or end. An end is accepted only if it is
 * after the stored start; otherwise the end already shown is kept and a warning toast appears.
 */
package app.setrule.listeners

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.elrilin.app.Application
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import java.time.LocalTime
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class ScheduleTimePickerListener(
    private val position: Int,
    private val adapter: AddScheduleTimeAdapter,
    private val isStartTime: Boolean,
    private val textView: ArabicTextView
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
        debug("time:   $hour:$minute")
        // Both parts are zero-padded to two digits, so hour 9 and minute 5 give 09:05, the form
        // LocalTime.parse reads below.
        val timeString = buildString {
            var hourString = "$hour"
            if (hourString.length < 2) hourString = "0$hourString"
            var minuteString = "$minute"
            if (minuteString.length < 2) minuteString = "0$minuteString"
            append("$hourString:$minuteString")
        }
        if (position < adapter.timeSlots.size) {
            if (isStartTime) {
                textView.text = timeString
                adapter.timeSlots[position].start =
                    CommonFunctions.convertArabicToEnglishNumerals(timeString)
            } else {
                // An empty or unparsable start throws and counts as not after, so no end can be
                // set before a start; equal times are also rejected because isBefore is strict.
                val isAfter = try {
                    val startTimeValue = adapter.timeSlots[position].start
                    val startTime = LocalTime.parse(startTimeValue)
                    val endTime = LocalTime.parse(timeString)
                    startTime.isBefore(endTime)
                } catch (e: Exception) {
                    false
                }
                if (isAfter) {
                    textView.text = timeString
                    adapter.timeSlots[position].end =
                        CommonFunctions.convertArabicToEnglishNumerals(timeString)
                } else {
                    // A rejected end falls back to whatever the text view already shows, which may
                    // be empty.
                    adapter.timeSlots[position].end = CommonFunctions.convertArabicToEnglishNumerals(
                        textView.text.toString()
                    )
                    // With no language map or no text for the key, the method returns without a
                    // toast; the end is already stored.
                    textView.context.toast(
                        (Application.applicationContext() as Application).getLanguageMap()
                            ?.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME") ?: return
                    )
                }
            }
        }
    }
}
