/*
 * Pairs each gallery item kind with its integer code: IMAGE 1, VIDEO 2.
 */
package com.elrilin.app.home.parent.gallery.domain.model

enum class GalleyItemType(val value:Int) {
    IMAGE(1), VIDEO(2)
}
