/*
 * Routes a click to one of five actions picked by type, each aimed at a different screen or
 * dialog. The target is cast in its branch, so type and target must be chosen together when the
 * listener is built.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elrilin.app.home.parent.screenshot.dialog.DeleteActivityDialog;
import com.elrilin.app.home.parent.settings.fragment.DiscountFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// OnClickListener selected by type:
// type 0 = AddChildFragment, 1 = EditChildProfileFragment
// type 2 = SelectChildDeviceFragment, 3 = dismisses the DeleteActivityDialog alert
// otherwise DiscountFragment
public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as View.OnCreateContextMenuListener, which fragments and dialogs both implement, so one
     * field can carry either kind of target.
     */
    public final View.OnCreateContextMenuListener target;

    public FragmentClickListener(final View.OnCreateContextMenuListener target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final View.OnCreateContextMenuListener target = this.target;
        switch (type) {
            case 0:
                AddChildFragment.onHideKeyboardClick((AddChildFragment)target, view);
                break;
            // The alert is the target here and is only dismissed.
            case 3: {
                final Dialog dialog = (AlertDialog)target;
                final DeleteActivityDialog deleteActivityDialog = DeleteActivityDialog.INSTANCE;
                dialog.dismiss();
                break;
            }
            case 1:
                EditChildProfileFragment.onDeleteChildClicked((EditChildProfileFragment)target, view);
                break;
            // For type 2 the target is a BottomSheetDialog, not the fragment;
            // SelectChildDeviceFragment's static handler receives the sheet.
            case 2:
                SelectChildDeviceFragment.onCopySettingCancelled((BottomSheetDialog)target, view);
                break;
            // Every type other than 0 to 3 falls here and requires a DiscountFragment target.
            default:
                DiscountFragment.onShareButtonClick((DiscountFragment)target, view);
                break;
        }
    }
}
