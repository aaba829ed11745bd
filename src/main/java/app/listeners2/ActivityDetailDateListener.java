package app.listeners2;

import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment;

import kotlin.jvm.functions.Function1;

/**
 * Passes each date picker selection unchanged to AppActivityDetailFragment, together with the
 * callback given at construction.
 */
public final class ActivityDetailDateListener implements com.google.android.material.datepicker.p_2 {
    public final Function1 function;

    public ActivityDetailDateListener(DetailDateSelectionCallback callback) {
        this.function = callback;
    }

    @Override
    public final void a(Object selection) {
        AppActivityDetailFragment.onPickerResult(this.function, selection);
    }
}
