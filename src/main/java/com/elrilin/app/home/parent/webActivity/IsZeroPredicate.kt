/*
 * Singleton function object that returns true only when its Int argument is zero.
 */
package com.elrilin.app.home.parent.webActivity

object IsZeroPredicate : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it == 0
    }
}
