/*
 * Wraps a ResponseHandler as an Observer that forwards each emitted resource, null included,
 * straight to the handler.
 */
package com.elrilin.app.home.parent

import androidx.lifecycle.Observer
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.utils.Resource
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserver(private val function: ResponseHandler) :
    Observer<Resource<DefaultResponseModel>?>,
    FunctionAdapter {
    override fun onChanged(value: Resource<DefaultResponseModel>?) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped handler, so two wrappers around the same handler
     * instance count as one observer when observers are added or removed by equality.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
