/*
 * Selects among seven click actions by the kind given at construction, casting the stored Object
 * target to the screen type each action needs and passing the clicked view along. Kinds 0 to 5 are
 * matched explicitly and all other values reach the date handler of WebActivityFragment. Callers
 * must keep each kind paired with a target of the right type, or the click throws
 * ClassCastException.
 */
package app.ui.clicks;

import android.view.View;

import com.elrilin.app.home.parent.addfamily.AddEditParentActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenshotsSettingsFragment;
import com.elrilin.app.home.parent.gallery.presentation.bottomsheet.BottomSheetGalleryFilter;
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryDeleteSelected;
import com.elrilin.app.home.parent.setrule.presentation.fragment.CallAndSmsMonitoringFragment;
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet;
import com.elrilin.app.home.parent.webActivity.presentation.WebActivityFragment;

public final class ScreenshotsFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target is untyped, so nothing checks it here; a wrong pairing shows up only when onClick
     * casts it.
     */
    public ScreenshotsFilterClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddEditParentActivity.onGalleryClick((AddEditParentActivity) this.target, view);
                return;
            case 1:
                ScreenshotsSettingsFragment.onSaveClick((ScreenshotsSettingsFragment) this.target, view);
                return;
            case 2:
                BottomSheetGalleryFilter.onApplyClick((BottomSheetGalleryFilter) this.target, view);
                return;
            case 3:
                BottomSheetScreenShotHistoryDeleteSelected.onDeleteSelectedClick((BottomSheetScreenShotHistoryDeleteSelected) this.target, view);
                return;
            case 4:
                CallAndSmsMonitoringFragment.onSaveClick((CallAndSmsMonitoringFragment) this.target, view);
                return;
            case 5:
                AddTaskBottomSheet.onCloseClick((AddTaskBottomSheet) this.target, view);
                return;
            default:
                // The default branch, used for kind 6 and for any unlisted value.
                WebActivityFragment.onDateClick((WebActivityFragment) this.target, view);
                return;
        }
    }
}
