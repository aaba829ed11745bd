/*
 * Handles a tap on one screen-time row's fourteen-day filter: updates the row's model, restyles
 * the filter buttons and asks the adapter's dateListener for new data.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenTimeModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeAdapter
import com.elrilin.app.home.parent.task.util.Day

class ScreenTimeFourteenDayClickListener(
    private val position: Int,
    private val data: ResultScreenTimeModel,
    private val viewHolder: ScreenTimeAdapter.ScreenTimeViewHolder,
    private val adapter: ScreenTimeAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        data.isMostlyUsedExpended = false
        data.dayFilterSelection = Day.DAY_14
        with(adapter) { viewHolder.mBinding.changeDateFilter(viewHolder.mBinding.tvFourteen) }
        data.devices?.let {
            // Uses the first selected device; with none, or a null deviceId or kidId, no reload is
            // requested, though the filter has already changed.
            it.find { it -> it.isSelected }?.deviceId?.let { deviceId ->
                data.kidId?.let { kidId ->
                    adapter.dateListener.invoke(position, Day.DAY_14, deviceId.toInt(), kidId.toInt())
                }
            }
        }
    }
}
