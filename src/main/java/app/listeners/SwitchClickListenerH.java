/*
 * Implements a click listener that sends each click to one of five handlers, chosen by the index
 * fixed at construction. The target is held as Object because the expected type varies by index:
 * index 0 needs a fragment, index 1 an activity, index 2 a fragment, index 3 an AlertDialog, and
 * any other index a FragmentSubscribeBinding.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment2;
import com.elrilin.app.databinding.FragmentSubscribeBinding;
import com.elrilin.app.home.kid.unistall.DownloadAppActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;

public final class SwitchClickListenerH implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerH(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (index) {
            case 0:
                SetUpParentsDeviceFragment2.onExpertCallClick((SetUpParentsDeviceFragment2) target, view);
                return;
            case 1:
                DownloadAppActivity.onContinueClick((DownloadAppActivity) target, view);
                return;
            case 2:
                ChildDetailsDashboard.onAlertDismissClick((ChildDetailsDashboard) target, view);
                return;
            case 3:
                // The target here is the AlertDialog that owns the clicked button, not
                // MonitoringWiseAppListFragment.
                MonitoringWiseAppListFragment.onDailyLimitDialogClick((AlertDialog) target, view);
                return;
            default:
                // The default branch, covering index 4 and any out-of-range value, expects the
                // subscription layout binding as its target.
                SubscribeFragment.hideVideoViews((FragmentSubscribeBinding) target, view);
                return;
        }
    }
}
