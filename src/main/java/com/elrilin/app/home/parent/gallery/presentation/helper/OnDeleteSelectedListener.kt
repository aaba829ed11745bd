/*
 * Callback that receives the DeleteHistoryType chosen for deleting history.
 */
package com.elrilin.app.home.parent.gallery.presentation.helper

import com.elrilin.app.home.parent.gallery.domain.model.DeleteHistoryType

interface OnDeleteSelectedListener {
    fun onDeleteSelected(type: DeleteHistoryType)
}
