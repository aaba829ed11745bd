package app.listeners;

import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment;
import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment.ZeroValueFilter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Exposes the {@link ZeroValueFilter} function of {@link SelectKidFragment}
 * as a {@link Predicate} for stream operations.
 */
public final class KidSelectionPredicate implements Predicate {
    public final Function1 callback;

    public KidSelectionPredicate(ZeroValueFilter callback) {
        // Stored as Function1, so a ZeroValueFilter must be one. Test hands the element to
        // SelectKidFragment and returns its answer unchanged.
        this.callback = callback;
    }

    @Override
    public final boolean test(Object arg) {
        return SelectKidFragment.testZeroValueFilter(callback, arg);
    }
}
