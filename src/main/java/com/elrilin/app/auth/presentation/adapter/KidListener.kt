/*
 * Callback for a kid click, given its position and the kid.
 */
package com.elrilin.app.auth.presentation.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultKidList

interface KidListener {
    fun onKidClick(position: Int, kid: ResultKidList)

}
