/*
 * Holds one create-device result as an immutable value; every property has a default, so missing
 * fields become empty strings or zero, and only pauseSupervision accepts null.
 */
package com.elrilin.app.apiclient.domain.model.parent

/**
 * As a data class, equality compares all sixteen properties, and copy can change one field while
 * keeping the rest.
 */
data class ResultCreateDevice(

    val DeleteReason: String = "",
    val Device_ID: Int = 0,
    val ID: Int = 0,
    val TimeExtension: Int = 0,
    val accessToken: String = "",
    val childName: String = "",
    val deleted_at: String = "",
    val dob: String = "",
    val gender: String = "",
    val image: String = "",
    val isdeleted: Int = 0,
    val message: String = "",
    val p_id: Int = 0,
    val pauseSupervision: String? = "",
    val refreshToken: String = "",
    val iskidExists: Int = 0
)
