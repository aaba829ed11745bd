/*
 * Holds the titles, descriptions, a GIF URL and integer image fields for one permission tutorial
 * entry; every field is mutable.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

/**
 * Because the class implements Serializable, any field added later must also be serializable.
 */
data class PermissionTutorialDataModel(
    var permissionType: Int = 0,
    var permissionTitle: String = "",
    var permissionDetailDescription: String = "",
    var permissionHomeDescription: String = "",
    var permissionGifUrl: String = "",
    var permissionImage: Int = 0,
    var permissionSubImage: Int = 0,
    var permissionSubImage1: Int = 0,
) : Serializable {}
