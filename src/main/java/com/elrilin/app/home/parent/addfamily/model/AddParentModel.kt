/*
 * Request body for adding a parent: name, email and image, each defaulting to empty.
 */
package com.elrilin.app.home.parent.addfamily.model

import androidx.annotation.Keep

@Keep
class AddParentModel(
    val name: String = "",
    val email: String = "",
    val image: String = "",

    )
