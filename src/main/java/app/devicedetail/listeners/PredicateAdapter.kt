package app.devicedetail.listeners

import com.elrilin.app.home.parent.deviceDetail.adapter.DeviceDetailAdapter

import java.util.function.Predicate

class PredicateAdapter(
    val function: DeviceDetailAdapter.ViewHolder.MiuiPermissionFilter,
) : Predicate<Any?> {

    /**
     * Throws if the filter returns null or anything but a Boolean.
     */
    override fun test(obj: Any?): Boolean = function.invoke(obj) as Boolean
}
