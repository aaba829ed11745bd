/*
 * Implements a click listener that sends each click to one of seven static handlers, picked by the
 * index given at construction. The target is typed as View.OnCreateContextMenuListener so that a
 * fragment, an activity, a bottom sheet or a dialog can be stored in the same field. Each branch
 * casts the target to the exact type its handler needs.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment2;
import com.elrilin.app.home.kid.unistall.DownloadAppActivity;
import com.elrilin.app.home.parent.appactivity.presentation.BottomSheetAppActivityFilter;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;

public final class SwitchClickListenerI implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final View.OnCreateContextMenuListener target;

    public SwitchClickListenerI(View.OnCreateContextMenuListener target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        // Indexes 0 to 5 are explicit. Index 6 and every value outside that range reach
        // SubscribeFragment.onSkipClick.
        switch (index) {
            case 0:
                SetUpParentsDeviceFragment2.onLiveChatClick((SetUpParentsDeviceFragment2) target, view);
                return;
            case 1:
                DownloadAppActivity.onAndroidDownloadClick((DownloadAppActivity) target, view);
                return;
            case 2:
                // For this index the target must be the BottomSheetAppActivityFilter instance
                // itself.
                BottomSheetAppActivityFilter.onCloseClick((BottomSheetAppActivityFilter) target, view);
                return;
            case 3:
                ChildDetailsDashboard.onSecondClick((ChildDetailsDashboard) target, view);
                return;
            case 4:
                SetRuleFragment.onViewClick((SetRuleFragment) target, view);
                return;
            case 5:
                // This branch takes an AlertDialog target, unlike the fragment targets around it,
                // so the caller must build this listener with the dialog.
                MonitoringWiseAppListFragment.onDailyLimitDialogNegativeClick((AlertDialog) target, view);
                return;
            default:
                SubscribeFragment.onSkipClick((SubscribeFragment) target, view);
                return;
        }
    }
}
