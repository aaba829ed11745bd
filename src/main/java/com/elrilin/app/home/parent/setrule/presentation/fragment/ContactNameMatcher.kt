/*
 * A case-insensitive name-equality predicate bound to one contact, used with removeIf; a candidate
 * without a name never matches.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem

class ContactNameMatcher(private val contact: ContactModelItem) :
    (ContactModelItem) -> kotlin.Boolean {
    override fun invoke(it: ContactModelItem): kotlin.Boolean {
        return it.name?.equals(this.contact.name, true) == true
    }
}
