/*
 * Toggles the Mostly Used section of one screen-time entry. Each click flips isMostlyUsedExpended
 * on the shared data object and redraws the whole ScreenTimeAdapter to show the change.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenTimeModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeAdapter

class MostlyUsedToggleListener(
    private val data: ResultScreenTimeModel,
    private val adapter: ScreenTimeAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        data.isMostlyUsedExpended = !data.isMostlyUsedExpended
        adapter.notifyDataSetChanged()
    }
}
