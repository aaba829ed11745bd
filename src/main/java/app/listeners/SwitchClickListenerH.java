package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment2;
import com.elrilin.app.databinding.FragmentSubscribeBinding;
import com.elrilin.app.home.kid.unistall.DownloadAppActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;

/**
 * Sends a click to one of five handlers. The target may be a fragment, an activity, an AlertDialog
 * (index 3) or a FragmentSubscribeBinding (default), so it is stored as Object.
 */
public final class SwitchClickListenerH implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerH(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        // Indexes outside 0 to 3 all reach hideVideoViews, which casts the target to the binding.
        switch (i) {
            case 0:
                SetUpParentsDeviceFragment2.onExpertCallClick((SetUpParentsDeviceFragment2) obj, view);
                return;
            case 1:
                DownloadAppActivity.onContinueClick((DownloadAppActivity) obj, view);
                return;
            case 2:
                ChildDetailsDashboard.onAlertDismissClick((ChildDetailsDashboard) obj, view);
                return;
            case 3:
                MonitoringWiseAppListFragment.onDailyLimitDialogClick((AlertDialog) obj, view);
                return;
            default:
                SubscribeFragment.hideVideoViews((FragmentSubscribeBinding) obj, view);
                return;
        }
    }
}
