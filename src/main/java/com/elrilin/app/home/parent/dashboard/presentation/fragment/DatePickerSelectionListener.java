/*
 * Material date-picker positive-button listener that passes the confirmed selection, left untyped,
 * together with a stored DateRangePickerFunction to the screen-time fragment's dispatcher; it
 * keeps no other state.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import kotlin.jvm.functions.Function1;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 function;

    public DatePickerSelectionListener(DateRangePickerFunction dateRangePickerFunction) {
        this.function = dateRangePickerFunction;
    }

    @Override // MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object obj) {
        ScreenTimeFragment.dispatchPickerCallback(this.function, obj);
    }
}
