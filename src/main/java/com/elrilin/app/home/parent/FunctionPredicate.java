/*
 * Adapts a Kotlin Function1 filter to java.util.function.Predicate; test passes the filter and the
 * tested object to ParentHomeActivity.matchesFilter and returns its result.
 */
package com.elrilin.app.home.parent;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 filter;

    public FunctionPredicate(ParentHomeActivity.IsZeroOrMinusOnePredicate filter) {
        this.filter = filter;
    }

    @Override
    public final boolean test(Object obj) {
        return ParentHomeActivity.matchesFilter(this.filter, obj);
    }
}
