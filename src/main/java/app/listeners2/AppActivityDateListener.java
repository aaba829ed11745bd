/*
 * Forwards a confirmed Material date picker selection, together with the stored one-argument
 * function, to a static handler in AppActivityFragment; no work happens here.
 */
package app.listeners2;

import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment;

import kotlin.jvm.functions.Function1;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class AppActivityDateListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public AppActivityDateListener(ActivityDateSelectionCallback selectionCallback) {
        this.callback = selectionCallback;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        // The selection object is passed on as received, without casting or checking.
        AppActivityFragment.invokeDatePickerCallback(this.callback, selection);
    }
}
