/*
 * Predicate matching categories by id alone, so two Categories with equal ids match even when
 * their other fields differ.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory

class CategoryIdMatcher(private val category: AppAndWebCategory.Categories) : Function1<AppAndWebCategory.Categories, Boolean> {
    override fun invoke(other: AppAndWebCategory.Categories): Boolean {
        return other.id == category.id
    }
}
