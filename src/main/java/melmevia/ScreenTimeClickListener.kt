/*
 * On click, resets a screen-time row to the today filter. When a device is selected, it then asks
 * the adapter's dateListener for that position, day, device and kid.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenTimeModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeAdapter
import com.elrilin.app.home.parent.task.util.Day

class ScreenTimeClickListener(val position: Int, val data: ResultScreenTimeModel, val holder: ScreenTimeAdapter.ScreenTimeViewHolder, val adapter: ScreenTimeAdapter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        data.isMostlyUsedExpended = false
        data.dayFilterSelection = Day.TODAY
        // This runs in the adapter's scope so changeDateFilter resolves there. It receives the row
        // binding and its today label.
        with(adapter) { holder.mBinding.changeDateFilter(holder.mBinding.tvToday) }
        val deviceId =
            data.devices?.firstOrNull { it.isSelected }?.deviceId
        // No request is made unless some device is marked selected and the kid id is set. The
        // first selected device is the one used.
        if (deviceId != null && data.kidId != null) {
            val deviceId2 = deviceId.toInt()
            val kidId2 = data.kidId?.toInt()
            if (kidId2 != null) adapter.dateListener.invoke(position, Day.TODAY, deviceId2, kidId2)
        }
    }


}
