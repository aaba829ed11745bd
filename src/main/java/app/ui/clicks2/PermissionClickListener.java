/*
 * Dispatches permission clicks from several screens through a single listener class, choosing the
 * receiving class by the stored index and passing the target, cast to that class, with the clicked
 * view to its static onPermissionClick.
 */
package app.ui.clicks2;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.common.SelectDeviceFragment;
import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment;
import com.elrilin.app.home.kid.permission.PermissionDetailActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;
import com.elrilin.app.home.parent.task.presentation.TaskDetailFragment;

public final class PermissionClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Has no declared type, so a target that does not match its index fails with
     * ClassCastException only when clicked.
     */
    public final Object target;

    public PermissionClickListener(Object o, int i) {
        this.index = i;
        this.target = o;
    }

    // Forwards the click to the handler selected by index.
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: SelectDeviceFragment.onPermissionClick((SelectDeviceFragment) target, v);
                break;

            case 1: SetUpParentsDeviceFragment.onPermissionClick((SetUpParentsDeviceFragment) target, v);
                break;

            case 2: PermissionDetailActivity.onPermissionClick((PermissionDetailActivity) target, v);
                break;

            case 3: ChildDetailsDashboard.onPermissionClick((ChildDetailsDashboard) target, v);
                break;

            case 4: SubscribeFragment.onPermissionClick((SubscribeFragment) target, v);
                break;

            // Reached for every index other than 0 to 4, including negatives, so
            // TaskDetailFragment receives any unexpected value.
            default: TaskDetailFragment.onPermissionClick((TaskDetailFragment) target, v);
                break;
        }

    }
}
