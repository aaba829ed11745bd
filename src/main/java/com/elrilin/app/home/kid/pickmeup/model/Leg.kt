/*
 * One route leg, holding only its distance, which is null unless given.
 */
package com.elrilin.app.home.kid.pickmeup.model

data class Leg(
    val distance: Distance? = null
)
