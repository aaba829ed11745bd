/*
 * Implements a click listener that sends each click to one of eight handlers, picked by the index
 * given at construction, and passes the stored target and the clicked view. The target is held as
 * Object and cast per branch, so the caller must supply the type each index expects. Most branches
 * expect a fragment. Indexes 3 and 5 instead expect a generated layout binding object, and those
 * calls go to static methods on the fragment class.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.databinding.FragmentAddDevice1Binding;
import com.elrilin.app.databinding.FragmentSetDailyTimeLimitBinding;
import com.elrilin.app.home.common.message.presentation.ChatFragment;
import com.elrilin.app.home.kid.task.presentation.ChildTaskFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KeystrokesMonitoringFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetDailyTimeLimitFragment;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.GalleryMonitoringFragment;

public final class SwitchClickListenerB implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerB(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        // Cases 0 to 6 are explicit. Index 7, and any value outside 0 to 6, reaches
        // GalleryMonitoringFragment through the default branch.
        switch (index) {
            case 0:
                PermissionFragment.onDisplayOverOtherAppsGifClick((PermissionFragment) target, view);
                return;
            case 1:
                ChatFragment.onCameraClick((ChatFragment) target, view);
                return;
            case 2:
                ChildTaskFragment.onBackArrowClick((ChildTaskFragment) target, view);
                return;
            case 3:
                // The target here must be the FragmentAddDevice1Binding instance, not the
                // AddDeviceFragment itself, or the cast fails when the view is clicked.
                AddDeviceFragment.onBindingClick((FragmentAddDevice1Binding) target, view);
                return;
            case 4:
                KeystrokesMonitoringFragment.onContinueClick((KeystrokesMonitoringFragment) target, view);
                return;
            case 5:
                // As with index 3, this branch expects a FragmentSetDailyTimeLimitBinding as the
                // target, not the fragment.
                SetDailyTimeLimitFragment.onBindingClick((FragmentSetDailyTimeLimitBinding) target, view);
                return;
            case 6:
                ScreenshotHistoryFragment.onBackNavigationClick((ScreenshotHistoryFragment) target, view);
                return;
            default:
                GalleryMonitoringFragment.onBackButtonClick((GalleryMonitoringFragment) target, view);
                return;
        }
    }
}
