/*
 * Suspend function object that ignores its scope and only runs the fragment's
 * saveLastAppUsagesData.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import kotlinx.coroutines.CoroutineScope

class SaveLastAppUsagesCoroutine(private val fragment: OptionalPermissionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.saveLastAppUsagesData()
    }
}
