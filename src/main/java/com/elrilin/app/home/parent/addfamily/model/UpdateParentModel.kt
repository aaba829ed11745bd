/*
 * Request body for editing a parent: its id plus the new name, email and image.
 */
package com.elrilin.app.home.parent.addfamily.model

import androidx.annotation.Keep

@Keep
data class UpdateParentModel(var id: Int, val name: String = "",
                             val email: String = "",
                             val image: String = "",)
