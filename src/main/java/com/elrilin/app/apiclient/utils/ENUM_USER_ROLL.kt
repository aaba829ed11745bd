/*
 * Defines the three ENUM_USER_ROLL constants: PARENT, KID and NOTHING.
 */
package com.elrilin.app.apiclient.utils

enum class ENUM_USER_ROLL {
    PARENT, KID, NOTHING
}
