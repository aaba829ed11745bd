/*
 * Two unrelated static helpers: one appends a class's qualified name and a suffix to a caller's
 * builder, the other copies an AppStatus value onto a category.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory;
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus;

public final class CategoryStatusProvider {
    public static String appendClassName(Class cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
        // Returns the builder's whole contents, including anything appended before this call.
        return sb.toString();
    }

    public static void applyStatusToCategory(AppStatus appStatus, AppAndWebCategory.Categories categories) {
        categories.setCategoryStatus(appStatus.getValue());
    }
}
