/*
 * Sends a click to the save handler of an AddEditParentActivity target for kind 0, and for every
 * other kind to the delete handler reached through the companion of
 * BottomSheetScreenCallDeleteSelected.
 */
package app.ui.clicks;

import android.view.View;

import com.elrilin.app.home.parent.addfamily.AddEditParentActivity;
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenCallDeleteSelected;

public final class ScreenshotDeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenshotDeleteClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddEditParentActivity.onSaveClick((AddEditParentActivity) this.target, view);
                return;
            default:
                // Reached for any kind but 0, so the target must be that bottom sheet or the cast
                // throws.
                BottomSheetScreenCallDeleteSelected.Companion.onDeleteClick((BottomSheetScreenCallDeleteSelected) this.target, view);
                return;
        }
    }
}
