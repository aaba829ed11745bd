/*
 * Wraps a one-argument function as a java.util.function.Predicate for filtering category items;
 * each test passes the function and the item to a static method in AppActivityFragment, which
 * decides the result.
 */
package app.listeners2;

import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment.EmptyCategoryFilter;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class AppActivityFilter implements Predicate {
    public final Function1 predicate;

    public AppActivityFilter(EmptyCategoryFilter filter) {
        this.predicate = filter;
    }

    @Override
    public final boolean test(Object item) {
        return AppActivityFragment.testCategoryIndicatorFilter(this.predicate, item);
    }
}
