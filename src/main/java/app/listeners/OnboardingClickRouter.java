/*
 * Dispatches a view click to one of seven static handlers, picked by the kind set at construction.
 * Each call gets the captured target and the clicked view. The same router type serves permission,
 * device setup, monitoring, feedback and onboarding screens, because target is held as Object and
 * cast only per branch.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.databinding.FragmentAddDevice1Binding;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KeystrokesMonitoringFragment;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment;
import com.elrilin.app.home.parent.settings.fragment.FeedbackRatingFragment;
import com.elrilin.app.onboard.presentation.fragment.OnboardingFlowFragment;

/**
 * Forwards a click to the handler selected by {@code kind}.
 */
public final class OnboardingClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Kind 1 needs a BottomSheetDialog and kind 2 a FragmentAddDevice1Binding. The rest need the fragment their
     * branch names, and a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public OnboardingClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 5, for example, casts target to FeedbackRatingFragment and calls onSubmitClicked.
        // Kind 0 casts to PermissionFragment and calls onStorageGifClick.
        switch (kind) {
            case 0:
                PermissionFragment.onStorageGifClick((PermissionFragment) target, view);
                return;
            case 1:
                // This branch passes the bottom sheet dialog itself, not its fragment, so the
                // handler acts on that dialog directly.
                AppActivityDetailFragment.onCancelDialogClick((BottomSheetDialog) target, view);
                return;
            case 2:
                AddDeviceFragment.onSecondaryButtonClick((FragmentAddDevice1Binding) target, view);
                return;
            case 3:
                KeystrokesMonitoringFragment.onAddKeystrokeClick((KeystrokesMonitoringFragment) target, view);
                return;
            case 4:
                ScreenshotHistoryFragment.onDeleteSelectedButtonClick((ScreenshotHistoryFragment) target, view);
                return;
            case 5:
                FeedbackRatingFragment.onSubmitClicked((FeedbackRatingFragment) target, view);
                return;
            // Kind 6, and any kind above 6 or below 0, goes to onSkipClicked. These kinds need an
            // OnboardingFlowFragment.
            default:
                OnboardingFlowFragment.onSkipClicked((OnboardingFlowFragment) target, view);
                return;
        }
    }
}
