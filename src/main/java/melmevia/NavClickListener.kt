/*
 * Reports a navigation click by position to the adapter's listener, then calls
 * notifyDataSetChanged so every row rebinds afterwards.
 */
package melmevia

import android.view.View
import com.elrilin.app.home.parent.dashboard.presentation.adapter.NavArrayAdapter

class NavClickListener(val adapter: NavArrayAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onNavClick(position)
        adapter.notifyDataSetChanged()
    }
}
