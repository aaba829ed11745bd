/*
 * Observer that forwards each SetRuleDataModel to a SetRuleDataHandler; adapters that wrap the
 * same handler are equal and share a hash.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.Observer
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import kotlin.jvm.internal.FunctionAdapter

class SetRuleDataObserverAdapter(
    private val function: SetRuleDataHandler
) : Observer<SetRuleDataModel?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean = ((other is Observer<*> && other is FunctionAdapter) && (function == (other as? FunctionAdapter)?.getFunctionDelegate()))

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    /**
     * Null values also reach the handler and are stored.
     */
    override fun onChanged(value: SetRuleDataModel?) {
        function(value)
    }
}
