/*
 * Formats a picked time as zero-padded HH:mm, stores it as LockDeviceDialog's start or end time,
 * and shows it in 12-hour form on the text view. An end time is accepted only if it is strictly
 * after the stored start time. Otherwise the view keeps its previous text and a localized prompt
 * is toasted.
 */
package app.ui.dialogs2

import android.app.TimePickerDialog
import android.widget.TextView
import android.widget.TimePicker

import com.elrilin.app.Application
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.LockDeviceDialog
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast

import java.time.LocalTime

// statusS is true when the start time is being picked, false for the end time
class TimeSetListener(textView: ArabicTextView, @JvmField val statusS: Boolean) : TimePickerDialog.OnTimeSetListener
{
    @JvmField
    val textView: TextView = textView

    override fun onTimeSet(timePicker: TimePicker?, hour: Int, minute: Int) {
        var tv=textView


        debug("time:   " + hour + ":" + minute)


        var hourS = hour.toString()
        var minS = minute.toString()



        // Example: 9:5 becomes 09:05, the form that LocalTime.parse reads.
        if (hourS.length < 2)
            hourS = "0$hourS"

        if(minS.length<2)
            minS="0$minS"

        if (statusS)
        {
            LockDeviceDialog.startTime = "$hourS:$minS"
            tv.text=CommonFunctions.convertTo12HourFormat("$hourS:$minS")
        }
        else
        {
            LockDeviceDialog.endTime ="$hourS:$minS"

            // Requires startTime to already hold an HH:mm value; an end equal to the start is
            // rejected.
            if (LocalTime.parse(LockDeviceDialog.startTime).isBefore(LocalTime.parse(LockDeviceDialog.endTime)))
                tv.text=CommonFunctions.convertTo12HourFormat("$hourS:$minS")

            else
            {
                // On a rejected end time, endTime is set back to whatever text the view currently
                // shows.
                LockDeviceDialog.endTime=tv.text.toString()
                (Application.applicationContext() as Application).getLanguageMap()?.let {
                    // No toast appears when the language map or the key is missing.
                    getLangValue(it, "LOCK_DEVICE_DIALOG_PLEASE_SELECT_VALID_TIME")?.let {
                        tv.context.toast(it)
                    }
                }

            }
        }
    }
}
