package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to the date picker's selection callback and forwards the selection to
 * ChildLocationHistoryFragment.
 */
public final class DateRangeListener implements com.google.android.material.datepicker.p_2 {
    public final Function1 function;

    public DateRangeListener(ScreenTimeAction screenTimeAction) {
        this.function = screenTimeAction;
    }

    @Override // com.google.android.material.datepicker.p_2
    public final void a(Object obj) {
        ChildLocationHistoryFragment.onDatePickerResult(this.function, obj);
    }
}
