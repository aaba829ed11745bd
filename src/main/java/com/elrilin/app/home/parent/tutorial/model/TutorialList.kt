/*
 * One tutorial row; its mutable id is the merge key in the list adapter.
 */
package com.elrilin.app.home.parent.tutorial.model

data class TutorialList(
    val name: String,
    val image: Int,
    var id :Int,
)
