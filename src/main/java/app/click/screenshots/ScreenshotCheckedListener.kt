/*
 * When the user taps a screenshot's checkbox, stores the choice on that screenshot and reports it
 * to the adapter's delete listener.
 */
package app.click.screenshots

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import com.elrilin.app.home.parent.screenshot.adapter.ScreenshotHistoryAdapter

class ScreenshotCheckedListener(
    val adapter: ScreenshotHistoryAdapter,
    val data: ResultScreenshotResponse
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.isPressed) {
            adapter.checkedAll = -1
            data.isSelected = isChecked
            // A null ID is sent as 0. If deleteClickListener is null the call is skipped, but
            // checkedAll and isSelected have already changed.
            adapter.deleteClickListener?.onItemCheckBoxClicked(buttonView, data.ID ?: 0, "", data, isChecked)
        }
    }
}
