/*
 * test hands the stored Kotlin function and each element to a static DashboardFragment helper and
 * returns its boolean. The instance holds no other state, so it can be reused freely.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function from DashboardFragment to java.util.function.Predicate.
public final class DashboardFragmentPredicate implements Predicate {
    public final Function1 function;

    public DashboardFragmentPredicate(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object o) {
        return DashboardFragment.invokeBooleanLambda(this.function, o);
    }
}
