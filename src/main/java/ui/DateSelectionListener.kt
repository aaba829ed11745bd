/*
 * Forwards the date picker's positive-button selection, in milliseconds, to a DateFieldUpdater.
 */
package ui

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class DateSelectionListener (val callback: DateFieldUpdater) : MaterialPickerOnPositiveButtonClickListener<Long> {

    override fun onPositiveButtonClick(selection: Long) {
        callback(selection)
    }
}
