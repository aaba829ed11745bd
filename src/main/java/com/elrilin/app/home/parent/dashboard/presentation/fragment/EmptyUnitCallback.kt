/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import kotlin.jvm.internal.Lambda

internal object EmptyUnitCallback : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
