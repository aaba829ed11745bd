/*
 * Adapts a stored compare function into a java.util.Comparator by delegating every comparison to
 * PermissionFragment.invokeContactComparator.
 */
package app.listeners;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class Function2Comparator implements Comparator {
    public final Function2 compareFn;

    /**
     * Only the ContactCompareFunction subtype is accepted here, although the field keeps it as a
     * plain Function2.
     */
    public Function2Comparator(PermissionFragment.ContactCompareFunction function2) {
        this.compareFn = function2;
    }

    public final int compare(Object obj, Object obj2) {
        return PermissionFragment.invokeContactComparator(this.compareFn, obj, obj2);
    }
}
