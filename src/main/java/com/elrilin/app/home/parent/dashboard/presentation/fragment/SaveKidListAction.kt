package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.gson.Gson
import com.elrilin.app.utils.SessionManager
import kotlinx.coroutines.CoroutineScope

class SaveKidListAction(
    private val session: SessionManager?,
    private val fragment: DashboardFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Stores the fragment's kid list as JSON; with no session nothing is saved.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (session != null) {
            session.setKidList(Gson().toJson(fragment.kidList))
        }
    }
}
