package app.filters

import com.elrilin.app.home.parent.webActivity.ChildWebActivity
import java.util.function.Predicate

class WebPageFilter(
    val mode: Int,
    val callback: (Any?) -> Boolean
) : Predicate<Any?> {

    /**
     * Mode 0 evaluates callback directly. Every other mode goes through
     * the same callback.
     */
    override fun test(input: Any?): Boolean {
        return if (mode == 0) {
            callback(input)
        } else {
            callback(input)
        }
    }
}
