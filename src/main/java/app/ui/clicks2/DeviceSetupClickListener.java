/*
 * Sends device-setup clicks from many screens through one listener type: the constructor stores a
 * target and an index, and onClick uses the index to pick a screen class, casts the target to it
 * and calls its static onDeviceSetupClick with the view.
 */
package app.ui.clicks2;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.common.SelectDeviceFragment;
import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment;
import com.elrilin.app.home.kid.permission.PermissionDetailActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;
import com.elrilin.app.home.parent.task.presentation.TaskDetailFragment;

public final class DeviceSetupClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Untyped, so the caller must pair each index with an instance of the matching class; 0
     * expects SelectDeviceFragment, 2 PermissionDetailActivity.
     */
    public final Object target;

    public DeviceSetupClickListener(Object o, int i) {
        this.index = i;
        this.target = o;
    }

    // Forwards the click to the handler selected by index.
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: SelectDeviceFragment.onDeviceSetupClick((SelectDeviceFragment) target, v);
                break;

            case 1: SetUpParentsDeviceFragment.onDeviceSetupClick((SetUpParentsDeviceFragment) target, v);
                break;

            case 2: PermissionDetailActivity.onDeviceSetupClick((PermissionDetailActivity) target, v);
                break;

            case 3: ChildDetailsDashboard.onDeviceSetupClick((ChildDetailsDashboard) target, v);
                break;

            case 4: SetRuleFragment.onDeviceSetupClick((SetRuleFragment) target, v);
                break;

            case 5: SubscribeFragment.onDeviceSetupClick((SubscribeFragment) target, v);
                break;

            // Any index outside 0 to 5 reaches TaskDetailFragment, so an unexpected value still
            // calls a handler instead of doing nothing.
            default: TaskDetailFragment.onDeviceSetupClick((TaskDetailFragment) target, v);
                break;
        }

    }
}
