/*
 * Orders contacts by name with String.compareTo, which is case-sensitive; a null contact or null
 * name on either side throws NullPointerException.
 */
package com.elrilin.app.receiver

import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem

object ContactNameComparator : Comparator<ContactModelItem> {

    override fun compare(contact1: ContactModelItem?, contact2: ContactModelItem?): Int = contact1?.name?.compareTo(contact2?.name!!)!!

}
