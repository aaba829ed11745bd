/*
 * Implements a click listener that sends each click to one of eight static screen handlers, picked
 * by the index fixed at construction, and passes the stored target and the clicked view. The field
 * is typed as View.OnCreateContextMenuListener so that it can hold fragments and dialogs alike.
 * Each branch narrows the target to the exact type its handler needs.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.home.common.message.presentation.ChatFragment;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetDailyTimeLimitFragment;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment;
import com.elrilin.app.home.parent.settings.fragment.FeedbackRatingFragment;

public final class SwitchClickListenerD implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final View.OnCreateContextMenuListener target;

    public SwitchClickListenerD(View.OnCreateContextMenuListener target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        // Index 7 and every value outside 0 to 6, negative ones included, fall to the default
        // FeedbackRatingFragment branch.
        switch (index) {
            case 0:
                PermissionFragment.onDeviceAdminGifClick((PermissionFragment) target, view);
                return;
            case 1:
                ChatFragment.onGalleryClick((ChatFragment) target, view);
                return;
            case 2:
                AppActivityDetailFragment.onBackClick((AppActivityDetailFragment) target, view);
                return;
            case 3:
                AddDeviceFragment.onViewClick((AddDeviceFragment) target, view);
                return;
            case 4:
                SetDailyTimeLimitFragment.onViewClick((SetDailyTimeLimitFragment) target, view);
                return;
            case 5:
                ScreenshotHistoryFragment.onDeviceButtonClick((ScreenshotHistoryFragment) target, view);
                return;
            case 6:
                // Here the target must be an AlertDialog rather than the
                // CategoryWiseAppListingFragment, because the handler receives the dialog whose
                // button was clicked.
                CategoryWiseAppListingFragment.onScheduleDialogConfirm((AlertDialog) target, view);
                return;
            default:
                // The cast is to the general Dialog type, so any Dialog subclass, an AlertDialog
                // for example, passes the cast in this branch.
                FeedbackRatingFragment.onDialogCloseClicked((Dialog) target, view);
                return;
        }
    }
}
