package app.listeners;

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel;
import com.elrilin.app.auth.presentation.fragment.kid.UploadingAppsAsynTask;
import com.elrilin.app.utils.ExtensionsKt;

import java.util.function.Consumer;

/**
 * Removes one package's entries from a shared time supervision object, changing it in place.
 */
public final class DeleteAppConsumer implements Consumer<String> {
    public final SetRuleDataModel.Timesupervision timeSupervision;

    public DeleteAppConsumer(SetRuleDataModel.Timesupervision timeSupervision) {
        this.timeSupervision = timeSupervision;
    }

    @Override // java.util.function.Consumer
    public final void accept(String packageName) {
        String error = UploadingAppsAsynTask.ERROR;

        // Remove the entries of this package from the time supervision rules.
        if (timeSupervision.component16().removeIf(new PackageNamePredicate(packageName))) {
            // Logs only when removeIf found a match, so a package with no entries is skipped
            // silently.
            ExtensionsKt.TALogDebug("uploading_apps_app_info_uninstall ", "Deleted app: " + packageName);
        }
    }
}
