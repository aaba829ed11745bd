/*
 * Holds a child's name, gender and image, each defaulting to an empty string.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class KidDetails(
   val childName: String = "",
   val gender: String = "",
   val image: String = "",
)
