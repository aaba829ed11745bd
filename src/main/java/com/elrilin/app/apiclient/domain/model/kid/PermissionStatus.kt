/*
 * Holds a permission id and an integer enable flag, both required.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class PermissionStatus (
    var PermissionId      :  Int ,
    var IsEnable       :  Int
)
