/*
 * Filters the fragment's allowBlockCallsContactsFilter list by name on Dispatchers.Default,
 * keeping names that contain the search string regardless of case. A blank string returns the
 * fragment's list itself rather than a copy.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterContactsByNameCoroutine(
    private val fragment: AllowBlockCallsFragment,
    private val s: String
) {

    suspend fun run(): Collection<ContactModelItem> {
        return withContext(Dispatchers.Default) {

            if (this@FilterContactsByNameCoroutine.s.isNotBlank()) {
                // Example: "an" keeps "Anna" and "Dan"; contacts with a null name are left out.
                this@FilterContactsByNameCoroutine.fragment.allowBlockCallsContactsFilter.filter {
                    it.name?.contains(
                        this@FilterContactsByNameCoroutine.s,
                        ignoreCase = true
                    ) == true
                }
            } else {
                this@FilterContactsByNameCoroutine.fragment.allowBlockCallsContactsFilter
            }
        }
    }
}
