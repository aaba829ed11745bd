/*
 * Hands the activity's initView the session manager held in a shared reference.
 */
package com.elrilin.app.home.kid.blockscreen

import com.elrilin.app.utils.SessionManager
import kotlin.jvm.internal.Ref

class InitViewWithSession(
    private val activity: KidBlockWindowActivity,
    private val manager: Ref.ObjectRef<SessionManager>
) {
    fun run(){
        // Read on each run rather than at construction, so the current value is used.
        val sessionManager = manager.element
        activity.initView(sessionManager)
    }
}
