/*
 * Wraps the kid screen-time fragment's category filter as a java.util.function.Predicate; each
 * test call passes the filter and the element to that fragment's helper and returns its answer.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class KidScreenTimePredicate implements Predicate {
    public final Function1 function;

    public KidScreenTimePredicate(KidScreenTimeFragment.CategoryFilter categoryFilter) {
        this.function = categoryFilter;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return KidScreenTimeFragment.invokePredicate(this.function, obj);
    }
}
