/*
 * Switches one screen-time row to its seven-day filter when tapped, changing the row's stored
 * selection and button styling before asking the adapter to load data for that range.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenTimeModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeAdapter
import com.elrilin.app.home.parent.task.util.Day

    class ScreenTimeSevenDayClickListener(
        private val position: Int,
        private val data: ResultScreenTimeModel,
        private val viewHolder: ScreenTimeAdapter.ScreenTimeViewHolder,
        private val adapter: ScreenTimeAdapter
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            data.isMostlyUsedExpended = false
            data.dayFilterSelection = Day.DAY_7
            // with(adapter) brings the adapter into scope so its changeDateFilter extension can be
            // called on the binding.
            with(adapter) { viewHolder.mBinding.changeDateFilter(viewHolder.mBinding.tvSeven) }
            data.devices?.let {
                it.find { it -> it.isSelected }?.deviceId?.let { deviceId ->
                    data.kidId?.let { kidId ->
                        adapter.dateListener.invoke(position, Day.DAY_7, deviceId.toInt(), kidId.toInt())
                    }
                }
            }
        }
    }
