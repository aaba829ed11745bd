/*
 * Selects a device in the screen time device list when its row is tapped. It tags the row with its
 * position, logs the model, and lets the adapter handle the selection at the holder's current
 * position.
 */
package melmevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DeviceListAdapter
import com.elrilin.app.utils.extensionsFunctions.TALogError

class ScreenTimeDeviceClickListener(
        val viewHolder: DeviceListAdapter.ScreenTimeMobileDevicesViewHolder,
        val position: Int,
        val result: ResultDeviceList,
        val myAdapter: DeviceListAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        // The position is read at click time. It is NO_POSITION when the holder is not bound to an
        // item, for example while the item is being removed, and the click is then ignored.
        val adapterPosition = viewHolder.adapterPosition

        if (adapterPosition != RecyclerView.NO_POSITION) {
            viewHolder.mBinding.root.tag = position
            // toString on a null model yields the text "null" rather than throwing.
            TALogError("model:", result.model.toString())
            myAdapter.onDeviceSelection(adapterPosition, result)
        }
    }
}
