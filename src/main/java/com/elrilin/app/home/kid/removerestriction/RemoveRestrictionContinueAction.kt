package com.elrilin.app.home.kid.removerestriction

/** Reports the continue event to analytics and closes the activity. */
class RemoveRestrictionContinueAction(
    private val fragment: RemoveRestrictionFragment,
) : (() -> Unit) {
    override fun invoke() {
        fragment.sendChildDashboardDataToAnalytics(
            "REMOVE RESTRICTION",
            "CONTINUE",
            "N_CHILD_REMOVE_RESTRICTION_CONTINUE"
        )
        // The analytics event goes out first, then finish() closes the hosting activity.
        fragment.requireActivity().finish()
    }
}
