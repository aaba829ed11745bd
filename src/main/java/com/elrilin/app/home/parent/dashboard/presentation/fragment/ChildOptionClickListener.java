/*
 * Lets one listener class serve six screens by forwarding a view click to the handler picked by
 * the type given at construction. The target is held as View.OnCreateContextMenuListener, which
 * androidx fragments and android dialogs both implement. Each branch casts the target back to the
 * concrete class it expects.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elrilin.app.home.parent.gallery.presentation.fragment.GalleryHistoryFragment;
import com.elrilin.app.home.parent.screenshot.dialog.DownloadImageDialog;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet;

// OnClickListener selected by type:
// type 0 = AddChildFragment, 1 = EditChildProfileFragment
// type 2 = GalleryHistoryFragment, 3 = dismisses the DownloadImageDialog alert
// type 4 = YoutubeSearchKeywordFragment, otherwise UpdateTaskBottomSheet
public final class ChildOptionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Nothing ties type to target when the listener is built. A mismatched pair only fails, with a
     * ClassCastException, when the view is clicked.
     */
    public final View.OnCreateContextMenuListener target;

    public ChildOptionClickListener(final View.OnCreateContextMenuListener target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final View.OnCreateContextMenuListener target = this.target;
        switch (type) {
            case 0:
                AddChildFragment.onGalleryOptionClick((AddChildFragment)target, view);
                break;
            case 1:
                EditChildProfileFragment.onDatePickerClicked((EditChildProfileFragment)target, view);
                break;
            // Calls an instance method on the cast fragment, while the other fragment branches
            // pass the target to a static handler.
            case 4:
                ((YoutubeSearchKeywordFragment) target).onBottomSheetCloseClick(view);
                break;
            // Here the alert itself is the target, so the click only closes it and no
            // DownloadImageDialog handler runs.
            case 3: {
                final Dialog dialog = (AlertDialog)target;
                final DownloadImageDialog downloadImageDialog = DownloadImageDialog.INSTANCE;
                dialog.dismiss();
                break;
            }
            case 2:
                GalleryHistoryFragment.onBackButtonClick((GalleryHistoryFragment)target, view);
                break;
            // Every type not listed above, including negative values, ends up here, so a wrong
            // type is treated as an UpdateTaskBottomSheet and fails on the cast.
            default:
                UpdateTaskBottomSheet.onStartTimeClick((UpdateTaskBottomSheet)target, view);
                break;
        }
    }
}
