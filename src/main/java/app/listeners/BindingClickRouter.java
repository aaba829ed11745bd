/*
 * Dispatches a view click to one of five static handlers, chosen by the kind fixed at
 * construction. The router passes its captured target and the clicked view straight through and
 * holds no other state, so a handler's behaviour depends only on the target supplied when the
 * listener was built.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.databinding.FragmentAddDevice1Binding;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.ContactsToMonitorFragment;
import com.elrilin.app.home.parent.settings.fragment.FeedbackRatingFragment;

/**
 * Forwards a click to the handler selected by {@code kind}.
 */
public final class BindingClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BindingClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PermissionFragment.onNotificationGifClick((PermissionFragment) target, view);
                return;
            case 1:
                // Kind 1 is the only branch that needs a FragmentAddDevice1Binding. The others
                // need the fragment named in their call, and a wrong type throws
                // ClassCastException only when the view is clicked.
                AddDeviceFragment.onPrimaryButtonClick((FragmentAddDevice1Binding) target, view);
                return;
            case 2:
                ScreenshotHistoryFragment.onTodayFilterClick((ScreenshotHistoryFragment) target, view);
                return;
            case 3:
                ContactsToMonitorFragment.onBackClick((ContactsToMonitorFragment) target, view);
                return;
            // Every kind from 4 upward, and every negative kind, reaches onBackClicked.
            default:
                FeedbackRatingFragment.onBackClicked((FeedbackRatingFragment) target, view);
                return;
        }
    }
}
