package app.click.fragments

import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.home.kid.timeextension.fragment.FragmentExtraTimeRequest
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment
import com.elrilin.app.home.parent.task.presentation.ParentTaskFragment

/**
 * The type picks both the handler and the cast of fragment: 0 extra-time request, 1 app activity,
 * 2 add device, 3 and 4 PopupWindow (the category and the app options popups close through them),
 * anything else parent task. A mismatched pair throws ClassCastException.
 */
class FragmentClickListener(val fragment: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> FragmentExtraTimeRequest.onSevenDaysClick(fragment as FragmentExtraTimeRequest, v)
            1 -> AppActivityFragment.onDeviceSelectorClick(fragment as AppActivityFragment, v)
            2 -> AddDeviceFragment.onViewClicked(fragment as AddDeviceFragment, v)
            3, 4 -> (fragment as PopupWindow).dismiss()
            else -> ParentTaskFragment.onViewClicked(fragment as ParentTaskFragment, v)
        }
    }

}
