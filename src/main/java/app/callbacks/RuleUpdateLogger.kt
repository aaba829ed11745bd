/*
 * Stateless function that ignores its Void result and logs one fixed message; INSTANCE is the
 * shared instance.
 */
package app.callbacks

import com.elrilin.app.utils.TALogError

class RuleUpdateLogger : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        TALogError("TAG", "SetRuleDataModel successfully updated")
    }

    companion object {
        @JvmStatic
        val INSTANCE = RuleUpdateLogger()
    }
}
