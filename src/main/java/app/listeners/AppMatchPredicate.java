package app.listeners;

import com.elrilin.app.apiclient.domain.model.common.AppDetail;
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel;
import com.elrilin.app.auth.presentation.fragment.kid.UploadingAppsAsynTask;
import com.elrilin.app.utils.Utility;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Predicate selected by {@code kind}:
 *
 *   kind 0  — matches a ResultBlockedPendingApp whose package name equals the
 *             captured AppDetail's package name, ignoring case.
 *
 *   other   — delegates to Utility.Companion with the captured function.
 */
public final class AppMatchPredicate implements Predicate {
    public final int kind;
    /**
     * Its type depends on kind: an AppDetail for kind 0, and a Function1 for any other value.
     */
    public final Object target;

    public AppMatchPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 0: {
                AppDetail apiApp = (AppDetail) target;
                SetRuleDataModel.ResultBlockedPendingApp it = (SetRuleDataModel.ResultBlockedPendingApp) input;
                String error = UploadingAppsAsynTask.ERROR;
                // A null element package name throws NullPointerException, while a null AppDetail
                // package name only yields false.
                return it.getAppPackageName().equalsIgnoreCase(apiApp.getPackage_name());
            }
            default:
                return Utility.Companion.filterAppUsageListToSaveDataInLastUsages((Function1) target, input);
        }
    }
}
