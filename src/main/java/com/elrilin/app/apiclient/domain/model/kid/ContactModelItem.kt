/*
 * Holds one contact's numbers, image and integer call flags, all nullable with empty-string or 0
 * defaults.
 */
package com.elrilin.app.apiclient.domain.model.kid

import com.google.firebase.firestore.Exclude
import java.io.Serializable

/**
 * Firestore's Exclude on field, getter and setter keeps isSelected out of stored documents.
 */
data class ContactModelItem(
    var name: String? = "",
    var number: String? = "",
    var image: String? = "",
    var callBlocked: Int? = 0,
    var contactID: String? = "",
    var alternateNumber: String? = "",
    var callMonitored: Int? = 0,
    var callAllowedBlockedFromTimeSupervision: Int? = 0,
    @Exclude
    @get:Exclude
    @set:Exclude
    var isSelected: Boolean = false
): Serializable
