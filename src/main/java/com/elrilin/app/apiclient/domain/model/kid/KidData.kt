/*
 * Holds two immutable integers, isBlock and mobile, with no defaults.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class KidData(val isBlock: Int, val mobile: Int)
