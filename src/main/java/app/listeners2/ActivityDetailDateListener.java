/*
 * Bridges a Material date picker's positive button to a stored one-argument function, passing both
 * to a static handler in AppActivityDetailFragment.
 */
package app.listeners2;

import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment;

import kotlin.jvm.functions.Function1;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class ActivityDetailDateListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 function;

    public ActivityDetailDateListener(DetailDateSelectionCallback callback) {
        // The callback is assigned to a Function1 field directly, so its type must implement
        // Function1.
        this.function = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        AppActivityDetailFragment.onPickerResult(this.function, selection);
    }
}
