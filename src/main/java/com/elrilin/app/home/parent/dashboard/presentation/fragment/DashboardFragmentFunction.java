/*
 * apply hands the stored Kotlin function and each input to a static DashboardFragment helper and
 * returns whatever that helper returns, with no checks or caching.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function from DashboardFragment to java.util.function.Function.
public final class DashboardFragmentFunction implements Function {
    public final Function1 function;

    public DashboardFragmentFunction(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object o) {
        return DashboardFragment.invokeListLambdaAlt(this.function, o);
    }
}
