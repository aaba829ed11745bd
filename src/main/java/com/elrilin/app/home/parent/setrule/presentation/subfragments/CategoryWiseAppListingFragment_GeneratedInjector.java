/*
 * Injection hook that Hilt_CategoryWiseAppListingFragment reaches by casting its component, and
 * calls at most once per instance.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments;

/**
 * Injects dependencies into {@link CategoryWiseAppListingFragment}.
 */
public interface CategoryWiseAppListingFragment_GeneratedInjector {
  void injectCategoryWiseAppListingFragment(CategoryWiseAppListingFragment appListingFragment);
}
