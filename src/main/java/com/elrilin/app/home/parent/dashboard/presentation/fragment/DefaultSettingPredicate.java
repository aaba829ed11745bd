/*
 * Adapts a Kotlin function to java.util.function.Predicate so it can be passed where a Predicate
 * is required; each test call delegates to the default-settings fragment's helper with the
 * function and the element.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class DefaultSettingPredicate implements Predicate {
    public final Function1 function;

    public DefaultSettingPredicate(DefaultSettingFragment.EmptyStringPredicate emptyStringPredicate) {
        this.function = emptyStringPredicate;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return DefaultSettingFragment.applyPredicate(this.function, obj);
    }
}
