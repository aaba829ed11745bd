/*
 * Category kinds for web or app rules, each with an uppercase string value.
 */
package com.elrilin.app.home.parent.setrule.presentation.helper

enum class CategoryType(val value: String) {
    WEB("WEB"),
    App("APP")
}
