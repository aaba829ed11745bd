/*
 * Dispatches a click by kind: 0 runs the camera handler of an AddEditParentActivity, 1 saves a
 * task on an AddTaskBottomSheet, and any other value runs the filter handler of a
 * WebActivityFragment.
 */
package app.ui.clicks;

import android.view.View;

import com.elrilin.app.home.parent.addfamily.AddEditParentActivity;
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet;
import com.elrilin.app.home.parent.webActivity.presentation.WebActivityFragment;

public final class TaskWebClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TaskWebClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast in each branch, so it must match the kind or the click throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AddEditParentActivity.onCameraClick((AddEditParentActivity) this.target, view);
                return;
            case 1:
                AddTaskBottomSheet.onSaveTaskClick((AddTaskBottomSheet) this.target, view);
                return;
            default:
                WebActivityFragment.onFilterClick((WebActivityFragment) this.target, view);
                return;
        }
    }
}
