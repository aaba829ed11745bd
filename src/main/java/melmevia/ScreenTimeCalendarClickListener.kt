/*
 * Sends the row position, Day.CAL, the selected device's id and the kid's id, as Ints, to
 * adapter.dateListener. If no device is selected, or either id is null, onClick returns without
 * calling it.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenTimeModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeAdapter
import com.elrilin.app.home.parent.task.util.Day

class ScreenTimeCalendarClickListener(
    private val data: ResultScreenTimeModel,
    private val adapter: ScreenTimeAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.dateListener
            .invoke(position, Day.CAL, data.devices?.firstOrNull { it.isSelected }?.deviceId?.toInt()?:return, data.kidId?.toInt()?:return)
    }

}
