/*
 * Adapts SocialPackageCollector to a LiveData-style Observer. Each onChanged forwards the new list
 * to the collector. Equality and hashing both go by the wrapped collector.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.Observer
import com.elrilin.app.home.parent.setrule.domain.model.SocialAppsList
import kotlin.jvm.internal.FunctionAdapter

class ChangedObserverAdapter(private val collector: SocialPackageCollector) :
    FunctionAdapter,
    Observer<SocialAppsList> {
    override fun getFunctionDelegate(): Function<*> = this.collector

    override fun onChanged(t: SocialAppsList) {
        this.collector.invoke(t)
    }

    /**
     * Two adapters around the same collector count as equal, so a lookup by equals finds the
     * registered observer even through a newly made adapter.
     */
    override fun equals(other: Any?): Boolean {
        var z =
            false
        if (other is Observer<*> && other is FunctionAdapter) {
            z = this.collector == other.getFunctionDelegate()
        }
        return z
    }

    override fun hashCode(): Int {
        return this.collector.hashCode()
    }
}
