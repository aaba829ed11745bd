/*
 * Callback that a kid item uses to report a selection with its position and data.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultKidList

interface KidSelectionListener {
	fun onKidSelect(position: Int, data: ResultKidList)
}
