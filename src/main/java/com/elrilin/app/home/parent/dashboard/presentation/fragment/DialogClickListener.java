/*
 * Dispatches a view click to one of seven branches chosen by the constructor's type, so one
 * listener class covers several screens. The target is an untyped Object and is cast inside the
 * chosen branch. That lets it hold a fragment, a bottom sheet, a view binding or an alert dialog,
 * depending on type.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elrilin.app.databinding.BottomSheetSelectLanguageBinding;
import com.elrilin.app.home.parent.gallery.presentation.fragment.GalleryHistoryFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;
import com.elrilin.app.home.parent.settings.fragment.EditPhoneFragment;
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet;
import com.elrilin.app.home.parent.youtube.dialog.SuccessNudityRemoveDialog;

// OnClickListener selected by type:
// type 0 = AddChildFragment, 1 = EditChildProfileFragment
// type 2 = GalleryHistoryFragment, 3 = YoutubeSearchKeywordFragment
// type 4 = EditPhoneFragment, 5 = UpdateTaskBottomSheet
// otherwise dismisses the SuccessNudityRemoveDialog alert
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Must match type. A wrong pairing builds without error and only throws a ClassCastException
     * when the view is clicked.
     */
    public final Object target;

    public DialogClickListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            case 0:
                AddChildFragment.onGenderFieldClick((AddChildFragment)target, view);
                break;
            case 2:
                GalleryHistoryFragment.onDeleteSelectedButtonClick((GalleryHistoryFragment)target, view);
                break;
            case 5:
                UpdateTaskBottomSheet.onCancelClick((UpdateTaskBottomSheet)target, view);
                break;
            // For type 3 the target is the language bottom sheet's binding, not the fragment, so
            // the creator must pass a BottomSheetSelectLanguageBinding.
            case 3:
                YoutubeSearchKeywordFragment.onCancelLanguageClick((BottomSheetSelectLanguageBinding)target, view);
                break;
            // Calls an instance method on the fragment rather than a static handler.
            case 4:
                ((EditPhoneFragment) target).onCountryCodeClick(view);
                break;
            case 1:
                EditChildProfileFragment.onGenderDropdownClicked((EditChildProfileFragment)target, view);
                break;
            // Any type above 5 or below 0 lands here and needs an AlertDialog target. The dialog
            // is only dismissed, and no SuccessNudityRemoveDialog handler runs.
            default: {
                final Dialog dialog = (AlertDialog)target;
                final SuccessNudityRemoveDialog successNudityRemoveDialog = SuccessNudityRemoveDialog.INSTANCE;
                dialog.dismiss();
                break;
            }
        }
    }
}
