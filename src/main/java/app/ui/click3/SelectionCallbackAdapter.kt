/*
 * Lets a (Long?) -> Unit function serve as a date picker positive-button listener, forwarding the
 * selection unchanged.
 */
package app.ui.click3

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class SelectionCallbackAdapter(private val function: (Long?) -> Unit) : MaterialPickerOnPositiveButtonClickListener<Long?> {
    override fun onPositiveButtonClick(selection: Long?) {
        function(selection)
    }
}
