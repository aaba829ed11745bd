package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to the p_2 callback, so the value passed to a() reaches
 * KidScreenTimeFragment.invokeDateRangeCallback.
 */
public final class Function1Consumer implements com.google.android.material.datepicker.p_2 {
    public final Function1 action;

    public Function1Consumer(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void a(Object obj) {
        KidScreenTimeFragment.invokeDateRangeCallback(this.action, obj);
    }
}
