/*
 * Wraps a MiuiPermissionFilter as a java.util.function.Predicate, so it can be passed wherever a
 * Predicate is expected.
 */
package app.devicedetail.listeners

import com.elrilin.app.home.parent.dashboard.domain.model.Result1
import com.elrilin.app.home.parent.deviceDetail.adapter.MiuiPermissionFilter

import java.util.function.Predicate

class PredicateAdapter(
    val function: MiuiPermissionFilter,
) : Predicate<Any?> {

    /**
     * Throws if the element is not a Result1.
     */
    override fun test(element: Any?): Boolean = function.invoke(element as Result1)
}
