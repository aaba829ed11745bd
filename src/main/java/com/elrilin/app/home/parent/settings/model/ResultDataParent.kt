/*
 * Wraps a list of ResultRegisteredParent entries, empty by default.
 */
package com.elrilin.app.home.parent.settings.model

data class ResultDataParent(
    val list: ArrayList<ResultRegisteredParent> = arrayListOf()
)
