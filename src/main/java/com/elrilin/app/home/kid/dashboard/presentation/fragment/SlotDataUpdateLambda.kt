/*
 * Suspending top-level function whose only work is calling getSlotData on the given fragment.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment

suspend fun slotDataUpdateLambda(fragment: DashboardFragment) {
        fragment.getSlotData()
}
