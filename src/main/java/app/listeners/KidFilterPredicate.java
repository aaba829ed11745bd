package app.listeners;

import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment;
import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment.NegativeOneFilter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Exposes the {@link NegativeOneFilter} function of {@link SelectKidFragment}
 * as a {@link Predicate} for stream operations.
 */
public final class KidFilterPredicate implements Predicate {
    public final Function1 callback;

    public KidFilterPredicate(NegativeOneFilter callback) {
        // Stored as Function1, so a NegativeOneFilter must be one. Test hands the element to
        // SelectKidFragment and returns its answer unchanged.
        this.callback = callback;
    }

    @Override
    public final boolean test(Object arg) {
        return SelectKidFragment.testNegativeOneFilter(callback, arg);
    }
}
