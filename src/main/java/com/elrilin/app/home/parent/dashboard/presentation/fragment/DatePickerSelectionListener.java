package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to the date picker's selection callback and forwards the selection to
 * ScreenTimeFragment.
 */
public final class DatePickerSelectionListener implements com.google.android.material.datepicker.p_2 {
    public final Function1 function;

    public DatePickerSelectionListener(DateRangePickerFunction dateRangePickerFunction) {
        this.function = dateRangePickerFunction;
    }

    @Override // com.google.android.material.datepicker.p_2
    public final void a(Object obj) {
        ScreenTimeFragment.dispatchPickerCallback(this.function, obj);
    }
}
