package com.elrilin.app.home.parent.dashboard.presentation.fragment

/**
 * Success callback of the safe zone screen's rule-document write: once the zone is stored, the
 * zone staged in the shared request and the chosen radius are cleared.
 */
class SafeZoneResetCallback(private val fragment: SafeZoneFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.clearLocalSateData()
    }
}
