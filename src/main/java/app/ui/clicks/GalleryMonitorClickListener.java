/*
 * Shares one click listener among six screens. The kind chosen at construction selects which
 * static handler runs, and the stored target is cast to that handler's type before it is passed
 * with the clicked view, so a kind paired with the wrong target throws ClassCastException when
 * clicked.
 */
package app.ui.clicks;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.home.parent.addfamily.AddEditParentActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenshotsSettingsFragment;
import com.elrilin.app.home.parent.gallery.presentation.bottomsheet.BottomSheetGalleryFilter;
import com.elrilin.app.home.parent.setrule.presentation.fragment.CallAndSmsMonitoringFragment;
import com.elrilin.app.home.parent.settings.fragment.DiscountFragment;
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet;

public final class GalleryMonitorClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public GalleryMonitorClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 map to explicit branches; every other value, including negatives, opens the
        // date picker of AddTaskBottomSheet.
        switch (this.kind) {
            case 0:
                AddEditParentActivity.onRemovePhotoClick((AddEditParentActivity) this.target, view);
                return;
            case 1:
                ScreenshotsSettingsFragment.onBackClick((ScreenshotsSettingsFragment) this.target, view);
                return;
            case 2:
                BottomSheetGalleryFilter.onCloseClick((BottomSheetGalleryFilter) this.target, view);
                return;
            case 3:
                CallAndSmsMonitoringFragment.onBackClick((CallAndSmsMonitoringFragment) this.target, view);
                return;
            case 4:
                // Kind 4 hands the target to the discount screen's close handler as an
                // AlertDialog, not as a fragment.
                DiscountFragment.onDialogCloseClick((AlertDialog) this.target, view);
                return;
            default:
                AddTaskBottomSheet.onPickDateClick((AddTaskBottomSheet) this.target, view);
                return;
        }
    }
}
