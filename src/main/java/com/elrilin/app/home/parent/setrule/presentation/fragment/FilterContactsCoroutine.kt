/*
 * Runs the name filter for one search string in a new main-thread coroutine scope and hands the
 * result to the adapter once the background filtering returns.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilterContactsCoroutine(
    private val fragment: AllowBlockCallsFragment,
    private val s: String
) {

    fun run() {
        CoroutineScope(Dispatchers.Main).launch {
            val contacts = FilterContactsByNameCoroutine(
                this@FilterContactsCoroutine.fragment,
                this@FilterContactsCoroutine.s
            ).run()
            // The cast to ArrayList holds because filter builds one and the blank case returns the
            // fragment's own list.
            this@FilterContactsCoroutine.fragment.contactAdapter?.addItems(
                contacts as ArrayList<ContactModelItem>
            )

        }
    }
}
