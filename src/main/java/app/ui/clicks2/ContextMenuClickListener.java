/*
 * Routes one kind of click for several screens through a single listener class: each instance
 * pairs a target with an index, and onClick casts the target to the type that index names and
 * calls that type's static onContextMenuClick with the clicked view.
 */
package app.ui.clicks2;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.common.NewPasswordFragment;
import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment;
import com.elrilin.app.home.kid.appactivity.presentation.ChildAppActivityFragment;
import com.elrilin.app.home.kid.timeextension.fragment.TimeExtentionRequestFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment;
import com.elrilin.app.home.parent.task.presentation.TaskDetailFragment;

public final class ContextMenuClickListener implements View.OnClickListener {
    /**
     * Must match the target's real type; a mismatch surfaces as ClassCastException only when the
     * view is clicked.
     */
    public final int index;
    /**
     * Typed as View.OnCreateContextMenuListener, so every target passed in, including the
     * AlertDialog for index 5, has to implement that interface.
     */
    public final View.OnCreateContextMenuListener target;

    public ContextMenuClickListener(View.OnCreateContextMenuListener o, int i) {
        this.index = i;
        this.target = o;
    }

    // Forwards the click to the handler selected by index.
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: NewPasswordFragment.onContextMenuClick((NewPasswordFragment) target, v);
                break;

            case 1: SetUpParentsDeviceFragment.onContextMenuClick((SetUpParentsDeviceFragment) target, v);
                break;

            case 2: ChildAppActivityFragment.onContextMenuClick((ChildAppActivityFragment) target, v);
                break;

            case 3: TimeExtentionRequestFragment.onContextMenuClick((TimeExtentionRequestFragment) target, v);
                break;

            case 4: SetRuleFragment.onContextMenuClick((SetRuleFragment) target, v);
                break;

            // Index 5 takes an AlertDialog, not a fragment, though the handler lives on
            // MonitoringWiseAppListFragment.
            case 5: MonitoringWiseAppListFragment.onContextMenuClick((AlertDialog) target, v);
                break;

            // Every index above 5, and any negative one, lands here.
            default: TaskDetailFragment.onContextMenuClick((TaskDetailFragment) target, v);
                break;
        }
    }
}
