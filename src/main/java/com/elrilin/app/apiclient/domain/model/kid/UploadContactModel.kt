/*
 * Wraps a mutable list of contact items, and each default instance starts with its own list.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.util.ArrayList

data class UploadContactModel (
    var contact: ArrayList<ContactModelItem> = ArrayList()
    )
