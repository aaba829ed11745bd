package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.utils.SessionManager
import kotlinx.coroutines.CoroutineScope

class KidListSizeUpdate(
    private val session: SessionManager?,
    private val fragment: DashboardFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (session != null) {
            session.setKidListSize(fragment.kidList.size)
        }
        // Validation runs after the size is stored, and still runs when there is no session.
        fragment.checkScreenValidation(false)
    }
}
