/*
 * Adapts a one-argument function into a java.util.function.Predicate for app entries; each test
 * passes the stored function and the item to AppActivityFragment.testAppIndicatorFilter, which
 * decides the result.
 */
package app.listeners2;

import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment.EmptyAppNameFilter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class AppActivityPredicate implements Predicate {
    public final Function1 predicate;

    public AppActivityPredicate(EmptyAppNameFilter filter) {
        this.predicate = filter;
    }

    @Override
    public final boolean test(Object item) {
        return AppActivityFragment.testAppIndicatorFilter(this.predicate, item);
    }
}
