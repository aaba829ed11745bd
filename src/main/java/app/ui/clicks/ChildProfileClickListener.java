/*
 * Routes clicks from many screens through one listener class. Each instance pairs a target object
 * with an integer kind, and onClick picks a handler by that kind, casts the target to the type the
 * handler expects and passes it along with the clicked view. The creator must pair each kind with
 * a matching target, because a mismatched pair fails with ClassCastException only when the click
 * happens.
 */
package app.ui.clicks;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.home.parent.addfamily.AddingParentChildActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddChildFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.EditChildProfileFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildDeviceFragment;
import com.elrilin.app.home.parent.gallery.presentation.dialog.DeleteGalleryActivityDialog;
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenSmsDeleteSelected;
import com.elrilin.app.home.parent.settings.fragment.DiscountFragment;
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet;

public final class ChildProfileClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as the context-menu listener interface so that activities, fragments and dialogs all
     * fit; the real type is checked only by the cast in the chosen branch.
     */
    public final View.OnCreateContextMenuListener target;

    public ChildProfileClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 6 have their own branches; any other value, negatives included, falls to the
        // default task time-picker handler.
        switch (this.kind) {
            case 0:
                AddingParentChildActivity.onAddClick((AddingParentChildActivity) this.target, view);
                return;
            case 1:
                AddChildFragment.onAddChildClick((AddChildFragment) this.target, view);
                return;
            case 2:
                EditChildProfileFragment.onSaveClick((EditChildProfileFragment) this.target, view);
                return;
            case 3:
                SelectChildDeviceFragment.onDeviceSelectClick((SelectChildDeviceFragment) this.target, view);
                return;
            case 4:
                // Kind 4 needs an AlertDialog target; the branch dismisses it without using the
                // clicked view.
                AlertDialog alertDialog = (AlertDialog) this.target;
                DeleteGalleryActivityDialog deleteGalleryActivityDialog = DeleteGalleryActivityDialog.INSTANCE;
                alertDialog.dismiss();
                return;
            case 5:
                BottomSheetScreenSmsDeleteSelected.onDeleteClick((BottomSheetScreenSmsDeleteSelected) this.target, view);
                return;
            case 6:
                DiscountFragment.onApplyClick((DiscountFragment) this.target, view);
                return;
            default:
                AddTaskBottomSheet.onPickTimeClick((AddTaskBottomSheet) this.target, view);
                return;
        }
    }
}
