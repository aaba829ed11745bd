/*
 * Applies the thirty-day filter to one screen-time row on tap, changing its model and button
 * styling, then sending a dateListener request keyed by row position, range, device and kid.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenTimeModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeAdapter
import com.elrilin.app.home.parent.task.util.Day

class ScreenTimeThirtyDayClickListener(
    private val position: Int,
    private val data: ResultScreenTimeModel,
    private val viewHolder: ScreenTimeAdapter.ScreenTimeViewHolder,
    private val adapter: ScreenTimeAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        data.isMostlyUsedExpended = false
        data.dayFilterSelection = Day.DAY_30
        with(adapter) { viewHolder.mBinding.changeDateFilter(viewHolder.mBinding.tvMonth) }
        data.devices?.let {
            // Both ids are converted to Int; no call is made without a selected device and both
            // ids.
            it.find { it -> it.isSelected }?.deviceId?.let { deviceId ->
                data.kidId?.let { kidId ->
                    adapter.dateListener.invoke(position, Day.DAY_30, deviceId.toInt(), kidId.toInt())
                }
            }
        }
    }
}
