/*
 * Request body that names, by numeric id, the parent record to delete.
 */
package com.elrilin.app.home.parent.addfamily.model

import androidx.annotation.Keep

@Keep
data class DeleteParentModel(var id: Int)
