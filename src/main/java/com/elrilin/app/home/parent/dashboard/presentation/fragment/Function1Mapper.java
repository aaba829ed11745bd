/*
 * Wraps a Kotlin Function1 as a java.util.function.Function. Its apply hands the stored action and
 * the input to DashboardFragment.invokeListLambda and returns that result.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import kotlin.jvm.functions.Function1;

public final class Function1Mapper implements java.util.function.Function {
    public final Function1 action;

    public Function1Mapper(Function1 function1) {
        this.action = function1;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return DashboardFragment.invokeListLambda(this.action, obj);
    }
}
