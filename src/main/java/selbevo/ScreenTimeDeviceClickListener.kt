/*
 * Selects a device row on click, but only while its holder still has an adapter position.
 */
package selbevo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityDeviceListAdapter
import com.elrilin.app.utils.extensionsFunctions.TALogError

class ScreenTimeDeviceClickListener(
    val holder: AppActivityDeviceListAdapter.ScreenTimeMobileDevicesViewHolder,
    val pos: Int,
    val model: ResultDeviceList,
    val activity: AppActivityDeviceListAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.adapterPosition.let {
            // Clicks on a holder that has no position, such as one being removed, are ignored.
            if (it != RecyclerView.NO_POSITION) {
                // The row root is tagged with the bind-time position, while the selection callback
                // receives the live position.
                holder.mBinding.root.tag = pos
                TALogError("model:", model.model.toString())
                activity.onDeviceSelection(it, model)
            }
        }
    }
}
