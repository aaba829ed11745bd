/*
 * Copies each AppDetail's fields into a new ResultBlockedPendingApp, tagged with the captured kid
 * and device ids. The consumer adds that entry to the captured Timesupervision's app list
 * (component16) when the list holds no entry with the same package name, case ignored. Because
 * each accepted app joins the list at once, a later item in the same batch with a matching name is
 * skipped.
 */
package app.listeners;

import com.elrilin.app.apiclient.domain.model.common.AppDetail;
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel;
import com.elrilin.app.auth.presentation.fragment.kid.UploadingAppsAsynTask;

import java.util.function.Consumer;

/**
 * Consumer that builds a ResultBlockedPendingApp from an AppDetail and appends it
 * to the supplied Timesupervision's app list unless an app with the same package
 * name is already present.
 */
public final class RuleAppConsumer implements Consumer {
    public final String kidId;
    public final String kidsDeviceId;
    public final SetRuleDataModel.Timesupervision timesupervision;

    public RuleAppConsumer(String kidId, String kidsDeviceId, SetRuleDataModel.Timesupervision timesupervision) {
        this.kidId = kidId;
        this.kidsDeviceId = kidsDeviceId;
        this.timesupervision = timesupervision;
    }

    @Override
    public final void accept(Object item) {
        AppDetail apiApp = (AppDetail) item;
        String error = UploadingAppsAsynTask.ERROR;
        SetRuleDataModel.ResultBlockedPendingApp app = new SetRuleDataModel.ResultBlockedPendingApp();
        app.setAppPackageName(apiApp.getPackage_name());
        app.setApp_name(apiApp.getApp_name());
        app.setCategory(apiApp.getCategory());
        app.setImage(apiApp.getImage());
        app.setSystemApp(apiApp.isSystemApp());
        app.setDisabled(apiApp.isDisabled());
        app.setAppPegiValue(apiApp.getAppPegiValue());
        app.setContentRating(apiApp.getContentRating());
        app.setAppUuid(apiApp.getAppUuid());
        // Both ids are parsed on each call, before the null check below. A non-numeric or null id
        // throws NumberFormatException even when there is no Timesupervision to add to.
        app.setKidId(Integer.valueOf(kidId));
        app.setKidsDeviceId(Integer.valueOf(kidsDeviceId));
        // With a null Timesupervision the entry is built and then dropped, so nothing is recorded.
        if (timesupervision != null) {
            // AppMatchPredicate kind 0 compares package names case-insensitively. If the list
            // already holds "com.Example.App", an incoming "com.example.app" is not added.
            if (timesupervision.component16().stream().noneMatch(new AppMatchPredicate(apiApp, 0))) {
                timesupervision.component16().add(app);
            }
        }
    }
}
