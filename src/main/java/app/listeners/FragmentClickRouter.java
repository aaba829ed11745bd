/*
 * Routes a view click to one of eight fragment handlers, chosen by the kind given at construction.
 * Target is typed as Fragment, so only fragments compile. Each branch still casts to the specific
 * subclass it needs when the click arrives. The router stores nothing beyond kind and target.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;
import com.elrilin.app.home.parent.gallery.presentation.fragment.GalleryHistoryFragment;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotDetectTextFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.ContactsToMonitorFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet;
import com.elrilin.app.home.parent.youtube.presentation.VideoMonitoringFragment;

/**
 * Forwards a click to the fragment handler selected by {@code kind}.
 */
public final class FragmentClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * The declared type limits this field to Fragment. The subclass must still match the kind, for
     * example an UpdateTaskBottomSheet for kind 6.
     */
    public final Fragment target;

    public FragmentClickRouter(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 3, for example, casts target to ScreenshotDetectTextFragment and calls
        // onDownloadClick with the clicked view.
        switch (kind) {
            case 0:
                PermissionFragment.onOptionalContinueClick((PermissionFragment) target, view);
                return;
            case 1:
                ChildTaskDetailsFragment.onTaskDetailsClick((ChildTaskDetailsFragment) target, view);
                return;
            case 2:
                GalleryHistoryFragment.onDateRangeViewClick((GalleryHistoryFragment) target, view);
                return;
            case 3:
                ScreenshotDetectTextFragment.onDownloadClick((ScreenshotDetectTextFragment) target, view);
                return;
            case 4:
                ContactsToMonitorFragment.onHideKeyboardClick((ContactsToMonitorFragment) target, view);
                return;
            case 5:
                YoutubeSearchKeywordFragment.onSaveClick((YoutubeSearchKeywordFragment) target, view);
                return;
            case 6:
                UpdateTaskBottomSheet.onSaveClick((UpdateTaskBottomSheet) target, view);
                return;
            // Kind 7, along with any kind above 7 or below 0, reaches onDeleteSelectedClick. These
            // kinds need a VideoMonitoringFragment.
            default:
                VideoMonitoringFragment.onDeleteSelectedClick((VideoMonitoringFragment) target, view);
                return;
        }
    }
}
