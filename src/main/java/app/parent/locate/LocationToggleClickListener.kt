/*
 * A tap on a kid's row header toggles that row's nested device list. Whether binding.recyclerView
 * is currently shown is the only state it uses. Collapsing always goes ahead. Expanding is refused
 * with a localized toast when kidsDevices is null or empty, and otherwise the arrow icon is
 * switched to match the list.
 */
package app.parent.locate

import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.databinding.LayoutItemLocationChildDeviceBinding
import com.elrilin.app.home.parent.locatefamily.adapter.AllChildLocationHistoryAdapter
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView

// Expands or collapses the device list of a kid, or shows a toast when the kid has no devices.
class LocationToggleClickListener(
    val holder: AllChildLocationHistoryAdapter.LocationSettingsViewHolder,
    val kidData: ResultKidList,
    val adapter: AllChildLocationHistoryAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        val binding: LayoutItemLocationChildDeviceBinding = holder.binding
        // isShown is also false when a parent view is hidden, so that case counts as collapsed and
        // the tap tries to expand.
        if (binding.recyclerView.isShown) {
            binding.recyclerView.hideView()
            binding.imgDown.setImageResource(R.drawable.ic_arrow_down)
            return
        }

        val kidsDevices = kidData.kidsDevices
        if (kidsDevices.isNullOrEmpty()) {
            CustomToast.makeText(
                adapter.context,
                (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("LOCATE_FAMILY_KID_DEVICE_NOT_FOUND")
                    ?: ""
            )
            // Returning early leaves the arrow pointing down, which matches the list that stays
            // hidden.
            return
        }

        binding.imgDown.setImageResource(R.drawable.ic_up_arrow)
        binding.recyclerView.showView()
    }
}
