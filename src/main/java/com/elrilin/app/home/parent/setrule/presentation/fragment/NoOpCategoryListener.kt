/*
 * Category callback that ignores every category, for places that require a listener.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory

internal object NoOpCategoryListener : Function1<AppAndWebCategory, Unit> {
  public override fun invoke(category: AppAndWebCategory) {
  }
}
