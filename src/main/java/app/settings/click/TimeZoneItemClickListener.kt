package app.settings.click

import android.view.View
import com.elrilin.app.home.parent.settings.adapter.TimeZoneAdapter

/** Selects a row in the time zone list and notifies the click listener. */
class TimeZoneItemClickListener(
    private val adapter: TimeZoneAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Stored by ID, not by position; a full redraw follows the listener callback.
        adapter.selectId = adapter.list[position].ID
        adapter.listener.onItemClick(position)
        adapter.notifyDataSetChanged()
    }
}
