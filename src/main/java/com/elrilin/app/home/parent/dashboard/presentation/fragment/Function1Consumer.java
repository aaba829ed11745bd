/*
 * Adapts a Kotlin Function1 to a Material date picker positive-button listener. Each confirmation
 * passes the picker's selection, with the stored action, to
 * KidScreenTimeFragment.invokeDateRangeCallback.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import kotlin.jvm.functions.Function1;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class Function1Consumer implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 action;

    public Function1Consumer(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        KidScreenTimeFragment.invokeDateRangeCallback(this.action, obj);
    }
}
