/*
 * Material date-picker positive-button listener that forwards the selection object and a
 * ScreenTimeAction, stored as a Function1, to the child location-history fragment's result
 * handler.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import kotlin.jvm.functions.Function1;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DateRangeListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 function;

    public DateRangeListener(ScreenTimeAction screenTimeAction) {
        this.function = screenTimeAction;
    }

    @Override // MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object obj) {
        ChildLocationHistoryFragment.onDatePickerResult(this.function, obj);
    }
}
