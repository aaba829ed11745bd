/*
 * Tests whether a ResultBlockedPendingApp's package name equals a captured name, with case
 * ignored. Items of any other type throw ClassCastException.
 */
package app.listeners;

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel;
import com.elrilin.app.auth.presentation.fragment.kid.UploadingAppsAsynTask;

import java.util.function.Predicate;

/**
 * Matches a ResultBlockedPendingApp whose package name equals the captured
 * package name, ignoring case.
 */
public final class PackageNamePredicate implements Predicate {
    public final String packageName;

    public PackageNamePredicate(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean test(Object item) {
        SetRuleDataModel.ResultBlockedPendingApp it = (SetRuleDataModel.ResultBlockedPendingApp) item;
        String error = UploadingAppsAsynTask.ERROR;
        // For example, "com.Foo.App" against a captured "com.foo.app" gives true. A null captured
        // name gives false, because equalsIgnoreCase returns false for null.
        return it.getAppPackageName().equalsIgnoreCase(packageName);
    }
}
